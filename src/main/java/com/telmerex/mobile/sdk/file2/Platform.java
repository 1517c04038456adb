package com.telmerex.mobile.sdk.file2;

/**
 * Numbers the device platforms with the fixed integer codes 0 to 2, read through getCode().
 */
public enum Platform {
    UNKNOWN(0),
    ANDROID(1),
    IOS(2);

    private int code = 0;

    Platform(int currentPlatform)
    {
        this.code = currentPlatform;
    }

    public final int getCode() { return this.code; }
}
