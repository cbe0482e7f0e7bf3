/*
 * A full-screen dialog that places a picture in a frame of a chosen aspect ratio over a
 * background, then bakes the framed result into a bitmap for the photo editor. onCreateView builds
 * the tab bar, three horizontal lists and a padding slider. Ratio choices resize the centered
 * frame through onRatioSelected, and the slider insets the picture inside that frame. Saving
 * snapshots the frame's drawn pixels, and SaveRatioTask runs them through a GL image handler off
 * the main thread while showLoading blocks touches. The task then hands the result to the editor
 * activity held in listener and dismisses. originalBitmap and previewBitmap must be set before the
 * view is created, because onCreateView reads them only once.
 */
package app.camera.ratio;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BackgroundAdapter;
import app.editor.adapter.ColorAdapter;
import app.editor.adapter.RatioAdapter;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;
import utils.EditorUtils;

import filters.FilterUtils;
import model.CropRatio;
import render.GLContextHolder;
import state.States;

import org.wysaid.nativePort.CGEImageHandler;

public class RatioFragment extends androidx.fragment.app.DialogFragment implements RatioAdapter.RatioListener, BackgroundAdapter.BackgroundListener,
        ColorAdapter.ColorSelectionListener {
    /**
     * Set to 1 by the Color tab and to 2 by the Border tab. Both tabs show the same color list, so
     * this is the only state that differs between them. It starts at 1.
     */
    public int mode = 1;
    /**
     * Shown behind the frame in blurImageView. It is recycled in onDestroyView, so it cannot be
     * drawn again once the dialog's view is gone.
     */
    public Bitmap originalBitmap;
    /**
     * Shown inside the frame. onDestroyView only clears this reference and does not recycle it.
     */
    public Bitmap previewBitmap;
    /**
     * Cast to PhotoEditorActivity when a save finishes, so it must hold that activity before the
     * save button is used.
     */
    public RatioListener listener;
    public RecyclerView ratioRecyclerView;
    public RecyclerView backgroundRecyclerView;
    public RecyclerView colorRecyclerView;
    public ImageView ratioImageView;
    public ImageView blurImageView;
    public ImageView ratioIcon;
    public ImageView degradeIcon;
    public ImageView colorIcon;
    public ImageView borderIcon;
    public TextView ratioText;
    public TextView degradeText;
    public TextView colorText;
    public TextView borderText;
    public FrameLayout frameWrapper;
    public ConstraintLayout ratioLayout;
    public RelativeLayout loadingLayout;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog exists by this point, so requireDialog does not throw. The style sets the
        // show and dismiss animations of the dialog window.
        requireDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public final void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Keeps this instance, and with it the bitmap fields and listener, across configuration
        // changes instead of recreating it.
        setRetainInstance(true);
    }

    @Override
    @SuppressLint("WrongConstant")
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        final Window window = requireDialog().getWindow();
        // Window features must be requested before the dialog gets its content view, and
        // DialogFragment sets that view only after onCreateView returns.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View v = layoutInflater.inflate(R.layout.fragment_ratio, viewGroup, false);
        RatioAdapter ratioAdapter = new RatioAdapter(0);
        ratioAdapter.ratioListener = this;

        loadingLayout = v.findViewById(R.id.relative_layout_loading);
        // The raw ints are View constants: 0 is VISIBLE and 8 is GONE. As a LinearLayoutManager
        // orientation, 0 is HORIZONTAL. The WrongConstant suppression covers these values.
        loadingLayout.setVisibility(8);
        ratioRecyclerView = v.findViewById(R.id.recycler_view_ratio);
        ratioRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        ratioRecyclerView.setAdapter(ratioAdapter);
        backgroundRecyclerView = v.findViewById(R.id.recycler_view_background);
        backgroundRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        backgroundRecyclerView.setAdapter(new BackgroundAdapter(this));
        colorRecyclerView = v.findViewById(R.id.recycler_view_color);
        colorRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        colorRecyclerView.setAdapter(new ColorAdapter(this));

        ratioIcon = v.findViewById(R.id.imageViewRatio);
        degradeIcon = v.findViewById(R.id.imageViewDegrade);
        borderIcon = v.findViewById(R.id.imageViewBorder);
        colorIcon = v.findViewById(R.id.imageViewColor);
        colorText = v.findViewById(R.id.textViewColor);
        degradeText = v.findViewById(R.id.textViewDegrade);
        borderText = v.findViewById(R.id.textViewBorder);
        ratioText = v.findViewById(R.id.textViewRatio);

        v.findViewById(R.id.linearLayoutRatio).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Each tab shows its own list and hides the others. It then paints its own icon
                // and label in mainColor and the other three in iconColor.
                ratioRecyclerView.setVisibility(0);
                backgroundRecyclerView.setVisibility(8);
                colorRecyclerView.setVisibility(8);
                ratioIcon.setColorFilter(getResources().getColor(R.color.mainColor));
                degradeIcon.setColorFilter(getResources().getColor(R.color.iconColor));
                borderIcon.setColorFilter(getResources().getColor(R.color.iconColor));
                colorIcon.setColorFilter(getResources().getColor(R.color.iconColor));
                colorText.setTextColor(getResources().getColor(R.color.iconColor));
                degradeText.setTextColor(getResources().getColor(R.color.iconColor));
                borderText.setTextColor(getResources().getColor(R.color.iconColor));
                ratioText.setTextColor(getResources().getColor(R.color.mainColor));

            }
        });
        v.findViewById(R.id.linearLayoutDegrade).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ratioRecyclerView.setVisibility(8);
                backgroundRecyclerView.setVisibility(0);
                colorRecyclerView.setVisibility(8);
                ratioIcon.setColorFilter(getResources().getColor(R.color.iconColor));
                degradeIcon.setColorFilter(getResources().getColor(R.color.mainColor));
                borderIcon.setColorFilter(getResources().getColor(R.color.iconColor));
                colorIcon.setColorFilter(getResources().getColor(R.color.iconColor));
                colorText.setTextColor(getResources().getColor(R.color.iconColor));
                degradeText.setTextColor(getResources().getColor(R.color.mainColor));
                borderText.setTextColor(getResources().getColor(R.color.iconColor));
                ratioText.setTextColor(getResources().getColor(R.color.iconColor));
            }
        });
        v.findViewById(R.id.linearLayoutBorder).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Border and Color open the same color list and differ only in the mode they set.
                mode = 2;
                colorRecyclerView.setVisibility(0);
                ratioRecyclerView.setVisibility(8);
                backgroundRecyclerView.setVisibility(8);
                ratioIcon.setColorFilter(getResources().getColor(R.color.iconColor));
                degradeIcon.setColorFilter(getResources().getColor(R.color.iconColor));
                borderIcon.setColorFilter(getResources().getColor(R.color.mainColor));
                colorIcon.setColorFilter(getResources().getColor(R.color.iconColor));
                colorText.setTextColor(getResources().getColor(R.color.iconColor));
                degradeText.setTextColor(getResources().getColor(R.color.iconColor));
                borderText.setTextColor(getResources().getColor(R.color.mainColor));
                ratioText.setTextColor(getResources().getColor(R.color.iconColor));
            }
        });
        v.findViewById(R.id.linearLayoutColor).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mode = 1;
                colorRecyclerView.setVisibility(0);
                ratioRecyclerView.setVisibility(8);
                backgroundRecyclerView.setVisibility(8);
                ratioIcon.setColorFilter(getResources().getColor(R.color.iconColor));
                degradeIcon.setColorFilter(getResources().getColor(R.color.iconColor));
                borderIcon.setColorFilter(getResources().getColor(R.color.iconColor));
                colorIcon.setColorFilter(getResources().getColor(R.color.mainColor));
                colorText.setTextColor(getResources().getColor(R.color.mainColor));
                degradeText.setTextColor(getResources().getColor(R.color.iconColor));
                borderText.setTextColor(getResources().getColor(R.color.iconColor));
                ratioText.setTextColor(getResources().getColor(R.color.iconColor));
            }
        });

        ((SeekBar) v.findViewById(R.id.seekbarPadding)).setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    // This event occurs when progress changes
                    @Override
                    public final void onProgressChanged(SeekBar seekBar,
                                                        int progress, boolean fromUser) {
                        // The converted progress becomes the same margin on all four sides,
                        // insetting the picture within the frame. For example, a margin of 30 in a
                        // 1080-wide frame leaves 1020 for the picture.
                        int margin = EditorUtils.dpToPx(getContext(), progress);
                        // ratioImageView is assigned further down. This listener reads the field
                        // only when the user drags, and by then it is set. The cast holds only
                        // while the image view's parent is a FrameLayout.
                        FrameLayout.LayoutParams viewGroupParams = (FrameLayout.LayoutParams) ratioImageView.getLayoutParams();
                        viewGroupParams.setMargins(margin, margin, margin, margin);
                        ratioImageView.setLayoutParams(viewGroupParams);
                    }

                    @Override
                    public final void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public final void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });

        ratioImageView = v.findViewById(R.id.image_view_ratio);
        // previewBitmap is read once here, so setting the field later does not update the view.
        ratioImageView.setImageBitmap(previewBitmap);
        ratioImageView.setAdjustViewBounds(true);
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // size.x is the display width in pixels, and it becomes the side of the starting square
        // frame.
        display.getSize(size);

        ratioLayout = v.findViewById(R.id.constraint_layout_ratio);

        blurImageView = v.findViewById(R.id.image_view_blur);
        blurImageView.setImageBitmap(originalBitmap);

        frameWrapper = v.findViewById(R.id.frame_layout_wrapper);
        frameWrapper.setLayoutParams(new ConstraintLayout.LayoutParams(size.x, size.x));
        ConstraintSet set = new ConstraintSet();
        set.clone(ratioLayout);
        // Connecting all four sides to the parent centers the frame in ratioLayout.
        // onRatioSelected repeats these same steps with a new size.
        set.connect(frameWrapper.getId(), ConstraintSet.TOP, ratioLayout.getId(), ConstraintSet.TOP);
        set.connect(frameWrapper.getId(), ConstraintSet.LEFT, ratioLayout.getId(), ConstraintSet.LEFT);
        set.connect(frameWrapper.getId(), ConstraintSet.BOTTOM, ratioLayout.getId(), ConstraintSet.BOTTOM);
        set.connect(frameWrapper.getId(), ConstraintSet.RIGHT, ratioLayout.getId(), ConstraintSet.RIGHT);
        set.applyTo(ratioLayout);

        v.findViewById(R.id.image_view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });
        v.findViewById(R.id.image_view_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Snapshots the frame as laid out on screen, with picture and background together.
                // The frame must have a nonzero width and height, or createBitmap throws.
                Bitmap result = Bitmap.createBitmap(frameWrapper.getWidth(), frameWrapper.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(result);
                frameWrapper.draw(c);
                // Passing an array through the raw varargs execute makes it the task's params
                // array itself, which is why doInBackground can cast it back to Bitmap[].
                new SaveRatioTask().execute(new Bitmap[]{result});
            }
        });

        return v;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        if (originalBitmap != null) {
            // Recycling frees the pixels now. Nulling the field stops later code here from
            // touching a recycled bitmap.
            originalBitmap.recycle();
            originalBitmap = null;
        }
        previewBitmap = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and the window setup is
        // skipped in that case.
        if (dialog != null) {
            // Stretches the dialog window over the whole screen, with a black backdrop around the
            // frame.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    // Fits the frame to the chosen ratio within the screen width and the layout height.
    @Override
    public final void onRatioSelected(CropRatio cropRatio) {
        final Display display = requireActivity().getWindowManager().getDefaultDisplay();
        final Point displaySize = new Point();
        display.getSize(displaySize);

        int parentWidth = displaySize.x;
        // The layout height is zero until ratioLayout has been measured. In that case both
        // branches below collapse to a 0x0 frame.
        int parentHeight = ratioLayout.getHeight();
        int[] targetSize;

        // Tall ratios start from the full layout height; wide and square ratios start from the
        // full screen width. Each falls back to the other side if it overflows. With a 1080-wide
        // screen and a 1500-high layout, 9:16 gives a width of 843 (843.75 truncated), so the
        // frame is 843x1500. 16:9 gives a height of 607, so it is 1080x607, and 1:1 gives
        // 1080x1080.
        if (cropRatio.height > cropRatio.width) {
            int width = (int) (((float) cropRatio.width / (float) cropRatio.height) * parentHeight);
            if (width < parentWidth) {
                targetSize = new int[]{width, parentHeight};
            } else {
                // The full-height width would reach the screen width, so width is pinned and
                // height follows. For example, 4:5 in a 1500-high layout gives a width of 1200,
                // which is at least 1080, so the frame becomes 1080x1350.
                int[] size = new int[]{parentWidth, (int) (parentWidth / ((float) cropRatio.width / (float) cropRatio.height))};
                targetSize = size;
            }
        } else {
            int height = (int) (parentWidth / ((float) cropRatio.width / (float) cropRatio.height));
            if (height > parentHeight) {
                // The full-width height overflows the layout, so height is pinned. For example,
                // 1:1 with a 900-high layout gives a height of 1080, which is more than 900, so
                // the frame becomes 900x900.
                int[] size = new int[]{(int) (((float) cropRatio.width / (float) cropRatio.height) * parentHeight), parentHeight};
                targetSize = size;
            } else {
                int[] size = new int[]{parentWidth, height};
                targetSize = size;
            }
        }
        // The int casts truncate, so the frame can be up to a pixel short of the exact ratio.
        frameWrapper.setLayoutParams(new ConstraintLayout.LayoutParams(targetSize[0], targetSize[1]));
        ConstraintSet set = new ConstraintSet();
        set.clone(ratioLayout);
        set.connect(frameWrapper.getId(), ConstraintSet.TOP, ratioLayout.getId(), ConstraintSet.TOP);
        set.connect(frameWrapper.getId(), ConstraintSet.LEFT, ratioLayout.getId(), ConstraintSet.LEFT);
        set.connect(frameWrapper.getId(), ConstraintSet.BOTTOM, ratioLayout.getId(), ConstraintSet.BOTTOM);
        set.connect(frameWrapper.getId(), ConstraintSet.RIGHT, ratioLayout.getId(), ConstraintSet.RIGHT);
        set.applyTo(ratioLayout);
    }

    public final void showLoading(boolean isShow) {
        if (isShow) {
            // The flag goes on the activity window, not on this dialog's window, so it blocks the
            // editor beneath while loadingLayout is shown. onPostExecute clears it again on both
            // of its paths.
            requireActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingLayout.setVisibility(0);
        } else {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingLayout.setVisibility(8);
        }
    }

    /**
     * Declares no methods. In this class the listener field is used only through its
     * PhotoEditorActivity cast.
     */
    public interface RatioListener {
    }

    /**
     * onPreExecute and onPostExecute run on the main thread, and doInBackground runs on a worker
     * thread between them, for each execute call.
     */
    public final class SaveRatioTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] objects) {
            Bitmap[] bitmapArr = (Bitmap[]) objects;
            Bitmap bitmap = bitmapArr[0];
            FilterUtils.FilterBean[] filters = FilterUtils.filters;
            GLContextHolder glContext = GLContextHolder.getInstance();
            // GL work is bracketed by makeCurrent and release on the shared GLContextHolder.
            glContext.makeCurrent();
            // Created after makeCurrent so that its GL work uses the current context. It is
            // released before the context itself is released.
            CGEImageHandler handler = new CGEImageHandler();
            handler.initWithBitmap(bitmap);
            handler.setFilterWithConfig("");
            handler.processFilters();
            // The result is fetched before handler.release frees the handler.
            Bitmap resultBitmap = handler.getResultBitmap();
            handler.release();
            glContext.release();
            // The snapshot taken at save time is recycled once it has been processed. Its slot is
            // nulled so the params array no longer refers to it.
            bitmapArr[0].recycle();
            bitmapArr[0] = null;
            return resultBitmap;
        }

        @Override
        public final void onPostExecute(Object obj) {
            Bitmap bitmap = (Bitmap) obj;
            // Dismissed (back) while processing: the result is dropped, and the editor that the
            // loading state blocked takes touches again.
            if (!isAdded()) {
                ((PhotoEditorActivity) listener).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                return;
            }
            // Lifts the touch block and hides the loading view before the bitmap reaches the
            // editor.
            showLoading(false);
            PhotoEditorActivity activity = (PhotoEditorActivity) listener;
            activity.photoEditorView.setImageSource(bitmap);
            // The editor is switched to mode 1 before refreshPhotoView runs, so that call sees the
            // new mode.
            activity.editorState = States.NONE;
            activity.refreshPhotoView();
            // Dismisses only after the editor holds the new image and has refreshed.
            dismiss();
        }

        @Override
        public final void onPreExecute() {
            showLoading(true);
        }
    }
}
