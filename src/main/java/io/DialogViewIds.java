package io;

import br.com.quaroro.netapp.R;

/** View ids of the SDK's web container screens. */
public final class DialogViewIds {
    public static final int webview = R.id.webview;
    public static final int btn_close = R.id.btn_close;
    public static final int button_close_advert = R.id.button_close_advert;
    public static final int button_panel = R.id.button_panel;
    public static final int endCallButton = R.id.endCallButton;
    public static final int fragment_dialog_no_location_access_cancel = R.id.fragment_dialog_no_location_access_cancel;
    public static final int fragment_dialog_no_location_access_enable = R.id.fragment_dialog_no_location_access_enable;
    public static final int fragment_dialog_no_location_access_text = R.id.fragment_dialog_no_location_access_text;
    public static final int fragment_dialog_no_location_access_text_wrapper = R.id.fragment_dialog_no_location_access_text_wrapper;
    public static final int fragment_dialog_no_location_access_title = R.id.fragment_dialog_no_location_access_title;
    public static final int fragment_dialog_no_location_access_title_wrapper = R.id.fragment_dialog_no_location_access_title_wrapper;
    public static final int fragment_dialog_no_location_horizontal_line = R.id.fragment_dialog_no_location_horizontal_line;
    public static final int fragment_dialog_no_location_vertical_line = R.id.fragment_dialog_no_location_vertical_line;
}
