// Stand-in for Play Core's com.google.android.play.core.tasks.Task (not on Maven Central): a finished task.
package com.google.android.play.core.tasks;

public final class Task<T> {
  private final T result;
  private final boolean successful;

  public Task(T result, boolean successful) {
    this.result = result;
    this.successful = successful;
  }

  public boolean isSuccessful() { return successful; }

  public T getResult() { return result; }

  public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
    listener.onComplete(this);
    return this;
  }
}
