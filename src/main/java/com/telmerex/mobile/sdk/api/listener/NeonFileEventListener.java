package com.telmerex.mobile.sdk.api.listener;

import com.telmerex.mobile.sdk.api.types.NeonFile;
import com.telmerex.mobile.sdk.api.types.NeonSubFile;
import com.telmerex.mobile.sdk.api.types.RfInterface;

/**
 * Neon file events let your app exchange Neon files and subfiles with a reader or the backend.
 *
 */
public interface NeonFileEventListener
   extends BaseEventListener
{

   /**
    * The reader wants to read a file from the end user mobile device.
    *
    * @param neonFile The Neon file to be read.
    * @param rfInterface The transport of this event.
    *
    */
   public void readerReadNeonFileEvent(NeonFile neonFile,
                                       RfInterface rfInterface);

   /**
    * The reader wants to read a subfile from the end user mobile device.
    *
    * @param neonSubFile The Neon subfile to be read.
    * @param neonFile The parent Neon file of the subfile.
    * @param rfInterface The transport of this event.
    *
    */
   public void readerReadNeonSubFileEvent(NeonSubFile neonSubFile,
                                          NeonFile neonFile,
                                          RfInterface rfInterface);

   /**
    * The reader wants to write a file to the end user mobile device.
    *
    * @param neonFile The Neon file that should be stored.
    * @param rfInterface The transport of this event.
    *
    */
   public void readerWriteNeonFileEvent(NeonFile neonFile,
                                        RfInterface rfInterface);

   /**
    * The reader wants to write a subfile to the end user mobile device.
    *
    * @param neonSubFile The Neon subfile that should be stored.
    * @param neonFile The parent Neon file of the subfile that should be stored.
    * @param rfInterface The transport of this event.
    *
    */
   public void readerWriteNeonSubFileEvent(NeonSubFile neonSubFile,
                                           NeonFile neonFile,
                                           RfInterface rfInterface);

   /**
    * The backend reported a changed file.
    *
    * @param neonFile The Neon file that was changed.
    *
    */
   public void backendNeonFileChangedEvent(NeonFile neonFile);

}
