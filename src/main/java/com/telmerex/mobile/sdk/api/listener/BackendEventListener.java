package com.telmerex.mobile.sdk.api.listener;

import com.telmerex.mobile.sdk.api.types.SdkStatus;

/**
 * Backend events let your app know about the backend registration and synchronization.
 *
 * @deprecated for internal use only.
 */
@Deprecated
public interface BackendEventListener
   extends BaseEventListener
{

   /**
    * The registration with the backend was initialized.
    *
    * @param status result of the backend registration initialization
    */
   public void backendRegistrationInitializedEvent(SdkStatus status);

   /**
    * The registration with the backend was completed.
    *
    * @param status result of the backend registration
    */
   public void backendRegistrationFinishedEvent(SdkStatus status);

   /**
    * The synchronization started.
    */
   public void backendSynchronizeStartEvent();

   /**
    * The synchronization with the backend is done.
    *
    * @param status result of the Smart Synchronization
    */
   public void backendSynchronizeDoneEvent(SdkStatus status);

}
