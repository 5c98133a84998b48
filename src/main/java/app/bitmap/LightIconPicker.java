/*
 * Maps a numeric level to one of five light drawables in bands of ten.
 */
package app.bitmap;

import com.caldatra.spirit.R;

public class LightIconPicker {


    public static int getLightIconRes(int value) {
        // Upper bounds are inclusive: 10 gives light_0, 11 gives light_1, and anything above 40
        // gives light_4.
        if (value <= 10) {
            return R.drawable.light_0;
        } else if (value > 10 && value <= 20) {
            return R.drawable.light_1;
        } else if (value > 20 && value <= 30) {
            return R.drawable.light_2;
        } else if (value > 30 && value <= 40) {
            return R.drawable.light_3;
        } else {
            return R.drawable.light_4;
        }
    }
}
