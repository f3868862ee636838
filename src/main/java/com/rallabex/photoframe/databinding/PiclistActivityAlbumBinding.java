/*
 * Binds the piclist_activity_album layout, a RelativeLayout holding eleven required child views,
 * among them two GridViews, a HorizontalScrollView and several LinearLayouts. The inflate
 * overloads create the view tree and pass it to bind, which resolves each child in the order its
 * fields are declared and stops at the first one that is absent. The resulting object keeps a
 * final reference to every child for as long as it lives, so holding the binding also holds the
 * whole view tree.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;

public final class PiclistActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final TextView counter;

  @NonNull
  public final GridView gridViewAlbum;

  @NonNull
  public final GridView gridViewListAlbum;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutListItemSelect;

  @NonNull
  public final LinearLayout nextBtn;

  @NonNull
  public final TextView txtTotalImage;

  /**
   * Private, so bind is the only path to an instance, and every field is non-null by the time any
   * caller sees it.
   */
  private PiclistActivityAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backBtn, @NonNull ImageView btnDone, @NonNull TextView counter,
      @NonNull GridView gridViewAlbum, @NonNull GridView gridViewListAlbum,
      @NonNull RelativeLayout header, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutListItemSelect,
      @NonNull LinearLayout nextBtn, @NonNull TextView txtTotalImage) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnDone = btnDone;
    this.counter = counter;
    this.gridViewAlbum = gridViewAlbum;
    this.gridViewListAlbum = gridViewListAlbum;
    this.header = header;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutBottom = layoutBottom;
    this.layoutListItemSelect = layoutListItemSelect;
    this.nextBtn = nextBtn;
    this.txtTotalImage = txtTotalImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiclistActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root stays detached, and the
    // inflater has no container from which to build the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiclistActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root. Attaching is done
    // on the next lines instead, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.piclist_activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiclistActivityAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both back_btn and counter were absent, id would still
      // equal R.id.back_btn when the block is left, so only back_btn appears in the exception
      // message.
      id = R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.gridViewAlbum;
      GridView gridViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (gridViewAlbum == null) {
        break missingId;
      }

      id = R.id.gridViewListAlbum;
      GridView gridViewListAlbum = ViewBindings.findChildViewById(rootView, id);
      if (gridViewListAlbum == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutListItemSelect;
      LinearLayout layoutListItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutListItemSelect == null) {
        break missingId;
      }

      id = R.id.next_btn;
      LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.txtTotalImage;
      TextView txtTotalImage = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalImage == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout's root is another
      // type. This happens only after all eleven children were found.
      return new PiclistActivityAlbumBinding((RelativeLayout) rootView, backBtn, btnDone, counter,
          gridViewAlbum, gridViewListAlbum, header, horizontalScrollView, layoutBottom,
          layoutListItemSelect, nextBtn, txtTotalImage);
    }
    // The labeled block is left only by a break, so id here is the first lookup that returned
    // null, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
