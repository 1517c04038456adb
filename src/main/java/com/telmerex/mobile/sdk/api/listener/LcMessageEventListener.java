package com.telmerex.mobile.sdk.api.listener;

import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;

/**
 * Device events are fired by a TELMEREX Mobile Reader.
 *
 * @deprecated for internal use only.
 */
@Deprecated
public interface LcMessageEventListener
   extends BaseEventListener
{

   /**
    * The reader is asking for a password.
    *
    * @param nonce       The nonce sent by the reader.
    * @param rfInterface The transport of this event.
    */
   public void readerPasswordRequestEvent(byte[] nonce,
                                          RfInterface rfInterface);

   /**
    * The reader wants your app to get new messages.
    *
    * @param messageMode The mode of the requested messages.
    * @param rfInterface The transport of this event.
    */
   public void readerLcMessagePollingEvent(LcMessageMode messageMode,
                                           RfInterface rfInterface);

   /**
    * The reader sent a LC message.
    *
    * @param LcMessage   The received message.
    * @param messageMode The mode of the received message.
    * @param rfInterface The transport of this event.
    */
   public void readerLcMessageEvent(byte[] LcMessage,
                                    LcMessageMode messageMode,
                                    RfInterface rfInterface);

   /**
    * A LC message was added.
    *
    * @param index       zero based index of the added LcMessage
    * @param rfInterface The transport of this event.
    */
   public void readerAddedLcMessageEvent(int index,
                                         RfInterface rfInterface);

}
