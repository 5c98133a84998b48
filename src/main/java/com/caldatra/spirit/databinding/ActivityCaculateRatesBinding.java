/*
 * Holds final references to the rates screen's two buttons, its input fields, a year text view,
 * the root linear layout and a list. The constructor receives these views from the concrete
 * subclass in declaration order and assigns each one once.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_caculate_rates.
 */
public abstract class ActivityCaculateRatesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSearch;
    @NonNull
    public final android.widget.Button btnSearch2;
    @NonNull
    public final android.widget.EditText etAll;
    @NonNull
    public final android.widget.EditText etRtYearInt;
    /**
     * Typed TextView, unlike etAll, etRtYearInt and etYearFactor, which are EditText. getText here
     * therefore returns a CharSequence rather than an Editable.
     */
    @NonNull
    public final android.widget.TextView etYear;
    @NonNull
    public final android.widget.EditText etYearFactor;
    /**
     * This is also the layout's root view; the subclass fills it from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGroup;

    /**
     * Passes the component, the root and the observed-field count to ViewDataBinding, then stores
     * the eight views in the same order as its parameters.
     */
    public ActivityCaculateRatesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSearch
        , android.widget.Button btnSearch2
        , android.widget.EditText etAll
        , android.widget.EditText etRtYearInt
        , android.widget.TextView etYear
        , android.widget.EditText etYearFactor
        , android.widget.LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView rvGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.btnSearch2 = btnSearch2;
        this.etAll = etAll;
        this.etRtYearInt = etRtYearInt;
        this.etYear = etYear;
        this.etYearFactor = etYearFactor;
        this.rootLayout = rootLayout;
        this.rvGroup = rvGroup;
    }
}
