package com.cydalor.torrofen.transport;

import com.cydalor.torrofen.annotations.PublicApi;
import com.cydalor.torrofen.transport.http.AsyncResponseFetcher;
import com.cydalor.torrofen.transport.http.Http;
import com.cydalor.torrofen.transport.http.HttpCollector;
import com.cydalor.torrofen.transport.http.OnCompletedListener;
import com.cydalor.torrofen.transport.http.Parameters;
import com.cydalor.torrofen.transport.http.RequestMode;
import com.cydalor.torrofen.utils.Option;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Axtract implementation of TransportDriver
 */
public class Axtract implements TransportDriver {

    /**
     * builds new instances of the {@link Axtract} transport driver
     */
    public static class Builder implements TransportDriverBuilder, Serializable {
        /**
         * Set by build(). deserialize() rebuilds the driver from this stored key.
         */
        private String key; // key of the subject

        /**
         * Keyed by collector ID. Registering a second collector with the same ID replaces the
         * first.
         */
        private final HashMap<Integer, HttpCollector> collectors = new HashMap<>(); // id to collector map
        private String username = "";
        private String password = "";

        // Async endpoint definition
        private String asyncEndpoint = Constants.ASYNC_ENDPOINT;
        private int asyncInterval = Constants.ASYNC_INTERVAL_CHECK;
        private int maxAsyncAttempts = Constants.MAX_ASYNC_ATTEMPTS;

        /**
         * builds a new Axtract driver
         *
         * @param builder subject identifier
         * @return a new Instance of com.cydalor.torrofen.transport.Axtract
         */
        public Axtract build(String builder) {
            // The key is stored on the builder itself, so a later build() on the same builder
            // overwrites it.
            this.key = builder;

            // The fetcher captures the async settings at build time. Later withAsync* calls only
            // affect drivers built afterwards.
            AsyncResponseFetcher fetcher = new AsyncResponseFetcher(asyncEndpoint,
                    asyncInterval,
                    maxAsyncAttempts);

            return new Axtract(this, fetcher);
        }

        /**
         * @param collector set collector (endpoint)
         * @return builder object
         */
        @PublicApi
        public Builder registerHttpCollector(HttpCollector collector) {
            collectors.put(collector.getID(), collector);
            return this;
        }

        /**
         * @param _asyncEndpoint set default endpoint
         * @return builder object
         */
        @PublicApi
        public Builder withAsyncEndpoint(String _asyncEndpoint) {
            asyncEndpoint = _asyncEndpoint;
            return this;
        }

        /**
         * @param interval set default interval to check for async response back
         * @return builder object
         */
        @PublicApi
        public Builder withAsyncIntervalCheck(int interval) {
            asyncInterval = interval;
            return this;
        }

        /**
         * @param maxAttempts max attempts to check for async response
         * @return builder object
         */
        @PublicApi
        public Builder withAsyncMaxAttempts(int maxAttempts) {
            maxAsyncAttempts = maxAttempts;
            return this;
        }

        /**
         * set the basic auth username and password
         *
         * @param _username of the user
         * @param _password of the user
         * @return builder object
         */
        @PublicApi
        public Builder withHttpBasic(String _username, String _password) {
            username = _username;
            password = _password;
            return this;
        }

        /**
         * @param data data used to init {@link Axtract}
         * @return a new instance of {@link Axtract}
         */
        @Override
        public Axtract deserialize(Object data) {
            // data must be an Axtract.Builder, or a ClassCastException is thrown. The result gets
            // a new fetcher and its own thread pool.
            Builder builder = (Builder) data;
            return builder.build(builder.key);
        }
    }

    private final Builder builder;
    private final AsyncResponseFetcher asyncResponseFetcher;
    /**
     * Every request of this driver runs on this pool. A cached pool creates threads on demand and
     * reuses idle ones.
     */
    private final ExecutorService threadpool = Executors.newCachedThreadPool();

    private final String rawKey;

    /**
     * Parsed lazily from rawKey on first use, then reused.
     */
    private Key key;

    /**
     * Constructor
     *
     * @param _builder builder holding the driver configuration
     * @param _fetcher fetcher used for async responses
     */
    private Axtract(Axtract.Builder _builder, AsyncResponseFetcher _fetcher) {
        this.builder = _builder;
        this.rawKey = builder.key;
        this.asyncResponseFetcher = _fetcher;
    }

    /**
     * @return a new builder
     */
    public static Builder Builder() {
        return new Builder();
    }

    /**
     * common function to run an http request
     *
     * @param collector endpoint
     * @param parameters http parameters
     * @param overrideKey key whose url replaces the base url, if not null
     * @param listener callback function that runs when async task is finished
     */
    private void handleCollector(final HttpCollector collector,
            final Option<Parameters> parameters,
            final String overrideKey,
            final Option<OnCompletedListener> listener) {
        Http.Builder config = new Http.Builder();

        // Basic auth is set only when both values are non-empty. With the default empty strings,
        // no credentials are sent.
        if (!builder.username.isEmpty() && !builder.password.isEmpty()) {
            config.withBasicAuth(builder.username, builder.password);
        }

        // Without parameters, no body, headers, query or path are set on the request.
        if (parameters.isSome()) {
            Parameters p = parameters.unwrap();

            config.withBody(p.getBodyParameters());
            config.withHeaders(p.getHeaderParameters());
            config.withQuery(p.getQueryParameters());
            config.withPath(p.getPathParameters());
        }

        if (listener.isSome()) {
            config.withOnCompletedListener(listener.unwrap());
        }

        // Only ASYNC collectors get the fetcher that checks back for a deferred response.
        if (collector.getRequestMode() == RequestMode.ASYNC) {
            config.withAsyncFetcher(asyncResponseFetcher);
        }

        // The base key is parsed and cached even when an override key is given.
        if (key == null) {
            key = new Key(rawKey);
        }

        String url = key.getUrl();
        // The override key is parsed on every call and never cached. The base key stays unchanged.
        if (overrideKey != null) {
            Key k = new Key(overrideKey);
            url = k.getUrl();
        }

        config.build(threadpool, collector, url).request();
    }

    @Override
    public Key extract() {
        if (key == null) {
            key = new Key(rawKey);
        }
        return key;
    }

    /**
     * Returns the base url of the current subject
     *
     * @return base url as a string
     */
    @PublicApi
    public String getBaseURL() {
        return extract().getUrl();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRawKey() {
        // rawKey keeps the value from construction, even if a later build() on the same builder
        // replaces the builder's key.
        return rawKey;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TransportDriverModel getType() {
        return TransportDriverModel.AXTRACT;
    }

    /**
     * calls http collector
     *
     * @param id identifier of the collector
     * @throws RuntimeException if id not found
     */
    @PublicApi
    public void httpCollect(int id) throws RuntimeException {
        // The public overloads pass null for no override key and Option.None for absent parameters
        // or listener.
        httpCollect(null, id, Option.None(), Option.None());
    }

    /**
     * calls http collector
     *
     * @param id identifier of the collector
     * @param parameters request parameters
     * @throws RuntimeException if id not found
     */
    @PublicApi
    public void httpCollect(int id, Parameters parameters) throws RuntimeException {
        httpCollect(null, id, Option.Some(parameters), Option.None());
    }

    /**
     * calls http collector
     *
     * @param id identifier of the collector
     * @param parameters request parameters
     * @param listener callback function once async request is completed
     * @throws RuntimeException if id not found
     */
    @PublicApi
    public void httpCollect(int id, Parameters parameters, OnCompletedListener listener) throws RuntimeException {
        httpCollect(null, id, Option.Some(parameters), Option.Some(listener));
    }

    /**
     * calls http collector
     *
     * @param id identifier of the collector
     * @param listener callback function once async request is completed
     * @throws RuntimeException if id not found
     */
    @PublicApi
    public void httpCollect(int id, OnCompletedListener listener) throws RuntimeException {
        httpCollect(null, id, Option.None(), Option.Some(listener));
    }

    /**
     * calls http collector
     *
     * @param overrideKey the key whose url is used instead of the base url
     * @param id identifier of the collector
     * @throws RuntimeException if id not found
     */
    @PublicApi
    public void httpCollect(String overrideKey, int id) throws RuntimeException {
        httpCollect(overrideKey, id, Option.None(), Option.None());
    }

    /**
     * calls http collector
     *
     * @param overrideKey the key whose url is used instead of the base url
     * @param id identifier of the collector
     * @param parameters request parameters
     * @throws RuntimeException if id not found
     */
    @PublicApi
    public void httpCollect(String overrideKey, int id, Parameters parameters) throws RuntimeException {
        httpCollect(overrideKey, id, Option.Some(parameters), Option.None());
    }

    /**
     * calls http collector
     *
     * @param overrideKey the key whose url is used instead of the base url
     * @param id identifier of the collector
     * @param listener callback function once async request is completed
     * @throws RuntimeException if id not found
     */
    @PublicApi
    public void httpCollect(String overrideKey, int id, OnCompletedListener listener) throws RuntimeException {
        httpCollect(overrideKey, id, Option.None(), Option.Some(listener));
    }

    /**
     * calls http collector
     *
     * @param overrideKey the key whose url is used instead of the base url
     * @param id identifier of the collector
     * @param parameters request parameters
     * @param listener callback function once async request is completed
     * @throws RuntimeException if id not found
     */
    @PublicApi
    public void httpCollect(String overrideKey, int id, Parameters parameters, OnCompletedListener listener) throws RuntimeException {
        httpCollect(overrideKey, id, Option.Some(parameters), Option.Some(listener));
    }

    private void httpCollect(String overrideKey,
            int id,
            Option<Parameters> parameters,
            Option<OnCompletedListener> listener) throws RuntimeException {
        // An unknown ID fails here, before any request is built.
        final HttpCollector collector = builder.collectors.get(id);
        if (collector == null) {
            throw new RuntimeException(Constants.Error_ENDPOINT_NOT_FOUND);
        }

        handleCollector(collector, parameters, overrideKey, listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object serialize() {
        // Returns a copy of the builder that holds this driver's key. deserialize() expects an
        // Axtract.Builder.
        Builder copy = new Builder();
        copy.key = rawKey;
        copy.collectors.putAll(builder.collectors);
        copy.username = builder.username;
        copy.password = builder.password;
        copy.asyncEndpoint = builder.asyncEndpoint;
        copy.asyncInterval = builder.asyncInterval;
        copy.maxAsyncAttempts = builder.maxAsyncAttempts;
        return copy;
    }
}
