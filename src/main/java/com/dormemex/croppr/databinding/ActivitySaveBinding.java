/*
 * Connects the views of the activity_save layout to typed fields, so a caller reaches each widget
 * without doing its own lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind, and both inflate paths end in bind.
 * bind searches for every required id beneath the root in one fixed order, stops at the first one
 * it cannot find and throws a NullPointerException naming it, and otherwise passes all the found
 * views to the private constructor. The resulting object holds only final references, so it
 * reflects the view tree as it stood at binding time and never searches again.
 */
package com.dormemex.croppr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.croppr.BorderMoveView;
import com.dormemex.croppr.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Holds one final reference per required view of the layout plus the layout root. An instance
 * exists only after bind has found every one of those views, so a caller never has to null-check a
 * field. The object does no work of its own after construction; all lookups and all failure
 * handling happen once, inside bind.
 */
public final class ActivitySaveBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the view it receives to ConstraintLayout before
   * storing it here, so the top element of activity_save must be a ConstraintLayout or a subclass
   * of it, or binding ends in a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is assigned exactly once, in the constructor, from a view that
   * bind found beneath the root. None of them can be null after a successful bind, because bind
   * throws before the constructor runs whenever any single lookup returns null.
   */
  @NonNull
  public final ImageView backgrounddefalut;

  @NonNull
  public final ImageView backgroundselected;

  /**
   * The field name is the camel-case form of the resource id button_holder1. The same renaming
   * links spinKit to spin_kit and the tv_ fields to their underscored ids, so a search for an id
   * in the layout file must use the underscored form.
   */
  @NonNull
  public final RelativeLayout buttonHolder1;

  @NonNull
  public final ConstraintLayout clFilterIcon;

  @NonNull
  public final ConstraintLayout clFilterOption;

  @NonNull
  public final ConstraintLayout clFitFooter;

  @NonNull
  public final ConstraintLayout clFitOption;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMainFooter;

  /**
   * Typed RelativeLayout although most fields with this prefix are ConstraintLayout. Each field's
   * type follows the element type declared in the layout, not its name, so changing that element's
   * tag in the layout changes the type a caller sees here.
   */
  @NonNull
  public final RelativeLayout clRatio;

  @NonNull
  public final ConstraintLayout cladjust;

  @NonNull
  public final ConstraintLayout clcolor;

  @NonNull
  public final ConstraintLayout clgradientIcon;

  @NonNull
  public final ConstraintLayout clposition;

  @NonNull
  public final ConstraintLayout clrvIcon;

  @NonNull
  public final ImageView colordefalut;

  @NonNull
  public final ImageView colorselected;

  @NonNull
  public final ImageView gradientItem;

  @NonNull
  public final ImageView iconApply;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconCross;

  @NonNull
  public final ImageView iconSave;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imagedefalut;

  @NonNull
  public final ImageView imageselected;

  @NonNull
  public final AppCompatButton innerbtn;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUserBlur;

  /**
   * BorderMoveView comes from the app's own package rather than the platform. The lookup in bind
   * assigns the found view to this type, so the layout must declare this class or a subclass for
   * the id ivUserBorder.
   */
  @NonNull
  public final BorderMoveView ivUserBorder;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llRatio;

  @NonNull
  public final LinearLayout llshadow;

  @NonNull
  public final AppCompatButton outerbtn;

  @NonNull
  public final ImageView ratiodefalut;

  @NonNull
  public final ImageView ratioselected;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlblur;

  @NonNull
  public final RelativeLayout rlblurmain;

  @NonNull
  public final RelativeLayout rlopacity;

  @NonNull
  public final RelativeLayout rlseektwo;

  @NonNull
  public final RelativeLayout rlseethree;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvFit;

  @NonNull
  public final RecyclerView rvbackground;

  @NonNull
  public final RecyclerView rvcolor;

  @NonNull
  public final RecyclerView rvgradient;

  @NonNull
  public final RecyclerView rvimages;

  @NonNull
  public final RecyclerView rvshadowcolor;

  @NonNull
  public final RecyclerView rvshadowopt;

  @NonNull
  public final SeekBar seekBarBlur;

  @NonNull
  public final SeekBar seekBarFilter;

  @NonNull
  public final SeekBar seekblur;

  @NonNull
  public final SeekBar seekhorizonatl;

  @NonNull
  public final SeekBar seekopacity;

  @NonNull
  public final SeekBar seekvertical;

  @NonNull
  public final ImageView shadowdefalut;

  @NonNull
  public final ImageView shadowselected;

  /**
   * Comes from the SpinKit library rather than the platform, so the layout element for spin_kit
   * must use that view class for binding to succeed.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ConstraintLayout switchopt;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBlur;

  @NonNull
  public final TextView tvBlurVal;

  @NonNull
  public final TextView tvBlurmain;

  @NonNull
  public final TextView tvBlurmainVal;

  @NonNull
  public final TextView tvFit;

  @NonNull
  public final TextView tvHorizontalVal;

  @NonNull
  public final TextView tvSaturation;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVerticalVal;

  @NonNull
  public final TextView tvopacity;

  @NonNull
  public final TextView tvopacityval;

  /**
   * Last field in the declaration order. It is also the constructor's last parameter and the last
   * view bind searches for.
   */
  @NonNull
  public final TextView vtextItem;

  /**
   * Private, so bind is the only way an instance is created, which is what guarantees that every
   * reference passed in is non-null. The parameter order matches the field order and the argument
   * order at the end of bind. Many parameters share a type, such as ImageView or TextView, so
   * swapping two of them still compiles but silently binds a field to the wrong widget.
   */
  private ActivitySaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgrounddefalut, @NonNull ImageView backgroundselected,
      @NonNull RelativeLayout buttonHolder1, @NonNull ConstraintLayout clFilterIcon,
      @NonNull ConstraintLayout clFilterOption, @NonNull ConstraintLayout clFitFooter,
      @NonNull ConstraintLayout clFitOption, @NonNull ConstraintLayout clFooter,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clMainFooter,
      @NonNull RelativeLayout clRatio, @NonNull ConstraintLayout cladjust,
      @NonNull ConstraintLayout clcolor, @NonNull ConstraintLayout clgradientIcon,
      @NonNull ConstraintLayout clposition, @NonNull ConstraintLayout clrvIcon,
      @NonNull ImageView colordefalut, @NonNull ImageView colorselected,
      @NonNull ImageView gradientItem, @NonNull ImageView iconApply, @NonNull ImageView iconBack,
      @NonNull ImageView iconCross, @NonNull ImageView iconSave, @NonNull ImageView imageItem,
      @NonNull ImageView imagedefalut, @NonNull ImageView imageselected,
      @NonNull AppCompatButton innerbtn, @NonNull ImageView ivUser, @NonNull ImageView ivUserBlur,
      @NonNull BorderMoveView ivUserBorder, @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llImages, @NonNull LinearLayout llRatio,
      @NonNull LinearLayout llshadow, @NonNull AppCompatButton outerbtn,
      @NonNull ImageView ratiodefalut, @NonNull ImageView ratioselected,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlblur,
      @NonNull RelativeLayout rlblurmain, @NonNull RelativeLayout rlopacity,
      @NonNull RelativeLayout rlseektwo, @NonNull RelativeLayout rlseethree,
      @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvFit,
      @NonNull RecyclerView rvbackground, @NonNull RecyclerView rvcolor,
      @NonNull RecyclerView rvgradient, @NonNull RecyclerView rvimages,
      @NonNull RecyclerView rvshadowcolor, @NonNull RecyclerView rvshadowopt,
      @NonNull SeekBar seekBarBlur, @NonNull SeekBar seekBarFilter, @NonNull SeekBar seekblur,
      @NonNull SeekBar seekhorizonatl, @NonNull SeekBar seekopacity, @NonNull SeekBar seekvertical,
      @NonNull ImageView shadowdefalut, @NonNull ImageView shadowselected,
      @NonNull SpinKitView spinKit, @NonNull ConstraintLayout switchopt, @NonNull TextView tvAlpha,
      @NonNull TextView tvApply, @NonNull TextView tvBlur, @NonNull TextView tvBlurVal,
      @NonNull TextView tvBlurmain, @NonNull TextView tvBlurmainVal, @NonNull TextView tvFit,
      @NonNull TextView tvHorizontalVal, @NonNull TextView tvSaturation, @NonNull TextView tvSave,
      @NonNull TextView tvShare, @NonNull TextView tvVerticalVal, @NonNull TextView tvopacity,
      @NonNull TextView tvopacityval, @NonNull TextView vtextItem) {
    // Stores the same view bind received, cast once, so getRoot and the fields all refer to one
    // tree.
    this.rootView = rootView;
    this.backgrounddefalut = backgrounddefalut;
    this.backgroundselected = backgroundselected;
    this.buttonHolder1 = buttonHolder1;
    this.clFilterIcon = clFilterIcon;
    this.clFilterOption = clFilterOption;
    this.clFitFooter = clFitFooter;
    this.clFitOption = clFitOption;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.clMainFooter = clMainFooter;
    this.clRatio = clRatio;
    this.cladjust = cladjust;
    this.clcolor = clcolor;
    this.clgradientIcon = clgradientIcon;
    this.clposition = clposition;
    this.clrvIcon = clrvIcon;
    this.colordefalut = colordefalut;
    this.colorselected = colorselected;
    this.gradientItem = gradientItem;
    this.iconApply = iconApply;
    this.iconBack = iconBack;
    this.iconCross = iconCross;
    this.iconSave = iconSave;
    this.imageItem = imageItem;
    this.imagedefalut = imagedefalut;
    this.imageselected = imageselected;
    this.innerbtn = innerbtn;
    this.ivUser = ivUser;
    this.ivUserBlur = ivUserBlur;
    this.ivUserBorder = ivUserBorder;
    this.llBackground = llBackground;
    this.llColor = llColor;
    this.llImages = llImages;
    this.llRatio = llRatio;
    this.llshadow = llshadow;
    this.outerbtn = outerbtn;
    this.ratiodefalut = ratiodefalut;
    this.ratioselected = ratioselected;
    this.rlParent = rlParent;
    this.rlblur = rlblur;
    this.rlblurmain = rlblurmain;
    this.rlopacity = rlopacity;
    this.rlseektwo = rlseektwo;
    this.rlseethree = rlseethree;
    this.rvFilter = rvFilter;
    this.rvFit = rvFit;
    this.rvbackground = rvbackground;
    this.rvcolor = rvcolor;
    this.rvgradient = rvgradient;
    this.rvimages = rvimages;
    this.rvshadowcolor = rvshadowcolor;
    this.rvshadowopt = rvshadowopt;
    this.seekBarBlur = seekBarBlur;
    this.seekBarFilter = seekBarFilter;
    this.seekblur = seekblur;
    this.seekhorizonatl = seekhorizonatl;
    this.seekopacity = seekopacity;
    this.seekvertical = seekvertical;
    this.shadowdefalut = shadowdefalut;
    this.shadowselected = shadowselected;
    this.spinKit = spinKit;
    this.switchopt = switchopt;
    this.tvAlpha = tvAlpha;
    this.tvApply = tvApply;
    this.tvBlur = tvBlur;
    this.tvBlurVal = tvBlurVal;
    this.tvBlurmain = tvBlurmain;
    this.tvBlurmainVal = tvBlurmainVal;
    this.tvFit = tvFit;
    this.tvHorizontalVal = tvHorizontalVal;
    this.tvSaturation = tvSaturation;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvVerticalVal = tvVerticalVal;
    this.tvopacity = tvopacity;
    this.tvopacityval = tvopacityval;
    this.vtextItem = vtextItem;
  }

  /**
   * Returns the stored root on every call, never a new view. When the binding backs an activity,
   * this is the view to pass to setContentView, so that the fields refer to the views actually
   * shown on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root receives no layout parameters from any
   * parent and stays detached. The caller is responsible for attaching it, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build layout parameters for the root element,
   * even if attachToParent is false, so the root's size attributes take effect once it is later
   * added to that parent.
   */
  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachment is requested. With true, the inflater would
    // return the parent instead of the layout root, and bind would then cast and search the
    // parent, which is the wrong view.
    View root = inflater.inflate(R.layout.activity_save, parent, false);
    // Attachment is done as a separate step so that root keeps referring to the layout's own top
    // element. A true attachToParent needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach. If a required view is missing, the exception is thrown with
    // root already added to the parent, so a caller that catches it has to remove root itself.
    return bind(root);
  }

  /**
   * Also usable on its own for a view that is already inflated, for example one obtained from an
   * adapter or inflated elsewhere. rootView must be a ConstraintLayout that contains every id
   * listed below; on success, one binding wraps it, and on the first missing id a
   * NullPointerException is thrown instead.
   */
  @NonNull
  public static ActivitySaveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one stops the lookup
    // and its id is reported below.
    int id;
    // Labeled block: every break jumps straight past the return at the end of the block to the
    // error code that follows it. The only normal exit from bind is that return, reached when all
    // lookups have succeeded.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed. Example: if backgrounddefalut is found but backgroundselected is not, id holds
      // R.id.backgroundselected when the second break runs.
      id = R.id.backgrounddefalut;
      // findChildViewById returns null when no view with the id exists beneath rootView. The
      // generic result takes its type from this assignment, so a view that is found but has a
      // different class causes a ClassCastException here rather than a break.
      ImageView backgrounddefalut = ViewBindings.findChildViewById(rootView, id);
      if (backgrounddefalut == null) {
        break missingId;
      }

      id = R.id.backgroundselected;
      ImageView backgroundselected = ViewBindings.findChildViewById(rootView, id);
      if (backgroundselected == null) {
        break missingId;
      }

      // Looked up by the underscored resource id, while the local variable and the field use camel
      // case.
      id = R.id.button_holder1;
      RelativeLayout buttonHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonHolder1 == null) {
        break missingId;
      }

      id = R.id.clFilterIcon;
      ConstraintLayout clFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (clFilterIcon == null) {
        break missingId;
      }

      id = R.id.clFilterOption;
      ConstraintLayout clFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (clFilterOption == null) {
        break missingId;
      }

      id = R.id.clFitFooter;
      ConstraintLayout clFitFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFitFooter == null) {
        break missingId;
      }

      id = R.id.clFitOption;
      ConstraintLayout clFitOption = ViewBindings.findChildViewById(rootView, id);
      if (clFitOption == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clMainFooter;
      ConstraintLayout clMainFooter = ViewBindings.findChildViewById(rootView, id);
      if (clMainFooter == null) {
        break missingId;
      }

      // Assigned to a RelativeLayout local, so the element with id clRatio has to be a
      // RelativeLayout or a subclass of it, even though the ConstraintLayout locals around it
      // share the same prefix.
      id = R.id.clRatio;
      RelativeLayout clRatio = ViewBindings.findChildViewById(rootView, id);
      if (clRatio == null) {
        break missingId;
      }

      id = R.id.cladjust;
      ConstraintLayout cladjust = ViewBindings.findChildViewById(rootView, id);
      if (cladjust == null) {
        break missingId;
      }

      id = R.id.clcolor;
      ConstraintLayout clcolor = ViewBindings.findChildViewById(rootView, id);
      if (clcolor == null) {
        break missingId;
      }

      id = R.id.clgradientIcon;
      ConstraintLayout clgradientIcon = ViewBindings.findChildViewById(rootView, id);
      if (clgradientIcon == null) {
        break missingId;
      }

      id = R.id.clposition;
      ConstraintLayout clposition = ViewBindings.findChildViewById(rootView, id);
      if (clposition == null) {
        break missingId;
      }

      id = R.id.clrvIcon;
      ConstraintLayout clrvIcon = ViewBindings.findChildViewById(rootView, id);
      if (clrvIcon == null) {
        break missingId;
      }

      id = R.id.colordefalut;
      ImageView colordefalut = ViewBindings.findChildViewById(rootView, id);
      if (colordefalut == null) {
        break missingId;
      }

      id = R.id.colorselected;
      ImageView colorselected = ViewBindings.findChildViewById(rootView, id);
      if (colorselected == null) {
        break missingId;
      }

      id = R.id.gradientItem;
      ImageView gradientItem = ViewBindings.findChildViewById(rootView, id);
      if (gradientItem == null) {
        break missingId;
      }

      id = R.id.iconApply;
      ImageView iconApply = ViewBindings.findChildViewById(rootView, id);
      if (iconApply == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iconCross;
      ImageView iconCross = ViewBindings.findChildViewById(rootView, id);
      if (iconCross == null) {
        break missingId;
      }

      id = R.id.iconSave;
      ImageView iconSave = ViewBindings.findChildViewById(rootView, id);
      if (iconSave == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.imagedefalut;
      ImageView imagedefalut = ViewBindings.findChildViewById(rootView, id);
      if (imagedefalut == null) {
        break missingId;
      }

      id = R.id.imageselected;
      ImageView imageselected = ViewBindings.findChildViewById(rootView, id);
      if (imageselected == null) {
        break missingId;
      }

      id = R.id.innerbtn;
      AppCompatButton innerbtn = ViewBindings.findChildViewById(rootView, id);
      if (innerbtn == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivUserBlur;
      ImageView ivUserBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBlur == null) {
        break missingId;
      }

      // The only lookup typed to a class from the app's own package. Renaming or moving
      // BorderMoveView means updating the layout element as well as this type.
      id = R.id.ivUserBorder;
      BorderMoveView ivUserBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBorder == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.llImages;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.llRatio;
      LinearLayout llRatio = ViewBindings.findChildViewById(rootView, id);
      if (llRatio == null) {
        break missingId;
      }

      id = R.id.llshadow;
      LinearLayout llshadow = ViewBindings.findChildViewById(rootView, id);
      if (llshadow == null) {
        break missingId;
      }

      id = R.id.outerbtn;
      AppCompatButton outerbtn = ViewBindings.findChildViewById(rootView, id);
      if (outerbtn == null) {
        break missingId;
      }

      id = R.id.ratiodefalut;
      ImageView ratiodefalut = ViewBindings.findChildViewById(rootView, id);
      if (ratiodefalut == null) {
        break missingId;
      }

      id = R.id.ratioselected;
      ImageView ratioselected = ViewBindings.findChildViewById(rootView, id);
      if (ratioselected == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rlblur;
      RelativeLayout rlblur = ViewBindings.findChildViewById(rootView, id);
      if (rlblur == null) {
        break missingId;
      }

      id = R.id.rlblurmain;
      RelativeLayout rlblurmain = ViewBindings.findChildViewById(rootView, id);
      if (rlblurmain == null) {
        break missingId;
      }

      id = R.id.rlopacity;
      RelativeLayout rlopacity = ViewBindings.findChildViewById(rootView, id);
      if (rlopacity == null) {
        break missingId;
      }

      id = R.id.rlseektwo;
      RelativeLayout rlseektwo = ViewBindings.findChildViewById(rootView, id);
      if (rlseektwo == null) {
        break missingId;
      }

      id = R.id.rlseethree;
      RelativeLayout rlseethree = ViewBindings.findChildViewById(rootView, id);
      if (rlseethree == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rvFit;
      RecyclerView rvFit = ViewBindings.findChildViewById(rootView, id);
      if (rvFit == null) {
        break missingId;
      }

      id = R.id.rvbackground;
      RecyclerView rvbackground = ViewBindings.findChildViewById(rootView, id);
      if (rvbackground == null) {
        break missingId;
      }

      id = R.id.rvcolor;
      RecyclerView rvcolor = ViewBindings.findChildViewById(rootView, id);
      if (rvcolor == null) {
        break missingId;
      }

      id = R.id.rvgradient;
      RecyclerView rvgradient = ViewBindings.findChildViewById(rootView, id);
      if (rvgradient == null) {
        break missingId;
      }

      id = R.id.rvimages;
      RecyclerView rvimages = ViewBindings.findChildViewById(rootView, id);
      if (rvimages == null) {
        break missingId;
      }

      id = R.id.rvshadowcolor;
      RecyclerView rvshadowcolor = ViewBindings.findChildViewById(rootView, id);
      if (rvshadowcolor == null) {
        break missingId;
      }

      id = R.id.rvshadowopt;
      RecyclerView rvshadowopt = ViewBindings.findChildViewById(rootView, id);
      if (rvshadowopt == null) {
        break missingId;
      }

      id = R.id.seekBarBlur;
      SeekBar seekBarBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBlur == null) {
        break missingId;
      }

      id = R.id.seekBarFilter;
      SeekBar seekBarFilter = ViewBindings.findChildViewById(rootView, id);
      if (seekBarFilter == null) {
        break missingId;
      }

      id = R.id.seekblur;
      SeekBar seekblur = ViewBindings.findChildViewById(rootView, id);
      if (seekblur == null) {
        break missingId;
      }

      id = R.id.seekhorizonatl;
      SeekBar seekhorizonatl = ViewBindings.findChildViewById(rootView, id);
      if (seekhorizonatl == null) {
        break missingId;
      }

      id = R.id.seekopacity;
      SeekBar seekopacity = ViewBindings.findChildViewById(rootView, id);
      if (seekopacity == null) {
        break missingId;
      }

      id = R.id.seekvertical;
      SeekBar seekvertical = ViewBindings.findChildViewById(rootView, id);
      if (seekvertical == null) {
        break missingId;
      }

      id = R.id.shadowdefalut;
      ImageView shadowdefalut = ViewBindings.findChildViewById(rootView, id);
      if (shadowdefalut == null) {
        break missingId;
      }

      id = R.id.shadowselected;
      ImageView shadowselected = ViewBindings.findChildViewById(rootView, id);
      if (shadowselected == null) {
        break missingId;
      }

      // Underscored id spin_kit, with the camel-case local spinKit.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.switchopt;
      ConstraintLayout switchopt = ViewBindings.findChildViewById(rootView, id);
      if (switchopt == null) {
        break missingId;
      }

      // Ids in this stretch mix styles: tv_alpha, tv_blur and the other tv_ ids use underscores,
      // while tvApply, tvFit, tvSave and tvShare do not. The local names are camel case either
      // way.
      id = R.id.tv_alpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_blur;
      TextView tvBlur = ViewBindings.findChildViewById(rootView, id);
      if (tvBlur == null) {
        break missingId;
      }

      id = R.id.tv_blur_val;
      TextView tvBlurVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBlurVal == null) {
        break missingId;
      }

      id = R.id.tv_blurmain;
      TextView tvBlurmain = ViewBindings.findChildViewById(rootView, id);
      if (tvBlurmain == null) {
        break missingId;
      }

      id = R.id.tv_blurmain_val;
      TextView tvBlurmainVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBlurmainVal == null) {
        break missingId;
      }

      id = R.id.tvFit;
      TextView tvFit = ViewBindings.findChildViewById(rootView, id);
      if (tvFit == null) {
        break missingId;
      }

      id = R.id.tv_horizontal_val;
      TextView tvHorizontalVal = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalVal == null) {
        break missingId;
      }

      id = R.id.tv_saturation;
      TextView tvSaturation = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturation == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_vertical_val;
      TextView tvVerticalVal = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalVal == null) {
        break missingId;
      }

      id = R.id.tvopacity;
      TextView tvopacity = ViewBindings.findChildViewById(rootView, id);
      if (tvopacity == null) {
        break missingId;
      }

      id = R.id.tvopacityval;
      TextView tvopacityval = ViewBindings.findChildViewById(rootView, id);
      if (tvopacityval == null) {
        break missingId;
      }

      // Final lookup. Once it passes, every local above holds a non-null view of its declared
      // type.
      id = R.id.vtextItem;
      TextView vtextItem = ViewBindings.findChildViewById(rootView, id);
      if (vtextItem == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The only cast in bind is the
      // cast of rootView, since each other view already carries its type from its lookup.
      return new ActivitySaveBinding((ConstraintLayout) rootView, backgrounddefalut,
          backgroundselected, buttonHolder1, clFilterIcon, clFilterOption, clFitFooter,
          clFitOption, clFooter, clHeader, clMainFooter, clRatio, cladjust, clcolor, clgradientIcon,
          clposition, clrvIcon, colordefalut, colorselected, gradientItem, iconApply, iconBack,
          iconCross, iconSave, imageItem, imagedefalut, imageselected, innerbtn, ivUser, ivUserBlur,
          ivUserBorder, llBackground, llColor, llImages, llRatio, llshadow, outerbtn,
          ratiodefalut, ratioselected, rlParent, rlblur, rlblurmain, rlopacity, rlseektwo,
          rlseethree, rvFilter, rvFit, rvbackground, rvcolor, rvgradient, rvimages,
          rvshadowcolor, rvshadowopt, seekBarBlur, seekBarFilter, seekblur, seekhorizonatl,
          seekopacity, seekvertical, shadowdefalut, shadowselected, spinKit, switchopt, tvAlpha,
          tvApply, tvBlur, tvBlurVal, tvBlurmain, tvBlurmainVal, tvFit, tvHorizontalVal,
          tvSaturation, tvSave, tvShare, tvVerticalVal, tvopacity, tvopacityval, vtextItem);
    }
    // Reached only through a break. The variable id then holds the last id tried, which is the
    // first one missing. getResourceName returns the full package:type/entry form, for example
    // "com.dormemex.croppr:id/backgrounddefalut" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch failures from inflate or bind must
    // catch that type. The message appends the full resource name that getResourceName returns,
    // which names the missing view by its id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
