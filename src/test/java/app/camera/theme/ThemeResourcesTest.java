/*
 * Checks two things about ThemeResources. Every resource id in its drawable tables must load as a
 * drawable, and each full-size table must be as long as its thumbnail table. updateCardPadding
 * must set a CardView's content padding from a shadow size, rounding each side up to whole pixels.
 */
package app.camera.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.Color;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import cardview.CardViewDelegateImpl;
import cardview.RoundRectDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeResourcesTest {

    @Test
    public void idTablesResolveToDrawablesAndStayInStep() {
        Application app = RuntimeEnvironment.getApplication();
        // Each full-size overlay or texture pairs with the thumbnail at the same index, so the
        // paired tables must have the same length.
        assertEquals(ThemeResources.overlayIds.length, ThemeResources.overlayThumbIds.length);
        assertEquals(ThemeResources.textureIds.length, ThemeResources.textureThumbIds.length);
        int[][] tables = {ThemeResources.effectThumbIds, ThemeResources.overlayIds, ThemeResources.overlayThumbIds, ThemeResources.textureIds, ThemeResources.textureThumbIds};
        for (int[] table : tables) {
            for (int id : table) {
                // Entries of -1 hold no resource and are skipped.
                if (id != -1) {
                    // The resource name is the failure message, so a missing drawable is reported
                    // by name.
                    assertNotNull(app.getResources().getResourceName(id), ContextCompat.getDrawable(app, id));
                }
            }
        }
    }

    @Test
    public void cardPaddingCoversShadowAndCornersRoundedUp() {
        CardView card = new CardView(RuntimeEnvironment.getApplication());
        card.setUseCompatPadding(true);
        card.setPreventCornerOverlap(true);
        CardViewDelegateImpl delegate = new CardViewDelegateImpl(card, new RoundRectDrawable(Color.WHITE, 10f));
        ThemeResources.INSTANCE.updateCardPadding(delegate, 4.2f);
        // horizontal 4.2 + (1 - cos 45) * 10 = 7.13 -> 8; vertical 4.2 * 1.5 + 2.93 = 9.23 -> 10
        assertEquals(8, card.getContentPaddingLeft());
        assertEquals(10, card.getContentPaddingTop());
        // Without corner-overlap prevention the corner term drops out: horizontal 4.2 rounds up to
        // 5, and vertical 4.2 * 1.5 = 6.3 rounds up to 7.
        card.setPreventCornerOverlap(false);
        ThemeResources.INSTANCE.updateCardPadding(delegate, 4.2f);
        assertEquals(5, card.getContentPaddingRight());
        assertEquals(7, card.getContentPaddingBottom());
    }
}
