package com.cydalor.torrofen.datamodel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 * Metadata of a TR 069 parameter handled by a hook, built via <code>HookInfoBuilder</code>
 * for a given <code>HookType</code>.
 */
class HookInfo {

    /**
     * Contains information about all the fields required for TR 069 parameter
     */
    public static class HookInfoData {
        /**
         * Gson reads and writes this field under the JSON name "object", not the Java field name.
         */
        @SerializedName("object")
        public String objectName;

        @SerializedName("parameter")
        public String parameterName;

        @Expose(deserialize = false, serialize = false)
        public HookType type;

        @SerializedName("value")
        public String value;

        @SerializedName("check")
        public boolean check;

        /*
         * private constructor that ensures only the enclosing classes can create an HookInfoData object
         */
        private HookInfoData() {
        }
    }

    /**
     * Set all values associated with the TR 069 parameter and metadata
     */
    public static class HookInfoBuilder {
        /**
         * Each builder holds a single data instance, and build() passes it on without copying.
         * Setters called after build() change HookInfo objects already built, and every build()
         * from one builder shares the same data.
         */
        private HookInfoData data = new HookInfoData();

        public HookInfo build(HookType type) {
            data.type = type;
            return new HookInfo(data);
        }

        public HookInfoBuilder withChecking(boolean set) {
            data.check = set;
            return this;
        }

        public HookInfoBuilder withObjectName(String name) {
            data.objectName = name;
            return this;
        }

        public HookInfoBuilder withParameterName(String name) {
            data.parameterName = name;
            return this;
        }

        public HookInfoBuilder withValue(String value) {
            data.value = value;
            return this;
        }
    }

    /**
     * Serializes the info data, leaving out "check" for read hooks
     */
    public static class HookInfoSerializer implements JsonSerializer<HookInfoData> {
        @Override
        public JsonElement serialize(HookInfoData info, Type type, JsonSerializationContext context) {
            // A plain Gson without this serializer registered is used here, so toJsonTree does not
            // call back into this method.
            Gson gson = new Gson();
            JsonObject object = gson.toJsonTree(info).getAsJsonObject();
            // Only READ hooks drop "check". Every other type keeps it, even when it is false.
            if (info.type == HookType.READ) {
                object.remove("check");
            }
            return object;
        }
    }

    private HookInfoData info;

    /*
     * private constructor that ensures only the "Builder" class can create an HookInfo object
     */
    private HookInfo(HookInfoData info) {
        // Keeps the builder's data by reference, so the getters reflect later builder calls.
        this.info = info;
    }

    public String getObjectName() {
        return info.objectName;
    }

    public String getParameter() {
        return info.parameterName;
    }

    public boolean getStillChecking() {
        return info.check;
    }

    public String getValue() {
        return info.value;
    }

    @Override
    public String toString() {
        GsonBuilder gson = new GsonBuilder();
        gson.registerTypeAdapter(HookInfoData.class, new HookInfoSerializer());
        // Gson leaves out null fields by default, so a hook without a value or object name has no
        // such key in the output.
        return gson.create().toJson(info);
    }
}
