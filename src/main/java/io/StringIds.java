package io;

import br.com.quaroro.netapp.R;

/** String resources of the caller-profile SDK. */
public final class StringIds {
    public static final int dialmyapp_name = R.string.dialmyapp_name;
    public static final int huawei_dialog_title = R.string.huawei_dialog_title;
    public static final int huawei_dialog_message = R.string.huawei_dialog_message;
    public static final int huawei_dialog_ok_button = R.string.huawei_dialog_ok_button;
    public static final int huawei_dialog_dont_show_again = R.string.huawei_dialog_dont_show_again;
    public static final int app_name = R.string.app_name;
    public static final int fragment_dialog_no_location_access_cancel = R.string.fragment_dialog_no_location_access_cancel;
    public static final int fragment_dialog_no_location_access_enable = R.string.fragment_dialog_no_location_access_enable;
    public static final int fragment_dialog_no_location_access_text = R.string.fragment_dialog_no_location_access_text;
    public static final int fragment_dialog_no_location_access_title = R.string.fragment_dialog_no_location_access_title;
}
