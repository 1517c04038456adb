package com.assaabloy.mobilekeys.api.internal.keystore

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.security.KeyStore
import java.security.KeyStoreException
import java.util.ArrayList
import unnamed.ComposeAndStringHelpers

// Answers alias lookups against the wrapped key store.
@Suppress("StaticFieldLeak", "unused", "UNCHECKED_CAST")
class KeyStoreLoader {

  private val keyStore: KeyStore

  fun containsKeyAlias(alias: String): Boolean {
    val timeClassSeed = 65027 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
    val timeClassOut = arrayOfNulls<Any>(1)
    decodeString("", timeClassSeed, timeClassOut)
    val boxedZero: Int = 0
    val timeClassName = (timeClassOut[0] as String).intern()
    val timeMethodSeed = (ViewConfiguration.getEdgeSlop() shr 16) + 41141
    val timeMethodOut = arrayOfNulls<Any>(1)
    decodeString("", timeMethodSeed, timeMethodOut)
    val timeMethodName = (timeMethodOut[0] as String).intern()
    var firstStampField = ReflectionCache.find(-1132953334)
    if (firstStampField == null) {
      val seedChar = (TextUtils.getCapsMode("", 0, 0) + 46224).toChar()
      val seedStart = (ViewConfiguration.getTouchSlop() shr 8) + 1123
      val seedCount = 19 - (android.os.Process.myPid() shr 22)
      val baseByte: Byte = 0
      val offsetByte: Byte = baseByte
      val nameOut = arrayOfNulls<Any>(1)
      decodeBytesA(baseByte, offsetByte.toShort(), offsetByte.toInt(), nameOut)
      firstStampField =
        ReflectionCache.resolve(seedChar, seedStart, seedCount, -438162284, false, nameOut[0] as String?, null)
    }
    val firstStamp = (firstStampField as Field).getLong(null)

    // Each stage reuses its stored entry while the stored timestamp is recent enough;
    // otherwise the entry is rebuilt reflectively and stored together with a new timestamp.
    val firstEntry: Array<Any?>?
    val firstCached = if (firstStamp != -1L) {
      val counter = lastIndex + 81
      cursor = counter % 128
      if (counter % 2 != 0) {
        (firstStamp and 0x7ebL) >= (Class.forName(timeClassName)
          .getDeclaredMethod(timeMethodName, *arrayOfNulls<Class<*>>(1)).invoke(null) as Long)
      } else {
        firstStamp + 2027L >= (a_2.o(timeClassName, timeMethodName, null, null, null) as Long)
      }
    } else {
      false
    }
    if (firstCached) {
      var entryField = ReflectionCache.find(-1132029813)
      if (entryField == null) {
        val seedChar = (TextUtils.lastIndexOf("", '0', 0) + 46225).toChar()
        val seedStart = 1123 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val seedCount = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 19
        val baseByte: Byte = 0
        val offsetByte = (baseByte + 1).toByte()
        val nameOut = arrayOfNulls<Any>(1)
        decodeBytesA(baseByte, offsetByte.toShort(), (offsetByte - 1).toByte().toInt(), nameOut)
        entryField =
          ReflectionCache.resolve(seedChar, seedStart, seedCount, -451136235, false, nameOut[0] as String?, null)
      }
      val stored = (entryField as Field).get(null) as Array<Any?>
      firstEntry = arrayOfNulls(4)
      firstEntry[0] = IntArray(1)
      val lowHolder = IntArray(1)
      firstEntry[2] = lowHolder
      val highHolder = IntArray(1)
      firstEntry[3] = highHolder
      val storedLow = (stored[2] as IntArray)[0]
      val storedHigh = (stored[3] as IntArray)[0]
      val storedLabel = stored[1] as String?
      lowHolder[0] = storedLow
      highHolder[0] = storedHigh
      firstEntry[1] = storedLabel
      val identityHash = System.identityHashCode(this)
      val mixed = ComposeAndStringHelpers.multiplyAddSum(
        (identityHash or 0xbff6966f.toInt()).inv() or 0x10000442, 446,
        ((identityHash.inv() or 0xb552864a.toInt()).inv() or 0xaa41025) * 446 - 516163244, 2023231233
      )
      val shifted = mixed xor (mixed shl 13)
      val folded = shifted xor (shifted ushr 17)
      (firstEntry[0] as IntArray)[0] = folded xor (folded shl 5)
    } else {
      val contextClassSeed = 1 - (ViewConfiguration.getTouchSlop() shr 8)
      val contextClassOut = arrayOfNulls<Any>(1)
      decryptString("", contextClassSeed, contextClassOut)
      val contextClass = Class.forName((contextClassOut[0] as String).intern())
      val contextMethodSeed = -TextUtils.lastIndexOf("", '0')
      val contextMethodOut = arrayOfNulls<Any>(1)
      decryptString("", contextMethodSeed, contextMethodOut)
      var context = a_2.n(contextMethodOut[0] as String?, contextClass, null, null, null) as Context?
      if (context != null) {
        val counter = cursor + 23
        lastIndex = counter % 128
        if (counter % 2 == 0) {
          throw NullPointerException()
        }
        context = if (context is ContextWrapper && context.baseContext == null) {
          null
        } else {
          context.applicationContext
        }
      }
      val aliasLength = if (alias != null) alias.length else 0
      firstEntry = try {
        val args = arrayOfNulls<Any>(4)
        args[3] = -289149301
        args[2] = boxedZero
        args[1] = aliasLength
        args[0] = context
        val table = dataBytes!!
        val classByte = table[10]
        val classKey = table[22]
        val targetClassOut = arrayOfNulls<Any>(1)
        decodeBytesD(classByte.toInt(), 276, classKey.toShort(), targetClassOut)
        val targetClass = Class.forName(targetClassOut[0] as String?)
        val methodByte = (table[83] - 1).toByte()
        val methodKey = table[24]
        val targetMethodOut = arrayOfNulls<Any>(1)
        decodeBytesD(methodByte.toInt(), 233, methodKey.toShort(), targetMethodOut)
        val targetMethodName = targetMethodOut[0] as String?
        val charTable = intArrayOf()
        val paramTypes = arrayOfNulls<Class<*>>(4)
        val paramClassOut = arrayOfNulls<Any>(1)
        decodeCharTable("", charTable, true, paramClassOut)
        paramTypes[0] = Class.forName(paramClassOut[0] as String?)
        val intType = Int::class.javaPrimitiveType
        paramTypes[1] = intType
        paramTypes[2] = intType
        paramTypes[3] = intType
        targetClass.getMethod(targetMethodName, *paramTypes).invoke(null, *args) as Array<Any?>?
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (context != null) {
        var entryField = ReflectionCache.find(-1132029813)
        if (entryField == null) {
          val seedChar = (KeyEvent.normalizeMetaState(0) + 46224).toChar()
          val seedStart = (android.os.Process.myPid() shr 22) + 1123
          val seedCount = TextUtils.indexOf("", "", 0, 0) + 19
          val baseByte: Byte = 0
          val offsetByte = (baseByte + 1).toByte()
          val nameOut = arrayOfNulls<Any>(1)
          decodeBytesA(baseByte, offsetByte.toShort(), (offsetByte - 1).toByte().toInt(), nameOut)
          entryField =
            ReflectionCache.resolve(seedChar, seedStart, seedCount, -451136235, false, nameOut[0] as String?, null)
        }
        (entryField as Field).set(null, firstEntry)
        val longValue = try {
          Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
        } catch (e: Exception) {
          throw RuntimeException()
        }
        var stampField = ReflectionCache.find(-1132953334)
        if (stampField == null) {
          val seedChar = (KeyEvent.getModifierMetaStateMask().toByte() + 46225).toChar()
          val seedStart = (ViewConfiguration.getEdgeSlop() shr 16) + 1123
          val seedCount = 19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
          val baseByte: Byte = 0
          val offsetByte: Byte = baseByte
          val nameOut = arrayOfNulls<Any>(1)
          decodeBytesA(baseByte, offsetByte.toShort(), offsetByte.toInt(), nameOut)
          stampField =
            ReflectionCache.resolve(seedChar, seedStart, seedCount, -438162284, false, nameOut[0] as String?, null)
        }
        (stampField as Field).set(null, longValue)
      }
    }
    val firstCheck = (firstEntry!![3] as IntArray)[0]
    if ((firstEntry[2] as IntArray)[0] != firstCheck) {
      throw NullPointerException()
    }
    val firstCopy = arrayOfNulls<Any>(4)
    firstCopy[0] = IntArray(1)
    val firstCopyLow = IntArray(1)
    firstCopy[2] = firstCopyLow
    val firstCopyHigh = IntArray(1)
    firstCopy[3] = firstCopyHigh
    val firstSeed = (firstEntry[0] as IntArray)[0]
    val firstLow = (firstEntry[2] as IntArray)[0]
    val firstHigh = (firstEntry[3] as IntArray)[0]
    val firstLabel = firstEntry[1] as String?
    firstCopyLow[0] = firstLow
    firstCopyHigh[0] = firstHigh
    firstCopy[1] = firstLabel
    val firstInvertedHash = System.identityHashCode(this).inv()
    val firstMixed = ComposeAndStringHelpers.multiplyAddSum(
      (firstInvertedHash or 0xc5950088.toInt()).inv() or 0x10087152, 52,
      ((0x3a6aff77 or firstInvertedHash).inv() or
        ((0xd519715a.toInt() or firstInvertedHash).inv() or 0x840080)) * -52 +
        ((0x3aeefff7 or firstInvertedHash).inv() * 52 + 1047176052), firstSeed
    )
    val firstShifted = firstMixed xor (firstMixed shl 13)
    val firstFolded = firstShifted xor (firstShifted ushr 17)
    (firstCopy[0] as IntArray)[0] = firstFolded xor (firstFolded shl 5)
    cursor = (lastIndex + 89) % 128

    var secondStampField = ReflectionCache.find(-1127412208)
    if (secondStampField == null) {
      val seedChar = (46224 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
      val seedStart = Color.alpha(0) + 1123
      val seedCount = 18 - ImageFormat.getBitsPerPixel(0)
      val baseByte: Byte = 0
      val nameOut = arrayOfNulls<Any>(1)
      decodeBytesA(baseByte, (baseByte.toInt() or 6).toByte().toShort(), baseByte.toInt(), nameOut)
      secondStampField =
        ReflectionCache.resolve(seedChar, seedStart, seedCount, -447241330, false, nameOut[0] as String?, null)
    }
    val secondStamp = (secondStampField as Field).getLong(null)
    val secondEntry: Array<Any?>?
    if (secondStamp != -1L &&
      secondStamp + 1976L >= (a_2.o(timeClassName, timeMethodName, null, null, null) as Long)
    ) {
      var entryField = ReflectionCache.find(-1128335729)
      if (entryField == null) {
        val seedChar = (46224 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
        val seedStart = View.MeasureSpec.getSize(0) + 1123
        val seedCount = 19 - (ViewConfiguration.getScrollBarSize() shr 8)
        val baseByte: Byte = 0
        val offsetByte = (baseByte + 5).toByte()
        val nameOut = arrayOfNulls<Any>(1)
        decodeBytesA(baseByte, offsetByte.toShort(), (offsetByte - 5).toByte().toInt(), nameOut)
        entryField =
          ReflectionCache.resolve(seedChar, seedStart, seedCount, -450602223, false, nameOut[0] as String?, null)
      }
      val stored = (entryField as Field).get(null) as Array<Any?>
      secondEntry = arrayOfNulls(4)
      secondEntry[0] = IntArray(1)
      val lowHolder = IntArray(1)
      secondEntry[2] = lowHolder
      val highHolder = IntArray(1)
      secondEntry[3] = highHolder
      val storedLow = (stored[2] as IntArray)[0]
      val storedHigh = (stored[3] as IntArray)[0]
      val storedLabel = stored[1] as String?
      lowHolder[0] = storedLow
      highHolder[0] = storedHigh
      secondEntry[1] = storedLabel
      val identityHash = System.identityHashCode(this)
      val invertedHash = identityHash.inv()
      val mixed = ComposeAndStringHelpers.multiplyAddSum(
        (0xd2bb8c96.toInt() or invertedHash).inv() or 0x5406148, 859,
        ((identityHash or 0xd7fbedde.toInt()).inv() or (0x380d1ab3 or invertedHash).inv()) * 859 +
          ((identityHash or 0x380d1ab3) * -859 - 1801788566), 1325828929
      )
      val shifted = mixed xor (mixed shl 13)
      val folded = shifted xor (shifted ushr 17)
      (secondEntry[0] as IntArray)[0] = folded xor (folded shl 5)
    } else {
      val aliasLength: Int
      if (alias != null) {
        aliasLength = alias.length
      } else {
        lastIndex = (cursor + 15) % 128
        aliasLength = 0
      }
      secondEntry = try {
        val args = arrayOfNulls<Any>(2)
        args[1] = 1325828929
        args[0] = aliasLength
        val table = dataBytes!!
        val classByte = table[118]
        val classKey = table[22]
        val targetClassOut = arrayOfNulls<Any>(1)
        decodeBytesD(classByte.toInt(), (classByte.toInt() or 0x13a).toShort().toInt(), classKey.toShort(), targetClassOut)
        val targetClass = Class.forName(targetClassOut[0] as String?)
        val methodByte = (table[83] - 1).toByte()
        val methodShort = (cipherSeed and 0x397).toShort()
        val methodKey = table[22]
        val targetMethodOut = arrayOfNulls<Any>(1)
        decodeBytesD(methodByte.toInt(), methodShort.toInt(), methodKey.toShort(), targetMethodOut)
        val targetMethodName = targetMethodOut[0] as String?
        val paramTypes = arrayOfNulls<Class<*>>(2)
        paramTypes[0] = Int::class.javaPrimitiveType
        paramTypes[1] = paramTypes[0]
        targetClass.getMethod(targetMethodName, *paramTypes).invoke(null, *args) as Array<Any?>?
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      var entryField = ReflectionCache.find(-1128335729)
      if (entryField == null) {
        val seedChar = (View.MeasureSpec.getMode(0) + 46224).toChar()
        val seedStart = 1123 - Color.green(0)
        val seedCount = 19 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val baseByte: Byte = 0
        val offsetByte = (baseByte + 5).toByte()
        val nameOut = arrayOfNulls<Any>(1)
        decodeBytesA(baseByte, offsetByte.toShort(), (offsetByte - 5).toByte().toInt(), nameOut)
        entryField =
          ReflectionCache.resolve(seedChar, seedStart, seedCount, -450602223, false, nameOut[0] as String?, null)
      }
      (entryField as Field).set(null, secondEntry)
      val longValue = try {
        Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
      } catch (e: Exception) {
        throw RuntimeException()
      }
      var stampField = ReflectionCache.find(-1127412208)
      if (stampField == null) {
        val seedChar = (46224 - (android.os.Process.myPid() shr 22)).toChar()
        val uptimeMillis = SystemClock.uptimeMillis()
        val seedStart = 1124 - uptimeMillis.compareTo(0L)
        val seedCount = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19
        val baseByte: Byte = 0
        val nameOut = arrayOfNulls<Any>(1)
        decodeBytesA(baseByte, (baseByte.toInt() or 6).toByte().toShort(), baseByte.toInt(), nameOut)
        stampField =
          ReflectionCache.resolve(seedChar, seedStart, seedCount, -447241330, false, nameOut[0] as String?, null)
      }
      (stampField as Field).set(null, longValue)
    }
    val secondHigh = (secondEntry!![3] as IntArray)[0]
    val secondLow = (secondEntry[2] as IntArray)[0]
    val secondCopy: Array<Any?>
    if (secondLow == secondHigh) {
      secondCopy = arrayOfNulls(4)
      secondCopy[0] = IntArray(1)
      val lowHolder = IntArray(1)
      secondCopy[2] = lowHolder
      val highHolder = IntArray(1)
      secondCopy[3] = highHolder
      val seed = (secondEntry[0] as IntArray)[0]
      val low = (secondEntry[2] as IntArray)[0]
      val high = (secondEntry[3] as IntArray)[0]
      val label = secondEntry[1] as String?
      lowHolder[0] = low
      highHolder[0] = high
      secondCopy[1] = label
      val identityHash = System.identityHashCode(this)
      val invertedHash = identityHash.inv()
      val mixed = ComposeAndStringHelpers.multiplyAddSum(
        (identityHash or 0xcfef98cd.toInt()).inv(), 113,
        ((invertedHash or 0xffefbeef.toInt()).inv() or (0x54100c8 or (0xcabed915.toInt() or identityHash).inv())) * -113 +
          (((0xcfef98cd.toInt() or invertedHash).inv() or 0x354126ea) * 226 - 1403923520), seed
      )
      val shifted = mixed xor (mixed shl 13)
      val folded = shifted xor (shifted ushr 17)
      (secondCopy[0] as IntArray)[0] = folded xor (folded shl 5)
    } else {
      Toast.makeText(
        null,
        a_2.j(ArrayList<String>(), secondEntry[1] as String?, secondLow, 1, secondLow, 2, secondLow), 0
      ).show()
      secondCopy = arrayOfNulls(4)
      secondCopy[0] = IntArray(1)
      val lowHolder = IntArray(1)
      secondCopy[2] = lowHolder
      val highHolder = IntArray(1)
      secondCopy[3] = highHolder
      val seed = (secondEntry[0] as IntArray)[0]
      val low = (secondEntry[2] as IntArray)[0]
      val high = (secondEntry[3] as IntArray)[0]
      val label = secondEntry[1] as String?
      lowHolder[0] = low
      highHolder[0] = high
      secondCopy[1] = label
      val invertedFreeMemory = Runtime.getRuntime().freeMemory().toInt().inv()
      val mixed = a_2.y(
        (invertedFreeMemory or 0xb652489e.toInt()).inv() or 0x400c2140, 933,
        ((0xe45c2944.toInt() or invertedFreeMemory).inv() or 0xb652489e.toInt()) * -933 - 1689136866,
        -676514156, seed
      )
      val shifted = mixed xor (mixed shl 13)
      val folded = shifted xor (shifted ushr 17)
      (secondCopy[0] as IntArray)[0] = folded xor (folded shl 5)
    }

    var thirdStampField = ReflectionCache.find(-1129259250)
    if (thirdStampField == null) {
      val minVolume = AudioTrack.getMinVolume()
      val seedChar = (46224 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
      val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
      val seedStart = 1122 - packedChild.compareTo(0L)
      val seedCount = 19 - ExpandableListView.getPackedPositionGroup(0L)
      val lengthByte = byteTableA!!.size.toByte()
      val nameOut = arrayOfNulls<Any>(1)
      decodeBytesA(0, lengthByte.toShort(), (lengthByte - 4).toByte().toInt(), nameOut)
      thirdStampField =
        ReflectionCache.resolve(seedChar, seedStart, seedCount, -450202992, false, nameOut[0] as String?, null)
    }
    val thirdStamp = (thirdStampField as Field).getLong(null)
    val thirdEntry: Array<Any?>?
    if (thirdStamp != -1L &&
      thirdStamp + 1872L >= (a_2.o(timeClassName, timeMethodName, null, null, null) as Long)
    ) {
      lastIndex = (cursor + 63) % 128
      var entryField = ReflectionCache.find(-1124641645)
      if (entryField == null) {
        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
        val seedChar = (packedGroup.compareTo(0L) + 46224).toChar()
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val seedStart = 1124 - cpuTime.compareTo(0L)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val seedCount = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 19
        val baseByte: Byte = 0
        val nameOut = arrayOfNulls<Any>(1)
        decodeBytesA(baseByte, (baseByte.toInt() or 9).toByte().toShort(), baseByte.toInt(), nameOut)
        entryField =
          ReflectionCache.resolve(seedChar, seedStart, seedCount, -445777651, false, nameOut[0] as String?, null)
      }
      val stored = (entryField as Field).get(null) as Array<Any?>
      thirdEntry = arrayOfNulls(4)
      thirdEntry[0] = IntArray(1)
      val lowHolder = IntArray(1)
      thirdEntry[2] = lowHolder
      val highHolder = IntArray(1)
      thirdEntry[3] = highHolder
      val storedLow = (stored[2] as IntArray)[0]
      val storedHigh = (stored[3] as IntArray)[0]
      val storedLabel = stored[1] as String?
      lowHolder[0] = storedLow
      highHolder[0] = storedHigh
      thirdEntry[1] = storedLabel
      val identityHash = System.identityHashCode(this)
      val mixed = ComposeAndStringHelpers.multiplyAddSum(
        (identityHash.inv() or 0x29f7fe85).inv() or 0xc4a67068.toInt(), 168,
        (0xc4000068.toInt() or (identityHash or 0x29f7fe85).inv()) * -168 +
          (((0xc4a67068.toInt() or identityHash).inv() or 0x29518e85) * 336 - 406041668), 72666694
      )
      val shifted = mixed xor (mixed shl 13)
      val folded = shifted xor (shifted ushr 17)
      (thirdEntry[0] as IntArray)[0] = folded xor (folded shl 5)
    } else {
      val contextClassSeed = (android.os.Process.myTid() shr 22) + 1
      val contextClassOut = arrayOfNulls<Any>(1)
      decryptString("", contextClassSeed, contextClassOut)
      val contextClass = Class.forName((contextClassOut[0] as String).intern())
      val contextMethodSeed = 1 - View.resolveSizeAndState(0, 0, 0)
      val contextMethodOut = arrayOfNulls<Any>(1)
      decryptString("", contextMethodSeed, contextMethodOut)
      var context = a_2.n(contextMethodOut[0] as String?, contextClass, null, null, null) as Context?
      if (context != null) {
        lastIndex = (cursor + 81) % 128
        context = if (context !is ContextWrapper || context.baseContext != null) {
          context.applicationContext
        } else {
          null
        }
      }
      val aliasLength = if (alias != null) alias.length else 0
      thirdEntry = try {
        val args = arrayOfNulls<Any>(3)
        args[2] = 72666694
        args[1] = aliasLength
        args[0] = context
        val table = dataBytes!!
        val classByte = (-table[80]).toByte()
        val classKey = table[22]
        val targetClassOut = arrayOfNulls<Any>(1)
        decodeBytesD(classByte.toInt(), 365, classKey.toShort(), targetClassOut)
        val targetClass = Class.forName(targetClassOut[0] as String?)
        val methodByte = (table[83] - 1).toByte()
        val methodKey = (-table[667]).toByte()
        val targetMethodOut = arrayOfNulls<Any>(1)
        decodeBytesD(methodByte.toInt(), 276, methodKey.toShort(), targetMethodOut)
        val targetMethodName = targetMethodOut[0] as String?
        val charTable = intArrayOf()
        val paramTypes = arrayOfNulls<Class<*>>(3)
        val paramClassOut = arrayOfNulls<Any>(1)
        decodeCharTable("", charTable, true, paramClassOut)
        paramTypes[0] = Class.forName(paramClassOut[0] as String?)
        paramTypes[1] = Int::class.javaPrimitiveType
        paramTypes[2] = paramTypes[1]
        targetClass.getMethod(targetMethodName, *paramTypes).invoke(null, *args) as Array<Any?>?
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (context != null) {
        var entryField = ReflectionCache.find(-1124641645)
        if (entryField == null) {
          val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
          val seedChar = (packedGroup.compareTo(0L) + 46224).toChar()
          val minVolume = AudioTrack.getMinVolume()
          val seedStart = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1123
          val realtimeNanos = SystemClock.elapsedRealtimeNanos()
          val seedCount = 20 - realtimeNanos.compareTo(0L)
          val baseByte: Byte = 0
          val nameOut = arrayOfNulls<Any>(1)
          decodeBytesA(baseByte, (baseByte.toInt() or 9).toByte().toShort(), baseByte.toInt(), nameOut)
          entryField =
            ReflectionCache.resolve(seedChar, seedStart, seedCount, -445777651, false, nameOut[0] as String?, null)
        }
        (entryField as Field).set(null, thirdEntry)
        val longValue = try {
          Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
        } catch (e: Exception) {
          throw RuntimeException()
        }
        var stampField = ReflectionCache.find(-1129259250)
        if (stampField == null) {
          val seedChar = (TextUtils.indexOf("", "", 0) + 46224).toChar()
          val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
          val seedStart = zoomTimeout.compareTo(0L) + 1122
          val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
          val seedCount = 19 - packedGroup.compareTo(0L)
          val lengthByte = byteTableA!!.size.toByte()
          val nameOut = arrayOfNulls<Any>(1)
          decodeBytesA(0, lengthByte.toShort(), (lengthByte - 4).toByte().toInt(), nameOut)
          stampField =
            ReflectionCache.resolve(seedChar, seedStart, seedCount, -450202992, false, nameOut[0] as String?, null)
        }
        (stampField as Field).set(null, longValue)
      }
    }
    val thirdHigh = (thirdEntry!![3] as IntArray)[0]
    val thirdLow = (thirdEntry[2] as IntArray)[0]
    val thirdCopy: Array<Any?>
    if (thirdLow == thirdHigh) {
      thirdCopy = arrayOfNulls(4)
      thirdCopy[0] = IntArray(1)
      val lowHolder = IntArray(1)
      thirdCopy[2] = lowHolder
      val highHolder = IntArray(1)
      thirdCopy[3] = highHolder
      val seed = (thirdEntry[0] as IntArray)[0]
      val low = (thirdEntry[2] as IntArray)[0]
      val high = (thirdEntry[3] as IntArray)[0]
      val label = thirdEntry[1] as String?
      lowHolder[0] = low
      highHolder[0] = high
      thirdCopy[1] = label
      val identityHash = System.identityHashCode(this)
      val mixed = ComposeAndStringHelpers.multiplyAddSum(
        (identityHash.inv() or 0xc10a8ac6.toInt()).inv() or 0x18a16518, -964,
        ((0xc10a8ac6.toInt() or identityHash).inv() or 0xd9a3e71c.toInt()) * -964 + 114376240, seed
      )
      val shifted = mixed xor (mixed shl 13)
      val folded = shifted xor (shifted ushr 17)
      (thirdCopy[0] as IntArray)[0] = folded xor (folded shl 5)
    } else {
      Toast.makeText(null, a_2.e(thirdLow, 1, thirdLow, 2, thirdLow), 0).show()
      thirdCopy = arrayOfNulls(4)
      thirdCopy[0] = IntArray(1)
      val lowHolder = IntArray(1)
      thirdCopy[2] = lowHolder
      val highHolder = IntArray(1)
      thirdCopy[3] = highHolder
      val seed = (thirdEntry[0] as IntArray)[0]
      val low = (thirdEntry[2] as IntArray)[0]
      val high = (thirdEntry[3] as IntArray)[0]
      val label = thirdEntry[1] as String?
      lowHolder[0] = low
      highHolder[0] = high
      thirdCopy[1] = label
      val sampleValue = a_2.a()
      val invertedSample = sampleValue.inv()
      val mixed = ComposeAndStringHelpers.multiplyAddSum(
        (sampleValue or 0xe316f53f.toInt()).inv() or (0x4868835c or invertedSample).inv(), 406,
        (0xbfff7ee3.toInt() or invertedSample).inv() * -406 +
          (((0xb7977ca3.toInt() or sampleValue).inv() or (0x5ce98bdc or invertedSample).inv()) * -406 + 1635440004),
        seed
      )
      val shifted = mixed xor (mixed shl 13)
      val folded = shifted xor (shifted ushr 17)
      (thirdCopy[0] as IntArray)[0] = folded xor (folded shl 5)
    }

    var fourthStampField = ReflectionCache.find(851644504)
    if (fourthStampField == null) {
      val seedChar = (17149 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
      val seedStart = TextUtils.lastIndexOf("", '0') + 1180
      val seedCount = KeyEvent.keyCodeFromString("") + 19
      val baseByte: Byte = 0
      val offsetByte: Byte = baseByte
      val nameOut = arrayOfNulls<Any>(1)
      decodeBytesA(baseByte, offsetByte.toShort(), offsetByte.toInt(), nameOut)
      fourthStampField =
        ReflectionCache.resolve(seedChar, seedStart, seedCount, 1801043398, false, nameOut[0] as String?, null)
    }
    val fourthStamp = (fourthStampField as Field).getLong(null)
    val fourthEntry: Array<Any?>?
    val fourthCached = if (fourthStamp != -1L) {
      val counter = cursor + 83
      lastIndex = counter % 128
      if (counter % 2 == 0) {
        (fourthStamp and 0x747L) >= (a_2.o(timeClassName, timeMethodName, null, null, null) as Long)
      } else {
        fourthStamp + 1863L >= (a_2.o(timeClassName, timeMethodName, null, null, null) as Long)
      }
    } else {
      false
    }
    if (fourthCached) {
      var entryField = ReflectionCache.find(853491546)
      if (entryField == null) {
        val seedChar = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 17149).toChar()
        val seedStart = TextUtils.indexOf("", "", 0) + 1179
        val seedCount = ImageFormat.getBitsPerPixel(0) + 20
        val baseByte: Byte = 0
        val offsetByte = (baseByte + 2).toByte()
        val nameOut = arrayOfNulls<Any>(1)
        decodeBytesA(baseByte, offsetByte.toShort(), (offsetByte - 2).toByte().toInt(), nameOut)
        entryField =
          ReflectionCache.resolve(seedChar, seedStart, seedCount, 1799721668, false, nameOut[0] as String?, null)
      }
      val stored = (entryField as Field).get(null) as Array<Any?>
      fourthEntry = arrayOfNulls(4)
      val primaryHolder = IntArray(1)
      fourthEntry[0] = primaryHolder
      val secondaryHolder = IntArray(1)
      fourthEntry[2] = secondaryHolder
      fourthEntry[3] = IntArray(1)
      val storedPrimary = (stored[0] as IntArray)[0]
      val storedSecondary = (stored[2] as IntArray)[0]
      val storedNames = stored[1] as Array<String>?
      primaryHolder[0] = storedPrimary
      secondaryHolder[0] = storedSecondary
      fourthEntry[1] = storedNames
      val startUptime = android.os.Process.getStartUptimeMillis().toInt()
      val invertedUptime = startUptime.inv()
      val mixed = ComposeAndStringHelpers.multiplyAddSum(
        (startUptime or 0xcffdf2dd.toInt()).inv() or
          ((invertedUptime or 0xf39f4f7b.toInt()).inv() or (0xff63bda7.toInt() or startUptime).inv()), 867,
        ((0xf3030d23.toInt() or startUptime).inv() or 0xc60b084 or (0xc39d4259.toInt() or startUptime).inv()) * -1734 +
          (((0xf3030d23.toInt() or invertedUptime).inv() or (0xc39d4259.toInt() or invertedUptime).inv()) * -867 -
            932022072), 793720037
      )
      val shifted = mixed xor (mixed shl 13)
      val folded = shifted xor (shifted ushr 17)
      (fourthEntry[3] as IntArray)[0] = folded xor (folded shl 5)
    } else {
      val aliasLength = if (alias != null) alias.length else 0
      fourthEntry = try {
        val args = arrayOfNulls<Any>(3)
        args[2] = 793720037
        args[1] = boxedZero
        args[0] = aliasLength
        var method = ReflectionCache.find(1608747326)
        if (method == null) {
          val seedChar = (17149 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
          val seedStart = Color.argb(0, 0, 0, 0) + 1179
          val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
          val seedCount = 20 - actionKeyTimeout.compareTo(0L)
          val baseByte: Byte = 0
          val offsetByte: Byte = baseByte
          val nameOut = arrayOfNulls<Any>(1)
          decodeBytesA(baseByte, offsetByte.toShort(), offsetByte.toInt(), nameOut)
          val methodName = nameOut[0] as String?
          val paramTypes = arrayOfNulls<Class<*>>(3)
          val intType = Int::class.javaPrimitiveType
          paramTypes[0] = intType
          paramTypes[1] = intType
          paramTypes[2] = intType
          method = ReflectionCache.resolve(seedChar, seedStart, seedCount, 108602528, false, methodName, paramTypes)
        }
        (method as Method).invoke(null, *args) as Array<Any?>?
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      var entryField = ReflectionCache.find(853491546)
      if (entryField == null) {
        val seedChar = (Gravity.getAbsoluteGravity(0, 0) + 17149).toChar()
        val seedStart = 1179 - View.combineMeasuredStates(0, 0)
        val seedCount = View.resolveSize(0, 0) + 19
        val baseByte: Byte = 0
        val offsetByte = (baseByte + 2).toByte()
        val nameOut = arrayOfNulls<Any>(1)
        decodeBytesA(baseByte, offsetByte.toShort(), (offsetByte - 2).toByte().toInt(), nameOut)
        entryField =
          ReflectionCache.resolve(seedChar, seedStart, seedCount, 1799721668, false, nameOut[0] as String?, null)
      }
      (entryField as Field).set(null, fourthEntry)
      val longValue = try {
        Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
      } catch (e: Exception) {
        throw RuntimeException()
      }
      var stampField = ReflectionCache.find(851644504)
      if (stampField == null) {
        val seedChar = (Color.alpha(0) + 17149).toChar()
        val seedStart = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1179
        val seedCount = ExpandableListView.getPackedPositionType(0L) + 19
        val baseByte: Byte = 0
        val offsetByte: Byte = baseByte
        val nameOut = arrayOfNulls<Any>(1)
        decodeBytesA(baseByte, offsetByte.toShort(), offsetByte.toInt(), nameOut)
        stampField =
          ReflectionCache.resolve(seedChar, seedStart, seedCount, 1801043398, false, nameOut[0] as String?, null)
      }
      (stampField as Field).set(null, longValue)
    }
    val fourthSecondary = (fourthEntry!![2] as IntArray)[0]
    val fourthPrimary = (fourthEntry[0] as IntArray)[0]
    val fourthCopy: Array<Any?>
    if (fourthPrimary == fourthSecondary) {
      fourthCopy = arrayOfNulls(4)
      val primaryHolder = IntArray(1)
      fourthCopy[0] = primaryHolder
      val secondaryHolder = IntArray(1)
      fourthCopy[2] = secondaryHolder
      fourthCopy[3] = IntArray(1)
      val seed = (fourthEntry[3] as IntArray)[0]
      val primary = (fourthEntry[0] as IntArray)[0]
      val secondary = (fourthEntry[2] as IntArray)[0]
      val names = fourthEntry[1] as Array<String>?
      primaryHolder[0] = primary
      secondaryHolder[0] = secondary
      fourthCopy[1] = names
      val totalMemory = Runtime.getRuntime().totalMemory().toInt()
      val invertedMemory = totalMemory.inv()
      val mixed = ComposeAndStringHelpers.multiplyAddSum(
        (totalMemory or 0x3e9b4b62).inv() or 0xac46520, 519,
        ((invertedMemory or 0xffbbdbff.toInt()).inv() or (0x3edf6f62 or totalMemory).inv()) * -519 +
          (((0xf53b9adf.toInt() or invertedMemory).inv() or 0x3e9b4b62) * 519 - 2006918924), seed
      )
      val shifted = mixed xor (mixed shl 13)
      val folded = shifted xor (shifted ushr 17)
      (fourthCopy[3] as IntArray)[0] = folded xor (folded shl 5)
    } else {
      val list = ArrayList<String>()
      val names = fourthEntry[1] as Array<String>?
      if (names != null) {
        for (index in 0 until names.size) {
          list.add(names[index])
        }
      }
      Toast.makeText(null, a_2.e(fourthPrimary, 1, fourthPrimary, 2, fourthPrimary), 0).show()
      fourthCopy = arrayOfNulls(4)
      val primaryHolder = IntArray(1)
      fourthCopy[0] = primaryHolder
      val secondaryHolder = IntArray(1)
      fourthCopy[2] = secondaryHolder
      fourthCopy[3] = IntArray(1)
      val seed = (fourthEntry[3] as IntArray)[0]
      val primary = (fourthEntry[0] as IntArray)[0]
      val secondary = (fourthEntry[2] as IntArray)[0]
      val copiedNames = fourthEntry[1] as Array<String>?
      primaryHolder[0] = primary
      secondaryHolder[0] = secondary
      fourthCopy[1] = copiedNames
      val invertedHash = System.identityHashCode(this).inv()
      val mixed = ComposeAndStringHelpers.multiplyAddSum(
        (invertedHash or 0xcec58faa.toInt()).inv() or 0x211a3050, 52,
        ((0x313a7055 or invertedHash).inv() or ((0xe7dabfd2.toInt() or invertedHash).inv() or 0x8050028)) * -52 +
          ((0x393f707d or invertedHash).inv() * 52 + 823257186), seed
      )
      val shifted = mixed xor (mixed shl 13)
      val folded = shifted xor (shifted ushr 17)
      (fourthCopy[3] as IntArray)[0] = folded xor (folded shl 5)
    }

    var fifthStampField = ReflectionCache.find(168198832)
    if (fifthStampField == null) {
      val cpuTime = android.os.Process.getElapsedCpuTime()
      val seedChar = (1 - cpuTime.compareTo(0L)).toChar()
      val seedStart = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1234
      val seedCount = 17 - TextUtils.indexOf("", '0', 0)
      val lengthByte = byteTableA!!.size.toByte()
      val nameOut = arrayOfNulls<Any>(1)
      decodeBytesA(0, lengthByte.toShort(), (lengthByte - 4).toByte().toInt(), nameOut)
      fifthStampField =
        ReflectionCache.resolve(seedChar, seedStart, seedCount, 1402744622, false, nameOut[0] as String?, null)
    }
    val fifthStamp = (fifthStampField as Field).getLong(null)
    val fifthEntry: Array<Any?>?
    val fifthCached = if (fifthStamp != -1L) {
      val counter = lastIndex + 99
      cursor = counter % 128
      if (counter % 2 != 0) {
        fifthStamp % 2013L >= (a_2.o(timeClassName, timeMethodName, null, null, null) as Long)
      } else {
        fifthStamp + 2013L >= (a_2.o(timeClassName, timeMethodName, null, null, null) as Long)
      }
    } else {
      false
    }
    if (fifthCached) {
      cursor = (lastIndex + 71) % 128
      var entryField = ReflectionCache.find(164504748)
      if (entryField == null) {
        val seedChar = View.resolveSizeAndState(0, 0, 0).toChar()
        val seedStart = 1233 - ExpandableListView.getPackedPositionChild(0L)
        val seedCount = KeyEvent.normalizeMetaState(0) + 18
        val baseByte: Byte = 0
        val offsetByte: Byte = baseByte
        val nameOut = arrayOfNulls<Any>(1)
        decodeBytesA(baseByte, offsetByte.toShort(), offsetByte.toInt(), nameOut)
        entryField =
          ReflectionCache.resolve(seedChar, seedStart, seedCount, 1347717426, false, nameOut[0] as String?, null)
      }
      val stored = (entryField as Field).get(null) as Array<Any?>
      fifthEntry = arrayOfNulls(3)
      val lowHolder = IntArray(1)
      fifthEntry[0] = lowHolder
      val highHolder = IntArray(1)
      fifthEntry[1] = highHolder
      fifthEntry[2] = IntArray(1)
      val storedHigh = (stored[1] as IntArray)[0]
      val storedLow = (stored[0] as IntArray)[0]
      highHolder[0] = storedHigh
      lowHolder[0] = storedLow
      val totalMemory = Runtime.getRuntime().totalMemory().toInt()
      val invertedMemory = totalMemory.inv()
      val mixed = ComposeAndStringHelpers.multiplyAddSum(
        (0xdde282ef.toInt() or invertedMemory).inv() or 0x20045810, 672,
        ((totalMemory or 0x221d7d10).inv() or (0xede4da77.toInt() or invertedMemory).inv()) * -672 +
          (((0x121b2588 or totalMemory).inv() or 0x221d7d10) * 672 - 1599433832), 1231314256
      )
      val shifted = mixed xor (mixed shl 13)
      val folded = shifted xor (shifted ushr 17)
      (fifthEntry[2] as IntArray)[0] = folded xor (folded shl 5)
    } else {
      val aliasLength = if (alias != null) alias.length else 0
      fifthEntry = try {
        val args = arrayOfNulls<Any>(2)
        args[1] = 1231314256
        args[0] = aliasLength
        var method = ReflectionCache.find(2138721503)
        if (method == null) {
          val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
          val seedChar = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
          val seedStart = TextUtils.getCapsMode("", 0, 0) + 1234
          val seedCount = 18 - TextUtils.getOffsetBefore("", 0)
          val lengthByte = byteTableA!!.size.toByte()
          val nameOut = arrayOfNulls<Any>(1)
          decodeBytesA(0, lengthByte.toShort(), (lengthByte - 4).toByte().toInt(), nameOut)
          val methodName = nameOut[0] as String?
          val paramTypes = arrayOfNulls<Class<*>>(2)
          paramTypes[0] = Int::class.javaPrimitiveType
          paramTypes[1] = paramTypes[0]
          method = ReflectionCache.resolve(seedChar, seedStart, seedCount, 652271937, false, methodName, paramTypes)
        }
        (method as Method).invoke(null, *args) as Array<Any?>?
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      var entryField = ReflectionCache.find(164504748)
      if (entryField == null) {
        val threadTime = SystemClock.currentThreadTimeMillis()
        val seedChar = (threadTime.compareTo(-1L) - 1).toChar()
        val threadTimeAgain = SystemClock.currentThreadTimeMillis()
        val seedStart = threadTimeAgain.compareTo(-1L) + 1233
        val seedCount = 18 - TextUtils.getTrimmedLength("")
        val baseByte: Byte = 0
        val offsetByte: Byte = baseByte
        val nameOut = arrayOfNulls<Any>(1)
        decodeBytesA(baseByte, offsetByte.toShort(), offsetByte.toInt(), nameOut)
        entryField =
          ReflectionCache.resolve(seedChar, seedStart, seedCount, 1347717426, false, nameOut[0] as String?, null)
      }
      (entryField as Field).set(null, fifthEntry)
      val longValue = try {
        Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
      } catch (e: Exception) {
        throw RuntimeException()
      }
      var stampField = ReflectionCache.find(168198832)
      if (stampField == null) {
        val seedChar = KeyEvent.getDeadChar(0, 0).toChar()
        val seedStart = 1234 - ExpandableListView.getPackedPositionGroup(0L)
        val seedCount = 18 - (KeyEvent.getMaxKeyCode() shr 16)
        val lengthByte = byteTableA!!.size.toByte()
        val nameOut = arrayOfNulls<Any>(1)
        decodeBytesA(0, lengthByte.toShort(), (lengthByte - 4).toByte().toInt(), nameOut)
        stampField =
          ReflectionCache.resolve(seedChar, seedStart, seedCount, 1402744622, false, nameOut[0] as String?, null)
      }
      (stampField as Field).set(null, longValue)
    }
    val fifthLowHolder = fifthEntry!![0]
    val fifthLowValue = (fifthLowHolder as IntArray)[0]
    val fifthHighHolder = fifthEntry[1]
    val fifthHighValue = (fifthHighHolder as IntArray)[0]
    if (fifthHighValue != fifthLowValue) {
      throw RuntimeException(fifthHighValue.toString())
    }
    lastIndex = (cursor + 15) % 128
    val fifthCopy = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
    val fifthSeed = (fifthEntry[2] as IntArray)[0]
    val fifthCopyHigh = fifthHighHolder[0]
    val fifthCopyLow = fifthLowHolder[0]
    (fifthCopy[1] as IntArray)[0] = fifthCopyHigh
    (fifthCopy[0] as IntArray)[0] = fifthCopyLow
    val fifthHash = System.identityHashCode(this)
    val fifthMixed = ComposeAndStringHelpers.multiplyAddSum(
      (fifthHash or 0xd7baaf3e.toInt()).inv() or 0xf40cae28.toInt(), 318,
      ((0x284550c1 or fifthHash).inv() or 0x3b20116) * -318 +
        (((0xf7beaf3e.toInt() or fifthHash).inv() or (fifthHash.inv() or 0x2bf751d7).inv()) * -318 + 106822636),
      fifthSeed
    )
    val fifthShifted = fifthMixed xor (fifthMixed shl 13)
    val fifthFolded = fifthShifted xor (fifthShifted ushr 17)
    (fifthCopy[2] as IntArray)[0] = fifthFolded xor (fifthFolded shl 5)

    val prefixSeed = Color.green(0) + 39929
    val prefixOut = arrayOfNulls<Any>(1)
    decodeString("", prefixSeed, prefixOut)
    val prefix = (prefixOut[0] as String).intern()
    val suffixSeed = KeyEvent.normalizeMetaState(0) + 1
    val suffixOut = arrayOfNulls<Any>(1)
    decryptString("", suffixSeed, suffixOut)
    val combinedLabel = prefix + (suffixOut[0] as String).intern()

    val firstValue = (firstCopy[0] as IntArray)[0]
    val firstSquare = firstValue * firstValue
    val firstScaled = -(834133238 * firstValue)
    val firstPartial = ((firstSquare or firstScaled) shl 1) - (firstSquare xor firstScaled)
    val firstLinear = -(firstValue * 2021912006)
    val firstPoly = ((firstPartial or firstLinear) shl 1) - (firstLinear xor firstPartial) - -818761348
    val firstShift17 = firstPoly shr 17
    val firstQuot17 = ((0xffff0001.toInt() xor firstShift17) + ((firstShift17 and 0xfffe.inv()) shl 1)) / 32768
    val firstRound17 = ((firstQuot17 or 1) shl 1) - (firstQuot17 xor 1)
    val firstShift19 = firstPoly shr 19
    val firstMix = -(a_2.x(firstShift19 and 0x3ffe.inv(), firstShift19 or 0xffffc001.toInt(), 8192, -1) xor
      (((firstPoly or firstRound17) shl 1) - (firstRound17 xor firstPoly)))
    val firstMixPlus = ((firstMix or 3) shl 1) - (firstMix xor 3)
    val firstZTerm = a_2.z(firstMixPlus shr 16, 131071, 65536, -1)
    val firstDivided =
      4787391 / ((-(((firstZTerm or 1) shl 1) - (firstZTerm xor 1)) and firstMixPlus) * 1939)

    val secondValue = (secondCopy[0] as IntArray)[0]
    val secondPartial = secondValue * secondValue - (-(435009479 * secondValue)).inv() - 1
    val secondLinear = -(secondValue * -1179248343)
    val secondSum = (secondPartial xor secondLinear) + ((secondLinear and secondPartial) shl 1)
    val secondPoly = ((secondSum or 0xd709b840.toInt()) shl 1) - (0xd709b840.toInt() xor secondSum)
    val secondShift29 = secondPoly shr 29
    val secondQuot29 =
      (((secondShift29 or 0xfffffff1.toInt()) shl 1) - (secondShift29 xor 0xfffffff1.toInt())) / 8
    val secondRound29 = ((secondQuot29 or 1) shl 1) - (secondQuot29 xor 1)
    val secondQuot26 = ((secondPoly shr 26) - 127) / 64
    val secondMix = -(((secondPoly xor secondRound29) + ((secondRound29 and secondPoly) shl 1)) xor
      ((secondQuot26 and 1) + (secondQuot26 or 1)))
    val secondMixPlus = (secondMix and 2) + (secondMix or 2)
    val secondShift27 = secondMixPlus shr 27
    val secondXTerm = a_2.x(secondShift27 and 0x3e.inv(), secondShift27 or 0xffffffc1.toInt(), 32, -1)
    val secondCombined =
      a_2.d(-((secondXTerm and 1) + (secondXTerm or 1)) and secondMixPlus, 530, 283020, firstDivided)

    val thirdValue = (thirdCopy[0] as IntArray)[0]
    val thirdPartial = thirdValue * thirdValue - (-(1123019089 * thirdValue)).inv() - 1
    val thirdLinear = -(thirdValue * 586093587)
    val thirdPoly = (thirdPartial xor thirdLinear) + ((thirdLinear and thirdPartial) shl 1) - -1460646852
    val thirdShift19 = thirdPoly shr 19
    val thirdQuot19 = ((thirdShift19 xor 0xffffc001.toInt()) + ((thirdShift19 and 0x3ffe.inv()) shl 1)) / 8192
    val thirdRound19 = ((thirdQuot19 or 1) shl 1) - (thirdQuot19 xor 1)
    val thirdShift18 = thirdPoly shr 18
    val thirdQuot18 = ((thirdShift18 and 0x7ffe.inv()) + (thirdShift18 or 0xffff8001.toInt())) / 16384
    val thirdMix = -((((thirdQuot18 or 1) shl 1) - (thirdQuot18 xor 1)) xor
      (((thirdPoly or thirdRound19) shl 1) - (thirdRound19 xor thirdPoly)))
    val thirdMixPlus = ((thirdMix or 8) shl 1) - (thirdMix xor 8)
    val thirdQuot20 = ((thirdMixPlus shr 20) - 8191) / 4096
    val thirdRound20 = ((thirdQuot20 or 1) shl 1) - (thirdQuot20 xor 1)
    val thirdCombined =
      a_2.d(-((thirdRound20 and 1) + (thirdRound20 or 1)) and thirdMixPlus, 1555, 2288960, secondCombined)

    val fourthValue = (fourthCopy[3] as IntArray)[0]
    val fourthSquare = fourthValue * fourthValue
    val fourthScaled = -(450036823 * fourthValue)
    val fourthPartial =
      (fourthSquare and fourthScaled) + (fourthSquare or fourthScaled) - (-(fourthValue * -1338330203)).inv() - 1
    val fourthPoly = ((fourthPartial or 0x76f49004) shl 1) - (0x76f49004 xor fourthPartial)
    val fourthQuot21 = ((fourthPoly shr 21) - 4095) / 2048
    val fourthRound21 = (fourthQuot21 and 1) + (fourthQuot21 or 1)
    val fourthShift16 = fourthPoly shr 16
    val fourthMix = -((((fourthPoly or fourthRound21) shl 1) - (fourthRound21 xor fourthPoly)) xor
      a_2.z((0xfffe0001.toInt() or fourthShift16) shl 1, fourthShift16 xor 0xfffe0001.toInt(), 65536, -1)) + 2
    val fourthQuot23 = ((fourthMix shr 23) - 1023) / 512
    val fourthRound23 = (fourthQuot23 and 1) + (fourthQuot23 or 1)
    val fourthCombined = a_2.d(
      fourthMix and -(((fourthRound23 or 1) shl 1) - (fourthRound23 xor 1)), 1205, 318120, thirdCombined
    )

    val fifthValue = (fifthCopy[2] as IntArray)[0]
    val fifthPartial = fifthValue * fifthValue - (-(1764508141 * fifthValue)).inv() - 1
    val fifthLinear = -(fifthValue * 830496697)
    val fifthPoly = ((fifthPartial or fifthLinear) shl 1) - (fifthLinear xor fifthPartial) - -1430818281
    val fifthShift26 = fifthPoly shr 26
    val fifthXTerm = a_2.x(fifthShift26 xor 0xffffff81.toInt(), (fifthShift26 and 0x7e.inv()) shl 1, 64, -1)
    val fifthShift24 = fifthPoly shr 24
    val fifthMix = -(a_2.z((fifthShift24 or 0xfffffe01.toInt()) shl 1, fifthShift24 xor 0xfffffe01.toInt(), 256, -1) xor
      (((fifthPoly or fifthXTerm) shl 1) - (fifthXTerm xor fifthPoly)))
    val fifthMixPlus = ((fifthMix or 8) shl 1) - (fifthMix xor 8)
    val fifthQuot28 = ((fifthMixPlus shr 28) - 31) / 16
    val fifthRound28 = (fifthQuot28 xor 1) + ((fifthQuot28 and 1) shl 1)
    // The result is not used.
    a_2.p(
      -((fifthRound28 xor 1) + ((fifthRound28 and 1) shl 1)) and fifthMixPlus, 661, -7387336, fourthCombined,
      combinedLabel
    )
    try {
      return keyStore.containsAlias(alias)
    } catch (e: KeyStoreException) {
      return false
    }
  }

  companion object {
    private var byteTableA: ByteArray? = null
    private var dataBytes: ByteArray? = null
    private var cipherSeed: Int = 0
    private var stamp: Long = 0L
    private var cursor: Int = 0
    private var lastIndex: Int = 0
  }
}
