// Stand-in for cardview's package-private CardView delegate, CardView$1 (not reachable in cardview 1.0.0).
package androidx.cardview.widget;

import android.graphics.drawable.Drawable;

public class CardView$a implements q.a_2 {
    public final CardView this$0;
    public Drawable a;

    public CardView$a(CardView card, Drawable background) {
        this.this$0 = card;
        this.a = background;
    }

    /** Passes the shadow padding on to the card as its content padding. */
    public void a(int left, int top, int right, int bottom) {
        this$0.setContentPadding(left, top, right, bottom);
    }
}
