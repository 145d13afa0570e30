/*
 * Settings screen with rating, more-apps, privacy and four social links, plus a recommended-apps
 * list and an interstitial ad. onCreate builds the views, the ad request and the interstitial,
 * then sets up the toolbar and an AdsListLoader. The recommended section appears only when
 * onItemsLoaded receives a non-null list. Each link in onClick opens only while
 * ConnectivityReceiver reports a connection. Leaving through Back tries to show a loaded
 * interstitial before the screen finishes.
 */
package creative.photo.frames.animal.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import creative.photo.frames.animal.MitUtils.AdsGridServiceUtils.AdItem;
import creative.photo.frames.animal.MitUtils.AdsGridServiceUtils.AdsGridAdapter;
import creative.photo.frames.animal.MitUtils.AdsGridServiceUtils.AdsListLoader;
import creative.photo.frames.animal.MitUtils.AdsGridServiceUtils.ItemsCallback;
import creative.photo.frames.animal.MitUtils.AdsLauncher;
import creative.photo.frames.animal.utils.ConnectivityReceiver;
import creative.photo.frames.animal.utils.SocialLinks;
import creative.photo.frames.city.R;

import java.util.ArrayList;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener, ItemsCallback {

    Toolbar toolbar;
    Activity activity;

    TextView rateNowButton, moreAppsButton, privacyButton;
    ImageView facebookButton, twitterButton, whatsappButton, instagramButton;

    LinearLayout recommendedLayout;
    ListView recommendedList;
    AdsListLoader adsHelper;

    InterstitialAd interstitialAd;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        initViews();

        // activity and adRequest must be set before loadInterstitial, because it builds the
        // InterstitialAd from activity and loads it with adRequest.
        activity = this;
        adRequest = new AdRequest.Builder().build();
        loadInterstitial();

        setSupportActionBar(toolbar);

        adsHelper = new AdsListLoader(activity);

        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Settings");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back_black_addtext));
            // Navigation-icon taps go to SettingsBackClickListener instead of being handled as the
            // home-as-up menu item.
            toolbar.setNavigationOnClickListener(new SettingsBackClickListener(this));
        }
    }

    private void initViews() {

        toolbar = findViewById(R.id.setting_toolbar);

        rateNowButton = findViewById(R.id.btn_ratenowST);
        moreAppsButton = findViewById(R.id.btn_moreappsST);
        privacyButton = findViewById(R.id.btn_privacyST);

        facebookButton = findViewById(R.id.btn_facebookST);
        twitterButton = findViewById(R.id.btn_twitterST);
        whatsappButton = findViewById(R.id.btn_whatsappST);
        instagramButton = findViewById(R.id.btn_instagramST);

        recommendedLayout = findViewById(R.id.layout_recommendedappST);
        recommendedList = findViewById(R.id.list_recommendedapps);

        rateNowButton.setOnClickListener(this);
        moreAppsButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        whatsappButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        // The privacy button has its own listener, so onClick has no case for it.
        privacyButton.setOnClickListener(new SettingsPrivacyClickListener(this));
    }

    @Override
    public void onClick(View v) {

        // Every case checks the connection first, and when offline the tap is ignored without
        // feedback. Ids not listed fall through the switch.
        switch (v.getId()) {

            case R.id.btn_ratenowST:

                if (ConnectivityReceiver.isConnected()) {

                    AdsLauncher.openRateNow(activity);
                }
                break;

            case R.id.btn_moreappsST:

                if (ConnectivityReceiver.isConnected()) {

                    AdsLauncher.openMoreApps(activity);
                }
                break;

            case R.id.btn_facebookST:

                if (ConnectivityReceiver.isConnected()) {

                    SocialLinks.openFacebook(activity);
                }
                break;

            case R.id.btn_twitterST:

                if (ConnectivityReceiver.isConnected()) {

                    SocialLinks.openTwitter(activity);
                }
                break;

            case R.id.btn_whatsappST:

                if (ConnectivityReceiver.isConnected()) {

                    SocialLinks.openWhatsapp(activity);
                }
                break;

            case R.id.btn_instagramST:

                if (ConnectivityReceiver.isConnected()) {

                    SocialLinks.openInstagram(activity);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // The interstitial is shown after super.onBackPressed has begun finishing this screen, and
        // finish is then called again.
        super.onBackPressed();
        showInterstitial();
        finish();
    }

    // Recommended Apps

    @Override
    public void onItemsLoaded(ArrayList<AdItem> adItemList) {

        // A null list leaves the recommended section as the layout defines it. The adapter and the
        // click listener share one list, so positions match items.
        if (adItemList != null) {

            recommendedLayout.setVisibility(View.VISIBLE);

            AdsGridAdapter adapter = new AdsGridAdapter(activity, R.layout.ads_listitem, adItemList);
            recommendedList.setAdapter(adapter);

            recommendedList.setOnItemClickListener(new SettingsItemClickListener(this, adItemList));
        }
    }

    // INTERSTIAL AD

    private void loadInterstitial() {

        // With the isAdVisible flag false, no InterstitialAd is created and the field stays null.
        if (getResources().getBoolean(R.bool.isAdVisible)) {

            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new SettingsAdListener(this));
        }
    }

    /**
     * Tests the same flag as loadInterstitial before touching interstitialAd, because with the
     * flag false the field was never set. An ad that is still loading is skipped, not waited for.
     */
    public void showInterstitial() {

        if (getResources().getBoolean(R.bool.isAdVisible)) {

            if (interstitialAd.isLoaded())

                interstitialAd.show();
        }
    }
}
