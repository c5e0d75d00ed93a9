// Stand-in for AndroidX CreationExtras: the extras handed to a ViewModel initializer (none here).
package androidx.lifecycle.viewmodel;

public class CreationExtras {
}
