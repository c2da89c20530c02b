/*
 * Holds either a value or an exception: a non-null error marks failure, and then value is null.
 */
package com.gardalor.android.framework.task;

public class TaskResult<T> {
    public final Exception error;
    public final T value;

    public TaskResult(T value) {
        this.error = null;
        this.value = value;
    }

    public TaskResult(Exception error) {
        this.error = error;
        this.value = null;
    }
}
