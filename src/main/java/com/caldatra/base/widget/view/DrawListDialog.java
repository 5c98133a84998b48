/*
 * Shows a centered dialog that lists DrawType entries in a RecyclerView and reports the chosen
 * entry's type through an OnIndexSelectedListener. Tapping a row reports that row's type at once
 * and moves the highlight. The submit button reports the type at the adapter's selectedIndex again
 * and then closes the dialog. Both paths look the type up in the list given to the constructor, so
 * that list must line up position for position with what the adapter shows. Losing window focus
 * hides the dialog rather than dismissing it.
 */
package com.caldatra.base.widget.view;

import app.callback.OnIndexSelectedListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.R;
import com.caldatra.base.adapter.DrawListAdapter;
import com.caldatra.base.bean.wall.DrawType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class DrawListDialog extends Dialog implements OnItemClickListener {
    private List<DrawType> list;
    private RecyclerView listView;
    private OnIndexSelectedListener onSelectDrawListener;

    private DrawListAdapter simpleAdapter = new DrawListAdapter();
    private Context context;

    public DrawListDialog(Context context, List<DrawType> list) {
        super(context, R.style.BaseDialog);
        this.context = context;
        this.list = list;
    }

    public OnIndexSelectedListener getOnSelectDrawListener() {
        return onSelectDrawListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw_type_list_layout);
        listView = findViewById(R.id.listView);
        simpleAdapter.setList(list);
        listView.setAdapter(simpleAdapter);
        simpleAdapter.setOnItemClickListener(this);
        findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectDrawListener != null) {
                    // selectedIndex is 0 unless a row was tapped, so submitting without a tap
                    // reports the first entry, and the list must then hold at least one entry.
                    onSelectDrawListener.onIndexSelected(list.get(simpleAdapter.selectedIndex).getType());
                }
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
        // Setting the selection at the end of onCreate makes the first entry the default on first
        // show; a later tap overwrites it.
        simpleAdapter.selectedIndex = 0;

    }


    /**
     * The listener hears every tap, not only the final choice. The whole list is redrawn because
     * both the old and the new highlighted rows change.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (onSelectDrawListener != null) {
            onSelectDrawListener.onIndexSelected(list.get(position).getType());
        }
        simpleAdapter.selectedIndex = position;
        simpleAdapter.notifyDataSetChanged();
    }


    @Override
    public void onStart() {
        super.onStart();

        // These steps run on every show, so the transparent background and the wrap-content
        // centered window apply each time, letting the layout's own shape form the visible dialog.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // hide() keeps the dialog alive, so onCreate does not run again on the next show and the
        // last selectedIndex is kept.
        if (!hasFocus) {
            hide();
        }
    }


    public void setOnSelectDrawListener(OnIndexSelectedListener onSelectDrawListener) {
        this.onSelectDrawListener = onSelectDrawListener;
    }
}
