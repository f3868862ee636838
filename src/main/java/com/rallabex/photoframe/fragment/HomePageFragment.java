package com.rallabex.photoframe.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.library.imagepicker.MultiImagePickerActivity;
import com.rallabex.photoframe.EraseActivity;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.poster.utils.BitmapWork;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The old home page's banner host. A "Creative" banner (isPoster) or a "Movies Poster" banner
 * (isMposter) opens the import dialog; the picked photo goes to the eraser, which reads
 * clickOnPoster and iscreative to know where to go next.
 */
public class HomePageFragment extends Fragment {

    /** Set here and by the old home (NewUiHomeActivity) before the eraser opens; read by the erasers. */
    public static boolean clickOnPoster = false;
    public static boolean iscreative = false;
    public static boolean isMagclicked = false;

    public boolean isPoster = false;
    public boolean isMposter = false;

    private final ActivityResultLauncher<Intent> pickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
                ArrayList<String> paths = result.getData().getStringArrayListExtra("KEY_DATA_RESULT");
                if (paths == null || paths.isEmpty()) return;
                String path = paths.get(0);
                Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
                try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                    Bitmap photo = BitmapFactory.decodeStream(in);
                    if (photo == null) return;
                    BitmapWork.takeBitmap = photo;
                    startActivity(new Intent(requireContext(), EraseActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                    if (getContext() != null) Toast.makeText(getContext(), "Could not open the photo", Toast.LENGTH_SHORT).show();
                }
            });

    /**
     * Asks for the photo of the poster: the camera and the gallery both open the picker for one
     * picture.
     */
    public void OpenImportDialog(Context context) {
        iscreative = isPoster;
        clickOnPoster = isMposter;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.import_dialog);
        dialog.setCancelable(true);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.findViewById(R.id.recent_layout).setVisibility(android.view.View.GONE);
        android.view.View.OnClickListener pick = v -> {
            dialog.dismiss();
            Intent intent = new Intent(context, MultiImagePickerActivity.class);
            intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
            intent.putExtra("KEY_ENABLE_IMPORT", true);
            pickerLauncher.launch(intent);
        };
        dialog.findViewById(R.id.llcamera).setOnClickListener(pick);
        dialog.findViewById(R.id.llgalley).setOnClickListener(pick);
        dialog.show();
    }
}
