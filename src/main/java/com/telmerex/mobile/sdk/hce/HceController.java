/*
 * Controls the HCE service for the reader layer and relays its state to the current session.
 * startHce creates an HceManager (skipped in emulation mode) and binds it. HceState callbacks and
 * NFC adapter changes are mapped to LibState values and passed to hceSession when it is set.
 * enableHceService and disableHceService take a permit from a shared semaphore; when the service
 * call succeeds, the permit stays held until EnableTask or DisableTask releases it after informing
 * the session.
 */
package com.telmerex.mobile.sdk.hce;

import android.content.Context;
import android.os.Handler;

import com.telmerex.mobile.sdk.core.EmulatorDetector;
import com.telmerex.mobile.sdk.interfaces.ReaderController;
import com.telmerex.mobile.sdk.model2.AddressingMode2;
import com.telmerex.mobile.sdk.plugin3.LibState;
import com.telmerex.mobile.sdk.service.HceCallback;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class HceController implements HceCallback
{
   /**
    * Indicates whether the emulation mode is set. Set to true, if the build is running on an emulator.
    */
   public static final boolean emulationMode = EmulatorDetector.isEmulator();

   public Context context;

   public Handler handler;

   /**
    * Must be set before acquireLock or releaseLock is called; a permit is held from a successful
    * enable or disable call until the matching task releases it.
    */
   public Semaphore lock;

   public NfcAdapterState state;

   public HceManager service;
   public boolean serviceCreated;

   /**
    * May be null; state notifications and the enable and disable tasks then report nothing.
    */
   public ReaderController hceSession;

   @Override
   public final void handleHceState(HceState hceState)
   {
      // Only HceStateInitDone updates the adapter state. HceStateInit and HceStateIdle report
      // nothing.
      switch (hceState)
      {
         case HceStateInitDone:
            this.state = NfcAdapterState.NfcAdapterStateOn;
            this.notifyLibState(LibState.LibStateInitDone);
            break;
         case HceStateActive:
            this.notifyLibState(LibState.LibStateEnabled);
            break;
         case HceStateErrorNotSupported:
            this.notifyLibState(LibState.LibStateErrorNotSupported);
            break;
         case HceStateErrorGeneral:
            this.notifyLibState(LibState.LibStateErrorGeneral);
            break;
         case HceStateUnknown:
            this.notifyLibState(LibState.LibStateUnknown);
            break;
         case HceStateNotActive:
            this.notifyLibState(LibState.LibStateDisabled);
            break;
         case HceStateConnected:
            this.notifyLibState(LibState.LibStateConnected);
            break;
         case HceStateDisconnected:
            this.notifyLibState(LibState.LibStateDisconnected);
            break;
         case HceStateInit:
         case HceStateIdle:
            break;
         default:
            // Reached only by a value not listed above, which is reported as a general error.
            this.notifyLibState(LibState.LibStateErrorGeneral);
            break;
      }
   }

   /**
    * Acts only on a change. A switch to Off stores Off and reports LibStateErrorNotActivated, and
    * a repeated Off is ignored. A switch to On leaves the state as it is, so only HceStateInitDone
    * sets it to On.
    */
   public final void handleNfcAdapterState(NfcAdapterState newNfcAdapterState)
   {
      if (newNfcAdapterState != this.state)
      {
         switch (newNfcAdapterState)
         {
            case NfcAdapterStateOn:
               break;
            case NfcAdapterStateOff:
               this.state = NfcAdapterState.NfcAdapterStateOff;
               this.notifyLibState(LibState.LibStateErrorNotActivated);
               break;
         }
      }
   }

   public final void notifyLibState(LibState libState)
   {
      if (this.hceSession != null)
         this.hceSession.onInterfaceStatusChanged(ReaderController.defaultDeviceType(), ReaderController.toInterfaceState(libState));
   }

   /**
    * Waits up to 1000 ms for a permit. A timeout and an interrupted wait both end in HceException,
    * so callers never proceed without the lock.
    */
   public final void acquireLock() throws HceException
   {
      try
      {
         //wait for the lock to be released (max. one second).
         if (this.lock.tryAcquire(1000, TimeUnit.MILLISECONDS))
            return;
      }
      catch (InterruptedException exception)
      {
         //nothing to do here
      }

      throw new HceException("Error while acquire the lock");
   }

   public final synchronized void startHce() throws HceException
   {
      // No HceManager is created here, so the service stays null (unless set earlier) and binding
      // below is skipped.
      if (HceController.emulationMode)
      {
         this.serviceCreated = true;
         notifyLibState(LibState.LibStateErrorNotActivated);
      }
      else
      {
         try
         {
            this.service = new HceManager(this.context, this);
            this.serviceCreated = true;
         }
         catch (com.telmerex.mobile.sdk.service.HceException hceException)
         {
            throw new HceException(hceException);
         }
      }

      if (this.service != null && this.serviceCreated)
         this.service.bindHceService();
   }

   public final void releaseLock()
   {
      this.lock.release();
   }

   public final boolean disableHceService(long acquireTime,
                                          AddressingMode2 addressingMode) throws HceException
   {
      // In emulation mode this reports success without touching the lock. If the service call
      // returns false or throws, the permit is given back here; on true it stays held for the
      // disable task.
      synchronized (this)
      {
         if (HceController.emulationMode)
            return true;

         if (this.service == null)
            return false;

         try
         {
            this.acquireLock();
            boolean result = this.service.disableService(acquireTime, addressingMode);
            if (!result)
               this.releaseLock();
            return result;
         }
         catch (com.telmerex.mobile.sdk.service.HceException hceException)
         {
            this.releaseLock();
            throw new HceException("Error during disable HCE service", hceException);
         }
      }
   }

   public final boolean enableHceService(long acquireTime,
                                         AddressingMode2 addressingMode) throws HceException
   {
      synchronized (this)
      {
         // Unlike disabling, emulation mode reports failure here, as do a missing service and a
         // device without HCE support.
         if (HceController.emulationMode)
            return false;

         if (this.service == null)
            return false;

         if (!this.service.isHceSupported())
            return false;

         try
         {
            this.acquireLock();

            // A false result releases the permit and throws. This exception is not caught below,
            // because that catch handles only the service package's HceException, so the permit is
            // released once. Returning true means the permit is still held.
            if (!this.service.enableService(acquireTime, addressingMode))
            {
               this.releaseLock();
               throw new HceException("Error during enable HCE service");
            }
         }
         catch (com.telmerex.mobile.sdk.service.HceException hceException)
         {
            this.releaseLock();
            throw new HceException("Error during enable HCE service", hceException);
         }

         return true;
      }
   }
}
