/*
 * Binds each sensor entry to a text-only list row and, on tap, routes it with the same rules as
 * the circle grid. Hidden entries show a toast, and long info strings open a bundled asset page in
 * a web view picked by setting and id. Every other entry goes through the SensorUtils singleton
 * and its ARouter route.
 */
package com.caldatra.base.adapter;

import android.view.View;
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

public class SensorListViewAdapter extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {

    public SensorListViewAdapter(){
        super(R.layout.list_view_sensor_item);
    }

    @Override
    public void convert(BaseViewHolder helper, final SensorEntity entity) {
        final TextView textView = helper.getView(R.id.textView);
        // Unlike the circle grid, the name shows even when the entry is hidden, and only the tap
        // checks the visible flag.
        textView.setText(entity.getName());
        getItemPosition(entity);

        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (entity.getVisible()==0){
                    ToastUitls.showShortToast(getContext(), "功能暂时不可用");
                } else {
                    // Info over ten characters points into the wiki asset folder with setting 1,
                    // and into the other folder with setting 2.
                    if(!entity.getInfo().isEmpty() && entity.getSetting()== 1 && entity.getInfo().length()>10){
                        String url = "file:///android_asset/wiki/" + entity.getInfo();
                        WikiWebViewActivity.Companion.start(getContext(), entity.getName(), url, entity.getDirection());
                    }else if(!entity.getInfo().isEmpty() && entity.getSetting()==2 && entity.getInfo().length()>10 && entity.getId()>1000){
                        String url = "file:///android_asset/other/" + entity.getInfo();
                        WikiFullWebViewActivity.Companion.start(getContext(), entity.getName(), url, entity.getDirection());
                    }else if(!entity.getInfo().isEmpty() && entity.getSetting()==2 && entity.getInfo().length()>10 && entity.getId()<1000){
                        String url = "file:///android_asset/other/" + entity.getInfo();
                        WikiWebViewActivity.Companion.start(getContext(), entity.getName(), url, entity.getDirection());
                    } else{
                        // With no route there is nothing to navigate to, so the reinstall toast is
                        // shown.
                        if (entity.getAroute() == null){
                            ToastUitls.showShortToast(getContext(), "打开失败，建议卸载重装");
                        }else {
                            try {
                                // The entity is stored in the singleton before navigating, and an
                                // exception anywhere in the try shows the same toast.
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
