/*
 * Re-exposes the viewer package's generated resource ids through nested classes named like those
 * of R, so the viewer code can reach layouts, drawables, animations, view ids and strings through
 * RManager. Each field takes the value of the R field with the same name and holds nothing else.
 */
package com.gardeto.android.viewer.auto;

import com.gardeto.android.viewer.R;

public class RManager {

	/**
	 * Layout ids for the viewer activities and for the multi-item list row.
	 */
	public static final class layout {
		public static final int gallery_viewer_activity = R.layout.gallery_viewer_activity;
		public static final int basic_viewer_activity = R.layout.basic_viewer_activity;
		public static final int infobar_gallery_viewer_activity = R.layout.infobar_gallery_viewer_activity;
		public static final int simple_gallery_viewer_activity = R.layout.simple_gallery_viewer_activity;
		public static final int multi_item_activity = R.layout.multi_item_activity;
		public static final int multi_item_row_layout = R.layout.multi_item_row_layout;
	}
	
	/**
	 * Drawable ids, grouped into the noimage and more images, button images with their _sel and
	 * _selector variants, and the infobar top and bottom images.
	 */
	public static final class drawable {
		public static final int noimage = R.drawable.noimage;
		public static final int more = R.drawable.more;
		public static final int more_sel = R.drawable.more_sel;
		public static final int more_selector = R.drawable.more_selector;

		public static final int btn_back = R.drawable.btn_back;
		public static final int btn_back_sel = R.drawable.btn_back_sel;
		public static final int btn_back_selector = R.drawable.btn_back_selector;
		public static final int btn_left = R.drawable.btn_left;
		public static final int btn_pause = R.drawable.btn_pause;
		public static final int btn_play = R.drawable.btn_play;
		public static final int btn_right = R.drawable.btn_right;
		public static final int btn_save = R.drawable.btn_save;

		public static final int infobar_top = R.drawable.infobar_top;
		public static final int infobar_bottom = R.drawable.infobar_bottom;
	}
	
	/**
	 * Animation ids for push and fade transitions in both directions, the scaled fade variants,
	 * and stand.
	 */
	public static final class anim {
		public static final  int push_right_in = R.anim.push_right_in;
		public static final int push_right_out = R.anim.push_right_out;
		public static final int push_left_in = R.anim.push_left_in;
		public static final int push_left_out = R.anim.push_left_out;
		public static final int fade_in = R.anim.fade_in;
		public static final int fade_out = R.anim.fade_out;
		public static final int fade_in_scale = R.anim.fade_in_scale;
		public static final int fade_out_scale = R.anim.fade_out_scale;
		public static final int stand = R.anim.stand;
	}
	
	/**
	 * View ids looked up in the viewer layouts: gallery, grid and full-view containers, the
	 * full-view tab and navigation controls, and the multi-item list with its two image views.
	 */
	public static final class id {
		public static final int GalleryImage = R.id.GalleryImage;
		public static final int GridViewLayout = R.id.GridViewLayout;
		public static final int GridView = R.id.GridView;
		public static final int FullViewLayout = R.id.FullViewLayout;
		public static final int MainLayout = R.id.MainLayout;
		public static final int PageTextView = R.id.PageTextView;
		public static final int TileView = R.id.TileView;
		public static final int NemoAdLayout = R.id.NemoAdLayout;
		
		public static final int fullView_tab = R.id.fullView_tab;
		public static final int fullView_tab_before = R.id.fullView_tab_before;
		public static final int fullView_tab_next = R.id.fullView_tab_next;
		public static final int fullView_tab_save = R.id.fullView_tab_save;
		public static final int fullView_tab_auto = R.id.fullView_tab_auto;
		
		public static final int fullView_navi = R.id.fullView_navi;
		public static final int fullView_navi_back = R.id.fullView_navi_back;
		public static final int fullView_navi_page = R.id.fullView_navi_page;
		public static final int fullView_navi_more = R.id.fullView_navi_more;
		
		public static final int multi_item_list = R.id.multi_item_list;
		public static final int main_image_view = R.id.main_image_view;
		public static final int sub_image_view = R.id.sub_image_view;
	}
	
	/**
	 * String ids for the app name and the loading and image-saving messages.
	 */
	public static final class string {
		public static final int app_name = R.string.app_name;
		public static final int text_loading = R.string.text_loading;
		public static final int image_saved = R.string.image_saved;
		public static final int image_saving = R.string.image_saving;
	}	
	
	/**
	 * Holds no entries, so no attribute ids are reachable through RManager.
	 */
	public static final class attr {
	}
}
