/*
 * Builds a DefaultHeartBeatController as a Firebase component from the container's Context, the
 * FirebaseApp persistence key, every registered HeartBeatConsumer and a provider for the
 * UserAgentPublisher. Alongside the factory sit unrelated static helpers for copying a map into a
 * read-only view, appending four strings, and naming positions.
 */
package ai.calnovex.sdk.data.model;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HeartbeatRegistrar implements ComponentFactory {
    public static final HeartbeatRegistrar INSTANCE = new HeartbeatRegistrar();

    public static Map unmodifiableCopy(HashMap map) {
        // Copying first means later changes to the argument map do not show through the returned
        // unmodifiable view.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // The cast requires a RestrictedComponentContainer; any other container type throws
        // ClassCastException.
        RestrictedComponentContainer container = (RestrictedComponentContainer) componentContainer;
        // getProvider defers obtaining the UserAgentPublisher until the controller asks for it,
        // while setOf gathers every registered consumer, which may be none.
        return new DefaultHeartBeatController(container.get(Context.class),
                container.get(FirebaseApp.class).getPersistenceKey(), container.setOf(HeartBeatConsumer.class),
                container.getProvider(UserAgentPublisher.class));
    }

    /**
     * Positions 1 to 6 run top to bottom, left before right; any other value yields the string
     * "null".
     */
    public static String positionName(int position) {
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
