/*
 * Hosts a square collage frame, whose container shows CreativeRandom_Fragment, and lets the user
 * restyle it, tweak it in BasicActivity, and save it. Tapping a toolbar tab swaps the one shared
 * horizontal RecyclerView between texture, style and colour adapters. Their callbacks come back
 * here to change the container's background, or to change the grid size and rebuild the fragment.
 * Grid size lives in two statics that are always written together: gridSize here and value on the
 * Blend_Activity in the custom package. Bitmaps travel through SharedBitmaps. Request code 234
 * goes to BasicActivity and 141 goes to SaveActivity, and onActivityResult tells the two apart by
 * these codes.
 */
package com.rallabex.photoframe.Custom;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormemex.croppr.CropState;
import com.dormemex.croppr.SaveActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.bramerel.basic.BasicActivity;
import com.bramerel.basic.SharedBitmaps;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.custom.Adapter.ColorAdapter;
import com.rallabex.photoframe.Custom.adapter.StyleAdapter;
import com.rallabex.photoframe.Custom.adapter.TextureAdapter;
import com.rallabex.photoframe.custom.CreativeRandom_Fragment;
import com.rallabex.photoframe.util.BlendHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Blend_Activity extends AppCompatActivity implements TextureAdapter.OnTextureClickListener,
        StyleAdapter.OnStyleClickListener, ColorAdapter.ClickListener {
    private LinearLayout backButton, saveButton;
    private FrameLayout containerFrame;
    LinearLayout backgroundLayout, adjustmentLayout, styleLayout, colorLayout;
    RelativeLayout frameParent;
    /**
     * Style and colour adapters both receive this same thumbnail list.
     */
    int[] thumbnailIds = { R.drawable.c4, R.drawable.c5, R.drawable.c6, R.drawable.c7,
            R.drawable.c8, R.drawable.c9,
            R.drawable.c10, R.drawable.c11, R.drawable.c12, R.drawable.c13, R.drawable.c14,
            R.drawable.c15};
    /**
     * Indexed directly by the id passed to onThumbnailClick, so valid ids run from 0 to 14.
     */
    private int[] frameBackgrounds = { R.drawable.frame_bg1, R.drawable.frame_bg2,
            R.drawable.frame_bg3, R.drawable.frame_bg4, R.drawable.frame_bg5,
            R.drawable.frame_bg6, R.drawable.frame_bg7, R.drawable.frame_bg8, R.drawable.frame_bg9,
            R.drawable.frame_bg10, R.drawable.frame_bg11, R.drawable.frame_bg12, R.drawable.frame_bg13,
            R.drawable.frame_bg14, R.drawable.frame_bg15  };
    /**
     * Shown by the texture adapter; a tap at a position selects the entry at the same position in
     * frameBackgrounds.
     */
    private int[] textureBackgrounds = { R.drawable.frame_bg_t2, R.drawable.frame_bg_t1,
            R.drawable.frame_bg_t3, R.drawable.frame_bg_t4, R.drawable.frame_bg_t5,
            R.drawable.frame_bg_t6, R.drawable.frame_bg_t7, R.drawable.frame_bg_t8, R.drawable.frame_bg_t9,
            R.drawable.frame_bg_t10, R.drawable.frame_bg_t11, R.drawable.frame_bg_t12,
            R.drawable.frame_bg_t13, R.drawable.frame_bg_t14, R.drawable.frame_bg_t15};

    /**
     * Updated by ChangeBackground and sent to SaveActivity as the "colorname" extra.
     */
    String backgroundColor="#ffffff";
    RecyclerView recyclerView;
    TextureAdapter textureAdapter;
    ColorAdapter colorAdapter;
    StyleAdapter styleAdapter;

    /**
     * Mirrors the value static that CollageViewRandom reads to lay out its grid.
     */
    public static int gridSize;
    public static boolean flag = true;

    @Override
    public void onThumbnailClick(int id) {
        // Clears any earlier solid colour, so only the chosen drawable shows.
        containerFrame.setBackgroundColor(Color.TRANSPARENT);
        containerFrame.setBackgroundResource(frameBackgrounds[id]);
    }

    @Override
    public void ChangeBackground(String color) {
        // Stored before parsing, so a string that fails to parse is still recorded and sent on
        // save.
        backgroundColor=color;

        try {
            // Removing the background resource first keeps an earlier texture from staying in
            // place under the colour.
            containerFrame.setBackgroundResource(0);
            containerFrame.setBackgroundColor(Color.parseColor(color));
        } catch (Exception ee){
            // Color.parseColor throws IllegalArgumentException for strings it cannot read, and red
            // is shown instead.
            containerFrame.setBackgroundColor(Color.RED);
        }
    }

    @Override
    public void onPosterClick(int position) {
        // Positions map to grid sizes from 4 upward: position 0 gives a 4x4 grid and position 2 a
        // 6x6 grid.
        gridSize = com.rallabex.photoframe.custom.Blend_Activity.value = position + 4;
        // A fresh fragment is needed because the grid size is read when photos are placed, not on
        // every redraw.
        getFragmentManager().beginTransaction().replace(R.id.container,new CreativeRandom_Fragment(),"creativeRandom").commit();
    }

    private void bindViews() {
        backgroundLayout=findViewById(R.id.background_ll);
        adjustmentLayout=findViewById(R.id.adjustment_ll);
        HorizontalScrollView scrollView=findViewById(R.id.scrollAdjustment);
        styleLayout=findViewById(R.id.style_ll);
        colorLayout=findViewById(R.id.color_ll);
        outputImage=findViewById(R.id.output);
        recyclerView=findViewById(R.id.horizontal_recyclerView);
        // Horizontal, so the adapters show as one scrolling strip under the frame.
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
    }
    private void setClickListeners(){
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab hides the adjusted preview so the live collage frame is visible again.
                outputImage.setVisibility(View.GONE);
                textureAdapter=new TextureAdapter(Blend_Activity.this,Blend_Activity.this,textureBackgrounds);
                recyclerView.setAdapter(textureAdapter);
            }
        });

        styleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                outputImage.setVisibility(View.GONE);
                styleAdapter=new StyleAdapter(Blend_Activity.this,thumbnailIds);

                recyclerView.setAdapter(styleAdapter);
            }
        });
        colorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                outputImage.setVisibility(View.GONE);
                colorAdapter=new ColorAdapter(Blend_Activity.this,thumbnailIds);
                recyclerView.setAdapter(colorAdapter);
            }
        });

        adjustmentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawing cache must be on before getDrawingCache returns a bitmap of the
                // frame's current content.
                containerFrame.setDrawingCacheEnabled(true);
                // Copying gives BasicActivity its own immutable ARGB_8888 bitmap that stays valid
                // after the view rebuilds its cache.
                SharedBitmaps.sourceBitmap = containerFrame.getDrawingCache(true).copy(android.graphics.Bitmap.Config.ARGB_8888,false);
                Intent i = new Intent(Blend_Activity.this, BasicActivity.class);
                // Request code 234 is matched in onActivityResult to show the adjusted result.
                startActivityForResult(i,234);
            }
        });

    }

    /**
     * Assigned in bindViews and shown only after BasicActivity returns RESULT_OK.
     */
    ImageView outputImage;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 141 is SaveActivity; when it returns the custom result 234, the collage fragment
        // is rebuilt.
        if (resultCode == 234 && requestCode == 141) {
            getFragmentManager().beginTransaction().replace(R.id.container, new CreativeRandom_Fragment(), "creativeRandom").commit();
            Log.d("alexmorgan", "234 is result code ");
            Toast.makeText(this, "234", Toast.LENGTH_SHORT).show();
        }

        // BasicActivity leaves its output in SharedBitmaps.resultBitmap, and it is shown over the
        // frame.
        if (requestCode == 234 && resultCode == Activity.RESULT_OK) {
            outputImage.setVisibility(View.VISIBLE);
            outputImage.setImageBitmap(SharedBitmaps.resultBitmap);
        }
    }

    @Override
    public void onBackPressed() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setIcon(android.R.drawable.ic_dialog_alert);
        alert.setMessage("Do you want to exit?");
        //yes
        alert.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // colllageList is static, so it outlives this activity. It is cleared so the next
                // session starts with no photos.
                CreativeRandom_Fragment.colllageList.clear();
                Blend_Activity.this.finish();
            }
        });
        //no
        alert.setNegativeButton(getResources().getString(R.string.no), null);
        // A null negative listener only dismisses the dialog, so the activity stays open.
        alert.show();
    }
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_blend_);
        Bundle bundle=getIntent().getExtras();
        // The starting intent must carry a positive int extra "value"; getInt returns 0 when the
        // key is absent, and CollageViewRandom divides by it.
        gridSize = com.rallabex.photoframe.custom.Blend_Activity.value = bundle.getInt("value");
        BlendHelper blendHelper=new BlendHelper(this);

        bindViews();
        // Found after bindViews, but before setClickListeners, whose handlers use it when tapped.
        containerFrame = (FrameLayout) findViewById(R.id.container);
        containerFrame.setBackgroundColor(Color.parseColor(backgroundColor));
        frameParent=(RelativeLayout) findViewById(R.id.frameparent);
        Display display = ((WindowManager)                 getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        // square frame as wide as the screen
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The frame parent is vertically centred in its RelativeLayout parent.
        frameParent.setLayoutParams(layoutParams);
        // The fragment goes into the same container whose background the adapters change, so
        // backgrounds show behind the photos.
        getFragmentManager().beginTransaction().replace(R.id.container,new CreativeRandom_Fragment(),"creativeRandom").commit();

        backButton = (LinearLayout) findViewById(R.id.back_btn);

        setClickListeners();


        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Waits 350 ms on the main thread, then shows the exit dialog.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 350);


            }
        });

        saveButton = (LinearLayout) findViewById(R.id.save);
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Built inside the delayed runnable, so the task and its progress dialog
                        // are created on the main thread.
                        new SaveImageTask(true).execute();
                    }
                }, 350);
            }
        });
        /* ads */

        adView = new AdView(Blend_Activity.this);
        // The banner is built in code and wrapped to its content, then placed into the R.id.adView
        // layout.
        RelativeLayout.LayoutParams adParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        adView.setLayoutParams(adParams);
        adView.setAdUnitId(getResources().getString(R.string.bannerAd));
        adView.setAdSize(AdSize.BANNER);
        RelativeLayout moPubView = findViewById(R.id.adView);
        moPubView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

    }


    @Override
    protected void onPause() {
        super.onPause();

        // Ad lifecycle calls follow the activity's own: pause, resume, and destroy before
        // super.onDestroy.
        adView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        adView.resume();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }



    class SaveImageTask extends
            AsyncTask<Void, Void, Void> {
        /**
         * Filled in onPreExecute; if capture fails it stays null, and compress then throws inside
         * the caught block.
         */
        Bitmap bitmap = null;
        /**
         * Stays null when writing fails, and onPostExecute takes that as a failed save.
         */
        String filePath = null;

        /**
         * Created as a field initialiser, so the dialog appears as soon as the task is
         * constructed, before execute runs.
         */
        private ProgressDialog progressDialog = ProgressDialog
                .show(Blend_Activity.this, getString(R.string.saving_title),
                        getString(R.string.saving_to_sd), true);

        public SaveImageTask(boolean savingFromOtherApp) {

        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // filepath
            File file = new File(Environment.getExternalStorageDirectory()
                    .toString() + "/" + getResources().getString(R.string.app_name) + "/Temp");
            if (!file.exists()) {
                // mkdirs creates the whole app-name/Temp chain under external storage when it is
                // missing.
                file.mkdirs();
            }

            try {

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                Date date = new Date();
                // Names follow yyyy_MM_dd_HH_mm_ss.png, so two saves within the same second get
                // the same path.
                filePath = file.getAbsolutePath() + "/" + dateFormat.format(date) + ".png";
            } catch (Exception e) {
                e.printStackTrace();
            }

            FileOutputStream fos = null;
            try {
                // PNG ignores the quality argument and is lossless.
                fos = new FileOutputStream(filePath);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Exception e) {
                e.printStackTrace();
                filePath = null;
            } finally {
                // A Throwable catch also absorbs the NullPointerException when the stream never
                // opened.
                try {
                    fos.close();
                } catch (Throwable t) {
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            if (filePath == null) {
                Toast.makeText(Blend_Activity.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
                return;
            }

            // SaveActivity opens with crop mode off, because the flag is static and an earlier
            // screen may have set it.
            CropState.cropMode=false;
            Intent intent = new Intent(Blend_Activity.this,SaveActivity.class);
            intent.putExtra("colorname",backgroundColor);
            intent.putExtra("FILE_NAME",filePath);
            // Request code 141 is what onActivityResult checks to rebuild the collage.
            startActivityForResult(intent, 141);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try {

                    // Runs on the UI thread, before doInBackground, so the view is read on the
                    // thread that owns it.
                    containerFrame.setDrawingCacheEnabled(true);


                // Capture works like the adjustment tab: an immutable copy is saved to disk, and a
                // mutable copy goes to SharedBitmaps.
                bitmap = containerFrame.getDrawingCache(true)
                        .copy(Bitmap.Config.ARGB_8888, false);

                SharedBitmaps.sourceBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

            } catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                // Disabling the cache in finally frees it even when the capture throws.
                containerFrame.setDrawingCacheEnabled(false);
            }
        }
    }
}
