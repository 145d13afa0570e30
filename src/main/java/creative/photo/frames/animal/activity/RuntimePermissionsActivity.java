/*
 * Base screen that checks a group of runtime permissions and reports the outcome through two
 * abstract callbacks. A subclass passes a permission list and a request code to
 * checkAndRequestPermissions. If every permission is already held, onPermissionGranted runs at
 * once; otherwise the system dialog asks for the missing ones. The answer arrives in
 * onRequestPermissionsResult, which grants only when every entry was granted. On any denial it
 * shows a snackbar with a settings action and calls onPermissionDenied.
 */
package creative.photo.frames.animal.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import creative.photo.frames.city.R;

import java.util.ArrayList;
import java.util.List;

public abstract class RuntimePermissionsActivity extends AppCompatActivity {

    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_STORAGE = 200;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum stays 0 only when every
        // entry is granted. For example, [0, -1, 0] sums to -1.
        int result = 0;
        for(int p : grantResults){
            result += p;
        }

        // The length test sends an empty result array, which is what an interrupted request
        // delivers, to the denied branch.
        if (grantResults.length > 0 && result == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(requestCode);
        } else {

            //Snackbar Settings Option
            try {

                // The SETTING action goes to PermissionSettingsClickListener with this activity,
                // and the message is recoloured through the support library's snackbar_text view.
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.runtime_permission_msg), Snackbar.LENGTH_LONG)
                        .setAction("SETTING", new PermissionSettingsClickListener(this))
                        .setActionTextColor(Color.RED);

                View sbView = snackbar.getView();
                android.widget.TextView textView = sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.CYAN);
                snackbar.show();

                // This call sits inside the try, so if building the snackbar throws, the subclass
                // is not told of the denial.
                onPermissionDenied(requestCode);
            }catch (Exception e){

                e.printStackTrace();
            }
        }
    }

    public void checkAndRequestPermissions(String[] permissions, int requestCode) {

        // Only permissions not yet held are passed on, so the system dialog does not ask again for
        // one already granted.
        String[] deniedPermissions = filterDeniedPermissions(permissions);

        if (deniedPermissions.length == 0) {

            onPermissionGranted(requestCode);
        } else {

            boolean showRationale = false;
            // Each denied entry adds -1, so with at least one missing permission the sum is
            // negative and the request is made.
            int check = 0;
            for (String p : deniedPermissions) {
                check += ContextCompat.checkSelfPermission(this, p);
                showRationale = showRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, p);
            }
            if (check != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this, deniedPermissions, requestCode);
            } else {

                onPermissionGranted(requestCode);
            }
        }
    }

    /**
     * Checks each permission against the application context and returns the ones not granted, in
     * input order. An empty input gives an empty array.
     */
    public String[] filterDeniedPermissions(String[] permissions) {

        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {

            if (ContextCompat.checkSelfPermission(this.getApplicationContext(), permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {

                deniedPermissions.add(permissions[i]);
            }
        }
        // Create array from list
        String[] simpleArray = new String[deniedPermissions.size()];
        return deniedPermissions.toArray(simpleArray);
    }

    public void requestCameraPermissions(){

        checkAndRequestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                RuntimePermissionsActivity.REQUEST_CAMERA);
    }

    public void requestStoragePermissions(){

        checkAndRequestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                RuntimePermissionsActivity.REQUEST_STORAGE);
    }

    public abstract void onPermissionGranted(int requestCode);

    public abstract void onPermissionDenied(int requestCode);
}
