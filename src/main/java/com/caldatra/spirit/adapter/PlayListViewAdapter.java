/*
 * Renders the playback queue as rows with a name, a remove control and reorder controls. Each tap
 * is forwarded to a single PlayActionListener as an action code plus the row position. convert
 * highlights the row whose position equals PlaybackManager's current play index. The listener set
 * through setListener does the actual playing, removing or reordering.
 */
package com.caldatra.spirit.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldatra.base.bean.PlayInfo;
import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.spirit.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import playback.PlaybackManager;
import playback.PlayActionListener;

public class PlayListViewAdapter extends BaseQuickAdapter<PlayInfo, BaseViewHolder> {

    public PlayListViewAdapter() {
        super(R.layout.play_list_view_text_item);
    }

    public PlayActionListener listener;

    /**
     * Action codes sent to the listener are play 0, move up 1, move down 2 and remove 4; the value
     * 3 is not used here.
     */
    public static int actionPlay = 0;
    public static int actionRemove = 4;
    public static int actionMoveUp = 1;
    public static int actionMoveDown = 2;

    /**
     * Each click handler does nothing until setListener has supplied a listener.
     */
    private void onRemoveClick(PlayInfo itemTmp, int position, View view) {
        if (listener != null) {
            listener.onPlayAction(itemTmp, actionRemove, position);
        }
    }

    private void onNameClick(PlayInfo itemTmp, int position, View view) {
        if (listener != null) {
            listener.onPlayAction(itemTmp, actionPlay, position);
        }
    }

    private void onMoveUpClick(PlayInfo itemTmp, int position, View view) {
        if (listener != null) {
            listener.onPlayAction(itemTmp, actionMoveUp, position);
        }
    }

    private void onMoveDownClick(PlayInfo itemTmp, int position, View view) {
        if (listener != null) {
            listener.onPlayAction(itemTmp, actionMoveDown, position);
        }
    }


    public void setListener(PlayActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PlayInfo item) {
        TextView albumName = helper.getView(R.id.albumName);
        RelativeLayout rl = helper.getView(R.id.root_view);
        if (item == null) {
            return;
        }

        TextView albumPart = helper.getView(R.id.albumPart);

        albumName.setText(item.getAudioEntry().getName());
        albumPart.setText("");
        // The position is computed once per bind and captured by the click lambdas, so an action
        // reports the index the item held when the row was last bound.
        int pos = getItemPosition(item);

        // With a play index of 2, the row at position 2 is drawn white and every other row light
        // grey (#c8c8c8).
        if (PlaybackManager.getInstance().getPlayIndex() == pos) {
            albumName.setTextColor(Color.parseColor("#ffffff"));
            albumPart.setTextColor(Color.parseColor("#ffffff"));
        } else {
            albumName.setTextColor(Color.parseColor("#c8c8c8"));
            albumPart.setTextColor(Color.parseColor("#c8c8c8"));
        }

        helper.getView(R.id.name_layout).setOnClickListener(v -> onNameClick(item, pos, v));
        helper.getView(R.id.minus_iv).setOnClickListener(v -> onRemoveClick(item, pos, v));
        helper.getView(R.id.move_up_iv).setOnClickListener(v -> onMoveUpClick(item, pos, v));
        helper.getView(R.id.move_down_iv).setOnClickListener(v -> onMoveDownClick(item, pos, v));

        // The three control icons are ColorImageViews, and resume is called on each of them after
        // every bind.
        ColorImageView minus_iv = helper.getView(R.id.minus_iv);
        ColorImageView move_up_iv = helper.getView(R.id.move_up_iv);
        ColorImageView move_down_iv = helper.getView(R.id.move_down_iv);

        minus_iv.resume();
        move_up_iv.resume();
        move_down_iv.resume();
    }
}
