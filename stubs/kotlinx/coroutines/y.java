// Stand-in for kotlinx.coroutines' internal dispatched task: h() takes its state, c/f read the state.
package kotlinx.coroutines;

public abstract class y {
    /** Takes the task's state. */
    public abstract Object h();

    /** The cause when the state is exceptional, else null. */
    public Throwable c(Object state) {
        return state instanceof l ? ((l) state).a : null;
    }

    /** The value held by a successful state. */
    public Object f(Object state) {
        return state;
    }
}
