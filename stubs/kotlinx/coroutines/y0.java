// Stand-in for kotlinx.coroutines' internal undispatched coroutine type.
package kotlinx.coroutines;

public class y0 {
}
