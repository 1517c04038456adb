/*
 * Pairs a metadata value with a system or custom parameter name.
 */
package com.telmerex.mobile.sdk.model;

public class MetadataEntry {

	public SystemParam systemParam;
	public String customParamName;
	public MetadataValue value;
}
