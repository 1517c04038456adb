/*
 * Provides a command factory that resets the secure channel and returns an empty response, and a
 * nested handler whose public methods route through one dispatcher. Each public method packs its
 * arguments into an array and calls dispatch with a fixed selector pair plus salts. dispatch mixes
 * these into a route number that picks one of three private handlers. The handlers read the
 * keyset's restriction, level, version or policy. Static counters are rewritten with bitwise
 * arithmetic on each call, and two methods cache the process uid.
 */
package com.assaabloy.seos.ake;

import androidx.media3.common.a_2;
import com.assaabloy.seos.access.domain.Adf;
import com.assaabloy.seos.apdu.session.ApduExchange;
import com.assaabloy.seos.apdu.session.ApduResponse;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.keyset.KeysetInfo;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.session.SeosStatusException;

public final class AuthStep implements CommandFactory {

    private static int seed = 1;
    public static int uid = 0;
    public static int callCount = 0;

    /**
     * Refreshes the cached uid whenever callCount is a multiple of 5676774, which includes the
     * very first call at count 0; every other call returns the cached value.
     */
    public static int currentUid() {
        return (callCount++ % 5676774 != 0) ? uid :
                (uid = android.os.Process.myUid());
    }
    private static int lastState = 0;

    @Override
    public final ApduExchange createCommand(SecureChannel channel) {
        // Resets the channel before the empty response is built, so the reset happens whatever the
        // later parity check decides.
        channel.reset2();
        ApduResponse resp = new ApduResponse();
        int s = seed;
        // u is seed XOR 0x63 and v is twice seed AND 0x63, and (u&v)+(u|v) equals u+v, so c is
        // seed+99. With seed 1, c is 100, which is even, so the response is returned and lastState
        // becomes 100.
        int u = s & ~0x63 | ~s & 0x63;
        int v = -(-((s & 0x63) << 1));
        int t = u & v;
        int c = t + (v | u);
        lastState = c % 128;
        if (c % 2 != 0) {
            throw null;
        }
        return resp;
    }

    public static final class StateMachine implements CommandHandler {

        private static int phase = 1;
        private static int cursor = 0;
        public static int counter = 0;
        public static int uidCache = 0;

        // Routes to one of the handlers below, chosen from the mixed selector arguments.
        public static Object dispatch(int first, int selectorLow, int second, int third, int selectorHigh,
                                      Object[] args, int fourth) {
            // Masks and salts feed the a_2 mixing calls; only the resulting route value decides
            // which handler runs.
            int maskA = ~(~third | selectorHigh);
            int maskB = ~(~selectorHigh | selectorLow);
            int maskC = maskB | maskA;
            int maskD = ~(~selectorLow | selectorHigh) | maskB;
            int mixed = a_2.c(fourth, 1201824936, 762724209 * first + (selectorHigh + selectorLow + second));
            int route = a_2.A(mixed, -223608832,
                    fourth * 237771736 + (first * 701011807 + (second * 162560975
                    + (maskD * 978 + (maskC * -1956 + (maskA * 1956 + (selectorLow * 162559997 + (selectorHigh * 162561953 - 555857873))))))),
                    703332352,
                    1905524736 * mixed + (1514143744 * fourth + (1302855680 * first + (-1540882432 * second + (1414658446 * maskD
                    + (1465650404 * maskC + (-1465650404 * maskA + (1339426419 * selectorLow + (-126223985 * selectorHigh + 43253760)))))))));
            // Route 1 goes to processStatus, route 2 to checkReady, and any other value to
            // selectCommand.
            if (route != 1) {
                if (route != 2) {
                    return selectCommand(args);
                }
                return checkReady(args);
            }
            return processStatus(args);
        }

        /**
         * Expects args to hold the handler, a KeysetInfo and the raw response bytes. It forwards
         * only the KeysetInfo to dispatch with the selector pair that selectFrom uses, and returns
         * the resulting AuthStep.
         */
        private static Object selectCommand(Object[] args) {
            StateMachine self = (StateMachine) args[0];
            KeysetInfo ksInfo = (KeysetInfo) args[1];
            byte[] rawBytes = (byte[]) args[2];
            int p = phase;
            // Parity of c decides which branch runs, and c modulo 128 becomes the new cursor.
            int a = (p ^ 0x41 | p & 0x41) << 1;
            int b = -(~p & 0x41 | p & ~0x41);
            int c = ((a | b) << 1) - (b ^ a);
            cursor = c % 128;
            AuthStep result;
            if (c % 2 != 0) {
                Object[] inner = {ksInfo};
                int k = Adf.Builder.routeSalt();
                int k1 = Adf.Builder.routeSalt();
                result = (AuthStep) dispatch(Adf.Builder.routeSalt(), -571336741, k1, k, 571336742, inner, Adf.Builder.routeSalt());
                int x = 84 / 0;
            } else {
                Object[] inner = {ksInfo};
                int k = Adf.Builder.routeSalt();
                int k1 = Adf.Builder.routeSalt();
                result = (AuthStep) dispatch(Adf.Builder.routeSalt(), -571336741, k1, k, 571336742, inner, Adf.Builder.routeSalt());
            }
            p = phase;
            int d = p & 0x5d;
            int e = (p | 0x5d) & ~d;
            int f = -(-(d << 1));
            int h = (e & f) + (f | e);
            cursor = h % 128;
            if (h % 2 != 0) {
                int y = 73 / 0;
            }
            return result;
        }

        /**
         * Expects args to hold the handler and a KeysetInfo. Returns true only for a restricted
         * keyset whose version is 1 and whose level matches the value chosen by the parity of g:
         * 50 when g is odd, -26 when even. Otherwise it returns false.
         */
        private static Object checkReady(Object[] args) {
            StateMachine self = (StateMachine) args[0];
            KeysetInfo ksInfo = (KeysetInfo) args[1];
            int c = cursor;
            int j = c & 7;
            int k = (c | 7) & ~j;
            int l = j << 1;
            int m = (k ^ l) + ((k & l) << 1);
            phase = m % 128;
            ready: {
                if (m % 2 == 0) {
                    boolean restricted = ksInfo.isRestricted();
                    int z = 52 / 0;
                    if (!restricted) {
                        break ready;
                    }
                } else if (!ksInfo.isRestricted()) {
                    break ready;
                }
                int p = phase;
                int a = p & ~0x1f | ~p & 0x1f;
                int e = -(-((p & 0x1f) << 1));
                int g = (a ^ e) + ((e & a) << 1);
                cursor = g % 128;
                if ((g % 2 != 0 ? ksInfo.getLevel() == 50 : ksInfo.getLevel() == -26) && ksInfo.getVersion() == 1) {
                    int q = phase;
                    int r = q & 0x13;
                    int s = -(-(q ^ 0x13 | r));
                    cursor = ((r ^ s) + ((s & r) << 1)) % 128;
                    return true;
                }
            }
            int p = phase;
            cursor = a_2.D((p ^ 5 | p & 5) << 1, ~-(~p & 5 | p & ~5), 1, 128);
            return Boolean.FALSE;
        }

        /**
         * Expects only a KeysetInfo in args[0]. A nonzero policy throws the status error that
         * ErrorFactory maps from that policy byte; a zero policy yields a new AuthStep.
         */
        private static Object processStatus(Object[] args) {
            KeysetInfo ksInfo = (KeysetInfo) args[0];
            int p = phase;
            int cond = p & 0x69;
            cursor = a_2.D(cond, ~(p ^ 0x69 | cond), 1, 128);
            if (ksInfo.getPolicy() != 0) {
                int v = phase + 102;
                int w = ~v + (v << 1);
                cursor = w % 128;
                if (w % 2 != 0) {
                    SeosStatusException error = ErrorFactory.errorForSecondByte(ksInfo.getPolicy());
                    int z = 91 / 0;
                    throw error;
                }
                throw ErrorFactory.errorForSecondByte(ksInfo.getPolicy());
            }
            AuthStep result = new AuthStep();
            int x = cursor;
            phase = ((x ^ 0x23) + ((x & 0x23) << 1)) % 128;
            return result;
        }

        /**
         * Same uid caching as the outer class, refreshed on calls whose counter is a multiple of
         * 8446361, starting with call 0.
         */
        public static int currentUid() {
            return (counter++ % 8446361 != 0) ? uidCache :
                    (uidCache = android.os.Process.myUid());
        }

        @Override
        public final CommandFactory parseResponse(KeysetInfo ksInfo, byte[] rawBytes) {
            Object[] args = {this, ksInfo, rawBytes};
            int k = Adf.Builder.routeSalt();
            int k1 = Adf.Builder.routeSalt();
            return (CommandFactory) dispatch(Adf.Builder.routeSalt(), -302843711, k1, k, 302843711, args, Adf.Builder.routeSalt());
        }

        @Override
        public final boolean isSupported(KeysetInfo ksInfo) {
            Object[] args = {this, ksInfo};
            int k = Adf.Builder.routeSalt();
            int k1 = Adf.Builder.routeSalt();
            return (Boolean) dispatch(Adf.Builder.routeSalt(), -906309606, k1, k, 906309608, args, Adf.Builder.routeSalt());
        }

        /**
         * Wraps the keyset alone and dispatches with the same selector pair that selectCommand
         * uses internally.
         */
        private static AuthStep selectFrom(KeysetInfo ksInfo) {
            Object[] args = {ksInfo};
            int k = Adf.Builder.routeSalt();
            int k1 = Adf.Builder.routeSalt();
            return (AuthStep) dispatch(Adf.Builder.routeSalt(), -571336741, k1, k, 571336742, args, Adf.Builder.routeSalt());
        }
    }
}
