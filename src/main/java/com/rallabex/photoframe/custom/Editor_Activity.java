/*
 * Edits one photo on a square, coloured canvas and passes the result to the save screens. onCreate
 * takes the bitmap left in TransferData.inputData and clears it. The bottom-bar buttons flip a
 * ViewFlipper to a shared horizontal RecyclerView and give it a filter, cube or colour adapter.
 * Those adapters call back into ChangeBitmap, ChangeCube and ChangeBackground. Both the adjustment
 * screen and the save task capture baseLayout's drawing cache, so whatever is on screen is what
 * they receive: the filtered image plus the background colour.
 */
package com.rallabex.photoframe.custom;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.FrameTransferData;
import com.dormemex.croppr.SaveActivity;
import com.dormemex.croppr.SaveActivityOld;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.TransferData;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.custom.Adapter.ColorAdapter;
import com.rallabex.photoframe.custom.Adapter.CubeADapter;
import com.rallabex.photoframe.custom.Adapter.EditorAdaper;
import com.dormemex.croppr.RenderScriptLutColorFilter;
import com.rallabex.photoframe.util.GeneralDialog;

public class Editor_Activity extends AppCompatActivity implements EditorAdaper.ClickListener, CubeADapter.ClickListener,ColorAdapter.ClickListener {
    ImageView backPosterIV;
    Bitmap userBitmap;
    LinearLayout filter_ll,adjustment_ll,color_ll;
    EditorAdaper editorAdaper;
    RecyclerView horizontal_recyclerView;
    CubeADapter cubeADapter;
    RenderScriptLutColorFilter rs_color_filter;
    /**
     * LUT images handed to the RenderScript filter. ChangeBitmap indexes this array with the
     * reported position, so entries pair by index with thumbFilterArray; both hold 18 items.
     */
    int[] filterArray = {
            R.drawable.ic_launcher, R.drawable.beauty_filter_4, R.drawable.beauty_filter_5,
            R.drawable.beauty_filter_8, R.drawable.beauty_filter_13, R.drawable.beauty_filter_17, R.drawable.cre_lut_chest
            , R.drawable.cre_lut_cottoncandy, R.drawable.cre_lut_creamy, R.drawable.cre_lut_colorful
            , R.drawable.cre_lut_fall
            , R.drawable.cre_lut_food, R.drawable.cre_lut_highcarb, R.drawable.cre_lut_k1, R.drawable.cre_lut_kdynamic
            , R.drawable.cre_lut_lenin, R.drawable.cre_lut_pro400, R.drawable.cre_lut_summer
    };
    int[] thumbFilterArray = {
            R.drawable.thumb_screen_0, R.drawable.thumb_screen_1, R.drawable.thumb_screen_2, R.drawable.thumb_screen_3
            , R.drawable.thumb_screen_6, R.drawable.thumb_screen_8, R.drawable.thumb_screen_9, R.drawable.thumb_screen_10, R.drawable.thumb_screen_11, R.drawable.thumb_screen_12,
            R.drawable.thumb_screen_13, R.drawable.thumb_screen_14, R.drawable.thumb_screen_15, R.drawable.thumb_screen_16, R.drawable.thumb_screen_17,
            R.drawable.thumb_screen_18, R.drawable.thumb_screen_19, R.drawable.thumb_screen_21

    };
    /**
     * Twelve thumbnails: the six drawables c4 to c9, listed twice. They are shared by the cube and
     * colour adapters.
     */
    int mythumbnails[] = {
            R.drawable.c4, R.drawable.c5,
            R.drawable.c6, R.drawable.c7,
            R.drawable.c8, R.drawable.c9,
            R.drawable.c4, R.drawable.c5,
            R.drawable.c6, R.drawable.c7,
            R.drawable.c8, R.drawable.c9
    };
    ViewFlipper viewFlipper;
    LinearLayout back_ll, next_ll , poster_ll;
    RelativeLayout adviewHolder, baseLayout;
    ColorAdapter colorAdapter;

    HorizontalScrollView scrollAdjustment;

    AdView adView;
    private SharedPreferences global_billing_lock_bool_pref;
    /**
     * Hex colour of the canvas background. onCreate replaces it with the "colorname" extra, and
     * ChangeBackground updates it.
     */
    String colorname="#ffffff";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_editor);
        Bundle b = getIntent().getExtras();
         // This must be read before Init, because Init parses it into the background colour.
         colorname = b.getString("colorname");
        rs_color_filter = new RenderScriptLutColorFilter(this);
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", 0);
        // Init must come before SetListener: the listeners use the views Init finds, and
        // CheckPremium places the adView that Init creates.
        Init();
        SetListener();
        if (TransferData.inputData == null) {
            finish();
            return;
        }
        // Works on a mutable copy and then clears the shared slot, so the input bitmap is taken
        // only once.
        userBitmap = TransferData.inputData.copy(Bitmap.Config.ARGB_8888, true);
        backPosterIV.setImageBitmap(userBitmap);
        TransferData.inputData = null;
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in Init.
        adView.destroy();
        super.onDestroy();
    }

    private void SetListener() {
        CheckPremium();
        back_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        next_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task captures the canvas on the UI thread and then opens a save screen.
                new SaveImage1(true).execute();
            }
        });
        filter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Child 1 of the flipper holds the shared RecyclerView. Each tool button flips to
                // it and installs a fresh adapter, replacing whichever adapter was there before.
                viewFlipper.showNext();
                editorAdaper = new EditorAdaper(Editor_Activity.this, Editor_Activity.this, thumbFilterArray);
                horizontal_recyclerView.setAdapter(editorAdaper);
            }
        });
        poster_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFlipper.showNext();
                cubeADapter = new CubeADapter(Editor_Activity.this, mythumbnails, "NEW");
                horizontal_recyclerView.setAdapter(cubeADapter);
            }
        });
        color_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFlipper.showNext();
                colorAdapter = new ColorAdapter(Editor_Activity.this, mythumbnails);
                horizontal_recyclerView.setAdapter(colorAdapter);
            }
        });
        adjustment_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the whole canvas, including the background colour and any filter shown.
                // The canvas then goes to BasicActivity under request code 234.
                baseLayout.setDrawingCacheEnabled(true);
                TransferData.inputData = baseLayout.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, false);
                startActivityForResult(new Intent(Editor_Activity.this, BasicActivity.class), 234);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 234 && resultCode == RESULT_OK) {
            // The drawing cache was turned on by the adjustment click; it is turned off only when
            // a successful result comes back. The adjusted output then becomes the new base image,
            // so any filter or colour visible at capture time is now part of userBitmap.
            baseLayout.setDrawingCacheEnabled(false);
            userBitmap = TransferData.outputData.copy(Bitmap.Config.ARGB_8888, true);
            backPosterIV.setImageBitmap(userBitmap);
        }
    }

    private void Init() {
        viewFlipper = findViewById(R.id.viewFlipper);
        back_ll = findViewById(R.id.back_ll);
        next_ll = findViewById(R.id.next_ll);
        adviewHolder = findViewById(R.id.adView);
        backPosterIV = findViewById(R.id.backPosterIV);
        filter_ll = findViewById(R.id.filter_ll);
        adjustment_ll = findViewById(R.id.adjustment_ll);
        scrollAdjustment = findViewById(R.id.scrollAdjustment);
        poster_ll = findViewById(R.id.poster_ll);
        color_ll = findViewById(R.id.color_ll);
        baseLayout = findViewById(R.id.baseLayout);
        // Color.parseColor throws on text it cannot parse. Unlike ChangeBackground, there is no
        // fallback here.
        baseLayout.setBackgroundColor(Color.parseColor(colorname));
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        // square canvas as wide as the screen, centred vertically
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(display.getWidth(), display.getWidth());
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        baseLayout.setLayoutParams(layoutParams);
        horizontal_recyclerView = findViewById(R.id.horizontal_recyclerView);
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(Editor_Activity.this, LinearLayoutManager.HORIZONTAL, false);

        horizontal_recyclerView.setLayoutManager(horizontalLayoutManager);


        // A banner sized to full width and wrapped height. CheckPremium decides whether it is
        // actually attached to adviewHolder.
        adView = new AdView(this);
        RelativeLayout.LayoutParams paramsn = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);


        adView.setLayoutParams(paramsn);
        adView.setAdUnitId(getResources().getString(R.string.bannerAd));
        adView.setAdSize(AdSize.BANNER);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    @Override
    public void ChangeBitmap(int pos) {
        // Filters a copy, never userBitmap itself. Each choice therefore starts from the
        // unfiltered base: picking filter 3 after filter 5 shows only filter 3. The result is only
        // displayed, but saving and adjusting capture the canvas, so they pick it up.
        Bitmap filter2 = BitmapFactory.decodeResource(getResources(), filterArray[pos]);
        Bitmap filtered = rs_color_filter.renderImage(userBitmap.copy(Bitmap.Config.ARGB_8888, true), filter2);
        backPosterIV.setImageBitmap(filtered);
    }

    @Override
    public void onBackPressed() {
        // When the tool list is showing, Back returns to the main bar instead of offering to
        // leave.
        if (viewFlipper.getDisplayedChild() == 1) {
            viewFlipper.showPrevious();
        } else {
            showExitDialog();
        }
    }

    public void showExitDialog() {
        // Cannot be cancelled by Back or by an outside touch, so only the yes and no views close
        // it.
        final Dialog dialog = new Dialog(Editor_Activity.this);
        dialog.setContentView(R.layout.progress_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView no = (TextView) dialog.findViewById(R.id.no);
        TextView yes = (TextView) dialog.findViewById(R.id.yes);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Editor_Activity.this.finish();
            }
        });
        dialog.show();
    }

    @Override
    public void ChangeCube(int pos) {
        // Returns result code 234 and stores pos + 4 in Blend_Activity.value; position 0 stores 4.
        // finish() does not return early, so the assignment after it still runs.
        setResult(234);
        finish();
        Blend_Activity.value=pos+4;

    }

    @Override
    public void ChangeBackground(String c) {
        colorname=c;
        try {
            baseLayout.setBackgroundColor(Color.parseColor(c));
        }catch (Exception e) {
            // A colour string that fails to parse paints the canvas red. colorname still keeps the
            // string as given.
            baseLayout.setBackgroundColor(Color.RED);
        }


    }


    private void CheckPremium() {
        // The flag defaults to false, so the banner is shown unless the stored flag is true.
        // Clearing the holder first leaves the adView as its only child.
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            adviewHolder.removeView(adView);
        } else {
            adviewHolder.removeAllViews();
            adviewHolder.addView(adView);
        }
    }

    class SaveImage1 extends AsyncTask<Void, Void, Void> {
        boolean isSaved = false;
        Bitmap bmp = null;
        boolean isShare = false;
        String fileName = null;
        /**
         * The field initialiser creates and shows the progress dialog as soon as the task is
         * constructed, before execute.
         */
        Dialog progress = GeneralDialog.show(Editor_Activity.this, "Loading..");

        public SaveImage1(boolean isShare) {
            this.isShare = isShare;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                baseLayout.setDrawingCacheEnabled(true);
                baseLayout.setDrawingCacheEnabled(true);
                // The drawing cache is read in onPreExecute because this runs on the UI thread. If
                // the capture throws, frameMultiCollageBitmap keeps its earlier value.
                FrameTransferData.frameMultiCollageBitmap = baseLayout.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, false);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even when the capture fails, so the cache is never left on.
                baseLayout.setDrawingCacheEnabled(false);
                baseLayout.setDrawingCacheEnabled(false);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {

            // No background work is done. All capturing happens in onPreExecute and all navigation
            // happens in onPostExecute.
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);


            if (progress != null)
                progress.dismiss();
            // Marks the bitmap just stored as a single edited image rather than a multi-collage
            // before the save screen reads it.
            FrameTransferData.isFrameMultiCollageBitmap = false;

            // AppConstant.isfeatures chooses between the two save screens. Both receive the same
            // FILE_NAME extra, which holds whatever fileName contains; nothing in this class
            // assigns it.
            if (AppConstant.isfeatures) {
                Intent in = new Intent(Editor_Activity.this, SaveActivity.class);
                in.putExtra("FILE_NAME", fileName);
                startActivity(in);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
            } else {
                Intent in = new Intent(Editor_Activity.this, SaveActivityOld.class);
                in.putExtra("FILE_NAME", fileName);
                startActivity(in);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
            }
        }
    }
}
