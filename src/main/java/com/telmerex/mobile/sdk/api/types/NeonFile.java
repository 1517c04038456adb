package com.telmerex.mobile.sdk.api.types;

/**
 * A Neon file known to the SDK (see status.NeonFileImpl).
 */
public interface NeonFile
{
}
