/*
 * Gives the Morse screen's controls as final fields: two EditText boxes, two Buttons and four
 * TextViews that act as copy and clear actions. A subclass maps the inflated layout and passes the
 * views in the constructor's order.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout morse_code_main_activity: the Morse field (up), the text field (down), the encode and decode buttons and the copy and clear words.
 */
public abstract class MorseCodeMainActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView clearDownImage;
    @NonNull
    public final android.widget.TextView clearUpImage;
    @NonNull
    public final android.widget.TextView copyDownImage;
    @NonNull
    public final android.widget.TextView copyUpImage;
    @NonNull
    public final android.widget.Button decodeButton;
    @NonNull
    public final android.widget.EditText downText;
    @NonNull
    public final android.widget.Button encodeButton;
    @NonNull
    public final android.widget.EditText upText;

    /**
     * Four arguments share the TextView type, and the two Buttons and two EditTexts also share
     * types, so a swap by the caller still compiles. The order here must match the slots the
     * subclass reads, or the copy, clear, encode and decode controls end up crossed.
     */
    public MorseCodeMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView clearDownImage
        , android.widget.TextView clearUpImage
        , android.widget.TextView copyDownImage
        , android.widget.TextView copyUpImage
        , android.widget.Button decodeButton
        , android.widget.EditText downText
        , android.widget.Button encodeButton
        , android.widget.EditText upText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearDownImage = clearDownImage;
        this.clearUpImage = clearUpImage;
        this.copyDownImage = copyDownImage;
        this.copyUpImage = copyUpImage;
        this.decodeButton = decodeButton;
        this.downText = downText;
        this.encodeButton = encodeButton;
        this.upText = upText;
    }
}
