package com.assaabloy.seos.session;

import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.ake.EmptyMessage;
import java.nio.ByteBuffer;

public class SecureChannel2 {
	private final SymmetricKey sessionKey;
	private final boolean enabled;

	private static long cachedTimestamp;
	private static char[] charBuffer;
	private static final String label;

	public static void initDecodeTable() {
		char[] chars = new char[1323];
		try {
			ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, chars.length);
			charBuffer = chars;
			cachedTimestamp = 5387100915401848518L;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Routed through the shared dispatch table together with its arguments.
	private byte[] transformData(BleCallback callback, byte[] data) {
		Object[] arr = new Object[]{this, callback, data};
		return (byte[]) select(-421453960, EmptyMessage.instance.nextValue(), arr,
				EmptyMessage.instance.nextValue(),
				EmptyMessage.instance.nextValue(),
				EmptyMessage.instance.nextValue(), 421453960);
	}
}
