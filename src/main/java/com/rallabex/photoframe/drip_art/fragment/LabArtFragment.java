/*
 * Shows a two-column grid of drip-art items for one category and lets the user pick a photo for
 * them. On creation the fragment takes the category name from its arguments, uses it as the key of
 * an array in the JSON text held in DripArtActivity.resultjson, builds SingledripItem objects,
 * shuffles them and hands them to CommonAdapter. getDripData fills the grid the same way from a
 * Firestore collection. onItemClick starts a single-image picker with request 1001, and
 * onActivityResult hands the chosen path to ImageCompression with the tag set just before.
 * getAllRecentImage lists the files of a RecentImages folder into a shared recycler, and
 * onLongClick deletes one and rebuilds that list.
 */
package com.rallabex.photoframe.drip_art.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyOnClickListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.library.imagepicker.MultiImagePickerActivity;
import com.smart.room.mywork.ListviewItem;
import com.smart.room.mywork.RoomMyWorkActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.adapter.RecentImageAdapter;
import com.rallabex.photoframe.collageView.CustomFrameLayouts;
import com.rallabex.photoframe.drip_art.DripArtActivity;
import com.rallabex.photoframe.drip_art.adapter.CommonAdapter;
import com.rallabex.photoframe.drip_art.model.SingledripItem;
import com.rallabex.photoframe.newNetworkFiles.ImageCompression;
import com.rallabex.photoframe.util.GifView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LabArtFragment extends Fragment implements MyOnClickListener, CommonAdapter.ClickOnItem {

    public static String dataList;
    public static List<SingledripItem> allListdata;
    public static String adapterName;
    public static int position;
    GridLayoutManager layoutManager;
    RecyclerView recyclerView;
    public ArrayList<SingledripItem> dripcatList;
    CommonAdapter adapter;
    private FirebaseFirestore dbFav;
    GifView gifLoadMore;
    private String result;
    Dialog dialog;
    int subCatID = 0;
    private boolean labFrag = true;
    private String catname = "Love";
    private String tagValue;
    private LinearLayout recentLayout;
    RecentImageAdapter imageAdapter;
    private ArrayList<ListviewItem> out;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.demo_drip_art_frag, container, false);

        /*To Get ID*/
        initView(view);
        dbFav = FirebaseFirestore.getInstance();

        Bundle bundle = getArguments();
        // When containsKey is true the bundle cannot be empty, so the key check alone picks the
        // branch.
        if (bundle.containsKey("CategeoryId") && bundle.size() > 0) {
            subCatID = bundle.getInt("CategeoryId");
            // The category name is also the key of the JSON array that readJsonFile looks up.
            catname = bundle.getString("CatName");
            // Read from a static field, so DripArtActivity must have stored the JSON before this
            // fragment is created; null or empty text ends in a toast inside readJsonFile.
            result = DripArtActivity.resultjson;
            readJsonFile(result, catname);

        } else {
            Toast.makeText(getContext(), "Sorry! something went wrong", Toast.LENGTH_SHORT).show();
        }

        return view;
    }

    private void initView(View view) {
        gifLoadMore = view.findViewById(R.id.gif_progress_small);
        recyclerView = view.findViewById(R.id.drip_data_recycler);
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        // Both callbacks only forward to super, so scrolling does not trigger further loading.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Queries the whole Firestore collection named by name; the listener runs once the task
     * finishes, and a failed task leaves the grid as it was.
     */
    public void getDripData(String name) {
        dripcatList = new ArrayList<>();
        dripcatList.clear();
        dbFav.collection(name)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {

                                Map<String, Object> item = document.getData();
                                // optString yields an empty string for any field a document lacks,
                                // so items are still built with blank URLs.
                                JSONObject jsonObject = new JSONObject(item);
                                String id = jsonObject.optString("id");
                                String thumburl = jsonObject.optString("thumburl");
                                String frontlayerurl = jsonObject.optString("frontlayerurl");
                                String frontlayerurl2 = jsonObject.optString("frontlayerurl2");
                                String backlayerurl = jsonObject.optString("backlayerurl");
                                String inapp = jsonObject.optString("inapp");

                                SingledripItem singledripItem = new SingledripItem(id, thumburl, frontlayerurl, frontlayerurl2, backlayerurl, inapp);
                                dripcatList.add(singledripItem);
                            }

                            /*set RecyclerView    */
                            Collections.shuffle(dripcatList);
                            // A new adapter replaces whatever the grid showed before.
                            adapter = new CommonAdapter(getActivity(), LabArtFragment.this, dripcatList);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();


                        }
                    }
                });
    }

    public void readJsonFile(String result, String name) {

        dripcatList = new ArrayList<>();
        dripcatList.clear();

        try {

            // Any of these three values is treated as no data: a toast is shown and no adapter is
            // set.
            if (result == null || result.equalsIgnoreCase("") || result.equalsIgnoreCase("This didn't work yo.")) {
                Toast.makeText(getActivity(), "Something went wrong !", Toast.LENGTH_SHORT).show();
                return;
            }

            // Throws JSONException when result is not a JSON object; the catch below handles it
            // like a missing key.
            JSONObject jobj = new JSONObject(result);
            // Throws if name is missing or is not an array; the catch below shows a toast, and the
            // grid stays empty.
            JSONArray array = jobj.getJSONArray(name);
            for (int i = 0; i < array.length(); i++) {
                // A non-object element throws here; items parsed before it are discarded because
                // the adapter is never set.
                JSONObject object1 = array.getJSONObject(i);
                String id = object1.optString("id");
                String thumburl = object1.optString("thumburl");
                String frontlayerurl = object1.optString("frontlayerurl");
                String frontlayerurl2 = object1.optString("frontlayerurl2");
                String backlayerurl = object1.optString("backlayerurl");
                String inapp = object1.optString("inapp");

                SingledripItem singledripItem = new SingledripItem(id, thumburl, frontlayerurl, frontlayerurl2, backlayerurl, inapp);
                dripcatList.add(singledripItem);

            }

            /*set RecyclerView    */
            Collections.shuffle(dripcatList);
            adapter = new CommonAdapter(getActivity(), LabArtFragment.this, dripcatList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Something went wrong !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(int position) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the 999 result up to whoever started the host activity and closes it.
        if (requestCode == 999 && resultCode == 999) {
            getActivity().setResult(999);
            getActivity().finish();
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> images = null;
            if (data != null) {
                images = data.getStringArrayListExtra("KEY_DATA_RESULT");
            }

            if (images == null || images.isEmpty()) {
                Toast.makeText(requireActivity(), "No Image Selected!", Toast.LENGTH_SHORT).show();
                return;
            }

            int imageCount = images.size();
            // tagValue was set to "Unique" in onItemClick before the picker opened; the count and
            // path list go along unchanged.
            ImageCompression.INSTANCE.init(requireActivity(), tagValue, imageCount, 1, images);
        }
    }

    public void getAllRecentImage() {

        out = new ArrayList<>();
        // The folder lies directly under the external storage root; if it is absent, out stays
        // empty and an empty adapter is installed.
        File nomediaFile = new File(Environment.getExternalStorageDirectory().toString() + "/RecentImages");
        if (nomediaFile.exists()) {
            File[] mylist = nomediaFile.listFiles();
            // listFiles returns null on an I/O error or when the path is not a directory, so both
            // cases hide the recent section.
            if (mylist==null || mylist.length <= 0) {
                if (recentLayout != null) recentLayout.setVisibility(View.GONE);
            } else {
                for (File file : mylist) {
                    ListviewItem item = new ListviewItem();
                    item.setBitmap(file.getAbsolutePath());      //for list
                    item.setOriginalImagePath(file.getAbsolutePath());
                    out.add(item);
                }
            }
        }
        // Reverses whatever order listFiles produced; that order is not defined by File, so this
        // gives no guaranteed sort.
        Collections.reverse(out);
        imageAdapter = new RecentImageAdapter(getContext(), out);
        // Writes into a static recycler on CustomFrameLayouts, which must already exist when this
        // runs.
        CustomFrameLayouts.recentRec.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
        // Registers this fragment as MyOnClickListener, so long presses on recent images reach
        // onLongClick.
        imageAdapter.setClickListener(LabArtFragment.this);

    }

    @Override
    public void onLongClick(int clickPos) {
        // clickPos indexes out as last built, which is the reversed file list.
        File file = new File(out.get(clickPos).getOriginalImagePath());
        // The boolean from delete is not checked, so the list is rebuilt from disk below either
        // way.
        file.delete();
        if (recentLayout != null) recentLayout.setVisibility(View.VISIBLE);
        RoomMyWorkActivity.getArtworks1();
        out.remove(clickPos);
        imageAdapter.notifyItemRemoved(clickPos);
        imageAdapter.notifyItemRangeChanged(clickPos, out.size());
        // Rereads the folder and installs a new adapter, replacing the one just notified of the
        // removal.
        getAllRecentImage();
    }

    @Override
    public void onItemClick() {
        // Read back in onActivityResult when the picker returns.
        tagValue = "Unique";

        Intent i = new Intent(requireActivity(), MultiImagePickerActivity.class);
        // Minimum and maximum are both 1, so the picker asks for exactly one image.
        i.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
        i.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        i.putExtra("KEY_ENABLE_IMPORT", true);
        startActivityForResult(i, 1001);
    }
}
