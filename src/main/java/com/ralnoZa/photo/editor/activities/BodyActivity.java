/*
 * Shows a static source photo with back and save buttons, save returning that same bitmap.
 */
package com.ralnoZa.photo.editor.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.camera15.iphone15.phone.camera.R;
import app.editor.callbacks.FinishBodyRunnable;

/** Body: shows the photo and hands it back on save; without a photo the screen closes. */
public class BodyActivity extends AppCompatActivity {
    public static Bitmap sourceBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body);
        ImageView bodyImage = findViewById(R.id.bodyImage);
        if (sourceBitmap == null) {
            // Posted instead of run, so closing happens after onCreate returns; the early return
            // leaves the buttons unset.
            bodyImage.post(new FinishBodyRunnable(this));
            return;
        }
        bodyImage.setImageBitmap(sourceBitmap);
        findViewById(R.id.bodyBack).setOnClickListener(v -> onBackPressed());
        // The bitmap handed back is the unedited sourceBitmap itself.
        findViewById(R.id.bodySave).setOnClickListener(v -> ToolResult.finish(this, sourceBitmap));
    }
}
