package com.telmerex.mobile.sdk.api.listener;

import com.telmerex.mobile.sdk.api.types.AddressingMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.RfInterfaceState;

/**
 * SDK events let your app know about the state of the RF interfaces.
 */
public interface SdkEventListener
   extends BaseEventListener
{

   /**
    * An RF interface changed its state.
    *
    * @param rfInterface the interface
    * @param state       its new state
    */
   void rfInterfaceChangeEvent(RfInterface rfInterface, RfInterfaceState state);

   /**
    * An RF interface was activated for a reader.
    *
    * @param readerId       id of the reader
    * @param addressingMode addressing mode of the reader
    * @param rfInterface    the interface
    */
   void rfInterfaceActivatedEvent(long readerId, AddressingMode addressingMode, RfInterface rfInterface);

   /**
    * An RF interface was deactivated for a reader.
    *
    * @param readerId       id of the reader
    * @param addressingMode addressing mode of the reader
    * @param rfInterface    the interface
    */
   void rfInterfaceDeactivatedEvent(long readerId, AddressingMode addressingMode, RfInterface rfInterface);
}
