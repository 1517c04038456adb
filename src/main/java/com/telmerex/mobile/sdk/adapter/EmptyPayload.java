/*
 * Empty class with no members; initBackend passes a fresh instance to BackendClient.
 */
package com.telmerex.mobile.sdk.adapter;

public class EmptyPayload
{
}
