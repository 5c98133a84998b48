/*
 * Binds each sensor entry to a round grid cell showing its icon, an optional cloud badge and its
 * name, and decides on tap where to send the user. A tap on a hidden entry only shows a toast.
 * Otherwise, an info string longer than ten characters opens a bundled asset page in one of two
 * web view screens, picked by the setting value and the id. Every other entry is stored in the
 * SensorUtils singleton and opened through its ARouter route.
 */
package com.caldatra.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.R;
import com.caldatra.base.activity.WikiFullWebViewActivity;
import com.caldatra.base.activity.WikiWebViewActivity;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.ToastUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

public class SensorCircleListViewAdapter extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {

    public SensorCircleListViewAdapter(){
        super(R.layout.list_view_sensor_item_circle);
    }

    @Override
    public void convert(BaseViewHolder helper, final SensorEntity entity) {
        ShapeableImageView imageView = helper.getView(R.id.image_view);
        imageView.setImageResource(entity.getResourceId());
        final TextView textView = helper.getView(R.id.textView);
        ImageView viewBg = helper.getView(R.id.image_view_bg);
        // A cloud value of 1 shows the badge, and every other value makes it INVISIBLE, which
        // keeps the badge's space in the layout.
        if(entity.getCloud()==1){
            viewBg.setVisibility(View.VISIBLE);
        }else {
            viewBg.setVisibility(View.INVISIBLE);
        }

        // A visible value of 0 blanks the label but still shows the icon, and the same flag blocks
        // the tap handler below.
        if (entity.getVisible()==0){
            textView.setText("");
        }else {
            textView.setText(entity.getName());
        }
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.getVisible()==0){
                    ToastUitls.showShortToast(getContext(), "功能暂时不可用");
                } else {
                    if(!entity.getInfo().isEmpty() && entity.getSetting()==1 && entity.getInfo().length()>10){
                        String url = "file:///android_asset/wiki/" + entity.getInfo();
                        WikiWebViewActivity.Companion.start(getContext(), entity.getName(), url, entity.getDirection());
                    }else if(!entity.getInfo().isEmpty() && entity.getSetting()==2&& entity.getInfo().length()>10 && entity.getId()>1000){
                        String url = "file:///android_asset/other/" + entity.getInfo();
                        WikiFullWebViewActivity.Companion.start(getContext(), entity.getName(), url, entity.getDirection());
                    }else if(!entity.getInfo().isEmpty() && entity.getSetting()==2 && entity.getInfo().length()>10 && entity.getId()<1000){
                        String url = "file:///android_asset/other/" + entity.getInfo();
                        WikiWebViewActivity.Companion.start(getContext(), entity.getName(), url, entity.getDirection());
                    } else{
                        // An entry without a route has nothing to navigate to, so the reinstall
                        // toast is shown instead.
                        if (entity.getAroute() == null){
                            ToastUitls.showShortToast(getContext(), "打开失败，建议卸载重装");
                        }else {
                            try {
                                // The entity is stored in the SensorUtils singleton before
                                // navigation, and any exception from storing, building the route
                                // or navigating ends in the reinstall toast.
                                SensorUtils.getInstance().setSensorEntity(entity);
                                ARouter.getInstance().build(entity.getAroute()).navigation();
                            } catch (Exception e) {
                                ToastUitls.showShortToast(getContext(), "打开失败，建议卸载重装");
                            }
                        }
                    }
                }
            }
        });
    }
}
