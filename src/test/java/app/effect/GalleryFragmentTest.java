/*
 * Drives the gallery fragment inside HomeActivity using images inserted into the MediaStore:
 * albums are listed and opened, photos are picked and cleared, and the picks are handed to
 * CollageActivity. Setup inserts three DCIM images and one Pictures image, each newer than the
 * last, so albums and photos list newest first. The helpers idle the main looper before looking up
 * a tile, because the grid lays out its children asynchronously. They also map a list position to
 * a visible child.
 */
package app.effect;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import app.camera15.iphone15.phone.camera.R;
import collage.TestMedia;
import collage.TestProvider;
import com.ralnoZa.photo.editor.activities.CollageActivity;
import com.ralnoZa.photo.editor.activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {
    private HomeActivity home;
    private GalleryFragment gallery;
    /**
     * Ids of the second DCIM image, the Pictures image and the last DCIM image; the last DCIM
     * image is the album's cover and is listed first.
     */
    private long second, shots, newest;

    @Before
    public void openGallery() throws Exception {
        TestMedia.add("DCIM", 1, 0xffff0000);
        second = TestMedia.add("DCIM", 1, 0xff0000ff);
        shots = TestMedia.add("Pictures", 2, 0xff00ff00);
        newest = TestMedia.add("DCIM", 1, 0xffff0000);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showGalleryFragment();
        shadowOf(getMainLooper()).idle();
        gallery = (GalleryFragment) home.getSupportFragmentManager().findFragmentByTag("myFragmentTag");
    }

    private View tile(int position) {
        shadowOf(getMainLooper()).idle();
        // Grid children are indexed from the first visible row, so the position is shifted by
        // getFirstVisiblePosition; a position scrolled out of view gives null.
        return gallery.gridView.getChildAt(position - gallery.gridView.getFirstVisiblePosition());
    }

    private void tap(int position) {
        gallery.gridView.performItemClick(tile(position), position, 0);
    }

    private TextView text(int id) {
        return gallery.requireView().findViewById(id);
    }

    private TextView badge(int position) {
        // The badge on a tile shows how many times that image is picked and is invisible when it
        // is not picked.
        return tile(position).findViewById(R.id.textViewSelectedItemCount);
    }

    @Test
    public void albumsAreListedAndOpen() {
        // DCIM comes first with three images and the newest as its cover; Pictures holds only its
        // one image.
        assertEquals(2, gallery.gridAdapter.getCount());
        assertEquals("DCIM", gallery.gridAdapter.items.get(0).name);
        assertEquals("3", gallery.gridAdapter.items.get(0).countText);
        assertEquals(newest, gallery.gridAdapter.items.get(0).id);
        assertEquals(shots, gallery.gridAdapter.items.get(1).id);
        assertEquals("Pictures", gallery.gridAdapter.items.get(1).name);
        tap(0);
        assertEquals("DCIM", gallery.headerText.getText().toString());
        // Inside DCIM the photos run newest, second, first, so second sits at position 1.
        assertEquals(3, gallery.gridAdapter.getCount());
        assertEquals(second, gallery.gridAdapter.items.get(1).id);
    }

    @Test
    public void picksAreCountedRemovedAndSentToTheCollage() {
        // The first tap opens DCIM. The next two pick its newest image twice and the fourth picks
        // second, giving three picks and a badge of 2 on tile 0.
        tap(0);
        tap(0);
        tap(0);
        tap(1);
        assertEquals(3, gallery.selectedImagesLayout.getChildCount());
        assertEquals("(3)", text(R.id.gallery_delete_all).getText().toString());
        assertEquals("2", badge(0).getText().toString());
        // Removing the third pick, which is second, leaves two picks and hides tile 1's badge.
        gallery.selectedImagesLayout.getChildAt(2).findViewById(R.id.imageView_delete).performClick();
        assertEquals("(2)", text(R.id.gallery_delete_all).getText().toString());
        assertEquals(View.INVISIBLE, badge(1).getVisibility());
        text(R.id.gallery_next).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), intent.getComponent().getClassName());
        // Only the two picks of newest remain, in pick order, each with orientation 0.
        assertArrayEquals(new long[] {newest, newest}, intent.getLongArrayExtra("photo_id_list"));
        assertArrayEquals(new int[] {0, 0}, intent.getIntArrayExtra("photo_orientation_list"));
        assertFalse(intent.getBooleanExtra("is_scrap_book", true));
        assertFalse(intent.getBooleanExtra("is_shape", true));
    }

    @Test
    public void picksInAScrolledAlbumAreUncountedOnTheirOwnTiles() throws Exception {
        // Twenty more DCIM images make 23, enough that positions 21 and 22 lie below the first
        // screen of the grid.
        for (int i = 0; i < 20; i++) TestMedia.add("DCIM", 1, 0xff00ff00);
        gallery.loadAlbums();
        gallery.setupGrid();
        tap(0);
        // The album is given a second to finish opening before the grid is scrolled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        gallery.gridView.setSelection(21);
        shadowOf(getMainLooper()).idle();
        // Guards that the grid really scrolled, so the picks below land on tiles whose child index
        // differs from their position.
        assertTrue(gallery.gridView.getFirstVisiblePosition() > 0);
        tap(21);
        tap(21);
        tap(22);
        // There are two picks of 21 and one of 22; removing the second pick leaves 21 counted
        // once.
        gallery.selectedImagesLayout.getChildAt(1).findViewById(R.id.imageView_delete).performClick();
        assertEquals("1", badge(21).getText().toString());
        // Remove-all is a two-step action: the count label switches to a confirm button, and that
        // button clears everything.
        text(R.id.gallery_delete_all).performClick();
        text(R.id.gallery_remove_all).performClick();
        assertEquals(View.INVISIBLE, badge(21).getVisibility());
        assertEquals(View.INVISIBLE, badge(22).getVisibility());
    }

    @Test
    public void reloadingTheAlbumsClosesTheMediaCursor() {
        // A one-row cursor in the MediaStore column layout, served by TestProvider once it is
        // registered under the MediaStore authority.
        MatrixCursor media = new MatrixCursor(new String[] {"_id", "bucket_display_name", "bucket_id", "orientation"});
        media.addRow(new Object[] {7L, "DCIM", 1, 0});
        TestProvider.cursor = media;
        Robolectric.setupContentProvider(TestProvider.class, MediaStore.AUTHORITY);
        gallery.loadAlbums();
        // The album list is built from the provider's single row, and after that the fragment must
        // have closed the cursor.
        assertEquals(1, gallery.albums.get(0).imageIds.size());
        assertTrue(media.isClosed());
    }

    @Test
    public void aTenthPickIsRefused() {
        tap(0);
        // After the DCIM album opens, ten taps cycle through its three images. The first nine are
        // accepted, and the tenth is refused with a toast naming the limit of 9.
        for (int i = 0; i < 10; i++) tap(i % 3);
        assertEquals(9, gallery.selectedImagesLayout.getChildCount());
        assertEquals(9, gallery.selectedImageIds.size());
        assertEquals(home.getString(R.string.gallery_no_more, 9), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextWithNoPickOnlyWarns() {
        text(R.id.gallery_next).performClick();
        // Next with nothing picked only shows a toast asking for at least one photo and starts no
        // activity.
        assertEquals(home.getString(R.string.gallery_select_one, 1), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void removeAllAsksThenClearsEveryPick() {
        tap(0);
        tap(0);
        tap(2);
        text(R.id.gallery_delete_all).performClick();
        // The first click only swaps the count label for the confirm button.
        assertEquals(View.VISIBLE, text(R.id.gallery_remove_all).getVisibility());
        assertEquals(View.INVISIBLE, text(R.id.gallery_delete_all).getVisibility());
        text(R.id.gallery_remove_all).performClick();
        assertEquals(0, gallery.selectedImagesLayout.getChildCount());
        assertTrue(gallery.selectedImageIds.isEmpty());
        assertEquals(View.INVISIBLE, badge(0).getVisibility());
        assertEquals(View.INVISIBLE, badge(2).getVisibility());
        // With no picks left, the maximum-count hint shows again and the count reads (0).
        assertEquals(View.VISIBLE, text(R.id.gallery_max).getVisibility());
        assertEquals("(0)", text(R.id.gallery_delete_all).getText().toString());
    }

    @Test
    public void backLeavesTheAlbumThenClosesTheGallery() {
        tap(0);
        // The first back leaves the album for the album list and restores the list's header.
        home.onBackPressed();
        assertTrue(gallery.inAlbumList);
        assertEquals(home.getString(R.string.gallery_select_an_album), gallery.headerText.getText().toString());
        assertEquals(2, gallery.gridAdapter.getCount());
        // The second back hides the fragment rather than finishing HomeActivity.
        home.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(gallery.isHidden());
        assertFalse(home.isFinishing());
    }
}
