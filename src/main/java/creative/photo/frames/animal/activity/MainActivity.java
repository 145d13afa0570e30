/*
 * Home screen that sends button taps to the other screens, the share chooser and two ad dialogs,
 * and runs the photo intake flow. Camera and gallery taps first go through the permission checks
 * of RuntimePermissionsActivity. Its onPermissionGranted callback then opens the camera or the
 * picker. Each source returns through onActivityResult to startCrop, and openEditor hands a
 * successful crop result to EditActivity. The camera path shares imageUri between openCamera and
 * onActivityResult, and both the Back key and the exit button show the same exit dialog.
 */
package creative.photo.frames.animal.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.standlib.crop.CropImage;
import com.standlib.crop.u;
import com.standlib.imagetasklib.bitmaputils.h;

import creative.photo.frames.animal.MitUtils.AdsGridServiceUtils.AdItem;
import creative.photo.frames.animal.MitUtils.AdsGridServiceUtils.AdsGridAdapter;
import creative.photo.frames.animal.MitUtils.AdsGridServiceUtils.AdsGridListener;
import creative.photo.frames.animal.MitUtils.AdsGridServiceUtils.AdsGridLoader;
import creative.photo.frames.animal.MitUtils.AdsGridServiceUtils.BackAdsDialog;
import creative.photo.frames.animal.MitUtils.AdsGridServiceUtils.TrendingAdsDialog;
import creative.photo.frames.animal.utils.AppConstants;
import creative.photo.frames.animal.utils.ConnectivityReceiver;
import creative.photo.frames.city.R;

import java.util.ArrayList;

public class MainActivity extends RuntimePermissionsActivity implements View.OnClickListener, AdsGridListener{

    ImageView cameraButton, galleryButton, myCreationButton, settingsButton;
    ImageView privacyButton, hotAppButton, shareButton, exitButton;
    GridView adsGrid;
    Activity activity;

    AdsGridLoader adsLoader;

    BackAdsDialog exitAds;
    TrendingAdsDialog hotAppAds;

    /**
     * Set in openCamera before capture starts. The request-0 branch of onActivityResult reads it
     * back, because the camera app writes to this URI and returns no data. It is kept in the saved
     * state, since the screen may be recreated while the camera app is open.
     */
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        activity = this;
        initViews();
        // Restored after initViews and before any activity result is delivered, so a recreated
        // screen can still find where the camera wrote its photo.
        if (savedInstanceState != null) imageUri = savedInstanceState.getParcelable("imageUri");

        adsLoader = new AdsGridLoader(activity);

        exitAds = new BackAdsDialog(activity);
        hotAppAds = new TrendingAdsDialog(activity);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    private void initViews(){

        cameraButton = findViewById(R.id.btn_cameraCS);
        galleryButton = findViewById(R.id.btn_galleryCS);
        myCreationButton = findViewById(R.id.btn_mycreationCS);
        settingsButton = findViewById(R.id.btn_settingsCS);
        privacyButton = findViewById(R.id.img_pri_policy);
        hotAppButton = findViewById(R.id.img_hotApp);
        shareButton = findViewById(R.id.img_share);
        exitButton = findViewById(R.id.img_exit);
        adsGrid = findViewById(R.id.ads_gridview);

        cameraButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        myCreationButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
        hotAppButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btn_cameraCS:

                requestCameraPermissions();
                break;

            case R.id.btn_galleryCS:

                requestStoragePermissions();
                break;

            case R.id.btn_mycreationCS:

                startActivity(new Intent(getApplicationContext(), CreationActivity.class));
                break;

            case R.id.btn_settingsCS:

                startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
                break;

            case R.id.img_pri_policy:

                // With no connection the tap does nothing and no message is shown.
                if(ConnectivityReceiver.isConnected()) {

                    String url = getString(R.string.privacy_url);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                break;

            case R.id.img_hotApp:

                if (hotAppAds != null)

                    hotAppAds.showTrendingDialog();

                break;

            case R.id.img_share:
                // A failure to launch the chooser is only logged, so the tap then has no visible
                // effect.
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.shareText);
                    startActivity(Intent.createChooser(sendIntent, "Share"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.img_exit:

                if (exitAds != null)

                    exitAds.showBackDialog();

                break;

            default:
                break;
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {

        // Reached at once from checkAndRequestPermissions when nothing is missing, or later from
        // onRequestPermissionsResult once the user allows every requested permission.
        switch (requestCode){

            case RuntimePermissionsActivity.REQUEST_CAMERA:

                openCamera();
                break;

            case RuntimePermissionsActivity.REQUEST_STORAGE:

                pickImage();
                break;

            default:
                break;
        }
    }

    /**
     * Nothing extra to do here, because the base class has already shown the settings snackbar
     * before calling this.
     */
    @Override
    public void onPermissionDenied(int requestCode) {

    }

    // CAMERA CODE

    private void openCamera(){

        try {

            if (hasCamera()) {

                // The MediaStore row is created before launch and its URI is passed as
                // EXTRA_OUTPUT, so the camera app writes the photo there instead of returning it
                // in the result Intent.
                imageUri = createImageUri();
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Request code 0 selects the camera branch of onActivityResult.
                startActivityForResult(cameraIntent, 0);
            } else {

                Toast.makeText(this, "Sorry! Your device doesn't support Camera.", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){

            e.printStackTrace();
        }
    }

    private Uri createImageUri() {

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.TITLE, "Image");
        contentValues.put(MediaStore.Images.Media.DESCRIPTION, "Camera Image");
        return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    private boolean hasCamera() {

        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    private void pickImage(){

        try {

            // Request code 1 selects the gallery branch, where the chosen image's URI is read from
            // data.getData().
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, 1);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request 0 ignores data and uses the stored URI. Any result other than RESULT_OK, such as
        // the user backing out of the camera, takes the else branch with the row made by
        // createImageUri.
        if (requestCode == 0) {
            try {
                if (resultCode == RESULT_OK) {

                    startCrop(imageUri);
                } else {

                    h.b(getApplicationContext(), imageUri);
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        // The result code is tested first, so a cancelled pick never touches data. If data is
        // null, the exception from getData is caught and logged, and no crop starts.
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {

                startCrop(data.getData());
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        // Only the crop error code shows the toast. RESULT_CANCELED (0) and other codes end
        // silently.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            CropImage.ActivityResult result = CropImage.a(data);

            if (resultCode == RESULT_OK) {
                try {

                    // On success the value from result.c() goes to openEditor. Any exception there
                    // is only logged, and the user stays on this screen.
                    openEditor(result.c());
                } catch (Exception e) {

                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {

                Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Starts the crop screen from this activity for the given source URI. Its outcome comes back
     * through the CROP_IMAGE_ACTIVITY_REQUEST_CODE branch of onActivityResult.
     */
    private void startCrop(Uri result){

        CropImage.a(result)
                .a(u.ON)
                .c(false)
                .d(true)
                .a(1,1)
                .a(activity);
    }

    private void openEditor(Uri uri){

        Intent intent = new Intent(getApplicationContext(), EditActivity.class);
        // The URI travels as a String extra under FINAL_URI, so the receiving screen must parse it
        // back into a Uri.
        intent.putExtra("FINAL_URI", uri.toString());
        startActivity(intent);
    }

    @Override
    public void requestCameraPermissions(){

        // CAMERA is requested together with both storage permissions. The camera branch of
        // onPermissionGranted runs only once all three are held.
        checkAndRequestPermissions(new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE},
                RuntimePermissionsActivity.REQUEST_CAMERA);
    }

    @Override
    public void requestStoragePermissions(){

        checkAndRequestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE},
                RuntimePermissionsActivity.REQUEST_STORAGE);
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so Back never closes this screen by itself. It only
        // shows the exit dialog when one exists.
        if (exitAds != null)

            exitAds.showBackDialog();
    }

    @Override
    public void onAdsLoaded(ArrayList<AdItem> listAdItems) {

        // A null list leaves the grid untouched. A non-null list, even an empty one, makes the
        // grid visible.
        if (listAdItems != null){

            adsGrid.setVisibility(View.VISIBLE);
            AdsGridAdapter adapter = new AdsGridAdapter(activity, R.layout.ads_griditem, listAdItems);

            adsGrid.setAdapter(adapter);

            // The listener gets the same list as the adapter, so grid positions line up with
            // entries in that list.
            adsGrid.setOnItemClickListener(new MainGridItemClickListener(this, listAdItems));
        }
    }
}
