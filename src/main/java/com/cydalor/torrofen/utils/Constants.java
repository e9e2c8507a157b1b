/*
 * Holds a cipher algorithm name, a size limit of 16 for an encrypted internal key, and two error
 * message texts.
 */
package com.cydalor.torrofen.utils;

class Constants {

    public static final String AES_SECRET = "AES";

    public static final int ENCRYPTED_INTERNAL_KEY_MAX_SIZE = 16;
    public static final String Error_UNABLE_TO_HASH_VALUE = "unable to hash value";
    public static final String Error_UNABLE_TO_DECRYPT_KEY = "unable to decrypt key";

    public Constants() {}
}
