/*
 * Shows SensorEntity items as theme list rows with a name label, and opens the tapped entry
 * through ARouter. Every tap first stores the entity in the SensorUtils singleton, then needs a
 * non-null route from getAroute(). The url passed as an extra depends on setting: 9, 1, 2 and 6
 * put info under the game, wiki, other and theme asset folders, and any other setting passes info
 * unchanged. Unlike the cell adapter, no visibility flag hides or blocks entries and no background
 * is chosen.
 */
package com.caldatra.base.adapter;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.R;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.ToastUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ThemeListViewAdapterSensor extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {

    public ThemeListViewAdapterSensor() {
        super(R.layout.list_view_theme_item_sensor);
    }

    @Override
    public void convert(BaseViewHolder holder, SensorEntity sensor) {
        TextView textView = holder.getView(R.id.textView);
        // The name is shown for every entry; no flag blanks it here.
        textView.setText(sensor.getName());

        getItemPosition(sensor);

        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The entity is stored before the route check, so even an entry that fails to open
                // becomes the current selection.
                SensorUtils.getInstance().setSensorEntity(sensor);
                if (sensor.getAroute() == null) {
                    ToastUitls.showShortToast(view.getContext(), "打开失败，建议卸载重装");
                    return;
                }

                // The checks run in the order 9, 1, 2, 6, and each needs info longer than 10
                // characters; info of 10 characters or fewer falls through to the unchanged-path
                // branch below. getInfo() must not return null, since isEmpty is called on it.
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

                if (!sensor.getInfo().isEmpty() && sensor.getSetting() == 6 && sensor.getInfo().length() > 10) {
                    String url = "file:///android_asset/theme/" + sensor.getInfo();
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
