/*
 * Passes a reader enable request to the controller's HCE session, if one is set. The addressing
 * mode is converted to an id mode type. The controller's lock is then released, so a later enable
 * or disable call can take it again.
 */
package com.telmerex.mobile.sdk.hce;

import com.telmerex.mobile.sdk.interfaces.ReaderController;
import com.telmerex.mobile.sdk.model2.AddressingMode2;

class EnableTask implements Runnable
{
   public final HceController controller;
   public final long acquireTime;
   public final AddressingMode2 request;

   public EnableTask(HceController controller,
                     long acquireTime,
                     AddressingMode2 request)
   {
      this.controller = controller;
      this.acquireTime = acquireTime;
      this.request = request;
   }

   @Override
   public final void run()
   {
      // With no session the callback is skipped, but the lock is still released; otherwise later
      // acquireLock calls would wait one second and throw.
      if (this.controller.hceSession != null)
         this.controller.hceSession.onReaderEnableRequest(this.acquireTime,
                                                          ReaderController.defaultDeviceType(),
                                                          ReaderController.toIdModeType(this.request));

      // the lock was taken by the controller before this task was started
      this.controller.releaseLock();
   }
}
