/*
 * Holds one thread's name, priority, state, three status flags and stack frames as strings, in the
 * form AnrReporter.buildThreadListJson collects them before writing them out as JSON. Equality
 * compares all seven fields, and hashing combines them.
 */
package com.unity3d.mediation.reporting;

import ai.calnovex.sdk.data.model.PlatformInfoRegistrar;

import java.util.Objects;

import java.util.List;

public final class ThreadTrace {
    public final List<String> trace;
    public final int priority;
    public final String state;
    public final String threadName;
    public final boolean isAlive;
    public final boolean isDaemon;
    public final boolean interrupted;

    public ThreadTrace(String threadName, int priority, String state, boolean isAlive, boolean isDaemon, boolean interrupted, List<String> trace) {
        // Only state is null-checked here, yet hashCode dereferences threadName and trace
        // directly. AnrReporter checks the name for null and always supplies a list.
        Objects.requireNonNull(state, "state");
        this.threadName = threadName;
        this.priority = priority;
        this.state = state;
        this.isAlive = isAlive;
        this.isDaemon = isDaemon;
        this.interrupted = interrupted;
        this.trace = trace;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadTrace)) {
            return false;
        }
        ThreadTrace threadTrace = (ThreadTrace) other;
        if (!Objects.equals(this.threadName, threadTrace.threadName) || this.priority != threadTrace.priority || !Objects.equals(this.state, threadTrace.state) || this.isAlive != threadTrace.isAlive || this.isDaemon != threadTrace.isDaemon || this.interrupted != threadTrace.interrupted || !Objects.equals(this.trace, threadTrace.trace)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Fields are folded in constructor-argument order, multiplying by 31 between steps, and
        // each boolean adds 1 or 0. For priority 5, the first step gives (threadName.hashCode() *
        // 31 + 5) * 31.
        int result = (this.threadName.hashCode() * 31 + this.priority) * 31;
        result = PlatformInfoRegistrar.hashWith(this.state, result, 31);
        result = (result + (this.isAlive ? 1 : 0)) * 31;
        result = (result + (this.isDaemon ? 1 : 0)) * 31;
        result = (result + (this.interrupted ? 1 : 0)) * 31;
        return this.trace.hashCode() + result;
    }

    @Override // java.lang.Object
    public String toString() {
        // The daemon flag is printed as "isDemon", the same key the JSON output uses.
        return "ThreadTrace(threadName=" + this.threadName + ", priority=" + this.priority + ", state=" + this.state + ", isAlive=" + this.isAlive + ", isDemon=" + this.isDaemon + ", interrupted=" + this.interrupted + ", trace=" + this.trace + ')';
    }
}
