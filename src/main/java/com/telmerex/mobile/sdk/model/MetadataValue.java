/*
 * Holds one metadata value; fromJson allows at most one field set.
 */
package com.telmerex.mobile.sdk.model;

public class MetadataValue {

	public String stringValue;
	public Long longValue;
	public String base64BinaryValue;
}
