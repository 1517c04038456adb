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
import co.elastic.otel.android.internal.features.clock.RemoteTimeOffsetManager
import com.assaabloy.mobilekeys.api.ble.BleScanner
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.session.ConnectAction
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm
import com.assaabloy.seos.access.crypto.SymmetricKey
import com.assaabloy.seos.access.crypto.SymmetricKeyWrapProvider
import com.assaabloy.seos.access.domain.Oid
import com.assaabloy.seos.access.domain.SeosTag
import com.assaabloy.seos.access.domain.WritableSeosObject
import com.assaabloy.seos.session.InstanceId
import com.assaabloy.seos.session.InstanceIds
import com.assaabloy.seos.ake.OidCheck
import com.assaabloy.seos.ake.SeosDataReader
import com.assaabloy.seos.codec.Predicate2
import com.assaabloy.seos.codec.Supplier2
import com.assaabloy.seos.tlv.TlvParser
import com.assaabloy.seos.session.crypto.KeyFactory
import com.assaabloy.seos.session.objects.SeosObjects
import com.obvavan.core.data.memoryCache.MemoryCacheCallback
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.PresentationAction
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.core.presentation.UiModel
import com.obvavan.inroomdining.ClearCacheErrorHandler
import com.obvavan.inroomdining.domain.IrdCarouselSection
import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.google.common.collect.ImmutableList
import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.data.AggregationTemporality
import io.opentelemetry.sdk.metrics.export.AggregationTemporalitySelector
import io.opentelemetry.sdk.metrics.export.MetricExporter
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import unnamed.Invokable

// Shared adapter for many single-method callbacks; [a] selects what the wrapped [b_3] is.
@Suppress("UNCHECKED_CAST")
class a_2(@JvmField val b_3: Any?, @JvmField val a: Int) :
    ActivityResultCallback<Any?>,
    BinarySearchSeeker.SeekTimestampConverter,
    Consumer<Any?>,
    AggregationTemporalitySelector,
    ConnectAction,
    Predicate2<Any?>,
    SymmetricKeyWrapProvider,
    Supplier2<Any?>,
    io.reactivex.functions.Consumer<Any?>,
    Predicate<Any?>,
    Function<Any, Any?>,
    BiFunction<State, State, Any?>
{
    /**
     * Picks the cast from [a]. Any code with no branch of its own uses the last cast, so a [b_3]
     * of the wrong type throws ClassCastException.
     */
    override fun apply(value: Any): Any? {
        return when (a) {
            16 -> (b_3 as MemoryCacheCallback).invoke(value)
            18 -> (b_3 as Invokable).invoke(value) as State
            20 -> (b_3 as Invokable).invoke(value) as UiModel
            24 -> (b_3 as Invokable).invoke(value) as SingleSource<*>
            25 -> (b_3 as PresentationAction).invoke(value) as IrdShoppingCart
            26 -> (b_3 as Invokable).invoke(value) as IrdCarouselSection
            27 -> (b_3 as Invokable).invoke(value) as SingleSource<*>
            else -> (b_3 as Invokable).invoke(value) as SingleSource<*>
        }
    }

    /**
     * Always returns oldState when newState is not an Input. It also does so when applyTo or the
     * UiModel cast throws. The failure is logged, with an empty message if it has none.
     */
    override fun apply(oldState: State, newState: State): Any? {
        val transformer = (b_3 as FsViewModel).transformer as DefaultModelTransformer
        val logger = transformer.logger
        try {
            if (newState is Input) {
                return newState.applyTo(oldState as UiModel)
            }
            (logger as AndroidLogger).log(
                transformer,
                "New model $newState does not inherit Input, returning old model"
            )
            return oldState
        } catch (e: Throwable) {
            (logger as AndroidLogger).log(transformer, e.message ?: "")
            return oldState
        }
    }

    /**
     * Any code with no branch of its own is treated as a ClearCacheErrorHandler.
     */
    override fun accept(value: Any?) {
        when (a) {
            5 -> (b_3 as ImmutableList.Builder<CuesWithTiming>).add(value as CuesWithTiming)
            14 -> (b_3 as coil.disk.a_2).invoke(value)
            17 -> (b_3 as MemoryCacheCallback).invoke(value)
            21 -> (b_3 as SwitchLambda).invoke(value)
            22 -> (b_3 as SwitchLambda).invoke(value)
            23 -> (b_3 as ClearCacheErrorHandler).invoke(value)
            else -> (b_3 as ClearCacheErrorHandler).invoke(value)
        }
    }

    /**
     * The lambda is read from the State on each result, so the latest value is the one invoked.
     */
    override fun onActivityResult(result: Any?) {
        ((b_3 as androidx.compose.runtime.State<*>).value as (Any?) -> Any?).invoke(result)
    }

    /**
     * Turns microseconds into a sample index in the range 0 to totalSamples - 1. At 44100 Hz,
     * 2_000_000 us gives 88200. Multiplying before dividing keeps the integer precision.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = b_3 as FlacStreamMetadata
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun getAggregationTemporality(instrumentType: InstrumentType): AggregationTemporality =
        (b_3 as MetricExporter).getAggregationTemporality(instrumentType)

    /**
     * With a display at 60 Hz, k = 16_666_666 and l = 80% of k = 13_333_332.
     */
    fun f(display: Display?) {
        val helper = b_3 as VideoFrameReleaseHelper
        if (display != null) {
            helper.k = (1E9 / display.refreshRate).toLong()
            helper.l = helper.k * 80L / 100L
            return
        }
        Log.f("Unable to query display refresh rate")
        // Without a display, both fields get the same value, Long.MIN_VALUE + 1.
        helper.k = -9223372036854775807L
        helper.l = -9223372036854775807L
    }

    override fun get(): Any? {
        return when (a) {
            6 -> {
                // Null when no offset is stored. Otherwise offset a is scaled by 1_000_000, so 5
                // gives 5_000_000.
                val offset = (b_3 as RemoteTimeOffsetManager).g.get() as RemoteTimeOffsetManager.TimeOffset?
                val number: Number? = offset?.a
                if (number != null) number.toLong() * 1000000 else null
            }
            else -> InstanceIds.resolveHandler(b_3 as InstanceId)
        }
    }

    /**
     * Scales by screen density, so 10 at density 2.0 gives 20.
     */
    fun h(value: Float): Float = (b_3 as androidx.constraintlayout.compose.State).k.density * value

    override fun run(reader: Reader, openingType: OpeningType, flag: Boolean) {
        (b_3 as BleScanner).openNetwork(reader, openingType, flag)
    }

    /**
     * Any code with no branch of its own uses the Invokable's result, which must be a Boolean.
     */
    override fun test(value: Any?): Boolean {
        return when (a) {
            9 -> SeosObjects.hasTag(b_3 as SeosTag, value as WritableSeosObject?)
            11 -> SeosDataReader.matches(b_3 as TlvParser.Criteria, value as TlvParser.Element?)
            12 -> OidCheck.matches(b_3 as Oid, value as String?)
            else -> (b_3 as Invokable).invoke(value) as Boolean
        }
    }

    override fun wrap(algorithm: EncryptionAlgorithm, keyBytes: ByteArray): SymmetricKey =
        (b_3 as KeyFactory).createSymmetricKey(algorithm, keyBytes)
}
