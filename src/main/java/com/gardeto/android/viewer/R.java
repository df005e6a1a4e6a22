package com.gardeto.android.viewer;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_in_scale=0x7f040001;
        public static final int fade_out=0x7f040002;
        public static final int fade_out_scale=0x7f040003;
        public static final int push_left_in=0x7f040006;
        public static final int push_left_out=0x7f040007;
        public static final int push_right_in=0x7f040008;
        public static final int push_right_out=0x7f040009;
        public static final int stand=0x7f04000b;
    }
    public static final class drawable {
        public static final int btn_back=0x7f02000a;
        public static final int btn_back_sel=0x7f02000b;
        public static final int btn_back_selector=0x7f02000c;
        public static final int btn_left=0x7f02000d;
        public static final int btn_pause=0x7f02000e;
        public static final int btn_play=0x7f02000f;
        public static final int btn_right=0x7f020010;
        public static final int btn_save=0x7f020011;
        public static final int ic_launcher=0x7f020058;
        public static final int infobar_bottom=0x7f02005d;
        public static final int infobar_top=0x7f02005e;
        public static final int more=0x7f020065;
        public static final int more_sel=0x7f020067;
        public static final int more_selector=0x7f020068;
        public static final int noimage=0x7f02006b;
        public static final int top=0x7f020086;
    }
    public static final class id {
        public static final int FullViewLayout=0x7f080078;
        public static final int GalleryImage=0x7f08009f;
        public static final int GridView=0x7f080077;
        public static final int GridViewLayout=0x7f080076;
        public static final int MainLayout=0x7f080075;
        public static final int NemoAdLayout=0x7f080003;
        public static final int PageTextView=0x7f080049;
        public static final int TileView=0x7f08009e;
        public static final int fullView_navi=0x7f080084;
        public static final int fullView_navi_back=0x7f080085;
        public static final int fullView_navi_more=0x7f080087;
        public static final int fullView_navi_page=0x7f080086;
        public static final int fullView_tab=0x7f080088;
        public static final int fullView_tab_auto=0x7f08008a;
        public static final int fullView_tab_before=0x7f080089;
        public static final int fullView_tab_next=0x7f08008b;
        public static final int fullView_tab_save=0x7f08008c;
        public static final int main_image_view=0x7f080048;
        public static final int multi_item_list=0x7f08009b;
        public static final int sub_image_view=0x7f080047;
    }
    public static final class layout {
        public static final int basic_viewer_activity=0x7f03000b;
        public static final int gallery_viewer_activity=0x7f03001e;
        public static final int infobar_gallery_viewer_activity=0x7f030022;
        public static final int multi_item_activity=0x7f030028;
        public static final int multi_item_row_layout=0x7f030029;
        public static final int simple_gallery_viewer_activity=0x7f03002d;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int image_saved=0x7f060030;
        public static final int image_saving=0x7f060031;
        public static final int text_loading=0x7f06005f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
