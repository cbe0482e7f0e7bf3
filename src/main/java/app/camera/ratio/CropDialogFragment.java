/*
 * Runs a full-screen crop dialog over a bitmap that the caller sets: the view wires a horizontal
 * ratio list and rotate, flip, save and close buttons to one CropImageView. Picking a ratio goes
 * through onRatioSelected, which switches between free and fixed-ratio cropping. Saving runs
 * SaveCropTask, which blocks touches and shows a loading overlay, crops off the main thread, then
 * hands the result to the photo editor held as the listener, resets the editor's state and
 * dismisses. The bitmap field must be set before the view is created, because onViewCreated loads
 * it into the crop view.
 */
package app.camera.ratio;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapter.RatioAdapter;
import app.camera15.iphone15.phone.camera.R;
import util.ImageFlipper;
import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;
import com.isseiaoki.simplecropview.CropImageView;
import model.CropRatio;
import state.States;

public class CropDialogFragment extends DialogFragment implements RatioAdapter.RatioListener {
    public CropImageView cropView;
    /**
     * Source image, read only in onViewCreated, so it has to be assigned before the dialog's view
     * is built.
     */
    public Bitmap bitmap;
    /**
     * Overlay shown while a crop is being saved; it stays hidden until setLoading(true) is called.
     */
    public RelativeLayout loadingView;
    /**
     * The save task casts this to PhotoEditorActivity to deliver the cropped bitmap, so it must be
     * that activity.
     */
    public CropListener listener;

    public CropDialogFragment() {
    }

    @SuppressLint({"WrongConstant"})
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Value 1 is FEATURE_NO_TITLE and 1024 is FLAG_FULLSCREEN; a window feature has to be
        // requested before the dialog's content is added.
        requireDialog().getWindow().requestFeature(1);
        requireDialog().getWindow().setFlags(1024, 1024);
        View inflate = layoutInflater.inflate(R.layout.fragment_cropper, viewGroup, false);
        RatioAdapter ratioAdapter = new RatioAdapter();
        ratioAdapter.ratioListener = this;
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view_ratio);
        // Orientation 0 is horizontal and the layout is not reversed, so the ratio presets scroll
        // sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        recyclerView.setAdapter(ratioAdapter);
        CropImageView cropImageView = (CropImageView) inflate.findViewById(R.id.crop_image_view);
        this.cropView = cropImageView;
        // Starts in free mode, which matches the 10:10 preset handled in onRatioSelected.
        cropImageView.setCropMode(CropImageView.CropMode.FREE);
        inflate.findViewById(R.id.linearLayoutRotateLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CropDialogFragment.this.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
            }
        });
        inflate.findViewById(R.id.linearLayoutRotateRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CropDialogFragment.this.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
            }
        });
        inflate.findViewById(R.id.linearLayoutFlipV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageFlipper.flip(CropDialogFragment.this.cropView, 1);
            }
        });
        inflate.findViewById(R.id.linearLayoutFlipH).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageFlipper.flip(CropDialogFragment.this.cropView, 2);
            }
        });
        inflate.findViewById(R.id.imageViewSaveCrop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates a new task, because an AsyncTask instance can be executed only
                // once.
                new CropDialogFragment.SaveCropTask().execute(new Void[0]);
            }
        });
        this.loadingView = (RelativeLayout) inflate.findViewById(R.id.relative_layout_loading);
        // Value 8 is GONE, so the overlay takes no space until a save starts.
        this.loadingView.setVisibility(8);
        inflate.findViewById(R.id.imageViewCloseCrop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CropDialogFragment.this.dismiss();
            }
        });
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looks up the same crop view that onCreateView stored and loads the bitmap that was set
        // before the dialog was shown.
        this.cropView = (CropImageView) view.findViewById(R.id.crop_image_view);
        this.cropView.setImageBitmap(this.bitmap);
    }

    @Override
    public void onRatioSelected(CropRatio cropRatio) {
        int width = cropRatio.width;
        int height = cropRatio.height;
        // A 10:10 entry stands for free cropping.
        if (width == 10 && height == 10) {
            this.cropView.setCropMode(CropImageView.CropMode.FREE);
            return;
        }
        CropImageView cropImageView = this.cropView;
        // For example, a 16:9 preset calls setCustomRatio(16, 9), while a preset with a zero side
        // leaves the current crop mode unchanged.
        if (width != 0 && height != 0) {
            cropImageView.setCustomRatio(width, height);
        }
    }

    /**
     * Flag 16 is FLAG_NOT_TOUCHABLE on the activity window, so the editor behind the dialog
     * ignores touches while the overlay is visible; passing false clears the flag and hides the
     * overlay again.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            requireActivity().getWindow().setFlags(16, 16);
            this.loadingView.setVisibility(0);
        } else {
            requireActivity().getWindow().clearFlags(16);
            this.loadingView.setVisibility(8);
        }
    }
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Sets the window animation once the dialog exists, so showing and hiding use the custom
        // style.
        requireDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this instance across configuration changes, so the bitmap and listener fields
        // survive rotation; they are assigned directly and are not saved in a bundle.
        setRetainInstance(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Here -1 is MATCH_PARENT for both sides and -16777216 is opaque black, so the dialog
            // covers the whole screen on a black background.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-16777216));
        }
    }
    /**
     * Crops on a background thread, while onPreExecute and onPostExecute run on the main thread,
     * which keeps all UI changes there.
     */
    public final class SaveCropTask extends AsyncTask<Void, Void, Bitmap> {
        @Override
        public void onPreExecute() {
            CropDialogFragment.this.setLoading(true);
        }

        @Override
        public Bitmap doInBackground(Void... params) {
            return CropDialogFragment.this.cropView.getCroppedBitmap();
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            CropDialogFragment cropDialogFragment = CropDialogFragment.this;
            // Dismissed (back) while cropping: the crop is dropped, and the editor that the
            // loading state blocked takes touches again.
            if (!cropDialogFragment.isAdded()) {
                ((PhotoEditorActivity) cropDialogFragment.listener).getWindow().clearFlags(16);
                return;
            }
            // Unblocks touches first, then gives the editor the cropped bitmap, resets its state
            // to NONE and refreshes it before the dialog closes.
            cropDialogFragment.setLoading(false);
            PhotoEditorActivity activity = (PhotoEditorActivity) cropDialogFragment.listener;
            activity.photoEditorView.setImageSource(bitmap);
            activity.editorState = States.NONE;
            activity.refreshPhotoView();
            cropDialogFragment.dismiss();
        }
    }

    public interface CropListener {
    }
}
