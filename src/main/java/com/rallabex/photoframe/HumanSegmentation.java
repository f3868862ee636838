/*
 * Sends the first picked image to a segmentation server and turns the returned mask into a cut-out
 * of the original picture. uploadImagesToServer builds a multipart request with two fixed text
 * fields and runs it synchronously through Retrofit. It then decodes the answer, rescales it to
 * the original bitmap's size, combines the two with maskImage and keeps the result in goingBMP.
 * saveImageQ writes any bitmap as a PNG into a Pictures subfolder, through MediaStore on API 29
 * and later or as a plain file before that.
 */
package com.rallabex.photoframe;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.rallabex.photoframe.Frame_Module.ApiServiceAnother;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HumanSegmentation extends AppCompatActivity {

    private Context context;
    /**
     * Uris of the picked images; only index 0 is read, so a non-null list must hold at least one
     * entry.
     */
    private ArrayList<Uri> arrayList;
    /**
     * Reference image: the mask is scaled to its size, and its pixels are what the final SRC_IN
     * pass keeps.
     */
    private Bitmap ORIGINALIMAGE;
    /**
     * bmp holds each intermediate stage of the mask pipeline; goingBMP is a mutable ARGB_8888 copy
     * of the last stage and is what the upload method returns.
     */
    public Bitmap goingBMP, bmp;
    /**
     * Set to true only by the failure path and never reset in this class, so one failed upload
     * leaves it true for later calls on the same instance.
     */
    public Boolean isResponseFailed = false;

    /**
     * Only the first Uri in the list is uploaded; originalImage sets the size of the output and is
     * the layer the mask is applied to. context resolves the Uri and shows the toast, since an
     * instance made with new is never attached as an activity.
     */
    public HumanSegmentation(Context context, ArrayList<Uri> arrayList, Bitmap originalImage) {
        this.context = context;
        this.arrayList = arrayList;
        this.ORIGINALIMAGE = originalImage;
    }

    /**
     * Waits for the server's answer, so it is called off the main thread. It returns goingBMP,
     * which keeps its earlier value (null at first) when the upload fails, with isResponseFailed
     * set, or when the answer is no image.
     */
    public Bitmap uploadImagesToServer(String baseUrl) {
        List<MultipartBody.Part> parts = new ArrayList<>();

        // A null list skips the request entirely; the method then only posts a toast and returns
        // whatever goingBMP already holds.
        if (arrayList != null) {
            parts.add(prepareFilePart("image0", arrayList.get(0)));
            // Fixed text form fields passed as the first two arguments of uploadMultiple, ahead of
            // the image part.
            RequestBody firstValue = createPartFromString("2.0");
            RequestBody secondValue = createPartFromString("100");
            //creating our api
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
            // Both connect and read time out after 10 seconds on the client above, so a slow
            // server ends in IOException and the failure path; Retrofit rejects a baseUrl that has
            // path segments but no trailing slash.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create()).build();

            //creating our api  upload
            ApiServiceAnother apiService = retrofit.create(ApiServiceAnother.class);

            Call<ResponseBody> call = apiService.uploadMultiple(firstValue, secondValue, parts);
            //creating a call and calling the upload image method

            Callback<ResponseBody> callback = new Callback<ResponseBody>() {
                // Runs on the calling thread, because it is invoked directly after execute() below
                // rather than through enqueue().
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    //this method is called when server response is received

                    if (response.isSuccessful() || response.code() == 200) {
                        // try-with-resources closes the body after decoding; decodeStream gives
                        // null when the bytes are not an image, which the check below handles.
                        try (ResponseBody body = response.body()) {
                            bmp = BitmapFactory.decodeStream(body.byteStream());
                        }
                        if (bmp != null) {
                            // The mask is scaled one pixel wider and taller than the original,
                            // e.g. 800x600 gives 801x601, and later stages keep that size because
                            // maskImage sizes its result from its first argument.
                            bmp = Bitmap.createScaledBitmap(bmp, ORIGINALIMAGE.getWidth() + 1, ORIGINALIMAGE.getHeight() + 1, true);
                            // A second copy at the exact original size is drawn over the larger
                            // mask with SRC_OVER, layering the two from the top-left corner.
                            Bitmap maskBitmapsmall = Bitmap.createScaledBitmap(bmp, ORIGINALIMAGE.getWidth(), ORIGINALIMAGE.getHeight(), true);
                            bmp = maskImage(bmp, maskBitmapsmall, PorterDuff.Mode.SRC_OVER);
                            // SRC_IN draws the original only where the combined mask has alpha,
                            // scaled by that alpha, so pixels outside the mask become transparent.
                            bmp = maskImage(bmp, ORIGINALIMAGE, PorterDuff.Mode.SRC_IN);

                            // copy gives a mutable ARGB_8888 bitmap separate from bmp.
                            goingBMP = bmp.copy(Bitmap.Config.ARGB_8888, true);
                            // After a decoded result, empties the PhotoBgRemover folder under
                            // public Pictures; only entries directly inside it are deleted, and
                            // File.delete leaves non-empty subfolders in place.
                            File FolderName = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "PhotoBgRemover");
                            if (FolderName.isDirectory()) {
                                String[] children = FolderName.list();
                                // list() returns null on an I/O error, in which case the loop runs
                                // zero times.
                                for (int i = 0; i < (children != null ? children.length : 0); i++) {
                                    new File(FolderName, children[i]).delete();
                                }
                            }
                            goingBMP.getByteCount();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable th) {
                    // goingBMP is left as it was, so callers check this flag to tell a failed
                    // upload from an earlier result.
                    isResponseFailed = true;
                    //in case if image is not uploaded successfully
                    File FolderName = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "PhotoChangeddd");
                    // Clears the PhotoChangeddd folder rather than the one the success path
                    // clears, with the same null-safe loop.
                    if (FolderName.isDirectory()) {
                        String[] children = FolderName.list();
                        for (int i = 0; i < (children != null ? children.length : 0); i++) {
                            new File(FolderName, children[i]).delete();
                        }
                    }
                }
            };
            try {
                // execute() blocks until the answer arrives, then the response goes through the
                // same callback an enqueued call would use; only IOException is routed to
                // onFailure.
                callback.onResponse(call, call.execute());
            } catch (IOException e) {
                callback.onFailure(call, e);
            }
        } else {
            // The toast is posted to the main looper because this method runs on a worker thread,
            // where Toast cannot be shown directly.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Please Select Image", Toast.LENGTH_SHORT).show());
        }
        return goingBMP;
    }


    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, Uri uri) {
        //getting the file based on the uri
        File file = FileUtilsBG.getFile(context, uri);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = null;
        try {
            part = MultipartBody.Part.createFormData(partName, URLEncoder.encode(file.getName(), "UTF-8"), requestFile);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return part != null ? part : MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    @NonNull
    private RequestBody createPartFromString(String value) {
        return RequestBody.create(MediaType.parse("text/*"), value);

    }

    /**
     * Returns a new ARGB_8888 bitmap the size of the first argument: bitmap is drawn unchanged,
     * then bitmap2 is drawn at the top-left with the given Porter-Duff mode and anti-aliasing;
     * neither input is modified.
     */
    public Bitmap maskImage(Bitmap bitmap, Bitmap bitmap2, PorterDuff.Mode mode) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(mode));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        canvas.drawBitmap(bitmap2, 0.0f, 0.0f, paint);
        return result;
    }

    /**
     * Writes the bitmap as a PNG named from the current time with the pattern yyyy_MM_dd_HH_mm_ss
     * into Pictures/folderName, and returns a MediaStore content Uri on API 29 and later or a file
     * Uri before that.
     */
    public Uri saveImageQ(Context context, Bitmap bitmap, String folderName) throws IOException {
        Uri uri;
        File file = null;
        OutputStream outputStream = null;
        String fileName = null;
        try {
            fileName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
            fileName = fileName + ".png";
        } catch (Exception e) {
        }
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                ContentResolver contentResolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                // The keys are the MediaStore display-name, MIME-type and relative-path column
                // names; relative_path places the file under Pictures/folderName without a file
                // path.
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", "image/png");
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + folderName);
                uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (uri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }
                outputStream = contentResolver.openOutputStream(uri);
            } else {
                // Before API 29 the file goes straight into the public Pictures directory; mkdir
                // creates only the last folder level.
                File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName);

                if (!file2.exists()) {
                    file2.mkdir();
                }
                file = new File(file2, fileName);
                // fileName now holds the full path, which the scan broadcast below turns back into
                // a File.
                fileName = String.valueOf(file);
                outputStream = new FileOutputStream(file);
                uri = null;
            }
            // PNG is lossless, so the quality value 100 is ignored; a false return becomes
            // IOException, and the finally block still closes the stream.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                throw new IOException("Failed to save bitmap.");
            }
            outputStream.flush();

        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
        // Only the pre-29 path sets file, so only that path asks the media scanner to index the
        // new file, both by broadcast and through MediaScannerConnection, and returns a file Uri.
        if (file != null) {
            //informing media scanner to scan the file
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(fileName)));
            context.sendBroadcast(intent);

            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
            uri = Uri.fromFile(file);
        }
        return uri;
    }

}
