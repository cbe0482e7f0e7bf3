// Stand-in for the delegate that cardview's CardView keeps for itself (not reachable in cardview 1.0.0).
package cardview;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

public class CardViewDelegateImpl implements CardViewDelegate {
    public final CardView cardView;
    public Drawable cardBackground;

    public CardViewDelegateImpl(CardView card, Drawable background) {
        this.cardView = card;
        this.cardBackground = background;
    }

    /** Passes the shadow padding on to the card as its content padding. */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        // Cardview adds shadow insets to content padding; this replaces it.
        cardView.setContentPadding(left, top, right, bottom);
    }
}
