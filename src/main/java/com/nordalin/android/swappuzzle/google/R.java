package com.nordalin.android.swappuzzle.google;

/**
 * this class wraps up the names appearing in the resources.arsc file.
 */
public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_in_scale=0x7f040001;
        public static final int fade_out=0x7f040002;
        public static final int fade_out_scale=0x7f040003;
        public static final int fast_fade_in=0x7f040004;
        public static final int fast_fade_out=0x7f040005;
        public static final int push_left_in=0x7f040006;
        public static final int push_left_out=0x7f040007;
        public static final int push_right_in=0x7f040008;
        public static final int push_right_out=0x7f040009;
        public static final int rising_up=0x7f04000a;
        public static final int stand=0x7f04000b;
    }
    public static final class array {
        public static final int array_am_pm=0x7f0b0002;
        public static final int array_gender_type=0x7f0b0000;
        public static final int array_iap_item_desc=0x7f0b0004;
        public static final int array_iap_item_group_name=0x7f0b000c;
        public static final int array_iap_item_name=0x7f0b0003;
        public static final int array_iap_item_original_price=0x7f0b000a;
        public static final int array_iap_item_price=0x7f0b0005;
        public static final int array_iap_item_type_name=0x7f0b000b;
        public static final int array_month=0x7f0b0001;
        public static final int array_region1=0x7f0b0006;
        public static final int array_text_game_desc=0x7f0b0009;
        public static final int array_text_game_name=0x7f0b0008;
        public static final int array_text_image_unlocked=0x7f0b0007;
    }
    public static final class attr {

        public static final int confirm_logout = 0x7f01000c;

        public static final int done_button_background = 0x7f010006;

        public static final int done_button_text = 0x7f010004;

        public static final int extra_fields = 0x7f010001;

        public static final int fetch_user_info = 0x7f01000d;

        public static final int is_cropped = 0x7f010011;

        public static final int login_text = 0x7f01000e;

        public static final int logout_text = 0x7f01000f;

        public static final int multi_select = 0x7f010007;

        public static final int preset_size = 0x7f010010;

        public static final int radius_in_meters = 0x7f010008;

        public static final int results_limit = 0x7f010009;

        public static final int search_text = 0x7f01000a;

        public static final int show_pictures = 0x7f010000;

        public static final int show_search_box = 0x7f01000b;

        public static final int show_title_bar = 0x7f010002;

        public static final int title_bar_background = 0x7f010005;

        public static final int title_text = 0x7f010003;

    }
    public static final class color {
        public static final int com_facebook_blue=0x7f0a0002;
        public static final int com_facebook_loginview_text_color=0x7f0a0006;
        public static final int com_facebook_picker_search_bar_background=0x7f0a0000;
        public static final int com_facebook_picker_search_bar_text=0x7f0a0001;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f0a0004;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f0a0003;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f0a0005;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f09000d;
        public static final int activity_vertical_margin=0x7f09000e;
        public static final int com_facebook_loginview_compound_drawable_padding=0x7f090008;
        public static final int com_facebook_loginview_padding_bottom=0x7f090007;
        public static final int com_facebook_loginview_padding_left=0x7f090004;
        public static final int com_facebook_loginview_padding_right=0x7f090005;
        public static final int com_facebook_loginview_padding_top=0x7f090006;
        public static final int com_facebook_loginview_text_size=0x7f090009;
        public static final int com_facebook_picker_divider_width=0x7f090001;
        public static final int com_facebook_picker_place_image_size=0x7f090000;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f09000c;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f09000b;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f09000a;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f090003;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f090002;
    }
    public static final class drawable {
        public static final int amount=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int back=0x7f020002;
        public static final int back_button_selector=0x7f020003;
        public static final int back_sel=0x7f020004;
        public static final int blue_box_big=0x7f020005;
        public static final int blue_box_mid=0x7f020006;
        public static final int box000=0x7f020007;
        public static final int box001=0x7f020008;
        public static final int box_line=0x7f020009;
        public static final int btn_back=0x7f02000a;
        public static final int btn_back_sel=0x7f02000b;
        public static final int btn_back_selector=0x7f02000c;
        public static final int btn_left=0x7f02000d;
        public static final int btn_pause=0x7f02000e;
        public static final int btn_play=0x7f02000f;
        public static final int btn_right=0x7f020010;
        public static final int btn_save=0x7f020011;

        public static final int buy=0x7f020012;

        public static final int buy_button_selector=0x7f020013;

        public static final int buy_sel=0x7f020014;

        public static final int cancel_line=0x7f020015;

        public static final int cart=0x7f020016;

        public static final int cart_button_selector=0x7f020017;

        public static final int cart_sel=0x7f020018;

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

        public static final int delete=0x7f020044;

        public static final int delete_button_selector=0x7f020045;

        public static final int delete_sel=0x7f020046;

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

        public static final int ic_launcher=0x7f020058;

        public static final int icon=0x7f020059;

        public static final int icon_female=0x7f02005a;

        public static final int icon_male=0x7f02005b;

        public static final int icon_title_blue=0x7f02005c;
        public static final int infobar_bottom=0x7f02005d;
        public static final int infobar_top=0x7f02005e;
        public static final int list=0x7f02005f;
        public static final int list_b=0x7f020060;
        public static final int list_line=0x7f020061;
        public static final int list_shape=0x7f020062;
        public static final int main_bg=0x7f020063;
        public static final int memorypuzzle=0x7f020064;
        public static final int more=0x7f020065;
        public static final int more_button_selector=0x7f020066;
        public static final int more_sel=0x7f020067;
        public static final int more_selector=0x7f020068;
        public static final int my_bar=0x7f020069;
        public static final int my_select=0x7f02006a;
        public static final int noimage=0x7f02006b;
        public static final int ocean_shape=0x7f02006c;
        public static final int off=0x7f02006d;
        public static final int on=0x7f02006e;
        public static final int orange_progress_bar_fill=0x7f02006f;
        public static final int orange_progress_bar_thumb=0x7f020070;
        public static final int order=0x7f020071;
        public static final int order_bar=0x7f020072;
        public static final int order_button_selector=0x7f020073;
        public static final int order_sel=0x7f020074;
        public static final int payment=0x7f020075;

        public static final int payment_button_selector=0x7f020076;

        public static final int payment_sel=0x7f020077;

        public static final int play_bg=0x7f020078;

        public static final int point_bar=0x7f020079;

        public static final int progress_bar_fill_bg=0x7f02007a;

        public static final int red_progress_bar_fill=0x7f02007b;

        public static final int sample_mark=0x7f02007c;

        public static final int setting_manage_button=0x7f02007d;

        public static final int slidepuzzle=0x7f02007e;

        public static final int swappuzzle=0x7f02007f;

        public static final int switch500=0x7f020080;
        public static final int switch500_1=0x7f020081;
        public static final int switch501=0x7f020082;
        public static final int switch501_1=0x7f020083;
        public static final int switch502=0x7f020084;
        public static final int switch502_1=0x7f020085;
        public static final int top=0x7f020086;
        public static final int view_cart=0x7f020087;
        public static final int view_cart_button_selector=0x7f020088;
        public static final int view_cart_sel=0x7f020089;
        public static final int whiteroundbox_shape=0x7f02008a;

        public static final int yellow_ball=0x7f02008b;

        public static final int yellow_box=0x7f02008c;

    }
    public static final class id {

        public static final int AdLayout=0x7f080083;

        public static final int BarBackButton=0x7f080067;

        public static final int BarGraphListLayout=0x7f080040;

        public static final int BarItemProgressBar=0x7f080046;

        public static final int BarItemRateTextView=0x7f080044;

        public static final int BarItemRateUnitTextView=0x7f080045;

        public static final int BarItemTitleTextView=0x7f080042;

        public static final int BarLeftText=0x7f08003d;

        public static final int BarMidText=0x7f08003e;

        public static final int BarRightText=0x7f08003f;

        public static final int BarTitle=0x7f080007;

        public static final int ChartItemProgressBar=0x7f08004b;

        public static final int ChartItemRateTextView=0x7f08004c;

        public static final int ChartItemTitleTextView=0x7f08004a;

        public static final int CommentLayout=0x7f08006c;

        public static final int CommentTextEdit=0x7f08006e;

        public static final int CommentTextTitle=0x7f08006d;

        public static final int ContentsText=0x7f080041;

        public static final int ContentsTextEdit=0x7f08006f;

        public static final int ContentsTextSampleMark=0x7f080066;

        public static final int CountBonusCoin=0x7f0800a5;

        public static final int CountItem=0x7f0800a9;

        public static final int DescText=0x7f080062;

        public static final int Description=0x7f08007e;

        public static final int FrameLayout=0x7f080004;

        public static final int FullViewLayout=0x7f080078;

        public static final int GalleryImage=0x7f08009f;

        public static final int GenderImageView=0x7f08008e;

        public static final int GridView=0x7f080077;

        public static final int GridViewLayout=0x7f080076;

        public static final int IapItemList=0x7f080082;

        public static final int IapItemListForBonusCoin=0x7f0800a7;

        public static final int IapItemListForNoDiscount=0x7f0800a3;

        public static final int IapItemListForTicket=0x7f0800ab;

        public static final int ImageView=0x7f080079;

        public static final int ItemChildrenLayout=0x7f080064;

        public static final int ItemChildrenLayoutSampleMark=0x7f080065;

        public static final int LayoutForBonusCoin=0x7f0800a4;

        public static final int LayoutForNoDiscount=0x7f0800a2;

        public static final int LayoutForTicket=0x7f0800a8;

        public static final int LegendLayout=0x7f080063;

        public static final int ListLayout=0x7f080081;

        public static final int MainLayout=0x7f080075;

        public static final int MainTextView=0x7f08008f;

        public static final int ModelImageView0=0x7f08002e;

        public static final int ModelThumbnailiImageView0=0x7f08002b;

        public static final int ModelThumbnailiImageView1=0x7f08002c;

        public static final int ModelThumbnailiImageView2=0x7f08002d;

        public static final int NemoAdLayout=0x7f080003;

        public static final int PageTextView=0x7f080049;

        public static final int Price1=0x7f08007c;

        public static final int Price1CancelLine=0x7f08007d;

        public static final int Price2=0x7f08007f;

        public static final int ProductName=0x7f08007b;

        public static final int RatingLayout=0x7f0800a1;

        public static final int RatingText=0x7f0800a0;

        public static final int SampleTileView=0x7f08009c;

        public static final int SettingBonusCoinManageButton=0x7f0800a6;

        public static final int SettingTicketManageButton=0x7f0800aa;

        public static final int StarRatingLayout=0x7f080043;

        public static final int SubTextView=0x7f080090;

        public static final int SwitchLayout=0x7f080080;

        public static final int TextItem=0x7f0800ac;

        public static final int TextItemList=0x7f0800ae;

        public static final int TextListTitle=0x7f0800ad;

        public static final int TextView=0x7f08007a;

        public static final int TileView=0x7f08009e;

        public static final int TitleText=0x7f08003c;

        public static final int TotalImageCountView=0x7f08009d;

        public static final int VersionInfo=0x7f08008d;

        public static final int WebView=0x7f0800af;

        public static final int btn_buy=0x7f08003b;

        public static final int btn_my_BarBackButton=0x7f080006;

        public static final int btn_my_bgm=0x7f080008;

        public static final int btn_my_goShoppingBasket=0x7f080009;

        public static final int btn_orderinfo_payment=0x7f080029;

        public static final int btn_productDelete=0x7f080099;

        public static final int btn_profile_BarBackButton=0x7f08002a;

        public static final int btn_profile_cart=0x7f080035;

        public static final int btn_profile_viewCart=0x7f080036;

        public static final int btn_sb_BarBackButton=0x7f08000b;

        public static final int cb_shippingdayAppoint=0x7f080021;

        public static final int com_facebook_login_activity_progress_bar=0x7f08004f;

        public static final int com_facebook_picker_activity_circle=0x7f08004e;

        public static final int com_facebook_picker_checkbox=0x7f080051;

        public static final int com_facebook_picker_checkbox_stub=0x7f080055;

        public static final int com_facebook_picker_divider=0x7f080059;

        public static final int com_facebook_picker_done_button=0x7f080058;

        public static final int com_facebook_picker_image=0x7f080052;

        public static final int com_facebook_picker_list_section_header=0x7f080056;

        public static final int com_facebook_picker_list_view=0x7f08004d;

        public static final int com_facebook_picker_profile_pic_stub=0x7f080053;

        public static final int com_facebook_picker_row_activity_circle=0x7f080050;

        public static final int com_facebook_picker_search_text=0x7f08005e;

        public static final int com_facebook_picker_title=0x7f080054;

        public static final int com_facebook_picker_title_bar=0x7f08005b;

        public static final int com_facebook_picker_title_bar_stub=0x7f08005a;

        public static final int com_facebook_picker_top_bar=0x7f080057;

        public static final int com_facebook_search_bar_view=0x7f08005d;

        public static final int com_facebook_usersettingsfragment_login_button=0x7f080061;

        public static final int com_facebook_usersettingsfragment_logo_image=0x7f08005f;

        public static final int com_facebook_usersettingsfragment_profile_name=0x7f080060;

        public static final int dp_shippingdayAppoint=0x7f080022;

        public static final int et_note=0x7f080024;

        public static final int et_orderinfo_buyer_cellularPhone0=0x7f080010;

        public static final int et_orderinfo_buyer_cellularPhone1=0x7f080011;

        public static final int et_orderinfo_buyer_cellularPhone2=0x7f080012;

        public static final int et_orderinfo_buyer_email=0x7f080016;

        public static final int et_orderinfo_buyer_name=0x7f08000f;

        public static final int et_orderinfo_buyer_phone0=0x7f080013;

        public static final int et_orderinfo_buyer_phone1=0x7f080014;

        public static final int et_orderinfo_buyer_phone2=0x7f080015;

        public static final int et_orderinfo_orderer_address=0x7f08001c;

        public static final int et_orderinfo_orderer_name=0x7f080017;

        public static final int et_orderinfo_orderer_phone0=0x7f08001e;

        public static final int et_orderinfo_orderer_phone1=0x7f08001f;

        public static final int et_orderinfo_orderer_phone2=0x7f080020;

        public static final int et_orderinfo_orderer_zipcode=0x7f08001d;

        public static final int et_productAmount=0x7f080097;

        public static final int fragment_container=0x7f080074;

        public static final int fullView_navi=0x7f080084;

        public static final int fullView_navi_back=0x7f080085;

        public static final int fullView_navi_more=0x7f080087;

        public static final int fullView_navi_page=0x7f080086;

        public static final int fullView_tab=0x7f080088;

        public static final int fullView_tab_auto=0x7f08008a;

        public static final int fullView_tab_before=0x7f080089;

        public static final int fullView_tab_next=0x7f08008b;

        public static final int fullView_tab_save=0x7f08008c;

        public static final int greeting=0x7f08006b;

        public static final int img_ModelImage=0x7f080094;

        public static final int iv_gameImage=0x7f080091;

        public static final int large=0x7f080002;

        public static final int login_button=0x7f080069;

        public static final int lv_ProductList=0x7f08000d;

        public static final int main_image_view=0x7f080048;

        public static final int main_scrollView_orderinfo=0x7f08000a;

        public static final int main_ui_container=0x7f080068;

        public static final int multi_item_list=0x7f08009b;

        public static final int normal=0x7f080001;

        public static final int pickFriendsButton=0x7f080072;

        public static final int pickPlaceButton=0x7f080073;

        public static final int picker_subtitle=0x7f08005c;

        public static final int postPhotoButton=0x7f080071;

        public static final int postStatusUpdateButton=0x7f080070;

        public static final int profilePicture=0x7f08006a;

        public static final int rb_orderinfo_payment_cashOnDelivery=0x7f080026;

        public static final int rb_orderinfo_payment_cellularPhone=0x7f080028;

        public static final int rb_orderinfo_payment_creditCard=0x7f080027;

        public static final int rg_orderinfo_payment=0x7f080025;

        public static final int small=0x7f080000;

        public static final int spinner_orderinfo_orderer_address1=0x7f080018;

        public static final int spinner_orderinfo_orderer_address2=0x7f080019;

        public static final int spinner_orderinfo_orderer_address3=0x7f08001a;

        public static final int spinner_orderinfo_orderer_address4=0x7f08001b;

        public static final int sub_image_view=0x7f080047;

        public static final int textView1=0x7f080037;

        public static final int textView3=0x7f080038;

        public static final int textView4=0x7f080039;

        public static final int tp_shippingdayAppoint=0x7f080023;

        public static final int tv_ModelName=0x7f08002f;

        public static final int tv_ProductInfo=0x7f080032;

        public static final int tv_ProductName=0x7f080030;

        public static final int tv_ProductNumber=0x7f080033;

        public static final int tv_ProductPrice=0x7f080034;

        public static final int tv_ProductReleaseDay=0x7f080031;

        public static final int tv_gameInfo=0x7f080093;

        public static final int tv_gameTitle=0x7f080092;

        public static final int tv_orderinfo_allPrice=0x7f08000e;

        public static final int tv_orderinfo_point=0x7f08000c;

        public static final int tv_productAmount=0x7f08009a;

        public static final int tv_productNumber=0x7f080095;

        public static final int tv_productPrice=0x7f080098;

        public static final int tv_productRelease=0x7f080096;

        public static final int tv_totalPrice=0x7f08003a;

        public static final int unitylayout=0x7f080005;

    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_my=0x7f030001;
        public static final int activity_orderinfo=0x7f030002;
        public static final int activity_profile=0x7f030003;
        public static final int activity_shop=0x7f030004;
        public static final int activity_shoppingbasket=0x7f030005;

        public static final int bar_item=0x7f030006;

        public static final int bar_item_five_star_view=0x7f030007;

        public static final int bar_item_green_view=0x7f030008;

        public static final int bar_item_orange_view=0x7f030009;

        public static final int bar_item_red_view=0x7f03000a;

        public static final int basic_viewer_activity=0x7f03000b;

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

        public static final int gallery_viewer_activity=0x7f03001e;

        public static final int group_panel_item=0x7f03001f;

        public static final int iap_item_view=0x7f030020;

        public static final int iap_list_view=0x7f030021;

        public static final int infobar_gallery_viewer_activity=0x7f030022;
        public static final int intro_activity=0x7f030023;
        public static final int list_item=0x7f030024;
        public static final int list_item_shop=0x7f030025;
        public static final int list_item_shoppingbasket=0x7f030026;
        public static final int list_item_shoppingbasket2=0x7f030027;
        public static final int multi_item_activity=0x7f030028;
        public static final int multi_item_row_layout=0x7f030029;
        public static final int gardeto_pay_item_view=0x7f03002a;
        public static final int gardeto_pay_list_view=0x7f03002b;
        public static final int pay_list_view=0x7f03002c;
        public static final int simple_gallery_viewer_activity=0x7f03002d;
        public static final int simple_spinner_item=0x7f03002e;
        public static final int star_rate_item=0x7f03002f;
        public static final int tabbed_iap_list_view=0x7f030030;
        public static final int text_item_view=0x7f030031;
        public static final int text_list_view=0x7f030032;
        public static final int web_view=0x7f030033;
        public static final int webview_activity=0x7f030034;
    }
    public static final class raw {
        public static final int bgm=0x7f050000;
        public static final int click=0x7f050001;
        public static final int gameclear=0x7f050002;
        public static final int gameover=0x7f050003;
    }
    public static final class string {
        public static final int APP_ILLEGAL_COPY=0x7f06017d;

        public static final int APP_REGAL=0x7f06017c;

        public static final int FUNC_INITIALIZING=0x7f060180;
        public static final int INVALID_CONTEXT=0x7f06017e;
        public static final int OLLEHMARKET_NOT_INSTALLED=0x7f06017f;
        public static final int UNKNOWN_ERROR=0x7f060181;
        public static final int amount=0x7f06018c;
        public static final int amountPrice=0x7f06018b;
        public static final int app_name=0x7f060000;
        public static final int bgmeffect=0x7f060182;
        public static final int billing=0x7f060028;
        public static final int billing_not_supported_message=0x7f060029;
        public static final int billing_not_supported_title=0x7f06002a;
        public static final int buyer=0x7f06018f;
        public static final int cancel=0x7f06019e;
        public static final int cancelled=0x7f06001a;
        public static final int cannot_connect_message=0x7f06002b;
        public static final int cannot_connect_title=0x7f06002c;
        public static final int com_facebook_choose_friends=0x7f060010;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f060001;
        public static final int com_facebook_internet_permission_error_message=0x7f060014;
        public static final int com_facebook_internet_permission_error_title=0x7f060013;
        public static final int com_facebook_loading=0x7f060012;

        public static final int com_facebook_loginview_cancel_action=0x7f060007;

        public static final int com_facebook_loginview_log_in_button=0x7f060003;

        public static final int com_facebook_loginview_log_out_action=0x7f060006;
        public static final int com_facebook_loginview_log_out_button=0x7f060002;
        public static final int com_facebook_loginview_logged_in_as=0x7f060004;

        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f060005;
        public static final int com_facebook_logo_content_description=0x7f060008;
        public static final int com_facebook_nearby=0x7f060011;

        public static final int com_facebook_picker_done_button_text=0x7f06000f;

        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f06000d;

        public static final int com_facebook_placepicker_subtitle_format=0x7f06000c;

        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f06000e;

        public static final int com_facebook_requesterror_password_changed=0x7f060017;

        public static final int com_facebook_requesterror_permissions=0x7f060019;
        public static final int com_facebook_requesterror_reconnect=0x7f060018;
        public static final int com_facebook_requesterror_relogin=0x7f060016;

        public static final int com_facebook_requesterror_web_login=0x7f060015;

        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f060009;

        public static final int com_facebook_usersettingsfragment_logged_in=0x7f06000a;

        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f06000b;

        public static final int delivered_in_japan_only=0x7f060188;

        public static final int error=0x7f060020;

        public static final int exception=0x7f060027;

        public static final int facebook_app_id=0x7f060143;

        public static final int facebook_feed_name=0x7f060150;

        public static final int gender_female=0x7f06007e;

        public static final int gender_male=0x7f06007d;

        public static final int google_error_0=0x7f06002d;
        public static final int google_name=0x7f06002e;

        public static final int hello_user=0x7f06001d;

        public static final int human_address=0x7f060197;

        public static final int human_cashOnDelivery=0x7f060199;

        public static final int human_cellularPhone=0x7f060193;

        public static final int human_creditCard=0x7f060198;

        public static final int human_email=0x7f060195;

        public static final int human_name=0x7f060192;

        public static final int human_phone=0x7f060194;

        public static final int human_zipcode=0x7f060196;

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
        public static final int msg_billing_response_result_billing_unavaliable=0x7f06015b;
        public static final int msg_billing_response_result_error=0x7f06015f;
        public static final int msg_billing_response_result_item_already_owned=0x7f06015d;
        public static final int msg_billing_response_result_item_not_owned=0x7f06015e;
        public static final int msg_billing_response_result_item_unavaliable=0x7f06015c;
        public static final int msg_billing_response_result_user_canceled=0x7f06015a;
        public static final int msg_billing_system_setup_error=0x7f060155;
        public static final int msg_billing_waiting=0x7f060158;
        public static final int msg_certify_failed=0x7f060159;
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

        public static final int msg_invalid_purchase=0x7f060163;

        public static final int msg_lgu_1=0x7f060167;

        public static final int msg_lgu_10=0x7f060170;
        public static final int msg_lgu_11=0x7f060171;
        public static final int msg_lgu_12=0x7f060172;
        public static final int msg_lgu_15=0x7f060173;
        public static final int msg_lgu_16=0x7f060174;
        public static final int msg_lgu_17=0x7f060175;
        public static final int msg_lgu_18=0x7f060176;
        public static final int msg_lgu_2=0x7f060168;
        public static final int msg_lgu_20=0x7f060177;
        public static final int msg_lgu_23=0x7f060178;
        public static final int msg_lgu_24=0x7f060179;
        public static final int msg_lgu_26=0x7f06017a;
        public static final int msg_lgu_27=0x7f06017b;
        public static final int msg_lgu_3=0x7f060169;
        public static final int msg_lgu_4=0x7f06016a;
        public static final int msg_lgu_5=0x7f06016b;
        public static final int msg_lgu_6=0x7f06016c;
        public static final int msg_lgu_7=0x7f06016d;
        public static final int msg_lgu_8=0x7f06016e;
        public static final int msg_lgu_9=0x7f06016f;

        public static final int msg_market_billing_error=0x7f060153;

        public static final int msg_network_error=0x7f060151;
        public static final int msg_no_bonuscoin=0x7f0600ce;

        public static final int msg_no_cashpoint=0x7f060152;
        public static final int msg_no_certified=0x7f060039;
        public static final int msg_no_purchase_history=0x7f060154;

        public static final int msg_no_ticket=0x7f0600cf;
        public static final int msg_page=0x7f060045;
        public static final int msg_password_input=0x7f060046;

        public static final int msg_payment_restore_failed1=0x7f0600d1;

        public static final int msg_payment_restore_failed2=0x7f0600d2;

        public static final int msg_payment_restore_succeeded=0x7f0600d0;

        public static final int msg_purchase_notice=0x7f06006d;
        public static final int msg_restore_failure=0x7f060161;
        public static final int msg_restore_finished=0x7f060162;
        public static final int msg_restore_success=0x7f060160;
        public static final int msg_restore_waiting=0x7f060047;

        public static final int no_friends_selected=0x7f060024;

        public static final int no_place_selected=0x7f060025;
        public static final int note=0x7f0601a0;

        public static final int ok=0x7f06001c;
        public static final int olleh_error_1=0x7f060048;
        public static final int olleh_error_2=0x7f060049;
        public static final int olleh_error_3=0x7f06004a;
        public static final int olleh_error_4=0x7f06004b;
        public static final int olleh_error_5=0x7f06004c;
        public static final int olleh_name=0x7f06004d;

        public static final int order=0x7f06019c;

        public static final int orderInfo=0x7f06019b;

        public static final int orderInfoInput=0x7f06018e;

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

        public static final int payment=0x7f060191;

        public static final int permission_not_granted=0x7f06001b;

        public static final int photo_post=0x7f060022;

        public static final int pick_seattle_place=0x7f060026;

        public static final int place_order=0x7f06019d;

        public static final int prefix_text_image_unlocked=0x7f060187;

        public static final int price=0x7f06018d;

        public static final int productName=0x7f06018a;

        public static final int profile_actors=0x7f060184;

        public static final int profile_productNumber=0x7f060186;

        public static final int profile_publishDay=0x7f060183;

        public static final int profile_publisher=0x7f060185;

        public static final int recent_transactions=0x7f06005c;

        public static final int restoring_transactions=0x7f06005d;

        public static final int select_item=0x7f06005e;

        public static final int shippingInfo=0x7f060190;

        public static final int shippingdayAppoint=0x7f06019f;

        public static final int shoppingbasket=0x7f060189;

        public static final int status_update=0x7f060021;

        public static final int success=0x7f06001e;

        public static final int successfully_posted_post=0x7f06001f;

        public static final int text_age=0x7f060088;

        public static final int text_alarm=0x7f0600dc;

        public static final int text_all_images=0x7f0601a2;

        public static final int text_and=0x7f060111;

        public static final int text_ask=0x7f0600bb;

        public static final int text_ask_text=0x7f060105;

        public static final int text_back=0x7f060123;

        public static final int text_bad_point=0x7f0600ee;

        public static final int text_birth=0x7f060081;

        public static final int text_bonus_info=0x7f060138;

        public static final int text_bonuscoin=0x7f0600cd;

        public static final int text_bonuscoin_info=0x7f0600b0;
        public static final int text_bonuscoin_info_desc=0x7f0600b1;

        public static final int text_born=0x7f0600e9;

        public static final int text_call_confirm=0x7f0600e7;

        public static final int text_cancel=0x7f060092;

        public static final int text_caution=0x7f06010c;

        public static final int text_choose_ask_message_please=0x7f060103;

        public static final int text_choose_ask_text=0x7f060104;

        public static final int text_coming_soon=0x7f06011f;

        public static final int text_confirm=0x7f060091;

        public static final int text_confirm_cancel=0x7f0600e1;

        public static final int text_confirm_delete=0x7f0600e0;

        public static final int text_confirm_register=0x7f0600ff;

        public static final int text_contact=0x7f060096;

        public static final int text_contact_check_point=0x7f0600a4;
        public static final int text_contact_detail=0x7f0600a8;
        public static final int text_contact_detail_desc=0x7f0600a9;
        public static final int text_contact_invalid_detail=0x7f0600aa;
        public static final int text_contact_send_error=0x7f0600ac;
        public static final int text_contact_send_finished=0x7f0600ab;
        public static final int text_contact_type=0x7f060097;
        public static final int text_contact_type_etc=0x7f06009b;
        public static final int text_contact_type_etc_check_point=0x7f0600a7;
        public static final int text_contact_type_mass_purchase=0x7f06009a;
        public static final int text_contact_type_payment=0x7f060099;
        public static final int text_contact_type_payment_check_point=0x7f0600a6;
        public static final int text_contact_type_use=0x7f060098;
        public static final int text_contact_type_use_check_point=0x7f0600a5;

        public static final int text_contents=0x7f0600f9;

        public static final int text_continue_register=0x7f06014f;

        public static final int text_copyright=0x7f0600e6;
        public static final int text_correct_email_address=0x7f06014c;
        public static final int text_currency=0x7f06006e;

        public static final int text_day=0x7f060085;

        public static final int text_email=0x7f06009f;
        public static final int text_empty_data=0x7f0600e4;
        public static final int text_empty_list=0x7f0600fb;
        public static final int text_empty_six_change=0x7f0600fc;
        public static final int text_empty_title=0x7f0600fd;
        public static final int text_error=0x7f0600e2;

        public static final int text_etc=0x7f060095;

        public static final int text_event=0x7f06007f;

        public static final int text_expert_purchased=0x7f0600f6;
        public static final int text_facebook=0x7f060145;
        public static final int text_facebook_app_download_url=0x7f060142;
        public static final int text_facebook_comment=0x7f060146;
        public static final int text_facebook_congratulation=0x7f06014d;
        public static final int text_facebook_post=0x7f060144;
        public static final int text_facebook_recommend=0x7f060148;
        public static final int text_facebook_registered=0x7f060147;
        public static final int text_facebook_title=0x7f060141;
        public static final int text_facebook_url=0x7f060140;

        public static final int text_free_bonuscoin=0x7f0600d7;

        public static final int text_fri=0x7f06008d;

        public static final int text_friend_list=0x7f0600f0;

        public static final int text_gender=0x7f060082;

        public static final int text_good=0x7f06010b;
        public static final int text_good_point=0x7f0600ed;
        public static final int text_heart=0x7f0600d5;
        public static final int text_high=0x7f060107;
        public static final int text_hour=0x7f060086;

        public static final int text_iap_item=0x7f060164;
        public static final int text_iap_item_name=0x7f060165;
        public static final int text_iap_item_price=0x7f060166;
        public static final int text_id=0x7f060070;
        public static final int text_info_memorypuzzle=0x7f0601a5;

        public static final int text_info_slidepuzzle=0x7f0601a6;

        public static final int text_info_swappuzzle=0x7f0601a7;

        public static final int text_invalid_contact_type=0x7f06009c;

        public static final int text_invalid_date=0x7f0600e3;

        public static final int text_invalid_email_address=0x7f0600a0;

        public static final int text_invalid_entry=0x7f06011e;
        public static final int text_invalid_mobile_phone_number=0x7f0600a3;
        public static final int text_invalid_naming=0x7f0600fe;

        public static final int text_invalid_purchase=0x7f0600f7;

        public static final int text_item=0x7f0600d3;

        public static final int text_item_info=0x7f0600b3;
        public static final int text_item_info_desc=0x7f0600b4;
        public static final int text_item_ticket_management=0x7f0600af;
        public static final int text_item_unit=0x7f0600b9;

        public static final int text_kakao=0x7f060124;

        public static final int text_later=0x7f060116;
        public static final int text_leap=0x7f060090;
        public static final int text_limit=0x7f060100;
        public static final int text_loading=0x7f06005f;
        public static final int text_low=0x7f060109;

        public static final int text_lucky_event=0x7f06014b;

        public static final int text_manage_heart=0x7f0600da;
        public static final int text_manage_item=0x7f0600d8;
        public static final int text_manage_pouch=0x7f0600d9;
        public static final int text_manage_ticket=0x7f0600db;
        public static final int text_memo=0x7f0600f1;

        public static final int text_menu_delete=0x7f0600f3;
        public static final int text_menu_memo=0x7f0600f2;
        public static final int text_menu_modify=0x7f0600f4;
        public static final int text_menu_move=0x7f0600f5;
        public static final int text_minute=0x7f060087;

        public static final int text_mobile_phone_number=0x7f0600a1;
        public static final int text_mobile_phone_number_desc=0x7f0600a2;

        public static final int text_mon=0x7f060089;

        public static final int text_month=0x7f060084;

        public static final int text_month_fortune=0x7f06013c;

        public static final int text_month_fortune_love=0x7f06013e;

        public static final int text_month_fortune_money=0x7f06013f;
        public static final int text_month_fortune_overall=0x7f06013d;
        public static final int text_msg_network_error=0x7f060122;

        public static final int text_msg_withdraw=0x7f060128;

        public static final int text_msg_withdraw_agree=0x7f060129;

        public static final int text_my_bonuscoin=0x7f0600b2;

        public static final int text_my_id=0x7f060071;

        public static final int text_my_item=0x7f0600b5;

        public static final int text_my_ticket=0x7f0600b8;

        public static final int text_myself=0x7f0600eb;

        public static final int text_name=0x7f060080;

        public static final int text_network_error=0x7f060121;

        public static final int text_nick=0x7f060079;

        public static final int text_no=0x7f060094;

        public static final int text_no_curent_user=0x7f06007b;
        public static final int text_no_event=0x7f06013b;
        public static final int text_no_time=0x7f0600ea;
        public static final int text_normal=0x7f060108;

        public static final int text_not_equal_password=0x7f06007a;

        public static final int text_not_installed_kakao=0x7f060125;

        public static final int text_notice=0x7f060113;

        public static final int text_of=0x7f060112;

        public static final int text_other_special_images=0x7f0601a1;

        public static final int text_payment_restore=0x7f060134;

        public static final int text_payment_restore_failed=0x7f060135;

        public static final int text_payment_state_error=0x7f060132;

        public static final int text_payment_state_normal=0x7f06012c;

        public static final int text_payment_state_purchased=0x7f06012f;
        public static final int text_payment_state_requested=0x7f06012d;
        public static final int text_payment_state_responsed=0x7f06012e;
        public static final int text_payment_state_verified=0x7f060131;
        public static final int text_payment_state_verifying=0x7f060130;
        public static final int text_payment_state_waiting=0x7f060133;
        public static final int text_payment_success=0x7f060136;
        public static final int text_phone_call=0x7f0600e8;
        public static final int text_photo_count_unit=0x7f0601a4;

        public static final int text_point=0x7f06010d;

        public static final int text_pouch=0x7f0600d4;

        public static final int text_present=0x7f0600ba;

        public static final int text_present_ask=0x7f0600bc;
        public static final int text_present_ask_desc=0x7f0600bd;
        public static final int text_present_choose_product=0x7f0600bf;
        public static final int text_present_choose_product_desc=0x7f0600c0;
        public static final int text_present_error=0x7f0600c4;
        public static final int text_present_finished=0x7f0600c3;
        public static final int text_present_id_input_desc=0x7f0600be;
        public static final int text_present_user_confirm=0x7f0600c1;
        public static final int text_present_user_nonexist=0x7f0600c2;

        public static final int text_product_desc=0x7f06012a;

        public static final int text_purchase_available_period=0x7f06014e;

        public static final int text_purchase_product=0x7f06012b;

        public static final int text_pwd=0x7f060072;

        public static final int text_pwd_confirm=0x7f060078;

        public static final int text_region=0x7f0600de;

        public static final int text_register=0x7f0600ef;

        public static final int text_reply_email_address=0x7f06009d;
        public static final int text_reply_email_address_desc=0x7f06009e;
        public static final int text_request_set_user=0x7f06007c;
        public static final int text_required_join_message=0x7f060118;
        public static final int text_restore=0x7f060073;

        public static final int text_review=0x7f060115;

        public static final int text_review_detail=0x7f060114;

        public static final int text_review_no=0x7f060117;

        public static final int text_sample_guide=0x7f06010f;

        public static final int text_sat=0x7f06008e;

        public static final int text_save_success=0x7f0600fa;

        public static final int text_select_self=0x7f0600e5;

        public static final int text_select_user=0x7f0600df;

        public static final int text_send_finished=0x7f06014a;

        public static final int text_send_method=0x7f060126;

        public static final int text_setting=0x7f0600ad;

        public static final int text_setting_alarm=0x7f0600cb;

        public static final int text_setting_event_info=0x7f0600c5;
        public static final int text_setting_event_unit=0x7f0600c7;
        public static final int text_setting_font=0x7f0600cc;
        public static final int text_setting_no_event_info=0x7f0600c6;
        public static final int text_setting_no_owner_saju_info=0x7f0600c9;
        public static final int text_setting_no_user_info=0x7f0600c8;
        public static final int text_setting_user=0x7f0600ca;
        public static final int text_setting_user_info=0x7f0600ae;

        public static final int text_share=0x7f060101;

        public static final int text_share_post=0x7f060102;

        public static final int text_signup=0x7f060074;

        public static final int text_signup_info=0x7f060139;

        public static final int text_start_bonus_event=0x7f06013a;

        public static final int text_sun=0x7f06008f;

        public static final int text_thu=0x7f06008c;

        public static final int text_ticket=0x7f0600d6;

        public static final int text_ticket_info=0x7f0600b6;
        public static final int text_ticket_info_desc=0x7f0600b7;

        public static final int text_ticket_used=0x7f060137;

        public static final int text_time=0x7f0600dd;

        public static final int text_title=0x7f0600f8;

        public static final int text_total=0x7f0601a3;

        public static final int text_tue=0x7f06008a;

        public static final int text_under_construction=0x7f06010e;

        public static final int text_upgrading=0x7f060077;

        public static final int text_user_canceled=0x7f060149;

        public static final int text_user_join_cancel=0x7f06011c;
        public static final int text_user_join_later_message=0x7f06011a;
        public static final int text_user_join_message=0x7f060119;
        public static final int text_user_join_ok=0x7f06011b;
        public static final int text_user_join_restore_message=0x7f06011d;
        public static final int text_user_title=0x7f060110;

        public static final int text_very_good=0x7f06010a;

        public static final int text_very_high=0x7f060106;

        public static final int text_view_detail=0x7f060120;

        public static final int text_warning_restore=0x7f060076;
        public static final int text_warning_signup=0x7f060075;
        public static final int text_wed=0x7f06008b;
        public static final int text_withdraw=0x7f060127;
        public static final int text_year=0x7f060083;
        public static final int text_yes=0x7f060093;
        public static final int text_yourself=0x7f0600ec;

        public static final int title_auth_waiting=0x7f060157;

        public static final int title_billing_waiting=0x7f060156;

        public static final int title_purchase=0x7f06006f;

        public static final int toast_inShoppingbasket=0x7f06019a;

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

        public static final int you_picked=0x7f060023;

    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int com_facebook_loginview_default_style=0x7f070002;
        public static final int com_facebook_loginview_silver_style=0x7f070003;
    }
    public static final class styleable {
        public static final int com_facebook_friend_picker_fragment[] = { 0x7f010007 };
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        public static final int com_facebook_login_view_confirm_logout = 0;
        public static final int com_facebook_login_view_fetch_user_info = 1;
        public static final int com_facebook_login_view_login_text = 2;
        public static final int com_facebook_login_view_logout_text = 3;
        public static final int com_facebook_login_view[] = {
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };

        public static final int com_facebook_picker_fragment_done_button_background = 6;
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        public static final int com_facebook_picker_fragment_title_text = 3;
        public static final int com_facebook_picker_fragment[] = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006
        };

        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;

        public static final int com_facebook_place_picker_fragment_results_limit = 1;

        public static final int com_facebook_place_picker_fragment_search_text = 2;
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        public static final int com_facebook_place_picker_fragment[] = {
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };

        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_preset_size = 0;
        public static final int com_facebook_profile_picture_view[] = {
            0x7f010010, 0x7f010011
        };

    }

}
