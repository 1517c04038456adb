/*
 * Mutable holder for one metadata value. NeonFileMapper sets all three fields and fills the one
 * that matches the value's type.
 */
package com.telmerex.mobile.sdk.status;

import com.telmerex.mobile.sdk.api.types.NeonFileMetaValue;

public final class MetaValue implements NeonFileMetaValue
{
	public Long longValue;
	public String stringValue;
	public String textValue;
}
