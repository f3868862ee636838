package com.bramerel.basic;

public final class R {
  private R() {}

  public static final class attr {
    public static final int aspectRatioX = 0x7f040047;

    public static final int aspectRatioY = 0x7f040048;

    public static final int fixAspectRatio = 0x7f04024a;

    public static final int guidelines = 0x7f040289;

    public static final int imageResource = 0x7f0402cb;

    private attr() {}
  }

  public static final class color {
    public static final int Black = 0x7f060000;

    public static final int basicBackgroundColor = 0x7f060026;

    public static final int basicLightIconColor = 0x7f060027;

    public static final int basicLightTextColor = 0x7f060028;

    public static final int basicMainFooterColor = 0x7f060029;

    public static final int basicPressColor = 0x7f06002a;

    public static final int basicTextColor = 0x7f06002b;

    public static final int basicToolFooterColor = 0x7f06002c;

    public static final int basicToolHeaderColor = 0x7f06002d;

    public static final int basicwhite = 0x7f06002e;

    public static final int borderbgcolor = 0x7f060033;

    public static final int bottom_option_bg_color = 0x7f060034;

    public static final int colorAccent = 0x7f06004d;

    public static final int colorPrimary = 0x7f06004f;

    public static final int colorPrimaryDark = 0x7f060050;

    public static final int lightBackgroundColor = 0x7f06009d;

    public static final int listBackgroundColor = 0x7f0600a3;

    public static final int new_hover_color = 0x7f0603dd;

    public static final int new_line_view_color = 0x7f0603de;

    public static final int new_text_color = 0x7f0603df;

    public static final int seekbarcolor = 0x7f0603fd;

    public static final int white = 0x7f060434;

    private color() {}
  }

  public static final class dimen {
    public static final int bFooterSize = 0x7f07030d;

    public static final int bHeaderSize = 0x7f07030e;

    public static final int bSize10 = 0x7f07030f;

    public static final int bSize12 = 0x7f070310;

    public static final int bSize16 = 0x7f070311;

    public static final int bSize2 = 0x7f070312;

    public static final int bSize20 = 0x7f070313;

    public static final int bSize22 = 0x7f070314;

    public static final int bSize30 = 0x7f070315;

    public static final int bSize36 = 0x7f070316;

    public static final int bSize4 = 0x7f070317;

    public static final int bSize40 = 0x7f070318;

    public static final int bSize42 = 0x7f070319;

    public static final int bSize5 = 0x7f07031a;

    public static final int bSize53 = 0x7f07031b;

    public static final int bSize54 = 0x7f07031c;

    public static final int bSize56 = 0x7f07031d;

    public static final int bSize6 = 0x7f07031e;

    public static final int bSize60 = 0x7f07031f;

    public static final int bSize64 = 0x7f070320;

    public static final int bSize66 = 0x7f070321;

    public static final int bSize68 = 0x7f070322;

    public static final int bSize75 = 0x7f070323;

    public static final int bSize76 = 0x7f070324;

    public static final int bSize8 = 0x7f070325;

    public static final int bSize84 = 0x7f070326;

    public static final int bTextSize12 = 0x7f070327;

    public static final int bTextSize14 = 0x7f070328;

    public static final int bTextSize20 = 0x7f070329;

    public static final int baissize180 = 0x7f07032a;

    public static final int basicsize3 = 0x7f07032b;

    public static final int basicsize30 = 0x7f07032c;

    public static final int btextSize20 = 0x7f07032f;

    public static final int size1 = 0x7f070702;

    public static final int size10 = 0x7f070703;

    public static final int size100 = 0x7f070704;

    public static final int size110 = 0x7f070705;

    public static final int size12 = 0x7f070706;

    public static final int size120 = 0x7f070707;

    public static final int size14 = 0x7f070709;

    public static final int size143 = 0x7f07070b;

    public static final int size15 = 0x7f07070c;

    public static final int size150 = 0x7f07070d;

    public static final int size15ve = 0x7f07070e;

    public static final int size160 = 0x7f070710;

    public static final int size180 = 0x7f070711;

    public static final int size190 = 0x7f070712;

    public static final int size2 = 0x7f070713;

    public static final int size20 = 0x7f070714;

    public static final int size200 = 0x7f070715;

    public static final int size24 = 0x7f070716;

    public static final int size25 = 0x7f070717;

    public static final int size250 = 0x7f070718;

    public static final int size26 = 0x7f070719;

    public static final int size3 = 0x7f07071d;

    public static final int size30 = 0x7f07071e;

    public static final int size35 = 0x7f070721;

    public static final int size4 = 0x7f070723;

    public static final int size40 = 0x7f070724;

    public static final int size45 = 0x7f070727;

    public static final int size48 = 0x7f070728;

    public static final int size5 = 0x7f070729;

    public static final int size50 = 0x7f07072a;

    public static final int size56 = 0x7f07072d;

    public static final int size6 = 0x7f07072e;

    public static final int size60 = 0x7f07072f;

    public static final int size70 = 0x7f070731;

    public static final int size73 = 0x7f070732;

    public static final int size8 = 0x7f070734;

    public static final int size80 = 0x7f070735;

    public static final int size86 = 0x7f070736;

    public static final int size90 = 0x7f070737;

    public static final int textsize10 = 0x7f070751;

    public static final int textsize11 = 0x7f070752;

    public static final int textsize12 = 0x7f070753;

    public static final int textsize14 = 0x7f070754;

    public static final int textsize15 = 0x7f070755;

    public static final int textsize16 = 0x7f070756;

    public static final int textsize17 = 0x7f070757;

    public static final int textsize18 = 0x7f070758;

    public static final int textsize19 = 0x7f070759;

    public static final int textsize20 = 0x7f07075a;

    public static final int textsize22 = 0x7f07075c;

    public static final int textsize25 = 0x7f07075d;

    private dimen() {}
  }

  public static final class drawable {
    public static final int basic_ambience = 0x7f0800be;

    public static final int basic_bg_selected = 0x7f0800bf;

    public static final int basic_brush_bg = 0x7f0800c0;

    public static final int basic_button_bg = 0x7f0800c1;

    public static final int basic_button_bg_sq = 0x7f0800c2;

    public static final int basic_circle1 = 0x7f0800c3;

    public static final int basic_circle2 = 0x7f0800c4;

    public static final int basic_circle3 = 0x7f0800c5;

    public static final int basic_circle4 = 0x7f0800c6;

    public static final int basic_circle5 = 0x7f0800c7;

    public static final int basic_circle6 = 0x7f0800c8;

    public static final int basic_circle7 = 0x7f0800c9;

    public static final int basic_color_eraser = 0x7f0800ca;

    public static final int basic_crop_10_16 = 0x7f0800cb;

    public static final int basic_crop_11_14 = 0x7f0800cc;

    public static final int basic_crop_1_2_35 = 0x7f0800cd;

    public static final int basic_crop_2_3 = 0x7f0800ce;

    public static final int basic_crop_3_4 = 0x7f0800cf;

    public static final int basic_crop_3_5 = 0x7f0800d0;

    public static final int basic_crop_4_5 = 0x7f0800d1;

    public static final int basic_crop_4_6 = 0x7f0800d2;

    public static final int basic_crop_5_6 = 0x7f0800d3;

    public static final int basic_crop_5_7 = 0x7f0800d4;

    public static final int basic_crop_9_16 = 0x7f0800d5;

    public static final int basic_crop_custom = 0x7f0800d6;

    public static final int basic_crop_item_invert = 0x7f0800d7;

    public static final int basic_crop_original = 0x7f0800d8;

    public static final int basic_crop_square = 0x7f0800d9;

    public static final int basic_effect1 = 0x7f0800da;

    public static final int basic_effect10 = 0x7f0800db;

    public static final int basic_effect11 = 0x7f0800dc;

    public static final int basic_effect12 = 0x7f0800dd;

    public static final int basic_effect2 = 0x7f0800de;

    public static final int basic_effect3 = 0x7f0800df;

    public static final int basic_effect4 = 0x7f0800e0;

    public static final int basic_effect5 = 0x7f0800e1;

    public static final int basic_effect6 = 0x7f0800e2;

    public static final int basic_effect7 = 0x7f0800e3;

    public static final int basic_effect8 = 0x7f0800e4;

    public static final int basic_effect9 = 0x7f0800e5;

    public static final int basic_ic_adjust = 0x7f0800e6;

    public static final int basic_ic_apply_mark = 0x7f0800e7;

    public static final int basic_ic_b = 0x7f0800e8;

    public static final int basic_ic_blur = 0x7f0800e9;

    public static final int basic_ic_brightness = 0x7f0800ea;

    public static final int basic_ic_circle = 0x7f0800eb;

    public static final int basic_ic_color_splash = 0x7f0800ec;

    public static final int basic_ic_contrast = 0x7f0800ed;

    public static final int basic_ic_crop = 0x7f0800ee;

    public static final int basic_ic_draw = 0x7f0800ef;

    public static final int basic_ic_effects = 0x7f0800f0;

    public static final int basic_ic_enhance = 0x7f0800f1;

    public static final int basic_ic_enhance_ambience = 0x7f0800f2;

    public static final int basic_ic_enhance_highlight = 0x7f0800f3;

    public static final int basic_ic_enhance_night = 0x7f0800f4;

    public static final int basic_ic_exposure = 0x7f0800f5;

    public static final int basic_ic_flip_horizontal = 0x7f0800f6;

    public static final int basic_ic_flip_vertical = 0x7f0800f7;

    public static final int basic_ic_focus = 0x7f0800f8;

    public static final int basic_ic_focus_radial = 0x7f0800f9;

    public static final int basic_ic_frames = 0x7f0800fa;

    public static final int basic_ic_g = 0x7f0800fb;

    public static final int basic_ic_lens = 0x7f0800fc;

    public static final int basic_ic_meme = 0x7f0800fd;

    public static final int basic_ic_orientation = 0x7f0800fe;

    public static final int basic_ic_original = 0x7f0800ff;

    public static final int basic_ic_overlay = 0x7f080100;

    public static final int basic_ic_r = 0x7f080101;

    public static final int basic_ic_rotate_left = 0x7f080102;

    public static final int basic_ic_rotate_right = 0x7f080103;

    public static final int basic_ic_saturation = 0x7f080104;

    public static final int basic_ic_sharpen = 0x7f080105;

    public static final int basic_ic_stickers = 0x7f080106;

    public static final int basic_ic_text = 0x7f080107;

    public static final int basic_ic_tint = 0x7f080108;

    public static final int basic_ic_vignette = 0x7f080109;

    public static final int basic_ic_warmth = 0x7f08010a;

    public static final int basic_icon_delete = 0x7f08010c;

    public static final int basic_icon_flip = 0x7f08010d;

    public static final int basic_icon_front = 0x7f08010e;

    public static final int basic_icon_scale = 0x7f080111;

    public static final int basic_image_cancel_mark = 0x7f080112;

    public static final int basic_meme_clear_button_background = 0x7f080113;

    public static final int basic_toolbar_drop_shadow = 0x7f080114;

    public static final int bg_icon_new = 0x7f080130;

    public static final int cancel = 0x7f08016c;

    public static final int new_adapter_selector_ic = 0x7f080421;

    public static final int new_add_text_bg = 0x7f080422;

    public static final int new_adjustment_icon = 0x7f080423;

    public static final int new_back_ic = 0x7f080426;

    public static final int new_bg_corner_radius = 0x7f080429;

    public static final int new_black_circle = 0x7f08042c;

    public static final int new_blur_ic = 0x7f08042d;

    public static final int new_border_icon = 0x7f08042f;

    public static final int new_color_picker_ic = 0x7f080434;

    public static final int new_color_selection_border = 0x7f080435;

    public static final int new_cross_ic = 0x7f080438;

    public static final int new_done_ic = 0x7f08043c;

    public static final int new_dot = 0x7f08043d;

    public static final int new_draw_ic = 0x7f08043e;

    public static final int new_eraser_ic = 0x7f080442;

    public static final int new_filter_icon = 0x7f080445;

    public static final int new_focus_icon = 0x7f080447;

    public static final int new_no_ic = 0x7f080456;

    public static final int new_overlay_icon = 0x7f080458;

    public static final int new_rectangle_radial = 0x7f080462;

    public static final int new_reset_icon = 0x7f080464;

    public static final int new_seek_value_tip = 0x7f08046b;

    public static final int new_seekabr_thumb = 0x7f08046c;

    public static final int new_selection_corner_border = 0x7f080470;

    public static final int new_splash_icon = 0x7f080473;

    public static final int new_sticker_icon = 0x7f080475;

    public static final int new_text_border_radius = 0x7f080479;

    public static final int new_text_border_selected = 0x7f08047a;

    public static final int new_zoom_ic = 0x7f08047e;

    public static final int new_zoom_ic_bg = 0x7f08047f;

    public static final int new_zoom_ic_selected = 0x7f080480;

    private drawable() {}
  }

  public static final class font {
    public static final int golos_text_bold = 0x7f090004;

    public static final int golos_text_medium = 0x7f090005;

    public static final int golos_text_regular = 0x7f090006;

    public static final int golos_text_semibold = 0x7f090007;

    private font() {}
  }

  public static final class id {
    public static final int atv_bottom = 0x7f0a00a6;

    public static final int atv_top = 0x7f0a00a7;

    public static final int bg_btn = 0x7f0a00ec;

    public static final int blurView = 0x7f0a00fd;

    public static final int bottom_button_container = 0x7f0a0117;

    public static final int button_container = 0x7f0a019b;

    public static final int cl_bottom = 0x7f0a01ec;

    public static final int cl_eraser = 0x7f0a01f2;

    public static final int cl_flip = 0x7f0a01f4;

    public static final int cl_freeColor = 0x7f0a01f6;

    public static final int cl_left_right = 0x7f0a01fb;

    public static final int cl_linearFocus = 0x7f0a01fc;

    public static final int cl_lr_ud = 0x7f0a01fd;

    public static final int cl_radialFocus = 0x7f0a01ff;

    public static final int cl_rotate = 0x7f0a0202;

    public static final int cl_seek = 0x7f0a0203;

    public static final int cl_top = 0x7f0a020a;

    public static final int cropImageView = 0x7f0a025b;

    public static final int cropImageView_back = 0x7f0a025c;

    public static final int cropOverlayView = 0x7f0a025d;

    public static final int defalutview = 0x7f0a0276;

    public static final int drawView = 0x7f0a02ad;

    public static final int enhnaceview = 0x7f0a02d3;

    public static final int et_bottom = 0x7f0a02db;

    public static final int et_hud = 0x7f0a02dd;

    public static final int et_top = 0x7f0a02de;

    public static final int fl_base = 0x7f0a0300;

    public static final int focusView = 0x7f0a0306;

    public static final int ic_dot = 0x7f0a0373;

    public static final int imageItem_gradient = 0x7f0a039f;

    public static final int imageView2 = 0x7f0a03a4;

    public static final int image_container = 0x7f0a03ac;

    public static final int image_user_back = 0x7f0a03b1;

    public static final int item_card_container = 0x7f0a03eb;

    public static final int item_container = 0x7f0a03ec;

    public static final int item_image = 0x7f0a03ee;

    public static final int item_text = 0x7f0a03ef;

    public static final int iv_adjust = 0x7f0a0415;

    public static final int iv_apply = 0x7f0a0416;

    public static final int iv_back_frame_activity = 0x7f0a0419;

    public static final int iv_blur = 0x7f0a0421;

    public static final int iv_blur_selected = 0x7f0a0424;

    public static final int iv_color = 0x7f0a042a;

    public static final int iv_color_picker = 0x7f0a042c;

    public static final int iv_crop_invert = 0x7f0a042f;

    public static final int iv_crop_ratio = 0x7f0a0431;

    public static final int iv_cross_bottom = 0x7f0a0432;

    public static final int iv_cross_top = 0x7f0a0433;

    public static final int iv_draw_color = 0x7f0a0438;

    public static final int iv_draw_size = 0x7f0a043b;

    public static final int iv_draw_size_selected = 0x7f0a043c;

    public static final int iv_effect = 0x7f0a043d;

    public static final int iv_effect_original = 0x7f0a043e;

    public static final int iv_effect_selected = 0x7f0a043f;

    public static final int iv_enhance = 0x7f0a0440;

    public static final int iv_eraser_bg = 0x7f0a0444;

    public static final int iv_frame = 0x7f0a044b;

    public static final int iv_free_bg = 0x7f0a044f;

    public static final int iv_horizontal = 0x7f0a0455;

    public static final int iv_image = 0x7f0a0457;

    public static final int iv_left = 0x7f0a045f;

    public static final int iv_lens = 0x7f0a0460;

    public static final int iv_lens_checked_back = 0x7f0a0461;

    public static final int iv_linear_bg = 0x7f0a0462;

    public static final int iv_overlay = 0x7f0a0469;

    public static final int iv_overlay_back = 0x7f0a046a;

    public static final int iv_radial_bg = 0x7f0a046c;

    public static final int iv_reset = 0x7f0a0474;

    public static final int iv_right = 0x7f0a0477;

    public static final int iv_seek_apply = 0x7f0a047d;

    public static final int iv_seek_cross = 0x7f0a047e;

    public static final int iv_sharp = 0x7f0a0481;

    public static final int iv_sticker = 0x7f0a0484;

    public static final int iv_user = 0x7f0a048a;

    public static final int iv_user_back = 0x7f0a048b;

    public static final int iv_user_enhance = 0x7f0a048c;

    public static final int iv_userbacke = 0x7f0a048d;

    public static final int iv_vertical = 0x7f0a048e;

    public static final int level_one = 0x7f0a04dc;

    public static final int level_three = 0x7f0a04dd;

    public static final int level_two = 0x7f0a04de;

    public static final int mainFooter = 0x7f0a0522;

    public static final int mainHeader = 0x7f0a0523;

    public static final int main_recycler = 0x7f0a052c;

    public static final int main_title = 0x7f0a052d;

    public static final int mymainConst = 0x7f0a0579;

    public static final int no_focus = 0x7f0a05a3;

    public static final int off = 0x7f0a05ad;

    public static final int on = 0x7f0a05b3;

    public static final int onTouch = 0x7f0a05b7;

    public static final int overlay_adapter_container = 0x7f0a05e6;

    public static final int pattern_btn = 0x7f0a05fa;

    public static final int progress_bar = 0x7f0a0617;

    public static final int recycler_seek_container = 0x7f0a064b;

    public static final int rl_draw_color = 0x7f0a0674;

    public static final int rl_parent = 0x7f0a0679;

    public static final int rl_vision = 0x7f0a067d;

    public static final int rootLayout = 0x7f0a068c;

    public static final int rotate_seekbar = 0x7f0a0691;

    public static final int rv_adjust = 0x7f0a069f;

    public static final int rv_blur = 0x7f0a06a2;

    public static final int rv_color = 0x7f0a06a3;

    public static final int rv_crop_ratio = 0x7f0a06a4;

    public static final int rv_effect = 0x7f0a06a5;

    public static final int rv_frame = 0x7f0a06a6;

    public static final int rv_overlay = 0x7f0a06a9;

    public static final int rv_sticker = 0x7f0a06ac;

    public static final int save_btn_frame = 0x7f0a06b8;

    public static final int seekBar = 0x7f0a06e1;

    public static final int seekBar_size = 0x7f0a06f5;

    public static final int seek_container = 0x7f0a0702;

    public static final int spin_kit = 0x7f0a0754;

    public static final int splashView = 0x7f0a0755;

    public static final int sub_title = 0x7f0a077a;

    public static final int textView3 = 0x7f0a07b4;

    public static final int textView_layouts = 0x7f0a07b9;

    public static final int text_container = 0x7f0a07bc;

    public static final int tipTextView = 0x7f0a07d3;

    public static final int title_container = 0x7f0a07dc;

    public static final int toolLayout = 0x7f0a07e6;

    public static final int tool_footer = 0x7f0a07e7;

    public static final int tool_header = 0x7f0a07e8;

    public static final int tv_addtext = 0x7f0a0836;

    public static final int tv_bottom = 0x7f0a0842;

    public static final int tv_crop_name = 0x7f0a0848;

    public static final int tv_top = 0x7f0a0880;

    public static final int txt_flip = 0x7f0a088d;

    public static final int txt_rotate = 0x7f0a088e;

    public static final int txt_seek = 0x7f0a088f;

    public static final int txt_title = 0x7f0a0890;

    public static final int userblur = 0x7f0a089e;

    public static final int view_value = 0x7f0a08b4;

    public static final int vignetteView = 0x7f0a08b6;

    private id() {}
  }

  public static final class layout {
    public static final int b_adapter_main = 0x7f0d004a;

    public static final int b_adapter_tool_adjust = 0x7f0d004b;

    public static final int b_adapter_tool_blur = 0x7f0d004c;

    public static final int b_adapter_tool_crop = 0x7f0d004d;

    public static final int b_adapter_tool_draw_color = 0x7f0d004e;

    public static final int b_adapter_tool_draw_size = 0x7f0d004f;

    public static final int b_adapter_tool_effect = 0x7f0d0050;

    public static final int b_adapter_tool_frame = 0x7f0d0051;

    public static final int b_adapter_tool_overlay = 0x7f0d0052;

    public static final int b_adapter_tool_sticker = 0x7f0d0053;

    public static final int b_adapter_tool_text_color = 0x7f0d0054;

    public static final int b_layout_adjust = 0x7f0d0055;

    public static final int b_layout_blur = 0x7f0d0056;

    public static final int b_layout_crop = 0x7f0d0057;

    public static final int b_layout_crop_overlay = 0x7f0d0058;

    public static final int b_layout_draw = 0x7f0d0059;

    public static final int b_layout_effect = 0x7f0d005a;

    public static final int b_layout_focus = 0x7f0d005b;

    public static final int b_layout_frame = 0x7f0d005c;

    public static final int b_layout_meme = 0x7f0d005d;

    public static final int b_layout_orientation = 0x7f0d005e;

    public static final int b_layout_overlay = 0x7f0d005f;

    public static final int b_layout_sharpen = 0x7f0d0060;

    public static final int b_layout_splash = 0x7f0d0061;

    public static final int b_layout_sticker = 0x7f0d0062;

    public static final int b_layout_text = 0x7f0d0063;

    public static final int b_layout_vignette = 0x7f0d0064;

    public static final int new_activity_basic = 0x7f0d0111;

    private layout() {}
  }

  public static final class string {
    public static final int _0 = 0x7f130024;

    public static final int adjust = 0x7f130049;

    public static final int ambiance = 0x7f13004d;

    public static final int app_name = 0x7f130050;

    public static final int blue = 0x7f13005b;

    public static final int blur = 0x7f13005c;

    public static final int blur_only = 0x7f13005d;

    public static final int border = 0x7f13005e;

    public static final int brightness = 0x7f130064;

    public static final int color = 0x7f130084;

    public static final int contrast = 0x7f13009b;

    public static final int crop = 0x7f13009f;

    public static final int done = 0x7f1300aa;

    public static final int draw = 0x7f1300ac;

    public static final int effects = 0x7f1300b8;

    public static final int enhance = 0x7f1300b9;

    public static final int eraser = 0x7f1300bd;

    public static final int exposure = 0x7f1300ca;

    public static final int flip = 0x7f1300da;

    public static final int focus = 0x7f1300dc;

    public static final int frames = 0x7f1300e7;

    public static final int free_color = 0x7f1300e8;

    public static final int green = 0x7f1300f1;

    public static final int highlight = 0x7f1300f7;

    public static final int linear = 0x7f130112;

    public static final int meme = 0x7f13013d;

    public static final int new_text = 0x7f13018a;

    public static final int night = 0x7f13018c;

    public static final int orientation = 0x7f1301a6;

    public static final int original = 0x7f1301a7;

    public static final int overlays = 0x7f1301a9;

    public static final int photo_editor = 0x7f1301b6;

    public static final int radial = 0x7f1301d5;

    public static final int red = 0x7f1301db;

    public static final int rotate = 0x7f1301e3;

    public static final int saturation = 0x7f1301ed;

    public static final int sharpness = 0x7f130200;

    public static final int splash = 0x7f130205;

    public static final int stickers = 0x7f130208;

    public static final int text = 0x7f130212;

    public static final int tint = 0x7f130214;

    public static final int vignette = 0x7f130233;

    public static final int warmth = 0x7f130234;

    public static final int zoom_mode = 0x7f13023a;

    private string() {}
  }

  public static final class style {
    public static final int CustomSliderStyle = 0x7f14012b;

    public static final int MySeekBarHueScreen = 0x7f140147;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CropImageView = {
      0x7f040047, 0x7f040048, 0x7f04024a, 0x7f040289,
      0x7f0402cb
    };

    public static final int CropImageView_aspectRatioX = 0;

    public static final int CropImageView_aspectRatioY = 1;

    public static final int CropImageView_fixAspectRatio = 2;

    public static final int CropImageView_guidelines = 3;

    public static final int CropImageView_imageResource = 4;

    private styleable() {}
  }
}
