package androidx.compose.animation

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.PreconditionsKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.`CanvasDrawScope$drawContext$1`
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

// Shared helpers for composer calls, hash combining and string building.
object b {

    @JvmStatic
    fun A(modifier: Modifier.Companion, size: Float, composer: ComposerImpl, value: Boolean) {
        SpacerKt.a(composer, SizeKt.e(modifier, size))
        composer.q(value)
    }

    @JvmStatic
    fun B(drawContext: `CanvasDrawScope$drawContext$1`, size: Long) {
        drawContext.a().i()
        drawContext.f(size)
    }

    @JvmStatic
    fun C(builder: StringBuilder, number: Int, first: String?, second: String?, third: String?) {
        builder.append(number)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    /**
     * Never returns normally. It ends by throwing NullPointerException unless PreconditionsKt.b
     * throws first.
     */
    @JvmStatic
    fun D(builder: StringBuilder, number: Int, first: String?, second: String?, third: String?) {
        builder.append(number)
        builder.append(first)
        builder.append(second)
        builder.append(third)
        PreconditionsKt.b(builder.toString())
        throw NullPointerException()
    }

    /**
     * The hash combiners all compute (hashCode + hash) * multiplier, with Int overflow wrapping.
     * With hash 7, multiplier 31 and a value whose hashCode is 3, the result is 310.
     */
    @JvmStatic
    fun a(hash: Int, multiplier: Int, value: Double): Int = (value.hashCode() + hash) * multiplier

    /**
     * An Int's hashCode is the value itself.
     */
    @JvmStatic
    fun b(value: Int, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun c(hash: Int, multiplier: Int, style: TextStyle): Int = (style.hashCode() + hash) * multiplier

    @JvmStatic
    fun d(hash: Int, multiplier: Int, text: String): Int = (text.hashCode() + hash) * multiplier

    /**
     * A Boolean's hashCode is 1231 for true and 1237 for false.
     */
    @JvmStatic
    fun e(hash: Int, multiplier: Int, value: Boolean): Int = (value.hashCode() + hash) * multiplier

    /**
     * The Long bits go into Color unchanged through the ULong conversion.
     */
    @JvmStatic
    fun f(color: Long, local: DynamicProvidableCompositionLocal<Color>): ProvidedValue<*> =
        local.b(Color(color.toULong()))

    /**
     * The companion is ignored.
     */
    @JvmStatic
    fun g(companion: TextAlign.Companion, value: Int): TextAlign = TextAlign(value)

    /**
     * Returns the exception rather than throwing it, so the caller must throw it.
     */
    @JvmStatic
    fun h(value: Any): ClassCastException = ClassCastException()

    /**
     * For example, "a", '/', "b" gives "a/b".
     */
    @JvmStatic
    fun i(separator: Char, prefix: String, suffix: String): String = prefix + separator + suffix

    @JvmStatic
    fun j(first: Int, second: Int, prefix: String, middle: String?, suffix: String?): String =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()

    @JvmStatic
    fun k(number: Int, prefix: String, suffix: String?): String =
        StringBuilder(prefix).append(number).append(suffix).toString()

    @JvmStatic
    fun l(first: Int, prefix: String, middle: String?, second: Int): String =
        StringBuilder(prefix).append(first).append(middle).append(second).toString()

    @JvmStatic
    fun m(prefix: String, number: Int, suffix: Char): String =
        StringBuilder(prefix).append(number).append(suffix).toString()

    @JvmStatic
    fun n(first: String, second: String, third: String): String = first + second + third

    /**
     * Returns everything in the builder, including text appended before this call. A null value
     * appends "null".
     */
    @JvmStatic
    fun o(builder: StringBuilder, value: Any?, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun p(builder: StringBuilder, text: String?, suffix: Char): String {
        builder.append(text)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun q(builder: StringBuilder, map: Map<*, *>?, suffix: Char): String {
        builder.append(map)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun r(builder: StringBuilder, value: Boolean, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Only the first count args reach the format. If count exceeds the array size, the missing
     * ones are null. message is not used.
     */
    @JvmStatic
    fun s(args: Array<Any?>, count: Int, format: String, message: String): String =
        String.format(format, *args.copyOf(count))

    @JvmStatic
    fun t(number: Long, prefix: String, suffix: String?): StringBuilder =
        StringBuilder(prefix).append(number).append(suffix)

    /**
     * Both arguments are ignored, so the builder always starts empty.
     */
    @JvmStatic
    fun u(value: String, message: String): StringBuilder = StringBuilder()

    /**
     * Replaces any list already stored under key with a new empty one.
     */
    @JvmStatic
    fun v(map: LinkedHashMap<Any?, Any?>, key: String): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map.put(key, list)
        return list
    }

    @JvmStatic
    fun w(value: Float, builder: StringBuilder, suffix: String?) {
        builder.append(Dp.b(value) as Any?)
        builder.append(suffix)
    }

    @JvmStatic
    fun x(value: Int, function: Function2<ComposerImpl, Int, Any?>, composer: ComposerImpl, flag: Boolean) {
        function.invoke(composer, value)
        composer.q(flag)
    }

    @JvmStatic
    fun y(color: Long, suffix: String?, builder: StringBuilder) {
        builder.append(Color.i(color) as Any?)
        builder.append(suffix)
    }

    /**
     * The three values go to the composer in argument order.
     */
    @JvmStatic
    fun z(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean) {
        composer.q(first)
        composer.q(second)
        composer.q(third)
    }
}
