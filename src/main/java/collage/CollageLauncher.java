/*
 * Stores the activity and gallery fragment handed in at construction for the gallery's selection
 * callback; mOpenBottom is the only field that can be set afterwards.
 */
package collage;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.effect.GalleryFragment;

/** The gallery's callback: the host activity that starts the collage and the fragment to hide. */
public class CollageLauncher implements GalleryFragment.SelectionCallback {
    public final FragmentActivity activity;
    public final GalleryFragment galleryFragment;
    /** A view of the host to show again when the gallery closes; none is set by default. */
    public View mOpenBottom;

    public CollageLauncher(FragmentActivity activity, GalleryFragment galleryFragment) {
        this.activity = activity;
        this.galleryFragment = galleryFragment;
    }
}
