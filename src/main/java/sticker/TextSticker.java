/*
 * Turns a TextData style into a fixed-size sticker. The constructor sets up the text and
 * background paints, measures the text, builds one StaticLayout and fixes the width and height,
 * all once. drawContent then paints the optional rounded background and the layout, centred
 * vertically, and setOpacity rescales both paints from the style's stored alphas.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import utils.FontUtils;

import model.TextData;

/** A text sticker drawn from its TextData, the way the text editor's preview shows it. */
public class TextSticker extends Sticker {
    public final TextData textData;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StaticLayout layout;
    private final int width, height, padX, padY;
    private final float cornerRadius;

    public TextSticker(Context context, TextData data) {
        textData = data;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Null text is treated as empty. textWidth starts at 1, so the layout width stays positive
        // even then.
        String text = data.text == null ? "" : data.text;
        textPaint.setColor(data.textColor);
        textPaint.setAlpha(data.textAlpha);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, data.textSize, metrics));
        Typeface typeface = FontUtils.typeface(context, data.fontName);
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
        // Index 0 and any out-of-range index leave the paint without a shadow.
        if (data.shadowIndex > 0 && data.shadowIndex < TextData.getShadows().size()) {
            TextData.TextShadow s = TextData.getShadows().get(data.shadowIndex);
            textPaint.setShadowLayer(s.radius, s.dx, s.dy, s.color);
        }
        textPaint.setShader(data.shader);
        // backgroundAlpha replaces whatever alpha backgroundColor itself carries.
        backgroundPaint.setColor(Color.argb(data.backgroundAlpha, Color.red(data.backgroundColor),
                Color.green(data.backgroundColor), Color.blue(data.backgroundColor)));
        // data.width is scaled by density, so 8 at density 2.5 gives padX 20. data.height is used
        // as pixels, unscaled.
        padX = Math.round(data.width * metrics.density);
        padY = data.height;
        cornerRadius = data.radius * metrics.density;
        int textWidth = 1;
        // The -1 limit keeps trailing empty lines. The widest line, rounded up, sets the layout
        // width.
        for (String line : text.split("\n", -1)) {
            textWidth = Math.max(textWidth, (int) Math.ceil(textPaint.measureText(line)));
        }
        // A stored total width can only widen the text area: data.textWidth 300 with padX 20 gives
        // at least 260.
        if (data.textWidth > 2 * padX) {
            textWidth = Math.max(textWidth, data.textWidth - 2 * padX);
        }
        // 2 maps to ALIGN_NORMAL, 3 to ALIGN_OPPOSITE, and any other value centres.
        Layout.Alignment alignment = data.alignment == 2 ? Layout.Alignment.ALIGN_NORMAL
                : data.alignment == 3 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, textWidth).setAlignment(alignment).build();
        width = textWidth + 2 * padX;
        // data.textHeight acts as a floor, and drawContent centres the layout in any extra height.
        height = Math.max(layout.getHeight() + 2 * padY, data.textHeight);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // backgroundEnabled is read at draw time, while the paints and the layout were fixed in
        // the constructor.
        if (textData.backgroundEnabled) {
            canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, backgroundPaint);
        }
        canvas.save();
        // Vertical centring: a height of 200 with a 120-pixel layout shifts the text down 40.
        canvas.translate(padX, (height - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    /** Scales the style's own text and background alpha. */
    @Override
    public void setOpacity(int alpha) {
        // Scales from the stored alphas, not the current ones, so repeated calls don't compound:
        // textAlpha 200 at alpha 128 gives 25600/255, truncated to 100.
        textPaint.setAlpha(textData.textAlpha * alpha / 255);
        backgroundPaint.setAlpha(textData.backgroundAlpha * alpha / 255);
    }
}
