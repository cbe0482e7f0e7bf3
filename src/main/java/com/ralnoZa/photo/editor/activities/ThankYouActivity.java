/*
 * Shows a closing screen whose single button finishes this activity.
 */
package com.ralnoZa.photo.editor.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.camera15.iphone15.phone.camera.R;

/** Exit screen shown after Home; its button (or back) closes the app. */
public class ThankYouActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        // This finishes only this activity; anything else left in the back stack is unaffected.
        findViewById(R.id.buttonCloseThanks).setOnClickListener(view -> finish());
    }
}
