/*
 * Fills the circle tiles of the meng-styled list from SensorEntity items and opens the chosen
 * entry through ARouter when a tile is tapped. Each bind sets the icon, a background that depends
 * on the cloud flag, and a label that depends on the visible flag. Each bind also replaces the
 * click listener on the root view. A tap writes the entity into the SensorUtils singleton as the
 * selection, then routes to its aroute. The URL extra is an asset path for settings 99, 9, 1 and 2
 * when info is long enough, otherwise the raw info.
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
import com.google.android.material.imageview.ShapeableImageView;

public class SensorCircleListViewAdapterMeng extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {

    public SensorCircleListViewAdapterMeng() {
        // All rows share the meng circle layout, which must hold the image_view, textView,
        // image_view_bg and root_view ids looked up below.
        super(R.layout.list_view_sensor_item_circle_meng);
    }

    @Override
    public void convert(BaseViewHolder helper, final SensorEntity entity) {
        //set icon
        ShapeableImageView iconBtn = helper.getView(R.id.image_view);
        // Set unconditionally, so a recycled row always shows this entity's icon.
        iconBtn.setImageResource(entity.getResourceId());

        //set name txt
        TextView nameText = helper.getView(R.id.textView);

        //set bg
        ImageView imageView = helper.getView(R.id.image_view_bg);
        // A cloud value of 1 selects the blue rounded background; every other value selects grey.
        if (entity.getCloud() == 1) {
            imageView.setImageResource(R.drawable.corners_rectange_color_blue);
        } else {
            imageView.setImageResource(R.drawable.corners_rectange_color_gery);
        }

        //hide the name of invisible entries
        if(entity.getVisible() == 0){
            nameText.setText("");
        }else {
            nameText.setText(entity.getName());
        }

        View cont = helper.getView(R.id.root_view);

        // A new listener is attached on each bind, so it always captures the entity currently
        // shown in this row.
        cont.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // set selection
                SensorUtils.getInstance().setSensorEntity(entity);
                // Selection is recorded first, so this early return still leaves the tapped entity
                // as the shared selection.
                if (entity.getAroute() == null) {
                    ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");
                    return;
                }

                if (!entity.getInfo().isEmpty() && entity.getSetting() == 99 && entity.getInfo().length() > 10) {

                    String uri ="file:///android_asset/biggame/";
                    uri = uri + entity.getInfo();

                    // None of the asset branches catches exceptions from navigation; only the
                    // final branch does.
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

                    // Other settings, and info of 10 characters or fewer, land here and pass info
                    // through unchanged as the URL extra.
                    if(entity.getAroute() == null){

                        ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");

                    }else{

                        // A failure in this navigation is caught and reported with the failure
                        // toast.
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
}
