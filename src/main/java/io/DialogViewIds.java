package io;

import br.com.quaroro.netapp.R;

/** View ids of the SDK's web container screens. */
public final class DialogViewIds {
    public static final int webview = R.id.webview;
    public static final int btn_close = R.id.btn_close;
    public static final int button_close_advert = R.id.button_close_advert;
    public static final int button_panel = R.id.button_panel;
    public static final int endCallButton = R.id.endCallButton;
}
