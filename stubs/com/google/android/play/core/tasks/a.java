// Stand-in for Play Core tasks: OnCompleteListener, told when a task completes.
package com.google.android.play.core.tasks;

public interface a {
    void a(p task);
}
