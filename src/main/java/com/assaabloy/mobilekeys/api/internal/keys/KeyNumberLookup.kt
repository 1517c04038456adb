/*
 * Fetches the key numbers stored for an OID through the injected SecureSessionManager, and in the
 * companion object runs a staged runtime environment check that reports its outcome as a four-slot
 * array. The check runs its stages in order: two reflective boolean probes, a reflective Long
 * probe mixed with token-derived masks, and then comparisons of the first line of several files
 * against expected strings. The first stage that does not pass returns straight away. Every name,
 * path and expected value is built at run time by the private decode helpers, which read the
 * shared tables and the static counters held in the companion. Those counters (flowCounter,
 * flowState, decodeCounter, decodeState) are plain static fields that nearly every method advances
 * modulo 128.
 */
package com.assaabloy.mobilekeys.api.internal.keys

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.reflect.SecureSessionManager
import com.assaabloy.seos.access.domain.KeyNumber
import com.assaabloy.seos.access.domain.Oid
import com.c.codec.TableEntry
import com.c.codec.TripleIndex
import androidx.media3.common.HashMixer
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import unnamed.ArithmeticMixer

/**
 * Looks up the key numbers stored for an OID and hosts the environment check.
 */
class KeyNumberLookup(
    private val keyService: SecureSessionManager
) {

    /**
     * Returns the key numbers stored for the given OID.
     */
    fun listKeyNumbers(oid: Oid): List<KeyNumber> {
        // flowState takes the shared counter plus 21, reduced modulo 128; the parity of the
        // unreduced sum picks the branch below.
        val next = flowCounter + 21
        flowState = next % 128
        if (next % 2 == 0) {
            keyService.listKeyNumbers(oid)
            throw NullPointerException()
        }
        // On the normal path the service is called once and its list is returned unchanged, so an
        // empty list or an exception from the service reaches the caller as is.
        val keyNumbers = keyService.listKeyNumbers(oid)
        // Advances the shared counter again so that later calls see a different parity.
        flowCounter = (flowState + 25) % 128
        return keyNumbers
    }

    /**
     * Static state is shared by every instance and every call; the init block below sets it once,
     * when the class loads.
     */
    companion object {
        /**
         * Source bytes for decodeByteString; each output byte after the first subtracts the next
         * table byte from a running value.
         */
        private var byteTable: ByteArray? = null
        private var byteTableKey = 0
        /**
         * Source bytes for decodeName, read the same way as byteTable but starting at a different
         * offset.
         */
        private var nameTable: ByteArray? = null
        private var nameTableKey = 0
        /**
         * decodeCounter and decodeState are advanced modulo 128 by the string decoders, and their
         * parity selects branches inside decodeTableString.
         */
        private var decodeCounter = 0
        private var decodeState = 0
        /**
         * flowCounter and flowState are advanced modulo 128 by listKeyNumbers and
         * runIntegrityCheck.
         */
        private var flowCounter = 0
        private var flowState = 0
        /**
         * Alphabet used by decodeTableString; each of its characters is remapped through a
         * reflective call before it is used.
         */
        private var table: CharArray? = null
        /**
         * Seed that decodeTableString passes through the same reflective call to get the grid
         * width.
         */
        private var tableSeed = '\u0000'
        /**
         * Second argument to the per-character reflective conversion in decodeShiftString.
         */
        private var shiftKey = 0

        /**
         * Order matters: the table initialisers must run before any decode helper reads nameTable
         * or byteTable, and the counters start from 0 and 1.
         */
        init {
            initNameTable()
            decodeCounter = 0
            decodeState = 1
            initByteTable()
            flowCounter = 0
            flowState = 1
            table = charArrayOf()
            tableSeed = '\uc011'
            shiftKey = -1023632321
        }

        /**
         * Checks the runtime environment. The result holds a mixed check code at [0],
         * an optional detail line at [1], the given token at [2] and the outcome code at [3].
         */
        @JvmStatic
        fun runIntegrityCheck(token: Int, salt: Int): Array<Any?> {
            // Seeds flowState from the counter before any stage runs; the value only feeds later
            // counter updates.
            flowState = (flowCounter + 71) % 128
            var result: Array<Any?>? = null
            try {
                // The sign of the uptime is folded into the decode length: a positive uptime
                // subtracts 1, so the length is 19, and a zero uptime gives 20.
                val uptimeMillis = SystemClock.uptimeMillis()
                val firstLength = 20 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                // For any maximum key code below 65536 the shifted term is 0, which leaves a shift
                // of 82.
                val firstShift = ((KeyEvent.getMaxKeyCode() shr 16) + 82).toByte()
                // Holds the two decoded method names that the loop below probes, one at a time, on
                // the same decoded class.
                val methodNames = arrayOfNulls<String>(2)
                val firstName = arrayOfNulls<Any>(1)
                decodeTableString("", firstLength, firstShift, firstName)
                // interned so that the String read from the out-array slot is the canonical
                // instance; the out-array pattern returns a value through slot 0.
                methodNames[0] = (firstName[0] as String).intern()
                val secondLength = KeyEvent.normalizeMetaState(0) + 18
                val secondShift = (11 - View.MeasureSpec.getSize(0)).toByte()
                val secondName = arrayOfNulls<Any>(1)
                decodeTableString("", secondLength, secondShift, secondName)
                methodNames[1] = (secondName[0] as String).intern()
                // Loops over both method names; the branch at index 2 is reached only when neither
                // probe returned true.
                var index = 0
                while (true) {
                    // Both probes returned false, so the result is a pass: slot 3 equals the token
                    // unchanged.
                    if (index >= 2) {
                        // Result layout shared by every exit: [0] an IntArray with the mixed code,
                        // [1] an optional detail string, [2] an IntArray with the token, [3] an
                        // IntArray with the status, which is the token XOR an outcome code.
                        val passed = arrayOfNulls<Any>(4)
                        val mixedHolder = IntArray(1)
                        passed[0] = mixedHolder
                        val tokenHolder = IntArray(1)
                        passed[2] = tokenHolder
                        val statusHolder = IntArray(1)
                        passed[3] = statusHolder
                        tokenHolder[0] = token
                        statusHolder[0] = token
                        passed[1] = null
                        // The check code mixes token-derived masks with the caller's salt; its
                        // inputs change with the token but not with the environment.
                        val code = ArithmeticMixer.combineAffine(
                            (0xfffb9e5f.toInt() or token).inv() or 0x2a90040, 366,
                            ((0xcea98841.toInt() or token).inv() or 0x33fb165e) * -366 - 391303936, salt
                        )
                        val shifted = code xor (code shl 13)
                        val folded = shifted xor (shifted ushr 17)
                        mixedHolder[0] = folded xor (folded shl 5)
                        result = passed
                        break
                    }
                    // The class name is decoded again on each pass, so each probe needs its own
                    // Class.forName lookup.
                    val methodName = methodNames[index]
                    val classLength = 16 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val classShift = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 44).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeTableString("", classLength, classShift, className)
                    // A missing class or method throws here, and the outer catch then turns the
                    // whole first stage into the fallback outcome (token XOR 2).
                    val checkClass = Class.forName((className[0] as String).intern())
                    // The reflected method takes no arguments and must return a Boolean; a true
                    // result flags the environment and ends the loop.
                    if (checkClass.getMethod(methodName).invoke(checkClass) as Boolean) {
                        val flagged = arrayOfNulls<Any>(4)
                        flagged[0] = IntArray(1)
                        val tokenHolder = IntArray(1)
                        flagged[2] = tokenHolder
                        val statusHolder = IntArray(1)
                        flagged[3] = statusHolder
                        tokenHolder[0] = token
                        // Status code 1 marks a positive probe; for example, token 0x40 gives a
                        // status of 0x41.
                        statusHolder[0] = token xor 1
                        flagged[1] = null
                        // The process start time feeds the mixed code, so the value in [0] differs
                        // between runs even for the same outcome.
                        val startElapsed = android.os.Process.getStartElapsedRealtime().toInt()
                        val invertedStart = startElapsed.inv()
                        val code = HashMixer.mixAffine(
                            (startElapsed or 0xc20559c1.toInt()).inv() or 0x2552a61e or
                                (invertedStart or 0x3ffee7fe).inv(), 521,
                            (0x2756e7de or startElapsed) * 521 +
                                (((invertedStart or 0x2756e7de).inv() or 0x3dfaa63e) * -1042 + 2022702972), 16, salt
                        )
                        val shifted = code xor (code shl 13)
                        val folded = shifted xor (shifted ushr 17)
                        (flagged[0] as IntArray)[0] = folded xor (folded shl 5)
                        result = flagged
                        // Only the flagged exit updates flowCounter in this stage.
                        flowCounter = (flowState + 95) % 128
                        break
                    }
                    index++
                }
            } catch (e: Exception) {
                // Any exception in the stage discards the partial result, so the null check below
                // builds the fallback.
                result = null
            }
            if (result == null) {
                // Status code 2 marks a stage that failed to run, as distinct from one that ran
                // and flagged.
                val status = token xor 2
                val fallback = arrayOfNulls<Any>(4)
                fallback[0] = IntArray(1)
                val tokenHolder = IntArray(1)
                fallback[2] = tokenHolder
                val statusHolder = IntArray(1)
                fallback[3] = statusHolder
                tokenHolder[0] = token
                statusHolder[0] = status
                fallback[1] = null
                // The elapsed realtime, truncated to Int, varies the fallback code; truncation
                // only affects the value that gets mixed.
                val elapsed = SystemClock.elapsedRealtime().toInt()
                val invertedElapsed = elapsed.inv()
                val code = HashMixer.mixAffine(
                    (elapsed or 0xfaca0954.toInt()).inv() or 0x119621 or (invertedElapsed or 0x653ff7fb).inv(), 521,
                    (0x601b9771 or elapsed) * 521 +
                        (((invertedElapsed or 0x601b9771).inv() or 0x535f6ab) * -1042 + 1744657190), 16, salt
                )
                val shifted = code xor (code shl 13)
                val folded = shifted xor (shifted ushr 17)
                (fallback[0] as IntArray)[0] = folded xor (folded shl 5)
                result = fallback
            }
            // A status that differs from the token means the first stage did not pass, and that
            // array is returned without running the later stages.
            if (token != (result[3] as IntArray)[0]) {
                return result
            }
            // Second stage: a reflective static no-argument method returning Long, looked up by
            // numeric id and loaded on the first miss.
            val probeValue = try {
                // cachedMethod returns null on a miss; loadMethod then builds the Method from the
                // decoded name and an empty parameter list.
                var method = ReflectionCache.cachedMethod(-1037446268)
                if (method == null) {
                    val keyChar = Color.argb(0, 0, 0, 0).toChar()
                    val offset = TextUtils.lastIndexOf("", '0') + 1870
                    val nameLength = 20 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val zero: Byte = 0
                    val same: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeByteString(zero.toShort(), same, same, name)
                    method = ReflectionCache.loadMethod(
                        keyChar, offset, nameLength, -1682735590, false, name[0] as String, arrayOf<Class<*>>()
                    )
                }
                (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                // Rethrows the wrapped cause (for example, the target exception of an
                // InvocationTargetException) so callers see the original error; nothing here
                // catches it, so it escapes runIntegrityCheck.
                throw e.cause ?: e
            }
            // base, factor and mask are fixed inputs, and the constant comes from HashMixer;
            // together with probeValue they form one 64-bit value.
            val base = 116208560L
            val constant = HashMixer.resolveConstant(1787532479)
            val factor = -755L
            val mask = -1L
            // By De Morgan's law, ((a xor -1) or (b xor -1)) xor -1 equals a and b, so common is
            // base AND probeValue.
            val common = ((base xor mask) or (probeValue xor mask)) xor mask
            // combined is base OR probeValue; the expression below also uses the complement of
            // (combined OR widened).
            val combined = base or probeValue
            val widened = constant.toLong()
            // mixed is a weighted sum of these bitwise terms plus a fixed offset, computed in Long
            // so that intermediate products wrap at 64 bits.
            val mixed = 756 * ((widened xor mask) or combined) +
                (-756 * (common or ((combined or widened) xor mask)) +
                    (1512 * common + (factor * probeValue + factor * base))) + 236173869
            // inverted is the bitwise complement of the token and is reused in the masks below.
            val inverted = token.inv()
            val second: Array<Any?>
            // The branch ANDs the high 32 bits of mixed with one token mask, ANDs the low 32 bits
            // with another, ORs the two results, and flags only when the total is exactly 1.
            if ((((mixed shr 32).toInt() and (((0x9baa9b27.toInt() or token).inv() or (0xeab0f2d or inverted).inv() or
                    (0xf154f0d2.toInt() or token).inv()) * 959 + (((0x9baa9b27.toInt() or inverted).inv() or
                    (0xeab0f2d or token).inv() or (inverted or 0xf154f0d2.toInt()).inv()) * 959 + 2039721529))) or
                    (mixed.toInt() and ArithmeticMixer.combineAffine(
                        (0x1ec529e9 or token).inv() or 0x20200200 or (0xc91ad43f.toInt() or token).inv(), -69,
                        ((0x3ee52be9 or token).inv() or (0xe93ad63f.toInt() or token).inv()) * 69 + 720775496,
                        671091469
                    ))) == 1
            ) {
                flowState = (flowCounter + 85) % 128
                val flagged = arrayOfNulls<Any>(4)
                val mixedHolder = IntArray(1)
                flagged[0] = mixedHolder
                val tokenHolder = IntArray(1)
                flagged[2] = tokenHolder
                val statusHolder = IntArray(1)
                flagged[3] = statusHolder
                tokenHolder[0] = token
                // Status code 0xa marks a flag raised by the second stage.
                statusHolder[0] = token xor 0xa
                flagged[1] = null
                val code = HashMixer.mixAffine(
                    (0x4d3d9cae or token).inv() or ((inverted or 0xf7ee6fd1.toInt()).inv() or 0xa2c00211.toInt()), 717,
                    ((inverted or 0x4d3d9cae).inv() or 0xa2c00211.toInt() or (0xf7ee6fd1.toInt() or token).inv()) *
                        717 + 1307232716, 16, salt
                )
                val shifted = code xor (code shl 13)
                val folded = shifted xor (shifted ushr 17)
                mixedHolder[0] = folded xor (folded shl 5)
                second = flagged
            } else {
                // Pass path of the second stage: the status equals the token and the code is mixed
                // from the process start uptime.
                val passed = arrayOfNulls<Any>(4)
                passed[0] = IntArray(1)
                val tokenHolder = IntArray(1)
                passed[2] = tokenHolder
                val statusHolder = IntArray(1)
                passed[3] = statusHolder
                tokenHolder[0] = token
                statusHolder[0] = token
                passed[1] = null
                val startUptime = android.os.Process.getStartUptimeMillis().toInt()
                val code = ArithmeticMixer.combineAffine(
                    (startUptime or 0xc7ebac93.toInt()).inv() or 0xc2c28403.toInt(), 433,
                    ((0xd2c2c54f.toInt() or startUptime).inv() or 0xc7ebac93.toInt()) * -433 +
                        ((startUptime.inv() or 0xefffbeb3.toInt()).inv() * 433 + 260093984), salt
                )
                val shifted = code xor (code shl 13)
                val folded = shifted xor (shifted ushr 17)
                (passed[0] as IntArray)[0] = folded xor (folded shl 5)
                second = passed
            }
            // Stops after the second stage when it flagged; otherwise the file checks run.
            if (token != (second[3] as IntArray)[0]) {
                val next = flowState + 45
                flowCounter = next % 128
                if (next % 2 != 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 60 / 0
                }
                return second
            }
            // The first line is kept only when it differs from the expected value.
            var detail: String? = null
            // Third stage, first file: a readable file with a first line that differs from the
            // expected string becomes the detail reported in [1].
            try {
                val pathLength = TextUtils.lastIndexOf("", '0', 0) + 41
                val pathShift = (31 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
                val pathHolder = arrayOfNulls<Any>(1)
                decodeTableString("", pathLength, pathShift, pathHolder)
                val path = (pathHolder[0] as String).intern()
                val file = File(path)
                // An unreadable file leaves no detail, so the later checks cannot report anything
                // from this file.
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    // readLine returns null on an empty file; the !! below then throws, the catch
                    // closes both readers, and the outer catch resets detail to null.
                    val matches = try {
                        detail = bufferedReader.readLine()
                        val expectedBase = (ViewConfiguration.getTapTimeout() shr 16) + 303
                        val expectedRotation = TextUtils.getTrimmedLength("") + 3
                        val expectedLength = (android.os.Process.myPid() shr 22) + 3
                        val expected = arrayOfNulls<Any>(1)
                        decodeShiftString(expectedBase, false, "", expectedRotation, expectedLength, expected)
                        // Compares the first line with the decoded expected value; the decoding
                        // runs only after the line has been read.
                        detail!! == (expected[0] as String).intern()
                    } catch (e: Throwable) {
                        // Closes the readers on the failing path before rethrowing, because the
                        // normal-path closes below are skipped.
                        reader.close()
                        bufferedReader.close()
                        throw e
                    }
                    // Both readers are closed before the result is used; closing the outer
                    // BufferedReader after its inner Reader is already closed raises no error
                    // here.
                    reader.close()
                    bufferedReader.close()
                    // A matching line is not a finding, so detail is cleared and stays null.
                    if (matches) {
                        detail = null
                    }
                } else {
                    // The unreadable branch also advances flowState; the value is not read again
                    // before the method returns.
                    flowState = (flowCounter + 23) % 128
                    detail = null
                }
            } catch (e: Exception) {
                // Any failure while decoding the path or reading the file counts as no detail.
                detail = null
            }
            // Second file check: its first line must equal the expected value for the third check
            // to run at all.
            var firstMatch = false
            try {
                // For an empty group name this uses getGidForName; the path parameters are derived
                // at run time from these platform calls.
                val pathBase = 289 - android.os.Process.getGidForName("")
                val pathRotation = 25 - View.MeasureSpec.getSize(0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val pathLength = 32 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                val pathHolder = arrayOfNulls<Any>(1)
                decodeShiftString(pathBase, true, "", pathRotation, pathLength, pathHolder)
                val path = (pathHolder[0] as String).intern()
                val file = File(path)
                // An unreadable file sets firstMatch to false, and the method then falls through
                // to the final pass result.
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    // finally closes the readers on both success and failure; an empty file makes
                    // value!! throw, which the outer catch turns into false.
                    try {
                        val value = bufferedReader.readLine()
                        val expectedBase = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 241
                        val expectedRotation = 1 - (KeyEvent.getMaxKeyCode() shr 16)
                        val expectedLength = -android.os.Process.getGidForName("")
                        val expected = arrayOfNulls<Any>(1)
                        decodeShiftString(expectedBase, true, "", expectedRotation, expectedLength, expected)
                        // Match only on an exact string equality of the whole first line, without
                        // trimming.
                        firstMatch = value!! == (expected[0] as String).intern()
                    } finally {
                        reader.close()
                        bufferedReader.close()
                    }
                } else {
                    flowState = (flowCounter + 27) % 128
                    firstMatch = false
                }
            } catch (e: Exception) {
                // Exceptions count as a mismatch rather than propagating.
                firstMatch = false
            }
            // The third file is read only when the second file matched.
            if (firstMatch) {
                // Third file check, built like the second, with its own decoded path and expected
                // value.
                var secondMatch = false
                try {
                    val pathBase = 290 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val pathRotation = View.resolveSizeAndState(0, 0, 0) + 27
                    val pathLength = TextUtils.lastIndexOf("", '0', 0, 0) + 37
                    val pathHolder = arrayOfNulls<Any>(1)
                    decodeShiftString(pathBase, false, "", pathRotation, pathLength, pathHolder)
                    val path = (pathHolder[0] as String).intern()
                    val file = File(path)
                    if (file.canRead()) {
                        val reader: Reader = FileReader(file)
                        val bufferedReader = BufferedReader(reader)
                        try {
                            val value = bufferedReader.readLine()
                            val expectedBase = 241 - Color.red(0)
                            val expectedRotation = -KeyEvent.getModifierMetaStateMask().toByte()
                            val expectedLength = 1 - View.getDefaultSize(0, 0)
                            val expected = arrayOfNulls<Any>(1)
                            decodeShiftString(expectedBase, true, "", expectedRotation, expectedLength, expected)
                            // secondMatch is true only when this first line equals its expected
                            // value exactly.
                            secondMatch = value!! == (expected[0] as String).intern()
                        } finally {
                            reader.close()
                            bufferedReader.close()
                        }
                    } else {
                        // The unreadable branch advances flowCounter here instead of flowState.
                        flowCounter = (flowState + 79) % 128
                        secondMatch = false
                    }
                } catch (e: Exception) {
                    secondMatch = false
                }
                // The 51-or-2 comparison is just a test of secondMatch.
                if ((if (secondMatch) 51 else 2) == 51) {
                    flowCounter = (flowState + 1) % 128
                    // A report needs both file matches and a non-null detail; if any part is
                    // missing, execution reaches the final pass result.
                    if (detail != null) {
                        val reported = arrayOfNulls<Any>(4)
                        val mixedHolder = IntArray(1)
                        reported[0] = mixedHolder
                        val tokenHolder = IntArray(1)
                        reported[2] = tokenHolder
                        val statusHolder = IntArray(1)
                        reported[3] = statusHolder
                        tokenHolder[0] = token
                        // Status code 0x14 marks the file-based finding, and this is the only exit
                        // that fills slot [1].
                        statusHolder[0] = token xor 0x14
                        reported[1] = detail
                        // masked is the complement of the token OR a fixed mask, and it is used
                        // twice in the mixing call below.
                        val masked = (0x1e4be30b or token).inv()
                        val code = HashMixer.mixAffine(
                            masked or 0x41040810, 658, (0x594e481a or masked) * -658 - 735434800, 16, salt
                        )
                        val shifted = code xor (code shl 13)
                        val folded = shifted xor (shifted ushr 17)
                        mixedHolder[0] = folded xor (folded shl 5)
                        return reported
                    }
                }
            }
            // Final pass result, reached when no stage flagged: the status equals the token and
            // [1] is null.
            val passed = arrayOfNulls<Any>(4)
            passed[0] = IntArray(1)
            val tokenHolder = IntArray(1)
            passed[2] = tokenHolder
            val statusHolder = IntArray(1)
            passed[3] = statusHolder
            tokenHolder[0] = token
            statusHolder[0] = token
            passed[1] = null
            // The app's UID feeds the code, so the value in [0] varies by installation but not
            // between calls in the same process.
            val myUid = android.os.Process.myUid()
            val invertedUid = myUid.inv()
            val code = ArithmeticMixer.combineAffine(
                (myUid or 0xefff82f8.toInt()).inv() or (0x55511115 or invertedUid).inv(), 406,
                (0xbaaeffef.toInt() or invertedUid).inv() * -406 +
                    (((0xaaaeeeea.toInt() or myUid).inv() or (0x55517d17 or invertedUid).inv()) * -406 + 1394367568),
                salt
            )
            val shifted = code xor (code shl 13)
            val folded = shifted xor (shifted ushr 17)
            (passed[0] as IntArray)[0] = folded xor (folded shl 5)
            return passed
        }

        /** Decodes a reflection name from the name table. */
        private fun decodeName(count: Short, start: Short, offset: Int): String {
            // The first output byte is start + 70; each later byte subtracts the next nameTable
            // byte from the running value.
            var value = start + 70
            var position = offset + 4
            val source = nameTable
            // count is scaled by 4, so the buffer holds count * 4 + 1 bytes; a count of 0 yields a
            // single byte.
            val last = count * 4
            val buffer = ByteArray(last + 1)
            var index = -1
            // With no table the running value is reset from position and last, and the loop then
            // needs no table only when last is 0.
            if (source == null) {
                value = position + -last
            }
            // The loop writes first and checks the end second, so the byte at index last is always
            // written before the return.
            while (true) {
                index++
                position++
                buffer[index] = value.toByte()
                // The deprecated String(byte[], hibyte) constructor builds each char from one byte
                // with a zero high byte.
                if (index == last) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    return java.lang.String(buffer, 0).toString()
                }
                // Reached only when more bytes remain; position was already incremented above, so
                // the first table read uses offset + 5.
                value += -source!![position]
            }
        }

        /** Decodes a pair-substituted string through the character table. */
        private fun decodeTableString(source: String?, length: Int, shift: Byte, out: Array<Any?>) {
            // Precondition: source must be non-null and hold at least length characters once
            // length is above 0, because later reads use chars!!.
            val chars: CharArray?
            if (source != null) {
                val next = decodeState + 13
                decodeCounter = next % 128
                if (next % 2 != 0) {
                    source.toCharArray()
                    throw NullPointerException()
                }
                chars = source.toCharArray()
            } else {
                chars = null
            }
            // entry carries the current pair index, the two characters, and the row and column
            // values shared with the reflective lookups.
            val entry = TableEntry()
            var alphabet = table
            val intType: Class<Int> = Int::class.java
            // Each alphabet character is replaced by the result of a reflective Int-to-Char call,
            // and the remapped copy becomes the grid for this decode.
            if (alphabet != null) {
                val size = alphabet.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val original = alphabet[position]
                    val converted = try {
                        // The Int code of the character is boxed into the argument array that
                        // Method.invoke expects.
                        val args = arrayOf<Any?>(original.code)
                        var method = ReflectionCache.cachedMethod(2113526596)
                        if (method == null) {
                            @Suppress("DEPRECATION")
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val keyChar = ((if (globalActionKeyTimeout < 0L) -1
                            else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
                            val offset = 2171 - TextUtils.indexOf("", '0', 0, 0)
                            val nameLength = (ViewConfiguration.getTapTimeout() shr 16) + 19
                            val zero: Byte = 0
                            method = ReflectionCache.loadMethod(
                                keyChar, offset, nameLength, 610498266, false,
                                decodeName(zero.toShort(), (zero.toInt() or 0x31).toByte().toShort(), -1),
                                arrayOf<Class<*>>(intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = converted
                }
                alphabet = mapped
            }
            // The grid width is the seed sent through the same reflective conversion, so alphabet
            // positions are computed as row * width + column.
            val seed = tableSeed
            val width = try {
                val args = arrayOf<Any?>(seed.code)
                var method = ReflectionCache.cachedMethod(2113526596)
                if (method == null) {
                    @Suppress("DEPRECATION")
                    val maxVolume = AudioTrack.getMaxVolume()
                    val keyChar = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                    val offset = 2172 - View.resolveSizeAndState(0, 0, 0)
                    val nameLength = KeyEvent.normalizeMetaState(0) + 19
                    val zero: Byte = 0
                    method = ReflectionCache.loadMethod(
                        keyChar, offset, nameLength, 610498266, false,
                        decodeName(zero.toShort(), (zero.toInt() or 0x31).toByte().toShort(), -1),
                        arrayOf<Class<*>>(intType)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Characters are decoded two at a time; an odd length leaves a final unpaired
            // character, which is handled first.
            val output = CharArray(length)
            val pairEnd: Int
            // For length 7, the character at index 6 is shifted down by shift and pairs are then
            // decoded over indices 0 to 5.
            if (length % 2 != 0) {
                pairEnd = length - 1
                output[pairEnd] = (chars!![pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // The pair loop runs only with at least one full pair.
            if (pairEnd > 1) {
                decodeCounter = (decodeState + 11) % 128
                // entry.index is the loop cursor and advances by 2 at the end of each pass.
                entry.index = 0
                while (true) {
                    var position = entry.index
                    if (position >= pairEnd) {
                        break
                    }
                    // Each pass advances decodeState from decodeCounter, and the parity of that
                    // sum selects which read of the pair happens.
                    var counter = decodeCounter
                    val next = counter + 123
                    decodeState = next % 128
                    val samePair = if (next % 2 == 0) {
                        entry.first = chars!![position]
                        entry.second = chars[position shr 1]
                        entry.first == entry.second
                    } else {
                        entry.first = chars!![position]
                        entry.second = chars[position + 1]
                        entry.first == entry.second
                    }
                    if (samePair) {
                        counter += 123
                        decodeState = counter % 128
                        if (counter % 2 == 0) {
                            output[position] = (entry.first.code / shift).toChar()
                            output[position] = (entry.second.code - shift).toChar()
                        } else {
                            // When the two characters of a pair are equal on this branch, both are
                            // shifted down by shift and written to adjacent slots.
                            output[position] = (entry.first.code - shift).toChar()
                            position++
                            output[position] = (entry.second.code - shift).toChar()
                        }
                    } else {
                        // For unequal characters the first reflective call, given entry and the
                        // width, returns a value that is compared with entry.secondColumn.
                        val lookup = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = entry
                            args[11] = width.code
                            args[10] = entry
                            args[9] = entry
                            args[8] = width.code
                            args[7] = entry
                            args[6] = entry
                            args[5] = width.code
                            args[4] = entry
                            args[3] = entry
                            args[2] = width.code
                            args[1] = entry
                            args[0] = entry
                            var method = ReflectionCache.cachedMethod(1428310327)
                            if (method == null) {
                                val keyChar = Color.green(0).toChar()
                                val offset = 2439 - ExpandableListView.getPackedPositionType(0L)
                                @Suppress("DEPRECATION")
                                val nameLength = (ViewConfiguration.getScrollBarSize() shr 8) + 16
                                val parameterTypes = arrayOfNulls<Class<*>>(13)
                                parameterTypes[0] = Any::class.java
                                parameterTypes[1] = Any::class.java
                                val intParameter: Class<Int> = Int::class.java
                                parameterTypes[2] = intParameter
                                parameterTypes[3] = Any::class.java
                                parameterTypes[4] = Any::class.java
                                parameterTypes[5] = intParameter
                                parameterTypes[6] = Any::class.java
                                parameterTypes[7] = Any::class.java
                                parameterTypes[8] = intParameter
                                parameterTypes[9] = Any::class.java
                                parameterTypes[10] = Any::class.java
                                parameterTypes[11] = intParameter
                                parameterTypes[12] = Any::class.java
                                method = ReflectionCache.loadMethod(
                                    keyChar, offset, nameLength, 213443753, false, "", parameterTypes
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // secondColumn is read after the call, so it reflects any change the call
                        // made to entry.
                        val secondColumn = entry.secondColumn
                        // On a match, the first output comes from a second reflective index and
                        // the second from secondRow * width + secondColumn.
                        if (lookup == secondColumn) {
                            val target = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = entry
                                args[9] = width.code
                                args[8] = entry
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = entry
                                args[4] = entry
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = entry
                                args[0] = entry
                                var method = ReflectionCache.cachedMethod(-624333583)
                                if (method == null) {
                                    val keyChar = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 21034).toChar()
                                    val offset = TextUtils.indexOf("", "") + 1271
                                    @Suppress("DEPRECATION")
                                    val nameLength = 18 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                    val zero: Byte = 0
                                    val name = decodeName(zero.toShort(), (zero.toInt() or 0x33).toByte().toShort(), -1)
                                    val parameterTypes = arrayOfNulls<Class<*>>(11)
                                    parameterTypes[0] = Any::class.java
                                    parameterTypes[1] = Any::class.java
                                    val intParameter: Class<Int> = Int::class.java
                                    parameterTypes[2] = intParameter
                                    parameterTypes[3] = intParameter
                                    parameterTypes[4] = Any::class.java
                                    parameterTypes[5] = Any::class.java
                                    parameterTypes[6] = intParameter
                                    parameterTypes[7] = intParameter
                                    parameterTypes[8] = Any::class.java
                                    parameterTypes[9] = intParameter
                                    parameterTypes[10] = Any::class.java
                                    method = ReflectionCache.loadMethod(
                                        keyChar, offset, nameLength, -2091662993, false, name, parameterTypes
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Example with width 5: row 2 and column 3 give index 13 in the
                            // alphabet.
                            val secondIndex = entry.secondRow * width.code + entry.secondColumn
                            val current = entry.index
                            output[current] = alphabet!![target]
                            output[current + 1] = alphabet[secondIndex]
                        } else {
                            val firstRow = entry.firstRow
                            val secondRow = entry.secondRow
                            // Same row: both columns are stepped by 1 through HashMixer.wrapIndex
                            // with the width, and the updated columns are stored back in entry.
                            if (firstRow == secondRow) {
                                val firstColumn = HashMixer.wrapIndex(entry.firstColumn, width, 1, width)
                                entry.firstColumn = firstColumn
                                val shiftedSecond = HashMixer.wrapIndex(secondColumn, width, 1, width)
                                entry.secondColumn = shiftedSecond
                                val current = entry.index
                                output[current] = alphabet!![firstRow * width.code + firstColumn]
                                output[current + 1] = alphabet[secondRow * width.code + shiftedSecond]
                            } else {
                                val secondIndex = secondRow * width.code + entry.firstColumn
                                val current = entry.index
                                output[current] = alphabet!![firstRow * width.code + secondColumn]
                                output[current + 1] = alphabet[secondIndex]
                            }
                        }
                    }
                    // Advances to the next pair; an odd final index is never reached because
                    // pairEnd is even.
                    entry.index += 2
                }
            }
            // Final pass over every character, including the unpaired last one, which also updates
            // decodeCounter twice per character.
            var index = 0
            while (index < length) {
                val state = decodeState
                decodeCounter = (state + 65) % 128
                // XORs each char with 0x359a; the XOR is its own inverse.
                output[index] = (output[index].code xor 0x359a).toChar()
                index++
                decodeCounter = (state + 93) % 128
            }
            // The result is returned through the out-array slot 0.
            out[0] = String(output)
        }

        /** Decodes a string from the byte table. */
        private fun decodeByteString(count: Short, length: Byte, start: Byte, out: Array<Any?>) {
            // The buffer length is length * 4 + 1, so length 0 gives one byte and returns before
            // any table read.
            val last = length * 4
            val source = byteTable
            // The read position starts at 4 and moves back 4 for each unit of count.
            var position = 4 - count * 4
            // The first byte is 99 - start * 4; each later byte subtracts the next table byte.
            var value = 99 - start * 4
            val buffer = ByteArray(last + 1)
            var index: Int
            // Without a table the start value and position are rebuilt from last; the loop can
            // then finish only when last is 0.
            if (source == null) {
                var next = position
                next++
                value = -position + last
                position = next
                index = 0
            } else {
                index = 0
            }
            // Writes, then tests the end, so index last is filled before the string is built.
            while (true) {
                buffer[index] = value.toByte()
                val next = index + 1
                // Same single-byte-to-char construction as in decodeName.
                if (index == last) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                // Each step reads the byte at the current position, then moves forward by one.
                val step = source!![position]
                position++
                value = -step + value
                index = next
            }
        }

        /** Decodes a shifted string, optionally rotated and reversed. */
        private fun decodeShiftString(
            base: Int,
            reverse: Boolean,
            source: String?,
            rotation: Int,
            length: Int,
            out: Array<Any?>
        ) {
            // Advances decodeCounter from decodeState once per call before decoding starts.
            decodeCounter = (decodeState + 43) % 128
            // Precondition: source must be non-null with at least length chars once length is
            // above 0, since the loop reads chars!!.
            val chars = source?.toCharArray()
            val state = TripleIndex()
            var output = CharArray(length)
            state.index = 0
            // state.index is the cursor; nothing in this loop body writes it directly, and state
            // is passed to the reflective call at 752.
            while (true) {
                val position = state.index
                if (position >= length) {
                    break
                }
                // The raw character is kept in state.current so that it is visible to the
                // reflective call taking state.
                state.current = chars!![position]
                // Each character is first shifted up by base, then converted by a reflective call
                // that also takes shiftKey.
                val shifted = (base + state.current.code).toChar()
                output[position] = shifted
                val key = shiftKey
                // The cached method takes two Ints, the shifted code and shiftKey, and returns the
                // final Char for this slot.
                val converted = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    var method = ReflectionCache.cachedMethod(1681708831)
                    if (method == null) {
                        val keyChar = (14039 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        val offset = 1579 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val nameLength = View.combineMeasuredStates(0, 0) + 18
                        val zero: Byte = 0
                        val two = (zero + 2).toByte()
                        val name = decodeName(zero.toShort(), two.toShort(), (two - 3).toByte().toInt())
                        val parameterTypes = arrayOfNulls<Class<*>>(2)
                        parameterTypes[0] = Int::class.java
                        parameterTypes[1] = parameterTypes[0]
                        method = ReflectionCache.loadMethod(
                            keyChar, offset, nameLength, 1034320513, false, name, parameterTypes
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Overwrites the provisional shifted character with the converted one.
                output[position] = converted
                // Calls the method with the same state object as both arguments; the loop
                // condition depends on state.index.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cachedMethod(1093251537)
                    if (method == null) {
                        val keyChar = (16400 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        @Suppress("DEPRECATION")
                        val offset = 1929 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val nameLength = 19 - TextUtils.indexOf("", '0', 0)
                        val zero: Byte = 0
                        val same: Byte = zero
                        method = ReflectionCache.loadMethod(
                            keyChar, offset, nameLength, 414391375, false,
                            decodeName(zero.toShort(), same.toShort(), (same - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeState = (decodeCounter + 3) % 128
            }
            // A rotation of 0 or less leaves the order unchanged; a rotation above length makes
            // System.arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                decodeCounter = (decodeState + 97) % 128
                state.rotation = rotation
                // A snapshot is needed because both copies below read from the original order
                // while writing into output.
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                val head = state.rotation
                // Together with the next copy this rotates left by the rotation amount: "abcde"
                // with rotation 2 becomes "cdeab".
                System.arraycopy(copy, 0, output, length - head, head)
                val tail = state.rotation
                // The characters after the rotation point move to the front of output.
                System.arraycopy(copy, tail, output, 0, length - tail)
            }
            // Reversal runs after rotation, so rotation 2 and reverse on "abcde" give "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    val position = state.index
                    if (position >= length) {
                        output = reversed
                        break
                    }
                    decodeCounter = (decodeState + 49) % 128
                    // Fills the reversed buffer from the end of output; as in the first loop, the
                    // cursor lives in state and the loop only swaps in reversed once it finishes.
                    reversed[position] = output[length - position - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.cachedMethod(1093251537)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val keyChar = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 16400)
                                .toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1929
                            val nameLength = 20 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val zero: Byte = 0
                            val same: Byte = zero
                            method = ReflectionCache.loadMethod(
                                keyChar, offset, nameLength, 414391375, false,
                                decodeName(zero.toShort(), same.toShort(), (same - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Returns the decoded string through out slot 0.
            out[0] = String(output)
        }

        /**
         * Resets byteTable and its key; the class init calls this after initNameTable, and calling
         * it again replaces the table that decodeByteString reads.
         */
        @JvmStatic
        fun initByteTable() {
            byteTable = byteArrayOf()
            byteTableKey = 166
        }

        /**
         * Resets nameTable and its key; decodeName reads this table, so it must run before any
         * reflective name is decoded.
         */
        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameTableKey = 17
        }
    }
}
