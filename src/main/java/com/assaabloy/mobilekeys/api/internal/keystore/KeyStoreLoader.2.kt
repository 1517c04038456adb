package com.assaabloy.mobilekeys.api.internal.keystore

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.security.keystore.KeyProtection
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

import com.assaabloy.mobilekeys.api.internal.ReflectionCache

import androidx.media3.common.a_2

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.security.KeyStore
import java.security.KeyStoreException

import javax.crypto.spec.SecretKeySpec

import unnamed.IntMixer

class KeyStoreLoader(private val keyStore: KeyStore) {

    fun storeSecretKey(alias: String, secretKey: ByteArray): Boolean {
        val clockClassKey = 65027 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val clockClassOut = arrayOfNulls<Any>(1)
        decodeWithKey("", clockClassKey, clockClassOut)
        val zero: Int = 0
        val clockClass = (clockClassOut[0] as String).intern()
        val clockMethodKey = (android.os.Process.myTid() shr 22) + 41141
        val clockMethodOut = arrayOfNulls<Any>(1)
        decodeWithKey("", clockMethodKey, clockMethodOut)
        val clockMethod = (clockMethodOut[0] as String).intern()

        // Each state below is taken from its cache while still fresh, otherwise recomputed and cached again
        var firstTimeField = ReflectionCache.lookup(851644504)
        if (firstTimeField == null) {
            val nameChar = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17149).toChar()
            val nameStart = 1179 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val nameLength = 19 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val low: Byte = 0
            val high: Byte = low
            val nameOut = arrayOfNulls<Any>(1)
            decodeFromBytes(low, high.toShort(), high.toInt(), nameOut)
            firstTimeField = ReflectionCache.resolve(nameChar, nameStart, nameLength, 1801043398, false, nameOut[0] as String, null)
        }
        val firstTime = (firstTimeField as Field).getLong(null)
        val intType = Int::class.javaPrimitiveType
        val firstState: Array<Any?>
        if (firstTime != -1L && firstTime + 2050L >= (a_2.o(clockClass, clockMethod, null, null, null) as Long)) {
            var cacheField = ReflectionCache.lookup(853491546)
            if (cacheField == null) {
                val nameChar = (TextUtils.lastIndexOf("", '0') + 17150).toChar()
                val nameStart = View.MeasureSpec.getMode(0) + 1179
                val nameLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19
                val low: Byte = 0
                val high = (low + 2).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeFromBytes(low, high.toShort(), (high - 2).toByte().toInt(), nameOut)
                cacheField = ReflectionCache.resolve(nameChar, nameStart, nameLength, 1799721668, false, nameOut[0] as String, null)
            }
            val cached = (cacheField as Field).get(null) as Array<Any?>
            firstState = arrayOfNulls(4)
            val firstSlot = IntArray(1)
            firstState[0] = firstSlot
            val thirdSlot = IntArray(1)
            firstState[2] = thirdSlot
            firstState[3] = IntArray(1)
            val cachedFirst = (cached[0] as IntArray)[0]
            val cachedThird = (cached[2] as IntArray)[0]
            val cachedNames = cached[1] as Array<String>?
            firstSlot[0] = cachedFirst
            thirdSlot[0] = cachedThird
            firstState[1] = cachedNames
            val now = SystemClock.elapsedRealtime().toInt()
            val notNow = now.inv()
            val mixed = IntMixer.mix((now or 0xd0828f50.toInt()).inv() or (0x19e23fd3 or notNow).inv(), 406,
                (0xef7df0af.toInt() or notNow).inv() * -406 + (((0xe61dc02c.toInt() or now).inv() or (0x3fff7fff or notNow).inv()) * -406 + 88093594),
                2103168568)
            val shifted = mixed xor (mixed shl 13)
            val shifted2 = shifted xor (shifted ushr 17)
            (firstState[3] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
        } else {
            val aliasLength = alias.length
            firstState = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 2103168568
                args[1] = zero
                args[0] = aliasLength
                var method = ReflectionCache.lookup(1608747326)
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val nameChar = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 17149).toChar()
                    val nameStart = 1179 - ExpandableListView.getPackedPositionGroup(0L)
                    val nameLength = 19 - TextUtils.getOffsetAfter("", 0)
                    val low: Byte = 0
                    val high: Byte = low
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFromBytes(low, high.toShort(), high.toInt(), nameOut)
                    method = ReflectionCache.resolve(nameChar, nameStart, nameLength, 108602528, false, nameOut[0] as String,
                        arrayOf<Class<*>?>(intType, intType, intType))
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var cacheField = ReflectionCache.lookup(853491546)
            if (cacheField == null) {
                val nameChar = (17149 - TextUtils.getTrimmedLength("")).toChar()
                val nameStart = AndroidCharacter.getMirror('0').code + 1131
                val nameLength = Color.argb(0, 0, 0, 0) + 19
                val low: Byte = 0
                val high = (low + 2).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeFromBytes(low, high.toShort(), (high - 2).toByte().toInt(), nameOut)
                cacheField = ReflectionCache.resolve(nameChar, nameStart, nameLength, 1799721668, false, nameOut[0] as String, null)
            }
            (cacheField as Field).set(null, firstState)
            val now = try {
                Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var timeField = ReflectionCache.lookup(851644504)
            if (timeField == null) {
                val nameChar = (17148 - TextUtils.indexOf("", '0')).toChar()
                val nameStart = 1179 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val nameLength = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 19
                val low: Byte = 0
                val high: Byte = low
                val nameOut = arrayOfNulls<Any>(1)
                decodeFromBytes(low, high.toShort(), high.toInt(), nameOut)
                timeField = ReflectionCache.resolve(nameChar, nameStart, nameLength, 1801043398, false, nameOut[0] as String, null)
            }
            (timeField as Field).set(null, now)
        }

        val firstExpected = (firstState[2] as IntArray)[0]
        val firstActual = (firstState[0] as IntArray)[0]
        val secondState: Array<Any?>
        if (firstActual == firstExpected) {
            flowCounter = (flowSeed + 15) % 128
            secondState = arrayOfNulls(4)
            val firstSlot = IntArray(1)
            secondState[0] = firstSlot
            val thirdSlot = IntArray(1)
            secondState[2] = thirdSlot
            secondState[3] = IntArray(1)
            val seed = (firstState[3] as IntArray)[0]
            val firstValue = (firstState[0] as IntArray)[0]
            val thirdValue = (firstState[2] as IntArray)[0]
            val names = firstState[1] as Array<String>?
            firstSlot[0] = firstValue
            thirdSlot[0] = thirdValue
            secondState[1] = names
            val identity = System.identityHashCode(this)
            val mixed = IntMixer.mix(identity or 0xf5dffedf.toInt(), 591,
                ((0xf5dffedf.toInt() or identity.inv()).inv() or 0xc0c0509d.toInt()) * -591 - 1522768348, seed)
            val shifted = mixed xor (mixed shl 13)
            val shifted2 = shifted xor (shifted ushr 17)
            (secondState[3] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
        } else {
            val list = ArrayList<String>()
            val names = firstState[1] as Array<String>?
            if (names != null) {
                for (index in 0 until names.size) {
                    list.add(names[index])
                }
            }
            Toast.makeText(null, a_2.e(firstActual, 1, firstActual, 2, firstActual), 0).show()
            secondState = arrayOfNulls(4)
            val firstSlot = IntArray(1)
            secondState[0] = firstSlot
            val thirdSlot = IntArray(1)
            secondState[2] = thirdSlot
            secondState[3] = IntArray(1)
            val seed = (firstState[3] as IntArray)[0]
            val firstValue = (firstState[0] as IntArray)[0]
            val thirdValue = (firstState[2] as IntArray)[0]
            val stateNames = firstState[1] as Array<String>?
            firstSlot[0] = firstValue
            thirdSlot[0] = thirdValue
            secondState[1] = stateNames
            val tid = android.os.Process.myTid()
            val notTid = tid.inv()
            val mixed = IntMixer.mix((tid or 0x30f93c50).inv() or 0x8064022 or (notTid or 0xdf66f7bf.toInt()).inv(), 369,
                ((0xcf06c3af.toInt() or notTid).inv() or 0x18667432) * -369 + ((0x38ff7c72 or notTid) * -369 + 206380004), seed)
            val shifted = mixed xor (mixed shl 13)
            val shifted2 = shifted xor (shifted ushr 17)
            (secondState[3] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
        }

        var secondTimeField = ReflectionCache.lookup(-1132953334)
        if (secondTimeField == null) {
            val nameChar = (TextUtils.lastIndexOf("", '0', 0) + 46225).toChar()
            val nameStart = Color.rgb(0, 0, 0) + 16778339
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val nameLength = 20 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            val low: Byte = 0
            val high: Byte = low
            val nameOut = arrayOfNulls<Any>(1)
            decodeFromBytes(low, high.toShort(), high.toInt(), nameOut)
            secondTimeField = ReflectionCache.resolve(nameChar, nameStart, nameLength, -438162284, false, nameOut[0] as String, null)
        }
        val secondTime = (secondTimeField as Field).getLong(null)
        val thirdState: Array<Any?>
        if (secondTime != -1L && secondTime + 1946L >= (a_2.o(clockClass, clockMethod, null, null, null) as Long)) {
            flowCounter = (flowSeed + 89) % 128
            var cacheField = ReflectionCache.lookup(-1132029813)
            if (cacheField == null) {
                val nameChar = (46224 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                val nameStart = TextUtils.indexOf("", '0', 0, 0) + 1124
                val nameLength = MotionEvent.axisFromString("") + 20
                val low: Byte = 0
                val high = (low + 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeFromBytes(low, high.toShort(), (high - 1).toByte().toInt(), nameOut)
                cacheField = ReflectionCache.resolve(nameChar, nameStart, nameLength, -451136235, false, nameOut[0] as String, null)
            }
            val cached = (cacheField as Field).get(null) as Array<Any?>
            thirdState = arrayOfNulls(4)
            thirdState[0] = IntArray(1)
            val thirdSlot = IntArray(1)
            thirdState[2] = thirdSlot
            val fourthSlot = IntArray(1)
            thirdState[3] = fourthSlot
            val cachedThird = (cached[2] as IntArray)[0]
            val cachedFourth = (cached[3] as IntArray)[0]
            val cachedName = cached[1] as String?
            thirdSlot[0] = cachedThird
            fourthSlot[0] = cachedFourth
            thirdState[1] = cachedName
            val identity = System.identityHashCode(this)
            val mixed = IntMixer.mix((identity or 0x6296f29d).inv() or ((0x2ba9b7f or identity).inv() or 0x9d410400.toInt()),
                -1444, (identity.inv() or 0x9fd3961d.toInt()) * 1444 - 1521564892, -1862578791)
            val shifted = mixed xor (mixed shl 13)
            val shifted2 = shifted xor (shifted ushr 17)
            (thirdState[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
        } else {
            val contextClassKey = ExpandableListView.getPackedPositionGroup(0L) + 1
            val contextClassOut = arrayOfNulls<Any>(1)
            decodeWithFlag("", contextClassKey, contextClassOut)
            val contextClass = Class.forName((contextClassOut[0] as String).intern())
            val contextGetterKey = TextUtils.indexOf("", "", 0, 0) + 1
            val contextGetterOut = arrayOfNulls<Any>(1)
            decodeWithFlag("", contextGetterKey, contextGetterOut)
            var context = a_2.n(contextGetterOut[0] as String, contextClass, null, null, null) as Context?
            if (context != null) {
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                }
            }
            val aliasLength = alias.length
            thirdState = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 1404612149
                args[2] = zero
                args[1] = aliasLength
                args[0] = context
                val bytes = nameBytes!!
                val classFirst = bytes[19]
                val classSecond = bytes[510].toShort()
                val classThird = bytes[22]
                val classOut = arrayOfNulls<Any>(1)
                decodeFromTable(classFirst.toInt(), classSecond.toInt(), classThird.toShort(), classOut)
                val targetClass = Class.forName(classOut[0] as String)
                val methodFirst = (bytes[83] - 1).toByte()
                val methodSecond = (nameMask and 0x2a).toShort()
                val methodThird = (-bytes[5]).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decodeFromTable(methodFirst.toInt(), methodSecond.toInt(), methodThird.toShort(), methodOut)
                val methodName = methodOut[0] as String
                val mask = intArrayOf()
                val parameterTypes = arrayOfNulls<Class<*>>(4)
                val typeOut = arrayOfNulls<Any>(1)
                decodeWithMask("", mask, true, typeOut)
                parameterTypes[0] = Class.forName(typeOut[0] as String)
                parameterTypes[1] = intType
                parameterTypes[2] = intType
                parameterTypes[3] = intType
                targetClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (context != null) {
                flowCounter = (flowSeed + 79) % 128
                var cacheField = ReflectionCache.lookup(-1132029813)
                if (cacheField == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val nameChar = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 46224).toChar()
                    val nameStart = KeyEvent.normalizeMetaState(0) + 1123
                    val nameLength = 19 - TextUtils.indexOf("", "")
                    val low: Byte = 0
                    val high = (low + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFromBytes(low, high.toShort(), (high - 1).toByte().toInt(), nameOut)
                    cacheField = ReflectionCache.resolve(nameChar, nameStart, nameLength, -451136235, false, nameOut[0] as String, null)
                }
                (cacheField as Field).set(null, thirdState)
                val now = try {
                    Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var timeField = ReflectionCache.lookup(-1132953334)
                if (timeField == null) {
                    val nameChar = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 46224).toChar()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val nameStart = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1122
                    val nameLength = 18 - TextUtils.indexOf("", '0', 0, 0)
                    val low: Byte = 0
                    val high: Byte = low
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFromBytes(low, high.toShort(), high.toInt(), nameOut)
                    timeField = ReflectionCache.resolve(nameChar, nameStart, nameLength, -438162284, false, nameOut[0] as String, null)
                }
                (timeField as Field).set(null, now)
            }
        }

        val thirdExpected = (thirdState[3] as IntArray)[0]
        val thirdActual = (thirdState[2] as IntArray)[0]
        val fourthState: Array<Any?>
        if (thirdActual == thirdExpected) {
            flowCounter = (flowSeed + 87) % 128
            fourthState = arrayOfNulls(4)
            fourthState[0] = IntArray(1)
            val thirdSlot = IntArray(1)
            fourthState[2] = thirdSlot
            val fourthSlot = IntArray(1)
            fourthState[3] = fourthSlot
            val seed = (thirdState[0] as IntArray)[0]
            val thirdValue = (thirdState[2] as IntArray)[0]
            val fourthValue = (thirdState[3] as IntArray)[0]
            val name = thirdState[1] as String?
            thirdSlot[0] = thirdValue
            fourthSlot[0] = fourthValue
            fourthState[1] = name
            val identity = System.identityHashCode(this)
            val notIdentity = identity.inv()
            val maskedIdentity = (0xbba9a519.toInt() or identity).inv()
            val mixed = IntMixer.mix((identity or 0xdf04ccc9.toInt()).inv() or (notIdentity or 0x20fb3336).inv(), 575,
                (maskedIdentity or (0x44565ae6 or notIdentity).inv()) * -575 + (((0xdf04ccc9.toInt() or notIdentity).inv() or maskedIdentity) * 1150 - 752657096),
                seed)
            val shifted = mixed xor (mixed shl 13)
            val shifted2 = shifted xor (shifted ushr 17)
            (fourthState[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
        } else {
            val resources = IntArray(thirdActual)
            val lastIndex = thirdActual - 1
            resources[lastIndex] = 1
            Toast.makeText(null, resources[a_2.C(thirdActual, lastIndex, 2, 1)], 1).show()
            fourthState = arrayOfNulls(4)
            fourthState[0] = IntArray(1)
            val thirdSlot = IntArray(1)
            fourthState[2] = thirdSlot
            val fourthSlot = IntArray(1)
            fourthState[3] = fourthSlot
            val seed = (thirdState[0] as IntArray)[0]
            val thirdValue = (thirdState[2] as IntArray)[0]
            val fourthValue = (thirdState[3] as IntArray)[0]
            val name = thirdState[1] as String?
            thirdSlot[0] = thirdValue
            fourthSlot[0] = fourthValue
            fourthState[1] = name
            val notIdentity = System.identityHashCode(this).inv()
            val mixed = IntMixer.mix((notIdentity or 0xf3d6b6cc.toInt()).inv() or 0x4010912, 983,
                ((0xa6d7bb16.toInt() or notIdentity).inv() or 0xf3d6b6cc.toInt()) * -983 + 1389339474, seed)
            val shifted = mixed xor (mixed shl 13)
            val shifted2 = shifted xor (shifted ushr 17)
            (fourthState[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
        }

        var thirdTimeField = ReflectionCache.lookup(-1127412208)
        if (thirdTimeField == null) {
            val nameChar = (46224 - KeyEvent.getDeadChar(0, 0)).toChar()
            val nameStart = 1122 - android.os.Process.getGidForName("")
            val nameLength = View.MeasureSpec.getMode(0) + 19
            val low: Byte = 0
            val nameOut = arrayOfNulls<Any>(1)
            decodeFromBytes(low, (low.toInt() or 6).toByte().toShort(), low.toInt(), nameOut)
            thirdTimeField = ReflectionCache.resolve(nameChar, nameStart, nameLength, -447241330, false, nameOut[0] as String, null)
        }
        val thirdTime = (thirdTimeField as Field).getLong(null)
        val fifthState: Array<Any?>
        if (thirdTime != -1L && thirdTime + 2033L >= (a_2.o(clockClass, clockMethod, null, null, null) as Long)) {
            var cacheField = ReflectionCache.lookup(-1128335729)
            if (cacheField == null) {
                val nameChar = (TextUtils.getOffsetAfter("", 0) + 46224).toChar()
                val nameStart = 1123 - TextUtils.getOffsetBefore("", 0)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val nameLength = 20 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                val low: Byte = 0
                val high = (low + 5).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeFromBytes(low, high.toShort(), (high - 5).toByte().toInt(), nameOut)
                cacheField = ReflectionCache.resolve(nameChar, nameStart, nameLength, -450602223, false, nameOut[0] as String, null)
            }
            val cached = (cacheField as Field).get(null) as Array<Any?>
            fifthState = arrayOfNulls(4)
            fifthState[0] = IntArray(1)
            val thirdSlot = IntArray(1)
            fifthState[2] = thirdSlot
            val fourthSlot = IntArray(1)
            fifthState[3] = fourthSlot
            val cachedThird = (cached[2] as IntArray)[0]
            val cachedFourth = (cached[3] as IntArray)[0]
            val cachedName = cached[1] as String?
            thirdSlot[0] = cachedThird
            fourthSlot[0] = cachedFourth
            fifthState[1] = cachedName
            val source = a_2.a()
            val notSource = source.inv()
            val mixed = IntMixer.mix((source or 0xed5b6fdd.toInt()).inv() or ((notSource or 0x52a4bc7a).inv() or (0x12acd1a2 or notSource).inv()), 568,
                ((0xed532e5d.toInt() or source).inv() or (0xad5b4385.toInt() or source).inv() or (0x52acfdfa or notSource).inv()) * -568
                    + (((0xed532e5d.toInt() or notSource).inv() or 0x12a49022 or (0xad5b4385.toInt() or notSource).inv()) * -1136 + 843373628),
                807398273)
            val shifted = mixed xor (mixed shl 13)
            val shifted2 = shifted xor (shifted ushr 17)
            (fifthState[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
        } else {
            val aliasLength = alias.length
            fifthState = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 807398273
                args[0] = aliasLength
                val classFirst: Byte = 26
                val bytes = nameBytes!!
                val classThird = bytes[22]
                val classOut = arrayOfNulls<Any>(1)
                decodeFromTable(classFirst.toInt(), (classFirst.toInt() or 0x61).toShort().toInt(), classThird.toShort(), classOut)
                val targetClass = Class.forName(classOut[0] as String)
                val methodFirst = (bytes[83] - 1).toByte()
                val methodSecond = (nameMask and 0x397).toShort()
                val methodThird = bytes[22]
                val methodOut = arrayOfNulls<Any>(1)
                decodeFromTable(methodFirst.toInt(), methodSecond.toInt(), methodThird.toShort(), methodOut)
                targetClass.getMethod(methodOut[0] as String, intType, intType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var cacheField = ReflectionCache.lookup(-1128335729)
            if (cacheField == null) {
                val nameChar = (Color.alpha(0) + 46224).toChar()
                val nameStart = 1123 - TextUtils.indexOf("", "", 0)
                val nameLength = 19 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val low: Byte = 0
                val high = (low + 5).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeFromBytes(low, high.toShort(), (high - 5).toByte().toInt(), nameOut)
                cacheField = ReflectionCache.resolve(nameChar, nameStart, nameLength, -450602223, false, nameOut[0] as String, null)
            }
            (cacheField as Field).set(null, fifthState)
            val now = try {
                Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var timeField = ReflectionCache.lookup(-1127412208)
            if (timeField == null) {
                val nameChar = (46224 - Color.blue(0)).toChar()
                val nameStart = 1123 - TextUtils.indexOf("", "", 0, 0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val nameLength = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 18
                val low: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeFromBytes(low, (low.toInt() or 6).toByte().toShort(), low.toInt(), nameOut)
                timeField = ReflectionCache.resolve(nameChar, nameStart, nameLength, -447241330, false, nameOut[0] as String, null)
            }
            (timeField as Field).set(null, now)
        }

        val fifthExpected = (fifthState[3] as IntArray)[0]
        if ((fifthState[2] as IntArray)[0] != fifthExpected) {
            ArrayList<String>().add(fifthState[1] as String)
            throw NullPointerException()
        }
        val sixthState = arrayOfNulls<Any>(4)
        sixthState[0] = IntArray(1)
        val sixthThirdSlot = IntArray(1)
        sixthState[2] = sixthThirdSlot
        val sixthFourthSlot = IntArray(1)
        sixthState[3] = sixthFourthSlot
        val fifthSeed = (fifthState[0] as IntArray)[0]
        val fifthThird = (fifthState[2] as IntArray)[0]
        val fifthFourth = (fifthState[3] as IntArray)[0]
        val fifthName = fifthState[1] as String?
        sixthThirdSlot[0] = fifthThird
        sixthFourthSlot[0] = fifthFourth
        sixthState[1] = fifthName
        val notIdentity = System.identityHashCode(this).inv()
        val sixthMixed = a_2.y((0xcc42c4df.toInt() or notIdentity).inv() or 0x31941220 or (0xce6bad03.toInt() or notIdentity).inv(), 184,
            ((notIdentity or 0xffffbf23.toInt()).inv() or (0xfdd6d6ff.toInt() or notIdentity).inv()) * -184 - 1833735684, 808525088, fifthSeed)
        val sixthShifted = sixthMixed xor (sixthMixed shl 13)
        val sixthShifted2 = sixthShifted xor (sixthShifted ushr 17)
        (sixthState[0] as IntArray)[0] = sixthShifted2 xor (sixthShifted2 shl 5)

        var fourthTimeField = ReflectionCache.lookup(-1129259250)
        if (fourthTimeField == null) {
            val nameChar = (TextUtils.getCapsMode("", 0, 0) + 46224).toChar()
            val nameStart = 1122 - TextUtils.lastIndexOf("", '0', 0, 0)
            val nameLength = ExpandableListView.getPackedPositionType(0L) + 19
            val tableSize = byteTable!!.size.toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeFromBytes(0, tableSize.toShort(), (tableSize - 4).toByte().toInt(), nameOut)
            fourthTimeField = ReflectionCache.resolve(nameChar, nameStart, nameLength, -450202992, false, nameOut[0] as String, null)
        }
        val fourthTime = (fourthTimeField as Field).getLong(null)
        val seventhState: Array<Any?>
        if (fourthTime != -1L && fourthTime + 1928L >= (a_2.o(clockClass, clockMethod, null, null, null) as Long)) {
            var cacheField = ReflectionCache.lookup(-1124641645)
            if (cacheField == null) {
                val nameChar = (46224 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                val nameStart = 1123 - TextUtils.getTrimmedLength("")
                val nameLength = 19 - (android.os.Process.myPid() shr 22)
                val low: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeFromBytes(low, (low.toInt() or 9).toByte().toShort(), low.toInt(), nameOut)
                cacheField = ReflectionCache.resolve(nameChar, nameStart, nameLength, -445777651, false, nameOut[0] as String, null)
            }
            val cached = (cacheField as Field).get(null) as Array<Any?>
            seventhState = arrayOfNulls(4)
            seventhState[0] = IntArray(1)
            val thirdSlot = IntArray(1)
            seventhState[2] = thirdSlot
            val fourthSlot = IntArray(1)
            seventhState[3] = fourthSlot
            val cachedThird = (cached[2] as IntArray)[0]
            val cachedFourth = (cached[3] as IntArray)[0]
            val cachedName = cached[1] as String?
            thirdSlot[0] = cachedThird
            fourthSlot[0] = cachedFourth
            seventhState[1] = cachedName
            val tid = android.os.Process.myTid()
            val maskedTid = (0xec40c0b1.toInt() or tid).inv() or 0x11920e4e
            val mixed = IntMixer.mix(tid or 0x51924ece, 496,
                (maskedTid or (tid.inv() or 0x53bf7fce).inv()) * -496 + (maskedTid * 992 + 391002076), -788633524)
            val shifted = mixed xor (mixed shl 13)
            val shifted2 = shifted xor (shifted ushr 17)
            (seventhState[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
        } else {
            val uptimeMillis = SystemClock.uptimeMillis()
            val contextClassKey = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
            val contextClassOut = arrayOfNulls<Any>(1)
            decodeWithFlag("", contextClassKey, contextClassOut)
            val contextClass = Class.forName((contextClassOut[0] as String).intern())
            val minVolume = AudioTrack.getMinVolume()
            val contextGetterKey = 1 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val contextGetterOut = arrayOfNulls<Any>(1)
            decodeWithFlag("", contextGetterKey, contextGetterOut)
            var context = a_2.n(contextGetterOut[0] as String, contextClass, null, null, null) as Context?
            if (context != null) {
                var state = flowSeed
                flowCounter = (state + 49) % 128
                if (context is ContextWrapper) {
                    state += 83
                    flowCounter = state % 128
                    if (context.baseContext == null) {
                        context = null
                    } else {
                        context = context.applicationContext
                    }
                } else {
                    context = context.applicationContext
                }
            }
            val aliasLength = alias.length
            seventhState = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = -788633524
                args[1] = aliasLength
                args[0] = context
                val bytes = nameBytes!!
                val classFirst = bytes[142]
                val mask = nameMask
                val classThird = bytes[22]
                val classOut = arrayOfNulls<Any>(1)
                decodeFromTable(classFirst.toInt(), (mask and 0x397).toShort().toInt(), classThird.toShort(), classOut)
                val targetClass = Class.forName(classOut[0] as String)
                val methodFirst = (bytes[83] - 1).toByte()
                val methodThird = (-bytes[5]).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decodeFromTable(methodFirst.toInt(), (mask and 0x2a).toShort().toInt(), methodThird.toShort(), methodOut)
                val methodName = methodOut[0] as String
                val typeMask = intArrayOf()
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val typeOut = arrayOfNulls<Any>(1)
                decodeWithMask("", typeMask, true, typeOut)
                parameterTypes[0] = Class.forName(typeOut[0] as String)
                parameterTypes[1] = intType
                parameterTypes[2] = intType
                targetClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (context != null) {
                val counter = flowSeed + 123
                flowCounter = counter % 128
                val now: Long
                var timeField: Any?
                if (counter % 2 != 0) {
                    var cacheField = ReflectionCache.lookup(-1124641645)
                    if (cacheField == null) {
                        val nameChar = (46224 - View.MeasureSpec.getMode(0)).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val nameStart = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1122
                        val nameLength = 19 - ExpandableListView.getPackedPositionType(0L)
                        val low: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFromBytes(low, (low.toInt() or 9).toByte().toShort(), low.toInt(), nameOut)
                        cacheField = ReflectionCache.resolve(nameChar, nameStart, nameLength, -445777651, false, nameOut[0] as String, null)
                    }
                    (cacheField as Field).set(null, seventhState)
                    now = try {
                        Class.forName(clockClass)
                            .getDeclaredMethod(clockMethod, *arrayOfNulls<Class<*>>(1)).invoke(null, *arrayOfNulls<Any>(1)) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    timeField = ReflectionCache.lookup(-1129259250)
                    if (timeField == null) {
                        val nameChar = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 46224).toChar()
                        val nameStart = 1122 - TextUtils.lastIndexOf("", '0')
                        val nameLength = TextUtils.getTrimmedLength("") + 19
                        val tableSize = byteTable!!.size.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFromBytes(0, tableSize.toShort(), (tableSize - 4).toByte().toInt(), nameOut)
                        timeField = ReflectionCache.resolve(nameChar, nameStart, nameLength, -450202992, false, nameOut[0] as String, null)
                    }
                } else {
                    var cacheField = ReflectionCache.lookup(-1124641645)
                    if (cacheField == null) {
                        val nameChar = ((android.os.Process.myTid() shr 22) + 46224).toChar()
                        val nameStart = Gravity.getAbsoluteGravity(0, 0) + 1123
                        val nameLength = ExpandableListView.getPackedPositionGroup(0L) + 19
                        val low: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFromBytes(low, (low.toInt() or 9).toByte().toShort(), low.toInt(), nameOut)
                        cacheField = ReflectionCache.resolve(nameChar, nameStart, nameLength, -445777651, false, nameOut[0] as String, null)
                    }
                    (cacheField as Field).set(null, seventhState)
                    now = try {
                        Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    timeField = ReflectionCache.lookup(-1129259250)
                    if (timeField == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val nameChar = ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 46223).toChar()
                        val nameStart = TextUtils.getOffsetBefore("", 0) + 1123
                        val nameLength = TextUtils.indexOf("", "", 0) + 19
                        val tableSize = byteTable!!.size.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFromBytes(0, tableSize.toShort(), (tableSize - 4).toByte().toInt(), nameOut)
                        timeField = ReflectionCache.resolve(nameChar, nameStart, nameLength, -450202992, false, nameOut[0] as String, null)
                    }
                }
                (timeField as Field).set(null, now)
            }
        }

        val seventhExpected = (seventhState[3] as IntArray)[0]
        val seventhActual = (seventhState[2] as IntArray)[0]
        if (seventhActual != seventhExpected) {
            throw RuntimeException(seventhActual.toString())
        }
        val eighthState = arrayOfNulls<Any>(4)
        eighthState[0] = IntArray(1)
        val eighthThirdSlot = IntArray(1)
        eighthState[2] = eighthThirdSlot
        val eighthFourthSlot = IntArray(1)
        eighthState[3] = eighthFourthSlot
        val seventhSeed = (seventhState[0] as IntArray)[0]
        val seventhThird = (seventhState[2] as IntArray)[0]
        val seventhFourth = (seventhState[3] as IntArray)[0]
        val seventhName = seventhState[1] as String?
        eighthThirdSlot[0] = seventhThird
        eighthFourthSlot[0] = seventhFourth
        eighthState[1] = seventhName
        val pid = android.os.Process.myPid()
        val notPid = pid.inv()
        val eighthMixed = IntMixer.mix((pid or 0xbfffffbf.toInt()).inv() or ((notPid or 0xdb108051.toInt()).inv() or 0x248d7180), 168,
            (0xff9df1d1.toInt() or pid).inv() * 168 + (((0xbf9df191.toInt() or notPid).inv() or 0x620e2e) * 168 - 406041668), seventhSeed)
        val eighthShifted = eighthMixed xor (eighthMixed shl 13)
        val eighthShifted2 = eighthShifted xor (eighthShifted ushr 17)
        (eighthState[0] as IntArray)[0] = eighthShifted2 xor (eighthShifted2 shl 5)

        var fifthTimeField = ReflectionCache.lookup(168198832)
        if (fifthTimeField == null) {
            val nameChar = (android.os.Process.myTid() shr 22).toChar()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val nameStart = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1235
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val nameLength = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 17
            val tableSize = byteTable!!.size.toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeFromBytes(0, tableSize.toShort(), (tableSize - 4).toByte().toInt(), nameOut)
            fifthTimeField = ReflectionCache.resolve(nameChar, nameStart, nameLength, 1402744622, false, nameOut[0] as String, null)
        }
        val fifthTime = (fifthTimeField as Field).getLong(null)
        val ninthState: Array<Any?>
        if (fifthTime != -1L && fifthTime + 1916L >= (a_2.o(clockClass, clockMethod, null, null, null) as Long)) {
            flowSeed = (flowCounter + 5) % 128
            var cacheField = ReflectionCache.lookup(164504748)
            if (cacheField == null) {
                val nameChar = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                val nameStart = View.combineMeasuredStates(0, 0) + 1234
                val nameLength = (android.os.Process.myPid() shr 22) + 18
                val low: Byte = 0
                val high: Byte = low
                val nameOut = arrayOfNulls<Any>(1)
                decodeFromBytes(low, high.toShort(), high.toInt(), nameOut)
                cacheField = ReflectionCache.resolve(nameChar, nameStart, nameLength, 1347717426, false, nameOut[0] as String, null)
            }
            val cached = (cacheField as Field).get(null) as Array<Any?>
            ninthState = arrayOfNulls(3)
            val firstSlot = IntArray(1)
            ninthState[0] = firstSlot
            val secondSlot = IntArray(1)
            ninthState[1] = secondSlot
            ninthState[2] = IntArray(1)
            val cachedSecond = (cached[1] as IntArray)[0]
            val cachedFirst = (cached[0] as IntArray)[0]
            secondSlot[0] = cachedSecond
            firstSlot[0] = cachedFirst
            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
            val notFree = freeMemory.inv()
            val mixed = IntMixer.mix((freeMemory or 0x26b4dc45).inv() or ((notFree or 0xf27c39ac.toInt()).inv() or (0xd83c653 or freeMemory).inv()), 831,
                (0xddcbe7fb.toInt() or freeMemory).inv() * -1662
                    + (((0xd94b23ba.toInt() or notFree).inv() or (0x2fb7de57 or freeMemory).inv()) * -831 - 91300058), 1797205287)
            val shifted = mixed xor (mixed shl 13)
            val shifted2 = shifted xor (shifted ushr 17)
            (ninthState[2] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
        } else {
            val counter = flowSeed + 45
            flowCounter = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            val length = alias.length
            ninthState = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 1797205287
                args[0] = length
                var method = ReflectionCache.lookup(2138721503)
                if (method == null) {
                    val nameChar = Color.alpha(0).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val nameStart = 1233 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                    val nameLength = Color.argb(0, 0, 0, 0) + 18
                    val tableSize = byteTable!!.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFromBytes(0, tableSize.toShort(), (tableSize - 4).toByte().toInt(), nameOut)
                    method = ReflectionCache.resolve(nameChar, nameStart, nameLength, 652271937, false, nameOut[0] as String,
                        arrayOf<Class<*>?>(intType, intType))
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var cacheField = ReflectionCache.lookup(164504748)
            if (cacheField == null) {
                val nameChar = KeyEvent.keyCodeFromString("").toChar()
                val nameStart = (android.os.Process.myPid() shr 22) + 1234
                val nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 18
                val low: Byte = 0
                val high: Byte = low
                val nameOut = arrayOfNulls<Any>(1)
                decodeFromBytes(low, high.toShort(), high.toInt(), nameOut)
                cacheField = ReflectionCache.resolve(nameChar, nameStart, nameLength, 1347717426, false, nameOut[0] as String, null)
            }
            (cacheField as Field).set(null, ninthState)
            val now = try {
                Class.forName(clockClass).getDeclaredMethod(clockMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var timeField = ReflectionCache.lookup(168198832)
            if (timeField == null) {
                val nameChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                val nameStart = KeyEvent.normalizeMetaState(0) + 1234
                val nameLength = 18 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val tableSize = byteTable!!.size.toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeFromBytes(0, tableSize.toShort(), (tableSize - 4).toByte().toInt(), nameOut)
                timeField = ReflectionCache.resolve(nameChar, nameStart, nameLength, 1402744622, false, nameOut[0] as String, null)
            }
            (timeField as Field).set(null, now)
            flowCounter = (flowSeed + 69) % 128
        }

        val ninthFirst = ninthState[0]
        val ninthExpected = (ninthFirst as IntArray)[0]
        val ninthSecond = ninthState[1]
        if ((ninthSecond as IntArray)[0] != ninthExpected) {
            throw NullPointerException()
        }
        val tenthState = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
        val ninthSeed = (ninthState[2] as IntArray)[0]
        val ninthSecondValue = ninthSecond[0]
        val ninthFirstValue = ninthFirst[0]
        (tenthState[1] as IntArray)[0] = ninthSecondValue
        (tenthState[0] as IntArray)[0] = ninthFirstValue
        val identity = System.identityHashCode(this)
        val tenthMixed = IntMixer.mix((identity or 0xe0457831.toInt()).inv() or 0xe0016031.toInt(), 433,
            ((0xeb81e535.toInt() or identity).inv() or 0xe0457831.toInt()) * -433
                + ((identity.inv() or 0xf47f7afb.toInt()).inv() * 433 + 855916244), ninthSeed)
        val tenthShifted = tenthMixed xor (tenthMixed shl 13)
        val tenthShifted2 = tenthShifted xor (tenthShifted ushr 17)
        (tenthState[2] as IntArray)[0] = tenthShifted2 xor (tenthShifted2 shl 5)

        // Import the raw key bytes into the key store for encryption and decryption (purposes 3)
        try {
            val builder = KeyProtection.Builder(3)
            val complexToFloat = TypedValue.complexToFloat(0)
            val blockModeKey = 1 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val blockModes = arrayOfNulls<String>(2)
            val firstModeOut = arrayOfNulls<Any>(1)
            decodeWithFlag("", blockModeKey, firstModeOut)
            blockModes[0] = (firstModeOut[0] as String).intern()
            val secondModeKey = KeyEvent.keyCodeFromString("") + 24239
            val secondModeOut = arrayOfNulls<Any>(1)
            decodeWithKey("", secondModeKey, secondModeOut)
            blockModes[1] = (secondModeOut[0] as String).intern()
            val builder1 = builder.setBlockModes(*blockModes)
            val paddingKey = 1 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val paddings = arrayOfNulls<String>(1)
            val paddingOut = arrayOfNulls<Any>(1)
            decodeWithFlag("", paddingKey, paddingOut)
            paddings[0] = (paddingOut[0] as String).intern()
            val protection = builder1.setEncryptionPaddings(*paddings)
                .setRandomizedEncryptionRequired(false).build()
            val spec = SecretKeySpec(secretKey, keyAlgorithm)
            keyStore.setEntry(alias, KeyStore.SecretKeyEntry(spec), protection)
            return true
        } catch (e: KeyStoreException) {
            return false
        }
    }

    companion object {
        private var byteTable: ByteArray? = null

        private var nameBytes: ByteArray? = null

        private var nameMask: Int = 0

        private var charTable: CharArray? = null

        private var mixSeed: Long = 0

        private var flowCounter: Int = 0

        private var flowSeed: Int = 0

        private val keyAlgorithm: String
    }
}
