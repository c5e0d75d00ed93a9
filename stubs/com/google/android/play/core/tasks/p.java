// Stand-in for Play Core tasks: Task, a result that completes once and then tells its listeners.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

public class p<T> {
    private final List<a> listeners = new ArrayList<>();
    private boolean complete;
    private T result;

    /** Adds an OnCompleteListener; a completed task tells it at once. */
    public p<T> a(a listener) {
        if (complete) {
            listener.a(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** getResult. */
    public T b() {
        return result;
    }

    /** isSuccessful: completed with a result. */
    public boolean c() {
        return complete;
    }

    /** setResult: completes the task and tells the waiting listeners. */
    public void e(T value) {
        result = value;
        complete = true;
        for (a listener : new ArrayList<>(listeners)) {
            listener.a(this);
        }
        listeners.clear();
    }
}
