/*
 * Keeps banner settings in the private SharedPreferences file "bannerType" and maps a number to a
 * banner page transformer class. Stored integers default to 0 and strings default to the
 * R.string.default_type resource, and every write uses commit(). getTransFormer turns an index
 * into the Class to apply and falls back to DefaultTransformer.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.viewpager.widget.ViewPager;

import com.caldatra.base.R;
import com.youth.banner.transformer.AccordionTransformer;
import com.youth.banner.transformer.BackgroundToForegroundTransformer;
import com.youth.banner.transformer.CubeInTransformer;
import com.youth.banner.transformer.CubeOutTransformer;
import com.youth.banner.transformer.DefaultTransformer;
import com.youth.banner.transformer.DepthPageTransformer;
import com.youth.banner.transformer.FlipHorizontalTransformer;
import com.youth.banner.transformer.FlipVerticalTransformer;
import com.youth.banner.transformer.ForegroundToBackgroundTransformer;
import com.youth.banner.transformer.RotateDownTransformer;
import com.youth.banner.transformer.RotateUpTransformer;
import com.youth.banner.transformer.ScaleInOutTransformer;
import com.youth.banner.transformer.StackTransformer;
import com.youth.banner.transformer.TabletTransformer;
import com.youth.banner.transformer.ZoomInTransformer;
import com.youth.banner.transformer.ZoomOutSlideTransformer;
import com.youth.banner.transformer.ZoomOutTranformer;

public class SharePreBannerUtils {
    /**
     * This is the preferences file name; Key.bannerType uses the same text, but it is a key inside
     * that file.
     */
    public static String bannerSharePre = "bannerType";
    public static class Key {
        /**
         * banner type
         */
        public static String bannerType = "bannerType";
        /**
         * banner index
         */
        public static String bannerIndex = "bannerIndex";
    }

    public static int getShareInt(Context context ,String shareKey){
        SharedPreferences sharedPreferences = context.getSharedPreferences(bannerSharePre, Context.MODE_PRIVATE);
        // Returns 0 when the key has never been written, and getTransFormer maps 0 to
        // DefaultTransformer.
        return sharedPreferences.getInt(shareKey, 0);
    }

    public static void setShareInt(Context context ,String shareKey, int index){
        SharedPreferences sharedPreferences = context.getSharedPreferences(bannerSharePre, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(shareKey, index);
        editor.commit();
    }

    public static String getShareString(Context context ,String shareKey){
        SharedPreferences sharedPreferences = context.getSharedPreferences(bannerSharePre, Context.MODE_PRIVATE);
        // The fallback is read from resources on every call, so it follows the current
        // configuration's default_type string.
        String baseString = context.getResources().getString(R.string.default_type);
        // default
        return sharedPreferences.getString(shareKey, baseString);
    }

    public static void setShareString(Context context ,String shareKey, String index){
        SharedPreferences sharedPreferences = context.getSharedPreferences(bannerSharePre, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(shareKey, index);
        // commit() writes synchronously and blocks the caller until the write completes.
        editor.commit();
    }

    /**
     * 获取转换器
     * @param transfer
     * @return
     */
    public static Class<? extends ViewPager.PageTransformer> getTransFormer(int transfer) {
        // Indices 1 to 16 each select one transformer, e.g. 4 → CubeInTransformer and 12 →
        // StackTransformer. The method returns the class, not an instance.
        if (transfer == 1){
            return AccordionTransformer.class;
        }else if (transfer == 2){
            return BackgroundToForegroundTransformer.class;
        }else if (transfer == 3){
            return ForegroundToBackgroundTransformer.class;
        }else if (transfer == 4){
            return CubeInTransformer.class;
        }else if (transfer == 5){
            return CubeOutTransformer.class;
        }else if (transfer == 6){
            return DepthPageTransformer.class;
        }else if (transfer == 7){
            return FlipHorizontalTransformer.class;
        }else if (transfer == 8){
            return FlipVerticalTransformer.class;
        }else if (transfer == 9){
            return RotateDownTransformer.class;
        }else if (transfer == 10){
            return RotateUpTransformer.class;
        }else if (transfer == 11){
            return ScaleInOutTransformer.class;
        }else if (transfer == 12){
            return StackTransformer.class;
        }else if (transfer == 13){
            return TabletTransformer.class;
        }else if (transfer == 14){
            return ZoomInTransformer.class;
        }else if (transfer == 15){
            return ZoomOutTranformer.class;
        }else if (transfer == 16){
            return ZoomOutSlideTransformer.class;
        }
        // 默认的
        return DefaultTransformer.class;
    }
}
