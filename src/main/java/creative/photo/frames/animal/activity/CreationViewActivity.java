/*
 * Opens on the folder path and position given in the intent extras. It lists that folder into the
 * static files and filePaths arrays and shows one Fragment_comman page per entry through
 * CreationPagerAdapter. CreationPageChangeListener and updatePageTitle keep the "n / total" title
 * in step with the pager. Deleting removes the file and the page, and the screen closes once files
 * is empty. Ads follow R.bool.isAdVisible, as on the other screens.
 */
package creative.photo.frames.animal.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import creative.photo.frames.city.R;

import java.io.File;

/**
 * Pages through the saved creations one image at a time, titled with the page number, and deletes
 * the current one after confirmation.
 */
public class CreationViewActivity extends AppCompatActivity implements View.OnClickListener {

    // Listed in the same order as ScanFilesTask lists them, so the grid's position is this page.
    static File[] files;
    /**
     * Static, so the arrays are shared by every instance of this activity and outlive it.
     * filePaths[i] is always the absolute path of files[i].
     */
    static String[] filePaths;

    Toolbar toolbar;
    ViewPager viewPager;
    CreationPagerAdapter pagerAdapter;
    LinearLayout adLayout;
    AdView adView;

    InterstitialAd interstitialAd;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation_view);

        toolbar = findViewById(R.id.toolbar_creationview);
        viewPager = findViewById(R.id.viewpager_creation);
        adLayout = findViewById(R.id.layout_ad_creationview);
        adView = findViewById(R.id.banner_adView);
        findViewById(R.id.btn_delete_creationview).setOnClickListener(this);
        setSupportActionBar(toolbar);

        // The filepath extra is the folder, so the whole folder is listed again here rather than a
        // single file being passed in.
        files = new File(getIntent().getStringExtra("filepath")).listFiles();
        filePaths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            filePaths[i] = files[i].getAbsolutePath();
        }

        pagerAdapter = new CreationPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new CreationPageChangeListener(this));
        // The default of 0 opens the first image when no position extra is given.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        // The page listener only titles pages reached by a swipe, so the first title is set here.
        updatePageTitle();

        adRequest = new AdRequest.Builder().build();
        loadAds();
    }

    void updatePageTitle() {
        // Pages count from 0, so page 0 of 5 files reads "1 / 5".
        getSupportActionBar().setTitle((viewPager.getCurrentItem() + 1) + " / " + files.length);
    }

    @Override
    public void onClick(View v) {
        // The toolbar's delete button asks first.
        new AlertDialog.Builder(this, R.style.AlertNativeStyle)
                .setTitle("Delete")
                .setMessage("Delete this image?")
                .setCancelable(false)
                .setPositiveButton("DELETE", new CreationViewDeleteListener(this))
                .setNegativeButton("CANCEL", new CreationViewCancelListener(this))
                .show();
    }

    void deleteCurrentItem() {
        // The current page is read before removal, so i names the file being deleted.
        int i = viewPager.getCurrentItem();
        new File(filePaths[i]).delete();
        pagerAdapter.removeItem(i);
        // files.length is read after removeItem, so the screen finishes only if that call left
        // files empty.
        if (files.length == 0) {
            finish();
            return;
        }
        // Otherwise the title is recomputed for the page the pager now shows.
        updatePageTitle();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag is checked first, and && skips interstitialAd, which exists only when the flag
        // is true.
        if (getResources().getBoolean(R.bool.isAdVisible) && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void loadAds() {
        // With R.bool.isAdVisible false, no ad is requested and the banner stays hidden.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            adView.loadAd(adRequest);
            adView.setAdListener(new CreationViewAdListener(this));

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new CreationViewNoOpAdListener(this));
        }
    }

    /**
     * One page of the viewer: the image at its position, loaded by Glide.
     */
    public static class Fragment_comman extends android.support.v4.app.Fragment {
        ImageView image;

        /**
         * The empty public constructor lets the framework recreate the fragment, which then gets
         * its data back from the arguments Bundle.
         */
        public Fragment_comman() {
        }

        /**
         * The arguments are stored in a Bundle rather than in fields so they survive recreation.
         * Each page carries the whole paths array.
         */
        static Fragment_comman newInstance(int position, String[] paths) {
            Fragment_comman fragment = new Fragment_comman();
            Bundle args = new Bundle();
            args.putInt("position", position);
            args.putStringArray("paths", paths);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_creation_view, container, false);
            image = view.findViewById(R.id.img_creationview);
            // Each page indexes the full array by its own position, so both must come from the
            // same folder listing.
            String[] paths = getArguments().getStringArray("paths");
            // Glide loads the image off the main thread and sets it into the view when done, and
            // FragmentImageLoadListener receives the load result.
            Glide.with(getActivity()).load(paths[getArguments().getInt("position")])
                    .listener(new FragmentImageLoadListener(this)).into(image);
            return view;
        }
    }
}
