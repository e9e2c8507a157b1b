/*
 * Builds and sends one HTTP GET or POST to a fixed URI, with query or body parameters, headers and
 * optional gzip. It returns the outcome as an ApiResponse or passes it to a typed callback.
 * openRequestConnection builds the final URL and body, using createConnection and addHeaders to
 * set up the connection. executeRequest wraps that connection in an ApiResponse, and
 * executeQuietly, executeWithRetries and executeAndDispatch each handle its errors differently.
 * executeAndDispatch parses successes with the RequestTask and sends failures to retry, which
 * reposts this object to the handler with a growing, randomized delay until maxRetries is reached.
 * uploadFile is a separate static multipart upload.
 */
package net.ixtemex;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.dynatrace.android.callback.Callback;

import core.app.api.errors.RequestException;
import core.app.api.errors.ServiceUnavailableException;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.netconnection.RESTClient;
import org.fenberex.dialmyapp.phone.PhoneNumberDetectionManager;
import org.fenberex.dialmyapp.util.ITypedCallback;

import query.QueryParam;
import tasks.RequestTask;
import webconfig.ConfigFlags;

public class ApiRequest<T> {
    public static final int DEFAULT_MAX_RETRIES = 8;
    /**
     * Indexed by attemptCount after retry has incremented it, so entry 0 is never used. Counts
     * past the end reuse the last entry, 64000 ms.
     */
    public static final int[] RETRY_DELAYS_MS = {0, 1000, 2000, 4000, 8000, 16000, 32000, 64000};
    public Map<String, String> headers;
    public boolean compressionDisabled;
    public RequestTask<T> task;
    public ITypedCallback<T> callback;
    /**
     * When true, executeWithRetries throws a response flagged by isServiceUnavailable() as
     * ServiceUnavailableException instead of only logging it.
     */
    public boolean reportUnavailable;
    /**
     * Incremented once per retry call, before it is compared with maxRetries.
     */
    public int attemptCount;
    public int maxRetries;
    /**
     * Receives retry messages. While it is null, every retry ends at once in notifyError.
     */
    public Handler handler;
    public final URI uri;
    public int attempts = 0;
    public final RESTClient restClient;
    /**
     * Sent in the query string for GET. For POST they form the body, but only when requestBody is
     * null.
     */
    public List<QueryParam> params = new ArrayList<>();
    public final RequestMethod method;
    /**
     * When non-null, a POST sends this text as its body and the params list is not sent.
     */
    public String requestBody;

    public ApiRequest(RequestMethod method, URI uri, RequestTask<T> task, RESTClient restClient) {
        this(method, uri, task, null, restClient);
    }


    public ApiRequest(RequestMethod method, URI uri, RequestTask<T> task, RESTClient restClient, boolean reportErrorIfServiceUnavailable) {
        this(method, uri, task, null, restClient, reportErrorIfServiceUnavailable);
    }

    public ApiRequest(RequestMethod method, URI uri, RequestTask<T> task, Map<String, String> headers,
            RESTClient restClient) {
        this(method, uri, task, headers, restClient, false);
    }

    public ApiRequest(RequestMethod method, URI uri, RequestTask<T> task, Map<String, String> headers,
            RESTClient restClient, boolean reportErrorIfServiceUnavailable) {
        this.method = method;
        this.uri = uri;
        this.task = task;
        this.restClient = restClient;
        this.headers = headers;
        attemptCount = 0;
        reportUnavailable = reportErrorIfServiceUnavailable;
    }


    /**
     * Posts file as one multipart/form-data part named uploadedfile and returns a status string.
     * The string is true for HTTP 200, error for any other code or an exception, and
     * outofmemoryerror when writing a chunk runs out of memory. The two strings of the pair from
     * client.a() become Basic authorization only when both are non-empty.
     */
    public static String uploadFile(RESTClient client, File file, String targetUrl) {
        String lineEnd = "\r\n";
        String twoHyphens = "--";
        String boundary = "*****";
        String uploadFilePath = file.getName();

        BaseApplication.i("Image filename " + uploadFilePath);
        BaseApplication.i("url " + targetUrl);

        String uploadFileName = file.getName();

        String responseFromServer = "error";
        FileInputStream fileInputStream = null;
        DataOutputStream request = null;

        try {


            fileInputStream = new FileInputStream(file);
            URL url = new URL(targetUrl);
            URLConnection connection = url.openConnection();
            Callback.openConnection(connection);
            HttpURLConnection httpUrlConnection = (HttpURLConnection) connection;

            if (httpUrlConnection instanceof HttpsURLConnection) {
                applySslSocketFactory((HttpsURLConnection) httpUrlConnection, client);
            }

            httpUrlConnection.setDoInput(true);
            httpUrlConnection.setDoOutput(true);
            httpUrlConnection.setUseCaches(false);
            // Chunked streaming in 1024-byte chunks sends the body without knowing its length
            // first and without buffering the whole file.
            httpUrlConnection.setChunkedStreamingMode(1024);

            httpUrlConnection.setRequestMethod("POST");

            Pair<String, String> credentials = client.a();

            String u = credentials.first;
            String p = credentials.second;

            if (!TextUtils.isEmpty(u) && !TextUtils.isEmpty(p)) {
                String up = u + ":" + p;
                String base64 = Base64.encodeToString(up.getBytes(), Base64.NO_WRAP);
                httpUrlConnection.setRequestProperty("Authorization", "Basic " + base64);
            }

            httpUrlConnection.setRequestProperty("Connection", "Keep-Alive");
            httpUrlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

            request = new DataOutputStream(Callback.getOutputStream(httpUrlConnection));

            // The part is framed as --boundary CRLF, the Content-Disposition line, a blank line,
            // the file bytes, CRLF, and finally --boundary-- CRLF to close the form.
            request.writeBytes(twoHyphens + boundary + lineEnd);
            String connstr;

            connstr = ("Content-Disposition: form-data; name=\"uploadedfile\";filename=\""
                    + uploadFileName + "\"" + lineEnd);

            Log.i("Connstr", connstr);

            request.writeBytes(connstr);
            request.writeBytes(lineEnd);

            // Chunk sizes come from available(), capped at 1024. When available() reports the
            // remaining bytes, a 2500-byte file is read as 1024, 1024 and 452 bytes. Then a
            // zero-length read returns 0 and the loop ends. An empty file sends only the framing.
            int bytesAvailable = fileInputStream.available();

            int maxBufferSize = 1024;
            int bufferSize = Math.min(bytesAvailable, maxBufferSize);

            byte[] ss = new byte[bufferSize];

            int bytesRead = fileInputStream.read(ss, 0, bufferSize);

            int fileSize = bytesAvailable;

            BaseApplication.i("Image length " + fileSize);

            while (bytesRead > 0) {
                try {
                    try {
                        request.write(ss, 0, bufferSize);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        return "outofmemoryerror";
                    }
                    bytesAvailable = fileInputStream.available();
                    bufferSize = Math.min(bytesAvailable, maxBufferSize);
                    bytesRead = fileInputStream.read(ss, 0, bufferSize);
                } catch (Exception e) {
                    BaseApplication.i(e);
                    return "error";
                }
            }

            request.writeBytes(lineEnd);
            request.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

            // Asking for the response code completes the request. The result depends on the code
            // alone, never on the response body.
            int serverResponseCode = Callback.getResponseCode(httpUrlConnection);
            String serverResponseMessage = httpUrlConnection.getResponseMessage();

            BaseApplication.i("Server Response Code " + serverResponseCode);
            BaseApplication.i("Server Response Message" + serverResponseMessage);

            String result = serverResponseCode == 200 ? "true" : "error";

            fileInputStream.close();
            request.flush();
            request.close();

            responseFromServer = result;
        } catch (Exception ex) {
            BaseApplication.i("Send file Exception" + ex.getMessage());
            ex.printStackTrace();
        } finally {
            // Runs on every path, including the early returns inside the loop. Close failures are
            // swallowed, so they cannot replace the returned status.
            closeQuietly(fileInputStream);
            closeQuietly(request);
        }

        return responseFromServer;

    }

    /**
     * Accepts null for streams that were never opened and drops any IOException from close.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Installs the first element of the pair from client.b() as the socket factory when both the
     * pair and that element are non-null. Otherwise the connection keeps its default factory.
     */
    public static void applySslSocketFactory(HttpsURLConnection httpUrlConnection, RESTClient client) {
        if (client.b() != null) {
            SSLSocketFactory sslSocketFactory = client.b().first;
            if (sslSocketFactory != null) {
                httpUrlConnection.setSSLSocketFactory(sslSocketFactory);
            }
        }
    }

    public void disableCompression() {
        compressionDisabled = true;
    }

    /**
     * retry reposts only while the incremented attemptCount stays below this value. So 0, the
     * field's starting value, or 1 reports the first failure at once. With 3, two retries are
     * scheduled and the third failure is reported.
     */
    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public static void runAndDispatch(ApiRequest<?> request) {
        request.executeAndDispatch();
    }

    /**
     * Both notify methods do nothing when no callback has been set.
     */
    public void notifyError(int errorTypeNetwork, String errorMessage) {
        if (callback != null) {
            callback.onError(errorTypeNetwork, errorMessage);
        }
    }

    public void notifySuccess(T data) {
        if (callback != null) {
            callback.onSucceed(data);
        }
    }

    /**
     * Schedules this request again through handler after a randomized backoff, or reports
     * responseControl as error type 1. It reports when there is no handler or the limit is
     * reached. The delay is half the table entry plus a random value below the full entry. On the
     * first retry, 1000 gives 500 to 1499 ms; from the eighth on, 64000 gives 32000 to 95999 ms.
     */
    public void retry(String responseControl) {
        if (handler != null) {
            Message msg = handler.obtainMessage();
            attemptCount = attemptCount + 1;
            if (attemptCount < maxRetries) {
                msg.obj = this;

                msg.what = 500;


                int delay = attemptCount < RETRY_DELAYS_MS.length ? RETRY_DELAYS_MS[attemptCount]
                        : RETRY_DELAYS_MS[RETRY_DELAYS_MS.length - 1];

                Random random = new Random();
                handler.sendMessageDelayed(msg, delay / 2 + random.nextInt(delay));
            } else {
                notifyError(1, responseControl);
            }
        } else {
            notifyError(1, responseControl);
        }
    }

    /**
     * Creates the map on first use. A second header with the same name replaces the earlier value.
     */
    public void addHeader(String HEADER_NAME, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(HEADER_NAME, value);
    }


    public void setCallback(ITypedCallback<T> callback) {
        this.callback = callback;
    }

    public final void configureConnection(HttpURLConnection connection) {

    }

    /**
     * Opens the connection, sends the request and returns an ApiResponse even for HTTP error
     * statuses. HttpURLConnection throws IOException from getInputStream for those statuses; it is
     * caught and logged, leaving a null stream and size 0. Any other failure, including one while
     * opening or writing, is logged, reported when shouldReportError allows, and rethrown as
     * RequestException.
     */
    public ApiResponse executeRequest() throws RequestException {
        try {
            HttpURLConnection connection = openRequestConnection();

            InputStream entityStream = null;
            long responseSize = 0;

            try {
                InputStream inputStream = Callback.getInputStream(connection);
                if (inputStream != null) {
                    entityStream = openInputStream(connection);
                    // getContentLength returns -1 when the server sends no length.
                    responseSize = connection.getContentLength();
                }
            } catch (IOException connectionError) {
                BaseApplication.i("Excepion executing request:" + connectionError);
                BaseApplication.i("request url: " + connection.getURL());
                BaseApplication.i("response code: " + Callback.getResponseCode(connection));
                BaseApplication.i("response message: " + connection.getResponseMessage());
            }

            ConnectionHolder connectionHolder = new ConnectionHolder(connection);

            return new ApiResponse(entityStream, responseSize, connectionHolder);
        } catch (Exception e) {
            Log.e("DMA", Log.getStackTraceString(e));
            if (shouldReportError()) {
                restClient.e(getUri() + " e=" + e.getMessage(), e);
            }
            throw new RequestException(e);
        }
    }

    /**
     * Read by openRequestConnection only for POST; a GET never sends it.
     */
    public void setBody(String string) {
        requestBody = string;
    }


    /**
     * Duplicate names are kept and sent in the order they were added.
     */
    public void addParam(String name, String value) {
        this.params.add(new QueryParam(name, value));
    }

    /**
     * Joins params as name=value pairs separated by &, after UTF-8 form encoding. For example, (q,
     * "a b") and (x, 1) become q=a+b&x=1. An empty list gives an empty string.
     */
    public String encodeParams() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            if (i != 0) {
                sb.append("&");
            }
            QueryParam param = params.get(i);
            try {
                String nameEncoded = URLEncoder.encode(param.getName(), "UTF-8");
                String valueEncoded = URLEncoder.encode(param.getValue(), "UTF-8");
                sb.append(nameEncoded);
                sb.append("=");
                sb.append(valueEncoded);
            } catch (UnsupportedEncodingException e) {
                String nameEncoded = URLEncoder.encode(param.getName());
                String valueEncoded = URLEncoder.encode(param.getValue());
                sb.append(nameEncoded);
                sb.append("=");
                sb.append(valueEncoded);
            }
        }
        return sb.toString();
    }

    /**
     * Builds the final URL, opens the connection through createConnection, sets the method and
     * writes any body. The body has already been sent when this returns.
     */
    public final HttpURLConnection openRequestConnection() throws IOException {

        final boolean hasQuery = !TextUtils.isEmpty(uri.getQuery());
        final String token = (hasQuery) ? "&" : "?";

        String encodedParams = encodeParams();

        String finalUri = uri + "";
        switch (method) {
            case GET: {
                final String paramsString = (params.isEmpty()) ? "" : (token + encodedParams);
                finalUri = uri + paramsString;
                break;
            }
            case POST: {
                // POST always adds an android parameter, holding the network package name, to the
                // URL. The params list goes into the form body further down instead.
                finalUri = uri + token + "android=" + BaseApplication.getPackageForNetwork(restClient.application);
                break;
            }
        }
        URL url = new URL(finalUri);

        BaseApplication.i("finalUri=" + finalUri);

        HttpURLConnection connection = createConnection(url);
        connection.setUseCaches(false);
        switch (method) {
            case GET:
                connection.setRequestMethod("GET");
                // Set only when the headers map, which createConnection has already applied,
                // supplied no Accept header.
                if (connection.getRequestProperty("Accept") == null) {
                    connection.setRequestProperty("Accept", "application/json");
                    connection.setRequestProperty("Accept", "*/*");
                }
                break;

            case POST:

                connection.setRequestMethod("POST");

                if (connection.getRequestProperty("Accept") == null) {
                    connection.setRequestProperty("Accept", "application/json");
                    connection.setRequestProperty("Accept", "*/*");
                }

                if (requestBody != null) {
                    connection.setDoOutput(true);
                    // A chunk length of -1 makes HttpURLConnection use its default chunk size, so
                    // the body length need not be known.
                    connection.setChunkedStreamingMode(-1);

                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

                    byte[] outputInBytes;
                    try {
                        outputInBytes = requestBody.getBytes("UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        outputInBytes = requestBody.getBytes();
                    }

                    // Bodies of 256 bytes or more are gzipped unless disableCompression was
                    // called; a 255-byte body goes out as is. The whole body is compressed in
                    // memory first, then written.
                    if (outputInBytes.length >= 256 && !compressionDisabled) {

                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        OutputStream zipOut;
                        try {
                            zipOut = new GZIPOutputStream(out);
                            zipOut.write(outputInBytes);
                            zipOut.close();
                            outputInBytes = out.toByteArray();


                            // Set before getOutputStream, because request headers can no longer be
                            // changed once the connection has started output.
                            connection.setRequestProperty("Content-Encoding", "gzip");

                            OutputStream os = Callback.getOutputStream(connection);
                            os.write(outputInBytes);

                            os.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                    } else {
                        OutputStream os = Callback.getOutputStream(connection);
                        os.write(outputInBytes);

                        os.flush();
                    }
                } else {
                    // Without a JSON body, the encoded params are sent form-urlencoded with an
                    // explicit Content-Length in bytes.
                    connection.setDoOutput(true);
                    byte[] postData = encodedParams.getBytes(Charset.forName("UTF-8"));
                    int postDataLength = postData.length;
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    connection.setRequestProperty("charset", "utf-8");
                    connection.setRequestProperty("Content-Length", Integer.toString(postDataLength));
                    DataOutputStream wr = new DataOutputStream(Callback.getOutputStream(connection));
                    wr.write(postData);

                    wr.flush();

                }
                break;

            default:
                throw new IllegalArgumentException("Unsupported method " + method.toString());
        }

        return connection;
    }

    /**
     * Applies, in order: the client's SSL factory, a connect timeout from preferences (30000 ms by
     * default), the User-Agent, the headers map and Accept-Encoding gzip. A later setting replaces
     * an earlier one of the same name. So the map can override User-Agent, and gzip overrides any
     * Accept-Encoding in the map.
     */
    public final HttpURLConnection createConnection(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        Callback.openConnection(connection);
        HttpURLConnection httpUrlConnection = (HttpURLConnection) connection;
        if (httpUrlConnection instanceof HttpsURLConnection) {
            applySslSocketFactory((HttpsURLConnection) httpUrlConnection, restClient);
        }

        httpUrlConnection.setConnectTimeout(restClient.application.getPreferences().getInt("DMA_CONNECTION_TIMEOUT_CHR", 30000));

        httpUrlConnection.setRequestProperty("User-Agent", restClient.c());

        addHeaders(httpUrlConnection);

        httpUrlConnection.setRequestProperty("Accept-Encoding", "gzip");

        configureConnection(httpUrlConnection);

        return httpUrlConnection;
    }


    /**
     * A null argument clears any earlier body, so a POST falls back to sending the form params.
     */
    public void setJsonBody(String jsonObjectParam) {
        if (jsonObjectParam == null) {
            setBody(null);
        } else {
            setBody(jsonObjectParam);
            addHeader("Content-type", "application/json; charset=UTF-8");
        }
    }

    /**
     * Sets cn first and the headers map last, so a map entry named cn wins. When the
     * SEND_DMA_EXTRA_IN_REQUEST preference is on and the URI host equals the API server host, an
     * encrypted JSON value is stored in the map as DMA-EXTRA-ENC. That entry stays in the map for
     * later calls on this request. If building it fails, the failure is logged and the request
     * goes on without it.
     */
    public final void addHeaders(HttpURLConnection httpURLConnection) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        httpURLConnection.setRequestProperty("cn", restClient.getMyPackage());
        if (restClient.application.getPreferences().getBoolean(
                "SEND_DMA_EXTRA_IN_REQUEST", ConfigFlags.sendDmaExtraInRequest)) {
            try {
                String hostName = getUri().getHost();

                if (RestClientConfiguration.getAPIServerHost(restClient.application).equals(hostName)) {
                    JSONObject json = new JSONObject();
                    PhoneNumberDetectionManager phoneNumberDetectionManager = InjectingRef.getManager(restClient.application).get(PhoneNumberDetectionManager.class);
                    json = phoneNumberDetectionManager.r(json);
                    BaseApplication.i("DMA-EXTRA not encrypted =" + json);
                    json = restClient.application.encriptJson(json);
                    headers.put("DMA-EXTRA-ENC", json.toString());
                }
            } catch (Exception e) {
                BaseApplication.i(e);
            }
        }

        BaseApplication.i("additionalHeaders =" + headers);
        if (headers != null) {
            for (String key : headers.keySet()) {
                httpURLConnection.setRequestProperty(key, headers.get(key));
            }
        }
    }

    /**
     * Returns the raw stream unless Content-Encoding mentions gzip; in that case the bytes are
     * unzipped as they are read. The GZIPInputStream constructor reads the gzip header at once and
     * throws IOException if it is invalid.
     */
    public static InputStream openInputStream(HttpURLConnection httpUrlConnection) throws IOException {
        InputStream stream = Callback.getInputStream(httpUrlConnection);
        if (stream == null) {
            return null;
        }
        String contentEncoding = httpUrlConnection.getContentEncoding();
        if (contentEncoding == null) {
            return stream;
        }
        if (contentEncoding.contains("gzip")) {
            stream = new GZIPInputStream(stream);
        }
        return stream;
    }

    /**
     * Behaves like executeRequest but returns null instead of throwing.
     */
    public ApiResponse executeQuietly() {
        try {
            return executeRequest();
        } catch (Exception e) {
            if (shouldReportError()) {
                restClient.e(getUri() + " e=" + e.getMessage(), e);
            }
        }
        return null;
    }

    public URI getUri() {
        return uri;
    }

    /**
     * True only for a URI whose host is present and differs from the GA server host, so requests
     * to that host are never reported.
     */
    public final boolean shouldReportError() {
        return getUri() != null && getUri().getHost() != null && !getUri().getHost().equals(RestClientConfiguration.getGAServerHost(restClient.application));
    }

    /**
     * Runs executeAndDispatch on the client's executor, so results arrive only through the
     * callback.
     */
    public void executeAsync() {
        restClient.execute(new Runnable() {
            @Override
            public void run() {
                runAndDispatch(ApiRequest.this);
            }
        });
    }

    /**
     * Runs one request and returns the response only when isSuccessful; any other outcome is
     * logged and gives null after disconnecting. A status of 400 or above is always reported.
     * Statuses 301 to 399 are reported only when the DMA_SHOULD_REPORT_REDIRECTS preference is
     * set. A service-unavailable response with reportUnavailable set is thrown to the caller.
     */
    public ApiResponse executeWithRetries() {
        ApiResponse response = null;
        try {
            response = executeRequest();

            if (response.isSuccessful()) {
                ApiResponse successful = response;
                // Clearing the local keeps the finally block from disconnecting the response being
                // returned.
                response = null;
                return successful;
            }
            if (response.isServiceUnavailable() && reportUnavailable) {
                BaseApplication.i("Error while processing : " + getUri());
                throw new ServiceUnavailableException("Error while processing : " + getUri());
            }
            if (response.responseCode() >= 400) {
                BaseApplication.i(getUri() + " responseCode=" + response.responseCode());
                if (shouldReportError()) {
                    restClient.e(getUri() + " responseCode=" + response.responseCode());
                }
            } else if (response.responseCode() > 300) {
                BaseApplication.i(getUri() + " responseCode=" + response.responseCode());
                if (shouldReportError()) {
                    if (restClient.application.getPreferences().getBoolean("DMA_SHOULD_REPORT_REDIRECTS", false)) {
                        restClient.e(getUri() + " responseCode=" + response.responseCode());
                    }
                }
            }
        } catch (ServiceUnavailableException ce) {
            BaseApplication.i(getUri() + " e=" + ce.getMessage(), ce);
            if (shouldReportError()) {
                restClient.e(getUri() + " e=" + ce.getMessage(), ce);
            }
            throw ce;
        } catch (Exception e) {
            BaseApplication.i(getUri() + " e=" + e.getMessage(), e);
            if (shouldReportError()) {
                restClient.e(getUri() + " e=" + e.getMessage(), e);
            }
        } finally {
            // runs on every path; a successful response is handed back still open
            if (response != null) {
                response.disconnect();
            }
        }
        return null;
    }

    /**
     * Runs executeWithRetries on the client's executor and ignores its return value; no callback
     * is notified.
     */
    public void executeAsyncRaw() {
        restClient.execute(new Runnable() {
            @Override
            public void run() {
                executeWithRetries();
            }
        });
    }

    /**
     * The body text is read before the success check, so a failed response can be handed to retry.
     * A RequestException or a JSON error reaches the callback as error type 1. Null-pointer errors
     * are reported, but the callback hears nothing.
     */
    public final void executeAndDispatch() {
        try {
            ApiResponse response = executeRequest();
            String responseControl = response.bodyText();
            if (response.isSuccessful()) {
                T data = task.parse(response);
                notifySuccess(data);
            } else {
                // A failed response goes to retry with its body text. retry either reposts this
                // request or reports that text as error type 1.
                retry(responseControl);
            }
        } catch (RequestException e) {
            if (shouldReportError()) {
                restClient.e(getUri() + " e=" + e.getMessage(), e);
            }
            notifyError(1, e
                    .getMessage());
        } catch (JSONException e) {
            if (shouldReportError()) {
                restClient.e(getUri() + " e=" + e.getMessage(), e);
            }
            notifyError(1, e.getMessage());
        } catch (NullPointerException e) {
            if (shouldReportError()) {
                restClient.e(getUri() + " e=" + e.getMessage(), e);
            }
        }
    }

    public enum RequestMethod {GET, POST}
}
