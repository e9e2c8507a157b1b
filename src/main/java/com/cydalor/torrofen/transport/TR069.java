package com.cydalor.torrofen.transport;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * TR069 transport driver. Its key is serialized as a JSON object and read back
 * from that JSON by the builder.
 */
public class TR069 implements TransportDriver {

    /**
     * builds new instances of the {@link TR069} transport driver
     */
    public static class Builder implements TransportDriverBuilder {
        /**
         * builds a new TR069 driver
         *
         * @param key subject identifier
         * @return a new Instance of com.cydalor.torrofen.transport.TR069
         */
        public TR069 build(final String key) {
            // The key is stored as given. No parsing happens until extract().
            return new TR069(key);
        }

        /**
         * @param data to deserialize
         * @return new instance of {@link TR069}
         */
        @Override
        public TR069 deserialize(Object data) {
            // data must be a String holding JSON such as {"key":"abc"}. A non-string throws
            // ClassCastException, and JSON without "key" yields a driver with a null key.
            TR069.Info key = new Gson().fromJson((String) data, Info.class);
            return build(key.key);
        }
    }

    private final String key;

    /**
     * Constructor
     *
     * @param key subject identifier
     */
    private TR069(String key) {
        this.key = key;
    }

    /**
     * @return a new builder
     */
    public static Builder Builder() {
        return new Builder();
    }

    /**
     * @return the extracted {@link Key} that identifies the subject
     */
    @Override
    public Key extract() {
        // Unlike Axtract, this creates a new Key on every call.
        return new Key(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRawKey() {
        return key;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TransportDriverModel getType() {
        return TransportDriverModel.TR069;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object serialize() {
        // Produces JSON such as {"key":"abc"}, the form deserialize() reads back. A null key is
        // omitted, giving "{}".
        return new Gson().toJson(new Info(key));
    }

    /**
     * helper class for TR069 attributes
     */
    public static class Info {
        /**
         * Both serialize() and deserialize() use this JSON name. Renaming it breaks reading
         * previously serialized data.
         */
        @SerializedName("key")
        public String key;

        /**
         * constructor for objects of class Info
         *
         * @param key subject identifier
         */
        public Info(String key) {
            this.key = key;
        }
    }
}
