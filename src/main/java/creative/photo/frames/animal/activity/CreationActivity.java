/*
 * Manages the creations grid. onResume starts ScanFilesTask over the app folder each time the
 * screen shows, and refreshList resets any selection after the scan. onItemClicked toggles the
 * adapter's selection and keeps the selection toolbar's count in its title. The delete button
 * opens a confirmation whose DELETE listener calls deleteSelectedCreations. Banner and
 * interstitial ads load only when R.bool.isAdVisible is true.
 */
package creative.photo.frames.animal.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import creative.photo.frames.animal.utils.AppConstants;
import creative.photo.frames.city.R;

import java.io.File;
import java.util.List;

/**
 * My creations: a grid of the images saved in the app's folder. A tap opens the viewer; a long
 * press starts selection mode, whose toolbar deletes the selected images after confirmation.
 */
public class CreationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * In this class it is only ever cleared, by leaveSelectionMode, together with the toolbar
     * swap.
     */
    boolean isSelectionMode;
    Toolbar normalToolbar, selectionToolbar;
    RecyclerView recyclerView;
    String filePath;
    LinearLayout adLayout;
    AdView adView;

    CreationAdapter adapter;
    InterstitialAd interstitialAd;
    /**
     * Built once in onCreate and reused for both the banner and the interstitial.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);

        normalToolbar = findViewById(R.id.toolbar_creation);
        selectionToolbar = findViewById(R.id.toolbar_selection);
        recyclerView = findViewById(R.id.recyclerview_creation);
        adLayout = findViewById(R.id.layout_ad_creation);
        adView = findViewById(R.id.banner_adView);
        findViewById(R.id.btn_delete_creation).setOnClickListener(this);

        setSupportActionBar(normalToolbar);
        // getSupportActionBar returns a bar only after setSupportActionBar, so these two lines
        // must stay in this order.
        getSupportActionBar().setTitle("My Creations");

        // The same folder that ScanFilesTask scans; the viewer lists it again from this path.
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConstants.folderName + "/";

        adapter = new CreationAdapter(this);
        // The grid has three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);

        adRequest = new AdRequest.Builder().build();
        // Called after adRequest is built, because loadAds uses it.
        loadAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanned on every return, so images deleted in the viewer leave the grid too.
        new ScanFilesTask(this, adapter).execute();
    }

    /**
     * Called after each scan: positions may have moved, so any selection is dropped.
     */
    void refreshList() {
        adapter.clearSelection();
        leaveSelectionMode();
    }

    void onItemClicked(int i) {
        adapter.toggleSelection(i);
        // The title is set before the zero check, so when the last item is toggled off the count
        // reads 0 just as the selection toolbar is hidden.
        selectionToolbar.setTitle(adapter.getSelectedCount() + " selected");
        if (adapter.getSelectedCount() == 0) {
            leaveSelectionMode();
        }
    }

    private void leaveSelectionMode() {
        isSelectionMode = false;
        // GONE rather than INVISIBLE, so the normal toolbar takes the selection toolbar's space.
        selectionToolbar.setVisibility(View.GONE);
        normalToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The delete button of the selection toolbar asks first.
        new AlertDialog.Builder(this, R.style.AlertNativeStyle)
                .setTitle("Delete")
                .setMessage("Delete the selected images?")
                .setCancelable(false)
                .setPositiveButton("DELETE", new CreationDeleteConfirmListener(this))
                .setNegativeButton("CANCEL", new CreationDeleteCancelListener(this))
                .show();
    }

    void deleteSelectedCreations() {
        // For example, with 1 and 4 selected, 4 is handled first, so position 1 still names the
        // same file when its turn comes.
        List<Integer> positions = adapter.getSelectedPositions();
        // Highest position first, so removing one does not move the positions still to delete.
        for (int k = positions.size() - 1; k >= 0; k--) {
            int position = positions.get(k);
            // The path is read from adapter.paths before removeAt is called for the same position.
            new File(adapter.paths.get(position)).delete();
            adapter.removeAt(position);
        }
        // Every selected position has now been handled, so the selection is cleared and the
        // toolbars reset.
        adapter.clearSelection();
        leaveSelectionMode();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed asks the activity to finish first, and the interstitial is shown
        // after that.
        super.onBackPressed();
        // The resource flag is checked first, and && stops before interstitialAd, which is only
        // created when that flag is true.
        if (getResources().getBoolean(R.bool.isAdVisible) && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void loadAds() {
        // With R.bool.isAdVisible false, no ad is requested and the banner stays hidden.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            adView.loadAd(adRequest);
            adView.setAdListener(new CreationAdListener(this));

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new CreationNoOpAdListener(this));
        }
    }
}
