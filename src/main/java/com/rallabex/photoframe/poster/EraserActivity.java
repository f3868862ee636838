/*
 * Full-screen eraser screen: it copies the shared BitmapWork.takeBitmap into a mutable bitmap that
 * DrawView edits, with three seek bars and two option panels feeding DrawView's tool settings.
 * Done copies DrawView.result back into BitmapWork.takeBitmap and, only when
 * HomePageFragment.clickOnPoster is set, opens PosterActivity with request code 999; a 999 result
 * from there is passed up and this screen closes. A banner ad is attached unless a billing
 * preference marks the user as premium, and a help dialog opens on first launch.
 */
package com.rallabex.photoframe.poster;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.fragment.HomePageFragment;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.poster.utils.DrawView;

public class EraserActivity extends Activity implements View.OnClickListener {


    LinearLayout touch_Option, pointer_Option;
    SeekBar seekBar_touchEraserSize, seekBar_pointerEraserSize, seekBar_pointerOffset;
    LinearLayout touch_Tool, pointer_Tool;

    DrawView paintview;

    ImageView btn_back, btn_undo, btn_done;

    Bitmap scaledBitmap;

    SharedPreferences sharedPreferences;
    boolean firsttime;

    boolean already = false;

    String bgLinkThumb, bgLink, bgUrlTAG, bgType;
    private SharedPreferences global_billing_lock_bool_pref;
    RelativeLayout adviewHolder;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_eraser);


        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to true, so the tutorial shows on every launch until the dialog has been
        // dismissed once.
        firsttime = sharedPreferences.getBoolean("TutorialShow", true);
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        adviewHolder = findViewById(R.id.adView);
        adView = new AdView(this);
        RelativeLayout.LayoutParams adParams =
                new RelativeLayout.LayoutParams(
                        AdView.LayoutParams.MATCH_PARENT,
                        AdView.LayoutParams.WRAP_CONTENT);
        adView.setLayoutParams(adParams);
        adView.setAdUnitId(getResources().getString(R.string.bannerAd));
        adView.setAdSize(AdSize.BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Needs adviewHolder and adView already set; it only decides whether the ad view is
        // attached to the layout.
        CheckPremium();
        paintview = (DrawView) findViewById(R.id.someView);

        touch_Option = (LinearLayout) findViewById(R.id.touch_Option);
        pointer_Option = (LinearLayout) findViewById(R.id.pointer_Option);
        touch_Option.setOnClickListener(this);
        pointer_Option.setOnClickListener(this);


        seekBar_touchEraserSize = (SeekBar) findViewById(R.id.seekBar_touchEraserSize);
        // Progress is set before max and before the listener: 30 fits the default max of 100 and
        // stays valid under the new max of 60, and since DrawView is attached afterwards it never
        // receives these starting values.
        seekBar_touchEraserSize.setProgress(30); // must set <initialProgress>
        seekBar_touchEraserSize.setMax(60); // must set <MaxProgress(Max - Min)>
        // The same DrawView listens to all three bars.
        seekBar_touchEraserSize.setOnSeekBarChangeListener(paintview);

        seekBar_pointerEraserSize = (SeekBar) findViewById(R.id.seekBar_pointerEraserSize);
        seekBar_pointerEraserSize.setProgress(30); // must set <initialProgress>
        seekBar_pointerEraserSize.setMax(60); // must set <MaxProgress(Max - Min)>
        seekBar_pointerEraserSize.setOnSeekBarChangeListener(paintview);

        seekBar_pointerOffset = (SeekBar) findViewById(R.id.seekBar_pointerOffset);
        // With setProgress(90) followed by setMax(90), the offset bar starts at its maximum.
        seekBar_pointerOffset.setProgress(90); // must set <initialProgress>
        seekBar_pointerOffset.setMax(90); // must set <MaxProgress(Max - Min)>
        seekBar_pointerOffset.setOnSeekBarChangeListener(paintview);


        touch_Tool = (LinearLayout) findViewById(R.id.touch_Tool);

        pointer_Tool = (LinearLayout) findViewById(R.id.pointer_Tool);
        // The screen opens in touch mode with only the touch panel shown.
        touch_Tool.setVisibility(View.VISIBLE);
        pointer_Tool.setVisibility(View.GONE);

        // BitmapWork.takeBitmap must already be set by the previous screen; copying to a mutable
        // ARGB_8888 bitmap gives DrawView something it can draw into.
        scaledBitmap = (BitmapWork.takeBitmap).copy(Bitmap.Config.ARGB_8888, true);
        paintview.setImageBitmap(scaledBitmap);

        already = false;

        // DrawView starts at size 15, not at the touch bar's 30, because the listener was not
        // notified of the initial progress.
        paintview.setSize(15);


        btn_done = (ImageView) findViewById(R.id.btn_done);
        btn_undo = (ImageView) findViewById(R.id.btn_undo);
        btn_back = (ImageView) findViewById(R.id.btn_back);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paintview.Undo();
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The erased result is copied into the shared static so the next screen reads it;
                // when clickOnPoster is false the screen stays open after this.
                BitmapWork.takeBitmap = (DrawView.result).copy(Bitmap.Config.ARGB_8888, true);
                if (HomePageFragment.clickOnPoster) {
                    Intent myIntent = new Intent(EraserActivity.this, PosterActivity.class);
                    // Request code 999 is the one onActivityResult checks.
                    EraserActivity.this.startActivityForResult(myIntent, 999);
                }
            }
        });

        if (firsttime) {
            tutorial();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adView.pause();
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.pointer_Option) {
            // Tapping the option whose panel is open hides it; tapping the other swaps panels. The
            // DrawView mode is switched in both cases, and pointer mode takes the current offset
            // progress.
            if (pointer_Tool.getVisibility() == View.VISIBLE) {
                pointer_Tool.setVisibility(View.GONE);
            } else {
                touch_Tool.setVisibility(View.GONE);
                pointer_Tool.setVisibility(View.VISIBLE);
            }
            paintview.callPointerOption(seekBar_pointerOffset.getProgress());

        } else if (id == R.id.touch_Option) {
            if (touch_Tool.getVisibility() == View.VISIBLE) {
                touch_Tool.setVisibility(View.GONE);
            } else {
                touch_Tool.setVisibility(View.VISIBLE);
                pointer_Tool.setVisibility(View.GONE);
            }
            paintview.callTouchOption();
        }
    }


    /**
     * Reopens the tutorial on request, whatever the saved flag says.
     */
    public void helpClick(View v) {
        tutorial();
    }

    private void tutorial() {
        final Dialog alert = new Dialog(this);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.dialog_help);

        WebView webView = (WebView) alert.findViewById(R.id.help2_webView);
        // Loads a page bundled in the app's assets.
        webView.loadUrl("file:///android_asset/responsive/tutorial.html");
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent e) {
                // Any touch on the page saves the flag so the dialog no longer opens by itself,
                // and returning true consumes the touch.
                firsttime = sharedPreferences.edit().putBoolean("TutorialShow", false).commit();
                alert.dismiss();
                return true;
            }

        });

        View v = alert.findViewById(R.id.main_ralative);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firsttime = sharedPreferences.edit().putBoolean("TutorialShow", false).commit();
                alert.dismiss();
            }
        });

        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        Window window = alert.getWindow();
        wmlp.copyFrom(window.getAttributes());

        window.setAttributes(wmlp);

        alert.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 999 result from PosterActivity ends this screen, passing 999 on to its own caller
        // so the chain of screens unwinds together.
        if (requestCode == 999 && resultCode == 999) {
            setResult(999);
            finish();
        }
    }

    private void CheckPremium() {
        // The stored flag defaults to false, so ads are shown unless the billing preference says
        // otherwise.
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            adviewHolder.removeView(adView);
        } else {
            // Clearing the holder first ensures the ad view is added only once.
            adviewHolder.removeAllViews();
            adviewHolder.addView(adView);

        }
    }

}
