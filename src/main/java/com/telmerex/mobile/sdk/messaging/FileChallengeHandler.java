/*
 * Answers a file-challenge command for a connection that already has a file selected or
 * authenticated. It turns the command's key number into one of the file's three keys and records
 * that key type on the connection. It then draws a random 16-byte nonce, stores it in the session
 * and returns it encrypted with that key under CMAC-engine ECB. Finally it moves the connection to
 * the challenged state, which VerifyChallengeHandler requires. Any failure, including exceptions
 * that are not ApduException, is turned into a short error reply carried inside a thrown
 * ApduException rather than returned.
 */
package com.telmerex.mobile.sdk.messaging;

import java.io.ByteArrayOutputStream;

import com.telmerex.mobile.sdk.control.ConnectionContext;
import com.telmerex.mobile.sdk.control.InterfaceManager;
import com.telmerex.mobile.sdk.crypto.CryptoEngine;
import com.telmerex.mobile.sdk.crypto.CryptoException;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.interfaces.ApduException;
import com.telmerex.mobile.sdk.interfaces.KeyType;
import com.telmerex.mobile.sdk.interfaces.State2;
import com.telmerex.mobile.sdk.storage.StorageFile;
import com.telmerex.mobile.sdk.storage.StorageManager;

public class FileChallengeHandler extends CommandValidator {

   public FileChallengeHandler() {
      super();
      return;
   } // FileChallengeHandler()

   public final byte[] process(final byte[] apdu, final StorageManager sMgr, final InterfaceManager iMgr, final ConnectionContext conn) throws ApduException {
      byte rC = (byte)0;
      // The first byte is masked to 0..255, so 0xC8 counts as 200 rather than -56.
      final int finalCounter = (int)(apdu[0] & (short)255);
      final ByteArrayOutputStream outStream = new ByteArrayOutputStream(3);
      try {
         CommandValidator.checkCounter(2, finalCounter, apdu.length);
         final State2 rCS_State = conn.getState();
         if ((rCS_State != State2.eLC_State_file_selected) && (rCS_State != State2.eLC_State_file_rw_authenticated) && (rCS_State != State2.eLC_State_file_wo_authenticated) && (rCS_State != State2.eLC_State_file_ro_authenticated)) {
            throw new ApduException((byte)4);
         }
         KeyType keyType = null;
         // keyNum is a signed byte, so command bytes 0x80..0xFF become negative. They pass the ">
         // 2" test, match none of 0, 1 or 2, and are rejected with code 3 by the final else.
         final byte keyNum = (byte)(apdu[2] & (short)255);
         if (keyNum > (byte)2) {
            throw new ApduException((byte)3);
         } else {
            if (keyNum == (byte)0) {
               keyType = KeyType.eLC_KeyType_RO;
            } else if (keyNum == 1) {
               keyType = KeyType.eLC_KeyType_RW;
            } else if (keyNum == 2) {
               keyType = KeyType.eLC_KeyType_WO;
            } else {
               throw new ApduException((byte)3);
            }
            // The key type goes to the connection before the priority wait. VerifyChallengeHandler
            // later reads conn.callback's key type to pick the authenticated state, so the key
            // numbers mapped here must stay in line with that switch.
            conn.setCallback(keyType);
            // If the wait with a 1.5 argument returns false, the command fails with code -128
            // before any file is opened.
            if (iMgr.waitForPriority(conn, 1.5d) == false) {
               throw new ApduException((byte)-128);
            }
            final ShtFilename ShtFilename = conn.peekCommand();
            if (ShtFilename == null) {
               throw new ApduException((byte)1);
            }
            final StorageFile tmpSToFile = sMgr.openFile(ShtFilename, false);
            byte[] tmpKey = null;
            switch (keyType) {
               case eLC_KeyType_RW: {
                  // Cloning a byte array copies it, so the CMAC engine receives a copy rather than
                  // the array held by the StorageFile.
                  tmpKey = ((byte[])tmpSToFile.keyRw.clone());
                  break;
               }
               case eLC_KeyType_RO: {
                  tmpKey = ((byte[])tmpSToFile.keyRo.clone());
                  break;
               }
               case eLC_KeyType_WO: {
                  tmpKey = ((byte[])tmpSToFile.keyWo.clone());
                  break;
               }
               default: {
                  throw new ApduException((byte)3);
               }
            } // switch()
            conn.updateActivityTime();
            if (conn.getSessionState() == null) {
               throw new ApduException((byte)1);
            }
            final AuthSession authSess = conn.getSessionState();
            final byte[] challengeRes;
            final CryptoEngine cmacEngine = authSess.cmacEngine;
            try {
               // Each challenge draws a new nonce that replaces any earlier one. If setKey or
               // encryptEcb throws, the challenge is already replaced but authSess.state is left
               // unchanged, and the CryptoException becomes code 1.
               byte[] tmpChlNce = CryptoEngine.randomBytes(16);
               authSess.challenge = tmpChlNce;
               cmacEngine.setKey(tmpKey);
               challengeRes = cmacEngine.encryptEcb(tmpChlNce);
               authSess.state = AuthSession.AuthState.eCS_file_challenge;
            } catch (final CryptoException mcgCe) {
               throw new ApduException((byte)1, mcgCe);
            }
            conn.setState(State2.eLC_State_challenged);
            // The reply is a length byte, 240, status 0 and the encrypted nonce. For an n-byte
            // result the first byte is n + 2, for example 18 for 16 bytes.
            outStream.write(challengeRes.length + 2);
            outStream.write(240);
            outStream.write(0);
            outStream.write(challengeRes);
         } // else
      } catch (final Exception mcgFhE) {
         // The catch appends 2, 240 and the code, mapping any non-ApduException to code 1, and
         // throws with -16 alongside that code.
         if (mcgFhE instanceof ApduException) {
            rC = ((ApduException)mcgFhE).getCode();
         } else {
            rC = (byte)1;
         }
         outStream.write(2);
         outStream.write(240);
         outStream.write(rC);
         throw new ApduException((byte)-16, rC, outStream.toByteArray());
      }
      return outStream.toByteArray();
   } // process()

} // FileChallengeHandler
