/*
 * A message dialog with a confirm button and an optional cancel button. The four-argument
 * constructor stores the message and labels, and onCreate shows them. Both buttons notify the
 * optional OnCommonDialogListener and then dismiss. It leaves the cancelable settings as they are
 * and also dismisses itself whenever the window loses focus. setContentStr can replace the message
 * before or after the views exist.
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

public class CommonDialog extends Dialog {
    private Context context;
    private String contentStr;
    private String sureStr;
    private String cacnelStr;
    private TextView dialogContent, sureBtn, cancelBtn;

    private OnCommonDialogListener commonDialogListener;

    public OnCommonDialogListener getCommonDialogListener() {
        return commonDialogListener;
    }

    public CommonDialog(Context context) {
        super(context);
        this.context = context;
    }

    public String getContentStr() {
        return contentStr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogContent = (TextView) findViewById(R.id.dialog_content);
        sureBtn = (TextView) findViewById(R.id.submit);
        cancelBtn = (TextView) findViewById(R.id.cancel);
        // A null confirm label falls back to the R.string.sure resource.
        if (sureStr == null) {
            sureBtn.setText(R.string.sure);
        } else {
            sureBtn.setText(sureStr);
        }
        // Only null hides the cancel button. An empty string leaves a visible blank cancel button,
        // and no divider is touched here.
        if (cacnelStr == null) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(cacnelStr);
        }
        dialogContent.setText(contentStr);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (commonDialogListener != null) {
                    commonDialogListener.selectCancel();
                }
                CommonDialog.this.dismiss();
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (commonDialogListener != null) {
                    commonDialogListener.selectSure();
                }
                CommonDialog.this.dismiss();
            }
        });

        // An empty or null message closes the dialog at once during onCreate, and the listener is
        // not called. The one-argument constructor leaves the message null, so it ends here unless
        // setContentStr runs before the dialog is shown.
        if (dialogContent.length() == 0)
            CommonDialog.this.dismiss();
    }

    /**
     * Any focus loss dismisses the dialog without notifying the listener.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if(!hasFocus){
            this.dismiss();
        }
    }

    public void setCommonDialogListener(OnCommonDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }

    /**
     * Stores the text for onCreate, and also updates the shown text once onCreate has found the
     * views. An empty text set after creation does not close the dialog, because the empty check
     * runs only in onCreate.
     */
    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
        if(dialogContent!=null)
        dialogContent.setText(contentStr);
    }

    /**
     * Applies the ScheduleExitDialog theme. A null sureStr or cacnelStr picks the fallbacks in
     * onCreate.
     */
    public CommonDialog(Context context, String contentStr, String sureStr, String cacnelStr) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
        this.contentStr = contentStr;
        this.sureStr = sureStr;
        this.cacnelStr = cacnelStr;
    }
}
