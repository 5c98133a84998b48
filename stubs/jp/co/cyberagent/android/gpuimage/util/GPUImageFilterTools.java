// Stand-in for GPUImageFilterTools of GPUImage's sample app (not in the served AAR; the screens
// call it in this package): a dialog that lists filters to choose from, with a bar that adjusts
// the chosen one, and the adjuster that maps the bar's 0-100 onto the filter's value. List 0 holds
// GPUImage's adjustments, list 1 the effect ("magic") filters.
package jp.co.cyberagent.android.gpuimage.util;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

public class GPUImageFilterTools {

    public interface FilterChangeListener {
        void onFilterSelected(GPUImageFilter filter);

        void onAdjust(int percentage);
    }

    private static final String[][] NAMES = {
            {"对比度", "亮度", "饱和度", "曝光", "伽马"},
            {"黑白", "怀旧", "反色", "色调分离", "像素化"},
    };

    private AlertDialog dialog;

    public void showDialog(Context context, FilterChangeListener listener, int type) {
        release();
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setProgress(50);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                listener.onAdjust(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        dialog = new AlertDialog.Builder(context)
                .setTitle("选择滤镜")
                .setSingleChoiceItems(NAMES[type], -1, (d, which) -> listener.onFilterSelected(createFilter(type, which)))
                .setView(seekBar)
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
    }

    public void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private static GPUImageFilter createFilter(int type, int which) {
        if (type == 0) {
            switch (which) {
                case 0: return new GPUImageContrastFilter();
                case 1: return new GPUImageBrightnessFilter();
                case 2: return new GPUImageSaturationFilter();
                case 3: return new GPUImageExposureFilter();
                default: return new GPUImageGammaFilter();
            }
        }
        switch (which) {
            case 0: return new GPUImageGrayscaleFilter();
            case 1: return new GPUImageSepiaToneFilter();
            case 2: return new GPUImageColorInvertFilter();
            case 3: return new GPUImagePosterizeFilter();
            default: return new GPUImagePixelationFilter();
        }
    }

    /** Sets the filter's value from a percentage; a filter without a value stays as it is. */
    public static class FilterAdjuster {
        private final GPUImageFilter filter;

        public FilterAdjuster(GPUImageFilter filter) {
            this.filter = filter;
        }

        public void adjust(int percentage) {
            if (filter instanceof GPUImageContrastFilter) {
                ((GPUImageContrastFilter) filter).setContrast(range(percentage, 0f, 2f));
            } else if (filter instanceof GPUImageBrightnessFilter) {
                ((GPUImageBrightnessFilter) filter).setBrightness(range(percentage, -1f, 1f));
            } else if (filter instanceof GPUImageSaturationFilter) {
                ((GPUImageSaturationFilter) filter).setSaturation(range(percentage, 0f, 2f));
            } else if (filter instanceof GPUImageExposureFilter) {
                ((GPUImageExposureFilter) filter).setExposure(range(percentage, -10f, 10f));
            } else if (filter instanceof GPUImageGammaFilter) {
                ((GPUImageGammaFilter) filter).setGamma(range(percentage, 0f, 3f));
            } else if (filter instanceof GPUImageColorMatrixFilter) {
                ((GPUImageColorMatrixFilter) filter).setIntensity(range(percentage, 0f, 2f));
            } else if (filter instanceof GPUImagePosterizeFilter) {
                ((GPUImagePosterizeFilter) filter).setColorLevels(Math.round(range(percentage, 1f, 50f)));
            } else if (filter instanceof GPUImagePixelationFilter) {
                ((GPUImagePixelationFilter) filter).setPixel(range(percentage, 1f, 100f));
            }
        }

        private static float range(int percentage, float start, float end) {
            return (end - start) * percentage / 100f + start;
        }
    }
}
