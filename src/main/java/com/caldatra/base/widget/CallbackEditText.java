/*
 * EditText that passes its own view id and its full current text to a LengthCallBack after each
 * change. The id lets one callback serve several fields.
 */
package com.caldatra.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.caldatra.base.widget.edittext.LengthCallBack;

/**
 * EditText of the search title bars that reports its id and whole text to a LengthCallBack after
 * every edit.
 */
@SuppressLint("AppCompatCustomView")
public class CallbackEditText extends EditText {

    private LengthCallBack lengthCallBack;

    public CallbackEditText(Context context) {
        super(context);
        init();
    }

    public CallbackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CallbackEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, so the watcher is present however the view is inflated or
     * built.
     */
    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (lengthCallBack != null) {
                    // afterTextChanged also fires for text set in code, not only for typing.
                    // Changes made while no callback is set are dropped, not queued.
                    lengthCallBack.callBack(getId(), s.toString());
                }
            }
        });
    }

    public LengthCallBack getLengthCallBack() {
        return lengthCallBack;
    }

    public void setLengthCallBack(LengthCallBack lengthCallBack) {
        this.lengthCallBack = lengthCallBack;
    }
}
