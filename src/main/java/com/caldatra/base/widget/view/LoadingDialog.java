/*
 * Shows a full-width, cancelable loading overlay that makes one of twelve animation views in its
 * layout visible. onCreate hides all twelve views and then calls showLoading, which reveals the
 * view matching the static type and first picks a random one when type is 0. The constructor
 * resets type to 0, so each new dialog picks afresh. Calling showLoading again on the same
 * instance reuses the earlier pick. Losing window focus dismisses the dialog.
 */
package com.caldatra.base.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.caldatra.base.R;

public class LoadingDialog extends Dialog {

    private String TAG = LoadingDialog.class.getSimpleName();

    private Context context;


    /**
     * Static, so every instance shares one value; a new instance resets it, which also changes the
     * value seen by any older instance.
     */
    private static int type = 0;// 0: pick at random; 1-12: circle_brood, cool_wait, electric_fan, day_night, whorl, material, gear, level, collision, swap, guard, dance

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
        // Forces a new random pick when this instance's onCreate calls showLoading.
        type = 0;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog_layout);

        // A ColorDrawable of 0 is fully transparent, so only the layout's own content is visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Hiding every animation first means exactly one is visible once showLoading runs,
        // whatever the layout's defaults are.
        findViewById(R.id.circle_brood_view).setVisibility(View.GONE);
        findViewById(R.id.cool_wait_view).setVisibility(View.GONE);
        findViewById(R.id.electric_fan_view).setVisibility(View.GONE);
        findViewById(R.id.day_night_view).setVisibility(View.GONE);
        findViewById(R.id.whorl_view).setVisibility(View.GONE);
        findViewById(R.id.material_view).setVisibility(View.GONE);
        findViewById(R.id.gear_view).setVisibility(View.GONE);
        findViewById(R.id.level_view).setVisibility(View.GONE);
        findViewById(R.id.collision_view).setVisibility(View.GONE);
        findViewById(R.id.swap_view).setVisibility(View.GONE);
        findViewById(R.id.guard_view).setVisibility(View.GONE);
        findViewById(R.id.dance_view).setVisibility(View.GONE);
        showLoading();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            // Any window taking focus, another dialog for example, closes the loader.
            dismiss();
        }
    }

    public void showLoading() {
        // Math.random() is in [0, 1), so times 12 plus 1 lies in [1, 13) and the int cast
        // truncates to 1 through 12. For example, 0.5 gives 7.0, which becomes 7 and shows
        // gear_view. The recursive call then has a non-zero type, so it goes only one level deep.
        if (type == 0) {
            type = (int) (Math.random() * 12 + 1);
            showLoading();
        } else if (type == 1) {
            findViewById(R.id.circle_brood_view).setVisibility(View.VISIBLE);
        } else if (type == 2) {
            findViewById(R.id.cool_wait_view).setVisibility(View.VISIBLE);
        } else if (type == 3) {
            findViewById(R.id.electric_fan_view).setVisibility(View.VISIBLE);
        } else if (type == 4) {
            findViewById(R.id.day_night_view).setVisibility(View.VISIBLE);
        } else if (type == 5) {
            findViewById(R.id.whorl_view).setVisibility(View.VISIBLE);
        } else if (type == 6) {
            findViewById(R.id.material_view).setVisibility(View.VISIBLE);
        } else if (type == 7) {
            findViewById(R.id.gear_view).setVisibility(View.VISIBLE);
        } else if (type == 8) {
            findViewById(R.id.level_view).setVisibility(View.VISIBLE);
        } else if (type == 9) {
            findViewById(R.id.collision_view).setVisibility(View.VISIBLE);
        } else if (type == 10) {
            findViewById(R.id.swap_view).setVisibility(View.VISIBLE);
        } else if (type == 11) {
            findViewById(R.id.guard_view).setVisibility(View.VISIBLE);
        } else if (type == 12) {
            // A type outside 0 to 12 matches no branch, so every animation stays hidden.
            findViewById(R.id.dance_view).setVisibility(View.VISIBLE);
        }
    }
}
