/*
 * Binds the bottomsheeter_save_jpg layout, exposing its thirteen child views as typed final fields
 * under a LinearLayout root. The children are text inputs, an image view, a seek bar, text views
 * and LinearLayouts. inflate always builds the tree detached and then optionally adds it to a
 * parent, so bind sees the layout's own root. bind resolves the children one by one in a fixed
 * order. The first lookup that returns null leaves the labelled block with id set to that child's
 * ID, and the method throws NullPointerException with its resource name.
 */
package com.dormemex.croppr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.croppr.R;

public final class BottomsheeterSaveJpgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout download;

  /**
   * The binding reads nothing from these inputs; callers get and check their contents.
   */
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final ImageView jpgBack;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final LinearLayout llSaveButton;

  @NonNull
  public final TextView px;

  @NonNull
  public final TextView px1;

  @NonNull
  public final TextView recentText;

  /**
   * The binding sets no range, progress or listener on the seek bar, so it keeps what the layout
   * declares until the caller changes it.
   */
  @NonNull
  public final SeekBar sbQuality;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSeekbarValue;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found. The
   * argument order matches the field declarations.
   */
  private BottomsheeterSaveJpgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout download, @NonNull EditText etHeight, @NonNull EditText etWidth,
      @NonNull ImageView jpgBack, @NonNull LinearLayout llQuality,
      @NonNull LinearLayout llSaveButton, @NonNull TextView px, @NonNull TextView px1,
      @NonNull TextView recentText, @NonNull SeekBar sbQuality, @NonNull TextView tvFileSize,
      @NonNull TextView tvQuality, @NonNull TextView tvSeekbarValue) {
    this.rootView = rootView;
    this.download = download;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.jpgBack = jpgBack;
    this.llQuality = llQuality;
    this.llSaveButton = llSaveButton;
    this.px = px;
    this.px1 = px1;
    this.recentText = recentText;
    this.sbQuality = sbQuality;
    this.tvFileSize = tvFileSize;
    this.tvQuality = tvQuality;
    this.tvSeekbarValue = tvSeekbarValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheeterSaveJpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheeterSaveJpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here whatever the argument; with true, the inflater would
    // return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.bottomsheeter_save_jpg, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheeterSaveJpgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if sb_quality were missing, the nine lookups before it would succeed, the tenth
    // would set id to sb_quality and break, and the message would name sb_quality; the three
    // lookups after it would never run.
    missingId: {
      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = ViewBindings.findChildViewById(rootView, id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.jpg_back;
      ImageView jpgBack = ViewBindings.findChildViewById(rootView, id);
      if (jpgBack == null) {
        break missingId;
      }

      id = R.id.ll_quality;
      LinearLayout llQuality = ViewBindings.findChildViewById(rootView, id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.ll_saveButton;
      LinearLayout llSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (llSaveButton == null) {
        break missingId;
      }

      id = R.id.px;
      TextView px = ViewBindings.findChildViewById(rootView, id);
      if (px == null) {
        break missingId;
      }

      id = R.id.px1;
      TextView px1 = ViewBindings.findChildViewById(rootView, id);
      if (px1 == null) {
        break missingId;
      }

      id = R.id.recent_text;
      TextView recentText = ViewBindings.findChildViewById(rootView, id);
      if (recentText == null) {
        break missingId;
      }

      id = R.id.sb_quality;
      SeekBar sbQuality = ViewBindings.findChildViewById(rootView, id);
      if (sbQuality == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_value;
      TextView tvSeekbarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The LinearLayout cast throws
      // ClassCastException if the layout's root has another type.
      return new BottomsheeterSaveJpgBinding((LinearLayout) rootView, download, etHeight, etWidth,
          jpgBack, llQuality, llSaveButton, px, px1, recentText, sbQuality, tvFileSize, tvQuality,
          tvSeekbarValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
