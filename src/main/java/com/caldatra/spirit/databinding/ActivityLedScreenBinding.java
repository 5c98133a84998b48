/*
 * Abstract holder for the LED screen layout: labels, several material cards, two discrete seek
 * bars, a text input, a toggle row, an extended floating action button, the coordinator root and
 * an included title binding. A subclass resolves every view from its binding slots and passes them
 * in one constructor call. The fields are final, so the references stay fixed for the life of the
 * binding. Only titleBinding is itself a binding; the other fields are plain views.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityLedScreenBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView firstLabel;
    @NonNull
    public final android.widget.TextView secondLabel;
    @NonNull
    public final com.google.android.material.card.MaterialCardView firstCard;
    @NonNull
    public final com.google.android.material.card.MaterialCardView secondCard;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab;
    /**
     * This is the layout root itself, not the view whose id is root_view.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    /**
     * This is filled from the view whose id is root_view.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView sdCard;
    @NonNull
    public final org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar1;
    @NonNull
    public final org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar2;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    /**
     * Binding of the included common title layout; the subclass registers it as contained and
     * forwards invalidation and the lifecycle owner to it.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleBinding;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat toggleLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView wzCard1;
    @NonNull
    public final com.google.android.material.card.MaterialCardView wzCard2;
    /**
     * The subclass passes a local field count of 1 here, and its onFieldChange handles that single
     * field as the title binding.
     */
    public ActivityLedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstLabel
        , android.widget.TextView secondLabel
        , com.google.android.material.card.MaterialCardView firstCard
        , com.google.android.material.card.MaterialCardView secondCard
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootView
        , android.widget.LinearLayout contentLayout
        , com.google.android.material.card.MaterialCardView sdCard
        , org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar1
        , org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar2
        , com.google.android.material.textfield.TextInputEditText inputEdit
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleBinding
        , androidx.appcompat.widget.LinearLayoutCompat toggleLayout
        , com.google.android.material.card.MaterialCardView wzCard1
        , com.google.android.material.card.MaterialCardView wzCard2) {
        // Parameters map positionally onto fields, so any reordering must match the subclass's
        // argument list.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.fab = fab;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.sdCard = sdCard;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.titleBinding = titleBinding;
        this.toggleLayout = toggleLayout;
        this.wzCard1 = wzCard1;
        this.wzCard2 = wzCard2;
    }

}
