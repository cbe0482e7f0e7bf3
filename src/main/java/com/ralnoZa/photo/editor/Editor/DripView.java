/*
 * An image view for one drip layer that takes its touch handling from outside;
 * setOnTouchListenerCustom only installs the given listener.
 */
package com.ralnoZa.photo.editor.Editor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** One layer of the drip square (backdrop, tinted drip style or the person), movable by touch. */
public class DripView extends AppCompatImageView {

    public DripView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchListenerCustom(OnTouchListener listener) {
        setOnTouchListener(listener);
    }
}
