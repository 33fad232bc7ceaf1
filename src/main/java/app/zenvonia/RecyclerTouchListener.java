/*
 * Turns raw touches on the lesson grid into click callbacks without consuming them. Each event
 * over a child is fed to a GestureDetector driven by LessonGestureListener, and a single tap is
 * reported to the RecyclerClickListener.
 */
package app.zenvonia;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener
{
    private GestureDetector gestureDetector;
    private RecyclerClickListener listener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, RecyclerClickListener recyclerClickListener)
    {
        listener = recyclerClickListener;
        gestureDetector = new GestureDetector(context, new LessonGestureListener(this,recyclerView, recyclerClickListener));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuit order, the detector sees only events over a child; onItemClick
        // fires when the detector returns true, which LessonGestureListener's onSingleTapUp causes
        // on the lift of a tap.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e))
        {
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false leaves scrolling and child touches to the RecyclerView, so this
        // listener's onTouchEvent is never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
}
