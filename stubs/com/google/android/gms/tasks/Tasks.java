// Stand-in for com.google.android.gms.tasks.Tasks (Google Play services tasks): only await; a stand-in task never completes, so waiting on it fails as Play services would with no result.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        throw new ExecutionException(new IllegalStateException("Google Play services are not available"));
    }
}
