/*
 * Static string helpers: short concatenation shortcuts and number-to-name tables for duration,
 * merge and trigger types, each numbered from 1.
 */
package ai.calnovex.sdk.data.model;

public final class SurveyStrings {
    /**
     * Example: ("n=", 5, "!") gives "n=5!".
     */
    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Logger.checkMainThread uses this to build its error message.
     */
    public static String concat2(String first, String second) {
        return first + second;
    }

    /**
     * Returns the builder's entire text, including whatever it held before these three appends.
     */
    public static String appendAllAndReturn(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Types 1 to 4 map to lowercase names; any other value throws NullPointerException instead of
     * returning a fallback.
     */
    public static String durationTypeName(int type) {
        if (type == 1) {
            return "min_time_since";
        }
        if (type == 2) {
            return "session_time";
        }
        if (type == 3) {
            return "custom";
        }
        if (type == 4) {
            return "unknown";
        }
        throw null;
    }

    /**
     * Values outside 1 to 5 yield the string "null".
     */
    public static String mergeTypeName(int type) {
        if (type == 1) {
            return "MERGE";
        }
        if (type == 2) {
            return "ADD";
        }
        if (type == 3) {
            return "SUBTRACT";
        }
        if (type == 4) {
            return "INTERSECT";
        }
        if (type == 5) {
            return "EXCLUDE_INTERSECTIONS";
        }
        return "null";
    }

    /**
     * Uses the same 1-to-4 layout as durationTypeName with upper-case names, but an unknown value
     * gives "null" instead of throwing.
     */
    public static String triggerTypeName(int type) {
        if (type == 1) {
            return "TIME_SINCE_LAST_IN_APP";
        }
        if (type == 2) {
            return "SESSION_TIME";
        }
        if (type == 3) {
            return "CUSTOM";
        }
        if (type == 4) {
            return "UNKNOWN";
        }
        return "null";
    }
}
