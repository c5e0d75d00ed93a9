/*
 * Static string helpers: one appends a boolean and a suffix character to a builder and returns the
 * builder's whole text, and the other maps stage numbers 1 to 6 to stage names.
 */
package ai.calnovex.sdk.data.model;

public final class CacheStateNames {
    public static String appendBooleanAndReturn(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Stages are numbered from 1; 0, negatives and values above 6 yield the four-letter string
     * "null", not a null reference.
     */
    public static String cacheStageName(int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        }
        if (stage == 2) {
            return "RESOURCE_CACHE";
        }
        if (stage == 3) {
            return "DATA_CACHE";
        }
        if (stage == 4) {
            return "SOURCE";
        }
        if (stage == 5) {
            return "ENCODE";
        }
        if (stage == 6) {
            return "FINISHED";
        }
        return "null";
    }
}
