/*
 * Shows the images saved under Pictures/Photo Frames as a grid of previews, or an empty-state view
 * when there are none. onCreate goes full-screen, keeps the screen on, inflates the layout and
 * starts LoadArtworksTask, which shows a loading dialog, runs getArtworks off the UI thread to
 * rebuild savedFiles, then on the UI thread installs NewRoomMyWorkAdapter or reveals the
 * empty-state view. The adapter reads savedFiles straight from this activity and calls getArtworks
 * again after a delete, so savedFiles is shared state between the two classes.
 */
package com.smart.room.mywork;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.util.GeneralDialog;
import com.smart.room.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class NewRoomMyWorkActivity extends AppCompatActivity {
    public ArrayList<ListviewItem>  savedFiles =new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView noWork;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_room_activity_my_work);
        recyclerView=findViewById(R.id.rvMyWork);
        noWork=findViewById(R.id.no_work_found);
        new LoadArtworksTask().execute();
    }


    public void clickBack(View view) {
        onBackPressed();
    }


    public void getArtworks() {
        ArrayList<ListviewItem> savedFilearray=new ArrayList<>();
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString()
                + File.separator + "Photo Frames");
        // When the folder does not exist the list stays empty, and the empty-state view is shown
        // later.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                // Ascending by last-modified time, so files stamped 100, 300 and 200 sort to 100,
                // 200, 300 and, after the reverse below, show as 300, 200, 100.
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File a, File b) {
                        return Long.compare(a.lastModified(), b.lastModified());
                    }
                });
                // Every entry is added, including ones that are not images; for those setBitmap
                // leaves a null bitmap, which the adapter binds as a blank image.
                for (File tempfile : files) {
                    ListviewItem listviewItem = new ListviewItem();
                    listviewItem.setOriginalImagePath(tempfile.getAbsolutePath());
                    listviewItem.setBitmap(tempfile.getAbsolutePath());
                    savedFilearray.add(listviewItem);
                }
            }
        }
        // Newest files first
        Collections.reverse(savedFilearray);
        // The field is replaced with a new list rather than changed in place, so the adapter sees
        // the new contents once it next reads savedFiles.
        savedFiles = savedFilearray;
    }

    class LoadArtworksTask extends AsyncTask<String, Void, Void> {
        Dialog mdialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mdialog = GeneralDialog.show(NewRoomMyWorkActivity.this, "Loading");

        }

        @Override
        protected Void doInBackground(String... params) {
            getArtworks();
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Views change only while the loading dialog is still showing; if it is null or
            // already dismissed, neither the adapter nor the empty-state view is touched.
            if (mdialog != null && mdialog.isShowing()) {
                mdialog.dismiss();
                if (savedFiles!=null && !savedFiles.isEmpty()){
                    recyclerView.setAdapter(new NewRoomMyWorkAdapter(NewRoomMyWorkActivity.this));
                    noWork.setVisibility(View.GONE);
                }else{
                    noWork.setVisibility(View.VISIBLE);
                }

            }

        }

    }
}
