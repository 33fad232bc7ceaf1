/*
 * Keeps the categoryimage ImageView of one grid cell for LessonAdapter to fill; taps are detected
 * by RecyclerTouchListener on the RecyclerView, not through this holder's onClick.
 */
package app.zenvonia;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public class LessonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
        ImageView image;
        final LessonAdapter adapter;

        public LessonViewHolder(LessonAdapter adapter, View view)
        {
            super(view);
            this.adapter=adapter;
           image=(ImageView)view.findViewById(R.id.categoryimage);
        }

        @Override
        public void onClick(View v)
        {
        }
}
