/*
 * Builds a DefaultUserAgentPublisher as a Firebase component from every registered LibraryVersion
 * and the process-wide GlobalLibraryVersionRegistrar, creating that shared registrar on first use.
 * Unrelated static helpers test whether a numbered state is final, hash a string with an offset
 * and multiplier, and name error types.
 */
package ai.calnovex.sdk.data.model;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;

import java.util.Set;

public final class PlatformInfoRegistrar implements ComponentFactory {
    public static final PlatformInfoRegistrar INSTANCE = new PlatformInfoRegistrar();

    @Override
    public Object create(ComponentContainer container) {
        // The cast requires a RestrictedComponentContainer, or ClassCastException is thrown.
        Set versions = ((RestrictedComponentContainer) container).setOf(LibraryVersion.class);
        GlobalLibraryVersionRegistrar shared = GlobalLibraryVersionRegistrar.INSTANCE;
        if (shared == null) {
            // Lazily create the shared instance with double-checked locking.
            synchronized (GlobalLibraryVersionRegistrar.class) {
                // Re-reading under the class lock means only the first thread to get here creates
                // the registrar, and every later call reuses it.
                shared = GlobalLibraryVersionRegistrar.INSTANCE;
                if (shared == null) {
                    shared = new GlobalLibraryVersionRegistrar(0);
                    GlobalLibraryVersionRegistrar.INSTANCE = shared;
                }
            }
        }
        return new DefaultUserAgentPublisher(versions, shared);
    }

    /**
     * States 4 and 5 are final and 1 to 3 are not; any other value throws NullPointerException.
     */
    public static boolean isFinalState(int state) {
        if (state == 1) {
            return false;
        }
        if (state == 2) {
            return false;
        }
        if (state == 3) {
            return false;
        }
        if (state == 4) {
            return true;
        }
        if (state != 5) {
            throw null;
        }
        return true;
    }

    public static int hashWith(String text, int offset, int multiplier) {
        // int arithmetic wraps on overflow; "a".hashCode() is 97, so offset 3 and multiplier 31
        // give (97 + 3) * 31 = 3100.
        return (text.hashCode() + offset) * multiplier;
    }

    /**
     * Valid types are 1 to 5; any other value throws NullPointerException.
     */
    public static String errorTypeName(int type) {
        if (type == 1) {
            return "INTERNAL_ERROR";
        }
        if (type == 2) {
            return "SDK_ERROR";
        }
        if (type == 3) {
            return "SERVER_ERROR";
        }
        if (type == 4) {
            return "INTEGRATION_ERROR";
        }
        if (type != 5) {
            throw null;
        }
        return "NETWORK_ERROR";
    }
}
