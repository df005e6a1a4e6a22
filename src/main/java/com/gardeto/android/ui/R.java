package com.gardeto.android.ui;

public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_out=0x7f040002;
        public static final int fast_fade_in=0x7f040004;
        public static final int fast_fade_out=0x7f040005;
        public static final int push_left_in=0x7f040006;
        public static final int push_left_out=0x7f040007;
        public static final int rising_up=0x7f04000a;
    }
    public static final class array {
        public static final int array_gender_type=0x7f0b0000;
        public static final int array_month=0x7f0b0001;
        /**  AM PM 
         */
        public static final int array_am_pm=0x7f0b0002;
        public static final int array_iap_item_name=0x7f0b0003;
        public static final int array_iap_item_desc=0x7f0b0004;
        public static final int array_iap_item_price=0x7f0b0005;
    }
    public static final class attr {
        /**  Picker Fragment Attributes 
         */
        public static final int show_pictures=0x7f010000;
        public static final int extra_fields=0x7f010001;
        public static final int show_title_bar=0x7f010002;
        public static final int title_text=0x7f010003;
        public static final int done_button_text=0x7f010004;
        public static final int title_bar_background=0x7f010005;
        public static final int done_button_background=0x7f010006;
        public static final int multi_select=0x7f010007;
        public static final int radius_in_meters=0x7f010008;
        public static final int results_limit=0x7f010009;
        public static final int search_text=0x7f01000a;
        public static final int show_search_box=0x7f01000b;
        /**  LoginView Attributes 
         */
        public static final int confirm_logout=0x7f01000c;
        public static final int fetch_user_info=0x7f01000d;
        public static final int login_text=0x7f01000e;
        public static final int logout_text=0x7f01000f;
        /**  ProfilePictureView Attributes 
         */
        public static final int preset_size=0x7f010010;
        public static final int is_cropped=0x7f010011;
    }
    public static final class color {
        /**  Facebook Blue 
         */
        public static final int com_facebook_blue=0x7f0a0002;
        public static final int com_facebook_picker_search_bar_background=0x7f0a0000;
        public static final int com_facebook_picker_search_bar_text=0x7f0a0001;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f0a0004;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f0a0003;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f0a0005;
        public static final int com_facebook_loginview_text_color=0x7f0a0006;
    }
    public static final class dimen {
        public static final int com_facebook_picker_place_image_size=0x7f090000;
        public static final int com_facebook_picker_divider_width=0x7f090001;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f090002;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f090003;
        public static final int com_facebook_loginview_padding_left=0x7f090004;
        public static final int com_facebook_loginview_padding_right=0x7f090005;
        public static final int com_facebook_loginview_padding_top=0x7f090006;
        public static final int com_facebook_loginview_padding_bottom=0x7f090007;
        public static final int com_facebook_loginview_compound_drawable_padding=0x7f090008;
        public static final int com_facebook_loginview_text_size=0x7f090009;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f09000a;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f09000b;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f09000c;
    }
    public static final class drawable {
        public static final int back=0x7f020002;
        public static final int back_button_selector=0x7f020003;
        public static final int back_sel=0x7f020004;
        public static final int blue_box_big=0x7f020005;
        public static final int blue_box_mid=0x7f020006;
        public static final int box000=0x7f020007;
        public static final int box001=0x7f020008;
        public static final int box_line=0x7f020009;
        public static final int category_shape=0x7f020019;
        public static final int category_shape2=0x7f02001a;
        public static final int category_shape_inner=0x7f02001b;
        public static final int category_shape_outer=0x7f02001c;
        public static final int com_facebook_button_blue=0x7f02001d;
        public static final int com_facebook_button_blue_focused=0x7f02001e;
        public static final int com_facebook_button_blue_normal=0x7f02001f;
        public static final int com_facebook_button_blue_pressed=0x7f020020;
        public static final int com_facebook_button_check=0x7f020021;
        public static final int com_facebook_button_check_off=0x7f020022;
        public static final int com_facebook_button_check_on=0x7f020023;
        public static final int com_facebook_button_grey_focused=0x7f020024;
        public static final int com_facebook_button_grey_normal=0x7f020025;
        public static final int com_facebook_button_grey_pressed=0x7f020026;
        public static final int com_facebook_close=0x7f020027;
        public static final int com_facebook_inverse_icon=0x7f020028;
        public static final int com_facebook_list_divider=0x7f020029;
        public static final int com_facebook_list_section_header_background=0x7f02002a;
        public static final int com_facebook_loginbutton_silver=0x7f02002b;
        public static final int com_facebook_logo=0x7f02002c;
        public static final int com_facebook_picker_default_separator_color=0x7f02008d;
        public static final int com_facebook_picker_item_background=0x7f02002d;
        public static final int com_facebook_picker_list_focused=0x7f02002e;
        public static final int com_facebook_picker_list_longpressed=0x7f02002f;
        public static final int com_facebook_picker_list_pressed=0x7f020030;
        public static final int com_facebook_picker_list_selector=0x7f020031;
        public static final int com_facebook_picker_list_selector_background_transition=0x7f020032;
        public static final int com_facebook_picker_list_selector_disabled=0x7f020033;
        public static final int com_facebook_picker_magnifier=0x7f020034;
        public static final int com_facebook_picker_top_button=0x7f020035;
        public static final int com_facebook_place_default_icon=0x7f020036;
        public static final int com_facebook_profile_default_icon=0x7f020037;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f020038;
        public static final int com_facebook_profile_picture_blank_square=0x7f020039;
        public static final int com_facebook_top_background=0x7f02003a;
        public static final int com_facebook_top_button=0x7f02003b;
        public static final int com_facebook_usersettingsfragment_background_gradient=0x7f02003c;
        public static final int complete=0x7f02003d;
        public static final int complete_sel=0x7f02003e;
        public static final int complete_selector=0x7f02003f;
        public static final int custom_3d_green_progress=0x7f020040;
        public static final int custom_3d_orange_progress=0x7f020041;
        public static final int custom_3d_red_progress=0x7f020042;
        public static final int custom_progress=0x7f020043;
        public static final int facebook_post=0x7f020047;
        public static final int facebook_post_button_selector=0x7f020048;
        public static final int facebook_post_sel=0x7f020049;
        public static final int facebook_recommend=0x7f02004a;
        public static final int facebook_recommend_button_selector=0x7f02004b;
        public static final int facebook_recommend_sel=0x7f02004c;
        public static final int green_progress_bar_fill=0x7f02004d;
        public static final int green_progress_bar_thumb=0x7f02004e;
        public static final int group_bar=0x7f02004f;
        public static final int group_left_arrow=0x7f020050;
        public static final int group_left_arrow001=0x7f020051;
        public static final int group_right_arrow=0x7f020052;
        public static final int group_right_arrow000=0x7f020053;
        public static final int group_select=0x7f020054;
        public static final int home=0x7f020055;
        public static final int home_button_selector=0x7f020056;
        public static final int home_sel=0x7f020057;

        public static final int icon_female=0x7f02005a;
        public static final int icon_male=0x7f02005b;
        public static final int icon_title_blue=0x7f02005c;
        public static final int ic_launcher=0x7f020058;
        public static final int list=0x7f02005f;
        public static final int list_b=0x7f020060;
        public static final int list_line=0x7f020061;
        public static final int list_shape=0x7f020062;
        public static final int main_bg=0x7f020063;
        public static final int ocean_shape=0x7f02006c;
        public static final int orange_progress_bar_fill=0x7f02006f;
        public static final int orange_progress_bar_thumb=0x7f020070;
        public static final int progress_bar_fill_bg=0x7f02007a;
        public static final int red_progress_bar_fill=0x7f02007b;
        public static final int sample_mark=0x7f02007c;
        public static final int top=0x7f020086;
        public static final int yellow_ball=0x7f02008b;
        public static final int yellow_box=0x7f02008c;
    }
    public static final class id {
        public static final int TitleText=0x7f08003c;
        public static final int BarLeftText=0x7f08003d;
        public static final int BarMidText=0x7f08003e;
        public static final int BarRightText=0x7f08003f;
        public static final int BarGraphListLayout=0x7f080040;
        public static final int ContentsText=0x7f080041;
        public static final int BarItemTitleTextView=0x7f080042;
        public static final int StarRatingLayout=0x7f080043;
        public static final int BarItemRateTextView=0x7f080044;
        public static final int BarItemRateUnitTextView=0x7f080045;
        public static final int BarItemProgressBar=0x7f080046;
        public static final int ChartItemTitleTextView=0x7f08004a;
        public static final int ChartItemProgressBar=0x7f08004b;
        public static final int ChartItemRateTextView=0x7f08004c;
        public static final int DescText=0x7f080062;
        public static final int LegendLayout=0x7f080063;
        public static final int ItemChildrenLayout=0x7f080064;
        public static final int ItemChildrenLayoutSampleMark=0x7f080065;
        public static final int ContentsTextSampleMark=0x7f080066;
        public static final int BarBackButton=0x7f080067;
        public static final int main_ui_container=0x7f080068;
        public static final int CommentLayout=0x7f08006c;
        public static final int login_button=0x7f080069;
        public static final int profilePicture=0x7f08006a;
        public static final int greeting=0x7f08006b;
        public static final int CommentTextTitle=0x7f08006d;
        public static final int CommentTextEdit=0x7f08006e;
        public static final int ContentsTextEdit=0x7f08006f;
        public static final int postStatusUpdateButton=0x7f080070;
        public static final int postPhotoButton=0x7f080071;
        public static final int pickFriendsButton=0x7f080072;
        public static final int pickPlaceButton=0x7f080073;
        public static final int fragment_container=0x7f080074;
        public static final int ImageView=0x7f080079;
        public static final int TextView=0x7f08007a;
        public static final int ListLayout=0x7f080081;
        public static final int GenderImageView=0x7f08008e;
        public static final int MainTextView=0x7f08008f;
        public static final int SubTextView=0x7f080090;
        public static final int RatingText=0x7f0800a0;
        public static final int RatingLayout=0x7f0800a1;
        public static final int TextItem=0x7f0800ac;
        public static final int TextListTitle=0x7f0800ad;
        public static final int TextItemList=0x7f0800ae;
        public static final int WebView=0x7f0800af;
        public static final int small=0x7f080000;
        public static final int normal=0x7f080001;
        public static final int large=0x7f080002;
        public static final int com_facebook_login_activity_progress_bar=0x7f08004f;
        public static final int com_facebook_picker_activity_circle=0x7f08004e;
        public static final int com_facebook_picker_list_view=0x7f08004d;
        public static final int com_facebook_picker_row_activity_circle=0x7f080050;
        public static final int com_facebook_picker_checkbox=0x7f080051;
        public static final int com_facebook_picker_image=0x7f080052;
        public static final int com_facebook_picker_profile_pic_stub=0x7f080053;
        public static final int com_facebook_picker_title=0x7f080054;
        public static final int com_facebook_picker_checkbox_stub=0x7f080055;
        public static final int com_facebook_picker_list_section_header=0x7f080056;
        public static final int com_facebook_picker_top_bar=0x7f080057;
        public static final int com_facebook_picker_done_button=0x7f080058;
        public static final int com_facebook_picker_divider=0x7f080059;
        public static final int com_facebook_picker_title_bar_stub=0x7f08005a;
        public static final int com_facebook_picker_title_bar=0x7f08005b;
        public static final int picker_subtitle=0x7f08005c;
        public static final int com_facebook_search_bar_view=0x7f08005d;
        public static final int com_facebook_picker_search_text=0x7f08005e;
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f08005f;
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f080060;
        public static final int com_facebook_usersettingsfragment_login_button=0x7f080061;
        public static final int BarTitle=0x7f080007;
    }
    public static final class layout {
        public static final int bar_item=0x7f030006;
        public static final int bar_item_five_star_view=0x7f030007;
        public static final int bar_item_green_view=0x7f030008;
        public static final int bar_item_orange_view=0x7f030009;
        public static final int bar_item_red_view=0x7f03000a;
        public static final int chart_item_view=0x7f03000c;
        public static final int com_facebook_friendpickerfragment=0x7f03000d;
        public static final int com_facebook_login_activity_layout=0x7f03000e;
        public static final int com_facebook_picker_activity_circle_row=0x7f03000f;
        public static final int com_facebook_picker_checkbox=0x7f030010;
        public static final int com_facebook_picker_image=0x7f030011;
        public static final int com_facebook_picker_list_row=0x7f030012;
        public static final int com_facebook_picker_list_section_header=0x7f030013;
        public static final int com_facebook_picker_search_box=0x7f030014;
        public static final int com_facebook_picker_title_bar=0x7f030015;
        public static final int com_facebook_picker_title_bar_stub=0x7f030016;
        public static final int com_facebook_placepickerfragment=0x7f030017;
        public static final int com_facebook_placepickerfragment_list_row=0x7f030018;
        public static final int com_facebook_search_bar_layout=0x7f030019;
        public static final int com_facebook_usersettingsfragment=0x7f03001a;
        public static final int contents_item2=0x7f03001b;
        public static final int contents_item2_sample=0x7f03001c;
        public static final int facebook_upload=0x7f03001d;
        public static final int list_item=0x7f030024;
        public static final int group_panel_item=0x7f03001f;
        public static final int simple_spinner_item=0x7f03002e;
        public static final int star_rate_item=0x7f03002f;
        public static final int text_item_view=0x7f030031;
        public static final int text_list_view=0x7f030032;
        public static final int web_view=0x7f030033;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int ok=0x7f06001c;
        public static final int hello_user=0x7f06001d;
        public static final int error=0x7f060020;
        public static final int facebook_app_id=0x7f060143;
        public static final int facebook_feed_name=0x7f060150;
        public static final int gender_male=0x7f06007d;
        public static final int gender_female=0x7f06007e;
        public static final int exception=0x7f060027;
        public static final int billing=0x7f060028;
        public static final int billing_not_supported_message=0x7f060029;
        public static final int billing_not_supported_title=0x7f06002a;
        public static final int cannot_connect_message=0x7f06002b;
        public static final int cannot_connect_title=0x7f06002c;
        public static final int google_error_0=0x7f06002d;
        public static final int google_name=0x7f06002e;
        public static final int image_save=0x7f06002f;
        public static final int image_saved=0x7f060030;
        public static final int image_saving=0x7f060031;
        public static final int items_for_sale=0x7f060032;
        public static final int items_you_own=0x7f060033;
        public static final int learn_more=0x7f060034;
        public static final int limit_time_end=0x7f060035;
        public static final int menu_password_delete=0x7f060036;
        public static final int menu_password_setting=0x7f060037;
        public static final int msg_auth_waiting=0x7f060038;
        public static final int msg_confirm=0x7f06003a;
        public static final int msg_dialog_exit=0x7f06003c;
        public static final int msg_dialog_negative=0x7f06003d;
        public static final int msg_dialog_positive=0x7f06003e;
        public static final int msg_dialog_retry=0x7f06003b;
        public static final int msg_doorlock_message_input=0x7f06003f;
        public static final int msg_doorlock_message_setting=0x7f060040;
        public static final int msg_doorlock_title_input=0x7f060041;
        public static final int msg_doorlock_title_setting=0x7f060042;
        public static final int msg_incorrect_password=0x7f060043;
        public static final int msg_invalid_input=0x7f060044;
        public static final int msg_no_bonuscoin=0x7f0600ce;
        public static final int msg_no_certified=0x7f060039;
        public static final int msg_no_ticket=0x7f0600cf;
        public static final int msg_page=0x7f060045;
        public static final int msg_password_input=0x7f060046;
        public static final int msg_payment_restore_failed1=0x7f0600d1;
        public static final int msg_payment_restore_failed2=0x7f0600d2;
        public static final int msg_payment_restore_succeeded=0x7f0600d0;
        public static final int msg_restore_waiting=0x7f060047;
        public static final int olleh_error_1=0x7f060048;
        public static final int olleh_error_2=0x7f060049;
        public static final int olleh_error_3=0x7f06004a;
        public static final int olleh_error_4=0x7f06004b;
        public static final int olleh_error_5=0x7f06004c;
        public static final int olleh_name=0x7f06004d;
        public static final int ozstore_error_04=0x7f06004e;
        public static final int ozstore_error_08=0x7f06004f;
        public static final int ozstore_error_09=0x7f060050;
        public static final int ozstore_error_0A=0x7f060051;
        public static final int ozstore_error_0C=0x7f060052;
        public static final int ozstore_error_0D=0x7f060053;
        public static final int ozstore_error_0E=0x7f060054;
        public static final int ozstore_error_11=0x7f060055;
        public static final int ozstore_error_12=0x7f060056;
        public static final int ozstore_error_13=0x7f060057;
        public static final int ozstore_error_14=0x7f060058;
        public static final int ozstore_error_arm=0x7f060059;
        public static final int ozstore_error_default=0x7f06005a;
        public static final int ozstore_name=0x7f06005b;
        public static final int recent_transactions=0x7f06005c;
        public static final int restoring_transactions=0x7f06005d;
        public static final int select_item=0x7f06005e;
        public static final int tstore_error_04=0x7f060060;
        public static final int tstore_error_08=0x7f060061;
        public static final int tstore_error_09=0x7f060062;
        public static final int tstore_error_0A=0x7f060063;
        public static final int tstore_error_0C=0x7f060064;
        public static final int tstore_error_0D=0x7f060065;
        public static final int tstore_error_0E=0x7f060066;
        public static final int tstore_error_11=0x7f060067;
        public static final int tstore_error_12=0x7f060068;
        public static final int tstore_error_13=0x7f060069;
        public static final int tstore_error_14=0x7f06006a;
        public static final int tstore_error_default=0x7f06006b;
        public static final int tstore_name=0x7f06006c;
        public static final int title_purchase=0x7f06006f;
        public static final int msg_purchase_notice=0x7f06006d;
        public static final int status_update=0x7f060021;
        public static final int photo_post=0x7f060022;
        public static final int you_picked=0x7f060023;
        public static final int no_friends_selected=0x7f060024;
        public static final int no_place_selected=0x7f060025;
        public static final int pick_seattle_place=0x7f060026;
        public static final int permission_not_granted=0x7f06001b;
        public static final int cancelled=0x7f06001a;
        public static final int successfully_posted_post=0x7f06001f;
        public static final int success=0x7f06001e;
        public static final int com_facebook_picker_done_button_text=0x7f06000f;
        public static final int com_facebook_nearby=0x7f060011;
        public static final int com_facebook_loading=0x7f060012;
        public static final int com_facebook_internet_permission_error_title=0x7f060013;
        public static final int com_facebook_internet_permission_error_message=0x7f060014;
        /**  ------------------- Auth Errors ------------------------------------------------- 
         */
        public static final int com_facebook_requesterror_password_changed=0x7f060017;
        public static final int com_facebook_requesterror_web_login=0x7f060015;
        public static final int com_facebook_requesterror_relogin=0x7f060016;
        public static final int com_facebook_requesterror_reconnect=0x7f060018;
        public static final int com_facebook_requesterror_permissions=0x7f060019;
        public static final int com_facebook_choose_friends=0x7f060010;
        /**  Facebook Picker Place constant ------------------------------------------------ 
         */
        public static final int com_facebook_placepicker_subtitle_format=0x7f06000c;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f06000d;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f06000e;
        /**  Facebook User Setting constant --------------------------------------------- 
         */
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f060009;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f06000a;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f06000b;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f060001;
        public static final int com_facebook_loginview_log_in_button=0x7f060003;
        public static final int com_facebook_loginview_log_out_button=0x7f060002;
        public static final int com_facebook_loginview_logged_in_as=0x7f060004;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f060005;
        public static final int com_facebook_loginview_log_out_action=0x7f060006;
        public static final int com_facebook_loginview_cancel_action=0x7f060007;
        public static final int com_facebook_logo_content_description=0x7f060008;
        public static final int text_network_error=0x7f060121;
        public static final int text_msg_network_error=0x7f060122;
        public static final int text_loading=0x7f06005f;
        public static final int text_id=0x7f060070;
        public static final int text_my_id=0x7f060071;
        public static final int text_pwd=0x7f060072;
        public static final int text_pwd_confirm=0x7f060078;
        public static final int text_restore=0x7f060073;
        public static final int text_signup=0x7f060074;
        public static final int text_warning_signup=0x7f060075;
        public static final int text_warning_restore=0x7f060076;
        public static final int text_nick=0x7f060079;
        public static final int text_not_equal_password=0x7f06007a;
        public static final int text_no_curent_user=0x7f06007b;
        public static final int text_select_user=0x7f0600df;
        public static final int text_request_set_user=0x7f06007c;
        public static final int text_region=0x7f0600de;
        public static final int text_alarm=0x7f0600dc;
        public static final int text_time=0x7f0600dd;
        public static final int text_error=0x7f0600e2;
        public static final int text_invalid_entry=0x7f06011e;
        public static final int text_event=0x7f06007f;
        public static final int text_name=0x7f060080;
        public static final int text_birth=0x7f060081;
        public static final int text_gender=0x7f060082;
        public static final int text_age=0x7f060088;
        public static final int text_month=0x7f060084;
        public static final int text_year=0x7f060083;
        public static final int text_day=0x7f060085;
        public static final int text_hour=0x7f060086;
        public static final int text_minute=0x7f060087;
        public static final int text_mon=0x7f060089;
        public static final int text_tue=0x7f06008a;
        public static final int text_wed=0x7f06008b;
        public static final int text_thu=0x7f06008c;
        public static final int text_fri=0x7f06008d;
        public static final int text_sat=0x7f06008e;
        public static final int text_sun=0x7f06008f;
        public static final int text_leap=0x7f060090;
        public static final int text_confirm=0x7f060091;
        public static final int text_cancel=0x7f060092;
        public static final int text_no=0x7f060094;
        public static final int text_yes=0x7f060093;
        public static final int text_invalid_mobile_phone_number=0x7f0600a3;
        public static final int text_mobile_phone_number_desc=0x7f0600a2;
        public static final int text_mobile_phone_number=0x7f0600a1;
        public static final int text_email=0x7f06009f;
        public static final int text_invalid_email_address=0x7f0600a0;
        public static final int text_correct_email_address=0x7f06014c;
        public static final int text_reply_email_address_desc=0x7f06009e;
        public static final int text_reply_email_address=0x7f06009d;
        public static final int text_invalid_contact_type=0x7f06009c;
        public static final int text_contact=0x7f060096;
        public static final int text_contact_check_point=0x7f0600a4;
        public static final int text_contact_type_etc_check_point=0x7f0600a7;
        public static final int text_contact_type=0x7f060097;
        public static final int text_contact_type_use=0x7f060098;
        public static final int text_contact_type_use_check_point=0x7f0600a5;
        public static final int text_contact_type_payment=0x7f060099;
        public static final int text_contact_type_payment_check_point=0x7f0600a6;
        public static final int text_contact_type_mass_purchase=0x7f06009a;
        public static final int text_contact_type_etc=0x7f06009b;
        public static final int text_contact_detail=0x7f0600a8;
        public static final int text_contact_detail_desc=0x7f0600a9;
        public static final int text_contact_invalid_detail=0x7f0600aa;
        public static final int text_etc=0x7f060095;
        public static final int text_contact_send_finished=0x7f0600ab;
        public static final int text_contact_send_error=0x7f0600ac;
        public static final int text_call_confirm=0x7f0600e7;
        public static final int text_phone_call=0x7f0600e8;
        public static final int text_born=0x7f0600e9;
        public static final int text_myself=0x7f0600eb;
        public static final int text_no_time=0x7f0600ea;
        public static final int text_yourself=0x7f0600ec;
        public static final int text_bad_point=0x7f0600ee;
        public static final int text_good_point=0x7f0600ed;
        public static final int text_copyright=0x7f0600e6;
        public static final int text_confirm_cancel=0x7f0600e1;
        public static final int text_confirm_delete=0x7f0600e0;
        public static final int text_select_self=0x7f0600e5;
        public static final int text_empty_data=0x7f0600e4;
        public static final int text_invalid_date=0x7f0600e3;
        public static final int text_upgrading=0x7f060077;
        public static final int text_currency=0x7f06006e;
        public static final int text_purchase_available_period=0x7f06014e;
        public static final int text_lucky_event=0x7f06014b;
        public static final int text_purchase_product=0x7f06012b;
        public static final int text_product_desc=0x7f06012a;
        public static final int text_my_bonuscoin=0x7f0600b2;
        public static final int text_bonuscoin_info=0x7f0600b0;
        public static final int text_bonuscoin_info_desc=0x7f0600b1;
        public static final int text_item_ticket_management=0x7f0600af;
        public static final int text_item_info=0x7f0600b3;
        public static final int text_item_info_desc=0x7f0600b4;
        public static final int text_my_item=0x7f0600b5;
        public static final int text_ticket_info=0x7f0600b6;
        public static final int text_ticket_info_desc=0x7f0600b7;
        public static final int text_my_ticket=0x7f0600b8;
        public static final int text_item_unit=0x7f0600b9;
        public static final int text_ask=0x7f0600bb;
        public static final int text_present=0x7f0600ba;
        public static final int text_present_ask=0x7f0600bc;
        public static final int text_present_ask_desc=0x7f0600bd;
        public static final int text_present_id_input_desc=0x7f0600be;
        public static final int text_present_choose_product=0x7f0600bf;
        public static final int text_present_choose_product_desc=0x7f0600c0;
        public static final int text_present_user_confirm=0x7f0600c1;
        public static final int text_present_user_nonexist=0x7f0600c2;
        public static final int text_present_finished=0x7f0600c3;
        public static final int text_present_error=0x7f0600c4;
        public static final int text_setting=0x7f0600ad;
        public static final int text_setting_user_info=0x7f0600ae;
        public static final int text_setting_no_user_info=0x7f0600c8;
        public static final int text_setting_no_owner_saju_info=0x7f0600c9;
        public static final int text_setting_event_info=0x7f0600c5;
        public static final int text_setting_no_event_info=0x7f0600c6;
        public static final int text_setting_event_unit=0x7f0600c7;
        public static final int text_setting_user=0x7f0600ca;
        public static final int text_setting_alarm=0x7f0600cb;
        public static final int text_setting_font=0x7f0600cc;
        public static final int text_bonuscoin=0x7f0600cd;
        public static final int text_free_bonuscoin=0x7f0600d7;
        public static final int text_ticket=0x7f0600d6;
        public static final int text_item=0x7f0600d3;
        public static final int text_pouch=0x7f0600d4;
        public static final int text_heart=0x7f0600d5;
        public static final int text_manage_item=0x7f0600d8;
        public static final int text_manage_pouch=0x7f0600d9;
        public static final int text_manage_heart=0x7f0600da;
        public static final int text_manage_ticket=0x7f0600db;
        public static final int text_msg_withdraw=0x7f060128;
        public static final int text_msg_withdraw_agree=0x7f060129;
        public static final int text_kakao=0x7f060124;
        public static final int text_not_installed_kakao=0x7f060125;
        public static final int text_send_method=0x7f060126;
        public static final int text_withdraw=0x7f060127;
        public static final int text_back=0x7f060123;
        public static final int text_coming_soon=0x7f06011f;
        public static final int text_view_detail=0x7f060120;
        public static final int text_payment_restore=0x7f060134;
        public static final int text_payment_restore_failed=0x7f060135;
        public static final int text_payment_state_normal=0x7f06012c;
        public static final int text_payment_state_requested=0x7f06012d;
        public static final int text_payment_state_responsed=0x7f06012e;
        public static final int text_payment_state_purchased=0x7f06012f;
        public static final int text_payment_state_verifying=0x7f060130;
        public static final int text_payment_state_verified=0x7f060131;
        public static final int text_payment_state_error=0x7f060132;
        public static final int text_payment_state_waiting=0x7f060133;
        public static final int text_payment_success=0x7f060136;
        public static final int text_ticket_used=0x7f060137;
        public static final int text_bonus_info=0x7f060138;
        public static final int text_signup_info=0x7f060139;
        public static final int text_start_bonus_event=0x7f06013a;
        public static final int text_no_event=0x7f06013b;
        public static final int text_register=0x7f0600ef;
        public static final int text_friend_list=0x7f0600f0;
        public static final int text_memo=0x7f0600f1;
        public static final int text_menu_memo=0x7f0600f2;
        public static final int text_menu_delete=0x7f0600f3;
        public static final int text_menu_modify=0x7f0600f4;
        public static final int text_menu_move=0x7f0600f5;
        public static final int text_expert_purchased=0x7f0600f6;
        public static final int text_invalid_purchase=0x7f0600f7;
        public static final int text_title=0x7f0600f8;
        public static final int text_contents=0x7f0600f9;
        public static final int text_save_success=0x7f0600fa;
        public static final int text_empty_list=0x7f0600fb;
        public static final int text_empty_six_change=0x7f0600fc;
        public static final int text_empty_title=0x7f0600fd;
        public static final int text_invalid_naming=0x7f0600fe;
        public static final int text_confirm_register=0x7f0600ff;
        public static final int text_continue_register=0x7f06014f;
        public static final int text_limit=0x7f060100;
        public static final int text_share=0x7f060101;
        public static final int text_share_post=0x7f060102;
        public static final int text_choose_ask_message_please=0x7f060103;
        public static final int text_choose_ask_text=0x7f060104;
        public static final int text_ask_text=0x7f060105;
        public static final int text_very_high=0x7f060106;
        public static final int text_high=0x7f060107;
        public static final int text_normal=0x7f060108;
        public static final int text_low=0x7f060109;
        public static final int text_very_good=0x7f06010a;
        public static final int text_good=0x7f06010b;
        public static final int text_caution=0x7f06010c;
        public static final int text_point=0x7f06010d;
        public static final int text_under_construction=0x7f06010e;
        public static final int text_sample_guide=0x7f06010f;
        public static final int text_user_title=0x7f060110;
        public static final int text_and=0x7f060111;
        public static final int text_of=0x7f060112;
        public static final int text_notice=0x7f060113;
        public static final int text_review_detail=0x7f060114;
        public static final int text_review=0x7f060115;
        public static final int text_later=0x7f060116;
        public static final int text_review_no=0x7f060117;
        public static final int text_required_join_message=0x7f060118;
        public static final int text_user_join_message=0x7f060119;
        public static final int text_user_join_later_message=0x7f06011a;
        public static final int text_user_join_ok=0x7f06011b;
        public static final int text_user_join_cancel=0x7f06011c;
        public static final int text_user_join_restore_message=0x7f06011d;
        public static final int text_month_fortune=0x7f06013c;
        public static final int text_month_fortune_overall=0x7f06013d;
        public static final int text_month_fortune_love=0x7f06013e;
        public static final int text_month_fortune_money=0x7f06013f;
        public static final int text_facebook_url=0x7f060140;
        public static final int text_facebook_title=0x7f060141;
        public static final int text_facebook_app_download_url=0x7f060142;
        public static final int text_facebook_post=0x7f060144;
        public static final int text_facebook=0x7f060145;
        public static final int text_facebook_comment=0x7f060146;
        public static final int text_facebook_registered=0x7f060147;
        public static final int text_facebook_recommend=0x7f060148;
        public static final int text_user_canceled=0x7f060149;
        public static final int text_send_finished=0x7f06014a;
        public static final int text_facebook_congratulation=0x7f06014d;
    }
    public static final class style {
        /**  Base application theme. 
         */
        public static final int AppBaseTheme=0x7f070000;
        /**  Application theme. 
         */
        public static final int AppTheme=0x7f070001;
        public static final int com_facebook_loginview_default_style=0x7f070002;
        public static final int com_facebook_loginview_silver_style=0x7f070003;
    }
    public static final class styleable {
        /**  Styleable for the basic friend picker. 
                 @attr ref:com.facebook:multi_select 
         */
        public static final int[] com_facebook_friend_picker_fragment = { 0x7f010007 };

        /**  Styleable for the LoginView. 
                 @attr ref:com.facebook:confirm_logout 
                 @attr ref:com.facebook:fetch_user_info 
                 @attr ref:com.facebook:login_text 
                 @attr ref:com.facebook:logout_text 
         */
        public static final int[] com_facebook_login_view = { 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f };

        /**  Set of attributes available on the common Picker Fragment class. 
                 @attr ref:com.facebook:done_button_background 
                 @attr ref:com.facebook:done_button_text 
                 @attr ref:com.facebook:extra_fields 
                 @attr ref:com.facebook:show_pictures 
                 @attr ref:com.facebook:show_title_bar 
                 @attr ref:com.facebook:title_bar_background 
                 @attr ref:com.facebook:title_text 
         */
        public static final int[] com_facebook_picker_fragment = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006 };

        /**  Styleable for the basic place picker. 
                 @attr ref:com.facebook:radius_in_meters 
                 @attr ref:com.facebook:results_limit 
                 @attr ref:com.facebook:search_text 
                 @attr ref:com.facebook:show_search_box 
         */
        public static final int[] com_facebook_place_picker_fragment = { 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b };

        /**  Styleable for ProfilePictureView. 
                 @attr ref:com.facebook:is_cropped 
                 @attr ref:com.facebook:preset_size 
         */
        public static final int[] com_facebook_profile_picture_view = { 0x7f010010, 0x7f010011 };

        /**  Index on the com_facebook_friend_picker_fragment styleable array. 
                 @attr name com.facebook:multi_select
         */
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;

        public static final int com_facebook_login_view_confirm_logout = 0;
        public static final int com_facebook_login_view_fetch_user_info = 1;
        public static final int com_facebook_login_view_login_text = 2;
        public static final int com_facebook_login_view_logout_text = 3;

        /**  Index on the com_facebook_picker_fragment styleable array. 
                 @attr name com.facebook:done_button_background
         */
        public static final int com_facebook_picker_fragment_done_button_background = 6;

        /**  
                 @attr name com.facebook:done_button_text
         */
        public static final int com_facebook_picker_fragment_done_button_text = 4;

        /**  
                 @attr name com.facebook:extra_fields
         */
        public static final int com_facebook_picker_fragment_extra_fields = 1;

        /**  
                 @attr name com.facebook:show_pictures
         */
        public static final int com_facebook_picker_fragment_show_pictures = 0;

        /**  
                 @attr name com.facebook:show_title_bar
         */
        public static final int com_facebook_picker_fragment_show_title_bar = 2;

        /**  
                 @attr name com.facebook:title_bar_background
         */
        public static final int com_facebook_picker_fragment_title_bar_background = 5;

        /**  
                 @attr name com.facebook:title_text
         */
        public static final int com_facebook_picker_fragment_title_text = 3;

        /**  Index on the com_facebook_place_picker_fragment styleable array. 
                 @attr name com.facebook:radius_in_meters
         */
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;

        /**  
                 @attr name com.facebook:results_limit
         */
        public static final int com_facebook_place_picker_fragment_results_limit = 1;

        /**  
                 @attr name com.facebook:search_text
         */
        public static final int com_facebook_place_picker_fragment_search_text = 2;

        /**  
                 @attr name com.facebook:show_search_box
         */
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;

        /**  Index on the com_facebook_profile_picture_view styleable array. 
                 @attr name com.facebook:is_cropped
         */
        public static final int com_facebook_profile_picture_view_is_cropped = 1;

        /**  
                 @attr name com.facebook:preset_size
         */
        public static final int com_facebook_profile_picture_view_preset_size = 0;

    }
}
