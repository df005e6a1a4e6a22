/*
 * Re-exports the int values of com.gardeto.android.inapp.R through RManager. Each group (drawable,
 * id, layout, string, dimen, anim, array, color, styleable, attr, style) is a nested class of the
 * same name as its source. Nearly every field takes its value from the field of the same name in
 * the matching nested class of R. No method or computation is involved; the only behaviour is
 * static initialization, which Java runs separately for each nested class on its first active use.
 * Callers name values through RManager in com.gardeto.android.auto. The exception to plain copying
 * is the set of styleable index fields, which are literal numbers written here and must stay
 * aligned with the int arrays copied beside them.
 */
package com.gardeto.android.auto;

import com.gardeto.android.inapp.R;

/**
 * RManager declares no fields or methods of its own and only serves as the outer name of the
 * groups, so every value is reached by two-level qualification such as RManager.drawable.back or
 * RManager.id.WebView. A group here shares its simple name with a group in R, and the two stay
 * apart because they belong to different outer classes. A file that single-type-imports both
 * RManager.drawable and R.drawable will not compile, because two imported types would then share
 * the simple name drawable; such a file must qualify one of them instead.
 */
public class RManager
{
	/**
	 * Every entry copies R.drawable's field of the same name, so RManager.drawable.back holds the
	 * same int as R.drawable.back. An entry can be added only if that field exists in R.drawable
	 * under exactly that spelling; otherwise this class stops compiling. Removing an entry here
	 * breaks only the callers that name it through RManager and leaves R untouched.
	 */
	public static final class drawable
	{
		/**
		 * The copy is made in one of two ways. If the R field read here is itself a constant
		 * variable, javac folds the initializer into a literal and callers compile the number into
		 * their own class files, so a changed R value reaches them only once they are recompiled
		 * too. If it is not, the value is read when this nested class is initialized and is fixed
		 * from then on.
		 */
		public static final int back		                                = com.gardeto.android.inapp.R.drawable.back;
		public static final int back_button_selector		                = com.gardeto.android.inapp.R.drawable.back_button_selector;
		public static final int back_sel		                            = com.gardeto.android.inapp.R.drawable.back_sel;
		public static final int blue_box_big		                        = com.gardeto.android.inapp.R.drawable.blue_box_big;
		public static final int blue_box_mid		                        = com.gardeto.android.inapp.R.drawable.blue_box_mid;
		/**
		 * box000 and box001 are two independent constants; the digits are only part of each name,
		 * and no field relates one number to the other.
		 */
		public static final int box000		                                = com.gardeto.android.inapp.R.drawable.box000;
		public static final int box001		                                = com.gardeto.android.inapp.R.drawable.box001;
		public static final int box_line		                            = com.gardeto.android.inapp.R.drawable.box_line;
		public static final int cancel_line		                            = com.gardeto.android.inapp.R.drawable.cancel_line;
	    /**
	     * The left-hand name could legally differ from the right-hand one, but every pair in this
	     * group is spelled identically. That lets a reader find the source of any entry by
	     * searching for the same name in R.drawable.
	     */
	    public static final int category_shape                              = com.gardeto.android.inapp.R.drawable.category_shape;
	    public static final int category_shape2                             = com.gardeto.android.inapp.R.drawable.category_shape2;
	    public static final int category_shape_inner                        = com.gardeto.android.inapp.R.drawable.category_shape_inner;
	    public static final int category_shape_outer                        = com.gardeto.android.inapp.R.drawable.category_shape_outer;
		public static final int group_bar		                            = com.gardeto.android.inapp.R.drawable.group_bar;
		public static final int group_left_arrow		                    = com.gardeto.android.inapp.R.drawable.group_left_arrow;
		/**
		 * group_left_arrow001 and group_right_arrow000 are fields distinct from the unsuffixed
		 * arrows above and below them. The suffix must be copied exactly, since Java matches names
		 * character by character.
		 */
		public static final int group_left_arrow001		                    = com.gardeto.android.inapp.R.drawable.group_left_arrow001;
		public static final int group_right_arrow		                    = com.gardeto.android.inapp.R.drawable.group_right_arrow;
		public static final int group_right_arrow000		                    = com.gardeto.android.inapp.R.drawable.group_right_arrow000;
		public static final int group_select		                        = com.gardeto.android.inapp.R.drawable.group_select;
		public static final int list		                                = com.gardeto.android.inapp.R.drawable.list;
		public static final int list_b		                                = com.gardeto.android.inapp.R.drawable.list_b;
		public static final int list_line		                            = com.gardeto.android.inapp.R.drawable.list_line;
		public static final int list_shape                                  = com.gardeto.android.inapp.R.drawable.list_shape;
		public static final int main_bg		                                = com.gardeto.android.inapp.R.drawable.main_bg;
		public static final int sample_mark		                            = com.gardeto.android.inapp.R.drawable.sample_mark;
		public static final int setting_manage_button		                = com.gardeto.android.inapp.R.drawable.setting_manage_button;
		/**
		 * Each switch entry has a sibling with a _1 suffix, for example switch500 and switch500_1.
		 * These are separate ints, and this class has nothing that pairs them or picks one by
		 * state, so a caller that toggles between the two must name both fields itself.
		 */
		public static final int switch500		                            = com.gardeto.android.inapp.R.drawable.switch500;
		public static final int switch500_1		                            = com.gardeto.android.inapp.R.drawable.switch500_1;
		public static final int switch501		                            = com.gardeto.android.inapp.R.drawable.switch501;
		public static final int switch501_1		                            = com.gardeto.android.inapp.R.drawable.switch501_1;
		public static final int switch502		                            = com.gardeto.android.inapp.R.drawable.switch502;
		public static final int switch502_1		                            = com.gardeto.android.inapp.R.drawable.switch502_1;
		public static final int top		                                    = com.gardeto.android.inapp.R.drawable.top;
		public static final int whiteroundbox_shape		                    = com.gardeto.android.inapp.R.drawable.whiteroundbox_shape;
		public static final int yellow_ball		                            = com.gardeto.android.inapp.R.drawable.yellow_ball;
		public static final int yellow_box		                            = com.gardeto.android.inapp.R.drawable.yellow_box;
	
		/**
		 * The com_facebook_ prefix keeps these entries apart from the shorter names in the same
		 * group. For example, com_facebook_top_button and top are unrelated fields, and dropping
		 * the prefix when adding an entry could clash with an existing name and fail to compile.
		 */
		public static final int com_facebook_button_blue        = com.gardeto.android.inapp.R.drawable.com_facebook_button_blue;
	    public static final int com_facebook_button_blue_focused = com.gardeto.android.inapp.R.drawable.com_facebook_button_blue_focused;
	    public static final int com_facebook_button_blue_normal  = com.gardeto.android.inapp.R.drawable.com_facebook_button_blue_normal;
	    public static final int com_facebook_button_blue_pressed = com.gardeto.android.inapp.R.drawable.com_facebook_button_blue_pressed;
	    /**
	     * Splitting an initializer over two lines has no effect, because the declaration ends only
	     * at the semicolon. The same layout recurs in many entries of this and later groups.
	     */
	    public static final int com_facebook_button_check       =
	            com.gardeto.android.inapp.R.drawable.com_facebook_button_check;
	    public static final int com_facebook_button_check_off   = com.gardeto.android.inapp.R.drawable.com_facebook_button_check_off;
	    public static final int com_facebook_button_check_on    = com.gardeto.android.inapp.R.drawable.com_facebook_button_check_on;
	    public static final int com_facebook_button_grey_focused = com.gardeto.android.inapp.R.drawable.com_facebook_button_grey_focused;
	    public static final int com_facebook_button_grey_normal  = com.gardeto.android.inapp.R.drawable.com_facebook_button_grey_normal;
	    public static final int com_facebook_button_grey_pressed = com.gardeto.android.inapp.R.drawable.com_facebook_button_grey_pressed;
	    public static final int com_facebook_close              =
	            com.gardeto.android.inapp.R.drawable.com_facebook_close;
	    public static final int com_facebook_inverse_icon       = com.gardeto.android.inapp.R.drawable.com_facebook_inverse_icon;
	    public static final int com_facebook_list_divider       = com.gardeto.android.inapp.R.drawable.com_facebook_list_divider;
	    public static final int com_facebook_list_section_header_background = 
	    		com.gardeto.android.inapp.R.drawable.com_facebook_list_section_header_background;
	    public static final int com_facebook_loginbutton_silver =
	            com.gardeto.android.inapp.R.drawable.com_facebook_loginbutton_silver;
	    public static final int com_facebook_logo               = com.gardeto.android.inapp.R.drawable.com_facebook_logo;
	    public static final int com_facebook_picker_default_separator_color = 
	    		com.gardeto.android.inapp.R.drawable.com_facebook_picker_default_separator_color;
	    public static final int com_facebook_picker_item_background =
	            com.gardeto.android.inapp.R.drawable.com_facebook_picker_item_background;
	    public static final int com_facebook_picker_list_focused =
	            com.gardeto.android.inapp.R.drawable.com_facebook_picker_list_focused;
	    public static final int com_facebook_picker_list_longpressed =
	            com.gardeto.android.inapp.R.drawable.com_facebook_picker_list_longpressed;
	    public static final int com_facebook_picker_list_pressed =
	            com.gardeto.android.inapp.R.drawable.com_facebook_picker_list_pressed;
	    public static final int com_facebook_picker_list_selector =
	            com.gardeto.android.inapp.R.drawable.com_facebook_picker_list_selector;
	    public static final int com_facebook_picker_list_selector_background_transition =
	            com.gardeto.android.inapp.R.drawable.com_facebook_picker_list_selector_background_transition;
	    public static final int com_facebook_picker_list_selector_disabled =
	            com.gardeto.android.inapp.R.drawable.com_facebook_picker_list_selector_disabled;
	    public static final int com_facebook_picker_magnifier    =
	            com.gardeto.android.inapp.R.drawable.com_facebook_picker_magnifier;
	    public static final int com_facebook_picker_top_button   =
	            com.gardeto.android.inapp.R.drawable.com_facebook_picker_top_button;
	    public static final int com_facebook_place_default_icon  =
	            com.gardeto.android.inapp.R.drawable.com_facebook_place_default_icon;
	    public static final int com_facebook_profile_default_icon = com.gardeto.android.inapp.R.drawable.com_facebook_profile_default_icon;
	    public static final int com_facebook_profile_picture_blank_portrait =
	            com.gardeto.android.inapp.R.drawable.com_facebook_profile_picture_blank_portrait;
	    public static final int com_facebook_profile_picture_blank_square =
	            com.gardeto.android.inapp.R.drawable.com_facebook_profile_picture_blank_square;
	    /**
	     * com_facebook_top_background and com_facebook_top_button differ only in their last word;
	     * they hold independent values, and a caller that uses the wrong one still compiles,
	     * because both are int.
	     */
	    public static final int com_facebook_top_background = com.gardeto.android.inapp.R.drawable.com_facebook_top_background;
	    public static final int com_facebook_top_button    = com.gardeto.android.inapp.R.drawable.com_facebook_top_button;
	    public static final int com_facebook_usersettingsfragment_background_gradient =
	            com.gardeto.android.inapp.R.drawable.com_facebook_usersettingsfragment_background_gradient;
	
		/**
		 * Plain R here is the com.gardeto.android.inapp.R named in the import, the same class the
		 * fully qualified entries above point to. The short and long spellings are therefore
		 * interchangeable and yield identical values. The same holds in every nested class below
		 * where both spellings are mixed.
		 */
		public static final int facebook_post                   = R.drawable.facebook_post;
		public static final int facebook_post_sel               = R.drawable.facebook_post_sel;
		public static final int facebook_recommend              = R.drawable.facebook_recommend;
		public static final int facebook_recommend_sel          = R.drawable.facebook_recommend_sel;
		public static final int facebook_post_button_selector   = R.drawable.facebook_post_button_selector;
		public static final int facebook_recommend_button_selector = R.drawable.facebook_recommend_button_selector;
		/**
		 * home, home_sel and home_button_selector form a trio of names, as back, back_sel and
		 * back_button_selector do above and complete, complete_sel and complete_selector do below.
		 * This class stores them as three independent ints; any link between the members of a trio
		 * lies in whatever R supplies, not in code here.
		 */
		public static final int home_button_selector            = R.drawable.home_button_selector;
		public static final int home			                = R.drawable.home;
		public static final int home_sel		                = R.drawable.home_sel;
		public static final int complete		                = R.drawable.complete;
		public static final int complete_sel		            = R.drawable.complete_sel;
		public static final int complete_selector		        = R.drawable.complete_selector;
		
		/**
		 * custom_progress and the three custom_3d_ entries are fields separate from the
		 * colour-named fill and thumb entries around them. Each is copied on its own, so updating
		 * one has no effect on the others.
		 */
		public static final int custom_progress                 = R.drawable.custom_progress;
		public static final int green_progress_bar_fill			= R.drawable.green_progress_bar_fill;
	    public static final int green_progress_bar_thumb		= R.drawable.green_progress_bar_thumb;
		public static final int orange_progress_bar_fill		= R.drawable.orange_progress_bar_fill;
	    public static final int orange_progress_bar_thumb		= R.drawable.orange_progress_bar_thumb;
		public static final int red_progress_bar_fill			= R.drawable.red_progress_bar_fill;
		public static final int custom_3d_green_progress        = R.drawable.custom_3d_green_progress;
	    public static final int custom_3d_orange_progress       = R.drawable.custom_3d_orange_progress;
	    public static final int custom_3d_red_progress          = R.drawable.custom_3d_red_progress;
	    public static final int progress_bar_fill_bg            = R.drawable.progress_bar_fill_bg;
	
		/**
		 * icon_female and icon_male are two plain ints. No lookup is offered here from a gender
		 * value to either constant, so a caller chooses by naming one of them directly.
		 */
		public static final int icon_female                     = R.drawable.icon_female;
		public static final int icon_male                       = R.drawable.icon_male;
	
		/**
		 * ocean_shape and icon_title_blue end the group. As with every entry above, adding a new
		 * entry after them changes no existing value, since each field's value depends only on its
		 * own initializer.
		 */
		public static final int ocean_shape                     = R.drawable.ocean_shape;
		public static final int icon_title_blue                 = R.drawable.icon_title_blue;
	}

	/**
	 * Copies R.id. Several names here also occur in layout: com_facebook_picker_checkbox,
	 * com_facebook_picker_image, com_facebook_picker_title_bar, com_facebook_picker_title_bar_stub
	 * and com_facebook_picker_list_section_header. Each of these is a pair of different fields
	 * with independently copied values. The group qualifier alone decides which one a caller gets,
	 * so RManager.id.com_facebook_picker_checkbox and RManager.layout.com_facebook_picker_checkbox
	 * must not be swapped; both are int, so a swap still compiles.
	 */
	public static final class id
	{
		public static final int ListLayout		        = com.gardeto.android.inapp.R.id.ListLayout;		
		/**
		 * TextView, ImageView and WebView are int fields, not the widget types with the same
		 * simple names. Callers write RManager.id.TextView, and that qualified access does not
		 * hide a TextView type used elsewhere in the same file, because Java keeps field and type
		 * names in separate spaces.
		 */
		public static final int TextView		        = com.gardeto.android.inapp.R.id.TextView;		
		public static final int SwitchLayout		    = com.gardeto.android.inapp.R.id.SwitchLayout;		
		public static final int ItemChildrenLayout      = com.gardeto.android.inapp.R.id.ItemChildrenLayout;
		/**
		 * ItemChildrenLayoutSampleMark and ContentsTextSampleMark below are fields of their own,
		 * not derived from ItemChildrenLayout or ContentsText. Each needs its own matching field
		 * in R.id.
		 */
		public static final int ItemChildrenLayoutSampleMark = com.gardeto.android.inapp.R.id.ItemChildrenLayoutSampleMark;
		public static final int ImageView		        = com.gardeto.android.inapp.R.id.ImageView;                 
		public static final int TitleText		        = com.gardeto.android.inapp.R.id.TitleText;                 
		public static final int DescText                = com.gardeto.android.inapp.R.id.DescText;
		public static final int CommentTextTitle        = com.gardeto.android.inapp.R.id.CommentTextTitle;
		public static final int CommentTextEdit         = com.gardeto.android.inapp.R.id.CommentTextEdit;
		public static final int ContentsText            = com.gardeto.android.inapp.R.id.ContentsText;
		public static final int ContentsTextSampleMark  = com.gardeto.android.inapp.R.id.ContentsTextSampleMark;
		public static final int ContentsTextEdit        = com.gardeto.android.inapp.R.id.ContentsTextEdit;
		public static final int GenderImageView         = com.gardeto.android.inapp.R.id.GenderImageView;
		public static final int AdLayout                = com.gardeto.android.inapp.R.id.AdLayout;
		public static final int WebView                 = com.gardeto.android.inapp.R.id.WebView;
		
	    /**
	     * These use the imported short name R, which is the same class as
	     * com.gardeto.android.inapp.R, so there is no difference in value source from the
	     * neighbouring entries.
	     */
	    public static final int main_ui_container       = R.id.main_ui_container;
	    public static final int fragment_container      = R.id.fragment_container;
	    /**
	     * Despite their names, large, normal and small hold int values copied from R.id, not
	     * sizes. The dimen group holds the separately copied
	     * com_facebook_profilepictureview_preset_size_large, _normal and _small, and nothing in
	     * this class links those to these three.
	     */
	    public static final int large                   = R.id.large;
	    public static final int normal                  = R.id.normal;
	    public static final int small                   = R.id.small;

        /**
         * The Chart and Bar prefixes group entries by name only. ChartItemProgressBar and
         * BarItemProgressBar are distinct fields even though their names differ by one word, and
         * BarItemRateUnitTextView has no Chart counterpart of the same form.
         */
        public static final int ChartItemProgressBar = com.gardeto.android.inapp.R.id.ChartItemProgressBar;

        public static final int ChartItemRateTextView = com.gardeto.android.inapp.R.id.ChartItemRateTextView;

        public static final int ChartItemTitleTextView = com.gardeto.android.inapp.R.id.ChartItemTitleTextView;

        public static final int BarItemProgressBar = com.gardeto.android.inapp.R.id.BarItemProgressBar;

        public static final int BarItemRateTextView = com.gardeto.android.inapp.R.id.BarItemRateTextView;

        public static final int BarItemRateUnitTextView = com.gardeto.android.inapp.R.id.BarItemRateUnitTextView;

        public static final int BarItemTitleTextView = com.gardeto.android.inapp.R.id.BarItemTitleTextView;

        public static final int BarGraphListLayout = com.gardeto.android.inapp.R.id.BarGraphListLayout;

        /**
         * BarBackButton, BarMidText, BarLeftText, BarRightText and BarTitle share the Bar prefix
         * with the item entries above but are independent constants. Their declaration order has
         * no bearing on their values.
         */
        public static final int BarBackButton = com.gardeto.android.inapp.R.id.BarBackButton;

        public static final int BarMidText = com.gardeto.android.inapp.R.id.BarMidText;

        public static final int BarLeftText = com.gardeto.android.inapp.R.id.BarLeftText;

        public static final int BarRightText = com.gardeto.android.inapp.R.id.BarRightText;

        public static final int BarTitle = com.gardeto.android.inapp.R.id.BarTitle;

        public static final int CommentLayout = com.gardeto.android.inapp.R.id.CommentLayout;

        public static final int CountBonusCoin = com.gardeto.android.inapp.R.id.CountBonusCoin;

        public static final int CountItem = com.gardeto.android.inapp.R.id.CountItem;

        public static final int Description = com.gardeto.android.inapp.R.id.Description;

        /**
         * Each IapItemListFor entry has a LayoutFor entry with the same suffix (BonusCoin,
         * NoDiscount, Ticket). The pairing exists only in the names; a caller that handles one
         * section must name both fields of the pair.
         */
        public static final int IapItemListForBonusCoin = com.gardeto.android.inapp.R.id.IapItemListForBonusCoin;

        public static final int IapItemListForNoDiscount = com.gardeto.android.inapp.R.id.IapItemListForNoDiscount;

        public static final int IapItemListForTicket = com.gardeto.android.inapp.R.id.IapItemListForTicket;

        public static final int LayoutForBonusCoin = com.gardeto.android.inapp.R.id.LayoutForBonusCoin;

        public static final int LayoutForNoDiscount = com.gardeto.android.inapp.R.id.LayoutForNoDiscount;

        public static final int LayoutForTicket = com.gardeto.android.inapp.R.id.LayoutForTicket;

        /**
         * Price1, Price1CancelLine and Price2 are three unrelated ints as far as this class goes.
         * The CancelLine entry is tied to Price1 only by its name.
         */
        public static final int Price1 = com.gardeto.android.inapp.R.id.Price1;

        public static final int Price1CancelLine = com.gardeto.android.inapp.R.id.Price1CancelLine;

        public static final int Price2 = com.gardeto.android.inapp.R.id.Price2;

        public static final int ProductName = com.gardeto.android.inapp.R.id.ProductName;

        public static final int SubTextView = com.gardeto.android.inapp.R.id.SubTextView;

        /**
         * IapItemList with no suffix is a fourth field, separate from the three IapItemListFor
         * entries above; it does not stand for any of them.
         */
        public static final int IapItemList = com.gardeto.android.inapp.R.id.IapItemList;

        /**
         * SettingBonusCoinManageButton and SettingTicketManageButton follow the BonusCoin and
         * Ticket suffixes used above. They are still separate copies from R.id.
         */
        public static final int SettingBonusCoinManageButton = com.gardeto.android.inapp.R.id.SettingBonusCoinManageButton;

        public static final int SettingTicketManageButton = com.gardeto.android.inapp.R.id.SettingTicketManageButton;

        public static final int RatingLayout = com.gardeto.android.inapp.R.id.RatingLayout;

        public static final int RatingText = com.gardeto.android.inapp.R.id.RatingText;

        public static final int StarRatingLayout = com.gardeto.android.inapp.R.id.StarRatingLayout;

        public static final int TextListTitle = com.gardeto.android.inapp.R.id.TextListTitle;

        public static final int TextItemList = com.gardeto.android.inapp.R.id.TextItemList;

        public static final int TextItem = com.gardeto.android.inapp.R.id.TextItem;

        public static final int MainTextView = com.gardeto.android.inapp.R.id.MainTextView;

        public static final int LegendLayout = com.gardeto.android.inapp.R.id.LegendLayout;

        /**
         * Names in this group mix styles: ListLayout, profilePicture, picker_subtitle. Java names
         * are case-sensitive, so each spelling must match R.id exactly; writing profilepicture
         * instead of profilePicture would fail to compile.
         */
        public static final int profilePicture = com.gardeto.android.inapp.R.id.profilePicture;

        public static final int picker_subtitle = com.gardeto.android.inapp.R.id.picker_subtitle;

        /**
         * The _stub entries are separate from the entries without _stub. For example,
         * com_facebook_picker_title_bar_stub and com_facebook_picker_title_bar are two fields, and
         * both names also occur in the layout group.
         */
        public static final int com_facebook_picker_profile_pic_stub = com.gardeto.android.inapp.R.id.com_facebook_picker_profile_pic_stub;

        public static final int com_facebook_picker_title_bar_stub = com.gardeto.android.inapp.R.id.com_facebook_picker_title_bar_stub;

        public static final int com_facebook_picker_list_section_header = com.gardeto.android.inapp.R.id.com_facebook_picker_list_section_header;

        public static final int com_facebook_picker_checkbox_stub = com.gardeto.android.inapp.R.id.com_facebook_picker_checkbox_stub;

        public static final int com_facebook_picker_list_view = com.gardeto.android.inapp.R.id.com_facebook_picker_list_view;

        public static final int com_facebook_picker_title = com.gardeto.android.inapp.R.id.com_facebook_picker_title;

        public static final int com_facebook_picker_done_button = com.gardeto.android.inapp.R.id.com_facebook_picker_done_button;

        public static final int com_facebook_picker_activity_circle = com.gardeto.android.inapp.R.id.com_facebook_picker_activity_circle;

        public static final int com_facebook_picker_title_bar = com.gardeto.android.inapp.R.id.com_facebook_picker_title_bar;

        public static final int com_facebook_login_activity_progress_bar = com.gardeto.android.inapp.R.id.com_facebook_login_activity_progress_bar;

        public static final int com_facebook_picker_divider = com.gardeto.android.inapp.R.id.com_facebook_picker_divider;

        public static final int com_facebook_picker_row_activity_circle = com.gardeto.android.inapp.R.id.com_facebook_picker_row_activity_circle;

        public static final int com_facebook_search_bar_view = com.gardeto.android.inapp.R.id.com_facebook_search_bar_view;

        public static final int com_facebook_picker_search_text = com.gardeto.android.inapp.R.id.com_facebook_picker_search_text;

        public static final int com_facebook_picker_top_bar = com.gardeto.android.inapp.R.id.com_facebook_picker_top_bar;

        public static final int com_facebook_usersettingsfragment_profile_name = com.gardeto.android.inapp.R.id.com_facebook_usersettingsfragment_profile_name;

        public static final int com_facebook_usersettingsfragment_login_button = com.gardeto.android.inapp.R.id.com_facebook_usersettingsfragment_login_button;

        public static final int com_facebook_usersettingsfragment_logo_image = com.gardeto.android.inapp.R.id.com_facebook_usersettingsfragment_logo_image;

        public static final int com_facebook_picker_checkbox = com.gardeto.android.inapp.R.id.com_facebook_picker_checkbox;

        public static final int com_facebook_picker_image = com.gardeto.android.inapp.R.id.com_facebook_picker_image;

        /**
         * login_button, greeting and the four pick and post buttons close the group. Like every
         * entry above, each one is copied on its own from R.id.
         */
        public static final int login_button = com.gardeto.android.inapp.R.id.login_button;

        public static final int greeting = com.gardeto.android.inapp.R.id.greeting;

        public static final int pickFriendsButton = com.gardeto.android.inapp.R.id.pickFriendsButton;

        public static final int pickPlaceButton = com.gardeto.android.inapp.R.id.pickPlaceButton;

        public static final int postStatusUpdateButton = com.gardeto.android.inapp.R.id.postStatusUpdateButton;

        public static final int postPhotoButton = com.gardeto.android.inapp.R.id.postPhotoButton;
	}

	/**
	 * Copies R.layout. Every field in every group here is a plain int, so passing
	 * RManager.id.list_item where a layout value is expected would compile without complaint; only
	 * the group name at the call site tells the two apart.
	 */
	public static final class layout
	{
		/**
		 * These layout IDs come through the fully qualified R. Mixing them with the short-spelled
		 * ones below changes nothing, because the import makes R and com.gardeto.android.inapp.R
		 * the same class.
		 */
		public static final int list_item		        = com.gardeto.android.inapp.R.layout.list_item;
		/**
		 * simple_spinner_item is read from com.gardeto.android.inapp.R.layout, the imported class,
		 * not from android.R.layout; the fully qualified initializer states that source
		 * explicitly.
		 */
		public static final int simple_spinner_item		= com.gardeto.android.inapp.R.layout.simple_spinner_item;
		public static final int contents_item2	        = com.gardeto.android.inapp.R.layout.contents_item2;
		public static final int contents_item2_sample	= com.gardeto.android.inapp.R.layout.contents_item2_sample;
		public static final int web_view                = com.gardeto.android.inapp.R.layout.web_view;
		
	    public static final int facebook_upload         = R.layout.facebook_upload;
	    public static final int group_panel_item        = R.layout.group_panel_item;
	    /**
	     * iap, gardeto_pay and text each come as an item_view and list_view pair of independent
	     * ints. Using one member of a pair does not bring in the other, so a caller wiring a list
	     * must name both.
	     */
	    public static final int iap_item_view           = R.layout.iap_item_view;
	    public static final int iap_list_view           = R.layout.iap_list_view;
	    public static final int gardeto_pay_item_view  = R.layout.gardeto_pay_item_view;
	    public static final int gardeto_pay_list_view  = R.layout.gardeto_pay_list_view;
	    public static final int tabbed_iap_list_view    = R.layout.tabbed_iap_list_view;
	    public static final int text_item_view          = R.layout.text_item_view;
	    public static final int text_list_view          = R.layout.text_list_view;

        /**
         * chart_item_view and the bar_ entries below start a block whose names carry no link to
         * the same-prefixed ids in RManager.id, such as ChartItemProgressBar; a layout and an id
         * are read from different groups of R.
         */
        public static final int chart_item_view = com.gardeto.android.inapp.R.layout.chart_item_view;

        public static final int bar_item = com.gardeto.android.inapp.R.layout.bar_item;

        /**
         * bar_item and its colour variants are separate constants. Nothing here maps a colour name
         * or a rating to one of them, so the choice is made by the caller naming the field.
         */
        public static final int bar_item_five_star_view = com.gardeto.android.inapp.R.layout.bar_item_five_star_view;

        public static final int bar_item_green_view = com.gardeto.android.inapp.R.layout.bar_item_green_view;

        public static final int bar_item_orange_view = com.gardeto.android.inapp.R.layout.bar_item_orange_view;

        public static final int bar_item_red_view = com.gardeto.android.inapp.R.layout.bar_item_red_view;

        public static final int star_rate_item = com.gardeto.android.inapp.R.layout.star_rate_item;

        /**
         * The com_facebook_ layouts keep the prefix used in drawable and id. Where a name repeats
         * an id name exactly, such as com_facebook_picker_image, the two values are independent.
         */
        public static final int com_facebook_friendpickerfragment = com.gardeto.android.inapp.R.layout.com_facebook_friendpickerfragment;

        public static final int com_facebook_login_activity_layout = com.gardeto.android.inapp.R.layout.com_facebook_login_activity_layout;

        public static final int com_facebook_picker_image = com.gardeto.android.inapp.R.layout.com_facebook_picker_image;

        public static final int com_facebook_picker_list_row = com.gardeto.android.inapp.R.layout.com_facebook_picker_list_row;

        public static final int com_facebook_picker_activity_circle_row = com.gardeto.android.inapp.R.layout.com_facebook_picker_activity_circle_row;

        /**
         * com_facebook_picker_title_bar_stub and com_facebook_picker_title_bar, further down, are
         * both layouts here and both ids in RManager.id; the group qualifier is what separates the
         * four fields.
         */
        public static final int com_facebook_picker_title_bar_stub = com.gardeto.android.inapp.R.layout.com_facebook_picker_title_bar_stub;

        public static final int com_facebook_picker_list_section_header = com.gardeto.android.inapp.R.layout.com_facebook_picker_list_section_header;

        public static final int com_facebook_picker_search_box = com.gardeto.android.inapp.R.layout.com_facebook_picker_search_box;

        public static final int com_facebook_picker_checkbox = com.gardeto.android.inapp.R.layout.com_facebook_picker_checkbox;

        public static final int com_facebook_placepickerfragment = com.gardeto.android.inapp.R.layout.com_facebook_placepickerfragment;

        public static final int com_facebook_placepickerfragment_list_row = com.gardeto.android.inapp.R.layout.com_facebook_placepickerfragment_list_row;

        public static final int com_facebook_picker_title_bar = com.gardeto.android.inapp.R.layout.com_facebook_picker_title_bar;

        public static final int com_facebook_usersettingsfragment = com.gardeto.android.inapp.R.layout.com_facebook_usersettingsfragment;

        public static final int com_facebook_search_bar_layout = com.gardeto.android.inapp.R.layout.com_facebook_search_bar_layout;
	}

	/**
	 * Copies R.string. Each field is an int, not a String, so concatenating it into text yields
	 * digits: "label: " + RManager.string.ok produces label: followed by the decimal form of that
	 * int. Turning a field into readable text needs a lookup outside this class.
	 */
	public static final class string
	{
		public static final int billing			        = com.gardeto.android.inapp.R.string.billing;
		/**
		 * billing_not_supported_message and billing_not_supported_title are distinct fields
		 * despite the shared stem; showing both parts of a notice means naming each one.
		 */
		public static final int billing_not_supported_message = com.gardeto.android.inapp.R.string.billing_not_supported_message	;
		public static final int billing_not_supported_title = com.gardeto.android.inapp.R.string.billing_not_supported_title;;
		public static final int error			        = com.gardeto.android.inapp.R.string.error;
		public static final int items_for_sale	        = com.gardeto.android.inapp.R.string.items_for_sale;
		public static final int items_you_own	        = com.gardeto.android.inapp.R.string.items_you_own;
		public static final int select_item		        = com.gardeto.android.inapp.R.string.select_item;
		/**
		 * The msg_dialog_ entries (exit, negative, positive, retry) are four independent ints.
		 * Their declaration order gives them no index that a caller could rely on.
		 */
		public static final int msg_confirm		        = com.gardeto.android.inapp.R.string.msg_confirm;
		public static final int msg_dialog_exit		    = com.gardeto.android.inapp.R.string.msg_dialog_exit;
		public static final int msg_dialog_negative		= com.gardeto.android.inapp.R.string.msg_dialog_negative;
		public static final int msg_dialog_positive		= com.gardeto.android.inapp.R.string.msg_dialog_positive;
		public static final int msg_dialog_retry		= com.gardeto.android.inapp.R.string.msg_dialog_retry;
		public static final int msg_invalid_input		= com.gardeto.android.inapp.R.string.msg_invalid_input;
		public static final int msg_network_error		= com.gardeto.android.inapp.R.string.msg_network_error;
		public static final int msg_password_input		= com.gardeto.android.inapp.R.string.msg_password_input;
		public static final int text_no_time		    = com.gardeto.android.inapp.R.string.text_no_time;
		public static final int success				    = com.gardeto.android.inapp.R.string.success;
		public static final int text_confirm_delete		= com.gardeto.android.inapp.R.string.text_confirm_delete;
		
		/**
		 * The eight text_payment_state_ entries are independent ints, declared in name order. No
		 * enum, array or map here relates them to a state value, so code that walks through
		 * payment states has to list them itself.
		 */
		public static final int msg_purchase_notice                        = com.gardeto.android.inapp.R.string.msg_purchase_notice;
		public static final int msg_payment_restore_succeeded              = com.gardeto.android.inapp.R.string.msg_payment_restore_succeeded;
	    public static final int text_payment_state_error                   = com.gardeto.android.inapp.R.string.text_payment_state_error;
	    public static final int text_payment_state_normal                  = com.gardeto.android.inapp.R.string.text_payment_state_normal;
	    public static final int text_payment_state_purchased               = com.gardeto.android.inapp.R.string.text_payment_state_purchased;
	    public static final int text_payment_state_requested               = com.gardeto.android.inapp.R.string.text_payment_state_requested;
	    public static final int text_payment_state_responsed               = com.gardeto.android.inapp.R.string.text_payment_state_responsed;
	    public static final int text_payment_state_verified                = com.gardeto.android.inapp.R.string.text_payment_state_verified;
	    public static final int text_payment_state_verifying               = com.gardeto.android.inapp.R.string.text_payment_state_verifying;
	    public static final int text_payment_state_waiting                 = com.gardeto.android.inapp.R.string.text_payment_state_waiting;
		
		/**
		 * cannot_connect_title and cannot_connect_message are separate fields; a caller that shows
		 * a title together with a message names both.
		 */
		public static final int cannot_connect_title                       = R.string.cannot_connect_title;
		public static final int cannot_connect_message                     = R.string.cannot_connect_message;
		/**
		 * The com_facebook_ strings keep that prefix so they cannot collide with shorter names in
		 * this group. For example, com_facebook_loading and text_loading are two different ints.
		 */
		public static final int com_facebook_internet_permission_error_title =
	            R.string.com_facebook_internet_permission_error_title;
	    public static final int com_facebook_internet_permission_error_message =
	            R.string.com_facebook_internet_permission_error_message;
	    public static final int com_facebook_requesterror_web_login        = R.string.com_facebook_requesterror_web_login;
	    public static final int com_facebook_requesterror_relogin          = R.string.com_facebook_requesterror_relogin;
	    public static final int com_facebook_requesterror_password_changed =
	            R.string.com_facebook_requesterror_password_changed;
	    public static final int com_facebook_requesterror_permissions      = R.string.com_facebook_requesterror_permissions;
	    public static final int com_facebook_requesterror_reconnect        = R.string.com_facebook_requesterror_reconnect;
	    public static final int com_facebook_choose_friends                = R.string.com_facebook_choose_friends;
	    public static final int com_facebook_loading                       = R.string.com_facebook_loading;
	    public static final int com_facebook_logo_content_description      =
	            R.string.com_facebook_logo_content_description;
	    public static final int com_facebook_loginview_log_in_button       = R.string.com_facebook_loginview_log_in_button;
	    public static final int com_facebook_loginview_log_out_button      = R.string.com_facebook_loginview_log_out_button;
	    public static final int com_facebook_loginview_log_out_action      = R.string.com_facebook_loginview_log_out_action;
	    public static final int com_facebook_loginview_cancel_action       = R.string.com_facebook_loginview_cancel_action;
	    public static final int com_facebook_loginview_logged_in_as         =
	            R.string.com_facebook_loginview_logged_in_as;
	    public static final int com_facebook_loginview_logged_in_using_facebook =
	            R.string.com_facebook_loginview_logged_in_using_facebook;
	    public static final int com_facebook_nearby                          = R.string.com_facebook_nearby;
	    public static final int com_facebook_picker_done_button_text         = R.string.com_facebook_picker_done_button_text;
	    /**
	     * The three com_facebook_placepicker_subtitle_ entries whose names end in _format are ints
	     * like every other field here; any formatting applies to the text looked up with them, not
	     * to these values.
	     */
	    public static final int com_facebook_placepicker_subtitle_catetory_only_format = R.string.com_facebook_placepicker_subtitle_catetory_only_format;
	    public static final int com_facebook_placepicker_subtitle_format     = R.string.com_facebook_placepicker_subtitle_format;
	    public static final int com_facebook_placepicker_subtitle_were_here_only_format = R.string.com_facebook_placepicker_subtitle_were_here_only_format;
	    public static final int com_facebook_usersettingsfragment_log_in_button =
	            R.string.com_facebook_usersettingsfragment_log_in_button;
	    public static final int com_facebook_usersettingsfragment_logged_in = R.string.com_facebook_usersettingsfragment_logged_in;
	    public static final int com_facebook_usersettingsfragment_not_logged_in =
	            R.string.com_facebook_usersettingsfragment_not_logged_in;
	    public static final int com_facebook_dialogloginactivity_ok_button  =
	            R.string.com_facebook_dialogloginactivity_ok_button;
	
		/**
		 * text_title and text_event start a block of plain entries; as everywhere in this class,
		 * the block boundaries have no effect on values.
		 */
		public static final int text_title                                 = R.string.text_title;
		public static final int text_event                                 = R.string.text_event;
		
		/**
		 * The weekday fields are declared from text_sun to text_sat, but declaration order gives
		 * no index. The values come from R.string, so RManager.string.text_mon minus
		 * RManager.string.text_sun need not equal 1, and code that maps day numbers to these
		 * fields must build its own array.
		 */
		public static final int text_sun                                   = R.string.text_sun;
		public static final int text_mon                                   = R.string.text_mon;
		public static final int text_tue                                   = R.string.text_tue;
		public static final int text_wed                                   = R.string.text_wed;
		public static final int text_thu                                   = R.string.text_thu;
		public static final int text_fri                                   = R.string.text_fri;
		public static final int text_sat                                   = R.string.text_sat;

        /**
         * app_name, cancelled and pick_seattle_place are copied through the fully qualified name,
         * like the first part of this group.
         */
        public static final int app_name = com.gardeto.android.inapp.R.string.app_name;

        public static final int cancelled = com.gardeto.android.inapp.R.string.cancelled;

        public static final int pick_seattle_place = com.gardeto.android.inapp.R.string.pick_seattle_place;

		/**
		 * From here to the end, the entries run in character order of their names: digits sort
		 * before letters, an underscore sorts before a lower-case letter, so msg_lgu_10 comes
		 * before msg_lgu_2 and text_no_event before text_normal. Placing new entries by the same
		 * order keeps this block searchable by eye.
		 */
		public static final int exception                                  = R.string.exception;
		/**
		 * facebook_app_id and facebook_feed_name hold int values copied from R.string, not the id
		 * or name text. Code that needs the text must resolve the int first.
		 */
		public static final int facebook_app_id                            = R.string.facebook_app_id;
		public static final int facebook_feed_name                         = R.string.facebook_feed_name;
		public static final int gender_female                              = R.string.gender_female;
		public static final int gender_male                                = R.string.gender_male;
		/**
		 * google_error_0 is one field; the 0 is part of its name, and this class provides no way
		 * to reach it from a number.
		 */
		public static final int google_error_0                             = R.string.google_error_0;
		public static final int google_name                                = R.string.google_name;
		public static final int hello_user                                 = R.string.hello_user;
		public static final int image_save                                 = R.string.image_save;
		public static final int image_saved                                = R.string.image_saved;
		public static final int image_saving                               = R.string.image_saving;
		public static final int learn_more                                 = R.string.learn_more;
		public static final int limit_time_end                             = R.string.limit_time_end;
		public static final int menu_password_delete                       = R.string.menu_password_delete;
		public static final int menu_password_setting                      = R.string.menu_password_setting;
		public static final int msg_auth_waiting                           = R.string.msg_auth_waiting;
		/**
		 * The msg_billing_response_result_ entries are separate ints, one per name. This class
		 * holds no table from a billing result value to one of them, so the selection is written
		 * where the result is handled.
		 */
		public static final int msg_billing_response_result_billing_unavaliable = R.string.msg_billing_response_result_billing_unavaliable;
		public static final int msg_billing_response_result_error          = R.string.msg_billing_response_result_error;
		public static final int msg_billing_response_result_item_already_owned = R.string.msg_billing_response_result_item_already_owned;
		public static final int msg_billing_response_result_item_not_owned = R.string.msg_billing_response_result_item_not_owned;
		public static final int msg_billing_response_result_item_unavaliable = R.string.msg_billing_response_result_item_unavaliable;
		public static final int msg_billing_response_result_user_canceled  = R.string.msg_billing_response_result_user_canceled;
		public static final int msg_billing_system_setup_error             = R.string.msg_billing_system_setup_error;
		public static final int msg_billing_waiting                        = R.string.msg_billing_waiting;
		public static final int msg_certify_failed                         = R.string.msg_certify_failed;
		public static final int msg_doorlock_message_input                 = R.string.msg_doorlock_message_input;
		public static final int msg_doorlock_message_setting               = R.string.msg_doorlock_message_setting;
		public static final int msg_doorlock_title_input                   = R.string.msg_doorlock_title_input;
		public static final int msg_doorlock_title_setting                 = R.string.msg_doorlock_title_setting;
		public static final int msg_incorrect_password                     = R.string.msg_incorrect_password;
		public static final int msg_invalid_purchase                       = R.string.msg_invalid_purchase;
		/**
		 * The msg_lgu_ suffixes are not contiguous and sort as text, so msg_lgu_10 sits between
		 * msg_lgu_1 and msg_lgu_11. No array or map here turns a number into one of these fields,
		 * so a caller holding a code must pick the field itself, for example with a switch, and
		 * must not assume a neighbouring code has an entry.
		 */
		public static final int msg_lgu_1                                  = R.string.msg_lgu_1;
		public static final int msg_lgu_10                                 = R.string.msg_lgu_10;
		public static final int msg_lgu_11                                 = R.string.msg_lgu_11;
		public static final int msg_lgu_12                                 = R.string.msg_lgu_12;
		public static final int msg_lgu_15                                 = R.string.msg_lgu_15;
		public static final int msg_lgu_16                                 = R.string.msg_lgu_16;
		public static final int msg_lgu_17                                 = R.string.msg_lgu_17;
		public static final int msg_lgu_18                                 = R.string.msg_lgu_18;
		public static final int msg_lgu_2                                  = R.string.msg_lgu_2;
		public static final int msg_lgu_20                                 = R.string.msg_lgu_20;
		public static final int msg_lgu_23                                 = R.string.msg_lgu_23;
		public static final int msg_lgu_24                                 = R.string.msg_lgu_24;
		public static final int msg_lgu_26                                 = R.string.msg_lgu_26;
		public static final int msg_lgu_27                                 = R.string.msg_lgu_27;
		public static final int msg_lgu_3                                  = R.string.msg_lgu_3;
		public static final int msg_lgu_4                                  = R.string.msg_lgu_4;
		public static final int msg_lgu_5                                  = R.string.msg_lgu_5;
		public static final int msg_lgu_6                                  = R.string.msg_lgu_6;
		public static final int msg_lgu_7                                  = R.string.msg_lgu_7;
		public static final int msg_lgu_8                                  = R.string.msg_lgu_8;
		public static final int msg_lgu_9                                  = R.string.msg_lgu_9;
		public static final int msg_market_billing_error                   = R.string.msg_market_billing_error;
		public static final int msg_no_bonuscoin                           = R.string.msg_no_bonuscoin;
		public static final int msg_no_cashpoint                           = R.string.msg_no_cashpoint;
		public static final int msg_no_certified                           = R.string.msg_no_certified;
		public static final int msg_no_purchase_history                    = R.string.msg_no_purchase_history;
		public static final int msg_no_ticket                              = R.string.msg_no_ticket;
		public static final int msg_page                                   = R.string.msg_page;
		public static final int msg_payment_restore_failed1                = R.string.msg_payment_restore_failed1;
		public static final int msg_payment_restore_failed2                = R.string.msg_payment_restore_failed2;
		public static final int msg_restore_failure                        = R.string.msg_restore_failure;
		public static final int msg_restore_finished                       = R.string.msg_restore_finished;
		public static final int msg_restore_success                        = R.string.msg_restore_success;
		public static final int msg_restore_waiting                        = R.string.msg_restore_waiting;
		public static final int no_friends_selected                        = R.string.no_friends_selected;
		public static final int no_place_selected                          = R.string.no_place_selected;
		public static final int ok                                         = R.string.ok;
		/**
		 * olleh_error_1 to olleh_error_5 are five plain fields, with olleh_name after them; no
		 * array groups them for lookup by number.
		 */
		public static final int olleh_error_1                              = R.string.olleh_error_1;
		public static final int olleh_error_2                              = R.string.olleh_error_2;
		public static final int olleh_error_3                              = R.string.olleh_error_3;
		public static final int olleh_error_4                              = R.string.olleh_error_4;
		public static final int olleh_error_5                              = R.string.olleh_error_5;
		public static final int olleh_name                                 = R.string.olleh_name;
		/**
		 * The ozstore_error_ and tstore_error_ families use the same eleven suffixes, 04 through
		 * 14 as listed, and each family also has a _default entry and a _name entry; ozstore alone
		 * adds _arm. The suffix is only text in the field name, so code holding a code value has
		 * to choose the field itself.
		 */
		public static final int ozstore_error_04                           = R.string.ozstore_error_04;
		public static final int ozstore_error_08                           = R.string.ozstore_error_08;
		public static final int ozstore_error_09                           = R.string.ozstore_error_09;
		/**
		 * ozstore_error_0A and the later lettered suffixes use upper-case letters. Java names are
		 * case-sensitive, so ozstore_error_0a would not resolve.
		 */
		public static final int ozstore_error_0A                           = R.string.ozstore_error_0A;
		public static final int ozstore_error_0C                           = R.string.ozstore_error_0C;
		public static final int ozstore_error_0D                           = R.string.ozstore_error_0D;
		public static final int ozstore_error_0E                           = R.string.ozstore_error_0E;
		public static final int ozstore_error_11                           = R.string.ozstore_error_11;
		public static final int ozstore_error_12                           = R.string.ozstore_error_12;
		public static final int ozstore_error_13                           = R.string.ozstore_error_13;
		public static final int ozstore_error_14                           = R.string.ozstore_error_14;
		public static final int ozstore_error_arm                          = R.string.ozstore_error_arm;
		public static final int ozstore_error_default                      = R.string.ozstore_error_default;
		public static final int ozstore_name                               = R.string.ozstore_name;
		public static final int permission_not_granted                     = R.string.permission_not_granted;
		public static final int photo_post                                 = R.string.photo_post;
		public static final int recent_transactions                        = R.string.recent_transactions;
		public static final int restoring_transactions                     = R.string.restoring_transactions;
		public static final int status_update                              = R.string.status_update;
		public static final int successfully_posted_post                   = R.string.successfully_posted_post;
		/**
		 * The text_ block is the largest run in this group. Every entry is copied on its own, so a
		 * typo on either side fails compilation here rather than at run time.
		 */
		public static final int text_age                                   = R.string.text_age;
		public static final int text_alarm                                 = R.string.text_alarm;
		public static final int text_and                                   = R.string.text_and;
		public static final int text_ask                                   = R.string.text_ask;
		public static final int text_ask_text                              = R.string.text_ask_text;
		public static final int text_back                                  = R.string.text_back;
		public static final int text_bad_point                             = R.string.text_bad_point;
		public static final int text_birth                                 = R.string.text_birth;
		public static final int text_bonus_info                            = R.string.text_bonus_info;
		public static final int text_bonuscoin                             = R.string.text_bonuscoin;
		public static final int text_bonuscoin_info                        = R.string.text_bonuscoin_info;
		public static final int text_bonuscoin_info_desc                   = R.string.text_bonuscoin_info_desc;
		public static final int text_born                                  = R.string.text_born;
		public static final int text_call_confirm                          = R.string.text_call_confirm;
		public static final int text_cancel                                = R.string.text_cancel;
		public static final int text_caution                               = R.string.text_caution;
		public static final int text_choose_ask_message_please             = R.string.text_choose_ask_message_please;
		public static final int text_choose_ask_text                       = R.string.text_choose_ask_text;
		public static final int text_coming_soon                           = R.string.text_coming_soon;
		public static final int text_confirm                               = R.string.text_confirm;
		public static final int text_confirm_cancel                        = R.string.text_confirm_cancel;
		public static final int text_confirm_register                      = R.string.text_confirm_register;
		public static final int text_contact                               = R.string.text_contact;
		public static final int text_contact_check_point                   = R.string.text_contact_check_point;
		public static final int text_contact_detail                        = R.string.text_contact_detail;
		public static final int text_contact_detail_desc                   = R.string.text_contact_detail_desc;
		public static final int text_contact_invalid_detail                = R.string.text_contact_invalid_detail;
		public static final int text_contact_send_error                    = R.string.text_contact_send_error;
		public static final int text_contact_send_finished                 = R.string.text_contact_send_finished;
		public static final int text_contact_type                          = R.string.text_contact_type;
		public static final int text_contact_type_etc                      = R.string.text_contact_type_etc;
		public static final int text_contact_type_etc_check_point          = R.string.text_contact_type_etc_check_point;
		public static final int text_contact_type_mass_purchase            = R.string.text_contact_type_mass_purchase;
		public static final int text_contact_type_payment                  = R.string.text_contact_type_payment;
		public static final int text_contact_type_payment_check_point      = R.string.text_contact_type_payment_check_point;
		public static final int text_contact_type_use                      = R.string.text_contact_type_use;
		public static final int text_contact_type_use_check_point          = R.string.text_contact_type_use_check_point;
		public static final int text_contents                              = R.string.text_contents;
		public static final int text_continue_register                     = R.string.text_continue_register;
		public static final int text_copyright                             = R.string.text_copyright;
		public static final int text_correct_email_address                 = R.string.text_correct_email_address;
		public static final int text_currency                              = R.string.text_currency;
		public static final int text_day                                   = R.string.text_day;
		public static final int text_email                                 = R.string.text_email;
		public static final int text_empty_data                            = R.string.text_empty_data;
		public static final int text_empty_list                            = R.string.text_empty_list;
		public static final int text_empty_six_change                      = R.string.text_empty_six_change;
		public static final int text_empty_title                           = R.string.text_empty_title;
		public static final int text_error                                 = R.string.text_error;
		public static final int text_etc                                   = R.string.text_etc;
		public static final int text_expert_purchased                      = R.string.text_expert_purchased;
		public static final int text_facebook                              = R.string.text_facebook;
		/**
		 * Although named as addresses, text_facebook_app_download_url and text_facebook_url are
		 * ints copied from R.string; the address text itself is not held in this class.
		 */
		public static final int text_facebook_app_download_url             = R.string.text_facebook_app_download_url;
		public static final int text_facebook_comment                      = R.string.text_facebook_comment;
		public static final int text_facebook_congratulation               = R.string.text_facebook_congratulation;
		public static final int text_facebook_post                         = R.string.text_facebook_post;
		public static final int text_facebook_recommend                    = R.string.text_facebook_recommend;
		public static final int text_facebook_registered                   = R.string.text_facebook_registered;
		public static final int text_facebook_title                        = R.string.text_facebook_title;
		public static final int text_facebook_url                          = R.string.text_facebook_url;
		public static final int text_free_bonuscoin                        = R.string.text_free_bonuscoin;
		public static final int text_friend_list                           = R.string.text_friend_list;
		public static final int text_gender                                = R.string.text_gender;
		public static final int text_good                                  = R.string.text_good;
		public static final int text_good_point                            = R.string.text_good_point;
		public static final int text_heart                                 = R.string.text_heart;
		public static final int text_high                                  = R.string.text_high;
		public static final int text_hour                                  = R.string.text_hour;
		public static final int text_iap_item                              = R.string.text_iap_item;
		public static final int text_iap_item_name                         = R.string.text_iap_item_name;
		public static final int text_iap_item_price                        = R.string.text_iap_item_price;
		public static final int text_id                                    = R.string.text_id;
		public static final int text_invalid_contact_type                  = R.string.text_invalid_contact_type;
		public static final int text_invalid_date                          = R.string.text_invalid_date;
		public static final int text_invalid_email_address                 = R.string.text_invalid_email_address;
		public static final int text_invalid_entry                         = R.string.text_invalid_entry;
		public static final int text_invalid_mobile_phone_number           = R.string.text_invalid_mobile_phone_number;
		public static final int text_invalid_naming                        = R.string.text_invalid_naming;
		public static final int text_invalid_purchase                      = R.string.text_invalid_purchase;
		public static final int text_item                                  = R.string.text_item;
		public static final int text_item_info                             = R.string.text_item_info;
		public static final int text_item_info_desc                        = R.string.text_item_info_desc;
		/**
		 * text_item_ticket_management, text_manage_ticket and text_my_ticket are distinct fields
		 * despite their overlapping words; picking the wrong one still compiles, because all are
		 * int.
		 */
		public static final int text_item_ticket_management                = R.string.text_item_ticket_management;
		public static final int text_item_unit                             = R.string.text_item_unit;
		public static final int text_kakao                                 = R.string.text_kakao;
		public static final int text_later                                 = R.string.text_later;
		public static final int text_leap                                  = R.string.text_leap;
		public static final int text_limit                                 = R.string.text_limit;
		public static final int text_loading                               = R.string.text_loading;
		public static final int text_low                                   = R.string.text_low;
		public static final int text_lucky_event                           = R.string.text_lucky_event;
		public static final int text_manage_heart                          = R.string.text_manage_heart;
		public static final int text_manage_item                           = R.string.text_manage_item;
		public static final int text_manage_pouch                          = R.string.text_manage_pouch;
		public static final int text_manage_ticket                         = R.string.text_manage_ticket;
		public static final int text_memo                                  = R.string.text_memo;
		public static final int text_menu_delete                           = R.string.text_menu_delete;
		public static final int text_menu_memo                             = R.string.text_menu_memo;
		public static final int text_menu_modify                           = R.string.text_menu_modify;
		public static final int text_menu_move                             = R.string.text_menu_move;
		public static final int text_minute                                = R.string.text_minute;
		public static final int text_mobile_phone_number                   = R.string.text_mobile_phone_number;
		public static final int text_mobile_phone_number_desc              = R.string.text_mobile_phone_number_desc;
		public static final int text_month                                 = R.string.text_month;
		public static final int text_month_fortune                         = R.string.text_month_fortune;
		public static final int text_month_fortune_love                    = R.string.text_month_fortune_love;
		public static final int text_month_fortune_money                   = R.string.text_month_fortune_money;
		public static final int text_month_fortune_overall                 = R.string.text_month_fortune_overall;
		public static final int text_msg_network_error                     = R.string.text_msg_network_error;
		public static final int text_msg_withdraw                          = R.string.text_msg_withdraw;
		public static final int text_msg_withdraw_agree                    = R.string.text_msg_withdraw_agree;
		public static final int text_my_bonuscoin                          = R.string.text_my_bonuscoin;
		public static final int text_my_id                                 = R.string.text_my_id;
		public static final int text_my_item                               = R.string.text_my_item;
		public static final int text_my_ticket                             = R.string.text_my_ticket;
		public static final int text_myself                                = R.string.text_myself;
		public static final int text_name                                  = R.string.text_name;
		public static final int text_network_error                         = R.string.text_network_error;
		public static final int text_nick                                  = R.string.text_nick;
		public static final int text_no                                    = R.string.text_no;
		public static final int text_no_curent_user                        = R.string.text_no_curent_user;
		public static final int text_no_event                              = R.string.text_no_event;
		public static final int text_normal                                = R.string.text_normal;
		public static final int text_not_equal_password                    = R.string.text_not_equal_password;
		public static final int text_not_installed_kakao                   = R.string.text_not_installed_kakao;
		public static final int text_notice                                = R.string.text_notice;
		public static final int text_of                                    = R.string.text_of;
		/**
		 * text_payment_restore and text_payment_restore_failed are separate from
		 * msg_payment_restore_failed1 and msg_payment_restore_failed2 earlier; the text_ and msg_
		 * prefixes decide which field a caller gets.
		 */
		public static final int text_payment_restore                       = R.string.text_payment_restore;
		public static final int text_payment_restore_failed                = R.string.text_payment_restore_failed;
		public static final int text_payment_success                       = R.string.text_payment_success;
		public static final int text_phone_call                            = R.string.text_phone_call;
		public static final int text_point                                 = R.string.text_point;
		public static final int text_pouch                                 = R.string.text_pouch;
		public static final int text_present                               = R.string.text_present;
		public static final int text_present_ask                           = R.string.text_present_ask;
		public static final int text_present_ask_desc                      = R.string.text_present_ask_desc;
		public static final int text_present_choose_product                = R.string.text_present_choose_product;
		public static final int text_present_choose_product_desc           = R.string.text_present_choose_product_desc;
		public static final int text_present_error                         = R.string.text_present_error;
		public static final int text_present_finished                      = R.string.text_present_finished;
		public static final int text_present_id_input_desc                 = R.string.text_present_id_input_desc;
		public static final int text_present_user_confirm                  = R.string.text_present_user_confirm;
		public static final int text_present_user_nonexist                 = R.string.text_present_user_nonexist;
		public static final int text_product_desc                          = R.string.text_product_desc;
		public static final int text_purchase_available_period             = R.string.text_purchase_available_period;
		public static final int text_purchase_product                      = R.string.text_purchase_product;
		public static final int text_pwd                                   = R.string.text_pwd;
		public static final int text_pwd_confirm                           = R.string.text_pwd_confirm;
		public static final int text_region                                = R.string.text_region;
		public static final int text_register                              = R.string.text_register;
		public static final int text_reply_email_address                   = R.string.text_reply_email_address;
		public static final int text_reply_email_address_desc              = R.string.text_reply_email_address_desc;
		public static final int text_request_set_user                      = R.string.text_request_set_user;
		public static final int text_required_join_message                 = R.string.text_required_join_message;
		public static final int text_restore                               = R.string.text_restore;
		public static final int text_review                                = R.string.text_review;
		public static final int text_review_detail                         = R.string.text_review_detail;
		public static final int text_review_no                             = R.string.text_review_no;
		public static final int text_sample_guide                          = R.string.text_sample_guide;
		public static final int text_save_success                          = R.string.text_save_success;
		public static final int text_select_self                           = R.string.text_select_self;
		public static final int text_select_user                           = R.string.text_select_user;
		public static final int text_send_finished                         = R.string.text_send_finished;
		public static final int text_send_method                           = R.string.text_send_method;
		public static final int text_setting                               = R.string.text_setting;
		public static final int text_setting_alarm                         = R.string.text_setting_alarm;
		public static final int text_setting_event_info                    = R.string.text_setting_event_info;
		public static final int text_setting_event_unit                    = R.string.text_setting_event_unit;
		public static final int text_setting_font                          = R.string.text_setting_font;
		public static final int text_setting_no_event_info                 = R.string.text_setting_no_event_info;
		public static final int text_setting_no_owner_saju_info            = R.string.text_setting_no_owner_saju_info;
		public static final int text_setting_no_user_info                  = R.string.text_setting_no_user_info;
		public static final int text_setting_user                          = R.string.text_setting_user;
		public static final int text_setting_user_info                     = R.string.text_setting_user_info;
		public static final int text_share                                 = R.string.text_share;
		public static final int text_share_post                            = R.string.text_share_post;
		public static final int text_signup                                = R.string.text_signup;
		public static final int text_signup_info                           = R.string.text_signup_info;
		public static final int text_start_bonus_event                     = R.string.text_start_bonus_event;
		public static final int text_ticket                                = R.string.text_ticket;
		public static final int text_ticket_info                           = R.string.text_ticket_info;
		public static final int text_ticket_info_desc                      = R.string.text_ticket_info_desc;
		public static final int text_ticket_used                           = R.string.text_ticket_used;
		public static final int text_time                                  = R.string.text_time;
		public static final int text_under_construction                    = R.string.text_under_construction;
		public static final int text_upgrading                             = R.string.text_upgrading;
		public static final int text_user_canceled                         = R.string.text_user_canceled;
		public static final int text_user_join_cancel                      = R.string.text_user_join_cancel;
		public static final int text_user_join_later_message               = R.string.text_user_join_later_message;
		public static final int text_user_join_message                     = R.string.text_user_join_message;
		public static final int text_user_join_ok                          = R.string.text_user_join_ok;
		public static final int text_user_join_restore_message             = R.string.text_user_join_restore_message;
		public static final int text_user_title                            = R.string.text_user_title;
		public static final int text_very_good                             = R.string.text_very_good;
		public static final int text_very_high                             = R.string.text_very_high;
		public static final int text_view_detail                           = R.string.text_view_detail;
		public static final int text_warning_restore                       = R.string.text_warning_restore;
		public static final int text_warning_signup                        = R.string.text_warning_signup;
		public static final int text_withdraw                              = R.string.text_withdraw;
		public static final int text_year                                  = R.string.text_year;
		public static final int text_yes                                   = R.string.text_yes;
		public static final int text_yourself                              = R.string.text_yourself;
		public static final int title_auth_waiting                         = R.string.title_auth_waiting;
		public static final int title_billing_waiting                      = R.string.title_billing_waiting;
		public static final int title_purchase                             = R.string.title_purchase;
		/**
		 * The tstore_error_ entries mirror the ozstore_error_ suffixes but are separate fields
		 * copied from separate R.string fields, so equal suffixes do not imply equal values.
		 */
		public static final int tstore_error_04                            = R.string.tstore_error_04;
		public static final int tstore_error_08                            = R.string.tstore_error_08;
		public static final int tstore_error_09                            = R.string.tstore_error_09;
		public static final int tstore_error_0A                            = R.string.tstore_error_0A;
		public static final int tstore_error_0C                            = R.string.tstore_error_0C;
		public static final int tstore_error_0D                            = R.string.tstore_error_0D;
		public static final int tstore_error_0E                            = R.string.tstore_error_0E;
		public static final int tstore_error_11                            = R.string.tstore_error_11;
		public static final int tstore_error_12                            = R.string.tstore_error_12;
		public static final int tstore_error_13                            = R.string.tstore_error_13;
		public static final int tstore_error_14                            = R.string.tstore_error_14;
		public static final int tstore_error_default                       = R.string.tstore_error_default;
		public static final int tstore_name                                = R.string.tstore_name;
		/**
		 * you_picked closes the group. Entries added after it should still follow the character
		 * order of names that the block keeps.
		 */
		public static final int you_picked                                 = R.string.you_picked;
	}

	/**
	 * Copies R.dimen. Each field is a plain int, and this class applies no unit conversion to it;
	 * any scaling belongs to the code that reads it.
	 */
	public static final class dimen
	{
		/**
		 * The com_facebook_loginview_ dimensions cover padding on four sides plus text size and
		 * compound padding. Each is copied on its own, so adjusting one side's field leaves the
		 * others unchanged.
		 */
		public static final int com_facebook_loginview_compound_drawable_padding =
	            com.gardeto.android.inapp.R.dimen.com_facebook_loginview_compound_drawable_padding;
	    public static final int com_facebook_loginview_padding_bottom            =
	            com.gardeto.android.inapp.R.dimen.com_facebook_loginview_padding_bottom;
	    public static final int com_facebook_loginview_padding_left              =
	            com.gardeto.android.inapp.R.dimen.com_facebook_loginview_padding_left;
	    public static final int com_facebook_loginview_padding_right             =
	            com.gardeto.android.inapp.R.dimen.com_facebook_loginview_padding_right;
	    public static final int com_facebook_loginview_padding_top               =
	            com.gardeto.android.inapp.R.dimen.com_facebook_loginview_padding_top;
	    public static final int com_facebook_loginview_text_size                 =
	            com.gardeto.android.inapp.R.dimen.com_facebook_loginview_text_size;
	    public static final int com_facebook_picker_divider_width                =
	            com.gardeto.android.inapp.R.dimen.com_facebook_picker_divider_width;
	    public static final int com_facebook_picker_place_image_size             =
	            com.gardeto.android.inapp.R.dimen.com_facebook_picker_place_image_size;
	    /**
	     * The three preset_size fields share a stem with the id fields large, normal and small,
	     * and with attr.preset_size. They belong to different groups, and nothing here converts
	     * one into another.
	     */
	    public static final int com_facebook_profilepictureview_preset_size_large =
	            com.gardeto.android.inapp.R.dimen.com_facebook_profilepictureview_preset_size_large;
	    public static final int com_facebook_profilepictureview_preset_size_normal =
	            com.gardeto.android.inapp.R.dimen.com_facebook_profilepictureview_preset_size_normal;
	    public static final int com_facebook_profilepictureview_preset_size_small =
	            com.gardeto.android.inapp.R.dimen.com_facebook_profilepictureview_preset_size_small;
	    public static final int com_facebook_usersettingsfragment_profile_picture_height =
	            com.gardeto.android.inapp.R.dimen.com_facebook_usersettingsfragment_profile_picture_height;
	    public static final int com_facebook_usersettingsfragment_profile_picture_width  =
	            com.gardeto.android.inapp.R.dimen.com_facebook_usersettingsfragment_profile_picture_width;
	}

	/**
	 * Copies R.anim. The in and out names come in pairs (push_left, fade, fast_fade), and
	 * rising_up stands alone. Each entry is an independent int; using an in entry does not bring
	 * its out partner along.
	 */
	public static final class anim
	{
		/**
		 * Entries in this group and the ones below are one per line with fully qualified
		 * initializers; the same copy rule applies.
		 */
		public static final int push_left_in = com.gardeto.android.inapp.R.anim.push_left_in;
		public static final int push_left_out = com.gardeto.android.inapp.R.anim.push_left_out;
		public static final int fade_in = com.gardeto.android.inapp.R.anim.fade_in;
		public static final int fade_out = com.gardeto.android.inapp.R.anim.fade_out;
		public static final int fast_fade_in = com.gardeto.android.inapp.R.anim.fast_fade_in;
		public static final int fast_fade_out = com.gardeto.android.inapp.R.anim.fast_fade_out;
		public static final int rising_up = com.gardeto.android.inapp.R.anim.rising_up;
	}

	/**
	 * Copies R.array. Unlike the int[] fields in styleable, these are plain ints: array_month is
	 * an int, not an array, so it has no length and cannot be indexed directly.
	 */
	public static final class array
	{
		/**
		 * array_am_pm, array_gender_type and array_month are independent values; their
		 * alphabetical order here sets no relation between them.
		 */
		public static final int array_am_pm = com.gardeto.android.inapp.R.array.array_am_pm;
		public static final int array_gender_type = com.gardeto.android.inapp.R.array.array_gender_type;
		public static final int array_month = com.gardeto.android.inapp.R.array.array_month;
	}
	
	/**
	 * Copies R.color. Each field equals its source field, so RManager.color.com_facebook_blue
	 * holds the same int as R.color.com_facebook_blue; this class applies no conversion to it.
	 */
	public static final class color
	{
	
		/**
		 * The usersettingsfragment colours come as connected and not_connected variants; the
		 * choice between them is the caller's, since nothing here selects one by state.
		 */
		public static final int com_facebook_blue        =
	            com.gardeto.android.inapp.R.color.com_facebook_blue;
	    public static final int com_facebook_loginview_text_color =
	            com.gardeto.android.inapp.R.color.com_facebook_loginview_text_color;
	    public static final int com_facebook_picker_search_bar_background =
	            com.gardeto.android.inapp.R.color.com_facebook_picker_search_bar_background;
	    public static final int com_facebook_picker_search_bar_text =
	            com.gardeto.android.inapp.R.color.com_facebook_picker_search_bar_text;
	    public static final int com_facebook_usersettingsfragment_connected_shadow_color =
	            com.gardeto.android.inapp.R.color.com_facebook_usersettingsfragment_connected_shadow_color;
	    public static final int com_facebook_usersettingsfragment_connected_text_color =
	            com.gardeto.android.inapp.R.color.com_facebook_usersettingsfragment_connected_text_color;
	    public static final int com_facebook_usersettingsfragment_not_connected_text_color =
	            com.gardeto.android.inapp.R.color.com_facebook_usersettingsfragment_not_connected_text_color;
	}
	
	/**
	 * The group holds two kinds of member. The int[] fields at the end share the array object of
	 * R.styleable, because assigning an array copies only the reference, so a write into an
	 * element is seen under both names. The int index fields are literals written here, not
	 * copied. An index named group_attribute matches by name prefix the array named group; for
	 * example, com_facebook_picker_fragment_title_text = 3 refers to slot 3, the fourth element,
	 * of com_facebook_picker_fragment.
	 */
	public static final class styleable {

        /**
         * These four indexes number 0 to 3 for com_facebook_login_view and are not read from R. If
         * the order or length of R.styleable.com_facebook_login_view changes, they keep their
         * numbers and point at different slots. Each index must stay below the array length; 3,
         * for instance, needs at least four elements.
         */
        public static final int com_facebook_login_view_confirm_logout = 0;

        public static final int com_facebook_login_view_fetch_user_info = 1;

        public static final int com_facebook_login_view_login_text = 2;

        public static final int com_facebook_login_view_logout_text = 3;

        /**
         * Numbering restarts at 0 for each array. preset_size and is_cropped are slots 0 and 1 of
         * com_facebook_profile_picture_view, and this 0 is unrelated to
         * com_facebook_login_view_confirm_logout = 0 above. preset_size at 0 before is_cropped at
         * 1 is not alphabetical order, so the order has to follow the array's.
         */
        public static final int com_facebook_profile_picture_view_preset_size = 0;

        public static final int com_facebook_profile_picture_view_is_cropped = 1;

        /**
         * multi_select is the only index for com_facebook_friend_picker_fragment and refers to
         * slot 0, so that array needs at least one element.
         */
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;

        /**
         * Seven indexes, 0 through 6, cover com_facebook_picker_fragment. Their order is not
         * alphabetical, since show_pictures is 0 and extra_fields is 1, so it cannot be rebuilt by
         * sorting names; it must follow the element order of the array. Index 6,
         * done_button_background, requires at least seven elements.
         */
        public static final int com_facebook_picker_fragment_show_pictures = 0;

        public static final int com_facebook_picker_fragment_extra_fields = 1;

        public static final int com_facebook_picker_fragment_show_title_bar = 2;

        public static final int com_facebook_picker_fragment_title_text = 3;

        public static final int com_facebook_picker_fragment_done_button_text = 4;

        public static final int com_facebook_picker_fragment_title_bar_background = 5;

        public static final int com_facebook_picker_fragment_done_button_background = 6;

        /**
         * The four place picker indexes run 0 to 3: radius_in_meters, results_limit, search_text,
         * show_search_box. As above, they are literals tied to com_facebook_place_picker_fragment
         * only by name, and search_text at 2 is a different field from picker_fragment_title_text
         * at 3.
         */
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;

        public static final int com_facebook_place_picker_fragment_results_limit = 1;

        public static final int com_facebook_place_picker_fragment_search_text = 2;

        public static final int com_facebook_place_picker_fragment_show_search_box = 3;

        /**
         * From here the fields are int[] references taken from R.styleable. They are final, so
         * RManager cannot point them at another array, but the elements stay writable through
         * either name.
         */
        public static final int[] com_facebook_friend_picker_fragment = com.gardeto.android.inapp.R.styleable.com_facebook_friend_picker_fragment;

        /**
         * com_facebook_login_view is the array that the four login_view indexes above refer to.
         * Those indexes hold only if this array keeps the same order and has at least four
         * entries.
         */
        public static final int[] com_facebook_login_view = com.gardeto.android.inapp.R.styleable.com_facebook_login_view;

        public static final int[] com_facebook_picker_fragment = com.gardeto.android.inapp.R.styleable.com_facebook_picker_fragment;

        public static final int[] com_facebook_place_picker_fragment = com.gardeto.android.inapp.R.styleable.com_facebook_place_picker_fragment;

        public static final int[] com_facebook_profile_picture_view = com.gardeto.android.inapp.R.styleable.com_facebook_profile_picture_view;
    }

    /**
     * Copies R.attr. Each of the 18 names here equals the attribute suffix of exactly one
     * styleable index; for example, attr.title_text matches
     * styleable.com_facebook_picker_fragment_title_text, which is 3. The two are different
     * numbers: the styleable index is a position in an array, while the attr field is an int
     * copied from R.attr.
     */
    public static final class attr {

        /**
         * The fields here are in alphabetical order, which is not the styleable index order.
         * confirm_logout and fetch_user_info happen to be indexes 0 and 1 of login_view, but
         * done_button_background, listed second here, is index 6 of picker_fragment.
         */
        public static final int confirm_logout = com.gardeto.android.inapp.R.attr.confirm_logout;

        public static final int done_button_background = com.gardeto.android.inapp.R.attr.done_button_background;

        public static final int done_button_text = com.gardeto.android.inapp.R.attr.done_button_text;

        public static final int extra_fields = com.gardeto.android.inapp.R.attr.extra_fields;

        public static final int fetch_user_info = com.gardeto.android.inapp.R.attr.fetch_user_info;

        public static final int is_cropped = com.gardeto.android.inapp.R.attr.is_cropped;

        public static final int login_text = com.gardeto.android.inapp.R.attr.login_text;

        public static final int logout_text = com.gardeto.android.inapp.R.attr.logout_text;

        public static final int multi_select = com.gardeto.android.inapp.R.attr.multi_select;

        /**
         * preset_size here is one field copied from R.attr. It is separate from dimen's three
         * preset_size entries and from styleable's profile_picture_view_preset_size index 0.
         */
        public static final int preset_size = com.gardeto.android.inapp.R.attr.preset_size;

        public static final int radius_in_meters = com.gardeto.android.inapp.R.attr.radius_in_meters;

        public static final int results_limit = com.gardeto.android.inapp.R.attr.results_limit;

        public static final int search_text = com.gardeto.android.inapp.R.attr.search_text;

        public static final int show_pictures = com.gardeto.android.inapp.R.attr.show_pictures;

        public static final int show_search_box = com.gardeto.android.inapp.R.attr.show_search_box;

        public static final int show_title_bar = com.gardeto.android.inapp.R.attr.show_title_bar;

        /**
         * title_bar_background and title_text have the indexes 5 and 3 in
         * com_facebook_picker_fragment; the attr fields themselves carry no index.
         */
        public static final int title_bar_background = com.gardeto.android.inapp.R.attr.title_bar_background;

        public static final int title_text = com.gardeto.android.inapp.R.attr.title_text;
    }

    /**
     * Copies R.style. The default and silver loginview styles are two independent ints, and
     * choosing between them is left to the caller naming one.
     */
    public static final class style {

        /**
         * Both style entries keep the com_facebook_loginview_ prefix of the matching dimen and
         * string entries. As everywhere in this class, a shared prefix does not make their values
         * related.
         */
        public static final int com_facebook_loginview_default_style = com.gardeto.android.inapp.R.style.com_facebook_loginview_default_style;

        public static final int com_facebook_loginview_silver_style = com.gardeto.android.inapp.R.style.com_facebook_loginview_silver_style;
    }
}
