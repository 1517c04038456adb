package com.assaabloy.mobilekeys.api.internal.keystore

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import unnamed.IntMixer

/**
 * Runs a chain of cached runtime checks and then loads the key store.
 */
class KeyStoreLoader @Throws(
    CertificateException::class,
    NoSuchAlgorithmException::class,
    KeyStoreException::class,
    IOException::class
) constructor() {

    private val keyStore: KeyStore

    /**
     * Initializes an instance of this loader.
     */
    init {
        val clockClassSeed = 65027 - ExpandableListView.getPackedPositionGroup(0L)
        val clockClassOut = arrayOfNulls<Any>(1)
        decodeString("", clockClassSeed, clockClassOut)
        val zero: Int = 0
        val clockClassName = (clockClassOut[0] as String).intern()
        val clockMethodSeed = 41141 - View.MeasureSpec.getSize(0)
        val clockMethodOut = arrayOfNulls<Any>(1)
        decodeString("", clockMethodSeed, clockMethodOut)
        val clockMethodName = (clockMethodOut[0] as String).intern()

        // Each check reuses its cached result while the stored time stamp is fresh,
        // otherwise it runs again and the new result and time stamp are cached.
        var firstStampField = ReflectionCache.get(-1132953334)
        if (firstStampField == null) {
            val keyChar = (View.MeasureSpec.makeMeasureSpec(0, 0) + 46224).toChar()
            val keyOffset = (Process.myTid() shr 22) + 1123
            val keyLength = 19 - TextUtils.getOffsetBefore("", 0)
            val base: Byte = 0
            val step: Byte = base
            val nameOut = arrayOfNulls<Any>(1)
            decodeByteString(base, step.toShort(), step.toInt(), nameOut)
            firstStampField = ReflectionCache.resolve(
                keyChar, keyOffset, keyLength, -438162284, false, nameOut[0] as String?, null
            )
        }
        val firstStamp = (firstStampField as Field).getLong(null)
        val intClass: Class<*> = Integer.TYPE
        val firstResult: Array<Any?>
        if (firstStamp != -1L &&
            firstStamp + 1892L >= (a_2.o(clockClassName, clockMethodName, null, null, null) as Long)
        ) {
            var resultField = ReflectionCache.get(-1132029813)
            if (resultField == null) {
                val keyChar = (KeyEvent.getModifierMetaStateMask().toByte() + 46225).toChar()
                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val keyOffset = packedChild.compareTo(0L) + 1124
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                val keyLength = packedGroup.compareTo(0L) + 19
                val base: Byte = 0
                val step = (base + 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeByteString(base, step.toShort(), (step - 1).toByte().toInt(), nameOut)
                resultField = ReflectionCache.resolve(
                    keyChar, keyOffset, keyLength, -451136235, false, nameOut[0] as String?, null
                )
            }
            val cached = (resultField as Field).get(null) as Array<Any?>
            firstResult = arrayOfNulls<Any>(4)
            firstResult[0] = IntArray(1)
            val actualCell = IntArray(1)
            firstResult[2] = actualCell
            val expectedCell = IntArray(1)
            firstResult[3] = expectedCell
            val actual = (cached[2] as IntArray)[0]
            val expected = (cached[3] as IntArray)[0]
            val label = cached[1] as String?
            actualCell[0] = actual
            expectedCell[0] = expected
            firstResult[1] = label
            val pid = Process.myPid()
            val mixed = IntMixer.mix(
                (pid or 0xa7d3afff.toInt()).inv() or 0x200201a, 130,
                (pid.inv() or 0xa7d3afff.toInt()).inv() * 130 - 1698651928,
                908025605
            )
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (firstResult[0] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            val holderShift = 1 - Gravity.getAbsoluteGravity(0, 0)
            val holderOut = arrayOfNulls<Any>(1)
            decodeShiftedString("", holderShift, holderOut)
            val holderClass = Class.forName((holderOut[0] as String).intern())
            val getterShift = 1 - Color.green(0)
            val getterOut = arrayOfNulls<Any>(1)
            decodeShiftedString("", getterShift, getterOut)
            var context = a_2.n(getterOut[0] as String?, holderClass, null, null, null) as Context?
            if (context != null) {
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                }
            }
            firstResult = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 908025605
                args[2] = zero
                args[1] = zero
                args[0] = context
                val targetShift = Color.red(0) + 1
                val targetOut = arrayOfNulls<Any>(1)
                decodeShiftedString("", targetShift, targetOut)
                val targetClass = Class.forName((targetOut[0] as String).intern())
                val table = stringTableBytes!!
                val first = (table[83] - 1).toByte()
                val middle = table[78].toShort()
                val last = table[118]
                val methodOut = arrayOfNulls<Any>(1)
                decodeTableString(first.toInt(), middle.toInt(), last.toShort(), methodOut)
                val methodName = methodOut[0] as String?
                val key = intArrayOf()
                val types = arrayOfNulls<Class<*>>(4)
                val typeOut = arrayOfNulls<Any>(1)
                decodeKeyedString("", key, true, typeOut)
                types[0] = Class.forName(typeOut[0] as String?)
                types[1] = intClass
                types[2] = intClass
                types[3] = intClass
                targetClass.getMethod(methodName, *types).invoke(null, *args) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            if (context != null) {
                var resultField = ReflectionCache.get(-1132029813)
                if (resultField == null) {
                    val keyChar = (46224 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                    val keyOffset = (ViewConfiguration.getTapTimeout() shr 16) + 1123
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val keyLength = actionTimeout.compareTo(0L) + 18
                    val base: Byte = 0
                    val step = (base + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeByteString(base, step.toShort(), (step - 1).toByte().toInt(), nameOut)
                    resultField = ReflectionCache.resolve(
                        keyChar, keyOffset, keyLength, -451136235, false, nameOut[0] as String?, null
                    )
                }
                (resultField as Field).set(null, firstResult)
                val now = try {
                    Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var stampField = ReflectionCache.get(-1132953334)
                if (stampField == null) {
                    val keyChar = (46272 - AndroidCharacter.getMirror('0').code).toChar()
                    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val keyOffset = packedChild.compareTo(0L) + 1124
                    val keyLength = 19 - View.resolveSize(0, 0)
                    val base: Byte = 0
                    val step: Byte = base
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeByteString(base, step.toShort(), step.toInt(), nameOut)
                    stampField = ReflectionCache.resolve(
                        keyChar, keyOffset, keyLength, -438162284, false, nameOut[0] as String?, null
                    )
                }
                (stampField as Field).set(null, now)
            }
        }
        val firstExpected = (firstResult[3] as IntArray)[0]
        val firstActual = (firstResult[2] as IntArray)[0]
        if (firstActual == firstExpected) {
            val nextState = arrayOfNulls<Any>(4)
            nextState[0] = IntArray(1)
            val actualCell = IntArray(1)
            nextState[2] = actualCell
            val expectedCell = IntArray(1)
            nextState[3] = expectedCell
            val token = (firstResult[0] as IntArray)[0]
            val actual = (firstResult[2] as IntArray)[0]
            val expected = (firstResult[3] as IntArray)[0]
            val label = firstResult[1] as String?
            actualCell[0] = actual
            expectedCell[0] = expected
            nextState[1] = label
            val uptime = SystemClock.uptimeMillis().toInt()
            val inverted = uptime.inv()
            val mixed = IntMixer.mix(
                (uptime or 0xcdee07ca.toInt()).inv() or 0xccc00208.toInt(), 49,
                ((inverted or 0xccc06a18.toInt()).inv() or 0xcdee07ca.toInt() or (0x333f95e7 or uptime).inv()) * -49 +
                    (((0xcdee07ca.toInt() or inverted).inv() or 0x6810) * 98 + 161233673),
                token
            )
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (nextState[0] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            Toast.makeText(null, a_2.e(firstActual, 1, firstActual, 2, firstActual), 0).show()
            val nextState = arrayOfNulls<Any>(4)
            nextState[0] = IntArray(1)
            val actualCell = IntArray(1)
            nextState[2] = actualCell
            val expectedCell = IntArray(1)
            nextState[3] = expectedCell
            val token = (firstResult[0] as IntArray)[0]
            val actual = (firstResult[2] as IntArray)[0]
            val expected = (firstResult[3] as IntArray)[0]
            val label = firstResult[1] as String?
            actualCell[0] = actual
            expectedCell[0] = expected
            nextState[1] = label
            val maxMemory = Runtime.getRuntime().maxMemory().toInt()
            val inverted = maxMemory.inv()
            val masked = (0x2a586aeb or inverted).inv()
            val mixed = IntMixer.mix(
                (inverted or 0xc506dcce.toInt()).inv() or 0x10a10110 or masked, 594,
                ((maxMemory or 0xc506dcce.toInt()).inv() or 0x48ca or masked) * 594 +
                    (((0x3af92331 or inverted).inv() or 0x48ca) * -1188 - 95267842),
                token
            )
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (nextState[0] as IntArray)[0] = folded xor (folded shl 5)
        }

        var secondStampField = ReflectionCache.get(-1127412208)
        if (secondStampField == null) {
            val keyChar = (46223 - TextUtils.indexOf("", '0', 0, 0)).toChar()
            val keyOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1123
            val threadTime = SystemClock.currentThreadTimeMillis()
            val keyLength = 20 - threadTime.compareTo(-1L)
            val base: Byte = 0
            val nameOut = arrayOfNulls<Any>(1)
            decodeByteString(base, (base.toInt() or 6).toByte().toShort(), base.toInt(), nameOut)
            secondStampField = ReflectionCache.resolve(
                keyChar, keyOffset, keyLength, -447241330, false, nameOut[0] as String?, null
            )
        }
        val secondStamp = (secondStampField as Field).getLong(null)
        val secondResult: Array<Any?>
        if (secondStamp != -1L &&
            secondStamp + 1947L >= (a_2.o(clockClassName, clockMethodName, null, null, null) as Long)
        ) {
            var resultField = ReflectionCache.get(-1128335729)
            if (resultField == null) {
                val keyChar = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 46224).toChar()
                val keyOffset = 1123 - Drawable.resolveOpacity(0, 0)
                val keyLength = 19 - TextUtils.indexOf("", "", 0, 0)
                val base: Byte = 0
                val step = (base + 5).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeByteString(base, step.toShort(), (step - 5).toByte().toInt(), nameOut)
                resultField = ReflectionCache.resolve(
                    keyChar, keyOffset, keyLength, -450602223, false, nameOut[0] as String?, null
                )
            }
            val cached = (resultField as Field).get(null) as Array<Any?>
            secondResult = arrayOfNulls<Any>(4)
            secondResult[0] = IntArray(1)
            val actualCell = IntArray(1)
            secondResult[2] = actualCell
            val expectedCell = IntArray(1)
            secondResult[3] = expectedCell
            val actual = (cached[2] as IntArray)[0]
            val expected = (cached[3] as IntArray)[0]
            val label = cached[1] as String?
            actualCell[0] = actual
            expectedCell[0] = expected
            secondResult[1] = label
            val tid = Process.myTid()
            val inverted = tid.inv()
            val mixed = IntMixer.mix(
                (tid or 0x46210ef).inv() or (inverted or 0x60ef7d2d).inv(), 950,
                ((tid or 0x60ef7d2d).inv() or (inverted or 0x46210ef).inv()) * -950 +
                    (((0x9f1082d2.toInt() or inverted).inv() or (0xfb9def10.toInt() or tid).inv()) * 1900 + 1756115508),
                -400461892
            )
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (secondResult[0] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            secondResult = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -400461892
                args[0] = zero
                val table = stringTableBytes!!
                val first = table[76]
                val middle = table[78].toShort()
                val last = table[22]
                val classOut = arrayOfNulls<Any>(1)
                decodeTableString(first.toInt(), middle.toInt(), last.toShort(), classOut)
                val targetClass = Class.forName(classOut[0] as String?)
                val methodFirst = (table[83] - 1).toByte()
                val methodMiddle = (stringTableMask and 0x2a).toShort()
                val methodLast = (-table[5]).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decodeTableString(methodFirst.toInt(), methodMiddle.toInt(), methodLast.toShort(), methodOut)
                targetClass.getMethod(methodOut[0] as String?, intClass, intClass).invoke(null, *args) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            var resultField = ReflectionCache.get(-1128335729)
            if (resultField == null) {
                val keyChar = (Color.blue(0) + 46224).toChar()
                val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                val keyOffset = realtimeNanos.compareTo(0L) + 1122
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val keyLength = actionTimeout.compareTo(0L) + 18
                val base: Byte = 0
                val step = (base + 5).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeByteString(base, step.toShort(), (step - 5).toByte().toInt(), nameOut)
                resultField = ReflectionCache.resolve(
                    keyChar, keyOffset, keyLength, -450602223, false, nameOut[0] as String?, null
                )
            }
            (resultField as Field).set(null, secondResult)
            val now = try {
                Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var stampField = ReflectionCache.get(-1127412208)
            if (stampField == null) {
                val keyChar = (46224 - TextUtils.indexOf("", "", 0)).toChar()
                val keyOffset = (Process.myTid() shr 22) + 1123
                val keyLength = 19 - Color.green(0)
                val base: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeByteString(base, (base.toInt() or 6).toByte().toShort(), base.toInt(), nameOut)
                stampField = ReflectionCache.resolve(
                    keyChar, keyOffset, keyLength, -447241330, false, nameOut[0] as String?, null
                )
            }
            (stampField as Field).set(null, now)
        }
        val secondExpected = (secondResult[3] as IntArray)[0]
        val secondActual = (secondResult[2] as IntArray)[0]
        if (secondActual == secondExpected) {
            val nextState = arrayOfNulls<Any>(4)
            nextState[0] = IntArray(1)
            val actualCell = IntArray(1)
            nextState[2] = actualCell
            val expectedCell = IntArray(1)
            nextState[3] = expectedCell
            val token = (secondResult[0] as IntArray)[0]
            val actual = (secondResult[2] as IntArray)[0]
            val expected = (secondResult[3] as IntArray)[0]
            val label = secondResult[1] as String?
            actualCell[0] = actual
            expectedCell[0] = expected
            nextState[1] = label
            val maxMemory = Runtime.getRuntime().maxMemory().toInt()
            val inverted = maxMemory.inv()
            val mixed = IntMixer.mix(
                (maxMemory or 0xe1279215.toInt()).inv() or (inverted or 0x46792032).inv(), 333,
                ((0xe1279215.toInt() or inverted).inv() or (maxMemory or 0x46792032).inv()) * 333 - 245795055,
                token
            )
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (nextState[0] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            ArrayList<Any?>().add(secondResult[1] as String?)
            val cells = IntArray(secondActual)
            val lastIndex = secondActual - 1
            cells[lastIndex] = 1
            Toast.makeText(null, cells[a_2.C(secondActual, lastIndex, 2, 1)], 1).show()
            val nextState = arrayOfNulls<Any>(4)
            nextState[0] = IntArray(1)
            val actualCell = IntArray(1)
            nextState[2] = actualCell
            val expectedCell = IntArray(1)
            nextState[3] = expectedCell
            val token = (secondResult[0] as IntArray)[0]
            val actual = (secondResult[2] as IntArray)[0]
            val expected = (secondResult[3] as IntArray)[0]
            val label = secondResult[1] as String?
            actualCell[0] = actual
            expectedCell[0] = expected
            nextState[1] = label
            val cpuTime = Process.getElapsedCpuTime().toInt()
            val inverted = cpuTime.inv()
            val mixed = IntMixer.mix(
                (cpuTime or 0x5bafeddb).inv() or
                    ((inverted or 0xadf5f275.toInt()).inv() or (0xf65e5fbe.toInt() or cpuTime).inv()), 192,
                ((0xa4545234.toInt() or inverted).inv() or 0x9a1a041) * -384 +
                    ((0x44010 or inverted) * -192 + 1652302620),
                token
            )
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (nextState[0] as IntArray)[0] = folded xor (folded shl 5)
        }

        var thirdStampField = ReflectionCache.get(-1129259250)
        if (thirdStampField == null) {
            val maxVolume = AudioTrack.getMaxVolume()
            val keyChar = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 46223).toChar()
            val keyOffset = 1123 - View.combineMeasuredStates(0, 0)
            val keyLength = 18 - ImageFormat.getBitsPerPixel(0)
            val size = stringKeyBytes!!.size.toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeByteString(0, size.toShort(), (size - 4).toByte().toInt(), nameOut)
            thirdStampField = ReflectionCache.resolve(
                keyChar, keyOffset, keyLength, -450202992, false, nameOut[0] as String?, null
            )
        }
        val thirdStamp = (thirdStampField as Field).getLong(null)
        val thirdResult: Array<Any?>
        if (thirdStamp != -1L &&
            thirdStamp + 1986L >= (a_2.o(clockClassName, clockMethodName, null, null, null) as Long)
        ) {
            var resultField = ReflectionCache.get(-1124641645)
            if (resultField == null) {
                val length = PointF.length(0.0f, 0.0f)
                val keyChar = (46224 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
                val keyOffset = TextUtils.getCapsMode("", 0, 0) + 1123
                val keyLength = 19 - TextUtils.getOffsetBefore("", 0)
                val base: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeByteString(base, (base.toInt() or 9).toByte().toShort(), base.toInt(), nameOut)
                resultField = ReflectionCache.resolve(
                    keyChar, keyOffset, keyLength, -445777651, false, nameOut[0] as String?, null
                )
            }
            val cached = (resultField as Field).get(null) as Array<Any?>
            thirdResult = arrayOfNulls<Any>(4)
            thirdResult[0] = IntArray(1)
            val actualCell = IntArray(1)
            thirdResult[2] = actualCell
            val expectedCell = IntArray(1)
            thirdResult[3] = expectedCell
            val actual = (cached[2] as IntArray)[0]
            val expected = (cached[3] as IntArray)[0]
            val label = cached[1] as String?
            actualCell[0] = actual
            expectedCell[0] = expected
            thirdResult[1] = label
            val startUptime = Process.getStartUptimeMillis().toInt()
            val inverted = startUptime.inv()
            val mixed = IntMixer.mix(
                (startUptime or 0xfbff9fbf.toInt()).inv() or ((0x424f06d or inverted).inv() or 0x61080d82), 140,
                ((0x612c9daf or inverted).inv() or 0x4006040) * -280 +
                    ((startUptime or 0x612c9daf) * 140 + 1622708816),
                569483711
            )
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (thirdResult[0] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            val holderShift = 1 - (ViewConfiguration.getEdgeSlop() shr 16)
            val holderOut = arrayOfNulls<Any>(1)
            decodeShiftedString("", holderShift, holderOut)
            val holderClass = Class.forName((holderOut[0] as String).intern())
            val getterShift = -TextUtils.lastIndexOf("", '0')
            val getterOut = arrayOfNulls<Any>(1)
            decodeShiftedString("", getterShift, getterOut)
            var context = a_2.n(getterOut[0] as String?, holderClass, null, null, null) as Context?
            if (context != null) {
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                }
            }
            thirdResult = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 569483711
                args[1] = zero
                args[0] = context
                val table = stringTableBytes!!
                val first = (-table[23]).toByte()
                val mask = stringTableMask
                val last = table[22]
                val classOut = arrayOfNulls<Any>(1)
                decodeTableString(first.toInt(), (mask and 0x2a).toShort().toInt(), last.toShort(), classOut)
                val targetClass = Class.forName(classOut[0] as String?)
                val methodFirst = (table[83] - 1).toByte()
                val methodLast = (-table[5]).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decodeTableString(methodFirst.toInt(), (mask and 0x2a).toShort().toInt(), methodLast.toShort(), methodOut)
                val methodName = methodOut[0] as String?
                val key = intArrayOf()
                val types = arrayOfNulls<Class<*>>(3)
                val typeOut = arrayOfNulls<Any>(1)
                decodeKeyedString("", key, true, typeOut)
                types[0] = Class.forName(typeOut[0] as String?)
                types[1] = intClass
                types[2] = intClass
                targetClass.getMethod(methodName, *types).invoke(null, *args) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            if (context != null) {
                var resultField = ReflectionCache.get(-1124641645)
                if (resultField == null) {
                    val uptime = SystemClock.uptimeMillis()
                    val keyChar = (46225 - uptime.compareTo(0L)).toChar()
                    val keyOffset = ImageFormat.getBitsPerPixel(0) + 1124
                    val keyLength = 19 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val base: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeByteString(base, (base.toInt() or 9).toByte().toShort(), base.toInt(), nameOut)
                    resultField = ReflectionCache.resolve(
                        keyChar, keyOffset, keyLength, -445777651, false, nameOut[0] as String?, null
                    )
                }
                (resultField as Field).set(null, thirdResult)
                val now = try {
                    Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var stampField = ReflectionCache.get(-1129259250)
                if (stampField == null) {
                    val keyChar = (46224 - View.getDefaultSize(0, 0)).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val keyOffset = threadTime.compareTo(-1L) + 1122
                    val keyLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 19
                    val size = stringKeyBytes!!.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeByteString(0, size.toShort(), (size - 4).toByte().toInt(), nameOut)
                    stampField = ReflectionCache.resolve(
                        keyChar, keyOffset, keyLength, -450202992, false, nameOut[0] as String?, null
                    )
                }
                (stampField as Field).set(null, now)
            }
        }
        val thirdExpected = (thirdResult[3] as IntArray)[0]
        val thirdActual = (thirdResult[2] as IntArray)[0]
        if (thirdActual == thirdExpected) {
            val nextState = arrayOfNulls<Any>(4)
            nextState[0] = IntArray(1)
            val actualCell = IntArray(1)
            nextState[2] = actualCell
            val expectedCell = IntArray(1)
            nextState[3] = expectedCell
            val token = (thirdResult[0] as IntArray)[0]
            val actual = (thirdResult[2] as IntArray)[0]
            val expected = (thirdResult[3] as IntArray)[0]
            val label = thirdResult[1] as String?
            actualCell[0] = actual
            expectedCell[0] = expected
            nextState[1] = label
            val hashed = a_2.b(2035612613)
            val inverted = hashed.inv()
            val masked = (0x2936a06a or inverted).inv()
            val mixed = IntMixer.mix(
                0x14084d90 or masked, 516,
                ((hashed or 0xd7ed5fdd.toInt()).inv() or (inverted or 0xebf7b26f.toInt()).inv()) * 516 +
                    (((0xd6c95f95.toInt() or hashed).inv() or (0x3c1aedb2 or inverted).inv() or masked) * -516 +
                        1361430780),
                token
            )
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (nextState[0] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            val cells = IntArray(thirdActual)
            val lastIndex = thirdActual - 1
            cells[lastIndex] = 1
            Toast.makeText(null, cells[a_2.C(thirdActual, lastIndex, 2, 1)], 1).show()
            val nextState = arrayOfNulls<Any>(4)
            nextState[0] = IntArray(1)
            val actualCell = IntArray(1)
            nextState[2] = actualCell
            val expectedCell = IntArray(1)
            nextState[3] = expectedCell
            val token = (thirdResult[0] as IntArray)[0]
            val actual = (thirdResult[2] as IntArray)[0]
            val expected = (thirdResult[3] as IntArray)[0]
            val label = thirdResult[1] as String?
            actualCell[0] = actual
            expectedCell[0] = expected
            nextState[1] = label
            val totalMemory = Runtime.getRuntime().totalMemory().toInt()
            val mixed = IntMixer.mix(
                (totalMemory or 0x33a44f12).inv() or 0x2004010, 302,
                (0xfff6cff7.toInt() or totalMemory).inv() * -604 +
                    (((totalMemory.inv() or 0xfff6cff7.toInt()).inv() or (0x33ad7f1a or totalMemory).inv()) * -302 +
                        333227180),
                token
            )
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (nextState[0] as IntArray)[0] = folded xor (folded shl 5)
        }

        var fourthStampField = ReflectionCache.get(851644504)
        if (fourthStampField == null) {
            val keyChar = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17149).toChar()
            val keyOffset = 1179 - KeyEvent.keyCodeFromString("")
            val minVolume = AudioTrack.getMinVolume()
            val keyLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19
            val base: Byte = 0
            val step: Byte = base
            val nameOut = arrayOfNulls<Any>(1)
            decodeByteString(base, step.toShort(), step.toInt(), nameOut)
            fourthStampField = ReflectionCache.resolve(
                keyChar, keyOffset, keyLength, 1801043398, false, nameOut[0] as String?, null
            )
        }
        val fourthStamp = (fourthStampField as Field).getLong(null)
        val fourthResult: Array<Any?>
        if (fourthStamp != -1L &&
            fourthStamp + 1935L >= (a_2.o(clockClassName, clockMethodName, null, null, null) as Long)
        ) {
            var resultField = ReflectionCache.get(853491546)
            if (resultField == null) {
                val keyChar = (17149 - Color.blue(0)).toChar()
                val cpuTime = Process.getElapsedCpuTime()
                val keyOffset = 1180 - cpuTime.compareTo(0L)
                val keyLength = 19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val base: Byte = 0
                val step = (base + 2).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeByteString(base, step.toShort(), (step - 2).toByte().toInt(), nameOut)
                resultField = ReflectionCache.resolve(
                    keyChar, keyOffset, keyLength, 1799721668, false, nameOut[0] as String?, null
                )
            }
            val cached = (resultField as Field).get(null) as Array<Any?>
            fourthResult = arrayOfNulls<Any>(4)
            val actualCell = IntArray(1)
            fourthResult[0] = actualCell
            val expectedCell = IntArray(1)
            fourthResult[2] = expectedCell
            fourthResult[3] = IntArray(1)
            val actual = (cached[0] as IntArray)[0]
            val expected = (cached[2] as IntArray)[0]
            val labels = cached[1] as Array<String?>?
            actualCell[0] = actual
            expectedCell[0] = expected
            fourthResult[1] = labels
            val uptime = SystemClock.uptimeMillis().toInt()
            val mixed = IntMixer.mix(
                (uptime or 0xc54921ea.toInt()).inv() or 0xf1572d92.toInt(), 301,
                ((0xf1572d92.toInt() or uptime).inv() or (uptime.inv() or 0x3ab6de15).inv()) * -301 +
                    ((0x3ebede7d or uptime).inv() * -301 + 2094791674),
                -1295396354
            )
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (fourthResult[3] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            fourthResult = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = -1295396354
                args[1] = zero
                args[0] = zero
                var checkMethod = ReflectionCache.get(1608747326)
                if (checkMethod == null) {
                    val keyChar = ((ViewConfiguration.getTapTimeout() shr 16) + 17149).toChar()
                    val keyOffset = View.getDefaultSize(0, 0) + 1179
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val keyLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 18
                    val base: Byte = 0
                    val step: Byte = base
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeByteString(base, step.toShort(), step.toInt(), nameOut)
                    checkMethod = ReflectionCache.resolve(
                        keyChar, keyOffset, keyLength, 108602528, false, nameOut[0] as String?,
                        arrayOf(intClass, intClass, intClass)
                    )
                }
                (checkMethod as Method).invoke(null, *args) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            var resultField = ReflectionCache.get(853491546)
            if (resultField == null) {
                val keyChar = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 17149).toChar()
                val keyOffset = (ViewConfiguration.getTouchSlop() shr 8) + 1179
                val length = PointF.length(0.0f, 0.0f)
                val keyLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19
                val base: Byte = 0
                val step = (base + 2).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeByteString(base, step.toShort(), (step - 2).toByte().toInt(), nameOut)
                resultField = ReflectionCache.resolve(
                    keyChar, keyOffset, keyLength, 1799721668, false, nameOut[0] as String?, null
                )
            }
            (resultField as Field).set(null, fourthResult)
            val now = try {
                Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var stampField = ReflectionCache.get(851644504)
            if (stampField == null) {
                val keyChar = (17149 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                val keyOffset = 1179 - TextUtils.getOffsetAfter("", 0)
                val realtime = SystemClock.elapsedRealtime()
                val keyLength = realtime.compareTo(0L) + 18
                val base: Byte = 0
                val step: Byte = base
                val nameOut = arrayOfNulls<Any>(1)
                decodeByteString(base, step.toShort(), step.toInt(), nameOut)
                stampField = ReflectionCache.resolve(
                    keyChar, keyOffset, keyLength, 1801043398, false, nameOut[0] as String?, null
                )
            }
            (stampField as Field).set(null, now)
        }
        val fourthExpected = (fourthResult[2] as IntArray)[0]
        if ((fourthResult[0] as IntArray)[0] == fourthExpected) {
            val nextState = arrayOfNulls<Any>(4)
            val actualCell = IntArray(1)
            nextState[0] = actualCell
            val expectedCell = IntArray(1)
            nextState[2] = expectedCell
            nextState[3] = IntArray(1)
            val token = (fourthResult[3] as IntArray)[0]
            val actual = (fourthResult[0] as IntArray)[0]
            val expected = (fourthResult[2] as IntArray)[0]
            val labels = fourthResult[1] as Array<String?>?
            actualCell[0] = actual
            expectedCell[0] = expected
            nextState[1] = labels
            val cpuMasked = (Process.getElapsedCpuTime().toInt().inv() or 0x27e8115d).inv()
            val mixed = IntMixer.mix(cpuMasked or 0x21601105, 374, (0x6880058 or cpuMasked) * -374 + 297227204, token)
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (nextState[3] as IntArray)[0] = folded xor (folded shl 5)

            var fifthStampField = ReflectionCache.get(168198832)
            if (fifthStampField == null) {
                val keyChar = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                val keyOffset = 1234 - View.MeasureSpec.getMode(0)
                val keyLength = 18 - View.resolveSizeAndState(0, 0, 0)
                val size = stringKeyBytes!!.size.toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeByteString(0, size.toShort(), (size - 4).toByte().toInt(), nameOut)
                fifthStampField = ReflectionCache.resolve(
                    keyChar, keyOffset, keyLength, 1402744622, false, nameOut[0] as String?, null
                )
            }
            val fifthStamp = (fifthStampField as Field).getLong(null)
            val fifthResult: Array<Any?>
            if (fifthStamp != -1L &&
                fifthStamp + 1971L >= (a_2.o(clockClassName, clockMethodName, null, null, null) as Long)
            ) {
                var resultField = ReflectionCache.get(164504748)
                if (resultField == null) {
                    val keyChar = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                    val keyOffset = 1234 - Color.alpha(0)
                    val keyLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 18
                    val base: Byte = 0
                    val step: Byte = base
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeByteString(base, step.toShort(), step.toInt(), nameOut)
                    resultField = ReflectionCache.resolve(
                        keyChar, keyOffset, keyLength, 1347717426, false, nameOut[0] as String?, null
                    )
                }
                val cached = (resultField as Field).get(null) as Array<Any?>
                fifthResult = arrayOfNulls<Any>(3)
                val cachedActualCell = IntArray(1)
                fifthResult[0] = cachedActualCell
                val cachedExpectedCell = IntArray(1)
                fifthResult[1] = cachedExpectedCell
                fifthResult[2] = IntArray(1)
                val cachedExpected = (cached[1] as IntArray)[0]
                val cachedActual = (cached[0] as IntArray)[0]
                cachedExpectedCell[0] = cachedExpected
                cachedActualCell[0] = cachedActual
                val uptime = SystemClock.uptimeMillis().toInt()
                val inverted = uptime.inv()
                val cachedMixed = IntMixer.mix(
                    (inverted or 0xfd2c0d4a.toInt()).inv() or 0x2009004, 560,
                    (uptime or 0x37dff7ff).inv() * -560 + ((0x370c954e or inverted).inv() * -560 - 1727063592),
                    168554309
                )
                val cachedShifted = cachedMixed xor (cachedMixed shl 13)
                val cachedFolded = cachedShifted xor (cachedShifted ushr 17)
                (fifthResult[2] as IntArray)[0] = cachedFolded xor (cachedFolded shl 5)
            } else {
                fifthResult = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = 168554309
                    args[0] = zero
                    var checkMethod = ReflectionCache.get(2138721503)
                    if (checkMethod == null) {
                        val keyChar = TextUtils.getOffsetAfter("", 0).toChar()
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val keyOffset = 1233 - packedChild.compareTo(0L)
                        val keyLength = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val size = stringKeyBytes!!.size.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeByteString(0, size.toShort(), (size - 4).toByte().toInt(), nameOut)
                        checkMethod = ReflectionCache.resolve(
                            keyChar, keyOffset, keyLength, 652271937, false, nameOut[0] as String?,
                            arrayOf(intClass, intClass)
                        )
                    }
                    (checkMethod as Method).invoke(null, *args) as Array<Any?>
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                var resultField = ReflectionCache.get(164504748)
                if (resultField == null) {
                    val keyChar = Color.green(0).toChar()
                    val keyOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1235
                    val keyLength = KeyEvent.normalizeMetaState(0) + 18
                    val base: Byte = 0
                    val step: Byte = base
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeByteString(base, step.toShort(), step.toInt(), nameOut)
                    resultField = ReflectionCache.resolve(
                        keyChar, keyOffset, keyLength, 1347717426, false, nameOut[0] as String?, null
                    )
                }
                (resultField as Field).set(null, fifthResult)
                val now = try {
                    Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var stampField = ReflectionCache.get(168198832)
                if (stampField == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val keyChar =
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                    val keyOffset = ImageFormat.getBitsPerPixel(0) + 1235
                    val keyLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 18
                    val size = stringKeyBytes!!.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeByteString(0, size.toShort(), (size - 4).toByte().toInt(), nameOut)
                    stampField = ReflectionCache.resolve(
                        keyChar, keyOffset, keyLength, 1402744622, false, nameOut[0] as String?, null
                    )
                }
                (stampField as Field).set(null, now)
            }
            val fifthActualCell = fifthResult[0]
            val fifthActual = (fifthActualCell as IntArray)[0]
            val fifthExpectedCell = fifthResult[1]
            val fifthExpected = (fifthExpectedCell as IntArray)[0]
            if (fifthExpected != fifthActual) {
                throw RuntimeException(fifthExpected.toString())
            }
            val finalState = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
            val finalToken = (fifthResult[2] as IntArray)[0]
            val expectedValue = fifthExpectedCell[0]
            val actualValue = fifthActualCell[0]
            (finalState[1] as IntArray)[0] = expectedValue
            (finalState[0] as IntArray)[0] = actualValue
            val finalUptime = SystemClock.uptimeMillis().toInt()
            val finalInverted = finalUptime.inv()
            val finalMixed = IntMixer.mix(
                finalInverted or 0xfb1d7cf0.toInt(), 754,
                ((0xff5f7ff9.toInt() or finalUptime).inv() or (0x2ff69f8f or finalInverted).inv()) * -754 +
                    (((0xfb1d7cf0.toInt() or finalUptime).inv() or 0xa08006 or (0x2f561f89 or finalUptime).inv()) *
                        -754 + 733332292),
                finalToken
            )
            val finalShifted = finalMixed xor (finalMixed shl 13)
            val finalFolded = finalShifted xor (finalShifted ushr 17)
            (finalState[2] as IntArray)[0] = finalFolded xor (finalFolded shl 5)
            keyStore = loadKeyStore()
        } else {
            val list = ArrayList<Any?>()
            val labels = fourthResult[1] as Array<String?>?
            if (labels != null) {
                for (index in labels.indices) {
                    list.add(labels[index])
                }
            }
            throw NullPointerException()
        }
    }

    companion object {
        private var stringKeyBytes: ByteArray? = null
        private var stringTableBytes: ByteArray? = null
        private var stringTableMask: Int = 0
        private var charTable: CharArray? = null
        private var decodeSeed: Long = 0L
        private var decodeStep: Long = 0L
    }
}
