/*
 * Abstract bottom-sheet dialog typed by a data-binding class VDM, which only passes its context to
 * BottomSheetDialog.
 */
package com.caldatra.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BaseBottomSheetDialog<VDM extends ViewDataBinding> extends BottomSheetDialog {

    protected BaseBottomSheetDialog(Context context) {
        super(context);
    }
}
