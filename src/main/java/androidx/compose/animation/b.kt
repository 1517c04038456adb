/*
 * Static helpers that close Compose groups, fold values into running hash codes and join text
 * through StringBuilder. A, x and z all finish through the private end, where each boolean picks
 * endNode or endReplaceGroup, so callers must pass flags that match the groups they opened, in the
 * order those groups must close. Each hash helper adds the value's hashCode to the running hash
 * and then multiplies. The builder helpers append in argument order, and a null string or map is
 * written as "null".
 */
package androidx.compose.animation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Shared helpers for composer calls, hash combining and string building.
object b {

    @JvmStatic
    fun A(modifier: Modifier.Companion, size: Float, composer: Composer, value: Boolean) {
        // The cast works because the Compose compiler gives a composable lambda an extra Composer
        // parameter and an extra Int parameter; 0 is passed as that Int.
        val spacer: @Composable () -> Unit = { Spacer(modifier.height(size.dp)) }
        (spacer as (Composer, Int) -> Unit).invoke(composer, 0)
        end(composer, value)
    }

    @JvmStatic
    fun B(drawContext: DrawContext, size: Long) {
        // restore pops a canvas state the caller saved earlier, so there must be a matching save
        // before this call.
        drawContext.canvas.restore()
        // The packed size holds the width's bits above the height's.
        drawContext.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    }
    @JvmStatic
    fun C(builder: StringBuilder, number: Int, first: String?, second: String?, third: String?) {
        builder.append(number)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    /**
     * Never returns normally: it throws IllegalStateException with the built message.
     */
    @JvmStatic
    fun D(builder: StringBuilder, number: Int, first: String?, second: String?, third: String?) {
        builder.append(number)
        builder.append(first)
        builder.append(second)
        builder.append(third)
        // The message also includes whatever the builder held before these appends.
        throw IllegalStateException(builder.toString())
    }

    @JvmStatic
    fun a(hash: Int, multiplier: Int, value: Double): Int = (value.hashCode() + hash) * multiplier

    /**
     * An Int's hashCode is the value itself, so value 3, hash 10 and multiplier 31 give (3 + 10) *
     * 31 = 403.
     */
    @JvmStatic
    fun b(value: Int, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun c(hash: Int, multiplier: Int, style: TextStyle): Int = (style.hashCode() + hash) * multiplier

    @JvmStatic
    fun d(hash: Int, multiplier: Int, text: String): Int = (text.hashCode() + hash) * multiplier

    /**
     * Example: hash 0, multiplier 31 and value true give (1231 + 0) * 31 = 38161; Int overflow
     * wraps without error.
     */
    @JvmStatic
    fun e(hash: Int, multiplier: Int, value: Boolean): Int = (value.hashCode() + hash) * multiplier

    /**
     * The Long's bits pass unchanged into Color's packed-value constructor.
     */
    @JvmStatic
    fun f(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<*> =
        local provides Color(color.toULong())

    /**
     * The value is the align's number, 1 (Left) to 6 (End), in the order of TextAlign.values().
     */
    @JvmStatic
    fun g(companion: TextAlign.Companion, value: Int): TextAlign = companion.values()[value - 1]

    /**
     * This only builds the exception; the caller has to throw it.
     */
    @JvmStatic
    fun h(value: Any): ClassCastException = ClassCastException()

    /**
     * Example: '=', "a" and "b" give "a=b".
     */
    @JvmStatic
    fun i(separator: Char, prefix: String, suffix: String): String = prefix + separator + suffix

    /**
     * Example: 1, 2, "x", ":" and "]" give "x1:2]". first goes before middle and second goes after
     * it.
     */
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

    @JvmStatic
    fun o(builder: StringBuilder, value: Any?, suffix: Char): String {
        // The builder keeps the appended text, and the returned string also holds everything the
        // builder contained before.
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
     * copyOf(count) cuts args to count entries, or pads them with nulls when count is larger, so
     * the format sees exactly count arguments.
     */
    @JvmStatic
    fun s(args: Array<Any?>, count: Int, format: String, message: String): String =
        String.format(format, *args.copyOf(count))

    @JvmStatic
    fun t(number: Long, prefix: String, suffix: String?): StringBuilder =
        StringBuilder(prefix).append(number).append(suffix)

    @JvmStatic
    fun u(value: String, message: String): StringBuilder = StringBuilder()

    @JvmStatic
    fun v(map: LinkedHashMap<Any?, Any?>, key: String): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        // put replaces any list already stored under key. The returned list is the same one stored
        // in the map, so items added to it show up in the map.
        map.put(key, list)
        return list
    }

    @JvmStatic
    fun w(value: Float, builder: StringBuilder, suffix: String?) {
        // Uses Dp's text form, for example "4.0.dp" for 4f.
        builder.append(Dp(value).toString())
        builder.append(suffix)
    }

    @JvmStatic
    fun x(value: Int, function: Function2<Composer, Int, Any?>, composer: Composer, flag: Boolean) {
        // value is passed to the function as its Int argument, and only after that is the group
        // closed.
        function.invoke(composer, value)
        end(composer, flag)
    }

    @JvmStatic
    fun y(color: Long, suffix: String?, builder: StringBuilder) {
        builder.append(Color(color.toULong()).toString())
        builder.append(suffix)
    }

    @JvmStatic
    fun z(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        // Groups close in argument order, so first must be the innermost group still open.
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    /** Ends the current node (true) or replace group (false). */
    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
