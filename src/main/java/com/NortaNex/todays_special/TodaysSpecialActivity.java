/*
 * Shows a full-screen activity with an auto-sliding banner pager and a staggered grid of frames,
 * both loaded from Firestore. getBannerData reads the "Banners" collection, keeps its first
 * document and shows its image. It then queries the collection named by that banner's type and
 * fills the grid with one Data per document. The pager moves back and forth through its pages
 * every two seconds on the main-thread handler until onDestroy clears that handler. Picking a
 * frame copies its URLs and coordinates into PhotoFrameActivity's static fields and opens the
 * gallery with a limit derived from the coordinates.
 */
package com.NortaNex.todays_special;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.NortaNex.frames.dataModel.Data;
import com.NortaNex.todays_special.adapters.FrameListAdapter;
import com.NortaNex.todays_special.adapters.ViewPagerAdapter;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.rallabex.photoframe.BannerFire;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.databinding.ActivityTodaysSpecialBinding;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class TodaysSpecialActivity extends AppCompatActivity {
    private ActivityTodaysSpecialBinding binding;

    private Handler handler;

    private Thread autoSliderThread;

    private FirebaseFirestore dbFav;

    private ViewPagerAdapter viewPagerAdapter;

    private FrameListAdapter frameListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content is set, which is why it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityTodaysSpecialBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Bound to the main looper so that posted slider steps can change the ViewPager.
        handler = new Handler(getMainLooper());
        dbFav = FirebaseFirestore.getInstance();

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        initAdapters();
        getBannerData();

    }

    @Override
    protected void onDestroy() {
        // Removing every callback and message stops the self-reposting loop in
        // changeViewPagerAuto, which would otherwise keep running after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initAdapters() {
        viewPagerAdapter = new ViewPagerAdapter(Glide.with(this), null);
        frameListAdapter = new FrameListAdapter(Glide.with(this), this::onFrameSelect);
        binding.bannerImageViewPager.setAdapter(viewPagerAdapter);
        binding.pagerIndicator.setViewPager(binding.bannerImageViewPager);
        binding.todaysSpecialFrameRecyclerView.setAdapter(frameListAdapter);
        binding.todaysSpecialFrameRecyclerView.setHasFixedSize(true);
        ((StaggeredGridLayoutManager) binding.todaysSpecialFrameRecyclerView.getLayoutManager()).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
    }

    public void getBannerData() {
        ArrayList<BannerFire> bannerList = new ArrayList<>();
        // Frame is shared by the inner query callbacks, so documents accumulate in this one list
        // before each updateFrameList call.
        ArrayList<Data> Frame = new ArrayList<>();

        dbFav.collection("Banners").get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    // only the first banner document is used
                    Iterator<QueryDocumentSnapshot> iterator = task.getResult().iterator();
                    if (iterator.hasNext()) {
                        QueryDocumentSnapshot doc = iterator.next();
                        // The document map is wrapped in a JSONObject so that optString returns an
                        // empty string for a missing key instead of throwing.
                        JSONObject jsonObject = new JSONObject(doc.getData());
                        String bannerId = jsonObject.optString("id");
                        String bannerUrl = jsonObject.optString("bannerurl");
                        String type = jsonObject.optString("type");
                        BannerFire bannerFire = new BannerFire(bannerId, bannerUrl, type);
                        bannerList.add(bannerFire);
                    }

                    // Runs even when the collection has no documents, in which case an empty list
                    // goes to the pager.
                    updateBanner(bannerList);

                    for (BannerFire banner : bannerList) {
                        // The banner's type doubles as the name of the collection that holds its
                        // frames; a failed query here is dropped without logging.
                        dbFav.collection(banner.getBannerType()).get()
                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                    @Override
                                    public void onComplete(Task<QuerySnapshot> task) {
                                        if (task.isSuccessful()) {
                                            for (QueryDocumentSnapshot doc : task.getResult()) {
                                                JSONObject jsonObject = new JSONObject(doc.getData());
                                                Data data = new Data();
                                                data.id = jsonObject.optString("id");
                                                data.thumburl = jsonObject.optString("thumburl");
                                                data.frontlayerurl = jsonObject.optString("frontlayerurl");
                                                data.backlayerurl = jsonObject.optString("backlayerurl");
                                                data.cordinateurl = jsonObject.optString("cordinate");
                                                data.inapp = jsonObject.optString("inapp");
                                                Frame.add(data);
                                            }
                                            updateFrameList(Frame);
                                        }
                                    }
                                });
                    }

                } else {
                    Log.e("TAG", "Error getting documents.", task.getException());

                }
            }
        });

    }

    private void updateBanner(ArrayList<BannerFire> bannerList) {
        ArrayList<String> urlList = new ArrayList<>(bannerList.size());
        for (BannerFire banner : bannerList) {
            urlList.add(banner.bannerImage);
        }

        viewPagerAdapter.submitList(urlList, () -> {
            viewPagerAdapter.notifyDataSetChanged();
            // On the first submission, a thread is created whose only work is to post the first
            // slider step to the main-thread handler, so the pager itself is only changed on the
            // main thread.
            if (autoSliderThread == null) {

                autoSliderThread = new Thread(() -> {
                    // Starting at -1 with step 1 makes the first step show page 0.
                    handler.post(() -> changeViewPagerAuto(-1, 1, bannerList.size()));
                });
            } else {
                autoSliderThread.interrupt();
            }
            autoSliderThread.start();
        });
    }

    private void updateFrameList(ArrayList<Data> frameList) {
        frameListAdapter.submitList(frameList, frameListAdapter::notifyDataSetChanged);
    }

    /**
     * Moves one page per call and bounces at the ends. With range 3, starting at -1, it shows
     * pages 0, 1 and 2. Then 2+1 reaches 3, so the step flips to -1 and it shows 1 and 0. Then 0-1
     * reaches -1 and the step flips back to 1. Each call reposts itself 2000 ms later with the
     * pager's actual current item, so a manual swipe changes where the next step starts.
     */
    private void changeViewPagerAuto(int currentPosition, int increament, final int range) {
        if ((currentPosition + increament) >= range) {
            increament = -1;
        } else if ((currentPosition + increament) <= -1) {
            increament = 1;
        }
        binding.bannerImageViewPager.setCurrentItem(currentPosition + increament);
        final int finalIncreament = increament;
        handler.postDelayed(() -> changeViewPagerAuto(binding.bannerImageViewPager.getCurrentItem(), finalIncreament, range), 2000);
    }

    private void onFrameSelect(Data data) {
        PhotoFrameActivity.link = data.frontlayerurl;
        PhotoFrameActivity.linkthumb = data.thumburl;
        PhotoFrameActivity.linkback = data.backlayerurl;
        PhotoFrameActivity.coordinates = data.cordinateurl;
        PhotoFrameActivity.inapp = data.inapp;
        // Both ids are reset to 0 on every new selection.
        PhotoFrameActivity.id = 0;
        PhotoFrameActivity.id_thumb = 0;
        int size;
        // split drops trailing empty strings, so a coordinate string made only of commas gives
        // length 0 and is treated as 1. An empty string from a missing "cordinate" key gives one
        // element. For "a,b,c" the gallery allows up to three images.
        if (PhotoFrameActivity.coordinates.split(",").length == 0) {
            size = 1;
        } else {
            size = PhotoFrameActivity.coordinates.split(",").length;

        }

        Intent intent = new Intent(this, MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", size);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("tagvalue", "FrameActivity");
        startActivity(intent);

    }

}
