/*
 * Binds the fragment_collage layout by holding a typed reference to each view with an ID that the
 * screen's code uses, so callers don't need to call findViewById themselves. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required ID in a
 * fixed order under that root, and if every lookup succeeds it passes all the views to the private
 * constructor, which stores them in final fields. If a lookup fails, bind stops at that ID and
 * throws a NullPointerException that names it. An instance has no state beyond these references,
 * so it is fixed once built, and getRoot returns the top view that callers place on screen.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.custom.frame.collage.FrameHorizontalListView;
import com.rallabex.photoframe.HorizontalListView;
import com.rallabex.photoframe.R;
import com.rallabex.photoframe.collageView.BG_Frame_Layout;
import com.rallabex.photoframe.collageView.BG_Layout;
import com.rallabex.photoframe.collageView.BorderLayout;
import com.rallabex.photoframe.collageView.Bottom_Bar_Collage;
import com.rallabex.photoframe.collageView.CollageViewMaker;
import com.rallabex.photoframe.collageView.DesignLayout;
import com.rallabex.photoframe.collageView.FrameLayout_Top;
import com.rallabex.photoframe.collageView.RatioLayout;
import com.rallabex.photoframe.collageView.StyleLayoutNew;

/**
 * Holds one final field for each bound view, plus the root, and can only be built through bind,
 * because the constructor is private.
 */
public final class FragmentCollageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout before storing it here, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ad;

  @NonNull
  public final ImageView applyIcon;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final SeekBar backblur;

  @NonNull
  public final LinearLayout backblurly;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final RelativeLayout backgroundoption;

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

  /**
   * Typed as the app's own BG_Layout class, so the layout must declare that exact class (or a
   * subclass) for the bg_bar ID, or bind fails with a ClassCastException.
   */
  @NonNull
  public final BG_Layout bgBar;

  @NonNull
  public final BG_Frame_Layout bgFrameBar;

  @NonNull
  public final BorderLayout borderLayout;

  @NonNull
  public final Bottom_Bar_Collage bottomBar;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final RelativeLayout bottomcontrol;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView cancelimage;

  @NonNull
  public final ImageView cancelimagedes;

  @NonNull
  public final FrameLayout collageFrame;

  @NonNull
  public final RelativeLayout collageFrame11;

  @NonNull
  public final FrameLayout collageFrameSticker;

  @NonNull
  public final ImageView colorDownArrow;

  /**
   * Comes from the com.custom.frame.collage package, unlike hlv and hlvGradient, which use the
   * app's own HorizontalListView, so code written for one list type does not carry over to the
   * other.
   */
  @NonNull
  public final FrameHorizontalListView colorhlv;

  @NonNull
  public final DesignLayout designLayout;

  @NonNull
  public final RelativeLayout designopt;

  @NonNull
  public final ImageView dltIcon;

  @NonNull
  public final TextView dltText;

  @NonNull
  public final RelativeLayout finalcollagelayout;

  @NonNull
  public final LinearLayout flApplystckr;

  @NonNull
  public final LinearLayout flBack;

  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final LinearLayout flDlt;

  @NonNull
  public final LinearLayout flSave;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final TextView headertext1;

  @NonNull
  public final HorizontalListView hlv;

  @NonNull
  public final HorizontalListView hlvGradient;

  @NonNull
  public final SeekBar hue;

  @NonNull
  public final LinearLayout hueLayout;

  @NonNull
  public final LinearLayout huewheel;

  @NonNull
  public final ImageView ibSettings1;

  @NonNull
  public final FrameLayout layoutheader;

  @NonNull
  public final LinearLayout mainControls;

  @NonNull
  public final RelativeLayout middletop;

  /**
   * Holds the CollageViewMaker found under mmCollage; like every field here, it is the live view
   * in the hierarchy, so calls made through it act directly on what is on screen.
   */
  @NonNull
  public final CollageViewMaker mmCollage;

  @NonNull
  public final RecyclerView mybackground;

  @NonNull
  public final ImageView outbitmap;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RelativeLayout premiumLayout;

  @NonNull
  public final RatioLayout ratioLayout;

  @NonNull
  public final RecyclerView recyclerSticker;

  @NonNull
  public final RelativeLayout recycleropt;

  @NonNull
  public final ImageView resetBg;

  @NonNull
  public final ImageView resetHue2;

  @NonNull
  public final RelativeLayout rlbgitemopt;

  @NonNull
  public final RelativeLayout rlbgseekll;

  @NonNull
  public final RelativeLayout rlbottomoption;

  @NonNull
  public final RelativeLayout rltextheader;

  @NonNull
  public final RelativeLayout rltextheader1;

  @NonNull
  public final RecyclerView rvStickerlist;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final SeekBar scrollSeek;

  @NonNull
  public final ImageView stkerBtn;

  @NonNull
  public final StyleLayoutNew styleLayout;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout_Top topLayoutBar;

  @NonNull
  public final RelativeLayout toplayoutcontrol;

  @NonNull
  public final ImageView userimageblur;

  /**
   * Typed as plain View, so no cast to a narrower class happens when it is bound, and only View
   * methods are available without a cast by the caller.
   */
  @NonNull
  public final View view;

  /**
   * Also a plain View, bound from the view1 ID in the same way as view.
   */
  @NonNull
  public final View view1;

  /**
   * Receives every view in the same order as the fields; many parameters share a type, such as
   * RelativeLayout or ImageView, so two swapped arguments in the call at the end of bind would
   * still compile and would silently bind the wrong views.
   */
  private FragmentCollageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ad,
      @NonNull ImageView applyIcon, @NonNull TextView applyText, @NonNull SeekBar backblur,
      @NonNull LinearLayout backblurly, @NonNull ConstraintLayout backgroundView,
      @NonNull RelativeLayout backgroundoption, @NonNull SeekBar backhue,
      @NonNull LinearLayout backhueblur, @NonNull LinearLayout backhuely,
      @NonNull ImageView backresetBlur, @NonNull ImageView backresetHue, @NonNull BG_Layout bgBar,
      @NonNull BG_Frame_Layout bgFrameBar, @NonNull BorderLayout borderLayout,
      @NonNull Bottom_Bar_Collage bottomBar, @NonNull RelativeLayout bottomContainer,
      @NonNull RelativeLayout bottomcontrol, @NonNull ImageView cancel,
      @NonNull ImageView cancelimage, @NonNull ImageView cancelimagedes,
      @NonNull FrameLayout collageFrame, @NonNull RelativeLayout collageFrame11,
      @NonNull FrameLayout collageFrameSticker, @NonNull ImageView colorDownArrow,
      @NonNull FrameHorizontalListView colorhlv, @NonNull DesignLayout designLayout,
      @NonNull RelativeLayout designopt, @NonNull ImageView dltIcon, @NonNull TextView dltText,
      @NonNull RelativeLayout finalcollagelayout, @NonNull LinearLayout flApplystckr,
      @NonNull LinearLayout flBack, @NonNull FrameLayout flBase, @NonNull LinearLayout flDlt,
      @NonNull LinearLayout flSave, @NonNull TextView headertext, @NonNull TextView headertext1,
      @NonNull HorizontalListView hlv, @NonNull HorizontalListView hlvGradient,
      @NonNull SeekBar hue, @NonNull LinearLayout hueLayout, @NonNull LinearLayout huewheel,
      @NonNull ImageView ibSettings1, @NonNull FrameLayout layoutheader,
      @NonNull LinearLayout mainControls, @NonNull RelativeLayout middletop,
      @NonNull CollageViewMaker mmCollage, @NonNull RecyclerView mybackground,
      @NonNull ImageView outbitmap, @NonNull ImageView premium,
      @NonNull RelativeLayout premiumLayout, @NonNull RatioLayout ratioLayout,
      @NonNull RecyclerView recyclerSticker, @NonNull RelativeLayout recycleropt,
      @NonNull ImageView resetBg, @NonNull ImageView resetHue2,
      @NonNull RelativeLayout rlbgitemopt, @NonNull RelativeLayout rlbgseekll,
      @NonNull RelativeLayout rlbottomoption, @NonNull RelativeLayout rltextheader,
      @NonNull RelativeLayout rltextheader1, @NonNull RecyclerView rvStickerlist,
      @NonNull ImageView saveIcon, @NonNull SeekBar scrollSeek, @NonNull ImageView stkerBtn,
      @NonNull StyleLayoutNew styleLayout, @NonNull TextView textView18, @NonNull TextView title,
      @NonNull FrameLayout_Top topLayoutBar, @NonNull RelativeLayout toplayoutcontrol,
      @NonNull ImageView userimageblur, @NonNull View view, @NonNull View view1) {
    // Each assignment stores the reference it is given, so the fields point at the same view
    // objects as the inflated hierarchy; nothing is cloned or detached.
    this.rootView = rootView;
    this.ad = ad;
    this.applyIcon = applyIcon;
    this.applyText = applyText;
    this.backblur = backblur;
    this.backblurly = backblurly;
    this.backgroundView = backgroundView;
    this.backgroundoption = backgroundoption;
    this.backhue = backhue;
    this.backhueblur = backhueblur;
    this.backhuely = backhuely;
    this.backresetBlur = backresetBlur;
    this.backresetHue = backresetHue;
    this.bgBar = bgBar;
    this.bgFrameBar = bgFrameBar;
    this.borderLayout = borderLayout;
    this.bottomBar = bottomBar;
    this.bottomContainer = bottomContainer;
    this.bottomcontrol = bottomcontrol;
    this.cancel = cancel;
    this.cancelimage = cancelimage;
    this.cancelimagedes = cancelimagedes;
    this.collageFrame = collageFrame;
    this.collageFrame11 = collageFrame11;
    this.collageFrameSticker = collageFrameSticker;
    this.colorDownArrow = colorDownArrow;
    this.colorhlv = colorhlv;
    this.designLayout = designLayout;
    this.designopt = designopt;
    this.dltIcon = dltIcon;
    this.dltText = dltText;
    this.finalcollagelayout = finalcollagelayout;
    this.flApplystckr = flApplystckr;
    this.flBack = flBack;
    this.flBase = flBase;
    this.flDlt = flDlt;
    this.flSave = flSave;
    this.headertext = headertext;
    this.headertext1 = headertext1;
    this.hlv = hlv;
    this.hlvGradient = hlvGradient;
    this.hue = hue;
    this.hueLayout = hueLayout;
    this.huewheel = huewheel;
    this.ibSettings1 = ibSettings1;
    this.layoutheader = layoutheader;
    this.mainControls = mainControls;
    this.middletop = middletop;
    this.mmCollage = mmCollage;
    this.mybackground = mybackground;
    this.outbitmap = outbitmap;
    this.premium = premium;
    this.premiumLayout = premiumLayout;
    this.ratioLayout = ratioLayout;
    this.recyclerSticker = recyclerSticker;
    this.recycleropt = recycleropt;
    this.resetBg = resetBg;
    this.resetHue2 = resetHue2;
    this.rlbgitemopt = rlbgitemopt;
    this.rlbgseekll = rlbgseekll;
    this.rlbottomoption = rlbottomoption;
    this.rltextheader = rltextheader;
    this.rltextheader1 = rltextheader1;
    this.rvStickerlist = rvStickerlist;
    this.saveIcon = saveIcon;
    this.scrollSeek = scrollSeek;
    this.stkerBtn = stkerBtn;
    this.styleLayout = styleLayout;
    this.textView18 = textView18;
    this.title = title;
    this.topLayoutBar = topLayoutBar;
    this.toplayoutcontrol = toplayoutcontrol;
    this.userimageblur = userimageblur;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Narrows the return type from View, as declared by ViewBinding, to RelativeLayout, so callers
   * get the top layout typed without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was handed to bind, which is the root the caller must place on
    // screen, for example as a fragment's content view.
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result, so the caller must add getRoot to a
   * hierarchy itself; without a parent, the root's XML layout_ attributes have no parent
   * LayoutParams to be read into.
   */
  @NonNull
  public static FragmentCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds; parent may be null only when
   * attachToParent is false, because the attach branch calls parent.addView without a null check.
   */
  @NonNull
  public static FragmentCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for LayoutInflater's attach flag even when attachToParent is true: with true,
    // inflate returns the parent rather than the inflated layout, and bind would then search from
    // and cast the wrong view; parent is still passed so the root gets LayoutParams of the
    // parent's type.
    View root = inflater.inflate(R.layout.fragment_collage, parent, false);
    // Adding the view here, after inflating without attaching, gives the same end state as
    // attaching during inflation, while root keeps pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the exception is
    // thrown after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists, such as one inflated elsewhere, and does not inflate
   * anything itself; rootView must be this layout's root, because the lookups search only its
   * descendants and the final step casts it to RelativeLayout.
   */
  @NonNull
  public static FragmentCollageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that could not be
    // found, which the exception message then names.
    int id;
    // A labeled block, so any failed lookup can jump straight past the return to the throw below;
    // the only normal way out of the block is the return after the last lookup.
    missingId: {
      id = R.id.ad;
      // findChildViewById searches rootView's descendants for the ID and returns null when nothing
      // matches; its generic result is cast to the type of the variable it is assigned to, so a
      // view of another class under this ID throws ClassCastException rather than taking the
      // missing-ID path.
      RelativeLayout ad = ViewBindings.findChildViewById(rootView, id);
      // Breaking on the first null skips every later lookup, so only the earliest missing ID, in
      // this order, is reported, even when several are absent.
      if (ad == null) {
        break missingId;
      }

      id = R.id.apply_icon;
      ImageView applyIcon = ViewBindings.findChildViewById(rootView, id);
      if (applyIcon == null) {
        break missingId;
      }

      // Field names do not always match resource IDs: apply_Text is stored as applyText, and
      // background_View below as backgroundView, so search the layout by the R.id name, not the
      // field name.
      id = R.id.apply_Text;
      TextView applyText = ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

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

      id = R.id.background_View;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.backgroundoption;
      RelativeLayout backgroundoption = ViewBindings.findChildViewById(rootView, id);
      if (backgroundoption == null) {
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

      // IDs with underscores become camelCase fields, so backreset_blur lands in backresetBlur and
      // backreset_hue in backresetHue.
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

      id = R.id.bg_bar;
      // Resolves to a custom layout class, so the ID lookup and the class check at assignment must
      // both pass before bind moves on to the next ID.
      BG_Layout bgBar = ViewBindings.findChildViewById(rootView, id);
      if (bgBar == null) {
        break missingId;
      }

      id = R.id.bg_frame_bar;
      BG_Frame_Layout bgFrameBar = ViewBindings.findChildViewById(rootView, id);
      if (bgFrameBar == null) {
        break missingId;
      }

      id = R.id.borderLayout;
      BorderLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      Bottom_Bar_Collage bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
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

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelimage;
      ImageView cancelimage = ViewBindings.findChildViewById(rootView, id);
      if (cancelimage == null) {
        break missingId;
      }

      id = R.id.cancelimagedes;
      ImageView cancelimagedes = ViewBindings.findChildViewById(rootView, id);
      if (cancelimagedes == null) {
        break missingId;
      }

      id = R.id.collage_frame;
      FrameLayout collageFrame = ViewBindings.findChildViewById(rootView, id);
      if (collageFrame == null) {
        break missingId;
      }

      // collage_frame11 is a RelativeLayout, while collage_frame and collage_frameSticker are
      // FrameLayouts, so similar IDs here do not imply the same view class.
      id = R.id.collage_frame11;
      RelativeLayout collageFrame11 = ViewBindings.findChildViewById(rootView, id);
      if (collageFrame11 == null) {
        break missingId;
      }

      id = R.id.collage_frameSticker;
      FrameLayout collageFrameSticker = ViewBindings.findChildViewById(rootView, id);
      if (collageFrameSticker == null) {
        break missingId;
      }

      id = R.id.color_down_arrow;
      ImageView colorDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (colorDownArrow == null) {
        break missingId;
      }

      id = R.id.colorhlv;
      // The variable's type, FrameHorizontalListView, fixes the cast applied to the lookup's
      // result, so the layout must use this class for the colorhlv ID.
      FrameHorizontalListView colorhlv = ViewBindings.findChildViewById(rootView, id);
      if (colorhlv == null) {
        break missingId;
      }

      id = R.id.designLayout;
      DesignLayout designLayout = ViewBindings.findChildViewById(rootView, id);
      if (designLayout == null) {
        break missingId;
      }

      id = R.id.designopt;
      RelativeLayout designopt = ViewBindings.findChildViewById(rootView, id);
      if (designopt == null) {
        break missingId;
      }

      id = R.id.dlt_icon;
      ImageView dltIcon = ViewBindings.findChildViewById(rootView, id);
      if (dltIcon == null) {
        break missingId;
      }

      id = R.id.dlt_Text;
      TextView dltText = ViewBindings.findChildViewById(rootView, id);
      if (dltText == null) {
        break missingId;
      }

      id = R.id.finalcollagelayout;
      RelativeLayout finalcollagelayout = ViewBindings.findChildViewById(rootView, id);
      if (finalcollagelayout == null) {
        break missingId;
      }

      id = R.id.fl_applystckr;
      LinearLayout flApplystckr = ViewBindings.findChildViewById(rootView, id);
      if (flApplystckr == null) {
        break missingId;
      }

      id = R.id.fl_back;
      LinearLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_base;
      FrameLayout flBase = ViewBindings.findChildViewById(rootView, id);
      if (flBase == null) {
        break missingId;
      }

      id = R.id.fl_dlt;
      LinearLayout flDlt = ViewBindings.findChildViewById(rootView, id);
      if (flDlt == null) {
        break missingId;
      }

      id = R.id.fl_save;
      LinearLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.headertext1;
      TextView headertext1 = ViewBindings.findChildViewById(rootView, id);
      if (headertext1 == null) {
        break missingId;
      }

      id = R.id.hlv;
      HorizontalListView hlv = ViewBindings.findChildViewById(rootView, id);
      if (hlv == null) {
        break missingId;
      }

      // hlv_gradient binds to a second HorizontalListView, separate from hlv above, and the two
      // fields never refer to the same view.
      id = R.id.hlv_gradient;
      HorizontalListView hlvGradient = ViewBindings.findChildViewById(rootView, id);
      if (hlvGradient == null) {
        break missingId;
      }

      id = R.id.hue;
      SeekBar hue = ViewBindings.findChildViewById(rootView, id);
      if (hue == null) {
        break missingId;
      }

      id = R.id.hue_layout;
      LinearLayout hueLayout = ViewBindings.findChildViewById(rootView, id);
      if (hueLayout == null) {
        break missingId;
      }

      id = R.id.huewheel;
      LinearLayout huewheel = ViewBindings.findChildViewById(rootView, id);
      if (huewheel == null) {
        break missingId;
      }

      id = R.id.ib_settings1;
      ImageView ibSettings1 = ViewBindings.findChildViewById(rootView, id);
      if (ibSettings1 == null) {
        break missingId;
      }

      id = R.id.layoutheader;
      FrameLayout layoutheader = ViewBindings.findChildViewById(rootView, id);
      if (layoutheader == null) {
        break missingId;
      }

      id = R.id.mainControls;
      LinearLayout mainControls = ViewBindings.findChildViewById(rootView, id);
      if (mainControls == null) {
        break missingId;
      }

      id = R.id.middletop;
      RelativeLayout middletop = ViewBindings.findChildViewById(rootView, id);
      if (middletop == null) {
        break missingId;
      }

      // If mmCollage is missing, bind fails here, after every earlier ID has already been found;
      // the thrown message then names mmCollage.
      id = R.id.mmCollage;
      CollageViewMaker mmCollage = ViewBindings.findChildViewById(rootView, id);
      if (mmCollage == null) {
        break missingId;
      }

      id = R.id.mybackground;
      RecyclerView mybackground = ViewBindings.findChildViewById(rootView, id);
      if (mybackground == null) {
        break missingId;
      }

      id = R.id.outbitmap;
      ImageView outbitmap = ViewBindings.findChildViewById(rootView, id);
      if (outbitmap == null) {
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

      id = R.id.ratioLayout;
      RatioLayout ratioLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratioLayout == null) {
        break missingId;
      }

      id = R.id.recycler_sticker;
      RecyclerView recyclerSticker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSticker == null) {
        break missingId;
      }

      id = R.id.recycleropt;
      RelativeLayout recycleropt = ViewBindings.findChildViewById(rootView, id);
      if (recycleropt == null) {
        break missingId;
      }

      id = R.id.reset_bg;
      ImageView resetBg = ViewBindings.findChildViewById(rootView, id);
      if (resetBg == null) {
        break missingId;
      }

      // reset_hue2 is bound separately from backreset_hue above, and each is its own ImageView.
      id = R.id.reset_hue2;
      ImageView resetHue2 = ViewBindings.findChildViewById(rootView, id);
      if (resetHue2 == null) {
        break missingId;
      }

      id = R.id.rlbgitemopt;
      RelativeLayout rlbgitemopt = ViewBindings.findChildViewById(rootView, id);
      if (rlbgitemopt == null) {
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

      id = R.id.rltextheader1;
      RelativeLayout rltextheader1 = ViewBindings.findChildViewById(rootView, id);
      if (rltextheader1 == null) {
        break missingId;
      }

      id = R.id.rv_stickerlist;
      RecyclerView rvStickerlist = ViewBindings.findChildViewById(rootView, id);
      if (rvStickerlist == null) {
        break missingId;
      }

      id = R.id.save_icon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.scroll_seek;
      SeekBar scrollSeek = ViewBindings.findChildViewById(rootView, id);
      if (scrollSeek == null) {
        break missingId;
      }

      id = R.id.stker_btn;
      ImageView stkerBtn = ViewBindings.findChildViewById(rootView, id);
      if (stkerBtn == null) {
        break missingId;
      }

      id = R.id.styleLayout;
      StyleLayoutNew styleLayout = ViewBindings.findChildViewById(rootView, id);
      if (styleLayout == null) {
        break missingId;
      }

      // The ID is used as it is written, so the field name textView18 comes directly from
      // R.id.textView18.
      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // FrameLayout_Top is a custom class, so the top_layout_bar element must be declared with
      // that class in the layout.
      id = R.id.top_layout_bar;
      FrameLayout_Top topLayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutBar == null) {
        break missingId;
      }

      id = R.id.toplayoutcontrol;
      RelativeLayout toplayoutcontrol = ViewBindings.findChildViewById(rootView, id);
      if (toplayoutcontrol == null) {
        break missingId;
      }

      id = R.id.userimageblur;
      ImageView userimageblur = ViewBindings.findChildViewById(rootView, id);
      if (userimageblur == null) {
        break missingId;
      }

      // Assigned to a plain View, so no class check narrows the result; this lookup can fail only
      // when the ID is absent.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, every required view has been found, and control
      // reaches the constructor call.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the cast of rootView throws
      // ClassCastException if bind was given a view other than this layout's RelativeLayout root,
      // and the argument order must match the constructor's parameter order.
      return new FragmentCollageBinding((RelativeLayout) rootView, ad, applyIcon, applyText,
          backblur, backblurly, backgroundView, backgroundoption, backhue, backhueblur, backhuely,
          backresetBlur, backresetHue, bgBar, bgFrameBar, borderLayout, bottomBar, bottomContainer,
          bottomcontrol, cancel, cancelimage, cancelimagedes, collageFrame, collageFrame11,
          collageFrameSticker, colorDownArrow, colorhlv, designLayout, designopt, dltIcon, dltText,
          finalcollagelayout, flApplystckr, flBack, flBase, flDlt, flSave, headertext, headertext1,
          hlv, hlvGradient, hue, hueLayout, huewheel, ibSettings1, layoutheader, mainControls,
          middletop, mmCollage, mybackground, outbitmap, premium, premiumLayout, ratioLayout,
          recyclerSticker, recycleropt, resetBg, resetHue2, rlbgitemopt, rlbgseekll,
          rlbottomoption, rltextheader, rltextheader1, rvStickerlist, saveIcon, scrollSeek,
          stkerBtn, styleLayout, textView18, title, topLayoutBar, toplayoutcontrol, userimageblur,
          view, view1);
    }
    // Turns the numeric ID into its full resource name for the message. For the first lookup, that
    // gives "Missing required view with ID: com.rallabex.photoframe:id/ad". This needs
    // rootView's Resources to contain the ID, which holds for IDs from this app's R class.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate overloads see a NullPointerException for a missing view,
    // and since bind returns no partial binding, no views are bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
