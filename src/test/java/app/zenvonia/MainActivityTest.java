/*
 * Robolectric tests for MainActivity's lesson grid, navigation drawer and toolbar toggle, plus
 * helpers that DetailActivityTest imports. Tapping a grid cell or choosing a drawer item must
 * start DetailActivity with a zero-based lesson number string. The drawer closes after a choice on
 * either screen. DrawerLayout animates, so every isDrawerOpen check comes after settle, which
 * advances the main looper and redraws the window. Pictures are identified by the colour of their
 * top-left pixel, which works because each test drawable is one solid colour.
 */
package app.zenvonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.time.Duration;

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
        // setup() lays out the window, so the RecyclerView already has its cells as children.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Learn Eng-Urdu", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Expecting 12 children means every cell is laid out at once, with none left off screen.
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
        // Child 4 is the fifth cell, so the expected extra is "4": grid position and lessonnumber
        // match one to one.
        View cell = grid.getChildAt(4);
        // getX and getY are relative to the grid, which is the same frame dispatchTouchEvent on
        // the grid uses, so x and y hit the cell's centre.
        float x = cell.getX() + cell.getWidth() / 2f;
        float y = cell.getY() + cell.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart are read as a tap; the trailing 0 is the
        // meta state.
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("4", started.getStringExtra("lessonnumber"));
    }

    @Test
    public void drawerChoiceOpensLessonAndClosesDrawerOnBothScreens() {
        // A loaded lesson on DetailActivity shows its drawer behaves the same as MainActivity's.
        Intent lesson = new Intent().putExtra("lessonnumber", "5");
        Activity[] screens = {Robolectric.buildActivity(MainActivity.class).setup().get(),
                Robolectric.buildActivity(DetailActivity.class, lesson).setup().get()};
        for (Activity activity : screens) {
            // The Lesson 3 item maps to zero-based "2", whichever screen it is chosen on.
            choose(activity, R.id.l3);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("2", started.getStringExtra("lessonnumber"));
            // CLEAR_TOP is required on both screens.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
        // An item that is no lesson only closes the drawer.
        ((NavigationView) screens[0].findViewById(R.id.nav_view)).getMenu().add(0, 1, 0, "Other");
        // Item id 1 matches no lesson, so choose still checks the drawer closes and nothing is
        // started.
        choose(screens[0], 1);
        assertNull(shadowOf(screens[0]).getNextStartedActivity());
    }

    /** Opens the drawer, chooses the item as a tap on it does, and sees the drawer closed. */
    private static void choose(Activity activity, int itemId) {
        // The drawer is opened and checked first, so a failure points at opening rather than at
        // the choice.
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);
        settle(activity);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        // Closing after a choice is animated too, so the closed check needs another settle.
        settle(activity);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void toolbarToggleOpensAndClosesDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // The toolbar's navigation icon is an ImageButton child; if none is found, toggle stays
        // null and the click below throws.
        View toggle = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toggle = toolbar.getChildAt(i);
            }
        }
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        toggle.performClick();
        settle(activity);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The same control closes the drawer when it is open.
        toggle.performClick();
        settle(activity);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    /** A placeholder picture is one solid colour, which tells it apart. */
    static int colourOf(Drawable drawable) {
        // Throws ClassCastException unless the drawable is a BitmapDrawable; returns the ARGB int
        // of pixel (0, 0).
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    static int colourOf(Context context, int drawableId) {
        // Resolves the resource through the given context, so the colour can be compared with one
        // read from a view.
        return colourOf(context.getDrawable(drawableId));
    }

    /** DrawerLayout settles an open or close only as the window draws. */
    static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero size, so settle needs a window that is already laid
        // out, as after setup().
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty 50 ms steps give one second of looper time, with a draw after each step, so the
        // drawer's settling can run to its end.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }
}
