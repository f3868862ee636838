/*
 * Builds a shape collage from the images in CreativeRandom_Fragment.colllageList and lets the user
 * restyle the background behind it. The selected shape's coordinates and the accuracy, max-size
 * and padding seekbar values go to CollageCoordinateSystem.composeImages, and the result is shown
 * in a ZoomView. Every regeneration runs between preGeneration and postGeneration, which lock the
 * controls and show, then dismiss, a wait dialog. One RecyclerView is switched between the shapes,
 * background, colour and pattern adapters. The background and pattern adapters exist only after
 * their network requests return. Picks arrive through the adapter callback interfaces and are
 * drawn into the container, with a crossfade from the previous image and an unblurred copy kept
 * for the blur slider.
 */
package com.NortaNex.collage.shapeCollageEditActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.NortaNex.PremiumUserUtil;
import com.oblalia.shapecollagesdk.ShapeCollageDataModel;
import com.NortaNex.collage.retrofitClasses.RetrofitClient;
import com.NortaNex.collage.retrofitClasses.RetrofitResponseCallback;
import com.NortaNex.collage.shapeCollageEditActivity.adapters.ShapesAdapter;
import com.NortaNex.collage.shapeCollageEditActivity.businessLogic.BitmapUtil;
import com.NortaNex.collage.shapeCollageEditActivity.businessLogic.CollageCoordinateSystem;
import com.NortaNex.collage.shapeCollageEditActivity.listeners.SeekbarChangeListeners;
import com.NortaNex.collage.shapeCollageEditActivity.listeners.ShowHideAnimationListener;
import com.NortaNex.inapp.InAppMainActivity;
import com.NortaNex.removeBackground.dataModels.BackgroundDataModelForShapeCollage;
import com.bumptech.glide.Glide;
import com.dormemex.croppr.FrameTransferData;
import com.dormemex.croppr.SaveActivity;
import com.custom.frame.collage.Controller;
import com.custom.frame.collage.SingleBackgroundItem;
import com.bramerel.basic.TransferData;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.RetroModel.Response.PatternResponse;
import com.rallabex.photoframe.Retrofit.Api;
import com.rallabex.photoframe.adapter.Adapterfreestyle;
import com.rallabex.photoframe.adapter.ForeGroundPFPAdapter;
import com.rallabex.photoframe.classes.MultiCustomGalleryUI;
import com.rallabex.photoframe.custom.Adapter.ColorAdapterFreeStyle;
import com.rallabex.photoframe.custom.CreativeRandom_Fragment;
import com.rallabex.photoframe.custom.ZoomView;
import com.rallabex.photoframe.databinding.ActivityShapeCollageBinding;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.ApplyHue;
import com.rallabex.photoframe.util.GeneralDialog;
import com.dormemex.croppr.Snippet;
import com.rallabex.photoframe.util.WaitDialogue_x;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The implemented interfaces are the callbacks of the pattern, background-image and colour
 * adapters, each of which is built with this activity as its listener, so every background choice
 * comes back into one of the overrides at the bottom.
 */
public class ShapeCollageActivity extends AppCompatActivity implements
        ForeGroundPFPAdapter.SelectFore,
        ForeGroundPFPAdapter.SettingFore,
        Adapterfreestyle.ClickListener,
        Adapterfreestyle.SettingFore,
        ColorAdapterFreeStyle.ClickListener {
    /**
     * Reset value for the padding seekbar, applied by refreshPadding before regenerating.
     */
    public static final int defaultPadding = 15;
    public static final int defaultMaxSize = 3;
    public static final int defaultAccuracy = 3;
    /**
     * Shape list shared statically and submitted unchanged to ShapesAdapter in initAdapters.
     */
    public static ArrayList<ShapeCollageDataModel> all;
    /**
     * Currently chosen shape, shared statically; operateImage dereferences it, so it must be set
     * before this activity generates its first collage in onCreate.
     */
    public static ShapeCollageDataModel selected;
    public ArrayList<SingleBackgroundItem> bgImagedetailList;
    public ArrayList<PatternResponse.PatternSubcategory> PatternData = new ArrayList<>();
    /**
     * A single worker thread, so pattern downloads queued by choosefore and ChangeBackBitmap run
     * one after another and apply in the order they were picked.
     */
    private final ExecutorService executorService = Executors.newFixedThreadPool(1);
    private ActivityShapeCollageBinding binding;
    private Dialog waitDialog;
    private CollageCoordinateSystem collageCoordinateSystem;
    /**
     * Latest composed collage, handed to the ZoomView each time operateImage finishes.
     */
    private Bitmap collageBitmap;

    private ShapesAdapter shapesAdaper;
    private ForeGroundPFPAdapter patternAdapter;

    private ColorAdapterFreeStyle colorAdapter;
    private Adapterfreestyle backgroundAdapter;

    /**
     * Bound to the main looper; it carries view updates from operateImage and the executor back to
     * the UI thread.
     */
    private Handler handler;
    /**
     * These two Animation objects are shared by several views, which is why listeners set on them
     * are cleared once they have fired.
     */
    private Animation show;
    private Animation hide;
    /**
     * Created lazily by the first composition in operateImage and reused afterwards.
     */
    private ZoomView zm;
    /**
     * Unblurred copy of the current image background that applyBlur always starts from. It is null
     * when the background is a colour or cleared, and then the blur slider does nothing.
     */
    private Bitmap currentBlur;
    /**
     * Highlight icon of the active bottom-bar tab; each tab hides the previous one before showing
     * its own.
     */
    private ImageView currentControlSelected;
    /**
     * Last image background. It becomes the first layer of the next crossfade.
     */
    private Bitmap previousBitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the window content secure, so screenshots are blocked and the content
        // is not shown on non-secure displays.
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);

        binding = ActivityShapeCollageBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Animations are loaded before anything that might use show or hide, and initVariables
        // needs the binding already inflated because preGeneration touches its views.
        initializeAnimations();
        initVariables();
        initAdapters();

        initSeekbarListeners();
        getPatternFromAPI();

        Log.d("testing", Controller.getAvalueBgMatch());
        // Requests the background-image list for the key held by Controller; the reply reaches
        // onReceiveBackgroundData, which builds backgroundAdapter.
        RetrofitClient
                .getRetrofitInstanceGodaddy(this)
                .getBackgroundData(Controller.getAvalueBgMatch())
                .enqueue(new RetrofitResponseCallback<>(this::onReceiveBackgroundData));

        initSeekbarListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the premium state on return, for example after InAppMainActivity, so a
        // purchase reveals the Next button.
        updateNextBtn();
    }

    @Override
    protected void onDestroy() {
        // Stops the executor from taking new pattern tasks; tasks already queued still run.
        executorService.shutdown();
        super.onDestroy();
    }

    private void initVariables() {
        // The wait dialog and locked controls come first, because operateImage ends with
        // postGeneration, which dismisses waitDialog and assumes it exists.
        preGeneration();
        collageCoordinateSystem = new CollageCoordinateSystem();
        handler = new Handler(getMainLooper());
        new Thread(this::operateImage).run();
    }

    private void initAdapters() {
        binding.collageShapeRecyclerView.setHasFixedSize(true);
        shapesAdaper = new ShapesAdapter(this::onShapeSelect, Glide.with(this));
        // The adapter is attached only once the list has been submitted, so the RecyclerView never
        // shows an empty shapes adapter first.
        shapesAdaper.submitList(all, () -> binding.collageShapeRecyclerView.setAdapter(shapesAdaper));
        colorAdapter = new ColorAdapterFreeStyle(this);
    }

    private void initializeAnimations() {
        hide = AnimationUtils.loadAnimation(this, R.anim.up_to_down);
        show = AnimationUtils.loadAnimation(this, R.anim.animatin_down_to_up);
    }

    private void initSeekbarListeners() {
        // Each of the three generation seekbars rebuilds the collage with the same lock, compose
        // and unlock sequence as a shape pick.
        binding.maxSizeSeekbar.setOnSeekBarChangeListener(new SeekbarChangeListeners(progress -> {
            preGeneration();
            new Thread(this::operateImage).run();
        }, null, null));
        binding.paddingSeekbar.setOnSeekBarChangeListener(new SeekbarChangeListeners(progress -> {
            preGeneration();
            new Thread(this::operateImage).run();
        }, null, null));
        binding.accuracySeekbar.setOnSeekBarChangeListener(new SeekbarChangeListeners(progress -> {
            preGeneration();
            new Thread(this::operateImage).run();
        }, null, null));

        // Hue reacts through the third listener slot and blur through the first; the collage
        // seekbars use the first slot as well.
        binding.backhue.setOnSeekBarChangeListener(new SeekbarChangeListeners(null, null, this::applyhue));
        binding.backblur.setOnSeekBarChangeListener(new SeekbarChangeListeners(this::applyBlur, null, null));
    }

    private void addZoomView() {
        zm = new ZoomView(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        zm.setLayoutParams(lp);
        // The ZoomView is filled with the collage that was just composed, so this runs only after
        // collageBitmap has been set.
        zm.setUserImage(collageBitmap);

        binding.container.addView(zm);
        binding.container.invalidate();
    }

    private void onReceiveBackgroundData(BackgroundDataModelForShapeCollage data, Throwable err) {
        // A failed request leaves backgroundAdapter null, and onBackgroundFrameClick then does
        // nothing; the error is not used.
        if (data == null) return;
        // Kept alongside the adapter because ChangeBackBitmap looks up items by the same position
        // the adapter reports.
        bgImagedetailList = data.ImageArray;
        backgroundAdapter = new Adapterfreestyle(this, this, data.ImageArray, "NEW");
    }

    public void showExitDialog(View view) {

        Dialog dialog = new Dialog(ShapeCollageActivity.this);
        dialog.setContentView(com.smart.room.R.layout.progress_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView no = dialog.findViewById(com.smart.room.R.id.no);
        TextView yes = dialog.findViewById(com.smart.room.R.id.yes);

        no.setOnClickListener(view1 -> dialog.dismiss());
        // Confirming exit clears the statics shared with other screens (collage image list, erase
        // and background-edit state) before finishing, so the next session starts empty.
        yes.setOnClickListener(view12 -> {
            CreativeRandom_Fragment.colllageList.clear();
            BitmapWork.BgLastEditBitmap.clear();
            BitmapWork.BitForErase = null;
            BitmapWork.Selectedposition = 0;
            // Files directly inside Pictures/PhotoBgRemover are deleted one by one. File.delete
            // does not remove a non-empty subfolder, and a null list() result simply skips the
            // loop.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");

            if (file.isDirectory()) {
                String[] children = file.list();
                for (int i = 0; i < (children != null ? children.length : 0); i++) {
                    new File(file, children[i]).delete();
                }
            }

            finish();
            dialog.dismiss();
        });

        dialog.show();

    }

    public void onPosterClick(View view) {

        // Each tab handler follows the same steps: show the bottom bar, close the other panels,
        // hide the previous tab highlight, then load its adapter into the shared RecyclerView and
        // set the header and highlight.
        showRlBottomOptionIfNotVisisble();
        if (binding.editSeekbarsLayout.getVisibility() == View.VISIBLE) {
            binding.editSeekbarsLayout.setVisibility(View.GONE);
        }
        if (currentControlSelected != null) currentControlSelected.setVisibility(View.GONE);

        binding.collageShapeRecyclerView.startAnimation(show);
        // The listener makes the list visible when the animation ends and then detaches itself.
        // Without that, the shared show animation would run it again for whatever view animates
        // next.
        binding.collageShapeRecyclerView.getAnimation().setAnimationListener(new ShowHideAnimationListener(null, animation -> {
            binding.collageShapeRecyclerView.setVisibility(View.VISIBLE);
            binding.collageShapeRecyclerView.getAnimation().setAnimationListener(null);
        }, null));

        binding.collageShapeRecyclerView.setAdapter(shapesAdaper);
        binding.headertext.setText("Shapes");
        binding.ivposterS.setVisibility(View.VISIBLE);
        currentControlSelected = binding.ivposterS;
    }

    public void onBackgroundFrameClick(View view) {
        // Stays inert until the background list has arrived from the network.
        if (backgroundAdapter == null) return;
        showRlBottomOptionIfNotVisisble();
        if (binding.editSeekbarsLayout.getVisibility() == View.VISIBLE) {
            binding.editSeekbarsLayout.setVisibility(View.GONE);
        }
        if (currentControlSelected != null) currentControlSelected.setVisibility(View.GONE);

        binding.collageShapeRecyclerView.startAnimation(show);
        binding.collageShapeRecyclerView.getAnimation().setAnimationListener(new ShowHideAnimationListener(null, animation -> {
            binding.collageShapeRecyclerView.setVisibility(View.VISIBLE);
            binding.collageShapeRecyclerView.getAnimation().setAnimationListener(null);
        }, null));

        binding.collageShapeRecyclerView.setAdapter(backgroundAdapter);
        binding.headertext.setText("Backgrounds");
        binding.ivbgS.setVisibility(View.VISIBLE);
        currentControlSelected = binding.ivbgS;
    }

    public void onBackgroundColorClick(View view) {
        // colorAdapter is built in initAdapters, so the guard only matters if this is called
        // before onCreate finishes.
        if (colorAdapter == null) return;
        showRlBottomOptionIfNotVisisble();
        if (binding.editSeekbarsLayout.getVisibility() == View.VISIBLE) {
            binding.editSeekbarsLayout.setVisibility(View.GONE);
        }
        if (currentControlSelected != null) currentControlSelected.setVisibility(View.GONE);

        binding.collageShapeRecyclerView.startAnimation(show);
        binding.collageShapeRecyclerView.getAnimation().setAnimationListener(new ShowHideAnimationListener(null, animation -> {
            binding.collageShapeRecyclerView.setVisibility(View.VISIBLE);
            binding.collageShapeRecyclerView.getAnimation().setAnimationListener(null);
        }, null));

        binding.collageShapeRecyclerView.setAdapter(colorAdapter);
        binding.headertext.setText("Colors");
        binding.ivcolorS.setVisibility(View.VISIBLE);
        currentControlSelected = binding.ivcolorS;
    }

    public void onPatternClick(View view) {
        // Inert until getPatternFromAPI has built the adapter; unlike the other tabs, this one
        // shows the list without an animation.
        if (patternAdapter == null) return;

        showRlBottomOptionIfNotVisisble();

        if (currentControlSelected != null) currentControlSelected.setVisibility(View.GONE);

        if (binding.editSeekbarsLayout.getVisibility() == View.VISIBLE) {
            binding.editSeekbarsLayout.setVisibility(View.GONE);
        }
        binding.headertext.setText("Patterns");
        binding.ivpatternS.setVisibility(View.VISIBLE);
        currentControlSelected = binding.ivpatternS;
        if (binding.collageShapeRecyclerView.getVisibility() == View.GONE) {
            binding.collageShapeRecyclerView.setVisibility(View.VISIBLE);
        }
        binding.collageShapeRecyclerView.setAdapter(patternAdapter);
    }

    public void onEditClick(View view) {
        showRlBottomOptionIfNotVisisble();
        // The Edit tab swaps the item list for the seekbar panel, so only one of the two is ever
        // shown here.
        if (binding.collageShapeRecyclerView.getVisibility() == View.VISIBLE) {
            binding.collageShapeRecyclerView.setVisibility(View.GONE);
        }
        if (currentControlSelected != null) currentControlSelected.setVisibility(View.GONE);

        binding.editSeekbarsLayout.setVisibility(View.VISIBLE);
        binding.headertext.setText("Edit");
        binding.iveditS.setVisibility(View.VISIBLE);
        currentControlSelected = binding.iveditS;
    }

    public void onCancelClick(View view) {

        // Cancel steps back one level. If the hue/blur panel is open, it closes and the item list
        // returns; otherwise the whole bottom bar slides away.
        if (binding.rlbgseekll.getVisibility() == View.VISIBLE) {
            binding.rlbgseekll.startAnimation(hide);
            binding.rlbgseekll.getAnimation().setAnimationListener(new ShowHideAnimationListener(null, animation -> {
                binding.rlbgseekll.setVisibility(View.GONE);
                binding.rlbgseekll.getAnimation().setAnimationListener(null);
            }, null));

            binding.collageShapeRecyclerView.startAnimation(show);
            binding.collageShapeRecyclerView.getAnimation().setAnimationListener(new ShowHideAnimationListener(null, animation -> {
                binding.collageShapeRecyclerView.setVisibility(View.VISIBLE);
                binding.collageShapeRecyclerView.getAnimation().setAnimationListener(null);
            }, null));
        } else {
            binding.rlbottomoption.startAnimation(hide);
            binding.rlbottomoption.getAnimation().setAnimationListener(new ShowHideAnimationListener(null, animation -> {
                binding.rlbottomoption.setVisibility(View.GONE);
            }, null));
        }
    }

    public void showRlBottomOptionIfNotVisisble() {

        // Visibility is set right away rather than when the animation ends, so the caller can
        // change the bar's contents on the same pass.
        if (binding.rlbottomoption.getVisibility() != View.VISIBLE) {

            binding.rlbottomoption.startAnimation(show);
            binding.rlbottomoption.setVisibility(View.VISIBLE);

        }
        // The hue/blur panel always closes when a tab is chosen.
        if (binding.rlbgseekll.getVisibility() == View.VISIBLE)
            binding.rlbgseekll.setVisibility(View.GONE);
    }

    private void operateImage() {
        // The seekbar progress values are passed raw as accuracy, max size and padding. Their
        // reset values are the defaults declared at the top of the class, for example 15 for
        // padding.
        collageBitmap = collageCoordinateSystem.composeImages(selected.coordinates, CreativeRandom_Fragment.colllageList, binding.accuracySeekbar.getProgress(), binding.maxSizeSeekbar.getProgress(), binding.paddingSeekbar.getProgress());

        // The view is created on the first result and only refilled after that. Either way,
        // postGeneration runs last to re-enable the controls and close the dialog.
        handler.post(() -> {
            if (zm == null) {
                addZoomView();
            } else {
                zm.setUserImage(collageBitmap);
            }
            zm.invalidate();
            postGeneration();
        });
    }

    private void preGeneration() {

        // Disables the shape list and the three generation seekbars so a new request cannot start
        // while one is in progress.
        binding.collageShapeRecyclerView.setEnabled(false);
        binding.accuracySeekbar.setEnabled(false);
        binding.maxSizeSeekbar.setEnabled(false);
        binding.paddingSeekbar.setEnabled(false);

        // An older dialog is dismissed first so two wait dialogs never stack.
        if (waitDialog != null) waitDialog.dismiss();
        waitDialog = WaitDialogue_x.show(this, "Creating...");

        updateNextBtn();
    }

    private void postGeneration() {
        binding.collageShapeRecyclerView.setEnabled(true);
        binding.accuracySeekbar.setEnabled(true);
        binding.maxSizeSeekbar.setEnabled(true);
        binding.paddingSeekbar.setEnabled(true);
        // waitDialog is cleared so preGeneration's dismiss check sees that no dialog is showing.
        waitDialog.dismiss();
        waitDialog = null;
    }

    private void updateNextBtn() {
        // With no shape selected, both views keep their current visibility.
        if (selected == null) {
        } else {
            if (selected.inApp == null) {
                binding.btnNext.setVisibility(View.VISIBLE);
                binding.premiumLayout.setVisibility(View.GONE);
            } else {
                // Only an inApp value of "Paid", in any letter case such as "PAID", hides Next for
                // a non-premium user. A null or any other value shows Next.
                if (selected.inApp.equalsIgnoreCase("Paid") && !PremiumUserUtil.getStatus(this)) {
                    binding.btnNext.setVisibility(View.GONE);
                    binding.premiumLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.btnNext.setVisibility(View.VISIBLE);
                    binding.premiumLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    private void onShapeSelect(ShapeCollageDataModel item) {
        // The new shape is stored in the static field before regeneration because operateImage
        // reads selected.coordinates.
        selected = item;
        preGeneration();
        new Thread(this::operateImage).run();
    }

    public void refreshMaxSize(View view) {
        binding.maxSizeSeekbar.setProgress(defaultMaxSize);
        preGeneration();
        new Thread(this::operateImage).run();
    }

    public void refreshAccuracy(View view) {
        binding.accuracySeekbar.setProgress(defaultAccuracy);
        preGeneration();
        new Thread(this::operateImage).run();
    }

    public void refreshPadding(View view) {
        binding.paddingSeekbar.setProgress(defaultPadding);
        preGeneration();
        new Thread(this::operateImage).run();
    }

    public void saveFree(View view) {
        // Captures the whole frame, collage plus background, into a static field that SaveActivity
        // reads after it starts.
        FrameTransferData.frameMultiCollageBitmap = BitmapUtil.getFinalBitmap(binding.frameparent);
        startActivity(new Intent(this, SaveActivity.class));
    }

    public void savePremium(View view) {
        // Premium users save directly; others are sent to the purchase screen and nothing is
        // saved.
        if (PremiumUserUtil.getStatus(this)) {
            saveFree(null);
        } else {
            startActivity(new Intent(this, InAppMainActivity.class));
        }
    }

    private void getPatternFromAPI() {
        // The list is cleared first so a repeated call does not append the subcategories twice.
        PatternData.clear();
        Dialog progres = GeneralDialog.show(this, "LOading..");
        Api.getPattern(Api.Base_Url_GoDaddy).getPattern().enqueue(new Callback<PatternResponse>() {
            @Override
            public void onResponse(Call<PatternResponse> call, Response<PatternResponse> response) {
                if (progres != null) progres.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    PatternResponse res = response.body();
                    if (res.getPatternCategory() != null) {
                        if (progres != null) {
                            progres.dismiss();
                        }
                        List<PatternResponse.PatternCategory> patternCategories = res.getPatternCategory();
                        // All categories are merged into one flat list of subcategories, so two
                        // categories with three entries each give six adapter items.
                        for (PatternResponse.PatternCategory pc : patternCategories) {
                            PatternData.addAll(pc.getPatternSubcategory());
                        }
                        // The adapter is built only after the list is filled. Until then,
                        // onPatternClick returns without doing anything.
                        updatePatternData();
                    }
                }
            }

            @Override
            public void onFailure(Call<PatternResponse> call, Throwable t) {
                // On failure only the dialog closes; patternAdapter stays null.
                if (progres != null) progres.dismiss();
            }
        });

    }

    public void updatePatternData() {
        patternAdapter = new ForeGroundPFPAdapter(this, PatternData, "IM");
    }

    private void applyhue(int progress) {
        // The seekbar progress is shifted by 180, so progress 180 gives a shift of 0 and progress
        // 0 gives -180. The filter is applied to whatever background drawable the container has at
        // that moment.
        binding.container.getBackground().setColorFilter(ApplyHue.adjustColor(7, progress - 180));
    }

    private void applyBlur(int progress) {
        // Each call blurs the untouched source by the given progress, so moving the slider back
        // reduces the blur instead of stacking it.
        if (currentBlur == null) return;
        Bitmap bitmap = Snippet.GetBlurredBitmap(currentBlur, progress);
        binding.container.setBackground(null);
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        binding.container.setBackground(drawable);
        binding.container.invalidate();
    }

    /**
     * Request 201 comes from the gallery pick in choosefore/ChangeBackBitmap, and its image arrives
     * in TransferData.inputData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 999 is passed up to the caller and this screen closes.
        if (resultCode == 999) {
            setResult(999);
            finish();
        }
        if (resultCode == 234 && requestCode == 141) {
            getFragmentManager().beginTransaction().replace(com.smart.room.R.id.container, new CreativeRandom_Fragment(), "creativeRandom").commit();
            Log.d("alexmorgan", "234 is result code ");
            Toast.makeText(this, "234", Toast.LENGTH_SHORT).show();
        }
        // The image edited in the other screen replaces the collage in the ZoomView. This assumes
        // zm already exists, which holds after the first composition.
        if (requestCode == 234 && resultCode == RESULT_OK) {
            zm.setUserImage(TransferData.outputData);
            zm.invalidate();
        }
        if (requestCode == 201 && resultCode == RESULT_OK) {
            setResultdata(TransferData.inputData);
        }
    }

    private void setPattern(String res) {
        // Runs on the executor because it fetches the URL. If it returns null, the background is
        // left as it was.
        Bitmap bitmap = BitmapUtil.getBitmapFromURL(res, this);
        if (bitmap != null) {
            // The view changes are posted to the main thread. The mutable ARGB_8888 copy becomes
            // the blur source, so later blurs never alter the displayed bitmap.
            handler.post(() -> {
                currentBlur = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                if (previousBitmap == null) {
                    binding.container.setBackground(new ColorDrawable(Color.TRANSPARENT));
                    previousBitmap = bitmap;
                    Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                    binding.container.setBackground(drawable);
                    binding.container.invalidate();
                } else {
                    // After the first image, each new one crossfades from the previous one over
                    // 1000 ms, and previousBitmap moves on to the new image for the next change.
                    Drawable[] layers = new Drawable[2];
                    layers[0] = new BitmapDrawable(getResources(), previousBitmap);
                    layers[1] = new BitmapDrawable(getResources(), bitmap);
                    previousBitmap = bitmap;
                    TransitionDrawable drawable = new TransitionDrawable(layers);
                    binding.container.setBackground(drawable);
                    drawable.startTransition(1000);
                }
            });
        }
    }

    /**
     * Same background logic as setPattern, but it runs directly on the main thread because the
     * bitmap comes from onActivityResult and has already been loaded.
     */
    private void setResultdata(Bitmap outputData) {
        if (outputData != null) {
            currentBlur = outputData.copy(Bitmap.Config.ARGB_8888, true);
            if (previousBitmap == null) {
                binding.container.setBackground(new ColorDrawable(Color.TRANSPARENT));
                previousBitmap = outputData;
                Drawable drawable = new BitmapDrawable(getResources(), outputData);
                binding.container.setBackground(drawable);
                binding.container.invalidate();
            } else {

                Drawable[] layers = new Drawable[2];
                layers[0] = new BitmapDrawable(getResources(), previousBitmap);
                layers[1] = new BitmapDrawable(getResources(), outputData);
                previousBitmap = outputData;
                TransitionDrawable drawable = new TransitionDrawable(layers);
                binding.container.setBackground(drawable);
                drawable.startTransition(1000);
            }

        }
    }

    @Override
    public void settingfore() {
        // Opens the rlbgseekll panel in place of the item list. onCancelClick reverses this.
        binding.rlbgseekll.startAnimation(show);
        binding.rlbgseekll.setVisibility(View.VISIBLE);
        binding.collageShapeRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void choosefore(String mainUrl, String MKey, int forePos, String plist) {
        // Position 0 clears the background and the blur source.
        if (forePos == 0) {
            currentBlur = null;
            binding.container.setBackgroundColor(Color.TRANSPARENT);
        } else if ("userimage".equalsIgnoreCase(mainUrl) || "userimage".equalsIgnoreCase(MKey)) {
            Intent ia = new Intent(this, MultiCustomGalleryUI.class);
            ia.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
            ia.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
            ia.putExtra("tagvalue", "improt");
            startActivityForResult(ia, 201);
        } else if (mainUrl == null || mainUrl.isEmpty()) {
            executorService.execute(() -> setPattern(MKey));
        } else {
            executorService.execute(() -> setPattern(mainUrl));
        }
    }

    @Override
    public void ChangeBackBitmap(int backgroundselect) {
        // Positions 0 and 1 mean "none" and "pick from gallery". Higher positions index straight
        // into bgImagedetailList, so its order must match the adapter's list.
        if (backgroundselect == 0) {
            currentBlur = null;
            binding.container.setBackgroundColor(Color.TRANSPARENT);
        } else if (backgroundselect == 1) {
            Intent ia = new Intent(this, MultiCustomGalleryUI.class);
            ia.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
            ia.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
            ia.putExtra("tagvalue", "improt");
            startActivityForResult(ia, 201);
        } else {
            // The item is read on the main thread before the download is queued, so the executor
            // task uses this item even if the list changes later.
            SingleBackgroundItem model = bgImagedetailList.get(backgroundselect);
            executorService.execute(() -> {
                setPattern(model.getMainurl());
            });
        }
    }

    @Override
    public void settingForeBg() {
        binding.rlbgseekll.startAnimation(show);
        binding.rlbgseekll.setVisibility(View.VISIBLE);
        binding.collageShapeRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void ChangeBackground(String color) {
        // Colours never feed the blur slider, so the blur source is cleared first.
        currentBlur = null;
        // "no_back" in any letter case removes the background resource and leaves the container
        // transparent.
        if (color.equalsIgnoreCase("no_back")) {
            try {
                binding.container.setBackgroundResource(0);
                binding.container.setBackgroundColor(Color.TRANSPARENT);
                binding.container.invalidate();
            } catch (Exception e) {
                binding.container.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            }
        } else {
            try {
                // previousBitmap is not updated here. The next pattern fades from the last pattern
                // or gallery image.
                Bitmap bitmap = BitmapUtil.getBitmapfromColor(color, binding.container.getHeight(), binding.container.getWidth());
                // When the bitmap cannot be built, the string is parsed as a colour instead. If
                // that throws, the outer catch tries again and finally falls back to red.
                if (bitmap != null) {
                    if (previousBitmap != null) {
                        Drawable[] layers = new Drawable[2];
                        layers[0] = new BitmapDrawable(getResources(), previousBitmap);
                        layers[1] = new BitmapDrawable(getResources(), bitmap);
                        TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
                        binding.container.setBackground(transitionDrawable);
                        transitionDrawable.startTransition(1000);
                    } else {
                        binding.container.setBackground(null);
                        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                        binding.container.setBackground(drawable);
                    }
                } else {
                    binding.container.setBackgroundColor(Color.parseColor(color));
                }
            } catch (Exception e) {
                try {
                    binding.container.setBackgroundColor(Color.parseColor(color));
                } catch (Exception e1) {
                    // unparseable color: fall back to red without invalidating
                    binding.container.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
                    return;
                }
            }
            try {
                binding.container.invalidate();
            } catch (Exception e) {
                binding.container.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            }
        }
    }
}
