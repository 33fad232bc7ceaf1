package app.zenvonia;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

    /** A placeholder picture is one solid colour, which tells it apart. */
    static int colourOf(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    static int colourOf(Context context, int drawableId) {
        return colourOf(context.getDrawable(drawableId));
    }
}
