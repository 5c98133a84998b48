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

public class SensorCircleListViewAdapterWebOneBox extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {

    /**
     * The layout must contain the textView, image_view_bg and root_view ids that convert looks up,
     * or getView cannot find them.
     */
    public SensorCircleListViewAdapterWebOneBox() {
        super(R.layout.list_view_sensor_item_circle_web_one_box);
    }

    @Override
    public void convert(BaseViewHolder holder, SensorEntity sensor) {
        TextView textView = holder.getView(R.id.textView);
        // A visible value of 0 keeps the cell but leaves its label empty; any other value shows
        // the name.
        if (sensor.getVisible() == 0) {
            textView.setText("");
        } else {
            textView.setText(sensor.getName());
        }

        ImageView imageView = holder.getView(R.id.image_view_bg);
        // Only cloud == 1 selects the blue background; every other value, including 0 and
        // negatives, gets the grey one.
        if (sensor.getCloud() == 1) {
            imageView.setImageResource(R.drawable.corners_rectange_color_blue);
        } else {
            imageView.setImageResource(R.drawable.corners_rectange_color_gery);
        }

        // The listener captures the sensor of this bind, so a recycled holder gets a new listener
        // each time convert runs.
        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hidden entries return here before SensorUtils is touched, so the shared
                // selection keeps whatever was stored before.
                if (sensor.getVisible() == 0) {
                    ToastUitls.showShortToast(getContext(), "功能暂时不可用");
                    return;
                }

                // The entity is stored before the route check, so an entry that then fails to open
                // is still the current selection.
                SensorUtils.getInstance().setSensorEntity(sensor);
                if (sensor.getAroute() == null) {
                    ToastUitls.showShortToast(view.getContext(), "打开失败，建议卸载重装");
                    return;
                }

                if (!sensor.getInfo().isEmpty() && sensor.getSetting() == 99 && sensor.getInfo().length() > 10) {
                    String url = "file:///android_asset/biggame/" + sensor.getInfo();
                    ARouter.getInstance()
                            .build(sensor.getAroute())
                            .withString("web_view_extra_title", sensor.getName())
                            .withString("web_view_extra_url", url)
                            .withInt("web_view_extra_direction", sensor.getDirection())
                            .navigation();
                    return;
                }

                if (!sensor.getInfo().isEmpty() && sensor.getSetting() == 9 && sensor.getInfo().length() > 10) {
                    String url = "file:///android_asset/game/" + sensor.getInfo();
                    ARouter.getInstance()
                            .build(sensor.getAroute())
                            .withString("web_view_extra_title", sensor.getName())
                            .withString("web_view_extra_url", url)
                            .withInt("web_view_extra_direction", sensor.getDirection())
                            .navigation();
                    return;
                }

                if (!sensor.getInfo().isEmpty() && sensor.getSetting() == 1 && sensor.getInfo().length() > 10) {
                    String url = "file:///android_asset/wiki/" + sensor.getInfo();
                    ARouter.getInstance()
                            .build(sensor.getAroute())
                            .withString("web_view_extra_title", sensor.getName())
                            .withString("web_view_extra_url", url)
                            .withInt("web_view_extra_direction", sensor.getDirection())
                            .navigation();
                    return;
                }

                if (!sensor.getInfo().isEmpty() && sensor.getSetting() == 2 && sensor.getInfo().length() > 10) {
                    String url = "file:///android_asset/other/" + sensor.getInfo();
                    ARouter.getInstance()
                            .build(sensor.getAroute())
                            .withString("web_view_extra_title", sensor.getName())
                            .withString("web_view_extra_url", url)
                            .withInt("web_view_extra_direction", sensor.getDirection())
                            .navigation();
                    return;
                }

                if (sensor.getAroute() == null) {
                    ToastUitls.showShortToast(view.getContext(), "打开失败，建议卸载重装");
                } else {
                    // Only this last navigation is inside a try, so an exception here becomes the
                    // toast, while one thrown in the asset branches above is not caught here.
                    try {
                        ARouter.getInstance()
                                .build(sensor.getAroute())
                                .withString("web_view_extra_title", sensor.getName())
                                .withString("web_view_extra_url", sensor.getInfo())
                                .withInt("web_view_extra_direction", sensor.getDirection())
                                .navigation();
                    } catch (Exception e) {
                        ToastUitls.showShortToast(view.getContext(), "打开失败，建议卸载重装");
                    }

                }
            }
        });
    }
}
