/*
 * Lists frame thumbnails and, when one is picked, launches a multi-image picker for 4 to 16
 * photos, then hands the chosen paths to ImageCompression under the "freestyle" tag. onThumbClick
 * sets tagValue and Blend_Activity.value before starting the picker, and onActivityResult reads
 * tagValue when the picker returns, so the click must come first.
 */
package com.rallabex.photoframe;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.photoframe.adapter.CustumThumbAdapter;
import com.rallabex.photoframe.custom.Blend_Activity;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;

import java.util.ArrayList;

public class CustomThumbnails extends AppCompatActivity implements CustumThumbAdapter.OnItemClick {

    RecyclerView mythumbnails;
    ImageView imgback;
    CustumThumbAdapter custumThumbAdapter;
    /**
     * Null until onThumbClick runs; it is passed to ImageCompression when the picker answers.
     */
    private String tagValue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_custom_thumbnails);
        mythumbnails = findViewById(R.id.mythumbnails);
        imgback = findViewById(R.id.imgback);

        mythumbnails.setHasFixedSize(true);
        mythumbnails.setLayoutManager(new LinearLayoutManager(this));
        custumThumbAdapter = new CustumThumbAdapter(CustomThumbnails.this);
        mythumbnails.setAdapter(custumThumbAdapter);
        imgback.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the picker request started in onThumbClick. A cancelled result does nothing,
        // while an OK result with a null intent or an empty list shows a toast instead.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> tempImageList = null;
                if (data != null) {
                    tempImageList = data.getStringArrayListExtra("KEY_DATA_RESULT");
                }
                if (tempImageList != null && !tempImageList.isEmpty()) {
                    int total_photos = tempImageList.size();
                    // The list size is passed as the photo count, so 5 picked paths give
                    // total_photos 5.
                    ImageCompression.INSTANCE.init(this, tagValue, total_photos, 1, tempImageList);
                } else {
                    Toast.makeText(CustomThumbnails.this, "No Image Selected!", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 999 && resultCode == 999) {
            // A request 999 answered with result 999 is relayed to this activity's caller with the
            // same code before the screen closes.
            setResult(999);
            finish();
        }
    }

    @Override
    public void onThumbClick(int total) {
        tagValue = "freestyle";

        Intent MultiImage = new Intent(CustomThumbnails.this, MultiImagePickerActivity.class);
        MultiImage.putExtra("KEY_LIMIT_MAX_IMAGE", 16);
        MultiImage.putExtra("KEY_LIMIT_MIN_IMAGE", 4);
        // Offsets the thumbnail's total by 4, so a total of 2 stores 6.
        Blend_Activity.value = total + 4;
        startActivityForResult(MultiImage, 1001);
    }


}
