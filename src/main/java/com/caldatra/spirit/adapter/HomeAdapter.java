/*
 * Shows saved notes as rows in a grouped RecyclerView list. setNotes puts the whole list into one
 * group in groupedNotes and passes the map to the superclass's resetGroups. Rows are created by
 * createItemViewHolder and filled in by bindItem. bindItem picks an outlined background from the
 * note's color string, writes the title, content, a date-time line and an optional modification
 * date, and sets a click that routes to the edit screen.
 */
package com.caldatra.spirit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.database.entity.NoteBean;
import com.caldatra.spirit.R;
import com.caldatra.spirit.widget.group.GroupRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Items are NoteBean rows, and String is the type of the group keys held in groupedNotes.
 */
public class HomeAdapter extends GroupRecyclerAdapter<String, NoteBean> {
    /**
     * Glide request manager built from the application context, so its loads follow the
     * application rather than any single activity.
     */
    public RequestManager requestManager;
    public String TAG = HomeAdapter.class.getSimpleName();

    /**
     * Maps each group key to its notes. LinkedHashMap keeps groups in insertion order, and that
     * order is handed to resetGroups.
     */
    public LinkedHashMap<String, List<NoteBean>> groupedNotes = new LinkedHashMap<>();
    public List<String> groupTitles = new ArrayList<>();

    public HomeAdapter(Context context) {
        super(context);
        requestManager = Glide.with(context.getApplicationContext());
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new NoteViewHolder(inflater.inflate(R.layout.home_page_item_list_layout, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, NoteBean note, int position) {
        NoteViewHolder noteHolder = (NoteViewHolder) holder;

        // The color string is matched by substring, in this order, and the first match wins. A
        // value containing svg_gold reaches the seventh test and gets the gold outline. A value
        // that matches none falls to the red outline, the same as svg_red. getColor() must not be
        // null here, since contains is called on it.
        if (note.getColor().contains("svg_green")) {
            getItemLayout(noteHolder).setBackgroundResource(com.caldatra.base.R.drawable.corners_line_green_20_bg);
        } else if (note.getColor().contains("svg_red")) {
            getItemLayout(noteHolder).setBackgroundResource(com.caldatra.base.R.drawable.corners_line_red_20_bg);
        } else if (note.getColor().contains("svg_orange")) {
            getItemLayout(noteHolder).setBackgroundResource(com.caldatra.base.R.drawable.corners_line_orange_20_bg);
        } else if (note.getColor().contains("svg_blue")) {
            getItemLayout(noteHolder).setBackgroundResource(com.caldatra.base.R.drawable.corners_line_blue_20_bg);
        } else if (note.getColor().contains("svg_light_blue")) {
            getItemLayout(noteHolder).setBackgroundResource(com.caldatra.base.R.drawable.corners_line_light_blue_20_bg);
        } else if (note.getColor().contains("svg_black")) {
            getItemLayout(noteHolder).setBackgroundResource(com.caldatra.base.R.drawable.corners_line_black_20_bg);
        } else if (note.getColor().contains("svg_gold")) {
            getItemLayout(noteHolder).setBackgroundResource(com.caldatra.base.R.drawable.corners_line_gold_20_bg);
        } else {
            // 根据item不同显示不同颜色
            getItemLayout(noteHolder).setBackgroundResource(com.caldatra.base.R.drawable.corners_line_red_20_bg);
        }
        getTitleView(noteHolder).setText(note.getTitle());
        getContentView(noteHolder).setText(note.getContent());

        // Joins the date parts with '-' and the time parts with ':' by plain concatenation, with
        // no padding or formatting of the parts.
        getLastTimeView(noteHolder).setText(note.getYear() + "-" + note.getMonth() + "-" + note.getDay() + " " + note.getHour() + ":" + note.getMinute());
        // The update time is set when present and cleared otherwise, so a recycled row does not keep
        // the previous note's modification date.
        if (!TextUtils.isEmpty(note.getUpdate_time())) {
            getUpdateTimeView(noteHolder).setText("修改日期：" + note.getUpdate_time());
        } else {
            getUpdateTimeView(noteHolder).setText("");
        }

        // A new listener is set on every bind, so a recycled row opens the note it shows now, not
        // the one it was first bound to.
        getItemLayout(noteHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes EXTRA_TYPE 2 and this note's id as int extras to the edit-note route.
                ARouter.getInstance().build("/spirit/EditNoteActivity")
                        .withInt("EXTRA_TYPE", 2)
                        .withInt("EXTRA_ID", note.getId())
                        .navigation();
            }
        });
    }

    /**
     * These getters only read fields the holder cached at creation, so binding does no view
     * lookups.
     */
    private static ConstraintLayout getItemLayout(NoteViewHolder noteViewHolder) {
        return noteViewHolder.itemLayout;
    }

    private static TextView getTitleView(NoteViewHolder noteViewHolder) {
        return noteViewHolder.titleView;
    }

    private static TextView getContentView(NoteViewHolder noteViewHolder) {
        return noteViewHolder.contentView;
    }

    private static TextView getLastTimeView(NoteViewHolder noteViewHolder) {
        return noteViewHolder.lastTimeView;
    }

    private static TextView getUpdateTimeView(NoteViewHolder noteViewHolder) {
        return noteViewHolder.updateTimeView;
    }

    /**
     * Clears the map and stores the given list by reference as its only group, so later changes to
     * that list show through groupedNotes. The map is then handed to resetGroups.
     */
    public void setNotes(ArrayList<NoteBean> list) {
        groupedNotes.clear();
        groupedNotes.put("", list);

        resetGroups(groupedNotes, groupTitles);
    }

    /**
     * ---------------------------  Function: 列表的显示 -------------------------
     */
    public static class NoteViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView lastTimeView;
        public TextView updateTimeView;
        public TextView contentView;
        public ConstraintLayout itemLayout;
        public ShapeableImageView loopImage;
        public TextView loopText;

        /**
         * Views are looked up once, when the row is created. An id missing from the layout would
         * leave its field null.
         */
        public NoteViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(com.caldatra.spirit.R.id.tv_note_title);
            lastTimeView = itemView.findViewById(com.caldatra.spirit.R.id.tv_note_last_time);
            updateTimeView = itemView.findViewById(com.caldatra.spirit.R.id.tv_note_update_time);
            contentView = itemView.findViewById(com.caldatra.spirit.R.id.tv_note_content);
            itemLayout = itemView.findViewById(com.caldatra.spirit.R.id.layout);
            loopImage = itemView.findViewById(com.caldatra.spirit.R.id.looplayout);
            loopText = itemView.findViewById(com.caldatra.spirit.R.id.loop);
        }
    }

}
