/*
 * Shows SensorEntity names in the sensor list and gives each row one of four backgrounds, chosen
 * by its position in the list. On tap, a null route ends in a short failure toast. Settings 9, 1
 * and 2, each with info longer than 10 characters, open the route with an asset URL under the
 * game, wiki or other folder. Any other entity passes its info unchanged as the URL, and any
 * exception during that navigation becomes the failure toast.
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

public class GameListViewAdapterSensor extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {

    public GameListViewAdapterSensor() {
        super(R.layout.list_view_game_item_sensor);
    }

    @Override
    public void convert(BaseViewHolder holder, SensorEntity sensorEntity) {
        TextView textView = ((TextView) holder.getView(R.id.textView));
        textView.setText(sensorEntity.getName());
        // The item's index modulo 4 cycles the four backgrounds, so index 6 gives 2 and
        // green_select_bg. A negative index would leave a negative remainder, match no branch, and
        // keep whatever background the recycled view had.
        int types = this.getItemPosition(sensorEntity);
        types = types % 4;
        if(types == 0) {
            textView.setBackgroundResource(R.mipmap.light_green_bg);
        } else if(types == 1) {
            textView.setBackgroundResource(R.mipmap.light_pink_bg);
        }
        else if(types == 2) {
            textView.setBackgroundResource(R.mipmap.green_select_bg);
        }
        else if(types == 3) {
            textView.setBackgroundResource(R.mipmap.light_blue_bg);
        }

        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity is stored before the null-route check, so SensorUtils holds it even
                // when the tap ends in the failure toast.
                SensorUtils.getInstance().setSensorEntity(sensorEntity);
                // A null route cannot be built, so the failure toast is shown and the handler
                // returns before any branch below runs.
                if (sensorEntity.getAroute() == null) {
                    ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");
                    return;
                }
                // Each asset branch needs info that is non-empty and longer than 10 characters. A
                // shorter info, or a setting other than 9, 1 or 2, falls through to the last
                // branch.
                if(!sensorEntity.getInfo().isEmpty() && sensorEntity.getSetting() == 9 && sensorEntity.getInfo().length() > 10) {
                    String url = "file:///android_asset/game/" + sensorEntity.getInfo();
                    ARouter.getInstance().build(sensorEntity.getAroute())
                            .withString("web_view_extra_title", sensorEntity.getName())
                            .withString("web_view_extra_url", url)
                            .withInt("web_view_extra_direction", sensorEntity.getDirection())
                            .navigation();

                }
                else if(!sensorEntity.getInfo().isEmpty() && sensorEntity.getSetting() == 1 && sensorEntity.getInfo().length() > 10) {
                    // Setting 1 selects the wiki asset folder, with the same extras as the game
                    // branch.
                    String url = "file:///android_asset/wiki/" + sensorEntity.getInfo();
                    ARouter.getInstance().build(sensorEntity.getAroute())
                            .withString("web_view_extra_title", sensorEntity.getName())
                            .withString("web_view_extra_url", url)
                            .withInt("web_view_extra_direction", sensorEntity.getDirection())
                            .navigation();
                }
                else if(!sensorEntity.getInfo().isEmpty() && sensorEntity.getSetting() == 2 && sensorEntity.getInfo().length() > 10) {
                    // Setting 2 selects the other asset folder.
                    String url = "file:///android_asset/other/" + sensorEntity.getInfo();
                    ARouter.getInstance().build(sensorEntity.getAroute())
                            .withString("web_view_extra_title", sensorEntity.getName())
                            .withString("web_view_extra_url", url)
                            .withInt("web_view_extra_direction", sensorEntity.getDirection())
                            .navigation();
                } else if(sensorEntity.getAroute() == null) {
                    ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");
                } else{
                    // Here info is passed through as the URL without an asset prefix. Any
                    // exception from building or navigating the route is turned into the failure
                    // toast instead of escaping the click handler.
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
    }
}
