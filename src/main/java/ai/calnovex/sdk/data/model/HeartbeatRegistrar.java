package ai.calnovex.sdk.data.model;

import android.content.Context;

import com.google.firebase.components.v;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HeartbeatRegistrar implements com.google.firebase.components.d {
    public static final HeartbeatRegistrar INSTANCE = new HeartbeatRegistrar();

    public static Map unmodifiableCopy(HashMap map) {
        // The map is copied first, so later changes to the passed map do not show through the
        // read-only view.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    @Override
    public Object a(com.google.firebase.components.b componentContainer) {
        // Any container of another type fails this cast with ClassCastException.
        v container = (v) componentContainer;
        return new com.google.firebase.heartbeatinfo.f(container.a(Context.class),
                container.a(com.google.firebase.d.class).d(), container.d(com.google.firebase.heartbeatinfo.g.class),
                container.b(com.google.firebase.platforminfo.g.class));
    }

    public static String positionName(int position) {
        // Positions 1 to 6 have names. Any other value returns the text "null" rather than
        // throwing.
        if (position == 1) {
            return "TOP_LEFT";
        }
        if (position == 2) {
            return "TOP_RIGHT";
        }
        if (position == 3) {
            return "MIDDLE_LEFT";
        }
        if (position == 4) {
            return "MIDDLE_RIGHT";
        }
        if (position == 5) {
            return "BOTTOM_LEFT";
        }
        if (position == 6) {
            return "BOTTOM_RIGHT";
        }
        return "null";
    }
}
