// Stand-in for AndroidX AlertDialog: a real android.app.Dialog showing the builder's custom view.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class g extends Dialog {
    private final View content;

    g(Context context, View content) {
        super(context);
        this.content = content;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            setContentView(content);
        }
    }

    /** AlertDialog.Builder: a = the parameters, a() = create(), b(view) = setView(view). */
    public static class a {
        public final Params a;

        public a(Context context) {
            this.a = new Params(context);
        }

        public a b(View view) {
            a.o = view;
            return this;
        }

        public g a() {
            return new g(a.context, a.o);
        }
    }

    /** The builder's parameters; o is the custom view. */
    public static class Params {
        final Context context;
        public View o;

        Params(Context context) {
            this.context = context;
        }
    }
}
