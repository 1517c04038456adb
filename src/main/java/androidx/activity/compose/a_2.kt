// SeekTimestampConverter is a protected member interface of BinarySearchSeeker.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.activity.compose

import android.view.Display
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.text.CuesWithTiming
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.core.presentation.UiModel
import com.obvavan.inroomdining.ClearCacheErrorHandler
import com.obvavan.inroomdining.domain.IrdCarouselSection
import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.google.common.collect.ImmutableList
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Shared adapter for many single-method callbacks; [a] selects what the wrapped [b_3] is.
@Suppress("UNCHECKED_CAST")
class a_2(@JvmField val b_3: Any?, @JvmField val a: Int) :
    ActivityResultCallback<Any?>,
    BinarySearchSeeker.SeekTimestampConverter,
    Consumer<Any>,
    io.reactivex.functions.Consumer<Any>,
    Predicate<Any?>,
    Function<Any, Any?>,
    BiFunction<State, State, Any?>
{
    /**
     * Each branch invokes b_3 as a one-argument function. The casts make a result of the wrong
     * type fail here with ClassCastException rather than later, where the result is used. Code 16
     * returns the result without a cast.
     */
    override fun apply(value: Any): Any? {
        return when (a) {
            16 -> (b_3 as (Any?) -> Any?).invoke(value)
            18 -> (b_3 as (Any?) -> Any?).invoke(value) as State
            20 -> (b_3 as (Any?) -> Any?).invoke(value) as UiModel
            24 -> (b_3 as (Any?) -> Any?).invoke(value) as SingleSource<*>
            25 -> (b_3 as (Any?) -> Any?).invoke(value) as IrdShoppingCart
            26 -> (b_3 as (Any?) -> Any?).invoke(value) as IrdCarouselSection
            27 -> (b_3 as (Any?) -> Any?).invoke(value) as SingleSource<*>
            else -> (b_3 as (Any?) -> Any?).invoke(value) as SingleSource<*>
        }
    }

    /**
     * Always returns oldState when newState is not an Input. It also does so when the reduction or
     * the UiModel cast throws. The failure is logged, with an empty message if it has none.
     */
    override fun apply(oldState: State, newState: State): Any {
        // Both casts run outside the try, so a b_3 that is not an FsViewModel with a
        // DefaultModelTransformer throws to the caller instead of falling back to oldState.
        val transformer = (b_3 as FsViewModel<*>).modelTransformer as DefaultModelTransformer<*>
        val logger = transformer.logger
        try {
            if (newState is Input<*>) {
                // oldState must be a UiModel; if it is not, the cast throws and the catch below
                // returns oldState.
                return newState.reduce(oldState as UiModel)
            }
            (logger as AndroidLogger).logError(
                transformer,
                "New model $newState does not inherit Input, returning old model"
            )
            return oldState
        } catch (e: Throwable) {
            (logger as AndroidLogger).logError(transformer, e.message ?: "")
            return oldState
        }
    }

    /**
     * Code 5 collects each cue into the builder in the order accept is called. Codes 17, 21 and 22
     * forward the value to a callable, and 23 and every unlisted code pass it to
     * ClearCacheErrorHandler.
     */
    override fun accept(value: Any) {
        when (a) {
            5 -> (b_3 as ImmutableList.Builder<CuesWithTiming>).add(value as CuesWithTiming)
            17 -> (b_3 as (Any?) -> Any?).invoke(value)
            21 -> (b_3 as SwitchLambda).invoke(value)
            22 -> (b_3 as SwitchLambda).invoke(value)
            23 -> (b_3 as ClearCacheErrorHandler).invoke(value)
            else -> (b_3 as ClearCacheErrorHandler).invoke(value)
        }
    }

    /**
     * The lambda is read from the State's value each time a result arrives, so whatever value the
     * State holds at that moment is the one invoked.
     */
    override fun onActivityResult(result: Any?) {
        ((b_3 as androidx.compose.runtime.State<*>).value as (Any?) -> Any?).invoke(result)
    }

    /**
     * Turns a time in microseconds into a FLAC sample index. Multiplying before dividing keeps
     * sub-second precision: 500 microseconds at 44100 Hz gives 22_050_000 / 1_000_000 = 22. The
     * result is clamped to 0..totalSamples-1, so a negative time gives 0 and a time past the end
     * gives the last sample.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = b_3 as FlacStreamMetadata
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    /**
     * With a display at 60 Hz, vsyncDurationNs = 16_666_666 and vsyncOffsetNs = 80% of it = 13_333_332,
     * written through vsyncDurationField and vsyncOffsetField, the helper's private fields.
     */
    fun f(display: Display?) {
        val helper = b_3 as VideoFrameReleaseHelper
        // Both fields are looked up by name on every call and made accessible so the private
        // fields can be written; getDeclaredField throws NoSuchFieldException if a name is not
        // found.
        val vsyncDurationField = VideoFrameReleaseHelper::class.java.getDeclaredField("vsyncDurationNs").apply { isAccessible = true }
        val vsyncOffsetField = VideoFrameReleaseHelper::class.java.getDeclaredField("vsyncOffsetNs").apply { isAccessible = true }
        if (display != null) {
            vsyncDurationField.setLong(helper, (1E9 / display.refreshRate).toLong())
            // The offset is derived from the duration just stored, so this line must follow the
            // one above.
            vsyncOffsetField.setLong(helper, vsyncDurationField.getLong(helper) * 80L / 100L)
            return
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
        // Without a display, both fields get the same fixed value, replacing any values set by an
        // earlier call.
        vsyncDurationField.setLong(helper, -9223372036854775807L)
        vsyncOffsetField.setLong(helper, -9223372036854775807L)
    }

    override fun test(value: Any): Boolean {
        // Every code takes this branch; a result that is not a Boolean throws ClassCastException.
        return when (a) {
            else -> (b_3 as (Any?) -> Any?).invoke(value) as Boolean
        }
    }
}
