/*
 * Wraps the inflated shape-collage layout in one object that holds final, typed references to its
 * root RelativeLayout and its 53 child views, so callers avoid repeated findViewById calls. The
 * path is inflate, then bind, then the private constructor. inflate builds the hierarchy from
 * R.layout.new_activity_shape_collage, attaches it to a parent if asked, and hands the new root to
 * bind. bind looks up each required id in a fixed order. It either builds a binding with every
 * reference filled or throws a NullPointerException naming the first id it could not find. No
 * state is shared between instances, and nothing changes after construction.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.RatioLayout;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * view objects for its whole lifetime. If views are later removed from the hierarchy, the fields
 * still hold them; they are not looked up again.
 */
public final class NewActivityShapeCollageBinding implements ViewBinding {
  /**
   * Private so it is reached only through getRoot(). It is typed as RelativeLayout because bind
   * casts the bound root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar accuracySeekbar;

  @NonNull
  public final SeekBar backblur;

  @NonNull
  public final LinearLayout backblurly;

  @NonNull
  public final SeekBar backhue;

  @NonNull
  public final LinearLayout backhueblur;

  @NonNull
  public final LinearLayout backhuely;

  @NonNull
  public final ImageView backresetBlur;

  @NonNull
  public final ImageView backresetHue;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final RelativeLayout bottomcontrol;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RelativeLayout btnEdit;

  @NonNull
  public final RelativeLayout btnGridBg;

  @NonNull
  public final RelativeLayout btnGridColor;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final RelativeLayout btnPoster;

  @NonNull
  public final RelativeLayout btnRatio;

  @NonNull
  public final RelativeLayout btnShuffle;

  @NonNull
  public final ImageView cancelimage;

  @NonNull
  public final RecyclerView collageShapeRecyclerView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout editSeekbarsLayout;

  @NonNull
  public final ConstraintLayout frameparent;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final RecyclerView hlv;

  @NonNull
  public final ImageView ivbg;

  @NonNull
  public final ImageView ivbgS;

  @NonNull
  public final ImageView ivcolor;

  @NonNull
  public final ImageView ivcolorS;

  @NonNull
  public final ImageView ivedit;

  @NonNull
  public final ImageView iveditS;

  @NonNull
  public final ImageView ivpattern;

  @NonNull
  public final ImageView ivpatternS;

  @NonNull
  public final ImageView ivposter;

  @NonNull
  public final ImageView ivposterS;

  @NonNull
  public final ImageView ivratio;

  @NonNull
  public final ImageView ivratioS;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RelativeLayout mainLayoutContainer;

  @NonNull
  public final SeekBar maxSizeSeekbar;

  @NonNull
  public final SeekBar paddingSeekbar;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RelativeLayout premiumLayout;

  /**
   * Typed as the app's own RatioLayout from the collageView package. bind therefore needs the view
   * carrying this id to be that class or a subclass, not just any View.
   */
  @NonNull
  public final RatioLayout ratioLayout;

  @NonNull
  public final RelativeLayout recycleropt;

  @NonNull
  public final RelativeLayout rlbgseekll;

  @NonNull
  public final RelativeLayout rlbottomoption;

  @NonNull
  public final RelativeLayout rltextheader;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final HorizontalScrollView rvCartoonEffect;

  @NonNull
  public final TextView textView18;

  /**
   * Declared as a plain View, so bind places no type requirement on the view with this id beyond
   * its presence.
   */
  @NonNull
  public final View view;

  private NewActivityShapeCollageBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar accuracySeekbar, @NonNull SeekBar backblur, @NonNull LinearLayout backblurly,
      @NonNull SeekBar backhue, @NonNull LinearLayout backhueblur, @NonNull LinearLayout backhuely,
      @NonNull ImageView backresetBlur, @NonNull ImageView backresetHue,
      @NonNull RelativeLayout bottomContainer, @NonNull RelativeLayout bottomcontrol,
      @NonNull LinearLayout btnBack, @NonNull RelativeLayout btnEdit,
      @NonNull RelativeLayout btnGridBg, @NonNull RelativeLayout btnGridColor,
      @NonNull LinearLayout btnNext, @NonNull RelativeLayout btnPoster,
      @NonNull RelativeLayout btnRatio, @NonNull RelativeLayout btnShuffle,
      @NonNull ImageView cancelimage, @NonNull RecyclerView collageShapeRecyclerView,
      @NonNull FrameLayout container, @NonNull LinearLayout editSeekbarsLayout,
      @NonNull ConstraintLayout frameparent, @NonNull RelativeLayout headerLayout,
      @NonNull TextView headertext, @NonNull RecyclerView hlv, @NonNull ImageView ivbg,
      @NonNull ImageView ivbgS, @NonNull ImageView ivcolor, @NonNull ImageView ivcolorS,
      @NonNull ImageView ivedit, @NonNull ImageView iveditS, @NonNull ImageView ivpattern,
      @NonNull ImageView ivpatternS, @NonNull ImageView ivposter, @NonNull ImageView ivposterS,
      @NonNull ImageView ivratio, @NonNull ImageView ivratioS, @NonNull LinearLayout linearLayout1,
      @NonNull RelativeLayout mainLayoutContainer, @NonNull SeekBar maxSizeSeekbar,
      @NonNull SeekBar paddingSeekbar, @NonNull ImageView premium,
      @NonNull RelativeLayout premiumLayout, @NonNull RatioLayout ratioLayout,
      @NonNull RelativeLayout recycleropt, @NonNull RelativeLayout rlbgseekll,
      @NonNull RelativeLayout rlbottomoption, @NonNull RelativeLayout rltextheader,
      @NonNull RecyclerView rvBg, @NonNull HorizontalScrollView rvCartoonEffect,
      @NonNull TextView textView18, @NonNull View view) {
    this.rootView = rootView;
    this.accuracySeekbar = accuracySeekbar;
    this.backblur = backblur;
    this.backblurly = backblurly;
    this.backhue = backhue;
    this.backhueblur = backhueblur;
    this.backhuely = backhuely;
    this.backresetBlur = backresetBlur;
    this.backresetHue = backresetHue;
    this.bottomContainer = bottomContainer;
    this.bottomcontrol = bottomcontrol;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnGridBg = btnGridBg;
    this.btnGridColor = btnGridColor;
    this.btnNext = btnNext;
    this.btnPoster = btnPoster;
    this.btnRatio = btnRatio;
    this.btnShuffle = btnShuffle;
    this.cancelimage = cancelimage;
    this.collageShapeRecyclerView = collageShapeRecyclerView;
    this.container = container;
    this.editSeekbarsLayout = editSeekbarsLayout;
    this.frameparent = frameparent;
    this.headerLayout = headerLayout;
    this.headertext = headertext;
    this.hlv = hlv;
    this.ivbg = ivbg;
    this.ivbgS = ivbgS;
    this.ivcolor = ivcolor;
    this.ivcolorS = ivcolorS;
    this.ivedit = ivedit;
    this.iveditS = iveditS;
    this.ivpattern = ivpattern;
    this.ivpatternS = ivpatternS;
    this.ivposter = ivposter;
    this.ivposterS = ivposterS;
    this.ivratio = ivratio;
    this.ivratioS = ivratioS;
    this.linearLayout1 = linearLayout1;
    this.mainLayoutContainer = mainLayoutContainer;
    this.maxSizeSeekbar = maxSizeSeekbar;
    this.paddingSeekbar = paddingSeekbar;
    this.premium = premium;
    this.premiumLayout = premiumLayout;
    this.ratioLayout = ratioLayout;
    this.recycleropt = recycleropt;
    this.rlbgseekll = rlbgseekll;
    this.rlbottomoption = rlbottomoption;
    this.rltextheader = rltextheader;
    this.rvBg = rvBg;
    this.rvCartoonEffect = rvCartoonEffect;
    this.textView18 = textView18;
    this.view = view;
  }

  /**
   * Satisfies ViewBinding with a narrowed RelativeLayout return type, so callers get the root's
   * concrete class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static NewActivityShapeCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityShapeCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. With a non-null parent,
    // the inflater still builds layout params for the root from that parent. With false, inflate
    // returns the new root; with true it would return the parent, which bind cannot use as the
    // root.
    View root = inflater.inflate(R.layout.new_activity_shape_collage, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups run here, so a layout lacking any required id fails at inflate time with a
    // NullPointerException rather than later, when a field is first used.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one produced by inflate. rootView must be a
   * RelativeLayout whose descendants carry all 53 ids. Each view must also be of a type compatible
   * with its variable, or the assignment or the final cast throws ClassCastException.
   */
  @NonNull
  public static NewActivityShapeCollageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block, not a loop. Any break jumps straight past the return to the error path
    // below, and the block can only be left normally through that return.
    missingId: {
      id = R.id.accuracy_seekbar;
      // findChildViewById searches rootView's children and their subtrees, not rootView itself. It
      // casts the match to the declared variable type and returns null when nothing has the id.
      SeekBar accuracySeekbar = ViewBindings.findChildViewById(rootView, id);
      // The lookup order fixes which id is reported when several are missing. Reordering these
      // steps changes the error message but not whether bind fails.
      if (accuracySeekbar == null) {
        break missingId;
      }

      // Example: if accuracy_seekbar is found but backblur is not, the break leaves id equal to
      // R.id.backblur, and the message names backblur. Any views missing further down are never
      // checked or reported in that call.
      id = R.id.backblur;
      SeekBar backblur = ViewBindings.findChildViewById(rootView, id);
      if (backblur == null) {
        break missingId;
      }

      id = R.id.backblurly;
      LinearLayout backblurly = ViewBindings.findChildViewById(rootView, id);
      if (backblurly == null) {
        break missingId;
      }

      id = R.id.backhue;
      SeekBar backhue = ViewBindings.findChildViewById(rootView, id);
      if (backhue == null) {
        break missingId;
      }

      id = R.id.backhueblur;
      LinearLayout backhueblur = ViewBindings.findChildViewById(rootView, id);
      if (backhueblur == null) {
        break missingId;
      }

      id = R.id.backhuely;
      LinearLayout backhuely = ViewBindings.findChildViewById(rootView, id);
      if (backhuely == null) {
        break missingId;
      }

      id = R.id.backreset_blur;
      ImageView backresetBlur = ViewBindings.findChildViewById(rootView, id);
      if (backresetBlur == null) {
        break missingId;
      }

      id = R.id.backreset_hue;
      ImageView backresetHue = ViewBindings.findChildViewById(rootView, id);
      if (backresetHue == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomcontrol;
      RelativeLayout bottomcontrol = ViewBindings.findChildViewById(rootView, id);
      if (bottomcontrol == null) {
        break missingId;
      }

      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      RelativeLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_grid_bg;
      RelativeLayout btnGridBg = ViewBindings.findChildViewById(rootView, id);
      if (btnGridBg == null) {
        break missingId;
      }

      id = R.id.btn_grid_color;
      RelativeLayout btnGridColor = ViewBindings.findChildViewById(rootView, id);
      if (btnGridColor == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_poster;
      RelativeLayout btnPoster = ViewBindings.findChildViewById(rootView, id);
      if (btnPoster == null) {
        break missingId;
      }

      id = R.id.btn_ratio;
      RelativeLayout btnRatio = ViewBindings.findChildViewById(rootView, id);
      if (btnRatio == null) {
        break missingId;
      }

      id = R.id.btn_shuffle;
      RelativeLayout btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.cancelimage;
      ImageView cancelimage = ViewBindings.findChildViewById(rootView, id);
      if (cancelimage == null) {
        break missingId;
      }

      // RecyclerView and other container lookups here only confirm the views exist. No adapter or
      // layout manager is set, so the caller must configure them after binding.
      id = R.id.collage_shape_recycler_view;
      RecyclerView collageShapeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collageShapeRecyclerView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_seekbars_layout;
      LinearLayout editSeekbarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (editSeekbarsLayout == null) {
        break missingId;
      }

      id = R.id.frameparent;
      ConstraintLayout frameparent = ViewBindings.findChildViewById(rootView, id);
      if (frameparent == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.hlv;
      RecyclerView hlv = ViewBindings.findChildViewById(rootView, id);
      if (hlv == null) {
        break missingId;
      }

      id = R.id.ivbg;
      ImageView ivbg = ViewBindings.findChildViewById(rootView, id);
      if (ivbg == null) {
        break missingId;
      }

      id = R.id.ivbg_s;
      ImageView ivbgS = ViewBindings.findChildViewById(rootView, id);
      if (ivbgS == null) {
        break missingId;
      }

      id = R.id.ivcolor;
      ImageView ivcolor = ViewBindings.findChildViewById(rootView, id);
      if (ivcolor == null) {
        break missingId;
      }

      id = R.id.ivcolor_s;
      ImageView ivcolorS = ViewBindings.findChildViewById(rootView, id);
      if (ivcolorS == null) {
        break missingId;
      }

      id = R.id.ivedit;
      ImageView ivedit = ViewBindings.findChildViewById(rootView, id);
      if (ivedit == null) {
        break missingId;
      }

      id = R.id.ivedit_s;
      ImageView iveditS = ViewBindings.findChildViewById(rootView, id);
      if (iveditS == null) {
        break missingId;
      }

      id = R.id.ivpattern;
      ImageView ivpattern = ViewBindings.findChildViewById(rootView, id);
      if (ivpattern == null) {
        break missingId;
      }

      id = R.id.ivpattern_s;
      ImageView ivpatternS = ViewBindings.findChildViewById(rootView, id);
      if (ivpatternS == null) {
        break missingId;
      }

      id = R.id.ivposter;
      ImageView ivposter = ViewBindings.findChildViewById(rootView, id);
      if (ivposter == null) {
        break missingId;
      }

      id = R.id.ivposter_s;
      ImageView ivposterS = ViewBindings.findChildViewById(rootView, id);
      if (ivposterS == null) {
        break missingId;
      }

      id = R.id.ivratio;
      ImageView ivratio = ViewBindings.findChildViewById(rootView, id);
      if (ivratio == null) {
        break missingId;
      }

      id = R.id.ivratio_s;
      ImageView ivratioS = ViewBindings.findChildViewById(rootView, id);
      if (ivratioS == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.mainLayout_container;
      RelativeLayout mainLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.max_size_seekbar;
      SeekBar maxSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (maxSizeSeekbar == null) {
        break missingId;
      }

      id = R.id.padding_seekbar;
      SeekBar paddingSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (paddingSeekbar == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premium_layout;
      RelativeLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      // If the view with this id exists but is not a RatioLayout, the assignment throws
      // ClassCastException instead of breaking out. The missing-id message below is then not
      // produced.
      id = R.id.ratioLayout;
      RatioLayout ratioLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratioLayout == null) {
        break missingId;
      }

      id = R.id.recycleropt;
      RelativeLayout recycleropt = ViewBindings.findChildViewById(rootView, id);
      if (recycleropt == null) {
        break missingId;
      }

      id = R.id.rlbgseekll;
      RelativeLayout rlbgseekll = ViewBindings.findChildViewById(rootView, id);
      if (rlbgseekll == null) {
        break missingId;
      }

      id = R.id.rlbottomoption;
      RelativeLayout rlbottomoption = ViewBindings.findChildViewById(rootView, id);
      if (rlbottomoption == null) {
        break missingId;
      }

      id = R.id.rltextheader;
      RelativeLayout rltextheader = ViewBindings.findChildViewById(rootView, id);
      if (rltextheader == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      // Only the declared HorizontalScrollView type matters to this lookup. The view carrying this
      // id must be that class or a subclass.
      id = R.id.rvCartoonEffect;
      HorizontalScrollView rvCartoonEffect = ViewBindings.findChildViewById(rootView, id);
      if (rvCartoonEffect == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means all 53 views were found, and only the root cast
      // can still fail.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds. A root that is not a RelativeLayout
      // therefore fails with ClassCastException only when no id is missing; otherwise the
      // missing-id error is raised first.
      return new NewActivityShapeCollageBinding((RelativeLayout) rootView, accuracySeekbar,
          backblur, backblurly, backhue, backhueblur, backhuely, backresetBlur, backresetHue,
          bottomContainer, bottomcontrol, btnBack, btnEdit, btnGridBg, btnGridColor, btnNext,
          btnPoster, btnRatio, btnShuffle, cancelimage, collageShapeRecyclerView, container,
          editSeekbarsLayout, frameparent, headerLayout, headertext, hlv, ivbg, ivbgS, ivcolor,
          ivcolorS, ivedit, iveditS, ivpattern, ivpatternS, ivposter, ivposterS, ivratio, ivratioS,
          linearLayout1, mainLayoutContainer, maxSizeSeekbar, paddingSeekbar, premium,
          premiumLayout, ratioLayout, recycleropt, rlbgseekll, rlbottomoption, rltextheader, rvBg,
          rvCartoonEffect, textView18, view);
    }
    // Reached only through a break. getResourceName turns the integer id into its full name of the
    // form package:id/entry, for example ending in id/backblur in the case traced above, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind and both inflate overloads never hand back a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
