package com.dormemex.croppr;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.oblalia.imagefitsdk.DataMembers;
import com.dormemex.croppr.Model.LabelerDate;
import com.dormemex.croppr.Model.SingleBackGroundExplore;
import com.dormemex.croppr.Utils.ApiServoces;
import com.dormemex.croppr.Utils.DataService;
import com.dormemex.croppr.Utils.SaveDialog;
import com.dormemex.croppr.Utils.Utils;
import com.dormemex.croppr.adapter.BackgrondAdapter;
import com.dormemex.croppr.adapter.CallbackBackImage;
import com.dormemex.croppr.adapter.ColorAdapter;
import com.dormemex.croppr.adapter.DateAdapter;
import com.dormemex.croppr.adapter.FilterAdapter;
import com.dormemex.croppr.adapter.GradientAdapter;
import com.dormemex.croppr.adapter.RatioAdapter;
import com.dormemex.croppr.adapter.ShadowColorAdapter;
import com.dormemex.croppr.adapter.SocialMediaAdapter;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements the adapter callback interfaces itself, so each adapter built with this reports taps
 * straight back to the activity. One onProgressChanged serves the five seek bars registered with
 * this in onCreate and tells them apart by view id.
 */
public class SaveActivity extends AppCompatActivity implements RatioAdapter.ClickRatio, SeekBar.OnSeekBarChangeListener, FilterAdapter.FilterItemClick, CallbackBackImage, ColorAdapter.ColorClickListener, GradientAdapter.ClickGradinet, DateAdapter.OptionClick, ShadowColorAdapter.ColorClickListener, SocialMediaAdapter.ClickSocialItem {


    public static Bitmap amagazinebit;
    /**
     * Size of savepicbmp after clickSave has upscaled it. The size sheet uses it as the upper
     * limit for typed values and as the base for the aspect-ratio math in both text watchers.
     */
    public static int img_width;
    public static int img_height;
    public static HashMap<String, String> data = new HashMap<>();
    SocialMediaAdapter adapter;
    /**
     * Running horizontal scroll offset of rvshadowopt in pixels. It is summed from the onScrolled
     * deltas and reset to 0 whenever the carousel is wired up, and the snap math compares it with
     * target offsets.
     */
    public int allPixelsDate;
    Retrofit apiServoces;
    private ImageView ivUser, ivUserBlur, iconCross, iconBack, iconApply;
    private TextView tvApply;
    private RecyclerView rvFit, rvimages, rvFilter, rvbackground, rvcolor, rvgradient, rvshadowopt, rvshadowcolor;
    private SeekBar seekBarFilter, seekBarBlur, seekopacity, seekhorizonatl, seekvertical, seekblur;
    private BorderMoveView ivUserBorder;
    private RatioAdapter ratioAdapter;
    private ColorAdapter colorAdapter;
    /**
     * Shared by the background list and the pattern list. Whichever of clickBackground and
     * clickImages ran last owns it, and onSelectedBack refreshes it whichever list is showing.
     */
    private BackgrondAdapter backgrondAdapter;

    private RelativeLayout rlParent, rlblurmain;
    private GradientAdapter gradientAdapter;
    private DateAdapter shadowAdapter;
    private ShadowColorAdapter shadowColorAdapter;


    private ImageView ratiodefalut, ratioselected, colordefalut, colorselected, backgrounddefalut, backgroundselected, imagedefalut, imageselected, shadowdefalut, shadowselected, gradientItem;
    private ConstraintLayout clgradientIcon;
    private LinearLayout llRatio;
    TextView tv_blur_val, tv_vertical_val, tv_horizontal_val, tvFit,tvopacityval,tv_blurmain_val;
    private ImageView iconSave;
    private ConstraintLayout clFilterOption, clFitOptions, clMainFooter;
    private RelativeLayout clRatio, button_holder1;

    private AppCompatButton outerbtn, innerbnt;

    private ConstraintLayout cladjust, clposition, clcolor;
    private File image;


    /**
     * Set to paddingDate in getRecyclerviewDate, so in every position formula the two terms cancel
     * and the offset is divided by itemWidthDate alone.
     */
    public float firstItemWidthDate;

    /**
     * Half of the free space beside one item in rvshadowopt: (measured width - item width) / 2.
     * For example, (1080 - 200) / 2 = 440 px.
     */
    public float paddingDate;

    /**
     * Width of one carousel item, read from R.dimen.item_dob_width. It is the pixel step for all
     * index-to-offset conversions.
     */
    public float itemWidthDate;

    public int finalWidthDate;
    int[][] fitRatioList = {{1, 1}, {16, 9}, {2, 1}, {1, 1}, {9, 16}, {2, 1}, {3, 1}, {1, 1}, {1, 1}, {2, 3}, {1, 1}, {16, 9}, {7, 10}, {5, 8}, {1, 2}, {5, 4}, {3, 4}, {4, 3}};

    /**
     * Remote lists filled by getBackgroundData. They start empty and stay empty when the fetch
     * fails or returns nothing, and the panels then build no adapter.
     */
    public ArrayList<DataMembers> backgrounddata = new ArrayList<>();
    public ArrayList<DataMembers> pattern = new ArrayList<>();

    /**
     * Stays true until the Fit panel opens or a ratio is tapped. While it is true, clickShare
     * shares userBitmap unchanged instead of a drawing-cache snapshot of clRatio.
     */
    private boolean isOrignal = true;

    /**
     * The foreground image. It also supplies the size for createBlackBitmap, and onSelectedBack
     * uses it as the background again at position 0.
     */
    private Bitmap userBitmap;
    /**
     * Current frame size in pixels, stored by callAfterGetWH before any resize animation runs.
     * getColorBit and getBitmapfromColor size their solid bitmaps from it, and Bitmap.createBitmap
     * rejects zero, so both need a finished sizing pass.
     */
    int currentwidth = 0, currentheight = 0;
    /**
     * Uri of the PNG that clickSocialData writes before it shares to a single app.
     */
    private Uri fUri;
    private ArrayList<LabelerDate> labelerDates = new ArrayList<>();
    /**
     * Last value of the main blur bar. Each new background is passed through
     * Snippet.GetBlurredBitmap with it.
     */
    private float currentaplha = 100.0f;
    /**
     * Last opacity bar value as the user set it, before the minimum of 1 is applied. setDateValue
     * restores the border alpha and the opacity bar from it.
     */
    private float currentboralpha = 100.0f;

    /**
     * Sets things up in a fixed order: window flags, views, input bitmap, adapters and listeners,
     * then the default square frame task. The listeners already exist when setProgress(100) runs
     * at the end, so that call updates the label and the background.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, or the platform
        // throws. FLAG_SECURE then keeps the window out of screenshots and screen recordings.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_save);


        ivUser = findViewById(R.id.ivUser);
        ivUserBorder = findViewById(R.id.ivUserBorder);
        ivUserBlur = findViewById(R.id.ivUserBlur);
        rvFit = findViewById(R.id.rvFit);
        rvFilter = findViewById(R.id.rvFilter);
        rvgradient = findViewById(R.id.rvgradient);
        rvshadowopt = findViewById(R.id.rvshadowopt);
        rvshadowcolor = findViewById(R.id.rvshadowcolor);
        rvbackground = findViewById(R.id.rvbackground);
        rvcolor = findViewById(R.id.rvcolor);
        rvimages = findViewById(R.id.rvimages);
        rvbackground = findViewById(R.id.rvbackground);
        seekBarFilter = findViewById(R.id.seekBarFilter);
        seekBarBlur = findViewById(R.id.seekBarBlur);

        seekhorizonatl = findViewById(R.id.seekhorizonatl);
        seekvertical = findViewById(R.id.seekvertical);
        seekopacity = findViewById(R.id.seekopacity);
        seekblur = findViewById(R.id.seekblur);

        rlParent = findViewById(R.id.rlParent);
        rlblurmain = findViewById(R.id.rlblurmain);
        clRatio = findViewById(R.id.clRatio);
        button_holder1 = findViewById(R.id.button_holder1);

        clFilterOption = findViewById(R.id.clFilterOption);
        cladjust = findViewById(R.id.cladjust);
        clposition = findViewById(R.id.clposition);
        clcolor = findViewById(R.id.clcolor);
        iconCross = findViewById(R.id.iconCross);
        iconBack = findViewById(R.id.iconBack);
        tvApply = findViewById(R.id.tvApply);
        iconApply = findViewById(R.id.iconApply);
        iconSave = findViewById(R.id.iconSave);
        clFitOptions = findViewById(R.id.clFitFooter);
        clMainFooter = findViewById(R.id.clMainFooter);
        clgradientIcon = findViewById(R.id.clgradientIcon);
        llRatio = findViewById(R.id.llRatio);
        ratiodefalut = findViewById(R.id.ratiodefalut);
        ratioselected = findViewById(R.id.ratioselected);
        colordefalut = findViewById(R.id.colordefalut);
        colorselected = findViewById(R.id.colorselected);
        backgrounddefalut = findViewById(R.id.backgrounddefalut);
        backgroundselected = findViewById(R.id.backgroundselected);
        imagedefalut = findViewById(R.id.imagedefalut);
        imageselected = findViewById(R.id.imageselected);

        shadowdefalut = findViewById(R.id.shadowdefalut);
        shadowselected = findViewById(R.id.shadowselected);
        gradientItem = findViewById(R.id.gradientItem);
        outerbtn = findViewById(R.id.outerbtn);
        innerbnt = findViewById(R.id.innerbtn);
        tv_blur_val = findViewById(R.id.tv_blur_val);
        tvopacityval = findViewById(R.id.tvopacityval);
        tv_horizontal_val = findViewById(R.id.tv_horizontal_val);
        tv_vertical_val = findViewById(R.id.tv_vertical_val);
        tv_blurmain_val = findViewById(R.id.tv_blurmain_val);
        tvFit = findViewById(R.id.tvFit);

        // Reads the FILE_NAME path and the blend flag from the extras. If the extras bundle is
        // missing, the exception is thrown inside the try and printed, image stays null and
        // isblend stays false.
        try {
            value = getIntent().getExtras().getString("FILE_NAME");
            image = new File(value);
            BitmapFactory.Options options = new BitmapFactory.Options();
            userBitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), options);
            isblend = getIntent().getExtras().getBoolean("blend");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With the blend flag set, both image layers are hidden from the start.
        if (isblend) {
            ivUserBlur.setVisibility(View.GONE);
            ivUser.setVisibility(View.GONE);
        }
        // The remote lists are fetched only when Utils.isInternetOn reports a connection. Without
        // one, the background and pattern panels have nothing to show.
        if (Utils.isInternetOn(this)) {
            getBackgroundData();
        } else {
            Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }


        // The bitmap in FrameTransferData replaces anything decoded from FILE_NAME. copy makes a
        // mutable ARGB_8888 bitmap that this activity owns. When it is absent, the logo drawable
        // is used and a toast is shown.
        if (FrameTransferData.frameMultiCollageBitmap != null) {
            userBitmap = FrameTransferData.frameMultiCollageBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            userBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.logo);
            Toast.makeText(this, "Something went wrong!!", Toast.LENGTH_SHORT).show();
        }


        if (userBitmap != null) {
            ivUser.setImageBitmap(userBitmap);
        }
        // Guards against a failed decode, so that the later copy and size calls always have a
        // bitmap to work on.
        if (userBitmap == null) {
            userBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.logo);
        }
        ivUser.setImageBitmap(userBitmap);
        // previousBitmap starts as the foreground image, so the first background change fades out
        // from it.
        previousBitmap = userBitmap;
        Bitmap blurredBitmap = Snippet.GetBlurredBitmap(previousBitmap,(int) currentaplha);
        ivUserBlur.setImageBitmap(blurredBitmap);

        LinearLayoutManager layout = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvFit.setLayoutManager(layout);
        ratioAdapter = new RatioAdapter(this, this, false);
        rvFit.setAdapter(ratioAdapter);


        shadowColorAdapter = new ShadowColorAdapter(this);

        rvbackground.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvimages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvcolor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvgradient.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvshadowopt.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvshadowcolor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvshadowcolor.setAdapter(shadowColorAdapter);
        rvFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));


        // The filter adapter gets its own mutable copy, so nothing it does to that bitmap reaches
        // userBitmap.
        Bitmap orignal = userBitmap.copy(Bitmap.Config.ARGB_8888, true);
        FilterAdapter adapter = new FilterAdapter(this, orignal);
        rvFilter.setAdapter(adapter);

        // This bar has its own listener instead of the shared onProgressChanged. It passes the raw
        // progress straight to the border view's alpha.
        seekBarFilter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ivUserBorder.setAlpha(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // outer: plain colors
        outerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the text colours of the two tabs. The adapter for rvcolor is created in
                // clickcolor, not here.
                outerbtn.setTextColor(getResources().getColor(R.color.vtextColor));
                innerbnt.setTextColor(getResources().getColor(R.color.greysave));
                rvcolor.setVisibility(View.VISIBLE);
                rvgradient.setVisibility(View.GONE);
            }
        });
        // inner: gradients
        innerbnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                outerbtn.setTextColor(getResources().getColor(R.color.greysave));
                innerbnt.setTextColor(getResources().getColor(R.color.vtextColor));
                // A new GradientAdapter is built on every tap of this tab. onClickGrad reads
                // gradientAdapter, so that callback relies on this tab having been opened once.
                gradientAdapter = new GradientAdapter(SaveActivity.this, Utils.gradientWithColorPalletThumbArray);
                rvgradient.setAdapter(gradientAdapter);
                rvcolor.setVisibility(View.GONE);
                rvgradient.setVisibility(View.VISIBLE);
            }
        });
        // These five bars share onProgressChanged, which picks its branch from the view id.
        seekBarBlur.setOnSeekBarChangeListener(this);
        seekhorizonatl.setOnSeekBarChangeListener(this);
        seekopacity.setOnSeekBarChangeListener(this);
        seekblur.setOnSeekBarChangeListener(this);
        seekvertical.setOnSeekBarChangeListener(this);
        isOrignal = true;
        // Sizes the frame as a 10 by 10 poster, that is a square, fitted into rlParent once it has
        // been measured. The task shows a wait dialog until then.
        new TaskCreateWidthHeightDeflut(rlParent, 10, 10, this).execute();
        // Both image layers start hidden. onRationClick shows them again for any ratio position
        // other than 0.
        ivUserBlur.setVisibility(View.INVISIBLE);
        ivUser.setVisibility(View.INVISIBLE);
        // The listener is already attached, so this fires onProgressChanged for seekBarBlur. That
        // writes the label and redraws ivUserBlur from previousBitmap at 100.
        seekBarBlur.setProgress(100);

    }

    /**
     * Taken from the blend extra. When it is true, onCreate hides the two image layers.
     */
    boolean isblend = false;

    /**
     * Builds a solid bitmap of the current frame size in the parsed colour. Color.parseColor
     * accepts #RRGGBB and #AARRGGBB. Bitmap.createBitmap throws for a zero width or height, so
     * callAfterGetWH has to have run first.
     */
    private Bitmap getColorBit(String color) {
        Bitmap newbit = Bitmap.createBitmap(currentwidth, currentheight, Bitmap.Config.ARGB_8888);
        new Canvas(newbit).drawColor(Color.parseColor(color));
        Bitmap orignal = newbit.copy(Bitmap.Config.ARGB_8888, true);
        if (orignal != null) {
            return orignal;
        } else {
            return BitmapFactory.decodeResource(this.getResources(), R.drawable.logo);
        }
    }

    /**
     * Fetches the remote background and pattern lists with Retrofit. enqueue delivers the
     * callbacks on the main thread. clickBackground and clickImages build adapters only when these
     * lists have arrived non-empty.
     */
    private void getBackgroundData() {
        if (backgrounddata != null) {
            backgrounddata.clear();
        }
        apiServoces = ApiServoces.getClient("https://assets.example/Android/photo-frames/");
        apiServoces.create(DataService.class).getBackground().enqueue(new Callback<SingleBackGroundExplore>() {

            @Override
            public void onResponse(Call<SingleBackGroundExplore> call, Response<SingleBackGroundExplore> response) {
                // Both lists are replaced only for a successful response whose explores list is
                // not empty. A failure or an empty body leaves them as cleared above.
                if (response.isSuccessful()) {
                    SingleBackGroundExplore explore = response.body();
                    if (explore != null) {
                        if (!explore.getExplores().isEmpty()) {
                            backgrounddata = explore.getExplores();
                            pattern = explore.getExploresimages();
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<SingleBackGroundExplore> call, Throwable t) {

            }
        });
    }


    /**
     * Asks the Play Core review API for a review flow and launches it when the request succeeds.
     * Any exception is swallowed, and the API decides whether a dialog actually appears.
     */
    public void showRateApp() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            try {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    com.google.android.play.core.tasks.Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                    flow.addOnCompleteListener(task11 -> {

                    });
                }
            } catch (Exception ignored) {

            }
        });
    }

    /**
     * Returns true only when there is an active network and it reports itself as connected.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Applies an image left in FrameTransferData.galleryimport, for example when the picker
     * started by clickgradient returns. It is consumed only when previousBitmap is set; otherwise
     * the field stays as it is for a later resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // apply an image picked from the gallery as background
        if (FrameTransferData.galleryimport != null) {
            Bitmap orignal = FrameTransferData.galleryimport.copy(Bitmap.Config.ARGB_8888, true);
            if (previousBitmap != null) {
                BitmapDrawable drawable1 = new BitmapDrawable(getResources(), previousBitmap);
                Bitmap blurredBitmap = Snippet.GetBlurredBitmap(orignal,(int) currentaplha);
                BitmapDrawable drawable2 = new BitmapDrawable(getResources(), blurredBitmap);
                // previousBitmap moves to the new bitmap so that the next change fades out from
                // what is now shown.
                previousBitmap=blurredBitmap;
                TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable1, drawable2});
                ivUserBlur.setImageDrawable(transitionDrawable);
                // TransitionDrawable fades from layer 0 to layer 1 over 1000 ms.
                transitionDrawable.startTransition(1000);
                FrameTransferData.galleryimport = null;
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Handles the shared seek callback by view id. The position bars show a fifth of the raw value
     * but pass the raw value on: progress 50 shows 10 and sends 50 to the border view.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        if (seekBar.getId() == R.id.seekhorizonatl) {
            int value = (int) i / 5;
            tv_horizontal_val.setText(String.valueOf(value));
            ivUserBorder.setFilterBitmapPositionX(i);
        } else if (seekBar.getId() == R.id.seekvertical) {
            int value = (int) i / 5;
            tv_vertical_val.setText(String.valueOf(value));
            ivUserBorder.setFilterBitmapPositionY(i);
        } else if (seekBar.getId() == R.id.seekblur) {
            tv_blur_val.setText(String.valueOf(i));
            ivUserBorder.setBlurvalue(i);
        } else if (seekBar.getId() == R.id.seekopacity) {
            tvopacityval.setText(String.valueOf(i));
            // The raw value is stored before the clamp, while the view gets at least 1.
            // setDateValue applies the same floor when it restores the alpha.
            currentboralpha=i;
            if (i < 1) {
                i = 1;
            }
            ivUserBorder.setAlpha(i);
        } else if (seekBar.getId() == R.id.seekBarBlur) {
            tv_blurmain_val.setText(String.valueOf(i));
            currentaplha=i;
            // Redraws from previousBitmap, the last background already run through the blur call,
            // using the new value.
            ivUserBlur.setImageBitmap(Snippet.GetBlurredBitmap(previousBitmap, i));
        }
    }

    /**
     * Called by FilterAdapter with the bitmap for the tapped filter, which becomes the border
     * view's filter bitmap.
     */
    @Override
    public void filterItem(int pos, Bitmap bitmap) {
        ivUserBorder.setFilterBitmap(bitmap);
    }

    /**
     * Takes a snapshot of a view through the drawing cache. The copy is made before the cache is
     * disabled, because disabling it releases the cached bitmap. The view must already have been
     * drawn at a non-zero size.
     */
    public Bitmap getCache(View b) {
        b.setDrawingCacheEnabled(true);

        b.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bb = b.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
        b.setDrawingCacheEnabled(false);
        return bb;
    }

    /**
     * Handles a tap in either background list. It scrolls the visible list, then crossfades
     * ivUserBlur to userBitmap at position 0, or to the image loaded from url at any other
     * position.
     */
    @Override
    public void onSelectedBack(int pos, String url, String type) {

        // Resetting the blur bar fires onProgressChanged, which sets currentaplha to 0 before the
        // new background is processed below.
        seekBarBlur.setProgress(0);
        seekBarBlur.setProgress(0);

        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            // 100 divided by densityDpi gives milliseconds per pixel, that is 100 ms per inch.
            // calculateTimeForScrolling below then fixes each scroll step at 200 ms whatever the
            // distance.
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 100f / displayMetrics.densityDpi;
            }

            protected int calculateTimeForScrolling(int dx) {
                return 200;
            }
        };
        // Both lists share backgrondAdapter, so whichever list is visible is the one scrolled and
        // refreshed. Targeting pos + 1 also brings the item after the tapped one into view.
        if (rvimages.getVisibility() == View.VISIBLE) {
            smoothScroller.setTargetPosition(pos + 1);
            rvimages.getLayoutManager().startSmoothScroll(smoothScroller);
            backgrondAdapter.notifyDataSetChanged();
        } else {
            rlblurmain.setVisibility(View.VISIBLE);
            smoothScroller.setTargetPosition(pos + 1);
            rvbackground.getLayoutManager().startSmoothScroll(smoothScroller);
            backgrondAdapter.notifyDataSetChanged();
        }
        // Position 0 puts the foreground image itself back as the background, run through the blur
        // with the current value.
        if (pos == 0) {
            if ((previousBitmap != null)) {
                BitmapDrawable drawable1 = new BitmapDrawable(getResources(), previousBitmap);
                Bitmap blurredBitmap = Snippet.GetBlurredBitmap(userBitmap, (int) currentaplha);
                BitmapDrawable drawable2 = new BitmapDrawable(getResources(), blurredBitmap);
                previousBitmap = blurredBitmap;
                TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable1, drawable2});
                ivUserBlur.setImageDrawable(transitionDrawable);
                transitionDrawable.startTransition(1000);

            }

        } else {
            // load the background only when a network is available
            if (Utils.isInternetOn(this)) {
                // Glide loads the image asynchronously and calls onResourceReady on the main
                // thread, so previousBitmap and currentaplha are read only when the image arrives.
                Glide.with(this)
                        .asBitmap()
                        .load(url)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Copies the delivered bitmap into a mutable ARGB_8888 bitmap held
                                // by this activity.
                                Bitmap orignalBackground = resource.copy(Bitmap.Config.ARGB_8888, true);
                                // previousBitmap is null after clickBack or clickHome cleared it.
                                // A copy of the foreground image then serves as the layer that
                                // fades out.
                                if (previousBitmap == null) {
                                    previousBitmap = userBitmap.copy(Bitmap.Config.ARGB_8888, true);
                                }

                                if ((orignalBackground != null)) {
                                    BitmapDrawable drawable1 = new BitmapDrawable(getResources(), previousBitmap);
                                    Bitmap blurredBitmap = Snippet.GetBlurredBitmap(orignalBackground,(int)currentaplha);
                                    BitmapDrawable drawable2 = new BitmapDrawable(getResources(), blurredBitmap);
                                    previousBitmap = blurredBitmap;
                                    TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable1, drawable2});
                                    ivUserBlur.setImageDrawable(transitionDrawable);
                                    transitionDrawable.startTransition(1000);
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            } else {
                Toast.makeText(this, "No internet Connection!! Restart Your App", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Starting colour of the picker dialog.
     */
    private int mCurrentColor = 0xffff0000;
    /**
     * Wait dialog shared by both sizing tasks. Each task stores its dialog here in onPreExecute
     * and dismisses it in onPostExecute.
     */
    Dialog pd;

    /**
     * Position 0 opens the colour picker. Other positions build a hex string and a solid bitmap of
     * the frame size: 0xFF112233 gives ff112233, and #ff112233 parses as ARGB. A hex string too
     * short to parse, or a zero frame size, throws inside the try, and the catch colours the
     * view's background instead.
     */
    @Override
    public void onColorClickItem(int pos, int color) {

        (((ColorAdapter) rvcolor.getAdapter())).setSelectedPosition(pos);
        // colorAdapter is created in clickcolor, so this callback assumes that panel was opened
        // first.
        colorAdapter.notifyDataSetChanged();

        ivUserBlur.setVisibility(View.VISIBLE);

        if (pos == 0) {
            showColorDialog("color");
        } else {
            String colorStr = Integer.toHexString(color);
            colorStr = "#" + colorStr;
            try {
                Bitmap bitmap = getBitmapfromColor(colorStr);

                if (bitmap != null) {
                    if (previousBitmap != null) {
                        BitmapDrawable drawable1 = new BitmapDrawable(getResources(), previousBitmap);
                        Bitmap blurredBitmap = Snippet.GetBlurredBitmap(bitmap,(int)currentaplha);
                        BitmapDrawable drawable2 = new BitmapDrawable(getResources(), blurredBitmap);
                        previousBitmap = blurredBitmap;
                        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable1, drawable2});
                        ivUserBlur.setImageDrawable(transitionDrawable);
                        transitionDrawable.startTransition(1000);
                    }
                }


            } catch (Exception e) {
                ivUserBlur.setBackgroundColor(color);
            }
        }
        //make scroll to current position
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 100f / displayMetrics.densityDpi;
            }

            protected int calculateTimeForScrolling(int dx) {
                return 200;
            }
        };
        smoothScroller.setTargetPosition(pos + 1);
        rvcolor.getLayoutManager().startSmoothScroll(smoothScroller);
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the flower-wheel picker. Only the ok button does anything: it passes the chosen colour
     * and the type to changeBackgroundColor. Live selection and cancel have no effect.
     */
    private void showColorDialog(String type) {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(mCurrentColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {

                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        changeBackgroundColor(selectedColor, type);
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
    }

    /**
     * Bitmap currently shown, or being faded to, in ivUserBlur. Each crossfade starts from it and
     * then stores its own new bitmap here. clickBack and clickHome set it to null.
     */
    private Bitmap previousBitmap;
    /**
     * The type color builds a background bitmap of the frame size. Any other type, such as Shadow
     * from the shadow list, sets the border view's paint colour instead.
     */
    private void changeBackgroundColor(int selectedColor, String type) {

        if (type.equalsIgnoreCase("color")) {
            // The mask drops the alpha byte and %06X pads to six hex digits, so 0x80FF8800 becomes
            // #FF8800 and the background always comes out opaque.
            String colorStr = String.format("#%06X", (0xFFFFFF & selectedColor));
            Bitmap bitmap = getColorBit(colorStr);

            if (bitmap != null) {
                if (previousBitmap != null && bitmap != null) {
                    BitmapDrawable drawable1 = new BitmapDrawable(getResources(), previousBitmap);
                    Bitmap blurredBitmap = Snippet.GetBlurredBitmap(bitmap,(int)currentaplha);
                    BitmapDrawable drawable2 = new BitmapDrawable(getResources(), blurredBitmap);
                    previousBitmap = blurredBitmap;
                    TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable1, drawable2});
                    ivUserBlur.setImageDrawable(transitionDrawable);
                    transitionDrawable.startTransition(1000);

                }
            }

        } else {
            ivUserBorder.setFilterPaintColor(selectedColor);
        }
    }

    /**
     * Position 0 hides both image layers; other positions show them. The ratio is multiplied by 10
     * into poster units, so 16:9 becomes 160 by 90, and TaskCreateWidthHeight fits that into
     * rlParent and animates the frame to it.
     */
    @Override
    public void onRationClick(int pos, float ratioWidth, float ratioHeight) {
        isOrignal = false;
        if (pos == 0) {
            ivUserBlur.setVisibility(View.INVISIBLE);
            ivUser.setVisibility(View.INVISIBLE);
            rlblurmain.setVisibility(View.VISIBLE);
        } else {
            ivUserBlur.setVisibility(View.VISIBLE);
            ivUser.setVisibility(View.VISIBLE);
            rlblurmain.setVisibility(View.VISIBLE);
        }
        //make scroll to current position
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 100f / displayMetrics.densityDpi;
            }

            protected int calculateTimeForScrolling(int dx) {
                return 200;
            }
        };
        smoothScroller.setTargetPosition(pos + 1);
        rvFit.getLayoutManager().startSmoothScroll(smoothScroller);
        ratioAdapter.notifyDataSetChanged();

        new TaskCreateWidthHeight(rlParent, (int) (10 * ratioWidth), (int) ratioHeight * 10, this).execute();

    }

    /**
     * Position 0 fades to plain white without the blur call. Other positions decode the drawable
     * at the same index of Utils.gradientWithColorPalletThumbArray and blur it with currentaplha.
     */
    @Override
    public void onClickGrad(int pos) {
        (((GradientAdapter) rvgradient.getAdapter())).setSelectedPosition(pos);
        // gradientAdapter is created by the gradient tab in onCreate, so this callback assumes
        // that tab was opened.
        gradientAdapter.notifyDataSetChanged();

        if (pos == 0) {
            Bitmap bitmap = getColorBit("#ffffff");
            if ((previousBitmap != null) && (bitmap != null)) {
                BitmapDrawable drawable1 = new BitmapDrawable(getResources(), previousBitmap);
                BitmapDrawable drawable2 = new BitmapDrawable(getResources(), bitmap);
                previousBitmap = bitmap;
                TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable1, drawable2});
                ivUserBlur.setImageDrawable(transitionDrawable);
                transitionDrawable.startTransition(1000);

            }
        } else {
            Bitmap bitImage = BitmapFactory.decodeResource(this.getResources(), Utils.gradientWithColorPalletThumbArray[pos]);
            if ((previousBitmap != null)) {
                BitmapDrawable drawable1 = new BitmapDrawable(getResources(), previousBitmap);
                Bitmap blurredBitmap = Snippet.GetBlurredBitmap(bitImage,(int)currentaplha);
                BitmapDrawable drawable2 = new BitmapDrawable(getResources(), blurredBitmap);
                previousBitmap = blurredBitmap;
                TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable1, drawable2});
                ivUserBlur.setImageDrawable(transitionDrawable);
                transitionDrawable.startTransition(1000);

            }
        }
        //make scroll to current position
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 100f / displayMetrics.densityDpi;
            }

            protected int calculateTimeForScrolling(int dx) {
                return 200;
            }
        };
        smoothScroller.setTargetPosition(pos + 1);
        rvgradient.getLayoutManager().startSmoothScroll(smoothScroller);
        gradientAdapter.notifyDataSetChanged();
    }

    /**
     * Taps in the option carousel report adapter positions, which sit one ahead of the list index
     * that scrollListToPositionDate expects because of the leading spacer entry. setDateValue adds
     * the one back.
     */
    @Override
    public void ratioclick(int pos) {
        if (pos == 1) {
            scrollListToPositionDate(rvshadowopt, pos - 1, true);
        } else {
            scrollListToPositionDate(rvshadowopt, pos - 1, false);
        }
    }

    /**
     * Position 0 opens the picker with type Shadow, which changeBackgroundColor routes to the
     * border paint colour. Other positions set that colour directly.
     */
    @Override
    public void onShadowColorClickItem(int pos, int color) {
        (((ShadowColorAdapter) rvshadowcolor.getAdapter())).setpos(pos);
        shadowColorAdapter.notifyDataSetChanged();
        if (pos == 0) {
            showColorDialog("Shadow");
        } else {
            ivUserBorder.setFilterPaintColor(color);
        }
        //make scroll to current position
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 100f / displayMetrics.densityDpi;
            }

            protected int calculateTimeForScrolling(int dx) {
                return 200;
            }
        };
        smoothScroller.setTargetPosition(pos + 1);
        rvshadowcolor.getLayoutManager().startSmoothScroll(smoothScroller);
        shadowColorAdapter.notifyDataSetChanged();
    }

    /**
     * Writes savepicbmp as a PNG first, then shares its Uri with the app whose package is at the
     * tapped icon's index. The More entry stores a single space as its package, which falls
     * through to the generic chooser in toShare.
     */
    @Override
    public void clickSocialData(int position) {
        try {
            // PNG output ignores the quality value. A write failure is rethrown unchecked and ends
            // the tap there.
            fUri = saveImageQPNG(this, savepicbmp, "Photo Frames", 100);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // packageName is filled by showBottomSheetDialog, which clickSave opens, so the index
        // lines up with the icon grid.
        String packa = packageName.get(position);
        if (!Objects.equals(packa, " ")) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // setPackage aims the intent at one app. The second setType call replaces
                // text/plain, so the intent goes out as image/jpeg.
                intent.setPackage(packa);
                intent.putExtra(Intent.EXTRA_TEXT, "The text you wanted to share");
                intent.putExtra(Intent.EXTRA_STREAM, fUri);
                intent.setType("image/jpeg");
                // Lets the receiving app read the content Uri that was written above.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "App have not been installed.", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=" + packa));
                startActivity(intent);
            }
        } else {
            toShare(savepicbmp);
        }
    }

    /**
     * Sizes the frame on first display. doInBackground does nothing; the real wait is for
     * rlParent's pre-draw pass to supply measured sizes. Whichever of onPostExecute and the
     * pre-draw listener runs second does the sizing, and postDone records that onPostExecute ran
     * too early.
     */
    private class TaskCreateWidthHeightDeflut extends AsyncTask<Void, Void, Void> {
        RelativeLayout baseLayout;
        int posterWidth;
        int posterHeight;
        private int viewWidth;
        private int viewHeight;

        private boolean postDone;

        public TaskCreateWidthHeightDeflut(RelativeLayout relativeLayout, int ratioWidthSub, int ratioHeightSub, Context context) {
            this.baseLayout = relativeLayout;
            this.posterWidth = ratioWidthSub;
            this.posterHeight = ratioHeightSub;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // The wait dialog is shown before the listener is added, and onPostExecute dismisses
            // it once the size has been applied.
            pd = SaveDialog.show(SaveActivity.this);
            this.baseLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public boolean onPreDraw() {
                    // The listener removes itself at once, so the size is measured a single time.
                    // Returning true lets this frame draw.
                    TaskCreateWidthHeightDeflut.this.baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    TaskCreateWidthHeightDeflut.this.viewWidth = TaskCreateWidthHeightDeflut.this.baseLayout.getMeasuredWidth();
                    TaskCreateWidthHeightDeflut.this.viewHeight = TaskCreateWidthHeightDeflut.this.baseLayout.getMeasuredHeight();
                    if (TaskCreateWidthHeightDeflut.this.postDone) {
                        TaskCreateWidthHeightDeflut.this.onPostExecute(null);
                    }
                    return true;
                }
            });
        }

        protected Void doInBackground(Void... voids) {
            return null;
        }

        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // viewWidth and viewHeight are filled by the pre-draw listener; until it has run, both
            // are 0, and the size is then applied from the listener instead.
            if (this.viewWidth == 0 || this.viewHeight == 0) {
                this.postDone = true;
                return;
            }
            // Example: a 1080 by 1400 layout with the 10 by 10 poster gives a factor of 108 and a
            // frame of 1080 by 1080.
            int[] resutlSet = increaseRatioWidthAndHeight(this.viewWidth, this.viewHeight, this.posterWidth, this.posterHeight);
            callAfterGetWH(resutlSet[0], resutlSet[1], "Defalut");
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        }
    }

    /**
     * Resizes the frame after a ratio tap. It uses the same pre-draw measuring as the default task
     * but without the postDone hand-off, so onPostExecute works with whatever sizes the listener
     * has stored by then.
     */
    private class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {
        RelativeLayout baseLayout;
        int posterWidth;
        int posterHeight;
        private int viewWidth;
        private int viewHeight;

        public TaskCreateWidthHeight(RelativeLayout relativeLayout, int ratioWidthSub, int ratioHeightSub, Context context) {
            this.baseLayout = relativeLayout;
            this.posterWidth = ratioWidthSub;
            this.posterHeight = ratioHeightSub;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // Uses a different wait dialog class from the default task; both are kept in pd.
            pd = WaitDialogue_x.show(SaveActivity.this);
            this.baseLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public boolean onPreDraw() {
                    TaskCreateWidthHeight.this.baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    TaskCreateWidthHeight.this.viewWidth = TaskCreateWidthHeight.this.baseLayout.getMeasuredWidth();
                    TaskCreateWidthHeight.this.viewHeight = TaskCreateWidthHeight.this.baseLayout.getMeasuredHeight();
                    return true;
                }
            });
        }

        protected Void doInBackground(Void... voids) {
            return null;
        }

        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            int[] resutlSet = increaseRatioWidthAndHeight(this.viewWidth, this.viewHeight, this.posterWidth, this.posterHeight);
            // One result is scaled further: 1620 by 540 becomes (int)(1620 * 1.481) = 2399 by
            // (int)(540 * 1.679) = 906.
            if (resutlSet[0] == 1620 && resutlSet[1] == 540) {
                resutlSet[0] = (int) (resutlSet[0] * 1.481);
                resutlSet[1] = (int) (resutlSet[1] * 1.679);
            }
            callAfterGetWH(resutlSet[0], resutlSet[1], "New");
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        }
    }

    /**
     * Applies a frame size. The state is compared ignoring case. Defalut sets clRatio's layout
     * params and the border bitmap in one step. Any other state stores the size first and animates
     * clRatio's width and height to it over 300 ms.
     */
    public void callAfterGetWH(final int posterWidth, final int posterHeight, String state) {
        if (state.equalsIgnoreCase("Defalut")) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clRatio.getLayoutParams();
            layoutParams.width = posterWidth;
            layoutParams.height = posterHeight;
            clRatio.setLayoutParams(layoutParams);
            ivUserBorder.setBitmap(userBitmap, posterWidth, posterHeight);
            currentheight = posterHeight;
            currentwidth = posterWidth;

        } else {
            this.currentheight = posterHeight;
            this.currentwidth = posterWidth;
            // The border view's size is read before the animation starts, and it decides which
            // axis the third animator drives.
            final int imageBorderWidth = ivUserBorder.getWidth();
            final int imageBorderHeight = ivUserBorder.getHeight();
            ValueAnimator widthAnimator = ValueAnimator.ofInt(this.clRatio.getWidth(), posterWidth);
            widthAnimator.setDuration(300);
            ValueAnimator heightAnimator = ValueAnimator.ofInt(this.clRatio.getHeight(), posterHeight);
            heightAnimator.setDuration(300);
            ValueAnimator middleAnimator = null;
            // When the new width is narrower than the border view, the third animator steps the
            // width and re-sends the bitmap at each value with the final height. Otherwise it
            // steps the height with the final width: going from 1080 by 1080 to 1080 by 607 steps
            // the height from 1080 to 607.
            if (posterWidth < imageBorderWidth) {
                middleAnimator = ValueAnimator.ofInt(new int[]{this.clRatio.getWidth(), posterWidth});
                middleAnimator.setDuration(300);
                middleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int currentSize = ((Integer) animation.getAnimatedValue()).intValue();
                        ivUserBorder.setBitmap(userBitmap, currentSize, posterHeight);
                    }
                });
            } else {
                middleAnimator = ValueAnimator.ofInt(new int[]{this.clRatio.getHeight(), posterHeight});
                middleAnimator.setDuration(300);
                middleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int currentSize = ((Integer) animation.getAnimatedValue()).intValue();
                        ivUserBorder.setBitmap(userBitmap, posterWidth, currentSize);
                    }
                });
            }
            // Layout params are written on every animation frame, and each write requests a new
            // layout pass of the frame.
            widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentSize = ((Integer) animation.getAnimatedValue()).intValue();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clRatio.getLayoutParams();
                    layoutParams.width = currentSize;
                    clRatio.setLayoutParams(layoutParams);
                }
            });
            heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentSize = ((Integer) animation.getAnimatedValue()).intValue();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clRatio.getLayoutParams();
                    layoutParams.height = currentSize;
                    clRatio.setLayoutParams(layoutParams);
                }
            });
            // All three animators start together with the same 300 ms duration, so the frame and
            // the border bitmap reach their final size at the same moment.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(widthAnimator, heightAnimator, middleAnimator);
            animatorSet.start();
        }
    }

    // scales the poster size so that it fits inside the view
    public int[] increaseRatioWidthAndHeight(float viewWidth, float viewHeight, float posterWidth, float posterHeight) {
        // Each cal value is 1 minus view/poster for its axis. Keeping the larger one and negating
        // it plus 1 gives factor = min(viewWidth / posterWidth, viewHeight / posterHeight). For
        // view 1080 by 1400 and poster 160 by 90: width gives -5.75, height gives -14.56, width
        // wins, the factor is 6.75 and the result is 1080 by 607.
        int[] intlist = new int[2];
        float widthcal = (posterWidth - viewWidth) / posterWidth;
        float heightcal = (posterHeight - viewHeight) / posterHeight;
        if (widthcal > heightcal) {
            heightcal = widthcal;
        }
        final float reversefactor = (heightcal * -1.0f) + 1.0f;
        intlist[0] = (int) (posterWidth * reversefactor);
        intlist[1] = (int) (posterHeight * reversefactor);
        return intlist;
    }

    /**
     * Path from the FILE_NAME extra.
     */
    private String value;

    /**
     * When the Fit panel is open, restores the main footer and hides every option panel. Otherwise
     * clears the shared bitmaps and previousBitmap, then leaves through onBackPressed.
     */
    public void clickBack(View v) {
        if (clFitOptions.getVisibility() == View.VISIBLE) {
            clFitOptions.setVisibility(View.GONE);
            clMainFooter.setVisibility(View.VISIBLE);
            rvFit.setVisibility(View.GONE);
            rlblurmain.setVisibility(View.VISIBLE);
            iconApply.setVisibility(View.GONE);
            iconSave.setVisibility(View.VISIBLE);
            rvbackground.setVisibility(View.GONE);
            iconCross.setVisibility(View.GONE);
            iconBack.setVisibility(View.VISIBLE);
            rvimages.setVisibility(View.GONE);
            rvcolor.setVisibility(View.GONE);
            clgradientIcon.setVisibility(View.GONE);
            rvgradient.setVisibility(View.GONE);
            button_holder1.setVisibility(View.GONE);
            rvshadowopt.setVisibility(View.GONE);
            cladjust.setVisibility(View.GONE);
            clposition.setVisibility(View.GONE);
            clcolor.setVisibility(View.GONE);

        } else {
            // onCreate reads frameMultiCollageBitmap, so after it is cleared here a later opening
            // shows only a bitmap placed there anew.
            FrameTransferData.frameMultiCollageBitmap = null;
            FrameTransferData.galleryimport = null;
            previousBitmap = null;
            onBackPressed();
        }
    }


    /**
     * Closes the Fit panel and every option panel while keeping the chosen ratio, and brings back
     * the save and back icons.
     */
    public void clickApply(View v) {
        iconApply.setVisibility(View.GONE);
        iconSave.setVisibility(View.VISIBLE);
        rvbackground.setVisibility(View.GONE);
        rvimages.setVisibility(View.GONE);
        rvcolor.setVisibility(View.GONE);
        rvFit.setVisibility(View.GONE);
        iconCross.setVisibility(View.GONE);
        iconBack.setVisibility(View.VISIBLE);
        clFitOptions.setVisibility(View.GONE);
        clMainFooter.setVisibility(View.VISIBLE);
        clgradientIcon.setVisibility(View.GONE);
        rvgradient.setVisibility(View.GONE);
        button_holder1.setVisibility(View.GONE);
        rlblurmain.setVisibility(View.VISIBLE);

        rvshadowopt.setVisibility(View.GONE);
        cladjust.setVisibility(View.GONE);
        clposition.setVisibility(View.GONE);
        clcolor.setVisibility(View.GONE);
    }


    /**
     * Shows the ratio list and hides the other option panels. clickFit also calls it, passing
     * llRatio.
     */
    public void clickRatio(View view) {
        setSelection(ratioselected);
        rvFit.setVisibility(View.VISIBLE);
        rvbackground.setVisibility(View.GONE);
        rvimages.setVisibility(View.GONE);
        rvcolor.setVisibility(View.GONE);
        rlblurmain.setVisibility(View.VISIBLE);
        clgradientIcon.setVisibility(View.GONE);
        rvgradient.setVisibility(View.GONE);
        button_holder1.setVisibility(View.GONE);

        rvshadowopt.setVisibility(View.GONE);
        cladjust.setVisibility(View.GONE);
        clposition.setVisibility(View.GONE);
        clcolor.setVisibility(View.GONE);
    }

    /**
     * Opens the plain-colour panel with its colour and gradient tabs. A fresh ColorAdapter is
     * created on each open, and onColorClickItem relies on it.
     */
    public void clickcolor(View view) {

        setSelection(colorselected);
        rvFit.setVisibility(View.GONE);
        rvbackground.setVisibility(View.GONE);
        rvimages.setVisibility(View.GONE);
        rvshadowopt.setVisibility(View.GONE);
        cladjust.setVisibility(View.GONE);
        clposition.setVisibility(View.GONE);
        clcolor.setVisibility(View.GONE);

        rvcolor.setVisibility(View.VISIBLE);
        rlblurmain.setVisibility(View.GONE);
        ivUserBlur.setVisibility(View.VISIBLE);
        clgradientIcon.setVisibility(View.GONE);
        button_holder1.setVisibility(View.VISIBLE);
        rvgradient.setVisibility(View.GONE);
        colorAdapter = new ColorAdapter(this);
        rvcolor.setAdapter(colorAdapter);


    }

    /**
     * Opens the remote background list. An adapter is built only if getBackgroundData has already
     * filled backgrounddata; otherwise the list keeps its earlier adapter, or has none.
     */
    public void clickBackground(View view) {
        setSelection(backgroundselected);
        rvFit.setVisibility(View.GONE);
        rvimages.setVisibility(View.GONE);
        rvbackground.setVisibility(View.VISIBLE);
        rvshadowopt.setVisibility(View.GONE);
        cladjust.setVisibility(View.GONE);
        clposition.setVisibility(View.GONE);
        clcolor.setVisibility(View.GONE);

        rvcolor.setVisibility(View.GONE);
        ivUserBlur.setVisibility(View.VISIBLE);
        rlblurmain.setVisibility(View.VISIBLE);
        clgradientIcon.setVisibility(View.VISIBLE);
        rvgradient.setVisibility(View.GONE);
        button_holder1.setVisibility(View.GONE);

        if (backgrounddata != null && (backgrounddata.size() > 0)) {

            backgrondAdapter = new BackgrondAdapter(this, backgrounddata, userBitmap);
            rvbackground.setAdapter(backgrondAdapter);
        }

    }

    /**
     * Starts a gallery picker, named by class, for exactly one image. No result callback is
     * registered; onResume is where FrameTransferData.galleryimport is read.
     */
    public void clickgradient(View view) {
        Intent fbintent = new Intent();
        fbintent.setClassName(this, "com.rallabex.photoframe.classes.MultiCustomGalleryUI");
        fbintent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        fbintent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        fbintent.putExtra("DESTINATION", "SaveActivity");
        startActivity(fbintent);
    }

    /**
     * Works like clickBackground but for the pattern list shown in rvimages. backgrondAdapter then
     * belongs to this list.
     */
    public void clickImages(View view) {

        setSelection(imageselected);
        rvFit.setVisibility(View.GONE);
        rvbackground.setVisibility(View.GONE);
        rvimages.setVisibility(View.VISIBLE);
        rvcolor.setVisibility(View.GONE);
        ivUserBlur.setVisibility(View.VISIBLE);
        rvgradient.setVisibility(View.GONE);
        rlblurmain.setVisibility(View.VISIBLE);

        rvshadowopt.setVisibility(View.GONE);
        cladjust.setVisibility(View.GONE);
        clposition.setVisibility(View.GONE);
        clcolor.setVisibility(View.GONE);
        clgradientIcon.setVisibility(View.VISIBLE);
        button_holder1.setVisibility(View.GONE);
        button_holder1.setVisibility(View.GONE);
        if (pattern != null && (pattern.size() > 0)) {
            backgrondAdapter = new BackgrondAdapter(this, pattern, userBitmap);
            rvimages.setAdapter(backgrondAdapter);
        }
    }

    /**
     * Hides the other panels and gives the border view a black filter bitmap the size of
     * userBitmap. The carousel is rebuilt only when rvshadowopt is GONE, which the other panels
     * set, and labelerDates is cleared first so the labels are not added twice.
     */
    public void clickshadow(View view) {
        rvFit.setVisibility(View.GONE);
        rvbackground.setVisibility(View.GONE);
        rvimages.setVisibility(View.GONE);
        rvcolor.setVisibility(View.GONE);
        rlblurmain.setVisibility(View.GONE);
        clgradientIcon.setVisibility(View.GONE);
        rvgradient.setVisibility(View.GONE);
        button_holder1.setVisibility(View.GONE);
        ivUserBorder.setFilterBitmap(createBlackBitmap(userBitmap));
        if (rvshadowopt.getVisibility() == View.GONE) {
            rvshadowopt.setVisibility(View.VISIBLE);
            labelerDates.clear();
            genLabelerDate();
            getRecyclerviewDate();
        }
        setSelection(shadowselected);

    }

    /**
     * Returns an opaque black ARGB_8888 bitmap the size of the source, or null for a null source.
     * Only the source's size is used, not its pixels.
     */
    public Bitmap createBlackBitmap(Bitmap source) {

        if (source == null) {
            return null;
        }

        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap blackBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(blackBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        canvas.drawRect(0, 0, w, h, paint);

        return blackBitmap;
    }

    /**
     * Waits for rvshadowopt to be measured, then works out the snap geometry, replaces any scroll
     * listeners, attaches a new DateAdapter and scrolls to list index 1.
     */
    private void getRecyclerviewDate() {
        this.rvshadowopt.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                rvshadowopt.getViewTreeObserver().removeOnPreDrawListener(this);
                finalWidthDate = rvshadowopt.getMeasuredWidth();
                itemWidthDate = getResources().getDimension(R.dimen.item_dob_width);
                paddingDate = (finalWidthDate - itemWidthDate) / 2;
                firstItemWidthDate = paddingDate;
                allPixelsDate = 0;
                // Clearing first keeps a single offset counter; two listeners would each add dx to
                // allPixelsDate and double the offset.
                rvshadowopt.clearOnScrollListeners();
                rvshadowopt.addOnScrollListener(new RecyclerView.OnScrollListener() {

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Snapping runs only once the scroll has settled, so the chosen label
                        // follows the item nearest the snap point.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            calculatePositionAndScrollDate(recyclerView);
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        allPixelsDate += dx;
                    }
                });
                if (labelerDates == null) {
                    labelerDates = new ArrayList<>();
                }
                shadowAdapter = new DateAdapter(SaveActivity.this, labelerDates, (int) firstItemWidthDate);
                rvshadowopt.setAdapter(shadowAdapter);
                // From offset 0 this scrolls by one item width. setDateValue runs right away,
                // still sees offset 0, and selects adapter position 1.
                scrollListToPositionDate(rvshadowopt, 1, false);

                return true;
            }
        });
    }

    /**
     * Turns the offset into the nearest index. Because firstItemWidthDate equals paddingDate, this
     * is round(allPixelsDate / itemWidthDate): 350 / 200 rounds to 2. A result below 0 wraps to
     * the last index, and one at or past the item count wraps to 0.
     */
    private void calculatePositionAndScrollDate(RecyclerView recyclerView) {
        final int expectedPosition = Math.round((allPixelsDate + paddingDate - firstItemWidthDate) / itemWidthDate);
        int targetListPosition;
        if (expectedPosition < 0) {
            targetListPosition = recyclerView.getAdapter().getItemCount() - 1;
        } else if (expectedPosition >= (recyclerView.getAdapter().getItemCount())) {
            targetListPosition = 0;
        } else {
            targetListPosition = expectedPosition;
        }

        scrollListToPositionDate(recyclerView, targetListPosition, false);
    }


    /**
     * The target offset reduces to index times itemWidthDate, and only the difference from
     * allPixelsDate is scrolled: index 2 at offset 350 with 200 px items scrolls by 50 px.
     * setDateValue runs at once with the offset from before the scroll, and the idle callback
     * calls it again after scrolling stops.
     */
    private void scrollListToPositionDate(final RecyclerView recyclerView, final int targetListPosition, Boolean cick) {
        final float targetScrollPos = targetListPosition * itemWidthDate + firstItemWidthDate - paddingDate;
        final float missingPx = targetScrollPos - this.allPixelsDate;
        if (missingPx != 0) {
            recyclerView.smoothScrollBy((int) missingPx, 0);
        }
        setDateValue(cick);
    }

    /**
     * Adds 1 to the list index to get the adapter position, since adapter position 0 holds the
     * leading spacer label. The adapter's name for that position picks the panel. none removes the
     * filter bitmap; the other three show their panel and either create the black bitmap or
     * restore alpha, blur and the seek bars.
     */
    private void setDateValue(Boolean cick) {
        int tempInt = Math.round((allPixelsDate + paddingDate - firstItemWidthDate) / itemWidthDate);
        final int adapterPosition = tempInt + 1;
        shadowAdapter.setSelecteditem(adapterPosition);
        String item = shadowAdapter.getItemName(adapterPosition);
        if (item.equalsIgnoreCase("none")) {
            cladjust.setVisibility(View.GONE);
            clposition.setVisibility(View.GONE);
            clcolor.setVisibility(View.GONE);
            // A null filter bitmap removes the shadow, and the next panel choice creates a new
            // black one.
            ivUserBorder.setFilterBitmap(null);
        } else if (item.equalsIgnoreCase("Position")) {
            cladjust.setVisibility(View.GONE);
            clposition.setVisibility(View.VISIBLE);
            clcolor.setVisibility(View.GONE);
            if (ivUserBorder.getFilterBitmap() == null) {
                ivUserBorder.setFilterBitmap(createBlackBitmap(userBitmap));
            } else {

                Bitmap bitmap = ivUserBorder.getFilterBitmap();
                int blurvalue = ivUserBorder.getBlurvalue();
                // Setting the same bitmap again, followed by alpha and blur, reapplies the stored
                // values to the view.
                ivUserBorder.setFilterBitmap(bitmap);
                ivUserBorder.setAlpha(this.currentboralpha < 1.0f ? 1 : this.currentboralpha);
                ivUserBorder.setBlurvalue(blurvalue);
                // setProgress fires onProgressChanged, which writes the labels and sends the
                // values to the view once more.
                seekblur.setProgress(blurvalue);
                seekopacity.setProgress((int) this.currentboralpha);
            }
        } else if (item.equalsIgnoreCase("Adjust")) {
            cladjust.setVisibility(View.VISIBLE);
            clposition.setVisibility(View.GONE);
            clcolor.setVisibility(View.GONE);
            if (ivUserBorder.getFilterBitmap() == null) {
                ivUserBorder.setFilterBitmap(createBlackBitmap(userBitmap));
            } else {
                Bitmap bitmap = ivUserBorder.getFilterBitmap();
                ivUserBorder.setFilterBitmap(bitmap);
                ivUserBorder.setAlpha(this.currentboralpha < 1.0f ? 1 : this.currentboralpha);
                seekblur.setProgress(ivUserBorder.getBlurvalue());
                seekopacity.setProgress((int) this.currentboralpha);
            }
        } else if (item.equalsIgnoreCase("Color")) {
            cladjust.setVisibility(View.GONE);
            clposition.setVisibility(View.GONE);
            clcolor.setVisibility(View.VISIBLE);
            if (ivUserBorder.getFilterBitmap() == null) {
                ivUserBorder.setFilterBitmap(createBlackBitmap(userBitmap));
            } else {
                Bitmap bitmap = ivUserBorder.getFilterBitmap();
                int blurvalue = ivUserBorder.getBlurvalue();
                ivUserBorder.setFilterBitmap(bitmap);
                ivUserBorder.setAlpha(this.currentboralpha < 1.0f ? 1 : this.currentboralpha);
                ivUserBorder.setBlurvalue(blurvalue);
                seekblur.setProgress(blurvalue);
                seekopacity.setProgress((int) this.currentboralpha);
            }
        }
    }

    /**
     * Shares the unchanged image until the Fit panel or a ratio has been used; after that, a
     * drawing-cache snapshot of the frame.
     */
    public void clickShare(View view) {
        if (isOrignal) {
            toShare(userBitmap);
        } else {
            toShare(getCache(clRatio));
        }
    }


    /**
     * Takes a snapshot of clRatio, upscales it by a factor chosen from the stored input size,
     * records the result in img_width and img_height, then opens the format sheet. The three lists
     * are cleared first because showBottomSheetDialog appends to them.
     */
    public void clickSave(View view) {

        iconsList.clear();
        iconsListName.clear();
        packageName.clear();
        savepicbmp = getFinalBitmap(clRatio);
        // Skipped when either input dimension is 0. A snapshot at least as large as the input
        // grows by 1.3. Otherwise an input under 1000 on both sides, or a snapshot over 750 on
        // both sides, doubles; an input under 1500 on both sides triples; anything else
        // quadruples. 700 by 700 triples to 2100 with input 1200 by 1200, and quadruples to 2800
        // with input 2000 by 2000.
        if (FrameTransferData.userimagewidth != 0 && FrameTransferData.userimageheight != 0) {
            if (savepicbmp.getHeight() >= FrameTransferData.userimageheight && savepicbmp.getWidth() >= FrameTransferData.userimagewidth) {
                savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (savepicbmp.getWidth() * 1.3f), (int) (savepicbmp.getHeight() * 1.3f), true);
            } else if ((FrameTransferData.userimageheight < 1500 && FrameTransferData.userimagewidth < 1500) || (savepicbmp.getWidth() > 750 && savepicbmp.getHeight() > 750)) {
                if ((FrameTransferData.userimageheight < 1000 && FrameTransferData.userimagewidth < 1000) || (savepicbmp.getWidth() > 750 && savepicbmp.getHeight() > 750)) {
                    savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (savepicbmp.getWidth() * 2f), (int) (savepicbmp.getHeight() * 2f), true);
                } else {
                    savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (savepicbmp.getWidth() * 3f), (int) (savepicbmp.getHeight() * 3f), true);
                }
            } else {
                savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (savepicbmp.getWidth() * 4f), (int) (savepicbmp.getHeight() * 4f), true);
            }
        }

        img_width = savepicbmp.getWidth();
        img_height = savepicbmp.getHeight();
        showBottomSheetDialog(this);
    }

    /**
     * Opens the Fit panel in place of the main footer, swaps the save icon for the apply and cross
     * icons, and opens the ratio list through clickRatio. isOrignal turns false here even before a
     * ratio is tapped.
     */
    public void clickFit(View view) {
        clFitOptions.setVisibility(View.VISIBLE);
        clMainFooter.setVisibility(View.GONE);
        rvFit.setVisibility(View.VISIBLE);
        rlblurmain.setVisibility(View.GONE);

        iconSave.setVisibility(View.GONE);
        iconCross.setVisibility(View.VISIBLE);
        findViewById(R.id.tvCrossLabel).setVisibility(View.VISIBLE);
        iconBack.setVisibility(View.GONE);
        iconApply.setVisibility(View.VISIBLE);
        isOrignal = false;
        clickRatio(llRatio);
    }


    /**
     * Deletes the files directly inside a fixed folder in the public Pictures directory, clears
     * the gallery import and previousBitmap, then starts the home activity, named by class, with
     * CLEAR_TOP and finishes. File.delete fails on non-empty subfolders, so those remain.
     */
    public void clickHome(View v) {
        File dir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
        if (dir.isDirectory()) {
            String[] children = dir.list();
            int length = children != null ? children.length : 0;
            for (int i = 0; i < length; i++) {
                new File(dir, children[i]).delete();
            }
        }
        FrameTransferData.galleryimport = null;
        previousBitmap = null;
        Intent intent = new Intent();
        intent.setClassName(this, "com.NortaNex.homePage.NewUiHomeActivity");
        intent.putExtra("showinapp", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("TYPE", "Category");
        startActivity(intent);
        finish();

    }

    /**
     * Shows the filter panel with its cross and apply controls; onBackPressed closes it again.
     */
    public void clickFilter(View view) {
        clFilterOption.setVisibility(View.VISIBLE);
        iconCross.setVisibility(View.VISIBLE);
        findViewById(R.id.tvCrossLabel).setVisibility(View.VISIBLE);
        tvApply.setVisibility(View.VISIBLE);
    }

    /**
     * An open filter panel is closed first. Otherwise the input file from FILE_NAME is deleted and
     * the shared collage bitmap cleared before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (clFilterOption.getVisibility() == View.VISIBLE) {
            clFilterOption.setVisibility(View.INVISIBLE);
            iconCross.setVisibility(View.INVISIBLE);
            findViewById(R.id.tvCrossLabel).setVisibility(View.INVISIBLE);
            tvApply.setVisibility(View.INVISIBLE);
        } else {
            if (image != null) {
                // Deletes the file whose path came in the FILE_NAME extra.
                image.delete();
            }

            FrameTransferData.frameMultiCollageBitmap = null;
            super.onBackPressed();
            finish();
        }
    }


    /**
     * Writes the bitmap into a new MediaStore image row and offers that Uri through a share
     * chooser, with a store link as the text.
     */
    public void toShare(Bitmap bitmap) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/jpeg");
        String shareBody = "I love Photo Frames Unlimited App. Try it \nhttp://play.google.com/store/apps/details?id=" + getPackageName();
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Each call inserts a new MediaStore row. If writing fails, the error is printed and no
        // chooser opens.
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream outstream;
        try {
            outstream = getContentResolver().openOutputStream(uri);
            // copy with false gives an immutable ARGB_8888 copy, which compress then writes as PNG
            // data into the stream.
            Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            mutableBitmap.compress(Bitmap.CompressFormat.PNG, 100, outstream);


            outstream.close();


        } catch (Exception e) {
            System.err.println(e);
            // The row created by insert is deleted again, so a failed write leaves no empty entry.
            if (uri != null) getContentResolver().delete(uri, null, null);
            return;
        }

        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(sharingIntent, "Share Image"));
    }

    /**
     * Snapshot from clickSave, already upscaled. Both sheets and clickSocialData read it, and the
     * save button replaces it with the scaled version.
     */
    private Bitmap savepicbmp;


    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must already be
     * laid out, because createBitmap rejects a zero width or height.
     */
    public static Bitmap getFinalBitmap(View view) {
        int height = view.getHeight();
        Bitmap b = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        view.draw(canvas);
        return b;
    }

    /**
     * Resets all five menu icons to their default look, then shows the single selected marker
     * passed in.
     */
    public void setSelection(View drawable) {
        clearselection();
        drawable.setVisibility(View.VISIBLE);
    }

    public void clearselection() {
        ratiodefalut.setVisibility(View.VISIBLE);
        colordefalut.setVisibility(View.VISIBLE);
        backgrounddefalut.setVisibility(View.VISIBLE);
        imagedefalut.setVisibility(View.VISIBLE);
        shadowdefalut.setVisibility(View.VISIBLE);

        ratioselected.setVisibility(View.GONE);
        colorselected.setVisibility(View.GONE);
        backgroundselected.setVisibility(View.GONE);
        imageselected.setVisibility(View.GONE);
        shadowselected.setVisibility(View.GONE);


    }


    /**
     * The locals are named crosswise, yet the bitmap is still currentwidth wide and currentheight
     * tall, and the rectangle covers all of it. A zero frame size throws here, and
     * onColorClickItem catches that.
     */
    public Bitmap getBitmapfromColor(String colorStr) {
        int imageWidth = currentheight;
        int imageHeight = currentwidth;
        Bitmap bitmap = Bitmap.createBitmap(
                imageHeight,
                imageWidth,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(colorStr));
        canvas.drawRect(
                new Rect(
                        0,
                        0,
                        imageHeight,
                        imageWidth
                ), paint);
        return bitmap;
    }


    /**
     * Appends six labels to labelerDates: the first and last get type 1, the four in the middle
     * type 2. setDateValue matches the names none, Adjust, Position and Color, which sit at
     * adapter positions 1 to 4.
     */
    private void genLabelerDate() {
        String[] labels = {"jj", "none", "Adjust", "Position", "Color", "jjjj"};
        for (int i = 0; i < 6; i++) {
            LabelerDate labelerDate = new LabelerDate();
            labelerDate.setNumber(labels[i]);
            labelerDates.add(labelerDate);
            if (i == 0 || i == 5) {
                labelerDate.setType(1);

            } else {
                labelerDate.setType(2);

            }
        }
    }


    /**
     * Last estimated file size in kilobytes shown in the size sheet.
     */
    float txtValue;
    /**
     * Chosen quality. 0 means the quality bar has not moved since the last reset, and the save
     * button turns it into 100.
     */
    int compressQuality;
    TextWatcher watcher_Width, watcher_Height;
    /**
     * Last width parsed by the width watcher; the minimum-size fallback scales the height from it.
     */
    int enteredValue = 0;

    /**
     * Estimates the JPEG size for the given size and quality by scaling and compressing into
     * memory, and returns bytes / 1024: 51200 bytes give 50.0. Each call does a full encode on the
     * calling thread.
     */
    public float updateBitmapSize(int quality, Bitmap scaledBit, int width, int height) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        Bitmap newbit = Bitmap.createScaledBitmap(scaledBit, width, height, true);
        newbit.compress(Bitmap.CompressFormat.JPEG, quality, outStream);
        int bitmapSizeInByte = outStream.size();
        return (float) bitmapSizeInByte / 1024;
    }

    /**
     * PNG version of the estimate. PNG is lossless and ignores the quality value, so only width
     * and height change the result.
     */
    public float updateBitmapSizePNG(int quality, Bitmap scaledBit, int width, int height) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        Bitmap newbit = Bitmap.createScaledBitmap(scaledBit, width, height, true);
        newbit.compress(Bitmap.CompressFormat.PNG, quality, outStream);
        int bitmapSizeInByte = outStream.size();
        return (float) bitmapSizeInByte / 1024;
    }


    public BottomSheetDialog bottomSheetDialog, bottomSheetDialogJPG;
    /**
     * The three lists run in parallel: one index holds the icon, the label and the package name of
     * one share target.
     */
    ArrayList<Bitmap> iconsList = new ArrayList<>();
    ArrayList<String> iconsListName = new ArrayList<>();
    ArrayList<String> packageName = new ArrayList<>();

    /**
     * Builds the save sheet. It checks eight fixed packages and appends an icon, label and package
     * for each installed one, then always appends the More entry with a single-space package,
     * shows them in a grid, and wires the JPG, PNG and close buttons.
     */
    private void showBottomSheetDialog(Context context) {
        bottomSheetDialog = new BottomSheetDialog(SaveActivity.this, R.style.SheetDialog);
        bottomSheetDialog.setContentView(R.layout.bottomsheeter_download);
        Objects.requireNonNull(bottomSheetDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        LinearLayout layout_jpg = bottomSheetDialog.findViewById(R.id.ll_save_jpg);
        LinearLayout layout_png = bottomSheetDialog.findViewById(R.id.ll_save_png);
        LinearLayout layout_close = bottomSheetDialog.findViewById(R.id.ll_close);
        RecyclerView socialItems = bottomSheetDialog.findViewById(R.id.social_items);
        PackageManager pack = context.getPackageManager();
        boolean temp1 = isPackageInstalled("com.whatsapp", pack);
        boolean temp2 = isPackageInstalled("com.instagram.android", pack);
        boolean temp3 = isPackageInstalled("com.facebook.katana", pack);
        boolean temp4 = isPackageInstalled("com.snapchat.android", pack);
        boolean temp5 = isPackageInstalled("com.pinterest", pack);
        boolean temp6 = isPackageInstalled("com.linkedin.android", pack);
        boolean temp7 = isPackageInstalled("com.reddit.frontpage", pack);
        boolean temp8 = isPackageInstalled("com.viber.voip", pack);
        if (temp1) {
            Bitmap whatsApp = BitmapFactory.decodeResource(context.getResources(), R.drawable.whatsapp_icon);
            iconsList.add(whatsApp);
            iconsListName.add("WhatsApp");
            packageName.add("com.whatsapp");
        }
        if (temp2) {
            Bitmap instagram = BitmapFactory.decodeResource(context.getResources(), R.drawable.instagram_icon);
            iconsList.add(instagram);
            iconsListName.add("Instagram");
            packageName.add("com.instagram.android");
        }
        if (temp3) {
            Bitmap facebook = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_icon);
            iconsList.add(facebook);
            iconsListName.add("Facebook");
            packageName.add("com.facebook.katana");
        }
        if (temp4) {
            Bitmap snapchat = BitmapFactory.decodeResource(context.getResources(), R.drawable.snapchat_icon);
            iconsList.add(snapchat);
            iconsListName.add("Snapchat");
            packageName.add("com.snapchat.android");
        }
        if (temp5) {
            Bitmap pinterest = BitmapFactory.decodeResource(context.getResources(), R.drawable.pinterest_icon);
            iconsList.add(pinterest);
            iconsListName.add("Pinterest");
            packageName.add("com.pinterest");
        }
        if (temp6) {
            Bitmap linkdin = BitmapFactory.decodeResource(context.getResources(), R.drawable.linkdin_icon);
            iconsList.add(linkdin);
            iconsListName.add("Linkedin");
            packageName.add("com.linkedin.android");
        }
        if (temp7) {
            Bitmap reddit = BitmapFactory.decodeResource(context.getResources(), R.drawable.reddit_icon);
            iconsList.add(reddit);
            iconsListName.add("Reddit");
            packageName.add("com.reddit.frontpage");
        }
        if (temp8) {
            Bitmap viber = BitmapFactory.decodeResource(context.getResources(), R.drawable.viber_icon);
            iconsList.add(viber);
            iconsListName.add("Viber");
            packageName.add("com.viber.voip");
        }
        Bitmap moreoption = BitmapFactory.decodeResource(context.getResources(), R.drawable.more_icon);
        iconsList.add(moreoption);
        iconsListName.add("More");
        packageName.add(" ");
        // Five icons per row, with the More entry always last.
        socialItems.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        adapter = new SocialMediaAdapter(this, iconsList, iconsListName);
        socialItems.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (layout_jpg != null) {
            layout_jpg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The format flags decide which estimate and which writer the second sheet
                    // uses. compressQuality is reset so that a new sheet saves at 100 unless the
                    // bar moves.
                    clickPNG = false;
                    clickJPG = true;
                    compressQuality = 0;
                    showBottomSheetSaveAsJPG(SaveActivity.this);
                    bottomSheetDialog.dismiss();
                }
            });
        }
        if (layout_png != null) {
            layout_png.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPNG = true;
                    clickJPG = false;
                    compressQuality = 0;
                    showBottomSheetSaveAsJPG(SaveActivity.this);
                    bottomSheetDialog.dismiss();
                }
            });
        }
        if (layout_close != null) {
            layout_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
        }
        bottomSheetDialog.show();
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package. From Android 11 only
     * packages the app is allowed to query are visible, and the rest count as not installed.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Set in pairs by the format buttons: after either one is pressed, exactly one of the two is
     * true.
     */
    boolean clickPNG = false, clickJPG = false;

    /**
     * Builds the second sheet for both formats. It shows an estimate at full size, links width and
     * height so that edits keep savepicbmp's aspect ratio, updates the estimate on Done, keeps
     * JPEG quality at 30 or above, and saves when the save button is pressed.
     */
    private void showBottomSheetSaveAsJPG(Context context) {
        bottomSheetDialogJPG = new BottomSheetDialog(SaveActivity.this, R.style.SheetDialog);
        bottomSheetDialogJPG.setContentView(R.layout.bottomsheeter_save_jpg);
        Objects.requireNonNull(bottomSheetDialogJPG.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        //initialisation
        SeekBar bar = bottomSheetDialogJPG.findViewById(R.id.sb_quality);
        TextView txt_seek = bottomSheetDialogJPG.findViewById(R.id.tv_seekbar_value);
        TextView txt_seek_kb = bottomSheetDialogJPG.findViewById(R.id.tv_file_size);
        ImageView back = bottomSheetDialogJPG.findViewById(R.id.jpg_back);
        EditText et_height = bottomSheetDialogJPG.findViewById(R.id.et_height);
        EditText et_width = bottomSheetDialogJPG.findViewById(R.id.et_width);
        LinearLayout quality = bottomSheetDialogJPG.findViewById(R.id.ll_quality);
        TextView quality_text = bottomSheetDialogJPG.findViewById(R.id.tv_quality);
        TextView save_as = bottomSheetDialogJPG.findViewById(R.id.recent_text);
        LinearLayout layout_saveButton = bottomSheetDialogJPG.findViewById(R.id.ll_saveButton);

        // PNG hides the quality controls, since PNG output does not use a quality value.
        if (clickPNG) {
            Objects.requireNonNull(quality).setVisibility(View.INVISIBLE);
            Objects.requireNonNull(quality_text).setVisibility(View.INVISIBLE);
            Objects.requireNonNull(save_as).setText("Save As Png");
            txtValue = updateBitmapSizePNG(100, savepicbmp, savepicbmp.getWidth(), savepicbmp.getHeight());
            Objects.requireNonNull(txt_seek_kb).setText(getString(R.string.file_size, txtValue));
        } else {
            Objects.requireNonNull(quality).setVisibility(View.VISIBLE);
            Objects.requireNonNull(quality_text).setVisibility(View.VISIBLE);
            Objects.requireNonNull(save_as).setText("Save As Jpg");
            txtValue = updateBitmapSize(100, savepicbmp, savepicbmp.getWidth(), savepicbmp.getHeight());
            Objects.requireNonNull(txt_seek_kb).setText(getString(R.string.file_size, txtValue));
        }
        if (et_width != null && et_height != null) {
            et_width.setText(String.valueOf(img_width));
            et_height.setText(String.valueOf(img_height));
        }
        // A touch shows the cursor, and returning false lets the touch carry on to the field.
        et_width.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                et_width.setCursorVisible(true);
                return false;
            }
        });
        et_height.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                et_height.setCursorVisible(true);
                return false;
            }
        });
        // Keeps the aspect ratio from the width. Entering 540 with img_width 1080 and img_height
        // 1920 sets the height to round(540 / 1080 * 1920) = 960. A width above img_width resets
        // both fields and shows a toast.
        watcher_Width = new TextWatcher() {
            int temp_width = img_width;
            int cursorpos;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The height watcher is removed before this edit and re-added in afterTextChanged,
                // so the height update below does not fire that watcher, which would write the
                // width again.
                if (et_width != null && et_height != null)
                    if (et_width.getText().length() > 0) {
                        et_height.removeTextChangedListener(watcher_Height);
                    }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                compressQuality = 0;
                try {
                    // Empty or non-numeric text throws NumberFormatException, and the empty catch
                    // ignores it.
                    enteredValue = Integer.parseInt(charSequence.toString());
                    if (enteredValue <= img_width) {
                        if (et_width != null && et_height != null)
                            if (et_width.getText().length() > 0) {
                                if (enteredValue > 0) {
                                    cursorpos = et_width.getSelectionStart();
                                    int newHeight = Math.round(((float) enteredValue / temp_width) * img_height);
                                    et_height.setText(String.valueOf(newHeight));
                                    // Puts the cursor back after the height update so that typing
                                    // goes on in place.
                                    et_width.setSelection(cursorpos);
                                }
                            }
                    } else {
                        if (et_width != null && et_height != null) {
                            if (img_width != Integer.parseInt(et_width.getText().toString())) {
                                et_width.setText(String.valueOf(img_width));
                                et_height.setText(String.valueOf(img_height));
                                et_width.setCursorVisible(false);
                                Toast.makeText(context, "Image cannot be larger than " + img_width + " * " + img_height, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } catch (NumberFormatException e) {

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (et_width != null && et_height != null)
                    if (et_width.getText().length() > 0) {
                        et_height.addTextChangedListener(watcher_Height);
                    }
            }
        };
        et_width.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                compressQuality = 0;
                // && binds tighter than ||, so this runs for an Enter key event or for the Done
                // action.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || i == EditorInfo.IME_ACTION_DONE) {
                    if (et_width != null && et_height != null) {
                        if (et_height.getText().length() > 0 && et_width.getText().length() > 0) {
                            int wid = Integer.parseInt(et_width.getText().toString());
                            // A width of 50 or less is replaced by 50, with the height recomputed
                            // from the last parsed width.
                            if (wid <= 50) {
                                Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                                int newHeight = (int) (((float) enteredValue / wid) * img_height);
                                et_height.setText(String.valueOf(newHeight));
                                et_width.setText("50");
                            }
                            // The estimate is recomputed from the field values at quality 100.
                            if (clickPNG) {
                                txtValue = updateBitmapSizePNG(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                                txt_seek_kb.setText(getString(R.string.file_size, txtValue));
                            } else {
                                //for jpg
                                txtValue = updateBitmapSize(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                                txt_seek_kb.setText(getString(R.string.file_size, txtValue));
                            }
                        } else {
                            Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                            int newHeight = (int) (((float) enteredValue / 50) * img_height);
                            et_height.setText(String.valueOf(newHeight));
                            et_width.setText("50");
                        }
                        et_width.setCursorVisible(false);
                    }
                }
                return false;
            }
        });
        // Mirror of the width watcher. Height 960 with img_height 1920 and img_width 1080 sets the
        // width to (int)(960 / 1920 * 1080) = 540; this side truncates where the width side
        // rounds.
        watcher_Height = new TextWatcher() {
            int temp_height = img_height;
            int curpos;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Removes the width watcher for the same reason the width side removes this one.
                if (et_width != null && et_height != null)
                    if (et_height.getText().length() > 0) {
                        et_width.removeTextChangedListener(watcher_Width);
                    }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                compressQuality = 0;
                try {
                    int newHeightValue = Integer.parseInt(charSequence.toString());
                    if (newHeightValue <= img_height) {
                        if (et_width != null && et_height != null) {
                            if (et_height.getText().length() > 0) {
                                if (newHeightValue > 0) {
                                    curpos = et_height.getSelectionStart();
                                    int newWidth = (int) (((float) newHeightValue / temp_height) * img_width);
                                    et_width.setText(String.valueOf(newWidth));
                                    et_height.setSelection(curpos);

                                }
                            }
                        }
                    } else {
                        if (et_width != null && et_height != null) {
                            if (img_height != Integer.parseInt(et_height.getText().toString())) {
                                et_height.setText(String.valueOf(img_height));
                                et_width.setText(String.valueOf(img_width));
                                et_height.setCursorVisible(false);
                                Toast.makeText(context, "Image cannot be larger than " + img_width + " * " + img_height, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } catch (NumberFormatException e) {
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (et_width != null && et_height != null)
                    if (et_height.getText().length() > 0) {
                        et_width.addTextChangedListener(watcher_Width);
                    }
            }
        };
        et_height.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                compressQuality = 0;
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || i == EditorInfo.IME_ACTION_DONE) {
                    if (et_height.getText().length() > 0 && et_width.getText().length() > 0) {
                        int wid = Integer.parseInt(et_width.getText().toString());
                        int hei = Integer.parseInt(et_height.getText().toString());
                        // A height of 0 or less also leads to the 50-wide fallback.
                        if (wid <= 50 || hei <= 0) {
                            Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                            int newHeight = (int) (((float) enteredValue / wid) * img_height);
                            et_height.setText(String.valueOf(newHeight));
                            et_width.setText("50");
                        }
                        if (clickPNG) {
                            txtValue = updateBitmapSizePNG(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                            txt_seek_kb.setText(getString(R.string.file_size, txtValue));
                        } else {
                            txtValue = updateBitmapSize(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                            txt_seek_kb.setText(getString(R.string.file_size, txtValue));
                        }
                    } else {
                        Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                        int newHeight = (int) (((float) enteredValue / 50) * img_height);
                        et_height.setText(String.valueOf(newHeight));
                        et_width.setText("50");
                    }
                    et_height.setCursorVisible(false);
                }
                return false;
            }
        });
        // Both watchers are attached after the starting values were written above, so filling in
        // the initial size does not trigger them.
        et_width.addTextChangedListener(watcher_Width);
        et_height.addTextChangedListener(watcher_Height);

        // Back returns to the format sheet, which was dismissed but is still held in
        // bottomSheetDialog.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogJPG.dismiss();
                bottomSheetDialog.show();
            }
        });
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Below 30 the bar is pushed back to 30. That setProgress calls this listener
                // again with 30, and the second call takes this first branch.
                if (i >= 30) {
                    // Each move re-encodes the whole bitmap to get the estimate.
                    txtValue = updateBitmapSize(i, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                    compressQuality = i;
                    seekBar.setProgress(i);
                    txt_seek.setText(i + "%");
                    txt_seek_kb.setText(getString(R.string.file_size, txtValue));
                    txt_seek.setX(seekBar.getX());
                } else {
                    // quality never goes below 30
                    txtValue = updateBitmapSize(30, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                    compressQuality = 30;
                    seekBar.setProgress(30);
                    txt_seek.setText("30" + "%");
                    txt_seek_kb.setText(getString(R.string.file_size, txtValue));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        layout_saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int imgWidth;
                int imgHeight;
                try {
                    imgWidth = Integer.parseInt(et_width.getText().toString());
                    imgHeight = Integer.parseInt(et_height.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Please enter a width and a height", Toast.LENGTH_SHORT).show();
                    return;
                }
                // scaleBitmap keeps savepicbmp's aspect ratio and replaces it, so a further save
                // from the same sheet starts from the scaled bitmap.
                savepicbmp = scaleBitmap(savepicbmp, imgHeight, imgWidth);
                if (compressQuality == 0) {
                    compressQuality = 100;
                }
                try {
                    if (clickPNG) {
                        saveImageQPNG(SaveActivity.this, savepicbmp, "Photo Frames", compressQuality);
                    } else {
                        saveImageQ(SaveActivity.this, savepicbmp, "Photo Frames", compressQuality);
                    }
                    Toast.makeText(context, "Image Saved", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Image could not be saved", Toast.LENGTH_SHORT).show();
                }
                // The review flow is requested only while FrameTransferData.isShowCount is true,
                // and the flag is cleared before asking.
                if (FrameTransferData.isShowCount) {
                    FrameTransferData.isShowCount = false;
                    showRateApp();
                }
                bottomSheetDialog.dismiss();
                bottomSheetDialogJPG.dismiss();
            }
        });
        bottomSheetDialogJPG.show();
    }

    /**
     * Writes a JPEG named after the current time to Pictures/folderName. From Android 10 it
     * inserts a MediaStore row with a relative path and writes through its Uri. Before that it
     * writes a file in the public directory, scans it and returns a file Uri.
     */
    private Uri saveImageQ(final Context context, final Bitmap bitmap, String folderName, int quality) throws IOException {
        OutputStream images = null;
        Uri imageUri = null;
        File file = null;
        String fileName = null;
        try {
            // The name is year_month_day_hour_minute_second, so two saves within one second get
            // the same name, and before Android 10 the second FileOutputStream overwrites the
            // first file.
            fileName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
        } catch (Exception e) {
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final ContentResolver resolver = context.getContentResolver();
                final ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + folderName);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (imageUri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }
                images = resolver.openOutputStream(imageUri);
            } else {
                final String imagesDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName;
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                        + File.separator + folderName);
                if (!dir.exists()) {
                    // mkdir creates only the last folder level, so the public Pictures folder must
                    // already exist.
                    dir.mkdir();
                }
                file = new File(imagesDir, fileName);
                images = new FileOutputStream(file);
            }
            // A null bitmap skips compression and leaves an empty entry.
            if (bitmap != null && !bitmap.compress(Bitmap.CompressFormat.JPEG, quality, images)) {
                throw new IOException("Failed to save bitmap.");
            }
            images.flush();
        } catch (IOException | RuntimeException e) {
            // The MediaStore record made above is removed again, so no empty entry stays in the gallery.
            if (imageUri != null) context.getContentResolver().delete(imageUri, null, null);
            throw e;
        } finally {
            // The stream is closed on both success and failure, and an error while closing
            // propagates to the caller.
            if (images != null) {
                images.close();
            }
        }

        // file is set only before Android 10; the scan makes the new file known to the media
        // store.
        if (file != null) {
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
            imageUri = Uri.fromFile(file);
        }

        return imageUri;
    }

    /**
     * PNG counterpart of saveImageQ. Before Android 10 it returns a FileProvider content Uri
     * instead of a file Uri; clickSocialData grants read access to that Uri, while from Android 7
     * a file Uri handed to another app is rejected.
     */
    private Uri saveImageQPNG(final Context context, final Bitmap bitmap, String folderName, int quality) throws IOException {
        OutputStream images = null;
        Uri imageUri = null;
        File file = null;
        String fileName = null;
        try {
            fileName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()) + ".png";

        } catch (Exception e) {
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final ContentResolver resolver = context.getContentResolver();
                final ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + folderName);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (imageUri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }
                images = resolver.openOutputStream(imageUri);
            } else {
                final String imagesDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName;
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                        + File.separator + folderName);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                file = new File(imagesDir, fileName);
                // fileName now holds the full path, which is used below to build the FileProvider
                // Uri.
                fileName = String.valueOf(file);
                images = new FileOutputStream(file);
            }
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, quality, images)) {
                throw new IOException("Failed to save bitmap.");
            }
            images.flush();
        } catch (IOException | RuntimeException e) {
            // The MediaStore record made above is removed again, so no empty entry stays in the gallery.
            if (imageUri != null) context.getContentResolver().delete(imageUri, null, null);
            throw e;
        } finally {
            if (images != null) {
                images.close();
            }
        }
        if (file != null) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(fileName);
            // The authority comes from a string resource and has to match the provider the app
            // declares, and the file has to lie under a path that provider exposes.
            Uri contentUri = FileProvider.getUriForFile(SaveActivity.this, getString(R.string.file_provider_authority), f);
            intent.setData(contentUri);
            // Both the scan broadcast and MediaScannerConnection ask the media store to index the
            // new file.
            SaveActivity.this.sendBroadcast(intent);
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
            imageUri = contentUri;
        }
        return imageUri;
    }

    /**
     * Fits to the requested size while keeping the source's aspect ratio. A wider source keeps the
     * width and derives the height: 2160 by 1440 at width 1080 gives height 720. A taller source
     * keeps the height and derives the width. A square source uses both values as given.
     */
    public Bitmap scaleBitmap(Bitmap bitmapToScale, int height, int width) {
        int bitMapwidth = bitmapToScale.getWidth();
        int bitmapHeight = bitmapToScale.getHeight();
        Log.v("Pictures", "Width and height are " + bitMapwidth + "--" + bitmapHeight);
        if (bitMapwidth > bitmapHeight) {
            float ratio = (float) bitMapwidth / width;
            height = (int) (bitmapHeight / ratio);
        } else if (bitmapHeight > bitMapwidth) {
            float ratio = (float) bitmapHeight / height;
            width = Math.round(bitMapwidth / ratio);
        }
        Log.v("Pictures", "after scaling Width and height are " + width + "--" + height);
        bitmapToScale = Bitmap.createScaledBitmap(bitmapToScale, width, height, true);
        return bitmapToScale;
    }

    /**
     * Nothing happens when touch tracking starts or stops; the shared listener acts only on
     * progress changes.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


}
