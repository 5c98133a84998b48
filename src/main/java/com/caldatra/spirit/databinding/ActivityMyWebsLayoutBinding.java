/*
 * Holds typed references to a layout's root, included title binding, recycler and circled tip
 * view, so callers reach them as fields instead of looking them up by id.
 */
package com.caldatra.spirit.databinding;

public abstract class ActivityMyWebsLayoutBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleBinding;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.caldatra.base.widget.color.ColorTextViewCircleBg tipView;
    /**
     * The order is root, recycler, title binding, tip view, which differs from the field order.
     * The fourth view parameter is stored as tipView. Subclasses must pass their slots in this
     * order.
     */
    public ActivityMyWebsLayoutBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.caldatra.base.widget.color.ColorConstraintLayout rootLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleBinding, com.caldatra.base.widget.color.ColorTextViewCircleBg colorTextViewCircleBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
        this.tipView = colorTextViewCircleBg;
    }
}
