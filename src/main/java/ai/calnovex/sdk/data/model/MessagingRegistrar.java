/*
 * Creates a Firebase component by handing the container to FirebaseMessagingRegistrar.a. The same
 * class carries static string helpers for concatenation, building and appending, plus
 * number-to-name tables for orientation and run reason.
 */
package ai.calnovex.sdk.data.model;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class MessagingRegistrar implements ComponentFactory {
    public static final MessagingRegistrar INSTANCE = new MessagingRegistrar();

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Backs LeaveSurveyCallback.stringBuilderOf; a null text appends the four characters "null".
     */
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * For example, ("a", '=', "b") leaves "a=b" appended to builder.
     */
    public static void appendWithSeparator(StringBuilder builder, String first, char separator, String second) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
    }

    /**
     * Only 1 to 3 are valid; any other value throws NullPointerException from throw null instead
     * of returning a name.
     */
    public static String orientationName(int orientation) {
        if (orientation == 1) {
            return "LANDSCAPE";
        }
        if (orientation == 2) {
            return "PORTRAIT";
        }
        if (orientation != 3) {
            throw null;
        }
        return "OTHER";
    }

    /**
     * Unlike orientationName, unknown reasons return the string "null" rather than throwing.
     */
    public static String runReasonName(int reason) {
        if (reason == 1) {
            return "INITIALIZE";
        }
        if (reason == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (reason == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    @Override
    public Object create(ComponentContainer container) {
        return FirebaseMessagingRegistrar.a(container);
    }
}
