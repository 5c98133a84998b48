/*
 * A dialog that lists time slots in a ListView fed by CaiXiAdapter. onCreate builds the adapter
 * from the xicaiTime string array, one row of CalendarConstant.caixi split into its cai and xi
 * lists, and the comma-separated jixiong string given to the two-argument constructor. The confirm
 * button notifies the optional listener and dismisses. Touching outside or losing window focus
 * also dismisses the dialog.
 */
package com.caldatra.base.widget.view;

import app.adapter.CaiXiAdapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.widget.listener.OnCommonDialogListener;
import com.caldatra.calendar.CalendarChinese;
import com.caldatra.calendar.CalendarConstant;

import java.util.Arrays;
import java.util.List;

public class CalendarDialog extends Dialog {
    private Context context;
    private String jixiongValue;
    private CalendarChinese calendarChinese = new CalendarChinese();
    private CaiXiAdapter calendarXiCaiAdapter;
    private ListView listView;
    private TextView dialogContent;
    private String sureStr;

    private OnCommonDialogListener commonDialogListener;

    public OnCommonDialogListener getCommonDialogListener() {
        return commonDialogListener;
    }

    public CalendarDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_caixi_god_layout);
        setCanceledOnTouchOutside(true);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        listView = (ListView) findViewById(R.id.caixilist);
        dialogContent = (TextView) findViewById(R.id.dialog_content);

        TextView sureBtn = (TextView) findViewById(R.id.submit);
        // The date passed is fixed, so the chosen caixi row does not follow the current day. The
        // remainder by 5 picks the row; for example, a result of 7 selects row 2, whose first cell
        // gives xi and second gives cai.
        int caiXi = calendarChinese.getCaiXi(2009,1,1);
        int pos = caiXi % 5;
        List<String> times = Arrays.asList(context.getResources().getStringArray(R.array.xicaiTime));
        List<String> xi = Arrays.asList(CalendarConstant.caixi[pos][0].split(","));
        List<String> cai = Arrays.asList(CalendarConstant.caixi[pos][1].split(","));
        // Needs jixiongValue, which only the two-argument constructor sets. Each comma-separated
        // piece becomes one list entry.
        List<String> jixiongs = Arrays.asList(jixiongValue.split(","));

        // The adapter takes its lists in the order times, cai, xi, jixiongs. Note that cai comes
        // before xi here, while the rows were read xi first.
        calendarXiCaiAdapter = new CaiXiAdapter(context,times,cai,xi,jixiongs);
        listView.setAdapter(calendarXiCaiAdapter);
        sureBtn.setText(R.string.sure);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (commonDialogListener != null) {
                    commonDialogListener.selectSure();
                }
                CalendarDialog.this.dismiss();
            }
        });
    }

    /**
     * Any loss of focus closes the dialog without calling the listener, so code that waits for
     * selectSure cannot count on it being called.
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
     * code is the comma-separated jixiong string that onCreate splits. The ScheduleExitDialog
     * theme is applied.
     */
    public CalendarDialog(Context context, String code) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
        this.jixiongValue = code;
    }
}
