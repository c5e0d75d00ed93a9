/*
 * Appends a value and a closing character, then returns the builder's whole text; the toString
 * methods use it to close with ')'.
 */
package ai.calnovex.sdk.data.model;

public final class StringBuilderUtils {
    public static String appendAndReturn(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
