package org.fenberex.dialmyapp.netconnection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import http.HttpMethod;
import http.HttpRequest;
import http.HttpResponse;
import http.JsonResponseHandler;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

/**
 * Sends the SDK's HttpRequests over HttpURLConnection: relative URLs go to the API host, POSTs
 * carry "android=<package>", authorized and signed requests the device id. execute blocks;
 * sendAsync runs on the shared executor and hands the response to the request's callback.
 */
public class NetConnection {
    public final BaseApplication application;
    public int connectTimeoutMs = 15000;
    public int readTimeoutMs = 30000;

    public NetConnection(BaseApplication application) {
        this.application = application;
    }

    public static NetConnection create(Context context) {
        return getInstance(context);
    }

    public static synchronized NetConnection getInstance(Context context) {
        BaseApplication app = InjectingRef.getApplicationInstance(context);
        if (app.netConnection == null) {
            app.netConnection = new NetConnection(app);
        }
        return app.netConnection;
    }

    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public final String resolveUrl(HttpRequest request) throws IOException {
        String url = request.url;
        if (url.startsWith("/")) {
            url = RestClientConfiguration.getAPIScheme(application) + "://" + RestClientConfiguration.getAPIServerHost(application) + url;
        }
        if (!request.params.isEmpty() && (request.method == HttpMethod.GET || request.body != null && !request.body.isEmpty())) {
            url = url + (url.contains("?") ? "&" : "?") + encodeParams(request.params);
        }
        return url;
    }

    public static String encodeParams(Map<String, String> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    public HttpResponse execute(HttpRequest request) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(resolveUrl(request)).openConnection();
            conn.setConnectTimeout(connectTimeoutMs);
            conn.setReadTimeout(readTimeoutMs);
            conn.setInstanceFollowRedirects(request.followRedirects);
            conn.setRequestMethod(request.method.name());
            conn.setRequestProperty("Accept-Encoding", "gzip");
            conn.setRequestProperty("User-Agent", "DMA/" + BaseApplication.getPackageForNetwork(application));
            if (request.authorized || request.signed) {
                conn.setRequestProperty("cn", application.getDeviceId_2());
            }
            for (Map.Entry<String, String> h : request.headers.entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            byte[] out = null;
            if (request.method == HttpMethod.POST || request.method == HttpMethod.PUT) {
                String body = request.body;
                if (body == null || body.isEmpty()) {
                    Map<String, String> form = new HashMap<>(request.params);
                    form.put("android", BaseApplication.getPackageForNetwork(application));
                    body = encodeParams(form);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                } else {
                    conn.setRequestProperty("Content-Type", body.startsWith("{") || body.startsWith("[") ? "application/json" : "text/plain");
                }
                out = body.getBytes("UTF-8");
                conn.setDoOutput(true);
            }
            if (out != null) {
                OutputStream os = conn.getOutputStream();
                os.write(out);
                os.close();
            }
            int code = conn.getResponseCode();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : conn.getHeaderFields().entrySet()) {
                if (h.getKey() != null && !h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] bytes = new byte[0];
            if (in != null) {
                if ("gzip".equalsIgnoreCase(conn.getContentEncoding())) in = new GZIPInputStream(in);
                bytes = readAll(in);
            }
            String text = request.binary ? null : new String(bytes, "UTF-8");
            Object body = null;
            if (code >= 200 && code < 300 && request.responseHandler != null) {
                try {
                    body = request.responseHandler.parse(bytes, "UTF-8");
                } catch (Exception e) {
                    BaseApplication.e("cannot parse response of " + request.url + ": " + e);
                }
            }
            return new HttpResponse(code, headers, text, body);
        } catch (IOException e) {
            BaseApplication.e("request " + request.url + " failed: " + e);
            return new HttpResponse(0, null, null, null);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /** Executes a request whose reply is JSON: the body comes back as a JSONObject (null when it is not one). */
    public HttpResponse executeJson(HttpRequest request) {
        if (!(request.responseHandler instanceof JsonResponseHandler)) request.setResponseHandler(new JsonResponseHandler());
        if (!request.headers.containsKey("Accept")) request.addHeader("Accept", "application/json");
        return execute(request);
    }

    public HttpResponse executeSynchronously(HttpRequest request) {
        return execute(request);
    }

    public void sendAsync(final HttpRequest request) {
        if (request.synchronous) {
            deliver(request, execute(request));
            return;
        }
        application.getSharedExecutor().execute(new Runnable() {
            @Override
            public void run() {
                deliver(request, execute(request));
            }
        });
    }

    public static void deliver(HttpRequest request, HttpResponse response) {
        if (request.callback != null) request.callback.onResponse(response);
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[16 * 1024];
        int n;
        while ((n = in.read(buf)) >= 0) bos.write(buf, 0, n);
        in.close();
        return bos.toByteArray();
    }
}
