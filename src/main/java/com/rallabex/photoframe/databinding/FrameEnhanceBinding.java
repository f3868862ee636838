/*
 * Holds direct references to the views of the frame_enhance layout. That layout has a
 * RelativeLayout root, a back RelativeLayout, three ImageViews, three more RelativeLayouts and two
 * TextViews. inflate creates the view tree and hands it to bind. bind resolves each id once, in a
 * fixed order, and either builds the instance or throws an exception naming the first missing id.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class FrameEnhanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout enhanceBtnBack;

  @NonNull
  public final ImageView imgbtnAutofilter;

  @NonNull
  public final ImageView imgbtnEnhanceai;

  @NonNull
  public final ImageView imgbtnSkin;

  /**
   * The three relopt RelativeLayouts are separate views with their own ids, and bind looks them up
   * one after another.
   */
  @NonNull
  public final RelativeLayout relopt1skinsmothher;

  @NonNull
  public final RelativeLayout relopt2skinsmothher;

  @NonNull
  public final RelativeLayout relopt3skinsmothher;

  @NonNull
  public final TextView tvenhanceai;

  @NonNull
  public final TextView tvskin;

  /**
   * Private; reached only from bind after every argument has been checked for null.
   */
  private FrameEnhanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout enhanceBtnBack, @NonNull ImageView imgbtnAutofilter,
      @NonNull ImageView imgbtnEnhanceai, @NonNull ImageView imgbtnSkin,
      @NonNull RelativeLayout relopt1skinsmothher,
      @NonNull RelativeLayout relopt2skinsmothher,
      @NonNull RelativeLayout relopt3skinsmothher, @NonNull TextView tvenhanceai,
      @NonNull TextView tvskin) {
    this.rootView = rootView;
    this.enhanceBtnBack = enhanceBtnBack;
    this.imgbtnAutofilter = imgbtnAutofilter;
    this.imgbtnEnhanceai = imgbtnEnhanceai;
    this.imgbtnSkin = imgbtnSkin;
    this.relopt1skinsmothher = relopt1skinsmothher;
    this.relopt2skinsmothher = relopt2skinsmothher;
    this.relopt3skinsmothher = relopt3skinsmothher;
    this.tvenhanceai = tvenhanceai;
    this.tvskin = tvskin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a null parent fails at parent.addView; when it is false, parent
   * may be null and only supplies layout params during inflation.
   */
  @NonNull
  public static FrameEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_enhance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameEnhanceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.enhance_btn_back;
      // The first absent id in this order ends the search; for instance, if both imgbtn_skin and
      // tvskin are missing, only imgbtn_skin appears in the message.
      RelativeLayout enhanceBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (enhanceBtnBack == null) {
        break missingId;
      }

      id = R.id.imgbtn_autofilter;
      ImageView imgbtnAutofilter = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnAutofilter == null) {
        break missingId;
      }

      id = R.id.imgbtn_enhanceai;
      ImageView imgbtnEnhanceai = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnEnhanceai == null) {
        break missingId;
      }

      id = R.id.imgbtn_skin;
      ImageView imgbtnSkin = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnSkin == null) {
        break missingId;
      }

      id = R.id.relopt1skinsmothher;
      RelativeLayout relopt1skinsmothher = ViewBindings.findChildViewById(rootView, id);
      if (relopt1skinsmothher == null) {
        break missingId;
      }

      id = R.id.relopt2skinsmothher;
      RelativeLayout relopt2skinsmothher = ViewBindings.findChildViewById(rootView, id);
      if (relopt2skinsmothher == null) {
        break missingId;
      }

      id = R.id.relopt3skinsmothher;
      RelativeLayout relopt3skinsmothher = ViewBindings.findChildViewById(rootView, id);
      if (relopt3skinsmothher == null) {
        break missingId;
      }

      id = R.id.tvenhanceai;
      TextView tvenhanceai = ViewBindings.findChildViewById(rootView, id);
      if (tvenhanceai == null) {
        break missingId;
      }

      id = R.id.tvskin;
      TextView tvskin = ViewBindings.findChildViewById(rootView, id);
      if (tvskin == null) {
        break missingId;
      }

      // Reached only when all nine lookups have returned non-null views.
      return new FrameEnhanceBinding((RelativeLayout) rootView, enhanceBtnBack, imgbtnAutofilter,
          imgbtnEnhanceai, imgbtnSkin, relopt1skinsmothher, relopt2skinsmothher,
          relopt3skinsmothher, tvenhanceai, tvskin);
    }
    // id still holds the id of the failed lookup, which is resolved here to its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
