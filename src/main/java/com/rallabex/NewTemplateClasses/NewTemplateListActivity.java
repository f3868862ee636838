/*
 * Shows photo-frame templates in five size tabs (All, Portrait, Landscape, Square, Story), fetched
 * from a template service with one retry against a second server when a request fails. onCreate
 * loads the All tab and sets up the ad helper unless the billing preference marks the user as
 * premium. changeClickedImage switches tabs: it reuses a map already loaded for that tab, or
 * requests it and lets the matching response handler fill the map and the shared TemplateAdapter.
 * The chosen template reaches the editor screens through the static model field rather than the
 * Intent, and seeAll hands a sub-category list to SeeAllTemplateActivity the same way. After the
 * All list arrives, font files are downloaded in background tasks and appended to the static
 * fontList, after the system typefaces added in onCreate.
 */
package com.rallabex.NewTemplateClasses;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.homePage.retrofitClasses.RetrofitResponseCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.internal.LinkedTreeMap;
import com.rallabex.HomePageActivity;
import com.rallabex.photoframe.AdController.DynamicAd;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.NewTemplateListActivityBinding;
import com.rallabex.photoframe.magzine_module.NewTestingMaagzineActivity;
import com.rallabex.photoframe.poster.utils.BitmapWork;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.rallabex.photoframe.util.ServerSetting;

public class NewTemplateListActivity extends AppCompatActivity implements DynamicAd.DismissAd, AllCategoryTemplateAdapter.clickOnData {

    private NewTemplateListActivityBinding binding;
    /**
     * Preference file whose "global_billing_lock_bool" flag is read in onCreate, checkForDynamicAd
     * and onResume; true skips the ad helper and hides the premium banner.
     */
    private SharedPreferences global_billing_lock_bool_pref;
    /**
     * Flat list behind the All tab; each successful All response appends to it rather than
     * replacing it.
     */
    private List<TemplateSubCatDetails> templateAllList = new ArrayList<>();
    /**
     * Tag of the selected tab; changeClickedImage ignores a tap whose view tag equals it, so
     * tapping the open tab does nothing.
     */
    private String currentCategory = "All";
    /**
     * Per-size caches keyed by sub-category name; once filled they are reused for the activity's
     * life, so returning to a tab does not fetch again.
     */
    private LinkedTreeMap<String, ArrayList<TemplateSubCatDetails>> portraitList = new LinkedTreeMap<>();
    private LinkedTreeMap<String, ArrayList<TemplateSubCatDetails>> squareList = new LinkedTreeMap<>();
    private LinkedTreeMap<String, ArrayList<TemplateSubCatDetails>> landscapeList = new LinkedTreeMap<>();
    private LinkedTreeMap<String, ArrayList<TemplateSubCatDetails>> storyList = new LinkedTreeMap<>();
    /**
     * Map currently shown by the TemplateAdapter and read by seeAll; changeClickedImage nulls it
     * on every tab change and sets it again only from a filled cache or a response handler.
     */
    private LinkedTreeMap<String, ArrayList<TemplateSubCatDetails>> dataList = null;
    /**
     * The staggered grid serves the All tab and the vertical linear list serves the four size
     * tabs; changeClickedImage swaps them on the same RecyclerView.
     */
    LinearLayoutManager linearLayoutManager;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * One adapter shared by the four size tabs; updateData swaps in the selected map instead of
     * building a new adapter.
     */
    private TemplateAdapter adapter;
    private AllCategoryTemplateAdapter allCategoryTemplateAdapter;
    /**
     * Index bounds-checked against templateAllList by callOnItemClick and onDataClick before they
     * open a template.
     */
    private int clickedPos = 0;
    /**
     * Action resumed by onAdDismissed: "itemClick" opens a template and "backPress" finishes
     * through the superclass back handler.
     */
    private String clickedAction = "itemClick";
    /**
     * Rotation played on the loader view while a request is pending; each handler clears it when
     * it shows data.
     */
    private Animation hyperspaceJumpAnimation;
    /**
     * True while the current request is the retry on the second server; a null response while it
     * is true ends the attempt, so each failure gets one retry. The flag is shared by the handlers
     * of all five tabs.
     */
    private boolean isTemplateFromAWS = false;
    /**
     * Filled by addFont in onCreate and read by loadAllFonts.
     */
    ArrayList<String> allFontLinks;
    /**
     * Static so other screens can read the typefaces; addDefaultFonts and FontDownloadTask only
     * append to it, so each new instance of this activity adds more entries.
     */
    public static ArrayList<Typeface> fontList = new ArrayList<>();

    /**
     * Template handed to the next screen; set just before startActivity in
     * onSelectedCategoryFrame, callOnItemClick and onDataClick.
     */
    public static TemplateSubCatDetails model = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar and keeps the screen awake while templates load.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = NewTemplateListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Kept as a field so checkForDynamicAd and onResume can read the premium flag later.
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);

        // System typefaces go first, so in fontList they take indexes 0 to 7 and downloaded fonts
        // follow.
        addDefaultFonts();

        linearLayoutManager = new LinearLayoutManager(this, linearLayoutManager.VERTICAL, false);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        // The screen opens on the All tab, which uses the two-column grid.
        binding.templateDataRecycler.setLayoutManager(staggeredGridLayoutManager);

        binding.storyImg.setVisibility(View.VISIBLE);

        hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely);

        // Without a connection the All list stays empty and no fonts are downloaded, because
        // loadAllFonts runs only from onAllTemplateResponse.
        if (isInternetConnectionAvailable()) {
            binding.loader.startAnimation(hyperspaceJumpAnimation);

            // The handler treats a null list as a failed request and then retries on the second
            // server.
            TemplateRetrofit.getRetrofitInstanceGoDaddyTemplates(this)
                    .getTemplateList()
                    .enqueue(new RetrofitResponseCallback<>(this::onAllTemplateResponse));
        } else {
            Toast.makeText(this, "No internet connection available!", Toast.LENGTH_SHORT).show();
        }

        // Premium users never get the ad helper created here.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            DynamicAd.getInstance(this, this);
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.premiumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DynamicAd.callInAppActivity(NewTemplateListActivity.this);
            }
        });
        // loadAllFonts reads allFontLinks, so this list has to be filled before the All response
        // is handled.
        addFont();
    }

    /**
     * For a premium user the pending clickedAction runs at once through onAdDismissed; otherwise
     * the ad helper gets the placement name, and the action runs when this activity receives the
     * DismissAd callback.
     */
    private void checkForDynamicAd(String str) {
        if (this.global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            onAdDismissed();
            return;
        }

        DynamicAd.getInstance(this, this).checkAndShowAd(str);
    }

    /**
     * Handles the template list response for the "All" tab.
     *
     * @param response  -> Response Data
     * @param throwable -> Error
     */
    private void onAllTemplateResponse(ArrayList<TemplateResponseData> response, Throwable throwable) {
        // On a failed primary request, retry once against the AWS mirror
        if (response == null && !isTemplateFromAWS) {
            // The flag is set before the retry, so a second null response reaches the final else
            // and stops.
            isTemplateFromAWS = true;
            TemplateRetrofit.getRetrofitInstanceAWSTemplates(this)
                    .getTemplateList()
                    .enqueue(new RetrofitResponseCallback<>(this::onAllTemplateResponse));
            return;
        } else if (response != null) {
            // Reset so the next request, for any tab, starts on the primary server again.
            isTemplateFromAWS = false;

            for (TemplateResponseData templateResponseData : response) {
                for (TemplateResponseData.TemplateSubCategories templateSubCatDetails :
                        templateResponseData.getData()) {
                    ArrayList<TemplateSubCatDetails> tempArrayList =
                            templateSubCatDetails.getData();
                    // Sub-category boundaries are dropped, giving the All tab one flat list.
                    // Shuffling inside the inner loop reorders the whole accumulated list after
                    // each addition, so the final order is random across sub-categories.
                    templateAllList.addAll(tempArrayList);
                    Collections.shuffle(templateAllList);
                }
            }
        } else {
            // Both servers failed: nothing is shown and no fonts are requested.
            isTemplateFromAWS = false;
            return;
        }

        // The adapter already exists when the All tab was shown before, so only its data is
        // replaced.
        if (allCategoryTemplateAdapter != null) {
            allCategoryTemplateAdapter.updateData(templateAllList);
        } else {
            allCategoryTemplateAdapter = new AllCategoryTemplateAdapter(NewTemplateListActivity.this, templateAllList);
            binding.templateDataRecycler.setAdapter(allCategoryTemplateAdapter);
            allCategoryTemplateAdapter.notifyDataSetChanged();
        }

        // The loader is both stopped and hidden so the list underneath is visible.
        binding.loader.clearAnimation();
        binding.loader.setVisibility(View.GONE);

        // Font downloads start only after a successful All response; each call starts 16 tasks.
        loadAllFonts();
    }

    /**
     * Same retry pattern as the All handler, but fills portraitList keyed by sub-category,
     * shuffling each sub-category list in place.
     */
    private void onPortraitTemplateResponse(ArrayList<TemplateResponseData> response,
                                            Throwable throwable) {

        // The response can arrive after the user has left the screen; returning here keeps a
        // closing activity from starting a retry or touching its views.
        if (isFinishing() || isDestroyed())
            return;

        if (response == null && !isTemplateFromAWS) {
            isTemplateFromAWS = true;
            TemplateRetrofit.getRetrofitInstanceAWSTemplates(this)
                    .getTemplateList()
                    .enqueue(new RetrofitResponseCallback<>(this::onPortraitTemplateResponse));
            return;
        } else if (response != null) {
            isTemplateFromAWS = false;

            for (TemplateResponseData templateResponseData : response) {
                for (TemplateResponseData.TemplateSubCategories subCategories :
                        templateResponseData.getData()) {
                    String subCat = subCategories.getSubCategory();
                    ArrayList<TemplateSubCatDetails> givenList =
                            subCategories.getData();
                    Collections.shuffle(givenList);
                    // put replaces an existing key, so if the response names a sub-category twice,
                    // only its last list is kept.
                    portraitList.put(subCat, givenList);
                }
            }
        } else {
            isTemplateFromAWS = false;
            return;
        }

        // seeAll now reads from the portrait map.
        dataList = portraitList;

        // The view work runs on the UI thread and checks for a closing activity a second time
        // before touching views.
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed())
                return;

            // A request manager tied to this activity, so Glide loads for the list follow its
            // lifecycle.
            RequestManager requestManager = Glide.with(NewTemplateListActivity.this);
            if (adapter != null) {
                adapter.updateData(portraitList);
            } else {
                adapter = new TemplateAdapter(NewTemplateListActivity.this,
                        portraitList,
                        requestManager,
                        NewTemplateListActivity.this::onSelectedCategoryFrame,
                        NewTemplateListActivity.this::seeAll,
                        PremiumUserUtil.getStatus(NewTemplateListActivity.this));
                binding.templateDataRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
        });
    }

    /**
     * Same flow as the portrait handler, filling squareList, but without the closing-activity
     * checks and with views updated directly.
     */
    private void onSquareTemplateResponse(ArrayList<TemplateResponseData> response,
                                          Throwable throwable) {

        if (response == null && !isTemplateFromAWS) {
            isTemplateFromAWS = true;
            TemplateRetrofit.getRetrofitInstanceAWSTemplates(this)
                    .getTemplateList()
                    .enqueue(new RetrofitResponseCallback<>(this::onSquareTemplateResponse));
            return;
        } else if (response != null) {
            isTemplateFromAWS = false;

            for (TemplateResponseData templateResponseData : response) {
                for (TemplateResponseData.TemplateSubCategories subCategories :
                        templateResponseData.getData()) {
                    String subCat = subCategories.getSubCategory();
                    ArrayList<TemplateSubCatDetails> givenList =
                            subCategories.getData();
                    Collections.shuffle(givenList);
                    squareList.put(subCat, givenList);

                    // dataList ends as squareList once any sub-category is read; with an empty
                    // response it keeps the null set by changeClickedImage.
                    if (dataList != null)
                        dataList = null;

                    dataList = squareList;
                }
            }
        } else {
            isTemplateFromAWS = false;
            return;
        }

        // The shared adapter may still hold another tab's map; updateData replaces it with the
        // square map.
        if (adapter != null) {
            adapter.updateData(squareList);
        } else {
            adapter = new TemplateAdapter(NewTemplateListActivity.this,
                    squareList,
                    Glide.with(NewTemplateListActivity.this),
                    NewTemplateListActivity.this::onSelectedCategoryFrame,
                    NewTemplateListActivity.this::seeAll,
                    PremiumUserUtil.getStatus(NewTemplateListActivity.this));
            binding.templateDataRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        binding.loader.clearAnimation();
        binding.loader.setVisibility(View.GONE);
    }

    /**
     * Same flow as the square handler, filling landscapeList and pointing dataList at it.
     */
    private void onLandscapeTemplateResponse(ArrayList<TemplateResponseData> response,
                                             Throwable throwable) {

        if (response == null && !isTemplateFromAWS) {
            isTemplateFromAWS = true;
            TemplateRetrofit.getRetrofitInstanceAWSTemplates(this)
                    .getTemplateList()
                    .enqueue(new RetrofitResponseCallback<>(this::onLandscapeTemplateResponse));
            return;
        } else if (response != null) {
            isTemplateFromAWS = false;

            for (TemplateResponseData templateResponseData : response) {
                for (TemplateResponseData.TemplateSubCategories subCategories :
                        templateResponseData.getData()) {
                    String subCat = subCategories.getSubCategory();
                    ArrayList<TemplateSubCatDetails> givenList =
                            subCategories.getData();
                    Collections.shuffle(givenList);
                    // A repeated sub-category name overwrites the earlier list in the map.
                    landscapeList.put(subCat, givenList);

                    if (dataList != null)
                        dataList = null;

                    dataList = landscapeList;
                }
            }
        } else {
            isTemplateFromAWS = false;
            return;
        }

        // The shared adapter is reused, so switching between size tabs only changes its map.
        if (adapter != null) {
            adapter.updateData(landscapeList);
        } else {
            adapter = new TemplateAdapter(NewTemplateListActivity.this,
                    landscapeList,
                    Glide.with(NewTemplateListActivity.this),
                    NewTemplateListActivity.this::onSelectedCategoryFrame,
                    NewTemplateListActivity.this::seeAll,
                    PremiumUserUtil.getStatus(NewTemplateListActivity.this));
            binding.templateDataRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        binding.loader.clearAnimation();
        binding.loader.setVisibility(View.GONE);
    }

    /**
     * Same flow as the square handler, filling storyList and pointing dataList at it.
     */
    private void onStoryTemplateResponse(ArrayList<TemplateResponseData> response,
                                         Throwable throwable) {

        if (response == null && !isTemplateFromAWS) {
            isTemplateFromAWS = true;
            TemplateRetrofit.getRetrofitInstanceAWSTemplates(this)
                    .getTemplateList()
                    .enqueue(new RetrofitResponseCallback<>(this::onStoryTemplateResponse));
            return;
        } else if (response != null) {
            isTemplateFromAWS = false;

            for (TemplateResponseData templateResponseData : response) {
                for (TemplateResponseData.TemplateSubCategories subCategories :
                        templateResponseData.getData()) {
                    String subCat = subCategories.getSubCategory();
                    ArrayList<TemplateSubCatDetails> givenList =
                            subCategories.getData();
                    Collections.shuffle(givenList);
                    // Stories are grouped by sub-category name, and each name becomes one row of
                    // the shared adapter's map.
                    storyList.put(subCat, givenList);

                    if (dataList != null)
                        dataList = null;

                    dataList = storyList;
                }
            }
        } else {
            isTemplateFromAWS = false;
            return;
        }

        // The shared adapter may still hold another size tab's map; updateData replaces it with
        // the story map.
        if (adapter != null) {
            adapter.updateData(storyList);
        } else {
            adapter = new TemplateAdapter(NewTemplateListActivity.this,
                    storyList,
                    Glide.with(NewTemplateListActivity.this),
                    NewTemplateListActivity.this::onSelectedCategoryFrame,
                    NewTemplateListActivity.this::seeAll,
                    PremiumUserUtil.getStatus(NewTemplateListActivity.this));
            binding.templateDataRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        binding.loader.clearAnimation();
        binding.loader.setVisibility(View.GONE);
    }

    /**
     * getActiveNetworkInfo returns null with no active network; a connecting network also counts,
     * so a request can still fail and fall back to the retry logic.
     */
    private boolean isInternetConnectionAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * Tab click handler; the tapped view's tag must be one of "All", "Portrait", "Landscape",
     * "Square" or "Story".
     */
    public void changeClickedImage(View view) {

        if (!currentCategory.equals(view.getTag())) {
            // Every icon is reset to its unselected drawable, and then the matching branch marks
            // the chosen one.
            binding.allsizeImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_allsizes));
            binding.portraitImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_portrait));
            binding.landscapeImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_landscape));
            binding.squareImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_square));
            binding.storyImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_story));

            // Cleared so the display block at the end runs only when a cached map exists for the
            // new tab.
            if (dataList != null)
                dataList = null;

            if (view.getTag().equals("All")) {
                currentCategory = "All";

                binding.allsizeImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.llsize_selected));

                // The All tab has its own adapter and grid, and dataList stays null, so the
                // display block at the end is skipped.
                if (templateAllList != null && !templateAllList.isEmpty()) {
                    binding.templateDataRecycler.setLayoutManager(staggeredGridLayoutManager);
                    if (allCategoryTemplateAdapter != null) {
                        allCategoryTemplateAdapter.updateData(templateAllList);
                    } else {
                        allCategoryTemplateAdapter = new AllCategoryTemplateAdapter(NewTemplateListActivity.this, templateAllList);
                    }
                    // setAdapter is needed even for a reused adapter, because a size tab may have
                    // installed the TemplateAdapter in the meantime.
                    binding.templateDataRecycler.setAdapter(allCategoryTemplateAdapter);
                    allCategoryTemplateAdapter.notifyDataSetChanged();
                } else {
                    if (isInternetConnectionAvailable()) {
                        binding.loader.startAnimation(hyperspaceJumpAnimation);

                        TemplateRetrofit.getRetrofitInstanceGoDaddyTemplates(this)
                                .getTemplateList()
                                .enqueue(new RetrofitResponseCallback<>(this::onAllTemplateResponse));
                    } else {
                        Toast.makeText(this, "No internet connection available!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (view.getTag().equals("Portrait")) {
                currentCategory = "Portrait";

                binding.templateDataRecycler.setLayoutManager(linearLayoutManager);
                binding.portraitImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.portrait_selected));

                // A filled cache is shown at once; otherwise the fetch is enqueued and
                // onPortraitTemplateResponse fills the map and the adapter later.
                if (portraitList != null && !portraitList.isEmpty()) {
                    dataList = portraitList;
                } else {
                    if (isInternetConnectionAvailable()) {
                        binding.loader.startAnimation(hyperspaceJumpAnimation);

                        TemplateRetrofit.getRetrofitInstanceGoDaddyTemplates(this)
                                .getPortraitTemplates()
                                .enqueue(new RetrofitResponseCallback<>(this::onPortraitTemplateResponse));
                    } else {
                        Toast.makeText(this, "No internet connection available!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (view.getTag().equals("Landscape")) {
                currentCategory = "Landscape";

                // The layout manager is set before any data arrives, so a pending fetch shows an
                // empty linear list under the loader.
                binding.templateDataRecycler.setLayoutManager(linearLayoutManager);
                binding.landscapeImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.landscape_selected));

                if (landscapeList != null && !landscapeList.isEmpty()) {
                    dataList = landscapeList;
                } else {
                    if (isInternetConnectionAvailable()) {
                        binding.loader.startAnimation(hyperspaceJumpAnimation);

                        TemplateRetrofit.getRetrofitInstanceGoDaddyTemplates(this)
                                .getLandscapeTemplates()
                                .enqueue(new RetrofitResponseCallback<>(this::onLandscapeTemplateResponse));
                    } else {
                        Toast.makeText(this, "No internet connection available!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (view.getTag().equals("Square")) {
                currentCategory = "Square";

                binding.templateDataRecycler.setLayoutManager(linearLayoutManager);
                binding.squareImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.square_selected));

                // An empty cache leaves dataList null, so nothing is shown until
                // onSquareTemplateResponse runs.
                if (squareList != null && !squareList.isEmpty()) {
                    dataList = squareList;
                } else {
                    if (isInternetConnectionAvailable()) {
                        binding.loader.startAnimation(hyperspaceJumpAnimation);

                        TemplateRetrofit.getRetrofitInstanceGoDaddyTemplates(this)
                                .getSquareTemplates()
                                .enqueue(new RetrofitResponseCallback<>(this::onSquareTemplateResponse));
                    } else {
                        Toast.makeText(this, "No internet connection available!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (view.getTag().equals("Story")) {
                currentCategory = "Story";

                binding.templateDataRecycler.setLayoutManager(linearLayoutManager);
                binding.storyImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_story_selected));

                // Same cache-or-fetch choice as the other size tabs, with onStoryTemplateResponse
                // as the handler.
                if (storyList != null && !storyList.isEmpty()) {
                    dataList = storyList;
                } else {
                    if (isInternetConnectionAvailable()) {
                        binding.loader.startAnimation(hyperspaceJumpAnimation);

                        TemplateRetrofit.getRetrofitInstanceGoDaddyTemplates(this)
                                .getStoryTemplates()
                                .enqueue(new RetrofitResponseCallback<>(this::onStoryTemplateResponse));
                    } else {
                        Toast.makeText(this, "No internet connection available!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // This block shows only cached data. Example: the first tap on Square finds squareList
            // empty, enqueues the request and leaves dataList null, so the block is skipped; a
            // later tap sets dataList to squareList and calls updateData.
            if (dataList != null && !dataList.isEmpty()) {
                if (adapter != null) {
                    adapter.updateData(dataList);
                } else {
                    adapter = new TemplateAdapter(NewTemplateListActivity.this,
                            dataList,
                            Glide.with(NewTemplateListActivity.this),
                            NewTemplateListActivity.this::onSelectedCategoryFrame,
                            NewTemplateListActivity.this::seeAll,
                            PremiumUserUtil.getStatus(NewTemplateListActivity.this));
                }
                // Reattached because the All tab may have replaced it with
                // AllCategoryTemplateAdapter.
                binding.templateDataRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Item click handler given to TemplateAdapter; a null item is ignored.
     */
    private void onSelectedCategoryFrame(TemplateSubCatDetails templateSubCatDetails) {
        if (templateSubCatDetails != null) {
            if (model != null)
                model = null;

            model = templateSubCatDetails;
            // The editor is chosen by a case-sensitive check for "Magazine" in the main image
            // string; anything else opens NewTemplateMainActivity.
            if (templateSubCatDetails.getMainImage().contains("Magazine")) {
                startActivity(new Intent(NewTemplateListActivity.this, NewTestingMaagzineActivity.class));
            } else {
                startActivity(new Intent(NewTemplateListActivity.this, NewTemplateMainActivity.class));
            }
        }
    }

    @Override
    public void onAdDismissed() {
        // Any clickedAction other than these two values does nothing.
        if (clickedAction.equalsIgnoreCase("itemClick")) {
            callOnItemClick();
        } else if (clickedAction.equalsIgnoreCase("backPress")) {
            // Calls the superclass handler directly, because this class's onBackPressed would
            // route back into checkForDynamicAd.
            super.onBackPressed();
        }
    }

    /**
     * Reads the entry at clickedPosition, as recorded by onDataClick, into model and opens
     * NewTemplateMainActivity.
     */
    private void callOnItemClick() {
        if (templateAllList != null && !templateAllList.isEmpty() &&
                templateAllList.size() > clickedPos &&
                templateAllList.get(clickedPos) != null) {

            if (model != null)
                model = null;

            model = templateAllList.get(clickedPosition);

            startActivity(new Intent(NewTemplateListActivity.this, NewTemplateMainActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick or a result without a data Uri is ignored.
        if (resultCode != RESULT_OK || intent == null || intent.getData() == null) {
            return;
        }
        Uri data = intent.getData();
        ContentResolver contentResolver = getContentResolver();
        Bitmap bitmap = null;
        try {
            // ImageDecoder is available only from API 28, so older devices decode through
            // MediaStore.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data);
            } else {
                bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, data));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (bitmap != null) {
                // The bitmap is passed to the magazine screen through a static field rather than
                // the Intent.
                BitmapWork.takeBitmap = bitmap;
                startActivity(new Intent(NewTemplateListActivity.this, NewTestingMaagzineActivity.class));
            } else {
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Set by onDataClick and read by callOnItemClick.
     */
    private int clickedPosition = 0;

    @Override
    public void onDataClick(int position) {
        clickedPosition = position;
        if (templateAllList != null && !templateAllList.isEmpty() &&
                templateAllList.size() > clickedPos &&
                templateAllList.get(clickedPos) != null) {

            if (model != null)
                model = null;

            model = templateAllList.get(position);

            startActivity(new Intent(NewTemplateListActivity.this, NewTemplateMainActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Recorded first, so onAdDismissed finishes the activity once the ad flow ends.
        clickedAction = "backPress";
        checkForDynamicAd("TemplateCategoryActivity_Back_Button_Click");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is rechecked on each resume, so a purchase made on another screen hides it on
        // return.
        if (global_billing_lock_bool_pref != null && binding != null) {
            if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                binding.premiumLayout.setVisibility(View.GONE);
            } else {
                binding.premiumLayout.setVisibility(View.VISIBLE);
            }
        }

        // Runs the pending action as if an ad had just been dismissed, then clears the flag so
        // this happens once per return.
        if (HomePageActivity.fromPersonalizedAd) {
            onAdDismissed();
            HomePageActivity.fromPersonalizedAd = false;
        }

    }

    private void addDefaultFonts() {
        // Generic family names; Typeface.create with a family name returns the matching system
        // typeface, or the default one when the name is unknown.
        String[] systemFonts = {
                "sans-serif",
                "sans-serif-light",
                "sans-serif-condensed",
                "serif",
                "monospace",
                "cursive",
                "sans-serif-thin",
                "sans-serif-medium"
        };

        for (String fontName : systemFonts) {
            applyFont(fontName);
        }
    }

    private void applyFont(String fontName) {
        Typeface typeface = Typeface.create(fontName, Typeface.NORMAL);
        fontList.add(typeface);
    }

    /**
     * Called by TemplateAdapter with a sub-category key; a key missing from dataList passes null
     * to SeeAllTemplateActivity.
     */
    public void seeAll(String key) {
        if (dataList != null && !dataList.isEmpty()) {
            // seeAllList references a list held in dataList, so it is replaced rather than cleared
            SeeAllTemplateActivity.seeAllList = dataList.get(key);
            startActivity(new Intent(this, SeeAllTemplateActivity.class));
        }
    }

    /**
     * doInBackground runs on a worker thread and onPostExecute on the main thread, so fontList is
     * only appended to on the main thread. Tasks started with execute run one at a time, so fonts
     * arrive in link order.
     */
    public class FontDownloadTask extends AsyncTask<String, Integer, Typeface> {

        private Context context;
        /**
         * Set in doInBackground and read in onPostExecute of the same task instance.
         */
        private File file;

        public FontDownloadTask(Context context) {
            this.context = context;
        }

        @Override
        protected Typeface doInBackground(String... urls) {
            String fontUrl = urls[0];
            HttpURLConnection connection = null;
            try {
                URL url = new URL(ServerSetting.url(fontUrl));
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // A non-200 status returns null before any file is created, so onPostExecute adds
                // nothing and has nothing to delete.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }

                // Each task writes its own cache file.
                file = File.createTempFile("downloaded_font", ".ttf", context.getCacheDir());
                // try-with-resources closes both streams before Typeface.createFromFile reads the
                // file.
                try (InputStream input = connection.getInputStream(); FileOutputStream output = new FileOutputStream(file)) {
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = input.read(buffer)) > 0) {
                        output.write(buffer, 0, bytesRead);
                    }
                }

                return Typeface.createFromFile(file);

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                // Runs on every path, including the early null return.
                if (connection != null) connection.disconnect();
            }
        }

        @Override
        protected void onPostExecute(Typeface tf) {
            // Failed downloads leave no gap, so a font's index depends on how many earlier ones
            // succeeded. Example: if the second link fails, the third font takes index 9, right
            // after the first download at index 8.
            if (tf != null) {
                fontList.add(tf);
            }
            // Clean up temporary file
            File tempFile = file;
            // The file is deleted only after the typeface has been created from it.
            if (tempFile != null && tempFile.exists()) {
                if (!tempFile.delete()) {
                    Log.w("FontDownloadTask", "Temporary font file could not be deleted");
                }
            }
        }
    }

    /**
     * Only fills the list; downloading starts in loadAllFonts after the All response.
     */
    private void addFont() {

        allFontLinks = new ArrayList<>();
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/AustraliaCustom.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/LouisGeorgeCafe.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/Rochaline-Regular.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/GreatVibes-Regular.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/Oswald-Bold.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/ChunkFive-Regular.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/BirdsofParadise-PersonaluseOnly.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/Cormorant-SemiBold.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/AbrilFatface-Regular.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/OpenSans.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/Montserrat-Black.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/Moonshiner-Regular.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/Moonshiner-Regular.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/ChunkFive-Roman.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/CentialScript.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/TypoSlabInlineDemo.ttf");
        allFontLinks.add("http://templates.example/Data/EveryWhere/Templates/Font/NewYork.ttf");

    }

    private void loadAllFonts() {
        // Indexes 0 to 15 are read, so allFontLinks must hold at least 16 entries, or get throws
        // IndexOutOfBoundsException.
        int length = 16;
        for (int i = 0; i < length; i++) {
            // A new task for each link, since an AsyncTask instance can be executed only once.
            FontDownloadTask downloadTask = new FontDownloadTask(this);
            downloadTask.execute(allFontLinks.get(i));
        }
    }
}
