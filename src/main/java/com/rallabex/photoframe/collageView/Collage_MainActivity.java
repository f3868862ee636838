package com.rallabex.photoframe.collageView;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.MyOnClickListener;
import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid collage editor. The picked photos (ImageList), the number of cells (gridValue) and the
 * chosen layout among the layouts with that many cells (gridPosition) are set by the caller before
 * the start. The screen hosts CollageFragment in content_frame; the layouts come from the grid
 * templates in assets.
 */
public class Collage_MainActivity extends AppCompatActivity implements MyOnClickListener {

    /**
     * Cell layouts: one list per layout, one map per cell (posX, posY, width, height in a 700 x 700
     * square, angle, frameId and the relative-layout anchors).
     */
    public static final String PAGE_LIST_ASSET = "collage/pageList.json";
    /**
     * The dividers of the same layouts, one entry per layout in the same order.
     */
    public static final String DIVIDER_ASSET = "collage/dividerDetails.json";

    private static final int REQUEST_GALLERY = 1101;
    private static final int REQUEST_CAMERA = 1102;

    public static ArrayList<String> ImageList = new ArrayList<>();
    public static ArrayList<Uri> uriarrayList = new ArrayList<>();
    public static int gridValue = 2;
    public static int gridPosition = 0;
    /**
     * Path of the last picture picked from the sticker grid.
     */
    public static String ipath;
    /**
     * The running editor, for the cells' import dialog (camera, gallery, recent images).
     */
    public static Collage_MainActivity activity;

    public ArrayList<ArrayList<HashMap<String, String>>> pageList;
    public ArrayList<ArrayList<HashMap<String, String>>> dividerDetailsList;
    /**
     * Background choice of the selected cell, kept while a cell's photo is replaced.
     */
    public String previousBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.content_frame);
        activity = this;

        pageList = new Json_Parser(this).readJsonFile(PAGE_LIST_ASSET, "pageList");
        dividerDetailsList = new Json_Parser_DividerDetails(this).readJsonFile(DIVIDER_ASSET);

        uriarrayList = new ArrayList<>();
        for (String path : ImageList) {
            uriarrayList.add(Uri.parse(path));
        }

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new CollageFragment())
                    .commit();
        }
    }

    /**
     * Picks one photo from the gallery for the selected cell.
     */
    public static void callGallery() {
        if (activity == null) return;
        Intent intent = new Intent(activity, MultiImagePickerActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Takes a photo with the camera for the selected cell.
     */
    public static void callCamera() {
        if (activity == null) return;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            Toast.makeText(activity, "No camera app found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_GALLERY) {
            ArrayList<String> paths = data.getStringArrayListExtra("KEY_DATA_RESULT");
            if (paths != null && !paths.isEmpty()) {
                putInSelectedCell(paths.get(0));
            } else {
                Toast.makeText(this, "No Image Selected!", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            Object shot = data.getExtras().get("data");
            if (shot instanceof Bitmap && CollageFragment.dynamicCollageFragment != null) {
                int cell = DynamicCollageFragment.selected_frame_id;
                if (cell >= 0) {
                    File file = new File(getCacheDir(), "camera_cell_" + cell + ".png");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        ((Bitmap) shot).compress(Bitmap.CompressFormat.PNG, 100, out);
                        while (uriarrayList.size() <= cell) uriarrayList.add(null);
                        uriarrayList.set(cell, Uri.parse(file.getAbsolutePath()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                CollageFragment.dynamicCollageFragment.setImage((Bitmap) shot);
            }
        }
    }

    /**
     * Recent image tapped in a cell's import dialog.
     */
    @Override
    public void onClick(int position) {
        if (CustomFrameLayouts.out != null && position >= 0 && position < CustomFrameLayouts.out.size()) {
            if (CustomFrameLayouts.dialog != null && CustomFrameLayouts.dialog.isShowing()) {
                CustomFrameLayouts.dialog.dismiss();
            }
            putInSelectedCell(CustomFrameLayouts.out.get(position).getOriginalImagePath());
        }
    }

    @Override
    public void onLongClick(int position) {
    }

    /**
     * The background remover's cut-out (AutoBgSelection2) goes into the selected cell.
     */
    public void saveCroped(Bitmap cut) {
        if (cut != null && CollageFragment.dynamicCollageFragment != null) {
            CollageFragment.dynamicCollageFragment.setImage(cut);
        }
    }

    private void putInSelectedCell(String path) {
        int cell = DynamicCollageFragment.selected_frame_id;
        Bitmap bitmap = ImageCompression.INSTANCE.loadBitmapFromAny(path, this);
        if (bitmap == null || CollageFragment.dynamicCollageFragment == null) {
            Toast.makeText(this, "Bitmap not found", Toast.LENGTH_SHORT).show();
            return;
        }
        // The cell keeps its source, so the background remover can upload the right photo.
        if (cell >= 0) {
            while (uriarrayList.size() <= cell) uriarrayList.add(null);
            uriarrayList.set(cell, Uri.parse(path));
        }
        CollageFragment.dynamicCollageFragment.setImage(bitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activity == this) {
            activity = null;
        }
    }
}
