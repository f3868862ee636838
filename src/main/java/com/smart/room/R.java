package com.smart.room;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int backgroundcolor = 2131099684;
        public static final int backgroundcolornew = 2131099685;
        public static final int new_text_color = 2131100639;
        public static final int progress_dialog_color = 2131100651;
        public static final int white = 2131100724;


        private color() {
        }
    }

    public static final class dimen {
        public static final int size10 = 2131166979;
        public static final int size100 = 2131166980;
        public static final int size110 = 2131166981;
        public static final int size12 = 2131166982;
        public static final int size14 = 2131166985;
        public static final int size143 = 2131166987;
        public static final int size16 = 2131166991;
        public static final int size160 = 2131166992;
        public static final int size180 = 2131166993;
        public static final int size2 = 2131166995;
        public static final int size20 = 2131166996;
        public static final int size24 = 2131166998;
        public static final int size25 = 2131166999;
        public static final int size26 = 2131167001;
        public static final int size28 = 2131167003;
        public static final int size30 = 2131167006;
        public static final int size4 = 2131167011;
        public static final int size40 = 2131167012;
        public static final int size48 = 2131167016;
        public static final int size50 = 2131167018;
        public static final int size56 = 2131167021;
        public static final int size6 = 2131167022;
        public static final int size60 = 2131167023;
        public static final int size70 = 2131167025;
        public static final int size8 = 2131167028;
        public static final int size80 = 2131167029;
        public static final int size90 = 2131167031;
        public static final int textSize14 = 2131167038;
        public static final int textSize20 = 2131167039;
        public static final int textSize25 = 2131167040;
        public static final int vsize100 = 2131167103;
        public static final int vsize12 = 2131167104;
        public static final int vsize140 = 2131167106;
        public static final int vsize16 = 2131167107;
        public static final int vsize24 = 2131167108;
        public static final int vsize4 = 2131167109;
        public static final int vsize40 = 2131167110;
        public static final int vsize42 = 2131167112;
        public static final int vsize48 = 2131167115;
        public static final int vsize50 = 2131167116;
        public static final int vsize60 = 2131167120;
        public static final int vsize62 = 2131167121;
        public static final int vsize70 = 2131167122;
        public static final int vsize72 = 2131167123;
        public static final int vsize8 = 2131167124;
        public static final int vsize80 = 2131167125;
        public static final int vtextSize12 = 2131167127;
        public static final int vtextSize18 = 2131167128;
        public static final int vtextSize20 = 2131167129;
        public static final int vtextSize22 = 2131167130;


        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_black = 2131230903;
        public static final int circular_progress = 2131231097;
        public static final int ic_baseline_delete_24 = 2131231560;
        public static final int ic_baseline_share_24 = 2131231562;
        public static final int logo = 2131231673;
        public static final int room_ic_arrow_back_black_24dp = 2131232079;
        private drawable() {
        }
    }

    public static final class font {
        public static final int vijaya = 2131296264;


        private font() {
        }
    }

    public static final class id {
        public static final int clHeader = 2131362275;
        public static final int delete = 2131362425;
        public static final int dialog_text = 2131362445;
        public static final int item = 2131362793;
        public static final int no = 2131363232;
        public static final int no_work_found = 2131363237;
        public static final int progressBar = 2131363349;
        public static final int rvMyWork = 2131363485;
        public static final int share = 2131363625;
        public static final int tvTitle = 2131363882;
        public static final int yes = 2131364044;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_progress = 2131558557;
        public static final int new_room_activity_my_work = 2131558710;
        public static final int progress_dialog = 2131558747;

        public static final int room_activity_my_work = 2131558753;
        public static final int room_adapter_my_work_image = 2131558754;
        public static final int room_bottom_sheet_share_delete = 2131558755;


        private layout() {
        }
    }

    public static final class string {

        public static final int bannerAd = 2131951703;
        public static final int delete = 2131951781;
        public static final int do_you_want_to_exit = 2131951785;
        public static final int my_work = 2131952002;
        public static final int no = 2131952013;

        public static final int share = 2131952127;
        public static final int yes = 2131952184;


        private string() {
        }
    }
}
