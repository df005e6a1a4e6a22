package com.gardeto.android;

public final class R {
    public static final class drawable {
        public static final int ic_launcher = 2130837592;
    }
    public static final class string {
        public static final int app_name = 2131099648;
        public static final int billing = 2131099688;
        public static final int billing_not_supported_message = 2131099689;
        public static final int billing_not_supported_title = 2131099690;
        public static final int cannot_connect_message = 2131099691;
        public static final int cannot_connect_title = 2131099692;
        public static final int google_error_0 = 2131099693;
        public static final int google_name = 2131099694;
        public static final int image_save = 2131099695;
        public static final int image_saved = 2131099696;
        public static final int image_saving = 2131099697;
        public static final int items_for_sale = 2131099698;
        public static final int items_you_own = 2131099699;
        public static final int learn_more = 2131099700;
        public static final int limit_time_end = 2131099701;
        public static final int menu_password_delete = 2131099702;
        public static final int menu_password_setting = 2131099703;
        public static final int msg_auth_waiting = 2131099704;
        public static final int msg_confirm = 2131099706;
        public static final int msg_dialog_exit = 2131099708;
        public static final int msg_dialog_negative = 2131099709;
        public static final int msg_dialog_positive = 2131099710;
        public static final int msg_dialog_retry = 2131099707;
        public static final int msg_doorlock_message_input = 2131099711;
        public static final int msg_doorlock_message_setting = 2131099712;
        public static final int msg_doorlock_title_input = 2131099713;
        public static final int msg_doorlock_title_setting = 2131099714;
        public static final int msg_incorrect_password = 2131099715;
        public static final int msg_invalid_input = 2131099716;
        public static final int msg_no_certified = 2131099705;
        public static final int msg_page = 2131099717;
        public static final int msg_password_input = 2131099718;
        public static final int msg_purchase_notice = 2131099757;
        public static final int msg_restore_waiting = 2131099719;
        public static final int olleh_error_1 = 2131099720;
        public static final int olleh_error_2 = 2131099721;
        public static final int olleh_error_3 = 2131099722;
        public static final int olleh_error_4 = 2131099723;
        public static final int olleh_error_5 = 2131099724;
        public static final int olleh_name = 2131099725;
        public static final int ozstore_error_04 = 2131099726;
        public static final int ozstore_error_08 = 2131099727;
        public static final int ozstore_error_09 = 2131099728;
        public static final int ozstore_error_0A = 2131099729;
        public static final int ozstore_error_0C = 2131099730;
        public static final int ozstore_error_0D = 2131099731;
        public static final int ozstore_error_0E = 2131099732;
        public static final int ozstore_error_11 = 2131099733;
        public static final int ozstore_error_12 = 2131099734;
        public static final int ozstore_error_13 = 2131099735;
        public static final int ozstore_error_14 = 2131099736;
        public static final int ozstore_error_arm = 2131099737;
        public static final int ozstore_error_default = 2131099738;
        public static final int ozstore_name = 2131099739;
        public static final int recent_transactions = 2131099740;
        public static final int restoring_transactions = 2131099741;
        public static final int select_item = 2131099742;
        public static final int text_currency = 2131099758;
        public static final int text_loading = 2131099743;
        public static final int title_purchase = 2131099759;
        public static final int tstore_error_04 = 2131099744;
        public static final int tstore_error_08 = 2131099745;
        public static final int tstore_error_09 = 2131099746;
        public static final int tstore_error_0A = 2131099747;
        public static final int tstore_error_0C = 2131099748;
        public static final int tstore_error_0D = 2131099749;
        public static final int tstore_error_0E = 2131099750;
        public static final int tstore_error_11 = 2131099751;
        public static final int tstore_error_12 = 2131099752;
        public static final int tstore_error_13 = 2131099753;
        public static final int tstore_error_14 = 2131099754;
        public static final int tstore_error_default = 2131099755;
        public static final int tstore_name = 2131099756;
    }
    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
    }
}
