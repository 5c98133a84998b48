/*
 * Shows the user's chosen tools from sensorList as picture cards using the
 * list_view_sensor_mine_item_with_pic layout, with tap-to-open and drag-to-reorder or
 * drag-to-remove. Binding sets an icon from SensorUtils' bitmap map, a circle marker for cloud
 * items, and a scrolling title view. A tap stores the entity in SensorUtils and opens its ARouter
 * route with a title, URL and direction. A touch-down passes the holder to dragListener, and the
 * ItemTouchHelperAdapter callbacks then edit sensorList, which must be assigned, along with
 * dragListener, before the grid appears.
 */
package com.caldatra.base.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.R;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.ShareMyToolUtils;
import com.caldatra.base.utils.ToastUitls;
import com.caldatra.base.widget.MarqueeAnimTextView;
import com.caldatra.base.widget.helper.ItemTouchHelperAdapter;
import com.caldatra.base.widget.helper.ItemTouchHelperViewHolder;
import com.caldatra.base.widget.helper.OnStartDragListener;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Collections;
import java.util.List;

public class MineGridRecyclerAdapterWithPic extends RecyclerView.Adapter<MineGridRecyclerAdapterWithPic.ItemViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Edited in place by onItemDismiss and onItemMove, and handed to ShareMyToolUtils after each
     * move.
     */
    public List<SensorEntity> sensorList;
    /**
     * Invoked with no null check on each touch-down, so it must be set first.
     */
    public OnStartDragListener dragListener;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView adds the view; the parent supplies the layout
        // params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_sensor_mine_item_with_pic, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        AppCompatImageView imageView=holder.imageView;
        View circleView=holder.circleView;
        final SensorEntity sensorEntity = sensorList.get(position);
        // With a route, the icon key is the name, falling back to the route string. Without a
        // route, the key is the help path.
        Integer resId = null;
        if(sensorEntity.getAroute()!=null){
            resId = SensorUtils.getInstance().getBitmapHash().get(sensorEntity.getName());
            if(resId==null) {
                resId = SensorUtils.getInstance().getBitmapHash().get(sensorEntity.getAroute());
            }
        }else {
            resId = SensorUtils.getInstance().getBitmapHash().get(sensorEntity.getHelpPath());
        }
        // The image is set only when a resource is found. There is no branch here that hides the
        // image.
        if (resId != null) {
            imageView.setImageResource(resId);
        }
        //设置圆圈的图像是否显示

        if (sensorEntity.getCloud() == 1) {
            circleView.setVisibility(View.VISIBLE);
        } else {
            circleView.setVisibility(View.INVISIBLE);
        }
        holder.title.setText(sensorEntity.getName());

        // A fresh listener per bind captures the current entity, so recycled holders open what
        // they show.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in SensorUtils before the route check, so it is set even when opening
                // fails.
                SensorUtils.getInstance().setSensorEntity(sensorEntity);
                // Entities without a route show the failure toast and stop here, even though they
                // may have an icon.
                if (sensorEntity.getAroute() == null) {
                    ToastUitls.showShortToast(v.getContext(),"打开失败，建议卸载重装");
                    return;
                }
                if (!sensorEntity.getInfo().isEmpty() && sensorEntity.getSetting() == 99 && sensorEntity.getInfo().length() > 10) {
                    String wikiPath = "file:///android_asset/biggame/" + sensorEntity.getInfo();
                    // The asset branches have no try/catch, unlike the final branch.
                    ARouter.getInstance().build(sensorEntity.getAroute())
                            .withString("web_view_extra_title", sensorEntity.getName())
                            .withString("web_view_extra_url", wikiPath)
                            .withInt("web_view_extra_direction", sensorEntity.getDirection())
                            .navigation();
                } else if (!sensorEntity.getInfo().isEmpty() && sensorEntity.getSetting() == 9 && sensorEntity.getInfo().length() > 10) {
                    String wikiPath = "file:///android_asset/game/" + sensorEntity.getInfo();
                    ARouter.getInstance().build(sensorEntity.getAroute())
                            .withString("web_view_extra_title", sensorEntity.getName())
                            .withString("web_view_extra_url", wikiPath)
                            .withInt("web_view_extra_direction", sensorEntity.getDirection())
                            .navigation();
                } else if (!sensorEntity.getInfo().isEmpty() && sensorEntity.getSetting() == 1 && sensorEntity.getInfo().length() > 10) {
                    String wikiPath = "file:///android_asset/wiki/" + sensorEntity.getInfo();
                    ARouter.getInstance().build(sensorEntity.getAroute())
                            .withString("web_view_extra_title", sensorEntity.getName())
                            .withString("web_view_extra_url", wikiPath)
                            .withInt("web_view_extra_direction", sensorEntity.getDirection())
                            .navigation();
                } else if (!sensorEntity.getInfo().isEmpty() && sensorEntity.getSetting() == 2 && sensorEntity.getInfo().length() > 10) {
                    String wikiPath = "file:///android_asset/other/" + sensorEntity.getInfo();
                    ARouter.getInstance().build(sensorEntity.getAroute())
                            .withString("web_view_extra_title", sensorEntity.getName())
                            .withString("web_view_extra_url", wikiPath)
                            .withInt("web_view_extra_direction", sensorEntity.getDirection())
                            .navigation();
                }else {
                    if (sensorEntity.getAroute() == null) {
                        ToastUitls.showShortToast(v.getContext(),"打开失败，建议卸载重装");
                        return;
                    }
                    // The fallback covers unmatched settings and info of 10 characters or fewer,
                    // and passes info as the raw URL; for example, setting 9 with "g.html" arrives
                    // here. Exceptions from navigation become the failure toast.
                    try {
                        ARouter.getInstance().build(sensorEntity.getAroute())
                                .withString("web_view_extra_title", sensorEntity.getName())
                                .withString("web_view_extra_url", sensorEntity.getInfo())
                                .withInt("web_view_extra_direction", sensorEntity.getDirection())
                                .navigation();
                    }catch (Exception e){
                        ToastUitls.showShortToast(v.getContext(),"打开失败，建议卸载重装");
                    }
                }
            }
        });
        holder.rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 按下按键时进入编辑模式
                if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    // Pressing any card hands its holder to the drag listener to begin a reorder.
                    dragListener.onStartDrag(holder);
                }
                // Not consuming the event lets the click listener still handle taps.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires sensorList to be assigned before the adapter is used.
        return sensorList.size();
    }

    @Override
    public void onItemDismiss(int position) {
        // Removal changes the shared list in place, with no call to setMyTools.
        sensorList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 当Item被拖动时被回调
     *
     * @param fromPosition 原位置
     * @param toPosition   目标de位置
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // 交换数据
        Collections.swap(sensorList,fromPosition, toPosition);
        // The notify call follows the swap so the animation matches the updated data.
        notifyItemMoved(fromPosition, toPosition);

        // The full reordered list goes to setMyTools on every swap step of a drag.
        ShareMyToolUtils.getInstance().setMyTools(sensorList);
        // true signals that the move was applied.
        return true;
    }

    /**
     * Finds the card's views once per layout, including the circle marker used for cloud items.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final ConstraintLayout rootView;
        public final MarqueeAnimTextView title;
        public final ShapeableImageView imageView;
        public final ShapeableImageView circleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView=itemView.findViewById(R.id.root_view);
            title = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.image_view);
            circleView = itemView.findViewById(R.id.circle_view);
        }

        /**
         * 松开按键，退出编辑模式
         */
        @Override
        public void onItemClear() {
            // Transparent colour 0 removes the green selection background.
            itemView.setBackgroundColor(0);
        }

        /**
         * 按住拖动，进入编辑模式
         */
        @Override
        public void onItemSelected() {
            itemView.setBackgroundResource(R.drawable.corners_green_rectange);
        }
    }
}
