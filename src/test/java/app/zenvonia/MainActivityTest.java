package app.zenvonia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void startShowsTitleGridAndDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Learn Eng-Urdu", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(12, grid.getChildCount());
        assertEquals(colourOf(activity, R.drawable.lessonone),
                colourOf(((ImageView) grid.getChildAt(0)).getDrawable()));
        assertEquals(colourOf(activity, R.drawable.lessontwelve),
                colourOf(((ImageView) grid.getChildAt(11)).getDrawable()));
        NavigationView nav = (NavigationView) activity.findViewById(R.id.nav_view);
        assertEquals(12, nav.getMenu().size());
        assertEquals("Lesson 12", nav.getMenu().findItem(R.id.l12).getTitle());
    }

    @Test
    public void tapOnGridCellOpensThatLesson() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler_view);
        View cell = grid.getChildAt(4);
        float x = cell.getX() + cell.getWidth() / 2f;
        float y = cell.getY() + cell.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("4", started.getStringExtra("lessonnumber"));
    }

    /** A placeholder picture is one solid colour, which tells it apart. */
    static int colourOf(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    static int colourOf(Context context, int drawableId) {
        return colourOf(context.getDrawable(drawableId));
    }
}
