/*
 * Builds one HTTP request from an HttpCollector plus the options set on Builder, sends it with
 * OkHttp and hands the resulting HttpCollectorResponse to the collector and, if set, the builder's
 * listener, always from a task on the given thread pool. Callers configure a Builder, call build
 * with the pool, collector and base URL, then call request(). In SYNC mode the call is enqueued
 * and its reply delivered as is. In ASYNC mode the call runs blocking, a job id is read from its
 * JSON reply, and a pool task polls the AsyncResponseFetcher endpoint until the job resolves or
 * the attempts run out. Failures while building or sending become internal-error responses rather
 * than exceptions.
 */
package com.cydalor.torrofen.transport.http;

import com.cydalor.torrofen.annotations.InternalApi;
import com.cydalor.torrofen.utils.Log;
import com.cydalor.torrofen.utils.Option;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;

public class Http {
    /**
     * Runs the polling loop and every delivery to the collector and listener, so callbacks never
     * run on OkHttp's threads or the caller's thread.
     */
    private final ExecutorService threadpool;
    private final HttpCollector collector;
    private final OkHttpClient client;
    private final String baseUrl;
    /**
     * Kept after construction because request() reads its Option fields and every delivery path
     * reads its listener.
     */
    private final Builder builder;
    private final AsyncResponseFetcher asyncResponseFetcher;
    private final String userAgent;

    /**
     * Target for Gson when parsing the first ASYNC reply, which must be a JSON object with a
     * numeric "id" field; Gson fills it despite the private constructor.
     */
    public static class Info {
        @SerializedName("id")
        public int id;

        private Info() {}
    }

    /**
     * request() calls unwrap on all four Option fields, so each must be set before request() runs;
     * a missing one ends as an internal-error response. The listener is optional.
     */
    public static class Builder {
        private Option<Map<String, String>> headers;
        private Option<Map<String, Object>> bodyParameters;
        private Option<Map<String, Object>> queryParameters;
        private Option<List<String>> pathParameters;
        private OnCompletedListener listener;
        private AsyncResponseFetcher asyncResponseFetcher;
        private String username = "";
        private String password = "";

        @InternalApi
        public Builder withHeaders(Option<Map<String, String>> headers) {
            this.headers = headers;
            return this;
        }

        @InternalApi
        public Builder withBody(Option<Map<String, Object>> bodyParameters) {
            this.bodyParameters = bodyParameters;
            return this;
        }

        @InternalApi
        public Builder withQuery(Option<Map<String, Object>> queryParameters) {
            this.queryParameters = queryParameters;
            return this;
        }

        @InternalApi
        public Builder withPath(Option<List<String>> pathParameters) {
            this.pathParameters = pathParameters;
            return this;
        }

        @InternalApi
        public Builder withOnCompletedListener(OnCompletedListener listener) {
            this.listener = listener;
            return this;
        }

        @InternalApi
        public Builder withAsyncFetcher(AsyncResponseFetcher asyncResponseFetcher) {
            this.asyncResponseFetcher = asyncResponseFetcher;
            return this;
        }

        @InternalApi
        public Http build(ExecutorService threadpool, HttpCollector collector, String baseUrl) {
            return new Http(threadpool, collector, baseUrl, this);
        }

        /**
         * Authentication is installed only when both values are non-empty; an empty user or
         * password leaves requests unauthenticated.
         */
        @InternalApi
        public Builder withBasicAuth(String user, String pass) {
            this.username = user;
            this.password = pass;
            return this;
        }
    }

    private Http(ExecutorService threadpool, HttpCollector collector, String baseUrl, Builder builder) {
        this.threadpool = threadpool;
        this.collector = collector;
        this.builder = builder;
        this.baseUrl = baseUrl;
        this.asyncResponseFetcher = builder.asyncResponseFetcher;
        // Yields "TorroFen/1.3.0-rc1".
        this.userAgent = String.format(Locale.getDefault(), "%s/%s", Constants.USER_AGENT, "1.3.0-rc1");
        OkHttpClient.Builder tempClient = new OkHttpClient.Builder();
        // OkHttp calls the authenticator after a 401 challenge and retries with the returned
        // request.
        if (!builder.username.isEmpty() && !builder.password.isEmpty())
            tempClient.authenticator(new Authenticator() {
                @Override
                public Request authenticate(Route route, Response response) throws IOException {
                    String credential = Credentials.basic(builder.username, builder.password);
                    // Returning null when the failed request already carried this exact credential
                    // stops OkHttp from retrying the same rejected credentials forever.
                    if (credential.equals(response.request().header("Authorization"))) return null;
                    return response.request().newBuilder()
                            .header("Authorization", credential)
                            .build();
                }
            });
        tempClient.connectTimeout(Constants.HTTP_CALL_TIMEOUT, TimeUnit.SECONDS);
        this.client = tempClient.build();
    }

    /**
     * Status is always OK here, even for 404 or 500: the body text is read only for code 200,
     * otherwise the HTTP status message is used as the message, so callers must check the code.
     */
    private HttpCollectorResponse HttpCollectorResponseFromResponse(Response response) {
        try {
            ResponseBody body = response.body();
            int code = response.code();
            return HttpCollectorResponse.ok(code,
                    body != null && code == 200 ? response.body().string() : response.message(),
                    new Headers(response.headers().toMultimap())
            );
        } catch (IOException e) {
            e.printStackTrace();
            return HttpCollectorResponse.internalError(e.getMessage());
        } finally {
            // Runs on both the success and the IOException path, so the connection is released
            // however the body read ends.
            if (response.body() != null) response.body().close();
        }
    }

    /**
     * Must be called only after asyncResponseFetcher.onCompleted, because the Ok case returns the
     * data and headers the fetcher stored from the last poll.
     */
    private HttpCollectorResponse HttpCollectorResponseFromResponseID(AsyncResponseFetcher.Id id) {
        if (id == AsyncResponseFetcher.Id.Ok)
            return HttpCollectorResponse.ok(200,
                    asyncResponseFetcher.getData(),
                    asyncResponseFetcher.getDataHeaders());
        String error;
        if (id == AsyncResponseFetcher.Id.Expired) error = Constants.Error_EXPIRED_ID;
        else if (id == AsyncResponseFetcher.Id.Error) error = Constants.Error_ERROR_ID;
        else error = Constants.Error_UNKNOWN_RESPONSE_ID;
        return HttpCollectorResponse.internalError(error);
    }

    private void asyncRequest(final Request request) throws IOException {
        Log.d("Running ASYNC request");
        final HttpCollectorResponse response = callAsyncCollector(request);
        HttpCollectorResponse.Status status = response.getStatus();
        int code = response.getCode();
        // Only a 200 with OK status starts polling; any other first reply, including a 202, goes
        // straight to the collector as the final result.
        if (status == HttpCollectorResponse.Status.OK && code == 200) {
            // A reply that is not JSON makes Gson throw here, on the caller's thread, so request()
            // reports it as an internal error.
            final Map<String, Object> params = loadParamsFromResponse(response);
            // The polling loop runs on the pool so the caller is blocked only for the first call,
            // not for the whole wait.
            threadpool.submit(new Runnable() {
                @Override
                public void run() {
                    Log.d("Created ASYNC thread for retrieving response");
                    boolean pending = true;
                    int counter = 0;
                    HttpCollectorResponse callbackResponse = null;
                    // Poll until the ID is resolved, the attempts run out or an error occurs
                    do {
                        try {
                            // The sleep comes before each poll, including the first. Example:
                            // interval 2 and attempts 3 means at most three polls at about 2, 4
                            // and 6 seconds, then attemptsExceeded.
                            Thread.sleep(asyncResponseFetcher.getInterval() * 1000L);
                            Log.d("Attempt " + (counter + 1) + " to retrieve ASYNC response");
                            callAsyncResponseFetcher(params);
                            AsyncResponseFetcher.Id id = asyncResponseFetcher.getId();
                            if (id != AsyncResponseFetcher.Id.Pending) {
                                pending = false;
                                callbackResponse = HttpCollectorResponseFromResponseID(id);
                            }
                            counter++;
                            // Checked after the increment, so exactly getAttempts() polls are made
                            // when every reply is Pending; a resolved id on the last poll wins
                            // over the attempts error.
                            if (pending && counter >= asyncResponseFetcher.getAttempts()) {
                                pending = false;
                                callbackResponse = HttpCollectorResponse.attemptsExceeded();
                            }
                        } catch (Exception e) {
                            callbackResponse = HttpCollectorResponse.internalError(e.getMessage());
                            break;
                        }
                    } while (pending);
                    final HttpCollectorResponse finalCallbackResponse = callbackResponse;
                    // Delivery is a separate pool task, so the collector and listener never run
                    // inside the polling task.
                    threadpool.submit(new Runnable() {
                        @Override
                        public void run() {
                            collector.onCompleted(finalCallbackResponse);
                            // If the user has requested to listen to the results
                            if (builder.listener != null) // then fire!
                                builder.listener.onCompleted(finalCallbackResponse);
                        }
                    });
                }
            });
        } else {
            threadpool.submit(new Runnable() {
                @Override
                public void run() {
                    collector.onCompleted(response);
                    // If the user has requested to listen to the results
                    if (builder.listener != null) // then fire!
                        builder.listener.onCompleted(response);
                }
            });
        }
    }

    private HttpCollectorResponse callAsyncCollector(Request request) throws IOException {
        return HttpCollectorResponseFromResponse(client.newCall(request).execute());
    }

    /**
     * The fetcher itself acts as the collector, so its endpoint, body type and interfaces shape
     * the poll request; the job id goes in as the body, and no query or path parameters are sent.
     */
    private void callAsyncResponseFetcher(Map<String, Object> params) throws IOException {
        Request request = createRequest(asyncResponseFetcher,
                params,
                collector.getHeaders((Map<String, String>) builder.headers.unwrap()),
                null,
                null
        );
        HttpCollectorResponse response = HttpCollectorResponseFromResponse(client.newCall(request).execute());
        asyncResponseFetcher.onCompleted(response);
    }

    /**
     * The URL is set only in the QueryHttpCollector or BodyHttpCollector branch, so a collector
     * must implement at least one of them for Request.Builder.build to succeed.
     */
    private Request createRequest(HttpCollector collector,
                                        Map<String, Object> body,
                                        Map<String, String> headers,
                                        Map<String, Object> query,
                                        List<String> path) throws RuntimeException{
        Request.Builder builder = new Request.Builder();
        HttpUrl url;
        String url_str = getUrl(baseUrl, collector.getEndpoint(), path);
        if (collector instanceof QueryHttpCollector) {
            HttpUrl.Builder url_builder = HttpUrl.parse(url_str).newBuilder();
            Map<String, String> queryParams = ((QueryHttpCollector) collector).getQueryParameters(query);
            // A null map from the collector leaves the URL without a query string.
            if (queryParams != null)
                for (Map.Entry<String, String> parameter : queryParams.entrySet())
                    url_builder.addQueryParameter(parameter.getKey(), parameter.getValue());
            url = url_builder.build();
            Log.d("Request URL:" + url.toString());
            builder.url(url);
        } else url = null;
        if (collector instanceof BodyHttpCollector) {
            BodyHttpCollector collectorWithBody = (BodyHttpCollector) collector;
            BodyType bodyType = collectorWithBody.getBodyType();
            Map<String, Object> bodyParams = collectorWithBody.getBodyParameters(body);
            // When the collector returns null, no body is attached and the request keeps OkHttp's
            // default GET method.
            if (bodyParams != null)
                switch (bodyType) {
                    case Json:
                        // The body is sent as JSON text with no media type, so no Content-Type
                        // header comes from the body.
                        String json = new Gson().toJson(bodyParams, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        builder.post(RequestBody.create(json, null));
                        break;
                    case FormData:
                        MultipartBody.Builder form_builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        // Every form value must be a String; any other type throws
                        // ClassCastException, which request() reports as an internal error.
                        for (Map.Entry<String, Object> parameter : bodyParams.entrySet())
                            form_builder.addFormDataPart(parameter.getKey(), (String) parameter.getValue());
                        builder.post(form_builder.build());
                        break;
                }
            // A URL already built with query parameters above takes precedence over the plain
            // string.
            if (url == null) {
                builder.url(url_str);
                Log.d("Request URL:" + url_str);
            }
        }
        if (headers != null)
            for (Map.Entry<String, String> parameter : headers.entrySet())
                builder.addHeader(parameter.getKey(), parameter.getValue());
        // Removing first replaces any User-Agent supplied through the collector's headers with
        // this class's own value.
        builder.removeHeader("User-Agent"); // prevent adding the entry twice
        builder.addHeader("User-Agent", userAgent);
        return builder.build();
    }

    private String getUrl(String baseUrl, String endPoint, List<String> path) {
        // Segments are joined with "/", which can yield a double slash when baseUrl ends with one
        // and the endpoint starts with one.
        StringBuilder stringBuilder = new StringBuilder(baseUrl + endPoint);
        if (path != null)
            for (String str : path) {
                stringBuilder.append("/").append(str);
            }
        final String url;
        final String regex;
        if (stringBuilder.toString().contains("https")) {
            regex = "(?<!https:)//";
            url = stringBuilder.toString().replaceFirst(regex, "/");
        } else {
            regex = "(?<!http:)//";
            url = stringBuilder.toString().replaceFirst(regex, "/");
        }
        return url;
    }

    private Map<String, Object> loadParamsFromResponse(HttpCollectorResponse response) {
        Info info = new Gson().fromJson(response.getMessage(), Info.class);
        Map<String, Object> returnMap = new HashMap<>();
        // The id is stored under the key the fetcher request body is built from, and it is the
        // only entry.
        returnMap.put(Constants.ASYNC_FETCHER_ID, info.id);
        return returnMap;
    }

    private void syncRequest(Request request) {
        Log.d("Running SYNC request");
        // Despite the mode name, the call is enqueued on OkHttp's dispatcher, so request() returns
        // at once and the result arrives through the callback.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                try {
                    final HttpCollectorResponse response = HttpCollectorResponse.internalError(e.getMessage());
                    threadpool.submit(new Runnable() {
                        @Override
                        public void run() {
                            collector.onCompleted(response);
                            // If the user has requested to listen to the results
                            if (builder.listener != null)
                                // then fire!
                                builder.listener.onCompleted(response);
                        }
                    });
                } finally {
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final ResponseBody body = response.body();
                    String key = null;
                    if (body != null) {
                        // Unlike HttpCollectorResponseFromResponse, the body is read for every
                        // status code, so error bodies reach the collector too.
                        key = body.string();
                    }
                    final HttpCollectorResponse collectorResponse = HttpCollectorResponse.ok(response.code(),
                        key,
                        new Headers(response.headers().toMultimap()));
                    threadpool.submit(new Runnable() {
                        @Override
                        public void run() {
                            collector.onCompleted(collectorResponse);
                            // If the user has requested to listen to the results
                            if (builder.listener != null)
                                // then fire!
                                builder.listener.onCompleted(collectorResponse);
                        }
                    });
                } catch (IOException e) {
                    // A failed body read is reported the same way as a failed call, as an internal
                    // error on the pool.
                    onFailure(call, e);
                } finally {
                }
            }
        });
    }

    public void request() {
        try {
            final Request request = createRequest(collector,
                    (Map<String, Object>) builder.bodyParameters.unwrap(),
                    collector.getHeaders((Map<String, String>) builder.headers.unwrap()),
                    (Map<String, Object>) builder.queryParameters.unwrap(),
                    (List<String>) builder.pathParameters.unwrap()
            );
            // A request mode other than SYNC or ASYNC sends nothing and delivers no result.
            switch (collector.getRequestMode()) {
                case SYNC:
                    syncRequest(request);
                    break;
                case ASYNC:
                    asyncRequest(request);
                    break;
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            final Exception error = e;
            threadpool.submit(new Runnable() {
                @Override
                public void run() {
                    final String message = error.getMessage();
                    final HttpCollectorResponse response =
                            HttpCollectorResponse.internalError(message != null ? message : Constants.Error_NULL_POINTER);
                    collector.onCompleted(response);
                    // If the user has requested to listen to the results
                    if (builder.listener != null)
                        // then fire!
                        builder.listener.onCompleted(response);
                }
            });
        }
    }
}
