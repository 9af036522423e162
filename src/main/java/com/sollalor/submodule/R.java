package com.sollalor.submodule;

public final class R {

    public static final class anim {
        public static final int tv_set_lang = 2130772019;

        private anim() {
        }
    }

    public static final class attr {
        public static final int gnt_template_type = 2130969134;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorBlack = 2131099732;
        public static final int colorGoTo = 2131099733;
        public static final int colorLater = 2131099734;
        public static final int colorPrimary = 2131099735;
        public static final int colorWhile = 2131099736;
        public static final int colorWhite = 2131099737;
        public static final int color_bg_main = 2131099738;
        public static final int den = 2131099750;
        public static final int gnt_ad_green = 2131099797;
        public static final int gnt_black = 2131099798;
        public static final int gnt_blue = 2131099799;
        public static final int gnt_gray = 2131099800;
        public static final int gnt_green = 2131099801;
        public static final int gnt_outline = 2131099802;
        public static final int gnt_red = 2131099803;
        public static final int gnt_test_background_color = 2131099804;
        public static final int gnt_test_background_color_2 = 2131099805;
        public static final int gnt_white = 2131099806;
        public static final int ic_launcher_background = 2131099809;
        public static final int trang = 2131100360;

        private color() {
        }
    }

    public static final class dimen {
        public static final int gnt_ad_indicator_bar_height = 2131166040;
        public static final int gnt_ad_indicator_bottom_margin = 2131166041;
        public static final int gnt_ad_indicator_height = 2131166042;
        public static final int gnt_ad_indicator_text_size = 2131166043;
        public static final int gnt_ad_indicator_top_margin = 2131166044;
        public static final int gnt_ad_indicator_width = 2131166045;
        public static final int gnt_default_margin = 2131166046;
        public static final int gnt_media_view_weight = 2131166047;
        public static final int gnt_medium_cta_button_height = 2131166048;
        public static final int gnt_medium_template_bottom_weight = 2131166049;
        public static final int gnt_medium_template_top_weight = 2131166050;
        public static final int gnt_no_margin = 2131166051;
        public static final int gnt_no_size = 2131166052;
        public static final int gnt_small_cta_button_height = 2131166053;
        public static final int gnt_text_row_weight = 2131166054;
        public static final int gnt_text_size_large = 2131166055;
        public static final int gnt_text_size_small = 2131166056;
        public static final int item_margin = 2131166064;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad_cross_tag = 2131230850;
        public static final int banner_feedback = 2131230988;
        public static final int banner_rate = 2131230990;
        public static final int baseline_clear_24 = 2131230991;
        public static final int baseline_search_24 = 2131230994;
        public static final int bg_btn_action = 2131230995;
        public static final int bg_btn_ad_action = 2131230996;
        public static final int bg_btn_cancel_go = 2131230997;
        public static final int bg_btn_cancel_pay = 2131230998;
        public static final int bg_btn_cross_action = 2131230999;
        public static final int bg_btn_exit_no = 2131231000;
        public static final int bg_btn_exit_yes = 2131231001;
        public static final int bg_btn_go = 2131231002;
        public static final int bg_btn_more_app = 2131231003;
        public static final int bg_btn_skip = 2131231005;
        public static final int bg_btn_skip_ad = 2131231006;
        public static final int bg_dialog_confirm_go_to_play = 2131231010;
        public static final int bg_dialog_premium = 2131231011;
        public static final int bg_dialog_rate = 2131231012;
        public static final int bg_edt_feedback = 2131231013;
        public static final int bg_et_submit = 2131231014;
        public static final int bg_feedback = 2131231015;
        public static final int bg_my_btn_submit_feedback = 2131231017;
        public static final int bg_my_dialog_rate = 2131231018;
        public static final int bg_my_edt_feedback = 2131231019;
        public static final int bg_seach_language = 2131231023;
        public static final int bg_show_ad = 2131231024;
        public static final int bg_skip = 2131231025;
        public static final int btn_close_iap = 2131231032;
        public static final int btn_more_app = 2131231033;
        public static final int btn_pay = 2131231034;
        public static final int btn_pay_dialog_premium = 2131231035;
        public static final int custom_button_rate = 2131231059;
        public static final int dm_name = 2131231065;
        public static final int gnt_outline_shape = 2131231072;
        public static final int gnt_rounded_corners_shape = 2131231073;
        public static final int group_30 = 2131231076;
        public static final int ic_back_more_app = 2131231083;
        public static final int ic_back_screen = 2131231084;
        public static final int ic_baseline_done_24 = 2131231085;
        public static final int ic_baseline_language_24 = 2131231086;
        public static final int ic_baseline_radio_button_checked_24 = 2131231087;
        public static final int ic_baseline_radio_button_unchecked_24 = 2131231088;
        public static final int ic_camera_scanner = 2131231096;
        public static final int ic_cancel_feed = 2131231097;
        public static final int ic_close_feedback = 2131231102;
        public static final int ic_cross_01 = 2131231105;
        public static final int ic_cross_02 = 2131231106;
        public static final int ic_cross_03 = 2131231107;
        public static final int ic_cross_04 = 2131231108;
        public static final int ic_emoji_1 = 2131231109;
        public static final int ic_emoji_2 = 2131231110;
        public static final int ic_emoji_3 = 2131231111;
        public static final int ic_emoji_4 = 2131231112;
        public static final int ic_emoji_5 = 2131231113;
        public static final int ic_emoji_gray_1 = 2131231114;
        public static final int ic_emoji_gray_2 = 2131231115;
        public static final int ic_emoji_gray_3 = 2131231116;
        public static final int ic_emoji_gray_4 = 2131231117;
        public static final int ic_emoji_gray_5 = 2131231118;
        public static final int ic_emoji_selected_1 = 2131231119;
        public static final int ic_emoji_selected_2 = 2131231120;
        public static final int ic_emoji_selected_3 = 2131231121;
        public static final int ic_emoji_selected_4 = 2131231122;
        public static final int ic_emoji_selected_5 = 2131231123;
        public static final int ic_feed_back_w = 2131231124;
        public static final int ic_launcher_foreground = 2131231135;
        public static final int ic_more_app_info = 2131231140;
        public static final int ic_policy_back_black = 2131231149;
        public static final int ic_rm_ad = 2131231153;
        public static final int ic_share_fb = 2131231161;
        public static final int ic_skip_ad = 2131231162;
        public static final int ic_submit_feed = 2131231163;
        public static final int ic_tick_dialog_premium = 2131231164;
        public static final int im_bg_rate = 2131231166;
        public static final int im_tks = 2131231171;
        public static final int logo_dialog_premium = 2131231173;
        public static final int logo_sollalor = 2131231174;
        public static final int me_pgb_custom_dark = 2131231196;
        public static final int me_pgb_custom_light = 2131231197;
        public static final int my_ic_close = 2131231236;
        public static final int tag_ad = 2131231251;
        public static final int team_bg_show_ad = 2131231252;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_advertiser = 2131361878;
        public static final int ad_app_icon = 2131361879;
        public static final int ad_body = 2131361880;
        public static final int ad_call_to_action = 2131361881;
        public static final int ad_headline = 2131361884;
        public static final int ad_media = 2131361885;
        public static final int ad_notification_view = 2131361886;
        public static final int ad_price = 2131361888;
        public static final int ad_stars = 2131361889;
        public static final int ad_store = 2131361890;
        public static final int adx_native_exit = 2131361895;
        public static final int anim_splash = 2131361947;
        public static final int animationView = 2131361950;
        public static final int app_list = 2131361953;
        public static final int background = 2131361983;
        public static final int body = 2131361994;
        public static final int btn_Activate = 2131362006;
        public static final int btn_back_policy = 2131362007;
        public static final int btn_cancel_feed = 2131362009;
        public static final int btn_check = 2131362010;
        public static final int btn_clear = 2131362011;
        public static final int btn_fetch = 2131362012;
        public static final int btn_fetch_and_activte = 2131362013;
        public static final int btn_infor = 2131362015;
        public static final int btn_load = 2131362016;
        public static final int btn_loading = 2131362017;
        public static final int btn_no_exit = 2131362018;
        public static final int btn_refresh = 2131362019;
        public static final int btn_reset = 2131362020;
        public static final int btn_show_ad = 2131362022;
        public static final int btn_submit_feed = 2131362023;
        public static final int btn_yes_exit = 2131362025;
        public static final int cb_dont_ask_me_again = 2131362031;
        public static final int close = 2131362048;
        public static final int content = 2131362055;
        public static final int cta = 2131362066;
        public static final int edt_feedback = 2131362111;
        public static final int edt_key = 2131362112;
        public static final int edt_view_ad_name = 2131362114;
        public static final int edt_view_ad_version = 2131362115;
        public static final int ic_back = 2131362187;
        public static final int ic_back_more_app = 2131362188;
        public static final int ic_close = 2131362189;
        public static final int ic_more_app_info = 2131362193;
        public static final int ic_save = 2131362195;
        public static final int ic_using_with_ad = 2131362196;
        public static final int icon = 2131362197;
        public static final int imgSelect = 2131362207;
        public static final int img_adx = 2131362208;
        public static final int imv_emoji_selected = 2131362210;
        public static final int imv_header = 2131362211;
        public static final int imv_icon = 2131362212;
        public static final int imv_logo = 2131362213;
        public static final int imv_short = 2131362214;
        public static final int imv_splash = 2131362215;
        public static final int imv_title = 2131362216;
        public static final int itemV = 2131362225;
        public static final int layout_ads = 2131362232;
        public static final int layout_app_infor = 2131362233;
        public static final int layout_exit = 2131362236;
        public static final int llBar = 2131362252;
        public static final int ll_ad_bottom_language = 2131362254;
        public static final int ll_ad_container = 2131362255;
        public static final int ll_dialog_iap_loading = 2131362257;
        public static final int ll_dialog_iap_premium = 2131362258;
        public static final int ll_dialog_remove_ad = 2131362259;
        public static final int ll_empty = 2131362260;
        public static final int ll_loading = 2131362262;
        public static final int ll_search_view = 2131362265;
        public static final int ll_view_show_ad = 2131362268;
        public static final int media_view = 2131362297;
        public static final int middle = 2131362300;
        public static final int naim_load_ad = 2131362336;
        public static final int native_ad_view = 2131362337;
        public static final int pgbPay = 2131362383;
        public static final int pgb_load_ad = 2131362384;
        public static final int primary = 2131362389;
        public static final int rate_1 = 2131362398;
        public static final int rate_2 = 2131362399;
        public static final int rate_3 = 2131362400;
        public static final int rate_4 = 2131362401;
        public static final int rate_5 = 2131362402;
        public static final int rating_bar = 2131362403;
        public static final int rcv = 2131362405;
        public static final int row_two = 2131362422;
        public static final int search_view = 2131362444;
        public static final int secondary = 2131362459;
        public static final int spin_kit = 2131362484;
        public static final int spin_load_next_screen = 2131362485;
        public static final int swipe_refresh = 2131362509;
        public static final int temp_view_native = 2131362524;
        public static final int toastSaved = 2131362549;
        public static final int tvTitleFeedback = 2131362860;
        public static final int tv_ad_tag = 2131362861;
        public static final int tv_cancel = 2131362862;
        public static final int tv_content_premium = 2131362864;
        public static final int tv_copy_right = 2131362867;
        public static final int tv_cost_premium = 2131362868;
        public static final int tv_dialog_premium_pay = 2131362871;
        public static final int tv_emoji_selected = 2131362872;
        public static final int tv_goodbye = 2131362874;
        public static final int tv_hello = 2131362875;
        public static final int tv_infor = 2131362876;
        public static final int tv_load_ad = 2131362877;
        public static final int tv_load_message = 2131362878;
        public static final int tv_log = 2131362879;
        public static final int tv_open = 2131362882;
        public static final int tv_pay = 2131362883;
        public static final int tv_rate_submit = 2131362886;
        public static final int tv_short = 2131362887;
        public static final int tv_tip_load = 2131362889;
        public static final int tv_title = 2131362890;
        public static final int tv_value = 2131362891;
        public static final int tv_version = 2131362892;
        public static final int txtFlag = 2131362893;
        public static final int txtLanguage = 2131362894;
        public static final int txt_feedback = 2131362896;
        public static final int txt_loading2 = 2131362897;
        public static final int view_rate_bar = 2131362909;
        public static final int view_rate_content = 2131362910;
        public static final int view_show_ad = 2131362911;
        public static final int view_thanks_content = 2131362912;
        public static final int wv_content = 2131362940;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_language = 2131558429;
        public static final int dialog_confirm_to_play = 2131558468;
        public static final int dialog_my_feedback = 2131558469;
        public static final int dialog_remove_ads = 2131558470;
        public static final int dialog_upgrade_app_to_premium = 2131558472;
        public static final int dialog_upgraded = 2131558473;
        public static final int diglog_load_ad = 2131558474;
        public static final int gnt_medium_template_view = 2131558481;
        public static final int gnt_small_template_view = 2131558482;
        public static final int ic_store_app = 2131558483;
        public static final int item_language = 2131558485;
        public static final int item_more_app = 2131558486;
        public static final int layout_ad_banner_container = 2131558491;
        public static final int layout_ad_native_container = 2131558492;
        public static final int layout_banner_ad_zone = 2131558493;
        public static final int layout_cross_banner = 2131558495;
        public static final int layout_cross_native = 2131558496;
        public static final int layout_dialog_rate_and_feedback = 2131558497;
        public static final int layout_native_ad_zone = 2131558503;
        public static final int layout_preload_activity = 2131558504;
        public static final int layout_preload_return_app = 2131558505;
        public static final int layout_remove_ads = 2131558506;
        public static final int layout_splash_loading = 2131558508;
        public static final int layout_test_ads = 2131558509;
        public static final int more_app_activity = 2131558547;
        public static final int my_layout_ad_exit_app = 2131558580;
        public static final int my_policy_activity = 2131558581;
        public static final int temp_native_ad_medium = 2131558593;
        public static final int temp_native_ad_small = 2131558594;
        public static final int test_activity = 2131558595;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int anim_cross_empty = 2131886082;
        public static final int anim_feedback_complete = 2131886084;
        public static final int anim_loading_cross = 2131886085;
        public static final int anim_splash = 2131886091;
        public static final int anim_store_cross = 2131886092;
        public static final int loading_ui = 2131886098;
        public static final int loading_ui2 = 2131886099;
        public static final int set_lang = 2131886101;

        private raw() {
        }
    }

    public static final class string {
        public static final int action = 2131951648;
        public static final int activate = 2131951649;
        public static final int ad_attribution = 2131951650;
        public static final int ad_attribution2 = 2131951651;
        public static final int all_is_free_for_you = 2131951706;
        public static final int anything_that_can_be_improved = 2131951709;
        public static final int app_is_supported_by_ads_nbut_you_can_remove_all_annoying_ads = 2131951710;
        public static final int app_name2 = 2131951712;
        public static final int are_you_sure_nto_exit_the_application = 2131951744;
        public static final int cancel = 2131951759;
        public static final int check = 2131951764;
        public static final int cta_1star = 2131951792;
        public static final int cta_2star = 2131951793;
        public static final int cta_3star = 2131951794;
        public static final int cta_4star = 2131951795;
        public static final int cta_5star = 2131951796;
        public static final int don_t_ask_me_again = 2131951798;
        public static final int don_t_have_the_functions_i_need_n_please_feedback_to_your_desired_details = 2131951799;
        public static final int enter_language_name = 2131951801;
        public static final int exiting_app = 2131951805;
        public static final int feedback = 2131951815;
        public static final int fetch = 2131951816;
        public static final int good = 2131951833;
        public static final int hint_my_txt_feedback = 2131951843;
        public static final int hint_txt_feedback = 2131951844;
        public static final int how_was_your_nexperience_with_us = 2131951845;
        public static final int i_cannot_purchase_the_premium_version_nbecause_i_cannot_pay = 2131951846;
        public static final int i_want_to_pay_for_each_feature_separately = 2131951847;
        public static final int language = 2131951850;
        public static final int language_setup = 2131951851;
        public static final int loading = 2131951854;
        public static final int loading_wait = 2131951855;
        public static final int may_ads = 2131951889;
        public static final int me_body_rate_app = 2131951890;
        public static final int me_title_rate_app = 2131951891;
        public static final int no = 2131951971;
        public static final int no_thank = 2131951973;
        public static final int oops_check_your_internet_connection_and_try_again = 2131951983;
        public static final int open = 2131951984;
        public static final int open_this_app_on_google_play_store_are_you_sure_you_want_to_take_this_action = 2131951985;
        public static final int our_top_apps = 2131951986;
        public static final int privacy_policy = 2131951993;
        public static final int rate_now = 2131951995;
        public static final int remove_ads = 2131951996;
        public static final int remove_all_ads_forever = 2131951997;
        public static final int reset = 2131952000;
        public static final int restarting_app = 2131952001;
        public static final int see_you_later = 2131952015;
        public static final int set = 2131952016;
        public static final int skip = 2131952021;
        public static final int skip_ad = 2131952022;
        public static final int sponsor_mes = 2131952023;
        public static final int submit = 2131952027;
        public static final int thanks_for_making_nall_this_better = 2131952030;
        public static final int the_design_is_too_small_for_me_to_see = 2131952031;
        public static final int this_action_may_contains_ads_n_remove_ads_if_you_find_it_annoying = 2131952032;
        public static final int txt_1_star = 2131952185;
        public static final int txt_2_star = 2131952186;
        public static final int txt_3_star = 2131952187;
        public static final int txt_4_star = 2131952188;
        public static final int txt_5_star = 2131952189;
        public static final int txt_loading = 2131952191;
        public static final int txt_show_ad = 2131952196;
        public static final int upgrade_now = 2131952198;
        public static final int wait_a_moment_n_this_action_may_contain_ads = 2131952200;
        public static final int we_working_hard_for_a_better_user_experience_we_d_greatly_appreciate_if_you_can_rate_us = 2131952204;
        public static final int yes = 2131952206;
        public static final int your_feedback_optional = 2131952207;

        private string() {
        }
    }

    public static final class style {
        public static final int RatingBar = 2132017506;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] TemplateView = {R.attr.gnt_template_type};
        public static final int TemplateView_gnt_template_type = 0;

        private styleable() {
        }
    }

    private R() {
    }
}
