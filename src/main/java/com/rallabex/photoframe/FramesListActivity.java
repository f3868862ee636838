/*
 * Loads the frame catalogue over Retrofit and shows it in a three-column grid; if the first host
 * gives no model, it asks a second host. Tapping a frame copies its fields into
 * PhotoFrameActivity's statics and opens the gallery. Apply and save also open the gallery, but
 * only after a frame has been chosen. When a photo is picked with RESULT_OK, this activity
 * finishes and returns that photo's uri as the result data.
 */
package com.rallabex.photoframe;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.NortaNex.PremiumUserUtil;
import com.NortaNex.frames.dataModel.Data;
import com.NortaNex.frames.dataModel.FramesRetrofitDataModel;
import com.NortaNex.frames.retrofitClasses.RetrofitClient;
import com.NortaNex.frames.retrofitClasses.RetrofitResponseCallback;
import com.rallabex.photoframe.cameraorgallery.ImagePickerUpdt;
import com.rallabex.photoframe.databinding.ActivityFramesListBinding;
import com.rallabex.photoframe.model.Sticker_Photo;
import com.rallabex.photoframe.new_frame.CallbackFrameImage;
import com.rallabex.photoframe.new_frame.SubCatFrameAdapter;

import java.util.ArrayList;

/**
 * The old home's creative frames: the frames of the catalogue in a grid. A tapped frame becomes
 * the chosen one (PhotoFrameActivity's link, thumb, back layer, coordinates, inapp); apply or save
 * then asks the gallery for the photo, which is handed back to the caller (request 999) as the
 * result's data.
 */
public class FramesListActivity extends AppCompatActivity implements CallbackFrameImage {

    private ActivityFramesListBinding binding;
    private final ArrayList<Sticker_Photo> frames = new ArrayList<>();
    /**
     * Set once the backup host has been asked, so a second failure stops the retries and leaves
     * the grid empty.
     */
    private boolean fromBackup = false;
    /**
     * Becomes true on the first frame tap; until then, apply and save only show a toast.
     */
    private boolean chosen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFramesListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.gvFrame.setLayoutManager(new GridLayoutManager(this, 3));
        binding.llBack.setOnClickListener(v -> finish());
        binding.llApply.setOnClickListener(v -> pickPhoto());
        binding.llSave.setOnClickListener(v -> pickPhoto());
        RetrofitClient.getRetrofitInstanceFramesGoDaddy(this).getNewUIFrames()
                .enqueue(new RetrofitResponseCallback<>(this::onFrames));
    }

    /** The first host failing, the backup host is asked once. */
    private void onFrames(FramesRetrofitDataModel model, Throwable t) {
        // A null model means the call failed; the throwable is not used.
        if (model == null && !fromBackup) {
            fromBackup = true;
            RetrofitClient.getRetrofitInstanceFramesAWS(this).getNewUIFrames()
                    .enqueue(new RetrofitResponseCallback<>(this::onFrames));
            return;
        }
        // Skips filling the grid if the activity is already closing when the answer arrives.
        if (model == null || isFinishing()) return;
        // Clearing first keeps positions in frames aligned with the adapter's rows, which
        // onSelectedFrame relies on.
        frames.clear();
        for (Data data : model.ImageArray) {
            frames.add(new Sticker_Photo(data.thumburl, data.frontlayerurl, data.backlayerurl, data.cordinateurl, data.inapp));
        }
        // The adapter gets the screen height and the premium status as they are at load time.
        binding.gvFrame.setAdapter(new SubCatFrameAdapter(this, frames,
                getResources().getDisplayMetrics().heightPixels, PremiumUserUtil.getStatus(this), false));
    }

    @Override
    public void onSelectedFrame(int pos) {
        // pos indexes frames in catalogue order, as loaded by onFrames.
        Sticker_Photo frame = frames.get(pos);
        PhotoFrameActivity.link = frame.getFront();
        PhotoFrameActivity.linkthumb = frame.getImageThumbnail();
        PhotoFrameActivity.linkback = frame.getBack();
        PhotoFrameActivity.coordinates = frame.getCordinates();
        PhotoFrameActivity.inapp = frame.getInapp();
        chosen = true;
        pickPhoto();
    }

    private void pickPhoto() {
        if (!chosen) {
            Toast.makeText(this, "Choose a frame first", Toast.LENGTH_SHORT).show();
            return;
        }
        ImagePickerUpdt.pickGalleryImage(this, "Choose a photo");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImagePickerUpdt.PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            // Only the picked uri is passed back. A cancelled or empty pick leaves this activity
            // open.
            setResult(RESULT_OK, new Intent().setData(data.getData()));
            finish();
        }
    }
}
