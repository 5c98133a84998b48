/*
 * Shows the user's chosen tools from sensorList as a grid of cards using the
 * list_view_sensor_mine_item_ink layout, and lets each card be opened by a tap or reordered and
 * removed by dragging. Binding picks an icon from the SensorUtils bitmap map and a background that
 * depends on the cloud value. A tap stores the entity in SensorUtils and navigates with ARouter to
 * the entity's route, passing a title, a URL and a direction. A touch-down on a card asks
 * dragListener to start a drag; after that the ItemTouchHelperAdapter callbacks change sensorList
 * and the holder callbacks change the card's background. Both public fields must be assigned
 * before the grid is shown or touched.
 */
package com.caldatra.base.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.R;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.ShareMyToolUtils;
import com.caldatra.base.utils.ToastUitls;
import com.caldatra.base.widget.helper.ItemTouchHelperAdapter;
import com.caldatra.base.widget.helper.ItemTouchHelperViewHolder;
import com.caldatra.base.widget.helper.OnStartDragListener;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Collections;
import java.util.List;

public class MineGridRecyclerAdapterInk extends RecyclerView.Adapter<MineGridRecyclerAdapterInk.ItemViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Backing list, shared by reference: binding reads it, and onItemDismiss and onItemMove change
     * it in place. onItemMove also passes it to ShareMyToolUtils after each swap.
     */
    public List<SensorEntity> sensorList;
    /**
     * Gets the holder on every touch-down. onTouch calls it with no null check, so it must be set
     * before any card can be touched.
     */
    public OnStartDragListener dragListener;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the layout params in the item layout take effect.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_sensor_mine_item_ink, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final SensorEntity sensorEntity = sensorList.get(position);
        ShapeableImageView imageView=holder.imageView;
        ImageView backgroundImage=holder.backgroundImage;
        View imageWidthView=holder.imageWidthView;
        // Writes the whole entity as JSON to the debug log on every bind.
        LogUtils.d("GsonUtils "+GsonUtils.toJson(sensorEntity));
        // The icon lookup runs only for entities that have a route. It tries the display name
        // first and then the route string. If both miss, resId stays null.
        Integer resId = null;
        if(sensorEntity.getAroute()!=null){
            resId = SensorUtils.getInstance().getBitmapHash().get(sensorEntity.getName());
            if(resId==null) {
                resId = SensorUtils.getInstance().getBitmapHash().get(sensorEntity.getAroute());
            }
        }
        // Visibility is set in both branches because holders are recycled. A card with no icon
        // hides the icon and its spacer view with GONE, so neither takes up space.
        if (resId != null) {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
            imageWidthView.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.GONE);
            imageWidthView.setVisibility(View.GONE);
        }

        // A cloud value of exactly 1 selects the blue card background. Any other value, including
        // 0, selects the grey one.
        if (sensorEntity.getCloud() == 1) {
            backgroundImage.setImageResource(R.drawable.corners_rectange_color_blue);
        } else {
            backgroundImage.setImageResource(R.drawable.corners_rectange_color_gery);
        }

        holder.title.setText(sensorEntity.getName());

        // A new listener is created on each bind and captures this entity, so a recycled holder
        // opens the item it currently shows.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity is stored before any check, so it stays set even when opening fails.
                SensorUtils.getInstance().setSensorEntity(sensorEntity);
                // With no route there is nothing to navigate to, so a short failure toast is shown
                // instead.
                if (sensorEntity.getAroute() == null) {
                    ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");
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
                    // Any other setting, or info of 10 characters or fewer, passes info unchanged
                    // as the URL. For example, setting 1 with info "a.html" (6 characters) ends up
                    // here, not in the wiki folder. An exception while building or navigating
                    // becomes the failure toast.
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
                    // Every touch-down hands this holder to the drag listener, so pressing a card
                    // is enough to start a reorder.
                    dragListener.onStartDrag(holder);
                }
                // Returning false leaves the event unconsumed, so the click listener still
                // receives the tap.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads sensorList directly, so the list must be assigned before the adapter is attached.
        return sensorList.size();
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the item from the shared list in place. Unlike onItemMove, this does not pass
        // the list to ShareMyToolUtils.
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
        // The notify call comes after the swap, so RecyclerView animates data that is already
        // updated.
        notifyItemMoved(fromPosition, toPosition);

        // The whole reordered list goes to setMyTools after every swap, so during a drag it is
        // passed once for each step.
        ShareMyToolUtils.getInstance().setMyTools(sensorList);
        // Returning true tells the touch helper that the move was applied.
        return true;
    }

    /**
     * Looks up the card's child views once for each inflated layout, so binding does no view
     * lookups.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final ConstraintLayout rootView;
        public final TextView title;
        public final ShapeableImageView imageView;
        public final ImageView backgroundImage;
        public final View imageWidthView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView=itemView.findViewById(R.id.root_view);
            title = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.image_view);
            backgroundImage = itemView.findViewById(R.id.image_view_bg);
            imageWidthView = itemView.findViewById(R.id.image_width);
        }

        /**
         * 松开按键，退出编辑模式
         */
        @Override
        public void onItemClear() {
            // Colour 0 is fully transparent, which clears the green drawable that onItemSelected
            // set.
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
