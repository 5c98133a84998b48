/*
 * Shows a full-screen, cancelable list that, for each time label in the xicaiTime array, gives a
 * direction and a description taken from one row of CalendarConstant.caixi, together with the
 * caller's comma-separated values. The five-argument constructor gets the day's value from
 * CalendarChinese.getCaiXi, and onCreate turns it into a row index and builds the CaiXiAdapter
 * from the four lists. The confirm button tells the optional listener and then dismisses. The
 * dialog also dismisses itself whenever its window loses focus.
 */
package com.caldatra.base.widget.dialogue;

import app.adapter.CaiXiAdapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.calendar.CalendarConstant;
import com.caldatra.base.widget.listener.OnCommonDialogListener;
import com.caldatra.calendar.CalendarChinese;

import java.util.Arrays;
import java.util.List;

public class CaixiGodDialog extends Dialog {
    private Context context;
    /**
     * Comma-separated values split into one list in onCreate; the one-argument constructor leaves
     * this null, and the split would then throw.
     */
    private String jixiongValue;
    private OnCommonDialogListener commonDialogListener;
    private ListView listView;
    private CaiXiAdapter calendarXiCaiAdapter;
    private TextView dialogContent;
    private CalendarChinese calendarChineseSimply = new CalendarChinese();
    private String sureStr;
    /**
     * The value getCaiXi gives for the caller's day; it stays 0 with the one-argument constructor.
     */
    private int caiXi;

    public CaixiGodDialog(Context context, String jixiongValue, int year, int month, int day) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
        this.jixiongValue = jixiongValue;
        this.caiXi = calendarChineseSimply.getCaiXi(year, month, day);
    }

    public CaixiGodDialog(Context context) {
        super(context);
        this.context = context;
    }

    public OnCommonDialogListener getCommonDialogListener() {
        return commonDialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_caixi_god_layout);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // MATCH_PARENT in both directions lets the dialog fill the screen, and with the
        // transparent background the layout decides what shows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        listView = findViewById(R.id.caixilist);
        dialogContent = findViewById(R.id.dialog_content);

        TextView submitTv = findViewById(R.id.submit);

        // The lookup row comes from the caller's day (its month counted from 0, as getCaiXi counts
        // it). The % 5 keeps the index within the five rows of CalendarConstant.caixi.
        int xicai0 = caiXi % 5;
        List<String> title = Arrays.asList(context.getResources().getStringArray(R.array.xicaiTime));
        // Each caixi row holds a comma-separated direction string and a comma-separated
        // description string; for example, caiXi 7 selects row 2.
        List<String> goddirection = Arrays.asList(CalendarConstant.caixi[xicai0][0].split(","));
        List<String> goddescribe = Arrays.asList(CalendarConstant.caixi[xicai0][1].split(","));
        List<String> godGoodDesc = Arrays.asList(jixiongValue.split(","));
        calendarXiCaiAdapter = new CaiXiAdapter(context, title, goddescribe, goddirection, godGoodDesc);
        listView.setAdapter(calendarXiCaiAdapter);

        submitTv.setText(R.string.sure);

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, and the dialog dismisses either way.
                if (commonDialogListener != null) {
                    commonDialogListener.selectSure();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Any loss of window focus closes the dialog; super is not called here.
        if (!hasFocus) {
            this.dismiss();
        }
    }

    public void setCommonDialogListener(OnCommonDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }
}
