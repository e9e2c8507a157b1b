/*
 * Contract for the cipher-stream layer: c gives the fixed byte overhead added to each message, a
 * wraps an output stream so that writes are encrypted, and b wraps an input stream so that reads
 * are decrypted. e_2 is the implementation used by c_2.
 */
package com.facebook.crypto;

import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface d_2 {
    int c();

    OutputStream a(
            OutputStream cipherStream,
            g_2 entity,
            byte[] iv)
            throws IOException, CryptoInitializationException, KeyChainException;

    InputStream b(
            InputStream cipherStream,
            g_2 entity)
            throws IOException, CryptoInitializationException, KeyChainException;
}
