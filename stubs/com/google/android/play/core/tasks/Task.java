// Stand-in for Play Core tasks: Task, a result that completes once and then tells its listeners.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;

    /** A completed task tells the listener at once. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public T getResult() {
        return result;
    }

    /** Completed with a result. */
    public boolean isSuccessful() {
        return complete;
    }

    /** Completes the task and tells the waiting listeners. */
    public void setResult(T value) {
        result = value;
        complete = true;
        for (OnCompleteListener<T> listener : new ArrayList<>(listeners)) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
