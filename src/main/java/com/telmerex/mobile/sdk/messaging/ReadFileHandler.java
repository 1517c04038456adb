/*
 * Returns an encrypted, MACed slice of the file the connection refers to. The connection must be
 * read-only or read-write authenticated, and the command MAC must verify. The 4-byte offset and
 * 1-byte length are checked against the file's physical size, and the data is read, zero-padded to
 * a multiple of 16, encrypted with the session and followed by a MAC over the reply so far. The
 * listener, when present, is told which file range was read.
 */
package com.telmerex.mobile.sdk.messaging;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import com.telmerex.mobile.sdk.reader2.ReaderBridge;
import com.telmerex.mobile.sdk.control.ConnectionContext;
import com.telmerex.mobile.sdk.control.InterfaceManager;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.callback2.Marker;
import com.telmerex.mobile.sdk.interfaces.ApduException;
import com.telmerex.mobile.sdk.interfaces.State2;
import com.telmerex.mobile.sdk.storage.StorageAccessException;
import com.telmerex.mobile.sdk.storage.StorageFile;
import com.telmerex.mobile.sdk.storage.StorageManager;
import com.telmerex.mobile.sdk.M.ByteUtil;

public class ReadFileHandler extends CommandValidator {

   public ReadFileHandler() {
      super();
      return;
   } // ReadFileHandler()

   public final byte[] process(final byte[] apdu, final StorageManager sMgr, final InterfaceManager iMgr, final Marker lstn, final ConnectionContext conn) throws ApduException {
      byte rC = (byte)0;
      final int finalCounter = (int)(apdu[0] & (short)255);
      final ByteArrayOutputStream outStream = new ByteArrayOutputStream(201);
      try {
         CommandValidator.checkCounter(14, finalCounter, apdu.length);
         State2 tmpState = conn.getState();
         // Outside these two states the code is -128 when conn.isSent() is true and 4 otherwise,
         // so a write-only authentication cannot read.
         if ((tmpState != State2.eLC_State_file_ro_authenticated) && (tmpState != State2.eLC_State_file_rw_authenticated)) {
            if (conn.isSent() == true) {
               throw new ApduException((byte)-128);
            }
            throw new ApduException((byte)4);
         }
         // The MAC is checked before the activity time is updated or the file is opened.
         if (CommandValidator.verifyMac(conn.getSessionState(), apdu) == false) {
            throw new ApduException((byte)1);
         }
         conn.updateActivityTime();
         final ShtFilename ShtFilename = conn.peekCommand();
         if (ShtFilename == null) {
            throw new ApduException((byte)1);
         }
         StorageFile tmpSToFile = null;
         try {
            tmpSToFile = sMgr.openFile(ShtFilename, false);
         } catch (final StorageAccessException saE) {
            // A storage access failure is reported as the generic code 1.
            throw new ApduException((byte)1);
         }
         if (CommandValidator.isKeyEnabled(tmpSToFile, iMgr) == false) {
            throw new ApduException((byte)1);
         }
         // Bytes 2..5 are the offset passed to ByteUtil.toInt, and byte 6 is the unsigned length,
         // 0..255.
         final byte[] byteArr = Arrays.copyOfRange(apdu, 2, 6);
         final int tmpOff = ByteUtil.toInt(byteArr);
         final int tmpLen = (int)(apdu[6] & (short)255);
         CommandValidator.checkFileBounds(tmpLen, tmpOff, tmpSToFile.physicalSize);
         byte[] fileData = tmpSToFile.readData((long)tmpOff, tmpLen);
         int dataLen = fileData.length;
         // A short read fails with code 1 instead of returning fewer bytes.
         if (dataLen != tmpLen) {
            throw new ApduException((byte)1);
         }
         final ByteArrayOutputStream tmpBos = new ByteArrayOutputStream(dataLen);
         tmpBos.write(fileData);
         // pad to a multiple of 16 bytes before encryption
         if (dataLen % 16 != 0) {
            // For example, 20 bytes become 16 - 4 + 20 = 32, so 12 zeros are appended; a length
            // that is already a multiple such as 32 is left alone.
            dataLen = 16 - (dataLen % 16) + dataLen;
            for (long i = 0; i < (dataLen - fileData.length); i++) {
               tmpBos.write(0);
            } // for()
         } // if()
         // A zero-length read skips encryption and the reply carries no data bytes.
         if (tmpBos.size() > 0) {
            fileData = conn.getSessionState().encrypt(tmpBos.toByteArray());
         } else {
            fileData = new byte[0];
         }
         if (lstn != null) {
            ((ReaderBridge) lstn).forwardCommand(tmpSToFile.fileName, tmpSToFile.expectedFilename, tmpSToFile.idMatches, conn.interfaceType, (long)tmpOff, tmpLen);
         }
         // dataLen is now the padded length. The first byte is that length plus 11, for example 43
         // for 32 bytes, and the fourth byte repeats the padded length.
         outStream.write((byte)(dataLen + 11));
         outStream.write(7);
         outStream.write(0);
         outStream.write(dataLen);
         outStream.write(fileData);
         // The MAC is computed over the stream after the data is written and is appended last.
         outStream.write(CommandValidator.computeStreamMac(conn.getSessionState(), outStream));
      } catch (final Exception mcgRfE) {
         if (mcgRfE instanceof ApduException) {
            rC = ((ApduException)mcgRfE).getCode();
         } else {
            rC = (byte)1;
         }
         // The error reply is 3, 7, the code and 0, and the exception is thrown with 7.
         outStream.write(3);
         outStream.write(7);
         outStream.write(rC);
         outStream.write(0);
         throw new ApduException((byte)7, rC, outStream.toByteArray());
      }
      return outStream.toByteArray();
   } // process()

} // ReadFileHandler
