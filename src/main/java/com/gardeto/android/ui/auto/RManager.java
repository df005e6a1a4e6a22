/*
 * Gives the app's generated resource identifiers a second home in the auto subpackage, split by
 * resource kind into eleven nested classes. There are no methods and no mutable state: every
 * member is a static final field. The only work done is evaluating those initializers, which
 * happens when the JVM first initializes the nested class holding them, unless a value is a
 * compile-time constant that javac has already copied into the caller. Callers choose the group
 * matching the resource kind and pass the int to the platform call that resolves that kind. The
 * styleable group alone pairs int arrays taken from R with literal slot numbers into them.
 */
package com.gardeto.android.ui.auto;

import com.gardeto.android.ui.R;

/**
 * Mirrors the nested classes of com.gardeto.android.ui.R one for one, so R.string.ok can be
 * written as RManager.string.ok and yields the same value. Each field reads the R field with the
 * same type and the same name. The names must match exactly, spelling included, because renaming
 * or removing a resource in R makes this file fail to compile rather than fail at run time.
 */
public class RManager {

	/**
	 * Animation resource ids. A value is only an identifier, and nothing is loaded until it
	 * reaches a platform call such as AnimationUtils.loadAnimation(context,
	 * RManager.anim.fade_in). Activity.overridePendingTransition takes an enter id and then an
	 * exit id. The seven names form in/out pairs for fade, fast_fade and push_left, plus rising_up
	 * on its own. Swapping the two arguments to overridePendingTransition still compiles, since
	 * both are int, but then runs the _out animation on the incoming activity.
	 */
	public static final class anim {
		/**
		 * Whether this field is a compile-time constant depends only on R.anim.fade_in. If that
		 * field is static final and initialized with a literal, this one is a constant too: javac
		 * copies the number into every caller, reading it never initializes RManager.anim, and it
		 * may serve as a switch case label. If R's field is not constant, the value is read from R
		 * when RManager.anim is first initialized, and a case label naming it fails to compile.
		 * The same holds for every field here that reads R.
		 */
		public static final int fade_in = R.anim.fade_in;
		public static final int fade_out = R.anim.fade_out;
		public static final int fast_fade_in = R.anim.fast_fade_in;
		public static final int fast_fade_out = R.anim.fast_fade_out;
		public static final int push_left_in = R.anim.push_left_in;
		public static final int push_left_out = R.anim.push_left_out;
		public static final int rising_up = R.anim.rising_up;
	}

	/**
	 * Array resource ids, three in all. The int names the whole array, and its elements come from
	 * the Resources getter that matches how the array was declared, such as
	 * getStringArray(RManager.array.array_month) for string items or getIntArray for integer
	 * items. The id carries no length. Code that indexes the result, for instance by a month
	 * number, has to keep the index below the returned array's length, because Java throws
	 * ArrayIndexOutOfBoundsException past it.
	 */
	public static final class array {
		public static final int array_am_pm = R.array.array_am_pm;
		public static final int array_gender_type = R.array.array_gender_type;
		public static final int array_month = R.array.array_month;
	}

	/**
	 * Attribute resource ids. Each of these eighteen names reappears exactly once as the suffix of
	 * an index field in the styleable group, for example confirm_logout here and
	 * com_facebook_login_view_confirm_logout there. The two are different numbers with different
	 * uses. This one identifies the attribute itself, as an entry of an attrs array or in a theme
	 * lookup, while the styleable field is a slot in the TypedArray that obtainStyledAttributes
	 * returns.
	 */
	public static final class attr {
		/**
		 * Worked contrast: RManager.attr.confirm_logout holds whatever id the resource build
		 * assigned, whereas RManager.styleable.com_facebook_login_view_confirm_logout is the
		 * literal 0, its position in the login view array. Passing the attr id to
		 * TypedArray.getBoolean as an index would ask for the slot numbered by that id rather than
		 * slot 0.
		 */
		public static final int confirm_logout = R.attr.confirm_logout;
		public static final int done_button_background = R.attr.done_button_background;
		public static final int done_button_text = R.attr.done_button_text;
		public static final int extra_fields = R.attr.extra_fields;
		public static final int fetch_user_info = R.attr.fetch_user_info;
		public static final int is_cropped = R.attr.is_cropped;
		public static final int login_text = R.attr.login_text;
		public static final int logout_text = R.attr.logout_text;
		public static final int multi_select = R.attr.multi_select;
		public static final int preset_size = R.attr.preset_size;
		public static final int radius_in_meters = R.attr.radius_in_meters;
		public static final int results_limit = R.attr.results_limit;
		public static final int search_text = R.attr.search_text;
		public static final int show_pictures = R.attr.show_pictures;
		public static final int show_search_box = R.attr.show_search_box;
		public static final int show_title_bar = R.attr.show_title_bar;
		public static final int title_bar_background = R.attr.title_bar_background;
		public static final int title_text = R.attr.title_text;
	}

	/**
	 * Color resource ids. A value is an id, not an ARGB color, so it has to be resolved first, for
	 * instance with Resources.getColor(RManager.color.com_facebook_blue), before it reaches
	 * setTextColor(int) or setBackgroundColor(int). Handing the id to those methods directly
	 * compiles, since all of them take an int, but the view then paints the id's bits read as an
	 * ARGB value.
	 */
	public static final class color {
		public static final int com_facebook_blue = R.color.com_facebook_blue;
		public static final int com_facebook_loginview_text_color = R.color.com_facebook_loginview_text_color;
		public static final int com_facebook_picker_search_bar_background = R.color.com_facebook_picker_search_bar_background;
		public static final int com_facebook_picker_search_bar_text = R.color.com_facebook_picker_search_bar_text;
		public static final int com_facebook_usersettingsfragment_connected_shadow_color = R.color.com_facebook_usersettingsfragment_connected_shadow_color;
		public static final int com_facebook_usersettingsfragment_connected_text_color = R.color.com_facebook_usersettingsfragment_connected_text_color;
		public static final int com_facebook_usersettingsfragment_not_connected_text_color = R.color.com_facebook_usersettingsfragment_not_connected_text_color;
	}

	/**
	 * Dimension resource ids. Resources.getDimension returns a float in pixels already scaled for
	 * the device's density, so one id yields different numbers on different screens.
	 * getDimensionPixelSize rounds that float and keeps a non-zero result at least one pixel,
	 * while getDimensionPixelOffset truncates it. Example: a value declared as 7dp on a density
	 * 1.5 screen gives 10.5 from getDimension, 11 from getDimensionPixelSize and 10 from
	 * getDimensionPixelOffset.
	 */
	public static final class dimen {
		public static final int com_facebook_loginview_compound_drawable_padding = R.dimen.com_facebook_loginview_compound_drawable_padding;
		public static final int com_facebook_loginview_padding_bottom = R.dimen.com_facebook_loginview_padding_bottom;
		public static final int com_facebook_loginview_padding_left = R.dimen.com_facebook_loginview_padding_left;
		public static final int com_facebook_loginview_padding_right = R.dimen.com_facebook_loginview_padding_right;
		public static final int com_facebook_loginview_padding_top = R.dimen.com_facebook_loginview_padding_top;
		public static final int com_facebook_loginview_text_size = R.dimen.com_facebook_loginview_text_size;
		public static final int com_facebook_picker_divider_width = R.dimen.com_facebook_picker_divider_width;
		public static final int com_facebook_picker_place_image_size = R.dimen.com_facebook_picker_place_image_size;
		public static final int com_facebook_profilepictureview_preset_size_large = R.dimen.com_facebook_profilepictureview_preset_size_large;
		public static final int com_facebook_profilepictureview_preset_size_normal = R.dimen.com_facebook_profilepictureview_preset_size_normal;
		public static final int com_facebook_profilepictureview_preset_size_small = R.dimen.com_facebook_profilepictureview_preset_size_small;
		public static final int com_facebook_usersettingsfragment_profile_picture_height = R.dimen.com_facebook_usersettingsfragment_profile_picture_height;
		public static final int com_facebook_usersettingsfragment_profile_picture_width = R.dimen.com_facebook_usersettingsfragment_profile_picture_width;
	}

	/**
	 * Drawable resource ids, used with calls such as ImageView.setImageResource,
	 * View.setBackgroundResource or Resources.getDrawable. Several names form families by prefix:
	 * back, back_sel and back_button_selector; complete, complete_sel and complete_selector; home,
	 * home_sel and home_button_selector. facebook_post and facebook_recommend follow the same
	 * three-way pattern. Nothing in the code links the members of a family, so the grouping exists
	 * only in the names.
	 */
	public static final class drawable {
		public static final int back = R.drawable.back;
		public static final int back_button_selector = R.drawable.back_button_selector;
		public static final int back_sel = R.drawable.back_sel;
		public static final int blue_box_big = R.drawable.blue_box_big;
		public static final int blue_box_mid = R.drawable.blue_box_mid;
		public static final int box000 = R.drawable.box000;
		public static final int box001 = R.drawable.box001;
		public static final int box_line = R.drawable.box_line;
		public static final int category_shape = R.drawable.category_shape;
		public static final int category_shape2 = R.drawable.category_shape2;
		public static final int category_shape_inner = R.drawable.category_shape_inner;
		public static final int category_shape_outer = R.drawable.category_shape_outer;
		/**
		 * The blue button entries include a base com_facebook_button_blue next to focused, normal
		 * and pressed images. The grey entries have only the three state images, so no grey
		 * counterpart of the base name is reachable through this class.
		 */
		public static final int com_facebook_button_blue = R.drawable.com_facebook_button_blue;
		public static final int com_facebook_button_blue_focused = R.drawable.com_facebook_button_blue_focused;
		public static final int com_facebook_button_blue_normal = R.drawable.com_facebook_button_blue_normal;
		public static final int com_facebook_button_blue_pressed = R.drawable.com_facebook_button_blue_pressed;
		public static final int com_facebook_button_check = R.drawable.com_facebook_button_check;
		public static final int com_facebook_button_check_off = R.drawable.com_facebook_button_check_off;
		public static final int com_facebook_button_check_on = R.drawable.com_facebook_button_check_on;
		public static final int com_facebook_button_grey_focused = R.drawable.com_facebook_button_grey_focused;
		public static final int com_facebook_button_grey_normal = R.drawable.com_facebook_button_grey_normal;
		public static final int com_facebook_button_grey_pressed = R.drawable.com_facebook_button_grey_pressed;
		public static final int com_facebook_close = R.drawable.com_facebook_close;
		public static final int com_facebook_inverse_icon = R.drawable.com_facebook_inverse_icon;
		public static final int com_facebook_list_divider = R.drawable.com_facebook_list_divider;
		public static final int com_facebook_list_section_header_background = R.drawable.com_facebook_list_section_header_background;
		public static final int com_facebook_loginbutton_silver = R.drawable.com_facebook_loginbutton_silver;
		public static final int com_facebook_logo = R.drawable.com_facebook_logo;
		public static final int com_facebook_picker_default_separator_color = R.drawable.com_facebook_picker_default_separator_color;
		public static final int com_facebook_picker_item_background = R.drawable.com_facebook_picker_item_background;
		public static final int com_facebook_picker_list_focused = R.drawable.com_facebook_picker_list_focused;
		public static final int com_facebook_picker_list_longpressed = R.drawable.com_facebook_picker_list_longpressed;
		public static final int com_facebook_picker_list_pressed = R.drawable.com_facebook_picker_list_pressed;
		public static final int com_facebook_picker_list_selector = R.drawable.com_facebook_picker_list_selector;
		public static final int com_facebook_picker_list_selector_background_transition = R.drawable.com_facebook_picker_list_selector_background_transition;
		public static final int com_facebook_picker_list_selector_disabled = R.drawable.com_facebook_picker_list_selector_disabled;
		public static final int com_facebook_picker_magnifier = R.drawable.com_facebook_picker_magnifier;
		public static final int com_facebook_picker_top_button = R.drawable.com_facebook_picker_top_button;
		public static final int com_facebook_place_default_icon = R.drawable.com_facebook_place_default_icon;
		public static final int com_facebook_profile_default_icon = R.drawable.com_facebook_profile_default_icon;
		public static final int com_facebook_profile_picture_blank_portrait = R.drawable.com_facebook_profile_picture_blank_portrait;
		public static final int com_facebook_profile_picture_blank_square = R.drawable.com_facebook_profile_picture_blank_square;
		public static final int com_facebook_top_background = R.drawable.com_facebook_top_background;
		public static final int com_facebook_top_button = R.drawable.com_facebook_top_button;
		public static final int com_facebook_usersettingsfragment_background_gradient = R.drawable.com_facebook_usersettingsfragment_background_gradient;
		public static final int complete = R.drawable.complete;
		public static final int complete_sel = R.drawable.complete_sel;
		public static final int complete_selector = R.drawable.complete_selector;
		/**
		 * The progress drawables come in green, orange and red variants. Each colour has a
		 * custom_3d_*_progress entry and a *_progress_bar_fill entry, and green and orange also
		 * have a *_progress_bar_thumb. Red has no thumb, so no red thumb can be chosen through
		 * this class. progress_bar_fill_bg and custom_progress carry no colour in their names. The
		 * layout group below has bar_item_green_view, bar_item_orange_view and bar_item_red_view
		 * in the same three colours.
		 */
		public static final int custom_3d_green_progress = R.drawable.custom_3d_green_progress;
		public static final int custom_3d_orange_progress = R.drawable.custom_3d_orange_progress;
		public static final int custom_3d_red_progress = R.drawable.custom_3d_red_progress;
		public static final int custom_progress = R.drawable.custom_progress;
		public static final int facebook_post = R.drawable.facebook_post;
		public static final int facebook_post_button_selector = R.drawable.facebook_post_button_selector;
		public static final int facebook_post_sel = R.drawable.facebook_post_sel;
		public static final int facebook_recommend = R.drawable.facebook_recommend;
		public static final int facebook_recommend_button_selector = R.drawable.facebook_recommend_button_selector;
		public static final int facebook_recommend_sel = R.drawable.facebook_recommend_sel;
		public static final int green_progress_bar_fill = R.drawable.green_progress_bar_fill;
		public static final int green_progress_bar_thumb = R.drawable.green_progress_bar_thumb;
		public static final int group_bar = R.drawable.group_bar;
		public static final int group_left_arrow = R.drawable.group_left_arrow;
		public static final int group_left_arrow001 = R.drawable.group_left_arrow001;
		public static final int group_right_arrow = R.drawable.group_right_arrow;
		public static final int group_right_arrow000 = R.drawable.group_right_arrow000;
		public static final int group_select = R.drawable.group_select;
		public static final int home = R.drawable.home;
		public static final int home_button_selector = R.drawable.home_button_selector;
		public static final int home_sel = R.drawable.home_sel;
		public static final int icon_female = R.drawable.icon_female;
		public static final int icon_male = R.drawable.icon_male;
		public static final int icon_title_blue = R.drawable.icon_title_blue;
		public static final int list = R.drawable.list;
		public static final int list_b = R.drawable.list_b;
		public static final int list_line = R.drawable.list_line;
		public static final int list_shape = R.drawable.list_shape;
		public static final int main_bg = R.drawable.main_bg;
		public static final int ocean_shape = R.drawable.ocean_shape;
		public static final int orange_progress_bar_fill = R.drawable.orange_progress_bar_fill;
		public static final int orange_progress_bar_thumb = R.drawable.orange_progress_bar_thumb;
		public static final int progress_bar_fill_bg = R.drawable.progress_bar_fill_bg;
		public static final int red_progress_bar_fill = R.drawable.red_progress_bar_fill;
		public static final int sample_mark = R.drawable.sample_mark;
		public static final int top = R.drawable.top;
		public static final int yellow_ball = R.drawable.yellow_ball;
		public static final int yellow_box = R.drawable.yellow_box;
	}

	/**
	 * View ids for findViewById. An id is not tied to one layout: findViewById searches only the
	 * hierarchy it is called on and returns null when nothing there carries the id. Asking a row
	 * inflated from a layout without a TextView id for RManager.id.TextView gives null, not an
	 * error, and the next method call on that null throws NullPointerException. Names keep R's mix
	 * of upper camel, lower camel and snake case. They sit in character-code order, which puts
	 * every capitalised name ahead of the lowercase ones.
	 */
	public static final class id {
		public static final int BarBackButton = R.id.BarBackButton;
		public static final int BarGraphListLayout = R.id.BarGraphListLayout;
		public static final int BarItemProgressBar = R.id.BarItemProgressBar;
		public static final int BarItemRateTextView = R.id.BarItemRateTextView;
		public static final int BarItemRateUnitTextView = R.id.BarItemRateUnitTextView;
		public static final int BarItemTitleTextView = R.id.BarItemTitleTextView;
		public static final int BarLeftText = R.id.BarLeftText;
		public static final int BarMidText = R.id.BarMidText;
		public static final int BarRightText = R.id.BarRightText;
		public static final int BarTitle = R.id.BarTitle;
		public static final int ChartItemProgressBar = R.id.ChartItemProgressBar;
		public static final int ChartItemRateTextView = R.id.ChartItemRateTextView;
		public static final int ChartItemTitleTextView = R.id.ChartItemTitleTextView;
		public static final int CommentLayout = R.id.CommentLayout;
		public static final int CommentTextEdit = R.id.CommentTextEdit;
		public static final int CommentTextTitle = R.id.CommentTextTitle;
		public static final int ContentsText = R.id.ContentsText;
		public static final int ContentsTextEdit = R.id.ContentsTextEdit;
		public static final int ContentsTextSampleMark = R.id.ContentsTextSampleMark;
		public static final int DescText = R.id.DescText;
		public static final int GenderImageView = R.id.GenderImageView;
		public static final int ImageView = R.id.ImageView;
		public static final int ItemChildrenLayout = R.id.ItemChildrenLayout;
		public static final int ItemChildrenLayoutSampleMark = R.id.ItemChildrenLayoutSampleMark;
		public static final int LegendLayout = R.id.LegendLayout;
		public static final int ListLayout = R.id.ListLayout;
		public static final int MainTextView = R.id.MainTextView;
		public static final int RatingLayout = R.id.RatingLayout;
		public static final int RatingText = R.id.RatingText;
		public static final int StarRatingLayout = R.id.StarRatingLayout;
		public static final int SubTextView = R.id.SubTextView;
		public static final int TextItem = R.id.TextItem;
		public static final int TextItemList = R.id.TextItemList;
		public static final int TextListTitle = R.id.TextListTitle;
		public static final int TextView = R.id.TextView;
		public static final int TitleText = R.id.TitleText;
		public static final int WebView = R.id.WebView;
		public static final int com_facebook_login_activity_progress_bar = R.id.com_facebook_login_activity_progress_bar;
		public static final int com_facebook_picker_activity_circle = R.id.com_facebook_picker_activity_circle;
		public static final int com_facebook_picker_checkbox = R.id.com_facebook_picker_checkbox;
		public static final int com_facebook_picker_checkbox_stub = R.id.com_facebook_picker_checkbox_stub;
		public static final int com_facebook_picker_divider = R.id.com_facebook_picker_divider;
		public static final int com_facebook_picker_done_button = R.id.com_facebook_picker_done_button;
		public static final int com_facebook_picker_image = R.id.com_facebook_picker_image;
		public static final int com_facebook_picker_list_section_header = R.id.com_facebook_picker_list_section_header;
		public static final int com_facebook_picker_list_view = R.id.com_facebook_picker_list_view;
		public static final int com_facebook_picker_profile_pic_stub = R.id.com_facebook_picker_profile_pic_stub;
		public static final int com_facebook_picker_row_activity_circle = R.id.com_facebook_picker_row_activity_circle;
		public static final int com_facebook_picker_search_text = R.id.com_facebook_picker_search_text;
		public static final int com_facebook_picker_title = R.id.com_facebook_picker_title;
		public static final int com_facebook_picker_title_bar = R.id.com_facebook_picker_title_bar;
		public static final int com_facebook_picker_title_bar_stub = R.id.com_facebook_picker_title_bar_stub;
		public static final int com_facebook_picker_top_bar = R.id.com_facebook_picker_top_bar;
		public static final int com_facebook_search_bar_view = R.id.com_facebook_search_bar_view;
		public static final int com_facebook_usersettingsfragment_login_button = R.id.com_facebook_usersettingsfragment_login_button;
		public static final int com_facebook_usersettingsfragment_logo_image = R.id.com_facebook_usersettingsfragment_logo_image;
		public static final int com_facebook_usersettingsfragment_profile_name = R.id.com_facebook_usersettingsfragment_profile_name;
		/**
		 * fragment_container and main_ui_container are plain view ids here. Where one is passed as
		 * the container of FragmentTransaction.add or replace, the activity's views at commit time
		 * must include a view with that id. Otherwise the fragment manager throws
		 * IllegalArgumentException saying that no view was found for the id.
		 */
		public static final int fragment_container = R.id.fragment_container;
		public static final int greeting = R.id.greeting;
		public static final int large = R.id.large;
		public static final int login_button = R.id.login_button;
		public static final int main_ui_container = R.id.main_ui_container;
		public static final int normal = R.id.normal;
		public static final int pickFriendsButton = R.id.pickFriendsButton;
		public static final int pickPlaceButton = R.id.pickPlaceButton;
		public static final int picker_subtitle = R.id.picker_subtitle;
		public static final int postPhotoButton = R.id.postPhotoButton;
		public static final int postStatusUpdateButton = R.id.postStatusUpdateButton;
		public static final int profilePicture = R.id.profilePicture;
		public static final int small = R.id.small;
	}

	/**
	 * Layout resource ids for LayoutInflater.inflate or Activity.setContentView. Each inflate call
	 * builds a new view tree from the layout, and the ids in the id group locate views only inside
	 * a tree that has already been inflated. An activity's findViewById called before
	 * setContentView therefore returns null. Passing a parent with attachToRoot false applies that
	 * parent's layout parameters without adding the new tree to it.
	 */
	public static final class layout {
		public static final int bar_item = R.layout.bar_item;
		public static final int bar_item_five_star_view = R.layout.bar_item_five_star_view;
		public static final int bar_item_green_view = R.layout.bar_item_green_view;
		public static final int bar_item_orange_view = R.layout.bar_item_orange_view;
		public static final int bar_item_red_view = R.layout.bar_item_red_view;
		public static final int chart_item_view = R.layout.chart_item_view;
		public static final int com_facebook_friendpickerfragment = R.layout.com_facebook_friendpickerfragment;
		public static final int com_facebook_login_activity_layout = R.layout.com_facebook_login_activity_layout;
		public static final int com_facebook_picker_activity_circle_row = R.layout.com_facebook_picker_activity_circle_row;
		public static final int com_facebook_picker_checkbox = R.layout.com_facebook_picker_checkbox;
		public static final int com_facebook_picker_image = R.layout.com_facebook_picker_image;
		public static final int com_facebook_picker_list_row = R.layout.com_facebook_picker_list_row;
		public static final int com_facebook_picker_list_section_header = R.layout.com_facebook_picker_list_section_header;
		public static final int com_facebook_picker_search_box = R.layout.com_facebook_picker_search_box;
		public static final int com_facebook_picker_title_bar = R.layout.com_facebook_picker_title_bar;
		public static final int com_facebook_picker_title_bar_stub = R.layout.com_facebook_picker_title_bar_stub;
		public static final int com_facebook_placepickerfragment = R.layout.com_facebook_placepickerfragment;
		public static final int com_facebook_placepickerfragment_list_row = R.layout.com_facebook_placepickerfragment_list_row;
		public static final int com_facebook_search_bar_layout = R.layout.com_facebook_search_bar_layout;
		public static final int com_facebook_usersettingsfragment = R.layout.com_facebook_usersettingsfragment;
		public static final int contents_item2 = R.layout.contents_item2;
		public static final int contents_item2_sample = R.layout.contents_item2_sample;
		public static final int facebook_upload = R.layout.facebook_upload;
		public static final int group_panel_item = R.layout.group_panel_item;
		public static final int list_item = R.layout.list_item;
		/**
		 * This is the app's own simple_spinner_item, a different resource from the platform's
		 * android.R.layout.simple_spinner_item even though the names match; the import at the top
		 * of the class decides which R is read. When it is used as an ArrayAdapter's resource
		 * without a separate text view id, ArrayAdapter expects the layout's root view to be a
		 * TextView and throws IllegalStateException otherwise.
		 */
		public static final int simple_spinner_item = R.layout.simple_spinner_item;
		public static final int star_rate_item = R.layout.star_rate_item;
		public static final int text_item_view = R.layout.text_item_view;
		public static final int text_list_view = R.layout.text_list_view;
		public static final int web_view = R.layout.web_view;
	}

	/**
	 * String resource ids. Context.getString or Resources.getString turns an id into text for the
	 * current locale configuration. getString(id, args...) passes the resolved text and the args
	 * to String.format, so an argument of the wrong type for a specifier in that text throws
	 * IllegalFormatException at run time, not at compile time. TextView.setText(int) accepts these
	 * ids directly, whereas setText(String.valueOf(id)) would show the id's digits.
	 */
	public static final class string {
		public static final int app_name = R.string.app_name;
		public static final int billing = R.string.billing;
		public static final int billing_not_supported_message = R.string.billing_not_supported_message;
		public static final int billing_not_supported_title = R.string.billing_not_supported_title;
		public static final int cancelled = R.string.cancelled;
		public static final int cannot_connect_message = R.string.cannot_connect_message;
		public static final int cannot_connect_title = R.string.cannot_connect_title;
		public static final int com_facebook_choose_friends = R.string.com_facebook_choose_friends;
		public static final int com_facebook_dialogloginactivity_ok_button = R.string.com_facebook_dialogloginactivity_ok_button;
		public static final int com_facebook_internet_permission_error_message = R.string.com_facebook_internet_permission_error_message;
		public static final int com_facebook_internet_permission_error_title = R.string.com_facebook_internet_permission_error_title;
		public static final int com_facebook_loading = R.string.com_facebook_loading;
		public static final int com_facebook_loginview_cancel_action = R.string.com_facebook_loginview_cancel_action;
		public static final int com_facebook_loginview_log_in_button = R.string.com_facebook_loginview_log_in_button;
		public static final int com_facebook_loginview_log_out_action = R.string.com_facebook_loginview_log_out_action;
		public static final int com_facebook_loginview_log_out_button = R.string.com_facebook_loginview_log_out_button;
		public static final int com_facebook_loginview_logged_in_as = R.string.com_facebook_loginview_logged_in_as;
		public static final int com_facebook_loginview_logged_in_using_facebook = R.string.com_facebook_loginview_logged_in_using_facebook;
		public static final int com_facebook_logo_content_description = R.string.com_facebook_logo_content_description;
		public static final int com_facebook_nearby = R.string.com_facebook_nearby;
		public static final int com_facebook_picker_done_button_text = R.string.com_facebook_picker_done_button_text;
		public static final int com_facebook_placepicker_subtitle_catetory_only_format = R.string.com_facebook_placepicker_subtitle_catetory_only_format;
		public static final int com_facebook_placepicker_subtitle_format = R.string.com_facebook_placepicker_subtitle_format;
		public static final int com_facebook_placepicker_subtitle_were_here_only_format = R.string.com_facebook_placepicker_subtitle_were_here_only_format;
		public static final int com_facebook_requesterror_password_changed = R.string.com_facebook_requesterror_password_changed;
		public static final int com_facebook_requesterror_permissions = R.string.com_facebook_requesterror_permissions;
		public static final int com_facebook_requesterror_reconnect = R.string.com_facebook_requesterror_reconnect;
		public static final int com_facebook_requesterror_relogin = R.string.com_facebook_requesterror_relogin;
		public static final int com_facebook_requesterror_web_login = R.string.com_facebook_requesterror_web_login;
		public static final int com_facebook_usersettingsfragment_log_in_button = R.string.com_facebook_usersettingsfragment_log_in_button;
		public static final int com_facebook_usersettingsfragment_logged_in = R.string.com_facebook_usersettingsfragment_logged_in;
		public static final int com_facebook_usersettingsfragment_not_logged_in = R.string.com_facebook_usersettingsfragment_not_logged_in;
		public static final int error = R.string.error;
		public static final int exception = R.string.exception;
		/**
		 * facebook_app_id, like text_facebook_url and text_facebook_app_download_url, is the id of
		 * a string resource, not the text itself. The actual value exists only after getString
		 * resolves it, and it can differ by configuration if the resource has per-locale variants.
		 */
		public static final int facebook_app_id = R.string.facebook_app_id;
		public static final int facebook_feed_name = R.string.facebook_feed_name;
		public static final int gender_female = R.string.gender_female;
		public static final int gender_male = R.string.gender_male;
		public static final int google_error_0 = R.string.google_error_0;
		public static final int google_name = R.string.google_name;
		public static final int hello_user = R.string.hello_user;
		public static final int image_save = R.string.image_save;
		public static final int image_saved = R.string.image_saved;
		public static final int image_saving = R.string.image_saving;
		public static final int items_for_sale = R.string.items_for_sale;
		public static final int items_you_own = R.string.items_you_own;
		public static final int learn_more = R.string.learn_more;
		public static final int limit_time_end = R.string.limit_time_end;
		public static final int menu_password_delete = R.string.menu_password_delete;
		public static final int menu_password_setting = R.string.menu_password_setting;
		public static final int msg_auth_waiting = R.string.msg_auth_waiting;
		public static final int msg_confirm = R.string.msg_confirm;
		public static final int msg_dialog_exit = R.string.msg_dialog_exit;
		public static final int msg_dialog_negative = R.string.msg_dialog_negative;
		public static final int msg_dialog_positive = R.string.msg_dialog_positive;
		public static final int msg_dialog_retry = R.string.msg_dialog_retry;
		public static final int msg_doorlock_message_input = R.string.msg_doorlock_message_input;
		public static final int msg_doorlock_message_setting = R.string.msg_doorlock_message_setting;
		public static final int msg_doorlock_title_input = R.string.msg_doorlock_title_input;
		public static final int msg_doorlock_title_setting = R.string.msg_doorlock_title_setting;
		public static final int msg_incorrect_password = R.string.msg_incorrect_password;
		public static final int msg_invalid_input = R.string.msg_invalid_input;
		public static final int msg_no_bonuscoin = R.string.msg_no_bonuscoin;
		public static final int msg_no_certified = R.string.msg_no_certified;
		public static final int msg_no_ticket = R.string.msg_no_ticket;
		public static final int msg_page = R.string.msg_page;
		public static final int msg_password_input = R.string.msg_password_input;
		public static final int msg_payment_restore_failed1 = R.string.msg_payment_restore_failed1;
		public static final int msg_payment_restore_failed2 = R.string.msg_payment_restore_failed2;
		public static final int msg_payment_restore_succeeded = R.string.msg_payment_restore_succeeded;
		public static final int msg_purchase_notice = R.string.msg_purchase_notice;
		public static final int msg_restore_waiting = R.string.msg_restore_waiting;
		public static final int no_friends_selected = R.string.no_friends_selected;
		public static final int no_place_selected = R.string.no_place_selected;
		public static final int ok = R.string.ok;
		public static final int olleh_error_1 = R.string.olleh_error_1;
		public static final int olleh_error_2 = R.string.olleh_error_2;
		public static final int olleh_error_3 = R.string.olleh_error_3;
		public static final int olleh_error_4 = R.string.olleh_error_4;
		public static final int olleh_error_5 = R.string.olleh_error_5;
		public static final int olleh_name = R.string.olleh_name;
		/**
		 * The ozstore_error group lists eleven numbered suffixes, from 04 up to 14 in the order
		 * shown, and the tstore_error group further down repeats the same eleven. Only ozstore
		 * adds an arm entry, and both groups end with default and name entries. The suffixes are
		 * written exactly as in R, letters included, because each is part of a field name rather
		 * than a parsed number.
		 */
		public static final int ozstore_error_04 = R.string.ozstore_error_04;
		public static final int ozstore_error_08 = R.string.ozstore_error_08;
		public static final int ozstore_error_09 = R.string.ozstore_error_09;
		public static final int ozstore_error_0A = R.string.ozstore_error_0A;
		public static final int ozstore_error_0C = R.string.ozstore_error_0C;
		public static final int ozstore_error_0D = R.string.ozstore_error_0D;
		public static final int ozstore_error_0E = R.string.ozstore_error_0E;
		public static final int ozstore_error_11 = R.string.ozstore_error_11;
		public static final int ozstore_error_12 = R.string.ozstore_error_12;
		public static final int ozstore_error_13 = R.string.ozstore_error_13;
		public static final int ozstore_error_14 = R.string.ozstore_error_14;
		public static final int ozstore_error_arm = R.string.ozstore_error_arm;
		public static final int ozstore_error_default = R.string.ozstore_error_default;
		public static final int ozstore_name = R.string.ozstore_name;
		public static final int permission_not_granted = R.string.permission_not_granted;
		public static final int photo_post = R.string.photo_post;
		public static final int pick_seattle_place = R.string.pick_seattle_place;
		public static final int recent_transactions = R.string.recent_transactions;
		public static final int restoring_transactions = R.string.restoring_transactions;
		public static final int select_item = R.string.select_item;
		public static final int status_update = R.string.status_update;
		public static final int success = R.string.success;
		public static final int successfully_posted_post = R.string.successfully_posted_post;
		public static final int text_age = R.string.text_age;
		public static final int text_alarm = R.string.text_alarm;
		public static final int text_and = R.string.text_and;
		public static final int text_ask = R.string.text_ask;
		public static final int text_ask_text = R.string.text_ask_text;
		public static final int text_back = R.string.text_back;
		public static final int text_bad_point = R.string.text_bad_point;
		public static final int text_birth = R.string.text_birth;
		public static final int text_bonus_info = R.string.text_bonus_info;
		public static final int text_bonuscoin = R.string.text_bonuscoin;
		public static final int text_bonuscoin_info = R.string.text_bonuscoin_info;
		public static final int text_bonuscoin_info_desc = R.string.text_bonuscoin_info_desc;
		public static final int text_born = R.string.text_born;
		public static final int text_call_confirm = R.string.text_call_confirm;
		public static final int text_cancel = R.string.text_cancel;
		public static final int text_caution = R.string.text_caution;
		public static final int text_choose_ask_message_please = R.string.text_choose_ask_message_please;
		public static final int text_choose_ask_text = R.string.text_choose_ask_text;
		public static final int text_coming_soon = R.string.text_coming_soon;
		public static final int text_confirm = R.string.text_confirm;
		public static final int text_confirm_cancel = R.string.text_confirm_cancel;
		public static final int text_confirm_delete = R.string.text_confirm_delete;
		public static final int text_confirm_register = R.string.text_confirm_register;
		public static final int text_contact = R.string.text_contact;
		public static final int text_contact_check_point = R.string.text_contact_check_point;
		public static final int text_contact_detail = R.string.text_contact_detail;
		public static final int text_contact_detail_desc = R.string.text_contact_detail_desc;
		public static final int text_contact_invalid_detail = R.string.text_contact_invalid_detail;
		public static final int text_contact_send_error = R.string.text_contact_send_error;
		public static final int text_contact_send_finished = R.string.text_contact_send_finished;
		public static final int text_contact_type = R.string.text_contact_type;
		public static final int text_contact_type_etc = R.string.text_contact_type_etc;
		public static final int text_contact_type_etc_check_point = R.string.text_contact_type_etc_check_point;
		public static final int text_contact_type_mass_purchase = R.string.text_contact_type_mass_purchase;
		public static final int text_contact_type_payment = R.string.text_contact_type_payment;
		public static final int text_contact_type_payment_check_point = R.string.text_contact_type_payment_check_point;
		public static final int text_contact_type_use = R.string.text_contact_type_use;
		public static final int text_contact_type_use_check_point = R.string.text_contact_type_use_check_point;
		public static final int text_contents = R.string.text_contents;
		public static final int text_continue_register = R.string.text_continue_register;
		public static final int text_copyright = R.string.text_copyright;
		public static final int text_correct_email_address = R.string.text_correct_email_address;
		public static final int text_currency = R.string.text_currency;
		public static final int text_day = R.string.text_day;
		public static final int text_email = R.string.text_email;
		public static final int text_empty_data = R.string.text_empty_data;
		public static final int text_empty_list = R.string.text_empty_list;
		public static final int text_empty_six_change = R.string.text_empty_six_change;
		public static final int text_empty_title = R.string.text_empty_title;
		public static final int text_error = R.string.text_error;
		public static final int text_etc = R.string.text_etc;
		public static final int text_event = R.string.text_event;
		public static final int text_expert_purchased = R.string.text_expert_purchased;
		public static final int text_facebook = R.string.text_facebook;
		public static final int text_facebook_app_download_url = R.string.text_facebook_app_download_url;
		public static final int text_facebook_comment = R.string.text_facebook_comment;
		public static final int text_facebook_congratulation = R.string.text_facebook_congratulation;
		public static final int text_facebook_post = R.string.text_facebook_post;
		public static final int text_facebook_recommend = R.string.text_facebook_recommend;
		public static final int text_facebook_registered = R.string.text_facebook_registered;
		public static final int text_facebook_title = R.string.text_facebook_title;
		public static final int text_facebook_url = R.string.text_facebook_url;
		public static final int text_free_bonuscoin = R.string.text_free_bonuscoin;
		/**
		 * text_fri is one of seven weekday names, mon, tue, wed, thu, fri, sat and sun, that the
		 * name-ordered listing scatters across the group. Field order in a Java class carries no
		 * meaning at run time. Code that needs a week in calendar order has to list the seven
		 * fields in that order itself, for instance in an int array indexed from the week's first
		 * day.
		 */
		public static final int text_fri = R.string.text_fri;
		public static final int text_friend_list = R.string.text_friend_list;
		public static final int text_gender = R.string.text_gender;
		public static final int text_good = R.string.text_good;
		public static final int text_good_point = R.string.text_good_point;
		public static final int text_heart = R.string.text_heart;
		public static final int text_high = R.string.text_high;
		public static final int text_hour = R.string.text_hour;
		public static final int text_id = R.string.text_id;
		public static final int text_invalid_contact_type = R.string.text_invalid_contact_type;
		public static final int text_invalid_date = R.string.text_invalid_date;
		public static final int text_invalid_email_address = R.string.text_invalid_email_address;
		public static final int text_invalid_entry = R.string.text_invalid_entry;
		public static final int text_invalid_mobile_phone_number = R.string.text_invalid_mobile_phone_number;
		public static final int text_invalid_naming = R.string.text_invalid_naming;
		public static final int text_invalid_purchase = R.string.text_invalid_purchase;
		public static final int text_item = R.string.text_item;
		public static final int text_item_info = R.string.text_item_info;
		public static final int text_item_info_desc = R.string.text_item_info_desc;
		public static final int text_item_ticket_management = R.string.text_item_ticket_management;
		public static final int text_item_unit = R.string.text_item_unit;
		public static final int text_kakao = R.string.text_kakao;
		public static final int text_later = R.string.text_later;
		public static final int text_leap = R.string.text_leap;
		public static final int text_limit = R.string.text_limit;
		public static final int text_loading = R.string.text_loading;
		public static final int text_low = R.string.text_low;
		public static final int text_lucky_event = R.string.text_lucky_event;
		public static final int text_manage_heart = R.string.text_manage_heart;
		public static final int text_manage_item = R.string.text_manage_item;
		public static final int text_manage_pouch = R.string.text_manage_pouch;
		public static final int text_manage_ticket = R.string.text_manage_ticket;
		public static final int text_memo = R.string.text_memo;
		public static final int text_menu_delete = R.string.text_menu_delete;
		public static final int text_menu_memo = R.string.text_menu_memo;
		public static final int text_menu_modify = R.string.text_menu_modify;
		public static final int text_menu_move = R.string.text_menu_move;
		public static final int text_minute = R.string.text_minute;
		public static final int text_mobile_phone_number = R.string.text_mobile_phone_number;
		public static final int text_mobile_phone_number_desc = R.string.text_mobile_phone_number_desc;
		public static final int text_mon = R.string.text_mon;
		public static final int text_month = R.string.text_month;
		public static final int text_month_fortune = R.string.text_month_fortune;
		public static final int text_month_fortune_love = R.string.text_month_fortune_love;
		public static final int text_month_fortune_money = R.string.text_month_fortune_money;
		public static final int text_month_fortune_overall = R.string.text_month_fortune_overall;
		public static final int text_msg_network_error = R.string.text_msg_network_error;
		public static final int text_msg_withdraw = R.string.text_msg_withdraw;
		public static final int text_msg_withdraw_agree = R.string.text_msg_withdraw_agree;
		public static final int text_my_bonuscoin = R.string.text_my_bonuscoin;
		public static final int text_my_id = R.string.text_my_id;
		public static final int text_my_item = R.string.text_my_item;
		public static final int text_my_ticket = R.string.text_my_ticket;
		public static final int text_myself = R.string.text_myself;
		public static final int text_name = R.string.text_name;
		public static final int text_network_error = R.string.text_network_error;
		public static final int text_nick = R.string.text_nick;
		public static final int text_no = R.string.text_no;
		public static final int text_no_curent_user = R.string.text_no_curent_user;
		public static final int text_no_event = R.string.text_no_event;
		public static final int text_no_time = R.string.text_no_time;
		public static final int text_normal = R.string.text_normal;
		public static final int text_not_equal_password = R.string.text_not_equal_password;
		public static final int text_not_installed_kakao = R.string.text_not_installed_kakao;
		public static final int text_notice = R.string.text_notice;
		public static final int text_of = R.string.text_of;
		public static final int text_payment_restore = R.string.text_payment_restore;
		public static final int text_payment_restore_failed = R.string.text_payment_restore_failed;
		/**
		 * The eight text_payment_state entries, error, normal, purchased, requested, responsed,
		 * verified, verifying and waiting, are listed by name. The listing implies no sequence
		 * among them, and the ids themselves say nothing about which state follows which.
		 */
		public static final int text_payment_state_error = R.string.text_payment_state_error;
		public static final int text_payment_state_normal = R.string.text_payment_state_normal;
		public static final int text_payment_state_purchased = R.string.text_payment_state_purchased;
		public static final int text_payment_state_requested = R.string.text_payment_state_requested;
		public static final int text_payment_state_responsed = R.string.text_payment_state_responsed;
		public static final int text_payment_state_verified = R.string.text_payment_state_verified;
		public static final int text_payment_state_verifying = R.string.text_payment_state_verifying;
		public static final int text_payment_state_waiting = R.string.text_payment_state_waiting;
		public static final int text_payment_success = R.string.text_payment_success;
		public static final int text_phone_call = R.string.text_phone_call;
		public static final int text_point = R.string.text_point;
		public static final int text_pouch = R.string.text_pouch;
		public static final int text_present = R.string.text_present;
		public static final int text_present_ask = R.string.text_present_ask;
		public static final int text_present_ask_desc = R.string.text_present_ask_desc;
		public static final int text_present_choose_product = R.string.text_present_choose_product;
		public static final int text_present_choose_product_desc = R.string.text_present_choose_product_desc;
		public static final int text_present_error = R.string.text_present_error;
		public static final int text_present_finished = R.string.text_present_finished;
		public static final int text_present_id_input_desc = R.string.text_present_id_input_desc;
		public static final int text_present_user_confirm = R.string.text_present_user_confirm;
		public static final int text_present_user_nonexist = R.string.text_present_user_nonexist;
		public static final int text_product_desc = R.string.text_product_desc;
		public static final int text_purchase_available_period = R.string.text_purchase_available_period;
		public static final int text_purchase_product = R.string.text_purchase_product;
		public static final int text_pwd = R.string.text_pwd;
		public static final int text_pwd_confirm = R.string.text_pwd_confirm;
		public static final int text_region = R.string.text_region;
		public static final int text_register = R.string.text_register;
		public static final int text_reply_email_address = R.string.text_reply_email_address;
		public static final int text_reply_email_address_desc = R.string.text_reply_email_address_desc;
		public static final int text_request_set_user = R.string.text_request_set_user;
		public static final int text_required_join_message = R.string.text_required_join_message;
		public static final int text_restore = R.string.text_restore;
		public static final int text_review = R.string.text_review;
		public static final int text_review_detail = R.string.text_review_detail;
		public static final int text_review_no = R.string.text_review_no;
		public static final int text_sample_guide = R.string.text_sample_guide;
		public static final int text_sat = R.string.text_sat;
		public static final int text_save_success = R.string.text_save_success;
		public static final int text_select_self = R.string.text_select_self;
		public static final int text_select_user = R.string.text_select_user;
		public static final int text_send_finished = R.string.text_send_finished;
		public static final int text_send_method = R.string.text_send_method;
		public static final int text_setting = R.string.text_setting;
		public static final int text_setting_alarm = R.string.text_setting_alarm;
		public static final int text_setting_event_info = R.string.text_setting_event_info;
		public static final int text_setting_event_unit = R.string.text_setting_event_unit;
		public static final int text_setting_font = R.string.text_setting_font;
		public static final int text_setting_no_event_info = R.string.text_setting_no_event_info;
		public static final int text_setting_no_owner_saju_info = R.string.text_setting_no_owner_saju_info;
		public static final int text_setting_no_user_info = R.string.text_setting_no_user_info;
		public static final int text_setting_user = R.string.text_setting_user;
		public static final int text_setting_user_info = R.string.text_setting_user_info;
		public static final int text_share = R.string.text_share;
		public static final int text_share_post = R.string.text_share_post;
		public static final int text_signup = R.string.text_signup;
		public static final int text_signup_info = R.string.text_signup_info;
		public static final int text_start_bonus_event = R.string.text_start_bonus_event;
		public static final int text_sun = R.string.text_sun;
		public static final int text_thu = R.string.text_thu;
		public static final int text_ticket = R.string.text_ticket;
		public static final int text_ticket_info = R.string.text_ticket_info;
		public static final int text_ticket_info_desc = R.string.text_ticket_info_desc;
		public static final int text_ticket_used = R.string.text_ticket_used;
		public static final int text_time = R.string.text_time;
		public static final int text_title = R.string.text_title;
		public static final int text_tue = R.string.text_tue;
		public static final int text_under_construction = R.string.text_under_construction;
		public static final int text_upgrading = R.string.text_upgrading;
		public static final int text_user_canceled = R.string.text_user_canceled;
		public static final int text_user_join_cancel = R.string.text_user_join_cancel;
		public static final int text_user_join_later_message = R.string.text_user_join_later_message;
		public static final int text_user_join_message = R.string.text_user_join_message;
		public static final int text_user_join_ok = R.string.text_user_join_ok;
		public static final int text_user_join_restore_message = R.string.text_user_join_restore_message;
		public static final int text_user_title = R.string.text_user_title;
		public static final int text_very_good = R.string.text_very_good;
		public static final int text_very_high = R.string.text_very_high;
		public static final int text_view_detail = R.string.text_view_detail;
		public static final int text_warning_restore = R.string.text_warning_restore;
		public static final int text_warning_signup = R.string.text_warning_signup;
		public static final int text_wed = R.string.text_wed;
		public static final int text_withdraw = R.string.text_withdraw;
		public static final int text_year = R.string.text_year;
		public static final int text_yes = R.string.text_yes;
		public static final int text_yourself = R.string.text_yourself;
		public static final int title_purchase = R.string.title_purchase;
		public static final int tstore_error_04 = R.string.tstore_error_04;
		public static final int tstore_error_08 = R.string.tstore_error_08;
		public static final int tstore_error_09 = R.string.tstore_error_09;
		public static final int tstore_error_0A = R.string.tstore_error_0A;
		public static final int tstore_error_0C = R.string.tstore_error_0C;
		public static final int tstore_error_0D = R.string.tstore_error_0D;
		public static final int tstore_error_0E = R.string.tstore_error_0E;
		public static final int tstore_error_11 = R.string.tstore_error_11;
		public static final int tstore_error_12 = R.string.tstore_error_12;
		public static final int tstore_error_13 = R.string.tstore_error_13;
		public static final int tstore_error_14 = R.string.tstore_error_14;
		public static final int tstore_error_default = R.string.tstore_error_default;
		public static final int tstore_name = R.string.tstore_name;
		public static final int you_picked = R.string.you_picked;
	}

	/**
	 * Style resource ids. Either can be passed as the defStyleRes argument of
	 * obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes), where it supplies values for
	 * attributes that neither the XML tag nor the theme style reached through defStyleAttr sets.
	 * The platform consults defStyleRes only when defStyleAttr is 0 or is not found in the theme.
	 * The default and silver names are the only two styles in this group.
	 */
	public static final class style {
		public static final int com_facebook_loginview_default_style = R.style.com_facebook_loginview_default_style;
		public static final int com_facebook_loginview_silver_style = R.style.com_facebook_loginview_silver_style;
	}

	/**
	 * Unlike every other group, this one holds two kinds of field: int arrays taken from
	 * R.styleable and int slot numbers written as literals. obtainStyledAttributes called with one
	 * of the arrays returns a TypedArray whose slots follow that array's order, and each index
	 * field names one slot. Because the numbers are not read from R, the compile-time check that
	 * guards the other fields covers the arrays here but not the positions. The numbers have to
	 * match the attribute order inside R's arrays, and the compiler does not check that they do.
	 */
	public static final class styleable {
		/**
		 * The declaration int name[] is the C-style spelling of int[] name. Assignment copies the
		 * reference, so this field and R.styleable.com_facebook_friend_picker_fragment are one
		 * array object, and an element written through either name shows through the other; final
		 * makes only the reference unchangeable. An array is never a compile-time constant, so
		 * touching this field initializes RManager.styleable and reads R at that moment.
		 */
		public static final int com_facebook_friend_picker_fragment[] = R.styleable.com_facebook_friend_picker_fragment;
		/**
		 * multi_select sits at slot 0 of the friend picker array and is its only index field.
		 * Example: ta = context.obtainStyledAttributes(attrs,
		 * RManager.styleable.com_facebook_friend_picker_fragment), then
		 * ta.getBoolean(RManager.styleable.com_facebook_friend_picker_fragment_multi_select,
		 * false) reads that attribute, or returns false when the XML tag omits it. Calling
		 * ta.recycle() afterwards hands the TypedArray back to the platform. Because this index is
		 * a literal constant, it is copied into callers, and using it alone does not initialize
		 * RManager.styleable.
		 */
		public static final int com_facebook_friend_picker_fragment_multi_select = 0;
		public static final int com_facebook_login_view[] = R.styleable.com_facebook_login_view;
		/**
		 * The four login view slots run 0 to 3 in the same order as their names: confirm_logout 0,
		 * fetch_user_info 1, login_text 2, logout_text 3. With ta obtained from the login view
		 * array, ta.getString(2) reads login_text and returns null when the tag does not set it,
		 * so a caller that wants a fallback label has to test for null.
		 */
		public static final int com_facebook_login_view_confirm_logout = 0;
		public static final int com_facebook_login_view_fetch_user_info = 1;
		public static final int com_facebook_login_view_login_text = 2;
		public static final int com_facebook_login_view_logout_text = 3;
		/**
		 * The picker array has seven index fields below, the most in this group. Like the other
		 * arrays, it is the same object as its R.styleable counterpart.
		 */
		public static final int com_facebook_picker_fragment[] = R.styleable.com_facebook_picker_fragment;
		/**
		 * The picker index fields are listed by name, not by slot, so their values look scrambled.
		 * In slot order they read show_pictures 0, extra_fields 1, show_title_bar 2, title_text 3,
		 * done_button_text 4, title_bar_background 5, done_button_background 6. Each number from 0
		 * through 6 occurs once, so the array from R must hold at least seven attributes for slot
		 * 6 to exist. Counting down this list to work out a new entry's number gives the wrong
		 * slot.
		 */
		public static final int com_facebook_picker_fragment_done_button_background = 6;
		public static final int com_facebook_picker_fragment_done_button_text = 4;
		public static final int com_facebook_picker_fragment_extra_fields = 1;
		public static final int com_facebook_picker_fragment_show_pictures = 0;
		public static final int com_facebook_picker_fragment_show_title_bar = 2;
		public static final int com_facebook_picker_fragment_title_bar_background = 5;
		public static final int com_facebook_picker_fragment_title_text = 3;
		/**
		 * Place picker slots follow name order: radius_in_meters 0, results_limit 1, search_text
		 * 2, show_search_box 3.
		 */
		public static final int com_facebook_place_picker_fragment[] = R.styleable.com_facebook_place_picker_fragment;
		public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
		/**
		 * With ta obtained from the place picker array, ta.getInt(1, 100) returns the
		 * results_limit set in XML, or 100 when the tag leaves it out. The default is the caller's
		 * choice, since nothing here stores one.
		 */
		public static final int com_facebook_place_picker_fragment_results_limit = 1;
		/**
		 * search_text at slot 2 is read with getString, which returns null rather than an empty
		 * string when the attribute is absent.
		 */
		public static final int com_facebook_place_picker_fragment_search_text = 2;
		public static final int com_facebook_place_picker_fragment_show_search_box = 3;
		public static final int com_facebook_profile_picture_view[] = R.styleable.com_facebook_profile_picture_view;
		/**
		 * Here name order and slot order disagree: is_cropped sorts first by name yet takes slot
		 * 1, while preset_size takes slot 0. A caller reading is_cropped with ta.getBoolean(1,
		 * false) and preset_size with ta.getInt(0, fallback) has to use these numbers, not the
		 * line order.
		 */
		public static final int com_facebook_profile_picture_view_is_cropped = 1;
		public static final int com_facebook_profile_picture_view_preset_size = 0;
	}

}
