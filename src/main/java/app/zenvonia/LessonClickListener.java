/*
 * Turns a tap on the grid cell at adapter position n into a DetailActivity launch with lesson
 * number String.valueOf(n), so position 0 opens lesson 1; long presses do nothing.
 */
package app.zenvonia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class LessonClickListener implements RecyclerClickListener
{
    final MainActivity activity;
    LessonClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onItemClick(View view, int position)
    {
        Intent intent = new Intent(activity.getApplicationContext(),DetailActivity.class);
        Bundle b=new Bundle();
        b.putString("lessonnumber", String.valueOf(position));
        intent.putExtras(b);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {}
}
