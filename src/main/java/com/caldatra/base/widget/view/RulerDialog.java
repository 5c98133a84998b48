/*
 * A full-screen dialog with a transparent background that lets the user edit a calibration length.
 * The field is prefilled from AppConfigUtils' ruler config multiplied by ten. The confirm button
 * parses the text as a float and hands it to the OnRulerDialogListener. Empty or unparseable text
 * shows a toast and keeps the dialog open. The cancel button reports selectCancel and closes the
 * dialog, and losing window focus also closes it.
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

import androidx.annotation.NonNull;

import com.caldatra.base.R;
import com.caldatra.base.utils.AppConfigUtils;
import com.caldatra.base.utils.ToastUitls;
import com.caldatra.base.widget.listener.OnRulerDialogListener;

public class RulerDialog extends Dialog {

    /**
     * When null, the confirm button shows the R.string.sure resource instead.
     */
    private String sureStr;
    /**
     * When null, the cancel button is hidden.
     */
    private String cacnelStr;

    private TextView sureBtn;
    private TextView cancelBtn;
    private EditText dialogContent;

    /**
     * Kept so the confirm handler can show toasts.
     */
    private Context context;

    /**
     * May be null; then both buttons only dismiss, and confirm skips reading the field.
     */
    private OnRulerDialogListener commonDialogListener;

    public OnRulerDialogListener getCommonDialogListener() {
        return commonDialogListener;
    }

    public void setCommonDialogListener(OnRulerDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }

    /**
     * Leaves both labels null, so confirm shows the default text, cancel is hidden, and the
     * default dialog theme is used.
     */
    public RulerDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public RulerDialog(Context context, String sureStr, String cacnelStr) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
        this.sureStr = sureStr;
        this.cacnelStr = cacnelStr;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ruler_dialog_layout);
        // The transparent background plus MATCH_PARENT sizing let the layout itself fill the whole
        // window.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogContent = findViewById(R.id.dialog_content);
        sureBtn = findViewById(R.id.submit);
        cancelBtn = findViewById(R.id.cancel);

        // The result is a float turned into a string, so a config value of 2.5 shows as "25.0".
        dialogContent.setText(AppConfigUtils.getInstance().getRulerConfig() * 10.0f +"");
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

        cancelBtn.setOnClickListener(v -> {
            if(commonDialogListener != null) {
                commonDialogListener.selectCancel();
            }
            dismiss();
        });

        sureBtn.setOnClickListener(v -> {
            if(commonDialogListener != null) {
                if(!TextUtils.isEmpty(dialogContent.getText())) {
                    // Float.parseFloat throws NumberFormatException if the text is not a number,
                    // such as "." or "-" alone; that shows the same toast and keeps the dialog open.
                    float value;
                    try {
                        value = Float.parseFloat(dialogContent.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUitls.showShortToast(context, "请设置校准长度");
                        return;
                    }
                    // The value goes out exactly as typed; the factor of ten applied at prefill is
                    // not undone here.
                    commonDialogListener.selectSure(value);
                } else {
                    // Empty text returns before dismiss, so the dialog stays up until a number is
                    // entered.
                    ToastUitls.showShortToast(context, "请设置校准长度");
                    return;
                }
            }

            // Reached only after selectSure has run, or when there is no listener.
            dismiss();

        });

    }

    /**
     * Any loss of focus closes the dialog without calling selectCancel on the listener.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            dismiss();
        }
    }
}
