/*
 * Routes secure-session events to a SecureSessionListener on top of a generic event-callback base
 * class. The constructor resolves the event class by name at runtime and hands it, with the
 * context, to the base class. handleEvent casts each incoming event to ReflectiveSessionHelper and
 * calls the opened or closed method according to its eventType. registerReceiver, onEvent and
 * unregisterReceiver only delegate to the base class, and dispatchEvent gives outside code the
 * same routing as handleEvent.
 */
package com.assaabloy.mobilekeys.api.securesession;

import android.content.Context;

import com.assaabloy.mobilekeys.api.internal.BaseEventCallback;

public class SecureSessionCallback extends BaseEventCallback<SecureSessionListener> {
    private static final byte[] encodedBytes = {};
    private static final int keyOffset = 160;

    /**
     * Static entry to the same routing as handleEvent, so the event must be a
     * ReflectiveSessionHelper.
     */
    public static void dispatchEvent(SecureSessionListener listener, Object event) {
        handleEvent(listener, event);
    }

    @Override
    public void registerReceiver(SecureSessionListener receiver) {
        super.registerReceiver(receiver);
    }

    public SecureSessionCallback(Context context) throws ClassNotFoundException {
        // Throws ClassNotFoundException when the decoded name does not match a loadable class, so
        // construction fails before any receiver can register.
        super(context, Class.forName(resolveClassName()), new co.elastic.otel.android.internal.api.d(8));
    }

    // Decodes the name of the event class this callback listens for
    private static String resolveClassName() {
        byte seed = encodedBytes[36];
        byte lengthFactor = seed;
        Object[] decodeOut1 = new Object[1];
        // The same byte serves as seed, length factor and start index, and the result comes back
        // through the one-element array.
        decodeString(seed, lengthFactor, lengthFactor, decodeOut1);
        return (String) decodeOut1[0];
    }

    private static void handleEvent(SecureSessionListener listener, Object event) {
        // A non-ReflectiveSessionHelper event fails here with ClassCastException before any
        // listener call.
        ReflectiveSessionHelper helper = (ReflectiveSessionHelper) event;
        switch (helper.eventType) {
            case SECURE_SESSION_OPENED:
                listener.secureSessionOpened(helper.appContext);
                return;
            case SECURE_SESSION_CLOSED:
                listener.secureSessionClosed(helper.appContext);
                return;
            // Any eventType other than the two handled values raises an Error rather than being
            // ignored.
            default:
                throw new Error("Switch statement not exhaustive for d");
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
    }

    @Override
    public void unregisterReceiver() {
        super.unregisterReceiver();
    }

    /**
     * Builds lengthFactor*4+44 bytes: the first is seed*3+99, and each later byte is the previous
     * one minus src[k] minus 3. k starts at 4-2*startIndex. With lengthFactor 0 there are 44
     * output bytes, and end is 43.
     */
    private static void decodeString(int seed, int lengthFactor, int startIndex, Object[] destArray) {
        byte[] src = encodedBytes;
        int len = lengthFactor * 4;
        int k = 3 - startIndex * 2;
        int b = seed * 3 + 99;
        byte[] dst = new byte[len + 44];
        int end = len + 43;
        int outIdx;
        if (src == null) {
            outIdx = 0;
            b = k + -end - 3;
        } else {
            outIdx = 0;
        }
        while (true) {
            k++;
            dst[outIdx] = (byte) b;
            if (outIdx == end) {
                // The hibyte-0 String constructor turns each byte into the char with value byte &
                // 0xff.
                destArray[0] = new String(dst, 0);
                return;
            }
            byte keyByte = src[k];
            outIdx++;
            b = b + -keyByte - 3;
        }
    }
}
