/*
 * Holds one reason string as an immutable value, with equals, hashCode and toString all based on
 * that field; new LeaveReason("busy") prints LeaveReason(reason=busy).
 */
package ai.calnovex.sdk.data.model;

import java.util.Objects;

public final class LeaveReason {
    public final String reason;

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndReturn(new StringBuilder().append("LeaveReason(reason="), this.reason, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeaveReason)) {
            return false;
        }
        LeaveReason that = (LeaveReason) other;
        return Objects.equals(this.reason, that.reason);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null reason, whereas equals accepts null through Objects.equals.
        return this.reason.hashCode();
    }

    public LeaveReason(String reason) {
        this.reason = reason;
    }
}
