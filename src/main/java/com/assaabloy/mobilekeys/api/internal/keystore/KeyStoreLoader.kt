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
import android.graphics.PointF
import android.security.keystore.KeyProtection
import android.text.AndroidCharacter
import android.view.MotionEvent
import javax.crypto.spec.SecretKeySpec
import unnamed.IntMixer
import android.graphics.drawable.Drawable
import android.os.Process
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import com.c.codec.BitPermuter
import com.c.codec.LengthHolder

// Answers alias lookups against the wrapped key store.
@Suppress("StaticFieldLeak", "unused", "UNCHECKED_CAST")
class KeyStoreLoader @Throws(
  CertificateException::class,
  NoSuchAlgorithmException::class,
  KeyStoreException::class,
  IOException::class
) constructor() {

  /**
   * Assigned in exactly one place, at the end of the constructor, and only after every staged
   * check has passed. Each other path through the constructor throws, so a finished instance
   * always holds the store returned by loadKeyStore.
   */
  private val keyStore: KeyStore

  /**
   * Runs five staged checks in a fixed order, each leaving a small array whose int seed is
   * reseeded and later folded into a chain of arithmetic, and only then asks the wrapped store
   * whether the alias exists. The order matters because the stages read and advance the shared
   * cursor and lastIndex counters, whose parity picks branches further on. A KeyStoreException
   * from the store becomes false, while exceptions raised by the checks themselves propagate to
   * the caller unchanged.
   */
  fun containsKeyAlias(alias: String): Boolean {
    // Seed for the name of the class whose zero-argument static method returns the Long clock
    // value that every stage compares its stamp with. The term added to the base 65027 comes from
    // a platform query, so the seed is computed at run time rather than written as a literal.
    val timeClassSeed = 65027 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
    val timeClassOut = arrayOfNulls<Any>(1)
    // Every decoder in this file returns through out[0] instead of a return value, so each call
    // allocates a one-slot array and reads it back with a cast; a decoder that leaves the slot
    // null makes the cast to String throw.
    decodeString("", timeClassSeed, timeClassOut)
    // Boxed once and reused as the zero argument of the first and fourth stages' rebuild calls, so
    // both pass the same Integer object.
    val boxedZero: Int = 0
    val timeClassName = (timeClassOut[0] as String).intern()
    val timeMethodSeed = (ViewConfiguration.getEdgeSlop() shr 16) + 41141
    val timeMethodOut = arrayOfNulls<Any>(1)
    decodeString("", timeMethodSeed, timeMethodOut)
    val timeMethodName = (timeMethodOut[0] as String).intern()
    // Field that holds the first stage's stamp. When the cache lookup by id yields null, a name is
    // decoded and passed to resolve together with a char, a start and a count, and the result
    // replaces the null before getLong is called.
    var firstStampField = ReflectionCache.find(-1132953334)
    if (firstStampField == null) {
      // Each of the three values handed to resolve is a base constant plus a term read from a
      // platform API called on neutral arguments; changing any base changes which entry resolve
      // produces for this id.
      val seedChar = (TextUtils.getCapsMode("", 0, 0) + 46224).toChar()
      val seedStart = (ViewConfiguration.getTouchSlop() shr 8) + 1123
      val seedCount = 19 - (android.os.Process.myPid() shr 22)
      val baseByte: Byte = 0
      val offsetByte: Byte = baseByte
      val nameOut = arrayOfNulls<Any>(1)
      // With lengthSeed 0 decodeBytesA produces 1 - 0 * 2 = 1 byte, so the field is looked up by a
      // one-byte name; valueSeed 0 fixes which byte that is.
      decodeBytesA(baseByte, offsetByte.toShort(), offsetByte.toInt(), nameOut)
      firstStampField =
        ReflectionCache.resolve(seedChar, seedStart, seedCount, -438162284, false, nameOut[0] as String?, null)
    }
    // The field is static, so getLong takes null as its receiver. A stamp of -1 marks a result
    // that has never been written.
    val firstStamp = (firstStampField as Field).getLong(null)

    // Each stage reuses its stored entry while the stored timestamp is recent enough;
    // otherwise the entry is rebuilt reflectively and stored together with a new timestamp.
    val firstEntry: Array<Any?>?
    val firstCached = if (firstStamp != -1L) {
      // counter and its parity choose between two freshness tests. For example lastIndex 10 gives
      // counter 91, cursor becomes 91 and the odd branch runs. Reducing modulo 128 keeps cursor
      // within 0..127, and because 128 is even, counter and cursor always have the same parity.
      val counter = lastIndex + 81
      cursor = counter % 128
      // The odd branch compares the stamp masked with 0x7eb against a Long fetched through
      // getDeclaredMethod; the even branch compares stamp plus 2027 against the Long returned by
      // a_2.o for the same class and method names.
      if (counter % 2 != 0) {
        (firstStamp and 0x7ebL) >= (Class.forName(timeClassName)
          .getDeclaredMethod(timeMethodName, *arrayOfNulls<Class<*>>(1)).invoke(null) as Long)
      } else {
        // Fresh when stamp plus 2027 is at least the clock value, so a stored result stays usable
        // for 2027 clock units after it was written; a larger window means fewer rebuilds.
        firstStamp + 2027L >= (a_2.o(timeClassName, timeMethodName, null, null, null) as Long)
      }
    } else {
      // A stamp of -1 never counts as fresh, so the very first call of any entry point always
      // takes the rebuild path for this stage.
      false
    }
    // Reuse path. The stored array is copied cell by cell rather than shared, so the reseeding
    // below never alters the cached instance that other calls will read.
    if (firstCached) {
      var entryField = ReflectionCache.find(-1132029813)
      if (entryField == null) {
        val seedChar = (TextUtils.lastIndexOf("", '0', 0) + 46225).toChar()
        val seedStart = 1123 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val seedCount = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 19
        val baseByte: Byte = 0
        // valueSeed 1 with lengthSeed 0 again gives a one-byte name, but a different byte than the
        // stamp field's, which keeps the entry field and the stamp field apart.
        val offsetByte = (baseByte + 1).toByte()
        val nameOut = arrayOfNulls<Any>(1)
        decodeBytesA(baseByte, offsetByte.toShort(), (offsetByte - 1).toByte().toInt(), nameOut)
        entryField =
          ReflectionCache.resolve(seedChar, seedStart, seedCount, -451136235, false, nameOut[0] as String?, null)
      }
      // Stored layout for this stage: slot 0 an IntArray holding the seed, slot 1 a nullable
      // String label, slots 2 and 3 the two IntArray check cells whose values must be equal. A
      // stored array with another shape makes one of the casts below throw ClassCastException.
      val stored = (entryField as Field).get(null) as Array<Any?>
      firstEntry = arrayOfNulls(4)
      firstEntry[0] = IntArray(1)
      val lowHolder = IntArray(1)
      firstEntry[2] = lowHolder
      val highHolder = IntArray(1)
      firstEntry[3] = highHolder
      // Only the values of the check cells are carried over; the new array gets its own IntArray
      // holders, so later writes to them cannot reach the stored entry.
      val storedLow = (stored[2] as IntArray)[0]
      val storedHigh = (stored[3] as IntArray)[0]
      val storedLabel = stored[1] as String?
      lowHolder[0] = storedLow
      highHolder[0] = storedHigh
      firstEntry[1] = storedLabel
      // Cell 0 is not copied but recomputed from this object's identity hash, mixed with fixed
      // masks and the constant 2023231233 through ComposeAndStringHelpers.multiplyAddSum, so two
      // loader instances derive different seeds from the same cached entry.
      val identityHash = System.identityHashCode(this)
      val mixed = ComposeAndStringHelpers.multiplyAddSum(
        (identityHash or 0xbff6966f.toInt()).inv() or 0x10000442, 446,
        ((identityHash.inv() or 0xb552864a.toInt()).inv() or 0xaa41025) * 446 - 516163244, 2023231233
      )
      // This and the next two steps form the xorshift32 step with shifts 13, 17 and 5. Starting
      // from 1 the values are 1 xor 8192 = 8193, then 8193 again because 8193 ushr 17 is 0, then
      // 8193 xor 262176 = 270369.
      val shifted = mixed xor (mixed shl 13)
      val folded = shifted xor (shifted ushr 17)
      (firstEntry[0] as IntArray)[0] = folded xor (folded shl 5)
    } else {
      // Rebuild path. A class name and a static member name are decoded by decryptString and
      // handed to a_2.n, whose result is taken as a possibly null Context.
      val contextClassSeed = 1 - (ViewConfiguration.getTouchSlop() shr 8)
      val contextClassOut = arrayOfNulls<Any>(1)
      decryptString("", contextClassSeed, contextClassOut)
      val contextClass = Class.forName((contextClassOut[0] as String).intern())
      val contextMethodSeed = -TextUtils.lastIndexOf("", '0')
      val contextMethodOut = arrayOfNulls<Any>(1)
      decryptString("", contextMethodSeed, contextMethodOut)
      // The result of a_2.n must be a Context or null; any other type makes this cast throw
      // ClassCastException before the rebuild starts.
      var context = a_2.n(contextMethodOut[0] as String?, contextClass, null, null, null) as Context?
      if (context != null) {
        // lastIndex is written first either way. When cursor + 23 is even, that is when cursor is
        // odd, NullPointerException is thrown, so this rebuild only continues with an even cursor.
        val counter = cursor + 23
        lastIndex = counter % 128
        if (counter % 2 == 0) {
          throw NullPointerException()
        }
        // A ContextWrapper without a base context counts as no context at all, which later keeps
        // the rebuilt array from being cached; any other Context is replaced by its application
        // context.
        context = if (context is ContextWrapper && context.baseContext == null) {
          null
        } else {
          context.applicationContext
        }
      }
      // Length of the alias, passed as the second argument of the rebuild method; 0 is used when
      // the alias is null.
      val aliasLength = if (alias != null) alias.length else 0
      firstEntry = try {
        // Arguments in parameter order: the Context, the alias length, zero and the constant
        // -289149301. The array must match the four parameter types assembled below, or invoke
        // throws IllegalArgumentException.
        val args = arrayOfNulls<Any>(4)
        args[3] = -289149301
        args[2] = boxedZero
        args[1] = aliasLength
        args[0] = context
        // The !! throws NullPointerException when the data table has never been set, which ends
        // the rebuild before any name is decoded.
        val table = dataBytes!!
        // Bytes at fixed offsets of the data table supply the length seed and value seed for
        // decodeBytesD, together with the offset 276; all three together determine the decoded
        // class name, so moving bytes in the table changes which class is loaded.
        val classByte = table[10]
        val classKey = table[22]
        val targetClassOut = arrayOfNulls<Any>(1)
        decodeBytesD(classByte.toInt(), 276, classKey.toShort(), targetClassOut)
        // Class.forName throws ClassNotFoundException when the decoded name matches no class, and
        // that exception passes through the catch below to the caller.
        val targetClass = Class.forName(targetClassOut[0] as String?)
        val methodByte = (table[83] - 1).toByte()
        val methodKey = table[24]
        val targetMethodOut = arrayOfNulls<Any>(1)
        // Same decoder for the method name, with offset 233 and a length seed one below table[83],
        // so the name is one byte longer than a plain table[83] seed would give.
        decodeBytesD(methodByte.toInt(), 233, methodKey.toShort(), targetMethodOut)
        val targetMethodName = targetMethodOut[0] as String?
        val charTable = intArrayOf()
        val paramTypes = arrayOfNulls<Class<*>>(4)
        val paramClassOut = arrayOfNulls<Any>(1)
        // decodeCharTable yields the name of the first parameter's class; the other three
        // parameters are primitive int and receive the boxed Integer arguments.
        decodeCharTable("", charTable, true, paramClassOut)
        paramTypes[0] = Class.forName(paramClassOut[0] as String?)
        val intType = Int::class.javaPrimitiveType
        paramTypes[1] = intType
        paramTypes[2] = intType
        paramTypes[3] = intType
        // getMethod only finds public methods, and invoke with null as receiver requires the
        // target to be static; the result must be an object array or null.
        targetClass.getMethod(targetMethodName, *paramTypes).invoke(null, *args) as Array<Any?>?
      } catch (e: Throwable) {
        // Reflection wraps anything the target throws in InvocationTargetException. Rethrowing its
        // cause, or the Throwable itself when there is none, lets callers see the original
        // exception type.
        throw e.cause ?: e
      }
      // The rebuilt array and a fresh stamp are stored only when a usable Context was found;
      // without one the array serves this call only and the next call rebuilds this stage again.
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
        // The array is written before the stamp, so if reading the clock fails the new array stays
        // in place under the old stamp. Any failure here becomes a RuntimeException without cause
        // or message.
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
    // Stage invariant: the two check cells must hold the same value, otherwise
    // NullPointerException ends the lookup before the key store is ever queried.
    val firstCheck = (firstEntry!![3] as IntArray)[0]
    if ((firstEntry[2] as IntArray)[0] != firstCheck) {
      throw NullPointerException()
    }
    // The working copy keeps the label and both check values and gets a new seed in cell 0, while
    // the stored or rebuilt array is left untouched. Only cell 0 of this copy is read later.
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
    // The previous seed enters as the last multiplyAddSum argument, so the new seed depends on
    // both the stage result and this object's identity hash.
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
    // Advances cursor from lastIndex; the parity tests of later stages read these counters.
    cursor = (lastIndex + 89) % 128

    // Second stage, with its own stamp id and entry id. Its freshness test is stamp plus 1976
    // against the clock value, with no parity variant.
    var secondStampField = ReflectionCache.find(-1127412208)
    if (secondStampField == null) {
      val seedChar = (46224 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
      val seedStart = Color.alpha(0) + 1123
      val seedCount = 18 - ImageFormat.getBitsPerPixel(0)
      val baseByte: Byte = 0
      val nameOut = arrayOfNulls<Any>(1)
      // lengthSeed 0 once more gives a one-byte name; valueSeed 6 selects a different byte than
      // the first stage's fields.
      decodeBytesA(baseByte, (baseByte.toInt() or 6).toByte().toShort(), baseByte.toInt(), nameOut)
      secondStampField =
        ReflectionCache.resolve(seedChar, seedStart, seedCount, -447241330, false, nameOut[0] as String?, null)
    }
    val secondStamp = (secondStampField as Field).getLong(null)
    val secondEntry: Array<Any?>?
    if (secondStamp != -1L &&
      secondStamp + 1976L >= (a_2.o(timeClassName, timeMethodName, null, null, null) as Long)
    ) {
      // Entry field for the second stage, with the same four-slot layout as the first: seed, label
      // and two check cells.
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
        // Two arguments, the alias length and 1325828929. The same constant seeds the reuse path's
        // multiplyAddSum, so both paths tag this stage with one value.
        val args = arrayOfNulls<Any>(2)
        args[1] = 1325828929
        args[0] = aliasLength
        val table = dataBytes!!
        // The class name comes from decodeBytesD with length seed table[118], an offset equal to
        // that byte ORed with 0x13a, and value seed table[22].
        val classByte = table[118]
        val classKey = table[22]
        val targetClassOut = arrayOfNulls<Any>(1)
        decodeBytesD(classByte.toInt(), (classByte.toInt() or 0x13a).toShort().toInt(), classKey.toShort(), targetClassOut)
        val targetClass = Class.forName(targetClassOut[0] as String?)
        val methodByte = (table[83] - 1).toByte()
        // cipherSeed masked with 0x397 gives an offset between 0 and 919 into the data table for
        // the method name.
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
      // Unlike the first stage, this rebuild is always cached together with a fresh stamp, since
      // it needs no Context.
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
    // Second-stage check. A match reseeds from the identity hash; a mismatch does not throw but
    // shows a toast and reseeds from free heap memory through a_2.y, so the final value takes
    // another path.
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
      // The identity hash and its bitwise inverse both enter the mixing, and the stage's previous
      // seed goes in last.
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
      // The toast message is produced by a_2.j from an empty list, the label and the mismatching
      // value.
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
      // Free memory changes between calls, so a seed taken on this path differs from call to call
      // even for the same cached entry.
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

    // Third stage. The name length for its stamp field is derived from the size of byteTableA, so
    // that table must be set here; the freshness window is 1872.
    var thirdStampField = ReflectionCache.find(-1129259250)
    if (thirdStampField == null) {
      val minVolume = AudioTrack.getMinVolume()
      val seedChar = (46224 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
      val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
      val seedStart = 1122 - packedChild.compareTo(0L)
      val seedCount = 19 - ExpandableListView.getPackedPositionGroup(0L)
      // The table size is narrowed to a byte before 4 is subtracted, so sizes above 127 wrap; the
      // resulting lengthSeed fixes the name length as 1 - 2 * lengthSeed.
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
      // On the reuse path lastIndex is advanced from cursor before the stored entry is read.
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
      // The rebuild mirrors the first stage: a holder class and member name are decoded, a Context
      // is obtained through a_2.n, and it is unwrapped the same way.
      val contextClassSeed = (android.os.Process.myTid() shr 22) + 1
      val contextClassOut = arrayOfNulls<Any>(1)
      decryptString("", contextClassSeed, contextClassOut)
      val contextClass = Class.forName((contextClassOut[0] as String).intern())
      val contextMethodSeed = 1 - View.resolveSizeAndState(0, 0, 0)
      val contextMethodOut = arrayOfNulls<Any>(1)
      decryptString("", contextMethodSeed, contextMethodOut)
      var context = a_2.n(contextMethodOut[0] as String?, contextClass, null, null, null) as Context?
      if (context != null) {
        // Unlike the first stage, no parity test can throw here; lastIndex is only advanced.
        lastIndex = (cursor + 81) % 128
        context = if (context !is ContextWrapper || context.baseContext != null) {
          context.applicationContext
        } else {
          null
        }
      }
      val aliasLength = if (alias != null) alias.length else 0
      thirdEntry = try {
        // Three arguments: the Context, the alias length and 72666694, the same constant the reuse
        // path mixes in.
        val args = arrayOfNulls<Any>(3)
        args[2] = 72666694
        args[1] = aliasLength
        args[0] = context
        val table = dataBytes!!
        // Negating the table byte before narrowing back changes the length seed; for example a
        // stored -10 becomes 10, and decodeBytesD then emits 52 - 10 = 42 bytes.
        val classByte = (-table[80]).toByte()
        val classKey = table[22]
        val targetClassOut = arrayOfNulls<Any>(1)
        decodeBytesD(classByte.toInt(), 365, classKey.toShort(), targetClassOut)
        val targetClass = Class.forName(targetClassOut[0] as String?)
        val methodByte = (table[83] - 1).toByte()
        // Reading table[667] means the data table must hold at least 668 bytes, or
        // ArrayIndexOutOfBoundsException ends the rebuild.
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
      // As in the first stage, the rebuilt array and its stamp are cached only when a Context was
      // found.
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
    // Third-stage check. A mismatch shows a toast built by a_2.e and reseeds from a_2.a() instead
    // of the identity hash; neither branch throws.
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

    // Fourth stage, with a different layout: slots 0 and 2 are the check cells, slot 1 an array of
    // strings and slot 3 the seed.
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
      // Here the even branch compares the stamp masked with 0x747 and the odd branch uses stamp
      // plus 1863. For example cursor 1 gives counter 84, which is even, and lastIndex becomes 84.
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
      // Only the two check values are copied into new holders; the names array is assigned by
      // reference, so the copy shares it with the stored entry.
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
      // The reuse path seeds from the process start uptime truncated to Int and from 793720037,
      // the constant the rebuild also passes.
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
        // Arguments are the alias length, zero and 793720037. The method is found through
        // ReflectionCache by id and, when that yields null, resolved from a decoded name with
        // three int parameter types.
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
          // resolve receives the parameter types here because a method, not a field, is being
          // looked up under this id.
          method = ReflectionCache.resolve(seedChar, seedStart, seedCount, 108602528, false, methodName, paramTypes)
        }
        (method as Method).invoke(null, *args) as Array<Any?>?
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // Always cached with a fresh stamp, since this rebuild takes no Context.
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
    // The fourth-stage check compares slot 0 with slot 2.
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
      // On mismatch the names are copied into a list and a toast is shown; the copy is then
      // reseeded from the inverted identity hash instead of the same-valued path above.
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

    // Fifth stage, with a three-slot layout of two check IntArrays and a seed and no label. It is
    // fresh when stamp plus 2013 reaches the clock value, or, on the odd parity branch, stamp
    // modulo 2013.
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
      // lastIndex + 99 sets cursor, and the parity of that sum picks which freshness test applies.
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
      // The reuse path also advances cursor before the stored entry is read.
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
      // There is no label slot: stored[0] and stored[1] are the check values and slot 2 is
      // recomputed.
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
      // Seeded from the total heap size truncated to Int and from 1231314256, the value the
      // rebuild passes as its second argument.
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
      // Arguments: the alias length and 1231314256, matched to two int parameters of a method
      // cached by id.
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
    // Fifth-stage check. Unequal cells throw RuntimeException carrying the high value as its
    // message, so the lookup stops here.
    val fifthLowHolder = fifthEntry!![0]
    val fifthLowValue = (fifthLowHolder as IntArray)[0]
    val fifthHighHolder = fifthEntry[1]
    val fifthHighValue = (fifthHighHolder as IntArray)[0]
    if (fifthHighValue != fifthLowValue) {
      throw RuntimeException(fifthHighValue.toString())
    }
    // lastIndex is advanced from cursor before the final seed is built.
    lastIndex = (cursor + 15) % 128
    // Check values are copied into fresh holders, and slot 2 receives the new seed.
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

    // Two decoded parts are joined into the label handed to a_2.p along with the final value.
    val prefixSeed = Color.green(0) + 39929
    val prefixOut = arrayOfNulls<Any>(1)
    decodeString("", prefixSeed, prefixOut)
    val prefix = (prefixOut[0] as String).intern()
    val suffixSeed = KeyEvent.normalizeMetaState(0) + 1
    val suffixOut = arrayOfNulls<Any>(1)
    decryptString("", suffixSeed, suffixOut)
    val combinedLabel = prefix + (suffixOut[0] as String).intern()

    // Only cell 0 of the first copy, its reseeded value v, takes part in what follows.
    val firstValue = (firstCopy[0] as IntArray)[0]
    val firstSquare = firstValue * firstValue
    val firstScaled = -(834133238 * firstValue)
    // Each expression of the form ((a or b) shl 1) - (a xor b) equals a + b; for a = 3, b = 5 it
    // gives (7 shl 1) - 6 = 8. So firstPartial is v * v - 834133238 * v, all modulo 2 to the 32.
    val firstPartial = ((firstSquare or firstScaled) shl 1) - (firstSquare xor firstScaled)
    val firstLinear = -(firstValue * 2021912006)
    // firstPoly is v * v - 834133238 * v - 2021912006 * v + 818761348, a quadratic in v with
    // wrapping Int arithmetic.
    val firstPoly = ((firstPartial or firstLinear) shl 1) - (firstLinear xor firstPartial) - -818761348
    val firstShift17 = firstPoly shr 17
    // (s xor 0xffff0001) + ((s and 0xffff0001) shl 1) equals s + 0xffff0001, that is s - 65535.
    // With s = firstPoly shr 17 in -16384..16383, dividing by 32768 truncates to -1 for s >= 0 and
    // to -2 for s < 0.
    val firstQuot17 = ((0xffff0001.toInt() xor firstShift17) + ((firstShift17 and 0xfffe.inv()) shl 1)) / 32768
    // Adds 1, so firstRound17 is 0 for a non-negative firstPoly and -1 for a negative one: s = 0
    // gives -65535 / 32768 = -1, then 0; s = -1 gives -65536 / 32768 = -2, then -1.
    val firstRound17 = ((firstQuot17 or 1) shl 1) - (firstQuot17 xor 1)
    val firstShift19 = firstPoly shr 19
    val firstMix = -(a_2.x(firstShift19 and 0x3ffe.inv(), firstShift19 or 0xffffc001.toInt(), 8192, -1) xor
      (((firstPoly or firstRound17) shl 1) - (firstRound17 xor firstPoly)))
    val firstMixPlus = ((firstMix or 3) shl 1) - (firstMix xor 3)
    val firstZTerm = a_2.z(firstMixPlus shr 16, 131071, 65536, -1)
    // Integer division: a zero denominator throws ArithmeticException, and a denominator whose
    // magnitude exceeds 4787391 gives 0.
    val firstDivided =
      4787391 / ((-(((firstZTerm or 1) shl 1) - (firstZTerm xor 1)) and firstMixPlus) * 1939)

    val secondValue = (secondCopy[0] as IntArray)[0]
    // Since x.inv() equals -x - 1, v * v - (-(435009479 * v)).inv() - 1 reduces to v * v -
    // 435009479 * v.
    val secondPartial = secondValue * secondValue - (-(435009479 * secondValue)).inv() - 1
    val secondLinear = -(secondValue * -1179248343)
    // (a xor b) + ((a and b) shl 1) is again a + b.
    val secondSum = (secondPartial xor secondLinear) + ((secondLinear and secondPartial) shl 1)
    val secondPoly = ((secondSum or 0xd709b840.toInt()) shl 1) - (0xd709b840.toInt() xor secondSum)
    val secondShift29 = secondPoly shr 29
    // s = secondPoly shr 29 lies in -4..3, and ((s or 0xfffffff1) shl 1) - (s xor 0xfffffff1) is s
    // - 15. Dividing by 8 gives -2 for s <= -1, for example -16 / 8, and -1 otherwise, since -15 /
    // 8 truncates to -1.
    val secondQuot29 =
      (((secondShift29 or 0xfffffff1.toInt()) shl 1) - (secondShift29 xor 0xfffffff1.toInt())) / 8
    // Adding 1 turns that into a sign mask: -1 for a negative secondPoly and 0 otherwise.
    // secondQuot26 follows the same scheme with s - 127 over 64 on the 26-bit shift.
    val secondRound29 = ((secondQuot29 or 1) shl 1) - (secondQuot29 xor 1)
    val secondQuot26 = ((secondPoly shr 26) - 127) / 64
    // Both terms equal the sign mask m of p = secondPoly, so this evaluates to -|p|: for p = 5,
    // -((5 + 0) xor 0) = -5; for p = -5, -((-6) xor -1) = -5.
    val secondMix = -(((secondPoly xor secondRound29) + ((secondRound29 and secondPoly) shl 1)) xor
      ((secondQuot26 and 1) + (secondQuot26 or 1)))
    // (m and 2) + (m or 2) is m + 2.
    val secondMixPlus = (secondMix and 2) + (secondMix or 2)
    val secondShift27 = secondMixPlus shr 27
    val secondXTerm = a_2.x(secondShift27 and 0x3e.inv(), secondShift27 or 0xffffffc1.toInt(), 32, -1)
    // The masked value, 530, 283020 and the first stage's quotient are combined by a_2.d, so each
    // stage's output feeds the next.
    val secondCombined =
      a_2.d(-((secondXTerm and 1) + (secondXTerm or 1)) and secondMixPlus, 530, 283020, firstDivided)

    val thirdValue = (thirdCopy[0] as IntArray)[0]
    // Reduces to v * v - 1123019089 * v by the same inv identity as the second stage.
    val thirdPartial = thirdValue * thirdValue - (-(1123019089 * thirdValue)).inv() - 1
    val thirdLinear = -(thirdValue * 586093587)
    // thirdPoly is v * v - 1123019089 * v - 586093587 * v + 1460646852 modulo 2 to the 32.
    val thirdPoly = (thirdPartial xor thirdLinear) + ((thirdLinear and thirdPartial) shl 1) - -1460646852
    val thirdShift19 = thirdPoly shr 19
    // (s xor 0xffffc001) + ((s and 0xffffc001) shl 1) is s - 16383; with s = thirdPoly shr 19 in
    // -4096..4095, dividing by 8192 gives -2 when s is negative and -1 otherwise, and adding 1 on
    // the next step yields the sign mask.
    val thirdQuot19 = ((thirdShift19 xor 0xffffc001.toInt()) + ((thirdShift19 and 0x3ffe.inv()) shl 1)) / 8192
    val thirdRound19 = ((thirdQuot19 or 1) shl 1) - (thirdQuot19 xor 1)
    val thirdShift18 = thirdPoly shr 18
    // (a and b) + (a or b) is a + b, giving s - 32767 over 16384: the same sign test applied to
    // the 18-bit shift.
    val thirdQuot18 = ((thirdShift18 and 0x7ffe.inv()) + (thirdShift18 or 0xffff8001.toInt())) / 16384
    // As in the second stage, this evaluates to -|thirdPoly|.
    val thirdMix = -((((thirdQuot18 or 1) shl 1) - (thirdQuot18 xor 1)) xor
      (((thirdPoly or thirdRound19) shl 1) - (thirdRound19 xor thirdPoly)))
    // thirdMix + 8.
    val thirdMixPlus = ((thirdMix or 8) shl 1) - (thirdMix xor 8)
    val thirdQuot20 = ((thirdMixPlus shr 20) - 8191) / 4096
    // Sign mask of thirdMixPlus, derived as before from its 20-bit shift.
    val thirdRound20 = ((thirdQuot20 or 1) shl 1) - (thirdQuot20 xor 1)
    // -((r and 1) + (r or 1)) is -(r + 1): all ones when thirdMixPlus >= 0 and 0 when it is
    // negative, so the first argument is max(thirdMixPlus, 0). For thirdPoly = 3 it is 8 - 3 = 5;
    // for thirdPoly = 100 it is 0.
    val thirdCombined =
      a_2.d(-((thirdRound20 and 1) + (thirdRound20 or 1)) and thirdMixPlus, 1555, 2288960, secondCombined)

    val fourthValue = (fourthCopy[3] as IntArray)[0]
    val fourthSquare = fourthValue * fourthValue
    val fourthScaled = -(450036823 * fourthValue)
    // Reduces to v * v - 450036823 * v + 1338330203 * v, because -(x.inv()) - 1 equals x.
    val fourthPartial =
      (fourthSquare and fourthScaled) + (fourthSquare or fourthScaled) - (-(fourthValue * -1338330203)).inv() - 1
    // Adds the constant 0x76f49004.
    val fourthPoly = ((fourthPartial or 0x76f49004) shl 1) - (0x76f49004 xor fourthPartial)
    // (s - 4095) / 2048 with s = fourthPoly shr 21 in -1024..1023, plus 1 on the next step, gives
    // the sign mask of fourthPoly.
    val fourthQuot21 = ((fourthPoly shr 21) - 4095) / 2048
    val fourthRound21 = (fourthQuot21 and 1) + (fourthQuot21 or 1)
    val fourthShift16 = fourthPoly shr 16
    // Negates the xor of fourthPoly plus its sign mask with the a_2.z term, then adds 2.
    val fourthMix = -((((fourthPoly or fourthRound21) shl 1) - (fourthRound21 xor fourthPoly)) xor
      a_2.z((0xfffe0001.toInt() or fourthShift16) shl 1, fourthShift16 xor 0xfffe0001.toInt(), 65536, -1)) + 2
    // The same sign test on the 23-bit shift; the mask built from it keeps fourthMix when it is
    // non-negative and passes 0 otherwise.
    val fourthQuot23 = ((fourthMix shr 23) - 1023) / 512
    val fourthRound23 = (fourthQuot23 and 1) + (fourthQuot23 or 1)
    val fourthCombined = a_2.d(
      fourthMix and -(((fourthRound23 or 1) shl 1) - (fourthRound23 xor 1)), 1205, 318120, thirdCombined
    )

    val fifthValue = (fifthCopy[2] as IntArray)[0]
    // v * v - 1764508141 * v by the inv identity.
    val fifthPartial = fifthValue * fifthValue - (-(1764508141 * fifthValue)).inv() - 1
    val fifthLinear = -(fifthValue * 830496697)
    // fifthPoly adds -830496697 * v and 1430818281 to that quadratic.
    val fifthPoly = ((fifthPartial or fifthLinear) shl 1) - (fifthLinear xor fifthPartial) - -1430818281
    val fifthShift26 = fifthPoly shr 26
    val fifthXTerm = a_2.x(fifthShift26 xor 0xffffff81.toInt(), (fifthShift26 and 0x7e.inv()) shl 1, 64, -1)
    val fifthShift24 = fifthPoly shr 24
    val fifthMix = -(a_2.z((fifthShift24 or 0xfffffe01.toInt()) shl 1, fifthShift24 xor 0xfffffe01.toInt(), 256, -1) xor
      (((fifthPoly or fifthXTerm) shl 1) - (fifthXTerm xor fifthPoly)))
    val fifthMixPlus = ((fifthMix or 8) shl 1) - (fifthMix xor 8)
    // (s - 31) / 16 with s = fifthMixPlus shr 28 in -8..7 gives -2 for negative s and -1
    // otherwise.
    val fifthQuot28 = ((fifthMixPlus shr 28) - 31) / 16
    // (q xor 1) + ((q and 1) shl 1) is q + 1, the sign mask, so the first a_2.p argument below is
    // max(fifthMixPlus, 0).
    val fifthRound28 = (fifthQuot28 xor 1) + ((fifthQuot28 and 1) shl 1)
    // The result is not used.
    a_2.p(
      -((fifthRound28 xor 1) + ((fifthRound28 and 1) shl 1)) and fifthMixPlus, 661, -7387336, fourthCombined,
      combinedLabel
    )
    // Only a KeyStoreException becomes false; KeyStore.containsAlias throws that exception when
    // the store was never loaded.
    try {
      return keyStore.containsAlias(alias)
    } catch (e: KeyStoreException) {
      return false
    }
  }

  companion object {
    /**
     * Byte table walked by decodeBytesA; several stages also take its size to derive a name
     * length.
     */
    private var byteTableA: ByteArray? = null
    /**
     * Byte table read by decodeBytesD and indexed directly by containsKeyAlias at offsets up to
     * 667.
     */
    private var dataBytes: ByteArray? = null
    /**
     * Masked with 0x397 to give a decodeBytesD offset in the second stage of containsKeyAlias.
     */
    private var cipherSeed: Int = 0
    private var stamp: Long = 0L
    /**
     * cursor and lastIndex are counters kept within 0..127. Stages set one from the other plus a
     * constant and branch on parity, so the order of stages decides which branches run.
     */
    private var cursor: Int = 0
    private var lastIndex: Int = 0

    /**
     * Table whose size feeds name lengths in storeSecretKey.
     */
    private var byteTable: ByteArray? = null

    /**
     * Indexed directly in storeSecretKey for name-decoding seeds, at offsets up to 510.
     */
    private var nameBytes: ByteArray? = null

    /**
     * Masked with 0x2a or 0x397 in storeSecretKey to form decoding offsets.
     */
    private var nameMask: Int = 0

    /**
     * Source characters for decodeCharTable; when set, each character is first passed through a
     * reflectively resolved int-to-char method.
     */
    private var charTable: CharArray? = null

    private var mixSeed: Long = 0

    /**
     * flowCounter and flowSeed play the part of cursor and lastIndex inside storeSecretKey,
     * including a parity test that throws.
     */
    private var flowCounter: Int = 0

    private var flowSeed: Int = 0

    /**
     * Algorithm name given to SecretKeySpec when storeSecretKey imports a key.
     */
    private val keyAlgorithm: String

    /**
     * Name lengths derived from a table size in the constructor come from this table.
     */
    private var stringKeyBytes: ByteArray? = null

    /**
     * Indexed by the constructor for name-decoding seeds, at offsets up to 118.
     */
    private var stringTableBytes: ByteArray? = null

    /**
     * Masked with 0x2a in the constructor to form offsets of at most 42.
     */
    private var stringTableMask: Int = 0

    private var decodeSeed: Long = 0L

    private var decodeStep: Long = 0L

    private var cipherBytes: ByteArray? = null

    private var flagOffset: Int = 0

    /**
     * Mixed with a constant to key BitPermuter.permuteChars and passed to each per-character step
     * of decryptString.
     */
    private var cacheStamp: Long = 0L

    private var secondaryStamp: Long = 0L

    /**
     * counterA and counterB are mod-128 counters advanced by decryptString; counterB is refreshed
     * on each character and counterA once per call.
     */
    private var counterA: Int = 0

    private var counterB: Int = 0

    /**
     * Sets cipherBytes to an empty array and flagOffset to 72; none of the tables read by the
     * decoders is touched here.
     */
    fun initFields() {
      cipherBytes = byteArrayOf()
      flagOffset = 72
    }

    /**
     * Decodes 1 - 2 * lengthSeed bytes, always an odd count, from byteTableA. The first byte is
     * valueSeed + 97, and each next byte subtracts the table byte at offsetSeed * 4 + 4, then the
     * following index, and so on. For example offsetSeed 0, valueSeed 0 and lengthSeed -1 with
     * table[4] = 2 and table[5] = -1 yield bytes 97, 95 and 96. The bytes are read as ISO-8859-1,
     * which maps each byte to exactly one char.
     */
    private fun decodeBytesA(offsetSeed: Byte, valueSeed: Short, lengthSeed: Int, out: Array<Any?>) {
      var index = offsetSeed * 4 + 4
      var value = valueSeed + 97
      val table = byteTableA
      // A lengthSeed of 1 or more makes the size negative, and ByteArray then throws
      // NegativeArraySizeException.
      val length = 1 - lengthSeed * 2
      val result = ByteArray(length)
      var position = 0
      // Without a table the first byte is the length minus the start index instead of the value
      // seed, and the index moves on by one.
      if (table == null) {
        var next = index
        next++
        value = -index + length
        index = next
      }
      while (true) {
        val next = position + 1
        result[position] = value.toByte()
        // Stops right after writing the last byte, so the table is read length - 1 times.
        if (next == length) {
          out[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        // The arithmetic runs in Int and only the low 8 bits are kept when stored, so underflow
        // wraps; for example 5 - 10 stores the byte 0xfb.
        val delta = table!![index]
        index++
        value = -delta + value
        position = next
      }
    }

    /**
     * BitPermuter.permuteChars, keyed by cacheStamp mixed with a constant and by seed, produces a
     * char array whose first four chars act as a repeating key. Every later char is xored with key
     * char index % 4, and that value, its offset and cacheStamp are passed to a reflectively
     * resolved method whose Char result replaces it. The result is everything after the four key
     * chars.
     */
    private fun decryptString(encoded: String?, seed: Int, out: Array<Any?>) {
      val chars = encoded?.toCharArray()
      val state = BitPermuter()
      val decoded = BitPermuter.permuteChars(cacheStamp xor -0x25bf52631af9dbecL, chars, seed)
      state.startIndex = 4
      // The loop body never changes state.startIndex itself; it moves only through the second
      // reflective call, which receives state, so that call must advance it for the loop to end.
      while (state.startIndex < decoded.size) {
        val index = state.startIndex
        // counterB is refreshed from counterA on every character.
        counterB = (counterA + 15) % 128
        val offset = index - 4
        state.endIndex = offset
        // With key chars k0..k3, the char at index 6 is xored with k2, since 6 % 4 = 2, and its
        // offset passed on is 6 - 4 = 2.
        val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
        val position = offset.toLong()
        val key = cacheStamp
        // Each step runs through a method that is resolved reflectively and cached by id
        val charValue = try {
          val args = arrayOfNulls<Any>(3)
          args[2] = key
          args[1] = position
          args[0] = mixed
          // When the lookup yields null, the method is resolved from a decoded name with three
          // long parameter types.
          var method: Any? = ReflectionCache.lookup(-452635307)
          if (method == null) {
            val length = PointF.length(0.0f, 0.0f)
            val keyChar = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
            val keyOffset = TextUtils.lastIndexOf("", '0', 0) + 1870
            val keyLength = 19 - TextUtils.lastIndexOf("", '0', 0, 0)
            val zeroByte: Byte = 0
            val nameSeed: Byte = zeroByte
            val methodName = resolveMethodName(zeroByte.toInt(), nameSeed.toShort(), nameSeed)
            val longType = Long::class.javaPrimitiveType!!
            method = ReflectionCache.load(keyChar, keyOffset, keyLength, -1130366773, false, methodName,
              arrayOf<Class<*>>(longType, longType, longType))
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The transformed char is written back in place, so positions behind the loop already hold
        // decoded output while those ahead are untouched.
        decoded[index] = charValue
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = state
          args[0] = state
          var method: Any? = ReflectionCache.lookup(-232675929)
          if (method == null) {
            val keyChar = (Color.red(0) + 17149).toChar()
            val keyOffset = 1179 - TextUtils.indexOf("", "")
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val keyLength = 20 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val zeroByte: Byte = 0
            val nameSeed: Byte = zeroByte
            method = ReflectionCache.load(keyChar, keyOffset, keyLength, -1413806023, false,
              resolveMethodName(zeroByte.toInt(), nameSeed.toShort(), (nameSeed.toInt() or 0x39).toByte()),
              arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Skips the four key chars; exactly four chars give an empty string.
      val result = String(decoded, 4, decoded.size - 4)
      // counterA is updated from counterB before the parity test below.
      counterA = (counterB + 9) % 128
      if ((counterB + 9) % 2 != 0) {
        // Fails on purpose for odd counter values
        val trap = 88 / 0
      }
      out[0] = result
    }

    /**
     * Decodes 52 - lengthSeed bytes from dataBytes: the first is valueSeed + 97, and each next one
     * subtracts the next table byte and a further 5. The first table byte read is at offsetSeed +
     * 5, because index is incremented before it is used. Example: lengthSeed 50, valueSeed 0 and
     * table[offsetSeed + 5] = 3 give two bytes, 97 and 97 - 3 - 5 = 89. lengthSeed must stay below
     * 52.
     */
    private fun decodeBytesD(lengthSeed: Int, offsetSeed: Int, valueSeed: Short, out: Array<Any?>) {
      var index = offsetSeed + 4
      var value = valueSeed + 97
      val table = dataBytes
      val result = ByteArray(52 - lengthSeed)
      // This local lastIndex hides the companion counter of the same name, so that counter cannot
      // be reached here by its plain name.
      val lastIndex = 51 - lengthSeed
      var position = 0
      // Without a table the first byte is computed from lastIndex and the start index instead of
      // the value seed.
      if (table == null) value = lastIndex + -index - 5
      while (true) {
        result[position] = value.toByte()
        index++
        if (position == lastIndex) {
          out[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        position++
        value = value + -table!![index] - 5
      }
    }

    /**
     * Builds a string from charTable, reading params as start, count, shift and rotation. The
     * slice is optionally transformed character by character, chained through the previous output,
     * then rotated left by rotation, reversed when reverse is set, and lowered by shift, in that
     * order.
     */
    private fun decodeCharTable(encoded: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
      // Each flag byte selects, per position, which of two transforms applies; null flags skip
      // that step entirely.
      val flags = encoded?.toByteArray(Charsets.ISO_8859_1)

      val parsedLength = LengthHolder()
      val start = params[0]
      val count = params[1]
      val shift = params[2]
      val rotation = params[3]

      var table = charTable
      val intType = Int::class.javaPrimitiveType!!
      // When the table is set, every char is first replaced by a reflective int-to-char transform
      // written into a new array, so charTable itself is never modified.
      if (table != null) {
        val length = table.size
        val decodedTable = CharArray(length)
        for (i in 0 until length) {
          val entry = table[i]
          val charValue = try {
            val args = arrayOf<Any?>(entry.code)
            var method: Any? = ReflectionCache.lookup(1493061491)
            if (method == null) {
              val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
              val keyChar = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
              val elapsedCpuTime1 = android.os.Process.getElapsedCpuTime()
              val keyOffset = 2036 - (if (elapsedCpuTime1 < 0L) -1 else if (elapsedCpuTime1 == 0L) 0 else 1)
              val keyLength = View.combineMeasuredStates(0, 0) + 19
              val zeroByte: Byte = 0
              val nameSeed: Byte = zeroByte
              method = ReflectionCache.load(keyChar, keyOffset, keyLength, 23388909, false,
                resolveMethodName(zeroByte.toInt(), nameSeed.toShort(), (nameSeed.toInt() or 0x18).toByte()),
                arrayOf<Class<*>>(intType))
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decodedTable[i] = charValue
        }
        table = decodedTable
      }

      var chars = CharArray(count)
      // Copies count chars starting at start; a null table or a slice past the table's end makes
      // arraycopy throw.
      System.arraycopy(table, start, chars, 0, count)

      if (flags != null) {
        val mixed = CharArray(count)

        // parsedLength serves as the loop index and is advanced only by the reflective call at the
        // end of each pass, which receives it as both arguments.
        parsedLength.length = 0
        var previous = '\u0000'
        while (parsedLength.length < count) {
          val index = parsedLength.length
          // Flag 1 picks one transform and any other flag value the other; both take the current
          // char and the previous output char.
          if (flags[index].toInt() == 1) {
            val current = chars[index]
            val charValue = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method: Any? = ReflectionCache.lookup(-533380167)
              if (method == null) {
                val keyChar = (63608 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                method = ReflectionCache.load(keyChar,
                  831 - (if (currentThreadTimeMillis < -1L) -1
                  else if (currentThreadTimeMillis == -1L) 0 else 1),
                  TextUtils.getOffsetBefore("", 0) + 17, -1179652569, false, "",
                  arrayOf<Class<*>>(intType, intType))
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            mixed[index] = charValue
          } else {
            val current = chars[index]
            val charValue = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method: Any? = ReflectionCache.lookup(-446307852)
              if (method == null) {
                val keyChar = (ExpandableListView.getPackedPositionGroup(0L) + 34622).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val keyOffset = 1055 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val keyLength = 18 - TextUtils.getOffsetBefore("", 0)
                val zeroByte: Byte = 0
                val nameSeed: Byte = zeroByte
                method = ReflectionCache.load(keyChar, keyOffset, keyLength, -1124119446, false,
                  resolveMethodName(zeroByte.toInt(), nameSeed.toShort(), (nameSeed.toInt() or 0x13).toByte()),
                  arrayOf<Class<*>>(intType, intType))
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            mixed[index] = charValue
          }
          // Read before the index moves, so previous is the char just produced and chains into the
          // next position; the first position sees the char with code 0.
          previous = mixed[parsedLength.length]

          try {
            val args = arrayOfNulls<Any>(2)
            args[1] = parsedLength
            args[0] = parsedLength
            var method: Any? = ReflectionCache.lookup(1511616688)
            if (method == null) {
              val keyChar = (48213 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
              val keyOffset = 1672 - TextUtils.getTrimmedLength("")
              val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              val keyLength = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 20
              val zeroByte: Byte = 0
              val nameSeed: Byte = zeroByte
              method = ReflectionCache.load(keyChar, keyOffset, keyLength, 58973486, false,
                resolveMethodName(zeroByte.toInt(), nameSeed.toShort(), (nameSeed.toInt() or 0x14).toByte()),
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }

        chars = mixed
      }

      // Rotates left by rotation: with count 5, rotation 2 and chars abcde, the first two move to
      // the end, giving cdeab. A rotation larger than count makes count - rotation negative, and
      // arraycopy throws.
      if (rotation > 0) {
        val copy = CharArray(count)
        System.arraycopy(chars, 0, copy, 0, count)
        System.arraycopy(copy, 0, chars, count - rotation, rotation)
        System.arraycopy(copy, rotation, chars, 0, count - rotation)
      }
      // Reverses into a new array, with parsedLength reused as a plain counter.
      if (reverse) {
        val reversed = CharArray(count)
        parsedLength.length = 0
        while (parsedLength.length < count) {
          reversed[parsedLength.length] = chars[count - parsedLength.length - 1]
          parsedLength.length = parsedLength.length + 1
        }
        chars = reversed
      }
      // Subtracts params[2], the same value as shift, from every char code; a code below shift
      // wraps when converted back to Char.
      if (shift > 0) {
        parsedLength.length = 0
        while (parsedLength.length < count) {
          chars[parsedLength.length] = (chars[parsedLength.length].code - params[2]).toChar()
          parsedLength.length = parsedLength.length + 1
        }
      }
      out[0] = String(chars)
    }
  }

  /**
   * Imports secretKey under alias after running the same kind of staged checks as
   * containsKeyAlias, in a different order: first the names-array stage, then the three four-slot
   * stages, then the three-slot stage. It shares the stamp and entry field ids with the
   * constructor and containsKeyAlias, so fresh results stored by either are reused here. Returns
   * true when setEntry succeeds and false on KeyStoreException; other exceptions from the checks,
   * SecretKeySpec or the builder propagate.
   */
  fun storeSecretKey(alias: String, secretKey: ByteArray): Boolean {
    // Decoded by decodeWithKey rather than the decoder containsKeyAlias uses, but from the same
    // bases 65027 and 41141 for the clock class and method names.
    val clockClassKey = 65027 - (ViewConfiguration.getLongPressTimeout() shr 16)
    val clockClassOut = arrayOfNulls<Any>(1)
    decodeWithKey("", clockClassKey, clockClassOut)
    // Zero argument reused by the first and second stages' rebuilds in this method.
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
    // Fresh when stamp plus 2050 reaches the clock value. containsKeyAlias uses 1863 for this same
    // stamp and the constructor 1935, so whether a stored result counts as fresh depends on which
    // entry point reads it.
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
      // Same four-slot names layout as the fourth stage of containsKeyAlias: check cells in slots
      // 0 and 2, names in slot 1, seed in slot 3.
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
      // elapsedRealtime truncated to Int seeds the reuse path together with 2103168568, which the
      // rebuild also passes.
      val now = SystemClock.elapsedRealtime().toInt()
      val notNow = now.inv()
      val mixed = IntMixer.mix((now or 0xd0828f50.toInt()).inv() or (0x19e23fd3 or notNow).inv(), 406,
        (0xef7df0af.toInt() or notNow).inv() * -406 + (((0xe61dc02c.toInt() or now).inv() or (0x3fff7fff or notNow).inv()) * -406 + 88093594),
        2103168568)
      val shifted = mixed xor (mixed shl 13)
      val shifted2 = shifted xor (shifted ushr 17)
      (firstState[3] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
    } else {
      // alias is a non-null String here, so its length is used directly.
      val aliasLength = alias.length
      firstState = try {
        val args = arrayOfNulls<Any>(3)
        args[2] = 2103168568
        args[1] = zero
        args[0] = aliasLength
        // Same cached method id as the fourth stage of containsKeyAlias, called with the alias
        // length, zero and 2103168568.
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
      // Always cached with a fresh stamp, since no Context is involved.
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
    // A match reseeds from the identity hash and advances flowCounter; a mismatch shows a toast
    // and reseeds from the thread id instead, and neither branch throws.
    if (firstActual == firstExpected) {
      // flowCounter is flowSeed plus a constant, kept within 0..127.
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
    // This check reads the stamp that containsKeyAlias reads first, here with window 1946, and
    // advances flowCounter on reuse.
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
      // The Context is obtained as in the other methods: a decoded holder class and member name
      // through a_2.n, a ContextWrapper without a base dropped, any other reduced to its
      // application context.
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
        // Arguments: Context, alias length, zero and 1404612149; the reuse path mixes in
        // -1862578791, so the two paths carry different constants for this stage.
        val args = arrayOfNulls<Any>(4)
        args[3] = 1404612149
        args[2] = zero
        args[1] = aliasLength
        args[0] = context
        // nameBytes must be set and at least 511 bytes long for these reads.
        val bytes = nameBytes!!
        val classFirst = bytes[19]
        val classSecond = bytes[510].toShort()
        val classThird = bytes[22]
        val classOut = arrayOfNulls<Any>(1)
        decodeFromTable(classFirst.toInt(), classSecond.toInt(), classThird.toShort(), classOut)
        val targetClass = Class.forName(classOut[0] as String)
        val methodFirst = (bytes[83] - 1).toByte()
        // nameMask and 0x2a gives an offset of at most 42.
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
      // Cached only when a Context was found, with flowCounter advanced first.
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
    // A match reseeds from the identity hash. A mismatch builds an int array sized by the
    // mismatching value with its last element set to 1, toasts the element chosen by a_2.C, and
    // reseeds from the inverted identity hash.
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

    // Reads the stamp of containsKeyAlias's second stage, with window 2033.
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
      // The reuse path seeds from a_2.a() with 807398273, the constant the rebuild passes.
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
        // Fixed length seed 26 and offset 26 or 0x61, which is 123, are given to decodeFromTable
        // for the class name.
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

    // A mismatch throws NullPointerException after adding the label to a list that is not kept; a
    // null label makes the cast to String throw first.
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

    // Reads the third stamp of containsKeyAlias, with window 1928; the name length again depends
    // on the size of byteTable.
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
        // flowCounter is advanced by 49 from flowSeed, and by a further 83 when the Context is a
        // ContextWrapper.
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
        // The parity of flowSeed + 123 only chooses between two ways of resolving the cache fields
        // and reading the clock; both store the rebuilt array first and then a fresh stamp.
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
    // Unequal cells throw RuntimeException whose message is the actual value.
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

    // The last stage reads the fifth stamp of containsKeyAlias, with window 1916 and the
    // three-slot layout.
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
      // On the reuse path flowSeed itself is rewritten from flowCounter.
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
      // When flowSeed + 45 is odd, NullPointerException is thrown, so the rebuild only proceeds
      // when flowSeed is odd.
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
      // flowCounter is advanced after the stamp has been written.
      flowCounter = (flowSeed + 69) % 128
    }

    val ninthFirst = ninthState[0]
    val ninthExpected = (ninthFirst as IntArray)[0]
    val ninthSecond = ninthState[1]
    // Unequal cells throw NullPointerException before any key material is touched.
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
      // Two block-mode names and one padding name are decoded and passed as varargs to the
      // builder; the interned strings must match names the keystore provider accepts.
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
      // setRandomizedEncryptionRequired(false) lets encryption with this key use an IV chosen by
      // the caller instead of requiring a random one.
      val protection = builder1.setEncryptionPaddings(*paddings)
        .setRandomizedEncryptionRequired(false).build()
      // SecretKeySpec throws IllegalArgumentException for an empty key array; that is not a
      // KeyStoreException, so it escapes this method.
      val spec = SecretKeySpec(secretKey, keyAlgorithm)
      // setEntry replaces any existing entry stored under the same alias.
      keyStore.setEntry(alias, KeyStore.SecretKeyEntry(spec), protection)
      return true
    } catch (e: KeyStoreException) {
      return false
    }
  }

  /**
   * Initializes an instance of this loader.
   */
  init {
    // Runs before the store is loaded: five stages over the same shared stamps and entries as the
    // public methods, passing zero where those pass the alias length.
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
    // The window for this stamp is 1892 here, against 2027 in containsKeyAlias and 1946 in
    // storeSecretKey.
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
      // The process id seeds the reuse path with 908025605, the constant also passed on rebuild.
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
      // Holder class and member name come from decodeShiftedString, and the Context is unwrapped
      // as elsewhere.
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
        // Arguments: Context, zero, zero and 908025605.
        val args = arrayOfNulls<Any>(4)
        args[3] = 908025605
        args[2] = zero
        args[1] = zero
        args[0] = context
        val targetShift = Color.red(0) + 1
        val targetOut = arrayOfNulls<Any>(1)
        decodeShiftedString("", targetShift, targetOut)
        val targetClass = Class.forName((targetOut[0] as String).intern())
        // stringTableBytes must be set and at least 119 bytes long for these offsets.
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
      // Cached only with a Context, so without one every construction rebuilds this stage.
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
    // A match reseeds from uptime, a mismatch shows a toast and reseeds from the maximum heap
    // size; neither branch throws.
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
    // Window 1947 for the stamp containsKeyAlias tests with 1976.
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
      // Rebuilds with arguments zero and -400461892, the constant the reuse path also uses, and is
      // always cached.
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
    // A match reseeds from maxMemory; a mismatch builds an array sized by the mismatching value,
    // toasts one element and reseeds from CPU time.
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
    // Window 1986 for this stamp.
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
      // Three arguments: Context, zero and 569483711.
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
    // A match reseeds from a_2.b(2035612613); a mismatch follows the same array and toast pattern
    // as the stage before and reseeds from total memory.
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
    // Window 1935 for the names-array stamp.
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
      // Same method id as the names-array stage in the other entry points, called with zero, zero
      // and -1295396354.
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
    // Only a match continues; otherwise the names are copied and NullPointerException ends
    // construction, so keyStore is never assigned.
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
      // Elapsed CPU time, inverted and masked with 0x27e8115d, seeds the copy.
      val cpuMasked = (Process.getElapsedCpuTime().toInt().inv() or 0x27e8115d).inv()
      val mixed = IntMixer.mix(cpuMasked or 0x21601105, 374, (0x6880058 or cpuMasked) * -374 + 297227204, token)
      val shifted = mixed xor (mixed shl 13)
      val folded = shifted xor (shifted ushr 17)
      (nextState[3] as IntArray)[0] = folded xor (folded shl 5)

      // The fifth stage sits inside the successful fourth check, so it runs only when that check
      // passes.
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
      // Window 1971 for this stamp.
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
      // Unequal cells throw RuntimeException whose message is the expected value.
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
      // The only assignment of keyStore; it happens after the final seed is computed and every
      // check has passed.
      keyStore = loadKeyStore()
    } else {
      // The labels are copied into a list that is not kept before the throw.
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
}
