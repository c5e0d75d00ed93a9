// Stand-in for Play Core tasks: TaskCompletionSource, the owner side of a task.
package com.google.android.play.core.tasks;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }
}
