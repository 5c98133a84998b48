/*
 * Renders SensorEntity items as round-icon tiles for the ink-styled list and routes taps through
 * ARouter. convert sets the icon from the entity's resource id, a blue or grey rounded background
 * from its cloud flag, and its label, then installs a click listener. The listener first stores
 * the entity as the current selection in the SensorUtils singleton. It then builds an ARouter
 * request to the entity's aroute carrying its name, its direction, and a URL that is either an
 * asset path picked by setting or the raw info string.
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

public class SensorCircleListViewAdapterInk extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {

    public SensorCircleListViewAdapterInk() {
        // Binds every item with the ink circle layout; the icon, label, background and root views
        // are all found in it by id.
        super(R.layout.list_view_sensor_item_circle_ink);
    }

    @Override
    public void convert(BaseViewHolder helper, final SensorEntity entity) {
        //set icon
        ShapeableImageView iconBtn = helper.getView(R.id.image_view);
        // The icon is set on every bind, so a reused tile never keeps the previous entity's icon.
        iconBtn.setImageResource(entity.getResourceId());

        //set name txt
        TextView nameText = helper.getView(R.id.textView);

        //set bg
        ImageView imageView = helper.getView(R.id.image_view_bg);
        // Only a cloud value of exactly 1 gives blue; 0 or any other value gives grey. Both
        // branches set a drawable, so every bind repaints the background.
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

        cont.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // set selection
                SensorUtils.getInstance().setSensorEntity(entity);
                // By the time this guard runs, the selection is already stored, so an unroutable
                // tap still replaces the shared selected entity.
                if (entity.getAroute() == null) {
                    ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");
                    return;
                }

                if (!entity.getInfo().isEmpty() && entity.getSetting() == 99 && entity.getInfo().length() > 10) {

                    String uri ="file:///android_asset/biggame/";
                    uri = uri + entity.getInfo();

                    // These asset branches are not wrapped in try/catch, so a routing failure is
                    // not caught here.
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

                    // Reached for settings other than 99, 9, 1 and 2, or for info of 10 characters
                    // or fewer; info is then sent as the URL extra with no prefix.
                    if(entity.getAroute() == null){

                        ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");

                    }else{

                        // Only this call is guarded; an exception thrown while navigating is shown
                        // as the failure toast.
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
