/*
 * Robolectric tests that launch DetailActivity with a lesson number extra, then check its text
 * views and image switcher, click Next and Prev, and read the toasts and started intents. Each
 * check starts from a fresh activity built by open. The activity's current picture is found by
 * picture, and colourOf (imported from MainActivityTest) tells pictures apart by their top-left
 * pixel. Toasts and started activities are read from Robolectric shadows: the latest toast text,
 * and a queue of started intents that each read consumes.
 */
package app.zenvonia;

import static app.zenvonia.MainActivityTest.colourOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ImageSwitcher;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailActivityTest {

    /**
     * setup() runs the whole create, start, resume and visible sequence, so views are filled and
     * clickable on return.
     */
    private static DetailActivity open(String lessonNumber) {
        Intent intent = new Intent();
        // On null the extra is left out entirely, which is the case withoutExtrasNothingLoads
        // covers.
        if (lessonNumber != null) {
            intent.putExtra("lessonnumber", lessonNumber);
        }
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    private static String text(DetailActivity activity, int id) {
        // Assumes the id names a TextView; any other view type throws ClassCastException here.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The page picture, read from the switcher's child that holds a drawable. */
    private static int picture(DetailActivity activity) {
        ImageSwitcher switcher = (ImageSwitcher) activity.findViewById(R.id.imageswitcher);
        // The switcher's children are ImageViews, and the first with a drawable wins; 0 comes back
        // when neither child has one.
        for (int i = 0; i < switcher.getChildCount(); i++) {
            Drawable drawable = ((ImageView) switcher.getChildAt(i)).getDrawable();
            if (drawable != null) {
                return colourOf(drawable);
            }
        }
        return 0;
    }

    @Test
    public void lessonShowsItsNameFirstPageAndPageCount() {
        // Index k holds the expected page count for extra "k", which is shown as "Lesson k+1"; for
        // example k = 2 expects "Lesson 3" with 8 pages.
        int[] pageCounts = {5, 3, 8, 5, 6, 4, 4, 7, 4, 5, 4, 5};
        for (int k = 0; k < pageCounts.length; k++) {
            DetailActivity activity = open(String.valueOf(k));
            assertEquals("Lesson " + (k + 1), text(activity, R.id.lessonname));
            assertEquals("1", text(activity, R.id.currentpage));
            assertEquals(String.valueOf(pageCounts[k]), text(activity, R.id.totalpage));
        }
        // Extra "2" is the third lesson, so its first page should be l3page01.
        DetailActivity activity = open("2");
        assertEquals(colourOf(activity, R.drawable.l3page01), picture(activity));
    }

    @Test
    public void nextTurnsPagesAndLeavesAfterTheLast() {
        // Extra "1" is Lesson 2, which has 3 pages according to the counts above.
        DetailActivity activity = open("1");
        activity.findViewById(R.id.btnnext).performClick();
        assertEquals("2", text(activity, R.id.currentpage));
        assertEquals(colourOf(activity, R.drawable.l2page02), picture(activity));
        activity.findViewById(R.id.btnnext).performClick();
        assertEquals("3", text(activity, R.id.currentpage));
        assertEquals(colourOf(activity, R.drawable.l2page03), picture(activity));
        // The end toast appears on arriving at the last page, before any further Next.
        assertEquals("End Of Lesson", ShadowToast.getTextOfLatestToast());
        // Next on the last page starts MainActivity instead of turning.
        activity.findViewById(R.id.btnnext).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Back to the lesson, Next again leaves again and Prev still finds the last page.
        activity.findViewById(R.id.btnnext).performClick();
        // Each getNextStartedActivity call removes the intent it returns, so this reads the second
        // launch and not the first again.
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        activity.findViewById(R.id.btnprev).performClick();
        assertEquals("3", text(activity, R.id.currentpage));
        assertEquals(colourOf(activity, R.drawable.l2page03), picture(activity));
    }

    @Test
    public void prevTurnsBackAndStopsOnTheFirstPage() {
        DetailActivity activity = open("1");
        // Prev on page 1 only shows a toast and keeps the counter and picture.
        activity.findViewById(R.id.btnprev).performClick();
        assertEquals("Start Of Lesson", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(activity, R.id.currentpage));
        // A Next then Prev round trip must come back to page 1 and its own picture.
        activity.findViewById(R.id.btnnext).performClick();
        activity.findViewById(R.id.btnprev).performClick();
        assertEquals("1", text(activity, R.id.currentpage));
        assertEquals(colourOf(activity, R.drawable.l2page01), picture(activity));
    }

    @Test
    public void withoutExtrasNothingLoads() {
        // With no extra the name and total stay empty, the counter keeps "1", and pageIds stays
        // null; the test reads that field directly, so it must stay package-visible.
        DetailActivity activity = open(null);
        assertEquals("", text(activity, R.id.lessonname));
        assertEquals("1", text(activity, R.id.currentpage));
        assertEquals("", text(activity, R.id.totalpage));
        assertNull(activity.pageIds);
        // Next with no pages loaded must neither throw nor move the counter.
        activity.findViewById(R.id.btnnext).performClick();
        assertEquals("1", text(activity, R.id.currentpage));
    }
}
