/*
 * Builds APDU exchanges for a secure channel and decides whether a keyset is handled, with the
 * nested handler sending every operation through one static dispatch method. Each handler method
 * packs its receiver and arguments into an array, draws four values from DispatchKeys.Source, and
 * passes them with a fixed integer pair to dispatch, which picks a branch through HashMixer. Each
 * branch moves the shared counters flowState and flowIndex by a fixed step modulo 128. The outer
 * class also caches the process id.
 */
package com.assaabloy.seos.ake;

import android.os.Process;
import androidx.media3.common.HashMixer;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.apdu.session.ApduExchange;
import com.assaabloy.seos.session.apdu.BasicApduExchange;
import com.assaabloy.seos.keyset.KeysetInfo;

public final class DefaultProtocolSession implements CommandFactory {
   /**
    * Counts getProcessId calls; its remainder modulo 5805810 decides when cachedPid is refreshed.
    */
   public static int callCount;
   public static int cachedPid;
   /**
    * mixState is only read here, while mixResult is overwritten on each createCommand call.
    */
   private static int mixState = 1;
   private static int mixResult;

   @Override
   public final ApduExchange createCommand(SecureChannel channel) {
      // A new exchange is returned on every call, and the mixing below changes only the static
      // mixResult.
      BasicApduExchange exchange = new BasicApduExchange();
      int state = mixState;
      // (state | 0x13) & ~shared equals state XOR 0x13, so for the initial state 1 that operand is
      // 18.
      int shared = state & 0x13;
      mixResult = HashMixer.subtractMod((state | 0x13) & ~shared, ~(shared << 1), 1, 128);
      return exchange;
   }

   // The process id is looked up again only once every 5805810 calls.
   public static int getProcessId() {
      int count = callCount;
      // The remainder is taken before incrementing, so the first call (count 0) fetches the pid,
      // calls 1 to 5805809 reuse it, and call 5805810 fetches again.
      int remainder = count % 5805810;
      callCount = count + 1;
      if (remainder != 0) {
         return cachedPid;
      }
      return cachedPid = Process.myPid();
   }

   public static final class DefaultProtocolFactory implements CommandHandler {
      private static int flowState;
      private static int flowIndex = 1;

      @Override
      public final CommandFactory parseResponse(KeysetInfo keyset, byte[] response) {
         // The receiver travels in args[0] because dispatch is static.
         Object[] args = {this, keyset, response};
         int first = DispatchKeys.Source.next();
         int second = DispatchKeys.Source.next();
         int third = DispatchKeys.Source.next();
         // The nonce is the fourth value drawn, and third is passed before second.
         return (CommandFactory) dispatch(DispatchKeys.Source.next(), first, 1187906010, args, -1187906010, third, second);
      }

      private static DefaultProtocolSession create() {
         Object[] args = new Object[0];
         int first = DispatchKeys.Source.next();
         int second = DispatchKeys.Source.next();
         int third = DispatchKeys.Source.next();
         // An empty array is passed, so whichever branch serves this call reads no arguments.
         return (DefaultProtocolSession) dispatch(DispatchKeys.Source.next(), first, -401555298, args, 401555300, third, second);
      }

      @Override
      public final boolean isSupported(KeysetInfo keyset) {
         Object[] args = {this, keyset};
         int first = DispatchKeys.Source.next();
         int second = DispatchKeys.Source.next();
         int third = DispatchKeys.Source.next();
         return (Boolean) dispatch(DispatchKeys.Source.next(), first, -2142387229, args, 2142387230, third, second);
      }

      // Runs one of the handler's operations; the key arguments decide which one.
      public static Object dispatch(int nonce, int first, int selector, Object[] args, int selectorComplement, int third, int second) {
         int invComplement = ~selectorComplement;
         int invFirst = ~first;
         int maskedSelector = ~(invComplement | selector);
         int orTerm = ~(invComplement | invFirst) | maskedSelector | ~(invFirst | selector);
         int firstOrMasked = first | maskedSelector;
         int invSelector = ~selector;
         int norTerm = ~(first | (invSelector | selectorComplement)) | ~(invComplement | invSelector | invFirst) | ~(invFirst | selectorComplement | selector);
         // The seed and branch index depend on the nonce and every key value, not on the selector
         // pair alone.
         int seed = HashMixer.combine(nonce, -1277752516, -1329026341 * third + (selectorComplement + selector + second));
         int branch = HashMixer.branchIndex(seed, 1869086720,
                 nonce * 731850196 + (third * -1341978823 + (second * 595972219
                 + (norTerm * 252 + (firstOrMasked * 252 + (orTerm * -504 + (selector * 595971967 + (selectorComplement * 595972471 + 129777640))))))),
                 -846725120,
                 -1783103488 * seed + (1577058304 * nonce + (494927872 * third + (276824064 * second + (935884852 * norTerm
                 + (firstOrMasked * 935884852 + (-1871769704 * orTerm + (-659060787 * selector + (1212708917 * selectorComplement - 1912602624)))))))));
         // Branch 1 reads a handler and keyset and returns a Boolean, branch 2 builds a session,
         // and any other index re-enters dispatch with the pair create uses.
         if (branch != 1) {
            if (branch != 2) {
               DefaultProtocolFactory handler = (DefaultProtocolFactory) args[0];
               KeysetInfo keyset = (KeysetInfo) args[1];
               byte[] response = (byte[]) args[2];
               int flow = flowState;
               // (flow & 0x78) + (flow | 0x78) equals flow + 120, so flowIndex becomes flow + 119
               // modulo 128; a flow of 10 gives 1.
               flowIndex = ((flow & 0x78) + (flow | 0x78) - 1) % 128;
               Object[] noArgs = new Object[0];
               int first1 = DispatchKeys.Source.next();
               int second1 = DispatchKeys.Source.next();
               int third1 = DispatchKeys.Source.next();
               DefaultProtocolSession session = (DefaultProtocolSession) dispatch(DispatchKeys.Source.next(), first1, -401555298, noArgs, 401555300, third1, second1);
               flowState = (flowIndex + 13) % 128;
               return session;
            }
            DefaultProtocolSession session = new DefaultProtocolSession();
            int flow = flowState;
            // The XOR plus the doubled AND equals flow + 73, so a flow of 60 gives 133 % 128 = 5.
            flowIndex = ((flow & ~0x49 | ~flow & 0x49) + ((flow & 0x49) << 1)) % 128;
            return session;
         }
         DefaultProtocolFactory handler = (DefaultProtocolFactory) args[0];
         KeysetInfo keyset = (KeysetInfo) args[1];
         flowState = (flowIndex + 93) % 128;
         // A keyset that is not strict skips straight to the FALSE result.
         if (keyset.isStrict()) {
            int flow = flowState;
            // Doubling the OR and subtracting the XOR gives flow + 24, so step is flow + 23; a
            // flow of 0 gives 23, which is odd, so the level must be -64.
            int step = ((flow | 0x18) << 1) - (flow ^ 0x18) - 1;
            flowIndex = step % 128;
            int parity = step % 2;
            byte level = keyset.getLevel();
            // The accepted level depends on the parity of step: 19 when it is even, -64 when it is
            // odd.
            if (parity == 0 ? level == 19 : level == -64) {
               int index = flowIndex;
               flowState = HashMixer.subtractMod((index | 0x36) << 1, index ^ 0x36, 1, 128);
               return Boolean.TRUE;
            }
         }
         int flow = flowState;
         int sum = (flow & 0x56) + (flow | 0x56);
         // ~sum + 2 * sum equals sum - 1, so every FALSE result sets flowIndex to flow + 85 modulo
         // 128.
         flowIndex = (~sum + (sum << 1)) % 128;
         return Boolean.FALSE;
      }
   }
}
