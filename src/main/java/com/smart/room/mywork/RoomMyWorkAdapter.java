/*
 * Shows the activity's saved artworks in a grid and offers share and delete for each tile. The
 * adapter keeps no list of its own: the count and the items are read from activity.savedFiles each
 * time, so the grid is only as current as that list at its last notifyDataSetChanged. A tap opens
 * a bottom sheet. Share sends the file through a FileProvider uri. Delete asks for confirmation,
 * removes the file and tells the media scanner, then reloads the list on a worker thread and
 * refreshes the grid.
 */
package com.smart.room.mywork;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rallabex.photoframe.util.GeneralDialog;
import com.smart.room.R;

import java.io.File;

/**
 * The grid of RoomMyWorkActivity: reads the activity's savedFiles, and a tap opens the share /
 * delete sheet (as NewRoomMyWorkAdapter does for NewRoomMyWorkActivity).
 */
public class RoomMyWorkAdapter extends RecyclerView.Adapter<RoomMyWorkAdapter.ViewHolder> {

    /**
     * The activity serves as the data source and also as the context for inflating, dialogs and
     * starting the chooser.
     */
    private RoomMyWorkActivity activity;

    public RoomMyWorkAdapter(RoomMyWorkActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.room_adapter_my_work_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The click listener keeps this index as it was at bind time.
        final int position = i;
        Bitmap original = activity.savedFiles.get(position).getBitmap();
        // A null bitmap clears the tile; otherwise a copy scaled with limits of 500 by 500 is
        // shown, not the full image.
        viewHolder.item.setImageBitmap(original == null ? null : NewRoomMyWorkAdapter.scaleBitmap(original, 500, 500));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.item.getLayoutParams();
        // A ratio string such as 1080:1920 makes the ConstraintLayout give the tile the artwork's
        // shape; with a null bitmap the params keep whatever ratio they already had.
        if (original != null) layoutParams.dimensionRatio = original.getWidth() + ":" + original.getHeight();
        viewHolder.item.setLayoutParams(layoutParams);
        // A holder marked not recyclable is not reused for other positions, so each tile keeps its
        // own bitmap and listener.
        viewHolder.setIsRecyclable(false);
        viewHolder.itemView.setOnClickListener(v -> deleteShareAlertDialog(position));
    }

    @Override
    public int getItemCount() {
        return activity.savedFiles.size();
    }

    private void shareImage(int position) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        File file = new File(activity.savedFiles.get(position).getOriginalImagePath());
        // getUriForFile works only when this authority and the file's folder match a FileProvider
        // the app declares; the content uri lets the receiving app read the file.
        Uri uri = FileProvider.getUriForFile(activity, "com.rallabex.photoframe.provider", file);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(share, "Share Image!"));
    }

    public void deleteShareAlertDialog(int position) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity);
        View sheetView = activity.getLayoutInflater().inflate(R.layout.room_bottom_sheet_share_delete, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        LinearLayout delete = sheetView.findViewById(R.id.delete);
        LinearLayout share = sheetView.findViewById(R.id.share);
        // The sheet closes before the confirmation opens, so the two dialogs do not stack.
        delete.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            showDeleteDialog(position);
        });
        share.setOnClickListener(v -> {
            shareImage(position);
            mBottomSheetDialog.dismiss();
        });
    }

    private void showDeleteDialog(int position) {
        new AlertDialog.Builder(activity)
                .setMessage("Are you sure you want to delete image?")
                .setPositiveButton("YES", (dialog, which) -> {
                    File file = new File(activity.savedFiles.get(position).getOriginalImagePath());
                    // When the delete fails, the method returns before the rescan and the reload,
                    // so the list and the grid stay unchanged.
                    if (!file.delete()) {
                        Toast.makeText(activity, "Could not delete image", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The scan lets the media store see that the file is gone.
                    MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
                    // The whole list is rebuilt from storage rather than one row being removed, so
                    // every position matches the files that remain.
                    new LoadArtworksTask().execute();
                })
                .setNegativeButton("NO", (dialog, which) -> { })
                .show();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
        }
    }

    /** Reloads savedFiles on a worker thread, then refreshes the grid. */
    class LoadArtworksTask extends AsyncTask<String, Void, Void> {
        /**
         * Created in onPreExecute and closed in onPostExecute, both on the main thread.
         */
        Dialog mdialog;

        @Override
        protected void onPreExecute() {
            mdialog = GeneralDialog.show(activity, "Loading");
        }

        @Override
        protected Void doInBackground(String... params) {
            // getArtworks runs here, off the main thread, while the loading dialog is up.
            activity.getArtworks();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (mdialog != null && mdialog.isShowing()) {
                mdialog.dismiss();
            }
            // Runs on the main thread after the reload, so the grid reads the new savedFiles.
            notifyDataSetChanged();
        }
    }
}
