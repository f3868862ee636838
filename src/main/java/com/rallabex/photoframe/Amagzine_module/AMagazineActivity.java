/*
 * Magazine-style photo editor screen. It loads a layered template, with a back image, a front
 * overlay and a thumbnail, either from bundled drawables or from a downloaded catalog, and places
 * the user's photo between the two layers in a draggable view. The photo is cut out by uploading a
 * scaled copy to a remote background-removal service. The catalog request (FSADataManager) fills
 * the static arrayList, and readJsonFile binds the grid and strip adapters to it. NewTask or
 * DownloadSticker then sets the layers and resizes rlimage to the template's ratio. Tool buttons
 * record clickedAction and go through checkForDynamicAd, and onAdDismissed runs the recorded
 * action. Bitmaps are shared with other screens through static fields of BitmapWork, UserObject,
 * TransferData and FrameTransferData.
 */
package com.rallabex.photoframe.Amagzine_module;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.transition.Explode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.PremiumUserUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dormemex.croppr.FrameTransferData;
import com.example.easyanimation.ScaleInAnimation;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.oblalia.httppostsdk.HTTPPostSDK;
import com.oblalia.httppostsdk.UnauthorizedAppException;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.TransferData;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.Amagzine_module.parser.Amagazine_parse;
import com.rallabex.photoframe.Amagzine_module.parser.Amagzine_data;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.DraggableImageView;
import com.rallabex.photoframe.NetConnection;
import com.rallabex.photoframe.NewBgRemover;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.SaveActivity;
import com.rallabex.photoframe.magzine_module.Utils.HorizontalListView;
import com.rallabex.photoframe.magzine_module.Utils.UserObject;
import com.rallabex.photoframe.magzine_module.Utils.Utils;
import com.rallabex.photoframe.magzine_module.parser.Sticker_Photo;
import com.rallabex.photoframe.newNetworkFiles.ApiCallback;
import com.rallabex.photoframe.newNetworkFiles.NetworkRepositories;
import com.rallabex.photoframe.newNetworkFiles.ResponseProcessBgRemove;
import com.rallabex.photoframe.new_frame.FrameApiCatActivity;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.ApplyHue;
import com.rallabex.photoframe.util.ImageLoadingUtils;
import com.rallabex.photoframe.util.PerformanceEvaluator;
import com.dormemex.croppr.Snippet;
import com.rallabex.photoframe.util.UserSession;
import com.rallabex.photoframe.util.Util;
import com.rallabex.photoframe.util.WaitDialogue_x;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.rallabex.photoframe.util.ServerSetting;

/**
 * Acts as click listener for the template strip, as listener for all three sliders, and as the
 * ad-dismissal callback that resumes whichever tool action was waiting behind an ad.
 */
public class AMagazineActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, SeekBar.OnSeekBarChangeListener, DynamicAd.DismissAd {
    /**
     * Static catalog of downloaded templates, shared by the grid adapter, the strip adapter and
     * the click handlers. Because it is static it outlives this activity, so a reopened screen
     * reuses the entries instead of parsing again.
     */
    public static ArrayList<Amagzine_data> arrayList = new ArrayList<>();
    /**
     * When all three links are null, onCreate picks a bundled or saved template; otherwise it
     * downloads these three links. callOnBackPress resets them to null.
     */
    public static String frontlink = null, backlink = null, thumblink = null;
    /**
     * Unlock tag of the selected catalog entry; CheckPremium treats "free" (any case) as unlocked
     * and every other value, including the initial empty string, as locked.
     */
    public static String inapp = "";
    /**
     * BGREMOVER_REQIEST is used both as the request code and as the result code expected back from
     * the eraser screen.
     */
    private final int ACTION_REQUEST_FEATHER = 10005, BGREMOVER_REQIEST = 234;
    /**
     * Ends up either black or white, chosen by targetThumb from the thumbnail's centre pixel.
     */
    public int pixelcolor;
    public Animation hide, show, upAnim, downAnim;
    public String imagePath = "";
    /**
     * Loaded from the "check" preference; it is true only until the first bundled template has
     * been loaded.
     */
    public boolean isfirsttime = true;
    public int currentPage = 1;
    ArrayList<Amagzine_data> recentarray = new ArrayList<>();
    /**
     * MainBitmap holds the original photo. tempbitmain is the current working cut-out that
     * feather, flip and edit all start from, so feathering never compounds on an already-feathered
     * image.
     */
    Bitmap MainBitmap, tempbitmain;
    RelativeLayout parent_showImage;
    ImageView blurimage;
    RelativeLayout baseLayout, rlimage;
    Bitmap Frontlayerbit;
    /**
     * Copy of the current back layer; its width and height are the target size when the user
     * replaces the background with a gallery photo.
     */
    Bitmap BACklayerbit;
    Bitmap Thumlayerbit;
    Bitmap bitmapaaa;
    ImageAdapter imageAdapter;
    horizontalImageAdapter mHorizontalListAdapter;
    RelativeLayout premiumButton;
    Dialog pro;
    DisplayMetrics display;
    ImageView iv_ResteColor;
    int viewheight;
    int viewWidth;
    HorizontalListView horizontallistview;
    int ADapterpos = 0;
    Amagazine_parse parser;
    /**
     * Bundled template thumbnails from the parser; onCreate indexes it with the saved strip
     * position.
     */
    ArrayList<Sticker_Photo> _feed = new ArrayList<>();
    RelativeLayout rl_gridLayout;
    Animation slideLeft, fadeIn;
    LinearLayout ll_Showgrid;
    TextView headertext;
    /**
     * The foreground and background flags tell onActivityResult which layer a picked gallery image
     * replaces; each is cleared once it has been used.
     */
    boolean isFooterVisible = false, isBackgroundclicked = false, isForgroundClicked = false;
    DraggableImageView userimage;
    SeekBar seekBarforalpha;
    SeekBar seekBarforhue;
    SeekBar seekBarforfeather;
    int lastprogressvalue = 0;
    ImageView backimage, frontimage;
    GridView gridView;
    Dialog progress;
    ImageButton ib_settings;
    LinearLayout ll_back, ll_next;
    RelativeLayout change_pic_layout, edit_layout, blur_layout, linear_opacity, linear_feather, footer_layout, bottomcontrol, linear_flip_pic;
    LinearLayout lower_layout;
    public String ID;


    private HorizontalScrollView mainHlv;
    ImageView cancelimage;
    UserSession session;
    SharedPreferences sharedPreferences;
    /**
     * Names the slider the reset icon restores: "HUE", "ALPHA" or "FEATHER".
     */
    String seekfrom = "";
    Bitmap scaled_bitmap;
    ImageView ivrefine;
    Bitmap thumbImage;
    private SharedPreferences global_billing_lock_bool_pref;
    /**
     * Bitmap handed to the manual eraser screen; it follows the latest cut-out or edit result.
     */
    private Bitmap myEraseLOcal;
    private String secretKey;
    private Uri urx_from_choose_effect_act;
    /**
     * Only element 0 is ever uploaded to the background-removal service.
     */
    private ArrayList<Uri> uriarrayList;
    /**
     * Latest background-removed result. The delayed check in onCreate reads it ten seconds after
     * the upload starts.
     */
    private Bitmap serverresponse;
    /**
     * Back layer shown last; DownloadSticker cross-fades from it to the next back layer.
     */
    private Bitmap previousBitmap;
    /**
     * Set once the catalog request has fallen back to the second base URL, so a second failure
     * stops retrying instead of looping.
     */
    private boolean isFromAWS;
    private SharedPreferences prefs_for_json_api;
    private SharedPreferences secretSharedPref;

    /* Target for thumbnail load*/
    private final SimpleTarget targetThumb = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
            // Works on a separate ARGB_8888 copy, so the field does not keep Glide's own resource.
            thumbImage = resource.copy(Bitmap.Config.ARGB_8888, true);
            // For a 200×100 thumbnail this reads the pixel at (100, 50).
            pixelcolor = thumbImage.getPixel(thumbImage.getWidth() / 2, thumbImage.getHeight() / 2);

            // Light thumbnail centers get a black accent color, all others a white one
            if (pixelcolor == Color.WHITE
                    || pixelcolor == -65794
                    || pixelcolor == -3289651
                    || pixelcolor == -1051660
                    || pixelcolor == -1906180
                    || pixelcolor == -1907485
                    || pixelcolor == -1907998
                    || pixelcolor == -1704449
                    || pixelcolor == -3544335
                    || pixelcolor == -1644826
                    || pixelcolor == -1643799
                    || pixelcolor == -1250058
                    || pixelcolor == -1183762
                    || pixelcolor == -2427912) {
                pixelcolor = Color.BLACK;
            } else {
                pixelcolor = Color.WHITE;
            }


            // The blurred thumbnail fills both the blur image view and the background of the
            // container around the editing area.
            blurimage.setImageBitmap(Snippet.GetBlurredBitmap(resource, 100));

            BitmapDrawable ob = new BitmapDrawable(getResources(), Snippet.GetBlurredBitmap(resource, 100));
            parent_showImage.setBackgroundDrawable(ob);
        }
    };


    /**
     * The first catalog request of each instance starts from the primary base URL.
     */
    public AMagazineActivity() {
        isFromAWS = false;
    }

    /**
     * Pending action replayed by onAdDismissed. Its default of "editClick" means that returning
     * from a personalized ad with no tool tapped opens the editor.
     */
    private String clickedAction = "editClick";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        display = getResources().getDisplayMetrics();
        // Window features must be requested before setContentView, so these calls stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setEnterTransition(new Explode());
        getWindow().setExitTransition(new Explode());
        setContentView(R.layout.amagazine_activity);

        // The posting SDK is initialised once per process; if authorisation fails, the error is
        // only logged and the screen carries on.
        if (!HTTPPostSDK.isInitialized()) {

            try {
                HTTPPostSDK.init(this);
            } catch (UnauthorizedAppException e) {
                e.printStackTrace();
            }
        }



        // All views are bound here, so this call must run before any listener, slider or task
        // below touches them.
        init();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        isfirsttime = sharedPreferences.getBoolean("check", true);

        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", MODE_PRIVATE);
        secretSharedPref = getSharedPreferences("secretKeyPref", MODE_PRIVATE);
        secretKey = secretSharedPref.getString("secretKey", "");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The template box is 75% of the screen height and the full width; for a 1080×2400 screen
        // it is 1080×1800.
        viewheight = ((displayMetrics.heightPixels * 75) / 100);
        viewWidth = displayMetrics.widthPixels;

        // The ad helper is only prepared for users without the billing unlock.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            DynamicAd.getInstance(this, this);
        }
        initAnimation();

        // Each list gets a null placeholder at index 0 so that later set(0, ...) calls in updateUI
        // and the refine button have a slot. clearAllList empties these lists again on exit.
        BitmapWork.ServerResponseBitmap.add(0, null);
        BitmapWork.BgLastEditBitmap.add(0, null);
        BitmapWork.localserver.add(0, null);
        BitmapWork.Selectedposition = 0;
        // The shared photo is scaled with 800×800 bounds and saved under "PhotoBgRemover" to
        // obtain the URI that uploadImagesToServer sends.
        if (BitmapWork.takeBitmap != null && BitmapWork.takeBitmap.getHeight() > 0 && BitmapWork.takeBitmap.getWidth() > 0) {
            Bitmap intentBitmap = ResponseProcessBgRemove.scaleBitmap(BitmapWork.takeBitmap, 800, 800);
            try {
                urx_from_choose_effect_act = ResponseProcessBgRemove.saveImageQ(this, intentBitmap, "PhotoBgRemover");
                if (urx_from_choose_effect_act != null) {
                    uriarrayList = new ArrayList<>();
                    uriarrayList.clear();
                    uriarrayList.add(urx_from_choose_effect_act);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // With a photo present, a loading dialog opens, the photo becomes the original and the
        // erase input, and the upload starts.
        if (BitmapWork.takeBitmap != null && BitmapWork.takeBitmap.getWidth() > 0 && BitmapWork.takeBitmap.getHeight() > 0) {
            pro = WaitDialogue_x.show(this, "Loading....");
            NewBgRemover.ORIGINALIMAGE = BitmapWork.takeBitmap;
            MainBitmap = NewBgRemover.ORIGINALIMAGE;
            myEraseLOcal = MainBitmap;
            if (NetConnection.isInternetOn(this)) {
                uploadImagesToServer();
                // After a fixed 10,000 ms this checks whether a cut-out has arrived. The upload
                // callback also shows the result through updateUI whenever it completes,
                // independently of this check.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (serverresponse != null) {
                            tempbitmain = serverresponse;
                            myEraseLOcal = serverresponse;
                            userimage.setVisibility(View.VISIBLE);
                            userimage.setImageBitmap(tempbitmain);
                            userimage.invalidate();
                            if (pro != null) {
                                pro.dismiss();
                            }
                        } else {
                            Toast.makeText(AMagazineActivity.this, "Detection failed! Try again later", Toast.LENGTH_SHORT).show();
                            if (pro != null && pro.isShowing()) {
                                pro.dismiss();
                            }
                        }

                    }
                }, 10000);
            } else {
                Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
            }
        }


        session = new UserSession(this);

        slideLeft = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.anim_delete_slide_in);
        fadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fade_in);
        seekBarforfeather.setOnSeekBarChangeListener(this);
        seekBarforalpha.setOnSeekBarChangeListener(this);
        seekBarforhue.setOnSeekBarChangeListener(this);


        // Fetches the catalog JSON; the text arrives in FSADataManager.onPostExecute and is parsed
        // by readJsonFile.
        if (NetConnection.isInternetOn(AMagazineActivity.this)) {
            try {
                FSADataManager m = new FSADataManager();
                m.execute(AppConstant.BASEURl_GoDaddy + AppConstant.MAGAZINE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "No, Internet Connection", Toast.LENGTH_SHORT).show();

        }


        recentarray.clear();
        parser = new Amagazine_parse();
        _feed = parser.getPIPThumbnails(this);

        footer_layout.setVisibility(View.VISIBLE);
        footer_layout.startAnimation(slideLeft);
        isFooterVisible = true;

        // Template choice at start-up. With no static links, the very first run loads bundled
        // entry 0 and clears the "check" flag. Later runs use the saved strip position, falling
        // back to entry 0 when it is out of range (a saved 7 with 5 entries gives entry 0). With
        // links set, those links are downloaded.
        if (frontlink == null && backlink == null && thumblink == null) {
            if (isfirsttime) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("check", false);
                editor.apply();
                isfirsttime = sharedPreferences.edit().putBoolean("check", false).commit();
                NewTask tsk = new NewTask(Amagazine_parse.backimage[0], Amagazine_parse.frontimage[0], Amagazine_parse.thumbnails[0]);
                tsk.execute();
            } else {

                int positon = Utils.getsavevalue(AMagazineActivity.this);
                Sticker_Photo photo = null;
                if (positon > _feed.size()) {
                    photo = _feed.get(0);
                } else if (positon >= _feed.size()) {
                    photo = _feed.get(0);
                } else {
                    photo = _feed.get(positon);
                }

                // A non-zero ThumnailId marks a bundled template whose images are drawable
                // resources, decoded by NewTask; otherwise the entry's links are downloaded.
                if (photo.ThumnailId != 0) {
                    NewTask tsk = new NewTask(photo.backimag, photo.frontimg, photo.ThumnailId);
                    tsk.execute();
                } else {
                    new DownloadSticker(photo.getBackimage(), photo.getFrontimage(), photo.getImageThumbnail()).execute();
                }
            }

        } else {
            new DownloadSticker(backlink, frontlink, thumblink).execute();
        }

        horizontallistview.setOnItemClickListener(this);

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Every tool button follows the same pattern: scroll the button into view, record
        // clickedAction, then pass through the ad check. The real work runs later in
        // onAdDismissed.
        linear_feather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartScrollMenuItemIntoView(v);
                clickedAction = "featherClick";
                checkForDynamicAd("Magazine_EditActivity_Feather_Button_Click");

            }
        });
        linear_opacity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartScrollMenuItemIntoView(v);
                clickedAction = "opacityClick";
                checkForDynamicAd("Magazine_EditActivity_Opacity_Button_Click");
            }
        });

        linear_flip_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartScrollMenuItemIntoView(v);
                clickedAction = "flipClick";
                checkForDynamicAd("Magazine_EditActivity_Flip_Button_Click");

            }
        });

        // Choosing a grid entry remembers its index, id and unlock tag, reloads the bundled feed
        // and downloads that entry's back, front and thumbnail images.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                Amagzine_data data = arrayList.get(pos);
                ADapterpos = pos;
                ID = data.getImageid();
                inapp = arrayList.get(pos).getInapp();
                _feed.clear();
                _feed = parser.getPIPThumbnails(AMagazineActivity.this);
                mHorizontalListAdapter.notifyDataSetChanged();
                String backlayer = data.getBackLayer();
                String frontlayer = data.getFrontLayer();
                String thumbanil = data.getThumbNail();
                new DownloadSticker(backlayer, frontlayer, thumbanil).execute();
            }
        });

        ll_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedAction = "nextClick";
                checkForDynamicAd("Magazine_EditActivity_Next_Button_Click");
            }
        });

        // Toggles the tool footer. Showing it also hides every slider and the reset icon, so no
        // stale slider stays open.
        ib_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFooterVisible) {
                    footer_layout.startAnimation(fadeIn);
                    footer_layout.setVisibility(View.GONE);
                    isFooterVisible = false;
                } else {
                    seekBarforalpha.setVisibility(View.GONE);
                    seekBarforhue.setVisibility(View.GONE);
                    seekBarforfeather.setVisibility(View.GONE);
                    iv_ResteColor.setVisibility(View.GONE);
                    footer_layout.setVisibility(View.VISIBLE);
                    footer_layout.startAnimation(slideLeft);
                    isFooterVisible = true;
                }
            }
        });
        edit_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartScrollMenuItemIntoView(v);
                clickedAction = "editClick";
                checkForDynamicAd("Magazine_EditActivity_Edit_Button_Click");

            }
        });
        // Leaves the slider panel and returns to the tool row, clearing the highlighted tool icon.
        cancelimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomcontrol.getVisibility() == View.VISIBLE) {
                    bottomcontrol.startAnimation(hide);
                    bottomcontrol.setVisibility(View.GONE);
                    lower_layout.startAnimation(show);
                    lower_layout.setVisibility(View.VISIBLE);
                    clearSelector();
                }

            }
        });

        blur_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartScrollMenuItemIntoView(v);
                clickedAction = "blurClick";
                checkForDynamicAd("Magazine_EditActivity_Blur_Button_Click");

            }
        });

        // Picks a new foreground photo. The picker's maximum size follows the device performance
        // score: 4 or more allows 3000×3000, 3 allows 2500×2500, anything lower allows 2000×2000.
        change_pic_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartScrollMenuItemIntoView(v);
                if (bottomcontrol.getVisibility() == View.VISIBLE) {

                    bottomcontrol.setVisibility(View.GONE);
                    lower_layout.setVisibility(View.VISIBLE);

                }
                isFooterVisible = false;
                isForgroundClicked = true;
                int score = PerformanceEvaluator.calculatePerformanceScore(Util.getCpuClockSpeed(), Util.getRamSize());

                System.out.println("Performanceeeeeeeeeee---> " + score);
                if (score >= 4) {
                    ImagePicker.with(AMagazineActivity.this).galleryOnly().crop().maxResultSize(3000, 3000).start();
                } else if (score == 3) {
                    ImagePicker.with(AMagazineActivity.this).galleryOnly().crop().maxResultSize(2500, 2500).start();
                } else {
                    ImagePicker.with(AMagazineActivity.this).galleryOnly().crop().maxResultSize(2000, 2000).start();
                }
            }
        });


        // Restores the active slider's neutral value: hue 180 (zero shift, since applyHue
        // subtracts 180), alpha 100 (fully opaque) or feather 0 (no feathering).
        iv_ResteColor.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (seekfrom.equals("HUE"))
                    seekBarforhue.setProgress(180);
                else if (seekfrom.equals("ALPHA"))
                    seekBarforalpha.setProgress(100);
                else if (seekfrom.equals("FEATHER"))
                    seekBarforfeather.setProgress(0);
            }
        });

        // Hands the current cut-out to the eraser screen through BitmapWork; the edited result
        // comes back in BitmapWork.finalfore.
        ivrefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BitmapWork.BitForErase = myEraseLOcal;
                BitmapWork.localserver.set(0, myEraseLOcal);
                Intent intentNewBgRemover = new Intent(AMagazineActivity.this, NewBgRemover.class);
                startActivityForResult(intentNewBgRemover, BGREMOVER_REQIEST);
            }
        });

        premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicAd.callInAppActivity(AMagazineActivity.this);
            }
        });


    }

    /**
     * Users with the billing unlock get the pending action at once. Everyone else goes through
     * DynamicAd, and the action runs once onAdDismissed is called back.
     */
    private void checkForDynamicAd(String event_name) {

        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
        } else {
            DynamicAd dynamicAdInstance = DynamicAd.getInstance(AMagazineActivity.this, this);

            dynamicAdInstance.checkAndShowAd(event_name);
        }

    }

    /**
     * Binds every view used by the screen. setParentView ties the draggable photo to rlimage, the
     * frame that callAfterWH sizes.
     */
    private void init() {

        horizontallistview = (HorizontalListView) findViewById(R.id.horizontallistview1);
        mainHlv = findViewById(R.id.main_hlv);
        ll_back = (LinearLayout) findViewById(R.id.btn_back);
        ll_next = (LinearLayout) findViewById(R.id.btn_next);
        premiumButton = (RelativeLayout) findViewById(R.id.premium_layout);
        ll_Showgrid = (LinearLayout) findViewById(R.id.showGrid);

        gridView = (GridView) findViewById(R.id.photoGrid);
        rl_gridLayout = (RelativeLayout) findViewById(R.id.rl_mainLayout);
        backimage = (ImageView) findViewById(R.id.backimage);
        frontimage = (ImageView) findViewById(R.id.frontimage);
        userimage = (DraggableImageView) findViewById(R.id.userimage);
        seekBarforhue = (SeekBar) findViewById(R.id.seekBarforhue);
        seekBarforalpha = (SeekBar) findViewById(R.id.seekBarforalpha);
        seekBarforfeather = (SeekBar) findViewById(R.id.seekBarforfeather);


        ib_settings = (ImageButton) findViewById(R.id.ib_settings);
        edit_layout = (RelativeLayout) findViewById(R.id.linear_edit);
        footer_layout = (RelativeLayout) findViewById(R.id.footer_layout);
        linear_feather = (RelativeLayout) findViewById(R.id.linear_feather);
        linear_opacity = (RelativeLayout) findViewById(R.id.linear_opacity);
        blur_layout = (RelativeLayout) findViewById(R.id.linear_blur);
        change_pic_layout = (RelativeLayout) findViewById(R.id.linear_change_pic);
        linear_flip_pic = (RelativeLayout) findViewById(R.id.linear_flip_pic);

        baseLayout = (RelativeLayout) findViewById(R.id.baseLayout);
        rlimage = (RelativeLayout) findViewById(R.id.rlimage);
        iv_ResteColor = (ImageView) findViewById(R.id.iv_ResetColor);
        blurimage = (ImageView) findViewById(R.id.blurimage);
        bottomcontrol = (RelativeLayout) findViewById(R.id.bottomcontrol);
        lower_layout = (LinearLayout) findViewById(R.id.lower_layout);
        cancelimage = (ImageView) findViewById(R.id.cancelimage);
        headertext = (TextView) findViewById(R.id.headertext);
        ivrefine = (ImageView) findViewById(R.id.ivrefine);

        parent_showImage = (RelativeLayout) findViewById(R.id.parent_showImage);
        userimage.setParentView(rlimage);

    }

    /**
     * Premium users always see the Next button. A return from a personalized ad replays the
     * recorded action once, and the flag is reset so it does not replay again.
     */
    @Override
    protected void onResume() {
        super.onResume();


        if (PremiumUserUtil.getStatus(AMagazineActivity.this)) {
            CheckPremium("free");
        }

        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }
    }

    /**
     * Highlights one tool by first restoring all plain icons, so only one selected icon is ever
     * visible.
     */
    private void setSelector(View view) {
        clearSelector();
        view.setVisibility(View.VISIBLE);
    }

    private void clearSelector() {
        findViewById(R.id.ivfeather).setVisibility(View.VISIBLE);
        findViewById(R.id.ivopacity).setVisibility(View.VISIBLE);
        findViewById(R.id.ivblur).setVisibility(View.VISIBLE);
        findViewById(R.id.ivflip).setVisibility(View.VISIBLE);

        findViewById(R.id.ivfeather_s).setVisibility(View.GONE);
        findViewById(R.id.ivopacity_s).setVisibility(View.GONE);
        findViewById(R.id.ivblur_s).setVisibility(View.GONE);
        findViewById(R.id.ivflip_s).setVisibility(View.GONE);
    }


    /**
     * Runs the tool action recorded before the ad check; a value not listed here does nothing.
     * "nextClick" renders and saves the composition.
     */
    @Override
    public void onAdDismissed() {
        if (clickedAction.equalsIgnoreCase("editClick")) {
            callOnEditClick();
        } else if (clickedAction.equalsIgnoreCase("featherClick")) {
            callOnFeatherClick();
        } else if (clickedAction.equalsIgnoreCase("blurClick")) {
            callOnBlurClick();
        } else if (clickedAction.equalsIgnoreCase("opacityClick")) {
            callOnOpacityClick();
        } else if (clickedAction.equalsIgnoreCase("flipClick")) {
            callOnFlipClick();
        } else if (clickedAction.equalsIgnoreCase("backClick")) {
            callOnBackPress();
        } else if (clickedAction.equalsIgnoreCase("nextClick")) {
            new SaveImage1(true).execute();
        }
    }

    /**
     * Resets the static links so the next visit chooses a template afresh, deletes the files left
     * in the upload folder, drops all shared bitmaps, then closes the screen.
     */
    private void callOnBackPress() {
        frontlink = null;
        backlink = null;
        thumblink = null;
        BitmapWork.Selectedposition = 0;
        // Only direct children are deleted; a non-directory path or a missing folder is left
        // alone.
        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
        if (myDir.isDirectory()) {
            String[] children = myDir.list();
            int childern = 0;
            if (children != null) childern = children.length;
            for (int i = 0; i < childern; i++) {
                new File(myDir, children[i]).delete();
            }
        }
        clearAllList();
        finish();
    }

    /**
     * Clears the static bitmaps and lists shared with other screens, so the next editing session
     * does not pick up this session's photo or results.
     */
    private void clearAllList() {
        PhotoFrameActivity.enhanceBitmap = null;
        BitmapWork.BgArraylist.clear();
        BitmapWork.BgLastEditBitmap.clear();
        BitmapWork.localserver.clear();
        BitmapWork.frameOriginal.clear();
        BitmapWork.finalfore = null;
        BitmapWork.finalback = null;
        BitmapWork.userDetected = null;
        BitmapWork.takeBitmap = null;
        BitmapWork.sessionBitmap = null;
        BitmapWork.BitForErase = null;
        BitmapWork.ServerBgResponse = null;
        BitmapWork.ServerResponseBitmap.clear();
        FrameApiCatActivity.isnogallery = false;
    }

    /**
     * Exit confirmation. "Yes" goes through the ad check as "backClick", which ends in
     * callOnBackPress; "No" only closes the dialog.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.progress_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv_no, tv_yes;
        tv_no = (TextView) dialog.findViewById(R.id.no);
        tv_yes = (TextView) dialog.findViewById(R.id.yes);

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clickedAction = "backClick";
                checkForDynamicAd("Magazine_EditActivity_Back_Button_Click");
            }
        });
        dialog.show();
    }

    /**
     * Feathers the cut-out's edge. datas holds two blurred alpha masks, one shrunk and one
     * enlarged. The photo is first clipped by the enlarged mask, then the shrunk mask clips that
     * result, so each pixel's opacity is the product of both blurred edges. Returns null on any
     * exception or out-of-memory error, and the caller keeps the previous image.
     */
    public Bitmap getFeaterBitmap(Bitmap bmp, int i) {
        Bitmap mask;
        try {


            mask = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
            Bitmap StickerBitmap = Bitmap.createScaledBitmap(bmp, bmp.getWidth(), bmp.getHeight(), false);

            // A feather value of at least half the smaller side makes the shrunk mask's size zero
            // or negative; createScaledBitmap then throws and the method returns null.
            Bitmap datas[] = getBlurAlphaOI(bmp, i);

            Canvas canvas = new Canvas();
            canvas.setBitmap(mask);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(datas[1], 0, 0, paint);

            // SRC_IN keeps the photo only where the mask already drawn is opaque, multiplying the
            // photo by that mask's alpha.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(StickerBitmap, 0, 0, paint);

            Bitmap FrameAplhabitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());

            Canvas canvas2 = new Canvas();
            canvas2.setBitmap(FrameAplhabitmap);
            Paint paint2 = new Paint();
            paint2.setAntiAlias(true);
            canvas2.drawBitmap(datas[0], 0, 0, paint2);
            paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas2.drawBitmap(mask, 0, 0, paint2);


            // Both intermediate masks are freed here because only FrameAplhabitmap leaves this
            // method.
            datas[0].recycle();
            datas[1].recycle();

            return FrameAplhabitmap;

        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * extractAlpha yields an alpha-only copy of the photo's outline. Drawing it through a
     * BlurMaskFilter with the feather value as radius softens the outline, and that soft mask is
     * turned into the shrunk and enlarged variants.
     */
    public Bitmap[] getBlurAlphaOI(Bitmap orignal, int cancFetherValue) {
        Bitmap mask = Bitmap.createBitmap(orignal.getWidth(), orignal.getHeight(), orignal.getConfig());
        Bitmap alpahBitmap = orignal.extractAlpha();
        Canvas canvas = new Canvas();
        canvas.setBitmap(mask);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setMaskFilter(new BlurMaskFilter(cancFetherValue, BlurMaskFilter.Blur.NORMAL));
        canvas.drawBitmap(alpahBitmap, 0, 0, paint);

        return new Bitmap[]{getresizedAlphaOuter(mask, cancFetherValue), getresizedAlphaInner(mask, cancFetherValue)};
    }

    /**
     * Shrinks the mask by twice the feather value and centres it, pulling the soft edge inward.
     * For 1000×800 with feather 20, it is scaled to 960×760 and drawn at (20, 20).
     */
    public Bitmap getresizedAlphaOuter(Bitmap orignal, int cancFetherValue) {
        Bitmap mask = Bitmap.createBitmap(orignal.getWidth(), orignal.getHeight(), orignal.getConfig());
        Bitmap alpahBitmap = Bitmap.createScaledBitmap(orignal, orignal.getWidth() - (cancFetherValue * 2), orignal.getHeight() - (cancFetherValue * 2), true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(mask);
        canvas.drawBitmap(alpahBitmap, cancFetherValue, cancFetherValue, null);
        return mask;
    }

    /**
     * Enlarges the mask by twice the feather value and offsets it by the same amount, cropping the
     * border. For 1000×800 with feather 20, it is scaled to 1040×840 and drawn at (-20, -20).
     */
    public Bitmap getresizedAlphaInner(Bitmap orignal, int cancFetherValue) {
        Bitmap mask = Bitmap.createBitmap(orignal.getWidth(), orignal.getHeight(), orignal.getConfig());
        Bitmap alpahBitmap = Bitmap.createScaledBitmap(orignal, orignal.getWidth() + (cancFetherValue * 2), orignal.getHeight() + (cancFetherValue * 2), true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(mask);
        canvas.drawBitmap(alpahBitmap, -cancFetherValue, -cancFetherValue, null);
        return mask;
    }

    /**
     * Dialog offering to replace either the foreground photo or the background layer. The matching
     * flag is set before the picker opens, so onActivityResult knows which layer to update. The
     * picker uses the same performance-based size tiers as the change-picture button.
     */
    public void OpenImportDialog(final Activity mContext) {
        final Dialog dialog = new Dialog(AMagazineActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.mag_import_dialog);

        ScaleInAnimation animation = new ScaleInAnimation(dialog.findViewById(R.id.mMainLayout));
        animation.animate();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        window.setAttributes(wmlp);

        LinearLayout changeForground = (LinearLayout) dialog.findViewById(R.id.changeForground);
        LinearLayout changeBackground = (LinearLayout) dialog.findViewById(R.id.changeBackground);
        changeForground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                isForgroundClicked = true;
                int score = PerformanceEvaluator.calculatePerformanceScore(Util.getCpuClockSpeed(), Util.getRamSize());

                System.out.println("Performanceeeeeeeeeee---> " + score);
                if (score >= 4) {
                    ImagePicker.with(AMagazineActivity.this).galleryOnly().crop().maxResultSize(3000, 3000).start();
                } else if (score == 3) {
                    ImagePicker.with(AMagazineActivity.this).galleryOnly().crop().maxResultSize(2500, 2500).start();
                } else {
                    ImagePicker.with(AMagazineActivity.this).galleryOnly().crop().maxResultSize(2000, 2000).start();
                }
            }
        });

        changeBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                isBackgroundclicked = true;
                int score = PerformanceEvaluator.calculatePerformanceScore(Util.getCpuClockSpeed(), Util.getRamSize());

                System.out.println("Performanceeeeeeeeeee---> " + score);
                if (score >= 4) {
                    ImagePicker.with(AMagazineActivity.this).galleryOnly().crop().maxResultSize(3000, 3000).start();
                } else if (score == 3) {
                    ImagePicker.with(AMagazineActivity.this).galleryOnly().crop().maxResultSize(2500, 2500).start();
                } else {
                    ImagePicker.with(AMagazineActivity.this).galleryOnly().crop().maxResultSize(2000, 2000).start();
                }
            }
        });

        dialog.show();
    }

    /**
     * Passes the stored foreground bitmap to BasicActivity through TransferData.inputData; the
     * edited image returns in TransferData.outputData.
     */
    public void getBitmapPath() {
        TransferData.inputData = UserObject.getForgroundBitmap();

        Intent basic = new Intent(AMagazineActivity.this, BasicActivity.class);
        startActivityForResult(basic, ACTION_REQUEST_FEATHER);

    }


    /**
     * Also fires for programmatic setProgress calls, so the template tasks' slider resets
     * immediately re-apply neutral hue, feather and opacity.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.seekBarforhue:
                // Values below 5 are treated as 180, so the hue slider's far-left end gives no
                // shift. Progress 3 gives shift 0, and progress 200 gives a shift of 20.
                if (seekBar.getProgress() < 5) {
                    progress = 180;
                    applyHue(progress);
                } else {
                    applyHue(progress);
                }

                break;
            // Feathering always starts from tempbitmain, so moving the slider back and forth does
            // not stack blur. Progress 0 shows an unfeathered copy.
            case R.id.seekBarforfeather:
                lastprogressvalue = progress;
                if (tempbitmain == null) break;
                if (progress == 0) {
                    userimage.setImageBitmap(tempbitmain.copy(Bitmap.Config.ARGB_8888, true));
                    userimage.invalidate();
                } else {
                    Bitmap bitmap = getFeaterBitmap(tempbitmain, progress);
                    if (bitmap != null) {
                        userimage.setImageBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
                        userimage.invalidate();
                    }
                }
                break;
            case R.id.seekBarforalpha:
                // Opacity is progress divided by 100, so 55 gives alpha 0.55.
                float i1 = progress / 100f;
                userimage.setAlpha(i1);


                break;

        }

    }

    /**
     * The same colour filter is applied to both template layers; the user's photo is never tinted.
     */
    private void applyHue(int progress) {
        ColorFilter effect_color = ApplyHue.adjustColor(7, progress - 180);
        backimage.setColorFilter(effect_color);
        frontimage.setColorFilter(effect_color);

    }

    /**
     * Scales the template's size so it fits the view box while keeping its aspect ratio. reval is
     * the larger relative overshoot, and both sides are multiplied by 1 - reval. Box 1080×1800
     * with template 1200×1600 gives rates 0.1 and -0.125, so the result is 1080×1440. A template
     * smaller on both sides is enlarged: 540×600 gives reval -1 and a result of 1080×1200.
     */
    public int[] increaseRatioWidthAndHeight(float width, float height, float bwidth, float bheight) {
        float wrate = ((bwidth - width) / bwidth);

        float hrate = ((bheight - height) / bheight);

        float reval = ((wrate > hrate) ? wrate : hrate);

        return new int[]{(int) (bwidth * (-reval + 1)), (int) (bheight * (-reval + 1))};

    }

    /**
     * Resizing rlimage keeps the back layer, front layer and draggable photo in one frame with the
     * template's proportions.
     */
    private void callAfterWH(int fwidth, int fheight) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlimage.getLayoutParams();
        params.width = fwidth;
        params.height = fheight;
        rlimage.setLayoutParams(params);
    }

    /**
     * Runs on the background thread of DownloadSticker. The stream is decoded downsampled toward
     * the screen size. A null or malformed link, or any I/O failure, gives null. The stream and
     * connection are closed in every case.
     */
    public Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();

            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;

            Bitmap myBitmap = Utils.decodeSampledBitmapFromStream(input, width, height);

            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Shows the grid when the catalog is already loaded. Otherwise it only fetches; the fetch
     * fills the adapters but does not open the grid itself.
     */
    private void loadAlbums() {
        if (arrayList != null && arrayList.size() > 0) {
            rl_gridLayout.setVisibility(View.VISIBLE);
        } else {
            if (NetConnection.isInternetOn(this)) {
                try {
                    FSADataManager m = new FSADataManager();
                    m.execute(AppConstant.BASEURl_GoDaddy + AppConstant.MAGAZINE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "No, Internet Connection", Toast.LENGTH_SHORT).show();

            }
        }

    }

    /**
     * If more than one entry is already cached, the adapters are simply rebound. Otherwise the
     * list is rebuilt from "MagazineArray", where each object must carry id, BackLayer,
     * FrontLayer, ThumbNail and inapp. A missing key becomes a RuntimeException, which the
     * caller's catch logs.
     */
    private void readJsonFile(String response) {

        if (arrayList != null && arrayList.size() > 1) {
            imageAdapter = new ImageAdapter(this, arrayList);
            gridView.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();
            mHorizontalListAdapter = new horizontalImageAdapter();
            horizontallistview.setAdapter(mHorizontalListAdapter);
        } else {
            arrayList.clear();
            try {
                JSONObject jsonObj = new JSONObject(response);
                // Getting JSON Array node
                JSONArray magazineArray = jsonObj.getJSONArray("MagazineArray");
                for (int i = 0; i < magazineArray.length(); i++) {
                    JSONObject c = magazineArray.getJSONObject(i);
                    final String id = c.getString("id");
                    String BackLayer = c.getString("BackLayer");
                    String FrontLayer = c.getString("FrontLayer");
                    String ThumbNail = c.getString("ThumbNail");
                    String PictureUrl = c.getString("inapp");
                    Amagzine_data data = new Amagzine_data(id, BackLayer, FrontLayer, ThumbNail, PictureUrl);
                    arrayList.add(data);
                }
                if (arrayList.size() > 0) {
                    // The order is shuffled on each parse. Grid and strip share this list, so
                    // their positions always match each other.
                    Collections.shuffle(arrayList);
                    imageAdapter = new ImageAdapter(this, arrayList);
                    gridView.setAdapter(imageAdapter);
                    imageAdapter.notifyDataSetChanged();
                }
                // The strip is bound even when the catalog is empty; it then shows no tiles.
                mHorizontalListAdapter = new horizontalImageAdapter();
                horizontallistview.setAdapter(mHorizontalListAdapter);


            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public Sticker_Photo getItem(int i) {
        return _feed.get(i);
    }

    /**
     * Checks run in this order: the SaveActivity 999/999 result closes this screen with the same
     * result; the editor result updates the cut-out; gallery results replace the foreground or the
     * background; the eraser result replaces the cut-out.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999 && resultCode == 999) {
            setResult(999);
            finish();
            return;
        }
        if (resultCode == RESULT_OK && requestCode == ACTION_REQUEST_FEATHER) {
            callAfterEdit(TransferData.outputData);
            imagePath = null;
        } else {
            if (data != null && data.getData() != null) {
                if (resultCode == RESULT_CANCELED) {
                    // A cancelled result without a stored file location is only reported. With a
                    // location, the file is compressed and used as the new background.
                    if (UserObject.getFileLocation() == null || UserObject.getFileLocation().equals("")) {
                        Toast.makeText(getApplicationContext(), "Canceled", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ImageCompressionAsyncTask task = new ImageCompressionAsyncTask();
                    task.execute(UserObject.getFileLocation());
                    return;
                } else if (resultCode == RESULT_OK) {
                    Uri localBK = data.getData();
                    Bitmap bm = null;
                    ContentResolver resolver = getContentResolver();
                    try {
                        // Before API 28, MediaStore.Images.Media.getBitmap is used; from API 28
                        // on, ImageDecoder decodes the URI.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            bm = MediaStore.Images.Media.getBitmap(resolver, localBK);
                        } else {
                            ImageDecoder.Source source = ImageDecoder.createSource(resolver, localBK);
                            bm = ImageDecoder.decodeBitmap(source);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    if (bm != null) {
                        // The new foreground resets the previous detection, becomes the shared
                        // photo and the erase input, and is saved with 800×800 bounds for upload;
                        // the cut-out arrives through updateUI.
                        if (isForgroundClicked) {
                            isForgroundClicked = false;
                            BitmapWork.userDetected = null;
                            BitmapWork.takeBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
                            myEraseLOcal = BitmapWork.takeBitmap;
                            // The new photo is cut out and shown as the first one is in onCreate.
                            try {
                                uriarrayList = new ArrayList<>(Collections.singletonList(ResponseProcessBgRemove.saveImageQ(this,
                                        ResponseProcessBgRemove.scaleBitmap(BitmapWork.takeBitmap, 800, 800), "PhotoBgRemover")));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            uploadImagesToServer();
                        }
                        // The picked image is stretched to the current back layer's exact size so
                        // rlimage's proportions stay valid. A 4000×3000 photo on a 1080×1440 back
                        // layer becomes 1080×1440 without keeping its own ratio.
                        if (isBackgroundclicked) {
                            isBackgroundclicked = false;
                            Bitmap newBitmap = Bitmap.createScaledBitmap(bm, BACklayerbit.getWidth(),
                                    BACklayerbit.getHeight(), true);
                            UserObject.setBackgroundBitmap(newBitmap.copy(Bitmap.Config.ARGB_8888, true));
                            backimage.setImageBitmap(UserObject.getBackgroundBitmap());
                        }
                    }
                }
            } else if (resultCode == RESULT_OK && requestCode == ACTION_REQUEST_FEATHER) {
                userimage.setImageBitmap(TransferData.outputData);
                userimage.invalidate();
                return;
            } else if (resultCode == BGREMOVER_REQIEST && requestCode == BGREMOVER_REQIEST) {
                tempbitmain = BitmapWork.finalfore;
                myEraseLOcal = BitmapWork.finalfore;
                userimage.setImageBitmap(BitmapWork.finalfore);
                userimage.invalidate();
            }
        }

    }

    /**
     * The edited image becomes the working cut-out; a zero-sized result falls back to showing the
     * original photo.
     */
    private void callAfterEdit(Bitmap result) {
        tempbitmain = result.copy(Bitmap.Config.ARGB_8888, true);

        if (tempbitmain != null && tempbitmain.getWidth() > 0 && tempbitmain.getHeight() > 0) {
            userimage.setImageBitmap(tempbitmain);
            userimage.invalidate();
        } else {
            userimage.setImageBitmap(MainBitmap);
            userimage.invalidate();
        }

    }

    /**
     * Highlights and saves the tapped position. Tile 0 opens the catalog grid; every other tile
     * downloads the catalog entry at the same index, since the strip is built over the same list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        horizontalImageAdapter adapter = ((horizontalImageAdapter) horizontallistview.getAdapter());
        adapter.setPositionSelected(position);
        Utils.Saveposition(this, position);
        if (position == 0) {
            if (Util.isNetworkAvailable(this)) {
                currentPage = 1;
                loadAlbums();
            } else {
                Util.showNetworkDialog(this);
            }
        } else {

            if (arrayList != null) {
                if (arrayList.size() > 0) {
                    inapp = arrayList.get(position).getInapp();
                    Amagzine_data data = arrayList.get(position);
                    new DownloadSticker(data.getBackLayer(), data.getFrontLayer(), data.getThumbNail()).execute();
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Somethings Went Wrong Check Your Internet", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Pressing back first closes an open catalog grid; only when no grid is showing does it ask to
     * leave.
     */
    @Override
    public void onBackPressed() {
        isfirsttime = sharedPreferences.edit().putBoolean("firsttime", true).commit();
        if (rl_gridLayout.getVisibility() == View.VISIBLE) {
            rl_gridLayout.setVisibility(View.GONE);
        } else {
            showExitDialog();
        }
    }

    /**
     * Flips the working cut-out with com.custom.frame.Util.flip(..., 2) and stores the flipped
     * copy back in tempbitmain, so later feathering and editing use the flipped image.
     */
    public void flipImage() {
        if (tempbitmain == null) return;
        bitmapaaa = scaled_bitmap = tempbitmain;
        Float Scalex = Float.valueOf(viewWidth) / scaled_bitmap.getWidth();
        Float Scaley = Float.valueOf(viewheight) / scaled_bitmap.getHeight();

        Float Scalex11 = Float.valueOf(viewWidth) / bitmapaaa.getWidth();
        Float Scaley11 = Float.valueOf(viewheight) / bitmapaaa.getHeight();

        Matrix m = new Matrix();
        if (Scalex > Scaley) {
            m.setScale(Scalex, Scalex);
        } else {
            m.setScale(Scaley, Scaley);
        }
        scaled_bitmap = com.custom.frame.Util.flip(scaled_bitmap, 2);

        if (Scalex11 > Scaley11) {
            m.setScale(Scalex11, Scalex11);
        } else {
            m.setScale(Scaley11, Scaley11);
        }
        bitmapaaa = com.custom.frame.Util.flip(bitmapaaa, 2);
        tempbitmain = bitmapaaa.copy(Bitmap.Config.ARGB_8888, true);
        userimage.setImageBitmap(bitmapaaa);
        userimage.invalidate();
    }

    /**
     * hide and show animate the swap between the tool row and the slider panel.
     */
    private void initAnimation() {
        hide = AnimationUtils.loadAnimation(AMagazineActivity.this, R.anim.up_to_down);
        show = AnimationUtils.loadAnimation(AMagazineActivity.this, R.anim.animatin_down_to_up);
        upAnim = AnimationUtils.loadAnimation(AMagazineActivity.this,
                R.anim.user_move);
        downAnim = AnimationUtils.loadAnimation(AMagazineActivity.this,
                R.anim.user_down);
    }

    /**
     * Shows a result as the working cut-out, closes the loading dialog and clears
     * BitmapWork.isFromRecent.
     */
    public void updateView(Bitmap result) {
        if (pro != null) {
            pro.dismiss();
        }
        BitmapWork.isFromRecent = false;
        tempbitmain = result;
        userimage.setVisibility(View.VISIBLE);
        userimage.setImageBitmap(tempbitmain);
        userimage.invalidate();
    }

    /**
     * Needs a non-empty URI list and a non-empty service link stored under
     * "locked_string_backgroundRemoverApiLink"; without either it shows a toast and returns. The
     * first URI is uploaded with the stored secret key.
     */
    private void uploadImagesToServer() {
        if (!NetConnection.isInternetOn(this)) {
            showError();
        }

        if (uriarrayList == null || uriarrayList.isEmpty()) {
            Toast.makeText(this, "Bitmap not found! try again", Toast.LENGTH_SHORT).show();
            return;
        }

        String link = prefs_for_json_api.getString("locked_string_backgroundRemoverApiLink", "");

        if (link == null || link.isEmpty()) {
            Toast.makeText(this, "Please try after some time.", Toast.LENGTH_SHORT).show();
            return;
        }

        NetworkRepositories networkRepository = new NetworkRepositories();
        networkRepository.uploadImage(this, uriarrayList.get(0), secretKey, ".png", link, "image/",
                new ApiCallback<File>() {
                    @Override
                    public void onSuccess(File data) {
                        // The returned file is decoded and passed to
                        // ResponseProcessBgRemove.process together with the original photo before
                        // it is displayed.
                        Bitmap response = BitmapFactory.decodeFile(data.getAbsolutePath());
                        response = ResponseProcessBgRemove.process(response, BitmapWork.takeBitmap);
                        updateUI(response);
                        if (pro != null && pro.isShowing()) {
                            pro.dismiss();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        handleBgRemoveError();
                    }
                }
        );
    }


    /**
     * A non-null result becomes the working cut-out, the erase input, the shared detection and
     * slot 0 of ServerResponseBitmap. set(0, ...) relies on the placeholder added in onCreate. The
     * upload folder is then emptied. A null result only shows a toast.
     */
    private void updateUI(Bitmap bmp) {
        if (bmp != null) {
            serverresponse = bmp.copy(Bitmap.Config.ARGB_8888, true);
            tempbitmain = serverresponse;
            myEraseLOcal = serverresponse;
            BitmapWork.userDetected = serverresponse;
            BitmapWork.ServerResponseBitmap.set(0, serverresponse);
            userimage.setVisibility(View.VISIBLE);
            userimage.setImageBitmap(tempbitmain);
            userimage.invalidate();

            File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
            if (myDir.isDirectory()) {
                String[] children = myDir.list();
                int childern = 0;
                if (children != null) childern = children.length;
                for (int i = 0; i < childern; i++) {
                    new File(myDir, children[i]).delete();
                }
            }
        } else {
            Toast.makeText(this, "Response not found!", Toast.LENGTH_SHORT).show();
        }

    }

    private void showError() {
        Toast.makeText(this, "Internet connection not available!", Toast.LENGTH_SHORT).show();
    }

    /**
     * After a failed detection, the upload folder is emptied, the dialog closed, and the refine
     * button's click handler is run so the user can cut the photo out by hand in the eraser.
     */
    private void handleBgRemoveError() {
        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
        if (myDir.isDirectory()) {
            String[] children = myDir.list();
            int childern = 0;
            if (children != null) childern = children.length;
            for (int i = 0; i < childern; i++) {
                new File(myDir, children[i]).delete();
            }
        }
        Toast.makeText(this, "Detection failed! Try again later", Toast.LENGTH_SHORT).show();
        if (pro != null && pro.isShowing()) {
            pro.dismiss();
        }
        if (ivrefine != null) {
            ivrefine.callOnClick();
        }
    }


    /**
     * Horizontal template strip over the static catalog. Tile 0 is a fixed image that opens the
     * grid, and selectedpostion is -1 when nothing is highlighted.
     */
    public class horizontalImageAdapter extends BaseAdapter {
        int selectedpostion = -1;
        String imageID, mFavImageID;
        Amagzine_data photo;

        private LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        private RelativeLayout.LayoutParams mImageViewLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        @Override
        public int getCount() {

            return arrayList.size();
        }

        @Override
        public Amagzine_data getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.mag_grid_item, null);

                holder.cover = (ImageView) convertView.findViewById(R.id.cover);
                holder.selector = (ImageView) convertView.findViewById(R.id.selector);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            photo = getItem(position);
            if (selectedpostion == position)
                holder.selector.setVisibility(View.VISIBLE);
            else
                holder.selector.setVisibility(View.GONE);

            // Tile 0 always shows the fixed drawable, so catalog entry 0's own thumbnail never
            // appears in the strip.
            if (position == 0) {
                holder.cover.setImageResource(R.drawable.frame1000);
            } else {
                if (photo.getThumbNail() != null) {
                    Glide.with(AMagazineActivity.this).load(photo.getThumbNail()).into(holder.cover);
                } else {
                    holder.cover.setImageResource(R.drawable.adapter_loader);
                }
            }
            holder.cover.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.cover.setPadding(9, 12, 9, 9);
            return convertView;
        }

        /**
         * Position 0 maps to -1 because tile 0 opens the grid rather than selecting a template.
         */
        public void setPositionSelected(int pos) {
            selectedpostion = pos;
            if (pos == 0) {
                selectedpostion = -1;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Row holder shared by both adapters; ImageAdapter fills only cover and leaves selector unset.
     */
    class ViewHolder {
        ImageView cover;
        ImageView selector;
    }

    /**
     * Save step behind the Next button. onPreExecute renders rlimage into FrameTransferData before
     * the background work starts. doInBackground writes a timestamped PNG into the app's Temp
     * folder. onPostExecute opens SaveActivity with request code 999.
     */
    class SaveImage1 extends AsyncTask<Void, Void, Void> {
        String fileName = null;
        Bitmap bmp = null;
        boolean isSaved = false;
        boolean isShare;

        public SaveImage1(boolean isother) {
            isShare = isother;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            try {
                FrameTransferData.frameMultiCollageBitmap = Util.getFinalBitmap(rlimage);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        protected Void doInBackground(Void... voids) {
            File imagesFolder = new File(
                    Environment.getExternalStorageDirectory().toString() + "/" + getResources().getString(R.string.app_name) + "/Temp");
            if (!imagesFolder.exists()) {
                imagesFolder.mkdirs();
            }

            try {
                // The file name follows the pattern yyyy_MM_dd_HH_mm_ss.png, so two saves within
                // the same second share one name.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                Date now = new Date();
                String fileNamee = sdf.format(now);
                File image = new File(imagesFolder.getAbsolutePath() + "/" + fileNamee + ".png");
                fileName = image.getAbsolutePath();
            } catch (Exception e) {
            }

            FileOutputStream out = null;

            try {
                out = new FileOutputStream(fileName);
                // A failed write is logged and leaves isSaved false.
                isSaved = bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // Catching Throwable here also covers the case where the stream was never
                    // opened.
                    out.close();
                } catch (Throwable e) {
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            FrameTransferData.isFrameMultiCollageBitmap = false;

            // SaveActivity opens only while AppConstant.isfeatures is set; its 999 result closes
            // this screen in onActivityResult.
            if (AppConstant.isfeatures) {
                Intent intent = new Intent(AMagazineActivity.this, SaveActivity.class);

                startActivityForResult(intent, 999);
            }
        }
    }

    /**
     * Loads a file path or content URI in the background, shrinks it to fit 612×816 and corrects
     * its orientation. The result becomes the new background only while a background replacement
     * is pending.
     */
    class ImageCompressionAsyncTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {

            String ImgUri = params[0];
            if (ImgUri != null) {
                Bitmap bitmap = compressImage(ImgUri);
                return bitmap;
            } else {
                return null;
            }


        }

        /**
         * The first decode fills outWidth and outHeight. The target is then fitted into 612×816 by
         * the longer relative side: a 1224×918 image becomes 612×459, and a 1000×1632 image
         * becomes 500×816. An image with exactly the 612:816 ratio is set to 612×816.
         */
        public Bitmap compressImage(String imageUri) {

            String filePath = getRealPathFromURI(imageUri);
            if (filePath == null) {
                filePath = imageUri;
            }
            Log.e("FILE_PATH", filePath);
            Bitmap scaledBitmap = null;

            BitmapFactory.Options options = new BitmapFactory.Options();

            Bitmap bmp = BitmapFactory.decodeFile(filePath, options);
            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;
            float imgRatio = (float) actualWidth / (float) actualHeight;
            float maxHeight = 816.0f;
            float maxWidth = 612.0f;
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                if (imgRatio < maxWidth / maxHeight) {
                    //adjust width according to maxHeight
                    imgRatio = maxHeight / actualHeight;
                    actualWidth = (int) (imgRatio * actualWidth);
                    actualHeight = (int) maxHeight;
                } else if (imgRatio > maxWidth / maxHeight) {
                    //adjust height according to maxWidth
                    imgRatio = maxWidth / actualWidth;
                    actualHeight = (int) (imgRatio * actualHeight);
                    actualWidth = (int) maxWidth;
                } else {
                    actualHeight = (int) maxHeight;
                    actualWidth = (int) maxWidth;

                }
            }
            //setting inSampleSize value allows to load a scaled down version of the original image
            options.inSampleSize = ImageLoadingUtils.calculateInSampleSize(options, actualWidth, actualHeight);

            //inJustDecodeBounds set to false to load the actual bitmap
            options.inJustDecodeBounds = false;

            //this options allow android to claim the bitmap memory if it runs low on memory
            options.inDither = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16 * 1024];
            try {
                //load the bitmap from its path
                bmp = BitmapFactory.decodeFile(filePath, options);
            } catch (Exception exception) {
                exception.printStackTrace();

            }
            try {
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
            } catch (Exception exception) {
                exception.printStackTrace();

            }
            // outWidth and outHeight now describe the sampled second decode, so these ratios map
            // the decoded pixels onto the exact target size around its centre.
            float ratioX = actualWidth / (float) options.outWidth;
            float ratioY = actualHeight / (float) options.outHeight;
            float middleX = actualWidth / 2.0f;
            float middleY = actualHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            // If the target bitmap could not be allocated, a bundled logo drawable is returned
            // instead.
            if (scaledBitmap == null) {
                return BitmapFactory.decodeResource(getResources(),
                        com.smart.room.R.drawable.logo);
            }

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
            //check the rotation of the image and display it properly
            ExifInterface exif;
            try {
                exif = new ExifInterface(filePath);

                int orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, 0);
                Log.d("EXIF", "Exif: " + orientation);
                Matrix matrix = new Matrix();
                // EXIF orientation codes 6, 3 and 8 mean rotations of 90, 180 and 270 degrees; any
                // other code keeps the image unrotated.
                if (orientation == 6) {
                    matrix.postRotate(90);
                    Log.d("EXIF", "Exif: " + orientation);
                } else if (orientation == 3) {
                    matrix.postRotate(180);
                    Log.d("EXIF", "Exif: " + orientation);
                } else if (orientation == 8) {
                    matrix.postRotate(270);
                    Log.d("EXIF", "Exif: " + orientation);
                }
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
                        scaledBitmap.getWidth(), scaledBitmap.getHeight(),
                        matrix, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return scaledBitmap;
        }

        /**
         * Resolves the DATA column of the first row for a content URI. When the resolver returns
         * no cursor, the URI's path part is used instead.
         */
        private String getRealPathFromURI(String contentURI) {
            Uri contentUri = Uri.parse(contentURI);
            Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
            if (cursor == null) {
                return contentUri.getPath();
            } else {
                try {
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    return cursor.getString(index);
                } finally {
                    cursor.close();
                }
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            // Only acts when a background replacement is pending, scaling the image to the current
            // back layer's size just like the gallery path.
            if (bitmap != null && isBackgroundclicked) {
                isBackgroundclicked = false;
                Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, BACklayerbit.getWidth(),
                        BACklayerbit.getHeight(), true);
                UserObject.setBackgroundBitmap(newBitmap);
                backimage.setImageBitmap(UserObject.getBackgroundBitmap());
            }
        }
    }

    /**
     * Grid of catalog thumbnails over the list passed in, which is the static catalog, so its
     * indices match those used by the grid click handler.
     */
    public class ImageAdapter extends BaseAdapter {

        private int mNumColumns = 0;
        private int mItemHeight = 0;
        ArrayList<Amagzine_data> arrayList;
        Context context;

        private LayoutInflater mInflater;


        public ImageAdapter(Context context, ArrayList<Amagzine_data> _feed) {
            this.context = context;
            this.arrayList = _feed;

            mInflater = LayoutInflater.from(context);

        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        public void setNumColumns(int numColumns) {
            mNumColumns = numColumns;
        }

        public int getNumColumns() {
            return mNumColumns;
        }

        @Override
        public Object getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(
                        R.layout.mag_gridview_custom, parent, false);
                holder.cover = (ImageView) convertView.findViewById(R.id.grid_cover);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Amagzine_data data = arrayList.get(position);
            String thumbanail = data.getThumbNail();
            // Thumbnails load through Glide at half-size preview first. Returning true from
            // onLoadFailed marks the failure as handled, so Glide leaves the view unchanged.
            // Returning false from onResourceReady lets Glide set the image.
            Glide.with(context).load(thumbanail).thumbnail(.5f).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    holder.cover.setVisibility(View.VISIBLE);
                    return false;
                }
            }).into(holder.cover);
            Log.e("DATA", "DATA" + thumbanail);
            return convertView;
        }

    }

    /**
     * Downloads the catalog text. Any I/O failure is turned into a fixed sentinel string that
     * onPostExecute recognises.
     */
    class FSADataManager extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            try {
                return downloadFromURL(params[0]);
            } catch (IOException e) {
                return "This didn't work yo.";
            }
        }

        private String downloadFromURL(String myurl) throws IOException {
            // The raw link is passed through ServerSetting.url before the connection opens.
            HttpURLConnection urlConnection = (HttpURLConnection) (new URL(ServerSetting.url(myurl)).openConnection());
            BufferedInputStream in =null;
            try {
                long lastMod = urlConnection.getLastModified();
                Date date = new Date(lastMod);
                System.out.println(String.valueOf(date));

                 in = new BufferedInputStream(urlConnection.getInputStream());

                BufferedReader reader = new BufferedReader(new InputStreamReader(in));

                StringBuilder result = new StringBuilder();
                String line;
                // Lines are joined without separators; the JSON parser does not depend on line
                // breaks.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }


                return result.toString();
            } finally {
                if (in != null) {
                    in.close();
                }
                urlConnection.disconnect();
            }
        }

        protected void onProgressUpdate(Void... progress) {
            super.onProgressUpdate(progress);
        }

        protected void onPostExecute(String result) {
            // The first failure retries once against the second base URL. A second failure shows a
            // toast and resets the flag so a later fetch starts from the primary URL again. Any
            // other text is parsed as the catalog.
            if (result.equalsIgnoreCase("This didn't work yo.") && !isFromAWS) {
                isFromAWS = true;
                FSADataManager m = new FSADataManager();
                m.execute(AppConstant.BASEURlAWS + AppConstant.MAGAZINE);
            } else if (result.equalsIgnoreCase("This didn't work yo.")) {
                isFromAWS = false;
                Toast.makeText(AMagazineActivity.this, "Net connectivity issue! Try again!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    result.trim();
                    readJsonFile(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
    }

    /**
     * Loads a bundled template from three drawable resource ids. Decoding happens in onPreExecute
     * on the UI thread, and doInBackground only reads the back layer's size.
     */
    class NewTask extends AsyncTask<String, Void, Void> {

        Bitmap backbitmap, frontBitmap, thumnailsbit;
        int backbit, frontbit, thum, backbitwidth, backbitheight;


        public NewTask(int backbit, int frontbit, int thum) {

            this.backbit = backbit;
            this.frontbit = frontbit;
            this.thum = thum;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            progress = WaitDialogue_x.show(AMagazineActivity.this, "Loading.....");
            backbitmap = BitmapFactory.decodeResource(getResources(), backbit);
            frontBitmap = BitmapFactory.decodeResource(getResources(), frontbit);
            thumnailsbit = BitmapFactory.decodeResource(getResources(), thum);

        }

        @Override
        protected Void doInBackground(String... params) {

            if (backbitmap != null) {
                backbitwidth = backbitmap.getWidth();
                backbitheight = backbitmap.getHeight();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Each new template resets hue, feather and opacity and clears the layer tints. It
            // stores copies of the layers, sizes rlimage to the template and updates the premium
            // or Next button.
            if (backbitmap != null && frontBitmap != null) {

                if (progress != null) {
                    progress.dismiss();
                }

                backimage.setColorFilter(null);
                frontimage.setColorFilter(null);
                seekBarforfeather.setProgress(0);
                seekBarforhue.setProgress(180);
                seekBarforalpha.setProgress(100);
                BACklayerbit = backbitmap.copy(Bitmap.Config.ARGB_8888, true);
                Frontlayerbit = frontBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Thumlayerbit = thumnailsbit.copy(Bitmap.Config.ARGB_8888, true);
                backimage.setImageBitmap(backbitmap);
                int[] afterwh = increaseRatioWidthAndHeight(viewWidth, viewheight, backbitwidth,
                        backbitheight);
                callAfterWH(afterwh[0], afterwh[1]);
                frontimage.setImageBitmap(frontBitmap);
                CheckPremium(inapp);

            }

        }
    }

    /**
     * Loads a template from three links, given in the order back, front, thumbnail. The
     * constructor immediately starts the thumbnail load into targetThumb, so the blurred backdrop
     * and accent colour update alongside the layer downloads.
     */
    class DownloadSticker extends AsyncTask<Void, Void, Void> {

        Bitmap backbitmap, frontBitmap, thumnailsbit;
        int backbitwidth, backbitheight;
        String link, thumnails, Backurl;

        public DownloadSticker(String linkz, String backlinks, String thumnailss) {
            this.link = linkz;
            this.Backurl = backlinks;
            this.thumnails = thumnailss;

            Glide.with(AMagazineActivity.this)
                    .asBitmap()
                    .load(thumnails)
                    .into(targetThumb);

        }

        protected void onPreExecute() {
            super.onPreExecute();
            progress = WaitDialogue_x.show(AMagazineActivity.this, "Loading...");

        }

        @Override
        protected Void doInBackground(Void... arg0) {

            backbitmap = getBitmapFromURL(link);
            frontBitmap = getBitmapFromURL(Backurl);
            thumnailsbit = getBitmapFromURL(thumnails);

            if (backbitmap != null) {
                backbitwidth = backbitmap.getWidth();
                backbitheight = backbitmap.getHeight();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            rl_gridLayout.setVisibility(View.GONE);
            if (progress != null) {
                progress.dismiss();
            }
            // Nothing changes unless both the back and front layers downloaded. A missing
            // thumbnail is allowed and leaves Thumlayerbit null.
            if (backbitmap != null && frontBitmap != null) {

                backimage.setColorFilter(null);
                frontimage.setColorFilter(null);
                seekBarforfeather.setProgress(0);
                seekBarforhue.setProgress(180);
                seekBarforalpha.setProgress(100);

                BACklayerbit = backbitmap.copy(Bitmap.Config.ARGB_8888, true);
                Frontlayerbit = frontBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Thumlayerbit = thumnailsbit != null ? thumnailsbit.copy(Bitmap.Config.ARGB_8888, true) : null;

                int[] afterwh = increaseRatioWidthAndHeight(viewWidth, viewheight, backbitwidth,
                        backbitheight);
                callAfterWH(afterwh[0], afterwh[1]);
                // After the first template, the back layer cross-fades from the previous one over
                // 1000 ms. The first template is set directly and remembered for the next fade.
                if (previousBitmap != null) {
                    frontimage.setImageBitmap(null);
                    BitmapDrawable oldImageDwable = new BitmapDrawable(getResources(), previousBitmap);
                    BitmapDrawable newImageDwabale = new BitmapDrawable(getResources(), backbitmap);
                    previousBitmap = backbitmap;

                    TransitionDrawable transitionDrawable = null;

                    transitionDrawable = new TransitionDrawable(new Drawable[]{oldImageDwable, newImageDwabale});

                    backimage.setImageDrawable(null);
                    backimage.setImageDrawable(transitionDrawable);
                    frontimage.setImageBitmap(frontBitmap);
                    transitionDrawable.startTransition(1000);
                } else {
                    previousBitmap = backbitmap;
                    backimage.setImageBitmap(backbitmap);
                    frontimage.setImageBitmap(frontBitmap);
                }
                backimage.invalidate();
                frontimage.invalidate();
                CheckPremium(inapp);
            }
        }
    }

    /**
     * Users with the billing unlock, and templates tagged "free", get the Next button. Any other
     * tag shows the premium button and hides Next.
     */
    private void CheckPremium(String pictureUrl) {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            premiumButton.setVisibility(View.GONE);
            ll_next.setVisibility(View.VISIBLE);
        } else if (pictureUrl.equalsIgnoreCase("free")) {
            premiumButton.setVisibility(View.GONE);
            ll_next.setVisibility(View.VISIBLE);
        } else {
            premiumButton.setVisibility(View.VISIBLE);
            ll_next.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the slider panel, shares the working cut-out through UserObject and opens the
     * external editor; its result returns through callAfterEdit.
     */
    private void callOnEditClick() {
        if (bottomcontrol.getVisibility() == View.VISIBLE) {

            bottomcontrol.setVisibility(View.GONE);
            lower_layout.setVisibility(View.VISIBLE);

        }
        isFooterVisible = false;
        UserObject.setForgroundBitmap(tempbitmain);
        getBitmapPath();
    }

    /**
     * Opens the slider panel with animation only if it is hidden, then shows just the feather
     * slider and points the reset icon at it.
     */
    private void callOnFeatherClick() {
        isFooterVisible = false;
        headertext.setText("Feather");
        if (bottomcontrol.getVisibility() == View.GONE) {
            lower_layout.startAnimation(hide);
            lower_layout.setVisibility(View.GONE);
            bottomcontrol.startAnimation(show);
            bottomcontrol.setVisibility(View.VISIBLE);
        }
        seekBarforalpha.setVisibility(View.GONE);
        seekBarforfeather.setVisibility(View.VISIBLE);
        seekBarforhue.setVisibility(View.GONE);
        iv_ResteColor.setVisibility(View.VISIBLE);
        seekfrom = "FEATHER";
        setSelector(findViewById(R.id.ivfeather_s));
    }

    private void callOnOpacityClick() {
        headertext.setText("Opacity");
        if (bottomcontrol.getVisibility() == View.GONE) {
            lower_layout.startAnimation(hide);
            lower_layout.setVisibility(View.GONE);
            bottomcontrol.startAnimation(show);

            bottomcontrol.setVisibility(View.VISIBLE);
        }
        isFooterVisible = false;
        seekBarforalpha.setVisibility(View.VISIBLE);
        seekBarforfeather.setVisibility(View.GONE);
        seekBarforhue.setVisibility(View.GONE);
        iv_ResteColor.setVisibility(View.VISIBLE);
        seekfrom = "ALPHA";
        setSelector(findViewById(R.id.ivopacity_s));
    }

    /**
     * The blur button drives the background hue slider, which tints both template layers.
     */
    private void callOnBlurClick() {
        headertext.setText("BG Hue");
        if (bottomcontrol.getVisibility() == View.GONE) {
            lower_layout.startAnimation(hide);
            lower_layout.setVisibility(View.GONE);
            bottomcontrol.startAnimation(show);

            bottomcontrol.setVisibility(View.VISIBLE);
        }
        isFooterVisible = false;
        seekBarforalpha.setVisibility(View.GONE);
        seekBarforfeather.setVisibility(View.GONE);
        seekBarforhue.setVisibility(View.VISIBLE);
        iv_ResteColor.setVisibility(View.VISIBLE);
        seekfrom = "HUE";
        setSelector(findViewById(R.id.ivblur_s));
    }

    /**
     * Flips the cut-out and highlights the flip icon; no slider panel is opened.
     */
    private void callOnFlipClick() {
        flipImage();
        setSelector(findViewById(R.id.ivflip_s));
    }

    /**
     * Posting the work waits until the scroll view has been laid out, so its widths are known. The
     * tapped item is centred and the scroll offset is clamped to the scrollable range. For a
     * 1080-wide view, an item at left 1500 with width 200 gives 1060, which is then clamped to 920
     * when the content is 2000 wide.
     */
    private void smartScrollMenuItemIntoView(final View clickedItemView) {
        if (mainHlv != null && clickedItemView != null) {
            mainHlv.post(() -> {
                final int scrollViewWidth = mainHlv.getWidth();
                // Calculate the center of the button's width relative to the list
                int newScrollX = clickedItemView.getLeft() + (clickedItemView.getWidth() / 2) - (scrollViewWidth / 2);
                // Ensure newScrollX is within bounds [0, maxScrollX]
                View child = mainHlv.getChildAt(0);
                if (child != null) {
                    int maxScroll = child.getWidth() - scrollViewWidth;
                    if (newScrollX > maxScroll) newScrollX = maxScroll;
                    if (newScrollX < 0) newScrollX = 0;
                }
                mainHlv.smoothScrollTo(newScrollX, 0);
            });
        }
    }
}
