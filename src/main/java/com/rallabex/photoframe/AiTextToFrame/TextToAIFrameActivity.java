/*
 * Shows a screen where the user picks a frame ratio and one of the prompts supplied by a server.
 * Pressing generate pushes the matching prompt entry onto a horizontal result list, and tapping a
 * result hands that entry's frame layers to PhotoFrameActivity and opens an image picker. The
 * prompt list is fetched once at startup from a primary service, with one retry against a backup
 * service. Ratio taps, prompt taps and the generate button all share promptDataModels,
 * selectedPromptPos and userPrompt, and generate only acts once userPrompt is set. Picked images
 * come back through onActivityResult and go on to ImageCompression.
 */
package com.rallabex.photoframe.AiTextToFrame;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.NortaNex.homePage.retrofitClasses.RetrofitResponseCallback;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.photoframe.NewInAppActivity;
import com.rallabex.photoframe.PhotoFrameActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.databinding.ActivityTextToAiFrameBinding;
import com.rallabex.photoframe.getApiNetworkCall.GetApiServices;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;
import com.rallabex.photoframe.new_frame.apiwork.SingleFrameItem;
import com.rallabex.photoframe.util.Util;
import com.rallabex.photoframe.util.WaitDialogue_x;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class TextToAIFrameActivity extends AppCompatActivity {
    private ActivityTextToAiFrameBinding binding;
    private SharedPreferences global_billing_lock_bool_pref;
    private Dialog mProgressDialog;
    private Animation slideDown, slideUp, fadeIn, fadeOut;
    private PromptRecyclerAdapter promptRecyclerAdapter;
    /**
     * The three per-ratio lists are replaced by the server response. promptDataModels is the list
     * the prompt adapter is built with, so it is only ever refilled in place with clear/addAll and
     * never reassigned.
     */
    private List<AiTextToFrameResponse.PromptDataModel> oneToOneFrames = new ArrayList<>(), sixteenNineFrames = new ArrayList<>(), nineSixteenFrames = new ArrayList<>(), promptDataModels = new ArrayList<>();
    /**
     * True only while the backup request is in flight, so a failed backup call ends the retry
     * chain instead of looping.
     */
    private boolean isPromptFromAWS = false;
    /**
     * Stays -1 until a prompt is tapped. It is reset to -1 on a ratio change but not on a
     * background tap, where clearing userPrompt alone blocks generate.
     */
    private int selectedPromptPos = -1;
    private ArrayList<AiTextToFrameResponse.PromptDataModel> aiGeneratedDataList = new ArrayList<>();
    private AiDataAdapter aiDataAdapter;
    private SharedPreferences secretSharedPref;
    private String secretKey = "abcdef";
    private String userPrompt = null, userModifiedPrompt = null, currentSelectedRatio = "1";
    /**
     * Indexed by the ratio adapter position, so that position must fall in 0..5.
     */
    private String[] ratioValue = {"1", "2", "3", "4", "5", "6"};
    private String tagValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout is inflated into a fullscreen, always-on
        // window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text_to_ai_frame);
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        secretSharedPref = getSharedPreferences("secretKeyPref", Context.MODE_PRIVATE);
        secretKey = secretSharedPref.getString("secretKey", "");
        mProgressDialog = WaitDialogue_x.show(this, "");
        mProgressDialog.dismiss();
        init();
    }

    /**
     * Sets up the three recyclers and their click handlers, then starts the prompt download.
     * initAnimation runs last, which is enough because the fade animations are only read when a
     * click arrives.
     */
    private void init() {
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_indefinitely);
        GridLayoutManager gridlayoutManager = new GridLayoutManager(this, 3);
        binding.ratioRecycler.setLayoutManager(gridlayoutManager);
        RatioAdapter adapter = new RatioAdapter(this, this::onSelectedRatio);
        binding.ratioRecycler.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.promptHolderRecycler.setLayoutManager(linearLayoutManager);
        LinearLayoutManager dataLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.dataHolderRecycler.setLayoutManager(dataLayoutManager);

        binding.premiumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TextToAIFrameActivity.this, NewInAppActivity.class));
            }
        });
        // Toggles the ratio panel. It fades in when opening, and is hidden before the fade-out
        // starts when closing.
        binding.ratioClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.constraintRatioHolder.getVisibility() != View.VISIBLE) {
                    binding.constraintRatioHolder.startAnimation(fadeIn);
                    binding.constraintRatioHolder.setVisibility(View.VISIBLE);
                } else {
                    binding.constraintRatioHolder.setVisibility(View.GONE);
                    binding.constraintRatioHolder.startAnimation(fadeOut);
                }
            }
        });

        // A tap on the background clears the current prompt choice. It dims and disables generate,
        // and clears the highlight in the text box and the adapter.
        binding.baseMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.constraintRatioHolder.getVisibility() == View.VISIBLE) {
                    binding.constraintRatioHolder.setVisibility(View.GONE);
                    binding.constraintRatioHolder.startAnimation(fadeOut);
                }
                binding.generateBtn.setAlpha(0.6f);
                binding.generateBtn.setClickable(false);
                binding.generateBtn.setFocusable(false);
                userPrompt = null;
                binding.edittextContent.setBackground(getResources().getDrawable(R.drawable.ai_edittext_unselected_bg));
                if (promptRecyclerAdapter != null) {
                    promptRecyclerAdapter.updateSelectedPosition(-1);
                }
                binding.edittextContent.setText("");
            }
        });

        // The guard on userPrompt also covers selectedPromptPos: userPrompt is only set in
        // onPromptSelected, which sets the position in the same step.
        binding.generateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userPrompt != null) {
                    if (promptDataModels != null && !promptDataModels.isEmpty()) {
                        binding.dataHolderRecycler.setVisibility(View.VISIBLE);
                        binding.defaultAiImageLayout.setVisibility(View.GONE);
                        if (selectedPromptPos < promptDataModels.size()) {
                            // Inserting at index 0 puts the newest result first. Pressing generate
                            // twice on the same prompt adds the same entry twice.
                            aiGeneratedDataList.add(0, promptDataModels.get(selectedPromptPos));
                            if (aiDataAdapter != null) {
                                aiDataAdapter.updateList(aiGeneratedDataList);
                            } else {
                                // The result adapter is created lazily on the first generate.
                                // Later generates only hand it the updated list.
                                aiDataAdapter = new AiDataAdapter(TextToAIFrameActivity.this, aiGeneratedDataList, (pos, id, backLayer, frontLayer, thumbnail, coordinate, isItem1) -> onAiDataItemClick(pos, id, backLayer, frontLayer, thumbnail, coordinate, isItem1));
                                binding.dataHolderRecycler.setAdapter(aiDataAdapter);
                            }
                        }
                    }
                } else {
                    Toast.makeText(TextToAIFrameActivity.this, "Please select prompt first!", Toast.LENGTH_SHORT).show();
                }
                // Here the ratio panel is hidden without the fade-out that the other close paths
                // play.
                if (binding.constraintRatioHolder.getVisibility() == View.VISIBLE) {
                    binding.constraintRatioHolder.setVisibility(View.GONE);
                }
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // With no network the loader is never started and no request is sent. Only the toast
        // appears.
        if (Util.isNetworkAvailable(TextToAIFrameActivity.this)) {
            binding.loader.startAnimation(rotation);
            GetApiServices getPromptListGoDaddyAPI = TextToAiFrameRetrofit.getRetrofitInstanceGoDaddyPromptList(this);
            Call<AiTextToFrameResponse> getPromptList = getPromptListGoDaddyAPI.getPromptList();
            getPromptList.enqueue(new RetrofitResponseCallback<>(this::onPromptListResponse));
        } else {
            Toast.makeText(TextToAIFrameActivity.this, "No internet connection available!", Toast.LENGTH_SHORT).show();
        }

        int buttonHeight = getResources().getDimensionPixelSize(R.dimen.size80);
        // Gives the last prompt row extra bottom space, in pixels, so it can scroll clear of the
        // generate button. For example, if size80 resolves to 200 px, the offset is 220.
        binding.promptHolderRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int itemCount = Objects.requireNonNull(parent.getAdapter()).getItemCount();
                // Apply bottom padding to the last item
                if (position == itemCount - 1) {
                    outRect.bottom = buttonHeight + 20; // Add button height + margin
                }
            }
        });
        initAnimation();
    }

    private void initAnimation() {
        slideDown = AnimationUtils.loadAnimation(this, R.anim.up_to_down);
        slideUp = AnimationUtils.loadAnimation(this, R.anim.animatin_down_to_up);
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
    }

    /**
     * Square is always allowed. Every other ratio needs the billing flag to be true, and otherwise
     * opens the purchase screen.
     */
    private void onSelectedRatio(String ratio, int pos) {
        if (!TextUtils.isEmpty(ratio)) {
            // The chosen ratio code is stored before the lock check, so it changes even when the
            // purchase screen is shown.
            currentSelectedRatio = ratioValue[pos];
            if (ratio.equalsIgnoreCase("Square") || global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                binding.selectedRatio.setText(ratio);
                List<AiTextToFrameResponse.PromptDataModel> selectedList = null;
                // Any label other than Square, Portrait or Landscape leaves selectedList null. In
                // that case only the label text changes.
                if (ratio.equalsIgnoreCase("Square")) {
                    selectedList = oneToOneFrames;
                } else if (ratio.equalsIgnoreCase("Portrait")) {
                    selectedList = nineSixteenFrames;
                } else if (ratio.equalsIgnoreCase("Landscape")) {
                    selectedList = sixteenNineFrames;
                }
                // An empty or missing list for the chosen ratio keeps the current prompts and
                // selection as they are.
                if (selectedList != null && !selectedList.isEmpty()) {
                    promptDataModels.clear();
                    promptDataModels.addAll(selectedList);
                    selectedPromptPos = -1;
                    userPrompt = null;
                    binding.edittextContent.setBackground(getResources().getDrawable(R.drawable.ai_edittext_unselected_bg));
                    binding.edittextContent.setText("");
                    if (promptRecyclerAdapter != null) {
                        promptRecyclerAdapter.updateSelectedPosition(-1);
                        promptRecyclerAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                startActivity(new Intent(TextToAIFrameActivity.this, NewInAppActivity.class));
            }
        }
    }

    /**
     * The throwable is not read. A null response alone decides between retry, failure and success.
     */
    private void onPromptListResponse(AiTextToFrameResponse response, Throwable throwable) {
        // Trace of a double failure: the primary call returns null, so the flag is set and the
        // backup is queued. The backup also returns null, so the next branch runs.
        if (response == null && !isPromptFromAWS) {
            isPromptFromAWS = true;
            GetApiServices getPromptListIronAPI = TextToAiFrameRetrofit.getRetrofitInstanceAWSPromptList(this);
            Call<AiTextToFrameResponse> getPromptList = getPromptListIronAPI.getPromptList();
            getPromptList.enqueue(new RetrofitResponseCallback<>(this::onPromptListResponse));
        } else if (response == null) {
            isPromptFromAWS = false;
            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
            Toast.makeText(TextToAIFrameActivity.this, "Unable to load prompts!", Toast.LENGTH_SHORT).show();
        } else {
            binding.loader.clearAnimation();
            binding.loader.setVisibility(View.GONE);
            isPromptFromAWS = false;
            // These lists come straight from the response and may be null. onSelectedRatio checks
            // for null before using them.
            oneToOneFrames = response.getOneToOne();
            sixteenNineFrames = response.getSixteenNine();
            nineSixteenFrames = response.getNineSixteen();
            // The square list fills the prompts only when it has items, since square is the
            // starting ratio. The adapter is always built so other ratios can fill it later.
            if (oneToOneFrames != null && !oneToOneFrames.isEmpty()) {
                promptDataModels.clear();
                promptDataModels.addAll(oneToOneFrames);
            }
            // A new adapter is built on every successful response, so a second response would
            // replace the first adapter.
            promptRecyclerAdapter = new PromptRecyclerAdapter(this, promptDataModels, this::onPromptSelected);
            binding.promptHolderRecycler.setAdapter(promptRecyclerAdapter);
        }
    }

    /**
     * Enables and un-dims generate, then copies the tapped prompt into the text box.
     */
    private void onPromptSelected(int pos) {
        selectedPromptPos = pos;
        binding.generateBtn.setClickable(true);
        binding.generateBtn.setFocusable(true);
        binding.generateBtn.setAlpha(1f);
        if (promptDataModels != null && !promptDataModels.isEmpty()) {
            binding.edittextContent.setBackground(getResources().getDrawable(R.drawable.ai_edittext_selected_bg));
            // pos indexes promptDataModels, which holds the currently shown ratio's list.
            userPrompt = promptDataModels.get(pos).getPrompt();
            binding.edittextContent.setText(userPrompt);
            // The counter shows the character count; a 42-character prompt displays "42".
            int promptLength = userPrompt.length();
            binding.promptLength.setText("" + promptLength);
        }
    }

    /**
     * Writes the chosen frame into PhotoFrameActivity's static fields, then opens the multi-image
     * picker. isItem1 chooses between the item's first and second set of layers and coordinates.
     */
    private void onAiDataItemClick(int pos, int framePics, String backLayer, String frontLayer, String thumbnailImage, String coordinate, boolean isItem1) {
        if (isItem1) {
            PhotoFrameActivity.link = aiGeneratedDataList.get(pos).getFrontLayer1();
            PhotoFrameActivity.linkthumb = aiGeneratedDataList.get(pos).getThumbnailImage1();
            PhotoFrameActivity.linkback = aiGeneratedDataList.get(pos).getBackLayer1();
            PhotoFrameActivity.coordinates = aiGeneratedDataList.get(pos).getCoordinate1();
            PhotoFrameActivity.inapp = "free";
        } else {
            PhotoFrameActivity.link = aiGeneratedDataList.get(pos).getFrontLayer2();
            PhotoFrameActivity.linkthumb = aiGeneratedDataList.get(pos).getThumbnailImage2();
            PhotoFrameActivity.linkback = aiGeneratedDataList.get(pos).getBackLayer2();
            PhotoFrameActivity.coordinates = aiGeneratedDataList.get(pos).getCoordinate2();
            PhotoFrameActivity.inapp = "free";
        }
        // The shared copy list is emptied or created, so it ends up holding just the one frame
        // built from the callback arguments.
        if (PhotoFrameActivity.frameImagedetailListCopy != null) {
            PhotoFrameActivity.frameImagedetailListCopy.clear();
        } else {
            PhotoFrameActivity.frameImagedetailListCopy = new ArrayList<>();
        }
        if (coordinate.split(",").length == coordinate.split(",").length) {
            PhotoFrameActivity.frameImagedetailListCopy.add(new SingleFrameItem(String.valueOf(framePics), thumbnailImage, backLayer, frontLayer, coordinate, "free"));
        }
        PhotoFrameActivity.id = 0;
        PhotoFrameActivity.id_thumb = 0;
        int count;
        // count is the number of comma-separated parts in the chosen coordinates. For
        // "10,20,30,40" that is 4, so the picker allows up to four images. A split with no parts
        // falls back to 1.
        if (PhotoFrameActivity.coordinates.split(",").length == 0) {
            count = 1;
        } else {
            int pointArrayCount = PhotoFrameActivity.coordinates.split(",").length;
            count = pointArrayCount;
        }
        // Stored before the picker opens so onActivityResult can pass it on after the result
        // returns.
        tagValue = "FrameActivity";
        Intent intent = new Intent(TextToAIFrameActivity.this, MultiImagePickerActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", count);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        // Importing is offered only for a single-image frame.
        intent.putExtra("KEY_ENABLE_IMPORT", count == 1);
        // The request code 1001 must match the check in onActivityResult.
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A cancelled pick or any other request code does nothing here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> imagePathList = null;
                if (data != null) {
                    // Reads the picked paths under "KEY_DATA_RESULT". A null intent leaves the
                    // list null, which leads to the toast.
                    imagePathList = data.getStringArrayListExtra("KEY_DATA_RESULT");
                }
                if (imagePathList != null && !imagePathList.isEmpty()) {
                    int photoCount = imagePathList.size();
                    // Passes the tag set in onAiDataItemClick along with the number of images
                    // actually picked, which can be fewer than the picker limit.
                    ImageCompression.INSTANCE.init(this,tagValue, photoCount, 1, imagePathList);
                } else {
                    Toast.makeText(TextToAIFrameActivity.this, "No Image Selected!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
