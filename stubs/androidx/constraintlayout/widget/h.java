// Stand-in for the image loader's file name generator kept under this short name: the uri's hash code.
package androidx.constraintlayout.widget;

public class h {
    public String generate(String uri) {
        return String.valueOf(uri.hashCode());
    }
}
