/*
 * Takes the bitmap left in BitmapWork.takeBitmap, scales it with 800 by 800 bounds, saves it, and
 * uploads it to a background-removal URL read from preferences. After a fixed ten-second wait it
 * shows a two-column staggered grid of the shared aiFramesList templates, drawn with the returned
 * cut-out. Tapping a template moves it to the front of the list, converts the list into
 * BackgroundsDataModel entries and opens CreativActivity. That happens at once when the billing
 * flag is set, or otherwise after DynamicAd reports a dismissal. The back button takes the same ad
 * path, and clickedFeature records which action onAdDismissed should finish.
 */
package com.rallabex.photoframe;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.NortaNex.homePage.datamodels.TrendingRetrofitDataModel;
import com.NortaNex.removeBackground.dataModels.BackgroundsDataModel;
import com.oblalia.httppostsdk.HTTPPostSDK;
import com.oblalia.httppostsdk.UnauthorizedAppException;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.adapter.AiGeneratedBgAdapter;
import com.rallabex.photoframe.newNetworkFiles.ApiCallback;
import com.rallabex.photoframe.newNetworkFiles.NetworkRepositories;
import com.rallabex.photoframe.newNetworkFiles.ResponseProcessBgRemove;
import com.rallabex.photoframe.new_frame.CallbackFrameImage;
import com.rallabex.photoframe.poster.utils.BitmapWork;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class AiGeneratedBgActivity extends AppCompatActivity implements CallbackFrameImage, DynamicAd.DismissAd {
    private AiGeneratedBgAdapter generatedBgAdapter;
    /**
     * Toggle phase that alternates between 0 and 1; hideUserImage receives the value it had before
     * the flip.
     */
    private int count = 0;
    private ImageView ivBack, ivToggle, loader;
    private Bitmap originalBitmap, detectedBitmap;
    /**
     * Mutable ARGB_8888 copy of the processed server result, set by updateUI; the delayed runnable
     * reads it to decide whether the toggle appears.
     */
    private Bitmap ResponseBitmap;
    private ArrayList<Uri> uriarrayList;
    private RecyclerView recyclerView;
    /**
     * Holds either itemClick or backClick, and tells onAdDismissed whether to open the editor or
     * complete the back navigation.
     */
    private String clickedFeature = "itemClick";
    /**
     * Process-wide flag set to true when the delayed check finds a server result; nothing in this
     * class sets it back to false.
     */
    public static boolean isAiGeneratedBg = false;

    /**
     * Shared template list filled outside this activity; the grid works on a copy in
     * dataArrayList, while item clicks index into this list directly.
     */
    public static ArrayList<TrendingRetrofitDataModel.Data> aiFramesList = new ArrayList<>();
    /**
     * Static handle to the same bitmap as ResponseBitmap so other screens can reach the cut-out;
     * it is set to null when leaving through back.
     */
    public static Bitmap serverResponseBitmap;

    private SharedPreferences global_billing_lock_bool_pref, prefs_for_json_api, secretSharedPref;
    private String secretKey;
    private ArrayList<TrendingRetrofitDataModel.Data> dataArrayList;
    /**
     * Rebuilt on every template click and sent as the catList extra; kept as a field so
     * callNextActivity can still send it after an ad closes.
     */
    private ArrayList<BackgroundsDataModel.Data> catList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display awake while the loader spins through the ten-second wait.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_frame_subcat_layout);
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", MODE_PRIVATE);
        secretSharedPref = getSharedPreferences("secretKeyPref", MODE_PRIVATE);
        // The stored secret key is sent with the upload request.
        secretKey = secretSharedPref.getString("secretKey", "abcdef");
        // Initialization runs once per process; if it throws UnauthorizedAppException, the stack
        // trace is printed and setup continues without it.
        if (!HTTPPostSDK.isInitialized()) {
            try {
                HTTPPostSDK.init(this);
            } catch (UnauthorizedAppException e) {
                e.printStackTrace();
            }
        }
        init();
    }

    private void init() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely);
        ivBack = findViewById(R.id.back_icon);
        recyclerView = findViewById(R.id.photo_rv);
        ivToggle = findViewById(R.id.iv_toggle);
        loader = findViewById(R.id.loader);

        if (BitmapWork.takeBitmap != null) {
            // A bitmap with zero width or height is never saved, which leaves uriarrayList null,
            // and uploadImagesToServer then shows its Bitmap not found toast.
            if(BitmapWork.takeBitmap.getHeight() > 0 && BitmapWork.takeBitmap.getWidth() > 0) {
                Bitmap bitmap = ResponseProcessBgRemove.scaleBitmap(BitmapWork.takeBitmap, 800, 800);
                try {
                    // The saved copy goes into the PhotoBgRemover folder, which updateUI and
                    // handleBgRemoveError later empty; a null Uri leaves the list unset.
                    Uri uri = ResponseProcessBgRemove.saveImageQ(this, bitmap, "PhotoBgRemover");
                    if (uri != null) {
                        uriarrayList = new ArrayList<>();
                        uriarrayList.clear();
                        uriarrayList.add(uri);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2 , LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The screen height in pixels is passed to the adapter along with the data.
        final int height = displayMetrics.heightPixels;

        // Without a source bitmap, nothing is uploaded and neither click listener is attached.
        if(BitmapWork.takeBitmap != null) {
            loader.setVisibility(View.VISIBLE);
            loader.startAnimation(animation);
            originalBitmap = BitmapWork.takeBitmap;
            // The upload is asynchronous; its result reaches updateUI through the callback,
            // independently of the timer below.
            uploadImagesToServer();

            // The grid is built after a fixed 10000 ms, whether or not the upload has finished. If
            // updateUI has not set ResponseBitmap by then, detectedBitmap stays null, the toggle
            // stays hidden and the adapter receives null.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(ResponseBitmap != null) {
                        detectedBitmap = ResponseBitmap;
                        ivToggle.setVisibility(View.VISIBLE);
                        isAiGeneratedBg = true;
                    }
                    if(aiFramesList != null && !aiFramesList.isEmpty()){
                        // Copying the list keeps the reordering in onSelectedCategoryFrame from
                        // changing the shared static list.
                        dataArrayList = new ArrayList<>(aiFramesList);
                        generatedBgAdapter = new AiGeneratedBgAdapter(AiGeneratedBgActivity.this, dataArrayList, detectedBitmap, height,  global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false));
                        recyclerView.setAdapter(generatedBgAdapter);

                    }

                    loader.clearAnimation();
                    loader.setVisibility(View.GONE);
                }
            }, 10000);

            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            ivToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before the delayed runnable has created the adapter are ignored.
                    if (generatedBgAdapter == null) {
                        return;
                    }
                    // First tap: count is 0, so the icon becomes unselected, hideUserImage(0) runs
                    // and count becomes 1. Second tap: the icon becomes selected, hideUserImage(1)
                    // runs and count goes back to 0.
                    if(count == 0) {
                        ivToggle.setImageResource(R.drawable.ic_toggle_unselected);
                        generatedBgAdapter.hideUserImage(count);
                        count++;
                    }else{
                        ivToggle.setImageResource(R.drawable.ic_toggle_selected);
                        generatedBgAdapter.hideUserImage(count);
                        count = 0;
                    }
                }
            });
        } else {
            Toast.makeText(this, "Bitmap not found",Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onSelectedFrame(int frame) {
        clickedFeature = "itemClick";
        // The position is looked up in the static aiFramesList, not in the reordered
        // dataArrayList.
        if(aiFramesList != null && !aiFramesList.isEmpty()) {
            onSelectedCategoryFrame(aiFramesList.get(frame));
        }else{
            Toast.makeText(this,"Something went wrong!Try later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requires dataArrayList to exist and be non-empty, which holds once the delayed runnable has
     * built the adapter. With [A, B, C] and C chosen, remove(0) gives [B, C] and add(0, C) gives
     * [C, B, C].
     */
    public void onSelectedCategoryFrame(TrendingRetrofitDataModel.Data modelData) {
        catList.clear(); //*just to make list empty when previously selected
        //first change the modelData to first position ...


        dataArrayList.remove(0);
        dataArrayList.add(0, modelData);

        // Copies each template's front, back, thumbnail, id and in-app fields into the
        // BackgroundsDataModel shape that CreativActivity receives.
        for (TrendingRetrofitDataModel.Data model : dataArrayList) {
            BackgroundsDataModel.Data dataModel = new BackgroundsDataModel.Data();
            dataModel.frontlayerurl = model.mainFront;
            dataModel.inapp = model.inApp;
            dataModel.mainurl = model.MainBack;
            dataModel.id = model.id;
            dataModel.thumburl = model.thumbFront;
            catList.add(dataModel);
        }
        // Users with the billing flag set go straight to the editor; everyone else passes through
        // the ad check, and clickedFeature, already set to itemClick, routes the result.
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            Intent intent = new Intent(this, CreativActivity.class);
            intent.putExtra("catList", catList);
            startActivity(intent);
        } else {
            checkForDynamicAd("AiGeneratedBgListItem_Click");
        }
    }

    private void checkForDynamicAd(String clickedString) {
        // With the billing flag set, onAdDismissed is called directly, so item clicks and back
        // presses share one completion path.
        if(global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
        }else{
            // This activity is both the context and the dismissal listener, so onAdDismissed runs
            // after the ad closes.
            DynamicAd ad = DynamicAd.getInstance(this, this);
            ad.checkAndShowAd(clickedString);
        }
    }

    private void uploadImagesToServer() {
        if(!NetConnection.isInternetOn(this)){
            showError();
        }
        // Sends the first saved Uri with the secret key, a .png suffix and an image/ type to the
        // URL stored under locked_string_backgroundRemoverApiLink. An empty stored URL or an empty
        // Uri list only shows a toast.
        if(uriarrayList != null && !uriarrayList.isEmpty()) {
            String apiUrl = prefs_for_json_api.getString("locked_string_backgroundRemoverApiLink", "");
            if(apiUrl != null && !apiUrl.isEmpty()){
                NetworkRepositories networkRepositories = new NetworkRepositories();
                networkRepositories.uploadImage(AiGeneratedBgActivity.this ,uriarrayList.get(0), secretKey,  ".png", apiUrl, "image/", new ApiCallback<File>() {
                    @Override
                    public void onSuccess(File file) {
                        // The returned file is decoded and combined with the original takeBitmap
                        // by ResponseProcessBgRemove.process before being stored.
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        Bitmap bitmap1 = ResponseProcessBgRemove.process(bitmap, BitmapWork.takeBitmap);
                        updateUI(bitmap1);
                    }
                    @Override
                    public void onError(int errorCode, String message) {
                        handleBgRemoveError();
                    }
                });
            }else {
                Toast.makeText(this, "Please try after some time.",Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Bitmap not found! try again",Toast.LENGTH_SHORT).show();
        }
    }
    private void updateUI(Bitmap bitmap) {
        if(bitmap != null) {
            // A mutable ARGB_8888 copy is kept and published through the static field for other
            // screens.
            ResponseBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            serverResponseBitmap = ResponseBitmap;
            // Once the result is stored, the temporary upload copies in Pictures/PhotoBgRemover
            // are deleted.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + File.separator + "PhotoBgRemover");
            if (file.isDirectory()) {
                String[] children = file.list();
                // A null directory listing counts as zero entries, so the loop is skipped.
                for (int i = 0; i < (children != null ? children.length : 0); i++) {
                    new File(file, children[i]).delete();
                }
            }
        }else{
            Toast.makeText(this, "Response not found!", Toast.LENGTH_SHORT).show();
        }
    }
    private void showError() {
        Toast.makeText(this, "Internet connection not available!", Toast.LENGTH_SHORT).show();
    }
    private void handleBgRemoveError() {
        // Skips the toast and the cleanup when the callback arrives after the activity has started
        // closing or has been destroyed.
        if(!this.isDestroyed() && !this.isFinishing()) {
            Toast.makeText(this, "Detection failed! Try again later",Toast.LENGTH_SHORT).show();
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + File.separator + "PhotoBgRemover");
            if (file.isDirectory()) {
                String[] children = file.list();
                for (int i = 0; i < (children != null ? children.length : 0); i++) {
                    new File(file, children[i]).delete();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go through the ad check instead of finishing at once; the real back action
        // runs in onAdDismissed.
        clickedFeature = "backClick";
        checkForDynamicAd("AiGeneratedBgListActivity_Back_Button_Click");
    }

    @Override public void onAdDismissed() {
        if(clickedFeature.equalsIgnoreCase("itemClick")){
            callNextActivity();
        }else {
            // After the normal back handling, both static bitmaps are set to null so the next
            // visit does not reuse this session's images.
            super.onBackPressed();
            serverResponseBitmap = null;
            BitmapWork.takeBitmap = null;
        }
    }

    private void callNextActivity() {
        // An empty catList shows a toast instead of opening the editor.
        if(catList != null && !catList.isEmpty()) {
            Intent intent = new Intent(this, CreativActivity.class);
            intent.putExtra("catList", catList);
            startActivity(intent);
        }else{
            Toast.makeText(this, "Data not found!", Toast.LENGTH_SHORT).show();
        }
    }


}
