/*
 * Runs the background-removal screen for the picture in BitmapWork.takeBitmap, with three ways to
 * cut it out: local automatic detection, a server-side removal, and manual erasing or restoring
 * with brush controls. Every route ends in callManualDetectUser, which rebuilds a NewEraserView
 * from takeBitmap and the current cut-out and places it in rlManual. Cut-outs are cached per
 * BitmapWork.Selectedposition in BitmapWork.ServerResponseBitmap (server results),
 * BitmapWork.BgLastEditBitmap (applied edits) and BitmapWork.userDetected (latest detection). The
 * server route first saves ORIGINALIMAGE to get a Uri, uploads it as multipart and masks the
 * returned image against ORIGINALIMAGE. Apply copies the eraser result into BitmapWork.finalfore
 * and finishes with result code 234.
 */
package com.rallabex.photoframe;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.Frame_Module.ApiServiceAnother;
import com.rallabex.photoframe.RemoveBgWork.AutoBgSelection2;
import com.rallabex.photoframe.RemoveBgWork.NewEraserView;
import com.rallabex.photoframe.databinding.ActivityBgremoverBinding;
import com.rallabex.photoframe.new_frame.FrameApiCatActivity;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.WaitDialogue_x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Receives the eraser view's pan and zoom matrix through TouchListener, and the toolbar taps
 * through OnClickListener.
 */
public class BgRemover extends AppCompatActivity implements NewEraserView.TouchListener, View.OnClickListener {


    /**
     * Static bitmaps live beyond this activity and are shared with other classes; onCreate scales
     * background and ORIGINALIMAGE to takeBitmap's size.
     */
    public static Bitmap background;
    public static Bitmap userbitmap;
    public static Bitmap getImage;
    /**
     * Set to true by the auto option and read in callAfterDetection; being static, nothing in this
     * class resets it for later instances.
     */
    public static boolean isAutoDetection;
    /**
     * Full picture saved to storage for upload, and the colour source drawn inside the server's
     * mask.
     */
    public static Bitmap ORIGINALIMAGE;
    private NewEraserView eraserView;
    private EraserZoomView zoomView;
    /**
     * isDraw and isErase choose the mode of each newly built eraser view; the default of draw
     * matches the restore option shown as selected at the end of onCreate.
     */
    private boolean isDraw = true;
    private boolean isErase;
    Dialog progress;
    /**
     * Latest result taken from the eraser view on apply; the delayed apply step copies it.
     */
    private Bitmap temp = null;


    /**
     * Uri of the saved copy of ORIGINALIMAGE, which the auto-pro option uploads; null when saving
     * failed.
     */
    public Uri urx_from_choose_effect_act;

    private int position;
    private ArrayList<Uri> arrayList;
    public Bitmap bmp;
    /**
     * Filled in onCreate from the matching AppConstant.dataList entry; while it stays empty, the
     * auto-pro option shows an error instead of uploading.
     */
    String BgAutoRemoverUrl = "";
    public Boolean isResponseFailed = false;
    public Bitmap goingBMP;
    ActivityBgremoverBinding binding;
    SharedPreferences sharedPreferences;
    boolean firsttime;
    private int widthOrig, heightOrig;
    private int catPosition;
    int width = 0, height = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ActivityBgremoverBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Clears the staging slot that the apply step fills and empties again.
        BitmapWork.finalCropbitmap = null;

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to true, so the tutorial opens on the first visit only, until tutorial() stores
        // false.
        firsttime = sharedPreferences.getBoolean("TutorialBG", true);
        // All setup, listeners included, depends on takeBitmap; when it is null the screen stays
        // empty and no control responds.
        if (BitmapWork.takeBitmap != null) {

            BitmapWork.userDetected = null;


            getImage = BitmapWork.takeBitmap;
            // Makes ORIGINALIMAGE match takeBitmap pixel for pixel, because server results are
            // scaled to ORIGINALIMAGE and eraser views to takeBitmap.
            ORIGINALIMAGE = Bitmap.createScaledBitmap(ORIGINALIMAGE, BitmapWork.takeBitmap.getWidth(), BitmapWork.takeBitmap.getHeight(), true);
            calculateRatio(BitmapWork.takeBitmap);

            // The bundled capture drawable is the default background; either way it is scaled to
            // takeBitmap's size.
            if (background == null) {
                background = BitmapFactory.decodeResource(getResources(), R.drawable.capture);
                background = Bitmap.createScaledBitmap(background, BitmapWork.takeBitmap.getWidth(), BitmapWork.takeBitmap.getHeight(), true);
            } else {
                background = Bitmap.createScaledBitmap(background, BitmapWork.takeBitmap.getWidth(), BitmapWork.takeBitmap.getHeight(), true);
            }

            // Chooses the first image shown: with a cached server result and no applied edit,
            // BitForErase or else the local server bitmap; otherwise the last applied edit or else
            // the local server bitmap.
            if (BitmapWork.ServerResponseBitmap.get(BitmapWork.Selectedposition) != null && BitmapWork.BgLastEditBitmap.get(BitmapWork.Selectedposition) == null) {
                if (BitmapWork.userDetected == null) {
                    progress = WaitDialogue_x.show(this, "Loading...");

                    if (BitmapWork.BitForErase != null) {
                        callManualDetectUser(BitmapWork.BitForErase);

                    } else {
                        callManualDetectUser(BitmapWork.localserver.get(BitmapWork.Selectedposition));
                    }
                    try {
                        // The saved copy provides the Uri the auto-pro upload needs; if saving
                        // throws, the Uri stays null and that option later reports an error.
                        urx_from_choose_effect_act = saveImageQ(this, ORIGINALIMAGE, "PhotoBgRemover");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                progress = WaitDialogue_x.show(this, "Loading...");
                if (BitmapWork.BgLastEditBitmap.get(BitmapWork.Selectedposition) != null) {
                    callManualDetectUser(BitmapWork.BgLastEditBitmap.get(BitmapWork.Selectedposition));
                } else {
                    callManualDetectUser(BitmapWork.localserver.get(BitmapWork.Selectedposition));
                }
                try {
                    urx_from_choose_effect_act = saveImageQ(this, ORIGINALIMAGE, "PhotoBgRemover");
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }


            boolean isInternetPresent = NetConnection.isInternetOn(this);
            if (isInternetPresent) {
                // The loop covers the whole list without breaking, so if several entries carry the
                // key, the last one wins.
                if (AppConstant.dataList != null && AppConstant.dataList.size() > 0) {
                    for (int i = 0; i < AppConstant.dataList.size(); i++) {
                        if ((AppConstant.dataList.get(i).getApi_key().equals("Cre_Aws_Background_Remover_Model"))) {
                            BgAutoRemoverUrl = AppConstant.dataList.get(i).getApi_ip_link();

                        }
                    }
                }
            } else {
                Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }


            // Each slider listener ignores changes until an eraser view exists and mirrors the
            // value into its label.
            binding.seekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    if (eraserView != null) {
                        binding.ivSizeReset.setText(String.valueOf(i));
                        eraserView.setNewStrokeWidth((int) i);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            binding.seekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    if (eraserView != null) {
                        binding.tvAlphaValue.setText(String.valueOf(i));
                        // Invalidating redraws at once so the new alpha shows while dragging.
                        eraserView.SetPaintAlpha(i);
                        eraserView.invalidate();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            binding.seekBarHardness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    if (eraserView != null) {
                        binding.ivHardnessReset.setText(String.valueOf(i));
                        eraserView.setHardness(i);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // The same Undo and Redo calls are also handled by onClick through the id switch.
            binding.ivRedo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eraserView != null)
                        eraserView.Redo();
                }
            });
            binding.ivUndo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eraserView != null)
                        eraserView.Undo();
                }
            });
            // firsttime comes from TutorialBG, which tutorial() sets to false, so this runs once
            // per install unless the help icon is used.
            if (firsttime) {
                tutorial();
            }


            // These views send taps to onClick, which dispatches on the view id.
            binding.ivRedo.setOnClickListener(this);
            binding.ivUndo.setOnClickListener(this);
            binding.autolayout.setOnClickListener(this);
            binding.drawlayout.setOnClickListener(this);
            binding.iconApply.setOnClickListener(this);
            binding.ivBack.setOnClickListener(this);
            binding.autoprolayout.setOnClickListener(this);
            binding.helpIcon.setOnClickListener(this);
            binding.restorlayout.setOnClickListener(this);

            setSelection(binding.restoreselected);
        }
    }

    public void tutorial() {
        // Storing false before showing the dialog stops onCreate from opening the tutorial on
        // later visits.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("TutorialBG", false);
        editor.apply();
        final Dialog alert = new Dialog(this);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.dialog_help);
        final WebView webView = alert.findViewById(R.id.help2_webView);

        webView.loadUrl("file:///android_asset/responsive/tutorialbg.html");
        // Returning true consumes the touch, so any tap on the page closes the dialog instead of
        // reaching the page.
        webView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                firsttime = sharedPreferences.edit()
                        .putBoolean("TutorialShow", false).commit();
                alert.dismiss();
                return true;

            }
        });

        alert.findViewById(R.id.main_ralative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firsttime = sharedPreferences.edit()
                        .putBoolean("TutorialShow", false).commit();
                alert.dismiss();
            }
        });

        // The transparent window background leaves only the layout's own drawing visible around
        // the help content.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        Window window = alert.getWindow();
        wmlp.copyFrom(window.getAttributes());
        window.setAttributes(wmlp);
        alert.show();
    }

    private void calculateRatio(Bitmap image) {
        widthOrig = image.getWidth();
        heightOrig = image.getHeight();
    }

    @Override
    public void onTouchMoveListener(Matrix matrix) {
        if (zoomView != null)
            zoomView.setUserMatrix(matrix);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_undo:
                if (eraserView != null)
                    eraserView.Undo();
                break;
            case R.id.iv_redo:
                if (eraserView != null)
                    eraserView.Redo();
                break;
            case R.id.autolayout:
                // Clearing both flags builds the next eraser view in neither draw nor erase mode.
                isDraw = false;
                isErase = false;
                progress = WaitDialogue_x.show(this, "Loading.....");
                // The detection runs after a one-second delay while the dialog shows; the save
                // below runs at once, before it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                        isAutoDetection = true;
                        // A detection already made in this session is reused; otherwise
                        // AutoBgSelection2 starts on the last applied edit, or on the local server
                        // bitmap when none exists.
                        if (BitmapWork.userDetected != null) {
                            callManualDetectUser(BitmapWork.userDetected);
                        } else {

                            if (BitmapWork.BgLastEditBitmap.get(BitmapWork.Selectedposition) == null) {
                                new AutoBgSelection2(BgRemover.this, BitmapWork.localserver.get(BitmapWork.Selectedposition));

                            } else {
                                new AutoBgSelection2(BgRemover.this, BitmapWork.BgLastEditBitmap.get(BitmapWork.Selectedposition));

                            }

                        }
                    }
                }, 1000);

                try {
                    // Saving again replaces the Uri, so a later auto-pro upload sends this newer
                    // copy.
                    urx_from_choose_effect_act = saveImageQ(BgRemover.this, ORIGINALIMAGE, "PhotoBgRemover");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                setSelection(binding.autoselected);
                break;
            case R.id.autoprolayout:
                isDraw = false;
                isErase = false;
                boolean isInternetPresent = NetConnection.isInternetOn(this);

                if (isInternetPresent) {

                    // Only uploads when this position has no cached server result; a cached one is
                    // shown again after a one-second delay without a network call.
                    if (BitmapWork.ServerResponseBitmap.get(BitmapWork.Selectedposition) == null) {
                        progress = WaitDialogue_x.show(this, "Loading.....");
                        // Both the removal URL and the saved Uri are needed; if either is missing,
                        // the dialog is dismissed and a message is shown.
                        if (!BgAutoRemoverUrl.isEmpty()) {
                            if (urx_from_choose_effect_act != null) {
                                arrayList = new ArrayList<>();
                                arrayList.clear();
                                arrayList.add(urx_from_choose_effect_act);

                                // arrayList holds just the one Uri, which uploadImagesToServer
                                // reads at index 0.
                                uploadImagesToServer();
                            } else {
                                if (progress.isShowing()) {
                                    progress.dismiss();
                                }
                                Toast.makeText(this, "Somethings Went Wrong", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (progress.isShowing()) {
                                progress.dismiss();
                            }
                            Toast.makeText(this, "Somethings Went Wrong", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        progress = WaitDialogue_x.show(this, "Loading.....");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (progress != null && progress.isShowing()) {
                                    progress.dismiss();
                                }
                                callManualDetectUser(BitmapWork.ServerResponseBitmap.get(BitmapWork.Selectedposition));
                            }
                        }, 1000);
                    }
                } else {
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                setSelection(binding.autoproselected);
                break;
            case R.id.drawlayout:
                // Erase mode; if no eraser view exists yet, one is built from
                // BitmapWork.finalfore, and the flags set here choose its mode.
                isDraw = false;
                isErase = true;


                if (eraserView == null) {
                    callManualDetectUser(BitmapWork.finalfore);
                } else {
                    // Switching mode also resets hardness to 100 on the view and on the slider, so
                    // both show the same value.
                    eraserView.setEraseMode(true);
                    eraserView.setHardness(100);
                    binding.seekBarHardness.setProgress(100);
                }
                setSelection(binding.drawselected);
                break;
            case R.id.restorlayout:
                isDraw = true;
                isErase = false;
                if (eraserView == null) {
                    callManualDetectUser(BitmapWork.finalfore);
                } else {
                    eraserView.setDrawMode(true);
                    eraserView.setHardness(100);
                    binding.seekBarHardness.setProgress(100);
                }
                setSelection(binding.restoreselected);
                break;
            case R.id.iconApply:
                // Only takes the eraser result while the manual layer is showing; the result
                // becomes both the session bitmap and this position's last applied edit.
                if (binding.rlManual.getVisibility() == View.VISIBLE && eraserView != null) {
                    progress = WaitDialogue_x.show(this, "Loading....");
                    binding.ayutloly.setVisibility(View.VISIBLE);
                    BitmapWork.sessionBitmap = temp = eraserView.getFinalBitmap();
                    BitmapWork.BgLastEditBitmap.set(BitmapWork.Selectedposition, temp);
                    binding.rlManual.setVisibility(View.VISIBLE);
                    binding.ivUserImage.setVisibility(View.INVISIBLE);
                }

                // Runs even when the block above was skipped, and then copies whatever temp holds
                // from an earlier apply.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // finalCropbitmap is only a staging copy; it is copied into both
                        // BitmapWork classes' finalfore and cleared again.
                        BitmapWork.finalCropbitmap = temp.copy(Bitmap.Config.ARGB_8888, true);
                        if (!PhotoFrameActivity.issession) {
                            PhotoFrameActivity.issession = true;
                        }
                        BitmapWork.finalfore = BitmapWork.finalCropbitmap.copy(Bitmap.Config.ARGB_8888, true);
                        com.custom.frame.RemoveBgWork.BitmapWork.finalfore = BitmapWork.finalCropbitmap.copy(Bitmap.Config.ARGB_8888, true);
                        BitmapWork.finalCropbitmap = null;

                        // Ends the screen with result code 234 after dismissing the dialog.
                        callNextActivity();
                    }
                }, 1000);
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.helpIcon:
                tutorial();
                break;
            default:
                break;
        }

    }

    /**
     * Shows the chosen option's selected view after clearSelection has reset all four; that
     * option's default view stays visible.
     */
    private void setSelection(View view) {
        clearSelection();
        view.setVisibility(View.VISIBLE);

    }

    /**
     * Each of the four options has a default view and a selected view; this shows every default
     * and hides every selected one.
     */
    public void clearSelection() {

        binding.autoprodefalut.setVisibility(View.VISIBLE);
        binding.autodefalut.setVisibility(View.VISIBLE);
        binding.restoredefalut.setVisibility(View.VISIBLE);
        binding.drawdefalut.setVisibility(View.VISIBLE);

        binding.autoproselected.setVisibility(View.GONE);
        binding.autoselected.setVisibility(View.GONE);
        binding.restoreselected.setVisibility(View.GONE);
        binding.drawselected.setVisibility(View.GONE);
    }

    /**
     * Sends the saved image to BgAutoRemoverUrl and, on success, turns the response into this
     * position's server cut-out; needs arrayList to hold a Uri at index 0.
     */
    private void uploadImagesToServer() {
        boolean isInternetPresent = NetConnection.isInternetOn(this);
        if (isInternetPresent) {
            List<MultipartBody.Part> partList = new ArrayList<>();

            if (arrayList != null) {

                // One file part named image0, built from the only Uri in arrayList.
                partList.add(prepareFilePart("image" + 0, arrayList.get(0)));

                // Two text parts with the fixed values 2.0 and 100, passed with the file part to
                // uploadMultiple.
                RequestBody paralleComputationReq = createPartFromString("2.0");
                RequestBody QualtityOfOutputImageReq = createPartFromString("100");

                // A new client is built on each call, with a 15-second connect timeout and a
                // 20-second read timeout.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(20 , java.util.concurrent.TimeUnit.SECONDS)
                        .build();

                Retrofit retrofit = new Retrofit.Builder().baseUrl(BgAutoRemoverUrl).client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                ApiServiceAnother service = retrofit.create(ApiServiceAnother.class);
                Call<ResponseBody> call = service.uploadMultiple(paralleComputationReq, QualtityOfOutputImageReq, partList);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // Besides any successful 2xx response, code 170 is handled here; it means
                        // no image yet.
                        if (response.isSuccessful() || response.code() == 170) {
                            if (response.code() == 170){

                                // With allow_looping set to yes, a 170 answer schedules the same
                                // upload again after FrameApiCatActivity.delay; the dialog stays
                                // open until a later answer ends the loop.
                                if (FrameApiCatActivity.allow_looping.equals("yes")) {
                                    // Looping case: wait and upload again
                                    if (response.code() == 170){
                                        System.out.println("Trigger response code 505...");
                                        // delay is parsed as milliseconds. The retry is posted to
                                        // run after that long, so the UI keeps running meanwhile.
                                        // A non-numeric delay throws NumberFormatException here.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                uploadImagesToServer();
                                            }
                                        }, Integer.parseInt(FrameApiCatActivity.delay));
                                    }
                                    else {
                                        progress.dismiss();
                                        Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();                                    }

                                } else {
                                    progress.dismiss();
                                    Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                                }
                            }else {
                                // A body that doesn't decode as an image gives null and ends in
                                // the server-error message below.
                                bmp = BitmapFactory.decodeStream(response.body().byteStream());
                                if (bmp != null) {
                                    // Worked case: for an 800x600 ORIGINALIMAGE, bmp becomes
                                    // 801x601 and paint 800x600; paint is drawn over bmp from the
                                    // top-left, then ORIGINALIMAGE is kept only where that result
                                    // has alpha, giving an 801x601 cut-out in the original
                                    // colours.
                                    bmp = Bitmap.createScaledBitmap(bmp, ORIGINALIMAGE.getWidth() + 1,
                                            ORIGINALIMAGE.getHeight() + 1, true);
                                    Bitmap paint = Bitmap.createScaledBitmap(bmp, ORIGINALIMAGE.getWidth(), ORIGINALIMAGE.getHeight(), true);
                                    bmp = maskImage(bmp, paint, PorterDuff.Mode.SRC_OVER);
                                    // In this callback bmp is the activity's field, so this
                                    // assignment and the bmp on the next line are the same value.
                                    BgRemover.this.bmp = maskImage(bmp, ORIGINALIMAGE, PorterDuff.Mode.SRC_IN);
                                    goingBMP = bmp.copy(Bitmap.Config.ARGB_8888, true);
                                    BitmapWork.ServerResponseBitmap.set(BitmapWork.Selectedposition, goingBMP);

                                    // Deletes every file in Pictures/PhotoBgRemover, including the
                                    // copy saved for upload, once a result has decoded.
                                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
                                    if (dir.isDirectory()) {
                                        String[] children = dir.list();
                                        for (int i = 0; i < (children != null ? children.length : 0); i++) {
                                            new File(dir, children[i]).delete();
                                        }
                                    }
                                    goingBMP.getByteCount();

                                    progress.dismiss();
                                    binding.rlManual.setVisibility(View.GONE);
                                    binding.ivUserImage.setVisibility(View.VISIBLE);
                                    // Hides the manual layer and shows the user image before
                                    // callAfterDetection rebuilds the eraser view from the result.
                                    callAfterDetection(goingBMP);
                                } else {
                                    progress.dismiss();
                                    Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                                }
                            }

                        } else {
                            progress.dismiss();
                            Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // The failure is recorded in the flag and the progress dialog is dismissed.
                        isResponseFailed = true;
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                        Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                        // The saved upload copy stays in PhotoBgRemover: a retry sends the same Uri,
                        // and the next decoded response empties the folder.
                    }


                });
            } else {
                Toast.makeText(this, "internet_connection_not_available", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please Select Image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores a copy as BitmapWork.userDetected, which the auto option reuses, then shows the
     * cut-out; null input is ignored.
     */
    public void callAfterDetection(Bitmap image) {
        if (image != null) {
            Bitmap ecpression = image.copy(Bitmap.Config.ARGB_8888, true);

            BitmapWork.userDetected = ecpression;


            // Both branches end in callManualDetectUser, because callAutoDetectUser only forwards
            // to it.
            if (isAutoDetection) {
                callAutoDetectUser(image);
            } else {
                callManualDetectUser(image);
            }
        }
    }

    //this is for manual extracted frame View

    private void callManualDetectUser(Bitmap image) {
        // The mask is scaled to takeBitmap's size so that it lines up with the picture the eraser
        // view gets.
        int width = BitmapWork.takeBitmap.getWidth();
        int height = BitmapWork.takeBitmap.getHeight();
        image = Bitmap.createScaledBitmap(image, width, height, true);
        // The view gets its own copies of the picture and the mask, so edits never change
        // takeBitmap or the cached bitmap passed in.
        eraserView = new NewEraserView(this, BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true), image.copy(Bitmap.Config.ARGB_8888, true));

        // Fills the space between the header and the bottom options, centred.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ABOVE, R.id.bottom_option);
        params.addRule(RelativeLayout.BELOW, R.id.clHeader);
        eraserView.setLayoutParams(params);
        eraserView.setAlpha(1.0f);
        // Removing all children first keeps one eraser view in rlManual after each rebuild.
        binding.rlManual.removeAllViews();
        binding.rlManual.addView(eraserView);
        binding.rlManual.invalidate();
        binding.ivUserImage.setVisibility(View.INVISIBLE);
        binding.rlManual.setVisibility(View.VISIBLE);


        // Each new view starts at stroke 50, hardness 100 and alpha 75; only the size slider is
        // set to match, and moving it triggers its listener again.
        if (eraserView != null) {
            eraserView.setNewStrokeWidth(50);
            binding.seekBarSize.setProgress(50);
            eraserView.setHardness(100);
            eraserView.SetPaintAlpha(75);
            eraserView.invalidate();
        }
        if (eraserView != null) {
            // Draw mode wins when both flags are set; with neither set, as after the auto option,
            // no mode call is made.
            if (isDraw) {
                eraserView.setDrawMode(true);
            } else {
                if (isErase) {
                    eraserView.setEraseMode(true);
                }
            }
        }
        // Closes any dialog still open, whichever route led here.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }

    }

    private void callAutoDetectUser(Bitmap image) {
        callManualDetectUser(image);
    }


    /**
     * Keeps a copy of the detected bitmap as userDetected and userbitmap, then shows it after a
     * one-second delay through callAfterDetection.
     */
    public void updateView(Bitmap bmp) {
        width = bmp.getWidth();
        height = bmp.getHeight();
        // Clears BitmapWork.isFromRecent for every new detection.
        BitmapWork.isFromRecent = false;
        BitmapWork.userDetected = userbitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap scaled = Bitmap.createScaledBitmap(bmp, BitmapWork.takeBitmap.getWidth(), BitmapWork.takeBitmap.getHeight(), true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                callAfterDetection(userbitmap);
                if (progress.isShowing() && progress != null) {
                    progress.dismiss();
                }
            }
        }, 1000);

    }

    /**
     * Callback type taking a bitmap and an int; no class here implements it.
     */
    public interface SendBitmap {
        void UpdateViewEnhance(Bitmap b, int i);
    }


    /**
     * Has the View-argument form that android:onClick handlers need and opens the tutorial.
     */
    public void clickHelp(View view) {
        tutorial();
    }

    private void callNextActivity() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        // Code 234 is how the calling screen learns that finalfore now holds the applied cut-out.
        setResult(234);
        finish();

    }


    @Override
    public void onBackPressed() {
        // Clearing the stored detection stops the next visit's auto option from reusing this
        // picture's result.
        BitmapWork.userDetected = null;
        super.onBackPressed();


    }

    /**
     * Returns a bitmap the size of image: the image with mask scaled over it, then kept only where
     * image itself has alpha, by the DST_IN pass.
     */
    private Bitmap getMaskBitmap(Bitmap image, Bitmap mask) {
        Bitmap scaled = Bitmap.createScaledBitmap(mask, image.getWidth(), image.getHeight(), true);
        Bitmap result = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mCanvas.drawBitmap(image, 0, 0, null);
        mCanvas.drawBitmap(scaled, 0, 0, null);
        // DST_IN keeps what is already drawn, scaled by this image's alpha, so transparent parts
        // of image become transparent in the result.
        mCanvas.drawBitmap(image, 0, 0, paint);
        paint.setXfermode(null);
        return result;
    }


    /**
     * Writes image as a PNG under Pictures/folderName and returns its Uri: a MediaStore content
     * Uri on Android 10 and up, a file Uri below it.
     */
    private Uri saveImageQ(final Context context, Bitmap image, String folderName) throws IOException {
        OutputStream fos = null;
        File imageFile = null;
        Uri uri = null;
        String filename = null;
        try {
            // The timestamp name has second resolution, such as 2_0_1_1 style fields joined by
            // underscores, so two saves within one second give the same name.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            filename = sdf.format(new Date()) + ".png";
        } catch (Exception ignored) {

        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                // On Android 10 and up, RELATIVE_PATH puts the file in the same
                // Pictures/PhotoBgRemover folder that the upload handler empties.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (uri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }
                fos = resolver.openOutputStream(uri);
            } else {
                String imagesDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName;
                File dir = new File(imagesDir);
                // mkdir creates only the last folder level; Pictures itself must already exist.
                if (!dir.exists()) {
                    dir.mkdir();
                }
                imageFile = new File(dir, filename);
                // filename now holds the full path, which the media scan step below uses.
                filename = imageFile.toString();
                fos = new FileOutputStream(imageFile);
            }
            // PNG is lossless, so the quality value has no effect; a false result becomes an
            // IOException.
            if (!image.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("Failed to save bitmap.");
            }
            fos.flush();
        } catch (IOException | RuntimeException e) {
            // The MediaStore record made above is removed again, so no empty entry stays in the gallery.
            if (uri != null) context.getContentResolver().delete(uri, null, null);
            throw e;
        } finally {
            // The stream is closed on every path, including after a failure has been rethrown.
            if (fos != null) fos.close();
        }
        // Only the pre-Android-10 file path needs a media scan; MediaStore inserts are indexed
        // already.
        if (imageFile != null) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), new File(filename));
            this.sendBroadcast(mediaScanIntent.setData(contentUri));
            MediaScannerConnection.scanFile(context, new String[]{imageFile.toString()}, null, null);
            // The returned Uri is a file Uri, not the FileProvider Uri used for the broadcast.
            uri = Uri.fromFile(imageFile);
        }
        return uri;
    }


    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {

        File file = FileUtilsBG.getFile(this, fileUri);

        System.out.println("kkkkkkkk___>" + fileUri);
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part part = null;
        try {
            // The file name is URL-encoded as UTF-8; if encoding throws, the raw name is used
            // instead.
            part = MultipartBody.Part.createFormData(partName, URLEncoder.encode(file.getName(), "UTF-8"), requestFile);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (part != null) {
            return part;
        } else {
            return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
        }

    }

    private RequestBody createPartFromString(String descriptionString) {
        return
                RequestBody.create(MediaType.parse("text/*"), descriptionString);
    }

    /**
     * Draws orginal, then mask on top with the given mode; the result keeps orginal's size and
     * cuts off any part of mask beyond its edges.
     */
    public Bitmap maskImage(Bitmap orginal, Bitmap mask, PorterDuff.Mode mode) {
        Bitmap finalImage = Bitmap.createBitmap(orginal.getWidth(), orginal.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(finalImage);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paint.setXfermode(new PorterDuffXfermode(mode));
        mCanvas.drawBitmap(orginal, 0, 0, null);
        // SRC_OVER paints mask over the picture, while SRC_IN keeps mask only where orginal has
        // alpha, as the server route uses to cut out the original colours.
        mCanvas.drawBitmap(mask, 0, 0, paint);
        return finalImage;
    }


}
