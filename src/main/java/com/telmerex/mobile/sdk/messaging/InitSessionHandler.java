/*
 * Starts a session on a connection. It resets the connection, parses the command body as TLV,
 * requires a 4-byte tag-0 record, moves to the ready state and takes a pending count from the high
 * nibble of that record's first byte. The reply holds two TLV records built from InterfaceManager
 * data: fallbackResponse with its high nibble forced to 2 under tag 0, and storedData under tag 1.
 * The listener, when present, is given the connection's identifiers and pending count. Failures
 * become a 3-byte error reply thrown inside an ApduException.
 */
package com.telmerex.mobile.sdk.messaging;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.telmerex.mobile.sdk.ble.BlePeripheral;
import com.telmerex.mobile.sdk.reader2.ReaderBridge;
import com.telmerex.mobile.sdk.control.ConnectionContext;
import com.telmerex.mobile.sdk.control.InterfaceManager;
import com.telmerex.mobile.sdk.plugin3.PluginException;
import com.telmerex.mobile.sdk.callback2.Marker;
import com.telmerex.mobile.sdk.model2.PluginInterfaceSource;
import com.telmerex.mobile.sdk.interfaces.ApduException;
import com.telmerex.mobile.sdk.interfaces.ReaderController;
import com.telmerex.mobile.sdk.interfaces.TlvParser;
import com.telmerex.mobile.sdk.interfaces.TlvRecord;
import com.telmerex.mobile.sdk.interfaces.State2;

public class InitSessionHandler extends CommandValidator {

   public InitSessionHandler() {
      super();
      return;
   } // InitSessionHandler()

   public static byte[] process(final byte[] apdu, final ReaderController rdr, final InterfaceManager iMgr, final Marker lstn, final ConnectionContext ctx) throws ApduException {
      byte rC = (byte)0;
      final PluginInterfaceSource finalSrc = ctx.interfaceType;
      final TlvParser tlvParser = new TlvParser();
      final int finalCounter = (int)(apdu[0] & (short)255);
      final ByteArrayOutputStream outStream = new ByteArrayOutputStream(16);
      try {
         CommandValidator.checkCounterRange(7, 7, finalCounter, apdu.length);
         // reset() runs right after the count check and before parsing, so a malformed body still
         // leaves the connection reset.
         ctx.reset();
         int valueLen = apdu.length - 2;
         byte[] value = new byte[valueLen];
         System.arraycopy(apdu, 2, value, 0, valueLen);
         // The body after the two header bytes is copied into a direct big-endian buffer sized
         // exactly to it, which the parser then searches for tag 0.
         tlvParser.buffer = ByteBuffer.allocateDirect(valueLen);
         tlvParser.buffer.order(ByteOrder.BIG_ENDIAN);
         tlvParser.buffer.put(value);
         final TlvRecord tlvRecord = tlvParser.readRecordByTag((int)0);
         valueLen = tlvRecord.value.length;
         // Only a tag-0 value of exactly 4 bytes is accepted. Any other length gives code 3, after
         // the reset but before the state becomes ready.
         if (valueLen != 4) {
            throw new ApduException((byte)3);
         }
         ctx.updateActivityTime();
         ctx.setState(State2.eLC_State_ready);
         // The cast to int sign-extends the byte, but masking with 240 keeps only bits 4..7, so
         // the shift yields 0..15. For example, 0xA3 becomes -93, masks to 160 and gives a pending
         // count of 10.
         valueLen = (int)tlvRecord.getValue()[0];
         final byte val1 = tlvRecord.getValue()[1];
         final byte val2 = tlvRecord.getValue()[2];
         final byte val3 = tlvRecord.getValue()[3];
         valueLen &= 240;
         ctx.pendingCount = (valueLen >> 4);
         byte[] tmpRdrData = (byte[])iMgr.fallbackResponse.clone();
         // keep the low nibble of the first byte, set its high nibble to 2
         tmpRdrData[0] = (byte)((byte)(tmpRdrData[0] & 15) | (byte)32);
         byte[] tmpRsp = TlvParser.encodeTlv((int)0, tmpRdrData);
         byte[] tmpFileData = TlvParser.encodeTlv((int)1, (byte[])iMgr.storedData.clone());
         // For a BLE central source the peripheral lock is acquired and then released in finally.
         // A failure to acquire is wrapped as PluginException and swallowed, so it never fails the
         // command.
         if (finalSrc == PluginInterfaceSource.BLE_CENTRAL) {
            try {
               final BlePeripheral tmpSync_Peripheral = rdr.peripheral;
               try {
                  tmpSync_Peripheral.acquireLock();
               } catch (final Exception ctxEx) {
                  throw new PluginException(ctxEx);
               } finally {
                  tmpSync_Peripheral.releaseLock();
               }
            } catch (final PluginException ctxPE) {
               // ignored
            }
         } // if()
         if (lstn != null) {
            ((ReaderBridge) lstn).notifyDevice(ctx.uuid, ctx.ticketCounter, ctx.connectionStatus, ctx.pendingCount, finalSrc);
         }
         // The first byte is 2 plus both record lengths. It is cast to byte, so only the low 8
         // bits of a larger total are written.
         outStream.write((byte)(2 + tmpRsp.length + tmpFileData.length));
         outStream.write(1);
         outStream.write(0);
         outStream.write(tmpRsp);
         outStream.write(tmpFileData);
      } catch (final Exception mcgIsE) {
         // The error reply is 2, 1 and the code, with any non-ApduException mapped to code 1, and
         // the exception is thrown with 1.
         if (mcgIsE instanceof ApduException) {
            rC = ((ApduException)mcgIsE).getCode();
         } else {
            rC = (byte)1;
         }
         outStream.write(2);
         outStream.write(1);
         outStream.write(rC);
         throw new ApduException((byte)1, rC, outStream.toByteArray());
      }
      return outStream.toByteArray();
   } // process()

} // InitSessionHandler
