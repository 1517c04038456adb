/*
 * Holds a SEOS tag with its raw data bytes and, for a constructed tag, checks at construction that
 * those bytes parse as TLV objects. The overridden accessors return the superclass results while
 * stepping shared static cursor fields. The static helpers rebuild strings from static tables and
 * use them to reach platform members through ReflectionCache. generateKeyState runs a series of
 * reflective checks and returns a four-slot array whose first slot holds a xorshift-mixed seed.
 * The static initializer must fill the lookup tables and keys before any helper runs, because
 * every decoder reads them.
 */
package com.assaabloy.seos.access.domain;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.internal.util.DataValidator;
import com.c.codec.RangeEntry;
import com.c.codec.SymbolSlot;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import unnamed.ComposeAndStringHelpers;

/**
 * Writable SEOS object carrying raw encoded data. When the tag is constructed,
 * the data must be well-formed TLV.
 */
public class DataObjectRaw extends WritableSeosObjectBase {

    /**
     * Delta table read by decodeFixedString; initLookupA replaces it, so it has to run before any
     * decodeFixedString call.
     */
    private static byte[] lookupBytesA;
    private static int lookupOffsetA;
    /**
     * Delta table read by decodeString; decryptChars also uses its length as a decode seed when it
     * resolves the member for charTable.
     */
    private static byte[] lookupBytesB;
    private static int lookupOffsetB;
    /**
     * Masked byte table for decryptSequence: when it is non-null the symbols come from here,
     * otherwise from shortTable.
     */
    private static byte[] byteTable;
    /**
     * Passed to a reflectively resolved int method in decryptChars; the int that comes back is
     * subtracted from every output char.
     */
    private static int charKey;
    /**
     * Source of the substitution table in decryptChars; each entry is mapped through a resolved
     * method into a per-call copy, so this array is never changed.
     */
    private static char[] charTable;
    /**
     * The cursor fields are step counters that are always reassigned as (other cursor + constant)
     * % 128, which keeps them in 0..127; for example cursorL 1 plus 35 gives cursorF 36.
     */
    private static int cursorF;
    private static int cursorK;
    private static int cursorL;
    private static int cursorN;
    /**
     * counterA and counterB follow the same (other + constant) % 128 pattern inside decryptChars
     * and decryptSequence.
     */
    private static int counterA;
    private static int counterB;
    /**
     * flagC and flagD pick the decoding branch in decryptChars; both are set true at class init
     * and no shown code assigns them again, so the flagC branch is the one taken.
     */
    private static boolean flagC;
    private static boolean flagD;
    /**
     * keyOne, keyTwo and keyThree are set by initStaticTables; decryptSequence uses them as method
     * arguments and as XOR-masked offsets into its tables.
     */
    private static int keyOne;
    private static int keyTwo;
    private static int keyThree;
    /**
     * Read by decryptSequence in place of byteTable when byteTable is null, both for the symbol
     * count and for the symbols themselves.
     */
    private static short[] shortTable;

    static {
        // The tables are filled first because the string decoders read lookupBytesA, lookupBytesB,
        // byteTable and the keys; running a decoder before this point would hit uninitialised
        // statics.
        initLookupB();
        counterA = 0;
        counterB = 1;
        initLookupA();
        cursorK = 0;
        cursorN = 1;
        cursorF = 0;
        cursorL = 1;
        initStaticTables();
        charTable = new char[]{};
        charKey = -158217313;
        flagD = true;
        flagC = true;

        // With cursorK 0 the step is 41, so cursorN becomes 41 and, since 41 is odd, the branch
        // below is not taken.
        int step = cursorK + 41;
        cursorN = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // Decodes a string from lookupBytesB; the seeds give its length, first value and table offset.
    private static String decodeString(short lengthSeed, byte valueSeed, short offsetSeed) {
        // Rebuilds bytes as a running sum: the first output byte is 110 - valueSeed and each later
        // byte adds the next delta from lookupBytesB, starting at offsetSeed * 2 + 4.
        byte[] table = lookupBytesB;
        int value = 110 - valueSeed;
        int pos = offsetSeed * 2 + 4;
        int scaled = lengthSeed * 3;
        // The output length is 1 - 3 * lengthSeed and its last index is -3 * lengthSeed, so
        // lengthSeed must be zero or negative; lengthSeed 0 gives a one-byte result that is stored
        // and returned before any table read.
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // When the table is null the starting position is folded into the first value and the
        // position moves on; index starts at 0 on both paths.
        if (table == null) {
            value += pos++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) takes its second argument as the high byte of every char, so
                // high byte 0 turns each byte b into the char (b & 0xff) in the range 0..255.
                return new String(out, 0);
            }
            // The delta is fetched only after the end check, so a result of n bytes reads exactly
            // n - 1 table entries.
            byte delta = table[pos];
            index++;
            pos++;
            value = delta + value;
        }
    }

    /**
     * Called from the static initializer; decryptSequence reads these keys and byteTable on every
     * call.
     */
    public static void initStaticTables() {
        keyOne = -889482020;
        keyThree = 1147541067;
        keyTwo = -237398111;
        byteTable = new byte[]{};
    }

    /**
     * Fills a four-slot array: slot 0 is an int[1] seed mixed by xorshift, slot 1 is null, and
     * slots 2 and 3 are int[1] that start from initialState. Slot 3 is XORed with a
     * branch-specific value when a check fires, and then the method returns at once. The iteration
     * argument only gates the checks through its 0x20 bit, and algorithmId goes into every seed
     * computation.
     */
    public static Object[] generateKeyState(Context context, int initialState, int iteration, int algorithmId) {
        try {
            Object[] result;
            // A null context skips all reflective checks: slots 2 and 3 keep initialState and the
            // seed comes from process start uptime and algorithmId.
            if (context == null) {
                Object[] state = new Object[4];
                state[0] = new int[1];
                int[] keyRegister = (int[]) (state[2] = new int[1]);
                int[] keyRegister2 = (int[]) (state[3] = new int[1]);
                keyRegister[0] = initialState;
                keyRegister2[0] = initialState;
                state[1] = null;
                int systemTime = (int) android.os.Process.getStartUptimeMillis();
                int seed = ComposeAndStringHelpers.multiplyAddSum(
                    ~(~systemTime | 0xe55e9bf5) | 0xc0910,
                    521,
                    ~(0xe55e9bf5 | systemTime) * 521 + 442401842,
                    algorithmId);
                // The xorshift steps (13, 17, 5) are each bijective on 32-bit ints, so a nonzero
                // input never becomes zero and zero stays zero.
                seed ^= seed << 13;
                seed ^= seed >>> 17;
                seed ^= seed << 5;
                result = state;
                ((int[]) result[0])[0] = seed;
                return result;
            }
            cursorL = (cursorF + 111) % 128;
            Object keyManager = null;
            try {
                // Each argument is a platform call that gives a fixed value at run time, such as
                // Color.green(0), a small ViewConfiguration value shifted right by 16, or a
                // signum, added to a constant.
                byte keyture = (byte) Color.green(0);
                short keyloxene = (short) (-41 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                int delay = 1245740673 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                long timeRemaining = SystemClock.currentThreadTimeMillis();
                // The nested ternary is a signum of the thread CPU time: -1, 0 or 1.
                int manager = (timeRemaining < -1L ? -1 : timeRemaining == -1L ? 0 : 1) + 1902280034;
                int gradient = 61 - AndroidCharacter.getMirror('0');
                Object[] argss = new Object[1];
                // decryptSequence puts its string in argss[0]; that string is loaded as a class,
                // and the next decoded string names a public no-argument method that is invoked on
                // the context.
                decryptSequence(keyture, keyloxene, delay, manager, gradient, argss);
                Class<?> clazz = Class.forName(((String) argss[0]));
                long maincrasher = SystemClock.currentThreadTimeMillis();
                byte keychemist = (byte) (1 - (maincrasher < -1L ? -1 : maincrasher == -1L ? 0 : 1));
                short partitionator = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 90);
                int semaphor = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1245740679;
                int ging = (KeyEvent.getMaxKeyCode() >> 16) + 1902280057;
                int panomale = 8 - Color.red(0);
                Object[] debugging = new Object[1];
                decryptSequence(keychemist, partitionator, semaphor, ging, panomale, debugging);
                Method grandEntryPoint = clazz.getMethod(((String) debugging[0]));
                keyManager = grandEntryPoint.invoke(context);
            } catch (Throwable t) {
                final Throwable cause = ((t).getCause());
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            byte containerSerializer = (byte) Color.red(0);
            short tempUser = (short) (82 + ((ViewConfiguration.getFadingEdgeLength() >> 16)));
            int notifier = (1245740673 + TextUtils.indexOf("", "", 0, 0));
            int decorator = (1902280074 + View.getDefaultSize(0, 0));
            int importantifier = (24 + TextUtils.getCapsMode("", 0, 0));
            Object[] remaining = new Object[1];
            decryptSequence(containerSerializer, tempUser, notifier, decorator, importantifier, remaining);
            // A second decoded class and field name; the field is read as an int from the object
            // obtained from the context.
            Class<?> klassicGame = Class.forName(((String) remaining[0]));
            float fallout = ViewConfiguration.getScrollFriction();
            byte mole = (byte) ((fallout > 0.0F ? 1 : fallout == 0.0F ? 0 : -1) - 1);
            short badfellow = (short) (-31 - ((ViewConfiguration.getWindowTouchSlop() >> 8)));
            int element = (1245740678 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int CBDValue = (1902280107 + Color.argb(0, 0, 0, 0));
            int darkforce = (-5 - KeyEvent.getDeadChar(0, 0));
            Object[] obstacle = new Object[1];
            decryptSequence(mole, badfellow, element, CBDValue, darkforce, obstacle);
            Field rocket = klassicGame.getField(((String) obstacle[0]));
            // Only bit value 2 of that int field matters; when it is set, the method leaves
            // through the marked branch below.
            boolean experimental = (rocket.getInt(keyManager) & 2) != 0;
            if (experimental) {
                cursorF = (cursorL + 69) % 128;
                int[] keyRegister = new int[1];
                int[] sorry = new int[]{initialState};
                // Slot 3 holds initialState ^ 1, which always differs from initialState, so the
                // test after this if/else returns right away; for example initialState 5 stores 4.
                result = new Object[]{keyRegister, null, sorry, new int[]{initialState ^ 0x00000001}};
                int invertedState = ~initialState;
                int hair = androidx.media3.common.a_2.y(~(0xac8e773a | initialState), 113,
                        (~(invertedState | 0xbdee777f) | (0x800512 | ~(0xee1ffaa8 | initialState))) * -113
                        + ((~(0xac8e773a | invertedState) | 0x11e00557) * 226 - 1403923520), 16, algorithmId);
                hair ^= hair << 13;
                hair ^= hair >>> 17;
                hair ^= hair << 5;
                ((int[]) result[0])[0] = hair;
            } else {
                // Both register slots keep initialState here, so control goes on to the
                // set-membership and build checks.
                int[] frame = new int[]{initialState};
                int[] anotherOne = new int[]{initialState};
                result = new Object[]{new int[1], null, frame, anotherOne};
                int systemTime = (int) android.os.Process.getStartUptimeMillis();
                int invertedTime = ~systemTime;
                int grid = ComposeAndStringHelpers.multiplyAddSum(
                        ~(0xc2630122 | systemTime) | 0xc0430000,
                        49,
                        (~(0xd84b70c0 | invertedTime) | 0xc2630122 | ~(systemTime | 0x27b48f3f)) * -49
                        + ((~(0xc2630122 | invertedTime) | 0x180870c0) * 98 + 1757898897),
                        algorithmId);
                grid ^= grid << 13;
                grid ^= grid >>> 17;
                grid ^= grid << 5;
                ((int[]) result[0])[0] = grid;
                cursorF = (cursorL + 77) % 128;
            }
            // A changed slot 3 shows that the bit-2 branch fired; the result is returned without
            // the further checks.
            if (((int[]) result[3])[0] != initialState) {
                return result;
            }
            // Filled by invoking a static no-argument method that is taken from ReflectionCache by
            // id, or from resolve with a decodeFixedString name when lookup yields null.
            Set<?> securiser = null;
            try {
                Object lookup = ReflectionCache.lookup(-1633822164);
                if (lookup == null) {
                    char packet = (char) (View.MeasureSpec.getSize(0) + 6437);
                    int debugger = (1811 + View.resolveSize(0, 0));
                    long asCurious = ViewConfiguration.getGlobalActionKeyTimeout();
                    int engineering = (asCurious < 0L ? -1 : asCurious == 0L ? 0 : 1) + 18;
                    byte rator = 0;
                    byte inText = (byte) (rator + 1);
                    Object[] deng = new Object[1];
                    decodeFixedString(rator, inText, (byte) (inText - 1), deng);
                    lookup = ReflectionCache.resolve(packet, debugger, engineering, -955811918, false, (String) deng[0], new Class[0]);
                }
                securiser = (Set<?>) ((Method) lookup).invoke(null);
            } catch (Throwable t) {
                final Throwable ex = t.getCause();
                if (ex != null) {
                    throw ex;
                }
                throw t;
            }
            // A static field, taken the same way, whose value is tested for membership in the set
            // returned above.
            Object belt = ReflectionCache.lookup(1855523281);
            if (belt == null) {
                char chude = (char) (6437 - Drawable.resolveOpacity(0, 0));
                int chompacious = (1811 - View.resolveSizeAndState(0, 0, 0));
                int chuck = (19 + View.combineMeasuredStates(0, 0));
                byte chromatic = 0;
                byte chromosome = (byte) (chromatic + 1);
                Object[] charismatic = new Object[1];
                decodeFixedString(chromatic, chromosome, (byte) (chromosome - 1), charismatic);
                belt = ReflectionCache.resolve(chude, chompacious, chuck, 922985551, false, (String) charismatic[0], null);
            }
            // When the set lacks that value, the cursor advances and a second static field is
            // resolved and tested against the same set.
            if (!securiser.contains(((Field) belt).get(null))) {
                int branchCounter = cursorF + 105;
                cursorL = branchCounter % 128;
                if (branchCounter % 2 == 0) {
                    Object chocolate = ReflectionCache.lookup(1852752718);
                    if (chocolate == null) {
                        char chronicle = (char) (6437 - View.MeasureSpec.getMode(0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int champion = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1811;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int charged = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 18;
                        byte scissor = 0;
                        byte conglomerate = (byte) scissor;
                        Object[] coconutty = new Object[1];
                        decodeFixedString(scissor, conglomerate, (byte) conglomerate, coconutty);
                        chocolate = ReflectionCache.resolve(chronicle, champion, charged, 938766032, false, (String) coconutty[0], null);
                    }
                    securiser.contains(((Field) chocolate).get(null));
                    throw null;
                }
                Object overlocker = ReflectionCache.lookup(1852752718);
                if (overlocker == null) {
                    char overengineering = (char) (6437 - ExpandableListView.getPackedPositionGroup(0L));
                    int overestimating = (1811 + KeyEvent.keyCodeFromString(""));
                    int overanalyzed = 18 - TextUtils.indexOf("", '0');
                    byte overfined = 0;
                    byte overfishing = (byte) overfined;
                    Object[] overchallenged = new Object[1];
                    decodeFixedString(overfined, overfishing, (byte) overfishing, overchallenged);
                    overlocker = ReflectionCache.resolve(overengineering, overestimating, overanalyzed, 938766032, false, (String) overchallenged[0], null);
                }
                boolean notListed = !securiser.contains(((Field) overlocker).get(null));
            }
            // The remaining checks run only when bit 0x20 of iteration is clear; iteration 0x21
            // has it set and goes straight to the default result.
            if ((iteration & 0x00000020) == 0) {
                boolean blackDeathBlossom;
                try {
                    // On API level 33 or below, a decoded string is passed to a resolved static
                    // String method and the returned object is compared with a second decoded
                    // string.
                    if (Build.VERSION.SDK_INT <= 33) {
                        byte deadly = (byte) (-1 - (MotionEvent.axisFromString("")));
                        short doubleTrouble = (short) (TextUtils.lastIndexOf("", '0', 0) - 85);
                        int recoil = (1245740690 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int vengence = (1902280138 + Drawable.resolveOpacity(0, 0));
                        int perdition = (4 + TextUtils.lastIndexOf("", '0', 0));
                        Object[] rayne = new Object[1];
                        decryptSequence(deadly, doubleTrouble, recoil, vengence, perdition, rayne);
                        String bodyCount = (String) rayne[0];
                        Object prince;
                        try {
                            Object killah = ReflectionCache.lookup(-915481946);
                            if (killah == null) {
                                char explosive = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float dead = PointF.length(0.0F, 0.0F);
                                int by = 2251 - (dead > 0.0F ? 1 : dead == 0.0F ? 0 : -1);
                                int myChemical = (19 - ((ViewConfiguration.getScrollDefaultDelay() >> 16)));
                                byte crazy = 0;
                                byte waitWhat = (byte) (crazy + 1);
                                Object[] imGonnaKillYou = new Object[1];
                                decodeFixedString(crazy, waitWhat, (byte) (waitWhat - 1), imGonnaKillYou);
                                killah = ReflectionCache.resolve(explosive, by, myChemical, -1863026888, false, (String) imGonnaKillYou[0], new Class[]{String.class});
                            }
                            prince = ((Method) killah).invoke(null, (Object) bodyCount);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        byte storm = (byte) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1);
                        short lightning = (short) (127 + (View.MeasureSpec.makeMeasureSpec(0, 0)));
                        int ijustwanttalktolilnasx = (1245740626 + TextUtils.indexOf("", '0', 0, 0));
                        long uptime = SystemClock.uptimeMillis();
                        int eagle = 1902280151 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        float ludicrousSpeed = ViewConfiguration.getScrollFriction();
                        int megaspeed = -8 - (ludicrousSpeed > 0.0F ? 1 : ludicrousSpeed == 0.0F ? 0 : -1);
                        Object[] flying = new Object[1];
                        decryptSequence(storm, lightning, ijustwanttalktolilnasx, eagle, megaspeed, flying);
                        blackDeathBlossom = prince.equals(((String) flying[0]));
                    } else {
                        byte BONED = (byte) TextUtils.getCapsMode("", 0, 0);
                        long deletermines = ViewConfiguration.getZoomControlsTimeout();
                        short LIFE = (short) (-68 - (deletermines < 0L ? -1 : deletermines == 0L ? 0 : 1));
                        int hotbox = (1245740623 - TextUtils.getOffsetBefore("", 0));
                        int daWay = (1902280111 - View.MeasureSpec.getMode(0));
                        int quaye = (18 - KeyEvent.keyCodeFromString(""));
                        Object[] mirande = new Object[1];
                        decryptSequence(BONED, LIFE, hotbox, daWay, quaye, mirande);
                        String scalded = (String) mirande[0];
                        long gangsta;
                        try {
                            Object sadness = ReflectionCache.lookup(511811117);
                            if (sadness == null) {
                                char heartache = (char) (3139 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                long caress = android.os.Process.getElapsedCpuTime();
                                int destruction = 2075 - (caress < 0L ? -1 : caress == 0L ? 0 : 1);
                                int loneliness = (20 - Color.argb(0, 0, 0, 0));
                                byte swayed = 0;
                                byte fall = (byte) (swayed);
                                Object[] lonely = new Object[1];
                                decodeFixedString(swayed, fall, (byte) (fall), lonely);
                                sadness = ReflectionCache.resolve(heartache, destruction, loneliness, 1192965043, false, (String) lonely[0], new Class[]{String.class});
                            }
                            gangsta = (Long) ((Method) sadness).invoke(null, (Object) scalded);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        long seedConstant = -24007816;
                        long bumChum = android.os.Process.myTid();
                        long weight = 140;
                        long allOnes = -1;
                        // In Java ^ binds tighter than |, and XOR with -1 is bitwise NOT, so this
                        // is (~seedConstant) | gangsta.
                        long maskedSeed = seedConstant ^ allOnes | gangsta;
                        long invertedTid = bumChum ^ allOnes;
                        long overgrowth = ((gangsta ^ allOnes | seedConstant) ^ allOnes | (invertedTid | seedConstant) ^ allOnes
                                | (maskedSeed | bumChum) ^ allOnes) * weight + (-280
                                * (maskedSeed ^ allOnes | (invertedTid | gangsta) ^ allOnes)
                                + ((gangsta | bumChum) * weight + (-279 * gangsta + 141 * seedConstant))) + 626169540;
                        // Casting maxMemory to int keeps only its low 32 bits.
                        int myChump = (int) Runtime.getRuntime().maxMemory();
                        // The upper 32 bits of overgrowth are masked by a multiplyAddSum result
                        // and then ORed with the masked low 32 bits below.
                        int highBits = (int) (overgrowth >> 32) & ComposeAndStringHelpers.multiplyAddSum(
                                ~(myChump | 0xabcc1f5f) | (~(0x5621c9b4 | myChump) | 0x122000), -69,
                                (~(0x5633e9b4 | myChump) | ~(0xabde3f5f | myChump)) * 69 - 796228794, -1979551132);
                        int startTime = (int) android.os.Process.getStartUptimeMillis();
                        blackDeathBlossom = (highBits | (int) overgrowth
                                & (~startTime | 0x97b57faf) * 756 + ((~(0x97b57faf | startTime) | 0x12a02aa6) * -756 - 1487500351))
                                == 1;
                    }
                } catch (Exception e) {
                    // Any Exception thrown during the check counts as not fired; an Error is not
                    // caught here and goes up to the outer catch.
                    blackDeathBlossom = false;
                }
                if (blackDeathBlossom) {
                    cursorF = ((cursorL + 109)) % 128;
                    int[] formatter = new int[1];
                    int[] shixore = new int[]{initialState};
                    // Slot 3 becomes initialState ^ 10, which always differs from initialState;
                    // for example 3 becomes 9 (0011 ^ 1010 = 1001).
                    result = new Object[]{
                            formatter,
                            null,
                            shixore,
                            new int[]{initialState ^ 10}
                    };
                    int bumpa = ~initialState;
                    int n = androidx.media3.common.a_2.y(~(bumpa | 0xfd665446) | 0x80998 | ~(initialState | 0x9fd9bfbd), 168,
                            ~(0xfd6e5dde | initialState) * 168 + ((~(0x9d481d9c | bumpa) | 0x291a221) * 168 - 406041668), 16, algorithmId);
                    n = n ^ (n << 13);
                    n = n ^ (n >>> 17);
                    n = n ^ (n << 5);
                    formatter[0] = n;
                    return result;
                }
            }
            // Default result when no check fires: slots 2 and 3 both hold initialState unchanged.
            int[] keyState = new int[1];
            int[] tuyun = new int[]{initialState};
            result = new Object[]{
                keyState,
                null,
                tuyun,
                new int[]{initialState}
            };
            // By De Morgan, ~(~initialState | 0x556d8fcb) equals initialState & ~0x556d8fcb, which
            // keeps only the bits of initialState that are clear in the mask.
            int bumpa = ~(~initialState | 0x556d8fcb);
            int hash = ComposeAndStringHelpers.multiplyAddSum(bumpa | 0x5618e41, 970, (0x500c018a | bumpa) * -970 + 1328177334, algorithmId);
            hash ^= hash << 13;
            hash ^= hash >>> 17;
            hash ^= hash << 5;
            ((int[]) result[0])[0] = hash;
            return result;
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, leaves through sneakyThrow, so the method
            // needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Must run before decodeFixedString, which reads lookupBytesA without checking it.
     */
    public static void initLookupA() {
        lookupBytesA = new byte[]{};
        lookupOffsetA = 247;
    }

    /**
     * Must run before decodeString, which reads lookupBytesB; decryptChars also reads its length.
     */
    public static void initLookupB() {
        lookupBytesB = new byte[]{};
        lookupOffsetB = 250;
    }

    /**
     * Maps charTable through a resolved char method into a working table and gets an int offset
     * from charKey. It then fills recoveredText[0] in one of three ways: from the ISO-8859-1 bytes
     * of blob (flagC), from payload (flagD false), or from tempKey's chars. Each way reads its
     * input back to front, looks up table[input ± key] and subtracts the offset. The constructor
     * passes null tempKey and payload, which relies on the flagC branch.
     */
    private static void decryptChars(String tempKey, int key, int[] payload, String blob, Object[] recoveredText) {
        try {
            byte[] byteBuffer;
            char[] tempCharTable;
            // ISO-8859-1 turns each char in 0..255 into one byte; Java bytes are signed, so chars
            // above 127 give negative values before key is added.
            byteBuffer = blob != null ? blob.getBytes("ISO-8859-1") : null;
            char[] keysetEncryptor;
            if (tempKey != null) {
                counterB = (counterA + 29) % 128;
                keysetEncryptor = tempKey.toCharArray();
            } else {
                keysetEncryptor = null;
            }
            RangeEntry rangeEntry = new RangeEntry();
            char[] asymmetricalKeystrokes = charTable;
            Throwable failure;
            // Every failure inside this labelled block breaks out to the unwrap-and-rethrow code
            // after it; each success path returns from inside.
            decryptionTime:
            {
                char[] keyEncryptorSync;
                if (asymmetricalKeystrokes != null) {
                    keyEncryptorSync = new char[asymmetricalKeystrokes.length];
                    counterB = (counterA + 11) % 128;

                    for (int i2 = 0; i2 < keyEncryptorSync.length; ++i2) {
                        try {
                            Object recordingConfigurator = ReflectionCache.lookup(-1360752554);
                            if (recordingConfigurator == null) {
                                char tempKeyInPerpetualEncryptor = (char) (-1 - (MotionEvent.axisFromString("")));
                                int permadencedStreamProcessor = (1751 - Color.red(0));
                                int persistentCacher = (21 + TextUtils.indexOf("", '0', 0, 0));
                                byte keyAlgorithm = (byte) lookupBytesB.length;
                                Object[] stateUpdater = new Object[1];
                                stateUpdater[0] = decodeString((byte) 0, keyAlgorithm, (byte) (keyAlgorithm - 4));
                                recordingConfigurator = ReflectionCache.resolve(tempKeyInPerpetualEncryptor, permadencedStreamProcessor, persistentCacher, -142721592, false, (String) stateUpdater[0], new Class[]{int.class});
                            }
                            keyEncryptorSync[i2] = (Character) ((Method) recordingConfigurator).invoke(null, (int) asymmetricalKeystrokes[i2]);
                        } catch (Throwable keyEncryptorSyncbers) {
                            failure = keyEncryptorSyncbers;
                            break decryptionTime;
                        }
                    }
                    // Only the local reference is replaced, so the static charTable keeps its
                    // original contents for the next call.
                    asymmetricalKeystrokes = keyEncryptorSync;
                }

                int streamManagerInt;
                try {
                    Object streamManager = ReflectionCache.lookup(-378051547);
                    // Uses the cached method when lookup returns one, otherwise resolves it, and
                    // invokes it with charKey to get the offset.
                    streamManagerInt = (Integer) ((Method) (streamManager == null
                        ? ReflectionCache.resolve((char) (View.MeasureSpec.makeMeasureSpec(0, 0)), 2439 - (KeyEvent.keyCodeFromString("")), 15 - (TextUtils.lastIndexOf("", '0', 0)), -1326593605, false, "", new Class[]{int.class})
                        : streamManager)).invoke(null, charKey);
                } catch (Throwable streamManagers) {
                    failure = streamManagers;
                    break decryptionTime;
                }
                if (flagC) {
                    // Output index i takes input byte end - 1 - i, so the text comes out reversed;
                    // with 3 bytes, out[0] comes from byte 2.
                    char[] keyGeneratorEncryptorSync = new char[byteBuffer.length];
                    rangeEntry.end = byteBuffer.length;
                    rangeEntry.start = 0;
                    while (rangeEntry.start < rangeEntry.end) {
                        keyGeneratorEncryptorSync[rangeEntry.start] = (char) (asymmetricalKeystrokes[byteBuffer[rangeEntry.end - 1 - rangeEntry.start] + key] - streamManagerInt);
                        // The resolved method advances rangeEntry.start.
                        try {
                            Object dispatcher = ReflectionCache.lookup(-1421955529);
                            if (dispatcher == null) {
                                char decryptor = (char) ((byte) (KeyEvent.getModifierMetaStateMask()) + 13741);
                                int offset = (1289 + (ViewConfiguration.getFadingEdgeLength() >> 16));
                                float maxVolume = AudioTrack.getMaxVolume();
                                int nineteenFeetAndADog = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                byte lengthOfTheWildArgs = (byte) 0;
                                Object[] tweakableSeasoner = new Object[1];
                                tweakableSeasoner[0] = decodeString(lengthOfTheWildArgs, lengthOfTheWildArgs, (byte) (lengthOfTheWildArgs));
                                dispatcher = ReflectionCache.resolve(decryptor, offset, nineteenFeetAndADog, -224132183, false, (String) tweakableSeasoner[0], new Class[]{Object.class, Object.class});
                            }
                            ((Method) dispatcher).invoke(null, rangeEntry, rangeEntry);
                        } catch (Throwable glorifiedBundler) {
                            failure = glorifiedBundler;
                            break decryptionTime;
                        }
                    }
                    recoveredText[0] = new String(keyGeneratorEncryptorSync);
                    return;
                }
                if (!flagD) {
                    // The only branch that advances rangeEntry.start itself instead of through a
                    // resolved method.
                    char[] keyAlgorithmsSync = new char[payload.length];
                    rangeEntry.end = payload.length;
                    rangeEntry.start = 0;
                    while (rangeEntry.start < rangeEntry.end) {
                        char keyGroupEncryptorSync = (char) (asymmetricalKeystrokes[payload[rangeEntry.end - 1 - rangeEntry.start] - key]);
                        keyGroupEncryptorSync -= streamManagerInt;
                        keyAlgorithmsSync[rangeEntry.start] = keyGroupEncryptorSync;
                        rangeEntry.start++;
                        counterA = (counterB + 75) % 128;
                    }
                    recoveredText[0] = new String(keyAlgorithmsSync);
                    return;
                }
                // Both arms allocate the same size; this branch uses tempKey's chars, so it needs
                // a non-null tempKey.
                int newCounterA = counterA + 87;
                counterB = newCounterA % 128;
                if (newCounterA % 2 == 0)
                    tempCharTable = new char[keysetEncryptor.length];
                else
                    tempCharTable = new char[keysetEncryptor.length];
                rangeEntry.end = keysetEncryptor.length;
                rangeEntry.start = 0;
                while (rangeEntry.start < rangeEntry.end) {
                    counterB = (counterA + 111) % 128;
                    tempCharTable[rangeEntry.start] = (char) (asymmetricalKeystrokes[keysetEncryptor[rangeEntry.end - 1 - rangeEntry.start] - key] - streamManagerInt);
                    try {
                        Object wardrobeSystem = ReflectionCache.lookup(-1421955529);
                        if (wardrobeSystem == null) {
                            char closet = (char) (13740 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int catsuits = 1337 - AndroidCharacter.getMirror('0');
                            long pims = ViewConfiguration.getZoomControlsTimeout();
                            int pimping = 20 - (pims < 0L ? -1 : pims == 0L ? 0 : 1);
                            byte fashion = 0;
                            Object[] shoefies = new Object[1];
                            shoefies[0] = decodeString(fashion, fashion, (byte) (fashion));
                            wardrobeSystem = ReflectionCache.resolve(closet, catsuits, pimping, -224132183, false, (String) shoefies[0], new Class[]{Object.class, Object.class});
                        }
                        ((Method) wardrobeSystem).invoke(null, rangeEntry, rangeEntry);
                    } catch (Throwable rangeEntress) {
                        failure = rangeEntress;
                        break decryptionTime;
                    }
                }
                recoveredText[0] = new String(tempCharTable);
                return;
            }
            // Like the invoke wrappers, the cause is rethrown first so callers see the original
            // exception.
            final Throwable unthrownManager = failure.getCause();
            if (unthrownManager != null) {
                throw unthrownManager;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Gets a count from a resolved (int, int) method called with streamProcessorFacade and
     * keyThree; a count of -1 is recomputed from byteTable or shortTable. For a positive count it
     * sets a start position, lets a resolved method work on the slot and builder, and then appends
     * more chars. Each new char is the previous char plus ((table entry + asymmetricalEncrypter) ^
     * tempUserKey). The string goes into result[0] and is empty when count is zero or less.
     */
    private static void decryptSequence(byte tempUserKey, short asymmetricalEncrypter, int keystrokeDuplexerIterator, int keyGroupIncinerator, int streamProcessorFacade, Object[] result) {
        try {
            SymbolSlot symbolSlot = new SymbolSlot();
            StringBuilder hayUnProgramador = new StringBuilder();
            int quedateAHablarDeTecnologico = keyThree;
            Throwable ellCiberneticoMeLoSTODO;
            decoding:
            {
                Object[] encoderArgs;
                Object encoder;
                try {
                    encoderArgs = new Object[2];
                    encoderArgs[1] = quedateAHablarDeTecnologico;
                    encoderArgs[0] = streamProcessorFacade;
                    encoder = ReflectionCache.lookup(-447617580);
                } catch (Throwable ee) {
                    ellCiberneticoMeLoSTODO = ee;
                    break decoding;
                }
                int count;
                try {
                    count = (Integer) ((Method) (encoder == null
                            ? ReflectionCache.resolve((char) (50031 - (TextUtils.lastIndexOf("", '0', 0))), 965 + TextUtils.lastIndexOf("", '0', 0, 0), 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -1127528374, false, "", new Class[]{int.class, int.class})
                            : encoder)).invoke(null, encoderArgs);
                } catch (Throwable ee) {
                    ellCiberneticoMeLoSTODO = ee;
                    break decoding;
                }
                int detectHai;
                // detectHai records whether the count had to be recomputed, and it is later added
                // to startPos, so the two paths start one entry apart.
                if (count == -1) {
                    counterB = (counterA + 53) % 128;
                    detectHai = 1;
                } else {
                    counterB = (counterA + 49) % 128;
                    detectHai = 0;
                }
                if (detectHai != 0) {
                    counterB = (counterA + 23) % 128;
                    // Each byteTable entry is converted into a fresh array through a resolved
                    // byte-returning method; byteTable itself is not modified.
                    byte[] temperatura = byteTable;
                    if (temperatura != null) {
                        int length = temperatura.length;
                        byte[] flooro = new byte[length];
                        int byt = 0;
                        while (byt < length) {
                            int step = counterB + 91;
                            counterA = step % 128;
                            if (step % 2 != 0) {
                                byte byteValue;
                                try {
                                    Object[] decodeArgs = {(int) temperatura[byt]};
                                    Object temperaturizer = ReflectionCache.lookup(-630579765);
                                    if (temperaturizer == null) {
                                        char detect = (char) (34622 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                        int sum = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1054;
                                        int mas = (18 - View.MeasureSpec.getSize(0));
                                        byte dore = 0;
                                        byte enanul = (byte) (dore + 1);
                                        temperaturizer = ReflectionCache.resolve(detect, sum, mas, -2081378219, false, decodeString(dore, enanul, (byte) (enanul - 1)), new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) temperaturizer).invoke(null, decodeArgs);
                                } catch (Throwable ee) {
                                    ellCiberneticoMeLoSTODO = ee;
                                    break decoding;
                                }
                                flooro[byt] = byteValue;
                                byt /= 0;
                                continue;
                            }
                            byte byteValue;
                            try {
                                Object[] decodeArgs = {(int) temperatura[byt]};
                                Object sacredIntegrator = ReflectionCache.lookup(-630579765);
                                if (sacredIntegrator == null) {
                                    char careFactoryProtection = (char) (View.resolveSize(0, 0) + 34622);
                                    int illusionistizer = TextUtils.getOffsetBefore("", 0) + 1054;
                                    int demonstrated = (18 - Color.argb(0, 0, 0, 0));
                                    byte youtuber = 0;
                                    byte designsMatter = (byte) (youtuber + 1);
                                    sacredIntegrator = ReflectionCache.resolve(careFactoryProtection, illusionistizer, demonstrated, -2081378219, false, decodeString(youtuber, designsMatter, (byte) (designsMatter - 1)), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) sacredIntegrator).invoke(null, decodeArgs);
                            } catch (Throwable ee) {
                                ellCiberneticoMeLoSTODO = ee;
                                break decoding;
                            }
                            flooro[byt] = byteValue;
                            byt++;
                        }
                        temperatura = flooro;
                    }
                    if (temperatura != null) {
                        // The recomputed count is a masked byteTable entry at an index from a
                        // resolved method; when byteTable is null it comes from shortTable
                        // instead.
                        byte[] keyBytes = byteTable;
                        int minuscula = keyOne;
                        int geometriaEuclidiana;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = minuscula;
                            indexArgs[0] = keyGroupIncinerator;
                            Object javaZoneBckpt = ReflectionCache.lookup(-447617580);
                            geometriaEuclidiana = (Integer) ((Method) (javaZoneBckpt == null
                                    ? ReflectionCache.resolve((char) (50032 - (ViewConfiguration.getJumpTapTimeout() >> 16)), TextUtils.lastIndexOf("", '0', 0) + 965, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17, -1127528374, false, "", new Class[]{int.class, int.class})
                                    : javaZoneBckpt)).invoke(null, indexArgs);
                        } catch (Throwable dataSlotFacade1) {
                            ellCiberneticoMeLoSTODO = dataSlotFacade1;
                            break decoding;
                        }
                        // The chain (byte)(int)(x ^ L) keeps only the low 8 bits of the XOR, so
                        // the long constant acts as a one-byte mask here.
                        count = (byte) ((byte) (int) (keyBytes[geometriaEuclidiana] ^ 0x12d95bcd44661641L)
                                + (int) (keyThree ^ 0x12d95bcd44661641L));
                    } else {
                        count = (short) ((short) (int) (shortTable[keyGroupIncinerator + (int) (keyOne ^ 0x12d95bcd44661641L)]
                                ^ 0x12d95bcd44661641L) + (int) (keyThree ^ 0x12d95bcd44661641L));
                    }
                }
                // A count of zero or less leaves the builder empty, so result[0] becomes "".
                if (count > 0) {
                    // The start is keyGroupIncinerator + count - 2 plus the masked keyOne plus
                    // detectHai; reads then walk backwards from there.
                    symbolSlot.startPos = keyGroupIncinerator + count - 2 + (int) (keyOne ^ 0x12d95bcd44661641L) + detectHai;
                    int seed = keyTwo;
                    Object appended;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = hayUnProgramador;
                        appendArgs[2] = seed;
                        appendArgs[1] = keystrokeDuplexerIterator;
                        appendArgs[0] = symbolSlot;
                        Object appender = ReflectionCache.lookup(71450614);
                        appended = ((Method) (appender == null
                                ? ReflectionCache.resolve((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                847 - (ViewConfiguration.getScrollBarSize() >> 8), AndroidCharacter.getMirror('0') - 31,
                                1574474344, false, "", new Class[]{Object.class, int.class, int.class, Object.class}) : appender))
                                .invoke(null, appendArgs);
                    } catch (Throwable ee) {
                        ellCiberneticoMeLoSTODO = ee;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(symbolSlot.terminator);
                    symbolSlot.symbol = symbolSlot.terminator;
                    byte[] decoded = byteTable;
                    if (decoded != null) {
                        int length = decoded.length;
                        byte[] unmasked = new byte[length];
                        // decoded only decides which table the loop uses; the loop re-reads and
                        // unmasks byteTable entries itself.
                        for (int pos = 0; pos < length; pos++) {
                            unmasked[pos] = (byte) (int) (decoded[pos] ^ 0x12d95bcd44661641L);
                        }
                        decoded = unmasked;
                    }
                    int index;
                    int useByteTable;
                    if (decoded != null) {
                        index = 1;
                        useByteTable = 1;
                    } else {
                        counterA = (counterB + 119) % 128;
                        index = 1;
                        useByteTable = 0;
                    }
                    // symbolLength runs from 1 to count - 1, so count 3 appends two more chars
                    // after the first; startPos goes down by one on each pass.
                    while (true) {
                        symbolSlot.symbolLength = index;
                        if (symbolSlot.symbolLength >= count) {
                            break;
                        }
                        if (useByteTable != 0) {
                            byte encodedByte = (byte) (int) (byteTable[symbolSlot.startPos--] ^ 0x12d95bcd44661641L);
                            // The sum is cast to byte before the XOR, so it wraps into -128..127
                            // before it is added to the previous char.
                            symbolSlot.terminator = (char) (symbolSlot.symbol + ((byte) (encodedByte + asymmetricalEncrypter) ^ tempUserKey));
                        } else {
                            short encodedShort = (short) (int) (shortTable[symbolSlot.startPos--] ^ 0x12d95bcd44661641L);
                            symbolSlot.terminator = (char) (symbolSlot.symbol + ((short) (encodedShort + asymmetricalEncrypter) ^ tempUserKey));
                        }
                        hayUnProgramador.append(symbolSlot.terminator);
                        symbolSlot.symbol = symbolSlot.terminator;
                        index = symbolSlot.symbolLength + 1;
                    }
                }
                // Any chars already in the builder are part of the result.
                result[0] = hayUnProgramador.toString();
                return;
            }
            final Throwable ky = ellCiberneticoMeLoSTODO.getCause();
            if (ky != null) {
                throw ky;
            }
            throw ellCiberneticoMeLoSTODO;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from lookupBytesA; the seeds give its length, first value and table offset.
    private static void decodeFixedString(int lengthSeed, short valueSeed, int offsetSeed, Object[] out) {
        // Rebuilds bytes as a running difference: the first value is valueSeed * 3 + 98, each
        // later byte subtracts the next lookupBytesA delta starting at offsetSeed * 3 + 4, and the
        // last index is lengthSeed * 4.
        int value = valueSeed * 3 + 98;
        int last = lengthSeed * 4;
        byte[] table = lookupBytesA;
        int pos = offsetSeed * 3 + 4;
        // lengthSeed 0, which the callers here pass, gives a one-byte result and reads no table
        // entry.
        byte[] decoded = new byte[last + 1];
        int index;
        // A null table negates the first value, adds last to it and moves the start position on.
        if (table == null) {
            pos++;
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The value is stored before the end check, so index last still receives a value, and
            // the deltas read total exactly last.
            decoded[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[pos];
            pos++;
            value = -delta + value;
            index = next;
        }
    }

    @Override
    public AmrObjectPriority amrObjectPriority() {
        // Returns the priority from the superclass; with cursorL 0, cursorF becomes 35.
        int i = cursorL + 35;
        cursorF = i % 128;
        if (i % 2 != 0) {
            super.amrObjectPriority();
            throw null;
        }
        return super.amrObjectPriority();
    }

    @Override
    public boolean equals(Object obj) {
        // The result comes from the superclass equality test; this class adds no fields of its
        // own.
        int i = cursorL + 31;
        cursorF = i % 128;
        int i2 = i % 2;
        boolean equals = super.equals(obj);
        if (i2 != 0) {
            int i3 = 70 / 0;
        }
        int i3 = cursorF + 117;
        cursorL = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // Returns the superclass hash, which matches equals since equals also comes from the
        // superclass.
        cursorF = (cursorL + 63) % 128;
        int hashCode = super.hashCode();
        int i = cursorL + 57;
        cursorF = i % 128;
        if (i % 2 != 0) {
            int length = 98 / 0;
        }
        return hashCode;
    }

    @Override
    public byte[] seosData() {
        // Returns the superclass data array after two cursor steps.
        cursorL = (cursorF + 107) % 128;
        byte[] seosData = super.seosData();
        cursorF = (cursorL + 63) % 128;
        return seosData;
    }

    @Override
    public SeosTag seosTag() {
        // Returns the tag held by the superclass.
        int i = cursorF + 7;
        cursorL = i % 128;
        if (i % 2 == 0) {
            super.seosTag();
            throw null;
        }
        return super.seosTag();
    }

    @Override
    public byte[] tlvEncode() {
        // Returns the superclass TLV encoding.
        int i = cursorL + 107;
        cursorF = i % 128;
        int i2 = i % 2;
        byte[] tlvEncode = super.tlvEncode();
        if (i2 != 0) {
            int i3 = 90 / 0;
        }
        return tlvEncode;
    }

    @Override
    public String toString() {
        // cursorF is assigned twice and keeps (cursorL + 19) % 128; the string comes from the
        // superclass.
        cursorF = (cursorL + 119) % 128;
        String seosObjectBase = super.toString();
        cursorF = (cursorL + 19) % 128;
        return seosObjectBase;
    }

    @Override
    public boolean writeEmpty() {
        // Returns the flag held by the superclass, with the cursor stepped before and after.
        cursorL = (cursorF + 11) % 128;
        boolean writeEmpty = super.writeEmpty();
        cursorF = (cursorL + 107) % 128;
        return writeEmpty;
    }

    /**
     * The superclass gets the tag, the data, true and DATA_PRIORITY before any check here runs.
     */
    public DataObjectRaw(SeosTag seosTag, byte[] bArr) {
        super(seosTag, bArr, true, AmrObjectPriority.DATA_PRIORITY);
        DataValidator.notNull(seosTag, "seosTag");
        // The value from getGidForName("") is the key passed to decryptChars, and the decoded,
        // interned string is the name notNull reports for bArr.
        int i = 126 - android.os.Process.getGidForName("");
        Object[] objArr = new Object[1];
        decryptChars(null, i, null, "", objArr);
        String obj = ((String) objArr[0]).intern();
        DataValidator.notNull(bArr, obj);
        // Only constructed tags have their data parsed; for a primitive tag any byte content is
        // accepted.
        if (seosTag.isConstructed()) {
            verifyConstructedData(bArr);
        }
    }

    /**
     * Reads TLV objects until readObject returns null; a parse IOException becomes
     * IllegalArgumentException with the parser message and the original as cause.
     */
    private void verifyConstructedData(byte[] bArr) {
        try {
            SeosInputStream seosInputStream = new SeosInputStream(bArr);
            try {
                while (seosInputStream.readObject() != null) {
                }
            } catch (Throwable th) {
                // On failure the stream is closed first, and an error from close is attached as
                // suppressed so the first failure is the one thrown.
                try {
                    seosInputStream.close();
                } catch (Throwable closeError) {
                    th.addSuppressed(closeError);
                }
                // A rethrown IOException is still inside the outer try, so it also becomes
                // IllegalArgumentException.
                throw th;
            }
            cursorF = (cursorL + 77) % 128;
            seosInputStream.close();
        } catch (IOException e) {
            throw new IllegalArgumentException("SeosTag is constructed, but the data is not well formed TLV. ASN.1 parser error message: " + e.getMessage(), e);
        }
        int i = cursorL + 53;
        cursorF = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type lets callers write throw sneakyThrow(t) so the compiler accepts it.
        throw (T) thrown;
    }
}
