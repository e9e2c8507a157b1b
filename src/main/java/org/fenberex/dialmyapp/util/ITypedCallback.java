package org.fenberex.dialmyapp.util;

/** Answer of an asynchronous SDK call. Errors are only logged unless overridden. */
public abstract class ITypedCallback<T> {
    public static final ITypedCallback NOOP = new ITypedCallback() {
        @Override
        public void onSucceed(Object o) {
        }
    };

    public abstract void onSucceed(T result);

    public void onError(int code, String message) {
        org.fenberex.dialmyapp.app.BaseApplication.i("callback error " + code + ": " + message);
    }
}
