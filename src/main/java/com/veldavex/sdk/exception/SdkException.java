package com.veldavex.sdk.exception;

/**
 * A failed Veldavex call. code is the HTTP status, or 0 when the server could not be reached.
 */
public class SdkException extends Exception {
    public final int code;

    public SdkException(int code, String message) {
        super(message);
        this.code = code;
    }
}
