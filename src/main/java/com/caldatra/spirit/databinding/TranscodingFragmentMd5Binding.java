package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the MD5 page of the transcoding screen: the encode switch, the clear link,
 * the input box, the run button and the result text.
 */
public abstract class TranscodingFragmentMd5Binding extends ViewDataBinding {
    @NonNull
    public final TextView fagMd5Clear;
    @NonNull
    public final Button fagMd5Deal;
    /**
     * This is the only radio button on the page: there is no decode side, and Md5Page never reads
     * the button's state.
     */
    @NonNull
    public final AppCompatRadioButton fagMd5Encode;
    @NonNull
    public final EditText fagMd5Input;
    @NonNull
    public final TextView fagMd5Result;
    /**
     * The argument order must match the casts in TranscodingFragmentMd5BindingImpl.
     */
    public TranscodingFragmentMd5Binding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView fagMd5Clear, Button fagMd5Deal,
        AppCompatRadioButton fagMd5Encode, EditText fagMd5Input, TextView fagMd5Result) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fagMd5Clear = fagMd5Clear;
        this.fagMd5Deal = fagMd5Deal;
        this.fagMd5Encode = fagMd5Encode;
        this.fagMd5Input = fagMd5Input;
        this.fagMd5Result = fagMd5Result;
    }
}
