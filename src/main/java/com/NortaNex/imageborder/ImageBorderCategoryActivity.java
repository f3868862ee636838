/*
 * Loads border frames, groups them by category for display, and passes a chosen frame on to a
 * one-image gallery picker. getFrames either reuses the four aspect-ratio lists cached in
 * AppConstant or fetches them, first from a primary server and then once from a fallback server.
 * onResponse stores and shuffles those lists before processFramesToCategoryStructure groups every
 * frame into an "Explore" group plus alphabetically sorted categories and submits them to the
 * adapter. Tapping a frame copies its settings into the static fields of MainActivityUpt.Companion
 * and opens the picker, while "see all" refills AppConstant.BorederData and opens
 * BorderCollection.
 */
package com.NortaNex.imageborder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.imageborder.adapters.CategoryWiseImageBorderAdapter;
import com.NortaNex.imageborder.datamodels.ImageBorderDataModel;
import com.NortaNex.imageborder.retrofitClasses.RetrofitClient;
import com.NortaNex.layout.retrofitClasses.RetrofitResponseCallback;
import com.garverio.BorderCollection;
import com.garverio.MainActivityUpt;
import com.bumptech.glide.Glide;
import com.rallabex.photoframe.Amagzine_module.parser.AppConstant;
import com.rallabex.photoframe.Border_Module.Model.VideoArray;
import com.rallabex.photoframe.Border_Module.Model.model_for_outer_data;
import com.rallabex.photoframe.NewCode.network.FragModel;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.databinding.CategoryWiseDisplayBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageBorderCategoryActivity extends AppCompatActivity {
    private CategoryWiseDisplayBinding binding;
    private CategoryWiseImageBorderAdapter adapter;
    /**
     * Set to true only while a request to the fallback server is in flight. onResponse reads it to
     * tell a first failure from a second one, and both final outcomes reset it to false, so the
     * next load starts again from the primary server.
     */
    private boolean isFromAWS = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = CategoryWiseDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText("Frames");
        initAdapters();
        // When all four lists are already cached, this call finishes at once and leaves the loader
        // GONE, so the animation started below is not visible.
        getFrames();
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely);
        binding.loader.startAnimation(rotateAnimation);
        // This later call replaces the "Frames" text set above, so the toolbar shows "Image
        // Border".
        binding.title.setText("Image Border");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only premium users get a rebuilt adapter, built with the premium status as read now, and
        // a regrouped list. onResume also follows onCreate, so on a premium user's first launch
        // the adapter is built and getFrames runs twice.
        if (PremiumUserUtil.getStatus(ImageBorderCategoryActivity.this)) {
            adapter = new CategoryWiseImageBorderAdapter(Glide.with(this),
                    this::onSelectItem, this::onSeeAll, PremiumUserUtil.getStatus(ImageBorderCategoryActivity.this));
            binding.categoryWiseRecyclerView.setAdapter(adapter);
            getFrames();
        }
    }

    /**
     * Builds the adapter from a Glide request manager tied to this activity, the tap and see-all
     * handlers, and the premium flag as it stands at this moment.
     */
    private void initAdapters() {
        adapter = new CategoryWiseImageBorderAdapter(Glide.with(this), this::onSelectItem,
                this::onSeeAll, PremiumUserUtil.getStatus(ImageBorderCategoryActivity.this));
        binding.categoryWiseRecyclerView.setAdapter(adapter);
    }

    /**
     * Finds the tapped frame by name in the list for its aspect ratio and copies its fields into
     * MainActivityUpt.Companion before opening the picker. The loops do not stop at a match, so if
     * several entries share a name the last one wins. If none matches, the companion keeps the
     * values it already held and the picker still opens.
     */
    private void onSelectItem(ArrayList<model_for_outer_data> Data, model_for_outer_data model_for_outer_data) {
        String itemName = model_for_outer_data.getItemName();
        // The last three characters of the item name select the aspect-ratio list
        String substring = AppConstant.takeLast(itemName, 3);
        // Example: a name ending in "200" searches Aratio_1_1, "250" searches Aratio_1_2, and
        // "265" searches Aratio_3_4. Any other ending falls through to Aratio_4_2.
        if (substring.equalsIgnoreCase("200")) {
            for (int i = 0; i < AppConstant.Aratio_1_1.size(); i++) {
                if (AppConstant.Aratio_1_1.get(i).getItemName().equals(itemName)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_1_1.get(i).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_1_1.get(i).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_1_1.get(i).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_1_1.get(i).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_1_1.get(i).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_1_1.get(i).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_1_1.get(i).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_1_1.get(i).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_1_1.get(i).getInnerColor());
                    // Each of the four branches sets the type to the same "NG" value, whichever
                    // list matched.
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_1_1.get(i).getInapp());
                }
            }
        } else if (substring.equalsIgnoreCase("250")) {
            for (int i = 0; i < AppConstant.Aratio_1_2.size(); i++) {
                if (AppConstant.Aratio_1_2.get(i).getItemName().equals(itemName)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_1_2.get(i).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_1_2.get(i).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_1_2.get(i).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_1_2.get(i).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_1_2.get(i).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_1_2.get(i).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_1_2.get(i).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_1_2.get(i).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_1_2.get(i).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_1_2.get(i).getInapp());
                }
            }
        } else if (substring.equalsIgnoreCase("265")) {
            for (int i = 0; i < AppConstant.Aratio_3_4.size(); i++) {
                if (AppConstant.Aratio_3_4.get(i).getItemName().equals(itemName)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_3_4.get(i).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_3_4.get(i).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_3_4.get(i).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_3_4.get(i).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_3_4.get(i).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_3_4.get(i).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_3_4.get(i).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_3_4.get(i).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_3_4.get(i).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_3_4.get(i).getInapp());
                }
            }
        } else {
            for (int i = 0; i < AppConstant.Aratio_4_2.size(); i++) {
                if (AppConstant.Aratio_4_2.get(i).getItemName().equals(itemName)) {
                    MainActivityUpt.Companion.setBacurl(AppConstant.Aratio_4_2.get(i).getThumburl());
                    MainActivityUpt.Companion.setInner(AppConstant.Aratio_4_2.get(i).getInner());
                    MainActivityUpt.Companion.setOuter1(AppConstant.Aratio_4_2.get(i).getOuter());
                    MainActivityUpt.Companion.setRadius(AppConstant.Aratio_4_2.get(i).getRadius());
                    MainActivityUpt.Companion.setAlpha(AppConstant.Aratio_4_2.get(i).getAlpha());
                    MainActivityUpt.Companion.setBg(AppConstant.Aratio_4_2.get(i).getBg());
                    MainActivityUpt.Companion.setPattern(AppConstant.Aratio_4_2.get(i).getPattern());
                    MainActivityUpt.Companion.setColor1(AppConstant.Aratio_4_2.get(i).getColor());
                    MainActivityUpt.Companion.setInnercolor(AppConstant.Aratio_4_2.get(i).getInnerColor());
                    MainActivityUpt.Companion.setType("NG");
                    MainActivityUpt.Companion.setInapp(AppConstant.Aratio_4_2.get(i).getInapp());
                }
            }
        }
        // The equal max and min extras make the picker require exactly one image, and the tag
        // value "border" goes along with it.
        Intent intent = new Intent(ImageBorderCategoryActivity.this, MultiCustomGalleryUI.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        intent.putExtra("tagvalue", "border");
        startActivity(intent);
    }

    /**
     * Replaces the shared BorederData contents with this category's frames, each reduced to its
     * thumbnail URL, item name and in-app flag, then opens BorderCollection with the category
     * name. Clearing the list first also drops the entries that onResponse appended for all four
     * ratio lists.
     */
    private void onSeeAll(ArrayList<model_for_outer_data> Data, String category) {
        AppConstant.BorederData.clear();
        for (model_for_outer_data model_for_outer_data : Data) {
            AppConstant.BorederData.add(new FragModel(model_for_outer_data.getThumburl(),
                    model_for_outer_data.getItemName(), model_for_outer_data.getInapp()));
        }
        Intent intent = new Intent(ImageBorderCategoryActivity.this, BorderCollection.class);
        intent.putExtra("catName", category);
        startActivity(intent);
    }

    private void processFramesToCategoryStructure() {
        // The map is seeded with an "Explore" model before any frame is read, so every matched
        // frame can be appended to it below without a presence check.
        Map<String, ImageBorderDataModel> categoryMap = new ConcurrentHashMap<String, ImageBorderDataModel>() {{
            ImageBorderDataModel model1 = new ImageBorderDataModel();
            model1.Data = new ArrayList<>();
            model1.catName = "Explore";
            this.put("Explore", model1);
        }};
        ArrayList<ImageBorderDataModel> dataModels = new ArrayList<>();
        // Frames are grouped by the letter prefix of their pattern name
        final Pattern pattern = Pattern.compile("([a-zA-Z]+)([0-9]+)");
        if (AppConstant.Aratio_1_1 != null) {
            for (model_for_outer_data model_for_outer_data : AppConstant.Aratio_1_1) {
                // matches() needs the whole pattern string to be letters followed by digits. For
                // example, "floral12" gives category "floral", while "floral" or "floral_12" does
                // not match, and that frame is left out of every group, Explore included.
                Matcher matcher = pattern.matcher(model_for_outer_data.getPattern());
                if (matcher.matches()) {
                    String category = matcher.group(1);
                    if (categoryMap.containsKey(category)) {
                        categoryMap.get(category).Data.add(model_for_outer_data);
                    } else {
                        ImageBorderDataModel model = new ImageBorderDataModel();
                        // The new model is put in the map before its Data list exists. The list is
                        // set right after, within this same branch, so it exists before any later
                        // frame can reach it.
                        categoryMap.put(category, model);
                        model.Data = new ArrayList<>();
                        model.Data.add(model_for_outer_data);
                        model.catName = category;
                    }
                    // Explore gathers every matched frame from all four lists, in list order, so
                    // it holds the union of all categories.
                    categoryMap.get("Explore").Data.add(model_for_outer_data);
                }
            }
        }
        if (AppConstant.Aratio_1_2 != null) {
            for (model_for_outer_data model_for_outer_data : AppConstant.Aratio_1_2) {
                Matcher matcher = pattern.matcher(model_for_outer_data.getPattern());
                if (matcher.matches()) {
                    String category = matcher.group(1);
                    if (categoryMap.containsKey(category)) {
                        categoryMap.get(category).Data.add(model_for_outer_data);
                    } else {
                        ImageBorderDataModel model = new ImageBorderDataModel();
                        categoryMap.put(category, model);
                        model.Data = new ArrayList<>();
                        model.Data.add(model_for_outer_data);
                        model.catName = category;
                    }
                    categoryMap.get("Explore").Data.add(model_for_outer_data);
                }
            }
        }
        if (AppConstant.Aratio_3_4 != null) {
            for (model_for_outer_data model_for_outer_data : AppConstant.Aratio_3_4) {
                Matcher matcher = pattern.matcher(model_for_outer_data.getPattern());
                if (matcher.matches()) {
                    String category = matcher.group(1);
                    if (categoryMap.containsKey(category)) {
                        categoryMap.get(category).Data.add(model_for_outer_data);
                    } else {
                        ImageBorderDataModel model = new ImageBorderDataModel();
                        categoryMap.put(category, model);
                        model.Data = new ArrayList<>();
                        model.Data.add(model_for_outer_data);
                        model.catName = category;
                    }
                    categoryMap.get("Explore").Data.add(model_for_outer_data);
                }
            }
        }
        if (AppConstant.Aratio_4_2 != null) {
            for (model_for_outer_data model_for_outer_data : AppConstant.Aratio_4_2) {
                Matcher matcher = pattern.matcher(model_for_outer_data.getPattern());
                if (matcher.matches()) {
                    String category = matcher.group(1);
                    if (categoryMap.containsKey(category)) {
                        categoryMap.get(category).Data.add(model_for_outer_data);
                    } else {
                        ImageBorderDataModel model = new ImageBorderDataModel();
                        categoryMap.put(category, model);
                        model.Data = new ArrayList<>();
                        model.Data.add(model_for_outer_data);
                        model.catName = category;
                    }
                    categoryMap.get("Explore").Data.add(model_for_outer_data);
                }
            }
        }
        // Explore is taken out of the map first so it always leads the list. The remaining keys
        // are sorted by the natural String order, which is case-sensitive: "floral", "Art" and
        // "bold" become "Art", "bold", "floral", because uppercase initials sort before lowercase
        // ones.
        dataModels.add(categoryMap.remove("Explore"));
        ArrayList<String> categories = new ArrayList<>(categoryMap.keySet());
        Collections.sort(categories);
        for (String category : categories) {
            dataModels.add(categoryMap.get(category));
        }
        categoryMap.clear();
        // The grouped list is handed to the adapter together with notifyDataSetChanged as its
        // callback. Only then is the loader stopped and hidden.
        adapter.submitList(dataModels, adapter::notifyDataSetChanged);
        binding.loader.clearAnimation();
        binding.loader.setVisibility(View.GONE);
    }

    private void getFrames() {
        // All four cached lists must be non-null to skip the network, so one null list triggers a
        // full refetch. The lists live in AppConstant, so a later visit to this screen reuses them
        // without a request.
        if (AppConstant.Aratio_1_1 != null && AppConstant.Aratio_1_2 != null && AppConstant.Aratio_3_4 != null && AppConstant.Aratio_4_2 != null) {
            processFramesToCategoryStructure();
        } else {
            RetrofitResponseCallback<VideoArray> callback = new RetrofitResponseCallback<>(this::onResponse);
            // onResponse is the handler for the request sent to the primary server. If that
            // request fails, onResponse sends one more request to the fallback server with the
            // same handler.
            RetrofitClient.getRetrofitInstanceGoDaddy(this).getBorderVideos().enqueue(callback);
        }
    }

    /**
     * Only a null response counts as a failure. The throwable is never read, so the message shown
     * after two failures does not vary with the cause.
     */
    private void onResponse(VideoArray response, Throwable throwable) {
        if (response == null && !isFromAWS) {
            // Retry once with the fallback server
            isFromAWS = true;
            RetrofitResponseCallback<VideoArray> callback = new RetrofitResponseCallback<>(this::onResponse);
            RetrofitClient.getRetrofitInstanceAWS(this).getBorderVideos().enqueue(callback);
        } else if (response == null) {
            // Both servers failed. The flag is reset so the next getFrames starts again from the
            // primary server. The loader is hidden and a message is shown.
            isFromAWS = false;
            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
            Toast.makeText(this, "Unable to load frames. Please check your connection and try again.",
                    Toast.LENGTH_LONG).show();
        } else {
            isFromAWS = false;
            // The ratio_3_2 list from the response is stored in Aratio_3_4, the list that
            // onSelectItem searches for names ending in "265".
            AppConstant.Aratio_1_1 = response.getVideolist().getRatio_1_1();
            AppConstant.Aratio_1_2 = response.getVideolist().getRatio_1_2();
            AppConstant.Aratio_3_4 = response.getVideolist().getRatio_3_2();
            AppConstant.Aratio_4_2 = response.getVideolist().getRatio_4_2();
            // Shuffling works in place on the cached lists, so each successful fetch gives a new
            // frame order inside every category and in Explore. The order of the categories stays
            // alphabetical.
            Collections.shuffle(AppConstant.Aratio_1_1);
            Collections.shuffle(AppConstant.Aratio_1_2);
            Collections.shuffle(AppConstant.Aratio_3_4);
            Collections.shuffle(AppConstant.Aratio_4_2);
            // BorederData is appended to here without being cleared, in the order 1_1, 1_2, 3_4
            // and then 4_2. onSeeAll later clears it and refills it with a single category.
            for (int i = 0; i < AppConstant.Aratio_1_1.size(); i++) {
                AppConstant.BorederData.add(new FragModel(AppConstant.Aratio_1_1.get(i).getThumburl(),
                        AppConstant.Aratio_1_1.get(i).getItemName(), AppConstant.Aratio_1_1.get(i).getInapp()));
            }
            for (int i = 0; i < AppConstant.Aratio_1_2.size(); i++) {
                AppConstant.BorederData.add(new FragModel(AppConstant.Aratio_1_2.get(i).getThumburl(),
                        AppConstant.Aratio_1_2.get(i).getItemName(), AppConstant.Aratio_1_2.get(i).getInapp()));
            }
            for (int i = 0; i < AppConstant.Aratio_3_4.size(); i++) {
                AppConstant.BorederData.add(new FragModel(AppConstant.Aratio_3_4.get(i).getThumburl(),
                        AppConstant.Aratio_3_4.get(i).getItemName(), AppConstant.Aratio_3_4.get(i).getInapp()));
            }
            for (int i = 0; i < AppConstant.Aratio_4_2.size(); i++) {
                AppConstant.BorederData.add(new FragModel(AppConstant.Aratio_4_2.get(i).getThumburl(),
                        AppConstant.Aratio_4_2.get(i).getItemName(), AppConstant.Aratio_4_2.get(i).getInapp()));
            }
            // Once all four lists are set, later getFrames calls take the cached path and skip the
            // network.
            processFramesToCategoryStructure();
        }
    }
}
