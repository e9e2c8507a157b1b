// Stand-in for com.cydalor.torrofen.utils.Option of the closed TorroFen TR-069 SDK (optional value; only the members the first-commit files call).
package com.cydalor.torrofen.utils;

public final class Option<T> {
    private static final Option<?> NONE = new Option<>(null, false);

    private final T value;
    private final boolean some;

    private Option(T value, boolean some) {
        this.value = value;
        this.some = some;
    }

    public static <T> Option<T> Some(T value) {
        return new Option<>(value, true);
    }

    @SuppressWarnings("unchecked")
    public static <T> Option<T> None() {
        return (Option<T>) NONE;
    }

    public boolean isSome() {
        return some;
    }

    /** The held value, or null for None. */
    public T unwrap() {
        return value;
    }
}
