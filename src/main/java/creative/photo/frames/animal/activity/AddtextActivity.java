/*
 * Runs a full-screen Android editor where the user types text and styles a preview by font, solid
 * colour, gradient or pattern, then hands the choices back to the calling screen. onCreate finds
 * the views, loads a banner ad, builds the font, colour and pattern rows, and sets up the toolbar.
 * onClick is the single dispatcher for the fixed buttons: it toggles panels that share one area
 * and turns gradient buttons into applyShader calls. The fields shaderEnabled, patternEnabled,
 * shaderPos, textColor, typefacePos and patternPos hold the current styling. The Done menu item
 * copies that state into the result Intent. populatePatternList must run before setupPatternList,
 * because the latter only iterates the shared list that the former fills.
 */
package creative.photo.frames.animal.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import creative.photo.frames.animal.ShapeUtils.PatternItem;
import creative.photo.frames.animal.utils.AssetRegistry;
import creative.photo.frames.animal.utils.GradientColors;
import creative.photo.frames.city.R;

/**
 * Fixed buttons wired in initViews all route to this class's onClick. The rows built at run time
 * (fonts, solid swatches, patterns) and the dialog and toolbar use separate listener objects, each
 * given this activity.
 */
public class AddtextActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * The fourteen gradient buttons on these two lines map, in declaration order, to gradient
     * indexes 0 to 13 in onClick and applyShader.
     */
    ImageView addNewTextButton, setStyleButton, setColorButton, setPatternButton, rainbowColorButton, yellowOrangeColorButton, redBlueColorButton, orangePinkColorButton, tealGreyColorButton, cyanBlueColorButton, yellowGreenColorButton;
    ImageView ltBlueGreenColorButton, dpOrangeBlueGreyColorButton, dpOrangePurpleColorButton, tealPinkColorButton, purpleOrangeColorButton, tealLightBlueColorButton, cyanLightGreenColorButton;

    ImageView multiColorSelectButton, backColorPaletteButton, backMultiColorPaletteButton;
    /**
     * Single view that shows every styling choice live; its current text and paint shader are what
     * the Done action reads and what applyShader and applyTextColor change.
     */
    TextView previewText;
    /**
     * colorPalette holds the fixed solid-colour controls and multiColorPalette holds the gradient
     * buttons; onClick swaps between them so at most one of the two is opened by a button press.
     */
    LinearLayout colorPalette, multiColorPalette;
    /**
     * The three horizontal rows are filled at run time by setupStyleList, setupPatternList and
     * setupColorList; onClick shows one and hides the rest.
     */
    HorizontalScrollView styleScroll, patternScroll, colorScroll;
    AdView bannerAdView;
    Toolbar toolbar;
    EditText addTextInput;

    String defaultText = "hello";
    /**
     * True while a gradient fills the preview; applyShader does nothing unless this is set, so
     * every gradient case in onClick sets it first. applyTextColor clears it.
     */
    boolean shaderEnabled = false;
    /**
     * Sent back as TEXT_PATTERN_ENABLED; applyTextColor resets it to false together with
     * shaderEnabled when a solid colour is picked.
     */
    boolean patternEnabled = false;
    /**
     * Index 0 to 13 of the chosen gradient, sent back as TEXT_SHADER_POS; it starts at 0, the same
     * index the rainbow button uses.
     */
    int shaderPos = 0;
    /**
     * These start at 0, Java's default for int fields, and are sent back as they stand;
     * typefacePos 0 matches the styleFiles[0] font that onCreate puts on the preview.
     */
    int textColor, typefacePos, patternPos;


    /**
     * Holds the same object as this; it is assigned only after initViews has run.
     */
    Activity activity;
    /**
     * Built once in onCreate before loadBanner reads it; loadBanner would pass null if that order
     * were reversed.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flags are set before setContentView, so the layout is inflated into a window
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_addtext);

        // initViews must run before everything below, because the row builders, loadBanner and the
        // toolbar setup all dereference the fields it assigns.
        initViews();
        activity = this;

        adRequest = new AdRequest.Builder().build();

        loadBanner();

        setupStyleList();
        setupColorList();
        populatePatternList();
        setupPatternList();

        // The toolbar must be installed as the action bar before getSupportActionBar can return a
        // non-null bar for the block below.
        setSupportActionBar(toolbar);

        // The title, title color, back icon and close listener are set only when
        // getSupportActionBar() returns non-null.
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("ADD TEXT");

            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back_black_addtext));

            toolbar.setNavigationOnClickListener(new AddtextCloseListener(this));
        }

        // Starting the preview in the first style font keeps what is shown consistent with
        // typefacePos 0 in the result; an empty styleFiles array would throw here, outside any try
        // block.
        previewText.setTypeface(Typeface.createFromAsset(getAssets(),"style/"+ AssetRegistry.styleFiles[0]));

    }

    /**
     * Binds every fixed view by id and registers this activity as the click listener on the
     * buttons that onClick dispatches; a missing id in the layout leaves a field null and the
     * setOnClickListener call on it throws.
     */
    private void initViews(){
        bannerAdView = findViewById(R.id.banner_adView);
        toolbar = findViewById(R.id.addtext_toolbar);

        colorPalette = findViewById(R.id.layout_colorplatteADDTEXT);
        multiColorPalette = findViewById(R.id.layout_multicolorplatteADDTEXT);


        backColorPaletteButton = findViewById(R.id.btn_backcolorplatterADDTEXT);
        backMultiColorPaletteButton = findViewById(R.id.btn_backmulticolorplatterADDTEXT);
        multiColorSelectButton = findViewById(R.id.btn_multicolorcolorselectADDTEXT);


        rainbowColorButton = findViewById(R.id.btn_rainbowcolorADDTEXT);
        yellowOrangeColorButton = findViewById(R.id.btn_yelloworangecolorADDTEXT);
        redBlueColorButton = findViewById(R.id.btn_redbluecolorADDTEXT);
        orangePinkColorButton = findViewById(R.id.btn_orangepinkcolorADDTEXT);
        tealGreyColorButton = findViewById(R.id.btn_tealgreycolorADDTEXT);
        cyanBlueColorButton = findViewById(R.id.btn_cyanbluecolorADDTEXT);
        yellowGreenColorButton = findViewById(R.id.btn_yellowgreencolorADDTEXT);
        ltBlueGreenColorButton = findViewById(R.id.btn_ltbluegreencolorADDTEXT);
        dpOrangeBlueGreyColorButton = findViewById(R.id.btn_dporangebluegreycolorADDTEXT);
        dpOrangePurpleColorButton = findViewById(R.id.btn_dporangepurplecolorADDTEXT);
        tealPinkColorButton = findViewById(R.id.btn_tealpinkcolorADDTEXT);
        purpleOrangeColorButton = findViewById(R.id.btn_purpleorangecolorADDTEXT);
        tealLightBlueColorButton = findViewById(R.id.btn_teallightbluecolorADDTEXT);
        cyanLightGreenColorButton = findViewById(R.id.btn_cyanlightgreencolorADDTEXT);

        rainbowColorButton.setOnClickListener(this);
        yellowOrangeColorButton.setOnClickListener(this);
        redBlueColorButton.setOnClickListener(this);
        orangePinkColorButton.setOnClickListener(this);
        tealGreyColorButton.setOnClickListener(this);
        cyanBlueColorButton.setOnClickListener(this);
        yellowGreenColorButton.setOnClickListener(this);
        ltBlueGreenColorButton.setOnClickListener(this);
        dpOrangeBlueGreyColorButton.setOnClickListener(this);
        dpOrangePurpleColorButton.setOnClickListener(this);
        tealPinkColorButton.setOnClickListener(this);
        purpleOrangeColorButton.setOnClickListener(this);
        tealLightBlueColorButton.setOnClickListener(this);
        cyanLightGreenColorButton.setOnClickListener(this);


        addNewTextButton = findViewById(R.id.btn_addnewtext);
        setStyleButton = findViewById(R.id.btn_setstyletext);
        setColorButton = findViewById(R.id.btn_setcolortext);
        setPatternButton = findViewById(R.id.btn_setpatterntext);
        previewText = findViewById(R.id.txt_previewtext);
        patternScroll = findViewById(R.id.hscrollview_pattern);
        colorScroll = findViewById(R.id.hscrollview_color);
        styleScroll = findViewById(R.id.hscrollview_style);



        addNewTextButton.setOnClickListener(this);
        setStyleButton.setOnClickListener(this);
        setColorButton.setOnClickListener(this);

        setPatternButton.setOnClickListener(this);

        backColorPaletteButton.setOnClickListener(this);
        backMultiColorPaletteButton.setOnClickListener(this);

        multiColorSelectButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){

            // Toggles the solid palette. When it is already open, only the palette and the two
            // rows are hidden; the gradient palette's visibility is left as it was.
            case R.id.btn_setcolortext:

                // Opening the solid palette hides the gradient palette and the pattern and style
                // rows, which share its area.
                if (colorPalette.getVisibility() == View.GONE){
                    colorPalette.setVisibility(View.VISIBLE);
                    multiColorPalette.setVisibility(View.GONE);

                    patternScroll.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);

                }else{

                    colorPalette.setVisibility(View.GONE);

                    patternScroll.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                }

                break;

            // Closes the solid palette without opening any other panel.
            case R.id.btn_backcolorplatterADDTEXT:

                colorPalette.setVisibility(View.GONE);

                break;


            // Steps back from the gradient palette to the solid palette, and only when the
            // gradient palette is actually showing.
            case R.id.btn_backmulticolorplatterADDTEXT:

                if(multiColorPalette.getVisibility() == View.VISIBLE){
                    multiColorPalette.setVisibility(View.GONE);
                    colorPalette.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.btn_addnewtext:

                showAddTextDialog();

                break;

            // Opening the font row hides every other panel first; pressing again while it is open
            // hides all four areas.
            case R.id.btn_setstyletext:

                if (styleScroll.getVisibility() == View.GONE){

                    patternScroll.setVisibility(View.GONE);
                    colorPalette.setVisibility(View.GONE);
                    multiColorPalette.setVisibility(View.GONE);

                    styleScroll.setVisibility(View.VISIBLE);
                }else {

                    styleScroll.setVisibility(View.GONE);
                    colorPalette.setVisibility(View.GONE);
                    multiColorPalette.setVisibility(View.GONE);
                    patternScroll.setVisibility(View.GONE);

                }

                break;

            // Swaps to the gradient palette only while the solid palette is open, so the gradient
            // buttons are reached through the solid palette.
            case R.id.btn_multicolorcolorselectADDTEXT:

                if(colorPalette.getVisibility() == View.VISIBLE){
                    colorPalette.setVisibility(View.GONE);
                    multiColorPalette.setVisibility(View.VISIBLE);
                }

                break;

            // Same toggle rule as the font row, applied to the pattern row.
            case R.id.btn_setpatterntext:

                if (patternScroll.getVisibility() == View.GONE){
                    patternScroll.setVisibility(View.VISIBLE);
                    colorPalette.setVisibility(View.GONE);
                    multiColorPalette.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                }else {

                    patternScroll.setVisibility(View.GONE);
                    colorPalette.setVisibility(View.GONE);
                    multiColorPalette.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                }

                break;

            // Each gradient case records its index for the result and then renders it. For
            // example, the teal-pink button stores 10 and applyShader(10) loads getGradient10.
            case R.id.btn_rainbowcolorADDTEXT:
                shaderEnabled = true;
                shaderPos=0;
                applyShader(0);
                break;

            case R.id.btn_yelloworangecolorADDTEXT:
                shaderEnabled = true;
                shaderPos=1;
                applyShader(1);
                break;

            case R.id.btn_redbluecolorADDTEXT:
                shaderEnabled = true;
                shaderPos=2;
                applyShader(2);
                break;

            case R.id.btn_orangepinkcolorADDTEXT:
                shaderEnabled = true;
                shaderPos=3;
                applyShader(3);
                break;

            case R.id.btn_tealgreycolorADDTEXT:
                shaderEnabled = true;
                shaderPos=4;
                applyShader(4);
                break;

            case R.id.btn_cyanbluecolorADDTEXT:
                shaderEnabled = true;
                shaderPos=5;
                applyShader(5);
                break;

            case R.id.btn_yellowgreencolorADDTEXT:
                shaderEnabled = true;
                shaderPos=6;
                applyShader(6);
                break;

            case R.id.btn_ltbluegreencolorADDTEXT:
                shaderEnabled = true;
                shaderPos=7;
                applyShader(7);
                break;

            case R.id.btn_dporangebluegreycolorADDTEXT:
                shaderEnabled = true;
                shaderPos=8;
                applyShader(8);
                break;

            case R.id.btn_dporangepurplecolorADDTEXT:
                shaderEnabled = true;
                shaderPos=9;
                applyShader(9);
                break;

            case R.id.btn_tealpinkcolorADDTEXT:
                shaderEnabled = true;
                shaderPos=10;
                applyShader(10);
                break;

            case R.id.btn_purpleorangecolorADDTEXT:
                shaderEnabled = true;
                shaderPos=11;
                applyShader(11);
                break;

            case R.id.btn_teallightbluecolorADDTEXT:
                shaderEnabled = true;
                shaderPos=12;
                applyShader(12);
                break;

            case R.id.btn_cyanlightgreencolorADDTEXT:
                shaderEnabled = true;
                shaderPos=13;
                applyShader(13);
                break;

            default:
                break;

        }

    }


    /**
     * Builds one tappable "Style" label per font file in AssetRegistry.styleFiles, each drawn in
     * its own typeface, and adds them as one horizontal row to styleScroll.
     */
    private void setupStyleList(){
        try {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            for (int i = 0 ; i<AssetRegistry.styleFiles.length; i++) {
                TextView fontView = new TextView(this);
                linearLayout.addView(fontView);
                fontView.setText("Style");
                fontView.setTextColor(Color.BLACK);
                fontView.setTextSize(24);
                // Loads each typeface from the assets folder "style/". If any file fails to load,
                // the exception skips the addView below, so no font row is attached at all.
                fontView.setTypeface(Typeface.createFromAsset(getAssets(),"style/"+ AssetRegistry.styleFiles[i]));
                fontView.setPadding(20, 8,20,8);
                linearLayout.setBackgroundColor(Color.parseColor("#bcbcbc"));

                fontView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // The listener receives the loop index i, which is the font's position in
                // styleFiles, the same position scheme onCreate uses for the initial font.
                fontView.setOnClickListener(new FontClickListener(this, i));
            }
            styleScroll.addView(linearLayout);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a swatch row from GradientColors.getColors(); an empty list leaves colorScroll with
     * no row.
     */
    private void setupColorList(){
        try {
            if(!GradientColors.getColors().isEmpty()) {
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                for (int j = 0; j < GradientColors.getColors().size(); j++) {
                    ImageView imageView = new ImageView(this);
                    // Each swatch's view id is its list index j and its tag is the colour value,
                    // so the shared AddtextTagClickListener can tell swatches apart without
                    // per-index listener objects.
                    imageView.setId(j);
                    imageView.setTag(GradientColors.getColors().get(j));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageResource(R.drawable.img_color);
                    // The list element is cast to int for the filter; MULTIPLY tints the single
                    // img_color drawable with that swatch's colour.
                    imageView.setColorFilter(new PorterDuffColorFilter((int) GradientColors.getColors().get(j), PorterDuff.Mode.MULTIPLY));
                    linearLayout.addView(imageView);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    imageView.setOnClickListener(new AddtextTagClickListener(this));

                }
                colorScroll.addView(linearLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches the preview to a plain colour and stores it in textColor for the result. When a
     * gradient or pattern was active, the paint's shader is removed first, because Android draws
     * text with a shader in preference to the paint colour. Both flags are also reset so the
     * result no longer reports that effect.
     */
    final void applyTextColor(int color) {
        try {
            if (shaderEnabled || patternEnabled) {
                previewText.getPaint().setShader(null);
                previewText.setTextColor(color);

                textColor = color;
                shaderEnabled = false;
                patternEnabled=false;
            } else {
                previewText.setTextColor(color);
                textColor = color;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the pattern thumbnail row from AssetRegistry.patterns. It relies on
     * populatePatternList having filled that list, or the row is empty.
     */
    private void setupPatternList() {
        try {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < AssetRegistry.patterns.size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Decodes each pattern drawable at a requested 90 by 90 size for its thumbnail;
                // the view below is 100 by 100 pixels, and CENTER_CROP fills it.
                imageView.setImageBitmap(AssetRegistry.decodeScaledBitmap(getResources(), AssetRegistry.patterns.get(i).getResourceId(), 90, 90));
                linearLayout.addView(imageView);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
                // The listener gets index i, the pattern's position in AssetRegistry.patterns.
                imageView.setOnClickListener(new TextureClickListener(this, i));
            }
            patternScroll.addView(linearLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the addtext_menu resource, whose addtext_done item is handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.addtext_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId())
        {


            // Returns every styling value under fixed keys with RESULT_OK; the text is read from
            // the preview, not the input field, so it is whatever the preview shows at this
            // moment.
            case R.id.addtext_done:

                Intent sendTextData = new Intent();
                sendTextData.putExtra("TEXT", previewText.getText().toString());
                sendTextData.putExtra("TEXT_COLOR", textColor);
                sendTextData.putExtra("TEXT_TYPEFACE_POS", typefacePos);
                sendTextData.putExtra("TEXT_PATTERN_POS", patternPos);

                sendTextData.putExtra("TEXT_PATTERN_ENABLED", patternEnabled);

                sendTextData.putExtra("TEXT_SHADER_POS", shaderPos);
                sendTextData.putExtra("TEXT_SHADER_ENABLED", shaderEnabled);

                setResult(RESULT_OK, sendTextData);

                finish();

                return true;


            default:

                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * No result Intent is set on this path, so the caller gets the Activity default
     * RESULT_CANCELED and none of the extras.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

        finish();

    }

    /**
     * Fills the static AssetRegistry.patterns list with the 52 pattern drawables only when it is
     * empty. The list outlives this activity, so later launches reuse it instead of appending a
     * second copy, and positions stay 0 to 51 in the order below.
     */
    private void populatePatternList(){
        try{
            if (AssetRegistry.patterns.isEmpty()) {
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern1));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern2));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern3));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern4));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern5));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern6));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern7));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern8));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern9));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern10));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern11));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern12));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern13));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern14));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern15));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern16));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern17));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern18));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern19));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern20));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern21));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern22));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern23));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern24));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern25));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern26));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern27));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern28));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern29));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern30));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern31));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern32));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern33));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern34));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern35));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern36));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern37));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern38));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern39));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern40));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern41));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern42));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern43));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern44));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern45));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern46));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern47));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern48));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern49));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern50));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern51));
                AssetRegistry.patterns.add(new PatternItem(R.drawable.pattern52));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Shows a dialog whose text field is kept in the addTextInput field; each call replaces that
     * reference with the newest dialog's field. The OK and CANCEL listeners are handed this
     * activity rather than the field.
     */
    final void showAddTextDialog() {
        try {
            // Inflated with a null parent because the dialog builder, not an existing view group,
            // becomes the container through setView.
            View v = LayoutInflater.from(this).inflate(R.layout.addtext_edittext, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertNativeStyle);
            builder.setTitle("Add New Text");
            builder.setView(v);
            addTextInput = v.findViewById(R.id.edt_addtext);

            // Focus is requested so the field is the active input as soon as the dialog appears.
            addTextInput.requestFocus();
            addTextInput.setHint("Enter Text");

            addTextInput.setTextColor(Color.parseColor("#4d6571"));
            builder.setPositiveButton("OK", new TextDialogOkListener(this));
            builder.setNegativeButton("CANCEL", new TextDialogCancelListener(this));
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Fills the preview text with the gradient chosen by index.
    public void applyShader(int selectedShader) {
        int[] colors = new int[0];
        try {
            if (shaderEnabled) {
                if (selectedShader == 0) {
                    colors = GradientColors.getGradient0();
                } else if (selectedShader == 1) {
                    colors = GradientColors.getGradient1();
                } else if (selectedShader == 2) {
                    colors = GradientColors.getGradient2();
                } else if (selectedShader == 3) {
                    colors = GradientColors.getGradient3();
                } else if (selectedShader == 4) {
                    colors = GradientColors.getGradient4();
                } else if (selectedShader == 5) {
                    colors = GradientColors.getGradient5();
                } else if (selectedShader == 6) {
                    colors = GradientColors.getGradient6();
                } else if (selectedShader == 7) {
                    colors = GradientColors.getGradient7();
                }else if (selectedShader == 8) {
                    colors = GradientColors.getGradient8();
                }else if (selectedShader == 9) {
                    colors = GradientColors.getGradient9();
                }else if (selectedShader == 10) {
                    colors = GradientColors.getGradient10();
                }else if (selectedShader == 11) {
                    colors = GradientColors.getGradient11();
                }else if (selectedShader == 12) {
                    colors = GradientColors.getGradient12();
                }else if (selectedShader == 13) {
                    colors = GradientColors.getGradient13();
                }
                // The gradient runs vertically over the first 150 pixels and MIRROR tiling
                // reflects it beyond that. For example, at y 200 the colour equals the one at y
                // 100, so taller text keeps alternating instead of clamping to the last colour.
                Shader textShader = new LinearGradient(0.0f, 0.0f, 0.0f, 150.0f, colors, null, Shader.TileMode.MIRROR);
                Matrix matrix = new Matrix();
                matrix.setRotate(180.0f);
                textShader.setLocalMatrix(matrix);
                // Renders the preview through a software layer that uses the TextView's own paint,
                // the same paint object that receives the shader below.
                previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, previewText.getPaint());
                // Sets the preview's current text back onto it, which asks the view to lay out and
                // draw again before the new shader is attached.
                setPreviewText(previewText.getText().toString());
                previewText.getPaint().setShader(textShader);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both branches leave the view holding text: a non-empty argument replaces it and an empty one
     * sets the view's current text again, so the visible text never becomes empty through this
     * method. A null argument throws on equals and is caught.
     */
    void setPreviewText(String pText) {
        try {
            if (!pText.equals("")) {
                previewText.setText(pText);
            } else {
                String getText = previewText.getText().toString();
                previewText.setText(getText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the banner only when the isAdVisible boolean resource is true; otherwise bannerAdView
     * never receives a request or listener.
     */
    private void loadBanner(){
        if (getResources().getBoolean(R.bool.isAdVisible)){

            bannerAdView.loadAd(adRequest);
            // The ad listener is attached after loadAd is called, and it is given this activity.
            bannerAdView.setAdListener(new AddtextAdListener(this));
        }
    }

}
