// Stand-in for AndroidX AppCompatActivity: a plain android.app.Activity with the fragment host.
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
}
