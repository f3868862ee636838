/*
 * Plays a randomly picked bundled video in the VideoView under its caption, while a five-second
 * CountDownTimer runs before the skip control appears. Both the end of playback and a skip lead to
 * showSecondPage. That method stops the timer and the video and swaps in a second layout, whose
 * close button finishes the activity. muted is kept apart from the MediaPlayer because the player
 * exists only once the video is prepared.
 */
package com.rallabex.photoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.rallabex.photoframe.databinding.PersonalizedAdview1Binding;
import com.rallabex.photoframe.databinding.SecondPageAdviewBinding;
import com.rallabex.photoframe.util.AppDetails;
import com.rallabex.photoframe.util.RandomVideoPicker;

/**
 * The in-house ad, shown when no network ad is there: one of the bundled promo videos with its
 * caption, a countdown before it can be skipped, then a closing page. Install opens the store.
 * The screen that started it goes on when it is closed (HomePageActivity.fromPersonalizedAd).
 */
public class AdClass extends AppCompatActivity {

    private static final long SKIP_AFTER_MS = 5000;

    private PersonalizedAdview1Binding binding;
    private MediaPlayer mediaPlayer;
    private CountDownTimer countDownTimer;
    /**
     * Chosen mute state. A tap before the video is prepared finds mediaPlayer null, so the state
     * is applied to the player in onPrepared.
     */
    private boolean muted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = PersonalizedAdview1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        RandomVideoPicker.Video video = new RandomVideoPicker().getRandomVideo();
        binding.detailsTextview.setText(video.getTitle());
        binding.textView1.setText(AppDetails.getAppName());

        binding.adVideoview.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            // Applies a mute chosen before the player was ready.
            setMuted(muted);
            mp.start();
        });
        binding.adVideoview.setOnCompletionListener(mp -> showSecondPage());
        binding.adVideoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + video.getVideoResId()));

        binding.speakerOn.setOnClickListener(v -> setMuted(true));
        binding.speakerOff.setOnClickListener(v -> setMuted(false));
        binding.installBtn1.setOnClickListener(v -> openStore());
        binding.playStoreImg.setOnClickListener(v -> openStore());
        binding.skipAd.setOnClickListener(v -> showSecondPage());

        // Hidden until the timer's onFinish.
        binding.skipAdLayout.setVisibility(View.GONE);
        countDownTimer = new CountDownTimer(SKIP_AFTER_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up: 5000 ms and 4300 ms both show 5, and 1000 shows 1,
                // so the label never reads 0 before onFinish hides it.
                binding.timerVideo.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                binding.timerVideo.setVisibility(View.GONE);
                binding.skipAdLayout.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void setMuted(boolean mute) {
        muted = mute;
        binding.speakerOn.setVisibility(mute ? View.GONE : View.VISIBLE);
        binding.speakerOff.setVisibility(mute ? View.VISIBLE : View.GONE);
        if (mediaPlayer != null) {
            float volume = mute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    private void showSecondPage() {
        // Cancelling here stops a pending onFinish from changing views of the layout that is about
        // to be replaced.
        countDownTimer.cancel();
        binding.adVideoview.stopPlayback();
        SecondPageAdviewBinding page = SecondPageAdviewBinding.inflate(getLayoutInflater());
        page.titleTv.setText(AppDetails.getAppName());
        page.installBtn.setOnClickListener(v -> openStore());
        page.closeAd.setOnClickListener(v -> finish());
        // Replaces the whole view tree; binding still refers to the old, detached views.
        setContentView(page.getRoot());
    }

    private void openStore() {
        try {
            // The market scheme opens the store app. When no app handles it, the
            // ActivityNotFoundException falls back to the store's web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks after the views are gone. The timer is always created in onCreate,
        // so it is non-null here.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
