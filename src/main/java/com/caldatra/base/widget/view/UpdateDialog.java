/*
 * A full-screen dialog that shows a message with a confirm button and an optional cancel button.
 * Each button reports selectSure or selectCancel to an OnCommonDialogListener and then dismisses
 * the dialog. An empty or null message makes the dialog close itself right after it is shown.
 * Losing window focus also dismisses it.
 */
package com.caldatra.base.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldatra.base.R;
import com.caldatra.base.widget.listener.OnCommonDialogListener;

public class UpdateDialog extends Dialog {

    /**
     * If null or empty, the dialog closes itself as soon as it is shown.
     */
    private String contentStr;
    private String sureStr;
    private String cacnelStr;

    private TextView sureBtn;
    private TextView cancelBtn;
    private TextView dialogContent;


    private Context context;

    private OnCommonDialogListener commonDialogListener;

    public OnCommonDialogListener getCommonDialogListener() {
        return commonDialogListener;
    }

    public void setCommonDialogListener(OnCommonDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }

    /**
     * Leaves the content null, so a dialog built this way dismisses itself right after show.
     */
    public UpdateDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public UpdateDialog(Context context, String contentStr, String sureStr, String cacnelStr) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
        this.contentStr = contentStr;
        this.sureStr = sureStr;
        this.cacnelStr = cacnelStr;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog_layout);
        // A transparent background with MATCH_PARENT size lets the layout draw the whole screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogContent = findViewById(R.id.dialog_content);
        sureBtn = findViewById(R.id.submit);
        cancelBtn = findViewById(R.id.cancel);

        if(sureStr == null) {
            sureBtn.setText(R.string.sure);
        } else {
            sureBtn.setText(sureStr);
        }

        if(cacnelStr == null) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(cacnelStr);

        }

        // Must run before the length check below, which reads the text back from the view.
        dialogContent.setText(contentStr);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(commonDialogListener != null) {
                    commonDialogListener.selectCancel();
                }
                dismiss();
            }
        });

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(commonDialogListener != null) {
                    // Unlike the ruler dialog, confirm carries no value and has no input to
                    // validate.
                    commonDialogListener.selectSure();
                }
                // Dismisses whether or not a listener is set.
                dismiss();

            }
        });

        // With no content text the dialog dismisses itself once show has put it up, so an empty
        // or null message does not stay; a dismiss here would come before it counts as showing.
        if(dialogContent.length()==0){
            getWindow().getDecorView().post(this::dismiss);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Closes on any focus loss and does not call selectCancel on the listener.
        if (!hasFocus) {
            dismiss();
        }
    }
}
