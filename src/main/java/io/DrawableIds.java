package io;

import br.com.quaroro.netapp.R;

/** Drawables of the SDK. */
public final class DrawableIds {
    public static final int dma_ic_launcher_lucy = R.drawable.dma_ic_launcher_lucy;
}
