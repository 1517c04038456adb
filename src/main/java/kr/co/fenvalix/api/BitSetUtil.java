/*
 * Stores a fixed-size bit set packed eight bits per byte, lowest bit first; set, clear and get
 * address a bit by position.
 */
package kr.co.fenvalix.api;

import java.util.Arrays;

public class BitSetUtil {
	private final int BYTE_SIZE = 8;
	private final byte[] value;

	public BitSetUtil(int size) {
		// Rounds up, so 9 bits take 2 bytes; a position at or past length times eight throws
		// ArrayIndexOutOfBoundsException.
		value = new byte[(size + BYTE_SIZE - 1) / BYTE_SIZE];
	}

	public BitSetUtil(byte[] data) {
		value = Arrays.copyOf(data, data.length);
	}

	public void clear(int pos) {
		int byteIndex = pos / BYTE_SIZE;
		int bitIndex = pos % BYTE_SIZE;
		value[byteIndex] &= ~(1 << bitIndex);
	}

	public boolean get(int pos) {
		int byteIndex = pos / BYTE_SIZE;
		int bitIndex = pos % BYTE_SIZE;
		byte octet = value[byteIndex];
		return (octet & (1 << bitIndex)) != 0;
	}

	public byte[] getValue() {
		return value;
	}

	public void set(int pos) {
		int byteIndex = pos / BYTE_SIZE;
		int bitIndex = pos % BYTE_SIZE;
		value[byteIndex] |= 1 << bitIndex;
	}
}
