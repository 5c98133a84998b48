/*
 * Drives a draggable grid over the public items list, one row per SensorEntity. Binding shows an
 * icon looked up in the SensorUtils bitmap hash, first by name and then by route, and a blue or
 * grey background from the cloud flag. A tap routes the same way as the sensor list, with an added
 * setting 99 for the biggame folder. Each touch-down hands the holder to dragListener to start a
 * drag, and the item-touch callbacks then swap or remove entries in items. Every swap also saves
 * the list through ShareMyToolUtils. Both public fields must be set before the grid binds or is
 * touched.
 */
package com.caldatra.base.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Collections;
import java.util.List;

public class MineGridRecyclerAdapterFuture extends RecyclerView.Adapter<MineGridRecyclerAdapterFuture.ItemViewHolder> implements ItemTouchHelperAdapter {

    /**
     * This is the backing list for binding and counting, and the move and dismiss callbacks change
     * it in place. It must be assigned before the adapter is attached, since getItemCount reads
     * its size directly.
     */
    public List<SensorEntity> items;

    /**
     * Receives the holder on every touch-down so that a drag can begin; it must be set before any
     * row is touched.
     */
    public OnStartDragListener dragListener;

    @Override
    public MineGridRecyclerAdapterFuture.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the row to RecyclerView, while giving the parent lets the
        // layout's own params apply.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_view_sensor_mine_item_future, viewGroup, false);

        return new MineGridRecyclerAdapterFuture.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MineGridRecyclerAdapterFuture.ItemViewHolder holder, int position) {
        final SensorEntity sensorEntity = items.get(position);

        final ShapeableImageView imageView = holder.imageView;
        final ImageView imageViewBg = holder.imageViewBg;
        final View imageWidth = holder.imageWidth;
        // The icon lookup is skipped for a null route, which leaves bitmap null. Otherwise it
        // tries the entity's name first and falls back to the route as the key.
        Integer bitmap = null;
        if (sensorEntity.getAroute() != null) {
            bitmap = SensorUtils.getInstance().getBitmapHash().get(sensorEntity.getName());
            if(bitmap == null) {
                bitmap = SensorUtils.getInstance().getBitmapHash().get(sensorEntity.getAroute());
            }
        }

        // Rows are recycled, so both branches must set visibility explicitly. When there is no
        // icon, the imageWidth spacer is hidden along with the image.
        if(bitmap != null) {
            imageView.setImageResource(bitmap);
            imageView.setVisibility(View.VISIBLE);
            imageWidth.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
            imageWidth.setVisibility(View.GONE);
        }

        // A cloud value of exactly 1 gets the blue background, and every other value gets grey.
        if(sensorEntity.getCloud() == 1) {
            imageViewBg.setImageResource(R.drawable.corners_rectange_color_blue);
        } else {
            imageViewBg.setImageResource(R.drawable.corners_rectange_color_gery);
        }

        holder.textView.setText(sensorEntity.getName());

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorUtils.getInstance().setSensorEntity(sensorEntity);
                if (sensorEntity.getAroute() == null) {
                    ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");
                    return;
                }
                // Setting 99 is tested first and maps to the biggame folder. The remaining
                // branches repeat the sensor list's routing, and every asset branch still needs
                // non-empty info longer than 10 characters.
                if (!sensorEntity.getInfo().isEmpty() && sensorEntity.getSetting() == 99 && sensorEntity.getInfo().length() > 10) {
                    String url = "file:///android_asset/biggame/" + sensorEntity.getInfo();
                    ARouter.getInstance().build(sensorEntity.getAroute())
                            .withString("web_view_extra_title", sensorEntity.getName())
                            .withString("web_view_extra_url", url)
                            .withInt("web_view_extra_direction", sensorEntity.getDirection())
                            .navigation();
                }
                else if (!sensorEntity.getInfo().isEmpty() && sensorEntity.getSetting() == 9 && sensorEntity.getInfo().length() > 10) {
                    String url = "file:///android_asset/game/" + sensorEntity.getInfo();
                    ARouter.getInstance().build(sensorEntity.getAroute())
                            .withString("web_view_extra_title", sensorEntity.getName())
                            .withString("web_view_extra_url", url)
                            .withInt("web_view_extra_direction", sensorEntity.getDirection())
                            .navigation();

                }
                else if(!sensorEntity.getInfo().isEmpty() && sensorEntity.getSetting() == 1 && sensorEntity.getInfo().length() > 10) {
                    String url = "file:///android_asset/wiki/" + sensorEntity.getInfo();
                    ARouter.getInstance().build(sensorEntity.getAroute())
                            .withString("web_view_extra_title", sensorEntity.getName())
                            .withString("web_view_extra_url", url)
                            .withInt("web_view_extra_direction", sensorEntity.getDirection())
                            .navigation();
                }
                else if(!sensorEntity.getInfo().isEmpty() && sensorEntity.getSetting() == 2 && sensorEntity.getInfo().length() > 10) {
                    String url = "file:///android_asset/other/" + sensorEntity.getInfo();
                    ARouter.getInstance().build(sensorEntity.getAroute())
                            .withString("web_view_extra_title", sensorEntity.getName())
                            .withString("web_view_extra_url", url)
                            .withInt("web_view_extra_direction", sensorEntity.getDirection())
                            .navigation();
                } else if(sensorEntity.getAroute() == null) {
                    ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");
                } else{
                    // For any other entity, info goes through unchanged as the URL, and any
                    // exception from routing becomes the failure toast.
                    try{
                        ARouter.getInstance().build(sensorEntity.getAroute())
                                .withString("web_view_extra_title", sensorEntity.getName())
                                .withString("web_view_extra_url", sensorEntity.getInfo())
                                .withInt("web_view_extra_direction", sensorEntity.getDirection())
                                .navigation();
                    } catch (Exception e) {
                        ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");
                    }
                }
            }
        });

        // Returning false leaves the event unconsumed, so the view's normal handling, including
        // the click listener above, still runs. Every touch-down also asks dragListener to start a
        // drag.
        holder.rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    // 开始拖拽
                    dragListener.onStartDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Removes only the entry at position and notifies that single removal, so the other rows
     * animate instead of rebinding. Unlike a move, a dismissal is not saved through
     * ShareMyToolUtils here.
     */
    @Override
    public void onItemDismiss(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The swap exchanges only the two entries, so a drag across several rows keeps its order
        // only if it arrives as adjacent steps, for example 0→1 and then 1→2.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // The list is saved on every swap, so the stored order follows each intermediate step of a
        // drag, not just its end.
        ShareMyToolUtils.getInstance().setMyTools(items);
        // Returning true reports the move as accepted.
        return true;
    }


    /**
     * Looks up each row's views once, when the row is inflated, so rebinding a recycled row needs
     * no further findViewById calls.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final ConstraintLayout rootLayout;
        public final TextView textView;
        public final ShapeableImageView imageView;
        public final ImageView imageViewBg;
        public final View imageWidth;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.rootLayout = itemView.findViewById(R.id.root_view);
            this.textView = itemView.findViewById(R.id.textView);
            this.imageView = itemView.findViewById(R.id.image_view);
            this.imageViewBg = itemView.findViewById(R.id.image_view_bg);
            this.imageWidth = itemView.findViewById(R.id.image_width);
        }

        /**
         * Called when a row is picked up for dragging; the green rounded background marks it as
         * the one being moved.
         */
        @Override
        public void onItemSelected() {
            itemView.setBackgroundResource(R.drawable.corners_green_rectange);
        }

        /**
         * Clears the drag highlight when the row is released, since color 0 is fully transparent.
         */
        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }

}
