/*
 * Lets the user refine a cut-out mask over a photo taken from the shared static state in
 * BitmapWork, then hands the result back through that same state. onCreate scales ORIGINALIMAGE
 * and background to the size of BitmapWork.takeBitmap and sets up the manual selection SDK. It
 * then picks the starting mask: BitForErase or the localserver entry when a server result exists
 * but no saved edit, otherwise the last saved edit, or takeBitmap itself. callInitialBitmap loads
 * that mask into the editing view, and until then every tool button except back and help does
 * nothing. The auto tool fetches or reuses an SDK mask per Selectedposition, and apply writes the
 * final bitmap into BitmapWork and finishes with result code 234.
 */
package com.rallabex.photoframe;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.oblalia.manualselection.ManualSelectionSDK;
import com.oblalia.manualselection.UnauthorizedAppException;
import com.rallabex.photoframe.databinding.NewActivityBgremoverBinding;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.AppDetails;
import com.rallabex.photoframe.util.WaitDialogue_x;

public class NewBgRemover extends AppCompatActivity implements View.OnClickListener{
    /**
     * A shared backdrop that outlives this activity. onCreate rescales one left from an earlier
     * run instead of replacing it, and apply hands it on as BitmapWork.finalback.
     */
    public static Bitmap background;
    public static Bitmap getImage;
    /**
     * The photo the mask is drawn over. Every mask is scaled to its size before it reaches the
     * editing view.
     */
    public static Bitmap ORIGINALIMAGE;
    /**
     * A copy of the last SDK mask, stored in BitmapWork.ServerResponseBitmap so that a later auto
     * tap reuses it without a new request.
     */
    public Bitmap goingBMP;
    private boolean isDrawMode = true;
    /**
     * Set once the editing view holds bitmaps. The seekbar listeners and onClick check it so that
     * no brush setting or tool reaches an empty view.
     */
    private boolean isViewInitialized = false;
    /**
     * The brush settings (0..100) live in these fields so they can be pushed to the view whenever
     * it is initialised.
     */
    private int currentBrushSize = 25;
    private int currentHardness = 100;
    private int currentBrushAlpha = 100;
    NewActivityBgremoverBinding binding;
    boolean firsttime;
    Dialog progress;
    SharedPreferences sharedPreferences;
    private SharedPreferences secretSharedPref,prefs_for_json_api;
    private String secretKey;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activated full screen with title hide
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = NewActivityBgremoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Cleared on entry; apply sets it and clears it again.
        BitmapWork.finalCropbitmap=null;
        // Swallows touches on the editing view until a mask is loaded; callInitialBitmap and
        // updateUI remove this listener.
        binding.mainContainerBgRemove.setOnTouchListener((v, event) -> true);
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", MODE_PRIVATE);
        secretSharedPref = getSharedPreferences("secretKeyPref", MODE_PRIVATE);
        secretKey = secretSharedPref.getString("secretKey", "abcdef");
        // Needs binding, which was set above. Any listener call made by setProgress in there finds
        // isViewInitialized false, so only the labels change.
        setOnClickListener();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(NewBgRemover.this);
        firsttime = sharedPreferences.getBoolean("TutorialBG", true);
        // Without a photo in BitmapWork.takeBitmap there is nothing to edit, and the activity
        // finishes at once.
        if (BitmapWork.takeBitmap!=null){
            // Cleared here, so the userDetected check further down always passes on this path.
            BitmapWork.userDetected=null;
            getImage = BitmapWork.takeBitmap;
            // ORIGINALIMAGE must already be set by the caller. It, the background and every mask
            // end up at the photo's size; for example, a 1080x1440 takeBitmap makes all of them
            // 1080x1440.
            ORIGINALIMAGE=Bitmap.createScaledBitmap(ORIGINALIMAGE,BitmapWork.takeBitmap.getWidth(),BitmapWork.takeBitmap.getHeight(),true);
            if (background==null){
                background = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.capture),BitmapWork.takeBitmap.getWidth(),BitmapWork.takeBitmap.getHeight(),true);
            }else{
                background=Bitmap.createScaledBitmap(background,BitmapWork.takeBitmap.getWidth(),BitmapWork.takeBitmap.getHeight(),true);

            }

            // The SDK is set up before any mask request, since the auto tool calls it.
            initializeSDK();

            // A stored server result with no saved edit for this position starts from BitForErase,
            // or from the localserver entry if that is null.
            if (BitmapWork.ServerResponseBitmap.get(BitmapWork.Selectedposition)!=null && BitmapWork.BgLastEditBitmap.get(BitmapWork.Selectedposition) == null){
                if(BitmapWork.userDetected==null){
                    progress = WaitDialogue_x.show(NewBgRemover.this, "Loading...");
                    if (BitmapWork.BitForErase!=null){
                        callInitialBitmap(BitmapWork.BitForErase);
                    }else{
                        callInitialBitmap(BitmapWork.localserver.get(BitmapWork.Selectedposition));
                    }
                }

            }else{
                isDrawMode = false;
                progress = WaitDialogue_x.show(NewBgRemover.this, "Loading...");
                // A saved edit for this position wins over the raw photo, so reopening the editor
                // continues from the last applied result.
                if (BitmapWork.BgLastEditBitmap.get(BitmapWork.Selectedposition) != null) {
                    callInitialBitmap(BitmapWork.BgLastEditBitmap.get(BitmapWork.Selectedposition));
                }else{
                    callInitialBitmap(BitmapWork.takeBitmap);
                }
            }
            // The help video plays only until the TutorialBG preference has been cleared, which
            // tutorial does itself.
            if (firsttime) {
                tutorial();
            }
            binding.ivRedo.setOnClickListener(this);
            binding.ivUndo.setOnClickListener(this);
            binding.eraselayout.setOnClickListener(this);
            binding.iconApply.setOnClickListener(this);
            binding.ivBack.setOnClickListener(this);
            binding.autoprolayout.setOnClickListener(this);
            binding.helpIcon.setOnClickListener(this);
            binding.restorlayout.setOnClickListener(this);
            // Tool listeners are attached only on this path, and the restore tool starts out
            // selected.
            setSelection(binding.restoreselected);
        }else{
        finish();
        }
    }
    /**
     * Wires the three brush seekbars (0..100). Each one keeps its value in a field, shows it in
     * its label, and pushes it to the editing view only once that view is initialised.
     */
    private void setOnClickListener() {
        binding.seekBarSize.setMax(100);
        binding.seekBarSize.setProgress(currentBrushSize);
        binding.seekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The size is never below 1: progress 0 gives brush size 1.
                currentBrushSize = Math.max(1, progress);
                binding.ivSizeReset.setText(String.valueOf(currentBrushSize));

                if (isViewInitialized) {
                    binding.mainContainerBgRemove.setBrushSize(currentBrushSize);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Hardness seekbar listener
        binding.seekBarHardness.setMax(100);
        binding.seekBarHardness.setProgress(currentHardness);
        binding.seekBarHardness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Unlike size, hardness and alpha may be 0.
                currentHardness = progress;
                binding.ivHardnessReset.setText(String.valueOf(currentHardness));

                if (isViewInitialized) {
                    binding.mainContainerBgRemove.setHardness(currentHardness);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Alpha seekbar listener
        binding.seekBarAlpha.setMax(100);
        binding.seekBarAlpha.setProgress(currentBrushAlpha);
        binding.seekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentBrushAlpha = progress;
                binding.tvAlphaValue.setText(String.valueOf(currentBrushAlpha));
                if (isViewInitialized) {
                    binding.mainContainerBgRemove.setBrushAlpha(currentBrushAlpha);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });




    }




/**
 * The SDK is initialised once per process, but it is reconfigured on every call. With no stored
 * API link, or when the SDK refused to initialise, it stays unconfigured and only a toast is shown.
 */
private void initializeSDK(){
    if (!ManualSelectionSDK.isInitialized()) {
        try {
            ManualSelectionSDK.init(this);
        } catch (UnauthorizedAppException e) {
            Log.e(Controller.TAG, "Unauthorized app", e);
        } catch (Exception e) {
            Log.e(Controller.TAG, "SDK initialization failed", e);
        }
    }
    // Configure the SDK
    String apiURL = prefs_for_json_api.getString("locked_string_backgroundRemoverApiLink", "");
    // Configures only when the SDK is initialised and a link is stored. The link gets "/image/"
    // appended and is passed with secretKey and the AppDetails values.
    if (ManualSelectionSDK.isInitialized() && apiURL != null && !apiURL.isEmpty()) {
        ManualSelectionSDK.configure(
                apiURL+"/image/",
                secretKey,
                AppDetails.getAppName(),
                AppDetails.getPackageName(),
                AppDetails.getAppVersion(),
                AppDetails.getPlatform(),
                AppDetails.getIsPaidUser()
        );
    } else {
        Toast.makeText(this, "Please try after some time.", Toast.LENGTH_SHORT).show();
    }
}

    /**
     * Marks the tutorial as seen before showing it, then plays the looping help video in a
     * full-screen dialog. Touching the video or tapping its container dismisses the dialog.
     */
    private void tutorial() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("TutorialBG", false);
        editor.apply();
        final Dialog alert = new Dialog(NewBgRemover.this, android.R.style.Theme_Light);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.video_help_view);
        VideoView vd = (VideoView) alert.findViewById(R.id.help2_vidView);
        // An android.resource URI built from the package name and the raw resource id, so the
        // video plays from the app's own resources.
        vd.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tutori_bg_crop));
        vd.start();
        vd.setOnPreparedListener(player -> {
            player.setLooping(true);

        });
        vd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                firsttime = sharedPreferences.edit().putBoolean("TutorialBG", false).commit();
                alert.dismiss();
                alert.dismiss();
                return true;
            }
        });
        alert.findViewById(R.id.main_ralative).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                firsttime = sharedPreferences.edit().putBoolean("TutorialBG", false).commit();
                alert.dismiss();
                alert.dismiss();
            }
        });
        // A transparent window background, so only the dialog layout's own drawing shows.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = alert.getWindow();
        wmlp.copyFrom(window.getAttributes());
        window.setAttributes(wmlp);
        alert.show();
    }

    @Override
    public void onClick(View v) {
        // Back and help work at any time. Every other tool needs the editing view initialised, so
        // taps made before a mask loads are ignored.
        if (isViewInitialized || v.getId() == R.id.ivBack || v.getId()==R.id.helpIcon) {
            switch (v.getId()) {
                case R.id.iv_undo:
                    binding.mainContainerBgRemove.undo();
                    break;

                case R.id.iv_redo:
                    binding.mainContainerBgRemove.redo();
                    break;

                case R.id.helpIcon:
                    tutorial();
                    break;

                case R.id.eraselayout:
                    // Erase tool: it unlocks touch, switches the view to erase mode and shows the
                    // brush panel.
                    isDrawMode = false;
                    binding.mainContainerBgRemove.setOnTouchListener(null);
                    binding.mainContainerBgRemove.setEraseMode();
                    setSelection(binding.drawselected);
                    if (binding.linearLayout.getVisibility()!=View.VISIBLE) {
                        binding.linearLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.autoprolayout:
                    isDrawMode = false;
                    // With no stored server mask for this position, a new SDK request is made.
                    // Otherwise the stored mask is reloaded after a one-second wait while the
                    // loading dialog shows.
                    if (NetConnection.isInternetOn(this)) {
                        if (BitmapWork.ServerResponseBitmap != null && BitmapWork.ServerResponseBitmap.get(BitmapWork.Selectedposition)==null) {
                            progress = WaitDialogue_x.show(NewBgRemover.this, "Loading.....");
                            this.uploadImagesToServer();
                            // Touch stays blocked until updateUI or callInitialBitmap clears the
                            // listener.
                            binding.mainContainerBgRemove.setOnTouchListener((v1, event) -> true);
                        } else {
                            progress = WaitDialogue_x.show(NewBgRemover.this, "Loading.....");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if (progress != null && progress.isShowing()) {
                                        progress.dismiss();
                                    }
                                    callInitialBitmap(BitmapWork.ServerResponseBitmap.get(BitmapWork.Selectedposition));
                                }
                            }, 1000);
                            binding.mainContainerBgRemove.setOnTouchListener((v1, event) -> true);
                        }
                    } else {
                        Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                    // The brush panel is hidden for the auto tool.
                    setSelection(binding.autoproselected);
                    if (binding.linearLayout.getVisibility() == View.VISIBLE) {
                        binding.linearLayout.setVisibility(View.GONE);
                    }
                    break;
                case R.id.restorlayout:
                    // Restore tool: it unlocks touch, switches the view to draw mode and shows the
                    // brush panel.
                    isDrawMode = true;
                    binding.mainContainerBgRemove.setOnTouchListener(null);
                    binding.mainContainerBgRemove.setDrawMode();
                    setSelection(binding.restoreselected);
                    if (binding.linearLayout.getVisibility()!=View.VISIBLE) {
                        binding.linearLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.ivBack:
                    onBackPressed();
                    break;
                case R.id.iconApply:
                    try {
                        // The view's final bitmap becomes the session result and the saved edit
                        // for this position, which onCreate later prefers as the starting mask.
                        Bitmap resultBitmap = binding.mainContainerBgRemove.getFinalBitmap();
                        BitmapWork.sessionBitmap = resultBitmap;
                        BitmapWork.BgLastEditBitmap.set(BitmapWork.Selectedposition, resultBitmap);
                        BitmapWork.finalCropbitmap = resultBitmap.copy(Bitmap.Config.ARGB_8888, true);

                        if (!PhotoFrameActivity.issession) PhotoFrameActivity.issession = true;
                        // finalfore gets its own copy, and finalCropbitmap is cleared right after
                        // it.
                        BitmapWork.finalfore = BitmapWork.finalCropbitmap.copy(Bitmap.Config.ARGB_8888, true);
                        BitmapWork.finalCropbitmap = null;

                        // finalback is set only when both the foreground and a background exist.
                        if (BitmapWork.finalfore != null && background != null) BitmapWork.finalback = background;

                        callNextActivity();
                    } catch (Exception e) {
                        Log.e(Controller.TAG, "Error getting result bitmap", e);
                    }
                    break;
            }
        }
    }

    /**
     * clearSelection first resets all three tools to their default look; then only the given
     * selected marker is shown.
     */
    private void setSelection(View view) {
        clearSelection();
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the unscaled takeBitmap to the SDK. Both callbacks post to the UI thread; there,
     * success loads the mask and either outcome dismisses the loading dialog.
     */
    private void uploadImagesToServer() {
        if (!NetConnection.isInternetOn(this)) {
            showError();
        }
        if (BitmapWork.takeBitmap == null) {
            Toast.makeText(this, "No image loaded", Toast.LENGTH_SHORT).show();
            return;
        }
        ManualSelectionSDK.getInitialSelection(BitmapWork.takeBitmap, new ManualSelectionSDK.SelectionCallback() {
            @Override
            public void onSuccess(Bitmap detectedBitmap) {
                runOnUiThread(() -> {
                    updateUI(detectedBitmap);
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    Toast.makeText(NewBgRemover.this, "Something went wrong!", Toast.LENGTH_LONG).show();
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                });
            }
        });

    }
    /**
     * Stores a copy of the SDK mask for this position so later auto taps reuse it, then sets up
     * the view the same way callInitialBitmap does. A null mask only shows a toast.
     */
    private void updateUI(Bitmap bmp) {
        if (bmp != null) {
            goingBMP = bmp.copy(Bitmap.Config.ARGB_8888, true);
            // The mask is scaled to ORIGINALIMAGE's size, while the stored copy keeps the SDK's
            // own size.
            Bitmap pattern = Bitmap.createScaledBitmap(bmp, ORIGINALIMAGE.getWidth(), ORIGINALIMAGE.getHeight(), true);
            BitmapWork.ServerResponseBitmap.set(BitmapWork.Selectedposition, goingBMP);
            binding.mainContainerBgRemove.setPatternBitmap(pattern);
                binding.mainContainerBgRemove.initializeBitmaps(ORIGINALIMAGE, pattern, "#F42121");
                isViewInitialized = true;
                binding.mainContainerBgRemove.setDrawMode();
            binding.mainContainerBgRemove.setHardness(currentHardness);
            binding.mainContainerBgRemove.setBrushAlpha(currentBrushAlpha);
                binding.mainContainerBgRemove.setBrushSize(currentBrushSize);
                binding.mainContainerBgRemove.setOnTouchListener(null);

        } else {
            Toast.makeText(this, "Response not found!", Toast.LENGTH_SHORT).show();
        }
    }

    private void showError() {

        Toast.makeText(this, "Internet connection not available!", Toast.LENGTH_SHORT).show();

    }

    // Scales the mask to the original image and sets up the editing view with it
    private void callInitialBitmap(Bitmap mask) {
        // Scaled to the photo's size: a 512x512 mask over a 1080x1440 photo becomes 1080x1440, so
        // mask and photo match pixel for pixel.
        Bitmap pattern = Bitmap.createScaledBitmap(mask, ORIGINALIMAGE.getWidth(), ORIGINALIMAGE.getHeight(), true);
        binding.mainContainerBgRemove.setPatternBitmap(pattern);
        binding.mainContainerBgRemove.initializeBitmaps(ORIGINALIMAGE, pattern, "#F42121");
        // Setting this flag unlocks seekbar updates and the tool buttons.
        isViewInitialized = true;
        binding.mainContainerBgRemove.setDrawMode();
        // The current brush settings are pushed again, since they were only kept in fields while
        // the view was empty.
        binding.mainContainerBgRemove.setHardness(currentHardness);
        binding.mainContainerBgRemove.setBrushAlpha(currentBrushAlpha);
        binding.mainContainerBgRemove.setBrushSize(currentBrushSize);
        // Removes the touch blocker set in onCreate or by the auto tool.
        binding.mainContainerBgRemove.setOnTouchListener(null);

        // Closes the loading dialog opened in onCreate or by the auto tool, if one is still
        // showing.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }

    }

    private void callNextActivity() {
        if (progress!=null && progress.isShowing()) progress.dismiss();
        // Result code 234 is set only on apply. Leaving by back keeps the default result.
        setResult(234);
        finish();
    }



    @Override
    public void onBackPressed() {
        // userDetected is cleared on the way out, as onCreate also does on entry.
        BitmapWork.userDetected = null;
        super.onBackPressed();
    }

    /**
     * Returns all three tool buttons to their unselected look; setSelection relies on this before
     * showing one marker.
     */
    public void clearSelection() {
        binding.autoprodefalut.setVisibility(View.VISIBLE);
        binding.restoredefalut.setVisibility(View.VISIBLE);
        binding.drawdefalut.setVisibility(View.VISIBLE);

        binding.autoproselected.setVisibility(View.GONE);
        binding.restoreselected.setVisibility(View.GONE);
        binding.drawselected.setVisibility(View.GONE);
    }


}
