/*
 * Binds the import_dialog layout: a RelativeLayout root plus seven children (a TypefaceTextView,
 * five LinearLayouts and a RecyclerView), each held as a final field. The inflate overloads create
 * the tree and pass it to bind. bind resolves the seven ids in a fixed order and throws a
 * NullPointerException naming the first one absent. Any binding it returns therefore has every
 * field non-null, and nothing is reassigned after construction.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallabex.photoframe.R;
import com.rallabex.photoframe.util.TypefaceTextView;

public final class ImportDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView dialogCameratv;

  @NonNull
  public final LinearLayout llcamera;

  @NonNull
  public final LinearLayout llgalley;

  @NonNull
  public final LinearLayout mMainLayout;

  @NonNull
  public final LinearLayout mPhoneImport;

  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final RecyclerView recentRecycler;

  /**
   * Private, and called only from bind, which has already checked each argument for null before
   * passing it here.
   */
  private ImportDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView dialogCameratv, @NonNull LinearLayout llcamera,
      @NonNull LinearLayout llgalley, @NonNull LinearLayout mMainLayout,
      @NonNull LinearLayout mPhoneImport, @NonNull LinearLayout recentLayout,
      @NonNull RecyclerView recentRecycler) {
    this.rootView = rootView;
    this.dialogCameratv = dialogCameratv;
    this.llcamera = llcamera;
    this.llgalley = llgalley;
    this.mMainLayout = mMainLayout;
    this.mPhoneImport = mPhoneImport;
    this.recentLayout = recentLayout;
    this.recentRecycler = recentRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only so the root's layout params match it. Adding the root
    // to parent is left to the check below.
    View root = inflater.inflate(R.layout.import_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the throw after this block. Because id is updated
    // before each lookup, it names the view that failed; for example, a missing mPhoneImport is
    // reported as id/mPhoneImport.
    missingId: {
      id = R.id.dialog_cameratv;
      // findChildViewById searches the views below rootView, and its generic return type is what
      // lets the result land in a TypefaceTextView without a cast.
      TypefaceTextView dialogCameratv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameratv == null) {
        break missingId;
      }

      id = R.id.llcamera;
      LinearLayout llcamera = ViewBindings.findChildViewById(rootView, id);
      if (llcamera == null) {
        break missingId;
      }

      id = R.id.llgalley;
      LinearLayout llgalley = ViewBindings.findChildViewById(rootView, id);
      if (llgalley == null) {
        break missingId;
      }

      id = R.id.mMainLayout;
      LinearLayout mMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMainLayout == null) {
        break missingId;
      }

      id = R.id.mPhoneImport;
      LinearLayout mPhoneImport = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneImport == null) {
        break missingId;
      }

      id = R.id.recent_layout;
      LinearLayout recentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentLayout == null) {
        break missingId;
      }

      id = R.id.recent_recycler;
      RecyclerView recentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentRecycler == null) {
        break missingId;
      }

      // The root view is cast rather than looked up, so bind only accepts a rootView that is a
      // RelativeLayout.
      return new ImportDialogBinding((RelativeLayout) rootView, dialogCameratv, llcamera, llgalley,
          mMainLayout, mPhoneImport, recentLayout, recentRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
