/*
 * Holds an API response as Gson parses it in the callbacks: traceId, read from the JSON key
 * trace_id, is the only field stored. toString and equals keep placeholders for data, error and
 * status that are always null.
 */
package ai.calnovex.sdk.data.model;

import java.util.Objects;

public final class CalnoVexResponse<T> {
    @com.google.gson.annotations.SerializedName("trace_id")
    private String traceId;

    @Override
    public final String toString() {
        // Example output: CalnoVexResponse(data=null, error=null, status=null, traceId=abc).
        return StringBuilderUtils.appendAndReturn(new StringBuilder().append("CalnoVexResponse(data=").append((Object) null).append(", error=").append((Object) null).append(", status=").append((String) null).append(", traceId="), this.traceId, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalnoVexResponse)) {
            return false;
        }
        CalnoVexResponse that = (CalnoVexResponse) other;
        // Each Objects.equals(null, null) is always true, so two responses are equal exactly when
        // their traceIds are equal or both null.
        return Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(this.traceId, that.traceId);
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
