/*
 * On first creation it writes AssetRegistry.finalImage to a new JPEG, records the file's path, and
 * then shows the bitmap. The share button opens a dialog whose listeners pass on a target code,
 * and ShareHelper.share sends the file at a given path either to WhatsApp or through a chooser.
 * Ads load only when R.bool.isAdVisible is true.
 */
package creative.photo.frames.animal.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import creative.photo.frames.animal.utils.AppConstants;
import creative.photo.frames.animal.utils.AssetRegistry;
import creative.photo.frames.city.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Result screen: saves the edited image into the app's folder, shows it and offers to share it.
 */
public class FinalActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView finalImageView;
    AdView adView;
    ShareHelper shareHelper;

    InterstitialAd interstitialAd;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);

        finalImageView = findViewById(R.id.img_final);
        adView = findViewById(R.id.banner_adView);
        findViewById(R.id.btn_share_final).setOnClickListener(this);
        shareHelper = new ShareHelper(this);

        // savedInstanceState is null only on first creation. A rotation recreates the activity
        // with a Bundle, and without this check it would save a second copy.
        if (savedInstanceState == null) saveImage();
        // The image is shown whether or not the save worked, because the bitmap is still in
        // memory.
        finalImageView.setImageBitmap(AssetRegistry.finalImage);

        adRequest = new AdRequest.Builder().build();
        loadAds();
    }

    /**
     * Writes AssetRegistry.finalImage as a JPEG into the folder the gallery scans and keeps its path
     * in AssetRegistry.savedImage. A failure is reported and leaves nothing to share.
     */
    private void saveImage() {
        // Cleared first, so a failed save leaves null rather than the path of the previous file.
        AssetRegistry.savedImage = null;
        try {
            File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConstants.folderName + "/");
            // mkdirs returns false when the folder already exists. Its result is not needed,
            // because FileOutputStream throws if the folder is still missing.
            folder.mkdirs();
            // The name is Photo_ followed by the current time in milliseconds, so each save gets a
            // separate file.
            File file = new File(folder, "Photo_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            // 100 is the highest JPEG quality, and the JPEG format keeps no alpha channel.
            AssetRegistry.finalImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // This line is reached only when neither compress nor close threw.
            AssetRegistry.savedImage = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            new AlertDialog.Builder(this, R.style.AlertNativeStyle)
                    .setMessage(R.string.error_went_wrong)
                    .setPositiveButton("OK", new FinalActivityDismissListener(this))
                    .show();
        }
    }

    @Override
    public void onClick(View v) {
        // The share button offers the two targets.
        new AlertDialog.Builder(this, R.style.AlertNativeStyle)
                .setTitle("Share")
                .setPositiveButton("WHATSAPP", new FinalActivityOption1Listener(this))
                .setNeutralButton("OTHER APPS", new FinalActivityOption3Listener(this))
                .setNegativeButton("CANCEL", new FinalActivityCancelListener(this))
                .show();
    }

    private void loadAds() {
        // With R.bool.isAdVisible false, no ad is requested and the banner stays hidden.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            adView.loadAd(adRequest);
            adView.setAdListener(new FinalActivityAdFailListener(this));

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new FinalActivityAdLoadListener(this));
        }
    }

    void showInterstitialAd() {
        // The isLoaded check means a call before the ad has loaded does nothing.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Sends the saved image file: code "1" to WhatsApp, code "3" to any app the user picks.
     */
    static class ShareHelper {
        final Activity activity;

        ShareHelper(Activity activity) {
            this.activity = activity;
        }

        void share(String path, String code) {
            // ACTION_SEND with EXTRA_STREAM carries a single content URI of type image.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // FileProvider turns the file into a content URI under the authority made of the
            // package name plus .fileprovider. That authority must match the provider declared for
            // the app, and getUriForFile throws IllegalArgumentException for a path outside the
            // provider's configured roots.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".fileprovider", new File(path)));
            // This flag lets the receiving app read the URI without holding any storage permission
            // itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // Any code other than "1" goes to the chooser, so "3" and every other value behave
                // the same.
                if (code.equals("1")) {
                    // setPackage limits the intent to WhatsApp alone. If WhatsApp is not
                    // installed, startActivity throws ActivityNotFoundException, which the catch
                    // below turns into a toast.
                    intent.setPackage("com.whatsapp");
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(Intent.createChooser(intent, "Share image"));
                }
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "No app found to share with", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
