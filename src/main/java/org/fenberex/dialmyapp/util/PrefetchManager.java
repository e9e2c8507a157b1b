package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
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

    /**
     * The resource as a stream of its cached file, fetched first when not cached; onError when
     * it cannot be had.
     */
    public void getData(final String url, final ITypedCallback<InputStream> callback) {
        application.execute(new Runnable() {
            @Override
            public void run() {
                ZipCacheManager cache = InjectingRef.getManager(application).get(ZipCacheManager.class);
                File file = cache.getIfCached(url);
                if (file == null && url != null && url.matches("https?://.*")) {
                    HttpRequest request = new HttpRequest(HttpMethod.GET, url);
                    request.setResponseHandler(new BytesResponseParser());
                    HttpResponse response = NetConnection.getInstance(application).execute(request);
                    if (response.getBody() != null) {
                        cache.put(url, (byte[]) response.getBody());
                        file = cache.getIfCached(url);
                    }
                }
                if (file == null) {
                    callback.onError(-1, "not available: " + url);
                    return;
                }
                try {
                    callback.onSucceed(new FileInputStream(file));
                } catch (IOException e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }
}
