/*
 * Runs a photo-frame editor screen. A frame image picked in another activity sits over a user
 * photo that can be dragged, pinch-zoomed and rotated, and a sticker layer holds text and image
 * stickers that the bottom panels restyle. Photos come from the gallery or the camera and go
 * through a crop screen before being downsampled and shown; frames and image stickers come back as
 * drawable resource ids through onActivityResult. Shared fields carry the editing state between
 * handlers: countcolor picks whether a color applies to text or to its background, currentColor
 * and custom_font seed each new text sticker, and count_save_or_share records which export to run
 * once storage permission is settled. Save and share capture the framed layout as one bitmap,
 * store it in the media store and open a preview activity with its URI. Banner and interstitial
 * ads are loaded from onCreate, and interstitials are requested after several user actions.
 */
package com.fenvebex.SingleCoffeeCupPhotoFrames;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.BitmapStickerIcon;
import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.DeleteIconEvent;
import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.DrawableSticker;
import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.FlipHorizontallyEvent;
import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.Sticker;
import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.StickerView;
import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.TextSticker;
import com.fenvebex.SingleCoffeeCupPhotoFrames.sticker.ZoomIconEvent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Locale;

import yuku.ambilwarna.AmbilWarnaDialog;

public class EditorActivity extends AppCompatActivity{
    /**
     * Panels and tab buttons of the text-editing bar. The handlers below switch their visibility
     * and background colors together, and most navigation actions close contextOfText along with
     * its three sub-panels.
     */
    LinearLayout contextOfText,addText,typeFont,colorFont,bgFont,linArabicFonts,linEnglishFonts,linPhotos;
    RelativeLayout RelTypeFont,RelColorFont,RelForSeekBar;
    private RelativeLayout linImage;
    ImageView picture1,chooseColor;
    SeekBar seekbarColor;
    /**
     * Current transform of the movable photo. Each move event rebuilds it from savedMatrix plus
     * the change since the gesture began, so a move is never applied on top of the previous move.
     */
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();
    /**
     * Gesture states for the photo touch handler: DRAG after the first finger goes down, ZOOM
     * after a second finger lands more than 10 px away, and NONE after any finger lifts.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private int mode = NONE;
    private PointF start = new PointF();
    private PointF mid = new PointF();
    /**
     * Finger spacing captured when the second pointer goes down. The zoom scale is the later
     * spacing divided by this value.
     */
    float oldDist = 1f;
    /**
     * Color given to each new text sticker. It is static and shared, replaced in onCreate with the
     * accent color, and updated by text-mode swatches and by the color picker in either mode.
     */
    public static int currentColor=123456;
    ImageView imgMain;
    /**
     * Frame image size, read on each window focus change and copied onto the sticker and photo
     * layers.
     */
    int height,width;
    TextView t1,t2,t3,t4,t6,t7;
    /**
     * appFont styles the screen's own labels and buttons. custom_font is the typeface for the next
     * text sticker; every font button changes it, even when no text sticker is selected.
     */
    public static Typeface appFont,custom_font;
    TextView arabicFonts,arFont1,arFont2,arFont3,arFont4,arFont5,arFont6,arFont7,arFont8,arFont9,arFont10,arFont11,arFont12,
            arFont13,arFont14,arFont15,arFont16,arFont17,arFont18,arFont19,arFont20,arFont21,arFont22,arFont23,arFont24,arFont25,
            arFont26,arFont27,arFont28,arFont29,arFont30,arFont31;
    TextView EnglishFonts,enFont1,enFont2,enFont3,enFont4,enFont5,enFont6,enFont7,enFont8,enFont9,enFont10,enFont11,enFont12,
            enFont13,enFont14,enFont15;
    TextView color2,color3,color4,color5,color6,color7,color8,color9,color10,color11,color12,color13,color14,color15,color16,color17,color18,
    color19,color20,color21,color22,color23,color24,color25;

    /**
     * Animated background of the ad button, started from onWindowFocusChanged.
     */
    AnimationDrawable anim;

    /**
     * Last bitmap produced by the crop flow.
     */
    Bitmap src1;
    /**
     * Output location handed to the camera app. It is read back when the camera result arrives, to
     * start cropping.
     */
    private Uri uri;
    /**
     * countcolor is 0 when swatches and the picker color the text and 1 when they tint the text
     * background. count_save_or_share is 1 for save and 2 for share; it stays 0 until one of them
     * is tapped, so a permission callback before that exports nothing.
     */
    int countcolor=0,count_save_or_share=0;
    /**
     * Starts at 1; handleCropResult places the cropped bitmap only while it equals 1.
     */
    int Img1_Or_Img2_Count=1;
    /**
     * Input field of the most recently opened text dialog, read when its Done button is pressed.
     */
    EditText editText;
    private String InputValueOfText="";

    /**
     * Pointer coordinates stored when the second finger goes down. While non-null, ZOOM moves also
     * rotate the photo; any finger lifting resets it to null.
     */
    float[] lastEvent = null;
    /**
     * d is the angle in degrees between the two fingers when the second one goes down. newRot is
     * the latest angle, and their difference is the rotation applied to the photo.
     */
    float d = 0f;
    float newRot = 0f;

    private StickerView stickerView;


    //AdMob Code
    private FrameLayout adContainerView;
    //Banner ADs
    private AdView adView;
    //Interstitial Ads
    private InterstitialAd interstitialAd;
    /**
     * Countdown started from onCreate. Its ticks record the time left, its finish clears
     * interstitialTimerIsInProgress, and onPause and onResume stop it and restart it from the
     * remaining time.
     */
    private CountDownTimer interstitialCountDownTimer;
    private static final long INTERSTITIAL_LENGTH_MILLISECONDS = 3000; // 3 sec
    private long interstitialTimerMilliseconds;
    private boolean interstitialTimerIsInProgress;
    /**
     * Counts frame-picker results; at 2 an interstitial is requested and the count goes back to 0.
     * countShowFirstAds makes the very first frame result request one as well.
     */
    int countShowAds=0;
    int countShowFirstAds=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android throws
        // if a window feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_editor);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Create the banner ad.
        adContainerView = findViewById(R.id.endLayout1Id);
        // Posting defers the banner until after the container has been laid out, so getAdSize can
        // usually read a real width instead of 0.
        adContainerView.post(this::loadBanner);

        // Fetches the first interstitial and starts the 3-second timer. startInterstitialAdTimer
        // also starts a load when no ad is held yet, so two loads can be under way at startup.
        loadInterstitialAd();
        startInterstitialAdTimer();
        //End AdMob Code

        currentColor=ContextCompat.getColor(this,R.color.colorAccent);

        linImage=(RelativeLayout) findViewById(R.id.linImage_Id);
        linPhotos=(LinearLayout) findViewById(R.id.linPhotosId);

        imgMain=(ImageView) findViewById(R.id.Image_main);
        picture1=(ImageView) findViewById(R.id.photo1);
        // Only the photo view gets the drag, zoom and rotate handler; the frame image above it is
        // never transformed.
        picture1.setOnTouchListener(mTouch1);

        // Loaded before the labels below are styled with it. The same asset also backs the arFont5
        // button.
        appFont=Typeface.createFromAsset(getAssets(), "fonts/afont5.ttf");
        t1=(TextView) findViewById(R.id.t1);
        t2=(TextView) findViewById(R.id.t2);
        t3=(TextView) findViewById(R.id.t3);
        t4=(TextView) findViewById(R.id.t4);
        t6=(TextView) findViewById(R.id.t6);
        t7=(TextView) findViewById(R.id.t7);

        t1.setTypeface(appFont);
        t2.setTypeface(appFont);
        t3.setTypeface(appFont);
        t4.setTypeface(appFont);
        t6.setTypeface(appFont);
        t7.setTypeface(appFont);

        try {
            // An intent extra "count" equal to 1 sends the user straight to the frame picker on
            // launch, and its result arrives under request code 1. A missing extra reads as 0 and
            // skips this.
            int thisInt = getIntent().getIntExtra("count", 0);
            if (thisInt==1){
                Intent intent = new Intent(EditorActivity.this, FramesActivity.class);
                startActivityForResult(intent , 1);
            }
        }catch (Exception e){}



        // Asks for camera and storage-write access together at launch when camera access is
        // missing. The answer reaches onRequestPermissionsResult, which does nothing while
        // count_save_or_share is still 0.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            String[] permission = new String[2];
            permission[0] = Manifest.permission.CAMERA;
            permission[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            ActivityCompat.requestPermissions(this, permission, 0);
        }

        final ImageView showAdsId=findViewById(R.id.showAdsId);
        showAdsId.setBackgroundResource(R.drawable.animation_bg);
        // The cast holds only when the drawable resource is an animation list. The animation
        // itself is started later, from onWindowFocusChanged, once the window is attached.
        anim = (AnimationDrawable) showAdsId.getBackground();
        showAdsId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayInterstitialAd();
            }
        });

        // Sticker layer holding text and image stickers. getCurrentSticker returns the sticker
        // that the font, color and background actions act on.
        stickerView = findViewById(R.id.sticker_view);
        //you can use this code to add icons in text editing
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp),
                0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp),
                3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp),
                1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        // Installs the delete, scale and flip handles created above. Each handle's event object
        // runs its action when that handle is touched.
        stickerView.setIcons(Arrays.asList(deleteIcon,  zoomIcon, flipIcon));
        // Stickers start unlocked so they can be moved. The photo touch handler, the lock toggle
        // and both export paths change this flag later.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerAdded");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                // The cast works as a type check. A sticker that is not a TextSticker throws here
                // and the empty catch leaves the panels unchanged. So tapping a text sticker opens
                // the text bar with every sub-panel closed and every tab reset to the idle color.
                try{
                    String myString = ((TextSticker) stickerView.getCurrentSticker()).getText();
                    if (!contextOfText.isShown()){
                        contextOfText.setVisibility(View.VISIBLE);

                        if (RelTypeFont.isShown()){
                            RelTypeFont.setVisibility(View.GONE);
                        }
                        if (RelColorFont.isShown()){
                            RelColorFont.setVisibility(View.GONE);
                        }
                        if (RelForSeekBar.isShown()){
                            RelForSeekBar.setVisibility(View.GONE);
                        }
                        //Set Color
                        addText.setBackgroundColor(Color.parseColor("#48cfae"));
                        typeFont.setBackgroundColor(Color.parseColor("#48cfae"));
                        colorFont.setBackgroundColor(Color.parseColor("#48cfae"));
                        bgFont.setBackgroundColor(Color.parseColor("#48cfae"));
                    }

                }catch (Exception e){}
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
                // Double-tapping a text sticker opens the text dialog prefilled with its text in
                // replace mode (x = 1). Other stickers fail the cast and are ignored.
                try {
                    String myString = ((TextSticker) stickerView.getCurrentSticker()).getText();
                    dialogTextfun(1,myString);
                }catch (Exception e){}
            }
        });
        ImageView imageId=(ImageView)findViewById(R.id.imageId);
        imageId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles sticker editing on and off, and also closes the text bar and its
                // sub-panels if they are open.
                stickerView.setLocked(!stickerView.isLocked());
                if (contextOfText.isShown()){
                    if (RelTypeFont.isShown()){
                        RelTypeFont.setVisibility(View.GONE);
                    }
                    if (RelColorFont.isShown()){
                        RelColorFont.setVisibility(View.GONE);
                    }
                    if (RelForSeekBar.isShown()){
                        RelForSeekBar.setVisibility(View.GONE);
                    }
                    contextOfText.setVisibility(View.GONE);
                }

            }
        });

        //CustomFont
        custom_font= Typeface.createFromAsset(getAssets(), "fonts/afont1.ttf");
        // These views are looked up after the sticker listener that uses them was registered. That
        // works because listeners run only on later user input, after onCreate has assigned every
        // field.
        addText=(LinearLayout) findViewById(R.id.addTextButId);
        typeFont=(LinearLayout) findViewById(R.id.typeFontButId);
        colorFont=(LinearLayout) findViewById(R.id.colorFontButId);
        bgFont=(LinearLayout) findViewById(R.id.bgFontButId);
        RelTypeFont=(RelativeLayout) findViewById(R.id.linTypeFontId);
        RelColorFont=(RelativeLayout) findViewById(R.id.linColorId);
        RelForSeekBar=(RelativeLayout) findViewById(R.id.RelForSeekBarId);

        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped tab takes the active color and the other three the idle color; each
                // tab handler repeats this pattern.
                addText.setBackgroundColor(Color.parseColor("#36bc9b"));
                typeFont.setBackgroundColor(Color.parseColor("#48cfae"));
                colorFont.setBackgroundColor(Color.parseColor("#48cfae"));
                bgFont.setBackgroundColor(Color.parseColor("#48cfae"));

                // Mode 0 opens an empty dialog that adds a new text sticker when Done is pressed.
                dialogTextfun(0,"");

                if (RelTypeFont.isShown()){
                    RelTypeFont.setVisibility(View.GONE);
                }
                if (RelColorFont.isShown()){
                    RelColorFont.setVisibility(View.GONE);
                }
                if (RelForSeekBar.isShown()){
                    RelForSeekBar.setVisibility(View.GONE);
                }
            }
        });
        // Shows the font panel and hides the color panel. The background seek-bar row is left as
        // it is.
        typeFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Set Color
                addText.setBackgroundColor(Color.parseColor("#48cfae"));
                typeFont.setBackgroundColor(Color.parseColor("#36bc9b"));
                colorFont.setBackgroundColor(Color.parseColor("#48cfae"));
                bgFont.setBackgroundColor(Color.parseColor("#48cfae"));
                //Open Hide
                if (!RelTypeFont.isShown()){
                    RelTypeFont.setVisibility(View.VISIBLE);
                }
                if (RelColorFont.isShown()){
                    RelColorFont.setVisibility(View.GONE);
                }
            }
        });
        colorFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 sends swatches and the picker to the text color. The seek-bar row is
                // hidden because it only sets background transparency.
                countcolor=0;
                //Set Color
                addText.setBackgroundColor(Color.parseColor("#48cfae"));
                typeFont.setBackgroundColor(Color.parseColor("#48cfae"));
                colorFont.setBackgroundColor(Color.parseColor("#36bc9b"));
                bgFont.setBackgroundColor(Color.parseColor("#48cfae"));
                //Open Hide
                if (RelTypeFont.isShown()){
                    RelTypeFont.setVisibility(View.GONE);
                }
                if (!RelColorFont.isShown()){
                    RelColorFont.setVisibility(View.VISIBLE);
                }
                if (RelForSeekBar.isShown()){
                    RelForSeekBar.setVisibility(View.GONE);
                }

            }
        });
        bgFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 sends swatches and the picker to the text background, and shows the
                // transparency seek bar next to the colors.
                countcolor=1;
                //Set Color
                addText.setBackgroundColor(Color.parseColor("#48cfae"));
                typeFont.setBackgroundColor(Color.parseColor("#48cfae"));
                colorFont.setBackgroundColor(Color.parseColor("#48cfae"));
                bgFont.setBackgroundColor(Color.parseColor("#36bc9b"));
                //Open Hide
                if (RelTypeFont.isShown()){
                    RelTypeFont.setVisibility(View.GONE);
                }
                if (!RelColorFont.isShown()){
                    RelColorFont.setVisibility(View.VISIBLE);
                }
                if (!RelForSeekBar.isShown()){
                    RelForSeekBar.setVisibility(View.VISIBLE);
                }
            }
        });
        //Text Fonts
        linArabicFonts=(LinearLayout) findViewById(R.id.linArabicFontsId);
        linEnglishFonts=(LinearLayout) findViewById(R.id.linEnglishFontsId);
        //
        arabicFonts=(TextView)findViewById(R.id.arButId);
        arabicFonts.setTypeface(appFont);
        // The two language buttons swap which font list is visible; the two lists are never shown
        // together.
        arabicFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linArabicFonts.setVisibility(View.VISIBLE);
                linEnglishFonts.setVisibility(View.GONE);
            }
        });
        EnglishFonts=(TextView)findViewById(R.id.EnButId);
        EnglishFonts.setTypeface(appFont);
        EnglishFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linArabicFonts.setVisibility(View.GONE);
                linEnglishFonts.setVisibility(View.VISIBLE);
            }
        });
        //Arabic Fonts
        arFont1=(TextView)findViewById(R.id.arFont1);
        // Each font is loaded from assets once here and captured by its button handler. A missing
        // asset makes createFromAsset throw out of onCreate.
        Typeface custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/afont1.ttf");
        arFont1.setTypeface(custom_font1);

        arFont1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // custom_font is set before the try, so the choice sticks for the next new text
                // sticker even when nothing is selected. The sticker returned by setTypeface is
                // passed to replace so the view redraws the current sticker with the new font.
                custom_font=custom_font1;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont2=(TextView)findViewById(R.id.arFont2);
        Typeface custom_font2 = Typeface.createFromAsset(getAssets(), "fonts/afont2.ttf");
        arFont2.setTypeface(custom_font2);
        arFont2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font2;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont3=(TextView)findViewById(R.id.arFont3);
        Typeface custom_font3 = Typeface.createFromAsset(getAssets(), "fonts/afont3.ttf");
        arFont3.setTypeface(custom_font3);
        arFont3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font3;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont4=(TextView)findViewById(R.id.arFont4);
        Typeface custom_font4 = Typeface.createFromAsset(getAssets(), "fonts/afont4.ttf");
        arFont4.setTypeface(custom_font4);
        arFont4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font4;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        // Uses the same asset as appFont, so this choice matches the font of the screen's own
        // labels.
        arFont5=(TextView)findViewById(R.id.arFont5);
        Typeface custom_font5 = Typeface.createFromAsset(getAssets(), "fonts/afont5.ttf");
        arFont5.setTypeface(custom_font5);
        arFont5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font5;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont6=(TextView)findViewById(R.id.arFont6);
        Typeface custom_font6 = Typeface.createFromAsset(getAssets(), "fonts/afont6.ttf");
        arFont6.setTypeface(custom_font6);
        arFont6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font6;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont7=(TextView)findViewById(R.id.arFont7);
        Typeface custom_font7 = Typeface.createFromAsset(getAssets(), "fonts/afont7.ttf");
        arFont7.setTypeface(custom_font7);
        arFont7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font7;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont8=(TextView)findViewById(R.id.arFont8);
        Typeface custom_font8 = Typeface.createFromAsset(getAssets(), "fonts/afont8.ttf");
        arFont8.setTypeface(custom_font8);
        arFont8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font8;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont9=(TextView)findViewById(R.id.arFont9);
        Typeface custom_font9 = Typeface.createFromAsset(getAssets(), "fonts/afont9.ttf");
        arFont9.setTypeface(custom_font9);
        arFont9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font9;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont10=(TextView)findViewById(R.id.arFont10);
        Typeface custom_font10 = Typeface.createFromAsset(getAssets(), "fonts/afont10.ttf");
        arFont10.setTypeface(custom_font10);
        arFont10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font10;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont11=(TextView)findViewById(R.id.arFont11);
        Typeface custom_font11 = Typeface.createFromAsset(getAssets(), "fonts/afont11.ttf");
        arFont11.setTypeface(custom_font11);
        arFont11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font11;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont12=(TextView)findViewById(R.id.arFont12);
        Typeface custom_font12 = Typeface.createFromAsset(getAssets(), "fonts/afont12.ttf");
        arFont12.setTypeface(custom_font12);
        arFont12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font12;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont13=(TextView)findViewById(R.id.arFont13);
        Typeface custom_font13 = Typeface.createFromAsset(getAssets(), "fonts/afont13.ttf");
        arFont13.setTypeface(custom_font13);
        arFont13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font13;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont14=(TextView)findViewById(R.id.arFont14);
        Typeface custom_font14 = Typeface.createFromAsset(getAssets(), "fonts/afont14.ttf");
        arFont14.setTypeface(custom_font14);
        arFont14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font14;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont15=(TextView)findViewById(R.id.arFont15);
        Typeface custom_font15 = Typeface.createFromAsset(getAssets(), "fonts/afont15.ttf");
        arFont15.setTypeface(custom_font15);
        arFont15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font15;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont16=(TextView)findViewById(R.id.arFont16);
        Typeface custom_font16 = Typeface.createFromAsset(getAssets(), "fonts/afont16.ttf");
        arFont16.setTypeface(custom_font16);
        arFont16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font16;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont17=(TextView)findViewById(R.id.arFont17);
        Typeface custom_font17 = Typeface.createFromAsset(getAssets(), "fonts/afont17.ttf");
        arFont17.setTypeface(custom_font17);
        arFont17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font17;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont18=(TextView)findViewById(R.id.arFont18);
        Typeface custom_font18 = Typeface.createFromAsset(getAssets(), "fonts/afont18.ttf");
        arFont18.setTypeface(custom_font18);
        arFont18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font18;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont19=(TextView)findViewById(R.id.arFont19);
        Typeface custom_font19 = Typeface.createFromAsset(getAssets(), "fonts/afont19.ttf");
        arFont19.setTypeface(custom_font19);
        arFont19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font19;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont20=(TextView)findViewById(R.id.arFont20);
        Typeface custom_font20 = Typeface.createFromAsset(getAssets(), "fonts/afont20.ttf");
        arFont20.setTypeface(custom_font20);
        arFont20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font20;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont21=(TextView)findViewById(R.id.arFont21);
        // This button loads an OpenType file instead of a TrueType one; createFromAsset accepts
        // both.
        Typeface custom_font21 = Typeface.createFromAsset(getAssets(), "fonts/afont21.otf");
        arFont21.setTypeface(custom_font21);
        arFont21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font21;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont22=(TextView)findViewById(R.id.arFont22);
        Typeface custom_font22 = Typeface.createFromAsset(getAssets(), "fonts/afont22.ttf");
        arFont22.setTypeface(custom_font22);
        arFont22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font22;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont23=(TextView)findViewById(R.id.arFont23);
        Typeface custom_font23 = Typeface.createFromAsset(getAssets(), "fonts/afont23.ttf");
        arFont23.setTypeface(custom_font23);
        arFont23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font23;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont24=(TextView)findViewById(R.id.arFont24);
        Typeface custom_font24 = Typeface.createFromAsset(getAssets(), "fonts/afont24.ttf");
        arFont24.setTypeface(custom_font24);
        arFont24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font24;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont25=(TextView)findViewById(R.id.arFont25);
        Typeface custom_font25 = Typeface.createFromAsset(getAssets(), "fonts/afont25.ttf");
        arFont25.setTypeface(custom_font25);
        arFont25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font25;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont26=(TextView)findViewById(R.id.arFont26);
        Typeface custom_font26 = Typeface.createFromAsset(getAssets(), "fonts/afont26.ttf");
        arFont26.setTypeface(custom_font26);
        arFont26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font26;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont27=(TextView)findViewById(R.id.arFont27);
        Typeface custom_font27 = Typeface.createFromAsset(getAssets(), "fonts/afont27.ttf");
        arFont27.setTypeface(custom_font27);
        arFont27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font27;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont28=(TextView)findViewById(R.id.arFont28);
        Typeface custom_font28 = Typeface.createFromAsset(getAssets(), "fonts/afont28.ttf");
        arFont28.setTypeface(custom_font28);
        arFont28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font28;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont29=(TextView)findViewById(R.id.arFont29);
        Typeface custom_font29 = Typeface.createFromAsset(getAssets(), "fonts/afont29.ttf");
        arFont29.setTypeface(custom_font29);
        arFont29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font29;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont30=(TextView)findViewById(R.id.arFont30);
        Typeface custom_font30 = Typeface.createFromAsset(getAssets(), "fonts/afont30.ttf");
        arFont30.setTypeface(custom_font30);
        arFont30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font30;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont31=(TextView)findViewById(R.id.arFont31);
        Typeface custom_font31 = Typeface.createFromAsset(getAssets(), "fonts/afont31.ttf");
        arFont31.setTypeface(custom_font31);
        arFont31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=custom_font31;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });

        //English Fonts
        enFont1=(TextView)findViewById(R.id.enFont1);
        // The English font buttons follow the same pattern as the Arabic ones, drawing from the
        // efont assets.
        Typeface En_custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/efont1.ttf");
        enFont1.setTypeface(En_custom_font1);
        enFont1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=En_custom_font1;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont2=(TextView)findViewById(R.id.enFont2);
        Typeface En_custom_font2 = Typeface.createFromAsset(getAssets(), "fonts/efont2.ttf");
        enFont2.setTypeface(En_custom_font2);
        enFont2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=En_custom_font2;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont3=(TextView)findViewById(R.id.enFont3);
        Typeface En_custom_font3 = Typeface.createFromAsset(getAssets(), "fonts/efont3.ttf");
        enFont3.setTypeface(En_custom_font3);
        enFont3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=En_custom_font3;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont4=(TextView)findViewById(R.id.enFont4);
        Typeface En_custom_font4 = Typeface.createFromAsset(getAssets(), "fonts/efont4.ttf");
        enFont4.setTypeface(En_custom_font4);
        enFont4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=En_custom_font4;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont5=(TextView)findViewById(R.id.enFont5);
        Typeface En_custom_font5 = Typeface.createFromAsset(getAssets(), "fonts/efont5.ttf");
        enFont5.setTypeface(En_custom_font5);
        enFont5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=En_custom_font5;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont6=(TextView)findViewById(R.id.enFont6);
        Typeface En_custom_font6 = Typeface.createFromAsset(getAssets(), "fonts/efont6.ttf");
        enFont6.setTypeface(En_custom_font6);
        enFont6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=En_custom_font6;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont7=(TextView)findViewById(R.id.enFont7);
        Typeface En_custom_font7 = Typeface.createFromAsset(getAssets(), "fonts/efont7.ttf");
        enFont7.setTypeface(En_custom_font7);
        enFont7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=En_custom_font7;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont8=(TextView)findViewById(R.id.enFont8);
        Typeface En_custom_font8 = Typeface.createFromAsset(getAssets(), "fonts/efont8.ttf");
        enFont8.setTypeface(En_custom_font8);
        enFont8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=En_custom_font8;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont9=(TextView)findViewById(R.id.enFont9);
        Typeface En_custom_font9 = Typeface.createFromAsset(getAssets(), "fonts/efont9.ttf");
        enFont9.setTypeface(En_custom_font9);
        enFont9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=En_custom_font9;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont10=(TextView)findViewById(R.id.enFont10);
        Typeface En_custom_font10 = Typeface.createFromAsset(getAssets(), "fonts/efont10.ttf");
        enFont10.setTypeface(En_custom_font10);
        enFont10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=En_custom_font10;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont11=(TextView)findViewById(R.id.enFont11);
        Typeface En_custom_font11 = Typeface.createFromAsset(getAssets(), "fonts/efont11.ttf");
        enFont11.setTypeface(En_custom_font11);
        enFont11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=En_custom_font11;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont12=(TextView)findViewById(R.id.enFont12);
        Typeface En_custom_font12 = Typeface.createFromAsset(getAssets(), "fonts/efont12.ttf");
        enFont12.setTypeface(En_custom_font12);
        enFont12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=En_custom_font12;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont13=(TextView)findViewById(R.id.enFont13);
        Typeface En_custom_font13 = Typeface.createFromAsset(getAssets(), "fonts/efont13.ttf");
        enFont13.setTypeface(En_custom_font13);
        enFont13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=En_custom_font13;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont14=(TextView)findViewById(R.id.enFont14);
        Typeface En_custom_font14 = Typeface.createFromAsset(getAssets(), "fonts/efont14.ttf");
        enFont14.setTypeface(En_custom_font14);
        enFont14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=En_custom_font14;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont15=(TextView)findViewById(R.id.enFont15);
        Typeface En_custom_font15 = Typeface.createFromAsset(getAssets(), "fonts/efont15.ttf");
        enFont15.setTypeface(En_custom_font15);
        enFont15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font=En_custom_font15;
                try {
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(custom_font));
                }catch (Exception e){}
            }
        });

        // Whole text-editing bar. Back, the lock toggle and each navigation action close it before
        // doing anything else.
        contextOfText=(LinearLayout)findViewById(R.id.contextOfTextId);

        seekbarColor=(SeekBar)findViewById(R.id.seekbarColor);
        // Starts at 50. No change callback fires for this call, because the listener is attached
        // only afterwards.
        seekbarColor.setProgress(50);
        seekbarColor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    Drawable d = getResources().getDrawable(R.drawable.bg_text);
                    // Maps progress to drawable alpha by multiplying by 2.5 and truncating:
                    // progress 50 gives alpha 125, progress 100 gives 250, and progress 0 makes
                    // the background fully transparent.
                    double doubleNumber = progress * 2.5;
                    int intNumber = (int) doubleNumber;
                    d.setAlpha(intNumber);
                    // A fresh bg_text drawable is loaded on every change and set as the current
                    // text sticker's background. With no text sticker selected the call throws and
                    // the empty catch ignores it.
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                }catch (Exception e){}

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        chooseColor=(ImageView)findViewById(R.id.chooseColorId);
        chooseColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the color picker without an alpha slider. Its OK result follows
                // countcolor, the same way the swatches do.
                openDialog(false);
            }
        });

        color2=(TextView)findViewById(R.id.color2);
        color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // In text mode, currentColor takes the swatch's resource color so later new
                    // text uses it, while the selected sticker gets the hex color written here.
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color2);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#ffcdd2")));
                    }else if (countcolor==1){
                        // In background mode, bg_text is tinted with SRC_ATOP, which paints the
                        // swatch color only where the drawable already has pixels, so its shape is
                        // kept.
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#ffcdd2"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    // With no text sticker selected, the cast or the call throws. The catch then
                    // shows the prompt in Arabic when the device language is Arabic and in English
                    // otherwise. Each swatch below repeats this handler with its own color.
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color3=(TextView)findViewById(R.id.color3);
        color3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color3);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#ef9a9a")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#ef9a9a"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color4=(TextView)findViewById(R.id.color4);
        color4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color4);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#e57373")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#e57373"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color5=(TextView)findViewById(R.id.color5);
        color5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color5);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#ef5350")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#ef5350"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color6=(TextView)findViewById(R.id.color6);
        color6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color6);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#e1bee7")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#e1bee7"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color7=(TextView)findViewById(R.id.color7);
        color7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color7);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#ce93d8")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#ce93d8"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color8=(TextView)findViewById(R.id.color8);
        color8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color8);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#ba68c8")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#ba68c8"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                        
                }
            }
        });
        color9=(TextView)findViewById(R.id.color9);
        color9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color9);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#ab47bc")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#ab47bc"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color10=(TextView)findViewById(R.id.color10);
        color10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color10);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#64b5f6")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#64b5f6"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color11=(TextView)findViewById(R.id.color11);
        color11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color11);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#42a5f5")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#42a5f5"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color12=(TextView)findViewById(R.id.color12);
        color12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color12);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#2196f3")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#2196f3"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color13=(TextView)findViewById(R.id.color13);
        color13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color13);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#1e88e5")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#1e88e5"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color14=(TextView)findViewById(R.id.color14);
        color14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color14);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#81c784")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#81c784"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color15=(TextView)findViewById(R.id.color15);
        color15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color15);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#66bb6a")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#66bb6a"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color16=(TextView)findViewById(R.id.color16);
        color16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color16);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#4caf50")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#4caf50"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color17=(TextView)findViewById(R.id.color17);
        color17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color17);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#43a047")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#43a047"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color18=(TextView)findViewById(R.id.color18);
        color18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color18);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#dce775")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#dce775"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color19=(TextView)findViewById(R.id.color19);
        color19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color19);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#cddc39")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#cddc39"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color20=(TextView)findViewById(R.id.color20);
        color20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color20);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#c0ca33")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#c0ca33"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color21=(TextView)findViewById(R.id.color21);
        color21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color21);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#a4b42d")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#a4b42d"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color22=(TextView)findViewById(R.id.color22);
        color22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color22);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#9e9e9e")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#9e9e9e"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color23=(TextView)findViewById(R.id.color23);
        color23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color23);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#757575")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#757575"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color24=(TextView)findViewById(R.id.color24);
        color24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color24);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#424242")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }
                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }
        });
        color25=(TextView)findViewById(R.id.color25);
        color25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (countcolor==0){currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color25);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#212121")));
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#212121"), PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    }

                }catch (Exception e){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")){
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else
                        Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                    
                }
            }
        });

        LinearLayout butSaveId=(LinearLayout)findViewById(R.id.butSaveId);
        butSaveId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks save as the pending action before the permission check. The check either
                // saves at once or leaves it to onRequestPermissionsResult.
                count_save_or_share=1;
                isStoragePermissionGranted();
            }
        });

    }//End Oncreat()

    public void framesFun(View view) {
        // Opens the frame picker under request code 1, whose results also count toward
        // interstitials, then closes the text bar and its sub-panels.
        Intent intent = new Intent(EditorActivity.this, FramesActivity.class);
        startActivityForResult(intent , 1);
        if (RelTypeFont.isShown()){
            RelTypeFont.setVisibility(View.GONE);
        }
        if (RelColorFont.isShown()){
            RelColorFont.setVisibility(View.GONE);
        }
        if (RelForSeekBar.isShown()){
            RelForSeekBar.setVisibility(View.GONE);
        }
        if (contextOfText.isShown()){
            contextOfText.setVisibility(View.GONE);
        }

    }
    public void addTextFun(View view) {
        // Toggles the text bar; closing it also hides its sub-panels. Every tab is reset to the
        // idle color either way.
        if (contextOfText.isShown()){
            if (RelTypeFont.isShown()){
                RelTypeFont.setVisibility(View.GONE);
            }
            if (RelColorFont.isShown()){
                RelColorFont.setVisibility(View.GONE);
            }
            if (RelForSeekBar.isShown()){
                RelForSeekBar.setVisibility(View.GONE);
            }
            contextOfText.setVisibility(View.GONE);
        }else {
            contextOfText.setVisibility(View.VISIBLE);
        }
        //Set Color
        addText.setBackgroundColor(Color.parseColor("#48cfae"));
        typeFont.setBackgroundColor(Color.parseColor("#48cfae"));
        colorFont.setBackgroundColor(Color.parseColor("#48cfae"));
        bgFont.setBackgroundColor(Color.parseColor("#48cfae"));
    }
    public void stickersFun(View view) {
        Intent intent = new Intent(EditorActivity.this, StickerActivity.class);
        // Request code 2 returns a drawable resource id, which onActivityResult adds as an image
        // sticker.
        startActivityForResult(intent , 2);
        if (RelTypeFont.isShown()){
            RelTypeFont.setVisibility(View.GONE);
        }
        if (RelColorFont.isShown()){
            RelColorFont.setVisibility(View.GONE);
        }
        if (RelForSeekBar.isShown()){
            RelForSeekBar.setVisibility(View.GONE);
        }
        if (contextOfText.isShown()){
            contextOfText.setVisibility(View.GONE);
        }
    }
    public void addPhotoFun(View view) {
        //select_photo
        final Dialog dialog=new Dialog(EditorActivity.this);
        // Offers gallery or camera in a dialog. Both choices lead to the crop screen and then to
        // handleCropResult.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_photo);
        Button gallery=(Button)dialog.findViewById(R.id.galleryId);
        gallery.setTypeface(appFont);
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFromGallery();
                dialog.cancel();
            }
        });
        Button camera=(Button)dialog.findViewById(R.id.cameraId);
        camera.setTypeface(appFont);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for camera permission if it is missing but does not wait for the answer.
                // captureImage runs right away, and any exception it throws is swallowed.
                if (ContextCompat.checkSelfPermission(EditorActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    String[] permission = new String[1];
                    permission[0] = Manifest.permission.CAMERA;
                    ActivityCompat.requestPermissions(EditorActivity.this, permission, 0);
                }

                try {
                    captureImage();
                } catch (Exception e) {
                }
                dialog.cancel();

            }
        });
        dialog.show();
        if (RelTypeFont.isShown()){
            RelTypeFont.setVisibility(View.GONE);
        }
        if (RelColorFont.isShown()){
            RelColorFont.setVisibility(View.GONE);
        }
        if (RelForSeekBar.isShown()){
            RelForSeekBar.setVisibility(View.GONE);
        }
        if (contextOfText.isShown()){
            contextOfText.setVisibility(View.GONE);
        }
    }
    @Override
    public void onBackPressed() {
        // Back first closes the text bar if it is open. Only when the bar is already closed does
        // back open the dialog below.
        if (contextOfText.isShown()){
            if (RelTypeFont.isShown()){
                RelTypeFont.setVisibility(View.GONE);
            }
            if (RelColorFont.isShown()){
                RelColorFont.setVisibility(View.GONE);
            }
            if (RelForSeekBar.isShown()){
                RelForSeekBar.setVisibility(View.GONE);
            }
            contextOfText.setVisibility(View.GONE);
        }else {
            final Dialog dialog=new Dialog(EditorActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.premum);
            TextView premumTitle=(TextView)dialog.findViewById(R.id.titleAppsId);
            premumTitle.setTypeface(appFont);
            Button exit=(Button)dialog.findViewById(R.id.exit);
            exit.setTypeface(appFont);
            // This button only dismisses the dialog; the activity stays open.
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            Button rate=(Button)dialog.findViewById(R.id.rate);
            rate.setTypeface(appFont);
            // This button dismisses the dialog and also finishes the activity.
            rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    finish();
                }
            });
            dialog.show();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain and loss. By then the frame image has been measured, so the
        // sticker and photo layers are resized to exactly cover it.
        height=imgMain.getHeight();
        width=imgMain.getWidth();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                (width, height);
        stickerView.setLayoutParams(params);
        linPhotos.setLayoutParams(params);
        // Starting the ad-button animation needs an attached window, which is why it is started
        // here and not in onCreate.
        anim.start();
    }
    private View.OnTouchListener mTouch1 = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent rawEvent) {
            ImageView view = (ImageView) v;
            // Masking strips the pointer index from the action, so second-finger events match
            // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
            switch (rawEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Snapshot taken at the start of a drag. Moves then translate from it by the
                    // finger's total offset: down at (100,100) and now at (130,80) gives a shift
                    // of (30,-20).
                    savedMatrix.set(matrix);
                    start.set(rawEvent.getX(), rawEvent.getY());
                    mode = DRAG;
                    lastEvent = null;
                    break;
                // Each further finger going down re-measures from pointers 0 and 1, so a third
                // finger resets the zoom and rotation baselines.
                case MotionEvent.ACTION_POINTER_DOWN:
                    oldDist = spacing(rawEvent);
                    // Spacings of 10 px or less do not enter zoom, so a near-zero oldDist never
                    // becomes the divisor. In that case the mode stays DRAG, and rotation, which
                    // needs ZOOM, does not run.
                    if (oldDist > 10f) {
                        savedMatrix.set(matrix);
                        midPoint(mid, rawEvent);
                        mode = ZOOM;
                    }
                    // Stores both pointers and the starting angle even when zoom was not entered.
                    lastEvent = new float[4];
                    lastEvent[0] = rawEvent.getX(0);
                    lastEvent[1] = rawEvent.getX(1);
                    lastEvent[2] = rawEvent.getY(0);
                    lastEvent[3] = rawEvent.getY(1);
                    d = rotation(rawEvent);
                    break;
                case MotionEvent.ACTION_UP:
                // Lifting any finger ends the gesture. With two fingers down, lifting one freezes
                // the photo until a new ACTION_DOWN starts a fresh drag.
                case MotionEvent.ACTION_POINTER_UP:
                    mode = NONE;
                    lastEvent = null;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moving the photo locks the sticker layer and restores full frame opacity,
                    // which a new crop result lowers to 0.9.
                    stickerView.setLocked(true);
                    imgMain.setAlpha(1f);
                    if (mode == DRAG) {//move
                        matrix.set(savedMatrix);
                        matrix.postTranslate(rawEvent.getX() - start.x, rawEvent.getY() - start.y);
                    } else if (mode == ZOOM && rawEvent.getPointerCount() == 2) {
                        float newDist = spacing(rawEvent);
                        matrix.set(savedMatrix);
                        if (newDist > 10f) {
                            // Scale is relative to the gesture start: fingers 100 px apart at the
                            // start and 150 px apart now give 1.5, applied around the midpoint
                            // recorded when the second finger went down.
                            float scale = newDist / oldDist;  // setting the scaling of the
                            // matrix...if scale > 1 means
                            // zoom in...if scale < 1 means
                            // zoom out
                            matrix.postScale(scale, scale, mid.x, mid.y);
                        }
                        if (lastEvent != null) {
                            newRot = rotation(rawEvent);
                            // Rotation is the change in finger angle since the second finger went
                            // down, applied around the view center rather than the finger
                            // midpoint. Going from 0° to 90° turns the photo 90°.
                            float r = newRot - d;
                            matrix.postRotate(r, view.getMeasuredWidth() / 2, view.getMeasuredHeight() / 2);
                        }
                    }
                    break;
            }
            // The matrix is applied after every event, including down and up, which leaves the
            // image where the last move put it.
            view.setImageMatrix(matrix);
            // Returning true claims ACTION_DOWN, which the view needs in order to keep receiving
            // the rest of the gesture.
            return true;
        }
    };
    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            // Results are handled by request code: 5 gallery, 4 camera, the UCrop code for a
            // finished crop, 1 frame and 2 sticker. Results that are not OK are ignored, except
            // crop errors.
            if (requestCode == REQUEST_SELECT_PICTURE) {
                // Get the url of the image from data
                if (data.getData()!=null){
                    // A gallery result with a content URI goes to the crop screen; a result with
                    // no URI shows a toast instead.
                    try {
                        startCropActivity(data.getData());
                    }catch (Exception e){}
                }
                else {
                    Toast.makeText(EditorActivity.this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
            }
            if (requestCode == CAMERA_PHOTO){
                try {
                    // The camera writes to the uri field set in captureImage, so its result intent
                    // is not read here.
                    startCropActivity(uri);
                }catch (Exception e){}
            }
            if (requestCode == UCrop.REQUEST_CROP)
            {
                handleCropResult(data);
            }
        }
        // Checked apart from RESULT_OK, because the crop screen reports a failure with its own
        // result code.
        if (resultCode == UCrop.RESULT_ERROR)
        {
            handleCropError(data);
        }


        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The frame picker's first result requests an interstitial, and after that every
            // second result does, so results 1, 2, 4 and 6 ask for one. With no ad loaded,
            // displayInterstitialAd only starts a load.
            if (countShowFirstAds==0){
                displayInterstitialAd();
                countShowFirstAds=1;
            } //Show First Ads
            countShowAds += 1; //Show AD From Time To Time Namely Two Click
            if (countShowAds==2){
                displayInterstitialAd();
                countShowAds=0;
            }
            // The frame arrives as a drawable resource id under "image"; 0 is used when the extra
            // is missing.
            int resID = data.getIntExtra("image", 0);
            imgMain.setImageResource(resID);
        }

        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            int resID = data.getIntExtra("image", 0);
            // Wraps the returned drawable as a new image sticker. The text tools skip it, since
            // their casts to TextSticker fail on it.
            Drawable drawable = ContextCompat.getDrawable(EditorActivity.this, resID);
            stickerView.addSticker(new DrawableSticker(drawable));
        }
    }

    private void openDialog(boolean supportsAlpha) {
        // The picker opens on currentColor; Cancel changes nothing.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, currentColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // Text mode: currentColor becomes the chosen color, and the selected text sticker
                // is recolored in place, then handed to replace so the view redraws it.
                if (countcolor==0){
                    currentColor = color;
                    try {
                        ((TextSticker) stickerView.getCurrentSticker()).setTextColor(color);
                        stickerView.replace(stickerView.getCurrentSticker());
                    } catch (Exception e) {
                    }
                }else if (countcolor==1){
                    // Background mode also overwrites currentColor, so the next new text sticker
                    // takes the color picked here, while the selected sticker's background is
                    // tinted with it.
                    currentColor = color;
                    try {
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                        stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setDrawable(d));
                    } catch (Exception e) {
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Initialized with the instance, before onCreate runs, so every listener above can log with
     * it.
     */
    private String TAG = getClass().getSimpleName();

    public String myId() {
        StringBuilder uniqueId = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // Builds the 10-character digit string used in saved file names. Math.random() times
            // 9, truncated, gives 0 through 8 for each character; for example 0.95 gives 8.
            int position = (int) (0.0 + Math.random() * (9 - 0));
            uniqueId.append(position);
        }
        return uniqueId.toString();

    }
    public Bitmap screenShot(View v)
    {
        // The bitmap takes the view's current size. A view not yet laid out has width 0, and
        // createBitmap then throws, which the save and share callers catch.
        Bitmap bm=Bitmap.createBitmap(v.getWidth(),v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c=new Canvas(bm);
        // draw renders the view and all its children, so the frame, the photo and the stickers end
        // up in one image.
        v.draw(c);
        return bm;
    }

    public void hideSoftKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if(getCurrentFocus()!=null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * x = 0 adds a new text sticker and x = 1 replaces the current one; text prefills the input
     * field.
     */
    public void dialogTextfun(final int x, String text) {
        //initialize dialog
        final Dialog dialog=new Dialog(EditorActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.text_dialog);
        editText=(EditText) dialog.findViewById(R.id.editText);
        editText.setText(text);
        editText.setTypeface(appFont);
        Button cancel=(Button) dialog.findViewById(R.id.cancelId);
        cancel.setTypeface(appFont);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                dialog.cancel();
            }
        });
        Button done=(Button) dialog.findViewById(R.id.doneId);
        done.setTypeface(appFont);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                InputValueOfText=editText.getText().toString();

                // Text that is empty or only whitespace creates no sticker, and the dialog still
                // closes.
                if (!InputValueOfText.trim().equalsIgnoreCase("")) {
                    TextSticker sticker = new TextSticker(EditorActivity.this);
                    sticker.setText(InputValueOfText);
                    sticker.setTextColor(currentColor);
                    // A replaced sticker is rebuilt with currentColor and custom_font. It does not
                    // keep the old sticker's color, font or background.
                    sticker.setTypeface(custom_font);
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    sticker.resizeText();
                    // Values of x other than 0 and 1 build the sticker but never show it.
                    if (x==1){
                        stickerView.replace(sticker);
                    }else if (x==0){
                        stickerView.addSticker(sticker);
                    }
                }
                dialog.cancel();
            }
        });
        dialog.show();
    }

    public void shareImage(View view) {
        // Marks share as the pending action and runs the same permission gate that save uses.
        count_save_or_share=2;
        isStoragePermissionGranted();
    }

    public boolean isStoragePermissionGranted() {
        // The runtime check applies only from API 23 up to, but not including, Q.
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG,"Permission is granted");
                if (count_save_or_share==1){
                    SaveImages();
                }else if (count_save_or_share==2){
                    ShareImages();}
                return true;
            } else {

                Log.v(TAG,"Permission is revoked");
                // Uses request code 1. onRequestPermissionsResult does not look at the code and
                // runs the pending action on a grant; the false return tells callers the action
                // was deferred.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation, and MediaStore needs none from Q on
            Log.v(TAG,"Permission is granted");
            if (count_save_or_share==1){
                SaveImages();
            }else if (count_save_or_share==2){
                ShareImages();
            }
            return true;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions, grantResults);
        // Any grant of the first requested permission reruns the export chosen by
        // count_save_or_share. With a count of 0 nothing happens, denials are ignored, and export
        // exceptions are swallowed.
        if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
            Log.v(TAG,"Permission: "+permissions[0]+ "was "+grantResults[0]);
            try {
                if (count_save_or_share==1){
                    SaveImages();
                }else if (count_save_or_share==2){
                    ShareImages();
                }
            }catch (Exception e){}
        }
    }

    public void SaveImages() {
        if (!stickerView.isLocked()){
            stickerView.setLocked(true);
        }
        // Restores full frame opacity first, since a new crop result leaves it at 0.9 and the
        // capture would record that.
        imgMain.setAlpha(1f);

        try {
            // Captures the layout holding the frame, the photo and the sticker layer, then stores
            // it as a PNG and opens SharePics with the stored item's URI.
            Bitmap b=screenShot(linImage);
            // The display name is "Img_" plus ten random digits, with no extension; the MIME type
            // tells the media store the file is a PNG.
            final String photoName = "Img_" + myId();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, photoName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                // From Q on, RELATIVE_PATH files the image in the Pictures directory under a
                // CoffeeCupPhoto folder, and the insert returns the URI the stream is opened on.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "CoffeeCupPhoto");
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                OutputStream fos = null;
                try {
                    fos = resolver.openOutputStream(imageUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // compress writes straight into the media store stream; PNG is lossless, so the
                // quality value 100 has no effect.
                b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                show_saved_Toast();
                // SharePics receives the saved item's URI as intent data, so it opens the same
                // image that was just written.
                Intent intent = new Intent(EditorActivity.this, SharePics.class);
                intent.setData(imageUri);
                startActivity(intent);
            } else {
                try {
                    // Before Q, the file is written directly under the external storage root, then
                    // registered in the media store with its path in the _data column.
                    String root = Environment.getExternalStorageDirectory().toString();
                    File cachePath = new File(root + "/CoffeeCupPhoto");
                    if (!cachePath.exists()){
                        cachePath.mkdirs();}

                    File file_name = new File(cachePath.getAbsolutePath() + "/" + photoName); // the File to save to
                    FileOutputStream fileOutputStream = new FileOutputStream(file_name); // the File to save to
                    b.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream); // saving the Bitmap to a file as a PNG
                    fileOutputStream.flush();
                    fileOutputStream.close(); // do not forget to close the stream

                    final ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, photoName);
                    values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    values.put(MediaStore.MediaColumns.ORIENTATION, 0);
                    final File parent = file_name.getParentFile();
                    // The bucket id and name come from the lower-cased parent folder path and
                    // name; the media store uses these fields to group images by folder.
                    values.put(MediaStore.Images.ImageColumns.BUCKET_ID, parent.toString().toLowerCase().hashCode());
                    values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, parent.getName().toLowerCase());
                    values.put(MediaStore.Images.Media.SIZE, file_name.length());
                    values.put("_data", file_name.getAbsolutePath());
                    ContentResolver resolver = getContentResolver();
                    // This local uri hides the camera uri field. It is the new media store row,
                    // and it is passed to the preview.
                    Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    show_saved_Toast();
                    Intent intent = new Intent(EditorActivity.this, SharePics.class);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e){}
        // Requested after every save attempt, whether or not the save succeeded.
        displayInterstitialAd();
    }
    public void ShareImages() {
        if (!stickerView.isLocked()){
            stickerView.setLocked(true);
        }
        imgMain.setAlpha(1f);

        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Bitmap b=screenShot(linImage);
            b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // insertImage stores the bitmap with no title or description and returns the new
            // item's URI as a string. On failure it returns null; Uri.parse then throws and the
            // catch skips the preview.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, null, null);
            Uri uri_path = Uri.parse(path);
            Intent intent = new Intent(EditorActivity.this, SharePics.class);
            intent.setData(uri_path);
            startActivity(intent);
        }catch (Exception e){}
        // As with save, requested whether or not sharing succeeded.
        displayInterstitialAd();
    }

    public void show_saved_Toast(){
        // Builds a toast from a custom layout that shows the saved-image string in the center of
        // the screen.
        LayoutInflater inflater=getLayoutInflater();
        View layout=inflater.inflate(R.layout.toast,null);
        TextView tx = (TextView)layout.findViewById(R.id.toastId);
        tx.setText(R.string.SavedImage);
        Toast toast=new Toast(this);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Request codes for the gallery picker (5) and the camera (4), distinct from the frame (1) and
     * sticker (2) codes. SAMPLE_CROPPED_IMAGE_NAME is the base name of the crop output.
     */
    private static final int REQUEST_SELECT_PICTURE = 0x05;
    private static final int CAMERA_PHOTO = 4;
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    private void pickFromGallery() {
        //Create an Intent with action as ACTION_GET_CONTENT
        Intent intent=new Intent();
        // Sets the type as image/*. This ensures only components of type image are selected
        intent.setType("image/*");
        // Launching the Intent
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits the choices to content that can be opened as a stream, which
        // the crop screen and decodeUri read later.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The chooser lets the user pick the app; the result comes back under
        // REQUEST_SELECT_PICTURE.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_picture)), REQUEST_SELECT_PICTURE);
    }

    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app handles image capture. Then only a log line is
        // written and no result ever comes back.
        if (intent.resolveActivity(getPackageManager()) != null) {
            ContentValues values = new ContentValues(2);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "image");

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            {
                uri = FileProvider.getUriForFile(this, "com.fenvebex.SingleCoffeeCupPhotoFrames.provider", getOutputMediaFile());
            }
            else
            {
                uri = Uri.fromFile(getOutputMediaFile());
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The camera app needs write access to store the photo at that URI; read access is
            // granted along with it.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            
            startActivityForResult(intent, CAMERA_PHOTO);
        }
        else {
            Log.d("Camera Folder", "Error");
        }
    }
    /**
     * Builds a path under the app's external Pictures directory. The file name image.jpg is fixed,
     * so each capture overwrites the previous one.
     */
    private File getOutputMediaFile() {
        // External sdcard location
        File mediaStorageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    + "/Android/data/com.fenvebex.SingleCoffeeCupPhotoFrames/");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Camera Folder", "Failed to create directory");
                // Returns null when the folder cannot be created. captureImage then throws
                // building the URI, and the catch in addPhotoFun swallows it.
                return null;
            }
        }
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "image.jpg");
        return mediaFile;
    }

    private void startCropActivity(Uri uri)
    {

        // The crop always writes to SampleCropImage.jpg in the cache directory, so each crop
        // replaces the last one. UCrop reports back under its own request code.
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME;
        destinationFileName +=  ".jpg";

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));

        uCrop = advancedConfig(uCrop);

        uCrop.start(EditorActivity.this);
    }

    /**
     * Applies the crop screen options: JPEG output at full quality,
     * free-style cropping and the app's toolbar colors and title.
     */
    private UCrop advancedConfig(UCrop uCrop)
    {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(true);
        options.setToolbarColor(getResources().getColor(R.color.bgColor));
        options.setStatusBarColor(getResources().getColor(R.color.bgColor));
        options.setToolbarTitle(getResources().getString(R.string.cropTitle));
        return uCrop.withOptions(options);
    }

    /**
     * Decodes the image at the given URI, downsampled by a power of 2
     * while both sides stay at least 400 pixels.
     */
    private Bitmap decodeUri(Uri selectedImage) {
        try {
            // decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass with inJustDecodeBounds reads only the width and height, without
            // allocating pixels.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(getContentResolver()
                    .openInputStream(selectedImage), null, o);
            // Find the correct scale value. It should be the power of 2.
            final int REQUIRED_SIZE = 400;
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            // Halves while both halves stay at or above 400. A 1600x1200 image halves once to
            // 800x600, because the next halving would give a height of 300, so the scale is 2. An
            // image with a side under 800 keeps scale 1.
            while (true) {
                if (width_tmp / 2 < REQUIRED_SIZE
                        || height_tmp / 2 < REQUIRED_SIZE) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // A sample size of 2 keeps every second pixel in each direction, a quarter of the
            // memory. The stream is opened again because the first pass used up the previous one.
            o2.inSampleSize = scale;
            return BitmapFactory.decodeStream(getContentResolver()
                    .openInputStream(selectedImage), null, o2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            // decodeUri returns null on any error, and setImageBitmap(null) then leaves the photo
            // view empty.
            Bitmap bitmap = decodeUri(resultUri);
            if (Img1_Or_Img2_Count==1){
                picture1.setImageBitmap(bitmap);
                src1 = bitmap;
                // The frame is drawn at 0.9 opacity after a new photo is placed; photo moves and
                // both exports set it back to 1.
                imgMain.setAlpha(0.9f);
                // Each placed photo also requests an interstitial.
                displayInterstitialAd();
            }
        } else {
            Toast.makeText(EditorActivity.this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        // Shows the crop library's error message when there is one, and a generic message
        // otherwise.
        if (cropError != null) {
            Log.e(TAG, "handleCropError: ", cropError);
            Toast.makeText(EditorActivity.this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(EditorActivity.this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
        }
    }
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        // Angle of the line from pointer 1 to pointer 0, in degrees from -180 to 180. Pointer 0 at
        // (100,0) and pointer 1 at (0,0) give 0°; moving pointer 0 to (0,100) gives 90°.
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Straight-line distance between the first two pointers: (0,0) and (30,40) give 50.
        return (float) Math.sqrt(x * x + y * y);
    }
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        // Halfway point between the first two pointers: (0,0) and (30,40) give (15,20).
        point.set(x / 2, y / 2);
    }
    
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_ad));
        // Clearing the container first keeps only one banner in it if this ever runs again.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        //Calculate Adaptive Banners

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Converts the container width from pixels to dp: 1080 px at density 2.75 gives 392 dp. A
        // width of 0, before layout, falls back to the full screen width.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public void loadInterstitialAd() {
        // Request a new ad if one isn't already loaded.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each call starts a new load; a successful load replaces the held ad and attaches the
        // show callbacks.
        InterstitialAd.load(
                this,
                getString(R.string.admob_interstetial_ad),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // After the user closes an ad, the reference is dropped
                                        // and the next ad is loaded, so one is ready for the next
                                        // request.
                                        interstitialAd = null;
                                        loadInterstitialAd();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // A failed show only drops the reference; the next
                                        // displayInterstitialAd call starts a new load.
                                        interstitialAd = null;
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves nothing to show until some later call loads again.
                        interstitialAd = null;
                    }
                }
        );
    }

    public void displayInterstitialAd() {
        // Show the ad if it's ready.
        if (interstitialAd != null) {
            // Shows the ad only if one is loaded, then starts a new load in every case, even right
            // after showing one.
            interstitialAd.show(this);
        }
        loadInterstitialAd();
    }

    private void startInterstitialAdTimer() {
        // Starts a load when no ad is held, then runs the 3-second countdown.
        if (interstitialAd == null) {
            loadInterstitialAd();
        }
        resumeInterstitialAdTimer(INTERSTITIAL_LENGTH_MILLISECONDS);
    }

    private void createInterstitialAdTimer(final long milliseconds) {
        // Cancels any running countdown before replacing it, so only the latest timer keeps
        // ticking; it ticks every 50 ms.
        if (interstitialCountDownTimer != null) {
            interstitialCountDownTimer.cancel();
        }
        interstitialCountDownTimer =
                new CountDownTimer(milliseconds, 50) {
                    @Override
                    public void onTick(long millisUnitFinished) {
                        // The remaining time saved on each tick lets onResume restart from that
                        // point: paused with 1200 ms left, it resumes as a 1200 ms countdown.
                        interstitialTimerMilliseconds = millisUnitFinished;
                    }

                    @Override
                    public void onFinish() {
                        interstitialTimerIsInProgress = false;
                    }
                };
    }

    private void resumeInterstitialAdTimer(final long milliseconds) {
        // Marks the countdown as running and restarts it from the given time.
        interstitialTimerIsInProgress = true;
        interstitialTimerMilliseconds = milliseconds;

        createInterstitialAdTimer(interstitialTimerMilliseconds);
        interstitialCountDownTimer.start();
    }

    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        // The countdown is created during onCreate, so it is non-null here. Cancelling it leaves
        // interstitialTimerIsInProgress set, so onResume picks it up again.
        interstitialCountDownTimer.cancel();
        super.onPause();
    }

    /** Called when returning to the activity. */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // onResume also runs right after onCreate, which restarts the countdown begun there;
        // createInterstitialAdTimer cancels the earlier timer first.
        if (interstitialTimerIsInProgress) {
            resumeInterstitialAdTimer(interstitialTimerMilliseconds);
        }
    }


    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        if (adView != null) {
            // Releases the banner before the activity is torn down.
            adView.destroy();
        }
        super.onDestroy();
    }

    
}///End Class
