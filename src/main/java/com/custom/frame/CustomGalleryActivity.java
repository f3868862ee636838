/*
 * Lets the user tick photos from the device's image store and passes their paths on to the frame
 * collage editor. onCreate reads the poster's extras, fills a four-column grid from a MediaStore
 * query through the adapter, and shows an empty-state image when the query gives nothing. The Next
 * button accepts only an exact number of picks, writes their paths into the static ImageList and
 * starts FrameCollageMainActivity with the poster's extras; that editor reads this list only when
 * Collage_MainActivity.ImageList is empty. count and ImageList are static, so they outlive this
 * screen.
 */
package com.custom.frame;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.custom.frame.collage.FrameCollageMainActivity;
import com.rallabex.photoframe.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Gallery of the poster list (MultiCollagePosterActivity): the user picks as many photos as the
 * chosen poster has places ("num"), then the frame collage editor opens with them.
 */
public class CustomGalleryActivity extends BaseActivity {

    /**
     * "n / num" counter, updated by ImageListRecyclerAdapter on every pick.
     */
    public static TextView count;
    /**
     * The picked paths, read by the frame collage editor.
     */
    public static ArrayList<String> ImageList = new ArrayList<>();

    private ImageListRecyclerAdapter adapter;
    private int num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gallery1);

        // With no extras an empty Bundle stands in, so each getInt below returns its default, 1
        // for "num" and 0 for the others, instead of failing on null.
        final Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // A num of 0 or less becomes 1, so the counter reads "0 / 1" and Next needs one photo.
        num = Math.max(1, extras.getInt("num", 1));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ImageView imgNoMedia = findViewById(R.id.imgNoMedia);
        LinearLayout btnNext = findViewById(R.id.next_btn);
        LinearLayout btnBack = findViewById(R.id.back_btn);
        count = findViewById(R.id.counter);
        count.setText("0 / " + num);

        initImageLoader();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ImageListRecyclerAdapter(getApplicationContext(), num, true);
        recyclerView.setAdapter(adapter);
        adapter.setEventListner((position, holder) -> adapter.changeSelection(holder, position));
        ArrayList<CustomGallery> photos = getGalleryPhotos();
        adapter.addAll(photos);
        imgNoMedia.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);

        btnBack.setOnClickListener(v -> onBackPressed());
        btnNext.setOnClickListener(v -> {
            ArrayList<CustomGallery> selected = adapter.getSelected();
            // The test is equality, not a minimum: with num 3, two picks show the toast and the
            // screen stays open.
            if (selected.size() != num) {
                Toast.makeText(this, "Please select " + num + " images", Toast.LENGTH_SHORT).show();
                return;
            }
            // A new list is assigned instead of clearing the old one, so a reference taken earlier
            // keeps its old paths.
            ImageList = new ArrayList<>();
            for (CustomGallery item : selected) {
                ImageList.add(item.sdcardPath);
            }
            Intent intent = new Intent(this, FrameCollageMainActivity.class);
            intent.putExtra("type", extras.getInt("type"));
            intent.putExtra("frame", extras.getInt("frame"));
            intent.putExtra("num", num);
            // The incoming key is "Posi" and the editor reads "Position", so the rename happens
            // here; a missing "Posi" sends 0.
            intent.putExtra("Position", extras.getInt("Posi"));
            startActivity(intent);
            // The gallery closes, so going back from the editor does not return to it.
            finish();
        });
    }

    /**
     * Photos of the device, newest first; files under 1 KB are left out.
     */
    private ArrayList<CustomGallery> getGalleryPhotos() {
        ArrayList<CustomGallery> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
        // Rows come sorted by _ID ascending; the reverse after the query puts the highest IDs
        // first. try-with-resources closes the cursor even when reading a row throws.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media._ID)) {
            if (cursor != null) {
                int data = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    CustomGallery item = new CustomGallery();
                    item.sdcardPath = cursor.getString(data);
                    // Integer division drops files under 1024 bytes: 1023 bytes gives 0 and is
                    // skipped, 2048 gives 2 and is kept. A path whose file does not exist has
                    // length 0 and is skipped too.
                    if (item.sdcardPath != null && new File(item.sdcardPath).length() / 1024 > 0) {
                        list.add(item);
                    }
                }
            }
        } catch (Exception e) {
            // On an exception the rows read so far stay in the list, which is still reversed and
            // returned.
            e.printStackTrace();
        }
        Collections.reverse(list);
        return list;
    }
}
