/*
 * Uses the same load flow as the newer screen but with no empty-state view. onCreate sets a
 * full-screen window that keeps the screen on, then starts LoadArtworksTask; its background step
 * fills savedFiles through getArtworks, and onPostExecute dismisses the loading dialog and creates
 * a RoomMyWorkAdapter, passing this activity. getArtworks1 reads a different folder, RecentImages
 * under the external storage root, without sorting.
 */
package com.smart.room.mywork;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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

/**
 * Lists the images saved under Pictures/Photo Frames, newest-first by last-modified date,
 * and hands them to RoomMyWorkAdapter.
 */
public class RoomMyWorkActivity extends AppCompatActivity {
    /**
     * Replaced as a whole by getArtworks on the background thread, and only read once
     * onPostExecute has created the adapter.
     */
    public ArrayList<ListviewItem>  savedFiles =new ArrayList<>();
    private RecyclerView recyclerView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or Android throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.room_activity_my_work);
        recyclerView=findViewById(R.id.rvMyWork);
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
        // A missing folder or an empty listing leaves the list empty.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                // Arrays.sort on objects is stable, so files with equal times keep their listFiles
                // order; sorting 100, 300, 200 gives 100, 200, 300, and after the reverse the
                // newest, 300, comes first.
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File a, File b) {
                        return Long.compare(a.lastModified(), b.lastModified());
                    }
                });
                for (File tempfile : files) {
                    ListviewItem listviewItem = new ListviewItem();
                    listviewItem.setOriginalImagePath(tempfile.getAbsolutePath());
                    // Each file is decoded and halved here, off the UI thread; an unreadable file
                    // gives a null bitmap.
                    listviewItem.setBitmap(tempfile.getAbsolutePath());
                    savedFilearray.add(listviewItem);
                }
            }
        }
        // Reversing the ascending sort puts the newest file first.
        Collections.reverse(savedFilearray);
        savedFiles = savedFilearray;
        savedFilearray.size();
    }
    public static void getArtworks1() {
        ArrayList<ListviewItem> savedFilearray=new ArrayList<>();
        File file = new File(Environment.getExternalStorageDirectory()
                .toString() + "/RecentImages");
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                // With no sort, the order follows whatever File.listFiles returns, which does not
                // guarantee any order, before the reverse below.
                for (File tempfile : files) {
                    ListviewItem listviewItem = new ListviewItem();
                    listviewItem.setOriginalImagePath(tempfile.getAbsolutePath());
                    listviewItem.setBitmap(tempfile.getAbsolutePath());
                    savedFilearray.add(listviewItem);
                }
            }
        }
        Collections.reverse(savedFilearray);
    }

    class LoadArtworksTask extends AsyncTask<String, Void, Void> {
        Dialog mdialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

                // Kept in a field so onPostExecute can dismiss the same dialog.
                mdialog = GeneralDialog.show(RoomMyWorkActivity.this, "Loading");

        }

        @Override
        protected Void doInBackground(String... params) {
            // Runs on a worker thread, so decoding every file does not block the UI.
            getArtworks();
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The adapter is installed only if the loading dialog is still showing; otherwise the
            // list is not attached.
            if (mdialog != null && mdialog.isShowing()) {
                mdialog.dismiss();
                recyclerView.setAdapter(new RoomMyWorkAdapter(RoomMyWorkActivity.this));
            }

        }

    }
}
