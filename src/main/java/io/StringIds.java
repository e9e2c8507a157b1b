package io;

import br.com.quaroro.netapp.R;

/** String resources of the caller-profile SDK. */
public final class StringIds {
    public static final int dialmyapp_name = R.string.dialmyapp_name;
    public static final int huawei_dialog_title = R.string.huawei_dialog_title;
    public static final int huawei_dialog_message = R.string.huawei_dialog_message;
    public static final int huawei_dialog_ok_button = R.string.huawei_dialog_ok_button;
    public static final int huawei_dialog_dont_show_again = R.string.huawei_dialog_dont_show_again;
}
