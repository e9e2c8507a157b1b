package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import http.BytesResponseParser;
import http.HttpMethod;
import http.HttpRequest;
import http.HttpResponse;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.netconnection.NetConnection;

/**
 * Loads the resources a profile lists under "prefetch" into ZipCacheManager before the profile is
 * stored, then answers; a resource that fails is skipped. Only http(s) URLs are fetched.
 */
public class PrefetchManager {
    public final BaseApplication application;

    public PrefetchManager(Context context) {
        application = InjectingRef.getApplicationInstance(context);
    }

    public void prefetchAll(final Set<String> urls, final ITypedCallback<Void> done) {
        final AtomicInteger left = new AtomicInteger(urls.size());
        if (urls.isEmpty()) {
            done.onSucceed(null);
            return;
        }
        final ZipCacheManager cache = InjectingRef.getManager(application).get(ZipCacheManager.class);
        for (final String url : urls) {
            application.execute(new Runnable() {
                @Override
                public void run() {
                    if (url != null && url.matches("https?://.*") && cache.getIfCached(url) == null) {
                        HttpRequest request = new HttpRequest(HttpMethod.GET, url);
                        request.setResponseHandler(new BytesResponseParser());
                        HttpResponse response = NetConnection.getInstance(application).execute(request);
                        if (response.getBody() != null) cache.put(url, (byte[]) response.getBody());
                    }
                    if (left.decrementAndGet() == 0) done.onSucceed(null);
                }
            });
        }
    }
}
