/*
 * Wraps another key chain and checks that each IV and key it returns has the length the cipher
 * spec requires before handing it on. A wrong length throws IllegalStateException instead of
 * passing a mis-sized value to the cipher.
 */
package com.facebook.crypto;

import com.facebook.crypto.exception.KeyChainException;

public class a_2 implements z8.a_2 {

    public final z8.a_2 a;
    public final f_2 b;

    public a_2(z8.a_2 keyChain, f_2 cipherSpec) {
        a = keyChain;
        b = cipherSpec;
    }

    @Override
    public byte[] a() throws KeyChainException {
        byte[] iv = a.a();
        c(iv, b.ivLength, "IV");
        return iv;
    }

    @Override
    public byte[] b() throws KeyChainException {
        byte[] key = a.b();
        c(key, b.keyLength, "Key");
        return key;
    }

    /**
     * For example, with expectedLength 12 and an 8-byte array it throws "IV should be 12 bytes
     * long but is 8"; a null array throws NullPointerException.
     */
    public final void c(byte[] array, int expectedLength, String itemName) {
        if (array.length != expectedLength) {
            throw new IllegalStateException(
                    itemName + " should be " + expectedLength + " bytes long but is " +
                            array.length);
        }
    }
}
