/*
 * Steps DetailActivity one page back with a rightward slide, moving pageIndex and currentPage
 * together; on page 1 it only shows a "Start Of Lesson" toast.
 */
package app.zenvonia;

import android.view.View;
import android.widget.Toast;

class PrevPageListener implements View.OnClickListener
{
    final DetailActivity activity;

    PrevPageListener(DetailActivity detailActivity) {
        activity = detailActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.pageSwitcher.setInAnimation(activity, R.anim.slide_in_right);
        activity.pageSwitcher.setOutAnimation(activity, R.anim.slide_out_right);
        if (activity.currentPage == 1) {
            Toast.makeText(activity, "Start Of Lesson", Toast.LENGTH_LONG).show();
        }
        else {
            activity.pageIndex--;
            activity.currentPage--;
            activity.currentPageText.setText(String.valueOf(activity.currentPage));
            // Also reached after NextPageListener has held the counters past the end: with 5
            // pages, pageIndex 5 and currentPage 6 become 4 and 5, so the last page is shown again
            // with the "End Of Lesson" toast.
            if (activity.pageIndex == activity.totalPages - 1) {
                Toast.makeText(activity, "End Of Lesson", Toast.LENGTH_LONG).show();
                activity.pageSwitcher.setImageURI(null);
                activity.pageSwitcher.setImageResource((Integer) activity.pageIds.get(activity.pageIndex));
            } else {
                activity.pageSwitcher.setImageURI(null);
                activity.pageSwitcher.setImageResource((Integer) activity.pageIds.get(activity.pageIndex));
            }
        }
    }
}
