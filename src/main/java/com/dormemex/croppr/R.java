package com.dormemex.croppr;

public final class R {

    public static final class array {
        public static final int filter_name = 2130903041;
        public static final int lut_image_id = 2130903042;
        public static final int thumb_array_id = 2130903043;

        private array() {
        }
    }

    public static final class color {
        public static final int Black = 2131099648;
        public static final int alertcolor2 = 2131099676;
        public static final int backgroundcolor = 2131099684;
        public static final int borderbgcolor = 2131099699;
        public static final int brush_red = 2131099712;
        public static final int brush_white = 2131099713;
        public static final int cardbgcolor = 2131099718;
        public static final int colorBg = 2131099726;
        public static final int grey = 2131099797;
        public static final int greysave = 2131099799;
        public static final int hover_color = 2131099803;
        public static final int new_hover_color = 2131100637;
        public static final int new_text_color = 2131100639;
        public static final int seekbarcolor = 2131100669;
        public static final int vbackgroundColor = 2131100715;
        public static final int vborderColor = 2131100716;
        public static final int vfooterColor = 2131100719;
        public static final int vheaderColor = 2131100720;
        public static final int viconColor = 2131100721;
        public static final int voundColor = 2131100722;
        public static final int vtextColor = 2131100723;
        public static final int white = 2131100724;

        private color() {
        }
    }

    public static final class dimen {
        public static final int item_dob_width = 2131166095;
        public static final int item_width = 2131166099;
        public static final int size10 = 2131166979;
        public static final int size100 = 2131166980;
        public static final int size110 = 2131166981;
        public static final int size12 = 2131166982;
        public static final int size15 = 2131166988;
        public static final int size2 = 2131166995;
        public static final int size20 = 2131166996;
        public static final int size24 = 2131166998;
        public static final int size30 = 2131167006;
        public static final int size36 = 2131167010;
        public static final int size4 = 2131167011;
        public static final int size40 = 2131167012;
        public static final int size48 = 2131167016;
        public static final int size5 = 2131167017;
        public static final int size50 = 2131167018;
        public static final int size52 = 2131167019;
        public static final int size55 = 2131167020;
        public static final int size60 = 2131167023;
        public static final int size68 = 2131167024;
        public static final int size8 = 2131167028;
        public static final int size80 = 2131167029;
        public static final int textSize12 = 2131167037;
        public static final int textSize14 = 2131167038;
        public static final int textSize25 = 2131167040;
        public static final int textsize16 = 2131167062;
        public static final int textsize18 = 2131167064;
        public static final int textsize20 = 2131167066;
        public static final int vFooterSize = 2131167102;
        public static final int vsize100 = 2131167103;
        public static final int vsize12 = 2131167104;
        public static final int vsize120 = 2131167105;
        public static final int vsize140 = 2131167106;
        public static final int vsize16 = 2131167107;
        public static final int vsize24 = 2131167108;
        public static final int vsize4 = 2131167109;
        public static final int vsize40 = 2131167110;
        public static final int vsize41 = 2131167111;
        public static final int vsize42 = 2131167112;
        public static final int vsize43 = 2131167113;
        public static final int vsize45 = 2131167114;
        public static final int vsize48 = 2131167115;
        public static final int vsize50 = 2131167116;
        public static final int vsize53 = 2131167117;
        public static final int vsize54 = 2131167118;
        public static final int vsize56 = 2131167119;
        public static final int vsize60 = 2131167120;
        public static final int vsize62 = 2131167121;
        public static final int vsize70 = 2131167122;
        public static final int vsize72 = 2131167123;
        public static final int vsize8 = 2131167124;
        public static final int vsize80 = 2131167125;
        public static final int vsize90 = 2131167126;
        public static final int vtextSize12 = 2131167127;
        public static final int vtextSize18 = 2131167128;
        public static final int vtextSize20 = 2131167129;
        public static final int vtextSize22 = 2131167130;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int addimag = 2131230868;
        public static final int animview = 2131230886;
        public static final int animvieww;
        public static final int back_icon = 2131230899;
        public static final int back_icon_normal = 2131230900;
        public static final int back_icon_selected = 2131230901;
        public static final int background = 2131230902;
        public static final int background_hover = 2131230904;
        public static final int basic_crop_2_3;
        public static final int basic_crop_3_4;
        public static final int basic_crop_4_6;
        public static final int basic_crop_item_invert = 2131230935;
        public static final int basic_crop_square;
        public static final int basic_ic_circle;
        public static final int cardround = 2131231088;
        public static final int circular_background = 2131231096;
        public static final int circular_progress = 2131231097;
        public static final int color = 2131231100;
        public static final int color_hover = 2131231101;
        public static final int color_wheel;
        public static final int crop_2_1_fb;
        public static final int crop_2_1_twitter = 2131231148;
        public static final int crop_2_3_p;
        public static final int crop_5_4;
        public static final int crop_a4;
        public static final int crop_cover___youtube;
        public static final int crop_event;
        public static final int crop_ig___1_1;
        public static final int crop_ig_story;
        public static final int custom_background = 2131231164;
        public static final int custom_background_opt = 2131231165;
        public static final int custom_circle = 2131231166;
        public static final int default_img = 2131231170;
        public static final int done = 2131231178;
        public static final int empty;
        public static final int facebook_icon = 2131231270;
        public static final int gradient1 = 2131231489;
        public static final int gradient10 = 2131231490;
        public static final int gradient10t;
        public static final int gradient11 = 2131231492;
        public static final int gradient11t;
        public static final int gradient12 = 2131231494;
        public static final int gradient12t;
        public static final int gradient13 = 2131231496;
        public static final int gradient13t;
        public static final int gradient14 = 2131231498;
        public static final int gradient14t;
        public static final int gradient15 = 2131231500;
        public static final int gradient15t;
        public static final int gradient16 = 2131231502;
        public static final int gradient16t;
        public static final int gradient17 = 2131231504;
        public static final int gradient17t;
        public static final int gradient18 = 2131231506;
        public static final int gradient18t;
        public static final int gradient19 = 2131231508;
        public static final int gradient19t;
        public static final int gradient1t;
        public static final int gradient2 = 2131231511;
        public static final int gradient20 = 2131231512;
        public static final int gradient20t;
        public static final int gradient2t;
        public static final int gradient3 = 2131231515;
        public static final int gradient3t;
        public static final int gradient4 = 2131231517;
        public static final int gradient4t;
        public static final int gradient5 = 2131231519;
        public static final int gradient5t;
        public static final int gradient6 = 2131231521;
        public static final int gradient6t;
        public static final int gradient7 = 2131231523;
        public static final int gradient7t;
        public static final int gradient8 = 2131231525;
        public static final int gradient8t;
        public static final int gradient9 = 2131231527;
        public static final int gradient9t;
        public static final int ic_baseline_arrow_back_ios_24 = 2131231556;
        public static final int ic_baseline_clear_24 = 2131231558;
        public static final int ic_baseline_home_24 = 2131231561;
        public static final int ic_launcher = 2131231588;
        public static final int ic_nobackground;
        public static final int ic_pa_no_effect_off = 2131231602;
        public static final int ic_selection_icon = 2131231618;
        public static final int ic_selection_tick_icon = 2131231619;
        public static final int ic_video = 2131231626;
        public static final int icon_filter2 = 2131231633;
        public static final int icon_myfolder = 2131231634;
        public static final int image_hover = 2131231639;
        public static final int images = 2131231640;
        public static final int import_pic = 2131231646;
        public static final int instagram_icon = 2131231649;
        public static final int jpg_icon = 2131231657;
        public static final int launch = 2131231660;
        public static final int linkdin_icon = 2131231667;
        public static final int loader1;
        public static final int logo = 2131231673;
        public static final int more_icon = 2131231720;
        public static final int new_ic_color_picker;
        public static final int no_icon_new;
        public static final int on_focus_checkbox = 2131231904;
        public static final int pe_circle = 2131231914;
        public static final int permission_deny = 2131231915;
        public static final int piclist_icon_sort = 2131231918;
        public static final int pinterest_icon = 2131231919;
        public static final int png_icon = 2131231934;
        public static final int ratio = 2131232067;
        public static final int ratio_hover = 2131232068;
        public static final int reddit_icon = 2131232069;
        public static final int reset_icon = 2131232074;
        public static final int reset_icon_white = 2131232075;
        public static final int save_page_bg = 2131232093;
        public static final int selected = 2131232107;
        public static final int selectedcolo = 2131232111;
        public static final int shadow = 2131232166;
        public static final int shadow_sel = 2131232172;
        public static final int snapchat_icon = 2131232224;
        public static final int spinner = 2131232227;
        public static final int text_background = 2131232248;
        public static final int unselected = 2131232456;
        public static final int viber_icon = 2131232460;
        public static final int whatsapp_icon = 2131232467;
        public static final int whitebg = 2131232470;

        static {
            empty = 2131231251;
            ic_nobackground = 2131231601;
            loader1 = 2131231672;
            basic_crop_square = 2131230937;
            basic_crop_3_4 = 2131230927;
            basic_crop_2_3 = 2131230926;
            basic_crop_4_6 = 2131230930;
            basic_ic_circle = 2131230955;
            new_ic_color_picker = 2131231822;
            color_wheel = 2131231106;
            crop_a4 = 2131231151;
            crop_2_1_fb = 2131231147;
            crop_5_4 = 2131231150;
            crop_2_3_p = 2131231149;
            crop_event = 2131231153;
            crop_ig___1_1 = 2131231154;
            crop_ig_story = 2131231155;
            crop_cover___youtube = 2131231152;
            animvieww = 2131230887;
            no_icon_new = 2131231881;
            gradient10t = 2131231491;
            gradient11t = 2131231493;
            gradient12t = 2131231495;
            gradient13t = 2131231497;
            gradient14t = 2131231499;
            gradient15t = 2131231501;
            gradient16t = 2131231503;
            gradient17t = 2131231505;
            gradient18t = 2131231507;
            gradient19t = 2131231509;
            gradient1t = 2131231510;
            gradient20t = 2131231513;
            gradient2t = 2131231514;
            gradient3t = 2131231516;
            gradient4t = 2131231518;
            gradient5t = 2131231520;
            gradient6t = 2131231522;
            gradient7t = 2131231524;
            gradient8t = 2131231526;
            gradient9t = 2131231528;
        }

        private drawable() {
        }
    }

    public static final class id {
        public static final int download;
        public static final int et_height;
        public static final int et_width;
        public static final int frmQueue;
        public static final int imageItem;
        public static final int imgQueue;
        public static final int ivBack;
        public static final int iv_category;
        public static final int iv_crop_invert;
        public static final int iv_crop_invert_sele;
        public static final int iv_crop_ratio;
        public static final int iv_draw_color;
        public static final int iv_draw_color_defalut;
        public static final int iv_draw_color_selected;
        public static final int iv_image;
        public static final int iv_image_selected;
        public static final int jpg_back;
        public static final int ll_close;
        public static final int ll_quality;
        public static final int ll_saveButton;
        public static final int ll_save_jpg;
        public static final int ll_save_png;
        public static final int parentLayout;
        public static final int progressBar;
        public static final int px;
        public static final int px1;
        public static final int recent_text;
        public static final int rl_draw_color;
        public static final int rv;
        public static final int sb_quality;
        public static final int shareLinearLayout;
        public static final int social_items;
        public static final int toolbar;
        public static final int tvDone;
        public static final int tvTitle;
        public static final int tv_category;
        public static final int tv_crop_name;
        public static final int tv_file_size;
        public static final int tv_quality;
        public static final int tv_seekbar_value;

        static {
            et_height = 2131362524;
            et_width = 2131362527;
            frmQueue = 2131362595;
            imageItem = 2131362718;
            imgQueue = 2131362750;
            ivBack = 2131362801;
            iv_category = 2131362855;
            iv_crop_invert = 2131362863;
            iv_crop_invert_sele = 2131362864;
            iv_crop_ratio = 2131362865;
            iv_draw_color = 2131362872;
            iv_draw_color_defalut = 2131362873;
            iv_draw_color_selected = 2131362874;
            iv_image = 2131362903;
            iv_image_selected = 2131362904;
            jpg_back = 2131363014;
            ll_close = 2131363063;
            ll_quality = 2131363064;
            ll_saveButton = 2131363066;
            ll_save_jpg = 2131363067;
            ll_save_png = 2131363068;
            parentLayout = 2131363309;
            progressBar = 2131363349;
            px = 2131363358;
            px1 = 2131363359;
            recent_text = 2131363396;
            rl_draw_color = 2131363444;
            rv = 2131363478;
            sb_quality = 2131363522;
            shareLinearLayout = 2131363626;
            social_items = 2131363660;
            toolbar = 2131363817;
            tvDone = 2131363859;
            tvTitle = 2131363882;
            tv_category = 2131363907;
            tv_crop_name = 2131363912;
            tv_file_size = 2131363917;
            tv_quality = 2131363939;
            tv_seekbar_value = 2131363944;
            download = 2131362468;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_multi_gallery_ui;
        public static final int adapter_background;
        public static final int adapter_filter;
        public static final int adapter_tool_color;
        public static final int bottomsheeter_download;
        public static final int bottomsheeter_save_jpg;
        public static final int cat_social_media;
        public static final int dialog_progress;
        public static final int gallery_item;
        public static final int gradient_item;
        public static final int new_ratio_adapter_layout;
        public static final int ratio_adapter;

        static {
            activity_multi_gallery_ui = 2131558441;
            adapter_background = 2131558461;
            adapter_filter = 2131558466;
            adapter_tool_color = 2131558468;
            bottomsheeter_download = 2131558505;
            bottomsheeter_save_jpg = 2131558506;
            cat_social_media = 2131558509;
            dialog_progress = 2131558557;
            gallery_item = 2131558578;
            gradient_item = 2131558579;
            new_ratio_adapter_layout = 2131558709;
            ratio_adapter = 2131558748;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int Gallery = 2131951633;
        public static final int a4 = 2131951656;
        public static final int a5 = 2131951657;
        public static final int adjust = 2131951689;
        public static final int apply = 2131951698;
        public static final int cover = 2131951773;
        public static final int event = 2131951815;
        public static final int file_provider_authority = 2131951829;
        public static final int file_size = 2131951830;
        public static final int filter = 2131951831;
        public static final int fit = 2131951833;
        public static final int header = 2131951858;
        public static final int ig_story = 2131951867;
        public static final int image_saved = 2131951869;
        public static final int image_selected = 2131951870;
        public static final int next = 2131952011;
        public static final int original = 2131952039;
        public static final int post = 2131952074;
        public static final int profile = 2131952080;
        public static final int protrait = 2131952082;
        public static final int save = 2131952110;
        public static final int share = 2131952127;
        public static final int value1 = 2131952170;
        public static final int value2 = 2131952171;
        public static final int value3 = 2131952172;
        public static final int value4 = 2131952173;
        public static final int value6 = 2131952174;
        public static final int value7 = 2131952175;
        public static final int value8 = 2131952176;
        public static final int zero = 2131952185;

        private string() {
        }
    }

    public static final class style {
        public static final int SheetDialog = 2132017631;

        private style() {
        }
    }

    private R() {
    }
}
