/*
 * Binds the nine required child views of the frame_enhance_old layout, plus its RelativeLayout
 * root, to typed fields. The two inflate overloads create the view tree and funnel into bind. bind
 * resolves each child by ID in a fixed order and only then calls the private constructor. Callers
 * therefore either get an instance whose fields all refer to views from the same tree, or an
 * exception naming the first ID that could not be found.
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

public final class FrameEnhanceOldBinding implements ViewBinding {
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

  private FrameEnhanceOldBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout enhanceBtnBack, @NonNull ImageView imgbtnAutofilter,
      @NonNull ImageView imgbtnEnhanceai, @NonNull ImageView imgbtnSkin,
      @NonNull RelativeLayout relopt1skinsmothher, @NonNull RelativeLayout relopt2skinsmothher,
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
  public static FrameEnhanceOldBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no container to take layout params from, so any params the root has come
    // from the layout itself, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameEnhanceOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, while attachToParent decides
    // whether it is actually added. Passing false here keeps root as the inflated layout's top
    // view, which is what bind expects. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frame_enhance_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameEnhanceOldBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this fixed order and stop at the first miss. If both imgbtn_skin and
    // tvskin are absent, only imgbtn_skin is reported, because it is checked first and the break
    // skips the rest.
    missingId: {
      id = R.id.enhance_btn_back;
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

      // The three relopt…skinsmothher views are separate required IDs. A layout that drops any one
      // of them makes bind throw, even if the other two are present.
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

      // Reached only when all nine lookups succeeded. The root is cast to RelativeLayout, so a
      // layout whose root has another type throws ClassCastException here rather than the
      // missing-view exception.
      return new FrameEnhanceOldBinding((RelativeLayout) rootView, enhanceBtnBack,
          imgbtnAutofilter, imgbtnEnhanceai, imgbtnSkin, relopt1skinsmothher, relopt2skinsmothher,
          relopt3skinsmothher, tvenhanceai, tvskin);
    }
    // Only reached through a break, so id still holds the ID that failed. getResourceName gives
    // its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
