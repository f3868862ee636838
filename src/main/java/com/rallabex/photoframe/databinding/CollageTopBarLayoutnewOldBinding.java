/*
 * Maps the views of R.layout.collage_top_bar_layoutnew_old onto typed final fields, field for
 * field like CollageTopBarLayoutOldTempBinding but from a separate layout. inflate creates the
 * tree and passes its root to bind. bind looks up twenty-two children by id one after another,
 * stops at the first that is absent and throws a NullPointerException naming it. Otherwise it
 * casts the root to HorizontalScrollView and builds the instance. A binding therefore exists only
 * when every child was found, and it refers to one tree for its whole life.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class CollageTopBarLayoutnewOldBinding implements ViewBinding {
  /**
   * getRoot returns this reference unchanged; its class is fixed by the cast in bind, so the
   * layout's top view must be a HorizontalScrollView.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Public view fields are filled only by the constructor from bind's lookups, one per id, so
   * reading them never yields null.
   */
  @NonNull
  public final ImageView fifthicon;

  @NonNull
  public final TextView fifthtitle;

  @NonNull
  public final ImageView firsticon;

  @NonNull
  public final TextView firsttitle;

  @NonNull
  public final ImageView fourthicon;

  @NonNull
  public final TextView fourthtitle;

  /**
   * These LinearLayout fields require the views with ids imgbtn_effect, imgbtn_flip,
   * imgbtn_rotate, rl_back, rlblur, rlfeather and shuffleLL to be LinearLayouts; another view
   * class throws ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout imgbtnEffect;

  @NonNull
  public final LinearLayout imgbtnFlip;

  @NonNull
  public final LinearLayout imgbtnRotate;

  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final LinearLayout rlblur;

  @NonNull
  public final LinearLayout rlfeather;

  @NonNull
  public final ImageView secondicon;

  @NonNull
  public final TextView secondtitle;

  @NonNull
  public final ImageView seventhicon;

  @NonNull
  public final TextView seventhtitle;

  @NonNull
  public final LinearLayout shuffleLL;

  @NonNull
  public final ImageView sixthicon;

  @NonNull
  public final TextView sixthtitle;

  @NonNull
  public final ImageView thirdicon;

  @NonNull
  public final TextView thirdtitle;

  @NonNull
  public final ImageView topBarDownArrow;

  /**
   * Only bind constructs instances, after all null checks pass; because most parameters share
   * ImageView, TextView or LinearLayout types, a mismatch in argument order would not be caught by
   * the compiler.
   */
  private CollageTopBarLayoutnewOldBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ImageView fifthicon, @NonNull TextView fifthtitle, @NonNull ImageView firsticon,
      @NonNull TextView firsttitle, @NonNull ImageView fourthicon, @NonNull TextView fourthtitle,
      @NonNull LinearLayout imgbtnEffect, @NonNull LinearLayout imgbtnFlip,
      @NonNull LinearLayout imgbtnRotate, @NonNull LinearLayout rlBack,
      @NonNull LinearLayout rlblur, @NonNull LinearLayout rlfeather, @NonNull ImageView secondicon,
      @NonNull TextView secondtitle, @NonNull ImageView seventhicon, @NonNull TextView seventhtitle,
      @NonNull LinearLayout shuffleLL, @NonNull ImageView sixthicon, @NonNull TextView sixthtitle,
      @NonNull ImageView thirdicon, @NonNull TextView thirdtitle,
      @NonNull ImageView topBarDownArrow) {
    this.rootView = rootView;
    this.fifthicon = fifthicon;
    this.fifthtitle = fifthtitle;
    this.firsticon = firsticon;
    this.firsttitle = firsttitle;
    this.fourthicon = fourthicon;
    this.fourthtitle = fourthtitle;
    this.imgbtnEffect = imgbtnEffect;
    this.imgbtnFlip = imgbtnFlip;
    this.imgbtnRotate = imgbtnRotate;
    this.rlBack = rlBack;
    this.rlblur = rlblur;
    this.rlfeather = rlfeather;
    this.secondicon = secondicon;
    this.secondtitle = secondtitle;
    this.seventhicon = seventhicon;
    this.seventhtitle = seventhtitle;
    this.shuffleLL = shuffleLL;
    this.sixthicon = sixthicon;
    this.sixthtitle = sixthtitle;
    this.thirdicon = thirdicon;
    this.thirdtitle = thirdtitle;
    this.topBarDownArrow = topBarDownArrow;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without container LayoutParams and is not
   * attached anywhere.
   */
  @NonNull
  public static CollageTopBarLayoutnewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws.
   */
  @NonNull
  public static CollageTopBarLayoutnewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind needs
    // to cast, while the parent, if given, still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.collage_top_bar_layoutnew_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that already exists; missing ids or a root of another class end in an
   * exception rather than a partial binding.
   */
  @NonNull
  public static CollageTopBarLayoutnewOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Code after this block runs only through a break, so the exception below always uses the id
    // of the failed lookup.
    missingId: {
      // Assigning id ahead of each lookup keeps the message accurate: if the first eleven views
      // exist and rlfeather does not, id is R.id.rlfeather when the break occurs.
      id = R.id.fifthicon;
      ImageView fifthicon = ViewBindings.findChildViewById(rootView, id);
      if (fifthicon == null) {
        break missingId;
      }

      id = R.id.fifthtitle;
      TextView fifthtitle = ViewBindings.findChildViewById(rootView, id);
      if (fifthtitle == null) {
        break missingId;
      }

      id = R.id.firsticon;
      ImageView firsticon = ViewBindings.findChildViewById(rootView, id);
      if (firsticon == null) {
        break missingId;
      }

      id = R.id.firsttitle;
      TextView firsttitle = ViewBindings.findChildViewById(rootView, id);
      if (firsttitle == null) {
        break missingId;
      }

      id = R.id.fourthicon;
      ImageView fourthicon = ViewBindings.findChildViewById(rootView, id);
      if (fourthicon == null) {
        break missingId;
      }

      id = R.id.fourthtitle;
      TextView fourthtitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthtitle == null) {
        break missingId;
      }

      id = R.id.imgbtn_effect;
      LinearLayout imgbtnEffect = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnEffect == null) {
        break missingId;
      }

      id = R.id.imgbtn_flip;
      LinearLayout imgbtnFlip = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnFlip == null) {
        break missingId;
      }

      id = R.id.imgbtn_rotate;
      LinearLayout imgbtnRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnRotate == null) {
        break missingId;
      }

      id = R.id.rl_back;
      LinearLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlblur;
      LinearLayout rlblur = ViewBindings.findChildViewById(rootView, id);
      if (rlblur == null) {
        break missingId;
      }

      id = R.id.rlfeather;
      LinearLayout rlfeather = ViewBindings.findChildViewById(rootView, id);
      if (rlfeather == null) {
        break missingId;
      }

      id = R.id.secondicon;
      ImageView secondicon = ViewBindings.findChildViewById(rootView, id);
      if (secondicon == null) {
        break missingId;
      }

      id = R.id.secondtitle;
      TextView secondtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondtitle == null) {
        break missingId;
      }

      id = R.id.seventhicon;
      ImageView seventhicon = ViewBindings.findChildViewById(rootView, id);
      if (seventhicon == null) {
        break missingId;
      }

      id = R.id.seventhtitle;
      TextView seventhtitle = ViewBindings.findChildViewById(rootView, id);
      if (seventhtitle == null) {
        break missingId;
      }

      id = R.id.shuffleLL;
      LinearLayout shuffleLL = ViewBindings.findChildViewById(rootView, id);
      if (shuffleLL == null) {
        break missingId;
      }

      id = R.id.sixthicon;
      ImageView sixthicon = ViewBindings.findChildViewById(rootView, id);
      if (sixthicon == null) {
        break missingId;
      }

      id = R.id.sixthtitle;
      TextView sixthtitle = ViewBindings.findChildViewById(rootView, id);
      if (sixthtitle == null) {
        break missingId;
      }

      id = R.id.thirdicon;
      ImageView thirdicon = ViewBindings.findChildViewById(rootView, id);
      if (thirdicon == null) {
        break missingId;
      }

      id = R.id.thirdtitle;
      TextView thirdtitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdtitle == null) {
        break missingId;
      }

      id = R.id.topBar_down_arrow;
      ImageView topBarDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (topBarDownArrow == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views; the HorizontalScrollView cast is
      // checked here, after them.
      return new CollageTopBarLayoutnewOldBinding((HorizontalScrollView) rootView, fifthicon,
          fifthtitle, firsticon, firsttitle, fourthicon, fourthtitle, imgbtnEffect, imgbtnFlip,
          imgbtnRotate, rlBack, rlblur, rlfeather, secondicon, secondtitle, seventhicon,
          seventhtitle, shuffleLL, sixthicon, sixthtitle, thirdicon, thirdtitle, topBarDownArrow);
    }
    // Resources.getResourceName produces the readable package:type/entry form of the id for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any bound id fails when bind runs, not later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
