/*
 * Binds new_frame_subcat_layout, the widest binding here. It holds a back icon, a header layout, a
 * toggle icon, a loader image, two GifView progress views from the app's util package, a prompt
 * text, a photo RecyclerView and a no-albums text. The RelativeLayout root is also held as
 * container. bind resolves the children one by one, taking the root directly for container. It
 * throws at the first missing child, naming it. The inflate overloads only inflate the layout,
 * optionally attach it to a parent, and pass the root to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.GifView;

public final class NewFrameSubcatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * The same object as rootView, because bind assigns the root itself here rather than looking it
   * up.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final GifView gifProgressMain;

  @NonNull
  public final GifView gifProgressSmall;

  @NonNull
  public final RelativeLayout heaferCategory;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final TextView mChooseImages;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final TextView tvNoAlbums;

  /**
   * Private; bind calls it only once all nine looked-up children are non-null.
   */
  private NewFrameSubcatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull RelativeLayout container,
      @NonNull GifView gifProgressMain, @NonNull GifView gifProgressSmall,
      @NonNull RelativeLayout heaferCategory, @NonNull ImageView ivToggle,
      @NonNull ImageView loader, @NonNull TextView mChooseImages, @NonNull RecyclerView photoRv,
      @NonNull TextView tvNoAlbums) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.container = container;
    this.gifProgressMain = gifProgressMain;
    this.gifProgressSmall = gifProgressSmall;
    this.heaferCategory = heaferCategory;
    this.ivToggle = ivToggle;
    this.loader = loader;
    this.mChooseImages = mChooseImages;
    this.photoRv = photoRv;
    this.tvNoAlbums = tvNoAlbums;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFrameSubcatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFrameSubcatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.new_frame_subcat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFrameSubcatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // back_icon is checked first, so its absence is reported before anything else, including a
    // wrong root type.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The root is cast in place, with no lookup and no id change. A root that is not a
      // RelativeLayout throws ClassCastException here, after back_icon was found.
      RelativeLayout container = (RelativeLayout) rootView;

      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // id that is not a GifView throws ClassCastException rather than being reported as missing.
      id = R.id.gif_progress_main;
      GifView gifProgressMain = ViewBindings.findChildViewById(rootView, id);
      if (gifProgressMain == null) {
        break missingId;
      }

      id = R.id.gif_progress_small;
      GifView gifProgressSmall = ViewBindings.findChildViewById(rootView, id);
      if (gifProgressSmall == null) {
        break missingId;
      }

      id = R.id.heafer_category;
      RelativeLayout heaferCategory = ViewBindings.findChildViewById(rootView, id);
      if (heaferCategory == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // After the two progress views, heafer_category, iv_toggle and loader, this is the sixth id
      // checked. The last two are photo_rv and then tvNoAlbums.
      id = R.id.mChooseImages;
      TextView mChooseImages = ViewBindings.findChildViewById(rootView, id);
      if (mChooseImages == null) {
        break missingId;
      }

      id = R.id.photo_rv;
      RecyclerView photoRv = ViewBindings.findChildViewById(rootView, id);
      if (photoRv == null) {
        break missingId;
      }

      id = R.id.tvNoAlbums;
      TextView tvNoAlbums = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAlbums == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed twice: as the root and as
      // container.
      return new NewFrameSubcatLayoutBinding((RelativeLayout) rootView, backIcon, container,
          gifProgressMain, gifProgressSmall, heaferCategory, ivToggle, loader, mChooseImages,
          photoRv, tvNoAlbums);
    }
    // id holds the id of the first lookup that returned null, in the order back_icon,
    // gif_progress_main, gif_progress_small, heafer_category, iv_toggle, loader, mChooseImages,
    // photo_rv, tvNoAlbums.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
