/*
 * Completes the challenge begun by FileChallengeHandler. In the challenged state it passes the 32
 * bytes after the header to the session's authenticate and returns the result. It then turns the
 * key type recorded on the connection into the matching read-write, read-only or write-only
 * authenticated state. Any failure becomes a 3-byte error reply thrown inside an ApduException.
 */
package com.telmerex.mobile.sdk.messaging;

import java.io.ByteArrayOutputStream;

import com.telmerex.mobile.sdk.control.ConnectionContext;
import com.telmerex.mobile.sdk.interfaces.ApduException;
import com.telmerex.mobile.sdk.interfaces.KeyType;
import com.telmerex.mobile.sdk.interfaces.State2;

public class VerifyChallengeHandler extends CommandValidator {

   public VerifyChallengeHandler() {
      super();
      return;
   } // VerifyChallengeHandler()

   public static byte[] process(final byte[] apdu, final ConnectionContext conn) throws ApduException {
      byte rC = (byte)0;
      final int finalCounter = (int)(apdu[0] & (short)255);
      final ByteArrayOutputStream outStream = new ByteArrayOutputStream(16);
      KeyType tmpKeyType = null;
      try {
         CommandValidator.checkCounter(33, finalCounter, apdu.length);
         State2 tmpSt = conn.getState();
         if (tmpSt != State2.eLC_State_challenged) {
            throw new ApduException((byte)4);
         }
         final byte[] chlResp = new byte[32];
         // Exactly bytes 2 through 33 of the command are copied as the response.
         System.arraycopy(apdu, 2, chlResp, 0, 32);
         conn.updateActivityTime();
         if (conn.getSessionState() == null) {
            throw new ApduException((byte)1);
         }
         final AuthSession authSess = conn.getSessionState();
         final byte[] authData = authSess.authenticate(chlResp);
         outStream.write(authData.length + 2);
         outStream.write(241);
         outStream.write(0);
         outStream.write(authData);
         final Object tmpKyTy_Sync = conn.lock;
         // The key type is read under conn.lock, the same object guarding the connection's stored
         // callback.
         synchronized (tmpKyTy_Sync) {
            tmpKeyType = conn.callback;
         }
         // Switching on a null enum throws NullPointerException, which the catch maps to code 1
         // like any other failure.
         switch (tmpKeyType) {
            case eLC_KeyType_RW: {
               tmpSt = State2.eLC_State_file_rw_authenticated;
               break;
            }
            case eLC_KeyType_RO: {
               tmpSt = State2.eLC_State_file_ro_authenticated;
               break;
            }
            case eLC_KeyType_WO: {
               tmpSt = State2.eLC_State_file_wo_authenticated;
               break;
            }
            default: {
               throw new ApduException((byte)1);
            }
         } // switch()
         // The state changes only after authenticate has succeeded, so any earlier failure leaves
         // the connection challenged.
         conn.setState(tmpSt);
      } catch (final Exception mcgVcE) {
         if (mcgVcE instanceof ApduException) {
            rC = ((ApduException)mcgVcE).getCode();
         } else {
            rC = (byte)1;
         }
         // The catch appends 2, 241 and the code, and throws with -15.
         outStream.write(2);
         outStream.write(241);
         outStream.write(rC);
         throw new ApduException((byte)-15, rC, outStream.toByteArray());
      }
      return outStream.toByteArray();
   } // process()

} // VerifyChallengeHandler
