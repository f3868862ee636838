/*
 * Separates a subject from its background on a bitmap handed over through static fields of
 * BitmapWork. It offers three ways to get a mask: the on-device AutoBgSelection2 worker, a server
 * result fetched by a multipart upload, or hand editing with an EraserView brush. onCreate looks
 * up the server base URL in AppConstant.dataList, saves ORIGINALIMAGE as a PNG whose Uri is
 * uploaded later, and wires the sliders and buttons. Each mask that reaches the screen goes
 * through callManualDetectUser, which builds a fresh EraserView from BitmapWork.takeBitmap and
 * that mask. Results are cached per BitmapWork.Selectedposition in BgLastEditBitmap and
 * ServerResponseBitmap, and Apply stores the edited bitmap, empties the PhotoBgRemover pictures
 * folder and finishes with result 234.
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
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.custom.frame.EraserView;
import com.google.android.material.snackbar.Snackbar;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.Frame_Module.ApiServiceAnother;
import com.rallabex.photoframe.databinding.ActivityBgnormalremoverBinding;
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
 * Every button is routed through the onClick switch below; the TouchListener callback from
 * EraserView is implemented but left empty.
 */
public class BgNormalRemover extends AppCompatActivity implements EraserView.TouchListener, View.OnClickListener {

    /**
     * Source width and height, recorded by calculateRatio when the screen opens.
     */
    private int heightOrig;
    private int widthOrig;
    private EraserView eraserView;
    /**
     * Static, so it outlives this activity; onCreate rescales it to the source size on every
     * opening.
     */
    public static Bitmap background;
    /**
     * Mutable copy of the last bitmap passed to updateView; the auto button hands it to the
     * selection worker when no earlier edit is cached.
     */
    public static Bitmap userbitmap;
    /**
     * Together with isDraw, picks the mode a newly built EraserView starts in;
     * callManualDetectUser reads both.
     */
    private boolean isErase;
    private Dialog progress;
    /**
     * Holds only the saved upload Uri; uploadImagesToServer sends index 0 alone.
     */
    private ArrayList<Uri> arrayList;
    /**
     * Server response decoded to a bitmap, then replaced step by step by the masking passes.
     */
    public Bitmap bmp;
    /**
     * Final server-based mask, cached in ServerResponseBitmap and shown in the eraser.
     */
    public Bitmap goingBMP;
    ActivityBgnormalremoverBinding binding;
    SharedPreferences sharedPreferences;
    /**
     * Starts true, so the first eraser built opens in draw mode.
     */
    private boolean isDraw = true;
    /**
     * Static full-size image; it is saved to disk for the upload and is the size and colour
     * reference for the server result.
     */
    public static Bitmap ORIGINALIMAGE;
    /**
     * Stays empty when no matching config entry exists; the autopro button then shows an error
     * instead of uploading.
     */
    String BgAutoRemoverUrl = "";
    int width = 0;
    int height = 0;
    /**
     * Uri of the PNG written from ORIGINALIMAGE; it stays null if saving threw, which also blocks
     * the server path.
     */
    public Uri urx_from_choose_effect_act;

    /**
     * Set when the upload fails at network level.
     */
    public Boolean isResponseFailed = false;

    public static Bitmap getImage;
    Bitmap bt;
    /**
     * Fully transparent bitmap at source size, used as the starting mask when draw or restore is
     * tapped before any eraser exists.
     */
    Bitmap tempBitmap;
    /**
     * Bitmap captured by Apply; while it is null, the delayed Apply step returns without leaving
     * the screen.
     */
    private Bitmap temp = null;

    /**
     * Read from preferences with default true, so the tutorial opens on the first visit.
     */
    boolean firsttime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen plus keep-screen-on, so the display does not sleep during long brush edits
        // or uploads.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityBgnormalremoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Clears any crop result left from an earlier run before this screen produces a new one.
        BitmapWork.finalCropbitmap = null;

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BgNormalRemover.this);
        firsttime = sharedPreferences.getBoolean("TutorialShowBgNormal", true);

        // Scans the whole list without stopping, so if several entries share the key, the last
        // one's link wins.
        if (NetConnection.isInternetOn(BgNormalRemover.this)) {
            if (AppConstant.dataList != null && AppConstant.dataList.size() > 0) {
                for (int i = 0; i < AppConstant.dataList.size(); i++) {
                    if (AppConstant.dataList.get(i).getApi_key().equals("Cre_Aws_Background_Remover_Model")) {
                        BgAutoRemoverUrl = AppConstant.dataList.get(i).getApi_ip_link();
                    }
                }
            }
        } else {
            Toast.makeText(BgNormalRemover.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }

        // All setup, listeners included, runs only when a source bitmap was handed over; otherwise
        // the screen stays inert.
        if (BitmapWork.BitForErase != null) {
            // This wait dialog is closed by callManualDetectUser once an eraser view is on screen.
            progress = WaitDialogue_x.show(BgNormalRemover.this, "Loading...");
            // Because userDetected is cleared here, the choice below depends only on whether an
            // earlier edit is cached for Selectedposition.
            BitmapWork.userDetected = null;
            getImage = BitmapWork.BitForErase;
            calculateRatio(BitmapWork.BitForErase);

            // Transparent bitmap the size of the source; tempBitmap is scaled to the same size, so
            // both are e.g. 1080x1350 for a 1080x1350 source.
            bt = Bitmap.createBitmap(BitmapWork.BitForErase.getWidth(), BitmapWork.BitForErase.getHeight(), Bitmap.Config.ARGB_8888);
            bt.eraseColor(Color.TRANSPARENT);
            tempBitmap = Bitmap.createScaledBitmap(bt, BitmapWork.BitForErase.getWidth(), BitmapWork.BitForErase.getHeight(), true);
            tempBitmap.eraseColor(Color.TRANSPARENT);
            // The bundled drawable is decoded only when no background exists yet; either way it
            // ends up the size of the source.
            if (background == null) {
                background = BitmapFactory.decodeResource(getResources(), R.drawable.capture);
                background = Bitmap.createScaledBitmap(background, BitmapWork.BitForErase.getWidth(), BitmapWork.BitForErase.getHeight(), true);
            } else {
                background = Bitmap.createScaledBitmap(background, BitmapWork.BitForErase.getWidth(), BitmapWork.BitForErase.getHeight(), true);
            }
            // First visit for this position runs the automatic selection; otherwise the last saved
            // edit is reopened directly in the eraser.
            if (BitmapWork.userDetected == null && BitmapWork.BgLastEditBitmap.get(BitmapWork.Selectedposition) == null) {
                new com.rallabex.photoframe.RemoveBgWork.AutoBgSelection2(BgNormalRemover.this, getImage);
            } else {
                callManualDetectUser(BitmapWork.BgLastEditBitmap.get(BitmapWork.Selectedposition));
            }


            try {
                // Writes ORIGINALIMAGE to Pictures/PhotoBgRemover; the IOException is only
                // printed, leaving the Uri null.
                urx_from_choose_effect_act = saveImageQ(this, ORIGINALIMAGE, "PhotoBgRemover");

            } catch (IOException e) {
                e.printStackTrace();
            }

            // Slider changes are ignored until an eraser exists; after that the label and the
            // stroke width follow the slider value.
            binding.seekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    if (eraserView != null) {
                        binding.ivSizeReset.setText(String.valueOf(i));
                        eraserView.setNewStrokeWidth(i);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // Alpha changes redraw the eraser at once so the new overlay strength is visible.
            binding.seekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    if (eraserView != null) {
                        binding.tvAlphaValue.setText(String.valueOf(i));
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

            // Hardness slider, same guard as the other sliders.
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

            binding.ivRedo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eraserView != null) {
                        eraserView.Redo();

                    }
                }
            });

            binding.ivUndo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eraserView != null) {
                        eraserView.Undo();
                    }
                }
            });

            if (firsttime)
                tutorial();

            // A view holds a single click listener, so these calls replace the two anonymous
            // listeners set above; onClick's iv_undo and iv_redo cases call the same Undo and
            // Redo.
            binding.ivRedo.setOnClickListener(this);
            binding.ivUndo.setOnClickListener(this);

            binding.autoLayout.setOnClickListener(this);
            binding.drawLayout.setOnClickListener(this);
            binding.iconApply.setOnClickListener(this);
            binding.ivBack.setOnClickListener(this);
            binding.helpIcon.setOnClickListener(this);
            binding.restoreLayout.setOnClickListener(this);
            binding.autoproLayout.setOnClickListener(this);
            // The draw indicator is shown at start, matching isDraw being true.
            setselection(binding.drawselected);
        }
    }

    public void tutorial() {
        // The flag is cleared before the dialog opens, so the tutorial auto-opens only once,
        // however it is closed.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("TutorialShowBgNormal", false);
        editor.apply();

        Dialog alert = new Dialog(BgNormalRemover.this);


        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.dialog_help);

        WebView wv = alert.findViewById(R.id.help2_webView);
        wv.loadUrl("file:///android_asset/responsive/tutorialbgnormal.html");
        // Any touch on the page, or a tap on the outer layout below, closes the dialog.
        wv.setOnTouchListener((view, motionEvent) -> {
            firsttime = sharedPreferences.edit().putBoolean("TutorialShow", false).commit();
            alert.dismiss();
            return true;
        });
        alert.findViewById(R.id.main_ralative).setOnClickListener(view -> {
            firsttime = sharedPreferences.edit().putBoolean("TutorialShow", false).commit();
            alert.dismiss();
        });
        // Transparent window background, so only the dialog layout itself is visible.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = alert.getWindow();
        lp.copyFrom(window.getAttributes());
        window.setAttributes(lp);
        alert.show();

    }

    /**
     * Matrix updates from the eraser view are not used by this screen.
     */
    @Override
    public void onTouchMoveListener(Matrix value) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // This button switches to erase mode; with no eraser yet, one is built over the empty
            // transparent mask and callManualDetectUser reads isErase to set the mode.
            case R.id.draw_layout:
                isDraw = false;
                isErase = true;
                if (eraserView == null) {
                    callManualDetectUser(tempBitmap);
                } else {
                    eraserView.setEraseMode(true);
                    // Switching modes on an existing view resets hardness to 100 and moves the
                    // slider to match.
                    eraserView.setHardness(100);
                    binding.seekBarHardness.setProgress(100);
                }
                setselection(binding.drawselected);
                break;

            // Mirror of the case above for draw mode.
            case R.id.restore_layout:
                isDraw = true;
                isErase = false;
                if (eraserView == null) {
                    callManualDetectUser(tempBitmap);
                } else {
                    eraserView.setDrawMode(true);
                    eraserView.setHardness(100);
                    binding.seekBarHardness.setProgress(100);
                }
                setselection(binding.restoreselect);
                break;

            // With both flags false, callManualDetectUser calls neither setDrawMode nor
            // setEraseMode on the new view.
            case R.id.auto_layout:
                isDraw = false;
                isErase = false;
                progress = WaitDialogue_x.show(BgNormalRemover.this, "Loading.....");
                // After 1000 ms the wait dialog closes; a detected user bitmap is shown directly,
                // otherwise the worker runs on the cached edit or on userbitmap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                        if (BitmapWork.userDetected != null) {
                            callManualDetectUser(BitmapWork.userDetected);

                        } else {
                            if (BitmapWork.BgLastEditBitmap.get(BitmapWork.Selectedposition) == null)
                                new com.rallabex.photoframe.RemoveBgWork.AutoBgSelection2(BgNormalRemover.this, userbitmap);
                            else
                                new com.rallabex.photoframe.RemoveBgWork.AutoBgSelection2(BgNormalRemover.this, BitmapWork.BgLastEditBitmap.get(BitmapWork.Selectedposition));

                        }
                    }
                }, 1000);
                // Writes a fresh PNG of ORIGINALIMAGE so the autopro button has a current file to
                // upload.
                try {
                    urx_from_choose_effect_act = saveImageQ(this, ORIGINALIMAGE, "PhotoBgRemover");

                } catch (IOException e) {
                    e.printStackTrace();
                }
                setselection(binding.autoselected);
                break;

            // A cached server result is reused without a network call; otherwise an upload needs
            // both the configured URL and the saved Uri.
            case R.id.autopro_layout:
                isDraw = false;
                isErase = false;
                if (NetConnection.isInternetOn(BgNormalRemover.this)) {
                    if (BitmapWork.ServerResponseBitmap.get(BitmapWork.Selectedposition) == null) {
                        progress = WaitDialogue_x.show(BgNormalRemover.this, "Loading.....");
                        if (!BgAutoRemoverUrl.isEmpty() && urx_from_choose_effect_act != null) {
                            arrayList = new ArrayList<>();
                            arrayList.clear();
                            arrayList.add(urx_from_choose_effect_act);
                            uploadImagesToServer();
                        } else {
                            progress.dismiss();
                            Toast.makeText(BgNormalRemover.this, "Somethings Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progress = WaitDialogue_x.show(BgNormalRemover.this, "Loading.....");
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
                    Toast.makeText(BgNormalRemover.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                setselection(binding.autoproselected);
                break;

            // The final bitmap is taken only when the manual layout is visible and an eraser
            // exists; otherwise temp keeps its earlier value.
            case R.id.iconApply:
                if (binding.rlManual.getVisibility() == View.VISIBLE) {
                    if (eraserView != null) {
                        progress = WaitDialogue_x.show(BgNormalRemover.this, "Loading");
                        binding.ayutloly.setVisibility(View.VISIBLE);
                        temp = eraserView.getFinalBitmap();
                        binding.rlManual.setVisibility(View.VISIBLE);
                        binding.ivUserImage.setVisibility(View.INVISIBLE);
                    }
                }
                // After 1000 ms the result is cached in BgLastEditBitmap so this screen can reopen
                // it, and a mutable copy goes to finalfore before leaving.
                new Handler().postDelayed(() -> {
                    if (temp == null) {
                        return;
                    }
                    BitmapWork.finalCropbitmap = temp.copy(Bitmap.Config.ARGB_8888, true);
                    BitmapWork.BgLastEditBitmap.set(BitmapWork.Selectedposition, temp);
                    BitmapWork.finalfore = BitmapWork.finalCropbitmap.copy(Bitmap.Config.ARGB_8888, true);
                    BitmapWork.finalCropbitmap = null;
                    callNextActivity();
                }, 1000);
                break;
            case R.id.helpIcon:
                tutorial();
                break;

            case R.id.iv_undo:
                if (eraserView != null) {
                    eraserView.Undo();
                }
                break;

            case R.id.iv_redo:
                if (eraserView != null) {
                    eraserView.Redo();

                }
                break;

            case R.id.ivBack:
                onBackPressed();
                break;
            // Both ids forward to the auto button's handler.
            case R.id.autoselected:
                binding.autoLayout.callOnClick();
                break;

            case R.id.auto:
                binding.autoLayout.callOnClick();
                break;
        }
    }

    /**
     * Resets every option to its default look, then shows the one selected indicator passed in.
     */
    private void setselection(View selection) {
        clearselection();
        selection.setVisibility(View.VISIBLE);
    }

    private void clearselection() {
        binding.autodefalut.setVisibility(View.VISIBLE);
        binding.restoredefalut.setVisibility(View.VISIBLE);
        binding.autoprodefalut.setVisibility(View.VISIBLE);
        binding.drawdefalut.setVisibility(View.VISIBLE);


        binding.autoselected.setVisibility(View.GONE);
        binding.restoreselect.setVisibility(View.GONE);
        binding.autoproselected.setVisibility(View.GONE);
        binding.drawselected.setVisibility(View.GONE);
    }

    /**
     * Sends the saved PNG with two fixed text parts and turns the returned image into a mask for
     * the eraser; the wait dialog shown by the caller is closed on every outcome except a retry.
     */
    private void uploadImagesToServer() {
        if (NetConnection.isInternetOn(BgNormalRemover.this)) {
            List<MultipartBody.Part> parts = new ArrayList<>();
            if (arrayList != null) {
                // The part name is "image0", built from the index of the only Uri sent.
                parts.add(prepareFilePart("image" + 0, arrayList.get(0)));
                RequestBody apiVersion = createPartFromString("2.0");
                RequestBody fileName = createPartFromString("100");

                // Connect timeout 15 s and read timeout 20 s; exceeding either ends in onFailure.
                OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS)
                        .readTimeout(20L, TimeUnit.SECONDS)
                        .build();
                // A new client and service are built per call; Retrofit's baseUrl throws if the
                // configured link is not a valid HTTP URL ending in a slash.
                Retrofit retrofit =
                        new Retrofit.Builder().baseUrl(BgAutoRemoverUrl).client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build();
                ApiServiceAnother service = retrofit.create(ApiServiceAnother.class);
                Call<ResponseBody> call = service.uploadMultiple(apiVersion, fileName, parts);
                // Retrofit on Android delivers these callbacks on the main thread, so the views
                // and dialog can be touched directly.
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Code 170 counts as a retry signal, not an error. When allow_looping is
                        // "yes", the upload runs again after the delay value, with no
                        // cap on the number of attempts. delay is parsed as milliseconds and must
                        // be a plain integer, or parseInt throws.
                        if (response.isSuccessful() || response.code() == 170) {
                            if (response.code() == 170) {
                                if (FrameApiCatActivity.allow_looping.equals("yes")) {
                                    if (response.code() == 170) {
                                        System.out.println("Trigger response code 505...");
                                        new Handler().postDelayed(() -> uploadImagesToServer(), Integer.parseInt(FrameApiCatActivity.delay));
                                    } else {
                                        progress.dismiss();
                                        Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                                    }
                                } else {
                                    progress.dismiss();
                                    Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                // try-with-resources closes the body once decoding is done; an
                                // undecodable stream yields null and goes to the error branch.
                                try (ResponseBody body = response.body()) {
                                    bmp = BitmapFactory.decodeStream(body.byteStream());
                                }
                                if (bmp != null) {
                                    // For a 1000x800 original, bmp becomes 1001x801 and mainbitmap
                                    // 1000x800; mainbitmap is drawn over bmp, and maskImage keeps
                                    // bmp's size.
                                    bmp = Bitmap.createScaledBitmap(bmp, ORIGINALIMAGE.getWidth() + 1, ORIGINALIMAGE.getHeight() + 1, true);
                                    Bitmap mainbitmap = Bitmap.createScaledBitmap(bmp, ORIGINALIMAGE.getWidth(), ORIGINALIMAGE.getHeight(), true);
                                    bmp = maskImage(bmp, mainbitmap, PorterDuff.Mode.SRC_OVER);
                                    // SRC_IN draws ORIGINALIMAGE only where the server image has
                                    // alpha, so the original colours are kept inside the server's
                                    // cut-out.
                                    bmp = maskImage(bmp, ORIGINALIMAGE, PorterDuff.Mode.SRC_IN);
                                    goingBMP = bmp.copy(Bitmap.Config.ARGB_8888, true);
                                    // Cached per position, so pressing the autopro button again
                                    // skips the upload.
                                    BitmapWork.ServerResponseBitmap.set(BitmapWork.Selectedposition, goingBMP);
                                    // Clears every file in the folder, including the PNG that was
                                    // just uploaded.
                                    File fileSBJ = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
                                    if (fileSBJ.isDirectory()) {
                                        String[] children = fileSBJ.list();
                                        int length = children != null ? children.length : 0;
                                        for (int i = 0; i < length; i++) {
                                            new File(fileSBJ, children[i]).delete();
                                        }
                                    }
                                    goingBMP.getByteCount();
                                    progress.dismiss();
                                    callManualDetectUser(goingBMP);
                                } else {
                                    progress.dismiss();
                                    Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                                }
                            }
                        } else {
                            // Any other non-success status is reported as a server error.
                            progress.dismiss();
                            Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // The wait dialog is closed so the screen stays usable after a network
                        // failure.
                        isResponseFailed = true;
                        progress.dismiss();
                        // The saved upload copy stays in PhotoBgRemover: a retry sends the same Uri,
                        // and the next decoded response or apply empties the folder.
                    }
                });
            } else {
                // Reached only when the Uri list was never filled.
                Toast.makeText(BgNormalRemover.this, "internet_connection_not_available", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(BgNormalRemover.this, "Please Select Image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The mask is scaled to the original's size. The final DST_IN pass keeps the drawn layers only
     * where originalBitmap has alpha.
     */
    private Bitmap getMaskBitmap(Bitmap originalBitmap, Bitmap maskBitmap) {
        Bitmap mask = Bitmap.createScaledBitmap(maskBitmap, originalBitmap.getWidth(), originalBitmap.getHeight(), true);
        Bitmap result = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(originalBitmap, 0.0f, 0.0f, null);
        // The mask is drawn over the original with normal blending before the DST_IN pass.
        canvas.drawBitmap(mask, 0.0f, 0.0f, null);
        canvas.drawBitmap(originalBitmap, 0.0f, 0.0f, paint);
        paint.setXfermode(null);
        return result;
    }

    /**
     * Records the source dimensions; nothing else is derived here.
     */
    private void calculateRatio(Bitmap getImage) {
        widthOrig = getImage.getWidth();
        heightOrig = getImage.getHeight();
    }


    /**
     * Both inputs are copied into new mutable ARGB_8888 bitmaps, so painting in the eraser never
     * changes BitmapWork.takeBitmap or the cached masks; takeBitmap must be set before this runs.
     */
    private void callManualDetectUser(Bitmap bitmap) {
        Bitmap copybit = BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap mcopybit = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // A new view is built on every call, and removeAllViews below drops the previous one, so
        // rlManual always holds one eraser.
        eraserView = new EraserView(BgNormalRemover.this, copybit, mcopybit);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // RelativeLayout.ABOVE and BELOW keep the view between the header and the bottom bar.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ABOVE, R.id.bottom_option);
        params.addRule(RelativeLayout.BELOW, R.id.clHeader);
        eraserView.setLayoutParams(params);
        eraserView.setAlpha(1.0f);
        binding.rlManual.removeAllViews();
        binding.rlManual.addView(eraserView);
        binding.rlManual.invalidate();
        binding.ivUserImage.setVisibility(View.INVISIBLE);
        binding.rlManual.setVisibility(View.VISIBLE);
        if (eraserView != null) {
            // Each new view starts with stroke 50, hardness 100 and alpha 75; the size slider is
            // moved to 50 to match.
            eraserView.setNewStrokeWidth(50);
            binding.seekBarSize.setProgress(50);
            eraserView.setHardness(100);
            eraserView.SetPaintAlpha(75);
            eraserView.invalidate();
        }
        if (eraserView != null) {
            // Draw mode wins if set; otherwise erase mode applies only when isErase is true.
            if (isDraw) {
                eraserView.setDrawMode(true);
            } else if (isErase) {
                eraserView.setEraseMode(true);
            }
        }
        // Closes whichever wait dialog the calling path opened.
        if (progress != null) {
            progress.dismiss();
        }
    }


    /**
     * Ends the screen after Apply: closes the dialog, drops the eraser, empties the PhotoBgRemover
     * folder and returns result code 234 to the caller.
     */
    private void callNextActivity() {
        if (progress != null) {
            progress.dismiss();
        }
        eraserView = null;
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
        if (dir.isDirectory()) {
            String[] children = dir.list();
            int length = children != null ? children.length : 0;
            for (int i = 0; i < length; i++) {
                new File(dir, children[i]).delete();
            }
        }
        setResult(234);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Clears the detected user so a later opening of this screen does not reuse it.
        BitmapWork.userDetected = null;
        super.onBackPressed();
    }

    /**
     * Public entry that receives a bitmap from outside; it records its size, keeps a mutable copy
     * in userbitmap and shows that copy in the eraser after 1000 ms.
     */
    public void updateView(Bitmap bitmapClick) {
        width = bitmapClick.getWidth();
        height = bitmapClick.getHeight();

        BitmapWork.isFromRecent = false;
        userbitmap = bitmapClick.copy(Bitmap.Config.ARGB_8888, true);
        bitmapClick = Bitmap.createScaledBitmap(bitmapClick, BitmapWork.BitForErase.getWidth(), BitmapWork.BitForErase.getHeight(), true);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                callManualDetectUser(userbitmap);
            }
        }, 1000);
    }

    /**
     * Saves a bitmap as PNG under Pictures/<str>, through MediaStore from API 29 and as a plain
     * file before that, and returns a Uri to it.
     */
    private Uri saveImageQ(Context context, Bitmap bitmap, String str) throws IOException {
        String path = null, name = null;
        try {
            // The name is a timestamp down to the second plus ".png".
            name = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new java.util.Date()) + (".png");
        } catch (Exception e) {
        }
        Uri uri = null;
        File file = null;
        OutputStream outputStream = null;
        try {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + str);
                // The insert creates the gallery record first; bytes are written through the
                // stream opened on its content Uri.
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (uri == null) throw new IOException("Failed to create new MediaStore record.");
                outputStream = resolver.openOutputStream(uri);
            } else {
                File imagesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + str);
                // mkdir creates only the last folder level; the Pictures directory itself must
                // already exist.
                if (!imagesDir.exists())
                    imagesDir.mkdir();
                File image = new File(imagesDir, name);
                path = String.valueOf(image);
                outputStream = new FileOutputStream(image);
                file = image;
            }
            // PNG is lossless, so the quality value 100 has no effect; a false return is turned
            // into an IOException.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream))
                throw new IOException("Failed to save bitmap.");
            outputStream.flush();
        } catch (IOException | RuntimeException e) {
            // The MediaStore record made above is removed again, so no empty entry stays in the gallery.
            if (uri != null) context.getContentResolver().delete(uri, null, null);
            // The exception is rethrown after cleanup, so callers see the failure and get no Uri.
            throw e;
        } finally {
            // The stream is closed on success and failure alike.
            if (outputStream != null) {
                outputStream.close();
            }
        }
        if (file != null) {
            Uri uri2 = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), new File(path));
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri2));
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        File file = FileUtilsBG.getFile(this, fileUri);
        System.out.println("kkkkkkkk___>" + fileUri);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = null;
        try {
            // UTF-8 is always supported, so the plain-name branch below is reached only if
            // encoding fails.
            body = MultipartBody.Part.createFormData(partName, URLEncoder.encode(file.getName(), "UTF-8"), requestFile);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (body != null) {
            return body;
        } else {
            return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
        }
    }

    private RequestBody createPartFromString(final String descriptionString) {
        return RequestBody.create(MediaType.parse("text/*"), descriptionString);
    }


    /**
     * Draws image unchanged, then draws mask at the origin with the given Porter-Duff mode; the
     * output takes image's size, e.g. SRC_IN keeps mask pixels only where image has alpha.
     */
    public Bitmap maskImage(Bitmap image, Bitmap mask, PorterDuff.Mode porterduffMode) {

        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas mCanvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        PorterDuffXfermode xfermode = new PorterDuffXfermode(porterduffMode);
        paint.setXfermode(xfermode);
        mCanvas.drawBitmap(image, 0f, 0f, null);
        mCanvas.drawBitmap(mask, 0f, 0f, paint);

        return bitmap;

    }

}
