package com.rallabex.photoframe;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.FirstTimeUtil;
import com.NortaNex.onBoarding.NewOnBoardingActivity;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.databinding.ActivityAdsBinding;

/**
 * The ad gate that a free user passes after the splash: the app-open ad is shown here (through
 * AppOpenManager), and when it is closed, or when there is none to show, the user goes on as
 * from the splash of a premium user: to the onboarding on the first run, else to home.
 */
public class AdsActivity extends AppCompatActivity {

    /**
     * Set by AppOpenManager: whether an app-open ad is loaded.
     */
    public static boolean isLoaded = false;

    /**
     * The longest wait for an ad before going on without one.
     */
    private static final long AD_WAIT_MS = 8000;

    /**
     * One per process: it follows the activities from its creation on and loads the app-open ad.
     */
    private static AppOpenManager appOpenManager;

    private ActivityAdsBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean adShowing = false;
    private boolean movedOn = false;

    private final Runnable waitOver = () -> {
        if (!adShowing) {
            goToNextScreen();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        handler.postDelayed(waitOver, AD_WAIT_MS);
        if (appOpenManager == null) {
            appOpenManager = new AppOpenManager((Controller) getApplication());
        }
        appOpenManager.setContext(this);
    }

    /**
     * No ad could be loaded or shown.
     */
    public void hideDialog() {
        goToNextScreen();
    }

    /**
     * The ad is on screen: the page behind it turns plain white.
     */
    public void showwhiteWall() {
        adShowing = true;
        findViewById(R.id.adsLoadingLayout).setVisibility(View.GONE);
        binding.getRoot().setBackgroundColor(Color.WHITE);
    }

    /**
     * The ad was closed.
     */
    public void showhideWall() {
        adShowing = false;
        goToNextScreen();
    }

    private void goToNextScreen() {
        if (movedOn || isFinishing()) {
            return;
        }
        movedOn = true;
        handler.removeCallbacks(waitOver);
        Intent intent;
        if (FirstTimeUtil.getIsFirstTime(this)) {
            FirstTimeUtil.setInFirstTime(this, false);
            intent = new Intent(AdsActivity.this, NewOnBoardingActivity.class);
        } else {
            intent = new Intent(AdsActivity.this, HomePageActivity.class);
        }
        intent.putExtra("TYPE", "Category");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(waitOver);
        super.onDestroy();
    }
}
