/*
 * Binds the bottomsheeter_download layout, a LinearLayout root with five LinearLayout children, a
 * TextView and a RecyclerView. The static inflate overloads build the tree and pass its root to
 * bind. bind resolves all seven children by ID in a fixed order, and the first one that is absent
 * stops it with a NullPointerException naming that ID. The fields are public and final, so a
 * binding's references never change after construction.
 */
package com.dormemex.croppr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.croppr.R;

public final class BottomsheeterDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llSaveJpg;

  @NonNull
  public final LinearLayout llSavePng;

  @NonNull
  public final TextView recentText;

  @NonNull
  public final LinearLayout shareLinearLayout;

  /**
   * The binding gives this RecyclerView no adapter or layout manager; the caller must set both
   * before it can show items.
   */
  @NonNull
  public final RecyclerView socialItems;

  private BottomsheeterDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout download, @NonNull LinearLayout llClose, @NonNull LinearLayout llSaveJpg,
      @NonNull LinearLayout llSavePng, @NonNull TextView recentText,
      @NonNull LinearLayout shareLinearLayout, @NonNull RecyclerView socialItems) {
    this.rootView = rootView;
    this.download = download;
    this.llClose = llClose;
    this.llSaveJpg = llSaveJpg;
    this.llSavePng = llSavePng;
    this.recentText = recentText;
    this.shareLinearLayout = shareLinearLayout;
    this.socialItems = socialItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheeterDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheeterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then attached by hand, so the inflater returns this layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.bottomsheeter_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheeterDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, so only one missing ID is reported even when several are
    // absent.
    missingId: {
      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_save_jpg;
      LinearLayout llSaveJpg = ViewBindings.findChildViewById(rootView, id);
      if (llSaveJpg == null) {
        break missingId;
      }

      id = R.id.ll_save_png;
      LinearLayout llSavePng = ViewBindings.findChildViewById(rootView, id);
      if (llSavePng == null) {
        break missingId;
      }

      id = R.id.recent_text;
      TextView recentText = ViewBindings.findChildViewById(rootView, id);
      if (recentText == null) {
        break missingId;
      }

      id = R.id.shareLinearLayout;
      LinearLayout shareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLinearLayout == null) {
        break missingId;
      }

      id = R.id.social_items;
      RecyclerView socialItems = ViewBindings.findChildViewById(rootView, id);
      if (socialItems == null) {
        break missingId;
      }

      // All seven references are non-null here. The cast needs the layout root to be a
      // LinearLayout, or it throws ClassCastException.
      return new BottomsheeterDownloadBinding((LinearLayout) rootView, download, llClose,
          llSaveJpg, llSavePng, recentText, shareLinearLayout, socialItems);
    }
    // id keeps the failed lookup's value when the block is left by break, and getResourceName
    // turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
