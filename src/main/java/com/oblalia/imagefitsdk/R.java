package com.oblalia.imagefitsdk;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131099695;
        public static final int colorAccent = 2131099725;
        public static final int colorPrimary = 2131099727;
        public static final int colorPrimaryDark = 2131099728;
        public static final int greyTextColor = 2131099798;
        public static final int tagcolor = 2131100677;
        public static final int transparent = 2131100685;
        public static final int white = 2131100724;

        private color() {}
    }

    public static final class dimen {
        public static final int _10ssp = 2131165196;
        public static final int _12ssp = 2131165219;
        public static final int _13ssp = 2131165232;
        public static final int _14ssp = 2131165244;
        public static final int _16ssp = 2131165267;
        public static final int _18ssp = 2131165290;
        public static final int _20ssp = 2131165314;
        public static final int _22ssp = 2131165337;
        public static final int _24ssp = 2131165360;
        public static final int _28ssp = 2131165405;
        public static final int _2ssp = 2131165418;
        public static final int _30ssp = 2131165430;
        public static final int _32ssp = 2131165454;
        public static final int _35ssp = 2131165488;
        public static final int _36ssp = 2131165500;
        public static final int _3ssp = 2131165535;
        public static final int _40ssp = 2131165548;
        public static final int _45ssp = 2131165605;
        public static final int _48ssp = 2131165639;
        public static final int _56ssp = 2131165729;
        public static final int _5ssp = 2131165764;
        public static final int _60ssp = 2131165767;
        public static final int _72ssp = 2131165782;
        public static final int activity_horizontal_margin = 2131165957;
        public static final int activity_vertical_margin = 2131165958;
        public static final int size100 = 2131166980;
        public static final int size110 = 2131166981;
        public static final int size12 = 2131166982;
        public static final int size125 = 2131166984;
        public static final int size14 = 2131166985;
        public static final int size140 = 2131166986;
        public static final int size15 = 2131166988;
        public static final int size150 = 2131166989;
        public static final int size16 = 2131166991;
        public static final int size160 = 2131166992;
        public static final int size2 = 2131166995;
        public static final int size20 = 2131166996;
        public static final int size200 = 2131166997;
        public static final int size24 = 2131166998;
        public static final int size270 = 2131167002;
        public static final int size280 = 2131167004;
        public static final int size30 = 2131167006;
        public static final int size300 = 2131167007;
        public static final int size32 = 2131167008;
        public static final int size36 = 2131167010;
        public static final int size4 = 2131167011;
        public static final int size40 = 2131167012;
        public static final int size42 = 2131167013;
        public static final int size44 = 2131167014;
        public static final int size48 = 2131167016;
        public static final int size50 = 2131167018;
        public static final int size56 = 2131167021;
        public static final int size6 = 2131167022;
        public static final int size60 = 2131167023;
        public static final int size70 = 2131167025;
        public static final int size8 = 2131167028;
        public static final int size80 = 2131167029;
        public static final int size90 = 2131167031;
        public static final int size95 = 2131167032;
        public static final int textSize20 = 2131167039;
        public static final int textsize10 = 2131167057;
        public static final int textsize12 = 2131167059;
        public static final int textsize16 = 2131167062;
        public static final int textsize18 = 2131167064;
        public static final int textsize20sp = 2131167067;
        public static final int textsize28 = 2131167070;

        private dimen() {}
    }

    public static final class drawable {
        public static final int addimag = 2131230868;
        public static final int animvieww = 2131230887;
        public static final int background_hover = 2131230904;
        public static final int backgroundbg = 2131230906;
        public static final int backgrounds = 2131230907;
        public static final int basic_crop_2_3 = 2131230926;
        public static final int basic_crop_3_4 = 2131230927;
        public static final int basic_crop_4_6 = 2131230930;
        public static final int basic_crop_item_invert = 2131230935;
        public static final int basic_crop_square = 2131230937;
        public static final int basic_ic_circle = 2131230955;
        public static final int basic_image_cancel_mark = 2131230994;
        public static final int cardroud = 2131231087;
        public static final int circular_background = 2131231096;
        public static final int color = 2131231100;
        public static final int color_hover = 2131231101;
        public static final int color_wheel = 2131231106;
        public static final int crop_2_1_fb = 2131231147;
        public static final int crop_2_1_twitter = 2131231148;
        public static final int crop_2_3_p = 2131231149;
        public static final int crop_5_4 = 2131231150;
        public static final int crop_a4 = 2131231151;
        public static final int crop_cover___youtube = 2131231152;
        public static final int crop_event = 2131231153;
        public static final int crop_ig___1_1 = 2131231154;
        public static final int crop_ig_story = 2131231155;
        public static final int custom_background = 2131231164;
        public static final int custom_background_opt = 2131231165;
        public static final int custom_circle = 2131231166;
        public static final int custom_toast_background = 2131231168;
        public static final int done = 2131231178;
        public static final int empty = 2131231251;
        public static final int facebook_icon = 2131231270;
        public static final int gradient10t = 2131231491;
        public static final int gradient11t = 2131231493;
        public static final int gradient12t = 2131231495;
        public static final int gradient13t = 2131231497;
        public static final int gradient14t = 2131231499;
        public static final int gradient15t = 2131231501;
        public static final int gradient16t = 2131231503;
        public static final int gradient17t = 2131231505;
        public static final int gradient18t = 2131231507;
        public static final int gradient19t = 2131231509;
        public static final int gradient1t = 2131231510;
        public static final int gradient20t = 2131231513;
        public static final int gradient2t = 2131231514;
        public static final int gradient3t = 2131231516;
        public static final int gradient4t = 2131231518;
        public static final int gradient5t = 2131231520;
        public static final int gradient6t = 2131231522;
        public static final int gradient7t = 2131231524;
        public static final int gradient8t = 2131231526;
        public static final int gradient9t = 2131231528;
        public static final int ic_background = 2131231553;
        public static final int ic_backs = 2131231555;
        public static final int ic_coloricon = 2131231572;
        public static final int ic_home_black_24dp = 2131231585;
        public static final int ic_launcher = 2131231588;
        public static final int ic_nobackground = 2131231601;
        public static final int image_hover = 2131231639;
        public static final int images = 2131231640;
        public static final int instagram_icon = 2131231649;
        public static final int jpg_icon = 2131231657;
        public static final int linkdin_icon = 2131231667;
        public static final int loader1 = 2131231672;
        public static final int menu_background = 2131231712;
        public static final int more_icon = 2131231720;
        public static final int pinterest_icon = 2131231919;
        public static final int png_icon = 2131231934;
        public static final int ratio = 2131232067;
        public static final int ratio_hover = 2131232068;
        public static final int reddit_icon = 2131232069;
        public static final int shadow = 2131232166;
        public static final int shadow_sel = 2131232172;
        public static final int snapchat_icon = 2131232224;
        public static final int text_background = 2131232248;
        public static final int viber_icon = 2131232460;
        public static final int whatsapp_icon = 2131232467;
        public static final int white_background = 2131232468;

        private drawable() {}
    }

    public static final class id {
        public static final int backgrounddefalut = 2131361989;
        public static final int backgroundselected = 2131361993;
        public static final int bg_and_images_layout = 2131362026;
        public static final int bg_tv = 2131362040;
        public static final int button_holder1 = 2131362206;
        public static final int clFitFooter = 2131362271;
        public static final int clFitOption = 2131362272;
        public static final int clFooter = 2131362273;
        public static final int clHeader = 2131362275;
        public static final int clMainFooter = 2131362277;
        public static final int clRatio = 2131362279;
        public static final int cladjust = 2131362317;
        public static final int clcolor = 2131362319;
        public static final int clgradientIcon = 2131362322;
        public static final int clposition = 2131362329;
        public static final int color_button = 2131362344;
        public static final int color_tv = 2131362351;
        public static final int colordefalut = 2131362352;
        public static final int colorlayout = 2131362354;
        public static final int colorselected = 2131362355;
        public static final int download = 2131362468;
        public static final int et_height = 2131362524;
        public static final int et_width = 2131362527;
        public static final int gradientItem = 2131362614;
        public static final int gradient_button = 2131362616;
        public static final int iconApply = 2131362678;
        public static final int iconBack = 2131362679;
        public static final int iconCross = 2131362681;
        public static final int iconSave = 2131362682;
        public static final int imagedefalut = 2131362744;
        public static final int images_tv = 2131362746;
        public static final int imageselected = 2131362747;
        public static final int ivUser = 2131362823;
        public static final int ivUserBlur = 2131362824;
        public static final int ivUserBorder = 2131362825;
        public static final int iv_category = 2131362855;
        public static final int iv_crop_invert = 2131362863;
        public static final int iv_crop_invert_sele = 2131362864;
        public static final int iv_crop_ratio = 2131362865;
        public static final int iv_draw_color = 2131362872;
        public static final int iv_draw_color_defalut = 2131362873;
        public static final int iv_draw_color_selected = 2131362874;
        public static final int iv_image = 2131362903;
        public static final int iv_image_selected = 2131362904;
        public static final int jpg_back = 2131363014;
        public static final int llBackground = 2131363057;
        public static final int llColor = 2131363058;
        public static final int llImages = 2131363059;
        public static final int llRatio = 2131363060;
        public static final int ll_close = 2131363063;
        public static final int ll_quality = 2131363064;
        public static final int ll_saveButton = 2131363066;
        public static final int ll_save_jpg = 2131363067;
        public static final int ll_save_png = 2131363068;
        public static final int llshadow = 2131363079;
        public static final int parentLayout = 2131363309;
        public static final int parentlayout = 2131363317;
        public static final int ratio_tv = 2131363379;
        public static final int ratiodefalut = 2131363380;
        public static final int ratiolayout = 2131363381;
        public static final int ratioselected = 2131363382;
        public static final int recent_text = 2131363396;
        public static final int rlParent = 2131363439;
        public static final int rlblur = 2131363456;
        public static final int rlblurmain = 2131363457;
        public static final int rlopacity = 2131363461;
        public static final int rlseektwo = 2131363462;
        public static final int rlseethree = 2131363463;
        public static final int rvFit = 2131363484;
        public static final int rvbackground = 2131363502;
        public static final int rvcolor = 2131363503;
        public static final int rvgradient = 2131363505;
        public static final int rvimages = 2131363506;
        public static final int rvshadowcolor = 2131363508;
        public static final int rvshadowopt = 2131363509;
        public static final int rl_draw_color = 2131363444;
        public static final int sb_quality = 2131363522;
        public static final int seekBarBlur = 2131363555;
        public static final int seekblur = 2131363597;
        public static final int seekhorizonatl = 2131363598;
        public static final int seekopacity = 2131363600;
        public static final int seekvertical = 2131363601;
        public static final int shadow_tv = 2131363619;
        public static final int shadowdefalut = 2131363620;
        public static final int shadowlayout = 2131363621;
        public static final int shadowselected = 2131363622;
        public static final int shareLinearLayout = 2131363626;
        public static final int social_icon = 2131363659;
        public static final int social_items = 2131363660;
        public static final int social_name = 2131363661;
        public static final int spin_kit = 2131363668;
        public static final int switchopt = 2131363715;
        public static final int tvApply = 2131363854;
        public static final int tvFit = 2131363862;
        public static final int tvSave = 2131363872;
        public static final int tvShare = 2131363875;
        public static final int tv_alpha = 2131363898;
        public static final int tv_blur = 2131363902;
        public static final int tv_blurmain = 2131363904;
        public static final int tv_blurmain_val = 2131363905;
        public static final int tv_blur_val = 2131363903;
        public static final int tv_category = 2131363907;
        public static final int tv_crop_name = 2131363912;
        public static final int tv_file_size = 2131363917;
        public static final int tv_horizontal_val = 2131363926;
        public static final int tv_quality = 2131363939;
        public static final int tv_saturation = 2131363943;
        public static final int tv_seekbar_value = 2131363944;
        public static final int tv_vertical_val = 2131363972;
        public static final int tvopacity = 2131363976;
        public static final int tvopacityval = 2131363977;
        public static final int txt_date = 2131363980;

        private id() {}
    }

    public static final class layout {
        public static final int activity_fit_x1 = 2131558438;
        public static final int adapter_background_ratio = 2131558462;
        public static final int adapter_tool_color = 2131558468;
        public static final int bottomsheeter_download = 2131558505;
        public static final int bottomsheeter_save_jpg = 2131558506;
        public static final int cat_social_media = 2131558509;
        public static final int dialog_progress = 2131558557;
        public static final int gradient_item = 2131558579;
        public static final int item_demo = 2131558595;
        public static final int ratio_adapter = 2131558748;
        public static final int social_items = 2131558768;

        private layout() {}
    }

    public static final class string {
        public static final int adjust = 2131951689;
        public static final int app_name = 2131951696;
        public static final int apply = 2131951698;
        public static final int back = 2131951701;
        public static final int background = 2131951702;
        public static final int blur = 2131951708;
        public static final int cancel = 2131951724;
        public static final int color = 2131951748;
        public static final int do_you_want_to_exit = 2131951785;
        public static final int file_provider_authority = 2131951829;
        public static final int file_size = 2131951830;
        public static final int fit = 2131951833;
        public static final int horizontal = 2131951864;
        public static final int images = 2131951871;
        public static final int intent = 2131951879;
        public static final int next = 2131952011;
        public static final int opacity = 2131952037;
        public static final int position = 2131952073;
        public static final int ratio = 2131952089;
        public static final int save = 2131952110;
        public static final int shadow = 2131952124;
        public static final int share = 2131952127;
        public static final int vertical = 2131952177;
        public static final int yes = 2131952184;

        private string() {}
    }

    public static final class style {
        public static final int SheetDialog = 2132017631;

        private style() {}
    }
}
