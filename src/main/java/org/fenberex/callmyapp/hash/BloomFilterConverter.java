package org.fenberex.callmyapp.hash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads the JSON form of the filter: {"hashes": k, "bits": [long, …], "version": v}. */
public class BloomFilterConverter {
    public static BloomFilter fromJson(JSONObject json) throws JSONException {
        JSONArray arr = json.getJSONArray("bits");
        long[] bits = new long[arr.length()];
        for (int i = 0; i < bits.length; i++) bits[i] = arr.getLong(i);
        return new BloomFilter(bits, json.getInt("hashes"));
    }
}
