package com.telmerex.mobile.sdk.file2;

/**
 * Push notification providers with integer codes. FCM is 2, and there is no constant with code 1.
 */
public enum PushProvider {
    UNKNOWN(0),
    FCM(2);

    private int code = 0;

    PushProvider(int provider)
    {
        this.code = provider;
    }

    public final int getCode() { return this.code; }
}
