/*
 * Loads one sub-category's items into a two-column grid through SmokeAdapter and provides a public
 * OpenImportDialog for choosing a source photo by camera, gallery, or a recent-images row read
 * from external storage. OpenImportDialog first copies the chosen item's position, data string and
 * adapter name into static fields of LabArtFragment, then builds the dialog and lists the recent
 * images. Picker results arrive in onActivityResult and recent taps in onClick. Each stores the
 * bitmap and Uri in static fields of Transfer and BitmapWork before starting EraseActivity. A
 * recent tap also finishes the host activity, unlike a camera or gallery pick.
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
import com.rallabex.photoframe.drip_art.adapter.SmokeAdapter;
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

public class SmokeFragment extends Fragment implements MyOnClickListener {
    RecyclerView recyclerView;
    /**
     * Stays 0 when the arguments have no "CategeoryId" entry.
     */
    int subCatID = 0;
    /**
     * Set by OpenImportDialog; onClick calls dismiss on it, so a recent tap needs a dialog opened
     * first.
     */
    Dialog dialog;
    SmokeAdapter adapter;
    private String adapterName;
    private String dataList;
    private int position;
    private LinearLayout recentLayout;
    RecentImageAdapter imageAdapter;
    /**
     * Items behind the recent row, in display order, so adapter positions are indices into this
     * list.
     */
    private ArrayList<ListviewItem> out;
    /**
     * Always true as written; it becomes the "From" extra for EraseActivity.
     */
    boolean labFrag = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.demo_drip_art_frag, container, false);
        initView(view);
        Bundle bundle = getArguments();
        // Arguments are dereferenced without a null check, so this fragment needs a bundle from
        // whoever creates it; if the key is present, size() is at least 1.
        if (bundle.containsKey("CategeoryId")) {
            if (bundle.size() > 0) {
                subCatID = bundle.getInt("CategeoryId");
            }
        }
        // Kicks off the fetch once the grid is set up; until the callback runs, the grid has no
        // adapter.
        getAllData(subCatID);
        return view;
    }

    private void initView(View view) {

        recyclerView = view.findViewById(R.id.drip_data_recycler);
        // Grid of two columns; the adapter comes later from the network callback.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

    }

    private void getAllData(int subCatID) {
        // Progress dialog shown during the request and dismissed by whichever callback runs.
        Dialog pro = GeneralDialog.show(getContext(), "Loading..");

        // The call is queued asynchronously; Retrofit on Android runs the callbacks on the main
        // thread, so they update views directly.
        Api.getClient().getSubCatData(subCatID).enqueue(new Callback<ThumbData>() {
            @Override
            public void onResponse(Call<ThumbData> call, Response<ThumbData> response) {
                if (pro != null) {
                    pro.dismiss();
                }
                // With a null body or an empty list, nothing changes; otherwise a new SmokeAdapter
                // over the list, also given this fragment, replaces any earlier one.
                if (response.body() != null && response.body().getSubCategory().size() > 0) {
                    adapter = new SmokeAdapter(getActivity(), SmokeFragment.this, response.body().getSubCategory());
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ThumbData> call, Throwable t) {
                if (pro != null) {
                    pro.dismiss();
                }
                // The error is shown only as a short toast of the throwable's toString; no retry
                // is made.
                Toast.makeText(getContext(),t.toString(),Toast.LENGTH_SHORT).show();
            }
        });

    }

    /*For Import Dialog*/
    public void OpenImportDialog(int position, String dataList, String adapterName) {

        // Cleared and immediately reassigned, so LabArtFragment's static fields end up matching
        // this call's arguments.
        LabArtFragment.position = 0;
        LabArtFragment.dataList = null;
        LabArtFragment.adapterName = null;

        LabArtFragment.position = position;
        LabArtFragment.dataList = dataList;
        LabArtFragment.adapterName = adapterName;

        // Built anew on each call; the field then refers to this latest dialog.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.import_dialog);
        final ScaleInAnimation scaleIn = new ScaleInAnimation(dialog.findViewById(R.id.mMainLayout));
        scaleIn.animate();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Transparent background so only the inflated layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        window.setAttributes(wmlp);

        LinearLayout ll_camera = dialog.findViewById(R.id.llcamera);
        LinearLayout ll_gallery = dialog.findViewById(R.id.llgalley);
        // recentLayout and the static CustomFrameLayouts.recentRec are bound here because
        // getAllRecentImage may hide the first and always sets an adapter on the second.
        recentLayout=dialog.findViewById(R.id.recent_layout);
        CustomFrameLayouts.recentRec=dialog.findViewById(R.id.recent_recycler);
        LinearLayoutManager radioLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false);
        CustomFrameLayouts.recentRec.setLayoutManager(radioLayoutManager);

        getAllRecentImage();

        ll_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed, then the fragment is handed to the camera picker.
                dialog.dismiss();
                ImagePickerUpdt.pickCameraImage(SmokeFragment.this);
            }
        });

        ll_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ImagePickerUpdt.pickGalleryImage(SmokeFragment.this, "Select your image:");
            }
        });

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap scaleBitmap;
        // A result other than RESULT_OK is ignored; any request code that succeeds is treated as
        // an image pick.
        if (resultCode == Activity.RESULT_OK) {
            // The picked image is decoded and then resized; the Uri is read from the same result
            // separately.
            scaleBitmap = ImagePickerUpdt.getImageResized(getActivity(), ImagePickerUpdt.getImageFromResult(getActivity(), requestCode, resultCode, data));

            Transfer.capturedUri=ImagePickerUpdt.getImageUriFromData(getActivity(),requestCode,resultCode,data);
            Transfer.capturedBmp =scaleBitmap;

            // The same resized bitmap goes into both Transfer.capturedBmp and
            // BitmapWork.takeBitmap.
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
        // Folder RecentImages at the external storage root.
        String folderPath = Environment.getExternalStorageDirectory()
                .toString() + "/RecentImages";
        File root;
        root = new File(folderPath);
        // Without the folder the row stays visible and empty; an existing but empty or unlistable
        // folder hides the row.
        if (root.exists()) {
            File f[] = root.listFiles();
            if (f != null && f.length > 0) {
                for (File file : f) {
                    item = new ListviewItem();
                    // Each directory entry yields one item whose bitmap source and original path
                    // are both its absolute path.
                    item.setBitmap(file.getAbsolutePath());
                    item.setOriginalImagePath(file.getAbsolutePath());
                    out.add(item);
                }
            } else {
                recentLayout.setVisibility(View.GONE);

            }
        }
        // Reverses the unspecified order from listFiles; [p, q, r] is shown as r, q, p.
        Collections.reverse(out);
        // A fresh adapter over out for each dialog, with this fragment receiving its clicks and
        // long clicks.
        imageAdapter = new RecentImageAdapter(getContext(), out);
        CustomFrameLayouts.recentRec.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
        imageAdapter.setClickListener(this);
    }

    @Override
    public void onClick(int position) {
        dialog.dismiss();
        Bitmap b = out.get(position).getBitmap();
        Transfer.capturedBmp=b;
        // Parsed from a raw file path, so the Uri has no scheme.
        Transfer.capturedUri=Uri.parse(out.get(position).getOriginalImagePath());
        BitmapWork.takeBitmap =b;
        Intent intent = new Intent(getActivity(), EraseActivity.class);
        intent.putExtra("From",labFrag);
        startActivity(intent);
        // Finishes the host activity right after EraseActivity is started, so going back from
        // EraseActivity does not return to this screen.
        getActivity().finish();
    }

    @Override
    public void onLongClick(int position) {
        File file = new File(out.get(position).getOriginalImagePath());
        // Whether the file was deleted is not checked; the item is removed from the row
        // regardless.
        Boolean b = file.delete();
        RoomMyWorkActivity.getArtworks1();
        // out is updated before the adapter is told, so the counts agree; removing position 0 of 3
        // moves the old items 1 and 2 to positions 0 and 1.
        out.remove(position);
        imageAdapter.notifyItemRemoved(position);
        imageAdapter.notifyItemRangeChanged(position, out.size());

    }
}
