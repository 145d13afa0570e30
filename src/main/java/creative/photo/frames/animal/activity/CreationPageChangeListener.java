/*
 * Keeps the viewer's title in step with paging by reacting to scroll-state changes, reading the
 * static files array shared with CreationViewActivity.
 */
package creative.photo.frames.animal.activity;

import android.support.v4.view.ViewPager;

/**
 * Only onPageScrollStateChanged acts, refreshing the page title. The other two callbacks ignore
 * events.
 */
class CreationPageChangeListener implements ViewPager.OnPageChangeListener {
    final CreationViewActivity activity;

    CreationPageChangeListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        try {
            // Skips the refresh once every file has been removed and the array is empty; any
            // exception is only printed.
            if (CreationViewActivity.files.length > 0) {
                this.activity.updatePageTitle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
