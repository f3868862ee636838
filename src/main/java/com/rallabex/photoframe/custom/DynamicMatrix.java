/*
 * Edits one bitmap handed over through TransferData.inputData, and finishes at once if none is
 * there. The bottom buttons flip a ViewFlipper to a horizontal list and load filter, grid-size or
 * color adapters. Their callbacks apply a LUT filter, set Blend_Activity.value and close, or
 * recolor the base layout. Adjustment passes a snapshot of baseLayout to BasicActivity and reads
 * its result back through TransferData.outputData. Next snapshots the layout into
 * FrameTransferData and may open SaveActivity. A banner ad is shown unless the billing preference
 * marks the user as premium.
 */
package com.rallabex.photoframe.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.FrameTransferData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.TransferData;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.SaveActivity;
import com.rallabex.photoframe.custom.Adapter.ColorAdapter;
import com.rallabex.photoframe.custom.Adapter.CubeADapter;
import com.rallabex.photoframe.custom.Adapter.EditorAdaper;
import com.dormemex.croppr.RenderScriptLutColorFilter;
import com.rallabex.photoframe.util.GeneralDialog;

public class DynamicMatrix extends AppCompatActivity implements EditorAdaper.ClickListener, CubeADapter.ClickListener, ColorAdapter.ClickListener {

    // UI Components
    RelativeLayout baseLayout;
    ImageView backPosterIV;
    ViewFlipper viewFlipper;
    EditorAdaper editorAdaper;
    CubeADapter cubeADapter;
    ColorAdapter colorAdapter;
    RecyclerView horizontal_recyclerView;
    RenderScriptLutColorFilter rs_color_filter;

    // Data
    int[] mythumbnails = {R.drawable.c4, R.drawable.c5, R.drawable.c6, R.drawable.c7, R.drawable.c8, R.drawable.c9, R.drawable.c4, R.drawable.c5, R.drawable.c6, R.drawable.c7, R.drawable.c8, R.drawable.c9};
    Bitmap userBitmap;

    // Buttons
    LinearLayout back_ll, next_ll, color_ll, poster_ll, filter_ll, adjustment_ll;

    // AdMob
    AdView adView;
    RelativeLayout adviewHolder;

    // SharedPreferences
    private SharedPreferences global_billing_lock_bool_pref;

    // Scroll
    HorizontalScrollView scrollAdjustment;

    //Filters
    int[] filterArray = {R.drawable.ic_launcher,
            R.drawable.beauty_filter_4, R.drawable.beauty_filter_5, R.drawable.beauty_filter_8, R.drawable.beauty_filter_13
            , R.drawable.beauty_filter_17, R.drawable.cre_lut_chest, R.drawable.cre_lut_cottoncandy
            , R.drawable.cre_lut_creamy, R.drawable.cre_lut_colorful, R.drawable.cre_lut_fall
            , R.drawable.cre_lut_food, R.drawable.cre_lut_highcarb, R.drawable.cre_lut_k1
            , R.drawable.cre_lut_kdynamic, R.drawable.cre_lut_lenin, R.drawable.cre_lut_pro400
            , R.drawable.cre_lut_summer};

    int[] thumbFilterArray = {R.drawable.thumb_screen_0, R.drawable.thumb_screen_1, R.drawable.thumb_screen_2, R.drawable.thumb_screen_3
            , R.drawable.thumb_screen_6, R.drawable.thumb_screen_8, R.drawable.thumb_screen_9, R.drawable.thumb_screen_10, R.drawable.thumb_screen_11
            , R.drawable.thumb_screen_12, R.drawable.thumb_screen_13, R.drawable.thumb_screen_14, R.drawable.thumb_screen_15, R.drawable.thumb_screen_16
            , R.drawable.thumb_screen_17, R.drawable.thumb_screen_18, R.drawable.thumb_screen_19, R.drawable.thumb_screen_21};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_editor);

        rs_color_filter = new RenderScriptLutColorFilter(this);
        // Must be read before SetListener, because CheckPremium reads this preference.
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
        // Init creates adView and finds the holder views before SetListener uses them, and before
        // onDestroy destroys adView, which runs even when the null check below finishes early.
        Init();
        SetListener();

        if (TransferData.inputData == null) {
            finish();
            return;
        }
        // A mutable copy is kept, and the static slot is cleared so the handed-over bitmap is not
        // reused by a later screen.
        userBitmap = TransferData.inputData.copy(Bitmap.Config.ARGB_8888, true);
        backPosterIV.setImageBitmap(userBitmap);
        TransferData.inputData = null;
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    private void SetListener() {
        CheckPremium();
        back_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        next_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SaveImage1(true).execute();
            }
        });

        filter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.showNext();
                // Each tap builds a new adapter and switches the panel to the list; the thumbnail
                // positions map to filterArray in ChangeBitmap.
                editorAdaper = new EditorAdaper(DynamicMatrix.this, DynamicMatrix.this, thumbFilterArray);
                horizontal_recyclerView.setAdapter(editorAdaper);
            }
        });

        poster_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.showNext();
                cubeADapter = new CubeADapter(DynamicMatrix.this, mythumbnails, "NEW");
                horizontal_recyclerView.setAdapter(cubeADapter);
            }
        });

        color_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.showNext();
                colorAdapter = new ColorAdapter(DynamicMatrix.this, mythumbnails);
                horizontal_recyclerView.setAdapter(colorAdapter);
            }
        });

        adjustment_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cache stays enabled until onActivityResult gets RESULT_OK; the copy is
                // immutable and independent of the cache.
                baseLayout.setDrawingCacheEnabled(true);
                TransferData.inputData = baseLayout.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, false);
                // Request code 234 is matched in onActivityResult.
                startActivityForResult(new Intent(DynamicMatrix.this, BasicActivity.class), 234);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 234 && resultCode == Activity.RESULT_OK) {
            baseLayout.setDrawingCacheEnabled(false);
            // Replaces the working bitmap, so later filters apply to the adjusted image.
            userBitmap=TransferData.outputData.copy(Bitmap.Config.ARGB_8888, true);
            backPosterIV.setImageBitmap(userBitmap);
        }
    }

    private void Init() {
        viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
        back_ll = (LinearLayout) findViewById(R.id.back_ll);
        next_ll = (LinearLayout) findViewById(R.id.next_ll);
        adviewHolder = (RelativeLayout) findViewById(R.id.adView);
        baseLayout = (RelativeLayout) findViewById(R.id.baseLayout);
        backPosterIV = (ImageView) findViewById(R.id.backPosterIV);
        filter_ll = (LinearLayout) findViewById(R.id.filter_ll);
        adjustment_ll = (LinearLayout) findViewById(R.id.adjustment_ll);
        scrollAdjustment = (HorizontalScrollView) findViewById(R.id.scrollAdjustment);
        poster_ll = (LinearLayout) findViewById(R.id.poster_ll);
        color_ll = (LinearLayout) findViewById(R.id.color_ll);

        baseLayout = (RelativeLayout) findViewById(R.id.baseLayout);

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Like the collage screen, the editing area is a square as wide as the display, centered
        // vertically.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(display.getWidth(), display.getWidth());
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

        baseLayout.setLayoutParams(layoutParams);

        horizontal_recyclerView = (RecyclerView) findViewById(R.id.horizontal_recyclerView);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horizontal_recyclerView.setLayoutManager(horizontalLayoutManager);

        // Create an ad.
        adView = new AdView(DynamicMatrix.this);
        RelativeLayout.LayoutParams adParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        adView.setLayoutParams(adParams);
        adView.setAdUnitId(getResources().getString(R.string.bannerAd));
        adView.setAdSize(AdSize.BANNER);
        // loadAd runs in the background; CheckPremium decides whether adView is attached.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    @Override
    public void ChangeBitmap(int position) {
        // Each call filters a fresh copy of userBitmap and leaves userBitmap unchanged, so
        // choosing another filter replaces the previous one instead of stacking on it.
        Bitmap extraFrame = BitmapFactory.decodeResource(getResources(), filterArray[position]);
        Bitmap finalBitmap = rs_color_filter.renderImage(userBitmap.copy(Bitmap.Config.ARGB_8888, true), extraFrame);

        backPosterIV.setImageBitmap(finalBitmap);
    }

    @Override
    public void onBackPressed() {

        // Child 1 is the list panel; back returns to the buttons, and only from the buttons does
        // it ask to exit.
        if (viewFlipper.getDisplayedChild() == 1) {
            viewFlipper.showPrevious();
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(
                    DynamicMatrix.this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setMessage("Do you want to exit?")
                    .setPositiveButton(getResources().getString(R.string.yes),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    finish();
                                }
                            }).setNegativeButton(getResources().getString(R.string.no), null);

            dialog.show();
        }
    }

    @Override
    public void ChangeCube(int position) {
        // Sends result code 234 instead of RESULT_OK. The grid size is set after finish(), which
        // still runs because finish() does not return early; position 0 gives a 4×4 grid and
        // position 2 gives 6×6.
        setResult(234);
        finish();
        Blend_Activity.value = position + 4;
    }

    @Override
    public void ChangeBackground(String colorname) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and that
        // case falls back to red.
        try {
            baseLayout.setBackgroundColor(Color.parseColor(colorname));
        } catch (Exception ex) {
            baseLayout.setBackgroundColor(Color.RED);
        }
    }

    class SaveImage1 extends AsyncTask<Void, Void, Void> {
        boolean isSaved = false;
        boolean isShare = false;
        String fileName = null;
        Bitmap bmp = null;

        public SaveImage1(boolean isShare) {
            this.isShare = isShare;
        }

        /**
         * Created when the task is constructed, so the dialog appears on the clicking thread
         * before onPreExecute.
         */
        Dialog progress = GeneralDialog.show(DynamicMatrix.this, "Loadingg..");

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The snapshot is taken in onPreExecute on the main thread, because the drawing cache
            // belongs to the view; the cache is disabled again in finally even if the copy fails.
            try {
                baseLayout.setDrawingCacheEnabled(true);
                baseLayout.setDrawingCacheEnabled(true);
                FrameTransferData.frameMultiCollageBitmap = baseLayout
                        .getDrawingCache(true)
                        .copy(Bitmap.Config.ARGB_8888, false);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                baseLayout.setDrawingCacheEnabled(false);
                baseLayout.setDrawingCacheEnabled(false);

            }

        }

        @Override
        protected Void doInBackground(Void... dho) {

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (progress != null)
                progress.dismiss();
            // Resets the flag before the save screen opens, and that screen opens only when
            // AppConstant.isfeatures is set.
            FrameTransferData.isFrameMultiCollageBitmap = false;

            if (AppConstant.isfeatures) {

                Intent intent = new Intent(DynamicMatrix.this,  SaveActivity.class);
                intent.putExtra("FILE_NAME", fileName);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_in);

            }
        }

    }

    private void CheckPremium() {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            // Premium users get no ad. Otherwise the holder is emptied first so adView is never
            // added while already attached, which addView would reject.
            adviewHolder.removeView(adView);
        } else {
            adviewHolder.removeAllViews();
            adviewHolder.addView(adView);
        }
    }
}
