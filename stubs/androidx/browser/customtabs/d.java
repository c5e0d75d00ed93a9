// Stand-in for AndroidX CustomTabsIntent: an ACTION_VIEW intent with the toolbar colour; a(ctx, uri) = launchUrl.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class d {
    public final Intent intent;
    public final Bundle startAnimation;

    d(Intent intent, Bundle startAnimation) {
        this.intent = intent;
        this.startAnimation = startAnimation;
    }

    public void a(Context context, Uri uri) {
        intent.setData(uri);
        context.startActivity(intent, startAnimation);
    }

    /** Builder: a = the intent, b = colour settings, c = start animation; a() = build(). */
    public static final class a {
        public final Intent a = new Intent(Intent.ACTION_VIEW);
        public final Colors b = new Colors();
        public Bundle c;

        public d a() {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            a.putExtras(session);
            a.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", b.a);
            return new d(a, c);
        }
    }

    /** Colour settings: a = toolbar colour. */
    public static final class Colors {
        public int a;
    }
}
