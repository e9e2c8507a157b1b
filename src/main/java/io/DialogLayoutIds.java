package io;

import br.com.quaroro.netapp.R;

/** Layouts of the SDK's web container screens. */
public final class DialogLayoutIds {
    public static final int dma_webview = R.layout.dma_webview;
    public static final int activity_simple_web_view = R.layout.activity_simple_web_view;
    public static final int dma_fragment_dialog_no_location_access = R.layout.dma_fragment_dialog_no_location_access;
}
