/*
 * Adjusts the colours of RemoveBgActivity's image live. Each slider move builds a ColorMatrix for
 * whichever adjustment panel is visible (brightness, contrast, saturation, exposure or hue) and
 * sets it as the image view's colour filter. Progress 100 is the centre and means no change. Each
 * call replaces the previous filter, so adjustments made on different panels do not stack.
 */
package app.editor.callbacks;

import android.annotation.SuppressLint;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.Log;
import android.widget.SeekBar;

import app.editor.curve.ToneCurveTable;
import app.editor.math.MathInterpolator;

import com.ralnoZa.photo.editor.activities.RemoveBgActivity;

public final class RemoveBgColorFilterListener implements SeekBar.OnSeekBarChangeListener {
    public final RemoveBgActivity activity;

    public RemoveBgColorFilterListener(RemoveBgActivity eraserBgActivity) {
        this.activity = eraserBgActivity;
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // 0 is View.VISIBLE; the panels are checked in this order and only the first visible one
        // is applied.
        if (this.activity.brightnessPanel.getVisibility() == 0) {
            // Both branches turn progress into an offset from the centre: 100 becomes 0, 130
            // becomes 30 and 40 becomes -60.
            if (i == 100) {
                i = 0;
            } else {
                i -= 100;
            }
            // brightness: add the same offset to the R, G and B channels
            ColorMatrix matrix = new ColorMatrix();
            float brightness = Math.min(100.0f, Math.max(-100.0f, i));
            // An offset of zero leaves the default identity matrix, so the filter changes nothing.
            if (brightness != 0.0f) {
                // Example: progress 130 adds 30 to red, green and blue on the 0 to 255 scale and
                // leaves alpha alone.
                matrix.postConcat(new ColorMatrix(new float[]{1.0f, 0.0f, 0.0f, 0.0f, brightness, 0.0f, 1.0f, 0.0f, 0.0f, brightness,
                        0.0f, 0.0f, 1.0f, 0.0f, brightness, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
            }
            this.activity.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else if (this.activity.contrastPanel.getVisibility() == 0) {
            if (i == 100) {
                i = 0;
            } else {
                i -= 100;
            }
            // contrast: positive values are looked up in the tone curve table
            ColorMatrix matrix = new ColorMatrix();
            // The clamp and the int cast limit contrast to whole numbers from -90 to 90.
            float contrast = (int) Math.min(90.0f, Math.max(-90.0f, i));
            if (contrast != 0.0f) {
                float scale;
                if (contrast < 0.0f) {
                    // Negative contrast scales linearly, so -50 gives -0.5.
                    scale = contrast / 100.0f;
                } else {
                    float fraction = contrast % 1.0f;
                    double[] curve = ToneCurveTable.values;
                    if (fraction == 0.0f) {
                        // Positive whole values index the tone curve table directly, so contrast
                        // 50 reads entry 50.
                        scale = (float) curve[(int) contrast];
                    } else {
                        int index = (int) contrast;
                        float upper = (float) curve[index + 1] * fraction;
                        scale = MathInterpolator.interpolate(1.0f, fraction, (float) curve[index], upper);
                    }
                }
                // Stretches channels around the midpoint 127.5: scale -0.5 gives range 127.5,
                // factor 0.5 and offset 63.75, which maps 0 to 63.75 and 255 to 191.25.
                float range = scale * 255.0f + 255.0f;
                float factor = range / 255.0f;
                float offset = (255.0f - range) * 0.5f;
                matrix.postConcat(new ColorMatrix(new float[]{factor, 0.0f, 0.0f, 0.0f, offset, 0.0f, factor, 0.0f, 0.0f, offset, 0.0f,
                        0.0f, factor, 0.0f, offset, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
            }
            this.activity.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else if (this.activity.saturationPanel.getVisibility() == 0) {
            if (i == 100) {
                i = 0;
            } else {
                i -= 100;
            }
            // saturation: blend each channel with the luminance weights
            ColorMatrix matrix = new ColorMatrix();
            float saturation = Math.min(100.0f, Math.max(-100.0f, i));
            if (saturation != 0.0f) {
                // Positive values act three times as strongly: progress 150 gives saturation 50
                // and amount 2.5, while progress 0 gives -100 and amount 0.
                float amount = (saturation > 0.0f ? saturation * 3.0f : saturation) / 100.0f + 1.0f;
                float inverse = 1.0f - amount;
                float red = 0.3086f * inverse;
                float green = 0.6094f * inverse;
                float blue = inverse * 0.082f;
                // With amount 0 every row holds the same weights, so each pixel turns grey.
                matrix.postConcat(new ColorMatrix(new float[]{red + amount, green, blue, 0.0f, 0.0f, red, green + amount, blue, 0.0f, 0.0f,
                        red, green, blue + amount, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
            }
            this.activity.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else if (this.activity.exposurePanel.getVisibility() == 0) {
            if (i == 100) {
                i = 0;
            } else {
                i -= 100;
            }
            // exposure: scale the R, G and B channels
            float value = i;
            ColorMatrix matrix = new ColorMatrix();
            // Logs the offset and then the scale numerator at verbose level under the tag asd.
            Log.v("asd", "value: " + value);
            // Scale is (value + 100) / 100. The centre position gives 1.0 and progress 0 gives
            // 0.
            float exposure = value + 100.0f;
            Log.v("asd", "value: " + exposure);
            if (value != 0.0f) {
                float scale = exposure / 100.0f;
                // Example: progress 150 gives value 50 and scale 1.5, which raises each colour
                // channel by half.
                matrix.postConcat(new ColorMatrix(new float[]{scale, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, scale, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, scale, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
            }
            this.activity.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else if (this.activity.huePanel.getVisibility() == 0) {
            if (i == 100) {
                i = 0;
            } else {
                i -= 100;
            }
            // hue: rotate colours by an angle of up to +/- pi
            ColorMatrix matrix = new ColorMatrix();
            // Example: progress 160 gives 60, so the angle is 60/120 of pi, which is pi/2.
            float angle = Math.min(120.0f, Math.max(-120.0f, i)) / 120.0f * 3.1415927f;
            if (angle != 0.0f) {
                double radians = angle;
                float cos = (float) Math.cos(radians);
                float sin = (float) Math.sin(radians);
                float greenBase = cos * -0.715f + 0.715f;
                float blueBase = -0.072f * cos + 0.072f;
                float redBase = cos * -0.213f + 0.213f;
                matrix.postConcat(new ColorMatrix(new float[]{-0.213f * sin + (0.787f * cos + 0.213f), -0.715f * sin + greenBase,
                        sin * 0.928f + blueBase, 0.0f, 0.0f, 0.143f * sin + redBase, 0.14f * sin + (0.28500003f * cos + 0.715f),
                        -0.283f * sin + blueBase, 0.0f, 0.0f, -0.787f * sin + redBase, 0.715f * sin + greenBase,
                        sin * 0.072f + (cos * 0.928f + 0.072f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 1.0f}));
            }
            this.activity.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
