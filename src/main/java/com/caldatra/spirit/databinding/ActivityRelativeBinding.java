/*
 * Holds final references to every view of one screen layout, plus the binding of its included
 * title layout. All of them are passed in once through the constructor and never reassigned.
 * ActivityRelativeBindingImpl finds the views, casts them and passes them here. Callers then reach
 * the views through these public fields instead of looking them up by id. The constructor's
 * parameter order is the contract with that subclass: each argument must arrive in exactly the
 * position declared.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRelativeBinding extends ViewDataBinding {

    /**
     * Filled from slot 17 in ActivityRelativeBindingImpl, which comes from the id ac_button. Like
     * most fields here, it is a LinearLayout rather than a Button.
     */
    @NonNull
    public final android.widget.LinearLayout acButton;

    @NonNull
    public final android.widget.LinearLayout backButton;

    @NonNull
    public final android.widget.LinearLayout daughter;

    /**
     * Filled from slot 40, the id equal.
     */
    @NonNull
    public final android.widget.LinearLayout equal;

    @NonNull
    public final android.widget.LinearLayout father;

    @NonNull
    public final android.widget.LinearLayout husband;
    /**
     * A TextView, not an editable field. It is filled from the view with id input in slot 6, so
     * the field name and the layout id differ.
     */
    @NonNull
    public final android.widget.TextView inputView;
    /**
     * The numbered linear fields are containers mapped by id. For example, linear3 comes from slot
     * 4 and linear20 from slot 9.
     */
    @NonNull
    public final android.widget.LinearLayout linear14;

    @NonNull
    public final android.widget.LinearLayout linear19;

    @NonNull
    public final android.widget.LinearLayout linear20;

    @NonNull
    public final android.widget.LinearLayout linear3;

    @NonNull
    public final android.widget.LinearLayout linear4;

    @NonNull
    public final android.widget.LinearLayout linear5;

    @NonNull
    public final android.widget.LinearLayout linear6;

    @NonNull
    public final android.widget.LinearLayout linear9;

    @NonNull
    public final android.widget.LinearLayout littleBrother;

    @NonNull
    public final android.widget.LinearLayout littleSister;

    @NonNull
    public final android.widget.LinearLayout mother;

    /**
     * Filled from the view with id mutual_view in slot 38.
     */
    @NonNull
    public final android.widget.LinearLayout mutualView;

    @NonNull
    public final android.widget.LinearLayout oldBrother;

    @NonNull
    public final android.widget.LinearLayout oldSister;

    /**
     * Filled from the view with id result in slot 7.
     */
    @NonNull
    public final android.widget.TextView resultView;

    /**
     * This is the LinearLayout with id root in slot 3. It is a different view from the _root
     * passed to the constructor, which the base class keeps as the binding's root.
     */
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.LinearLayout son;
    /**
     * The textViewN fields come from ids spelled in lowercase, such as textview10 in slot 30.
     * Names and ids differ only in case, so searching by one spelling misses the other.
     */
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;

    /**
     * A binding object, not a View. ActivityRelativeBindingImpl forwards invalidation, pending
     * checks, the lifecycle owner and execution to it.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleBinding;

    @NonNull
    public final android.widget.LinearLayout wife;

    /**
     * Parameters are in plain string order, which puts textView10 through textView15 ahead of
     * textView2. ActivityRelativeBindingImpl passes its casts in exactly this sequence. Inserting
     * or moving a parameter therefore means reordering those casts, or a view lands in the wrong
     * field.
     */
    public ActivityRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout acButton
        , android.widget.LinearLayout backButton
        , android.widget.LinearLayout daughter
        , android.widget.LinearLayout equal
        , android.widget.LinearLayout father
        , android.widget.LinearLayout husband
        , android.widget.TextView inputView
        , android.widget.LinearLayout linear14
        , android.widget.LinearLayout linear19
        , android.widget.LinearLayout linear20
        , android.widget.LinearLayout linear3
        , android.widget.LinearLayout linear4
        , android.widget.LinearLayout linear5
        , android.widget.LinearLayout linear6
        , android.widget.LinearLayout linear9
        , android.widget.LinearLayout littleBrother
        , android.widget.LinearLayout littleSister
        , android.widget.LinearLayout mother
        , android.widget.LinearLayout mutualView
        , android.widget.LinearLayout oldBrother
        , android.widget.LinearLayout oldSister
        , android.widget.TextView resultView
        , android.widget.LinearLayout root
        , android.widget.LinearLayout son
        , android.widget.TextView textView10
        , android.widget.TextView textView11
        , android.widget.TextView textView12
        , android.widget.TextView textView13
        , android.widget.TextView textView14
        , android.widget.TextView textView15
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , android.widget.TextView textView8
        , android.widget.TextView textView9
        , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleBinding
        , android.widget.LinearLayout wife
    ) {
        // Must run first. It hands the binding component, root view and local field count to
        // ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.acButton = acButton;
        this.backButton = backButton;
        this.daughter = daughter;
        this.equal = equal;
        this.father = father;
        this.husband = husband;
        this.inputView = inputView;
        this.linear14 = linear14;
        this.linear19 = linear19;
        this.linear20 = linear20;
        this.linear3 = linear3;
        this.linear4 = linear4;
        this.linear5 = linear5;
        this.linear6 = linear6;
        this.linear9 = linear9;
        this.littleBrother = littleBrother;
        this.littleSister = littleSister;
        this.mother = mother;
        this.mutualView = mutualView;
        this.oldBrother = oldBrother;
        this.oldSister = oldSister;
        this.resultView = resultView;
        this.root = root;
        this.son = son;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.titleBinding = titleBinding;
        this.wife = wife;
    }

}
