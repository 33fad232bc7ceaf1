/*
 * Shows one lesson as a run of full-page images, chosen by a zero-based lesson number string in
 * the launching Intent's extras. onCreate sets up the toolbar, drawer and views, fills pageIds
 * with that lesson's drawable ids, sets totalPages from the list size and calls showPage. showPage
 * draws the first page and attaches NextPageListener and PrevPageListener. Those listeners and
 * PageViewFactory read and change this activity's package-visible fields directly, so pageIndex,
 * currentPage, totalPages and pageIds are paging state they all share.
 */
package app.zenvonia;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{
    TextView currentPageText;
    TextView totalPageText;
    TextView lessonNameText;
    ImageButton nextButton;
    ImageButton prevButton;
    ImageSwitcher pageSwitcher;
    /**
     * Number of pages in the current lesson, set from pageIds.size() before showPage runs; the
     * listeners compare pageIndex against it to find the last page and the end of the lesson.
     */
    int totalPages;
    /**
     * One-based page number shown to the user; every change in the listeners moves it together
     * with pageIndex, so it stays equal to pageIndex + 1, and PrevPageListener treats the value 1
     * as the first page.
     */
    int currentPage=1;
    String lessonNumber;
    /**
     * Raw list of autoboxed Integer drawable ids in page order; readers cast each element back
     * with (Integer), so only Integer values may be added.
     */
    List pageIds;
    /**
     * Zero-based index into pageIds of the page on screen; NextPageListener can push it to
     * totalPages past the last page, where pageIds is not read.
     */
    int pageIndex=0;

    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {

        // Menu ids l1 to l12 map to lesson numbers "0" to "11", one less than the menu position,
        // to match the string chain in onCreate; an id that matches none of them starts nothing
        // and only closes the drawer.
        int id = item.getItemId();
        if (id == R.id.l1)
        {
            // Each branch builds the same Intent for this activity and differs only in the string
            // put under "lessonnumber", the key onCreate reads back.
            Intent intent = new Intent(DetailActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "0");
            intent.putExtras(b);
            // CLEAR_TOP finishes the activities above an existing DetailActivity in the task
            // instead of stacking another copy; under the standard launch mode that instance is
            // itself recreated, so onCreate runs again with the new extras.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l2)
        {
            Intent intent = new Intent(DetailActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "1");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l3)
        {
            Intent intent = new Intent(DetailActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "2");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l4)
        {
            Intent intent = new Intent(DetailActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "3");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        else if (id == R.id.l5)
        {
            Intent intent = new Intent(DetailActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "4");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l6)
        {
            Intent intent = new Intent(DetailActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "5");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l7)
        {
            Intent intent = new Intent(DetailActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "6");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l8)
        {
            Intent intent = new Intent(DetailActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "7");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l9)
        {
            Intent intent = new Intent(DetailActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "8");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l10)
        {
            Intent intent = new Intent(DetailActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "9");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l11)
        {
            Intent intent = new Intent(DetailActivity.this, DetailActivity.class);
            Bundle b = new Bundle();
            b.putString("lessonnumber", "10");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (id == R.id.l12)
        {
            Intent intent = new Intent(DetailActivity.this,DetailActivity.class);
            Bundle b=new Bundle();
            b.putString("lessonnumber", "11");
            intent.putExtras(b);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        // Runs after every branch, unmatched ids included; returning true tells NavigationView the
        // item was handled, so it is shown as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }
    /**
     * onCreate calls this only after pageIds and totalPages are filled, because it reads
     * pageIds.get(pageIndex) with pageIndex still 0, which throws on an empty list.
     */
    public void showPage()
    {
        totalPageText.setText(String.valueOf(totalPages));
        currentPageText.setText(String.valueOf(currentPage));
        // The factory has to be set before setImageResource, since the switcher shows pages
        // through the ImageViews the factory makes.
        pageSwitcher.setFactory(new PageViewFactory(this));
        pageSwitcher.setImageURI(null);
        pageSwitcher.setImageResource((Integer)pageIds.get(pageIndex));
        nextButton.setOnClickListener(new NextPageListener(this));
        prevButton.setOnClickListener(new PrevPageListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // setContentView must come before every findViewById below, which look up views in this
        // layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("Learn Eng-Urdu");
        currentPageText=(TextView)findViewById(R.id.currentpage);
        // The counter shows 1 before any lesson is loaded; if the Intent has no extras it stays at
        // 1, and no page or button listener is set up.
        currentPageText.setText(String.valueOf(currentPage));
        totalPageText=(TextView)findViewById(R.id.totalpage);
        lessonNameText=(TextView)findViewById(R.id.lessonname);
        nextButton=(ImageButton)findViewById(R.id.btnnext);
        prevButton=(ImageButton)findViewById(R.id.btnprev);
        pageSwitcher=(ImageSwitcher)findViewById(R.id.imageswitcher);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle puts the drawer icon in the toolbar and opens or closes the drawer on tap;
        // the two strings are its descriptions for the open and closed states.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.expanded, R.string.collapsed);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        Bundle b=getIntent().getExtras();
        if(b!=null)
        {
            lessonNumber=b.getString("lessonnumber");
            // The heading is the lesson number plus one, so "2" shows "Lesson 3"; a string that is
            // not a decimal integer, or a missing key giving null, makes parseInt throw
            // NumberFormatException here.
            lessonNameText.setText("Lesson "+(Integer.parseInt(lessonNumber)+1));
            pageIds=new ArrayList();
            // Each branch adds one lesson's page drawables in display order; on digit strings
            // equalsIgnoreCase acts like equals. Only "0" to "10" are tested, so "11" and any
            // other parsable value reach the final else.
            if(lessonNumber.equalsIgnoreCase("0"))
            {
                pageIds.add(R.drawable.l1page01);
                pageIds.add(R.drawable.l1page2);
                pageIds.add(R.drawable.l1page3);
                pageIds.add(R.drawable.l1page4);
                pageIds.add(R.drawable.l1page5);
                // totalPages comes from the list just filled: lesson 1 adds five ids, so
                // totalPages is 5 and the counters read 1 of 5.
                totalPages=pageIds.size();
                showPage();
            }
            else if(lessonNumber.equalsIgnoreCase("1"))
            {
                pageIds.add(R.drawable.l2page01);
                pageIds.add(R.drawable.l2page02);
                pageIds.add(R.drawable.l2page03);
                totalPages=pageIds.size();
                showPage();
            }
            else if(lessonNumber.equalsIgnoreCase("2"))
            {
                // Lesson 3 is the longest, at eight pages; NextPageListener shows "End Of Lesson"
                // on reaching index 7 and returns to MainActivity on the next tap.
                pageIds.add(R.drawable.l3page01);
                pageIds.add(R.drawable.l3page02);
                pageIds.add(R.drawable.l3page03);
                pageIds.add(R.drawable.l3page04);
                pageIds.add(R.drawable.l3page05);
                pageIds.add(R.drawable.l3page06);
                pageIds.add(R.drawable.l3page07);
                pageIds.add(R.drawable.l3page08);
                totalPages=pageIds.size();
                showPage();
            }
            else if(lessonNumber.equalsIgnoreCase("3"))
            {
                pageIds.add(R.drawable.l4page01);
                pageIds.add(R.drawable.l4page02);
                pageIds.add(R.drawable.l4page03);
                pageIds.add(R.drawable.l4page04);
                pageIds.add(R.drawable.l4page05);
                totalPages=pageIds.size();
                showPage();
            }
            else if(lessonNumber.equalsIgnoreCase("4"))
            {
                pageIds.add(R.drawable.l5page01);
                pageIds.add(R.drawable.l5page02);
                pageIds.add(R.drawable.l5page03);
                pageIds.add(R.drawable.l5page04);
                pageIds.add(R.drawable.l5page05);
                pageIds.add(R.drawable.l5page06);
                totalPages=pageIds.size();
                showPage();
            }
            else if(lessonNumber.equalsIgnoreCase("5"))
            {
                pageIds.add(R.drawable.l6page01);
                pageIds.add(R.drawable.l6page02);
                pageIds.add(R.drawable.l6page03);
                pageIds.add(R.drawable.l6page04);
                totalPages=pageIds.size();
                showPage();
            }
            else if(lessonNumber.equalsIgnoreCase("6"))
            {
                pageIds.add(R.drawable.l7page01);
                pageIds.add(R.drawable.l7page02);
                pageIds.add(R.drawable.l7page03);
                pageIds.add(R.drawable.l7page04);
                totalPages=pageIds.size();
                showPage();
            }
            else if(lessonNumber.equalsIgnoreCase("7"))
            {
                pageIds.add(R.drawable.l8page01);
                pageIds.add(R.drawable.l8page02);
                pageIds.add(R.drawable.l8page03);
                pageIds.add(R.drawable.l8page04);
                pageIds.add(R.drawable.l8page05);
                pageIds.add(R.drawable.l8page06);
                pageIds.add(R.drawable.l8page07);
                totalPages=pageIds.size();
                showPage();
            }
            else if(lessonNumber.equalsIgnoreCase("8"))
            {
                pageIds.add(R.drawable.l9page01);
                pageIds.add(R.drawable.l9page02);
                pageIds.add(R.drawable.l9page03);
                pageIds.add(R.drawable.l9page04);
                totalPages=pageIds.size();
                showPage();
            }
            else if(lessonNumber.equalsIgnoreCase("9"))
            {
                pageIds.add(R.drawable.l10page01);
                pageIds.add(R.drawable.l10page02);
                pageIds.add(R.drawable.l10page03);
                pageIds.add(R.drawable.l10page04);
                pageIds.add(R.drawable.l10page05);
                totalPages=pageIds.size();
                showPage();
            }
            else if(lessonNumber.equalsIgnoreCase("10"))
            {
                pageIds.add(R.drawable.l11page01);
                pageIds.add(R.drawable.l11page02);
                pageIds.add(R.drawable.l11page03);
                pageIds.add(R.drawable.l11page04);
                totalPages=pageIds.size();
                showPage();
            }
            else
            {
                // Reached by "11" and by any other parsable number such as "12" or "-1", so each
                // of these shows these five pages while the heading still uses the parsed value
                // plus one.
                pageIds.add(R.drawable.l12page01);
                pageIds.add(R.drawable.l12page02);
                pageIds.add(R.drawable.l12page03);
                pageIds.add(R.drawable.l12page04);
                pageIds.add(R.drawable.l12page05);
                totalPages=pageIds.size();
                showPage();
            }
        }
    }
}
