/*
 * Factory that keeps a native loader and a SecureRandom. Each call to a or b builds a new c_2
 * using the f_2.KEY_256 spec.
 */
package com.facebook.crypto;

import java.security.SecureRandom;

public abstract class b_2 {

    public final c9.b_2 a;
    public final SecureRandom b;

    public b_2(c9.b_2 nativeLoader,
               SecureRandom random) {
        a = nativeLoader;
        b = random;
    }

    public c_2 a(z8.a_2 keyChain) {
        return new c_2(keyChain, a, f_2.KEY_256);
    }

    public c_2 b(z8.a_2 keyChain) {
        return a(keyChain);
    }
}
