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

public class SensoGameListViewAdapter extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {

    public SensoGameListViewAdapter() {
        // Every tile is inflated from this one game item layout; the adapter has no other view
        // types.
        super(R.layout.list_view_sensor_item_game);
    }

    @Override
    public void convert(BaseViewHolder helper, final SensorEntity entity) {
        final TextView nameText = helper.getView(R.id.textView);
        // A visible value of 0 blanks the label text instead of hiding the view, so the tile keeps
        // its place and still takes taps.
        if(entity.getVisible() == 0){
            nameText.setText("");
        }else {
            nameText.setText(entity.getName());
        }

        //set bg
        ImageView imageView = helper.getView(R.id.image_view_bg);

        // Holds the drawable resource id found in the shared bitmap map; it stays null when no key
        // matches.
        Integer intensity = null;

        // Entries without a route are keyed by their help path. Routed entries try their name
        // first and then their route string, so a name key wins when both keys exist. Example: a
        // name missing from the map but a route present gives the id stored under the route.
        if (entity.getAroute() == null) {
            intensity = SensorUtils.getInstance().getBitmapHash().get(entity.getHelpPath());
        } else {
            intensity = SensorUtils.getInstance().getBitmapHash().get(entity.getName());
            if (intensity == null) {
                intensity = SensorUtils.getInstance().getBitmapHash().get(entity.getAroute());
            }
        }

        // With no match the image view is not touched, so it keeps whatever drawable it already
        // showed.
        if (intensity != null) {
            imageView.setImageResource(intensity);
        }

        View cont = helper.getView(R.id.root_view);

        cont.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // set selection
                SensorUtils.getInstance().setSensorEntity(entity);
                // The selection was stored just before this guard, so even a tap that cannot route
                // changes the shared selected entity.
                if (entity.getAroute() == null) {
                    ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");
                    return;
                }

                if (!entity.getInfo().isEmpty() && entity.getSetting() == 99 && entity.getInfo().length() > 10) {

                    String uri ="file:///android_asset/biggame/";
                    uri = uri + entity.getInfo();

                    // This navigation has no try/catch, so an unknown route throws here,
                    // unlike the fallback branch.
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

                    // Reached for any other setting or for short info; info then goes out as the
                    // URL extra unchanged, with no asset prefix.
                    if(entity.getAroute() == null){

                        ToastUitls.showShortToast(v.getContext(), "打开失败，建议卸载重装");

                    }else{

                        // Only this navigation is wrapped; an exception from it becomes the
                        // failure toast instead of leaving onClick.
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
