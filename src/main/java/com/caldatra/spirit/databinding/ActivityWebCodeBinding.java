/*
 * Exposes the views of a web code screen: a collapsing app bar, a text input with its layout, a
 * pull-to-refresh container, a text view, an extended floating action button and the binding of an
 * included common title layout. A subclass finds them and passes each one once to the constructor,
 * after which the final fields stay fixed.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWebCodeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout toolbar;

    @NonNull
    public final ExtendedFloatingActionButton extendedFab;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView textView;

    /**
     * Holds the included title's binding, not a view, so the title's widgets are reached through
     * it.
     */
    @NonNull
    public final CommonTitleCollectLayoutBinding title;

    /**
     * Parameters come in a different order from the field declarations, for example extendedFab
     * second and toolbar last, so subclasses must match this signature exactly.
     */
    public ActivityWebCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ExtendedFloatingActionButton extendedFab, SmartRefreshLayout refreshLayout, TextInputEditText input, TextInputLayout inputLayout, TextView textView, CommonTitleCollectLayoutBinding title, CollapsingToolbarLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.extendedFab = extendedFab;
        this.refreshLayout = refreshLayout;
        this.input = input;
        this.inputLayout = inputLayout;
        this.textView = textView;
        this.title = title;
        this.toolbar = toolbar;
    }
}
