/*
 * Binds each sensor entry to a round cell with its icon, name and up to four permission badges,
 * and on tap opens the entry's screen through an explicit intent. The badge codes come from the
 * comma-separated help path: each bind first hides all four badges, then shows only those listed.
 * Unlike the other sensor adapters, a tap never opens a web page. Instead, a visible entry is
 * stored in the SensorUtils singleton, and its route is resolved to an activity class through
 * ARouter before the intent starts.
 */
package com.caldatra.base.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.R;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.ToastUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

public class SensorPermissionListViewAdapter extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {

    public SensorPermissionListViewAdapter() {
        super(R.layout.list_view_sensor_item_circle_permission);
    }

    @Override
    public void convert(BaseViewHolder helper, final SensorEntity entity) {
        ShapeableImageView imageView = helper.getView(R.id.image_view);
        imageView.setImageResource(entity.getResourceId());
        final TextView textView = helper.getView(R.id.textView);
        if (entity.getVisible() == 0) {
            textView.setText("");
        } else {
            textView.setText(entity.getName());
        }

        // Rows are recycled, so all badges are reset to GONE before the codes are read, or a badge
        // from a previously bound entry could stay visible.
        helper.getView(R.id.internetIv).setVisibility(View.GONE);
        helper.getView(R.id.diskIv).setVisibility(View.GONE);
        helper.getView(R.id.cameraIv).setVisibility(View.GONE);
        helper.getView(R.id.micrIv).setVisibility(View.GONE);

        // A null or empty path, or "0", means no badges. For example, "1,3" splits into "1" and
        // "3" and shows the internet and camera badges. Unknown codes, and pieces with spaces such
        // as " 3", match nothing, since only the whole path is trimmed.
        if (!TextUtils.isEmpty(entity.getHelpPath()) && !entity.getHelpPath().trim().equalsIgnoreCase("0")) {
            String[] arr = entity.getHelpPath().split(",");
            for (String s : arr) {
                if (s.equalsIgnoreCase("1")) {
                    helper.getView(R.id.internetIv).setVisibility(View.VISIBLE);
                } else if (s.equalsIgnoreCase("2")) {
                    helper.getView(R.id.diskIv).setVisibility(View.VISIBLE);
                } else if (s.equalsIgnoreCase("3")) {
                    helper.getView(R.id.cameraIv).setVisibility(View.VISIBLE);
                } else if (s.equalsIgnoreCase("4")) {
                    helper.getView(R.id.micrIv).setVisibility(View.VISIBLE);
                }
            }

        }

        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hidden entries only show a toast, and their labels were already blanked during
                // binding.
                if (entity.getVisible() == 0) {
                    ToastUitls.showShortToast(getContext(), "功能暂时不可用");
                } else {
                    if (entity.getAroute() == null) {
                        ToastUitls.showShortToast(getContext(), "打开失败，建议卸载重装");
                    } else {
                        try {
                            SensorUtils.getInstance().setSensorEntity(entity);
                            // The route is the intent's action, and ARouter's tables give it its
                            // screen; a route no table holds throws, and the reinstall toast shows.
                            Intent intent = new Intent();
                            intent.setAction(entity.getAroute());
                            Postcard postcard = ARouter.getInstance().build(entity.getAroute());
                            LogisticsCenter.completion(postcard);
                            // Setting the class makes the intent explicit, so the action set above
                            // travels with it but does not pick the target.
                            intent.setClass(getContext(), postcard.getDestination());
                            getContext().startActivity(intent);
                        } catch (Exception e) {
                            ToastUitls.showShortToast(getContext(), "打开失败，建议卸载重装");
                        }
                    }
                }
            }
        });
    }
}
