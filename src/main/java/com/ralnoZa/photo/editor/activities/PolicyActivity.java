/*
 * Inflates the policy layout and wires its back button to finish this activity, leaving the back
 * stack to decide which screen shows next.
 */
package com.ralnoZa.photo.editor.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.camera15.iphone15.phone.camera.R;

/** Shows the privacy policy text; its Back button returns to Home. */
public class PolicyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        findViewById(R.id.buttonBackPolicy).setOnClickListener(view -> finish());
    }
}
