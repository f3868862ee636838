/*
 * Shows the device's images in a four-column grid and sends the user's pick to one of several
 * editing screens, chosen from intent extras. onCreate reads the extras and binds the views, then
 * init builds an adapter to match the mode and starts a worker thread that loads the image list
 * and hands it to the adapter on the main thread. In a single-pick mode, one tap decodes that
 * image, fixes its EXIF rotation, stores it in a static holder for the next screen, and closes the
 * gallery. Otherwise the Next button checks how many images are selected, then either opens a
 * collage screen or shrinks each image in its own AsyncTask. When the last task finishes,
 * Blend_Activity opens. The countt counter and several static lists tie those tasks together, so
 * they must be reset before a new batch starts.
 */
package com.rallabex.photoframe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.custom.frame.BaseActivity;
import com.custom.frame.CustomGallery;
import com.custom.frame.CustomGalleryActivity;
import com.custom.frame.ImageListRecyclerAdapter;
import com.custom.frame.MultiCollagePosterActivity;
import com.custom.frame.collage.FrameCollageMainActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bramerel.basic.TransferData;
import com.rallabex.photoframe.collageView.CollageFragment;
import com.rallabex.photoframe.collageView.Collage_MainActivity;
import com.rallabex.photoframe.custom.Blend_Activity;
import com.rallabex.photoframe.custom.Blend_Fragment;
import com.rallabex.photoframe.custom.CreativeRandom_Fragment;
import com.rallabex.photoframe.custom.Utils;
import com.rallabex.photoframe.magzine_module.MagzineActivity;
import com.rallabex.photoframe.pip_module.PIPActivity;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.ImageLoadingUtils;
import com.rallabex.photoframe.util.Transfer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class CustomShapeGalleryActivity extends BaseActivity {
    private ImageLoader imageLoader;

    public RecyclerView recyclerView;
    public LinearLayout btnNext, btnBack;
    public String action;
    public ImageView imgNoMedia;
    public ImageListRecyclerAdapter imageListRecyclerAdapter;
    public Handler handler;
    /**
     * Static, and reassigned to the new view on each onCreate; the same view is also handed to
     * CustomGalleryActivity.count.
     */
    public static TextView count;
    /**
     * Refilled from the adapter's selection on every Next tap. Its size minus one is the countt
     * value that marks the async batch as done.
     */
    public ArrayList<String> ImageList = new ArrayList<>();

    /**
     * Starts at -1, and each finished compression task adds one. With N paths the last task brings
     * it to N-1. For example, N=4 goes -1, 0, 1, 2, 3, and 3 equals 4-1.
     */
    int countt = -1;
    /**
     * Set to 999 in onCreate and not reassigned in this class, so onPostExecute takes the
     * Blend_Activity branch.
     */
    int bposition;
    /**
     * For collages, values under 6 go to Collage_MainActivity and need exactly this many images; 6
     * or more take the template route, where resourceNom sets the count. It is forced to 1
     * whenever a tagvalue extra is present.
     */
    int gridvalue;
    boolean iscollage = false;
    /**
     * Overwritten with a mutable copy of each compressed bitmap as its task completes, so it ends
     * up holding the last one delivered.
     */
    Bitmap btmp1;
    int positionvalue;
    /**
     * Read from the "value" extra and sent on unchanged as "value" to Blend_Activity.
     */
    int values = 3;
    /**
     * Any string other than those init checks for falls through to the multi-pick adapter. A null
     * is changed to "novalue" in init.
     */
    String tagvalue = "novalue";
    /**
     * Sent as the "From" extra to EraseActivity, only in uniqueFx mode.
     */
    private boolean labFrag = true;

    /**
     * The template route needs these. resourceNom is the exact image count it requires, and the
     * other three are passed through as "type", "frame" and "Position" extras.
     */
    private int resourceID,resourceNom,currPosition, templateType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.gallery1);

        // If getExtras() returns null the first call throws, and the catch sets iscollage to
        // false. The int fields then keep 0, which is also what getInt returns for a missing key.
        try{
            iscollage = getIntent().getExtras().getBoolean("iscollage");
            gridvalue = getIntent().getExtras().getInt("gridvalue");
            positionvalue = getIntent().getExtras().getInt("positionValue");

            //For Template
            templateType = getIntent().getExtras().getInt("type");
            resourceID = getIntent().getExtras().getInt("frame");
            resourceNom = getIntent().getExtras().getInt("num");
        }catch (Exception e){
            iscollage = false;
        }
        try{
            tagvalue = getIntent().getExtras().getString("tagvalue");
        }catch (Exception e){
            tagvalue = "novalue";
            gridvalue = 1;
            count.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
        }

        // onPostExecute appends thumbnails to this shared static list, so it must be empty before
        // a new session adds to it.
        CreativeRandom_Fragment.colllageList.clear();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        imgNoMedia = (ImageView) findViewById(R.id.imgNoMedia);
        btnNext = (LinearLayout) findViewById(R.id.next_btn);
        btnBack = (LinearLayout) findViewById(R.id.back_btn);
        count = (TextView) findViewById(R.id.counter);
        // The shared gallery adapter writes its counter through CustomGalleryActivity.count.
        CustomGalleryActivity.count = count;

        // Marker value that sends the end of the async batch to Blend_Activity.
        bposition = 999;
        values = getIntent().getExtras().getInt("value");

        // Hard-coded, so the ACTION_MULTIPLE_PICK check in init always turns on multiple pick.
        action = "example.ACTION_MULTIPLE_PICK";
        count.setText("0 Image Selected");

        if(action == null){
            finish();
        }

        // Any tagvalue extra, even one init does not recognise, switches to single-pick: grid
        // value 1, with the counter and Next hidden. The batch flow on Next therefore runs only
        // when the extra is missing.
        if(tagvalue != null){
            gridvalue = 1;
            count.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
        }

        initImageLoader();
        init();
    }

    @Override
    public void initImageLoader() {
        // Builds the shared image loader through Utils, with this activity as context.
        imageLoader = Utils.initImageLoader(getActivity());
    }

    ImageLoadingUtils utils;

    /**
     * Must run after the views are bound in onCreate. It also creates the Handler on the main
     * thread, before the worker thread below posts to it.
     */
    private void init() {
        handler = new Handler();

        imgNoMedia.setVisibility(View.GONE);
        // Four columns, whatever the mode.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));

        if(tagvalue == null){
            tagvalue = "novalue";
        }

        // The named single-pick modes all get an adapter built with (context, 1, true). Order
        // matters: replace through edit are tested before iscollage, so they win over it, while
        // uniqueFx and changePic come after it, so a collage intent takes the gridvalue adapter
        // even with those tags. The fallback of 16 matches the upper limit of the custom-shape
        // selection.
        if(tagvalue.equalsIgnoreCase("replace")) {
            imageListRecyclerAdapter = new ImageListRecyclerAdapter(getApplicationContext(), 1, true);
        } else if(tagvalue.equalsIgnoreCase("poster")) {
            imageListRecyclerAdapter = new ImageListRecyclerAdapter(getApplicationContext(), 1, true);
        } else if(tagvalue.equalsIgnoreCase("movie")) {
            imageListRecyclerAdapter = new ImageListRecyclerAdapter(getApplicationContext(), 1, true);
        } else if(tagvalue.equalsIgnoreCase("magazine")) {
            imageListRecyclerAdapter = new ImageListRecyclerAdapter(getApplicationContext(), 1, true);
        } else if(tagvalue.equalsIgnoreCase("pip")) {
            imageListRecyclerAdapter = new ImageListRecyclerAdapter(getApplicationContext(), 1, true);
        } else if(tagvalue.equalsIgnoreCase("edit")) {
            imageListRecyclerAdapter = new ImageListRecyclerAdapter(getApplicationContext(), 1, true);
        } else if(iscollage){
            imageListRecyclerAdapter = new ImageListRecyclerAdapter(getApplicationContext(), gridvalue);
        } else if(tagvalue.equalsIgnoreCase("uniqueFx")) {
            imageListRecyclerAdapter = new ImageListRecyclerAdapter(getApplicationContext(), 1, true);
        } else if(tagvalue.equalsIgnoreCase("changePic")) {
            imageListRecyclerAdapter = new ImageListRecyclerAdapter(getApplicationContext(), 1, true);
        } else{
            imageListRecyclerAdapter = new ImageListRecyclerAdapter(getApplicationContext(), 16);
        }

        recyclerView.setAdapter(imageListRecyclerAdapter);

        // Always true, because action is set to this constant in onCreate.
        if (action.equalsIgnoreCase("example.ACTION_MULTIPLE_PICK")) {
            imageListRecyclerAdapter.setMultiplePick(true);
        }
        // Acts only while the adapter reports multi-select, which setMultiplePick just turned on.
        // Every tap toggles the selection first. In a single-pick mode it then processes this one
        // image and leaves; in "novalue" mode it only toggles, and Next handles the rest.
        imageListRecyclerAdapter.setEventListner(new ImageListRecyclerAdapter.EventListener() {
            @Override
            public void onItemClickListener(int position, ImageListRecyclerAdapter.VerticalItemHolder viewHolder) {
                if (imageListRecyclerAdapter.isMultiSelected()) {
                    imageListRecyclerAdapter.changeSelection(viewHolder, position);
                    if (tagvalue.equalsIgnoreCase("replace")) {
                        // The static slot is cleared before decoding. If reading EXIF throws,
                        // EraseActivity then finds null instead of an image left from earlier.
                        Bitmap takeBitmap = null;
                        BitmapWork.takeBitmap = takeBitmap;
                        Options options = new Options();
                        // Full-size decode with default options, so the image is not scaled down.
                        Bitmap bmp = BitmapFactory.decodeFile(imageListRecyclerAdapter.mItems.get(position).sdcardPath, options);

                        try {
                            ExifInterface ei = new ExifInterface(imageListRecyclerAdapter.mItems.get(position).sdcardPath);
                            // Defaults to 0 when the tag is missing. exifToDegrees maps that to 0,
                            // so rotateBitmap returns the decoded bitmap as is.
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                            int rotationInDegrees = exifToDegrees(orientation);
                            Log.e("rotationInDegrees", rotationInDegrees + "");
                            BitmapWork.takeBitmap = rotateBitmap(getApplicationContext(), rotationInDegrees, bmp);
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        // Opens the next screen even if the EXIF step failed, in which case the
                        // slot stays null.
                        Intent i = new Intent(getActivity(), EraseActivity.class);
                        startActivity(i);
                        finish();
                    } else if (tagvalue.equalsIgnoreCase("poster")) {
                        Bitmap takeBitmap = null;
                        BitmapWork.takeBitmap = takeBitmap;
                        Options options = new Options();
                        Bitmap bmp = BitmapFactory.decodeFile(imageListRecyclerAdapter.mItems.get(position).sdcardPath, options);

                        try {
                            ExifInterface ei = new ExifInterface(imageListRecyclerAdapter.mItems.get(position).sdcardPath);
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                            int rotationInDegrees = exifToDegrees(orientation);
                            Log.e("rotationInDegrees", rotationInDegrees + "");
                            BitmapWork.takeBitmap = rotateBitmap(getApplicationContext(), rotationInDegrees, bmp);
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        Intent i = new Intent(getActivity(), EraseActivity.class);
                        startActivity(i);
                        finish();
                    } else if (tagvalue.equalsIgnoreCase("movie")) {
                        Bitmap takeBitmap = null;
                        BitmapWork.takeBitmap = takeBitmap;
                        Options options = new Options();
                        Bitmap bmp = BitmapFactory.decodeFile(imageListRecyclerAdapter.mItems.get(position).sdcardPath, options);

                        try {
                            ExifInterface ei = new ExifInterface(imageListRecyclerAdapter.mItems.get(position).sdcardPath);
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                            int rotationInDegrees = exifToDegrees(orientation);
                            Log.e("rotationInDegrees", rotationInDegrees + "");
                            BitmapWork.takeBitmap = rotateBitmap(getApplicationContext(), rotationInDegrees, bmp);
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        Intent i = new Intent(getActivity(), EraseActivity.class);
                        startActivity(i);
                        finish();
                    } else if (tagvalue.equalsIgnoreCase("pip")) {
                        // PIPActivity is handed the rotated image through Transfer.capturedBmp, so
                        // that slot is cleared and filled here instead.
                        Transfer.capturedBmp = null;
                        Options options = new Options();
                        Bitmap bmp = BitmapFactory.decodeFile(imageListRecyclerAdapter.mItems.get(position).sdcardPath, options);
                        try {
                            ExifInterface ei = new ExifInterface(imageListRecyclerAdapter.mItems.get(position).sdcardPath);
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                            int rotationInDegrees = exifToDegrees(orientation);
                            Log.e("rotationInDegrees", rotationInDegrees + "");
                            Transfer.capturedBmp = rotateBitmap(getApplicationContext(), rotationInDegrees, bmp);
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        Intent i = new Intent(getActivity(), PIPActivity.class);

                        startActivity(i);
                        finish();
                    } else if (tagvalue.equalsIgnoreCase("magazine")) {
                        // BitmapWork.takeBitmap is cleared, but the rotated image goes to
                        // Transfer.capturedBmp. That slot is not cleared first, so if EXIF fails
                        // it keeps whatever it held before.
                        Bitmap takeBitmap = null;
                        BitmapWork.takeBitmap = takeBitmap;
                        Options options = new Options();
                        Bitmap bmp = BitmapFactory.decodeFile(imageListRecyclerAdapter.mItems.get(position).sdcardPath, options);
                        try {
                            ExifInterface ei = new ExifInterface(imageListRecyclerAdapter.mItems.get(position).sdcardPath);
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                            int rotationInDegrees = exifToDegrees(orientation);
                            Log.e("rotationInDegrees", rotationInDegrees + "");
                            Transfer.capturedBmp = rotateBitmap(getApplicationContext(), rotationInDegrees, bmp);
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        Intent i = new Intent(getActivity(), MagzineActivity.class);

                        startActivity(i);
                        finish();
                    } else if (tagvalue.equalsIgnoreCase("edit")) {
                        // Uses TransferData.inputData as the hand-off slot, read after
                        // ChangeActivity starts.
                        TransferData.inputData=null;
                        Options options = new Options();
                        Bitmap bmp = BitmapFactory.decodeFile(imageListRecyclerAdapter.mItems.get(position).sdcardPath, options);
                        try {
                            ExifInterface ei = new ExifInterface(imageListRecyclerAdapter.mItems.get(position).sdcardPath);
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                            int rotationInDegrees = exifToDegrees(orientation);
                            Log.e("rotationInDegrees", rotationInDegrees + "");
                            TransferData.inputData=rotateBitmap(getApplicationContext(), rotationInDegrees, bmp);
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        startActivity(new Intent(getActivity(), ChangeActivity.class));
                        finish();
                    } else if (tagvalue.equalsIgnoreCase("uniqueFx")) {
                        // The same rotated bitmap goes into both static slots. EraseActivity also
                        // gets the labFrag flag, the only mode that passes it.
                        Bitmap takeBitmap = null;
                        BitmapWork.takeBitmap = takeBitmap;
                        Options options = new Options();
                        Bitmap bmp = BitmapFactory.decodeFile(imageListRecyclerAdapter.mItems.get(position).sdcardPath, options);
                        try {
                            ExifInterface ei = new ExifInterface(imageListRecyclerAdapter.mItems.get(position).sdcardPath);
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                            int rotationInDegrees = exifToDegrees(orientation);
                            Log.e("rotationInDegrees", rotationInDegrees + "");
                            BitmapWork.takeBitmap = rotateBitmap(getApplicationContext(), rotationInDegrees, bmp);
                            Transfer.capturedBmp = BitmapWork.takeBitmap;
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        Intent i = new Intent(getActivity(), EraseActivity.class);
                        i.putExtra("From", labFrag);
                        startActivity(i);
                        finish();
                    }  else if (tagvalue.equalsIgnoreCase("changePic")) {

                        // Falls back to the unrotated decode if the EXIF read throws.
                        Bitmap ori = null;
                        Options options = new Options();
                        Bitmap bmp = BitmapFactory.decodeFile(imageListRecyclerAdapter.mItems.get(position).sdcardPath, options);
                        try {
                            ExifInterface ei = new ExifInterface(imageListRecyclerAdapter.mItems.get(position).sdcardPath);
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                            int rotationInDegrees = exifToDegrees(orientation);
                            Log.e("rotationInDegrees", rotationInDegrees + "");
                            ori = rotateBitmap(getApplicationContext(), rotationInDegrees, bmp);
                        } catch (IOException e1) {
                            e1.printStackTrace();
                            ori = bmp;
                        }
                        // No new activity starts here: the image goes straight to the static
                        // CollageFragment instance, and finishing returns to the screen below.
                        CollageFragment.dynamicCollageFragment.setImage(ori);
                        finish();
                    }
                }
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to onBackPressed, which just calls the default behaviour.
                onBackPressed();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paths are copied in the order getSelected returns them. ImageList is cleared
                // first so that repeated taps do not pile up paths.
                ArrayList<CustomGallery> selected = imageListRecyclerAdapter.getSelected();
                ImageList.clear();
                int selectedCount = selected.size();
                String[] pathss = new String[selectedCount];
                for (int a = 0; a < selectedCount; a++) {
                    pathss[a] = selected.get(a).sdcardPath;
                    ImageList.add(selected.get(a).sdcardPath);
                }

                // Needs exactly one image, decoded at full size without any EXIF rotation.
                if (tagvalue.equalsIgnoreCase("replace")) {
                    BitmapWork.takeBitmap = null;
                    if (ImageList.size() == 1) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        BitmapWork.takeBitmap = BitmapFactory.decodeFile(ImageList.get(0), options);
                        Intent i = new Intent(getActivity(), EraseActivity.class);
                        startActivity(i);
                        finish();
                    } else {
                        Toast.makeText(CustomShapeGalleryActivity.this, "Please Select Any Image", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (iscollage) {
                        // Example: with gridvalue 3, three selected images open
                        // Collage_MainActivity; two selected show "Please select 3 images". The
                        // list is shared through a static field, not the intent.
                        if (gridvalue < 6) {
                            if (ImageList.size() == gridvalue) {
                                Intent i = new Intent(getApplicationContext(), Collage_MainActivity.class);
                                i.putExtra("gridvalue", gridvalue);
                                i.putExtra("positionValue", positionvalue);
                                Collage_MainActivity.ImageList = ImageList;
                                startActivityForResult(i, 100);
                                finish();
                            } else {
                                Toast.makeText(CustomShapeGalleryActivity.this, "Please select "
                                        + gridvalue + " images", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Template route: the selection count must equal resourceNom. The list
                            // is shared through the static CustomGalleryActivity.ImageList, and
                            // the poster flag is set false before launch.
                            if(ImageList.size() == resourceNom){
                                MultiCollagePosterActivity.isPoster = false;
                                CustomGalleryActivity.ImageList = ImageList;
                                Intent i = new Intent(getApplicationContext(), FrameCollageMainActivity.class);
                                i.putExtra("type", templateType);
                                i.putExtra("frame", resourceID);
                                i.putExtra("num", resourceNom);
                                i.putExtra("Position", currPosition);
                                startActivity(i);
                                finish();
                            } else {
                                Toast.makeText(CustomShapeGalleryActivity.this, "Please select "
                                        + resourceNom + " images", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // custom shape
                        if (selectedCount >= 4 && selectedCount <= 16) {

                            Uri path = Uri.parse("");
                            if (path != null) {
                                for(int i=0; i<selectedCount; i++){
                                    new ImageCompressionAsyncTask(true).execute(pathss[i]);
                                }
                            }
                        } else {
                            // Shown for any count outside 4 to 16, including zero.
                            Toast.makeText(CustomShapeGalleryActivity.this, "Please select at least 4 image, Not more then 16: ", Toast.LENGTH_SHORT).show();
                            Log.d(CustomShapeGalleryActivity.class.getSimpleName(), "Selected Items: " + pathss.toString());
                        }
                    }

                }
            }
        });

        // Keeps the MediaStore query and the file-size checks off the main thread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                // The MediaStore query in getGalleryPhotos() runs on this thread; the handler was
                // created on the main thread in init(), so only the adapter update runs there.
                final ArrayList<CustomGallery> photos = getGalleryPhotos();
                handler.post(new Runnable() {
                    public void run() {
                        imageListRecyclerAdapter.addAll(photos);
                    }
                });
                Looper.myLooper().quit();
                Looper.loop();
            }
        };
        thread.start();
    }

    /**
     * Positive degrees give a new rotated bitmap, built without filtering, so 90 turns 4000x3000
     * into 3000x4000. Zero or negative returns the same instance. The context argument is not
     * read.
     */
    public Bitmap rotateBitmap(Context context, int orientation, Bitmap bitmap) {
        Log.e("orientation", orientation + "");
        if (orientation > 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        } else {
            return bitmap;
        }
    }

    /**
     * Reads the file path of every external image, ordered by _ID ascending, and skips files under
     * 1024 bytes: length/1024 truncates to 0, so 500 bytes is dropped and 1500 kept. A missing
     * file has length 0 and is also dropped. The final reverse puts the highest _ID first.
     */
    private ArrayList<CustomGallery> getGalleryPhotos() {
        ArrayList<CustomGallery> galleryList = new ArrayList<>();
        // Before API 11 it uses managedQuery, whose cursor the activity manages, so it is not
        // closed here.
        if (Build.VERSION.SDK_INT < 11) {
            String[] proj = {MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media._ID};

            Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, null, null, MediaStore.Images.Media._ID);

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    CustomGallery item = new CustomGallery();

                    int dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    item.sdcardPath = cursor.getString(dataColumnIndex);
                    if (new File(item.sdcardPath).length() / 1024 == 0) {

                    } else {
                        galleryList.add(item);
                    }
                }
            }
        } else {
            String[] proj = {MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media._ID};

            String[] projection = {MediaStore.Images.Media.DATA};

            // loadInBackground runs the query at once on the calling thread, which is the worker
            // thread here. This cursor is closed below.
            CursorLoader cursorLoader = new CursorLoader(getApplicationContext(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, null, null, MediaStore.Images.Media._ID);
            Cursor cursor = cursorLoader.loadInBackground();


            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    CustomGallery item = new CustomGallery();

                    int dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    item.sdcardPath = cursor.getString(dataColumnIndex);
                    if (new File(item.sdcardPath).length() / 1024 == 0) {

                    } else {
                        galleryList.add(item);
                    }
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        Collections.reverse(galleryList);
        return galleryList;
    }

    // convert from uri to filepath
    public static File uri2File(Activity mActivity, Uri mUri) {
        if (Build.VERSION.SDK_INT < 11) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = mActivity.managedQuery(mUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String filePath = cursor.getString(column_index);
            File mfile = new File(filePath);
            return mfile;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        {
            CursorLoader cursorLoader = new CursorLoader(mActivity, mUri, projection, null, null, null);
            Cursor cursor = cursorLoader.loadInBackground();
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            File mfile = new File(cursor.getString(column_index));
            cursor.close();
            return mfile;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Maps only the three plain rotations. Mirrored or transposed values, undefined, and the
     * default 0 all give 0 degrees.
     */
    private static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    /**
     * Inner, not static, so it reads and writes the activity's countt, ImageList and btmp1 from
     * onPostExecute. The constructor flag is stored but not read in this class.
     */
    class ImageCompressionAsyncTask extends AsyncTask<String, Void, Bitmap> {
        private boolean fromGallery;

        public ImageCompressionAsyncTask(boolean fromGallery) {
            this.fromGallery = fromGallery;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Any exception while compressing gives a null result, and onPostExecute still counts it
         * toward the batch total.
         */
        @Override
        protected Bitmap doInBackground(String... strings) {
            Bitmap scaledBitmap = null;

            try {
                scaledBitmap = compressImage(strings[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return scaledBitmap;
        }

        /**
         * Decodes in two passes. The first reads only the size and picks a target that fits
         * 630x812 with the aspect ratio kept. The second decodes a sampled copy, draws it scaled
         * into a bitmap of exactly the target size, and then rotates it by the EXIF orientation.
         */
        public Bitmap compressImage(String imageUri) {
            // The argument is already a file path. When the query gives no cursor, getPath of a
            // plain path is the path itself.
            String filePath = getRealPathFromURI(imageUri);
            Log.e("FILE_PATH", filePath);
            Bitmap scaledBitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();

//      by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
//      you try the use the bitmap here, you will get null.
            options.inJustDecodeBounds = true;
            Bitmap bmp = BitmapFactory.decodeFile(filePath, options);

            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;

//      max Height and width values of the compressed image is taken as 812x630

            float maxHeight = 812.0f;
            float maxWidth = 630.0f;
            // maxRatio is 630/812, about 0.776. A 4000x3000 landscape (ratio 1.333) is fitted by
            // width: 630/4000 = 0.1575, giving 630x472. A 3000x4000 portrait (ratio 0.75) is
            // fitted by height: 812/4000 = 0.203, giving 609x812.
            float imgRatio = (float) actualWidth / actualHeight;
            float maxRatio = maxWidth / maxHeight;

//      width and height values are set maintaining the aspect ratio of the image

            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                if (imgRatio < maxRatio) {
                    //adjust width according to maxHeight
                    imgRatio = maxHeight / actualHeight;
                    actualWidth = (int) (imgRatio * actualWidth);
                    actualHeight = (int) maxHeight;
                } else if (imgRatio > maxRatio) {
                    //adjust height according to maxWidth
                    imgRatio = maxWidth / actualWidth;
                    actualHeight = (int) (imgRatio * actualHeight);
                    actualWidth = (int) maxWidth;
                } else {
                    actualHeight = (int) maxHeight;
                    actualWidth = (int) maxWidth;
                }
            }

//      setting inSampleSize value allows to load a scaled down version of the original image

            options.inSampleSize = ImageLoadingUtils.calculateInSampleSize(options, actualWidth, actualHeight);

//      inJustDecodeBounds set to false to load the actual bitmap
            options.inJustDecodeBounds = false;
            options.inDither = false;

//      this options allow android to claim the bitmap memory if it runs low on memory
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16 * 1024];

            try {
//          load the bitmap from its path
                bmp = BitmapFactory.decodeFile(filePath, options);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }
            try {
                // Exactly the target size. If allocation fails, the logo drawable is returned
                // instead of an empty result.
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }

            // After the second decode, outWidth is the width of the sampled bitmap. With a
            // 4000-wide source sampled by 4, outWidth is 1000, and a 630 target gives ratioX 0.63.
            float ratioX = actualWidth / (float) options.outWidth;
            float ratioY = actualHeight / (float) options.outHeight;
            float middleX = actualWidth / 2.0f;
            float middleY = actualHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            // Scales about the canvas centre, so the bitmap drawn centred at 644 stretches to fill
            // the target exactly.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
            if (scaledBitmap == null) {
                return BitmapFactory.decodeResource(getResources(), R.drawable.logo);
            }

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

//      check the rotation of the image and display it properly
            ExifInterface exif;
            try {
                exif = new ExifInterface(filePath);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                Log.d("EXIF", "Exif: " + orientation);
                Matrix matrix = new Matrix();
                // 6, 3 and 8 are the EXIF codes for 90, 180 and 270 degrees, the same codes
                // exifToDegrees handles by name. Any other value leaves an identity matrix.
                if (orientation == 6) {
                    matrix.postRotate(90);
                    Log.d("EXIF", "Exif: " + orientation);
                } else if (orientation == 3) {
                    matrix.postRotate(180);
                    Log.d("EXIF", "Exif: " + orientation);
                } else if (orientation == 8) {
                    matrix.postRotate(270);
                    Log.d("EXIF", "Exif: " + orientation);
                }
                // Filtering is on for this pass. If ExifInterface throws, the scaled but unrotated
                // bitmap is returned.
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
                        scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix,
                        true);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return scaledBitmap;
        }

        /**
         * Takes the DATA column of the first row. The finally block closes the cursor even if
         * reading it throws.
         */
        private String getRealPathFromURI(String contentURI) {
            Uri contentUri = Uri.parse(contentURI);
            Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
            if (cursor == null) {
                return contentUri.getPath();
            } else {
                try {
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    return cursor.getString(index);
                } finally {
                    cursor.close();
                }
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A null result adds nothing to the lists but still counts toward the total checked
            // below.
            if (bitmap != null) {
                // The full compressed bitmap goes to the blend list, and a 200x200 thumbnail goes
                // to the collage list cleared in onCreate.
                Blend_Fragment.SelectedBlendImageList.add(bitmap);
                Bitmap newbp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                CreativeRandom_Fragment.colllageList.add(newbp);


                btmp1 = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }

            countt++;

            // Example: with 5 paths the fifth callback moves countt from 3 to 4 and matches 5-1,
            // whether or not every bitmap came back non-null.
            if ((ImageList.size() - 1) == countt) {
                // On the marker value it opens Blend_Activity and finishes without resetting
                // countt; the other branch finishes and resets countt to -1.
                if (bposition == 999) {
                    startActivity(new Intent(CustomShapeGalleryActivity.this, Blend_Activity.class).putExtra("value", values));
                    finish();

                } else {
                    finish();
                    Log.e("Log is Updated", "Inside calling" + count + "nd size is" + ImageList.size());
                    countt = -1;
                }

            }
        }
    }
}
