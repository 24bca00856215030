package com.evrotia.goscreenlock.theme.redflame;

public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int alarm = 2130837504;
        public static final int backgsplash = 2130837505;
        public static final int bg = 2130837506;
        public static final int button_default = 2130837507;
        public static final int button_pressed = 2130837508;
        public static final int buttonsbg = 2130837509;
        public static final int camera = 2130837510;
        public static final int charging_1 = 2130837511;
        public static final int charging_10 = 2130837512;
        public static final int charging_11 = 2130837513;
        public static final int charging_12 = 2130837514;
        public static final int charging_13 = 2130837515;
        public static final int charging_14 = 2130837516;
        public static final int charging_15 = 2130837517;
        public static final int charging_16 = 2130837518;
        public static final int charging_2 = 2130837519;
        public static final int charging_3 = 2130837520;
        public static final int charging_4 = 2130837521;
        public static final int charging_5 = 2130837522;
        public static final int charging_6 = 2130837523;
        public static final int charging_7 = 2130837524;
        public static final int charging_8 = 2130837525;
        public static final int charging_9 = 2130837526;
        public static final int count_bg = 2130837527;
        public static final int eula = 2130837528;
        public static final int header = 2130837529;
        public static final int header2 = 2130837530;
        public static final int headereula = 2130837531;
        public static final int home = 2130837532;
        public static final int icon = 2130837533;
        public static final int icon_phone = 2130837534;
        public static final int icon_sms = 2130837535;
        public static final int le_button = 2130837536;
        public static final int lowbattery = 2130837537;
        public static final int ok = 2130837538;
        public static final int phone = 2130837539;
        public static final int reached_camera = 2130837540;
        public static final int reached_home = 2130837541;
        public static final int reached_phone = 2130837542;
        public static final int reached_sms = 2130837543;
        public static final int ref = 2130837544;
        public static final int sms = 2130837545;
        public static final int time_0 = 2130837546;
        public static final int time_1 = 2130837547;
        public static final int time_2 = 2130837548;
        public static final int time_3 = 2130837549;
        public static final int time_4 = 2130837550;
        public static final int time_5 = 2130837551;
        public static final int time_6 = 2130837552;
        public static final int time_7 = 2130837553;
        public static final int time_8 = 2130837554;
        public static final int time_9 = 2130837555;
        public static final int time_am = 2130837556;
        public static final int time_am_cn = 2130837557;
        public static final int time_dot = 2130837558;
        public static final int time_pm = 2130837559;
        public static final int time_pm_cn = 2130837560;
        public static final int unlocker_bg = 2130837561;
        public static final int unlocker_button = 2130837562;
        public static final int unlocker_button_sel = 2130837563;
    }

    public static final class id {
        public static final int InnerRelativeLayout = 2131099665;
        public static final int LinearLayout03 = 2131099666;
        public static final int accept = 2131099668;
        public static final int description = 2131099655;
        public static final int eula = 2131099663;
        public static final int eula_custom = 2131099664;
        public static final int leadbolt = 2131099656;
        public static final int mainLayout = 2131099649;
        public static final int more = 2131099651;
        public static final int myImageView = 2131099661;
        public static final int myText = 2131099662;
        public static final int privacy = 2131099670;
        public static final int pro = 2131099650;
        public static final int reject = 2131099667;
        public static final int set_theme_go = 2131099648;
        public static final int site = 2131099657;
        public static final int tableRow = 2131099669;
        public static final int textView1 = 2131099652;
        public static final int textView2 = 2131099653;
        public static final int textView3 = 2131099654;
        public static final int webview = 2131099660;
        public static final int xmasone = 2131099658;
        public static final int xmastwo = 2131099659;
    }

    public static final class layout {
        public static final int adrock_registration_dialog = 2130903040;
        public static final int report = 2130903041;
        public static final int splashmaindrawer = 2130903042;
    }

    public static final class raw {
        public static final int uid = 2130968576;
    }

    public static final class string {
        public static final int admob_banner_id = 2131034112;
        public static final int admob_interstitial_id = 2131034113;
        public static final int app_name = 2131034130;
        public static final int apply_theme = 2131034127;
        public static final int architecture = 2131034138;
        public static final int author = 2131034135;
        public static final int battery_charge = 2131034145;
        public static final int battery_full = 2131034144;
        public static final int battery_low = 2131034146;
        public static final int buttonlater = 2131034123;
        public static final int buttonno = 2131034124;
        public static final int charging = 2131034154;
        public static final int description = 2131034125;
        public static final int dialog_message = 2131034133;
        public static final int dialog_title = 2131034132;
        public static final int dialogcontent = 2131034117;
        public static final int dialogok = 2131034118;
        public static final int dialogtitle = 2131034116;
        public static final int email = 2131034136;
        public static final int eulatext = 2131034119;
        public static final int homepage = 2131034137;
        public static final int made_from = 2131034152;
        public static final int message = 2131034142;
        public static final int missedphone = 2131034156;
        public static final int mobario_app_id = 2131034114;
        public static final int more = 2131034126;
        public static final int ok = 2131034131;
        public static final int phone = 2131034143;
        public static final int ratebutton = 2131034122;
        public static final int ratedescription = 2131034121;
        public static final int ratetitle = 2131034120;
        public static final int ring_unlock = 2131034139;
        public static final int server_begin_download = 2131034147;
        public static final int server_download_fail = 2131034149;
        public static final int server_download_file_name = 2131034151;
        public static final int server_download_finish = 2131034148;
        public static final int server_downloading = 2131034150;
        public static final int site = 2131034128;
        public static final int startapp_app_id = 2131034115;
        public static final int template_num = 2131034153;
        public static final int theme_name = 2131034134;
        public static final int unlock_A = 2131034140;
        public static final int unlock_B = 2131034141;
        public static final int unreadsms = 2131034155;
        public static final int wallpaper = 2131034129;
    }
}
