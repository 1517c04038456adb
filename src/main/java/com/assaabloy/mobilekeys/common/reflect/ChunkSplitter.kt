/*
 * Splits a byte array into pieces of ceil(size/2) bytes and concatenates arrays back together. It
 * also holds a character decoder that only the error path uses to build its message. chunk
 * computes the piece size and passes it to splitChunks, which fills a new list through fillChunks.
 * On the error path, decodeChars runs a 16-round transform over pairs of chars using methods
 * looked up through ReflectionCache, and hands the text back in a one-slot array. The object
 * initializer calls initKeys, which sets the shared xorKey and magic fields.
 */
package com.assaabloy.mobilekeys.common.reflect

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.CountHolder
import java.lang.reflect.Method
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.sign

object ChunkSplitter {

    /**
     * Read by decodeString and decodeChars; initKeys assigns it from the object initializer before
     * either can run.
     */
    private var xorKey: ByteArray? = null
    private var magic = 0

    // Key words mixed into the string cipher rounds
    private val keyPart1 = '\u49ca'
    private val keyPart2 = '\ub111'
    private val keyPart3 = '\u9c8d'
    private val keyPart4 = '\ua853'

    init {
        initKeys()
    }

    /**
     * chunkCount is the maximum size of each piece, not the number of pieces: 5 bytes with
     * chunkCount 3 gives pieces of 3 and 2 bytes.
     */
    private fun splitChunks(data: ByteArray, chunkCount: Int): List<ByteArray> {
        // A piece size of zero would make fillChunks copy nothing per pass and never finish, so
        // only positive sizes go on to split.
        if (chunkCount > 0) {
            val fromCache = ArrayList<ByteArray>()
            return fillChunks(chunkCount, data, fromCache, 0, data.size).toList()
        }
        // decodeChars has no return value, so this one-slot array carries the decoded message back
        // to the throw below.
        val out = arrayOfNulls<Any>(1)
        decodeChars("", (Process.myPid() shr 22) + 22, out)
        throw IllegalArgumentException((out[0] as String).intern())
    }

    /**
     * Piece size is half the length rounded up, giving at most two pieces: 5 bytes gives size 3
     * and pieces [3, 2], 1 byte gives [1], and an empty array gives size 0, which takes the
     * exception path.
     */
    fun chunk(data: ByteArray): List<ByteArray> {
        return splitChunks(data, ceil(data.size / 2.0).toInt())
    }

    /**
     * Appends consecutive slices starting at dataIndex to fromCache and returns that same list, so
     * the caller's list is filled in place.
     */
    private fun fillChunks(
        chunkCount: Int,
        data: ByteArray,
        fromCache: MutableList<ByteArray>,
        dataIndex: Int,
        remainingBytes: Int,
    ): List<ByteArray> {
        var remainingBytes1 = remainingBytes
        var dataIndex1 = dataIndex
        while (remainingBytes1 > 0) {
            // Only the last slice can be shorter than chunkCount, when the remaining bytes run
            // out.
            val toCopy = min(remainingBytes1, chunkCount)
            fromCache.add(
                data.sliceArray(dataIndex1 until dataIndex1 + toCopy)
            )
            remainingBytes1 -= toCopy
            dataIndex1 += toCopy
        }
        return fromCache
    }

    /**
     * With no arguments the result is an empty array.
     */
    fun concat(vararg data: ByteArray): ByteArray {
        val totalSize = data.fold(0) { field, current -> field + current.size }
        val total = ByteArray(totalSize)
        // The fold accumulator is the running write offset: for arrays of 2 and 1 bytes, they are
        // copied at offsets 0 and 2 into a 3-byte result.
        data.fold(0) { field, current ->
            current.copyInto(total, field)
            current.size + field
        }
        return total
    }

    /**
     * Public and callable again; each call resets both fields to these fixed values.
     */
    fun initKeys() {
        xorKey = ByteArray(0)
        magic = 123
    }

    /**
     * Emits length*2+1 bytes, starting from 104 + v*2 and subtracting successive xorKey bytes from
     * index 5 + seed*4 onward, then decodes them as ISO-8859-1 so each byte becomes exactly one
     * char.
     */
    private fun decodeString(seed: Byte, v: Int, length: Int): String {
        var idx = 5 + seed * 4
        var n = 104 + v * 2
        val last = length * 2
        val out = ByteArray(last + 1)
        var i = 0
        val maskArray = xorKey
        if (maskArray == null) {
            n -= idx
            idx++
        }
        while (true) {
            // toByte keeps only the low 8 bits of the running value n.
            out[i] = n.toByte()
            if (i == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            i++
            n -= maskArray!![idx]
            idx++
        }
    }

    // Decrypts the given text two chars at a time through reflectively resolved cipher rounds
    // and stores the first n decoded chars as a String in out[0].
    private fun decodeChars(text: String?, n: Int, out: Array<Any?>) {
        // A null text fails this cast, so callers must pass a non-null string.
        val data = text?.toCharArray() as CharArray
        val r = CharArray(data.size)

        // holder.count is the pair index; it changes only through the reflective advance call at
        // the end of each pass, which receives holder as both arguments.
        val holder = CountHolder()

        holder.count = 0
        val buf = CharArray(2)
        while (holder.count < data.size) {
            buf[0] = data[holder.count]
            buf[1] = data[(holder.count + 1)]
            // sum is lowered after each of the 16 rounds, so every round mixes in a different
            // value.
            var sum = 58224
            try {
                for (round in 0 until 16) {
                    val v1 = buf[1]
                    val v0 = buf[0]

                    val tmp1 = (v0.code + sum) xor ((v0.code shl 4) +
                            (keyPart1.code.toLong() xor 0x84dd3f19c4e772ddUL.toLong()).toInt().toChar().code)
                    val tmp2 = v0.code ushr 5

                    // Tries the cache by id first and resolves only on a miss; the target takes
                    // four ints and is invoked with a null receiver, as a static method.
                    val toMethodHandle1 = ReflectionCache.findCached(-333460550)
                        ?: ReflectionCache.resolve(
                            (Process.getElapsedCpuTime().sign - 1).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2439,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                            -1249548764,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )

                    buf[1] = (toMethodHandle1 as Method).invoke(null, v1.code, tmp1, tmp2, keyPart2.code) as Char

                    // The second half reads the already-updated buf[1], so the two halves must run
                    // in this order.
                    val next = buf[1]
                    val tmp3 = (next.code + sum) xor ((next.code shl 4) +
                            (keyPart3.code.toLong() xor 0x84dd3f19c4e772ddUL.toLong()).toInt().toChar().code)
                    val tmp4 = next.code ushr 5

                    val toMethodHandle2 = ReflectionCache.findCached(-333460550)
                        ?: ReflectionCache.resolve(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            2438 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                            15 - KeyEvent.getModifierMetaStateMask().toByte(),
                            -1249548764,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )

                    // Uses v0, the value from the start of the round, not a value updated in this
                    // round.
                    buf[0] = (toMethodHandle2 as Method).invoke(null, v0.code, tmp3, tmp4, keyPart4.code) as Char

                    sum -= 40503
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each decoded pair is written back at the same positions it was read from.
            r[holder.count] = buf[0]
            r[(holder.count + 1)] = buf[1]
            try {
                val advance = ReflectionCache.findCached(807485789) ?: run {
                    val keyChar = (TextUtils.indexOf("", '0', 0) + 62865).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val volumeOffset = 1161 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)
                    val fadeOffset = 19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val first = xorKey!![0]
                    ReflectionCache.resolve(
                        keyChar,
                        volumeOffset,
                        fadeOffset,
                        1773923523,
                        false,
                        decodeString(first, first.toInt(), first.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first n decoded chars are kept, so n must not exceed the text length.
        out[0] = String(r, 0, n)
    }

}
