/*
 * Callbacks for a tap or long press on a RecyclerView child, with its adapter position.
 */
package app.zenvonia;

import android.view.View;

public interface RecyclerClickListener
{
    void onItemClick(View view, int position);
    void onItemLongClick(View view, int position);
}
