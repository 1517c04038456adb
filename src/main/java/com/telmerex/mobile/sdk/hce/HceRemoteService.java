package com.telmerex.mobile.sdk.hce;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Interface to communicate with the HCE service remotely.
 * 
 */
public interface HceRemoteService extends IInterface
{
   public static abstract class Stub extends Binder implements HceRemoteService {
      public static final int transactionCode = 0;

      /**
       * Client side proxy for {@link HceRemoteService}.
       */
      public static class Proxy implements HceRemoteService
      {
         /**
          * Binder returned by asBinder. It stays null until assigned, because Proxy declares no
          * constructor.
          */
         public IBinder remote;

         /**
         *{@inheritDoc}
         * 
         */
         @Override
         public final IBinder asBinder()
         {
            return this.remote;
         }

      }
   }
}
