/*
 * Runs the photo editing screen. It starts LoadImageTask on the URI passed as FINAL_URI, then lets
 * the user pick a frame and layer up to three cropped photos, clip-art stickers and text stickers
 * over it. Gallery, crop, sticker and text screens return through onActivityResult, which uses the
 * request code to call addShape, addClipArt or addTextSticker. Each of these adds a view to
 * editLayout or stickerLayout and then calls refreshStickerState to clear the selection in both
 * layers. A rewarded video unlocks the frame at frameUnlockIndex, saves the static unlock arrays
 * to SharedPreferences, and onResume rebuilds the frame list from those arrays.
 */
package creative.photo.frames.animal.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.standlib.crop.CropImage;

import creative.photo.frames.animal.ShapeUtils.ShapeItem;
import creative.photo.frames.animal.ShapeUtils.ShapeView;
import creative.photo.frames.animal.StickUtils.ClipArt;
import creative.photo.frames.animal.StickUtils.StickerTextView;
import creative.photo.frames.animal.StickUtils.StickerView;
import creative.photo.frames.animal.utils.AppConstants;
import creative.photo.frames.animal.utils.AssetRegistry;
import creative.photo.frames.animal.utils.FilePathResolver;
import creative.photo.frames.animal.utils.ImageBitmapLoader;
import creative.photo.frames.animal.utils.PrefUtils;
import creative.photo.frames.city.R;

/**
 * Acts as the click listener for every view registered in findViews and as the rewarded video
 * listener, so all rewardedVideoAd events arrive at this instance.
 */
public class EditActivity extends RuntimePermissionsActivity implements View.OnClickListener,RewardedVideoAdListener {

    /**
     * Parsed from the FINAL_URI extra in onCreate and handed to LoadImageTask.
     */
    Uri imageUri;
    RecyclerView recyclerShape, recyclerFrame, recyclerEffect;
    ImageView frameImage, btnBack, btnBackShape, btnBackFrame, btnBackEffect;
    ImageView btnConfirmNav;
    Bitmap originalBitmap;
    ShapeAdapter shapeAdapter;

    /**
     * editLayout holds the masked photo ShapeViews, and deselectShapes walks it. stickerLayout
     * holds ClipArt and StickerTextView children, which deselectClipArts and hideStickerControls
     * walk.
     */
    RelativeLayout editLayout, stickerLayout;
    LinearLayout navMenuLayout, shapeLayout, frameLayout, effectLayout;
    LinearLayout btnAddNav, btnShapeNav, btnFrameNav, btnEffectNav, btnStickerNav, btnTextNav, opacityShapeLayout;
    boolean unlockSaved;
    StickerTextView textSticker;
    com.lyrebirdstudio.lyrebirdlibrary.ab effectPicker;
    /*Pattern and Color Combination shader implemented*/
    ClipArt clipArtSticker;
    ShapeView shapeSticker;
    Activity activity;
    AdRequest adRequest;
    InterstitialAd interstitialAd;
    FrameAdapter frameAdapter;

    SeekBar seekOpacity;
    int pendingIndex;
    /**
     * sourceBitmap is the unmasked bitmap of the most recently added photo. workingBitmap is its
     * mutable copy for effects. maskBitmap and resultBitmap are reassigned on every applyMask
     * call.
     */
    Bitmap sourceBitmap, workingBitmap, maskBitmap, resultBitmap;
    /**
     * Becomes true once a rewarded video has loaded.
     */
    boolean adLoaded = false;
    int shapeCount = 0;
    /**
     * shapeIdCounter is incremented before use, so shape view ids start at 1, while clip-art and
     * text ids are taken before incrementing and start at 0. selectedSticker is set to -1 when the
     * empty edit area is tapped. frameUnlockIndex picks the frame that addRewardAmount unlocks.
     */
    int shapeIndex = 0, shapeIdCounter = 0, clipArtIdCounter = 0, textIdCounter = 0, selectedSticker = 0, selectedPosition = 0, frameUnlockIndex = 0;
    /**
     * These start false and are set true when a shape, clip art or text is added. Nothing shown
     * sets them back, so once one is true, refreshStickerState clears selection on every later
     * call.
     */
    boolean hasShape = false, hasClipArt = false, hasText = false;
    /**
     * Must be true before the shape or effect panel will open. Adding any item or tapping the
     * empty edit area sets it back to false.
     */
    boolean imageSelected = false;
    /*reward video ad*/
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Running sum of reward amounts earned during this activity instance.
     */
    private int rewardTotal;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The fullscreen flag is set before setContentView so the first layout pass already covers
        // the whole window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);
        // Every view field is assigned here, so this must run before the lists are configured
        // below and before onResume sets the frame adapter.
        findViews();

        /*rewarded video ad initialize*/
        MobileAds.initialize(this, getResources().getString(R.string.REWARDED_APP_ID));
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        // loadInterstitialAd builds the InterstitialAd from this field and loads it with
        // adRequest, so both must be set before that call.
        activity = this;
        adRequest = new AdRequest.Builder().build();
        loadInterstitialAd();
        try {
            Intent intent = getIntent();
            if (intent != null) {
                // If the FINAL_URI extra is missing, Uri.parse receives null and throws. The catch
                // only logs it, so the screen opens without starting the image task.
                imageUri = Uri.parse(intent.getStringExtra("FINAL_URI"));
                new LoadImageTask(this, imageUri).execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Each RecyclerView gets its own LayoutManager, because a LayoutManager can be attached to
        // only one RecyclerView at a time.
        LinearLayoutManager shapeLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager frameLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerShape.setLayoutManager(shapeLayoutManager);
        recyclerFrame.setLayoutManager(frameLayoutManager);
        /*RecyclerView Effect list*/
        LinearLayoutManager effectLayoutManager = new LinearLayoutManager(this);
        effectLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerEffect.setLayoutManager(effectLayoutManager);
    }

    /**
     * Binds every view field and registers this activity as the click listener on the navigation
     * buttons, the back buttons, three panels and the edit area.
     */
    private void findViews() {
        frameImage = findViewById(R.id.imageFrame);
        editLayout = findViewById(R.id.relative_edit);
        stickerLayout = findViewById(R.id.relative_stickerview);

        recyclerFrame = findViewById(R.id.recyclerViewFrame);
        recyclerShape = findViewById(R.id.recyclerViewShape);
        recyclerEffect = findViewById(R.id.recyclerViewEffect);

        navMenuLayout = findViewById(R.id.layout_navigation_menu);
        shapeLayout = findViewById(R.id.layout_shape);
        frameLayout = findViewById(R.id.layout_frame);
        effectLayout = findViewById(R.id.layout_effect);
        opacityShapeLayout = findViewById(R.id.layout_opacity_shape);

        btnAddNav = findViewById(R.id.btn_addNAVMENU);
        btnShapeNav = findViewById(R.id.btn_shapeNAVMENU);
        btnFrameNav = findViewById(R.id.btn_frameNAVMENU);
        btnEffectNav = findViewById(R.id.btn_effectNAVMENU);
        btnStickerNav = findViewById(R.id.btn_stickerNAVMENU);
        btnTextNav = findViewById(R.id.btn_textNAVMENU);
        btnConfirmNav = findViewById(R.id.btn_confirmNAVMENU);

        btnBack = findViewById(R.id.btn_back);
        btnBackShape = findViewById(R.id.btn_back_shape);
        btnBackFrame = findViewById(R.id.btn_back_frame);
        btnBackEffect = findViewById(R.id.btn_back_effect);

        seekOpacity = findViewById(R.id.seekbar_opacity_shape);

        btnAddNav.setOnClickListener(this);
        btnShapeNav.setOnClickListener(this);
        btnFrameNav.setOnClickListener(this);
        btnEffectNav.setOnClickListener(this);
        btnStickerNav.setOnClickListener(this);
        btnTextNav.setOnClickListener(this);
        btnConfirmNav.setOnClickListener(this);

        btnBackShape.setOnClickListener(this);
        btnBackFrame.setOnClickListener(this);
        btnBackEffect.setOnClickListener(this);

        navMenuLayout.setOnClickListener(this);
        shapeLayout.setOnClickListener(this);
        frameLayout.setOnClickListener(this);

        editLayout.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Dispatches on the id of the tapped view. Panel buttons swap which panel is visible, and
        // the add, sticker and text buttons start other screens whose results come back in
        // onActivityResult.
        switch (view.getId()) {
            // Registering a listener makes the menu clickable, so taps on its empty area stop here
            // and do nothing instead of passing to views beneath it.
            case R.id.layout_navigation_menu:
                break;
            case R.id.btn_addNAVMENU:
                // Clears the current selection before adding a photo, so the next shape starts
                // with nothing selected.
                imageSelected = false;
                selectedPosition = 0;
                // AssetRegistry.shapeItems is static and gets one entry per added photo, so this caps
                // photos at 3. It is emptied in onDestroy.
                if (AssetRegistry.shapeItems.size() == 3) { //limit added photos
                    com.standlib.imagetasklib.bitmaputils.g.a(getApplicationContext(), "Sorry, you can't add more than 3 photos");
                    break;
                }
                // If permission is granted, onPermissionGranted opens the gallery (request 1). The
                // picked image is then cropped and finally added by addShape.
                requestStoragePermissions();
                break;
            case R.id.btn_shapeNAVMENU:
                // Both the shape and effect panels refuse to open while editLayout has exactly one
                // child or while no photo is selected, and show a toast instead.
                if (editLayout.getChildCount() == 1) {
                    Toast.makeText(getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
                    break;
                } else if (!imageSelected) {
                    Toast.makeText(getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
                    break;
                }
                    navMenuLayout.setVisibility(View.GONE);
                    shapeLayout.setVisibility(View.VISIBLE);
                break;
            // The frame panel has no preconditions and always replaces the navigation menu.
            case R.id.btn_frameNAVMENU:
                navMenuLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_effectNAVMENU:
                if (editLayout.getChildCount() == 1) {
                    Toast.makeText(getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
                    break;
                } else if (!imageSelected) {
                    Toast.makeText(getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
                    break;
                }
                navMenuLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_stickerNAVMENU:
                // Request code 3. The chosen category and position come back to
                // addStickerByCategory.
                Intent IStickerCategory = new Intent(getApplicationContext(), SmileyActivity.class);
                startActivityForResult(IStickerCategory, 3);
                break;
            case R.id.btn_textNAVMENU:
                // Clears every selection before opening the text screen under request code 2,
                // whose result goes to addTextSticker.
                deselectShapes();
                deselectClipArts();
                hideStickerControls();
                Intent i = new Intent(getApplicationContext(), AddtextActivity.class);
                startActivityForResult(i, 2);
                break;

            case R.id.btn_confirmNAVMENU:
                try {
                    // The dialog cannot be cancelled, so it closes only through YES
                    // (EditSaveListener) or CANCEL (EditCancelListener). Any inflation error is
                    // logged and no dialog appears.
                    final android.support.v7.app.AlertDialog.Builder myDialog = new android.support.v7.app.AlertDialog.Builder(EditActivity.this, R.style.AlertNativeStyle);
                    LayoutInflater lf = LayoutInflater.from(EditActivity.this);
                    View lay = lf.inflate(R.layout.native_dialoglayout, null);
                    TextView txttitle = lay.findViewById(R.id.txt_titleAlert);
                    TextView txtmsg = lay.findViewById(R.id.txt_titleMessage);
                    txttitle.setText(R.string.native_confirmationtitle);
                    txtmsg.setText(R.string.native_confirmmessage);
                    myDialog.setView(lay);
                    myDialog.setCancelable(false);
                    myDialog.setPositiveButton("YES", new EditSaveListener(this));
                    myDialog.setNegativeButton("CANCEL", new EditCancelListener(this));
                    myDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_back_shape:
                // Resets the list to its first item so the panel reopens at the start, then brings
                // the navigation menu back.
                recyclerShape.scrollToPosition(0);
                shapeLayout.setVisibility(View.GONE);
                navMenuLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_back_frame:
                recyclerFrame.scrollToPosition(0);
                frameLayout.setVisibility(View.GONE);
                navMenuLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_back_effect:
                recyclerEffect.scrollToPosition(0);
                effectLayout.setVisibility(View.GONE);
                navMenuLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_back:
                finish();
                break;
            // Tapping empty edit space hides the opacity bar and shows the navigation menu unless
            // the shape or frame panel is open. It then clears selection in both layers and marks
            // no sticker as selected.
            case R.id.relative_edit:
                opacityShapeLayout.setVisibility(View.GONE);
                if (shapeLayout.getVisibility() == View.VISIBLE || frameLayout.getVisibility() == View.VISIBLE) {
                    navMenuLayout.setVisibility(View.GONE);
                } else {
                    navMenuLayout.setVisibility(View.VISIBLE);
                }
                imageSelected = false;
                refreshStickerState();
                setSelectedSticker(-1);
                break;
            case R.id.relative_stickerview:
                deselectClipArts();
                break;
        }
    }

    /*reward video ad method*/
    private void loadRewardedAd() {
        // Called from onCreate and again after every close, because a rewarded ad that has been
        // shown cannot be shown again and a fresh one must be loaded.
        rewardedVideoAd.loadAd(getResources().getString(R.string.REWARDED_AD_UNIT_ID), new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.e("TAG", "onRewardedVideoAdLoaded");
        adLoaded = true;


    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.e("TAG", "onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.e("TAG", "onRewardedVideoStarted");

    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.e("TAG", "onRewardedVideoAdClosed");
        // Starts loading the next ad so a later showRewardedAd call finds one ready.
        loadRewardedAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.e("TAG", "onRewarded");
        // Passes the granted amount on, and addRewardAmount unlocks the frame at frameUnlockIndex.
        addRewardAmount(rewardItem.getAmount());
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.e("TAG", "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Only logged, with no retry here. showRewardedAd does nothing until a later load
        // succeeds.
        Log.e("TAG", "onRewardedVideoAdFailedToLoad");
    }


    @SuppressLint("NewApi")
    final void setFrameImage(int index) {
        // index must be within AppConstants.frameImages, otherwise an
        // ArrayIndexOutOfBoundsException is thrown to the caller.
        frameImage.setImageResource(AppConstants.frameImages[index]);
    }

    @SuppressLint("NewApi")
    void addShape(Bitmap shape) {
        // Deselects existing shapes so that only the new photo's view is added unselected. Any
        // exception after this is logged, and nothing further is added to the registry.
        deselectShapes();
        try {
            if (editLayout.getChildCount() != 0) {
                deselectShapes();
            }
            // sourceBitmap keeps the unmasked photo so startEffectPicker can later work from it.
            sourceBitmap = shape;
            // The mask comes from the current shapeIndex, which starts at 0, so a first photo uses
            // AppConstants.maskResources[0].
            Bitmap img = applyMask(shapeIndex, shape);

            shapeSticker = new ShapeView(getApplicationContext(), img, seekOpacity, opacityShapeLayout, navMenuLayout, shapeLayout, frameLayout, effectLayout); //resizable sticker
            editLayout.addView(shapeSticker);
            // Ids run 1, 2, 3 for the first three photos, and each ShapeItem records the same id
            // so the registry entry can be matched to its view.
            shapeIdCounter++;
            shapeSticker.setId(shapeIdCounter);
            ShapeItem item = new ShapeItem();
            item.setContent(shapeSticker.getContent());
            item.setViewId(shapeIdCounter);
            item.setOriginalBitmap(shape);
            item.setMaskedBitmap(img);
            item.setShapeIndex(shapeIndex);
            item.setBitmap(sourceBitmap);
            // One registry entry per added photo. The add button counts these entries to enforce
            // its limit of three.
            AssetRegistry.shapeItems.add(item);
            hasShape = true;
            refreshStickerState();
            // The click listener is attached after refreshStickerState, so the new shape is
            // already deselected when it becomes tappable.
            shapeSticker.setOnClickListener(new EditShapeClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the effect picker for the last added photo. It does nothing when no photo has been
     * added, and an OutOfMemoryError leaves effectPicker unchanged.
     */
    public void startEffectPicker() {
        try {
            if (sourceBitmap != null) {
                // The copy is made only while workingBitmap is null, so later calls reuse the
                // first copy until onDestroy clears it, even if a newer photo has replaced
                // sourceBitmap.
                if (workingBitmap == null) {
                    workingBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                if (EffectFragment.d == null)
                    EffectFragment.a();
                effectPicker = new com.lyrebirdstudio.lyrebirdlibrary.ab(com.lyrebirdstudio.lyrebirdlibrary.g.a, new EffectPickedListener(this), R.color.colorWhite,
                        R.color.colorWhite, 100, false);
                effectPicker.a(new EffectTappedListener(this));
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    private void openGallery() {
        try {
            // Opens the system image picker under request code 1. If no app can handle the intent,
            // the exception is logged and an error toast is shown.
            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            i.setType("image/*");
            startActivityForResult(i, 1);
        } catch (Exception e) {
            e.printStackTrace();
            com.standlib.imagetasklib.bitmaputils.g.a(getApplicationContext(), R.string.error_went_wrong);
        }
    }

    public int getSelectedSticker() {
        return selectedSticker;
    }

    public void setSelectedSticker(int selectedSticker) {
        this.selectedSticker = selectedSticker;
    }

    @SuppressLint("NewApi")
    public void deselectShapes() {
        // Only ShapeView children are deselected, and other views in editLayout are skipped.
        for (int i = 0; i < editLayout.getChildCount(); i++) {
            if (editLayout.getChildAt(i) instanceof ShapeView) {
                ((ShapeView) editLayout.getChildAt(i)).deselect();
            }
        }
    }
    //Method for applying mask
    @SuppressLint("NewApi")
    Bitmap applyMask(int index, Bitmap bitmap) {
        // Creates an empty ARGB_8888 bitmap the size of the photo, scales the mask to the same
        // size, draws the photo, then draws the mask with DST_IN. DST_IN keeps a photo pixel only
        // as far as the mask is opaque: mask alpha 255 keeps it, 0 clears it, and about 128 halves
        // its alpha. If bitmap is null or allocation runs out of memory, whatever resultBitmap
        // already held is returned, which is null before the first success.
        if (bitmap != null) {
            try {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                resultBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                // index must be within AppConstants.maskResources, and the decoded mask is
                // stretched to w by h regardless of its own aspect ratio.
                maskBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), AppConstants.maskResources[index]), w, h, true);
                Canvas canvas = new Canvas(resultBitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(bitmap, 0, 0, null);
                canvas.drawBitmap(maskBitmap, 0, 0, paint);
                paint.setXfermode(null);
                paint.setStyle(Paint.Style.STROKE);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        return resultBitmap;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1, 2 and 3 belong to the gallery, text and sticker screens. Results other
        // than RESULT_OK are ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // A null data intent throws here, and the catch drops the pick without a
                    // message.
                    Uri uri = data.getData();
                    startCrop(uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                String text = data.getStringExtra("TEXT");
                // Missing extras fall back to 0 or false, so color 0, the first typeface and
                // disabled shaders are used.
                int textColor = data.getIntExtra("TEXT_COLOR", 0);
                int textType = data.getIntExtra("TEXT_TYPEFACE_POS", 0);
                int shaderPosition = data.getIntExtra("TEXT_PATTERN_POS", 0);
                boolean isPatternEnabled = data.getBooleanExtra("TEXT_PATTERN_ENABLED", false);
                int shaderPosition1 = data.getIntExtra("TEXT_SHADER_POS", 0);
                boolean isShaderEnabled = data.getBooleanExtra("TEXT_SHADER_ENABLED", false);
                addTextSticker(text, textColor, textType, shaderPosition, isPatternEnabled, shaderPosition1, isShaderEnabled);
            }
        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                String sticker = data.getStringExtra("CATAGORY_NAME");
                int position = data.getIntExtra("SELECT_SMILEY_POSITION", 0);
                addStickerByCategory(sticker, position);
            }
        }

        //Code for the cropping methods
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.a(data);
            if (resultCode == RESULT_OK) {
                try {
                    Uri resultUri = result.c();
                    // The cropped URI is turned into a file path, decoded and added as a new
                    // masked shape. Any failure is only logged.
                    final String path = FilePathResolver.resolvePath(this.getApplicationContext(), resultUri.getPath());
                    final Bitmap bitmap = ImageBitmapLoader.loadBitmap(Uri.parse(path));
                    addShape(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, R.string.error_went_wrong, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void addStickerByCategory(String category, int position) {
        try {
            Integer integerStickers[] = null;
            // Categories "1" to "8" select one of eight resource arrays. Any other string leaves
            // integerStickers null, so the lookup below throws and the catch adds nothing. A
            // position outside the array is dropped the same way. For example, "4" with position 2
            // adds emojiSmileys[2].
            switch (category) {
                case "1":
                    integerStickers = AppConstants.cakeSmileys;
                    break;
                case "2":
                    integerStickers = AppConstants.cartoonSmileys;
                    break;
                case "3":
                    integerStickers = AppConstants.comicSmileys;
                    break;
                case "4":
                    integerStickers = AppConstants.emojiSmileys;
                    break;
                case "5":
                    integerStickers = AppConstants.faceSmileys;
                    break;
                case "6":
                    integerStickers = AppConstants.flowerSmileys;
                    break;
                case "7":
                    integerStickers = AppConstants.glassSmileys;
                    break;
                case "8":
                    integerStickers = AppConstants.loveSmileys;
                    break;
            }
            addClipArt(ContextCompat.getDrawable(getApplicationContext(), integerStickers[position]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    public void hideStickerControls() {
        try {
            // Hides the controls of StickerView children only, while ClipArt children are handled
            // by deselectClipArts.
            for (int i = 0; i < stickerLayout.getChildCount(); i++) {
                if (stickerLayout.getChildAt(i) instanceof StickerView) {
                    ((StickerView) stickerLayout.getChildAt(i)).setControlItemsHidden();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    private void addTextSticker(String text, int textColor, int textType, int shaderPosition, boolean isPatternEnabled, int shaderPosition1, boolean isShaderEnabled) {
        try {
            textSticker = new StickerTextView(this, seekOpacity, opacityShapeLayout, navMenuLayout, shapeLayout,
                    frameLayout, effectLayout);
            textSticker.settext(text);
            textSticker.settextcolor(textColor);
            // The font is loaded from the asset path "style/" plus the file at textType in
            // AssetRegistry.styleFiles, so textType must index that array.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "style/" + AssetRegistry.styleFiles[textType]);
            textSticker.settypeface(typeface);
            textSticker.setshader(shaderPosition, isPatternEnabled);
            textSticker.setColorCombinationShaderAddText(shaderPosition1, isShaderEnabled);
            // The sticker starts at 400 by 250 pixels, centered in stickerLayout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(400, 250);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            stickerLayout.addView(textSticker, layoutParams);
            // Text ids count from 0, and the new sticker is deselected by refreshStickerState
            // before its listener is set.
            textSticker.setId(textIdCounter++);
            hasText = true;
            imageSelected = false;
            refreshStickerState();
            textSticker.setOnClickListener(new EditOverlayToggleListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startCrop(Uri uri) {
        // Launches the crop screen for uri with the builder settings below. The result returns
        // under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.a(uri)
                .a(com.standlib.crop.u.ON)
                .c(false)
                .d(true)
                .a(1, 1)
                .a(this);
    }

    //Method for the permissions
    @Override
    public void requestStoragePermissions() {
        // Asks for read and write storage together under REQUEST_STORAGE, and onPermissionGranted
        // reacts only to that code.
        checkAndRequestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, REQUEST_STORAGE);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case REQUEST_STORAGE:
                openGallery();
                break;
        }
    }

    /**
     * A denial has no effect, so the add button does nothing visible until permission is granted.
     */
    @Override
    public void onPermissionDenied(int requestCode) {
    }

    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /*reward amount*/
    public void addRewardAmount(int amount) {
        // Only frameUnlockIndex values 8 to 19 change anything. Each sets frameThumbs[i] to the
        // thumbnail numbered i + 1 and frameUnlocked[i] to 1; for example, 10 gives imgthumb11 and
        // flag 1 at index 10. For any other value, both arrays are still saved unchanged and
        // ISUNLOCK is still set.
        rewardTotal += amount;
        if (frameUnlockIndex == 8) {
            AppConstants.frameThumbs[8] = R.drawable.imgthumb9;
            AppConstants.frameUnlocked[8] = 1;
        }
        if (frameUnlockIndex == 9) {
            AppConstants.frameThumbs[9] = R.drawable.imgthumb10;
            AppConstants.frameUnlocked[9] = 1;
        }

        if (frameUnlockIndex == 10) {
            AppConstants.frameThumbs[10] = R.drawable.imgthumb11;
            AppConstants.frameUnlocked[10] = 1;
        }

        if (frameUnlockIndex == 11) {
            AppConstants.frameThumbs[11] = R.drawable.imgthumb12;
            AppConstants.frameUnlocked[11] = 1;
        }
        if (frameUnlockIndex == 12) {
            AppConstants.frameThumbs[12] = R.drawable.imgthumb13;
            AppConstants.frameUnlocked[12] = 1;
        }
        if (frameUnlockIndex == 13) {
            AppConstants.frameThumbs[13] = R.drawable.imgthumb14;
            AppConstants.frameUnlocked[13] = 1;
        }

        if (frameUnlockIndex == 14) {
            AppConstants.frameThumbs[14] = R.drawable.imgthumb15;
            AppConstants.frameUnlocked[14] = 1;
        }

        if (frameUnlockIndex == 15) {
            AppConstants.frameThumbs[15] = R.drawable.imgthumb16;
            AppConstants.frameUnlocked[15] = 1;
        }
        if (frameUnlockIndex == 16) {
            AppConstants.frameThumbs[16] = R.drawable.imgthumb17;
            AppConstants.frameUnlocked[16] = 1;
        }
        if (frameUnlockIndex == 17) {
            AppConstants.frameThumbs[17] = R.drawable.imgthumb18;
            AppConstants.frameUnlocked[17] = 1;
        }

        if (frameUnlockIndex == 18) {
            AppConstants.frameThumbs[18] = R.drawable.imgthumb19;
            AppConstants.frameUnlocked[18] = 1;
        }
        if (frameUnlockIndex == 19) {
            AppConstants.frameThumbs[19] = R.drawable.imgthumb20;
            AppConstants.frameUnlocked[19] = 1;
        }
        // The arrays are static, so an adapter built in onResume sees the unlock. The saved copies
        // keep it beyond this process.
        saveIntegerArray("FLAG", AppConstants.frameUnlocked);
        saveIntegerArray("THUMB", AppConstants.frameThumbs);
        PrefUtils.saveBoolean(this, "ISUNLOCK", true);
    }

    final void showRewardedAd() {
        // Nothing is shown, and no message appears, when the ad has not finished loading.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

    @Override
    protected void onResume() {
        // The frame adapter is rebuilt on every resume from the static arrays, so a frame unlocked
        // by a reward appears once the activity returns to the foreground.
        rewardedVideoAd.resume(this);
        super.onResume();
        try {
            frameAdapter = new FrameAdapter(this, this, AppConstants.frameUnlocked, AppConstants.frameThumbs);
            recyclerFrame.setAdapter(frameAdapter);
            // Each of these checks scrolls to the same first item, so the result is one scroll to
            // position 0 if any of frames 10 to 19 is unlocked. Otherwise the new adapter shows
            // from its default position.
            if (AppConstants.frameUnlocked[10] == 1) {
                recyclerFrame.scrollToPosition(0);
            }

            if (AppConstants.frameUnlocked[11] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
            if (AppConstants.frameUnlocked[12] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
            if (AppConstants.frameUnlocked[13] == 1) {
                recyclerFrame.scrollToPosition(0);
            }

            if (AppConstants.frameUnlocked[14] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
            if (AppConstants.frameUnlocked[15] == 1) {
                recyclerFrame.scrollToPosition(0);
            }

            if (AppConstants.frameUnlocked[16] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
            if (AppConstants.frameUnlocked[17] == 1) {
                recyclerFrame.scrollToPosition(0);
            }

            if (AppConstants.frameUnlocked[18] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
            if (AppConstants.frameUnlocked[19] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addClipArt(Drawable imgSticker) {

        try {
            // Clip art goes into stickerLayout with ids counted from 0. refreshStickerState then
            // hides the new item's controls before its click listener is attached.
            clipArtSticker = new ClipArt(this, imgSticker, seekOpacity, opacityShapeLayout, navMenuLayout, shapeLayout, frameLayout, effectLayout); //resizable sticker
            stickerLayout.addView(clipArtSticker);
            imageSelected = false;
            hasClipArt = true;
            clipArtSticker.setId(clipArtIdCounter++);
            refreshStickerState();
            clipArtSticker.setOnClickListener(new EditOverlayHideListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    final void refreshStickerState() {
        // Before anything has been added, this does nothing. After that, it clears shape
        // selection, clip-art controls and sticker controls together.
        if (hasText || hasShape || hasClipArt) {
            deselectShapes();
            deselectClipArts();
            hideStickerControls();
        }
    }

    @SuppressLint("NewApi")
    public void deselectClipArts() {
        // Only ClipArt children are affected.
        for (int i = 0; i < stickerLayout.getChildCount(); i++) {
            if (stickerLayout.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) stickerLayout.getChildAt(i)).hideControls();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The rewarded ad is destroyed before super.onDestroy, matching the pause and resume
        // calls.
        rewardedVideoAd.destroy(this);
        super.onDestroy();
        // The registry is static, so it is cleared here to let the next editing session start with
        // zero photos toward the limit of three. The bitmap fields are reset only when the
        // registry had entries.
        if (AssetRegistry.shapeItems.size() != 0) {
            AssetRegistry.shapeItems.clear();
            sourceBitmap = null;
            workingBitmap = null;
            imageSelected = false;
            selectedPosition = 0;
        }
    }

    /*load interstitial ad*/
    private void loadInterstitialAd() {
        // When the isAdVisible resource is false, interstitialAd stays null. showInterstitial
        // checks the same flag first, so it never reaches the null field.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new EditAdListener(this));
        }
    }

    public void showInterstitial() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    //save flag array
    public void saveIntegerArray(String keyName, Integer[] array) {
        // Keys are "Count_" + name for the length and "IntValue_" + name + index for each entry.
        // For "FLAG" with 20 entries that gives Count_FLAG = 20 and IntValue_FLAG0 to
        // IntValue_FLAG19. commit() writes synchronously on the calling thread.
        SharedPreferences spf = getApplicationContext().getSharedPreferences("NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.putInt("Count_" + keyName, array.length);
        int i = 0;
        for (int value : array) {
            editor.putInt("IntValue_" + keyName + i, value);
            i++;
        }
        editor.commit();
    }

    /**
     * Reads back what saveIntegerArray wrote. An array never saved gives a count of 0 and an empty
     * result. A missing entry defaults to its own index, so an absent IntValue_FLAG3 reads as 3.
     */
    public Integer[] loadIntegerArray(String name) {
        SharedPreferences spf = getApplicationContext().getSharedPreferences("NAME", MODE_PRIVATE);
        int count = spf.getInt("Count_" + name, 0);
        Integer[] array = new Integer[count];
        for (int i = 0; i < count; i++) {
            array[i] = spf.getInt("IntValue_" + name + i, i);
        }
        return array;
    }

    @Override
    public void onPause() {
        // Pauses the rewarded ad before the activity pauses, mirroring the resume call made before
        // super.onResume.
        rewardedVideoAd.pause(this);
        super.onPause();
    }
}
