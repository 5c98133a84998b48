/*
 * Binds SensorEntity items to text-only circle tiles for the web list and routes taps through
 * ARouter. It also lets callers register a long-press listener. convert sets the label from the
 * visible flag and the background from the cloud flag, with no icon. A tap stores the entity as
 * the SensorUtils selection, then navigates to its aroute. The URL extra is either an asset path
 * selected by setting or the raw info.
 */
package com.caldatra.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.R;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.ToastUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import listener.ItemLongClickListener;

public class SensorCircleListViewAdapterWeb extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {

    public SensorCircleListViewAdapterWeb() {
        // Rows come from the web circle layout, which has no icon view, so convert binds only
        // text, background and click.
        super(R.layout.list_view_sensor_item_circle_web);
    }

    @Override
    public void convert(BaseViewHolder helper, final SensorEntity entity) {
        //set name txt
        final TextView nameText = helper.getView(R.id.textView);
        // Visible 0 leaves the label empty while the tile stays in place and clickable.
        if(entity.getVisible() == 0){
            nameText.setText("");
        }else {
            nameText.setText(entity.getName());
        }

        //set bg
        ImageView imageView = helper.getView(R.id.image_view_bg);
        // Only cloud 1 gives blue; every other value gives grey, and both branches repaint a
        // reused tile.
        if (entity.getCloud() == 1) {
            imageView.setImageResource(R.drawable.corners_rectange_color_blue);
        } else {
            imageView.setImageResource(R.drawable.corners_rectange_color_gery);
        }

        View cont = helper.getView(R.id.root_view);

        // The listener is replaced on every bind so it always refers to the entity now in this
        // row.
        cont.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // set selection
                SensorUtils.getInstance().setSensorEntity(entity);
                // The selection is updated before this check, so a tap on an unroutable entry
                // still changes it.
                if (entity.getAroute() == null) {
                    ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");
                    return;
                }

                if (!entity.getInfo().isEmpty() && entity.getSetting() == 99 && entity.getInfo().length() > 10) {

                    String uri ="file:///android_asset/biggame/";
                    uri = uri + entity.getInfo();

                    // An unguarded call, so a routing error throws here.
                    ARouter.getInstance()
                            .build(entity.getAroute())
                            .withString("web_view_extra_title", entity.getName())
                            .withString("web_view_extra_url", uri)
                            .withInt("web_view_extra_direction", entity.getDirection())
                            .navigation();

                } else if (!entity.getInfo().isEmpty() && entity.getSetting() == 9 && entity.getInfo().length() > 10) {

                    String uri ="file:///android_asset/game/";
                    uri = uri + entity.getInfo();

                    ARouter.getInstance()
                            .build(entity.getAroute())
                            .withString("web_view_extra_title", entity.getName())
                            .withString("web_view_extra_url", uri)
                            .withInt("web_view_extra_direction", entity.getDirection())
                            .navigation();
                } else if (!entity.getInfo().isEmpty() && entity.getSetting() == 1 && entity.getInfo().length() > 10) {

                    String uri ="file:///android_asset/wiki/";
                    uri = uri + entity.getInfo();

                    ARouter.getInstance()
                            .build(entity.getAroute())
                            .withString("web_view_extra_title", entity.getName())
                            .withString("web_view_extra_url", uri)
                            .withInt("web_view_extra_direction", entity.getDirection())
                            .navigation();

                } else if (!entity.getInfo().isEmpty() && entity.getSetting() == 2 && entity.getInfo().length() > 10) {

                    String uri ="file:///android_asset/other/";
                    uri = uri + entity.getInfo();

                    ARouter.getInstance()
                            .build(entity.getAroute())
                            .withString("web_view_extra_title", entity.getName())
                            .withString("web_view_extra_url", uri)
                            .withInt("web_view_extra_direction", entity.getDirection())
                            .navigation();

                } else {

                    // Any other setting, or short info, reaches here and sends info unchanged as
                    // the URL extra.
                    if(entity.getAroute() == null){

                        ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");

                    }else{

                        // Only this navigation is guarded; its failures show the failure toast.
                        try {
                            ARouter.getInstance()
                                    .build(entity.getAroute())
                                    .withString("web_view_extra_title", entity.getName())
                                    .withString("web_view_extra_url", entity.getInfo())
                                    .withInt("web_view_extra_direction", entity.getDirection())
                                    .navigation();
                        }catch (Exception e){
                            ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");
                        }

                    }
                }
            }
        });
    }

    /** Hands a long press on a tile to the listener, with the tile's position. */
    public void setLongClick(ItemLongClickListener listener) {
        // The method reference is adapted to the library's item long-click callback, so
        // onItemLongClick must match that callback's parameters and return type.
        setOnItemLongClickListener(listener::onItemLongClick);
    }
}
