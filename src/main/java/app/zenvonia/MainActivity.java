/*
 * Home screen: sets up the toolbar and navigation drawer, then shows twelve lesson images in a
 * three-column grid. A tap on a grid cell goes through RecyclerTouchListener and
 * LessonGestureListener to LessonClickListener, and a drawer item goes through
 * onNavigationItemSelected. Both open DetailActivity with a zero-based lesson number string under
 * "lessonnumber". The list from buildLessonList, the menu ids and DetailActivity's branches must
 * keep the same order, since only the position or menu index links them.
 */
package app.zenvonia;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements  NavigationView.OnNavigationItemSelectedListener {

    private RecyclerView recyclerView;
    private LessonAdapter adapter;
    private GridLayoutManager layoutManager;

    /**
     * List order is the lesson number: the item at index n is drawn at grid position n, and a tap
     * there opens DetailActivity with String.valueOf(n), so lesson 1 at index 0 opens "0".
     */
    private List buildLessonList() {
        List lessons = new ArrayList<>();
        // The title is stored in the Lesson, but the adapter sets only the image on each cell, so
        // changing a title alone changes nothing on screen.
        lessons.add(new Lesson("Lesson 1", R.drawable.lessonone));
        lessons.add(new Lesson("Lesson 2", R.drawable.lessontwo));
        lessons.add(new Lesson("Lesson 3", R.drawable.lessonthree));
        lessons.add(new Lesson("Lesson 4", R.drawable.lessonfour));
        lessons.add(new Lesson("Lesson 5", R.drawable.lessonfive));
        lessons.add(new Lesson("Lesson 6", R.drawable.lessonsix));
        lessons.add(new Lesson("Lesson 7", R.drawable.lessonseven));
        lessons.add(new Lesson("Lesson 8", R.drawable.lessoneight));
        lessons.add(new Lesson("Lesson 9", R.drawable.lessonnine));
        lessons.add(new Lesson("Lesson 10", R.drawable.lessonten));
        lessons.add(new Lesson("Lesson 11", R.drawable.lessoneleven));
        lessons.add(new Lesson("Lesson 12", R.drawable.lessontwelve));
        return lessons;
    }

    /**
     * Same id-to-number mapping as DetailActivity's drawer handler: l1 sends "0", up to l12
     * sending "11"; unknown ids start nothing.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {

        int id = item.getItemId();
        if (id == R.id.l1)
        {
            // The Intent starts DetailActivity from this activity and carries the lesson number in
            // a Bundle under "lessonnumber", the key DetailActivity.onCreate reads.
            Intent intent = new Intent(MainActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "0");
            intent.putExtras(b);
            // If a DetailActivity is already lower in the task, for example after its Next button
            // started this activity on top of it, CLEAR_TOP removes this activity. Under the
            // standard launch mode it then recreates that DetailActivity with these extras instead
            // of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l2)
        {
            Intent intent = new Intent(MainActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "1");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l3)
        {
            Intent intent = new Intent(MainActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "2");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l4)
        {
            Intent intent = new Intent(MainActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "3");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        else if (id == R.id.l5)
        {
            Intent intent = new Intent(MainActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "4");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l6)
        {
            Intent intent = new Intent(MainActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "5");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l7)
        {
            Intent intent = new Intent(MainActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "6");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l8)
        {
            Intent intent = new Intent(MainActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "7");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l9)
        {
            Intent intent = new Intent(MainActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "8");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l10)
        {
            Intent intent = new Intent(MainActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "9");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l11)
        {
            Intent intent = new Intent(MainActivity.this, DetailActivity.class);
            Bundle b = new Bundle();
            b.putString("lessonnumber", "10");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l12)
        {
            Intent intent = new Intent(MainActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            // "11" has no explicit branch in DetailActivity.onCreate and is handled by its final
            // else, which loads lesson 12.
            b.putString("lessonnumber", "11");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        // Closes the drawer whatever item was chosen; returning true marks the item as selected in
        // the NavigationView.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, which look up views in this layout.
        setContentView(R.layout.activity_main);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("Learn Eng-Urdu");
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Ties the drawer to the toolbar's navigation icon; calling syncState after the toggle is
        // registered makes the icon match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,drawer, toolbar, R.string.expanded, R.string.collapsed);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        List lessons=buildLessonList();
        // Three columns, so the twelve lessons fill four rows.
        layoutManager=new GridLayoutManager(this,3);
        recyclerView=(RecyclerView)findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new LessonAdapter(this,lessons);
        recyclerView.setAdapter(adapter);
        // The touch listener gets the RecyclerView so its gesture listener can find the child
        // under a long press; taps go to a new LessonClickListener holding this activity, which it
        // uses to start DetailActivity.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),recyclerView,new LessonClickListener(this)));
    }
}
