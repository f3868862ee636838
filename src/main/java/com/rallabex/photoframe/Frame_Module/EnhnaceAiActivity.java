/*
 * Sends the picture in the static workingBitmap to a remote enhancement endpoint and shows the
 * returned image. onCreate keeps full-size and scaled copies, records the original size and saves
 * the scaled copy to storage. If the device is online it then calls uploadImagesToServer. On
 * success, updateUI scales the answer back to the original size and puts it in
 * bmpForComposeFragment before attaching ComposeFragment. Save hands goingBMP to
 * PhotoFrameActivity.enhanceBitmap and returns RESULT_OK. The caller must set workingBitmap before
 * starting the activity.
 */
package com.rallabex.photoframe.Frame_Module;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.transition.Explode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.oblalia.httppostsdk.HTTPPostSDK;
import com.oblalia.httppostsdk.UnauthorizedAppException;
import com.rallabex.photoframe.ComposeFragment;
import com.rallabex.photoframe.NetConnection;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.newNetworkFiles.ApiCallback;
import com.rallabex.photoframe.newNetworkFiles.NetworkRepositories;
import com.rallabex.photoframe.newNetworkFiles.ResponseProcessBgRemove;
import com.rallabex.photoframe.util.WaitDialogue_x;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class EnhnaceAiActivity extends AppCompatActivity implements View.OnClickListener
{

    DisplayMetrics displayMetrics;
    /**
     * Assigned in updateUI just before ComposeFragment is created and attached.
     */
    public static Bitmap bmpForComposeFragment;
    private SharedPreferences prefs_for_json_api;
    public static Bitmap original_bitmap_from_choose_effect_act;
    /**
     * Input set before launch. When it is null no file is saved, so an online start shows a toast
     * and finishes, and an offline start opens the exit dialog.
     */
    public static Bitmap workingBitmap;
    public Bitmap bmp;
    /**
     * Enhanced result, still null until a successful response, so pressing Save earlier passes
     * null on.
     */
    public Bitmap goingBMP;
    public Uri urx_from_choose_effect_act;
    private Dialog waitDialog;

    /**
     * Set to true by handleBgRemoveError.
     */
    public Boolean isResponseFailed = false;

    public static int selectedid = -1;
    ImageView huelayout;
    ConstraintLayout toolbar;
    ImageView ll_save;
    ImageView ll_back;
    private String secretKey;
    ImageView iv_orginal;
    private SharedPreferences secretSharedPref;
    /**
     * Original size, recorded only for a bitmap with positive dimensions; updateUI scales the
     * server answer back to it.
     */
    private int originalHeight;
    private int originalWidth;
    private ArrayList<Uri> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        displayMetrics = getResources().getDisplayMetrics();
        // The window feature has to be requested before setContentView, so this call stays above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setEnterTransition(new Explode());
        getWindow().setExitTransition(new Explode());
        setContentView(R.layout.activity_enhance);

        huelayout = findViewById(R.id.huelayout);

        toolbar = findViewById(R.id.toolbar);
        ll_back = findViewById(R.id.ll_back);
        ll_save = findViewById(R.id.ll_save);
        iv_orginal = findViewById(R.id.iv_orginal);
        arrayList = new ArrayList<>();


        if (workingBitmap != null) {
            // A mutable ARGB_8888 copy keeps later display and scaling from touching the shared
            // static bitmap.
            Bitmap finalViewBitmap = workingBitmap.copy(Bitmap.Config.ARGB_8888, true);
            // The full-size copy is shown on screen, while this scaled copy from scaleBitmap with
            // limits 750 and 750 is what gets saved and uploaded.
            Bitmap outBMP = ResponseProcessBgRemove.scaleBitmap(finalViewBitmap, 750, 750);
            if(workingBitmap.getWidth()>0 && workingBitmap.getHeight()>0){
                originalHeight = workingBitmap.getHeight();
                originalWidth = workingBitmap.getWidth();
            }
            original_bitmap_from_choose_effect_act = workingBitmap.copy(Bitmap.Config.ARGB_8888, true);
            iv_orginal.setImageBitmap(finalViewBitmap);
            try {
                // saveImageQ returns the Uri of the saved image in "PhotoChangeddd". On
                // IOException the Uri stays null, which leads to the "Somethings Went Wrong" path
                // below.
                urx_from_choose_effect_act = ResponseProcessBgRemove.saveImageQ(this, outBMP, "PhotoChangeddd");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Initializes the SDK only once per process; an UnauthorizedAppException is only printed
        // and the screen carries on.
        if (!HTTPPostSDK.isInitialized()){
            try {
                HTTPPostSDK.init(this);
            } catch (UnauthorizedAppException e) {
                e.printStackTrace();
            }
        }
        secretSharedPref = getSharedPreferences("secretKeyPref", Context.MODE_PRIVATE);
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE);
        // A missing key yields an empty string, which is still sent with the upload.
        secretKey = secretSharedPref.getString("secretKey","");

        if (NetConnection.isInternetOn(this)) {
            if (urx_from_choose_effect_act != null)
            {
                waitDialog = WaitDialogue_x.show(this, "");
                arrayList.add(urx_from_choose_effect_act);

                // The toolbar stays hidden while the request runs; updateUI shows it again once a
                // result arrives.
                toolbar.setVisibility(View.GONE);

                uploadImagesToServer();
            }else{
                Toast.makeText(EnhnaceAiActivity.this,"Somethings Went Wrong",Toast.LENGTH_SHORT).show();
                finish();
            }
        }else{
            Toast.makeText(EnhnaceAiActivity.this,"Please Connect to Internet",Toast.LENGTH_SHORT).show();
            // Offline start goes through onBackPressed, so the user sees the exit dialog instead
            // of an immediate finish.
            onBackPressed();
        }

        ll_save.setOnClickListener(this);
        ll_back.setOnClickListener(this);

    }

    private void uploadImagesToServer()
    {
        // showError only shows a toast; the method still goes on to the list and URL checks.
        if (!NetConnection.isInternetOn(EnhnaceAiActivity.this)){
            showError();
        }
        if (arrayList == null || arrayList.isEmpty()) {
            Toast.makeText(this, "Please Select Image", Toast.LENGTH_SHORT).show();
            return;
        }

        // The endpoint comes from stored preferences. If it is missing or empty, a toast is
        // shown, the wait dialog is dismissed and nothing is uploaded.
        String locked_url = prefs_for_json_api.getString("locked_string_AiEnhancer", "");
        if (locked_url != null && !locked_url.isEmpty())
        {
            NetworkRepositories networkRepositories = new NetworkRepositories();
            // Only the first Uri is sent, together with the secret key, a ".png" extension, the
            // stored endpoint and the "image/" path; the callback receives the response as a File.
            networkRepositories.uploadImage(this, arrayList.get(0),
                    secretKey,".png", locked_url,
                    "image/", new ApiCallback<File>() {
                        @Override
                        public void onSuccess(File data) {

                            // decodeFile returns null when the file is not a decodable image, and
                            // updateUI then shows "Response not found!".
                            Bitmap bitmap = BitmapFactory.decodeFile(data.getAbsolutePath());
                            updateUI(bitmap);
                            // The wait dialog is dismissed only after updateUI has run, so it
                            // covers the scaling and the fragment setup.
                            if (waitDialog != null && waitDialog.isShowing())
                                waitDialog.dismiss();
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            // Any error code takes the same path: temporary files are removed and
                            // the wait dialog is closed.
                            handleBgRemoveError();
                        }
                    }
            );
        }
        else {
            Toast.makeText(this, "Please try after some time.", Toast.LENGTH_SHORT).show();
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
        }
    }
    /**
     * Shows the enhanced bitmap in the compose fragment.
     * @param outBitmap bitmap returned by the server
     */
    private void updateUI(Bitmap outBitmap) {

        if (outBitmap != null) {

            // A mutable copy is kept so the result can be scaled and copied again.
            goingBMP = outBitmap.copy(Bitmap.Config.ARGB_8888, true);

            // Views and fragment transactions are skipped once the activity is finishing or
            // destroyed.
            if (!isFinishing() && !isDestroyed()) {
                iv_orginal.setVisibility(View.GONE);
                toolbar.setVisibility(View.VISIBLE);
                findViewById(R.id.composeContainer).setVisibility(View.VISIBLE);

                // Stretches the answer to the recorded size. For example, a 750 by 500 reply for a
                // 3000 by 2000 original becomes 3000 by 2000 with filtering on.
                goingBMP = Bitmap.createScaledBitmap(goingBMP, originalWidth, originalHeight, true);
                bmpForComposeFragment = goingBMP.copy(Bitmap.Config.ARGB_8888, true);
                ComposeFragment destinationPhotoFragment = new ComposeFragment();
                FragmentManager fragmentMan = getSupportFragmentManager();
                FragmentTransaction fragTransaction = fragmentMan.beginTransaction();
                fragTransaction.replace(R.id.composeContainer, destinationPhotoFragment);
                // commit throws IllegalStateException after the activity state has been saved; the
                // exception is caught and printed, and the fragment is then not shown.
                try {
                    fragTransaction.commit();
                } catch (IllegalStateException e) {
                e.printStackTrace();
                }
            }
            //delete the temporary upload images from storage
            File parentDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES) + File.separator + "PhotoChangeddd");
            if (parentDir.isDirectory()) {
                String[] children = parentDir.list();
                // list() returns null when the directory cannot be read, so the loop bound falls
                // to 0.
                for (int i = 0; i < (children != null ? children.length : 0); i++) {
                    new File(parentDir, children[i]).delete();
                }
            }
        } else {
            Toast.makeText(this, "Response not found!", Toast.LENGTH_SHORT).show();
        }
    }
    private void showError() {
        Toast.makeText(this, "Internet connection not available!", Toast.LENGTH_SHORT).show();
    }
    private void handleBgRemoveError() {
        // The error handling, including file cleanup and dismissing the dialog, runs only while
        // the activity is still active.
        if (!isDestroyed() && !isFinishing()) {
            isResponseFailed = true;
            //delete the temporary upload images from storage
            File parentDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES) + File.separator + "PhotoChangeddd");
            if (parentDir.isDirectory()) {
                String[] children = parentDir.list();
                for (int i = 0; i < (children != null ? children.length : 0); i++) {
                    new File(parentDir, children[i]).delete();
                }
            }

            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
        }
    }


    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.ll_back) {
            onBackPressed();
        } else if (id == R.id.ll_save) {
            // The result is passed back through a static field rather than the result Intent; the
            // caller reads it after RESULT_OK.
            PhotoFrameActivity.enhanceBitmap = goingBMP;
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }
    private void showExitDialog() {
        final Dialog dialog = new Dialog(EnhnaceAiActivity.this);
        dialog.setContentView(R.layout.new_exit_dialog);
        setFinishOnTouchOutside(true);
        CardView cv_cancel = dialog.findViewById(R.id.cv_cancel);
        CardView cv_discard = dialog.findViewById(R.id.cv_discard);

        cv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        cv_discard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EnhnaceAiActivity.this.finish();
                dialog.dismiss();

            }
        });
        Window window = dialog.getWindow();
        // The size and transparent background are set after setContentView and before show, so
        // they take effect when the dialog opens.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
