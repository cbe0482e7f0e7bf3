// Stand-in for the org.wysaid CGE native filter library (not served): runs the "@cmd args" config
// chains on the CPU with android.graphics. Every run starts from the original; the result is a new
// bitmap of the original size, mixed with the original by the filter intensity.
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CGEImageHandler {
    /**
     * Only five blend modes are known here, while the library supports many more, and any other
     * name throws in apply, so the whole blend piece is skipped.
     */
    private static final List<String> BLEND_MODES =
            Arrays.asList("mix", "multiply", "screen", "overlay", "add");

    private final List<String[]> pieces = new ArrayList<>();
    private int width, height;
    private int[] original, processed;
    private float intensity = 1f;

    /**
     * Needs no GL context, because the pixels go into a Java array and all later filtering runs on
     * the CPU, whereas the library's handler drives native OpenGL code and must be used where a GL
     * context is current.
     */
    public synchronized boolean initWithBitmap(Bitmap bmp) {
        if (bmp == null || bmp.isRecycled()) {
            return false;
        }
        width = bmp.getWidth();
        height = bmp.getHeight();
        original = new int[width * height];
        bmp.getPixels(original, 0, width, 0, 0, width, height);
        processed = null;
        return true;
    }

    /** Replaces the chain ("" or null: none) and, as a new chain does, resets the intensity to 1. */
    public synchronized void setFilterWithConfig(String config) {
        pieces.clear();
        processed = null;
        intensity = 1f;
        if (config != null) {
            for (String piece : config.split("@")) {
                if (!piece.trim().isEmpty()) {
                    pieces.add(piece.trim().split("\\s+"));
                }
            }
        }
    }

    public synchronized void setFilterIntensity(float value) {
        intensity = Math.max(0f, Math.min(1f, value));
    }

    /** Sets the amount of the piece at index (e.g. the 0 of "@adjust saturation 0"). */
    public synchronized void setFilterIntensityAtIndex(float value, int index) {
        if (index < 0 || index >= pieces.size()) {
            return;
        }
        String[] piece = pieces.get(index);
        int slot = piece[0].equals("adjust") || piece[0].equals("blur") ? 2 : 1;
        if (slot < piece.length) {
            piece[slot] = Float.toString(value);
        }
    }

    public synchronized void processFilters() {
        if (original == null) {
            return;
        }
        int[] px = original.clone();
        for (String[] piece : pieces) {
            try {
                apply(piece, px);
            } catch (RuntimeException e) {
                Log.e("libCGE_java", "Skipped filter piece @" + String.join(" ", piece), e);
            }
        }
        processed = px;
    }

    /** Frees the image and the chain; the handler holds nothing until initWithBitmap again. */
    public synchronized void release() {
        original = null;
        processed = null;
        pieces.clear();
    }

    public synchronized Bitmap getResultBitmap() {
        if (original == null) {
            return null;
        }
        int[] result = processed == null ? original : processed;
        int[] out = new int[result.length];
        for (int i = 0; i < out.length; i++) {
            int a = original[i], b = result[i];
            out[i] = Math.round(lerp(a >>> 24, b >>> 24, intensity)) << 24
                    | clamp(lerp(a >> 16 & 255, b >> 16 & 255, intensity)) << 16
                    | clamp(lerp(a >> 8 & 255, b >> 8 & 255, intensity)) << 8
                    | clamp(lerp(a & 255, b & 255, intensity));
        }
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.setPixels(out, 0, width, 0, 0, width, height);
        return bmp;
    }

    /**
     * Only these five commands run here, a small part of the library's filter config language, and
     * any other command, or a piece with missing or unparsable arguments, throws so that
     * processFilters logs and skips that piece.
     */
    private void apply(String[] p, int[] px) {
        switch (p[0]) {
            case "adjust":
                adjust(p[1], Float.parseFloat(p[2]), px);
                break;
            case "colormul": // "mat" and a 3x3 matrix, row by row
                float[] m = new float[20];
                for (int i = 0; i < 9; i++) {
                    m[i / 3 * 5 + i % 3] = Float.parseFloat(p[i + 2]);
                }
                matrix(px, m);
                break;
            case "blur": // "lerp" and a level 0..1
                int radius = Math.round(Float.parseFloat(p[2]) * Math.max(width, height) / 32f);
                boxBlur(px, radius);
                boxBlur(px, radius);
                break;
            case "vignette": // start and end of the darkening, as a share of the half diagonal
                vignette(px, Float.parseFloat(p[1]), Float.parseFloat(p[2]));
                break;
            case "blend": // mode, texture, percent
                int mode = BLEND_MODES.indexOf(p[1]);
                if (mode < 0) {
                    throw new IllegalArgumentException(p[1]);
                }
                blend(px, mode, CGENativeLibrary.loadTexture(p[2], width, height), Float.parseFloat(p[3]) / 100f);
                break;
            default:
                throw new IllegalArgumentException(p[0]);
        }
    }

    private void adjust(String what, float v, int[] px) {
        ColorMatrix cm = new ColorMatrix();
        switch (what) {
            case "brightness":
                cm.set(scale(1f, v * 255f));
                break;
            case "contrast":
                cm.set(scale(v, 128f * (1f - v)));
                break;
            case "exposure":
                cm.set(scale((float) Math.pow(2, v), 0f));
                break;
            case "saturation":
                cm.setSaturation(v);
                break;
            case "hue": // degrees, turned around the luma axis
                cm.setRGB2YUV();
                ColorMatrix step = new ColorMatrix();
                step.setRotate(0, v);
                cm.postConcat(step);
                step.setYUV2RGB();
                cm.postConcat(step);
                break;
            case "sharpen": // unsharp mask; below 0 it softens
                int[] soft = px.clone();
                boxBlur(soft, 1);
                for (int i = 0; i < px.length; i++) {
                    int c = px[i], s = soft[i];
                    px[i] = c & 0xff000000 | clamp(lerp(s >> 16 & 255, c >> 16 & 255, 1 + v)) << 16
                            | clamp(lerp(s >> 8 & 255, c >> 8 & 255, 1 + v)) << 8 | clamp(lerp(s & 255, c & 255, 1 + v));
                }
                return;
            default:
                throw new IllegalArgumentException(what);
        }
        matrix(px, cm.getArray());
    }

    private static float[] scale(float s, float offset) {
        return new float[]{s, 0, 0, 0, offset, 0, s, 0, 0, offset, 0, 0, s, 0, offset, 0, 0, 0, 1, 0};
    }

    /** Applies the colour rows of a 4x5 ColorMatrix array; alpha stays. */
    private static void matrix(int[] px, float[] m) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i], r = c >> 16 & 255, g = c >> 8 & 255, b = c & 255;
            px[i] = c & 0xff000000 | clamp(m[0] * r + m[1] * g + m[2] * b + m[4]) << 16
                    | clamp(m[5] * r + m[6] * g + m[7] * b + m[9]) << 8 | clamp(m[10] * r + m[11] * g + m[12] * b + m[14]);
        }
    }

    private void vignette(int[] px, float start, float end) {
        float cx = width / 2f, cy = height / 2f, half = (float) Math.hypot(cx, cy);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float d = (float) Math.hypot(x + 0.5f - cx, y + 0.5f - cy) / half;
                float t = Math.max(0f, Math.min(1f, (d - start) / (end - start)));
                float f = 1f - t * t * (3f - 2f * t);
                int i = y * width + x, c = px[i];
                px[i] = c & 0xff000000 | clamp((c >> 16 & 255) * f) << 16 | clamp((c >> 8 & 255) * f) << 8 | clamp((c & 255) * f);
            }
        }
    }

    private static void blend(int[] px, int mode, int[] tex, float amount) {
        if (tex == null) {
            return;
        }
        for (int i = 0; i < px.length; i++) {
            int c = px[i], t = tex[i];
            float a = (t >>> 24) / 255f * amount;
            px[i] = c & 0xff000000 | blend(mode, c >> 16 & 255, t >> 16 & 255, a) << 16
                    | blend(mode, c >> 8 & 255, t >> 8 & 255, a) << 8 | blend(mode, c & 255, t & 255, a);
        }
    }

    private static int blend(int mode, int s, int d, float a) {
        float v;
        switch (mode) {
            case 1: v = s * d / 255f; break;
            case 2: v = 255f - (255 - s) * (255 - d) / 255f; break;
            case 3: v = s < 128 ? 2f * s * d / 255f : 255f - 2f * (255 - s) * (255 - d) / 255f; break;
            case 4: v = s + d; break;
            default: v = d;
        }
        return clamp(lerp(s, v, a));
    }

    /** One horizontal and one vertical box pass of the given radius, edges clamped. */
    private void boxBlur(int[] px, int radius) {
        if (radius < 1) {
            return;
        }
        int[] tmp = new int[px.length];
        blurPass(px, tmp, radius, width, height, 1, width);
        blurPass(tmp, px, radius, height, width, width, 1);
    }

    private static void blurPass(int[] in, int[] out, int r, int len, int lines, int step, int lineStep) {
        int div = 2 * r + 1;
        int[] sum = new int[4];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            Arrays.fill(sum, 0);
            for (int k = -r; k <= r; k++) {
                add(sum, in[base + Math.max(0, Math.min(len - 1, k)) * step], 1);
            }
            for (int i = 0; i < len; i++) {
                out[base + i * step] = sum[0] / div << 24 | sum[1] / div << 16 | sum[2] / div << 8 | sum[3] / div;
                add(sum, in[base + Math.min(len - 1, i + r + 1) * step], 1);
                add(sum, in[base + Math.max(0, i - r) * step], -1);
            }
        }
    }

    private static void add(int[] sum, int c, int sign) {
        sum[0] += sign * (c >>> 24);
        sum[1] += sign * (c >> 16 & 255);
        sum[2] += sign * (c >> 8 & 255);
        sum[3] += sign * (c & 255);
    }

    private static float lerp(float from, float to, float t) {
        return from + (to - from) * t;
    }

    private static int clamp(float v) {
        return v <= 0f ? 0 : v >= 255f ? 255 : Math.round(v);
    }
}
