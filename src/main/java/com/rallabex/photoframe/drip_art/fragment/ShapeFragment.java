/*
 * Requests one sub-category's items from the server for a two-column grid and offers a public
 * OpenImportDialog that lets the user take a source photo from the camera, the gallery, or a row
 * of recent images read from external storage. OpenImportDialog publishes the chosen item's
 * position, data string and adapter name to static fields of LabArtFragment, then builds the
 * dialog and fills the recent row. Camera and gallery results come back through onActivityResult,
 * and recent-image taps come back through onClick. Both routes store the bitmap and Uri in static
 * fields of Transfer and BitmapWork and then start EraseActivity with "From" set to true.
 * onLongClick deletes a recent image from disk and from the row.
 */
package com.rallabex.photoframe.drip_art.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyOnClickListener;
import com.example.easyanimation.ScaleInAnimation;
import com.smart.room.mywork.ListviewItem;
import com.smart.room.mywork.RoomMyWorkActivity;
import com.rallabex.photoframe.EraseActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.Retrofit.Api;
import com.rallabex.photoframe.adapter.RecentImageAdapter;
import com.rallabex.photoframe.cameraorgallery.ImagePickerUpdt;
import com.rallabex.photoframe.collageView.CustomFrameLayouts;
import com.rallabex.photoframe.drip_art.adapter.CommonAdapter;
import com.rallabex.photoframe.drip_art.model.ThumbData;
import com.rallabex.photoframe.poster.utils.BitmapWork;
import com.rallabex.photoframe.util.GeneralDialog;
import com.rallabex.photoframe.util.Transfer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShapeFragment extends Fragment implements MyOnClickListener {

    RecyclerView recyclerView;
    /**
     * Left at 0 unless the arguments carry "CategeoryId".
     */
    int subCatID = 0;
    /**
     * Rebuilt by each OpenImportDialog call and dismissed by the camera, gallery and recent-image
     * handlers.
     */
    Dialog dialog;
    CommonAdapter adapter;
    private String adapterName;
    private String dataList;
    private int position;
    private LinearLayout recentLayout;
    RecentImageAdapter recentImageAdapter;
    /**
     * Backing list of the recent row; adapter positions from onClick and onLongClick index into it
     * directly.
     */
    private ArrayList<ListviewItem> out;
    /**
     * Never reassigned, so the "From" extra sent to EraseActivity is true in both launch paths.
     */
    private boolean labFrag = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.demo_drip_art_frag, container, false);
        initView(view);
        Bundle bundle = getArguments();
        // The arguments bundle must be set before the view is created, since containsKey is called
        // on it directly; a present key means size() is already positive.
        if (bundle.containsKey("CategeoryId")) {
            if (bundle.size() > 0) {
                subCatID = bundle.getInt("CategeoryId");
            }
        }
        // The fetch is started only after initView, so recyclerView is bound when the callback
        // runs.
        getAllData(subCatID);
        return view;
    }

    private void initView(View view) {

        recyclerView = view.findViewById(R.id.drip_data_recycler);
        // Two-column grid layout; the adapter is attached only from the response callback.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

    }

    private void getAllData(int subCatID) {
        // Loading dialog shown for the length of the request and closed in both callbacks.
        Dialog pro = GeneralDialog.show(getContext(), "Loading..");

        // Retrofit's enqueue is asynchronous and, on Android, calls back on the main thread, which
        // makes the view updates in the callbacks valid.
        Api.getClient().getSubCatData(subCatID).enqueue(new Callback<ThumbData>() {
            @Override
            public void onResponse(Call<ThumbData> call, Response<ThumbData> response) {
                // Dismissed before the body is checked, so the loading dialog closes whatever the
                // response holds.
                if (pro != null) {
                    pro.dismiss();
                }
                if (response.body() != null && response.body().getSubCategory().size() > 0) {
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ThumbData> call, Throwable t) {
                if (pro != null) {
                    pro.dismiss();
                }
                // Network or parsing errors reach here and are shown as the throwable's toString
                // in a short toast.
                Toast.makeText(getContext(),t.toString(),Toast.LENGTH_SHORT).show();
            }
        });

    }

    /*For Import Dialog*/
    public void OpenImportDialog(int position, String dataList, String adapterName) {

        // Zeroed and then set from the arguments, so LabArtFragment's static fields end up holding
        // this call's values.
        LabArtFragment.position = 0;
        LabArtFragment.dataList = null;
        LabArtFragment.adapterName = null;

        LabArtFragment.position = position;
        LabArtFragment.dataList = dataList;
        LabArtFragment.adapterName = adapterName;

        // A fresh dialog per call; the field always points to the most recent one.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.import_dialog);
        final ScaleInAnimation scaleIn = new ScaleInAnimation(dialog.findViewById(R.id.mMainLayout));
        scaleIn.animate();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Transparent background so the default dialog frame around the inflated layout is not
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        window.setAttributes(wmlp);

        LinearLayout ll_camera = dialog.findViewById(R.id.llcamera);
        LinearLayout ll_gallery = dialog.findViewById(R.id.llgalley);
        // Bound before getAllRecentImage, which may hide recentLayout and always sets an adapter
        // on the static recentRec.
        recentLayout=dialog.findViewById(R.id.recent_layout);
        CustomFrameLayouts.recentRec=dialog.findViewById(R.id.recent_recycler);
        LinearLayoutManager radioLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false);
        // Horizontal, non-reversed row for the recent images.
        CustomFrameLayouts.recentRec.setLayoutManager(radioLayoutManager);

        getAllRecentImage();

        ll_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first, then hands the fragment to the picker.
                dialog.dismiss();
                ImagePickerUpdt.pickCameraImage(ShapeFragment.this);
            }
        });

        ll_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ImagePickerUpdt.pickGalleryImage(ShapeFragment.this, "Select your image:");
            }
        });

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap scaleBitmap;
        // Only RESULT_OK is acted on, and the request code is not checked, so camera and gallery
        // results share this path.
        if (resultCode == Activity.RESULT_OK) {
            // Decodes the picked image from the result, then resizes it; the Uri is fetched from
            // the same data separately.
            scaleBitmap = ImagePickerUpdt.getImageResized(getActivity(), ImagePickerUpdt.getImageFromResult(getActivity(), requestCode, resultCode, data));

            Transfer.capturedUri=ImagePickerUpdt.getImageUriFromData(getActivity(),requestCode,resultCode,data);
            Transfer.capturedBmp =scaleBitmap;

            // One bitmap object is shared by Transfer.capturedBmp and BitmapWork.takeBitmap.
            BitmapWork.takeBitmap =scaleBitmap;

            Intent intent = new Intent(getActivity(), EraseActivity.class);
            intent.putExtra("From",labFrag);
            startActivity(intent);
        }
    }

    /*For Recent Recycler View*/
    public void getAllRecentImage() {
        out = new ArrayList<>();
        ListviewItem item;
        // Fixed folder RecentImages under the external storage root.
        String folderPath = Environment.getExternalStorageDirectory()
                .toString() + "/RecentImages";
        File root;
        root = new File(folderPath);
        // When the folder is missing the row stays visible but empty; when it exists with no
        // readable entries the row is hidden.
        if (root.exists()) {
            File f[] = root.listFiles();
            if (f != null && f.length > 0) {
                for (File file : f) {
                    item = new ListviewItem();
                    // Every entry, regardless of type, is turned into an item holding its absolute
                    // path twice.
                    item.setBitmap(file.getAbsolutePath());
                    item.setOriginalImagePath(file.getAbsolutePath());
                    out.add(item);
                }
            } else {
                recentLayout.setVisibility(View.GONE);

            }
        }
        // Flips the order listFiles gave, which the platform leaves unspecified; [x, y, z] becomes
        // z, y, x.
        Collections.reverse(out);
        // Recreated on every dialog open; setting this fragment as listener routes taps to onClick
        // and long presses to onLongClick.
        recentImageAdapter = new RecentImageAdapter(getContext(), out);
        CustomFrameLayouts.recentRec.setAdapter(recentImageAdapter);
        recentImageAdapter.notifyDataSetChanged();
        recentImageAdapter.setClickListener(this);
    }

    @Override
    public void onClick(int position) {
        dialog.dismiss();
        Bitmap b = out.get(position).getBitmap();
        Transfer.capturedBmp=b;
        // The Uri is parsed from a plain path string, so it has no scheme such as file.
        Transfer.capturedUri=Uri.parse(out.get(position).getOriginalImagePath());
        BitmapWork.takeBitmap =b;
        Intent intent = new Intent(getActivity(), EraseActivity.class);
        intent.putExtra("From",labFrag);
        startActivity(intent);
    }

    @Override
    public void onLongClick(int position) {
        // The delete outcome is not checked, and the item is removed from the list either way.
        File file = new File(out.get(position).getOriginalImagePath());
        Boolean b = file.delete();
        RoomMyWorkActivity.getArtworks1();
        // Remove from out first so the adapter's item count already matches; removing index 2 of 4
        // leaves 3 items, and old items 3 shift to index 2.
        out.remove(position);
        recentImageAdapter.notifyItemRemoved(position);
        recentImageAdapter.notifyItemRangeChanged(position, out.size());

    }
}
