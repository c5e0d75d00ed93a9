// Stand-in for AndroidX CustomTabsIntent: an ACTION_VIEW intent with the toolbar colour.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class CustomTabsIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent, startAnimationBundle);
    }

    public static final class Builder {
        public final Intent intent = new Intent(Intent.ACTION_VIEW);
        public final ColorSchemeParamsBuilder defaultColorSchemeBuilder = new ColorSchemeParamsBuilder();
        public Bundle startAnimationBundle;

        public CustomTabsIntent build() {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(session);
            // Always adds the toolbar colour, 0 when unset; AndroidX adds it only when a colour
            // was set.
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", defaultColorSchemeBuilder.toolbarColor);
            return new CustomTabsIntent(intent, startAnimationBundle);
        }
    }

    /** The default colour scheme's settings. */
    public static final class ColorSchemeParamsBuilder {
        public int toolbarColor;
    }
}
