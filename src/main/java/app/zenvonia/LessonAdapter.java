/*
 * Feeds MainActivity's grid: each cell is inflated from the dashboarditem layout and shows the
 * image of the Lesson at its position, read through getImageResId.
 */
package app.zenvonia;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class LessonAdapter extends RecyclerView.Adapter<LessonViewHolder> {
    private List lessons;
    Context context;
    Lesson currentLesson;

    public LessonAdapter(Context context,List lessons) {
        this.lessons = lessons;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    @Override
    public LessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboarditem, parent, false);
        return new LessonViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(LessonViewHolder holder, int position) {
        // The raw list needs a cast; currentLesson is overwritten on every bind, so it holds the
        // lesson bound last.
        currentLesson=(Lesson)lessons.get(position);
        holder.image.setImageResource(currentLesson.getImageResId());
    }

    // Every position gets its own view type.
    @Override
    public int getItemViewType(int position) {
        // Because no two positions share a type, a recycled holder is reused only for its own
        // position, and onCreateViewHolder runs for each position the first time it is shown.
        return position;
    }
}
