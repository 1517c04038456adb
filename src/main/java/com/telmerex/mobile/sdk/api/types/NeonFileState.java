package com.telmerex.mobile.sdk.api.types;

/**
 * Deployment state of a Neon file on this device.
 */
public enum NeonFileState
{
   REQUEST_ADD,
   DEPLOY_IN_PROGRESS,
   DEPLOYED,
   AVAILABLE,
   REQUEST_REMOVE,
   REMOVE_IN_PROGRESS,
   REMOVED,
   REJECTED
}
