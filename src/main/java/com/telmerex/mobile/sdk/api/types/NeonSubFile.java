package com.telmerex.mobile.sdk.api.types;

/**
 * A sub file of a Neon file (see status.NeonSubFileImpl).
 */
public interface NeonSubFile
{
}
