// Stand-in for kotlinx.coroutines' internal completed-exceptionally state: a holds the cause.
package kotlinx.coroutines;

public class l {
    public final Throwable a;

    public l(Throwable a) {
        this.a = a;
    }
}
