/*
 * Encrypts and decrypts whole byte arrays or streams for one key chain and cipher spec. The
 * constructor wraps the key chain in the length-checking a_2 and builds an e_2 that writes and
 * reads the header, IV and cipher streams. Array methods a and b size their output buffers by
 * adding or removing the fixed overhead from d(), then copy through the stream methods c and e.
 */
package com.facebook.crypto;

import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class c_2 {

    public final c9.b_2 b;
    public final z8.a_2 a;
    public final d_2 c;

    public c_2(z8.a_2 keyChain, c9.b_2 nativeLoader, f_2 cipherSpec) {
        a = new a_2(keyChain, cipherSpec);
        b = nativeLoader;
        c = new e_2(nativeLoader, a, cipherSpec);
    }

    /**
     * Reports whether the native loader's a() call succeeds; any Throwable, including link errors,
     * yields false instead of propagating.
     */
    public boolean f() {
        try {
            b.a();
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public byte[] a(byte[] cipherText, g_2 entity)
            throws KeyChainException, CryptoInitializationException, IOException {
        // Ciphertext minus fixed overhead gives the plaintext size, e.g. 100 bytes with an
        // overhead of 30 leaves 70.
        int expectedPlainLength = cipherText.length - d();
        InputStream decryptingStream = c(new ByteArrayInputStream(cipherText), entity);
        b9.a_2 plainTextStream =
                new b9.a_2(expectedPlainLength);
        byte[] buffer = new byte[1024];
        int numRead;
        // Copies in 1024-byte chunks until read returns -1.
        while ((numRead = decryptingStream.read(buffer)) != -1) {
            plainTextStream.write(buffer, 0, numRead);
        }
        decryptingStream.close();

        return plainTextStream.a();
    }

    public byte[] b(byte[] plainText, g_2 entity)
            throws KeyChainException, CryptoInitializationException, IOException {
        // Plaintext plus overhead, e.g. 70 bytes with an overhead of 30 gives 100.
        int expectedEncryptedLength = plainText.length + d();
        b9.a_2 cipherStream =
                new b9.a_2(expectedEncryptedLength);
        // The iv argument is null; e_2 forwards it unchanged, and the IV written to the header
        // comes from the key chain.
        OutputStream encryptingStream = e(cipherStream, entity, null);
        encryptingStream.write(plainText);
        encryptingStream.close();

        return cipherStream.a();
    }

    public OutputStream e(
            OutputStream cipherStream,
            g_2 entity,
            byte[] iv)
            throws IOException, CryptoInitializationException, KeyChainException {
        return c.a(cipherStream, entity, iv);
    }

    public InputStream c(
            InputStream cipherStream,
            g_2 entity)
            throws IOException, CryptoInitializationException, KeyChainException {
        return c.b(cipherStream, entity);
    }

    /**
     * Delegates to e_2.c(): header bytes plus IV and tag lengths.
     */
    public int d() {
        return c.c();
    }
}
