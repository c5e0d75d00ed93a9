// Stand-in for Play Core tasks: TaskCompletionSource, the owner side of a task.
package com.google.android.play.core.tasks;

public class l {
    public final p a = new p();
}
