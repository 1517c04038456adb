/*
 * Takes a message written by the reader and answers with the next queued reply. In any
 * authenticated file state the exchange is protected: the payload is decrypted and the command MAC
 * checked, and the reply is zero-padded, encrypted and MACed. Otherwise the exchange is plain,
 * unless conn.isSent() is true, which fails with code -127. Received data goes to the listener's
 * message handler, or a finish event is sent when the data is empty. At most one reply is removed
 * from the connection's queue for this transport and protection mode, and the reply is empty when
 * the queue is missing or empty.
 */
package com.telmerex.mobile.sdk.messaging;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.telmerex.mobile.sdk.reader2.ReaderBridge;
import com.telmerex.mobile.sdk.control.ConnectionContext;
import com.telmerex.mobile.sdk.callback2.Marker;
import com.telmerex.mobile.sdk.model2.FileKeyProtection;
import com.telmerex.mobile.sdk.model2.PluginInterfaceSource;
import com.telmerex.mobile.sdk.interfaces.ApduException;
import com.telmerex.mobile.sdk.interfaces.State2;

public class WriteFileHandler extends CommandValidator {

   public WriteFileHandler() {
      super();
      return;
   } // WriteFileHandler()

   public final byte[] process(final byte[] apdu, final Marker lstn, final ConnectionContext conn) throws ApduException {
      byte rC = (byte)0;
      final int finalCounter = (int)(apdu[0] & (short)255);
      ConcurrentLinkedQueue jobQueue = null;
      final ByteArrayOutputStream outStream = new ByteArrayOutputStream(219);
      try {
         State2 tmpState = conn.getState();
         PluginInterfaceSource finalSrc = conn.interfaceType;
         int tmpLen = -1;
         final FileKeyProtection keyPrt = FileKeyProtection.ENCRYPTED_MACED_FILE_KEYS;
         FileKeyProtection tmpKeyPrt = null;
         // rC briefly holds the minimum count given to checkCounterRange, 10 when protected and 2
         // when plain, and tmpLen holds the maximum, 218 or 202. Both are reassigned right after
         // the check.
         if ((tmpState == State2.eLC_State_file_rw_authenticated) || (tmpState == State2.eLC_State_file_ro_authenticated) || (tmpState == State2.eLC_State_file_wo_authenticated)) {
            tmpKeyPrt = keyPrt;
            tmpLen = 218;
            rC = (byte)10;
         } else {
            if (conn.isSent() == true) {
               throw new ApduException((byte)-127);
            }
            tmpKeyPrt = FileKeyProtection.PLAIN;
            tmpLen = 202;
            rC = (byte)2;
         }
         if (conn.getSessionState() == null) {
            throw new ApduException((byte)1);
         }
         CommandValidator.checkCounterRange((int)rC, tmpLen, finalCounter, apdu.length);
         rC = (byte)0;
         // Byte 2 is the unsigned plaintext length, and anything above 200 gives code 3.
         tmpLen = (int)(apdu[2] & 255);
         if (tmpLen > 200) {
            throw new ApduException((byte)3);
         }
         conn.updateActivityTime();
         byte[] tmpBarr = null;
         byte[] tmpData = new byte[tmpLen];
         if (tmpKeyPrt == keyPrt) {
            // The 9 subtracted covers the length byte and 8 trailing bytes after the ciphertext.
            // For example, a length of 20 pads to 32, so the command must be 2 + 1 + 32 + 8 = 43
            // bytes.
            final int payLen = (apdu.length - 2) - 9;
            // encrypted payload is padded to a multiple of 16 bytes
            int tmpPad = tmpLen % 16;
            if (tmpPad > 0) {
               tmpPad = 16 - tmpPad + tmpLen;
            } else {
               tmpPad = tmpLen;
            }
            if (tmpPad != payLen) {
               throw new ApduException((byte)3);
            }
            tmpBarr = new byte[payLen];
            System.arraycopy(apdu, 3, tmpBarr, 0, payLen);
            // Only the first tmpLen bytes of the decrypted data are kept, which drops the padding.
            // A zero length skips decryption, and the MAC is checked only after decryption,
            // failing with -128.
            if (payLen != 0) {
               byte[] decBarr = conn.getSessionState().decrypt(tmpBarr);
               System.arraycopy(decBarr, 0, tmpData, 0, tmpLen);
            }
            if (CommandValidator.verifyMac(conn.getSessionState(), apdu) == false) {
               throw new ApduException((byte)-128);
            }
         } else {
            // A plain command must be exactly the header, the length byte and tmpLen data bytes.
            if (tmpLen != (apdu.length - 2) - 1) {
               throw new ApduException((byte)3);
            }
            System.arraycopy(apdu, 3, tmpData, 0, tmpLen);
         }
         if (tmpData.length > 0) {
            if (lstn != null) {
               ((ReaderBridge) lstn).controller.messageHandler.delMessageEvent(tmpData, ReaderBridge.mapKeyMode(tmpKeyPrt), ReaderBridge.mapTransport(finalSrc));
            }
         } else if (lstn != null) {
            ((ReaderBridge) lstn).controller.messageHandler.finishMessageEvent(ReaderBridge.mapKeyMode(tmpKeyPrt), ReaderBridge.mapTransport(finalSrc));
         }
         jobQueue = conn.getQueue(finalSrc, tmpKeyPrt);
         byte[] retData = null;
         if (jobQueue == null) {
            retData = new byte[0];
         } else if (jobQueue.isEmpty() == true) {
            retData = new byte[0];
         } else {
            retData = ((byte[])jobQueue.remove());
         }
         // replyLen is the unpadded length and is written as the fourth byte even when retData is
         // later padded and encrypted.
         short replyLen = (short)retData.length;
         if (tmpKeyPrt == keyPrt) {
            final ByteArrayOutputStream tmpBos = new ByteArrayOutputStream(replyLen);
            tmpBos.write(retData);
            // For example, a 5-byte reply gets 11 zeros to reach 16. An empty reply stays empty
            // and is not encrypted.
            int tmpPad = replyLen % 16;
            int newLen = replyLen;
            if (tmpPad != 0) {
               tmpPad = 16 - tmpPad;
               newLen = tmpPad + replyLen;
               for (byte i = 0; i < (newLen - replyLen); i = (byte)(i + 1)) {
                  tmpBos.write(0);
               } // for()
            } // if()
            if (tmpBos.size() > 0) {
               retData = conn.getSessionState().encrypt(tmpBos.toByteArray());
            }
         }
         // tmpLen is reused as the body length: data plus 9 when protected, data plus 1 when
         // plain. The first byte adds 2, so 16 encrypted bytes give 27.
         if (tmpKeyPrt == keyPrt) {
            tmpLen = retData.length + 9;
         } else {
            tmpLen = retData.length + 1;
         }
         outStream.write(tmpLen + 2);
         outStream.write(5);
         outStream.write(0);
         outStream.write(replyLen);
         outStream.write(retData);
         if (tmpKeyPrt == keyPrt) {
            outStream.write(CommandValidator.computeStreamMac(conn.getSessionState(), outStream));
         }
      } catch (final Exception mcgWfE) {
         if (mcgWfE instanceof ApduException) {
            rC = ((ApduException)mcgWfE).getCode();
         } else {
            rC = (byte)1;
         }
         // The error reply is 3, 5, the code and 0, and the exception is thrown with 5.
         outStream.write(3);
         outStream.write(5);
         outStream.write(rC);
         outStream.write(0);
         throw new ApduException((byte)5, rC, outStream.toByteArray());
      }
      return outStream.toByteArray();
   } // process()

} // WriteFileHandler
