package io;

import br.com.quaroro.netapp.R;

/** XML resources of the SDK: the web container's Cordova configuration. */
public final class XmlResourceIds {
    public static final int dma_config = R.xml.dma_config;
}
