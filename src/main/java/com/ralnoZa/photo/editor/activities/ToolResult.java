/*
 * Static helpers the tool screens call to return a result, open the eraser, build a yes/no dialog
 * and draw full-canvas layers. A result travels through the static SharedBitmapHolder.bitmap plus
 * a RESULT_OK intent, so the receiver must read the holder after the result arrives. The eraser is
 * launched on request 1024, which the tool screens check in onActivityResult.
 */
package com.ralnoZa.photo.editor.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.TextView;

import app.camera15.iphone15.phone.camera.R;

/** Steps the tool screens share: the hand-back to the editor, the eraser link, the exit dialog, layers. */
final class ToolResult {
    private ToolResult() {
    }

    /** The editor (request 900) applies SharedBitmapHolder.bitmap when MESSAGE is "done"; no result, no hand-back. */
    static void finish(Activity activity, Bitmap result) {
        if (result == null) {
            return;
        }
        // Passed through a static field rather than the intent, so no bitmap size limit on intent
        // extras applies.
        shared.SharedBitmapHolder.bitmap = result;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "done"));
        activity.finish();
    }

    /** The cut-out, or null when it is missing or fully transparent (no subject found): Save then hands nothing back. */
    static Bitmap nonEmpty(Bitmap cutout) {
        if (cutout == null) {
            return null;
        }
        int w = cutout.getWidth(), h = cutout.getHeight();
        // One int per pixel: a 2000×1500 cut-out needs a 3-million-entry array, about 12 MB.
        int[] pixels = new int[w * h];
        cutout.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pixel : pixels) {
            // The unsigned shift leaves just the alpha byte. For example, 0x80FFFFFF gives 0x80
            // and the cut-out is kept, while every 0x00RRGGBB pixel gives 0.
            if (pixel >>> 24 != 0) {
                return cutout;
            }
        }
        return null;
    }

    /** The eraser gets a copy, since it recycles its input when closed early; it answers on request 1024. */
    static void openEraser(Activity activity, Bitmap cutout, String openFrom) {
        if (cutout == null) {
            return;
        }
        // The copy is mutable, and the caller's bitmap is never handed to the eraser itself.
        EraserBgActivity.cachedBitmap = cutout.copy(Bitmap.Config.ARGB_8888, true);
        activity.startActivityForResult(new Intent(activity, EraserBgActivity.class).putExtra("openFrom", openFrom), 1024);
    }

    /** A yes/no dialog; the caller wires R.id.dialogYes and R.id.dialogNo. */
    static Dialog question(Activity activity, int message) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_tools);
        ((TextView) dialog.findViewById(R.id.dialogMessage)).setText(message);
        return dialog;
    }

    /** Draws a layer stretched over the whole canvas. */
    static void layer(Canvas canvas, Bitmap layer, Paint paint) {
        if (layer != null) {
            // A null source rectangle means the whole layer is used, scaled to fill the canvas
            // whatever its aspect ratio.
            canvas.drawBitmap(layer, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), paint);
        }
    }
}
