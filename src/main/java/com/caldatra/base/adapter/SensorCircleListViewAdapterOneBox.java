/*
 * Shows SensorEntity items as circle tiles in the one-box list and, unlike a plain tap-to-route
 * tile, refuses taps on entries whose visible flag is 0. convert sets the icon, the cloud-based
 * background and the label, then attaches a click listener. For visible entries the listener
 * stores the entity in the SensorUtils singleton and routes to its aroute with ARouter. The URL
 * extra comes from an asset folder chosen by setting, or from the raw info string.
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

public class SensorCircleListViewAdapterOneBox extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {

    public SensorCircleListViewAdapterOneBox() {
        // Uses the one-box circle layout for every row.
        super(R.layout.list_view_sensor_item_circle_one_box);
    }

    @Override
    public void convert(BaseViewHolder helper, final SensorEntity entity) {
        //set icon
        ShapeableImageView iconBtn = helper.getView(R.id.image_view);
        // The icon is rebound every time, so no icon carries over from a recycled row.
        iconBtn.setImageResource(entity.getResourceId());

        //set name txt
        TextView nameText = helper.getView(R.id.textView);

        //set bg
        ImageView imageView = helper.getView(R.id.image_view_bg);
        // Cloud 1 gives blue; 0 or any other value gives grey.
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

                // Invisible entries stop here with an "unavailable" toast. The selection is not
                // changed and no navigation happens. This toast uses the adapter's context rather
                // than the clicked view's.
                if(entity.getVisible() == 0){

                    ToastUitls.showShortToast(getContext(), "功能暂时不可用");

                }else {

                    // set selection
                    SensorUtils.getInstance().setSensorEntity(entity);
                    // Only visible entries reach this point, and their selection is already stored
                    // even if the route is missing.
                    if (entity.getAroute() == null) {
                        ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");
                        return;
                    }

                    if (!entity.getInfo().isEmpty() && entity.getSetting() == 99 && entity.getInfo().length() > 10) {

                        String uri = "file:///android_asset/biggame/";
                        uri = uri + entity.getInfo();

                        // The asset branches navigate without try/catch.
                        ARouter.getInstance()
                                .build(entity.getAroute())
                                .withString("web_view_extra_title", entity.getName())
                                .withString("web_view_extra_url", uri)
                                .withInt("web_view_extra_direction", entity.getDirection())
                                .navigation();

                    } else if (!entity.getInfo().isEmpty() && entity.getSetting() == 9 && entity.getInfo().length() > 10) {

                        String uri = "file:///android_asset/game/";
                        uri = uri + entity.getInfo();

                        ARouter.getInstance()
                                .build(entity.getAroute())
                                .withString("web_view_extra_title", entity.getName())
                                .withString("web_view_extra_url", uri)
                                .withInt("web_view_extra_direction", entity.getDirection())
                                .navigation();
                    } else if (!entity.getInfo().isEmpty() && entity.getSetting() == 1 && entity.getInfo().length() > 10) {

                        String uri = "file:///android_asset/wiki/";
                        uri = uri + entity.getInfo();

                        ARouter.getInstance()
                                .build(entity.getAroute())
                                .withString("web_view_extra_title", entity.getName())
                                .withString("web_view_extra_url", uri)
                                .withInt("web_view_extra_direction", entity.getDirection())
                                .navigation();

                    } else if (!entity.getInfo().isEmpty() && entity.getSetting() == 2 && entity.getInfo().length() > 10) {

                        String uri = "file:///android_asset/other/";
                        uri = uri + entity.getInfo();

                        ARouter.getInstance()
                                .build(entity.getAroute())
                                .withString("web_view_extra_title", entity.getName())
                                .withString("web_view_extra_url", uri)
                                .withInt("web_view_extra_direction", entity.getDirection())
                                .navigation();

                    } else {

                        // Any other setting, or info of 10 characters or fewer, comes here; info
                        // is passed as the URL extra without a prefix.
                        if (entity.getAroute() == null) {

                            ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");

                        } else {

                            // This fallback navigation is the only one wrapped, so its exceptions
                            // become the failure toast.
                            try {
                                ARouter.getInstance()
                                        .build(entity.getAroute())
                                        .withString("web_view_extra_title", entity.getName())
                                        .withString("web_view_extra_url", entity.getInfo())
                                        .withInt("web_view_extra_direction", entity.getDirection())
                                        .navigation();
                            } catch (Exception e) {
                                ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");
                            }

                        }
                    }
                }
            }
        });
    }
}
