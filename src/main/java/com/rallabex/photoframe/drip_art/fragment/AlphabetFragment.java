/*
 * Loads the thumbnails of one sub-category from the API into a two-column grid and turns a tapped
 * thumbnail into an image-import flow. Tapping a cell calls OpenImportDialog, which stores the
 * choice in LabArtFragment's static fields and shows a dialog offering camera, gallery or a row of
 * recent images read from the RecentImages folder on external storage. A picked or tapped image is
 * handed on through the static fields of Transfer and BitmapWork, and EraseActivity is started
 * with the "From" extra. A long press on a recent image deletes its file and drops it from the
 * row.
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
import com.rallabex.photoframe.drip_art.adapter.AlphabetAdapter;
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

public class AlphabetFragment extends Fragment implements MyOnClickListener {

    /**
     * Stays 0 when the arguments lack "CategeoryId", and the request is then made for id 0.
     */
    int subCatID = 0;
    AlphabetAdapter adapter;
    RecyclerView recyclerView;
    private int position;
    private String dataList;
    private String adapterName;
    Dialog dialog;
    RecentImageAdapter recentImageAdapter;
    /**
     * Backing list of the recent-image adapter; onClick and onLongClick read it with the adapter's
     * positions, so both must keep the same order.
     */
    private ArrayList<ListviewItem> out;
    private LinearLayout recentLayout;

    /**
     * Sent as the "From" extra to EraseActivity; nothing shown here changes it from true.
     */
    private boolean labFrag = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.demo_drip_art_frag, container, false);
        initView(rootView);

        Bundle bundle = getArguments();
        // Arguments must be set by whoever creates this fragment, because getArguments is used
        // without a null check.
        if (bundle.containsKey("CategeoryId") && bundle.size() > 0){
            subCatID = bundle.getInt("CategeoryId");
        }
        getAllData(subCatID);

        return rootView;
    }

    private void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.drip_data_recycler);
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void getAllData(int subCatID) {

        // The progress dialog is dismissed once the request completes or fails.
        final Dialog progress = GeneralDialog.show(getContext(), "Loading..");
        Api.getClient().getSubCatData(subCatID).enqueue(new Callback<ThumbData>() {
            @Override
            public void onResponse(Call<ThumbData> call, Response<ThumbData> response) {
                // A missing body or an empty list leaves the grid without an
                // adapter.
                if (response.body() != null && response.body().getSubCategory().size() > 0) {
                    if (progress != null)
                        progress.dismiss();
                    // The adapter keeps the response's list by reference.
                    adapter = new AlphabetAdapter(getActivity(), AlphabetFragment.this, response.body().getSubCategory());
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else if (progress != null) {
                    progress.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ThumbData> call, Throwable t) {
                // The throwable's text is shown as a short toast. The progress dialog is
                // dismissed here.
                if (progress != null)
                    progress.dismiss();
                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void OpenImportDialog(final int position,  String dataList, String adapterName){

        // The selection is shared with the other drip art fragments through LabArtFragment
        LabArtFragment.position = 0;
        // The fields are cleared and then reassigned, so after this call they hold only the values
        // of this tap.
        LabArtFragment.dataList = null;
        LabArtFragment.adapterName = null;
        LabArtFragment.position = position;
        LabArtFragment.dataList = dataList;
        LabArtFragment.adapterName = adapterName;

        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.import_dialog);
        new ScaleInAnimation(dialog.findViewById(R.id.mMainLayout)).animate();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        window.setAttributes(lp);

        LinearLayout llcamera, llgalley;

        llcamera = (LinearLayout) dialog.findViewById(R.id.llcamera);
        llgalley = (LinearLayout) dialog.findViewById(R.id.llgalley);
        recentLayout = dialog.findViewById(R.id.recent_layout);
        // The dialog's recycler goes into a shared static field, and getAllRecentImage reads it
        // from there, so this must run before that call.
        CustomFrameLayouts.recentRec = dialog.findViewById(R.id.recent_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        CustomFrameLayouts.recentRec.setLayoutManager(layoutManager);

        // recentLayout and recentRec have to be assigned above, because getAllRecentImage uses
        // both.
        getAllRecentImage();

        llcamera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is closed first; passing this fragment sends the picker result to its
                // onActivityResult.
                ImagePickerUpdt.pickCameraImage(AlphabetFragment.this);
            }
        });

        llgalley.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                ImagePickerUpdt.pickGalleryImage(AlphabetFragment.this, "Select your image:");
            }
        });

        dialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled; on cancel nothing happens, and the dialog is already
        // closed.
        if (resultCode == Activity.RESULT_OK){
            // The resized bitmap is the one stored in both Transfer.capturedBmp and
            // BitmapWork.takeBitmap, so the next screen reads one shared image.
            Bitmap bitmap = ImagePickerUpdt.getImageResized(getActivity(),
                    ImagePickerUpdt.getImageFromResult(getActivity(), requestCode, resultCode, data));
            Transfer.capturedUri = ImagePickerUpdt.getImageUriFromData(getActivity(), requestCode, resultCode, data);
            Transfer.capturedBmp = bitmap;

            BitmapWork.takeBitmap = bitmap;
            Intent i = new Intent(getActivity(), EraseActivity.class);
            i.putExtra("From",labFrag);
            startActivity(i);
            // The host activity is finished, so Back from EraseActivity does not return here.
            getActivity().finish();
        }

    }

    public void getAllRecentImage(){

        // Rebuilt on every call, so the row always shows the folder's current files.
        out = new ArrayList<>();

        File file = new File(Environment.getExternalStorageDirectory().toString() + "/RecentImages");
                if (file.exists()) {
                    // listFiles returns null on an I/O error; null or empty hides the recent row,
                    // while a missing folder leaves the row visible with no items.
                    File list[] = file.listFiles();
                    if (list != null && list.length > 0){
                        for (File file1 : list) {
                            ListviewItem cl = new ListviewItem();
                            cl.setBitmap(file1.getAbsolutePath());
                            cl.setOriginalImagePath(file1.getAbsolutePath());
                            out.add(cl);
                        }
                    } else {
                        recentLayout.setVisibility(View.GONE);
                    }

                }

        // Reverses the order listFiles returned, and the platform does not guarantee that order.
        Collections.reverse(out);
        recentImageAdapter = new RecentImageAdapter(getContext(), out);
        CustomFrameLayouts.recentRec.setAdapter(recentImageAdapter);
        recentImageAdapter.notifyDataSetChanged();

        // The listener is set after the adapter is attached; taps and long presses arrive at
        // onClick and onLongClick with adapter positions.
        recentImageAdapter.setClickListener(this);

    }

    @Override
    public void onClick(int position) {
        // The import dialog is closed before moving on, because the recent row lives inside it.
        dialog.dismiss();
        Bitmap bitmap = out.get(position).getBitmap();
        Transfer.capturedBmp = bitmap;
        // The Uri is parsed from a plain file path, so it has a path but no scheme.
        Transfer.capturedUri = Uri.parse((out.get(position).getOriginalImagePath()));
        BitmapWork.takeBitmap=bitmap;
        Intent i = new Intent(getActivity(), EraseActivity.class);
        i.putExtra("From",labFrag);
        // The host activity is not finished here, so Back from EraseActivity returns to it.
        startActivity(i);
    }

    @Override
    public void onLongClick(int position) {

        File file = new File(out.get(position).getOriginalImagePath());
        // The item is removed from the row even when delete returns false.
        boolean isDeleted = file.delete();

        RoomMyWorkActivity.getArtworks1();
        out.remove(position);
        recentImageAdapter.notifyItemRemoved(position);
        // Rebinds the items after the removed one so their positions shift; for example, removing
        // index 1 of 5 leaves 4 items and rebinding starts at index 1.
        recentImageAdapter.notifyItemRangeChanged(position,out.size());
    }
}
