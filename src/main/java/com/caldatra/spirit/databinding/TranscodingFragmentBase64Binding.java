/*
 * Exposes the Base64 page's controls as final fields: encode and decode radio buttons, a clear
 * link, the input box, the run Button and the result TextView. A subclass fills these fields from
 * the mapped layout in the constructor's order.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout transcoding_fragment_base64: the encode and decode switches, the clear link, the input, the run button and the result.
 */
public abstract class TranscodingFragmentBase64Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView fagBase64Clear;
    @NonNull
    public final android.widget.Button fagBase64Deal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton fagBase64Decode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton fagBase64Encode;
    @NonNull
    public final android.widget.EditText fagBase64Input;
    @NonNull
    public final android.widget.TextView fagBase64Result;

    /**
     * The decode and encode radio buttons share a type, as do the clear and result TextViews, so a
     * swapped argument still compiles. The caller must follow this order, with decode before
     * encode.
     */
    public TranscodingFragmentBase64Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView fagBase64Clear
        , android.widget.Button fagBase64Deal
        , androidx.appcompat.widget.AppCompatRadioButton fagBase64Decode
        , androidx.appcompat.widget.AppCompatRadioButton fagBase64Encode
        , android.widget.EditText fagBase64Input
        , android.widget.TextView fagBase64Result) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fagBase64Clear = fagBase64Clear;
        this.fagBase64Deal = fagBase64Deal;
        this.fagBase64Decode = fagBase64Decode;
        this.fagBase64Encode = fagBase64Encode;
        this.fagBase64Input = fagBase64Input;
        this.fagBase64Result = fagBase64Result;
    }
}
