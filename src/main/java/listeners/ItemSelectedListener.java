/*
 * Callback that receives the position of the item chosen in a list.
 */
package listeners;

public interface ItemSelectedListener {
    void onItemSelected(int position);
}
