package com.telmerex.mobile.sdk.hce;

/**
 * Each constant carries a code from 0 to 9 in declaration order, used only by toString. A new
 * constant needs a matching toString case.
 */
public enum HceState {
   // @formatter:off
   /**
    * The HCE State is unknown.
    */
   HceStateUnknown(0),
   /**
    * The Manager is in the init state.
    */
   HceStateInit(1),
   /**
    * The Manager is in the init done state.
    */
   HceStateInitDone(2),
   /**
    * The Manager is in the idle state.
    */
   HceStateIdle(3),
   /**
    * The Manager is in the active state.
    */
   HceStateActive(4),
   /**
    * The Manager is in the not active state.
    */
   HceStateNotActive(5),
   /**
    * The Manager is in the connected state.
    */
   HceStateConnected(6),
   /**
    * The Manager is in the disconnected state.
    */
   HceStateDisconnected(7),
   /**
    * Hce is not supported on the device.
    */
   HceStateErrorNotSupported(8),
   /**
    * A general error occurred.
    */
   HceStateErrorGeneral(9);

   HceState(int codeValue) {
      this.code = codeValue;

   }

   // @formatter:on
   /**
    *
    * {@inheritDoc}
    *
    */
   @Override
   public final String toString() {
      switch (this.code) {
         case 0:
            return "HCE State Unknown";
         case 1:
            return "HCE State Init";
         case 2:
            return "HCE State Init Done";
         case 3:
            return "HCE State Idle";
         case 4:
            return "HCE State Active";
         case 5:
            return "HCE State not Active";
         case 6:
            return "HCE State Connected";
         case 7:
            return "HCE State Disconnected";
         case 8:
            return "HCE State Error HCE not supported";
         case 9:
            return "HCE State Error General";
         default:
            // Unreachable while every constant's code lies between 0 and 9.
            return "Unknown State";
      }
   }

   /**
    * The constructor always overwrites this initial 0, because field initializers run before the
    * constructor body.
    */
   private int code = 0;
}
