package com.telmerex.mobile.sdk.hce;

/**
 * Codes 0 and 1 only select the toString text, so the default branch cannot be reached.
 */
public enum NfcAdapterState {
   // @formatter:off
   /**
    * The NFC Adapter State is Off.
    */
   NfcAdapterStateOff(0),
   /**
    * The NFC Adapter State is On.
    */
   NfcAdapterStateOn(1);

   NfcAdapterState(int code) {
      this.code = code;
   }

   // @formatter:on
   /**
    *{@inheritDoc}
    * 
    */
   @Override
   public final String toString() {
      switch (this.code) {
         case 0:
            return "Nfc Adapter State Off"; //$NON-NLS-1$
         case 1:
            return "Nfc Adapter State On"; //$NON-NLS-1$
         default:
            return "Unknown State";
      }
   }

   private int code = 0;
}
