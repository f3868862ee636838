/*
 * Turns the homepage_new_activity_design layout into an object with one typed reference for each
 * required child view, plus the root. inflate builds the view tree, optionally adds it to a
 * parent, and hands it to bind. bind can also be called on its own with a tree that already
 * exists. bind looks up each child by resource ID in a fixed order and stops at the first one it
 * cannot find, so a binding is either complete or never created. Apart from those references the
 * object keeps no state, and no field changes after construction.
 */
package com.rallabex.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rallabex.photoframe.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Instances are created only through bind, which checks every view before calling the private
 * constructor, so code holding a binding can read any public field without a null check.
 */
public final class HomepageNewActivityDesignBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor and refers to the view that bind found under
   * one layout ID. The field name is the camel-case form of that ID: appBarLayout comes from
   * R.id.appBarLayout, and cardAiPhotoFrames comes from R.id.card_ai_photo_frames.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView blurImage;

  /**
   * The CardView fields each have their own lookup in bind. Adding another card takes a field, a
   * constructor parameter, an assignment, a lookup and a constructor argument, all kept in the
   * same relative order.
   */
  @NonNull
  public final CardView cardAiPhotoFrames;

  @NonNull
  public final CardView cardCollageMaker;

  @NonNull
  public final CardView cardImageBorder;

  @NonNull
  public final CardView cardPfpCreator;

  @NonNull
  public final CardView cardPhotoFrames;

  @NonNull
  public final CardView cardPhotoLayouts;

  @NonNull
  public final CardView cardPolaroidLayout;

  @NonNull
  public final CardView cardTemplateLayout;

  /**
   * categoryRecyclerView is bound with no adapter or layout manager set by this class. A
   * RecyclerView draws no items until its user supplies both.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ConstraintLayout clFavourite;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clTodaySpecial;

  @NonNull
  public final ImageView clearText;

  /**
   * collapsingLayout, appBarLayout and coordinator are stored as plain references. This class sets
   * no scroll flags or behaviours on them, so how they interact depends only on the layout's own
   * attributes.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerLayout1;

  @NonNull
  public final ConstraintLayout containerLayout2;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final ImageView iconAiFrame;

  @NonNull
  public final ImageView iconBorder;

  @NonNull
  public final ImageView iconCollageMaker;

  @NonNull
  public final ImageView iconFrame;

  @NonNull
  public final ImageView iconPfpCreator;

  @NonNull
  public final ImageView iconPhotoLayouts;

  @NonNull
  public final ImageView iconPolaroid;

  @NonNull
  public final ImageView iconTemplates;

  /**
   * CircleIndicator3 is the variant of the me.relex indicator built for ViewPager2. Nothing here
   * connects it to viewPager, so the binding's user must do that linking.
   */
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivHome;

  /**
   * ivMaintainace matches the ID iv_maintainace exactly. If that ID is renamed in the layout,
   * R.id.iv_maintainace no longer exists and bind stops compiling until its lookup is updated too.
   */
  @NonNull
  public final ImageView ivMaintainace;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTodaySpecial;

  /**
   * recentEditRecycler, like categoryRecyclerView, is only stored. Its adapter and layout manager
   * are left to the binding's user.
   */
  @NonNull
  public final RecyclerView recentEditRecycler;

  /**
   * This field comes from the ID recent_edit_seeAll_card; the mixed-case segment becomes SeeAll in
   * camel case.
   */
  @NonNull
  public final CardView recentEditSeeAllCard;

  @NonNull
  public final TextView recentEditTitleText;

  @NonNull
  public final LinearLayout searchBarMain;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ConstraintLayout serverMaintainenceLayout;

  /**
   * A SwipeRefreshLayout reports pull gestures through an OnRefreshListener and shows its spinner
   * until setRefreshing(false) is called. This class installs no listener.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ConstraintLayout topToolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvServerMessage;

  @NonNull
  public final TextView tvServerTitle;

  @NonNull
  public final TextView tvSubtitleAiFrame;

  @NonNull
  public final TextView tvSubtitleFrame;

  @NonNull
  public final TextView tvSubtitlePfpCreator;

  @NonNull
  public final TextView tvTitleAiFrame;

  @NonNull
  public final TextView tvTitleBorder;

  @NonNull
  public final TextView tvTitleCollageMaker;

  @NonNull
  public final TextView tvTitleFrame;

  @NonNull
  public final TextView tvTitlePfpCreator;

  @NonNull
  public final TextView tvTitlePhotoLayouts;

  @NonNull
  public final TextView tvTitlePolaroid;

  @NonNull
  public final TextView tvTitleTemplates;

  @NonNull
  public final TextView tvTodaySpecial;

  /**
   * A ViewPager2 shows no pages until it is given an adapter, and none is set here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * wardrobeLayout is the last view bind checks, so it can only be reported missing when every
   * earlier lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout wardrobeLayout;

  private HomepageNewActivityDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bannerImage, @NonNull ImageView blurImage,
      @NonNull CardView cardAiPhotoFrames, @NonNull CardView cardCollageMaker,
      @NonNull CardView cardImageBorder, @NonNull CardView cardPfpCreator,
      @NonNull CardView cardPhotoFrames, @NonNull CardView cardPhotoLayouts,
      @NonNull CardView cardPolaroidLayout, @NonNull CardView cardTemplateLayout,
      @NonNull RecyclerView categoryRecyclerView, @NonNull ConstraintLayout clFavourite,
      @NonNull ConstraintLayout clHome, @NonNull ConstraintLayout clTodaySpecial,
      @NonNull ImageView clearText, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerLayout1,
      @NonNull ConstraintLayout containerLayout2, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout fragmentHolder, @NonNull ImageView iconAiFrame,
      @NonNull ImageView iconBorder, @NonNull ImageView iconCollageMaker,
      @NonNull ImageView iconFrame, @NonNull ImageView iconPfpCreator,
      @NonNull ImageView iconPhotoLayouts, @NonNull ImageView iconPolaroid,
      @NonNull ImageView iconTemplates, @NonNull CircleIndicator3 indicator,
      @NonNull ImageView ivFavourite, @NonNull ImageView ivHome, @NonNull ImageView ivMaintainace,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTodaySpecial,
      @NonNull RecyclerView recentEditRecycler, @NonNull CardView recentEditSeeAllCard,
      @NonNull TextView recentEditTitleText, @NonNull LinearLayout searchBarMain,
      @NonNull TextView searchTv, @NonNull ConstraintLayout serverMaintainenceLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView4,
      @NonNull TextView textView8, @NonNull ConstraintLayout topToolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvFavourite, @NonNull TextView tvHome,
      @NonNull TextView tvServerMessage, @NonNull TextView tvServerTitle,
      @NonNull TextView tvSubtitleAiFrame, @NonNull TextView tvSubtitleFrame,
      @NonNull TextView tvSubtitlePfpCreator, @NonNull TextView tvTitleAiFrame,
      @NonNull TextView tvTitleBorder, @NonNull TextView tvTitleCollageMaker,
      @NonNull TextView tvTitleFrame, @NonNull TextView tvTitlePfpCreator,
      @NonNull TextView tvTitlePhotoLayouts, @NonNull TextView tvTitlePolaroid,
      @NonNull TextView tvTitleTemplates, @NonNull TextView tvTodaySpecial,
      @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout wardrobeLayout) {
    // These are assignments only. No listeners, adapters, text or visibility are set, so a new
    // binding shows the views exactly as the layout declares them.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerImage = bannerImage;
    this.blurImage = blurImage;
    this.cardAiPhotoFrames = cardAiPhotoFrames;
    this.cardCollageMaker = cardCollageMaker;
    this.cardImageBorder = cardImageBorder;
    this.cardPfpCreator = cardPfpCreator;
    this.cardPhotoFrames = cardPhotoFrames;
    this.cardPhotoLayouts = cardPhotoLayouts;
    this.cardPolaroidLayout = cardPolaroidLayout;
    this.cardTemplateLayout = cardTemplateLayout;
    this.categoryRecyclerView = categoryRecyclerView;
    this.clFavourite = clFavourite;
    this.clHome = clHome;
    this.clTodaySpecial = clTodaySpecial;
    this.clearText = clearText;
    this.collapsingLayout = collapsingLayout;
    this.container = container;
    this.containerLayout1 = containerLayout1;
    this.containerLayout2 = containerLayout2;
    this.coordinator = coordinator;
    this.fragmentHolder = fragmentHolder;
    this.iconAiFrame = iconAiFrame;
    this.iconBorder = iconBorder;
    this.iconCollageMaker = iconCollageMaker;
    this.iconFrame = iconFrame;
    this.iconPfpCreator = iconPfpCreator;
    this.iconPhotoLayouts = iconPhotoLayouts;
    this.iconPolaroid = iconPolaroid;
    this.iconTemplates = iconTemplates;
    this.indicator = indicator;
    this.ivFavourite = ivFavourite;
    this.ivHome = ivHome;
    this.ivMaintainace = ivMaintainace;
    this.ivSetting = ivSetting;
    this.ivTodaySpecial = ivTodaySpecial;
    this.recentEditRecycler = recentEditRecycler;
    this.recentEditSeeAllCard = recentEditSeeAllCard;
    this.recentEditTitleText = recentEditTitleText;
    this.searchBarMain = searchBarMain;
    this.searchTv = searchTv;
    this.serverMaintainenceLayout = serverMaintainenceLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.topToolbar = topToolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFavourite = tvFavourite;
    this.tvHome = tvHome;
    this.tvServerMessage = tvServerMessage;
    this.tvServerTitle = tvServerTitle;
    this.tvSubtitleAiFrame = tvSubtitleAiFrame;
    this.tvSubtitleFrame = tvSubtitleFrame;
    this.tvSubtitlePfpCreator = tvSubtitlePfpCreator;
    this.tvTitleAiFrame = tvTitleAiFrame;
    this.tvTitleBorder = tvTitleBorder;
    this.tvTitleCollageMaker = tvTitleCollageMaker;
    this.tvTitleFrame = tvTitleFrame;
    this.tvTitlePfpCreator = tvTitlePfpCreator;
    this.tvTitlePhotoLayouts = tvTitlePhotoLayouts;
    this.tvTitlePolaroid = tvTitlePolaroid;
    this.tvTitleTemplates = tvTitleTemplates;
    this.tvTodaySpecial = tvTodaySpecial;
    this.viewPager = viewPager;
    this.wardrobeLayout = wardrobeLayout;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the layout-specific
   * root without a cast. This root is the view a host puts on screen, for example through
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached tree. With no parent, the inflater has nothing to build layout params
   * from, so the root's own layout_ attributes take effect only once the root is added to a
   * container.
   */
  @NonNull
  public static HomepageNewActivityDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The addView call below dereferences
   * parent without checking it.
   */
  @NonNull
  public static HomepageNewActivityDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. Passing parent still lets it build LayoutParams that suit that parent's type.
    View root = inflater.inflate(R.layout.homepage_new_activity_design, parent, false);
    // Attaching is done by hand after inflation, so root holds the new tree in both branches and
    // bind always receives the layout's root.
    if (attachToParent) {
      // addView appends root as the last child of parent, using the LayoutParams that were built
      // during inflation.
      parent.addView(root);
    }
    // If bind throws here, root stays attached to parent when attachToParent was true, because the
    // add has already happened.
    return bind(root);
  }

  /**
   * Accepts any tree that was already built, not only one from inflate. The tree must have a
   * ConstraintLayout root, and every ID listed below must be found under it.
   */
  @NonNull
  public static HomepageNewActivityDesignBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its value survives a break and can be used to
    // name the missing view.
    int id;
    // A break anywhere in this block skips the constructor call and falls through to the
    // exception, which replaces a separate error branch for every lookup.
    missingId: {
      // Each step assigns id before its lookup, so after a break id holds the ID that was not
      // found. Lookups run in a fixed order: if both bannerImage and viewPager were absent, only
      // bannerImage would be reported.
      id = R.id.appBarLayout;
      // findChildViewById returns null when nothing under rootView has this ID. Its generic result
      // is cast to the local's type, so a view of the wrong class fails with ClassCastException
      // here rather than being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.blurImage;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      // The card lookups follow the same order as the constructor parameters, which keeps bind
      // easy to compare against the field list.
      id = R.id.card_ai_photo_frames;
      CardView cardAiPhotoFrames = ViewBindings.findChildViewById(rootView, id);
      if (cardAiPhotoFrames == null) {
        break missingId;
      }

      id = R.id.card_collage_maker;
      CardView cardCollageMaker = ViewBindings.findChildViewById(rootView, id);
      if (cardCollageMaker == null) {
        break missingId;
      }

      id = R.id.card_image_border;
      CardView cardImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardImageBorder == null) {
        break missingId;
      }

      id = R.id.card_pfp_creator;
      CardView cardPfpCreator = ViewBindings.findChildViewById(rootView, id);
      if (cardPfpCreator == null) {
        break missingId;
      }

      id = R.id.card_photo_frames;
      CardView cardPhotoFrames = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoFrames == null) {
        break missingId;
      }

      id = R.id.card_photo_layouts;
      CardView cardPhotoLayouts = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoLayouts == null) {
        break missingId;
      }

      id = R.id.card_polaroid_layout;
      CardView cardPolaroidLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardPolaroidLayout == null) {
        break missingId;
      }

      id = R.id.card_template_layout;
      CardView cardTemplateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTemplateLayout == null) {
        break missingId;
      }

      // Only presence and type are checked here; the RecyclerView is not configured.
      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.cl_favourite;
      ConstraintLayout clFavourite = ViewBindings.findChildViewById(rootView, id);
      if (clFavourite == null) {
        break missingId;
      }

      id = R.id.cl_home;
      ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.cl_today_special;
      ConstraintLayout clTodaySpecial = ViewBindings.findChildViewById(rootView, id);
      if (clTodaySpecial == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_layout1;
      ConstraintLayout containerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout1 == null) {
        break missingId;
      }

      id = R.id.container_layout2;
      ConstraintLayout containerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout2 == null) {
        break missingId;
      }

      // A CoordinatorLayout found under rootView is accepted wherever it sits in the tree. The
      // lookup checks only the ID and the type, not the nesting.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fragment_holder;
      FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.icon_ai_frame;
      ImageView iconAiFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconAiFrame == null) {
        break missingId;
      }

      id = R.id.icon_border;
      ImageView iconBorder = ViewBindings.findChildViewById(rootView, id);
      if (iconBorder == null) {
        break missingId;
      }

      id = R.id.icon_collage_maker;
      ImageView iconCollageMaker = ViewBindings.findChildViewById(rootView, id);
      if (iconCollageMaker == null) {
        break missingId;
      }

      id = R.id.icon_frame;
      ImageView iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.icon_pfp_creator;
      ImageView iconPfpCreator = ViewBindings.findChildViewById(rootView, id);
      if (iconPfpCreator == null) {
        break missingId;
      }

      id = R.id.icon_photo_layouts;
      ImageView iconPhotoLayouts = ViewBindings.findChildViewById(rootView, id);
      if (iconPhotoLayouts == null) {
        break missingId;
      }

      id = R.id.icon_polaroid;
      ImageView iconPolaroid = ViewBindings.findChildViewById(rootView, id);
      if (iconPolaroid == null) {
        break missingId;
      }

      id = R.id.icon_templates;
      ImageView iconTemplates = ViewBindings.findChildViewById(rootView, id);
      if (iconTemplates == null) {
        break missingId;
      }

      // The layout entry for indicator must be of class CircleIndicator3 (or a subclass) for the
      // typed assignment to succeed.
      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      // The ID is used exactly as declared in the layout resources.
      id = R.id.iv_maintainace;
      ImageView ivMaintainace = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintainace == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_today_special;
      ImageView ivTodaySpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivTodaySpecial == null) {
        break missingId;
      }

      id = R.id.recent_edit_recycler;
      RecyclerView recentEditRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentEditRecycler == null) {
        break missingId;
      }

      // The ID recent_edit_seeAll_card keeps its mixed case in R.id. Only the field name is
      // converted to camel case.
      id = R.id.recent_edit_seeAll_card;
      CardView recentEditSeeAllCard = ViewBindings.findChildViewById(rootView, id);
      if (recentEditSeeAllCard == null) {
        break missingId;
      }

      id = R.id.recent_edit_title_text;
      TextView recentEditTitleText = ViewBindings.findChildViewById(rootView, id);
      if (recentEditTitleText == null) {
        break missingId;
      }

      id = R.id.searchBarMain;
      LinearLayout searchBarMain = ViewBindings.findChildViewById(rootView, id);
      if (searchBarMain == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.server_maintainence_layout;
      ConstraintLayout serverMaintainenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverMaintainenceLayout == null) {
        break missingId;
      }

      // The lookup uses the ID swipe_refresh_layout; nothing about refresh behaviour is set here.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      ConstraintLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // tv_1 and tv_2 map to tv1 and tv2; the underscore is dropped along with the camel-case
      // conversion.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_favourite;
      TextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_server_message;
      TextView tvServerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvServerMessage == null) {
        break missingId;
      }

      id = R.id.tv_server_title;
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      // The subtitle and title lookups below follow the order of the matching constructor
      // parameters.
      id = R.id.tv_subtitle_ai_frame;
      TextView tvSubtitleAiFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleAiFrame == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_frame;
      TextView tvSubtitleFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleFrame == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_pfp_creator;
      TextView tvSubtitlePfpCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitlePfpCreator == null) {
        break missingId;
      }

      id = R.id.tv_title_ai_frame;
      TextView tvTitleAiFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAiFrame == null) {
        break missingId;
      }

      id = R.id.tv_title_border;
      TextView tvTitleBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBorder == null) {
        break missingId;
      }

      id = R.id.tv_title_collage_maker;
      TextView tvTitleCollageMaker = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCollageMaker == null) {
        break missingId;
      }

      id = R.id.tv_title_frame;
      TextView tvTitleFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrame == null) {
        break missingId;
      }

      id = R.id.tv_title_pfp_creator;
      TextView tvTitlePfpCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePfpCreator == null) {
        break missingId;
      }

      id = R.id.tv_title_photo_layouts;
      TextView tvTitlePhotoLayouts = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhotoLayouts == null) {
        break missingId;
      }

      id = R.id.tv_title_polaroid;
      TextView tvTitlePolaroid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePolaroid == null) {
        break missingId;
      }

      id = R.id.tv_title_templates;
      TextView tvTitleTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTemplates == null) {
        break missingId;
      }

      id = R.id.tv_today_special;
      TextView tvTodaySpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySpecial == null) {
        break missingId;
      }

      // viewPager is the ViewPager2 lookup. Like the others, it checks only presence and type.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is the final check. Getting past it means every lookup in the block found its view,
      // so the return below is reached.
      id = R.id.wardrobe_layout;
      ConstraintLayout wardrobeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wardrobeLayout == null) {
        break missingId;
      }

      // rootView itself is never looked up by ID; it is cast directly. A root of any other class
      // fails here with ClassCastException, not with the missing-view exception. The arguments
      // must stay in constructor parameter order.
      return new HomepageNewActivityDesignBinding((ConstraintLayout) rootView, appBarLayout,
          bannerImage, blurImage, cardAiPhotoFrames, cardCollageMaker, cardImageBorder,
          cardPfpCreator, cardPhotoFrames, cardPhotoLayouts, cardPolaroidLayout,
          cardTemplateLayout, categoryRecyclerView, clFavourite, clHome, clTodaySpecial, clearText,
          collapsingLayout, container, containerLayout1, containerLayout2, coordinator,
          fragmentHolder, iconAiFrame, iconBorder, iconCollageMaker, iconFrame, iconPfpCreator,
          iconPhotoLayouts, iconPolaroid, iconTemplates, indicator, ivFavourite, ivHome,
          ivMaintainace, ivSetting, ivTodaySpecial, recentEditRecycler, recentEditSeeAllCard,
          recentEditTitleText, searchBarMain, searchTv, serverMaintainenceLayout, swipeRefreshLayout,
          textView4, textView8, topToolbar, tv1, tv2, tvFavourite, tvHome, tvServerMessage,
          tvServerTitle, tvSubtitleAiFrame, tvSubtitleFrame, tvSubtitlePfpCreator, tvTitleAiFrame,
          tvTitleBorder, tvTitleCollageMaker, tvTitleFrame, tvTitlePfpCreator, tvTitlePhotoLayouts,
          tvTitlePolaroid, tvTitleTemplates, tvTodaySpecial, viewPager, wardrobeLayout);
    }
    // getResourceName turns the numeric ID into the form package:type/entry. A missing viewPager
    // would be reported as "com.rallabex.photoframe:id/viewPager", so the message points
    // straight at the layout entry. The name comes from rootView's resources, so it resolves
    // against the same package the IDs belong to.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is a hard failure, so bind never returns null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
