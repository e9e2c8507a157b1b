package org.fenberex.callmyapp.hash;

import java.nio.charset.StandardCharsets;

import com.google.common.hash.Hashing;
import com.google.common.primitives.Longs;

/**
 * A bloom filter of strings over a bit array of longs with numHashes probes, the probes made as in
 * Guava's MURMUR128_MITZ_64 strategy (murmur3_128 of the UTF-8 bytes, two 64-bit halves).
 */
public class BloomFilter {
    public final long[] bits;
    public final int numHashes;

    public BloomFilter(long[] bits, int numHashes) {
        this.bits = bits;
        this.numHashes = numHashes;
    }

    public long bitSize() {
        return (long) bits.length * 64;
    }

    public boolean mightContain(String value) {
        byte[] hash = Hashing.murmur3_128().hashString(value, StandardCharsets.UTF_8).asBytes();
        long h1 = Longs.fromBytes(hash[7], hash[6], hash[5], hash[4], hash[3], hash[2], hash[1], hash[0]);
        long h2 = Longs.fromBytes(hash[15], hash[14], hash[13], hash[12], hash[11], hash[10], hash[9], hash[8]);
        long combined = h1;
        for (int i = 0; i < numHashes; i++) {
            long index = (combined & Long.MAX_VALUE) % bitSize();
            if ((bits[(int) (index >>> 6)] & (1L << index)) == 0) return false;
            combined += h2;
        }
        return true;
    }
}
