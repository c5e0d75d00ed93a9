// Stand-in for Tapjoy's formatting tuple: a is the formatted message, b the throwable to log.
package com.tapjoy.internal;

public final class d5 {
    public final String a;
    public final Throwable b;

    public d5(String message, Object[] args, Throwable throwable) {
        this.a = message;
        this.b = throwable;
    }
}
