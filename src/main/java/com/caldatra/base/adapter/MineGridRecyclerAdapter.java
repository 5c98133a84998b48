/*
 * Shows the user's chosen tools as a reorderable grid of coloured tiles and opens a tool when its
 * tile is tapped. A tap goes to one of three targets, depending on the entry's setting, info, id
 * and route: a bundled asset page in a web view, a route through ARouter after the entry is stored
 * in SensorUtils, or a failure toast. A touch-down on a tile asks the drag listener to start
 * dragging that holder, and the touch helper then calls onItemMove and onItemDismiss. Every move
 * saves the new order through ShareMyToolUtils.
 */
package com.caldatra.base.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.R;
import com.caldatra.base.activity.WikiFullWebViewActivity;
import com.caldatra.base.activity.WikiWebViewActivity;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.ShareMyToolUtils;
import com.caldatra.base.utils.ToastUitls;
import com.caldatra.base.widget.MarqueeAnimTextView;
import com.caldatra.base.widget.helper.ItemTouchHelperAdapter;
import com.caldatra.base.widget.helper.ItemTouchHelperViewHolder;
import com.caldatra.base.widget.helper.OnStartDragListener;

import java.util.Collections;
import java.util.List;

public class MineGridRecyclerAdapter extends RecyclerView.Adapter<MineGridRecyclerAdapter.ItemViewHolder>  implements ItemTouchHelperAdapter {
    public String tag = MineGridRecyclerAdapter.class.getSimpleName();
    /**
     * The caller's list is changed in place by moves and removals, so the caller sees the same
     * order.
     */
    public final List<SensorEntity> sensors;
    /**
     * Receives the holder to drag whenever a tile is pressed down.
     */
    public final OnStartDragListener dragListener;

    public MineGridRecyclerAdapter(OnStartDragListener dragListener, List<SensorEntity> sensors) {
        this.dragListener = dragListener;
        this.sensors = sensors;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_view_sensor_mine_item, viewGroup, false);
        return  new ItemViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final SensorEntity sensor = this.sensors.get(position);
        holder.textView.setText(sensor.getName());
        // Six colours cycle by position, so position 8 gives index 2, the third colour.
        int index = position % 6;
        if (index == 0) {
            holder.textView.setBackgroundResource(R.drawable.corners_rectange_color1);
        } else if (index == 1) {
            holder.textView.setBackgroundResource(R.drawable.corners_rectange_color2);
        } else if (index == 2) {
            holder.textView.setBackgroundResource(R.drawable.corners_rectange_color3);
        } else if (index == 3) {
            holder.textView.setBackgroundResource(R.drawable.corners_rectange_color4);
        } else if (index == 4) {
            holder.textView.setBackgroundResource(R.drawable.corners_rectange_color5);
        }  else if (index == 5) {
            holder.textView.setBackgroundResource(R.drawable.corners_rectange_color6);
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() { 
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Setting 1, with an info value longer than ten characters, opens a page from the
                // wiki asset folder in the regular web view.
                if (!sensor.getInfo().isEmpty() && sensor.getSetting() == 1 && sensor.getInfo().length() > 10) {
                    String targetUrl = "file:///android_asset/wiki/" + sensor.getInfo();
                    WikiWebViewActivity.Companion.start(view.getContext(), sensor.getName(), targetUrl, sensor.getDirection());
                } else if (!sensor.getInfo().isEmpty() && sensor.getSetting() == 2 && sensor.getInfo().length() > 10 && sensor.getId() > 1000) {
                    String targetUrl = "file:///android_asset/other/" + sensor.getInfo();
                    WikiFullWebViewActivity.Companion.start(view.getContext(), sensor.getName(), targetUrl, sensor.getDirection());
                } else if (!sensor.getInfo().isEmpty() && sensor.getSetting() == 2 && sensor.getInfo().length() > 10 && sensor.getId() < 1000) {
                    String targetUrl = "file:///android_asset/other/" + sensor.getInfo();
                    WikiWebViewActivity.Companion.start(view.getContext(), sensor.getName(), targetUrl, sensor.getDirection());
                } else if (sensor.getAroute() == null) {
                    ToastUitls.showShortToast(view.getContext(), "打开失败，建议卸载重装");
                } else {
                    try {
                        // The entry is stored before navigating, so the routed screen can read it
                        // from SensorUtils.
                        SensorUtils.getInstance().setSensorEntity(sensor);
                        ARouter.getInstance().build(sensor.getAroute()).navigation();
                    } catch (Exception e) {
                        ToastUitls.showShortToast(view.getContext(), "打开失败，建议卸载重装");
                    }
                }
            }
        });
        holder.rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override // android.view.View.OnTouchListener
            public boolean onTouch(View view, MotionEvent event) {
                // Only action 0, the first touch down, starts a drag. All other actions pass
                // through untouched.
                if (MotionEventCompat.getActionMasked(event) != 0) {
                    return false;
                }
                MineGridRecyclerAdapter.this.dragListener.onStartDrag(holder);
                // Returning false leaves the touch unconsumed, so the click listener still
                // receives the tap.
                return false;
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.sensors.size();
    }

    @Override // com.caldatra.base.widget.helper.ItemTouchHelperAdapter
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries. For a drag to a neighbouring position, this is the same as moving
        // the item one step.
        Collections.swap(this.sensors, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // The whole list is saved after each swap, so the stored order follows every step of a
        // drag.
        ShareMyToolUtils.getInstance().setMyTools(this.sensors);
        return true;
    }

    @Override // com.caldatra.base.widget.helper.ItemTouchHelperAdapter
    public void onItemDismiss(int position) {
        // A removal changes only the list in memory. Unlike a move, it is not saved here.
        this.sensors.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The holder also changes its background while a drag is in progress.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final ConstraintLayout rootView;
        public final MarqueeAnimTextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView.findViewById(R.id.root_view);
            this.textView = itemView.findViewById(R.id.textView);
        }

        @Override // com.caldatra.base.widget.helper.ItemTouchHelperViewHolder
        public void onItemSelected() {
            // The tile shows a green rounded background while it is being dragged.
            itemView.setBackgroundResource(R.drawable.corners_green_rectange);

        }

        @Override // com.caldatra.base.widget.helper.ItemTouchHelperViewHolder
        public void onItemClear() {
            // Colour 0 is fully transparent, which clears the drag background.
            itemView.setBackgroundColor(0);
        }
    }
}
