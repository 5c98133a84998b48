/*
 * Declares typed references to twenty-two views of a screen: text views, image buttons, three
 * LinearLayoutCompat rows, a rotating view, a seek bar, a recycler and a plain title view, inside
 * a ConstraintLayout root. The constructor receives each view once and stores it in a final,
 * non-null field, so no reference changes after construction. No data is tracked here; the
 * subclass decides which bound slot feeds each parameter.
 */
package com.caldatra.spirit.databinding;

public abstract class ActivityPlayMusicBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Declared first, but passed as the eighteenth constructor argument; the constructor, not the
     * field order, fixes where each view comes from.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView allTimeText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView centerImage;
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorImageView cleanAllButton;
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorImageView collectButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView currentText;
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorImageView historyButton;
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorImageView left30Button;
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorImageView leftButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat listLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat menu2Layout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat menuLayout;
    /**
     * The only field whose type comes from this module's own widget package.
     */
    @androidx.annotation.NonNull
    public final com.caldatra.spirit.widget.MusicRotateView musicPlayView;
    /**
     * Typed as ColorSeekBar, so callers can use its own members without a cast.
     */
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.ColorSeekBar seekBar;
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorImageView playButton;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorImageView right30Button;
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorImageView rightButton;
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorImageView settingButton;
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorImageView speedButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView speedText;
    /**
     * Typed as a plain View, so whatever view the layout places here fits. Callers that need a
     * specific type must cast it.
     */
    @androidx.annotation.NonNull
    public final android.view.View titleLayout;
    /**
     * Twenty-two views arrive in an order unlike the field declarations, with rootLayout
     * eighteenth. Swapping two arguments of the same type, such as two ColorImageView buttons,
     * still compiles but stores the wrong view in each field.
     */
    public ActivityPlayMusicBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView allTimeText, android.widget.ImageView centerImage, com.caldatra.base.widget.color.ColorImageView cleanAllButton, com.caldatra.base.widget.color.ColorImageView collectButton, android.widget.TextView currentText, com.caldatra.base.widget.color.ColorImageView historyButton, com.caldatra.base.widget.color.ColorImageView left30Button, com.caldatra.base.widget.color.ColorImageView leftButton, androidx.appcompat.widget.LinearLayoutCompat listLayout, androidx.appcompat.widget.LinearLayoutCompat menu2Layout, androidx.appcompat.widget.LinearLayoutCompat menuLayout, com.caldatra.spirit.widget.MusicRotateView musicPlayView, com.caldatra.base.widget.ColorSeekBar seekBar, com.caldatra.base.widget.color.ColorImageView playButton, androidx.recyclerview.widget.RecyclerView recyclerView, com.caldatra.base.widget.color.ColorImageView right30Button, com.caldatra.base.widget.color.ColorImageView rightButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.caldatra.base.widget.color.ColorImageView settingButton, com.caldatra.base.widget.color.ColorImageView speedButton, android.widget.TextView speedText, android.view.View titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allTimeText = allTimeText;
        this.centerImage = centerImage;
        this.cleanAllButton = cleanAllButton;
        this.collectButton = collectButton;
        this.currentText = currentText;
        this.historyButton = historyButton;
        this.left30Button = left30Button;
        this.leftButton = leftButton;
        this.listLayout = listLayout;
        this.menu2Layout = menu2Layout;
        this.menuLayout = menuLayout;
        this.musicPlayView = musicPlayView;
        this.seekBar = seekBar;
        this.playButton = playButton;
        this.recyclerView = recyclerView;
        this.right30Button = right30Button;
        this.rightButton = rightButton;
        this.rootLayout = rootLayout;
        this.settingButton = settingButton;
        this.speedButton = speedButton;
        this.speedText = speedText;
        this.titleLayout = titleLayout;
    }
}
