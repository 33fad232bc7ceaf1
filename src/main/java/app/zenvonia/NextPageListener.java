package app.zenvonia;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Advances one page. Stepping past the last page opens MainActivity instead.
 */
class NextPageListener implements View.OnClickListener {
    final DetailActivity activity;

    NextPageListener(DetailActivity detailActivity) {
        activity = detailActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.pageSwitcher.setInAnimation(activity, R.anim.slide_in_left);
        activity.pageSwitcher.setOutAnimation(activity, R.anim.slide_out_left);
        // Both counters move together, so currentPage stays pageIndex + 1.
        activity.pageIndex++;
        activity.currentPage++;
        // Past the last page: go back to the lesson list.
        if (activity.pageIndex >= activity.totalPages)
        {
            // With 5 pages, pageIndex goes from 4 to 5 here. The counters are held at 5 and 6, also
            // when Next is tapped again after Back, and pageIds is not read.
            activity.pageIndex = activity.totalPages;
            activity.currentPage = activity.totalPages + 1;
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        else {
            activity.currentPageText.setText(String.valueOf(activity.currentPage));
            // On reaching the last index, totalPages - 1, the end toast is shown along with the
            // page.
            if (activity.pageIndex == activity.totalPages - 1)
            {
                Toast.makeText(activity, "End Of Lesson", Toast.LENGTH_LONG).show();
                activity.pageSwitcher.setImageURI(null);
                activity.pageSwitcher.setImageResource((Integer) activity.pageIds.get(activity.pageIndex));
            }
            else
            {
                activity.pageSwitcher.setImageURI(null);
                activity.pageSwitcher.setImageResource((Integer) activity.pageIds.get(activity.pageIndex));
            }
        }
    }
}
