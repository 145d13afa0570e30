/*
 * Smiley picker that shows one of eight smiley sets in a grid and returns the user's pick to the
 * caller. The category buttons swap the grid's adapter and reset the selection. The Done menu item
 * returns the category and position with RESULT_OK once selected is true, and otherwise shows a
 * prompt. The screen runs full screen, with a toolbar whose navigation icon goes to
 * SmileyCloseClickListener. A banner ad loads only when isAdVisible is set.
 */
package creative.photo.frames.animal.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.standlib.imagetasklib.bitmaputils.g;

import creative.photo.frames.animal.utils.AppConstants;
import creative.photo.frames.city.R;

public class SmileyActivity extends AppCompatActivity implements View.OnClickListener{

    Toolbar toolbar;
    Activity activity;
    GridView smileyGrid;
    SmileyAdapter smileyAdapter;

    ImageView cakeButton, cartoonButton, comicButton, emojiButton, faceButton, flowerButton, glassButton, loveButton;
    AdView adView;
    AdRequest adRequest;

    /**
     * Category codes are the strings "1" to "8", in the order cake, cartoon, comic, emoji, face,
     * flower, glass, love. They are returned to the caller as CATAGORY_NAME.
     */
    String category = "";
    /**
     * selected and selectedPosition describe a pick within the current category. Every category
     * switch resets them to false and -1, so a pick never carries over to another set.
     */
    boolean selected = false;
    int selectedPosition = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flags are set before setContentView, so the layout is shown without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_smiley);

        initViews();

        activity = this;
        // adRequest is built before loadBannerAd, which passes it to adView.loadAd.
        adRequest = new AdRequest.Builder().build();
        loadBannerAd();

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("ADD SMILEY");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back_black_addtext));
            toolbar.setNavigationOnClickListener(new SmileyCloseClickListener(this));
        }

        // The starting state matches a tap on the cake button: category "1" with cakeSmileys.
        category = "1";
        smileyAdapter = new SmileyAdapter(this, getApplicationContext(), AppConstants.cakeSmileys);
        smileyGrid.setAdapter(smileyAdapter);

        // This one SmileyItemClickListener stays attached when the adapter is later swapped,
        // because setAdapter does not clear the grid's item click listener.
        smileyGrid.setOnItemClickListener(new SmileyItemClickListener(this));
    }

    private void initViews(){

        adView = findViewById(R.id.banner_adView);

        toolbar = findViewById(R.id.smiley_toolbar);
        smileyGrid = findViewById(R.id.gridview_smiley);

        cakeButton = findViewById(R.id.btn_cakeSMILEY);
        cartoonButton = findViewById(R.id.btn_cartoonSMILEY);
        comicButton = findViewById(R.id.btn_comicSMILEY);
        emojiButton = findViewById(R.id.btn_emojiSMILEY);
        faceButton = findViewById(R.id.btn_faceSMILEY);
        flowerButton = findViewById(R.id.btn_flowerSMILEY);
        glassButton = findViewById(R.id.btn_glassSMILEY);
        loveButton = findViewById(R.id.btn_loveSMILEY);

        cakeButton.setOnClickListener(this);
        cartoonButton.setOnClickListener(this);
        comicButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        faceButton.setOnClickListener(this);
        flowerButton.setOnClickListener(this);
        glassButton.setOnClickListener(this);
        loveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Each case builds a fresh SmileyAdapter over the matching AppConstants array. For
        // example, the flower button sets category "6" and shows flowerSmileys.
        switch (v.getId()){

            case R.id.btn_cakeSMILEY:

                category = "1";
                selectedPosition= -1;
                selected = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.cakeSmileys));
                break;

            case R.id.btn_cartoonSMILEY:

                category = "2";
                selectedPosition= -1;
                selected = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.cartoonSmileys));
                break;

            case R.id.btn_comicSMILEY:

                category = "3";
                selectedPosition= -1;
                selected = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.comicSmileys));
                break;

            case R.id.btn_emojiSMILEY:

                category = "4";
                selectedPosition= -1;
                selected = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.emojiSmileys));
                break;

            case R.id.btn_faceSMILEY:

                category = "5";
                selectedPosition= -1;
                selected = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.faceSmileys));
                break;

            case R.id.btn_flowerSMILEY:

                category = "6";
                selectedPosition= -1;
                selected = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.flowerSmileys));
                break;

            case R.id.btn_glassSMILEY:

                category = "7";
                selectedPosition= -1;
                selected = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.glassSmileys));
                break;

            case R.id.btn_loveSMILEY:

                category = "8";
                selectedPosition= -1;
                selected = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.loveSmileys));
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.smiley_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;

        switch (item.getItemId()){

            case R.id.smiley_done:

                // Without a selection the screen stays open and only the prompt is shown. The item
                // is reported as handled either way.
                if (selected) {

                    Intent intent = new Intent();
                    // The keys CATAGORY_NAME and SELECT_SMILEY_POSITION are the contract with the
                    // caller. For example, a pick in the comic set returns "3" with the chosen
                    // position.
                    intent.putExtra("CATAGORY_NAME", category);
                    intent.putExtra("SELECT_SMILEY_POSITION", selectedPosition);
                    setResult(RESULT_OK, intent);
                    finish();
                }else {

                    g.a(getApplicationContext(), "Select Atleast 1 Smiley");
                }

                result = true;
                break;

            default:

                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Back closes the screen without calling setResult, so the caller receives
        // RESULT_CANCELED.
        finish();
    }

    // BANNER AD

    private void loadBannerAd(){

        // With isAdVisible false the banner view is never loaded. The listener is attached only
        // when a load is started.
        if (getResources().getBoolean(R.bool.isAdVisible)) {

            adView.loadAd(adRequest);
            adView.setAdListener(new SmileyAdListener(this));
        }
    }
}
