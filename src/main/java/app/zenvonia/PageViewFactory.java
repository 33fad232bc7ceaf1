/*
 * Supplies the page views for DetailActivity's ImageSwitcher: each is an ImageView that fills the
 * switcher and uses FIT_CENTER, so the whole page stays visible with its aspect ratio kept.
 */
package app.zenvonia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

class PageViewFactory implements ViewSwitcher.ViewFactory
{
    final DetailActivity activity;

    PageViewFactory(DetailActivity detailActivity)
    {
        this.activity = detailActivity;
    }

    @Override
    public View makeView()
    {
        ImageView pageView = new ImageView(activity.getApplicationContext());
        pageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        pageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
        return pageView;
    }
}
