/*
 * A modal message dialog with a confirm button and an optional cancel button. The four-argument
 * constructor stores the message and button labels, and onCreate inflates the layout, applies
 * those labels and wires both buttons. Each button first notifies the optional
 * OnCommonDialogListener (selectCancel or selectSure) and then dismisses. Touching outside and the
 * back key cannot close it, so the user closes it through a button. A dialog with no message
 * dismisses itself during onCreate.
 */
package com.caldatra.base.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.widget.listener.OnCommonDialogListener;

public  class AppShowDialog extends Dialog {
    private Context context;
    private String contentStr;
    private String sureStr;
    private String cacnelStr;
    private TextView dialogContent, sureBtn, cancelBtn;
    private OnCommonDialogListener commonDialogListener;

    public OnCommonDialogListener getCommonDialogListener() {
        return commonDialogListener;
    }

    public AppShowDialog(Context context) {
        super(context);
        this.context = context;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_show_dialog_layout);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogContent = (TextView) findViewById(R.id.dialog_content);
        sureBtn = (TextView) findViewById(R.id.submit);
        cancelBtn = (TextView) findViewById(R.id.cancel);
        // A null confirm label falls back to a fixed text. An empty string is kept as it is and
        // shows a blank button.
        if (sureStr == null) {
            sureBtn.setText("确定");
        } else {
            sureBtn.setText(sureStr);
        }

        // A null or empty cancel label hides both the cancel button and its divider, which leaves
        // a single-button dialog.
        if(null == cacnelStr || cacnelStr.isEmpty()){
            cancelBtn.setVisibility(View.GONE);
            findViewById(R.id.divide_line).setVisibility(View.GONE);
        }else {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(cacnelStr);
        }

        dialogContent.setText(contentStr);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (commonDialogListener != null) {
                    commonDialogListener.selectCancel();
                }
                AppShowDialog.this.dismiss();
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (commonDialogListener != null) {
                    commonDialogListener.selectSure();
                }
                AppShowDialog.this.dismiss();
            }
        });

        // This check runs after the listeners are attached. A null or empty message leaves the
        // text empty, so the dialog closes at once without notifying the listener. The
        // one-argument constructor sets no message, so it always ends here.
        if (dialogContent.length() == 0)
            AppShowDialog.this.dismiss();
    }

    public void setCommonDialogListener(OnCommonDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }

    /**
     * Applies the ScheduleExitDialog theme. Any of the three strings may be null; onCreate applies
     * the fallbacks, and nothing changes them afterwards.
     */
    public AppShowDialog(Context context, String contentStr, String sureStr, String cacnelStr) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
        this.contentStr = contentStr;
        this.sureStr = sureStr;
        this.cacnelStr = cacnelStr;
    }
}
