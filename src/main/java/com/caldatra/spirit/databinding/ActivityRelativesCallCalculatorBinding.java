/*
 * Holds final references to a calculator screen's buttons, delete button, switch and two text
 * views. ActivityRelativesCallCalculatorBindingImpl finds each view by id, casts it and passes it
 * here once. This class has no field for the included title layout; the Impl keeps that binding
 * itself.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ActivityRelativesCallCalculatorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnClear;

    @NonNull
    public final android.widget.Button btnD;

    @NonNull
    public final android.widget.Button btnEach;

    @NonNull
    public final android.widget.Button btnEq;

    @NonNull
    public final android.widget.Button btnF;

    @NonNull
    public final android.widget.Button btnH;

    @NonNull
    public final android.widget.Button btnLb;

    @NonNull
    public final android.widget.Button btnLs;

    @NonNull
    public final android.widget.Button btnM;

    @NonNull
    public final android.widget.Button btnOb;

    @NonNull
    public final android.widget.Button btnOs;

    @NonNull
    public final android.widget.Button btnS;

    @NonNull
    public final android.widget.Button btnW;

    /**
     * An ImageButton, unlike the other buttons. It is filled from the id iv_del in slot 8.
     */
    @NonNull
    public final android.widget.ImageButton deleteButton;

    @NonNull
    public final android.widget.TextView inputView;

    /**
     * Filled from the id sw_sex in slot 4.
     */
    @NonNull
    public final android.widget.Switch sexSwitch;

    @NonNull
    public final android.widget.TextView resultView;

    /**
     * The parameter order differs from the field order: sexSwitch comes before inputView and
     * resultView. Fields are assigned by name, so only callers depend on this order.
     * ActivityRelativesCallCalculatorBindingImpl's casts must follow it exactly.
     */
    public ActivityRelativesCallCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnClear
        , android.widget.Button btnD
        , android.widget.Button btnEach
        , android.widget.Button btnEq
        , android.widget.Button btnF
        , android.widget.Button btnH
        , android.widget.Button btnLb
        , android.widget.Button btnLs
        , android.widget.Button btnM
        , android.widget.Button btnOb
        , android.widget.Button btnOs
        , android.widget.Button btnS
        , android.widget.Button btnW
        , android.widget.ImageButton deleteButton
        , android.widget.Switch sexSwitch
        , android.widget.TextView inputView
        , android.widget.TextView resultView
    ) {
        // Runs before any field is set. It hands ViewDataBinding the component, the root and the
        // local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.btnD = btnD;
        this.btnEach = btnEach;
        this.btnEq = btnEq;
        this.btnF = btnF;
        this.btnH = btnH;
        this.btnLb = btnLb;
        this.btnLs = btnLs;
        this.btnM = btnM;
        this.btnOb = btnOb;
        this.btnOs = btnOs;
        this.btnS = btnS;
        this.btnW = btnW;
        this.deleteButton = deleteButton;
        this.sexSwitch = sexSwitch;
        this.inputView = inputView;
        this.resultView = resultView;
    }
}
