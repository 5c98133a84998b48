/*
 * Holds typed references to the help book screen for a subclass to fill: three path labels, a
 * permission label, three circle-background labels and the binding of an included title layout.
 * The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores each argument unchanged. It does no lookups or checks of its own.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleBlackLayoutBinding;
import com.caldatra.base.widget.color.ColorTextViewCircleBg;

public abstract class ActivityHelpBookBinding extends ViewDataBinding {
    @NonNull
    public final TextView pathName1;
    @NonNull
    public final TextView pathName2;
    @NonNull
    public final TextView pathName3;
    @NonNull
    public final TextView permissionTv;
    /**
     * The title is held as the included layout's binding object, not as a view, so its own views
     * are reached through it.
     */
    @NonNull
    public final CommonTitleBlackLayoutBinding commonTitleBinding;
    @NonNull
    public final ColorTextViewCircleBg type1;
    @NonNull
    public final ColorTextViewCircleBg type2;
    @NonNull
    public final ColorTextViewCircleBg type3;
    public ActivityHelpBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pathName1
        , TextView pathName2
        , TextView pathName3
        , TextView permissionTv
        , CommonTitleBlackLayoutBinding commonTitleBinding
        , ColorTextViewCircleBg type1
        , ColorTextViewCircleBg type2
        , ColorTextViewCircleBg type3
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches;
        // ActivityHelpBookBindingImpl passes 1, used for this title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.pathName1 = pathName1;
        this.pathName2 = pathName2;
        this.pathName3 = pathName3;
        this.permissionTv = permissionTv;
        this.commonTitleBinding = commonTitleBinding;
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
    }

}
