/*
 * Feeds a pager with 15 sticker pages, each a six-column grid of sticker image paths. The pager
 * reads getCount for the page total, then calls instantiateItem per position: it inflates the
 * sticker_list layout, fills a new list of "stickers/<group>/NN.webp" paths chosen by position,
 * wraps it in a StickerGridAdapter tied to the editor activity, adds the page to the container and
 * returns the page view as its key. isViewFromObject matches that key to the view and destroyItem
 * detaches it, so a destroyed page is rebuilt from nothing when needed again. The only state kept
 * is the activity reference.
 */
package app.editor.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera15.iphone15.phone.camera.R;

import app.editor.adapter.StickerGridAdapter;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Page order is fixed by the switch in instantiateItem: position 0 shows the amoji group and
 * position 14 the textneon group, so reordering cases reorders pages.
 */
public final class
StickerPagerAdapter extends PagerAdapter {

    /**
     * Serves three roles per page: its base context inflates the layout, its application context
     * builds the grid manager and adapter, and the activity itself is handed to every
     * StickerGridAdapter.
     */
    public final PhotoEditorActivity activity;

    public StickerPagerAdapter(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // Must match the switch in instantiateItem, which has cases 0 to 14. Raising it past 15
        // gives pages that fall into the default branch and show an empty grid; lowering it to 14
        // would hide the textneon group at position 14.
        return 15;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the inflated page view itself, so a page belongs
        // to a key only when they are the same view.
        return view.equals(object);
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object object) {
        // The cast holds only because instantiateItem returns the View as its key; returning any
        // other object there would make this throw ClassCastException. The page is just detached,
        // and nothing else is released here.
        viewGroup.removeView((View) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        // Inflated with no parent and attachToRoot false, so the page is not yet in the container;
        // the addView call at the end is what attaches it.
        View inflate = LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.sticker_list, null, false);
        // The sticker_list layout must contain recycler_view_sticker; if it did not, findViewById
        // would return null and the next call would throw.
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view_sticker);
        // Tells the RecyclerView that changes in adapter content do not change its own size, so it
        // can skip a relayout; the list for a page is complete before the adapter is built.
        recyclerView.setHasFixedSize(true);
        // Six columns, filled row by row in list order: entry k lands in row k / 6, column k % 6
        // (both from 0). For example the 20th entry (index 19) sits in row 3, column 1.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(activity.getApplicationContext(), 6);
        // A new list is built on every call, so pages never share a list, and a page that was
        // destroyed gets a freshly filled list when rebuilt.
        ArrayList<String> arrayList = new ArrayList<>();
        // The layout manager is in place before any adapter is set.
        recyclerView.setLayoutManager(layoutManager);
        // Left without an initializer; every branch below, default included, assigns it, which
        // satisfies Java's definite-assignment check before the null test after the switch.
        StickerGridAdapter stickerGridAdapter;
        // Each case differs only in its folder and entry count; the strings are passed to the
        // adapter exactly as written, with two-digit numbers such as "09.webp".
        switch (i) {
            // Position 0, folder amoji: 46 entries, the largest group. 46 / 6 gives 7 full rows
            // plus 4 cells, so 8 rows; "46.webp" (index 45) lands in row 7, column 3.
            case 0:
                arrayList.add("stickers/amoji/01.webp");
                arrayList.add("stickers/amoji/02.webp");
                arrayList.add("stickers/amoji/03.webp");
                arrayList.add("stickers/amoji/04.webp");
                arrayList.add("stickers/amoji/05.webp");
                arrayList.add("stickers/amoji/06.webp");
                arrayList.add("stickers/amoji/07.webp");
                arrayList.add("stickers/amoji/08.webp");
                arrayList.add("stickers/amoji/09.webp");
                arrayList.add("stickers/amoji/10.webp");
                arrayList.add("stickers/amoji/11.webp");
                arrayList.add("stickers/amoji/12.webp");
                arrayList.add("stickers/amoji/13.webp");
                arrayList.add("stickers/amoji/14.webp");
                arrayList.add("stickers/amoji/15.webp");
                arrayList.add("stickers/amoji/16.webp");
                arrayList.add("stickers/amoji/17.webp");
                arrayList.add("stickers/amoji/18.webp");
                arrayList.add("stickers/amoji/19.webp");
                arrayList.add("stickers/amoji/20.webp");
                arrayList.add("stickers/amoji/21.webp");
                arrayList.add("stickers/amoji/22.webp");
                arrayList.add("stickers/amoji/23.webp");
                arrayList.add("stickers/amoji/24.webp");
                arrayList.add("stickers/amoji/25.webp");
                arrayList.add("stickers/amoji/26.webp");
                arrayList.add("stickers/amoji/27.webp");
                arrayList.add("stickers/amoji/28.webp");
                arrayList.add("stickers/amoji/29.webp");
                arrayList.add("stickers/amoji/30.webp");
                arrayList.add("stickers/amoji/31.webp");
                arrayList.add("stickers/amoji/32.webp");
                arrayList.add("stickers/amoji/33.webp");
                arrayList.add("stickers/amoji/34.webp");
                arrayList.add("stickers/amoji/35.webp");
                arrayList.add("stickers/amoji/36.webp");
                arrayList.add("stickers/amoji/37.webp");
                arrayList.add("stickers/amoji/38.webp");
                arrayList.add("stickers/amoji/39.webp");
                arrayList.add("stickers/amoji/40.webp");
                arrayList.add("stickers/amoji/41.webp");
                arrayList.add("stickers/amoji/42.webp");
                arrayList.add("stickers/amoji/43.webp");
                arrayList.add("stickers/amoji/44.webp");
                arrayList.add("stickers/amoji/45.webp");
                arrayList.add("stickers/amoji/46.webp");
                // Every case builds its adapter with the same three arguments, the application
                // context, this page's list and the editor activity; only the list differs.
                stickerGridAdapter = new StickerGridAdapter(activity.getApplicationContext(), arrayList, activity);
                break;
            // Position 1, folder chicken: 25 entries, 4 full rows plus a single cell, so "25.webp"
            // (index 24) sits alone at row 4, column 0.
            case 1:
                arrayList.add("stickers/chicken/01.webp");
                arrayList.add("stickers/chicken/02.webp");
                arrayList.add("stickers/chicken/03.webp");
                arrayList.add("stickers/chicken/04.webp");
                arrayList.add("stickers/chicken/05.webp");
                arrayList.add("stickers/chicken/06.webp");
                arrayList.add("stickers/chicken/07.webp");
                arrayList.add("stickers/chicken/08.webp");
                arrayList.add("stickers/chicken/09.webp");
                arrayList.add("stickers/chicken/10.webp");
                arrayList.add("stickers/chicken/11.webp");
                arrayList.add("stickers/chicken/12.webp");
                arrayList.add("stickers/chicken/13.webp");
                arrayList.add("stickers/chicken/14.webp");
                arrayList.add("stickers/chicken/15.webp");
                arrayList.add("stickers/chicken/16.webp");
                arrayList.add("stickers/chicken/17.webp");
                arrayList.add("stickers/chicken/18.webp");
                arrayList.add("stickers/chicken/19.webp");
                arrayList.add("stickers/chicken/20.webp");
                arrayList.add("stickers/chicken/21.webp");
                arrayList.add("stickers/chicken/22.webp");
                arrayList.add("stickers/chicken/23.webp");
                arrayList.add("stickers/chicken/24.webp");
                arrayList.add("stickers/chicken/25.webp");
                stickerGridAdapter = new StickerGridAdapter(activity.getApplicationContext(), arrayList, activity);
                break;
            // Position 2, folder child: 28 entries, 4 full rows plus 4 cells, 5 rows in all;
            // "13.webp" (index 12) starts row 2.
            case 2:
                arrayList.add("stickers/child/01.webp");
                arrayList.add("stickers/child/02.webp");
                arrayList.add("stickers/child/03.webp");
                arrayList.add("stickers/child/04.webp");
                arrayList.add("stickers/child/05.webp");
                arrayList.add("stickers/child/06.webp");
                arrayList.add("stickers/child/07.webp");
                arrayList.add("stickers/child/08.webp");
                arrayList.add("stickers/child/09.webp");
                arrayList.add("stickers/child/10.webp");
                arrayList.add("stickers/child/11.webp");
                arrayList.add("stickers/child/12.webp");
                arrayList.add("stickers/child/13.webp");
                arrayList.add("stickers/child/14.webp");
                arrayList.add("stickers/child/15.webp");
                arrayList.add("stickers/child/16.webp");
                arrayList.add("stickers/child/17.webp");
                arrayList.add("stickers/child/18.webp");
                arrayList.add("stickers/child/19.webp");
                arrayList.add("stickers/child/20.webp");
                arrayList.add("stickers/child/21.webp");
                arrayList.add("stickers/child/22.webp");
                arrayList.add("stickers/child/23.webp");
                arrayList.add("stickers/child/24.webp");
                arrayList.add("stickers/child/25.webp");
                arrayList.add("stickers/child/26.webp");
                arrayList.add("stickers/child/27.webp");
                arrayList.add("stickers/child/28.webp");
                stickerGridAdapter = new StickerGridAdapter(activity.getApplicationContext(), arrayList, activity);
                break;
            // Position 3, folder christmas: 26 entries, 4 full rows plus 2 cells; "26.webp" (index
            // 25) ends up at row 4, column 1.
            case 3:
                arrayList.add("stickers/christmas/01.webp");
                arrayList.add("stickers/christmas/02.webp");
                arrayList.add("stickers/christmas/03.webp");
                arrayList.add("stickers/christmas/04.webp");
                arrayList.add("stickers/christmas/05.webp");
                arrayList.add("stickers/christmas/06.webp");
                arrayList.add("stickers/christmas/07.webp");
                arrayList.add("stickers/christmas/08.webp");
                arrayList.add("stickers/christmas/09.webp");
                arrayList.add("stickers/christmas/10.webp");
                arrayList.add("stickers/christmas/11.webp");
                arrayList.add("stickers/christmas/12.webp");
                arrayList.add("stickers/christmas/13.webp");
                arrayList.add("stickers/christmas/14.webp");
                arrayList.add("stickers/christmas/15.webp");
                arrayList.add("stickers/christmas/16.webp");
                arrayList.add("stickers/christmas/17.webp");
                arrayList.add("stickers/christmas/18.webp");
                arrayList.add("stickers/christmas/19.webp");
                arrayList.add("stickers/christmas/20.webp");
                arrayList.add("stickers/christmas/21.webp");
                arrayList.add("stickers/christmas/22.webp");
                arrayList.add("stickers/christmas/23.webp");
                arrayList.add("stickers/christmas/24.webp");
                arrayList.add("stickers/christmas/25.webp");
                arrayList.add("stickers/christmas/26.webp");
                stickerGridAdapter = new StickerGridAdapter(activity.getApplicationContext(), arrayList, activity);
                break;
            // Position 4, folder cute: 28 entries, the same 5-row shape as position 2; "07.webp"
            // (index 6) is the first cell of row 1.
            case 4:
                arrayList.add("stickers/cute/01.webp");
                arrayList.add("stickers/cute/02.webp");
                arrayList.add("stickers/cute/03.webp");
                arrayList.add("stickers/cute/04.webp");
                arrayList.add("stickers/cute/05.webp");
                arrayList.add("stickers/cute/06.webp");
                arrayList.add("stickers/cute/07.webp");
                arrayList.add("stickers/cute/08.webp");
                arrayList.add("stickers/cute/09.webp");
                arrayList.add("stickers/cute/10.webp");
                arrayList.add("stickers/cute/11.webp");
                arrayList.add("stickers/cute/12.webp");
                arrayList.add("stickers/cute/13.webp");
                arrayList.add("stickers/cute/14.webp");
                arrayList.add("stickers/cute/15.webp");
                arrayList.add("stickers/cute/16.webp");
                arrayList.add("stickers/cute/17.webp");
                arrayList.add("stickers/cute/18.webp");
                arrayList.add("stickers/cute/19.webp");
                arrayList.add("stickers/cute/20.webp");
                arrayList.add("stickers/cute/21.webp");
                arrayList.add("stickers/cute/22.webp");
                arrayList.add("stickers/cute/23.webp");
                arrayList.add("stickers/cute/24.webp");
                arrayList.add("stickers/cute/25.webp");
                arrayList.add("stickers/cute/26.webp");
                arrayList.add("stickers/cute/27.webp");
                arrayList.add("stickers/cute/28.webp");
                stickerGridAdapter = new StickerGridAdapter(activity.getApplicationContext(), arrayList, activity);
                break;
            // Position 5, folder emoj: 30 entries, exactly 5 full rows with no partial row. It is
            // a separate folder from emoji at position 6, and the two strings differ by one
            // letter, so editing one must not touch the other.
            case 5:
                arrayList.add("stickers/emoj/01.webp");
                arrayList.add("stickers/emoj/02.webp");
                arrayList.add("stickers/emoj/03.webp");
                arrayList.add("stickers/emoj/04.webp");
                arrayList.add("stickers/emoj/05.webp");
                arrayList.add("stickers/emoj/06.webp");
                arrayList.add("stickers/emoj/07.webp");
                arrayList.add("stickers/emoj/08.webp");
                arrayList.add("stickers/emoj/09.webp");
                arrayList.add("stickers/emoj/10.webp");
                arrayList.add("stickers/emoj/11.webp");
                arrayList.add("stickers/emoj/12.webp");
                arrayList.add("stickers/emoj/13.webp");
                arrayList.add("stickers/emoj/14.webp");
                arrayList.add("stickers/emoj/15.webp");
                arrayList.add("stickers/emoj/16.webp");
                arrayList.add("stickers/emoj/17.webp");
                arrayList.add("stickers/emoj/18.webp");
                arrayList.add("stickers/emoj/19.webp");
                arrayList.add("stickers/emoj/20.webp");
                arrayList.add("stickers/emoj/21.webp");
                arrayList.add("stickers/emoj/22.webp");
                arrayList.add("stickers/emoj/23.webp");
                arrayList.add("stickers/emoj/24.webp");
                arrayList.add("stickers/emoj/25.webp");
                arrayList.add("stickers/emoj/26.webp");
                arrayList.add("stickers/emoj/27.webp");
                arrayList.add("stickers/emoj/28.webp");
                arrayList.add("stickers/emoj/29.webp");
                arrayList.add("stickers/emoj/30.webp");
                stickerGridAdapter = new StickerGridAdapter(activity.getApplicationContext(), arrayList, activity);
                break;
            // Position 6, folder emoji: 20 entries, 3 full rows plus 2 cells, 4 rows in all;
            // "19.webp" (index 18) starts row 3.
            case 6:
                arrayList.add("stickers/emoji/01.webp");
                arrayList.add("stickers/emoji/02.webp");
                arrayList.add("stickers/emoji/03.webp");
                arrayList.add("stickers/emoji/04.webp");
                arrayList.add("stickers/emoji/05.webp");
                arrayList.add("stickers/emoji/06.webp");
                arrayList.add("stickers/emoji/07.webp");
                arrayList.add("stickers/emoji/08.webp");
                arrayList.add("stickers/emoji/09.webp");
                arrayList.add("stickers/emoji/10.webp");
                arrayList.add("stickers/emoji/11.webp");
                arrayList.add("stickers/emoji/12.webp");
                arrayList.add("stickers/emoji/13.webp");
                arrayList.add("stickers/emoji/14.webp");
                arrayList.add("stickers/emoji/15.webp");
                arrayList.add("stickers/emoji/16.webp");
                arrayList.add("stickers/emoji/17.webp");
                arrayList.add("stickers/emoji/18.webp");
                arrayList.add("stickers/emoji/19.webp");
                arrayList.add("stickers/emoji/20.webp");
                stickerGridAdapter = new StickerGridAdapter(activity.getApplicationContext(), arrayList, activity);
                break;
            // Position 7, folder fruit: 27 entries, 4 full rows plus 3 cells; "27.webp" (index 26)
            // lands at row 4, column 2.
            case 7:
                arrayList.add("stickers/fruit/01.webp");
                arrayList.add("stickers/fruit/02.webp");
                arrayList.add("stickers/fruit/03.webp");
                arrayList.add("stickers/fruit/04.webp");
                arrayList.add("stickers/fruit/05.webp");
                arrayList.add("stickers/fruit/06.webp");
                arrayList.add("stickers/fruit/07.webp");
                arrayList.add("stickers/fruit/08.webp");
                arrayList.add("stickers/fruit/09.webp");
                arrayList.add("stickers/fruit/10.webp");
                arrayList.add("stickers/fruit/11.webp");
                arrayList.add("stickers/fruit/12.webp");
                arrayList.add("stickers/fruit/13.webp");
                arrayList.add("stickers/fruit/14.webp");
                arrayList.add("stickers/fruit/15.webp");
                arrayList.add("stickers/fruit/16.webp");
                arrayList.add("stickers/fruit/17.webp");
                arrayList.add("stickers/fruit/18.webp");
                arrayList.add("stickers/fruit/19.webp");
                arrayList.add("stickers/fruit/20.webp");
                arrayList.add("stickers/fruit/21.webp");
                arrayList.add("stickers/fruit/22.webp");
                arrayList.add("stickers/fruit/23.webp");
                arrayList.add("stickers/fruit/24.webp");
                arrayList.add("stickers/fruit/25.webp");
                arrayList.add("stickers/fruit/26.webp");
                arrayList.add("stickers/fruit/27.webp");
                stickerGridAdapter = new StickerGridAdapter(activity.getApplicationContext(), arrayList, activity);
                break;
            // Position 8, folder heart: 24 entries, exactly 4 full rows; adding a 25th entry would
            // open a fifth row holding one cell.
            case 8:
                arrayList.add("stickers/heart/01.webp");
                arrayList.add("stickers/heart/02.webp");
                arrayList.add("stickers/heart/03.webp");
                arrayList.add("stickers/heart/04.webp");
                arrayList.add("stickers/heart/05.webp");
                arrayList.add("stickers/heart/06.webp");
                arrayList.add("stickers/heart/07.webp");
                arrayList.add("stickers/heart/08.webp");
                arrayList.add("stickers/heart/09.webp");
                arrayList.add("stickers/heart/10.webp");
                arrayList.add("stickers/heart/11.webp");
                arrayList.add("stickers/heart/12.webp");
                arrayList.add("stickers/heart/13.webp");
                arrayList.add("stickers/heart/14.webp");
                arrayList.add("stickers/heart/15.webp");
                arrayList.add("stickers/heart/16.webp");
                arrayList.add("stickers/heart/17.webp");
                arrayList.add("stickers/heart/18.webp");
                arrayList.add("stickers/heart/19.webp");
                arrayList.add("stickers/heart/20.webp");
                arrayList.add("stickers/heart/21.webp");
                arrayList.add("stickers/heart/22.webp");
                arrayList.add("stickers/heart/23.webp");
                arrayList.add("stickers/heart/24.webp");
                stickerGridAdapter = new StickerGridAdapter(activity.getApplicationContext(), arrayList, activity);
                break;
            // Position 9, folder loveday: 29 entries, 4 full rows plus 5 cells, one short of a
            // full fifth row; "29.webp" (index 28) sits at row 4, column 4.
            case 9:
                arrayList.add("stickers/loveday/01.webp");
                arrayList.add("stickers/loveday/02.webp");
                arrayList.add("stickers/loveday/03.webp");
                arrayList.add("stickers/loveday/04.webp");
                arrayList.add("stickers/loveday/05.webp");
                arrayList.add("stickers/loveday/06.webp");
                arrayList.add("stickers/loveday/07.webp");
                arrayList.add("stickers/loveday/08.webp");
                arrayList.add("stickers/loveday/09.webp");
                arrayList.add("stickers/loveday/10.webp");
                arrayList.add("stickers/loveday/11.webp");
                arrayList.add("stickers/loveday/12.webp");
                arrayList.add("stickers/loveday/13.webp");
                arrayList.add("stickers/loveday/14.webp");
                arrayList.add("stickers/loveday/15.webp");
                arrayList.add("stickers/loveday/16.webp");
                arrayList.add("stickers/loveday/17.webp");
                arrayList.add("stickers/loveday/18.webp");
                arrayList.add("stickers/loveday/19.webp");
                arrayList.add("stickers/loveday/20.webp");
                arrayList.add("stickers/loveday/21.webp");
                arrayList.add("stickers/loveday/22.webp");
                arrayList.add("stickers/loveday/23.webp");
                arrayList.add("stickers/loveday/24.webp");
                arrayList.add("stickers/loveday/25.webp");
                arrayList.add("stickers/loveday/26.webp");
                arrayList.add("stickers/loveday/27.webp");
                arrayList.add("stickers/loveday/28.webp");
                arrayList.add("stickers/loveday/29.webp");
                stickerGridAdapter = new StickerGridAdapter(activity.getApplicationContext(), arrayList, activity);
                break;
            // Position 10, folder plant: 16 entries, the smallest group, 2 full rows plus 4 cells
            // for 3 rows in all.
            case 10:
                arrayList.add("stickers/plant/01.webp");
                arrayList.add("stickers/plant/02.webp");
                arrayList.add("stickers/plant/03.webp");
                arrayList.add("stickers/plant/04.webp");
                arrayList.add("stickers/plant/05.webp");
                arrayList.add("stickers/plant/06.webp");
                arrayList.add("stickers/plant/07.webp");
                arrayList.add("stickers/plant/08.webp");
                arrayList.add("stickers/plant/09.webp");
                arrayList.add("stickers/plant/10.webp");
                arrayList.add("stickers/plant/11.webp");
                arrayList.add("stickers/plant/12.webp");
                arrayList.add("stickers/plant/13.webp");
                arrayList.add("stickers/plant/14.webp");
                arrayList.add("stickers/plant/15.webp");
                arrayList.add("stickers/plant/16.webp");
                stickerGridAdapter = new StickerGridAdapter(activity.getApplicationContext(), arrayList, activity);
                break;
            // Position 11: the folder segment is itself named stickers, giving paths of the form
            // "stickers/stickers/NN.webp". 32 entries, 5 full rows plus 2 cells, 6 rows in all.
            case 11:
                arrayList.add("stickers/stickers/01.webp");
                arrayList.add("stickers/stickers/02.webp");
                arrayList.add("stickers/stickers/03.webp");
                arrayList.add("stickers/stickers/04.webp");
                arrayList.add("stickers/stickers/05.webp");
                arrayList.add("stickers/stickers/06.webp");
                arrayList.add("stickers/stickers/07.webp");
                arrayList.add("stickers/stickers/08.webp");
                arrayList.add("stickers/stickers/09.webp");
                arrayList.add("stickers/stickers/10.webp");
                arrayList.add("stickers/stickers/11.webp");
                arrayList.add("stickers/stickers/12.webp");
                arrayList.add("stickers/stickers/13.webp");
                arrayList.add("stickers/stickers/14.webp");
                arrayList.add("stickers/stickers/15.webp");
                arrayList.add("stickers/stickers/16.webp");
                arrayList.add("stickers/stickers/17.webp");
                arrayList.add("stickers/stickers/18.webp");
                arrayList.add("stickers/stickers/19.webp");
                arrayList.add("stickers/stickers/20.webp");
                arrayList.add("stickers/stickers/21.webp");
                arrayList.add("stickers/stickers/22.webp");
                arrayList.add("stickers/stickers/23.webp");
                arrayList.add("stickers/stickers/24.webp");
                arrayList.add("stickers/stickers/25.webp");
                arrayList.add("stickers/stickers/26.webp");
                arrayList.add("stickers/stickers/27.webp");
                arrayList.add("stickers/stickers/28.webp");
                arrayList.add("stickers/stickers/29.webp");
                arrayList.add("stickers/stickers/30.webp");
                arrayList.add("stickers/stickers/31.webp");
                arrayList.add("stickers/stickers/32.webp");
                stickerGridAdapter = new StickerGridAdapter(activity.getApplicationContext(), arrayList, activity);
                break;
            // Position 12, folder sweet: 20 entries, the same 4-row shape as position 6, with 2
            // cells in the last row.
            case 12:
                arrayList.add("stickers/sweet/01.webp");
                arrayList.add("stickers/sweet/02.webp");
                arrayList.add("stickers/sweet/03.webp");
                arrayList.add("stickers/sweet/04.webp");
                arrayList.add("stickers/sweet/05.webp");
                arrayList.add("stickers/sweet/06.webp");
                arrayList.add("stickers/sweet/07.webp");
                arrayList.add("stickers/sweet/08.webp");
                arrayList.add("stickers/sweet/09.webp");
                arrayList.add("stickers/sweet/10.webp");
                arrayList.add("stickers/sweet/11.webp");
                arrayList.add("stickers/sweet/12.webp");
                arrayList.add("stickers/sweet/13.webp");
                arrayList.add("stickers/sweet/14.webp");
                arrayList.add("stickers/sweet/15.webp");
                arrayList.add("stickers/sweet/16.webp");
                arrayList.add("stickers/sweet/17.webp");
                arrayList.add("stickers/sweet/18.webp");
                arrayList.add("stickers/sweet/19.webp");
                arrayList.add("stickers/sweet/20.webp");
                stickerGridAdapter = new StickerGridAdapter(activity.getApplicationContext(), arrayList, activity);
                break;
            // Position 13, folder textcolor: 30 entries, exactly 5 full rows, the same shape as
            // position 5.
            case 13:
                arrayList.add("stickers/textcolor/01.webp");
                arrayList.add("stickers/textcolor/02.webp");
                arrayList.add("stickers/textcolor/03.webp");
                arrayList.add("stickers/textcolor/04.webp");
                arrayList.add("stickers/textcolor/05.webp");
                arrayList.add("stickers/textcolor/06.webp");
                arrayList.add("stickers/textcolor/07.webp");
                arrayList.add("stickers/textcolor/08.webp");
                arrayList.add("stickers/textcolor/09.webp");
                arrayList.add("stickers/textcolor/10.webp");
                arrayList.add("stickers/textcolor/11.webp");
                arrayList.add("stickers/textcolor/12.webp");
                arrayList.add("stickers/textcolor/13.webp");
                arrayList.add("stickers/textcolor/14.webp");
                arrayList.add("stickers/textcolor/15.webp");
                arrayList.add("stickers/textcolor/16.webp");
                arrayList.add("stickers/textcolor/17.webp");
                arrayList.add("stickers/textcolor/18.webp");
                arrayList.add("stickers/textcolor/19.webp");
                arrayList.add("stickers/textcolor/20.webp");
                arrayList.add("stickers/textcolor/21.webp");
                arrayList.add("stickers/textcolor/22.webp");
                arrayList.add("stickers/textcolor/23.webp");
                arrayList.add("stickers/textcolor/24.webp");
                arrayList.add("stickers/textcolor/25.webp");
                arrayList.add("stickers/textcolor/26.webp");
                arrayList.add("stickers/textcolor/27.webp");
                arrayList.add("stickers/textcolor/28.webp");
                arrayList.add("stickers/textcolor/29.webp");
                arrayList.add("stickers/textcolor/30.webp");
                stickerGridAdapter = new StickerGridAdapter(activity.getApplicationContext(), arrayList, activity);
                break;
            // Position 14, the last page, folder textneon: 45 entries, 7 full rows plus 3 cells, 8
            // rows in all; "45.webp" (index 44) lands at row 7, column 2.
            case 14:
                arrayList.add("stickers/textneon/01.webp");
                arrayList.add("stickers/textneon/02.webp");
                arrayList.add("stickers/textneon/03.webp");
                arrayList.add("stickers/textneon/04.webp");
                arrayList.add("stickers/textneon/05.webp");
                arrayList.add("stickers/textneon/06.webp");
                arrayList.add("stickers/textneon/07.webp");
                arrayList.add("stickers/textneon/08.webp");
                arrayList.add("stickers/textneon/09.webp");
                arrayList.add("stickers/textneon/10.webp");
                arrayList.add("stickers/textneon/11.webp");
                arrayList.add("stickers/textneon/12.webp");
                arrayList.add("stickers/textneon/13.webp");
                arrayList.add("stickers/textneon/14.webp");
                arrayList.add("stickers/textneon/15.webp");
                arrayList.add("stickers/textneon/16.webp");
                arrayList.add("stickers/textneon/17.webp");
                arrayList.add("stickers/textneon/18.webp");
                arrayList.add("stickers/textneon/19.webp");
                arrayList.add("stickers/textneon/20.webp");
                arrayList.add("stickers/textneon/21.webp");
                arrayList.add("stickers/textneon/22.webp");
                arrayList.add("stickers/textneon/23.webp");
                arrayList.add("stickers/textneon/24.webp");
                arrayList.add("stickers/textneon/25.webp");
                arrayList.add("stickers/textneon/26.webp");
                arrayList.add("stickers/textneon/27.webp");
                arrayList.add("stickers/textneon/28.webp");
                arrayList.add("stickers/textneon/29.webp");
                arrayList.add("stickers/textneon/30.webp");
                arrayList.add("stickers/textneon/31.webp");
                arrayList.add("stickers/textneon/32.webp");
                arrayList.add("stickers/textneon/33.webp");
                arrayList.add("stickers/textneon/34.webp");
                arrayList.add("stickers/textneon/35.webp");
                arrayList.add("stickers/textneon/36.webp");
                arrayList.add("stickers/textneon/37.webp");
                arrayList.add("stickers/textneon/38.webp");
                arrayList.add("stickers/textneon/39.webp");
                arrayList.add("stickers/textneon/40.webp");
                arrayList.add("stickers/textneon/41.webp");
                arrayList.add("stickers/textneon/42.webp");
                arrayList.add("stickers/textneon/43.webp");
                arrayList.add("stickers/textneon/44.webp");
                arrayList.add("stickers/textneon/45.webp");
                stickerGridAdapter = new StickerGridAdapter(activity.getApplicationContext(), arrayList, activity);
                break;
            default:
                // A pager asks only for positions 0 to getCount() - 1, here 0 to 14, so this
                // branch is reached only by another position. Such a page still gets its grid
                // layout and is added to the container, but it shows no items.
                stickerGridAdapter = null;
                break;
        }
        // Pages outside the known sticker groups get no adapter
        if (stickerGridAdapter != null) {
            // The adapter is set only after its list is completely filled and the layout manager
            // is in place.
            recyclerView.setAdapter(stickerGridAdapter);
        }
        // Without this call the page would never appear, since inflation did not attach it;
        // destroyItem later removes this same view.
        viewGroup.addView(inflate);
        // The view doubles as the page key that isViewFromObject compares and destroyItem casts
        // back to View.
        return inflate;
    }
}
