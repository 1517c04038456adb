/*
 * Forwards every SecureSessionManager operation to an inner manager. It calls
 * cryptoContext.verify() first for reader sessions, channels, sessions and uninstall, and wraps
 * setLabel in three check results that are cached in static fields for a short window and
 * otherwise recomputed by reflected static methods. A check result is a four-slot array holding a
 * mixed int, a message, a result and an expected value, and the last two are compared after each
 * check. getSessionId and setSessionKey reach the inner manager through runCipherRound. The
 * companion holds the tables, set in its init block, from which the decoders rebuild the class,
 * method and field names used by reflection, plus shared parity counters.
 */
package com.assaabloy.mobilekeys.api.internal.reflect

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.internal.RandomSource
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.apdu.ApduCommandBatch
import com.assaabloy.mobilekeys.api.internal.apdu.CommandResponse
import com.assaabloy.mobilekeys.api.internal.context.SecureContext
import com.assaabloy.mobilekeys.api.secureelement.AsynchronousUninstallParameters
import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection
import com.assaabloy.mobilekeys.api.session.ReaderSession
import com.assaabloy.seos.access.Session
import com.assaabloy.seos.access.SessionException
import com.assaabloy.seos.access.SessionParameters
import com.assaabloy.seos.access.domain.KeyNumber
import com.assaabloy.seos.access.domain.Oid
import com.c.codec.BitPermuter
import com.c.codec.CipherRounds
import com.c.codec.TableEntry
import unnamed.ComposeAndStringHelpers
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Holds the inner manager that receives each forwarded call and the SecureContext whose verify()
 * runs before the guarded operations. The counters the methods update live in the companion, so
 * all instances share them.
 */
internal class SecureSessionDelegate(
    private var delegate: SecureSessionManager,
    private val cryptoContext: SecureContext
) : SecureSessionManager {

    /**
     * Runs three checks around forwarding the label. The first runs before delegate.setLabel, and
     * the second and third run after it, so anything they throw happens once the inner manager
     * already holds the new label. Each check reads a Long timestamp field and reuses the cached
     * result array while the timestamp is within a fixed window of now. Otherwise it calls a
     * reflected checker with label.length and stores the result and a new timestamp. Only the
     * third check ends the call with an explicit RuntimeException on mismatch.
     */
    override fun setLabel(label: String) {
        // Every counter update adds a positive constant to a non-negative value and reduces modulo
        // 128, so both counters stay in 0..127.
        counterB = (counterA + 87) % 128
        // complexToFraction with data 0 yields 0.0, so the sign term is 0 and classLength is 22;
        // the decoded string is only as long as this length says.
        val classFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val classLength = 22 - (if (classFraction > 0.0f) 1 else if (classFraction == 0.0f) 0 else -1)
        val classOut = arrayOfNulls<Any>(1)
        decodeBlockString(intArrayOf(), classLength, classOut)
        val clockClassName = (classOut[0] as String).intern()
        val methodLength = ExpandableListView.getPackedPositionType(0L) + 15
        val methodOut = arrayOfNulls<Any>(1)
        decodeBlockString(intArrayOf(), methodLength, methodOut)
        // Both names are interned and reused for every time reading below. a_2.o receives them in
        // the reuse tests, and the refresh paths call the static no-argument method they name
        // through Class.forName, taking its Long result as now.
        val clockMethodName = (methodOut[0] as String).intern()
        // When ReflectionCache has nothing under this id, the static field is resolved from a key
        // char, an offset, a length, the id and a decoded field name.
        var firstStamp = ReflectionCache.get(-1127412208)
        if (firstStamp == null) {
            val key = (46224 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
            // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the offset is 1123; the key
            // is 46224 - 0 and the length is 20 - 1 for any non-negative thread time. The field
            // lookups traced in this method all reduce to key 46224, offset 1123 and length 19
            // through different zero-argument platform calls, so only the id and the decoded name
            // tell the fields apart.
            val offset = Color.rgb(0, 0, 0) + 16778339
            val threadTime = SystemClock.currentThreadTimeMillis()
            val length = 20 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val nameSeed: Byte = 3
            val nameOffset = (nameSeed - 3).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeFieldName(nameSeed.toShort(), nameOffset.toInt(), nameOffset, nameOut)
            firstStamp = ReflectionCache.resolve(key, offset, length, -447241330, false, nameOut[0] as String, null)
        }
        // The timestamp is a static long read with a null receiver; a value of -1 forces a fresh
        // check regardless of the time.
        val firstCheckedAt = (firstStamp as Field).getLong(null)
        val intType: Class<*> = Int::class.javaPrimitiveType!!
        // Each check result is cached for a short time; it is recomputed once it has expired.
        val firstState: Array<Any?>
        // Reuse holds while stamp + 1907 is not below the current reading. For example, a stamp of
        // 10000 is reused up to a reading of 11907 and refreshed from 11908 on. The second and
        // third checks use windows of 1917 and 1931.
        if (firstCheckedAt != -1L &&
            firstCheckedAt + 1907L >= (a_2.o(clockClassName, clockMethodName, null, null, null) as Long)
        ) {
            var cacheField = ReflectionCache.get(-1128335729)
            if (cacheField == null) {
                val key = (46224 - View.MeasureSpec.getMode(0)).toChar()
                // ImageFormat.getBitsPerPixel(0) is -1, so the offset again comes to 1123.
                val offset = 1122 - ImageFormat.getBitsPerPixel(0)
                val length = 19 - View.MeasureSpec.getSize(0)
                val nameSeed = fieldNameBytes!!.size.toByte()
                val nameOffset = (nameSeed - 4).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(nameSeed.toShort(), nameOffset.toInt(), nameOffset, nameOut)
                cacheField = ReflectionCache.resolve(key, offset, length, -450602223, false, nameOut[0] as String, null)
            }
            // The cached array keeps the checker's layout: index 1 is the message, index 2 the
            // result and index 3 the expected value. Those are copied into fresh IntArrays, so
            // this call never writes into the cached slots.
            val cached = (cacheField as Field).get(null) as Array<*>
            firstState = arrayOfNulls(4)
            firstState[0] = IntArray(1)
            val resultSlot = IntArray(1)
            firstState[2] = resultSlot
            val expectedSlot = IntArray(1)
            firstState[3] = expectedSlot
            val result = (cached[2] as IntArray)[0]
            val expected = (cached[3] as IntArray)[0]
            val message = cached[1] as String?
            resultSlot[0] = result
            expectedSlot[0] = expected
            firstState[1] = message
            val identityHash = System.identityHashCode(this)
            // Each (x or y).inv() equals x.inv() and y.inv() by De Morgan, so these arguments keep
            // or clear fixed bit patterns of the identity hash before mixing with the seed
            // 478239887.
            val mixed = ComposeAndStringHelpers.mix(
                (identityHash or 0x3310b4bf).inv() or ((0x3240d95d or identityHash).inv() or 0xccaf0200.toInt()),
                -1444, (identityHash.inv() or 0xfeaf921d.toInt()) * 1444 - 1521564892, 478239887
            )
            // The shifts by 13, 17 and 5 form one xorshift32 step that spreads the mixed value
            // before it lands in slot 0; every state build in this file ends with these three
            // lines.
            val folded = mixed xor (mixed shl 13)
            val spread = folded xor (folded ushr 17)
            (firstState[0] as IntArray)[0] = spread xor (spread shl 5)
        } else {
            // The refresh path passes only the label's length to the checker, never the label
            // itself, together with the constant 1739289899.
            val labelLength = label.length
            counterA = (counterB + 75) % 128
            firstState = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 1739289899
                args[0] = labelLength
                // The checker's class and method names are decoded from classNameBytes using the
                // bytes at positions 22, 24 and 29 as seeds and shifts, so changing those entries
                // changes which method is found.
                val nameBytes = classNameBytes!!
                val classSeed = nameBytes[22]
                val classShift = nameBytes[24]
                val checkerOut = arrayOfNulls<Any>(1)
                decodeClassName((-classSeed).toByte(), classSeed, classShift.toShort(), checkerOut)
                val checkerClass = Class.forName(checkerOut[0] as String)
                val methodOffset = (-nameBytes[29]).toByte()
                val methodShift = nameBytes[22]
                val checkerMethodOut = arrayOfNulls<Any>(1)
                decodeClassName(39, methodOffset, methodShift.toShort(), checkerMethodOut)
                // The method is looked up as static with two primitive int parameters. Its return
                // value is cast unchecked to Array<Any?> and must follow the four-slot layout read
                // below.
                checkerClass.getMethod(checkerMethodOut[0] as String, intType, intType)
                    .invoke(null, *args) as Array<Any?>
            } catch (error: Throwable) {
                // Reflection wraps whatever the checker throws in InvocationTargetException.
                // Rethrowing the cause lets the original exception reach setLabel's caller, and a
                // throwable without a cause is rethrown as it is.
                throw error.cause ?: error
            }
            // The new result goes into the cache field first and the timestamp second. If reading
            // the clock then fails, the new array stays stored under the old timestamp.
            var cacheField = ReflectionCache.get(-1128335729)
            if (cacheField == null) {
                val key = (ImageFormat.getBitsPerPixel(0) + 46225).toChar()
                val offset = ExpandableListView.getPackedPositionGroup(0L) + 1123
                val length = 19 - Color.green(0)
                val nameSeed = fieldNameBytes!!.size.toByte()
                val nameOffset = (nameSeed - 4).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(nameSeed.toShort(), nameOffset.toInt(), nameOffset, nameOut)
                cacheField = ReflectionCache.resolve(key, offset, length, -450602223, false, nameOut[0] as String, null)
            }
            (cacheField as Field).set(null, firstState)
            // Any failure finding or calling the clock method is replaced by a bare
            // RuntimeException, so its cause is not passed on.
            val now: Long = try {
                Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
            } catch (error: Exception) {
                throw RuntimeException()
            }
            var stampField = ReflectionCache.get(-1127412208)
            if (stampField == null) {
                val key = (46223 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                val elapsed = SystemClock.elapsedRealtime()
                val offset = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 1122
                val length = 19 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val nameSeed: Byte = 3
                val nameOffset = (nameSeed - 3).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(nameSeed.toShort(), nameOffset.toInt(), nameOffset, nameOut)
                stampField = ReflectionCache.resolve(key, offset, length, -447241330, false, nameOut[0] as String, null)
            }
            (stampField as Field).set(null, now)
        }
        // Slots 2 and 3 decide the branch: equal result and expected values only rebuild the
        // state, with slot 0 re-mixed from the previous slot 0.
        val firstExpected = (firstState[3] as IntArray)[0]
        val firstResult = (firstState[2] as IntArray)[0]
        if (firstResult == firstExpected) {
            val next = arrayOfNulls<Any>(4)
            next[0] = IntArray(1)
            val resultSlot = IntArray(1)
            next[2] = resultSlot
            val expectedSlot = IntArray(1)
            next[3] = expectedSlot
            // The previous slot-0 value is the last argument to mix, so each rebuilt state's slot
            // 0 depends on the one before it.
            val previous = (firstState[0] as IntArray)[0]
            val result = (firstState[2] as IntArray)[0]
            val expected = (firstState[3] as IntArray)[0]
            val message = firstState[1] as String?
            resultSlot[0] = result
            expectedSlot[0] = expected
            next[1] = message
            // Runtime.totalMemory() is truncated to Int and serves only as mixing input; the masks
            // combine its bits and their complement through De Morgan forms.
            val memory = Runtime.getRuntime().totalMemory().toInt()
            val notMemory = memory.inv()
            val mixed = ComposeAndStringHelpers.mix(
                memory or 0x5f3d6dfb, 220,
                ((notMemory or 0x573421a3).inv() or 0xe1d6c79) * -440 +
                    (((notMemory or 0x5f3d6dfb).inv() or 0x6142021) * 220 - 1781670396), previous
            )
            val folded = mixed xor (mixed shl 13)
            val spread = folded xor (folded ushr 17)
            (next[0] as IntArray)[0] = spread xor (spread shl 5)
        } else {
            ArrayList<String?>().add(firstState[1] as String?)
            val trap = IntArray(firstResult)
            val lastIndex = firstResult - 1
            trap[lastIndex] = 1
            Toast.makeText(null, trap[a_2.C(firstResult, lastIndex, 2, 1)], 1).show()
            val next = arrayOfNulls<Any>(4)
            next[0] = IntArray(1)
            val resultSlot = IntArray(1)
            next[2] = resultSlot
            val expectedSlot = IntArray(1)
            next[3] = expectedSlot
            val previous = (firstState[0] as IntArray)[0]
            val result = (firstState[2] as IntArray)[0]
            val expected = (firstState[3] as IntArray)[0]
            val message = firstState[1] as String?
            resultSlot[0] = result
            expectedSlot[0] = expected
            next[1] = message
            // The mismatch branch builds the same four-slot layout but mixes from the identity
            // hash ORed with fixed masks instead of total memory.
            val identityPart = (System.identityHashCode(this).inv() or 0x576c585c).inv()
            val mixed = ComposeAndStringHelpers.mix(
                identityPart or 0x5641040, 970, (0x5208481c or identityPart) * -970 - 879938124, previous
            )
            val folded = mixed xor (mixed shl 13)
            val spread = folded xor (folded ushr 17)
            (next[0] as IntArray)[0] = spread xor (spread shl 5)
        }
        // The label reaches the inner manager unchanged, once the first check's state has been
        // settled.
        delegate.setLabel(label)
        // The second check repeats the pattern with its own timestamp field (id -1132953334), its
        // own cache field (id -1132029813) and a window of 1917.
        var secondStamp = ReflectionCache.get(-1132953334)
        if (secondStamp == null) {
            val key = (46224 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
            val offset = (KeyEvent.getMaxKeyCode() shr 16) + 1123
            val length = 18 - TextUtils.indexOf("", '0', 0, 0)
            // fieldNameSeed is 18 after init, so the seed passed here is 9 and the offset and
            // length are both 0.
            val nameSeed = (fieldNameSeed ushr 1).toByte()
            val nameOffset: Byte = 0
            val nameOut = arrayOfNulls<Any>(1)
            decodeFieldName(nameSeed.toShort(), nameOffset.toInt(), nameOffset, nameOut)
            secondStamp = ReflectionCache.resolve(key, offset, length, -438162284, false, nameOut[0] as String, null)
        }
        val secondCheckedAt = (secondStamp as Field).getLong(null)
        val secondState: Array<Any?>
        if (secondCheckedAt != -1L &&
            secondCheckedAt + 1917L >= (a_2.o(clockClassName, clockMethodName, null, null, null) as Long)
        ) {
            var cacheField = ReflectionCache.get(-1132029813)
            if (cacheField == null) {
                val key = (46224 - View.combineMeasuredStates(0, 0)).toChar()
                val offset = 1122 - TextUtils.lastIndexOf("", '0')
                val length = TextUtils.indexOf("", '0') + 20
                val nameOffset: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(8, nameOffset.toInt(), nameOffset, nameOut)
                cacheField = ReflectionCache.resolve(key, offset, length, -451136235, false, nameOut[0] as String, null)
            }
            val cached = (cacheField as Field).get(null) as Array<*>
            secondState = arrayOfNulls(4)
            secondState[0] = IntArray(1)
            val resultSlot = IntArray(1)
            secondState[2] = resultSlot
            val expectedSlot = IntArray(1)
            secondState[3] = expectedSlot
            val result = (cached[2] as IntArray)[0]
            val expected = (cached[3] as IntArray)[0]
            val message = cached[1] as String?
            resultSlot[0] = result
            expectedSlot[0] = expected
            secondState[1] = message
            val identityHash = System.identityHashCode(this)
            val notIdentity = identityHash.inv()
            val masked = (identityHash or 0x3bff7dfc).inv()
            val mixed = ComposeAndStringHelpers.mix(
                masked or (notIdentity or 0xfff6f777.toInt()).inv(), 502,
                ((0xd6a4e757.toInt() or notIdentity).inv() or 0x29521020 or masked) * -502 + 1815948508, -1881260197
            )
            val folded = mixed xor (mixed shl 13)
            val spread = folded xor (folded ushr 17)
            (secondState[0] as IntArray)[0] = spread xor (spread shl 5)
        } else {
            // The holder class, the accessor name and later the checker class all come from
            // decodeCharString. The context is whatever a_2.n returns for that accessor and class,
            // cast to Context?.
            val holderLength = ViewConfiguration.getWindowTouchSlop() shr 8
            val holderOut = arrayOfNulls<Any>(1)
            decodeCharString("", holderLength, holderOut)
            val holderClass = Class.forName((holderOut[0] as String).intern())
            val accessorLength = TextUtils.getOffsetBefore("", 0)
            val accessorOut = arrayOfNulls<Any>(1)
            decodeCharString("", accessorLength, accessorOut)
            var context = a_2.n(accessorOut[0] as String, holderClass, null, null, null) as Context?
            if (context != null) {
                if (context is ContextWrapper) {
                    val next = counterA + 119
                    counterB = next % 128
                    if (next % 2 == 0) {
                        context.baseContext
                        throw NullPointerException()
                    }
                    // A ContextWrapper whose base context is null counts as no context; any other
                    // context is replaced by its application context before it is passed on.
                    if (context.baseContext == null) {
                        context = null
                    } else {
                        context = context.applicationContext
                    }
                } else {
                    context = context.applicationContext
                }
            }
            counterA = (counterB + 53) % 128
            val labelLength = label.length
            counterB = (counterA + 85) % 128
            // The second checker takes four arguments: the context (possibly null), the label
            // length, 0 and -1881260197.
            secondState = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -1881260197
                args[2] = 0
                args[1] = labelLength
                args[0] = context
                val checkerLength = TextUtils.getTrimmedLength("")
                val checkerOut = arrayOfNulls<Any>(1)
                decodeCharString("", checkerLength, checkerOut)
                val checkerClass = Class.forName((checkerOut[0] as String).intern())
                val nameBytes = classNameBytes!!
                val methodOffset = (-nameBytes[29]).toByte()
                val methodShift = (-nameBytes[37]).toByte()
                val checkerMethodOut = arrayOfNulls<Any>(1)
                decodeClassName(39, methodOffset, methodShift.toShort(), checkerMethodOut)
                val checkerMethod = checkerMethodOut[0] as String
                // With Color.green(0) at 0 and indexOf returning -1, the parameter type is decoded
                // with length 23 and shift 88. The third check reaches the same pair, so both
                // checkers expect the same first parameter type.
                val contextLength = 23 - Color.green(0)
                val contextShift = (87 - TextUtils.indexOf("", '0')).toByte()
                val parameterTypes = arrayOfNulls<Class<*>>(4)
                val contextTypeOut = arrayOfNulls<Any>(1)
                decodeTableString(contextLength, "", contextShift, contextTypeOut)
                parameterTypes[0] = Class.forName(contextTypeOut[0] as String)
                parameterTypes[1] = intType
                parameterTypes[2] = intType
                parameterTypes[3] = intType
                checkerClass.getMethod(checkerMethod, *parameterTypes).invoke(null, *args) as Array<Any?>
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // Only a non-null context leads to caching. Without one, the fresh result is used for
            // this call, but neither the cache field nor the timestamp changes, so the next call
            // computes it again unless an earlier stamp is still within the window.
            if (context != null) {
                var cacheField = ReflectionCache.get(-1132029813)
                if (cacheField == null) {
                    val key = (ExpandableListView.getPackedPositionChild(0L) + 46225).toChar()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val offset = 1123 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val length = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 18
                    val nameOffset: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName(8, nameOffset.toInt(), nameOffset, nameOut)
                    cacheField = ReflectionCache.resolve(key, offset, length, -451136235, false, nameOut[0] as String, null)
                }
                (cacheField as Field).set(null, secondState)
                val now: Long = try {
                    Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
                } catch (error: Exception) {
                    throw RuntimeException()
                }
                var stampField = ReflectionCache.get(-1132953334)
                if (stampField == null) {
                    val key = (46224 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                    val offset = 1123 - TextUtils.getCapsMode("", 0, 0)
                    val length = TextUtils.lastIndexOf("", '0', 0, 0) + 20
                    val nameSeed = (fieldNameSeed ushr 1).toByte()
                    val nameOffset: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName(nameSeed.toShort(), nameOffset.toInt(), nameOffset, nameOut)
                    stampField = ReflectionCache.resolve(key, offset, length, -438162284, false, nameOut[0] as String, null)
                }
                (stampField as Field).set(null, now)
            }
        }
        val secondExpected = (secondState[3] as IntArray)[0]
        val secondResult = (secondState[2] as IntArray)[0]
        // As in the first comparison, equal values only rebuild the state, mixing slot 0 from the
        // identity hash and its complement with the previous slot 0 as the seed.
        if (secondResult == secondExpected) {
            val next = arrayOfNulls<Any>(4)
            next[0] = IntArray(1)
            val resultSlot = IntArray(1)
            next[2] = resultSlot
            val expectedSlot = IntArray(1)
            next[3] = expectedSlot
            val previous = (secondState[0] as IntArray)[0]
            val result = (secondState[2] as IntArray)[0]
            val expected = (secondState[3] as IntArray)[0]
            val message = secondState[1] as String?
            resultSlot[0] = result
            expectedSlot[0] = expected
            next[1] = message
            val identityHash = System.identityHashCode(this)
            val notIdentity = identityHash.inv()
            val mixed = ComposeAndStringHelpers.mix(
                notIdentity or 0xc7de73c2.toInt(), 754,
                ((0xeffe73df.toInt() or identityHash).inv() or (0x3d318dff or notIdentity).inv()) * -754 +
                    (((0xc7de73c2.toInt() or identityHash).inv() or 0x10018c20 or (0x2d3001df or identityHash).inv()) *
                        -754 - 1598351624),
                previous
            )
            val folded = mixed xor (mixed shl 13)
            val spread = folded xor (folded ushr 17)
            (next[0] as IntArray)[0] = spread xor (spread shl 5)
        } else {
            val trap = IntArray(secondResult)
            val lastIndex = secondResult - 1
            trap[lastIndex] = 1
            Toast.makeText(null, trap[a_2.C(secondResult, lastIndex, 2, 1)], 1).show()
            val next = arrayOfNulls<Any>(4)
            next[0] = IntArray(1)
            val resultSlot = IntArray(1)
            next[2] = resultSlot
            val expectedSlot = IntArray(1)
            next[3] = expectedSlot
            val previous = (secondState[0] as IntArray)[0]
            val result = (secondState[2] as IntArray)[0]
            val expected = (secondState[3] as IntArray)[0]
            val message = secondState[1] as String?
            resultSlot[0] = result
            expectedSlot[0] = expected
            next[1] = message
            // In the mismatch branch, a_2.a() supplies the mixing input, and a_2.y takes five
            // arguments, a fixed constant and then the previous slot 0.
            val noise = a_2.a()
            val mixed = a_2.y(
                (noise or 0xe7f6f7ff.toInt()).inv() or 0x61d0, 446,
                ((noise.inv() or 0xc152e5d9.toInt()).inv() or 0x26a41226) * 446 - 516163244, 1373085236, previous
            )
            val folded = mixed xor (mixed shl 13)
            val spread = folded xor (folded ushr 17)
            (next[0] as IntArray)[0] = spread xor (spread shl 5)
        }
        // The third check uses timestamp id -1129259250, cache id -1124641645 and a window of
        // 1931; nameSeed 5 minus 5 gives offset and length 0.
        var thirdStamp = ReflectionCache.get(-1129259250)
        if (thirdStamp == null) {
            val key = (46224 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
            // getThreadPriority returns a value from -20 to 19, so priority + 20 lies in 0..39 and
            // shifting right by 6 gives 0; the offset is 1123 for any thread priority.
            val offset = 1123 - ((Process.getThreadPriority(0) + 20) shr 6)
            val length = 19 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val nameSeed: Byte = 5
            val nameOffset = (nameSeed - 5).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeFieldName(nameSeed.toShort(), nameOffset.toInt(), nameOffset, nameOut)
            thirdStamp = ReflectionCache.resolve(key, offset, length, -450202992, false, nameOut[0] as String, null)
        }
        val thirdCheckedAt = (thirdStamp as Field).getLong(null)
        val thirdState: Array<Any?>
        if (thirdCheckedAt != -1L &&
            thirdCheckedAt + 1931L >= (a_2.o(clockClassName, clockMethodName, null, null, null) as Long)
        ) {
            var cacheField = ReflectionCache.get(-1124641645)
            if (cacheField == null) {
                val key = (46224 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                val offset = 1122 - TextUtils.lastIndexOf("", '0', 0)
                val length = Color.blue(0) + 19
                val nameSeed: Byte = 0
                val nameOffset = nameSeed
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(nameSeed.toShort(), nameOffset.toInt(), nameOffset, nameOut)
                cacheField = ReflectionCache.resolve(key, offset, length, -445777651, false, nameOut[0] as String, null)
            }
            val cached = (cacheField as Field).get(null) as Array<*>
            thirdState = arrayOfNulls(4)
            thirdState[0] = IntArray(1)
            val resultSlot = IntArray(1)
            thirdState[2] = resultSlot
            val expectedSlot = IntArray(1)
            thirdState[3] = expectedSlot
            val result = (cached[2] as IntArray)[0]
            val expected = (cached[3] as IntArray)[0]
            val message = cached[1] as String?
            resultSlot[0] = result
            expectedSlot[0] = expected
            thirdState[1] = message
            // Process.myTid() feeds this mix, and the seed 1743322205 equals the third argument
            // the refresh branch sends to its checker.
            val threadId = Process.myTid()
            val mixed = ComposeAndStringHelpers.mix(
                threadId or 0x64eee7ff, 744,
                (threadId.inv() or 0x62a61d) * 744 +
                    (((0x24eaa6df or threadId).inv() or 0x9b111800.toInt() or (0x4066e73d or threadId).inv()) *
                        -744 - 263418692),
                1743322205
            )
            val folded = mixed xor (mixed shl 13)
            val spread = folded xor (folded ushr 17)
            (thirdState[0] as IntArray)[0] = spread xor (spread shl 5)
        } else {
            val holderLength = TextUtils.indexOf("", "", 0)
            val holderOut = arrayOfNulls<Any>(1)
            decodeCharString("", holderLength, holderOut)
            val holderClass = Class.forName((holderOut[0] as String).intern())
            val accessorLength = Process.myPid() shr 22
            val accessorOut = arrayOfNulls<Any>(1)
            decodeCharString("", accessorLength, accessorOut)
            var context = a_2.n(accessorOut[0] as String, holderClass, null, null, null) as Context?
            if (context != null) {
                // The same context rule as the second check: a wrapper without a base context
                // becomes null, and anything else becomes its application context.
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                }
            }
            val labelLength = label.length
            // The call takes three arguments: the context, the label length and 1743322205. It has
            // the same shape, (Context?, Int, Int) returning a four-slot array, as createHandles
            // below.
            thirdState = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 1743322205
                args[1] = labelLength
                args[0] = context
                val classSeed: Byte = 39
                val nameBytes = classNameBytes!!
                val classShift = nameBytes[24]
                val checkerOut = arrayOfNulls<Any>(1)
                decodeClassName(classSeed, classShift, classShift.toShort(), checkerOut)
                val checkerClass = Class.forName(checkerOut[0] as String)
                val methodOffset = (-nameBytes[29]).toByte()
                val methodShift = (-nameBytes[37]).toByte()
                val checkerMethodOut = arrayOfNulls<Any>(1)
                decodeClassName(classSeed, methodOffset, methodShift.toShort(), checkerMethodOut)
                val checkerMethod = checkerMethodOut[0] as String
                val contextLength = 23 - View.MeasureSpec.getSize(0)
                // Process ids stay below 2^22, so the shift term is 0 and contextShift is 88,
                // matching the second check.
                val contextShift = (88 - (Process.myPid() shr 22)).toByte()
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val contextTypeOut = arrayOfNulls<Any>(1)
                decodeTableString(contextLength, "", contextShift, contextTypeOut)
                parameterTypes[0] = Class.forName(contextTypeOut[0] as String)
                parameterTypes[1] = intType
                parameterTypes[2] = intType
                checkerClass.getMethod(checkerMethod, *parameterTypes).invoke(null, *args) as Array<Any?>
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // With a context, the result and the timestamp are stored on either branch. The parity
            // of counterA + 9 picks which branch re-resolves the fields and calls the clock
            // method.
            if (context != null) {
                val next = counterA + 9
                counterB = next % 128
                val now: Long
                var stampField: Any?
                if (next % 2 == 0) {
                    var cacheField = ReflectionCache.get(-1124641645)
                    if (cacheField == null) {
                        val key = (View.getDefaultSize(0, 0) + 46224).toChar()
                        val offset = 1123 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val length = Color.red(0) + 19
                        val nameSeed: Byte = 0
                        val nameOffset = nameSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFieldName(nameSeed.toShort(), nameOffset.toInt(), nameOffset, nameOut)
                        cacheField = ReflectionCache.resolve(key, offset, length, -445777651, false, nameOut[0] as String, null)
                    }
                    (cacheField as Field).set(null, thirdState)
                    now = try {
                        Class.forName(clockClassName).getDeclaredMethod(clockMethodName)
                            .invoke(null, *arrayOfNulls<Any>(1)) as Long
                    } catch (error: Exception) {
                        throw RuntimeException()
                    }
                    stampField = ReflectionCache.get(-1129259250)
                    if (stampField == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val key = ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 46223).toChar()
                        val offset = (ViewConfiguration.getScrollBarSize() shr 8) + 1123
                        val length = 19 - View.resolveSizeAndState(0, 0, 0)
                        val nameSeed: Byte = 5
                        val nameOffset = (nameSeed - 5).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFieldName(nameSeed.toShort(), nameOffset.toInt(), nameOffset, nameOut)
                        stampField = ReflectionCache.resolve(key, offset, length, -450202992, false, nameOut[0] as String, null)
                    }
                } else {
                    var cacheField = ReflectionCache.get(-1124641645)
                    if (cacheField == null) {
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val key = (46225 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)).toChar()
                        val offset = 1123 - View.resolveSize(0, 0)
                        val length = TextUtils.indexOf("", '0', 0, 0) + 20
                        val nameSeed: Byte = 0
                        val nameOffset = nameSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFieldName(nameSeed.toShort(), nameOffset.toInt(), nameOffset, nameOut)
                        cacheField = ReflectionCache.resolve(key, offset, length, -445777651, false, nameOut[0] as String, null)
                    }
                    (cacheField as Field).set(null, thirdState)
                    now = try {
                        Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
                    } catch (error: Exception) {
                        throw RuntimeException()
                    }
                    stampField = ReflectionCache.get(-1129259250)
                    if (stampField == null) {
                        val key = (46224 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        val offset = 1123 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val length = 19 - KeyEvent.keyCodeFromString("")
                        val nameSeed: Byte = 5
                        val nameOffset = (nameSeed - 5).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFieldName(nameSeed.toShort(), nameOffset.toInt(), nameOffset, nameOut)
                        stampField = ReflectionCache.resolve(key, offset, length, -450202992, false, nameOut[0] as String, null)
                    }
                }
                (stampField as Field).set(null, now)
            }
        }
        // A mismatch in the third check is thrown here with the result code as its message, and
        // nothing after this line runs.
        val thirdExpected = (thirdState[3] as IntArray)[0]
        val thirdResult = (thirdState[2] as IntArray)[0]
        if (thirdResult != thirdExpected) {
            throw RuntimeException(thirdResult.toString())
        }
        val finalState = arrayOfNulls<Any>(4)
        finalState[0] = IntArray(1)
        val resultSlot = IntArray(1)
        finalState[2] = resultSlot
        val expectedSlot = IntArray(1)
        finalState[3] = expectedSlot
        val previous = (thirdState[0] as IntArray)[0]
        val result = (thirdState[2] as IntArray)[0]
        val expected = (thirdState[3] as IntArray)[0]
        val message = thirdState[1] as String?
        resultSlot[0] = result
        expectedSlot[0] = expected
        finalState[1] = message
        // The process start time from Process.getStartElapsedRealtime(), truncated to Int, is the
        // mixing input for the final state, with the third state's slot 0 as the seed.
        val startTime = Process.getStartElapsedRealtime().toInt()
        val mixed = a_2.y(
            (startTime or 0x574fc33b).inv() or ((0xe01cae1 or startTime).inv() or 0xa0b03404.toInt()), -1444,
            (startTime.inv() or 0xa6b1f625.toInt()) * 1444 - 1521564892, -568866604, previous
        )
        val folded = mixed xor (mixed shl 13)
        val spread = folded xor (folded ushr 17)
        (finalState[0] as IntArray)[0] = spread xor (spread shl 5)
    }

    /**
     * Verifies the crypto context and forwards both arguments unchanged. The parity of counterA +
     * 103 picks between the two forwarding branches. For example, with counterA at 0, next is 103
     * and odd, so counterB becomes 103. The later sum 103 + 7 = 110 is even, so counterA becomes
     * 110 and the session is returned.
     */
    override fun openReaderSession(params: ByteArray, createCashTypeNfc: Boolean): ReaderSession {
        val next = counterA + 103
        counterB = next % 128
        val session: ReaderSession
        if (next % 2 == 0) {
            cryptoContext.verify()
            session = delegate.openReaderSession(params, createCashTypeNfc)
            val trap = 36 / 0
        } else {
            cryptoContext.verify()
            session = delegate.openReaderSession(params, createCashTypeNfc)
        }
        val after = counterB + 7
        counterA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return session
    }

    /**
     * Verifies, then forwards the batch unchanged. With counterB at 1, next is 28 and even, so
     * counterA becomes 28 and the inner response is returned; odd sums take the other branch.
     */
    override fun createChannel(commandBatch: ApduCommandBatch): CommandResponse {
        val next = counterB + 27
        counterA = next % 128
        if (next % 2 != 0) {
            cryptoContext.verify()
            delegate.createChannel(commandBatch)
            throw NullPointerException()
        }
        cryptoContext.verify()
        return delegate.createChannel(commandBatch)
    }

    @Throws(SessionException::class)
    override fun openSession(params: SessionParameters): Session {
        val next = counterB + 19
        counterA = next % 128
        if (next % 2 != 0) {
            cryptoContext.verify()
            delegate.openSession(params)
            throw NullPointerException()
        }
        cryptoContext.verify()
        return delegate.openSession(params)
    }

    /**
     * Does not call the inner manager directly. It packs this instance into a one-element payload
     * and hands it, with four RandomSource values, to runCipherRound. The selector and mask are
     * negatives of each other, so their sum is 0; the ByteArray cast requires the chosen route to
     * return the inner session id.
     */
    override fun getSessionId(): ByteArray {
        val context = arrayOf<Any?>(this)
        val t1StepA = RandomSource.next()
        val t1StepB = RandomSource.next()
        val t1StepC = RandomSource.next()
        val t1StepD = RandomSource.next()
        return runCipherRound(t1StepD, t1StepA, t1StepB, -1498887797, context, t1StepC, 1498887797) as ByteArray
    }

    /**
     * Verifies, forwards the possibly null parameters unchanged and returns the inner result; the
     * counter updates around the call do not affect what is returned.
     */
    override fun uninstall(params: AsynchronousUninstallParameters?): SecureElementConnection.UninstallResult {
        counterB = (counterA + 23) % 128
        cryptoContext.verify()
        val result = delegate.uninstall(params)
        counterB = (counterA + 37) % 128
        return result
    }

    /**
     * Forwards without calling cryptoContext.verify(). With counterA at 0, 93 is odd, so counterB
     * becomes 93 and the inner list is returned directly.
     */
    override fun listKeyNumbers(applicationId: Oid): List<KeyNumber> {
        val next = counterA + 93
        counterB = next % 128
        if (next % 2 == 0) {
            val list = delegate.listKeyNumbers(applicationId)
            val trap = 53 / 0
            return list
        }
        return delegate.listKeyNumbers(applicationId)
    }

    /**
     * A plain forward with no verify; the counter updates before and after the call do not change
     * the returned value.
     */
    override fun isOpen(): Boolean {
        counterA = (counterB + 15) % 128
        val open = delegate.isOpen()
        counterB = (counterA + 69) % 128
        return open
    }

    /**
     * Packs this instance and the key, which may be null, into a two-element payload. Selector
     * -1826560447 and mask 1826560448 sum to 1, whereas getSessionId's pair sums to 0. Whatever
     * runCipherRound returns is discarded.
     */
    override fun setSessionKey(sessionKey: ByteArray?) {
        val context = arrayOf<Any?>(this, sessionKey)
        val t1StepA = RandomSource.next()
        val t1StepB = RandomSource.next()
        val t1StepC = RandomSource.next()
        val t1StepD = RandomSource.next()
        runCipherRound(t1StepD, t1StepA, t1StepB, -1826560447, context, t1StepC, 1826560448)
    }

    /**
     * Process-wide state shared by every instance: the encoded name tables and their seeds, the
     * char table and fallback char for decodeTableString, the int table for decodeBlockString, the
     * 64-bit key for decodeCharString, and two counter pairs, one for the decoders and one for the
     * session methods.
     */
    companion object {
        private var fieldNameBytes: ByteArray? = null
        private var fieldNameSeed = 0
        private var methodNameBytes: ByteArray? = null
        private var classNameBytes: ByteArray? = null
        private var classNameSeed = 0
        private var methodNameSeed = 0
        private var charTableE: CharArray? = null
        private var fallbackChar = '\u0000'
        /**
         * Only decodeBlockString branches on the parity of these decoder counters;
         * decodeCharString merely updates them.
         */
        private var decoderCounterA = 0
        private var decoderCounterB = 0
        /**
         * The session methods read these counters only for parity, and because they belong to the
         * companion, every instance advances the same two values.
         */
        private var counterA = 0
        private var counterB = 0
        /**
         * intTableA supplies both the key table and the round keys in decodeBlockString; the
         * tables are decoded into local copies, so this array is never modified.
         */
        private var intTableA: IntArray? = null
        /**
         * decodeCharString XORs keyLong with a fixed constant before permuting and passes the
         * unmodified keyLong to each per-char call.
         */
        private var keyLong = 0L

        /**
         * Kotlin runs the property initializers above first and then this block, so each field
         * ends with the value set here. The method-name table is installed first, then the
         * class-name, field-name and char tables, and intTableA and keyLong last.
         */
        init {
            fieldNameSeed = 0
            methodNameBytes = null
            classNameBytes = null
            methodNameSeed = 0
            initMethodNameTable()
            decoderCounterA = 0
            decoderCounterB = 1
            initClassNameTable()
            initTables()
            counterA = 0
            counterB = 1
            initCharTables()
            intTableA = IntArray(0)
            keyLong = -3758376232754692690L
        }

        // Routes the call to the session id reader or the session key writer.
        @JvmStatic
        fun runCipherRound(
            firstValue: Int,
            noiseA: Int,
            noiseB: Int,
            selector: Int,
            payload: Array<Any?>,
            noiseC: Int,
            selectorMask: Int,
        ): Any? {
            // By De Morgan, maskedA is selectorMask with selector's bits cleared and maskedB is
            // selector with selectorMask's bits cleared. mixedA is (noiseA and selector) or
            // maskedB, and mixedB is (noiseA.inv() and selectorMask) or maskedB or maskedA. For
            // getSessionId the mask 1498887797 is odd and the selector is its negative, so maskedA
            // is 1498887796 and maskedB is -1498887798.
            val notMask = selectorMask.inv()
            val maskedA = (notMask or selector).inv()
            val notSelector = selector.inv()
            val maskedB = (notSelector or selectorMask).inv()
            val mixedA = (noiseA.inv() or notSelector).inv() or maskedB
            val mixedB = (noiseA or notMask).inv() or (maskedB or maskedA)
            // The third argument to a_2.c adds selector + selectorMask to noiseB, which is 0 for
            // getSessionId and 1 for setSessionKey.
            val hash = a_2.c(firstValue, 1787681333, -168536539 * noiseC + (selector + selectorMask + noiseB))
            // The route depends only on what a_2.A returns for these arguments: exactly 1 goes to
            // voidToBytes, and any other value goes to bytesFromField.
            if (a_2.A(
                    hash, -2030960640,
                    firstValue * 30625011 + (noiseC * 1252505731 + (noiseB * -925913209 +
                        (mixedB * 432 + (mixedA * 432 + (maskedA * -864 + (selectorMask * -925912777 +
                            (selector * -925914073 + 175428941))))))),
                    899809280,
                    1778253824 * hash + (216268800 * firstValue + (1604583424 * noiseC + (366215168 * noiseB +
                        (-1289454384 * mixedB + (mixedA * -1289454384 + (-1716058528 * maskedA +
                            (-923239215 * selectorMask + (-1349843359 * selector + 1460535296))))))))
                ) != 1
            ) {
                return bytesFromField(payload)
            }
            return voidToBytes(payload)
        }

        /**
         * Takes the instance from payload[0], ignores any other slots and returns the inner
         * manager's session id; counterA records counterB + 11 reduced modulo 128.
         */
        private fun bytesFromField(payload: Array<Any?>): Any? {
            val self = payload[0] as SecureSessionDelegate
            val next = counterB + 11
            counterA = next % 128
            val parity = next % 2
            val sessionId = self.delegate.getSessionId()
            if (parity != 0) {
                val trap = 74 / 0
            }
            return sessionId
        }

        /**
         * Returns a four-slot state in which the message is null and the result is always flags.
         * The expected value is also flags, except when a decoded entry equals one of the two
         * candidates: then it is flags xor 1, so the caller's comparison differs exactly in that
         * case. A null context returns the equal state at once, and any exception during the
         * lookups is caught and also ends in the equal state.
         */
        @JvmStatic
        fun createHandles(ctx: Context?, flags: Int, seed: Int): Array<Any?> {
            if (ctx == null) {
                val state = arrayOfNulls<Any>(4)
                val mixedSlot = IntArray(1)
                state[0] = mixedSlot
                val resultSlot = IntArray(1)
                state[2] = resultSlot
                val expectedSlot = IntArray(1)
                state[3] = expectedSlot
                resultSlot[0] = flags
                expectedSlot[0] = flags
                state[1] = null
                // The null-context state mixes the complemented flags with fixed masks and takes
                // seed as the last argument of a_2.y.
                val mixed = a_2.y(
                    (flags.inv() or 0xda7def72.toInt()).inv(), -948,
                    ((0xca358670.toInt() or flags).inv() or 0xd078eb72.toInt()) * -948 - 1763468924, -1277484828, seed
                )
                val folded = mixed xor (mixed shl 13)
                val spread = folded xor (folded ushr 17)
                mixedSlot[0] = spread xor (spread shl 5)
                return state
            }
            var candidates: Array<Any?>? = null
            var clockSign = 0
            try {
                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                val typeLength = if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1
                val typeOut = arrayOfNulls<Any>(1)
                decodeCharString("", typeLength, typeOut)
                // Creates a typed two-element array by reflection. The element type name is
                // decoded, and each of the two candidates stored in it is built through a
                // one-String constructor of a decoded type.
                candidates = java.lang.reflect.Array.newInstance(
                    Class.forName((typeOut[0] as String).intern()), 2
                ) as Array<Any?>
                val threadTime = SystemClock.currentThreadTimeMillis()
                // clockSign is 1 for any non-negative thread time, so the first candidate's string
                // is decoded with seed 0.
                clockSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
            } catch (error: Throwable) {
                // Any failure here yields the mismatch result below.
            }
            if (candidates != null) {
                try {
                    val firstOut = arrayOfNulls<Any>(1)
                    decodeCharString("", clockSign - 1, firstOut)
                    val firstValue = (firstOut[0] as String).intern()
                    val first = try {
                        val args = arrayOf<Any?>(firstValue)
                        val typeLength = KeyEvent.keyCodeFromString("")
                        val typeOut = arrayOfNulls<Any>(1)
                        decodeCharString("", typeLength, typeOut)
                        Class.forName((typeOut[0] as String).intern())
                            .getDeclaredConstructor(String::class.java).newInstance(*args)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    candidates[0] = first
                    val secondLength = ExpandableListView.getPackedPositionType(0L)
                    val secondOut = arrayOfNulls<Any>(1)
                    decodeCharString("", secondLength, secondOut)
                    val secondValue = (secondOut[0] as String).intern()
                    val second = try {
                        val args = arrayOf<Any?>(secondValue)
                        val typeLength = ViewConfiguration.getPressedStateDuration() shr 16
                        val typeOut = arrayOfNulls<Any>(1)
                        decodeCharString("", typeLength, typeOut)
                        Class.forName((typeOut[0] as String).intern())
                            .getDeclaredConstructor(String::class.java).newInstance(*args)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    candidates[1] = second
                    // Two values are read from ctx, each through a no-argument method found by a
                    // decoded name on a decoded type. The second value, which must be a String, is
                    // passed with 64 to a (String, int) method called on the first.
                    val service = try {
                        val typeLength = ViewConfiguration.getMinimumFlingVelocity() shr 16
                        val typeOut = arrayOfNulls<Any>(1)
                        decodeCharString("", typeLength, typeOut)
                        val contextType = Class.forName((typeOut[0] as String).intern())
                        val getterLength = View.resolveSize(0, 0)
                        val getterOut = arrayOfNulls<Any>(1)
                        decodeCharString("", getterLength, getterOut)
                        contextType.getMethod((getterOut[0] as String).intern()).invoke(ctx)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    val serviceKey = try {
                        val typeLength = TextUtils.indexOf("", '0', 0, 0) + 1
                        val typeOut = arrayOfNulls<Any>(1)
                        decodeCharString("", typeLength, typeOut)
                        val contextType = Class.forName((typeOut[0] as String).intern())
                        val getterLength = TextUtils.getOffsetBefore("", 0) + 14
                        val getterOut = arrayOfNulls<Any>(1)
                        decodeBlockString(intArrayOf(), getterLength, getterOut)
                        contextType.getMethod((getterOut[0] as String).intern()).invoke(ctx)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    val record = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = 64
                        args[0] = serviceKey
                        val typeLength = 33 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val typeOut = arrayOfNulls<Any>(1)
                        decodeBlockString(intArrayOf(), typeLength, typeOut)
                        val serviceType = Class.forName((typeOut[0] as String).intern())
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val getterLength = 1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                        val getterOut = arrayOfNulls<Any>(1)
                        decodeCharString("", getterLength, getterOut)
                        serviceType.getMethod(
                            (getterOut[0] as String).intern(), String::class.java, Int::class.javaPrimitiveType
                        ).invoke(service, *args)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    // A public array field of the returned record is iterated. For each element, a
                    // no-argument method yields a byte array, which is wrapped in a
                    // ByteArrayInputStream and passed to an (InputStream) method of a factory.
                    val recordTypeLength = View.getDefaultSize(0, 0)
                    val recordTypeOut = arrayOfNulls<Any>(1)
                    decodeCharString("", recordTypeLength, recordTypeOut)
                    val recordType = Class.forName((recordTypeOut[0] as String).intern())
                    val entriesLength = 10 - Color.red(0)
                    val entriesOut = arrayOfNulls<Any>(1)
                    decodeBlockString(intArrayOf(), entriesLength, entriesOut)
                    for (entry in recordType.getField((entriesOut[0] as String).intern()).get(record) as Array<*>) {
                        val factoryKeyLength = ExpandableListView.getPackedPositionType(0L) + 5
                        val factoryKeyOut = arrayOfNulls<Any>(1)
                        decodeBlockString(intArrayOf(), factoryKeyLength, factoryKeyOut)
                        val factoryKey = (factoryKeyOut[0] as String).intern()
                        // The factory comes from a static (String) method with the same decoded
                        // key each time, and it is looked up again for every entry.
                        val factory = try {
                            val args = arrayOf<Any?>(factoryKey)
                            val typeLength = 37 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val typeOut = arrayOfNulls<Any>(1)
                            decodeBlockString(intArrayOf(), typeLength, typeOut)
                            val factoryType = Class.forName((typeOut[0] as String).intern())
                            val getterLength = MotionEvent.axisFromString("") + 1
                            val getterOut = arrayOfNulls<Any>(1)
                            decodeCharString("", getterLength, getterOut)
                            factoryType.getMethod((getterOut[0] as String).intern(), String::class.java)
                                .invoke(null, *args)
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        val encoded = try {
                            val typeLength = 27 - TextUtils.lastIndexOf("", '0')
                            val typeOut = arrayOfNulls<Any>(1)
                            decodeBlockString(intArrayOf(), typeLength, typeOut)
                            val entryType = Class.forName((typeOut[0] as String).intern())
                            val getterLength = AndroidCharacter.getMirror('0').code - 37
                            val getterOut = arrayOfNulls<Any>(1)
                            decodeBlockString(intArrayOf(), getterLength, getterOut)
                            entryType.getMethod((getterOut[0] as String).intern()).invoke(entry) as ByteArray
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        val stream = ByteArrayInputStream(encoded)
                        val decoded = try {
                            val args = arrayOf<Any?>(stream)
                            val typeLength = 37 - TextUtils.getTrimmedLength("")
                            val typeOut = arrayOfNulls<Any>(1)
                            decodeBlockString(intArrayOf(), typeLength, typeOut)
                            val factoryType = Class.forName((typeOut[0] as String).intern())
                            val getterLength = ViewConfiguration.getWindowTouchSlop() shr 8
                            val getterOut = arrayOfNulls<Any>(1)
                            decodeCharString("", getterLength, getterOut)
                            factoryType.getMethod((getterOut[0] as String).intern(), InputStream::class.java)
                                .invoke(factory, *args)
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        // Each decoded object is compared with both candidates using ==, which in
                        // Kotlin calls equals. The first match returns immediately, so later
                        // entries are not read.
                        for (index in 0 until 2) {
                            val candidate = candidates[index]
                            val identity = try {
                                val typeLength = View.combineMeasuredStates(0, 0) + 34
                                val typeOut = arrayOfNulls<Any>(1)
                                decodeBlockString(intArrayOf(), typeLength, typeOut)
                                val decodedType = Class.forName((typeOut[0] as String).intern())
                                val getterLength = ExpandableListView.getPackedPositionGroup(0L) + 23
                                val getterOut = arrayOfNulls<Any>(1)
                                decodeBlockString(intArrayOf(), getterLength, getterOut)
                                decodedType.getMethod((getterOut[0] as String).intern()).invoke(decoded)
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                            if (candidate == identity) {
                                val state = arrayOfNulls<Any>(4)
                                state[0] = IntArray(1)
                                val resultSlot = IntArray(1)
                                state[2] = resultSlot
                                val expectedSlot = IntArray(1)
                                state[3] = expectedSlot
                                resultSlot[0] = flags
                                // flags xor 1 flips the lowest bit, so the expected value differs
                                // from the result; for example, flags 12 gives result 12 and
                                // expected 13.
                                expectedSlot[0] = flags xor 1
                                state[1] = null
                                val memory = Runtime.getRuntime().totalMemory().toInt()
                                val masked = (memory or 0xc2ce03d0.toInt()).inv()
                                // Total memory truncated to Int is masked through De Morgan forms
                                // and mixed by a_2.y with seed as its last argument.
                                val mixed = a_2.y(
                                    masked or 0x281f91ed, 245,
                                    masked * -245 +
                                        (((memory.inv() or 0xc2ce03d0.toInt()).inv() or 0x15206c02) * -245 - 1880015034),
                                    16, seed
                                )
                                val folded = mixed xor (mixed shl 13)
                                val spread = folded xor (folded ushr 17)
                                (state[0] as IntArray)[0] = spread xor (spread shl 5)
                                return state
                            }
                        }
                    }
                } catch (error: Throwable) {
                    // Any failure here yields the mismatch result below.
                }
            }
            // This state is reached when the context is non-null but nothing matched, or when any
            // step above threw; result and expected are both flags.
            val state = arrayOfNulls<Any>(4)
            val mixedSlot = IntArray(1)
            state[0] = mixedSlot
            val resultSlot = IntArray(1)
            state[2] = resultSlot
            val expectedSlot = IntArray(1)
            state[3] = expectedSlot
            resultSlot[0] = flags
            expectedSlot[0] = flags
            state[1] = null
            val notFlags = flags.inv()
            // This fallback mixes flags and its complement with two fixed masks, with seed as the
            // last argument, and so differs from the null-context mix.
            val mixed = ComposeAndStringHelpers.mix(
                (flags or 0xcd5a4d48.toInt()).inv() or (notFlags or 0x32abdb65).inv(), 959,
                ((0xcd5a4d48.toInt() or notFlags).inv() or (flags or 0x32abdb65).inv()) * 959 + 2086925741, seed
            )
            val folded = mixed xor (mixed shl 13)
            val spread = folded xor (folded ushr 17)
            mixedSlot[0] = spread xor (spread shl 5)
            return state
        }

        /**
         * Reads the instance from payload[0] and the key from payload[1] and forwards the key
         * unchanged, even when it is null. On the even branch it returns null, which setSessionKey
         * ignores.
         */
        private fun voidToBytes(payload: Array<Any?>): Any? {
            val self = payload[0] as SecureSessionDelegate
            val sessionKey = payload[1] as ByteArray?
            val next = counterB + 29
            counterA = next % 128
            if (next % 2 != 0) {
                self.delegate.setSessionKey(sessionKey)
                throw NullPointerException()
            }
            self.delegate.setSessionKey(sessionKey)
            return null
        }

        /**
         * Sets the char table and fallback char that decodeTableString turns into its lookup grid
         * and grid width.
         */
        @JvmStatic
        fun initCharTables() {
            charTableE = charArrayOf()
            fallbackChar = '\uc010'
        }

        /**
         * Builds length * 3 + 1 bytes, read as ISO-8859-1. The first byte is seed + 65, and each
         * later byte is the previous one minus the next methodNameBytes entry, reading from offset
         * * 4 + 4 upward. Every caller here passes offset and length 0, so last is 0 and the loop
         * returns after writing the first byte without reading the table.
         */
        private fun decodeString(seed: Short, offset: Byte, length: Byte): String {
            var index = offset * 4 + 4
            var value = seed + 65
            val last = length * 3
            val source = methodNameBytes
            val bytes = ByteArray(last + 1)
            var position: Int
            // With no table, the starting value becomes index minus that value and reading starts
            // one entry later.
            if (source == null) {
                value = index + -value
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // The negated byte is added as an Int, so entries count as signed values, and the
                // running value is cut to 8 bits only when it is stored.
                value += -source!![index]
                index++
                position = nextPosition
            }
        }

        /**
         * Turns blocks into UTF-16 text, two 32-bit words per step, with each word holding two
         * chars, high half first. Each pair of words runs through a 16-round Feistel network keyed
         * by intTableA, after every key has been passed through a reflected int-to-int method. The
         * output keeps the first length chars of the blocks.size * 2 produced.
         */
        private fun decodeBlockString(blocks: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherRounds()
            val quad = CharArray(4)
            val chars = CharArray(blocks.size * 2)
            var keys = intTableA
            val intType: Class<*> = Int::class.javaPrimitiveType!!
            // The key table is transformed element by element through the method cached under
            // -630460601; the transformed copy replaces keys only locally.
            if (keys != null) {
                val keyCount = keys.size
                val decodedKeys = IntArray(keyCount)
                var index = 0
                while (index < keyCount) {
                    val next = decoderCounterB + 47
                    decoderCounterA = next % 128
                    if (next % 2 != 0) {
                        val key = keys[index]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            var method = ReflectionCache.get(-630460601)
                            if (method == null) {
                                val methodKey = (34622 - ExpandableListView.getPackedPositionType(0L)).toChar()
                                val methodOffset = 1054 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val nameLength = 17 - TextUtils.lastIndexOf("", '0', 0)
                                val nameOffset: Byte = 0
                                method = ReflectionCache.resolve(
                                    methodKey, methodOffset, nameLength, -2081340711, false,
                                    decodeString(48, nameOffset, nameOffset), arrayOf<Class<*>>(intType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        decodedKeys[index] = value
                        index = index shr 1
                        continue
                    }
                    val key = keys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.get(-630460601)
                        if (method == null) {
                            val methodKey = (View.getDefaultSize(0, 0) + 34622).toChar()
                            val methodOffset = 1053 - TextUtils.indexOf("", '0', 0, 0)
                            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val nameLength = 18 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1)
                            val nameOffset: Byte = 0
                            method = ReflectionCache.resolve(
                                methodKey, methodOffset, nameLength, -2081340711, false,
                                decodeString(48, nameOffset, nameOffset), arrayOf<Class<*>>(intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    decodedKeys[index] = value
                    index++
                }
                keys = decodedKeys
            }
            // keyTotal comes from the transformed key table, while the round keys are copied from
            // a second transformed copy of intTableA; both have intTableA's length. The rounds
            // read indexes 0 to 17, so the table needs at least 18 entries.
            val keyTotal = keys!!.size
            val roundKeys = IntArray(keyTotal)
            var source = intTableA
            if (source != null) {
                val next = decoderCounterA + 37
                decoderCounterB = next % 128
                val sourceCount: Int
                val decodedSource: IntArray
                var index: Int
                if (next % 2 == 0) {
                    sourceCount = source.size
                    decodedSource = IntArray(sourceCount)
                    index = 1
                } else {
                    sourceCount = source.size
                    decodedSource = IntArray(sourceCount)
                    index = 0
                }
                while (index < sourceCount) {
                    val key = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.get(-630460601)
                        if (method == null) {
                            val methodKey = (Process.getGidForName("") + 34623).toChar()
                            val methodOffset = 1054 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val nameLength = 18 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val nameOffset: Byte = 0
                            method = ReflectionCache.resolve(
                                methodKey, methodOffset, nameLength, -2081340711, false,
                                decodeString(48, nameOffset, nameOffset), arrayOf<Class<*>>(intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    decodedSource[index] = value
                    index++
                }
                source = decodedSource
            }
            System.arraycopy(source, 0, roundKeys, 0, keyTotal)
            // block is not advanced in this loop body, only by the reflected call cached under
            // 1249254046, which receives state. The loop ends once block reaches blocks.size. The
            // chars written at block * 2 to block * 2 + 3 line up only if that call moves block
            // forward by two, and blocks[block + 1] requires an even number of words.
            state.block = 0
            while (true) {
                val block = state.block
                if (block < blocks.size) {
                    val word = blocks[block]
                    val leftHigh = (word shr 16).toChar()
                    quad[0] = leftHigh
                    val leftLow = word.toChar()
                    quad[1] = leftLow
                    val rightHigh = (blocks[block + 1] shr 16).toChar()
                    quad[2] = rightHigh
                    val rightLow = blocks[block + 1].toChar()
                    quad[3] = rightLow
                    // The halves are rebuilt from the chars just taken, so left equals
                    // blocks[block] and right equals blocks[block + 1]; for example, 0x00410042
                    // splits into 0x0041 and 0x0042 and rebuilds to the same word.
                    state.left = (leftHigh.code shl 16) + leftLow.code
                    state.right = (rightHigh.code shl 16) + rightLow.code
                    // reverseKeys is applied once before the rounds and once after them, so a
                    // reversal of roundKeys is undone before the next block starts.
                    CipherRounds.reverseKeys(roundKeys)
                    var round = 0
                    // Each round XORs the left half with its round key and passes
                    // CipherRounds.feistel of it, together with the state, to the reflected method
                    // cached under -526784068. It then moves right into left and that result into
                    // right.
                    while (round < 16) {
                        decoderCounterB = (decoderCounterA + 47) % 128
                        state.left = state.left xor roundKeys[round]
                        val feistel = CipherRounds.feistel(state.left)
                        val value = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = feistel
                            args[0] = state
                            var method = ReflectionCache.get(-1190968286)
                            if (method == null) {
                                val methodKey = Color.green(0).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val methodOffset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1390
                                val nameLength = 27 - (ViewConfiguration.getTapTimeout() shr 16)
                                val nameOffset: Byte = 0
                                method = ReflectionCache.resolve(
                                    methodKey, methodOffset, nameLength, -526784068, false,
                                    decodeString(50, nameOffset, nameOffset),
                                    arrayOf<Class<*>>(Any::class.java, intType, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        state.left = state.right
                        state.right = value
                        round++
                        decoderCounterB = (decoderCounterA + 3) % 128
                    }
                    // After 16 rounds the last exchange is undone and the halves are whitened:
                    // right gets the old left XOR roundKeys[16], and left gets the old right XOR
                    // roundKeys[17].
                    val oldLeft = state.left
                    val swapped = state.right
                    state.left = swapped
                    state.right = oldLeft
                    val finalRight = oldLeft xor roundKeys[16]
                    state.right = finalRight
                    val finalLeft = swapped xor roundKeys[17]
                    state.left = finalLeft
                    // ushr keeps the high halves unsigned, and toChar keeps only the low 16 bits
                    // of each word.
                    quad[0] = (finalLeft ushr 16).toChar()
                    quad[1] = finalLeft.toChar()
                    quad[2] = (finalRight ushr 16).toChar()
                    quad[3] = finalRight.toChar()
                    CipherRounds.reverseKeys(roundKeys)
                    val position = state.block
                    chars[position * 2] = quad[0]
                    chars[position * 2 + 1] = quad[1]
                    chars[position * 2 + 2] = quad[2]
                    chars[position * 2 + 3] = quad[3]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.get(1249254046)
                        if (method == null) {
                            val methodKey = (ExpandableListView.getPackedPositionGroup(0L) + 21878).toChar()
                            val methodOffset = 1711 - TextUtils.indexOf("", '0', 0)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val nameLength = 20 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            val nameOffset: Byte = 0
                            method = ReflectionCache.resolve(
                                methodKey, methodOffset, nameLength, 334280448, false,
                                decodeString(47, nameOffset, nameOffset),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    continue
                }
                // length may be shorter than the decoded chars, which drops the trailing ones; a
                // length above blocks.size * 2 throws StringIndexOutOfBoundsException.
                out[0] = String(chars, 0, length)
                return
            }
        }

        /**
         * Installs the field-name table and its seed; setLabel shifts the seed right by one, and
         * some lookups there use the table's size as a seed.
         */
        @JvmStatic
        fun initTables() {
            fieldNameBytes = byteArrayOf()
            fieldNameSeed = 18
        }

        /**
         * Installs the table that decodeClassName reads and that setLabel indexes for its checker
         * seeds and shifts.
         */
        @JvmStatic
        fun initClassNameTable() {
            classNameBytes = byteArrayOf()
            classNameSeed = 228
        }

        /**
         * Installs the table behind decodeString; its seed, shifted right by one, becomes the name
         * seed in decodeTableString's lookups.
         */
        @JvmStatic
        fun initMethodNameTable() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 108
        }

        /**
         * Builds length * 2 + 1 bytes, read as ISO-8859-1. The first byte is 106 - seed, and each
         * later byte subtracts the next fieldNameBytes entry, starting at offset * 2 + 4. Callers
         * passing length 0 get a single byte that depends on the seed alone, and the table is not
         * read. The callers using the table size pass length size - 4.
         */
        private fun decodeFieldName(seed: Short, offset: Int, length: Byte, out: Array<Any?>) {
            var index = offset * 2 + 4
            val size = length * 2 + 1
            var value = 106 - seed
            val source = fieldNameBytes
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                value = index + -size
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![index]
                index++
            }
        }

        /**
         * Writes 43 - 2 * offset bytes, read as ISO-8859-1; for example, offset 10 gives 23 bytes
         * with last index 22. The first byte is shift + 99, and each later byte is the previous
         * one minus the next classNameBytes entry minus 6. Because index is incremented before
         * each read, reading starts at seed + 5.
         */
        private fun decodeClassName(seed: Byte, offset: Byte, shift: Short, out: Array<Any?>) {
            var index = seed + 4
            val source = classNameBytes
            val doubled = offset * 2
            var value = shift + 99
            val bytes = ByteArray(43 - doubled)
            val last = 42 - doubled
            var position: Int
            if (source == null) {
                // With no table, the starting value becomes last minus shift + 99, minus 6.
                value = last + -value - 6
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value = value + -source!![index] - 6
            }
        }

        /**
         * Expands input through BitPermuter.permute with keyLong XOR a fixed constant and the
         * seed. It then rewrites every char from index 4 on: the char is XORed with the one at
         * position % 4, passed with position - 4 and keyLong to the method cached under
         * -452635307, and replaced by the returned Char.
         */
        private fun decodeCharString(input: String?, seed: Int, out: Array<Any?>) {
            val source: CharArray?
            if (input != null) {
                decoderCounterB = (decoderCounterA + 1) % 128
                source = input.toCharArray()
            } else {
                source = null
            }
            val permuter = BitPermuter()
            val chars = BitPermuter.permute(keyLong xor 0xda40ad9ce5062414UL.toLong(), source, seed)
            permuter.position = 4
            // The body never advances permuter.position itself. It moves only through the
            // reflected call cached under -232675929, which receives permuter, so that call must
            // move position forward for the loop to end.
            while (true) {
                val position = permuter.position
                if (position >= chars.size) {
                    break
                }
                decoderCounterB = (decoderCounterA + 79) % 128
                val offset = position - 4
                permuter.offset = offset
                // position % 4 cycles through the first four chars, which act only as XOR
                // partners; for position 9 the partner is chars[1] and the index passed on is 5.
                val mixed = (chars[position].code xor chars[position % 4].code).toLong()
                val index = offset.toLong()
                val key = keyLong
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = index
                    args[0] = mixed
                    var method = ReflectionCache.get(-452635307)
                    if (method == null) {
                        val methodKey = TextUtils.indexOf("", "").toChar()
                        val methodOffset = 1869 - TextUtils.indexOf("", "")
                        val nameLength = TextUtils.indexOf("", "", 0, 0) + 20
                        val nameOffset: Byte = 0
                        val name = decodeString(57, nameOffset, nameOffset)
                        val parameterTypes = arrayOfNulls<Class<*>>(3)
                        val longType: Class<*> = Long::class.javaPrimitiveType!!
                        parameterTypes[0] = longType
                        parameterTypes[1] = longType
                        parameterTypes[2] = longType
                        method = ReflectionCache.resolve(methodKey, methodOffset, nameLength, -1130366773, false, name, parameterTypes)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                chars[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = permuter
                    args[0] = permuter
                    var method = ReflectionCache.get(-232675929)
                    if (method == null) {
                        val methodKey = (ExpandableListView.getPackedPositionGroup(0L) + 17149).toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val methodOffset = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 1178
                        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val nameLength = (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 20
                        val nameSeed: Byte = 0
                        val nameOffset = nameSeed
                        method = ReflectionCache.resolve(
                            methodKey, methodOffset, nameLength, -1413806023, false,
                            decodeString(nameSeed.toShort(), nameOffset, nameOffset),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                decoderCounterB = (decoderCounterA + 9) % 128
            }
            // The first four chars are dropped, so chars must hold at least four entries, and the
            // result has chars.size - 4 of them.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Decodes length chars of input in pairs over a grid. The table is first mapped char by
         * char through the reflected int-to-Char method cached under 2113526596, and fallbackChar
         * goes through the same method to give the grid width. Each pair's grid positions come
         * from reflected lookups on a TableEntry. Every output char is finally XORed with 0x359a.
         */
        private fun decodeTableString(length: Int, input: String?, shift: Byte, out: Array<Any?>) {
            val chars = input?.toCharArray()
            val entry = TableEntry()
            var table = charTableE
            val intType: Class<*> = Int::class.javaPrimitiveType!!
            // Only a local copy of the table is decoded; charTableE keeps the array init set.
            if (table != null) {
                val tableSize = table.size
                val decodedTable = CharArray(tableSize)
                for (index in 0 until tableSize) {
                    val ch = table[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(ch.code)
                        var method = ReflectionCache.get(2113526596)
                        if (method == null) {
                            val methodKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val methodOffset = 2171 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val nameLength = 20 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                            val nameSeed = (methodNameSeed ushr 1).toByte()
                            val nameOffset: Byte = 0
                            method = ReflectionCache.resolve(
                                methodKey, methodOffset, nameLength, 610498266, false,
                                decodeString(nameSeed.toShort(), nameOffset, nameOffset), arrayOf<Class<*>>(intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    decodedTable[index] = decoded
                }
                table = decodedTable
            }
            val width = fallbackChar
            val gridWidth = try {
                val args = arrayOf<Any?>(width.code)
                var method = ReflectionCache.get(2113526596)
                if (method == null) {
                    val methodKey = TextUtils.getOffsetAfter("", 0).toChar()
                    val methodOffset = 2172 - ((Process.getThreadPriority(0) + 20) shr 6)
                    val nameLength = TextUtils.getOffsetAfter("", 0) + 19
                    val nameSeed = (methodNameSeed ushr 1).toByte()
                    val nameOffset: Byte = 0
                    method = ReflectionCache.resolve(
                        methodKey, methodOffset, nameLength, 610498266, false,
                        decodeString(nameSeed.toShort(), nameOffset, nameOffset), arrayOf<Class<*>>(intType)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // Characters are decoded in pairs through the lookup grid; an odd trailing character is only shifted.
            val result = CharArray(length)
            val pairEnd: Int
            // For example, length 5 gives pairEnd 4: index 4 is only shifted, and pairs (0,1) and
            // (2,3) go through the grid. input must hold at least length chars.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars!![pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // The grid is skipped entirely when there is no full pair, as for lengths 0 and 1.
            if (pairEnd > 1) {
                entry.index = 0
                while (true) {
                    var position = entry.index
                    if (position >= pairEnd) {
                        break
                    }
                    val first = chars!![position]
                    entry.first = first
                    val second = chars[position + 1]
                    entry.second = second
                    // Two equal chars are not looked up; both are shifted down by shift, like an
                    // odd trailing char.
                    if (first == second) {
                        result[position] = (first.code - shift).toChar()
                        position++
                        result[position] = (second.code - shift).toChar()
                    } else {
                        // The lookup receives entry several times along with the grid width.
                        // entry's row and column fields are read after this call, and its int
                        // result is compared with secondColumn to choose one of three rules.
                        val lookup = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = entry
                            args[11] = gridWidth.code
                            args[10] = entry
                            args[9] = entry
                            args[8] = gridWidth.code
                            args[7] = entry
                            args[6] = entry
                            args[5] = gridWidth.code
                            args[4] = entry
                            args[3] = entry
                            args[2] = gridWidth.code
                            args[1] = entry
                            args[0] = entry
                            var method = ReflectionCache.get(1428310327)
                            if (method == null) {
                                val methodKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                                val methodOffset = AndroidCharacter.getMirror('0').code + 2391
                                val nameLength = Color.red(0) + 16
                                val parameterTypes = arrayOfNulls<Class<*>>(13)
                                parameterTypes[0] = Any::class.java
                                parameterTypes[1] = Any::class.java
                                parameterTypes[2] = intType
                                parameterTypes[3] = Any::class.java
                                parameterTypes[4] = Any::class.java
                                parameterTypes[5] = intType
                                parameterTypes[6] = Any::class.java
                                parameterTypes[7] = Any::class.java
                                parameterTypes[8] = intType
                                parameterTypes[9] = Any::class.java
                                parameterTypes[10] = Any::class.java
                                parameterTypes[11] = intType
                                parameterTypes[12] = Any::class.java
                                method = ReflectionCache.resolve(methodKey, methodOffset, nameLength, 213443753, false, "", parameterTypes)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        val secondColumn = entry.secondColumn
                        if (lookup == secondColumn) {
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = entry
                                args[9] = gridWidth.code
                                args[8] = entry
                                args[7] = gridWidth.code
                                args[6] = gridWidth.code
                                args[5] = entry
                                args[4] = entry
                                args[3] = gridWidth.code
                                args[2] = gridWidth.code
                                args[1] = entry
                                args[0] = entry
                                var method = ReflectionCache.get(-624333583)
                                if (method == null) {
                                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val methodKey = ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 21033).toChar()
                                    val methodOffset = 1271 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                    val nameLength = 18 - View.resolveSizeAndState(0, 0, 0)
                                    val nameOffset: Byte = 0
                                    val name = decodeString(56, nameOffset, nameOffset)
                                    val parameterTypes = arrayOfNulls<Class<*>>(11)
                                    parameterTypes[0] = Any::class.java
                                    parameterTypes[1] = Any::class.java
                                    parameterTypes[2] = intType
                                    parameterTypes[3] = intType
                                    parameterTypes[4] = Any::class.java
                                    parameterTypes[5] = Any::class.java
                                    parameterTypes[6] = intType
                                    parameterTypes[7] = intType
                                    parameterTypes[8] = Any::class.java
                                    parameterTypes[9] = intType
                                    parameterTypes[10] = Any::class.java
                                    method = ReflectionCache.resolve(methodKey, methodOffset, nameLength, -2091662993, false, name, parameterTypes)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                            // Under this rule the second char comes from table at secondRow *
                            // width + secondColumn, and the first from the index computed by the
                            // reflected call cached under -624333583.
                            val secondIndex = entry.secondRow * gridWidth.code + entry.secondColumn
                            val target = entry.index
                            result[target] = table!![firstIndex]
                            result[target + 1] = table[secondIndex]
                        } else {
                            val firstRow = entry.firstRow
                            val secondRow = entry.secondRow
                            // Pairs in the same row take each column through a_2.B with the width
                            // and 1, and store the new columns back into entry. Pairs in different
                            // rows swap columns: with width 5, (row 1, column 0) and (row 3,
                            // column 4) read table[9] and table[15].
                            if (firstRow == secondRow) {
                                val firstColumn = a_2.B(entry.firstColumn, gridWidth.code, 1, gridWidth.code)
                                entry.firstColumn = firstColumn
                                val shiftedSecondColumn = a_2.B(secondColumn, gridWidth.code, 1, gridWidth.code)
                                entry.secondColumn = shiftedSecondColumn
                                val target = entry.index
                                result[target] = table!![firstRow * gridWidth.code + firstColumn]
                                result[target + 1] = table[secondRow * gridWidth.code + shiftedSecondColumn]
                            } else {
                                val secondIndex = secondRow * gridWidth.code + entry.firstColumn
                                val target = entry.index
                                result[target] = table!![firstRow * gridWidth.code + secondColumn]
                                result[target + 1] = table[secondIndex]
                            }
                        }
                    }
                    // entry.index advances by two after every pair, including equal pairs whose
                    // local position was bumped, so each pair is written once.
                    entry.index += 2
                }
            }
            // The XOR with 0x359a covers every output char, including the ones only shifted.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }
    }
}
