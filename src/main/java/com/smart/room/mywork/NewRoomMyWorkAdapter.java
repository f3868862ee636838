/*
 * Binds each entry of the hosting activity's savedFiles list to an image row and offers share and
 * delete for it. Tapping a row opens a bottom sheet; share sends the file to a chooser through a
 * FileProvider content URI, and delete asks for confirmation, removes the file, asks the media
 * scanner to rescan its path and reloads through LoadArtworksTask. That task reruns the activity's
 * getArtworks in the background and then calls notifyDataSetChanged, so getItemCount and binding
 * read the rebuilt list.
 */
package com.smart.room.mywork;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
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

public class NewRoomMyWorkAdapter extends RecyclerView.Adapter<NewRoomMyWorkAdapter.ViewHolder> {

    /**
     * Must be a NewRoomMyWorkActivity: every list lookup casts it, and any other Context makes
     * those casts throw ClassCastException.
     */
    private Context context;

    public  NewRoomMyWorkAdapter(Context context){
        this.context=context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.room_adapter_my_work_image,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final int position = i;
        // Already halved by ListviewItem.setBitmap; null when the file could not be decoded.
        Bitmap source=((NewRoomMyWorkActivity)context).savedFiles.get(position).getBitmap();
        // Fitted into a 500x500 box by scaleBitmap; a null source leaves the ImageView empty.
        Bitmap bitmap=source==null ? null : scaleBitmap(source,500,500);
        viewHolder.item.setImageBitmap(bitmap);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.item.getLayoutParams();
        if (source != null) {
            // A "width:height" ratio such as "800:600" lets ConstraintLayout size the view to the
            // image's shape; with no bitmap the ratio is left as it was.
            layoutParams.dimensionRatio = source.getWidth()+":"+source.getHeight();
        }
        viewHolder.item.setLayoutParams(layoutParams);
        // A non-recyclable holder is not reused for another position, so one row's image and ratio
        // are not carried into a different row.
        viewHolder.setIsRecyclable(false);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time picks the item when the user acts on it.
                deleteShareAlertDialog(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return ((NewRoomMyWorkActivity)context).savedFiles.size();
    }

    private void shareImage(int position) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        File file = new File(((NewRoomMyWorkActivity)context).savedFiles.get(position).getOriginalImagePath());
        Uri uri= FileProvider.getUriForFile(context, "com.rallabex.photoframe.provider",file);
        share.putExtra(Intent.EXTRA_STREAM,uri);
        context.startActivity(Intent.createChooser(share, "Share Image!"));

    }


    public void deleteShareAlertDialog(int position) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        // Inflated with no parent; the sheet takes ownership of the view through setContentView.
        View sheetView = ((NewRoomMyWorkActivity) context).getLayoutInflater().inflate(R.layout.room_bottom_sheet_share_delete, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        LinearLayout delete = sheetView.findViewById(R.id.delete);
        LinearLayout share = sheetView.findViewById(R.id.share);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed before the confirmation dialog opens, so the two never
                // overlap.
                mBottomSheetDialog.dismiss();
               showDeleteDialog(position);

            }

        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage(position);
                mBottomSheetDialog.dismiss();
            }
        });

    }

    private void showDeleteDialog(int position) {
        new AlertDialog.Builder(context)
                .setMessage("Are you sure you want to delete image?")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The path is looked up only when YES is pressed, using the position
                        // captured when the row was bound.
                        File file = new File(((NewRoomMyWorkActivity)context).savedFiles.get(position).getOriginalImagePath());
                        // If the delete fails, a toast is shown and nothing is rescanned or
                        // reloaded.
                        if (!file.delete()) {
                            Toast.makeText(context, "Could not delete image", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A rescan of the deleted path lets the media store drop its record; no
                        // MIME types or callback are passed.
                        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
                        callReload();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    private void callReload() {
        // A new task is created each time because an AsyncTask instance can execute only once.
        new LoadArtworksTask().execute();
    }

    /**
     * Requests a media scan of the external storage root and logs each path and URI it reports.
     */
    public void callBroadCast() {
        Log.e("-->", " >= 14");
        MediaScannerConnection.scanFile(context, new String[]{
                        Environment.getExternalStorageDirectory().toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.e("ExternalStorage", "Scanned " + path + ":");
                        Log.e("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }
    /**
     * Deletes the MediaStore rows whose DATA column equals the file's absolute path, tries again
     * if the file still exists, and returns true once the file is gone; it never calls File.delete
     * itself.
     */
    public static boolean delete(final Context context, final File file) {
        final String where = MediaStore.MediaColumns.DATA + "=?";
        final String[] selectionArgs = new String[]{file.getAbsolutePath()};
        final ContentResolver contentResolver = context.getContentResolver();
        final Uri filesUri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(filesUri, where, selectionArgs);
        if (file.exists()) {
            contentResolver.delete(filesUri, where, selectionArgs);
        }
        return !file.exists();
    }


    /**
     * Note the argument order is height then width. The longer side is set to its maximum and the
     * other scaled to match: 1000x500 gives ratio 2.0 and 500x250, and 300x600 gives ratio 1.2 and
     * 250x500. Smaller images are enlarged too: 200x100 gives ratio 0.4 and 500x250.
     */
    public static Bitmap scaleBitmap(Bitmap bm, int maxHeight, int maxWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();

        Log.v("Pictures", "Width and height are " + width + "--" + height);

        if (width > height) {
            // landscape
            float ratio = (float) width / maxWidth;
            // The int cast truncates, so 333 / 2.0 becomes 166.
            height = (int) (height / ratio);
            width = maxWidth;
        } else if (height > width) {
            // portrait
            float ratio = (float) height / maxHeight;
            width = (int) (width / ratio);
            height = maxHeight;
        } else {
            // square
            height = maxHeight;
            width = maxWidth;
        }

        Log.v("Pictures", "after scaling Width and height are " + width + "--" + height);

        // The filter flag enables bilinear filtering for a smoother result.
        bm = Bitmap.createScaledBitmap(bm, width, height, true);
        return bm;
    }



    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView item;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item=itemView.findViewById(R.id.item);

        }
    }

    /**
     * Reload after a delete: reruns the activity's scan in the background, then refreshes this
     * adapter instead of creating a new one.
     */
    class LoadArtworksTask extends AsyncTask<String, Void, Void> {
        Dialog mdialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mdialog = GeneralDialog.show(context, "Loading");
        }
        @Override
        protected Void doInBackground(String... params) {
            ((NewRoomMyWorkActivity)context).getArtworks();
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if(mdialog!=null && mdialog.isShowing()) {
                mdialog.dismiss();
            }
            // Runs even when the dialog was already dismissed, so getItemCount is reread from the
            // rebuilt list.
            notifyDataSetChanged();
        }

    }
}
