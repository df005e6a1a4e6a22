/*
 * Exposes string resource ids as int constants in nested classes named like those of the generated
 * resource class, so callers write RManager.string.x. The nested attr class is empty and string
 * holds every id. Values are read when the nested class is initialized and never change
 * afterwards.
 */
package com.gardeto.network.auto;

/**
 * Mirrors resource ids from com.gardeto.network.R under the same class and field names. Each
 * field reads its R counterpart, so removing or renaming a resource there breaks compilation here
 * until the matching line changes too.
 */
public class RManager {
	/**
	 * Declares no fields, so any reference such as RManager.attr.something fails to compile until
	 * a matching constant is added here.
	 */
	public static final class attr {
	}
	/**
	 * Each constant holds the id of the same-named string resource in
	 * com.gardeto.network.R.string. The names must match that resource exactly, including the
	 * suffixes of the numbered error entries, for example 0A and 0C. Add a line here whenever a
	 * string is added there and callers need it through this class.
	 */
	public static final class string {
		/**
		 * Each initializer reads a field of another class, so this is a compile-time constant only
		 * when that field is one. If it is not, these ids cannot serve as switch case labels and
		 * are read at run time instead.
		 */
		public static final int app_name = com.gardeto.network.R.string.app_name;
		/**
		 * Lines are sorted by name in character-code order, so digit suffixes come before letters:
		 * 09 sorts before 0A, and 14 before arm. Inserting new lines in that order keeps gaps and
		 * duplicates easy to spot.
		 */
		public static final int billing = com.gardeto.network.R.string.billing;
		public static final int billing_not_supported_message = com.gardeto.network.R.string.billing_not_supported_message;
		public static final int billing_not_supported_title = com.gardeto.network.R.string.billing_not_supported_title;
		public static final int cannot_connect_message = com.gardeto.network.R.string.cannot_connect_message;
		public static final int cannot_connect_title = com.gardeto.network.R.string.cannot_connect_title;
		public static final int google_error_0 = com.gardeto.network.R.string.google_error_0;
		public static final int google_name = com.gardeto.network.R.string.google_name;
		public static final int image_save = com.gardeto.network.R.string.image_save;
		public static final int image_saved = com.gardeto.network.R.string.image_saved;
		public static final int image_saving = com.gardeto.network.R.string.image_saving;
		public static final int items_for_sale = com.gardeto.network.R.string.items_for_sale;
		public static final int items_you_own = com.gardeto.network.R.string.items_you_own;
		public static final int learn_more = com.gardeto.network.R.string.learn_more;
		public static final int limit_time_end = com.gardeto.network.R.string.limit_time_end;
		public static final int menu_password_delete = com.gardeto.network.R.string.menu_password_delete;
		public static final int menu_password_setting = com.gardeto.network.R.string.menu_password_setting;
		public static final int msg_auth_waiting = com.gardeto.network.R.string.msg_auth_waiting;
		public static final int msg_confirm = com.gardeto.network.R.string.msg_confirm;
		public static final int msg_dialog_exit = com.gardeto.network.R.string.msg_dialog_exit;
		public static final int msg_dialog_negative = com.gardeto.network.R.string.msg_dialog_negative;
		public static final int msg_dialog_positive = com.gardeto.network.R.string.msg_dialog_positive;
		public static final int msg_dialog_retry = com.gardeto.network.R.string.msg_dialog_retry;
		public static final int msg_doorlock_message_input = com.gardeto.network.R.string.msg_doorlock_message_input;
		public static final int msg_doorlock_message_setting = com.gardeto.network.R.string.msg_doorlock_message_setting;
		public static final int msg_doorlock_title_input = com.gardeto.network.R.string.msg_doorlock_title_input;
		public static final int msg_doorlock_title_setting = com.gardeto.network.R.string.msg_doorlock_title_setting;
		public static final int msg_incorrect_password = com.gardeto.network.R.string.msg_incorrect_password;
		public static final int msg_invalid_input = com.gardeto.network.R.string.msg_invalid_input;
		public static final int msg_network_error = com.gardeto.network.R.string.msg_network_error;
		public static final int msg_no_certified = com.gardeto.network.R.string.msg_no_certified;
		public static final int msg_page = com.gardeto.network.R.string.msg_page;
		public static final int msg_password_input = com.gardeto.network.R.string.msg_password_input;
		public static final int msg_purchase_notice = com.gardeto.network.R.string.msg_purchase_notice;
		public static final int msg_restore_waiting = com.gardeto.network.R.string.msg_restore_waiting;
		/**
		 * This group is numbered 1 to 5 without gaps. The two hex-suffixed groups below skip 05 to
		 * 07, 0B, 0F and 10, so code mapping an error code to a field cannot expect one for every
		 * value in range.
		 */
		public static final int olleh_error_1 = com.gardeto.network.R.string.olleh_error_1;
		public static final int olleh_error_2 = com.gardeto.network.R.string.olleh_error_2;
		public static final int olleh_error_3 = com.gardeto.network.R.string.olleh_error_3;
		public static final int olleh_error_4 = com.gardeto.network.R.string.olleh_error_4;
		public static final int olleh_error_5 = com.gardeto.network.R.string.olleh_error_5;
		public static final int olleh_name = com.gardeto.network.R.string.olleh_name;
		/**
		 * The ozstore_ and tstore_ groups carry the same eleven numbered suffixes, 04 through 14,
		 * and both end with a _default and a _name entry.
		 */
		public static final int ozstore_error_04 = com.gardeto.network.R.string.ozstore_error_04;
		public static final int ozstore_error_08 = com.gardeto.network.R.string.ozstore_error_08;
		public static final int ozstore_error_09 = com.gardeto.network.R.string.ozstore_error_09;
		public static final int ozstore_error_0A = com.gardeto.network.R.string.ozstore_error_0A;
		public static final int ozstore_error_0C = com.gardeto.network.R.string.ozstore_error_0C;
		public static final int ozstore_error_0D = com.gardeto.network.R.string.ozstore_error_0D;
		public static final int ozstore_error_0E = com.gardeto.network.R.string.ozstore_error_0E;
		public static final int ozstore_error_11 = com.gardeto.network.R.string.ozstore_error_11;
		public static final int ozstore_error_12 = com.gardeto.network.R.string.ozstore_error_12;
		public static final int ozstore_error_13 = com.gardeto.network.R.string.ozstore_error_13;
		public static final int ozstore_error_14 = com.gardeto.network.R.string.ozstore_error_14;
		/**
		 * Only the ozstore_ group has this non-numeric entry, and the tstore_ group has no
		 * counterpart, so shared handling of the two groups must account for it.
		 */
		public static final int ozstore_error_arm = com.gardeto.network.R.string.ozstore_error_arm;
		public static final int ozstore_error_default = com.gardeto.network.R.string.ozstore_error_default;
		public static final int ozstore_name = com.gardeto.network.R.string.ozstore_name;
		public static final int recent_transactions = com.gardeto.network.R.string.recent_transactions;
		public static final int restoring_transactions = com.gardeto.network.R.string.restoring_transactions;
		public static final int select_item = com.gardeto.network.R.string.select_item;
		public static final int text_currency = com.gardeto.network.R.string.text_currency;
		public static final int text_loading = com.gardeto.network.R.string.text_loading;
		public static final int title_purchase = com.gardeto.network.R.string.title_purchase;
		public static final int tstore_error_04 = com.gardeto.network.R.string.tstore_error_04;
		public static final int tstore_error_08 = com.gardeto.network.R.string.tstore_error_08;
		public static final int tstore_error_09 = com.gardeto.network.R.string.tstore_error_09;
		public static final int tstore_error_0A = com.gardeto.network.R.string.tstore_error_0A;
		public static final int tstore_error_0C = com.gardeto.network.R.string.tstore_error_0C;
		public static final int tstore_error_0D = com.gardeto.network.R.string.tstore_error_0D;
		public static final int tstore_error_0E = com.gardeto.network.R.string.tstore_error_0E;
		public static final int tstore_error_11 = com.gardeto.network.R.string.tstore_error_11;
		public static final int tstore_error_12 = com.gardeto.network.R.string.tstore_error_12;
		public static final int tstore_error_13 = com.gardeto.network.R.string.tstore_error_13;
		public static final int tstore_error_14 = com.gardeto.network.R.string.tstore_error_14;
		public static final int tstore_error_default = com.gardeto.network.R.string.tstore_error_default;
		public static final int tstore_name = com.gardeto.network.R.string.tstore_name;
	}
}
