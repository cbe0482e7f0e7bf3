/*
 * Lets the user pick images from the device's MediaStore, grouped into albums by bucket, and
 * passes the chosen ids and orientations to CollageActivity. loadAlbums builds albums, whose last
 * entry is an extra album of cover images. The grid first shows that cover list, and onItemClick
 * swaps gridAdapter.items to one album's images. Each pick appends to selectedImageIds and
 * selectedOrientations and adds a thumbnail to selectedImagesLayout at the same index, so all
 * three must stay in step. GalleryImage.selectedCount counts how often an image is picked and
 * drives its badge in the grid, and callback, cast to CollageLauncher, supplies the activity used
 * to hide the fragment or start the collage.
 */
package app.effect;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import adapter.GridAdapter;
import app.camera15.iphone15.phone.camera.R;
import com.ralnoZa.photo.editor.activities.CollageActivity;
import model.Album;
import model.GalleryImage;
import util.BitmapUtils;
import collage.CollageLauncher;

import java.util.ArrayList;

public class GalleryFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Index into albums of the album whose images the grid shows while inAlbumList is false;
     * onItemClick and onResume use it to map grid positions back to that album's imageIds and
     * orientations.
     */
    public int selectedAlbumPosition;
    public static final int NO_POSITION = 0;

    /**
     * When set, the next successful pick in onItemClick calls submitSelection at once and then
     * clears the flag.
     */
    public boolean pendingSubmit = false;
    public LinearLayout selectedImagesLayout;
    public GridView gridView;
    public TextView headerText, selectedCountText;
    public Animation anim;
    public TextView maxCountText, removeAllText;
    /**
     * Upper bound on thumbnails in selectedImagesLayout: onItemClick refuses picks once the count
     * reaches it, resetMaxLabel restores 9, and removeExtraSelections trims down to it.
     */
    public int max_selection_count = 9;
    /**
     * Picked MediaStore ids as boxed Long, in pick order; entry k matches child k of
     * selectedImagesLayout and entry k of selectedOrientations. The same id can appear more than
     * once.
     */
    public final ArrayList selectedImageIds = new ArrayList();
    /**
     * Boxed Integer orientation for each entry of selectedImageIds, kept at the same index.
     */
    public final ArrayList selectedOrientations = new ArrayList();


    /**
     * Shared by the back button, the next button, the count text, the remove-all text and every
     * thumbnail's delete icon, and dispatches on the clicked view's id.
     */
    public final android.view.View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.imageBack) {

                goBack();
            }
            if (viewId == R.id.imageView_delete) {
                // The delete icon sits inside the inflated thumbnail, so its parent is the
                // thumbnail and the grandparent is selectedImagesLayout; a detached view is
                // ignored.
                View selectedImageLayout = (View) view.getParent();
                if (selectedImageLayout == null || selectedImageLayout.getParent() == null) {
                    return;
                }

                // The child index is read before the view is removed because it is also the index
                // of this pick in both selection lists. Example: deleting the second of three
                // thumbnails gives index 1, so entry 1 leaves both lists.
                int selectedItemViewIndex = ((ViewGroup) selectedImageLayout.getParent()).indexOfChild(selectedImageLayout);


                selectedImagesLayout.removeView(selectedImageLayout);


                selectedCountText.setText("(" + selectedImagesLayout.getChildCount() + ")");
                // List.remove(int) returns the removed boxed Long, which is unboxed here so the
                // image can be found among the albums.
                long id = (long) selectedImageIds.remove(selectedItemViewIndex);
                selectedOrientations.remove(selectedItemViewIndex);
                // Null when no album still holds the id, in which case only the thumbnail and list
                // entries are dropped.
                Point selectedImageInAlbumsIndex = findImagePosition(id);
                if (selectedImageInAlbumsIndex != null) {
                    ((GalleryImage) albums.get(selectedImageInAlbumsIndex.x).images.get(selectedImageInAlbumsIndex.y)).selectedCount--;
                    int selectedItemCount = ((GalleryImage) albums.get(selectedImageInAlbumsIndex.x).images.get(selectedImageInAlbumsIndex.y)).selectedCount;
                    // The badge is only touched when the grid shows this exact list instance and
                    // the cell is on screen.
                    if (albums.get(selectedImageInAlbumsIndex.x).images == gridAdapter.items) {
                        if (gridView.getFirstVisiblePosition() <= selectedImageInAlbumsIndex.y
                                && selectedImageInAlbumsIndex.y <= gridView.getLastVisiblePosition()) {
                            // getChildAt takes an offset from the first visible position, not the
                            // adapter position. Example: with first visible 6 and image index 8,
                            // child 2 is used.
                            if (gridView.getChildAt(selectedImageInAlbumsIndex.y - gridView.getFirstVisiblePosition()) != null) {
                                TextView selectedItemTextView = (TextView) gridView.getChildAt(selectedImageInAlbumsIndex.y - gridView.getFirstVisiblePosition()).
                                        findViewById(R.id.textViewSelectedItemCount);
                                selectedItemTextView.setText("" + selectedItemCount);
                                if (selectedItemCount <= 0) {
                                    if (selectedItemTextView.getVisibility() == View.VISIBLE) {
                                        selectedItemTextView.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Tapping the count text clears nothing. It hides the max and count labels and slides
            // in the remove-all text, and a tap on that text does the clearing.
            if (viewId == R.id.gallery_delete_all) {
                if (selectedImagesLayout == null || selectedImagesLayout.getChildCount() == 0) {
                    return;
                }
                removeAllText.setVisibility(View.VISIBLE);
                maxCountText.setVisibility(View.INVISIBLE);
                selectedCountText.setVisibility(View.INVISIBLE);
                removeAllText.startAnimation(anim);

            }
            if (viewId == R.id.gallery_remove_all) {
                clearSelection();
            }
            if (viewId == R.id.gallery_next) {
                submitSelection();
            }
        }
    };
    /**
     * Filled by loadAlbums with one Album per MediaStore bucket, followed by one extra entry whose
     * images are the album covers. Cover entry k describes album k.
     */
    public ArrayList<Album> albums;
    public GridAdapter gridAdapter;
    /**
     * True while the grid shows the cover list, so a tap opens an album. False while one album's
     * images are shown, so a tap picks an image.
     */
    public boolean inAlbumList = true;
    /**
     * isScrapBook and isShape are only read in submitSelection, where they become intent extras.
     */
    public boolean isScrapBook = false;
    public boolean isShape = false;
    public FragmentActivity hostActivity;
    public Context context;
    /**
     * Grid state saved at the start of onResume and put back after the grid has been rebuilt.
     */
    public Parcelable listViewState;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView and onResume, so context is already set when the
        // inflater, animation and MediaStore query use it.
        this.context = context;
        hostActivity = getActivity();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so requireView in setupGrid has a view. loadAlbums must
        // run first because setupGrid reads the last album entry.
        loadAlbums();
        setupGrid();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        // Only the header and selection widgets are bound here; the grid is wired in setupGrid
        // once albums exist.
        View rootView = inflater.inflate(R.layout.fragment_select_image, viewGroup, false);
        selectedImagesLayout = rootView.findViewById(R.id.selected_image_linear);
        headerText = rootView.findViewById(R.id.textView_header);
        ImageView backButton = (ImageView) rootView.findViewById(R.id.imageBack);

        backButton.setOnClickListener(clickListener);
        maxCountText = rootView.findViewById(R.id.gallery_max);
        TextView nextBtn = (TextView) rootView.findViewById(R.id.gallery_next);
        nextBtn.setOnClickListener(clickListener);

        maxCountText.setText(String.format(getString(R.string.gallery_lib_max), max_selection_count));
        // The count text carries the gallery_delete_all id, so its taps reach the branch in
        // clickListener that shows the remove-all text.
        selectedCountText = rootView.findViewById(R.id.gallery_delete_all);
        removeAllText = rootView.findViewById(R.id.gallery_remove_all);
        anim = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
        selectedCountText.setOnClickListener(clickListener);
        removeAllText.setOnClickListener(clickListener);
        selectedCountText.setText("(" + selectedImagesLayout.getChildCount() + ")");
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    public boolean goBack() {
        // Returns true when already at the album list, after the gallery is handled through the
        // handler. Returns false when it stepped back from an album's images to the album list.
        // callback must be a CollageLauncher, or the cast throws.
        if (inAlbumList) {
            if (callback != null) {
                CollageLauncher handler = (CollageLauncher) callback;
                View openBottom = handler.mOpenBottom;
                if (openBottom != null && openBottom.getVisibility() != View.VISIBLE) {
                    openBottom.setVisibility(View.VISIBLE);
                }
                FragmentManager fragmentManager = handler.activity.getSupportFragmentManager();
                final FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.hide(handler.galleryFragment);
                ft.commit();
            }
            return true;
        } else {
            // Going back from an album shows the cover list again, which loadAlbums puts at the
            // last index of albums.
            gridView.setNumColumns(3);

            gridAdapter.items = albums.get(albums.size() - 1).images;
            gridAdapter.notifyDataSetChanged();
            gridView.smoothScrollToPosition(0);
            inAlbumList = true;
            headerText.setText(getString(R.string.gallery_select_an_album));
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The scroll state is saved before loadAlbums and setupGrid replace the adapter, so it can
        // be reapplied afterwards.
        if (gridView != null)
            try {
                listViewState = gridView.onSaveInstanceState();
            } catch (Exception e) {
                e.printStackTrace();
            }

        // loadAlbums builds new GalleryImage objects, so the selection counts are rebuilt by
        // adding one for each entry of selectedImageIds. An id picked twice counts twice, and an
        // id that is no longer in the MediaStore is skipped.
        loadAlbums();
        if (selectedImageIds != null && !selectedImageIds.isEmpty()) {
            for (int i = 0; i < selectedImageIds.size(); i++) {
                Point selectedImageInAlbumsIndex = findImagePosition((long) selectedImageIds.get(i));
                if (selectedImageInAlbumsIndex != null) {
                    ((GalleryImage) this.albums.get(selectedImageInAlbumsIndex.x).images.get(selectedImageInAlbumsIndex.y)).selectedCount++;
                }
            }
        }
        // setupGrid always attaches a new adapter on the cover list. If an album was open, the
        // block below points the adapter back at that album's images.
        setupGrid();
        // Restore ListView state
        if (!inAlbumList) {
            if ( albums != null  && selectedAlbumPosition >= 0 && selectedAlbumPosition < albums.size()) {
                gridAdapter.items = albums.get(selectedAlbumPosition).images;
                
                if(gridView!=null){
                    // Posted so the saved state is applied after the grid has laid out its new
                    // items.
                    gridView.post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (listViewState != null) {
                                        Log.d("GalleryActivity", "trying to restore listview state..");
                                        gridView.onRestoreInstanceState(listViewState);
                                    }
                                }
                            }
                    );
                }
            }
        }
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * Makes one GalleryImage for each stored id of album i, with empty name and count text and the
     * orientation at the same index. loadAlbums fills imageIds and orientations together, so their
     * sizes match.
     */
    public ArrayList buildAlbumImages(int i) {
        ArrayList album_images = new ArrayList();

        ArrayList image_ids = this.albums.get(i).imageIds;
        ArrayList images_orientation = this.albums.get(i).orientations;

        for (int j = 0; j < image_ids.size(); j++) {
            album_images.add(new GalleryImage(hostActivity, "", "", (long) image_ids.get(j), (int) images_orientation.get(j)));
        }

        return album_images;
    }

    /**
     * Returns the album index as x and the image index as y for the first match, searching every
     * album except the last (cover) entry, or null when none holds the id. Example: an id at
     * position 4 of album 2 gives Point(2, 4).
     */
    public Point findImagePosition(long imageId) {
        Point point = null;
        for (int albumIndex = 0; albumIndex < this.albums.size() - 1; albumIndex++) {
            ArrayList images = this.albums.get(albumIndex).images;
            for (int imageIndex = 0; imageIndex < images.size(); imageIndex++) {
                if (((GalleryImage) images.get(imageIndex)).id == imageId) {
                    point = new Point(albumIndex, imageIndex);
                    return point;
                }
            }
        }
        return point;
    }

    /**
     * Rebuilds albums from scratch on each call. Rows come newest first by date_modified, so each
     * album's first row, used as its cover, is its newest image, and albums appear in the order of
     * their newest image. If the query returns null or no rows, albums holds only an empty cover
     * entry.
     */
    public void loadAlbums() {
        this.albums = new ArrayList<>();
        ArrayList bucketIds = new ArrayList();
        Cursor query = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "bucket_display_name", "bucket_id", "_id", "orientation"},
                null, null, "date_modified DESC");
        if (query != null && query.moveToFirst()) {

            int nameColumn = query.getColumnIndex("bucket_display_name");
            int bucketIdColumn = query.getColumnIndex("bucket_id");
            int idColumn = query.getColumnIndex("_id");
            int orientationColumn = query.getColumnIndex("orientation");
            do {
                Album albumsItem = new Album();
                // bucket_id is read as an int and boxed to Integer, which is the type contains and
                // indexOf compare against.
                albumsItem.bucketId = query.getInt(bucketIdColumn);

                // bucketIds holds bucket ids in the same order their albums were added, so indexOf
                // gives the matching album index.
                if (bucketIds.contains(albumsItem.bucketId)) {
                    Album existingAlbum = this.albums.get(bucketIds.indexOf(albumsItem.bucketId));
                    existingAlbum.imageIds.add(query.getLong(idColumn));
                    existingAlbum.orientations.add(query.getInt(orientationColumn));

                } else {
                    // The first row of a new bucket creates the album and becomes its cover and
                    // first image.
                    bucketIds.add(albumsItem.bucketId);
                    albumsItem.name = query.getString(nameColumn);
                    albumsItem.coverImageId = query.getLong(idColumn);
                    albumsItem.imageIds.add(albumsItem.coverImageId);
                    this.albums.add(albumsItem);
                    albumsItem.orientations.add(query.getInt(orientationColumn));

                }
            } while (query.moveToNext());
        }
        if (query != null) {
            query.close();
        }

        // The last entry lists one cover image per album
        ArrayList album_images = new ArrayList();

        for (int i = 0; i < this.albums.size(); i++) {
            StringBuilder countBuilder = new StringBuilder();

            // The cover tile's second text is the album's image count as a string, for example
            // "12" for an album of 12 images.
            countBuilder.append(this.albums.get(i).imageIds.size());
            album_images.add(new GalleryImage(this.hostActivity, this.albums.get(i).name, countBuilder.toString(), this.albums.get(i).coverImageId,
                    (int) this.albums.get(i).orientations.get(0)));
        }


        // The cover entry is appended last, so for each k the cover index k and the bucket index k
        // agree. The loop below stops before it.
        this.albums.add(new Album());
        this.albums.get(this.albums.size() - 1).images = album_images;

        for (int j = 0; j < this.albums.size() - 1; j++) {
            this.albums.get(j).images = buildAlbumImages(j);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (this.inAlbumList) {
            // Album-list branch: position i in the cover list opens albums.get(i) and records it
            // as the open album.
            this.gridView.setNumColumns(3);

            this.gridAdapter.items = ((Album) this.albums.get(i)).images;
            this.gridAdapter.notifyDataSetChanged();
            this.gridView.smoothScrollToPosition(0);
            this.inAlbumList = false;

            this.selectedAlbumPosition = i;
            this.headerText.setText(((Album) this.albums.get(i)).name);

        } else {

            // Example: with 9 thumbnails and a maximum of 9, the tap only shows a toast and
            // nothing is added.
            if (this.selectedImagesLayout.getChildCount() >= max_selection_count) {
                Toast makeText = Toast.makeText(context,
                        String.format(getString(R.string.gallery_no_more), max_selection_count), Toast.LENGTH_SHORT);
                makeText.setGravity(Gravity.CENTER, makeText.getXOffset() / 2, makeText.getYOffset() / 2);
                makeText.show();

            } else {
                View selectedImageView = LayoutInflater.from(context).inflate(R.layout.item_image_collage_selected, selectedImagesLayout, false);

                selectedImageView.findViewById(R.id.imageView_delete).setOnClickListener(clickListener);
                ImageView selectedImageImageView = selectedImageView.findViewById(R.id.imageView);

                if(selectedAlbumPosition >= 0 && selectedAlbumPosition < this.albums.size() ){

                    // Position i indexes the open album's imageIds directly, because the grid's
                    // items come from buildAlbumImages in that same order.
                    if (i >= 0 && i < this.albums.get(this.selectedAlbumPosition).imageIds.size()) {

                        long j = (long) this.albums.get(this.selectedAlbumPosition).imageIds.get(i);
                        this.selectedImageIds.add(j);
                        selectedOrientations.add(this.albums.get(this.selectedAlbumPosition).orientations.get(i));
                        // If decoding returns null, the thumbnail is still added without an image,
                        // so the layout and both lists stay in step.
                        Bitmap selectedImageBitmap = BitmapUtils.decodeBitmap(context, j,
                                (int) this.albums.get(this.selectedAlbumPosition).orientations.get(i));

                        if(selectedImageBitmap != null) {
                            selectedImageImageView.setImageBitmap(selectedImageBitmap);
                        }

                        this.selectedImagesLayout.addView(selectedImageView);
                        this.selectedCountText.setText("(" + this.selectedImagesLayout.getChildCount() + ")");

                        // gridAdapter.items is the open album's images list, so this is the same
                        // GalleryImage that findImagePosition later finds and decrements.
                        this.gridAdapter.items.get(i).selectedCount++;

                        // view is the tapped cell, so its badge is updated directly rather than
                        // looked up by offset.
                        TextView selectedItemCount = (TextView) view.findViewById(R.id.textViewSelectedItemCount);
                        selectedItemCount.setText(this.gridAdapter.items.get(i).selectedCount + "");

                        if (selectedItemCount.getVisibility() == View.INVISIBLE) {
                            selectedItemCount.setVisibility(View.VISIBLE);
                        }

                        if (pendingSubmit) {
                            submitSelection();
                            pendingSubmit = false;
                        }
                    }
                }


            }
        }
    }

    /**
     * Copies the boxed lists into primitive arrays for the intent extras. With a callback, it
     * shows the callback's bottom view and starts CollageActivity from the callback's activity,
     * without hiding this fragment. Without a callback, the fragment removes itself and nothing is
     * started.
     */
    public void submitSelection() {
        int count = selectedImageIds.size();
        // With no picks, it only shows a toast whose text is formatted with the number 1.
        if (count <= 0) {
            Toast toast = Toast.makeText(context,
                    String.format(getString(R.string.gallery_select_one), 1), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
        } else {
            long[] ids = new long[count];
            for (int i = 0; i < count; i++) {
                ids[i] = (long) selectedImageIds.get(i);
            }
            int[] orientations = new int[count];
            for (int i = 0; i < count; i++) {
                orientations[i] = (int) selectedOrientations.get(i);
            }
            if (callback != null) {
                CollageLauncher handler = (CollageLauncher) callback;
                View openBottom = handler.mOpenBottom;
                if (openBottom != null && openBottom.getVisibility() != View.VISIBLE) {
                    openBottom.setVisibility(View.VISIBLE);
                }
                Intent intent = new Intent(handler.activity, CollageActivity.class);
                intent.putExtra("photo_id_list", ids);
                intent.putExtra("photo_orientation_list", orientations);
                intent.putExtra("is_scrap_book", isScrapBook);
                intent.putExtra("is_shape", isShape);
                handler.activity.startActivity(intent);
            } else {
                try {
                    FragmentManager fmanager = requireActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fmanager.beginTransaction();
                    ft.remove(this);

                    ft.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Removes every thumbnail, then takes one off the count of each picked image once per list
     * entry and updates any badge on screen, as the single delete does. Last, it clears both lists
     * and undoes the label swap made by clickListener.
     */
    public void clearSelection() {
        if (selectedImagesLayout != null) {

            selectedImagesLayout.removeAllViews();

            if (selectedImageIds != null) {

                if (!selectedImageIds.isEmpty()) {
                    for (int i = 0; i < selectedImageIds.size(); i++) {
                        Point selectedImageInAlbumsIndex = findImagePosition((long) selectedImageIds.get(i));
                        if (selectedImageInAlbumsIndex == null) {
                            continue;
                        }
                        ((GalleryImage) albums.get(selectedImageInAlbumsIndex.x).images.get(selectedImageInAlbumsIndex.y)).selectedCount--;
                        int selectedItemCount = ((GalleryImage) albums.get(selectedImageInAlbumsIndex.x).images.get(selectedImageInAlbumsIndex.y)).selectedCount;
                        if (albums.get(selectedImageInAlbumsIndex.x).images == gridAdapter.items) {
                            if (gridView.getFirstVisiblePosition() <= selectedImageInAlbumsIndex.y
                                    && selectedImageInAlbumsIndex.y <= gridView.getLastVisiblePosition()) {
                                if (gridView.getChildAt(selectedImageInAlbumsIndex.y - gridView.getFirstVisiblePosition()) != null) {
                                    TextView selectedItemTextView =
                                            (TextView) gridView.getChildAt(selectedImageInAlbumsIndex.y - gridView.getFirstVisiblePosition())
                                                    .findViewById(R.id.textViewSelectedItemCount);
                                    selectedItemTextView.setText("" + selectedItemCount);
                                    if (selectedItemCount <= 0) {
                                        if (selectedItemTextView.getVisibility() == View.VISIBLE) {
                                            selectedItemTextView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                selectedImageIds.clear();
            }

            selectedOrientations.clear();
            selectedCountText.setText("(" + selectedImagesLayout.getChildCount() + ")");
            // requireView throws if the fragment has no view, so this is only reached while the
            // view exists.
            requireView().findViewById(R.id.gallery_remove_all).setVisibility(View.INVISIBLE);
            requireView().findViewById(R.id.gallery_max).setVisibility(View.VISIBLE);
            selectedCountText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Declares no methods. goBack and submitSelection cast callback to CollageLauncher, so any
     * object assigned must also be that type.
     */
    public interface SelectionCallback {
    }

    /**
     * Null means submitSelection removes this fragment instead of starting the collage, and goBack
     * only returns true.
     */
    public SelectionCallback callback;

    /**
     * Puts the limit back to 9 and refreshes the label when the view has been created.
     */
    public void resetMaxLabel() {
        max_selection_count = 9;
        TextView mMaxLabel = (TextView) maxCountText;
        if (mMaxLabel != null) {
            mMaxLabel.setText(String.format(getString(R.string.gallery_lib_max), max_selection_count));
        }
    }

    /** Drops the newest picks, as their delete buttons would, until at most max_selection_count remain. */
    public void removeExtraSelections() {
        // Each pass hands the last thumbnail's delete icon to clickListener, which removes that
        // view and the last entry of each list. Example: 11 picks with a limit of 9 run the loop
        // twice.
        while (selectedImageIds.size() > max_selection_count) {
            View thumbnail = selectedImagesLayout.getChildAt(selectedImageIds.size() - 1);
            clickListener.onClick(thumbnail.findViewById(R.id.imageView_delete));
        }
    }

    /**
     * Always creates a new adapter on the cover list. It needs the fragment's view and a loaded
     * albums list, and callers that want an album shown switch gridAdapter.items afterwards, as
     * onResume does.
     */
    public void setupGrid() {
        gridView = (GridView) requireView().findViewById(R.id.gridView);

        gridAdapter = new GridAdapter(context, albums.get(albums.size() - 1).images);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(this);
    }
}
