/*
 * Shows a full-screen dialog with an editable number, prefilled from the ruler config in
 * AppConfig2Utils. Confirming parses the text as a float and passes it to an
 * OnRulerDialogListener, while cancelling only notifies the listener. The dialog closes after
 * either button, or whenever it loses window focus.
 */
package com.caldatra.base.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.utils.AppConfig2Utils;
import com.caldatra.base.utils.ToastUitls;
import com.caldatra.base.widget.listener.OnRulerDialogListener;

public class Ruler2Dialog extends Dialog {

    private Context context;

    private EditText dialogContent;
    private TextView cancelBtn;
    private TextView sureBtn;

    private OnRulerDialogListener commonDialogListener;

    /**
     * Both labels are set only by the three-argument constructor. With the one-argument
     * constructor they stay null, so the confirm button shows the default string and the cancel
     * button is hidden.
     */
    private String sureStr;
    private String cacnelStr;


    public Ruler2Dialog(Context context) {
        super(context);
        this.context = context;
    }

    public Ruler2Dialog(Context context, String sureStr, String cacnelStr) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
        this.sureStr = sureStr;
        this.cacnelStr = cacnelStr;
    }

    public OnRulerDialogListener getCommonDialogListener() {
        return commonDialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ruler_dialog_layout);
        // A zero colour gives a fully transparent window background, and the match-parent size
        // lets the layout itself fill the screen.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogContent = (EditText) findViewById(R.id.dialog_content);
        sureBtn = (TextView) findViewById(R.id.submit);
        cancelBtn = (TextView) findViewById(R.id.cancel);

        // The stored value is scaled by ten before display; for example, a config of 1.5 shows as
        // "15.0".
        dialogContent.setText("" + AppConfig2Utils.getInstance().getRulerConfig() * 10.0F);

        if (sureStr == null) {
            sureBtn.setText(R.string.sure);
        } else {
            sureBtn.setText(sureStr);
        }
        if (cacnelStr == null) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(cacnelStr);
        }
        cancelBtn.setOnClickListener(view -> {
            if (commonDialogListener != null) {
                commonDialogListener.selectCancel();
            }
            dismiss();
        });
        sureBtn.setOnClickListener(view -> {
            if (commonDialogListener != null) {
                // Validation runs only when a listener is set; without one, a tap simply dismisses
                // the dialog.
                if (TextUtils.isEmpty(dialogContent.getText())) {
                    ToastUitls.showShortToast(context, "请设置校准长度");
                    return;
                }
                float value;
                // Empty or unparsable text shows a toast and returns early, keeping the dialog
                // open. The parsed number is passed as typed, not divided back by ten.
                try {
                    value = Float.parseFloat(dialogContent.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUitls.showShortToast(context, "请设置校准长度");
                    return;
                }
                commonDialogListener.selectSure(value);
            }
            dismiss();
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Any loss of focus closes the dialog, and super is not called.
        if (!hasFocus) {
            dismiss();
        }
    }


    /**
     * The listener is read at click time, so it may be set before or after the dialog is shown.
     */
    public void setCommonDialogListener(OnRulerDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }
}
