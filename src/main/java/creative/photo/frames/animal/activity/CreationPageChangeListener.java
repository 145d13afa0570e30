package creative.photo.frames.animal.activity;

import android.support.v4.view.cn;

/**
 * Only b(int) acts, refreshing the page title. The other two callbacks ignore events.
 */
class CreationPageChangeListener implements cn {
    final CreationViewActivity activity;

    CreationPageChangeListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    @Override // android.support.v4.view.cn
    public void a(int i) {
    }

    @Override // android.support.v4.view.cn
    public void a(int i, float f, int i2) {
    }

    @Override // android.support.v4.view.cn
    public void b(int i) {
        try {
            // Skips the title update once no files remain, e.g. after the last one is deleted.
            if (CreationViewActivity.files.length > 0) {
                this.activity.updatePageTitle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
