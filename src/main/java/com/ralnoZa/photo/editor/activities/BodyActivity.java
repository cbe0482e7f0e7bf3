package com.ralnoZa.photo.editor.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.camera15.iphone15.phone.camera.R;
import app.editor.callbacks.FinishBodyRunnable;

/** Body: makes the figure taller by stretching the lower half of the photo by the bar's percent. */
public class BodyActivity extends AppCompatActivity {
    public static Bitmap sourceBitmap;
    public Bitmap resultBitmap;
    public ImageView bodyImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body);
        bodyImage = findViewById(R.id.bodyImage);
        if (sourceBitmap == null) {
            Toast.makeText(this, R.string.tools_no_image, Toast.LENGTH_SHORT).show();
            bodyImage.post(new FinishBodyRunnable(this));
            return;
        }
        resultBitmap = sourceBitmap;
        bodyImage.setImageBitmap(resultBitmap);
        ((SeekBar) findViewById(R.id.bodyStretch)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                resultBitmap = stretch(sourceBitmap, progress);
                bodyImage.setImageBitmap(resultBitmap);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(R.id.bodyBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.bodySave).setOnClickListener(v -> ToolResult.finish(this, resultBitmap));
    }

    /** The upper half unchanged, the lower half stretched vertically by percent. */
    static Bitmap stretch(Bitmap source, int percent) {
        int w = source.getWidth(), h = source.getHeight(), top = h / 2;
        int bottom = (h - top) * (100 + percent) / 100;
        Bitmap out = Bitmap.createBitmap(w, top + bottom, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, new Rect(0, 0, w, top), new Rect(0, 0, w, top), paint);
        canvas.drawBitmap(source, new Rect(0, top, w, h), new Rect(0, top, w, top + bottom), paint);
        return out;
    }
}
