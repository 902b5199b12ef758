package com.peltevan.runshoot.egame;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int com_sina_weibo_sdk_blue=0x7f070000;
        public static final int com_sina_weibo_sdk_loginview_text_color=0x7f070001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
        public static final int com_sina_weibo_sdk_loginview_compound_drawable_padding=0x7f040008;
        public static final int com_sina_weibo_sdk_loginview_padding=0x7f040003;
        public static final int com_sina_weibo_sdk_loginview_padding_bottom=0x7f040007;
        public static final int com_sina_weibo_sdk_loginview_padding_left=0x7f040004;
        public static final int com_sina_weibo_sdk_loginview_padding_right=0x7f040005;
        public static final int com_sina_weibo_sdk_loginview_padding_top=0x7f040006;
        public static final int com_sina_weibo_sdk_loginview_text_size=0x7f040002;
    }
    public static final class drawable {
        public static final int com_sina_weibo_sdk_button_blue=0x7f020000;
        public static final int com_sina_weibo_sdk_button_grey=0x7f020001;
        public static final int com_sina_weibo_sdk_login_button_with_account_text=0x7f020002;
        public static final int com_sina_weibo_sdk_login_button_with_frame_logo=0x7f020003;
        public static final int com_sina_weibo_sdk_login_button_with_original_logo=0x7f020004;
        public static final int egame_sdk_btn_close_selector=0x7f020005;
        public static final int egame_sdk_btn_green_selector=0x7f020006;
        public static final int egame_sdk_btn_grey_selector=0x7f020007;
        public static final int egame_sdk_egame_logo=0x7f020008;
        public static final int egame_sdk_icon_arrow_right=0x7f020009;
        public static final int egame_sdk_icon_pay_alipay=0x7f02000a;
        public static final int egame_sdk_icon_pay_more=0x7f02000b;
        public static final int egame_sdk_icon_pay_phone=0x7f02000c;
        public static final int egame_sdk_list_item_selector=0x7f02000d;
        public static final int egame_sdk_popup_btn_close_normal=0x7f02000e;
        public static final int egame_sdk_popup_btn_close_pressed=0x7f02000f;
        public static final int egame_sdk_popup_btn_green_normal=0x7f020010;
        public static final int egame_sdk_popup_btn_green_pressed=0x7f020011;
        public static final int egame_sdk_popup_btn_grey_normal=0x7f020012;
        public static final int egame_sdk_popup_btn_grey_pressed=0x7f020013;
        public static final int egame_sdk_popup_dotted_line=0x7f020014;
        public static final int egame_sdk_popup_import_box=0x7f020015;
        public static final int egame_sdk_popup_loading=0x7f020016;
        public static final int egame_sdk_popup_orange_bg=0x7f020017;
        public static final int egame_sdk_popup_parting=0x7f020018;
        public static final int egame_sdk_popup_title=0x7f020019;
        public static final int egame_sdk_popup_white_bg=0x7f02001a;
        public static final int egame_sdk_pressed=0x7f02001b;
        public static final int egame_sdk_progress_loading_style=0x7f02001c;
        public static final int ic_com_sina_weibo_sdk_button_blue_focused=0x7f02001d;
        public static final int ic_com_sina_weibo_sdk_button_blue_normal=0x7f02001e;
        public static final int ic_com_sina_weibo_sdk_button_blue_pressed=0x7f02001f;
        public static final int ic_com_sina_weibo_sdk_button_grey_focused=0x7f020020;
        public static final int ic_com_sina_weibo_sdk_button_grey_normal=0x7f020021;
        public static final int ic_com_sina_weibo_sdk_button_grey_pressed=0x7f020022;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_focused=0x7f020023;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_normal=0x7f020024;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_pressed=0x7f020025;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_focused=0x7f020026;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_normal=0x7f020027;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_pressed=0x7f020028;
        public static final int ic_com_sina_weibo_sdk_login_with_text=0x7f020029;
        public static final int ic_com_sina_weibo_sdk_logo=0x7f02002a;
        public static final int ic_launcher=0x7f02002b;
        public static final int icon=0x7f02002c;
    }
    public static final class id {
        public static final int alipay=0x7f08000e;
        public static final int alipay_layout=0x7f080022;
        public static final int close=0x7f080002;
        public static final int confirm=0x7f080009;
        public static final int custom_service=0x7f08002b;
        public static final int fee_info_layout=0x7f080003;
        public static final int fee_tip=0x7f080008;
        public static final int fee_two_layout=0x7f080010;
        public static final int game_name_text=0x7f080004;
        public static final int icon_alipay=0x7f080023;
        public static final int icon_more=0x7f080027;
        public static final int icon_phone=0x7f08001f;
        public static final int input=0x7f080013;
        public static final int line=0x7f08002a;
        public static final int list_layout=0x7f08001d;
        public static final int logo=0x7f080000;
        public static final int more_layout=0x7f080026;
        public static final int morepay=0x7f08000f;
        public static final int number_cancel=0x7f080016;
        public static final int number_layout=0x7f080012;
        public static final int number_pay=0x7f080015;
        public static final int number_tip=0x7f080014;
        public static final int one_cancel=0x7f08000c;
        public static final int one_confirm=0x7f08000b;
        public static final int one_confirm_btn_layout=0x7f08000a;
        public static final int other_pay_layout=0x7f08000d;
        public static final int progress=0x7f080018;
        public static final int progress_layout=0x7f080017;
        public static final int progress_tip=0x7f080019;
        public static final int result_tip=0x7f08001b;
        public static final int return_game=0x7f08001c;
        public static final int sms_layout=0x7f08001e;
        public static final int text1_alipay=0x7f080025;
        public static final int text1_more=0x7f080029;
        public static final int text1_phone=0x7f080021;
        public static final int text_alipay=0x7f080024;
        public static final int text_more=0x7f080028;
        public static final int text_phone=0x7f080020;
        public static final int tip_layout=0x7f08001a;
        public static final int title=0x7f080001;
        public static final int tools_desc_text=0x7f080007;
        public static final int tools_name_text=0x7f080005;
        public static final int tools_price_text=0x7f080006;
        public static final int two_tip=0x7f080011;
    }
    public static final class layout {
        public static final int egame_sdk_fee_layout=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f050003;
        public static final int com_sina_weibo_sdk_login=0x7f050001;
        public static final int com_sina_weibo_sdk_login_with_weibo_account=0x7f050000;
        public static final int com_sina_weibo_sdk_logout=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int com_sina_weibo_sdk_loginview_default_style=0x7f060002;
        public static final int com_sina_weibo_sdk_loginview_silver_style=0x7f060003;
    }
}
