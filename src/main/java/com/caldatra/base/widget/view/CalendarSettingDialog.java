/*
 * A settings dialog for three calendar text sizes (solar, lunar, holiday) and a calendar type.
 * Each size is kept through ShareUtils in pixels and shown here in dp. onCreate reads each stored
 * value, converts it to dp for its counter, and attaches plus and minus buttons. Each button steps
 * the dp value within fixed bounds, writes it back as pixels, then reads it again. Two toggle
 * views store calendar type 0 or 1 the moment they are tapped; only type 1 shows the holiday size
 * row. Confirm notifies the listener, sets Constans.needRefresh and dismisses. Losing focus
 * dismisses without doing either.
 */
package com.caldatra.base.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.utils.Constans;
import com.caldatra.base.utils.ToastUitls;
import com.caldatra.base.widget.color.ColorTextViewCircleBg;
import com.caldatra.base.widget.listener.OnCommonDialogListener;
import com.caldatra.base.widget.utils.LogUtils;
import com.caldatra.calendar.utils.ShareUtils;

import display.DensityUtils;

public class CalendarSettingDialog extends Dialog {
    private Context context;
    private String TAG = CalendarSettingDialog.class.getSimpleName();
    /**
     * These counters hold the current sizes in dp. onCreate fills them from the stored pixel
     * values, and every button click refreshes them. The click listeners share them, which is why
     * they are fields and not locals.
     */
    private int numberSolar = 0;
    private int numberlunar = 0;
    private int numberholidaySize = 0;

    private OnCommonDialogListener commonDialogListener;

    public OnCommonDialogListener getCommonDialogListener() {
        return commonDialogListener;
    }

    /**
     * This is the only constructor. It applies the ScheduleExitDialog theme and leaves every value
     * to onCreate.
     */
    public CalendarSettingDialog(Context context) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.calendar_setting_layout);
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // holidayCircle and holidayText work as a pair of choices that exclude each other for the
        // calendar type. The holiday size row (label, counter and both buttons) appears or hides
        // with that choice.
        final ColorTextViewCircleBg holidayCircle = (ColorTextViewCircleBg) findViewById(R.id.holidayCircle);
        final ColorTextViewCircleBg holidayText = (ColorTextViewCircleBg) findViewById(R.id.holidayText);
        final ImageView soloarAdd = (ImageView) findViewById(R.id.soloarAdd);
        final ImageView solarreduce = (ImageView) findViewById(R.id.solarreduce);
        final TextView solarNumber = (TextView) findViewById(R.id.solarNumber);
        final ImageView lunarreduce = (ImageView) findViewById(R.id.lunarreduce);
        final ImageView lunarAdd = (ImageView) findViewById(R.id.lunarAdd);
        final TextView lunarNumber = (TextView) findViewById(R.id.lunarNumber);
        final TextView holidaySize = (TextView) findViewById(R.id.holidaySize);
        final ImageView holidaySizereduce = (ImageView) findViewById(R.id.holidaySizereduce);
        final ImageView holidaySizeAdd = (ImageView) findViewById(R.id.holidaySizeAdd);
        final TextView holidaySizeNumber = (TextView) findViewById(R.id.holidaySizeNumber);

        // The stored pixel size is read through ShareUtils, with the dp_26 dimension in pixels as
        // the second argument. It is truncated to an int and then converted to dp for the counter,
        // so the counter never shows raw pixels.
        numberSolar = (int) ShareUtils.getSolarSize(context, context.getResources().getDimension(R.dimen.dp_26));
        numberSolar = DensityUtils.px2dip(context, numberSolar);
        solarNumber.setText(numberSolar + "");

        numberlunar = (int) ShareUtils.getLunarSize(context, context.getResources().getDimension(R.dimen.dp_22));
        numberlunar = DensityUtils.px2dip(context, numberlunar);
        lunarNumber.setText(numberlunar + "");

        numberholidaySize = (int) ShareUtils.getHolidaySize(context, context.getResources().getDimension(R.dimen.dp_12));
        numberholidaySize = DensityUtils.px2dip(context, numberholidaySize);
        holidaySizeNumber.setText(numberholidaySize + "");
        soloarAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound is checked before the step, so 29 can still grow to 30, and 30 is then
                // refused with a "too large" toast. The reachable solar maximum is therefore 30.
                if (numberSolar > 29) {
                    ToastUitls.showShortToast(context, "设置字体过大");
                    return;
                }

                // The step happens in dp. The value is saved as pixels through dp2px, then read
                // back and converted again, so the counter shows what was stored after the
                // conversions and not the raw incremented number.
                numberSolar += 1;
                LogUtils.d(TAG, "temp " + numberSolar);
                ShareUtils.setSolarSize(context, DensityUtils.dp2px(context, numberSolar));
                numberSolar = (int) ShareUtils.getSolarSize(context, context.getResources().getDimension(R.dimen.dp_26));
                numberSolar = DensityUtils.px2dip(context, numberSolar);
                solarNumber.setText(numberSolar + "");
            }
        });
        solarreduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values below 16 are refused, but 16 itself may still step down to 15, so 15 is
                // the smallest solar size these buttons reach.
                if (numberSolar < 16) {
                    ToastUitls.showShortToast(context, "设置字体过小");
                    return;
                }
                numberSolar -= 1;
                LogUtils.d(TAG, "temp " + numberSolar);
                ShareUtils.setSolarSize(context, DensityUtils.dp2px(context, numberSolar));
                numberSolar = (int) ShareUtils.getSolarSize(context, context.getResources().getDimension(R.dimen.dp_26));
                numberSolar = DensityUtils.px2dip(context, numberSolar);
                solarNumber.setText(numberSolar + "");
            }
        });

        lunarAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lunar sizes use the same check-before-step pattern. Above 19 blocks an increase
                // and below 11 blocks a decrease, so the buttons keep the value between 10 and 20.
                if (numberlunar > 19) {
                    ToastUitls.showShortToast(context, "设置字体过大");
                    return;
                }

                numberlunar += 1;
                LogUtils.d(TAG, "temp " + numberlunar);
                // This is the same save-and-reread round trip as the solar buttons, using the
                // lunar setter and the dp_22 dimension.
                ShareUtils.setLunarSize(context, DensityUtils.dp2px(context, numberlunar));
                numberlunar = (int) ShareUtils.getLunarSize(context, context.getResources().getDimension(R.dimen.dp_22));
                numberlunar = DensityUtils.px2dip(context, numberlunar);
                lunarNumber.setText(numberlunar + "");
            }
        });
        lunarreduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numberlunar < 11) {
                    ToastUitls.showShortToast(context, "设置字体过小");
                    return;
                }
                numberlunar -= 1;
                LogUtils.d(TAG, "temp " + numberlunar);
                ShareUtils.setLunarSize(context, DensityUtils.dp2px(context, numberlunar));
                numberlunar = (int) ShareUtils.getLunarSize(context, context.getResources().getDimension(R.dimen.dp_22));
                numberlunar = DensityUtils.px2dip(context, numberlunar);
                lunarNumber.setText(numberlunar + "");
            }
        });

        holidaySizeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holiday size range reached by the buttons is 8 to 15. For example, 14 steps
                // to 15, and then 15 > 14 refuses the next increase.
                if (numberholidaySize > 14) {
                    ToastUitls.showShortToast(context, "设置字体过大");
                    return;
                }

                numberholidaySize += 1;
                LogUtils.d(TAG, "temp " + numberholidaySize);
                // This is the same round trip, using the holiday setter and the dp_12 dimension.
                // The row's buttons only show while calendar type 1 is selected.
                ShareUtils.setHolidaySize(context, DensityUtils.dp2px(context, numberholidaySize));
                numberholidaySize = (int) ShareUtils.getHolidaySize(context, context.getResources().getDimension(R.dimen.dp_12));
                numberholidaySize = DensityUtils.px2dip(context, numberholidaySize);
                holidaySizeNumber.setText(numberholidaySize + "");
            }
        });
        holidaySizereduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numberholidaySize < 9) {
                    ToastUitls.showShortToast(context, "设置字体过小");
                    return;
                }
                numberholidaySize -= 1;
                LogUtils.d(TAG, "temp " + numberholidaySize);
                ShareUtils.setHolidaySize(context, DensityUtils.dp2px(context, numberholidaySize));
                numberholidaySize = (int) ShareUtils.getHolidaySize(context, context.getResources().getDimension(R.dimen.dp_12));
                numberholidaySize = DensityUtils.px2dip(context, numberholidaySize);
                holidaySizeNumber.setText(numberholidaySize + "");
            }
        });


        // The initial state comes from the stored calendar type. Type 1 marks holidayText as
        // chosen and shows the holiday size row. Any other value marks holidayCircle and hides the
        // row with INVISIBLE, which still keeps its space in the layout.
        if (ShareUtils.getCalenderType(context) == 1) {
            holidayCircle.resume(false);
            holidayCircle.setTextColor(context.getResources().getColor(R.color.svg_blue));

            holidayText.resume(true);

            holidaySizereduce.setVisibility(View.VISIBLE);
            holidaySizeAdd.setVisibility(View.VISIBLE);
            holidaySizeNumber.setVisibility(View.VISIBLE);
            holidaySize.setVisibility(View.VISIBLE);
        } else {
            holidayCircle.resume(true);

            holidayText.resume(false);
            holidayText.setTextColor(context.getResources().getColor(R.color.svg_blue));

            holidaySizereduce.setVisibility(View.INVISIBLE);
            holidaySizeAdd.setVisibility(View.INVISIBLE);
            holidaySizeNumber.setVisibility(View.INVISIBLE);
            holidaySize.setVisibility(View.INVISIBLE);
        }
        // Tapping holidayCircle stores type 0 right away, not on confirm, so a dialog closed by
        // focus loss still keeps the change. This listener repeats the else branch above, so the
        // two must be changed together.
        holidayCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holidayCircle.resume(true);

                holidayText.resume(false);
                holidayText.setTextColor(context.getResources().getColor(R.color.svg_blue));
                ShareUtils.setCalenderType(context, 0);

                holidaySizereduce.setVisibility(View.INVISIBLE);
                holidaySizeAdd.setVisibility(View.INVISIBLE);
                holidaySizeNumber.setVisibility(View.INVISIBLE);
                holidaySize.setVisibility(View.INVISIBLE);
            }
        });

        // Tapping holidayText stores type 1 and reveals the holiday size row, which repeats the
        // type 1 branch above.
        holidayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holidayCircle.resume(false);
                holidayCircle.setTextColor(context.getResources().getColor(R.color.svg_blue));

                holidayText.resume(true);
                ShareUtils.setCalenderType(context, 1);

                holidaySizereduce.setVisibility(View.VISIBLE);
                holidaySizeAdd.setVisibility(View.VISIBLE);
                holidaySizeNumber.setVisibility(View.VISIBLE);
                holidaySize.setVisibility(View.VISIBLE);
            }
        });
        // The sizes and the type are already saved by each click. Confirm only notifies the
        // listener and raises the shared Constans.needRefresh flag before dismissing.
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commonDialogListener != null) {
                    commonDialogListener.selectSure();
                }
                Constans.needRefresh = true;
                CalendarSettingDialog.this.dismiss();
            }
        });
    }

    /**
     * Any focus loss closes the dialog without raising Constans.needRefresh, even when sizes or
     * the type were already saved by earlier clicks.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            this.dismiss();
        }
    }

    public void setCommonDialogListener(OnCommonDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }

}
