/*
 * Decides which gestures count for RecyclerTouchListener's GestureDetector. A single tap makes the
 * detector report the lift event as handled, and the touch listener turns that into an item click.
 * A long press is passed on from here as an item long click on the child under the finger.
 */
package app.zenvonia;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class LessonGestureListener extends GestureDetector.SimpleOnGestureListener
{
    final RecyclerTouchListener touchListener;
    final RecyclerView recyclerView;
    final RecyclerClickListener listener;

    LessonGestureListener(RecyclerTouchListener recyclerTouchListener, RecyclerView recyclerView, RecyclerClickListener recyclerClickListener) {
        touchListener = recyclerTouchListener;
        this.recyclerView = recyclerView;
        listener = recyclerClickListener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null) {
            listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
    }
}
