package com.gardeto.network;

public final class R {
    public static final class drawable {
        public static final int ic_launcher=0x7f020058;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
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
        public static final int msg_network_error=0x7f060151;
        public static final int msg_no_certified=0x7f060039;
        public static final int msg_page=0x7f060045;
        public static final int msg_password_input=0x7f060046;
        public static final int msg_purchase_notice=0x7f06006d;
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
        public static final int text_currency=0x7f06006e;
        public static final int text_loading=0x7f06005f;
        public static final int title_purchase=0x7f06006f;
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
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
