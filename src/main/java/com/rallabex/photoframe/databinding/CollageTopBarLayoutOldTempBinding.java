/*
 * Turns the layout R.layout.collage_top_bar_layout_old_temp into an object whose final fields
 * point at twenty-two of its child views. Both inflate overloads build the tree and pass its root
 * to bind. bind finds each child by id in a fixed order, then casts the root to
 * HorizontalScrollView and calls the private constructor. If a lookup returns null, bind stops at
 * that id and throws a NullPointerException with its resource name, so a returned binding never
 * holds a null view.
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

public final class CollageTopBarLayoutOldTempBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Each public view field is set once by the constructor from bind's lookup of its matching id,
   * so it is non-null and sits in the same tree as rootView.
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
   * The imgbtn, rl and shuffle fields are declared LinearLayout, so the views carrying those ids
   * must be LinearLayout instances; any other view class fails with ClassCastException at the
   * assignment in bind.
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
   * Private, so only bind calls it, after every null check has passed; many parameters share a
   * type, so a reordered argument list would still compile but wire views to the wrong fields.
   */
  private CollageTopBarLayoutOldTempBinding(@NonNull HorizontalScrollView rootView,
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

  /**
   * Returns the view that bind received, never the parent given to inflate.
   */
  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no LayoutParams for the root, so its layout_
   * attributes are ignored and the caller must attach it.
   */
  @NonNull
  public static CollageTopBarLayoutOldTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static CollageTopBarLayoutOldTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than parent; a
    // non-null parent still lets the inflater create matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.collage_top_bar_layout_old_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere; rootView must be a HorizontalScrollView and contain all
   * twenty-two ids, otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static CollageTopBarLayoutOldTempBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The only normal exit from this block is the return at its end, so reaching the code after it
    // means a break ran and id holds the id that failed.
    missingId: {
      // id is set before each lookup so a break carries it; with fifthicon present and fifthtitle
      // absent, the message names fifthtitle even if later ids are missing too.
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

      // The cast happens only after all lookups succeed, so a root of another class fails here
      // with ClassCastException rather than in an earlier step.
      return new CollageTopBarLayoutOldTempBinding((HorizontalScrollView) rootView, fifthicon,
          fifthtitle, firsticon, firsttitle, fourthicon, fourthtitle, imgbtnEffect, imgbtnFlip,
          imgbtnRotate, rlBack, rlblur, rlfeather, secondicon, secondtitle, seventhicon,
          seventhtitle, shuffleLL, sixthicon, sixthtitle, thirdicon, thirdtitle, topBarDownArrow);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a bad layout at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
