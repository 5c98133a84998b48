// Part of the GPUImage stand-in (see GPUImage.java): the filters' fragment shaders worked out in
// plain Java on the picture's pixels, for the filters the filter tools offer. The values come from
// the filters' own fields (set by their setters), which the library would hand to the shaders.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import java.lang.reflect.Field;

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

final class PlainRenderer {
    private static final float[] LUMINANCE = {0.2125f, 0.7154f, 0.0721f};

    private PlainRenderer() {
    }

    /** A new picture: the source as the filter draws it (a copy when the filter changes nothing). */
    static Bitmap render(GPUImageFilter filter, Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        if (filter instanceof GPUImagePixelationFilter) {
            // The block size is counted in pixels of the source picture. The library's shader
            // counts it in pixels of the output surface, so blocks come out a different size when
            // the picture is scaled to a view.
            int block = Math.max(1, Math.round(value(filter, "pixel")));
            int[] blocks = new int[pixels.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    blocks[y * width + x] = pixels[(y / block * block) * width + x / block * block];
                }
            }
            pixels = blocks;
        } else if (filter != null && filter.getClass() != GPUImageFilter.class) {
            float[] rgba = new float[4];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                rgba[0] = (p >> 16 & 0xff) / 255f;
                rgba[1] = (p >> 8 & 0xff) / 255f;
                rgba[2] = (p & 0xff) / 255f;
                rgba[3] = (p >>> 24) / 255f;
                shade(filter, rgba);
                pixels[i] = channel(rgba[3]) << 24 | channel(rgba[0]) << 16 | channel(rgba[1]) << 8 | channel(rgba[2]);
            }
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    private static void shade(GPUImageFilter filter, float[] c) {
        if (filter instanceof GPUImageContrastFilter) {
            float contrast = value(filter, "contrast");
            for (int i = 0; i < 3; i++) c[i] = (c[i] - 0.5f) * contrast + 0.5f;
        } else if (filter instanceof GPUImageBrightnessFilter) {
            float brightness = value(filter, "brightness");
            for (int i = 0; i < 3; i++) c[i] += brightness;
        } else if (filter instanceof GPUImageSaturationFilter) {
            float saturation = value(filter, "saturation");
            float luminance = luminance(c);
            for (int i = 0; i < 3; i++) c[i] = luminance + (c[i] - luminance) * saturation;
        } else if (filter instanceof GPUImageExposureFilter) {
            float gain = (float) Math.pow(2, value(filter, "exposure"));
            for (int i = 0; i < 3; i++) c[i] *= gain;
        } else if (filter instanceof GPUImageGammaFilter) {
            float gamma = value(filter, "gamma");
            for (int i = 0; i < 3; i++) c[i] = (float) Math.pow(c[i], gamma);
        } else if (filter instanceof GPUImageGrayscaleFilter) {
            float luminance = luminance(c);
            c[0] = c[1] = c[2] = luminance;
        } else if (filter instanceof GPUImageColorInvertFilter) {
            for (int i = 0; i < 3; i++) c[i] = 1 - c[i];
        } else if (filter instanceof GPUImageColorMatrixFilter) {
            // vec4 * mat4, the matrix given column by column
            float[] m = (float[]) field(filter, "colorMatrix");
            float intensity = value(filter, "intensity");
            float[] in = c.clone();
            for (int j = 0; j < 4; j++) {
                float out = in[0] * m[j * 4] + in[1] * m[j * 4 + 1] + in[2] * m[j * 4 + 2] + in[3] * m[j * 4 + 3];
                c[j] = intensity * out + (1 - intensity) * in[j];
            }
        } else if (filter instanceof GPUImagePosterizeFilter) {
            float levels = ((Number) field(filter, "colorLevels")).floatValue();
            for (int i = 0; i < 4; i++) c[i] = (float) Math.floor(c[i] * levels + 0.5f) / levels;
        } else {
            // Any filter not handled above, such as a filter group or a blur, stops here with an
            // exception, whereas the library draws every filter through that filter's own shader.
            throw new UnsupportedOperationException("no plain renderer for " + filter.getClass().getName());
        }
    }

    private static float luminance(float[] c) {
        return c[0] * LUMINANCE[0] + c[1] * LUMINANCE[1] + c[2] * LUMINANCE[2];
    }

    private static int channel(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255);
    }

    private static float value(GPUImageFilter filter, String name) {
        return ((Number) field(filter, name)).floatValue();
    }

    private static Object field(GPUImageFilter filter, String name) {
        for (Class<?> type = filter.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(filter);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(filter.getClass().getName() + " has no " + name);
    }
}
