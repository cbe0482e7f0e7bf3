/*
 * Opens the image file named by the "path" extra and lets the user send it to other apps. onCreate
 * decodes the file into the preview and wires Back and Share. share wraps the same file in a
 * content URI from the app's FileProvider, so the receiving app can read it through the granted
 * permission rather than through the raw path.
 */
package com.ralnoZa.photo.editor.activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.camera15.iphone15.phone.camera.R;

import java.io.File;

/** Shows the photo the editor just saved (extra "path") and offers the system share sheet. */
public class ShareActivity extends AppCompatActivity {
    public String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        path = getIntent().getStringExtra("path");
        ImageView preview = findViewById(R.id.imageViewShare);
        if (path != null) {
            // decodeFile returns null for a missing or unreadable file, which leaves the preview
            // empty instead of failing.
            preview.setImageBitmap(BitmapFactory.decodeFile(path));
        }
        findViewById(R.id.imageViewShareBack).setOnClickListener(v -> finish());
        findViewById(R.id.textViewShare).setOnClickListener(v -> share());
    }

    /** Shares the saved file through the app's FileProvider, with a read grant, in a chooser. */
    public void share() {
        if (path == null) {
            return;
        }
        // The authority must match a provider declared under packageName + ".provider";
        // getUriForFile throws IllegalArgumentException when the file lies outside that provider's
        // configured paths.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path));
        // The MIME type is always image/jpeg, whatever the file actually holds.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, getString(R.string.share_with)));
    }
}
