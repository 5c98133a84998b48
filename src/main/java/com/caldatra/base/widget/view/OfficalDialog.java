/*
 * Shows a full-screen confirm dialog with a message, a confirm button and an optional cancel
 * button, and reports the choice through an OnCommonDialogListener. The four-argument constructor
 * supplies the texts, which onCreate applies. The one-argument constructor leaves all three texts
 * null, so its message is empty and the dialog dismisses itself as soon as it is created. Each
 * button notifies the listener if one is set and then dismisses. Losing window focus dismisses
 * without notifying anyone.
 */
package com.caldatra.base.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.widget.listener.OnCommonDialogListener;

public class OfficalDialog extends Dialog {

    private Context context;

    private TextView dialogContent;
    private TextView cancelBtn;
    private TextView sureBtn;

    private OnCommonDialogListener commonDialogListener;

    private String contentStr;
    private String sureStr;
    private String cacnelStr;


    public OfficalDialog(Context context) {
        super(context);
        this.context = context;
    }

    public OfficalDialog(Context context, String contentStr, String sureStr, String cacnelStr) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
        this.contentStr = contentStr;
        this.sureStr = sureStr;
        this.cacnelStr = cacnelStr;

    }

    public OnCommonDialogListener getCommonDialogListener() {
        return commonDialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offical_dialog_layout);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogContent = (TextView) findViewById(R.id.dialog_content);
        sureBtn = (TextView) findViewById(R.id.submit);
        cancelBtn = (TextView) findViewById(R.id.cancel);
        // A null confirm text falls back to the R.string.sure resource.
        if (sureStr == null) {
            sureBtn.setText(R.string.sure);
        } else {
            sureBtn.setText(sureStr);
        }
        // A null cancel text hides the cancel button, turning this into a single-button notice.
        if (cacnelStr == null) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(cacnelStr);
        }
        // A null message leaves the TextView empty, which the length check below catches.
        dialogContent.setText(contentStr);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the dialog while it is still
                // showing.
                if (commonDialogListener != null) {
                    commonDialogListener.selectCancel();
                }
                dismiss();
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonDialogListener != null) {
                    commonDialogListener.selectSure();
                }
                dismiss();
            }
        });

        // When the shown message is empty, whether from null or "", the dialog closes immediately
        // without calling the listener.
        if (dialogContent.length() == 0) {
            dismiss();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            // Focus loss closes the dialog without selectSure or selectCancel, so callers cannot
            // count on one of them always being called.
            dismiss();
        }
    }


    public void setCommonDialogListener(OnCommonDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }
}
