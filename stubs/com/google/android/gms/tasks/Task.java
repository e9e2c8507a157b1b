// Stand-in for com.google.android.gms.tasks.Task (Google Play services tasks): only the members called; no result ever arrives here, so no listener is called.
package com.google.android.gms.tasks;

public class Task<TResult> {

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return this;
    }
}
