package com.caldatra.spirit.databinding;

public abstract class ActivityMyToolsLayoutBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorConstraintLayout colorLayout;

    @androidx.annotation.NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorTextViewCircleBg circleBg;
    /**
     * The constructor's parameter order differs from the field declaration order: recyclerView
     * comes before commonTitle. Subclasses must pass arguments in this order.
     */
    protected ActivityMyToolsLayoutBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.caldatra.base.widget.color.ColorConstraintLayout colorLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle, com.caldatra.base.widget.color.ColorTextViewCircleBg colorTextViewCircleBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorLayout = colorLayout;
        this.recyclerView = recyclerView;
        this.commonTitle = commonTitle;
        // The constructor parameter is colorTextViewCircleBg, but it is stored as circleBg.
        this.circleBg = colorTextViewCircleBg;
    }
}
