package com.telmerex.mobile.sdk.api.types;

/**
 * A meta value of a Neon file (see status.MetaValue).
 */
public interface NeonFileMetaValue
{
}
