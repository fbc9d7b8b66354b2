package com.example.takhfif;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static final int specialist = 2130903040;
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131099681;

        public static final int ic_launcher_background = 2131099746;

        public static final int purple_200 = 2131100411;

        public static final int purple_500 = 2131100412;

        public static final int purple_700 = 2131100413;

        public static final int teal_200 = 2131100426;

        public static final int teal_210 = 2131100427;

        public static final int teal_700 = 2131100428;

        public static final int white = 2131100431;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int fab_margin = 2131165328;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int blood = 2131230843;

        public static final int bone = 2131230844;

        public static final int boy = 2131230846;

        public static final int brainstorm = 2131230847;

        public static final int close = 2131230858;

        public static final int cloud = 2131230859;

        public static final int cloud_com = 2131230860;

        public static final int cloud_grey = 2131230861;

        public static final int doctor = 2131230867;

        public static final int edit = 2131230868;

        public static final int flask = 2131230869;

        public static final int friends = 2131230870;

        public static final int grey_rounded_rectangle = 2131230871;

        public static final int gynecologist = 2131230872;

        public static final int heart = 2131230873;

        public static final int ic_launcher_background = 2131230885;

        public static final int ic_launcher_foreground = 2131230886;

        public static final int ic_line = 2131230887;

        public static final int ic_login = 2131230888;

        public static final int ic_plus = 2131230900;

        public static final int ic_search = 2131230901;

        public static final int ic_user = 2131230903;

        public static final int left = 2131230905;

        public static final int logo = 2131230906;

        public static final int no_signal = 2131230973;

        public static final int pills = 2131230992;

        public static final int psychologist = 2131230994;

        public static final int rectangle_login = 2131230995;

        public static final int right_arrow = 2131230996;

        public static final int shape_background_splash = 2131230998;

        public static final int shape_button_fab_view = 2131230999;

        public static final int shape_color_view = 2131231000;

        public static final int shape_login = 2131231002;

        public static final int shape_login_2 = 2131231003;

        public static final int shape_login_rect = 2131231004;

        public static final int shape_rectangle = 2131231005;

        public static final int shape_rectangle_bottom_profile = 2131231006;

        public static final int shape_rectangle_identification_code = 2131231007;

        public static final int shape_rectangle_rounded_profile = 2131231008;

        public static final int shape_rounded_rectangle = 2131231009;

        public static final int shape_teal_circle = 2131231010;

        public static final int skin_care = 2131231013;

        public static final int stethoscope = 2131231014;

        public static final int throat = 2131231016;

        public static final int tooth = 2131231019;

        public static final int urology = 2131231021;

        public static final int user = 2131231022;

        public static final int virus = 2131231023;

        public static final int visible = 2131231024;

        public static final int walker = 2131231025;

        public static final int weather_cloud_ = 2131231026;
    }

    public static final class font {
        private font() {
        }

        public static final int iran_sans = 2131296256;

        public static final int kharazmi = 2131296257;

        public static final int mj_decorative = 2131296258;
    }

    public static final class id {
        private id() {
        }

        public static final int buttonGoToMap = 2131361910;

        public static final int button_add_relations = 2131361912;

        public static final int button_buy_subscription = 2131361913;

        public static final int button_confirm = 2131361914;

        public static final int button_edit_user_profile = 2131361915;

        public static final int button_enter_phone_number_fragment_send_sms = 2131361916;

        public static final int button_first = 2131361917;

        public static final int button_go_to_login = 2131361918;

        public static final int button_navigation_home = 2131361919;

        public static final int button_navigation_profile = 2131361920;

        public static final int button_navigation_subscription = 2131361921;

        public static final int button_price_subscription = 2131361922;

        public static final int button_refresh_page = 2131361923;

        public static final int button_reserve_doctor = 2131361924;

        public static final int button_search_icon = 2131361925;

        public static final int button_second = 2131361926;

        public static final int button_send_relation_accept = 2131361927;

        public static final int button_send_reserve_request = 2131361928;

        public static final int card_view_user = 2131361932;

        public static final int dentist = 2131361975;

        public static final int drug_store = 2131361999;

        public static final int edit_text_enter_phone_number_fragment_phone_number = 2131362006;

        public static final int edit_text_identifitial_code = 2131362008;

        public static final int edit_text_last_name = 2131362009;

        public static final int edit_text_name = 2131362010;

        public static final int edit_text_national_code = 2131362011;

        public static final int edit_text_verification_phone_number_fragment_code_first = 2131362012;

        public static final int general_practitioner = 2131362040;

        public static final int image_view = 2131362062;

        public static final int image_view_category_icon = 2131362063;

        public static final int image_view_close = 2131362064;

        public static final int laboratory = 2131362076;

        public static final int layout_accepted_relations = 2131362078;

        public static final int layout_back = 2131362079;

        public static final int layout_relations = 2131362080;

        public static final int layout_relations_not_accepted = 2131362081;

        public static final int layout_user_not_login = 2131362082;

        public static final int layout_verification_phone_number_fragment_change_phone_number = 2131362083;

        public static final int layout_verification_phone_number_fragment_code = 2131362084;

        public static final int layout_verification_phone_number_fragment_timer_send_again = 2131362085;

        public static final int list_subscription = 2131362094;

        public static final int map_view = 2131362096;

        public static final int off_request = 2131362176;

        public static final int physiotherapist = 2131362207;

        public static final int psychologist = 2131362214;

        public static final int recycler_view_accepted_relations = 2131362218;

        public static final int recycler_view_cards = 2131362219;

        public static final int recycler_view_doctors = 2131362220;

        public static final int recycler_view_relations_not_accepted = 2131362221;

        public static final int recycler_view_specialist = 2131362222;

        public static final int recycler_view_users = 2131362223;

        public static final int recycler_view_your_users = 2131362224;

        public static final int retry_connect = 2131362227;

        public static final int search_layout = 2131362251;

        public static final int search_view_karako_list_fragment = 2131362255;

        public static final int show_snack_bar = 2131362266;

        public static final int spin_kit = 2131362278;

        public static final int text_view = 2131362324;

        public static final int text_view_activity_hours = 2131362325;

        public static final int text_view_address = 2131362326;

        public static final int text_view_buy_subscription = 2131362327;

        public static final int text_view_category_name = 2131362328;

        public static final int text_view_category_title = 2131362329;

        public static final int text_view_description = 2131362330;

        public static final int text_view_description_short = 2131362331;

        public static final int text_view_discount = 2131362332;

        public static final int text_view_discount_percent = 2131362333;

        public static final int text_view_doctor_description = 2131362334;

        public static final int text_view_doctor_name = 2131362335;

        public static final int text_view_enter_phone_number_fragment_accept_rules = 2131362336;

        public static final int text_view_enter_phone_number_fragment_rules = 2131362337;

        public static final int text_view_go_to_subscription = 2131362338;

        public static final int text_view_have_subscription = 2131362339;

        public static final int text_view_hint_manage_family = 2131362340;

        public static final int text_view_identification_code = 2131362341;

        public static final int text_view_karako = 2131362342;

        public static final int text_view_me_number = 2131362343;

        public static final int text_view_name = 2131362344;

        public static final int text_view_national_code = 2131362345;

        public static final int text_view_not_found_accepted_relation = 2131362346;

        public static final int text_view_not_found_relation = 2131362347;

        public static final int text_view_percent = 2131362348;

        public static final int text_view_phone_number = 2131362349;

        public static final int text_view_relation_name = 2131362350;

        public static final int text_view_relation_national_code = 2131362351;

        public static final int text_view_search_in = 2131362352;

        public static final int text_view_subscription_name = 2131362353;

        public static final int text_view_user_name = 2131362354;

        public static final int text_view_user_national_code = 2131362355;

        public static final int text_view_user_phone_number = 2131362356;

        public static final int text_view_verification_phone_number_fragment_button_send_sms_again = 2131362357;

        public static final int text_view_verification_phone_number_fragment_edit_phone_number = 2131362358;

        public static final int text_view_verification_phone_number_fragment_timer_send_sms_again = 2131362359;

        public static final int text_view_visitor_name = 2131362360;

        public static final int text_view_visitor_national_name = 2131362361;

        public static final int text_view_warning_accept = 2131362362;

        public static final int text_view_your_phone_number = 2131362363;

        public static final int textview_first = 2131362370;

        public static final int textview_second = 2131362371;

        public static final int viewPager = 2131362397;

        public static final int viewPagerMainActivity = 2131362398;

        public static final int view_back = 2131362399;

        public static final int view_cards = 2131362400;

        public static final int view_do_not_have_subscription = 2131362401;

        public static final int view_doctor_details = 2131362402;

        public static final int view_doctor_list = 2131362403;

        public static final int view_have_subscription = 2131362404;

        public static final int view_line = 2131362405;

        public static final int view_line_subscription = 2131362406;

        public static final int view_manage_family = 2131362407;

        public static final int view_no_internet = 2131362408;

        public static final int view_user_profile = 2131362415;

        public static final int view_visitor_card_info = 2131362416;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_doctor_details = 2131558428;

        public static final int activity_login = 2131558429;

        public static final int activity_main = 2131558430;

        public static final int activity_manage_family = 2131558431;

        public static final int activity_rules = 2131558432;

        public static final int activity_search = 2131558433;

        public static final int activity_specialty_doctor = 2131558434;

        public static final int activity_splash = 2131558435;

        public static final int fragment_alert_accept_relation = 2131558453;

        public static final int fragment_alert_buy_subscription = 2131558454;

        public static final int fragment_card = 2131558455;

        public static final int fragment_doctor_list = 2131558456;

        public static final int fragment_first = 2131558457;

        public static final int fragment_login_enter_code = 2131558458;

        public static final int fragment_login_enter_number = 2131558459;

        public static final int fragment_profile = 2131558460;

        public static final int fragment_reserve = 2131558461;

        public static final int fragment_second = 2131558462;

        public static final int fragment_subscription = 2131558463;

        public static final int item_recycler_view_category_doctor_list = 2131558466;

        public static final int item_recycler_view_reserve = 2131558467;

        public static final int item_recycler_view_specialty_doctors_list = 2131558468;

        public static final int item_recycler_view_subscription = 2131558469;

        public static final int layout_bottom_navigation_drawer = 2131558470;

        public static final int layout_bottom_navigation_drawer_accept_relation = 2131558471;

        public static final int layout_edit_user = 2131558472;

        public static final int layout_not_login = 2131558473;

        public static final int layout_proggress_dialog = 2131558474;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131689472;

        public static final int ic_launcher_round = 2131689473;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131820574;

        public static final int first_fragment_label = 2131820616;

        public static final int hello_blank_fragment = 2131820628;

        public static final int lorem_ipsum = 2131820642;

        public static final int next = 2131820749;

        public static final int previous = 2131820782;

        public static final int second_fragment_label = 2131820790;

        public static final int title_activity_relation = 2131820800;
    }

    public static final class style {
        private style() {
        }

        public static final int ThemeOverlay_App_MaterialAlertDialog = 2131886758;

        public static final int Theme_Takhfif = 2131886756;

        public static final int Theme_Takhfifat = 2131886757;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 2132017152;

        public static final int data_extraction_rules = 2132017153;
    }
}
