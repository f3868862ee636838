/*
 * Plays a looping bundled video full screen as the first screen. After a five-second delay it
 * enables an arrow button that opens NewUiHomeActivity with TYPE set to Category and closes this
 * screen.
 */
package com.NortaNex.onBoarding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.NortaNex.homePage.NewUiHomeActivity;
import com.rallabex.photoframe.databinding.ActivityOnBoardingBinding;

public class OnBoarding extends Activity {

    private ActivityOnBoardingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // for hiding notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //for not going to power save mode
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        binding = ActivityOnBoardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.videoView.setOnCompletionListener(mediaPlayer -> {

        });

        // Playback starts only once the video is prepared, and looping keeps it running until the
        // user leaves.
        binding.videoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.start();
            mediaPlayer.setLooping(true);
        });

        // The video is addressed as a raw resource of this package by its numeric id.
        binding.videoView.setVideoURI(Uri.parse("android.resource://" + this.getPackageName() + "/2131820607"));

        // The button stays disabled until the delayed task below runs, so taps during the first
        // 5000 ms do nothing.
        binding.arrowButton.setEnabled(false);

        new Handler(getMainLooper()).postDelayed(() -> {
            // Clearing the container background and recolouring the card mark the button as
            // active.
            binding.swipeButtonContainer.setBackground(null);
            binding.arrowButton.setEnabled(true);
            binding.arrowButton.setOnClickListener(view -> goToNextScreen());
            binding.arrowButton.setCardBackgroundColor(Color.parseColor("#2C2E38"));
        }, 5000);

    }

    private void goToNextScreen() {
        Intent intent = new Intent(this, NewUiHomeActivity.class);
        intent.putExtra("TYPE", "Category");
        // CLEAR_TOP removes activities above an existing home instance, and finish keeps this
        // screen out of the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onStart() {
        super.onStart();

    }
}
