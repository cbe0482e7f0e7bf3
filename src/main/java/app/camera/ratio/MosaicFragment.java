/*
 * Lets the user brush a mosaic effect onto a photo in a full-screen dialog, then hands the merged
 * result back to the photo editor. The caller assigns originalBitmap and callback before the view
 * is created. onCreateView pixelates that bitmap into a background layer under the MosaicView,
 * which shows the original and collects brush strokes. The seek bar, undo and redo act directly on
 * the MosaicView's paint, path and stack fields. Saving runs SaveMosaicTask, which blocks touches
 * through setLoading, composites the layers off the UI thread and passes the bitmap to the
 * PhotoEditorActivity behind callback before dismissing.
 */
package app.camera.ratio;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera15.iphone15.phone.camera.R;
import app.editor.adapter.MosaicAdapter;
import com.ralnoZa.photo.editor.Editor.BrushEditor;
import com.ralnoZa.photo.editor.Editor.MosaicView;
import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;
import filters.MosaicUtils;
import state.States;

import java.util.Stack;

public class MosaicFragment extends DialogFragment implements MosaicAdapter.OnItemSelectedListener {
  /**
   * Must be set before onCreateView runs, because it is shown and pixelated there; onDestroy
   * recycles it and nulls the field.
   */
  public Bitmap originalBitmap;
  public Bitmap filteredBitmap;
  public Bitmap effectBitmap;
  /**
   * Cast to PhotoEditorActivity when a save finishes, so it must hold that activity or the cast
   * fails.
   */
  public MosaicCallback callback;
  public ImageView backgroundView;
  public MosaicView mosaicView;
  public RelativeLayout loadingView;
  public RecyclerView brushList;

  @Override
  public final void onActivityCreated(Bundle paramBundle) {
    super.onActivityCreated(paramBundle);
    requireDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
  }

  @Override
  public final void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    // Keeps this instance across configuration changes, so the bitmaps and callback assigned by
    // the caller outlive activity recreation.
    setRetainInstance(true);
  }

  @Override
  @SuppressLint({"WrongConstant"})
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    // Feature 1 is FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN; requestFeature must run
    // before content is set, which is why both come first.
    requireDialog().getWindow().requestFeature(1);
    requireDialog().getWindow().setFlags(1024, 1024);
    View view = paramLayoutInflater.inflate(R.layout.fragment_mosaic, paramViewGroup, false);
    MosaicView mosaicView = view.findViewById(R.id.mosaic_view);
    this.mosaicView = mosaicView;
    mosaicView.setImageBitmap(this.originalBitmap);
    this.mosaicView.setMosaicItem(new MosaicAdapter.MosaicItem(R.drawable.none, 0, 1));
    this.backgroundView = view.findViewById(R.id.image_view_background);
    // filteredBitmap lives until onDestroy() recycles it, and the save task draws it as the bottom layer.
    Bitmap bitmap = MosaicUtils.pixelate(this.originalBitmap);
    this.filteredBitmap = bitmap;
    this.backgroundView.setImageBitmap(bitmap);
    RelativeLayout relativeLayout = view.findViewById(R.id.relative_layout_loading);
    this.loadingView = relativeLayout;
    // 8 is GONE, so the overlay appears only while a save runs.
    relativeLayout.setVisibility(8);
    RecyclerView recyclerView = view.findViewById(R.id.recyclerViewMoasic);
    this.brushList = recyclerView;
    // Orientation 0 is horizontal, giving a single scrolling row of mosaic brushes.
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
    this.brushList.setHasFixedSize(true);
    this.brushList.setAdapter(new MosaicAdapter(getContext(), this));
    // Each tap starts a new task; once onPreExecute runs, the loading state blocks further touches
    // on the window.
    view.findViewById(R.id.imageViewSaveMosaic).setOnClickListener(new View.OnClickListener() {
      @Override
      public  void onClick(View param1View) {
        (new SaveMosaicTask()).execute(new Void[0]);
      }
    });
    view.findViewById(R.id.imageViewCloseMosaic).setOnClickListener(new View.OnClickListener() {
          @Override
          public  void onClick(View param1View) {
            dismiss();
          }
        });
    ((SeekBar)view.findViewById(R.id.seekbarMoasic)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public final void onProgressChanged(SeekBar SeekBar, int param1Int, boolean param1Boolean) {
        // Progress is offset by 15 so the smallest brush stays usable: progress 0 gives size 15
        // and progress 35 gives 50.
        MosaicFragment.this.mosaicView.setBrushBitmapSize(param1Int + 15);
        // Rebuild the erase and draw paints for the new brush size
        MosaicView view = MosaicFragment.this.mosaicView;
        view.currentPath = new Path();
        // Moving the slider resets the view to draw mode, ending any erase mode.
        view.eraseMode = false;
        view.erasePaint.setAntiAlias(true);
        view.erasePaint.setDither(true);
        view.erasePaint.setStyle(Paint.Style.FILL);
        view.erasePaint.setStrokeJoin(Paint.Join.ROUND);
        view.erasePaint.setStrokeCap(Paint.Cap.ROUND);
        view.erasePaint.setStrokeWidth(view.brushSize);
        // The normal blur of radius 15 softens the edges of erase strokes; DST_OUT then removes
        // destination pixels under the stroke instead of painting color.
        view.erasePaint.setMaskFilter(new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.NORMAL));
        view.erasePaint.setStrokeWidth(view.brushSize);
        view.erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        view.erasePaint.setStyle(Paint.Style.STROKE);
        view.drawPaint.setAntiAlias(true);
        view.drawPaint.setDither(true);
        view.drawPaint.setStyle(Paint.Style.FILL);
        view.drawPaint.setStrokeJoin(Paint.Join.ROUND);
        view.drawPaint.setStrokeCap(Paint.Cap.ROUND);
        view.drawPaint.setStrokeWidth(view.brushSize);
        // SRC_OVER makes the draw paint lay its color normally over what is beneath.
        view.drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        view.drawPaint.setStyle(Paint.Style.STROKE);
        view.drawPaint.setStrokeWidth(view.brushSize);
        view.invalidate();
      }
      @Override
      public final void onStartTrackingTouch(SeekBar param1SeekBar) {}
      @Override
      public final void onStopTrackingTouch(SeekBar param1SeekBar) {}
    });
    view.findViewById(R.id.imageViewUndo).setOnClickListener(new View.OnClickListener() {
      @Override
      public  void onClick(View param1View) {
        MosaicView view = MosaicFragment.this.mosaicView;
        Stack<BrushEditor.LinePath> undoStack = view.undoStack;
        // The stroke popped here is the most recently added one, so it comes off paths and is kept
        // on redoStack for a later redo.
        if (!undoStack.empty()) {
          BrushEditor.LinePath linePath = undoStack.pop();
          view.redoStack.push(linePath);
          view.paths.remove(linePath);
          view.invalidate();
        }
        undoStack.empty();
      }
    });
    view.findViewById(R.id.imageViewRedo).setOnClickListener(new View.OnClickListener() {
      @Override
      public  void onClick(View param1View) {
        MosaicView view = MosaicFragment.this.mosaicView;
        Stack<BrushEditor.LinePath> redoStack = view.redoStack;
        if (!redoStack.empty()) {
          BrushEditor.LinePath linePath = redoStack.pop();
          // Redo appends the stroke to the end of paths, so it redraws above the rest, and puts it
          // back on undoStack so it can be undone again.
          view.paths.push(linePath);
          view.undoStack.push(linePath);
          view.invalidate();
        }
        redoStack.empty();
      }
    });
    return view;
  }

  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle) {}

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Both bitmaps are unusable after this. A save still running (its loading view shows) draws
    // them, so they are then left to the garbage collector.
    if (this.loadingView.getVisibility() == View.VISIBLE) return;
    this.originalBitmap.recycle();
    this.originalBitmap = null;
    this.filteredBitmap.recycle();
    this.filteredBitmap = null;
    if (this.effectBitmap != null) this.effectBitmap.recycle();
  }

  @Override
  public final void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      // -1 is MATCH_PARENT for both dimensions, so the dialog fills the screen over an opaque
      // black background.
      dialog.getWindow().setLayout(-1, -1);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xFF000000));
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
  }

  public final void setLoading(boolean loading) {
    if (loading) {
      // 16 is FLAG_NOT_TOUCHABLE: while loading, the activity window ignores touches until the
      // flag is cleared here or in onPostExecute.
      requireActivity().getWindow().setFlags(16, 16);
      this.loadingView.setVisibility(0);
      return;
    }
    requireActivity().getWindow().clearFlags(16);
    this.loadingView.setVisibility(8);
  }

  public interface MosaicCallback {
  }

  /**
   * Runs the final composite off the UI thread and reads the fragment's fields directly, so they
   * must stay valid until doInBackground returns.
   */
  public final class SaveMosaicTask extends AsyncTask<Void, Void, Bitmap> {
    @Override
    public final Bitmap doInBackground(Void[] params) {
      MosaicView view = MosaicFragment.this.mosaicView;
      Bitmap original = MosaicFragment.this.originalBitmap;
      Bitmap filtered = MosaicFragment.this.filteredBitmap;
      int width = view.getWidth();
      int height = view.getHeight();
      // Draw the original image with the brush strokes at view size
      Bitmap strokesBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(strokesBitmap);
      canvas.drawBitmap(original, null, new RectF(0.0F, 0.0F, width, height), null);
      for (BrushEditor.LinePath linePath : view.paths) {
        canvas.drawPath(linePath.path, linePath.paint);
      }
      // Layer the strokes over the filtered image at the original size
      Bitmap result = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas resultCanvas = new Canvas(result);
      resultCanvas.drawBitmap(filtered, null, new RectF(0.0F, 0.0F, original.getWidth(), original.getHeight()), null);
      resultCanvas.drawBitmap(strokesBitmap, null, new RectF(0.0F, 0.0F, original.getWidth(), original.getHeight()), null);
      return result;
    }

    @Override
    public final void onPostExecute(Bitmap param1Bitmap) {
      // Dismissed (back) while saving: the result is dropped, and the editor that the loading
      // state blocked takes touches again.
      if (!MosaicFragment.this.isAdded()) {
        ((PhotoEditorActivity) callback).getWindow().clearFlags(16);
        return;
      }
      // setLoading is used only while the fragment is still added, because requireActivity throws
      // once it is detached; the branch above clears the flag on the callback activity instead.
      MosaicFragment.this.setLoading(false);
      ((PhotoEditorActivity) callback).photoEditorView.setImageSource(param1Bitmap);
      ((PhotoEditorActivity) callback).editorState = States.NONE;
      MosaicFragment.this.dismiss();
    }

    @Override
    public final void onPreExecute() {
      // Runs on the UI thread before doInBackground, so touches are blocked and the overlay is
      // shown before compositing starts.
      MosaicFragment.this.setLoading(true);
    }
  }
}
