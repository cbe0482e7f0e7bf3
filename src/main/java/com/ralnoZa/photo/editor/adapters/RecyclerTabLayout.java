/*
 * Keeps a horizontal RecyclerView of tabs in step with a ViewPager. setUpWithAdapter installs the
 * adapter, listens to the pager's scroll and selection, and marks the current page at once. Every
 * change goes through select, which ignores repeats and out-of-range positions. It then tells the
 * adapter to redraw the old and new tabs and scrolls the strip to the new one. Adapter subclasses
 * read currentIndicatorPosition when binding, to decide how a tab is drawn.
 */
package com.ralnoZa.photo.editor.adapters;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal strip of tabs kept in step with a ViewPager: the tab of the shown page is marked,
 * and while swiping the next tab is marked once the page has moved past the position threshold.
 */
public class RecyclerTabLayout extends RecyclerView {
    /** Tab adapter bound to a pager; it marks currentIndicatorPosition. */
    public abstract static class Adapter<T extends ViewHolder> extends RecyclerView.Adapter<T> {
        protected final ViewPager viewPager;
        protected int currentIndicatorPosition;

        protected Adapter(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        public void setCurrentIndicatorPosition(int position) {
            int old = currentIndicatorPosition;
            currentIndicatorPosition = position;
            // Both the old and the new item are refreshed, so the mark moves without rebinding the
            // whole strip.
            notifyItemChanged(old);
            notifyItemChanged(position);
        }
    }

    /**
     * The fraction of a swipe after which the next tab is marked.
     */
    private float positionThreshold = 0.6f;
    private Adapter<?> tabAdapter;

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }

    public void setPositionThreshold(float threshold) {
        positionThreshold = threshold;
    }

    public void setUpWithAdapter(Adapter<?> adapter) {
        tabAdapter = adapter;
        setAdapter(adapter);
        adapter.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // Example: on page 2 at offset 0.7 with the 0.6 threshold, tab 3 is marked; moving
                // back to 0.5 marks tab 2 again.
                select(offset > positionThreshold ? position + 1 : position);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the pager's current page straight away, without waiting for a scroll. Page 0 is an
        // exception: it already equals the initial index, so select skips it.
        select(adapter.viewPager.getCurrentItem());
    }

    private void select(int position) {
        // The upper bound guards position + 1 on the last page; repeated scroll callbacks for the
        // same tab do no work.
        if (position != tabAdapter.currentIndicatorPosition && position < tabAdapter.getItemCount()) {
            tabAdapter.setCurrentIndicatorPosition(position);
            scrollToPosition(position);
        }
    }
}
