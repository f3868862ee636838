/*
 * Fetches the item list of one sub-category and shows it in a two-column grid, then lets the user
 * supply a photo through an import dialog opened by the public OpenImportDialog. The dialog offers
 * camera, gallery, or a horizontal row of recent images listed from a folder on external storage.
 * Every path ends the same way: the chosen bitmap and its Uri are written to static fields of
 * Transfer and BitmapWork, and EraseActivity is started with a "From" flag of true. The dialog,
 * the recent-image list and its adapter are instance state shared by OpenImportDialog,
 * getAllRecentImage, onClick and onLongClick, so the dialog must be open before a recent image is
 * tapped.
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
import com.rallabex.photoframe.drip_art.adapter.NumberAdapter;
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

public class NumberFragment extends Fragment implements MyOnClickListener {
    RecyclerView recyclerView;
    /**
     * Sub-category requested from the server; stays 0 when the arguments lack the "CategeoryId"
     * key.
     */
    int subCatID = 0;
    /**
     * Import dialog built by OpenImportDialog; onClick dismisses it, so it must already exist when
     * a recent image is tapped.
     */
    Dialog dialog;
    NumberAdapter adapter;
    String dataList;
    private String adapterName;
    int position;
    private LinearLayout recentLayout;
    RecentImageAdapter imageAdapter;
    /**
     * Recent-image items in the same order the recent adapter shows them, so adapter positions
     * index straight into this list.
     */
    private ArrayList<ListviewItem> out;
    /**
     * Never changed, so EraseActivity always gets true as its "From" extra from this fragment.
     */
    private boolean labFrag = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.demo_drip_art_frag, container, false);
        initView(view);
        Bundle bundle = getArguments();
        // getArguments() is used without a null check, so the fragment must be created with an
        // arguments bundle; once the key is present, size() is already at least 1.
        if (bundle.containsKey("CategeoryId")) {
            if (bundle.size() > 0) {
                subCatID = bundle.getInt("CategeoryId");
            }
        }
        // The request starts as soon as the view exists; the grid stays empty until the callback
        // attaches an adapter.
        getAllData(subCatID);
        return view;
    }

    private void initView(View view) {

        recyclerView = view.findViewById(R.id.drip_data_recycler);
        // Two columns; no adapter is set here, only later by the network callback.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

    }

    private void getAllData(int subCatID) {
        // The progress dialog is held in an effectively final local so both callbacks can dismiss
        // it.
        Dialog pro = GeneralDialog.show(getContext(), "Loading..");

        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so they may touch views directly.
        Api.getClient().getSubCatData(subCatID).enqueue(new Callback<ThumbData>() {
            @Override
            public void onResponse(Call<ThumbData> call, Response<ThumbData> response) {
                if (pro != null) {
                    pro.dismiss();
                }
                // A null body or an empty sub-category list leaves the grid as it was; only a
                // non-empty list gets a fresh NumberAdapter, which is also handed this fragment.
                if (response.body() != null && response.body().getSubCategory().size() > 0) {
                    adapter = new NumberAdapter(getActivity(), NumberFragment.this, response.body().getSubCategory());
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ThumbData> call, Throwable t) {
                if (pro != null) {
                    pro.dismiss();
                }
                // Shows the throwable's string form, its class name and message, as a short toast.
                Toast.makeText(getContext(),t.toString(),Toast.LENGTH_SHORT).show();
            }
        });

    }

    /*For Import Dialog*/
    public void OpenImportDialog(int position, String dataList, String adapterName) {

        // Reset to defaults and then overwritten at once, so after this block the three static
        // fields hold exactly this call's arguments.
        LabArtFragment.position = 0;
        LabArtFragment.dataList = null;
        LabArtFragment.adapterName = null;

        LabArtFragment.position = position;
        LabArtFragment.dataList = dataList;
        LabArtFragment.adapterName = adapterName;

        // A new Dialog is built on every call and replaces the field, so later dismiss calls act
        // on the latest one.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.import_dialog);
        final ScaleInAnimation scaleIn = new ScaleInAnimation(dialog.findViewById(R.id.mMainLayout));
        scaleIn.animate();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Transparent window background, so only the inflated layout is drawn and not the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        window.setAttributes(wmlp);

        LinearLayout ll_camera = dialog.findViewById(R.id.llcamera);
        LinearLayout ll_gallery = dialog.findViewById(R.id.llgalley);
        // recentLayout and the static CustomFrameLayouts.recentRec must both be bound before
        // getAllRecentImage runs, because it may hide the first and sets an adapter on the second.
        recentLayout=dialog.findViewById(R.id.recent_layout);
        CustomFrameLayouts.recentRec=dialog.findViewById(R.id.recent_recycler);
        LinearLayoutManager radioLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false);
        CustomFrameLayouts.recentRec.setLayoutManager(radioLayoutManager);

        getAllRecentImage();

        ll_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the picker launches; the fragment itself is passed
                // to the picker.
                dialog.dismiss();
                ImagePickerUpdt.pickCameraImage(NumberFragment.this);
            }
        });

        ll_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ImagePickerUpdt.pickGalleryImage(NumberFragment.this, "Select your image:");
            }
        });

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap scaleBitmap;
        // Every request code is handled the same way; a cancelled or failed pick returns without
        // touching any state.
        if (resultCode == Activity.RESULT_OK) {
            // The picked image is decoded from the result and resized; the Uri is then read
            // separately from the same result data.
            scaleBitmap = ImagePickerUpdt.getImageResized(getActivity(), ImagePickerUpdt.getImageFromResult(getActivity(), requestCode, resultCode, data));

            Transfer.capturedUri=ImagePickerUpdt.getImageUriFromData(getActivity(),requestCode,resultCode,data);
            Transfer.capturedBmp =scaleBitmap;

            // The same bitmap object goes into both Transfer.capturedBmp and BitmapWork.takeBitmap
            // before EraseActivity starts.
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
        // Folder named RecentImages directly under the external storage root.
        String folderPath = Environment.getExternalStorageDirectory()
                .toString() + "/RecentImages";
        File root;
        root = new File(folderPath);
        // A missing folder leaves recentLayout visible with an empty row; the row is hidden only
        // when the folder exists but listFiles returns null or no entries.
        if (root.exists()) {
            File f[] = root.listFiles();
            if (f != null && f.length > 0) {
                for (File file : f) {
                    item = new ListviewItem();
                    // Each file in the folder becomes an item, whatever its type, with its
                    // absolute path stored both as the bitmap source and as the original path.
                    item.setBitmap(file.getAbsolutePath());
                    item.setOriginalImagePath(file.getAbsolutePath());
                    out.add(item);
                }
            } else {
                recentLayout.setVisibility(View.GONE);

            }
        }
        // Reverses whatever order listFiles returned, which java.io.File does not guarantee;
        // entries [a, b, c] show as c, b, a.
        Collections.reverse(out);
        // A new adapter is built over out each time the dialog opens, with this fragment as its
        // click listener for onClick and onLongClick.
        imageAdapter = new RecentImageAdapter(getContext(), out);
        CustomFrameLayouts.recentRec.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
        imageAdapter.setClickListener(this);
    }

    @Override
    public void onClick(int position) {
        dialog.dismiss();
        // The bitmap is taken from the item; the Uri is parsed from a bare absolute path, so it
        // carries no scheme.
        Bitmap b = out.get(position).getBitmap();
        Transfer.capturedBmp=b;
        Transfer.capturedUri=Uri.parse(out.get(position).getOriginalImagePath());
        BitmapWork.takeBitmap =b;
        Intent intent = new Intent(getActivity(), EraseActivity.class);
        intent.putExtra("From",labFrag);
        startActivity(intent);
    }

    @Override
    public void onLongClick(int position) {
        // The result of delete is ignored, so the item leaves the row even if the file stays on
        // disk.
        File file = new File(out.get(position).getOriginalImagePath());
        Boolean b = file.delete();
        RoomMyWorkActivity.getArtworks1();
        // out is shrunk before the adapter is notified so its count matches; the range change
        // rebinds the shifted items, so removing position 1 of 5 moves old items 2, 3, 4 to
        // positions 1, 2, 3.
        out.remove(position);
        imageAdapter.notifyItemRemoved(position);
        imageAdapter.notifyItemRangeChanged(position, out.size());

    }
}
