/*
 * Holds the views of the activity_gif layout: two Material buttons, a card, a text view, a third
 * button and the title binding. Each is final, so a subclass must supply all of them at
 * construction.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the layout activity_gif: the views its screen uses and the included title bar.
 */
public abstract class ActivityGifBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView textView;

    /**
     * Filled from the view with id button3, which is slot 6 in the implementing class.
     */
    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final CommonTitleCollectLayoutBinding titleLayout;

    /**
     * Parameters follow field order, not slot order. The implementing class takes the buttons,
     * card and text view from slots 2 to 6 and the title from slot 1.
     */
    public ActivityGifBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button1, MaterialButton button2, MaterialCardView cardView, TextView textView, MaterialButton thirdButton,
            CommonTitleCollectLayoutBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.cardView = cardView;
        this.textView = textView;
        this.thirdButton = thirdButton;
        this.titleLayout = titleLayout;
    }
}
