/*
 * Builds encrypting and decrypting streams for one message format: a version byte of 1, the cipher
 * id byte, the IV, then the body handled by the b9 stream wrappers with a tag of tagLength bytes.
 * Both directions get the key and IV from the key chain and pass the version, cipher id and entity
 * id to the cipher through d in the same order. Decryption reads these values back from the
 * stream, checks them and rebuilds the same cipher state, so a change to the header layout or to
 * d's order must be made on both sides.
 */
package com.facebook.crypto;

import com.facebook.crypto.cipher.NativeGCMCipher;
import com.facebook.crypto.cipher.NativeGCMCipherException;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class e_2 implements d_2 {

    public final c9.b_2 a;
    public final z8.a_2 b;
    public final f_2 c;

    public e_2(c9.b_2 nativeLoader, z8.a_2 keyChain, f_2 cipherSpec) {
        a = nativeLoader;
        b = keyChain;
        c = cipherSpec;
    }

    @Override
    public int c() {
        // Two header bytes plus IV and tag; e.g. ivLength 12 and tagLength 16 give 30.
        return 2 + c.ivLength + c.tagLength;
    }

    @Override
    public OutputStream a(
            OutputStream cipherStream,
            g_2 entity,
            byte[] iv)
            throws IOException, CryptoInitializationException, KeyChainException {
        // Header: crypto version, cipher id, then the IV
        cipherStream.write(1);
        cipherStream.write(c.cipherId);
        // The IV comes from the key chain, not from the iv parameter.
        byte[] ivBytes = b.a();

        NativeGCMCipher nativeCipher = new NativeGCMCipher(a);

        // Key and IV are handed to the cipher before any header data reaches it through d.
        nativeCipher.e(b.b(), ivBytes);

        // Written right after the two header bytes, so a reader must take exactly ivLength bytes
        // next.
        cipherStream.write(ivBytes);

        byte[] entityId = entity.b();

        // Same values and order as the decrypt path, which passes the bytes it reads back from the
        // stream.
        d(
                nativeCipher,
                (byte) 1,
                (byte) c.cipherId,
                entityId);
        return new b9.c_2(
                cipherStream,
                nativeCipher,
                iv,
                c.tagLength);
    }

    @Override
    public InputStream b(
            InputStream cipherStream,
            g_2 entity)
            throws IOException, CryptoInitializationException, KeyChainException {

        // read returns -1 at end of stream; the cast makes that (byte) -1, which fails the version
        // check below.
        byte version =  (byte) cipherStream.read();
        byte cipherId = (byte) cipherStream.read();

        c9.a_2.a(version == 1, "Unexpected crypto version " + version);
        c9.a_2.a(cipherId == c.cipherId, "Unexpected cipher ID " + cipherId);

        byte[] ivBytes = new byte[c.ivLength];
        DataInputStream dataInputStream = new DataInputStream(cipherStream);
        // readFully throws EOFException if the stream ends before ivLength bytes arrive.
        dataInputStream.readFully(ivBytes);

        NativeGCMCipher nativeCipher = new NativeGCMCipher(a);
        nativeCipher.b(b.b(), ivBytes);

        // Uses the version and cipher id just read, so they match what the encrypt side passed.
        d(nativeCipher, version, cipherId, entity.b());

        // The remaining stream, body followed by tag, is wrapped with the tag length.
        return new b9.b_2(
                cipherStream,
                nativeCipher,
                c.tagLength);
    }

    public final void d(NativeGCMCipher nativeCipher, byte version, byte cipherId, byte[] entityId)
            throws NativeGCMCipherException {
        // One-byte array reused for the version and then the cipher id, passed to k one at a time
        // before the entity id.
        byte[] headerBytes = new byte[1];
        headerBytes[0] = version;
        nativeCipher.k(headerBytes, headerBytes.length);

        headerBytes[0] = cipherId;
        nativeCipher.k(headerBytes, headerBytes.length);
        nativeCipher.k(entityId, entityId.length);
    }
}
