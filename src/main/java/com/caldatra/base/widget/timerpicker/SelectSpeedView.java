/*
 * Builds a full-width popup holding a wheel of sixteen speed labels, 0.5x to 2.0x, preselected
 * from the value SharePlayUtils has stored. Each wheel selection is saved right away and kept in
 * selectSpeed. The sure button passes selectSpeed to the listener and dismisses, while cancel and
 * the fl_popup area only dismiss. The inflated layout sits inside a ViewFlipper that becomes the
 * popup content, and showLocation shows it centred over the anchor's window.
 */
package com.caldatra.base.widget.timerpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.caldatra.base.R;
import com.caldatra.base.utils.PopwindowUtils;
import com.caldatra.base.utils.sp.SharePlayUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SelectSpeedView extends PopupWindow {
    private static final String TAG = SelectSpeedView.class.getSimpleName();
    public OnSpeedConfirmedListener onConfirmListener;
    public ViewFlipper viewFlipper;
    public WheelView speddWheel;
    public View popView;
    public Context mContext;
    public LayoutInflater inflater;

    private ArrayList<String> speedList = new ArrayList<>();
    private String selectSpeed;
    private static SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM");

    @SuppressLint("SuspiciousIndentation")
    public SelectSpeedView(Context mContext) {
        super(mContext);
        viewFlipper = new ViewFlipper(mContext);
        viewFlipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root drops the layout_ parameters of the layout's root element, so
        // the flipper's default parameters apply when it is added.
        popView = inflater.inflate(R.layout.numberpicker_speed, null);
        this.mContext = mContext;
        speddWheel = (WheelView) popView.findViewById(R.id.speed);

        // List order is the wheel index: 0 is 0.5x, 5 is 1.0x and 15 is 2.0x.
        speedList.add("0.5x");
        speedList.add("0.6x");
        speedList.add("0.7x");
        speedList.add("0.8x");
        speedList.add("0.9x");
        speedList.add("1.0x");
        speedList.add("1.1x");
        speedList.add("1.2x");
        speedList.add("1.3x");
        speedList.add("1.4x");
        speedList.add("1.5x");
        speedList.add("1.6x");
        speedList.add("1.7x");
        speedList.add("1.8x");
        speedList.add("1.9x");
        speedList.add("2.0x");
        // Items are loaded before setSeletion so that the index refers to this list.
        initWheel();
        String speed = SharePlayUtils.getSpeed(mContext);
        // The match must be exact, and a stored value that is not in the list gives -1.
        int indexOf = speedList.indexOf(speed);
        speddWheel.setSeletion(indexOf);
        // Seeded with the stored value, so confirming without scrolling reports that value
        // unchanged.
        selectSpeed=speed;
        speddWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Saved on every selection, so cancel does not restore the earlier speed.
                SharePlayUtils.setSpeed(mContext, item);
                selectSpeed=item;
            }
        });

        ((TextView) popView.findViewById(R.id.sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, sure only dismisses.
                if (onConfirmListener != null)
                    onConfirmListener.callback(selectSpeed);
                SelectSpeedView.this.dismiss();

            }
        });
        ((TextView) popView.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SelectSpeedView.this.dismiss();

            }
        });
        popView.findViewById(R.id.fl_popup).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SelectSpeedView.this.dismiss();
                viewFlipper.removeAllViews();
            }
        });


        // 添加弹出窗体的内容
        viewFlipper.addView(popView);
        // 设置滚动时间(足够长，不要有多余的滚动)
        viewFlipper.setFlipInterval(6000000);

        // 设置弹出窗体的View
        this.setContentView(viewFlipper);

        // 设置弹出窗体的宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);

        // 设置透明背景
        this.setBackgroundDrawable(new ColorDrawable(0));

        this.update();
    }


    private void initWheel() {
        speddWheel.setItems(speedList);
    }

    public OnSpeedConfirmedListener getOnConfirmListener() {
        return onConfirmListener;
    }

    /**
     * The sure click reads this field at click time, so it can be set at any point before then.
     */
    public void setOnConfirmListener(OnSpeedConfirmedListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void showLocation(View view) {

        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The anchor and the content view go to PopwindowUtils before the popup is shown centred
        // with zero offsets.
        PopwindowUtils.calculatePopWindowPos(view, popView);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

}
