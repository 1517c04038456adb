package com.telmerex.mobile.sdk.api.listener;

import com.telmerex.mobile.sdk.api.types.AddressingMode;
import com.telmerex.mobile.sdk.api.types.ReaderFoundReport;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.UUID;

/**
 * Reader events let your app react to readers.
 *
 */
public interface ReaderEventListener
   extends BaseEventListener
{

   /**
    * A reader came into range.
    *
    * @param acquireTime        Time of acquire.
    * @param addressingModeType The addressing mode of the reader.
    * @param numberOfMediaSets  Count of MediaSets.
    * @param mediaSetId         Id of the MediaSet.
    * @param rfInterface        The transport of this event.
    *
    */
   void readerConnectEvent(long acquireTime,
                           AddressingMode addressingModeType,
                           int numberOfMediaSets,
                           UUID mediaSetId,
                           RfInterface rfInterface);

   /**
    * The reader session was disconnected.
    */
   void readerDisconnectEvent(UUID mediaSetId,
                              RfInterface rfInterface);

   /**
    * A reader found report was received.
    *
    */
   void readerReceivedReaderFoundReportEvent(ReaderFoundReport readerFoundReport);

}
