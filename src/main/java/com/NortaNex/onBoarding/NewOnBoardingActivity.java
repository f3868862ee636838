/*
 * Runs the onboarding screen: a looping preview video, two title lines and a row of four tabs that
 * the user steps through with Back and Next or by tapping. count holds the current tab index and
 * stays in step with the adapter. Back and Next change count and call selectTab, and its listener
 * sets count again, swaps the video and titles and scrolls the tab toward the middle. Next on the
 * last tab opens HomePageActivity and closes this screen.
 */
package com.NortaNex.onBoarding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.R;

import java.util.ArrayList;
import java.util.List;

public class NewOnBoardingActivity extends AppCompatActivity {

    private VideoView videoView;
    private RecyclerView recyclerTabs;
    private TextView tvTitle1, tvTitle2, btnBack, btnNext;
    private List<TabItem> tabItems;
    private TabAdapter adapter;
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window flags are set before super.onCreate and setContentView so the screen opens full
        // screen and stays awake while the video plays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_new_on_boarding);


        videoView = findViewById(R.id.videoView);
        recyclerTabs = findViewById(R.id.recyclerTabs);
        tvTitle1 = findViewById(R.id.tvTitle1);
        tvTitle2 = findViewById(R.id.tvTitle2);
        btnBack = findViewById(R.id.btnBack);
        btnNext = findViewById(R.id.btnNext);

        // Builds a resource URI for the raw video from the package name and resource id, which
        // VideoView can play directly.
        Uri uri =  Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.frame_vid);

        if (videoView != null) {
            videoView.setVideoURI(uri);
            videoView.start();
            // Looping is set once the player is prepared, because the MediaPlayer is only handed
            // over then; setZOrderOnTop draws the video surface above the window.
            videoView.setOnPreparedListener(mp -> {

                videoView.setZOrderOnTop(true);
                mp.setLooping(true);
            });
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(NewOnBoardingActivity.this, RecyclerView.HORIZONTAL, false);
        recyclerTabs.setLayoutManager(layoutManager);

        tabItems = new ArrayList<>();
        // The first tab starts selected to match count 0 and the frame video loaded above; tab
        // positions 0 to 3 line up with the branches in updateVideo.
        tabItems.add(new TabItem("Frames", true));
        tabItems.add(new TabItem("Collage", false));
        tabItems.add(new TabItem("Templates", false));
        tabItems.add(new TabItem("Unique FX", false));

        adapter = new TabAdapter(NewOnBoardingActivity.this, tabItems, (position, title) -> {

            // Runs both for taps and for selectTab calls from Back and Next, so count always
            // follows the tab on show.
            this.count = position;

            updateVideo(position);

            smoothScrollToCenter(recyclerTabs, layoutManager, position);
        });

        recyclerTabs.setAdapter(adapter);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With four tabs, Next advances until count is 3; pressing it there leaves
                // onboarding.
                if (count < tabItems.size() - 1) {

                    btnBack.setText("Back");

                    count++;
                    adapter.selectTab(count);

                    // The listener has already scrolled to this tab, so this call scrolls again to
                    // the same position.
                    smoothScrollToCenter(recyclerTabs, (LinearLayoutManager) recyclerTabs.getLayoutManager(), count);
                } else {

                    goToNextScreen();
                }
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (count > 0) {

                    btnBack.setText("Back");

                    count--;
                    adapter.selectTab(count);

                    smoothScrollToCenter(recyclerTabs, (LinearLayoutManager) recyclerTabs.getLayoutManager(), count);
                } else {
                    // At the first tab Back only changes its label to "-"; the next press of Next
                    // sets it back to "Back".
                    btnBack.setText("-");
                }
            }
        });


    }



    /**
     * Positions outside 0 to 3 leave the video and the titles unchanged.
     */
    private void updateVideo(int position) {

        if (position == 0) {

            changeVideoOrText(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.frame_vid));
            tvTitle1.setText("Welcome to");
            tvTitle2.setText("Photo Frames Unlimited");

        } else if (position == 1) {

            changeVideoOrText(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.collage_vid));
            tvTitle1.setText("Create Memories");
            tvTitle2.setText("One Collage at a Time!");

        } else if (position == 2) {

            changeVideoOrText(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.template_vid));
            tvTitle1.setText("Custom Templates");
            tvTitle2.setText("Your Template, Your Style!");

        } else if (position == 3) {

            changeVideoOrText(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.fx_vid));
            tvTitle1.setText("FX Backgrounds");
            tvTitle2.setText("That Brings Your Vision");
        }

    }


    // Switches to the given video and keeps it looping
    private void changeVideoOrText(Uri newUri) {

        if (videoView != null) {

            videoView.setVideoURI(newUri);
            videoView.start();
            videoView.setOnPreparedListener(mp -> {
                videoView.setZOrderOnTop(true);
                mp.setLooping(true);
            });
        }
    }

    private void goToNextScreen() {

        Intent intent = new Intent(NewOnBoardingActivity.this, HomePageActivity.class);
        intent.putExtra("TYPE", "Category");
        // CLEAR_TOP removes any activities above an existing HomePageActivity in the task, and
        // finish drops onboarding so the system Back cannot return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    // Smooth center scroll
    private void smoothScrollToCenter(RecyclerView recyclerView, LinearLayoutManager layoutManager, int position) {

        // findViewByPosition returns null when the tab's view is not currently laid out.
        View selectedView = layoutManager.findViewByPosition(position);

        if (selectedView != null) {

            int itemWidth = selectedView.getWidth();
            int parentWidth = recyclerView.getWidth();
            // Offset from the tab's centre to the list's centre: a tab at left 300 with width 200
            // in a list 1000 wide gives 300 + 100 - 500 = -100, so the list scrolls 100 px toward
            // its start.
            int scrollX = (selectedView.getLeft() + (itemWidth / 2)) - (parentWidth / 2);

            recyclerView.smoothScrollBy(scrollX, 0);
        } else {

            // With no view to measure, it can only bring the tab into view, not centre it.
            recyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (videoView != null) {

            // Restarts playback when the activity comes back to the foreground.
            videoView.start();
        }

    }
}
