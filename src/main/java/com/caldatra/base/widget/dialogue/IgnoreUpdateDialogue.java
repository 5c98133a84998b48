/*
 * Asks whether to ignore the update prompt for one version, showing that version in both the title
 * and the message. Confirming records the version through IgnoreUpdateAppUtils and closes the
 * dialog; cancelling only closes it. The dialog cannot be closed by an outside tap or the back
 * key.
 */
package com.caldatra.base.widget.dialogue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldatra.base.R;
import com.caldatra.base.utils.IgnoreUpdateAppUtils;

public class IgnoreUpdateDialogue extends Dialog {

    private TextView titleTv;
    private TextView contentTv;

    /**
     * Shown in both texts and saved on confirm; the theme constructor leaves it null, and the
     * concatenation then prints "null".
     */
    private String version;

    private Context mContext;

    public IgnoreUpdateDialogue(@NonNull Context context, String version) {
        super(context);
        mContext = context;
        this.version = version;
    }

    public IgnoreUpdateDialogue(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    private void initView() {
        // The dialog can only be left through one of its two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogue_ignore_update);
        // ColorDrawable(0) is transparent, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        titleTv = findViewById(R.id.titleTv);
        contentTv = findViewById(R.id.contentTv);
        titleTv.setText("忽略版本 v" + this.version + " 更新提示?");
        contentTv.setText("忽略后后不会再提示 v" + this.version + " 的更新?");

        initView();

        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The version is recorded before closing, while cancel closes without recording
                // anything.
                IgnoreUpdateAppUtils.getInstance().setVersion(version);
                dismiss();
            }
        });

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public interface OnBtnClickListener {
        void onClick(int btnId);
    }
}
