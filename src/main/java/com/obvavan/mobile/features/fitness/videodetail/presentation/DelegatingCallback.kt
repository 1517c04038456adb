/*
 * Wraps a single Kotlin function value so RxJava operators can use it as a Predicate, Function or
 * Consumer. The integer variant fixed at construction decides how apply casts the wrapped function
 * and its result. A variant whose expected type does not match the function's runtime type fails
 * with ClassCastException only when the callback is first invoked. accept and test behave the same
 * for nearly every variant; only apply depends heavily on it.
 */
package com.obvavan.mobile.features.fitness.videodetail.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.mobile.features.bookingFlow.roomDetail.FlowLambdaDispatcher
import com.obvavan.mobile.features.checkOut.ActionDispatchFunction
import com.obvavan.mobile.features.findReservation.presentation.PresentationLambdaRouter
import com.obvavan.mobile.features.fitness.videodetail.presentation.model.LoadFitnessVideoDetailUiItemsViewModelAction
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselActivityCallback
import com.obvavan.mobile.features.galleryCarousel.presentation.model.GalleryCarouselUiModel
import com.obvavan.mobile.features.gallery.domain.GalleryItemsLambda
import com.obvavan.mobile.features.gallery.presentation.ActionLambda
import com.obvavan.mobile.features.hotel.domain.PropertyGalleryItemsBuilder
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.internal.operators.single.SingleNever

/**
 * Adapts a Kotlin function to the RxJava callback interfaces; [variant] selects which body runs.
 */
class DelegatingCallback(
    val variant: Int,
    val function: Function1<Any?, Any?>
) : Predicate<Any>, Function<Any, Any>, Consumer<Any> {

    /**
     * Every branch invokes the function and ignores its return value. Variant 15 first casts to
     * GalleryCarouselActivityCallback, so any other function type under 15 throws
     * ClassCastException.
     */
    override fun accept(obj: Any) {
        when (this.variant) {
            5 -> {
                this.function.invoke(obj)
                return
            }
            10 -> {
                this.function.invoke(obj)
                return
            }
            11 -> {
                this.function.invoke(obj)
                return
            }
            15 -> {
                (this.function as GalleryCarouselActivityCallback).invoke(obj)
                return
            }
            20 -> {
                this.function.invoke(obj)
                return
            }
            21 -> {
                this.function.invoke(obj)
                return
            }
            else -> {
                this.function.invoke(obj)
                return
            }
        }
    }

    /**
     * Each variant casts the wrapped function to a specific type, invokes it, then casts the
     * result to the type downstream expects. For example, variant 3 requires a GalleryItemsLambda
     * returning a List. Variants with no branch, such as 0, 7 or 17, fall to else and need an
     * ActionDispatchFunction returning a SingleSource.
     */
    override fun apply(obj: Any): Any {
        // Returned by variants 6 and 16, which run the function only for its side effect. A
        // subscriber to this source never receives a value, an error or completion.
        val singleNever = SingleNever.INSTANCE
        val function1 = this.function
        when (this.variant) {
            1 -> return (function1 as PresentationLambdaRouter).invoke(obj) as LoadFitnessVideoDetailUiItemsViewModelAction
            2 -> return (function1 as VideoDetailFunction).invoke(obj) as SingleSource<*>
            3 -> return (function1 as GalleryItemsLambda).invoke(obj) as List<*>
            4 -> return (function1 as GalleryItemsLambda).invoke(obj) as List<*>
            6 -> {
                (function1 as PresentationLambdaRouter).invoke(obj)
                return singleNever
            }
            8 -> return (function1 as PresentationLambdaRouter).invoke(obj) as String
            9 -> return (function1 as ActionLambda).invoke(obj) as SingleSource<*>
            12 -> return (function1 as FlowLambdaDispatcher).invoke(obj) as List<*>
            13 -> return (function1 as GalleryCarouselActivityCallback).invoke(obj) as LinearLayoutManager
            14 -> return (function1 as PresentationLambdaRouter).invoke(obj) as Int
            16 -> {
                (function1 as PresentationLambdaRouter).invoke(obj)
                return singleNever
            }
            18 -> return (function1 as PresentationLambdaRouter).invoke(obj) as GalleryCarouselUiModel
            19 -> return (function1 as ActionDispatchFunction).invoke(obj) as SingleSource<*>
            23 -> return (function1 as ActionDispatchFunction).invoke(obj) as CompletableSource
            24 -> return (function1 as PresentationLambdaRouter).invoke(obj) as Pair<*, *>
            // Variants 25 and 26 also cast the input to Pair, so a non-Pair input fails before the
            // builder runs.
            25 -> return (function1 as PropertyGalleryItemsBuilder).invoke(obj as Pair<*, *>) as Pair<*, *>
            26 -> return (function1 as PropertyGalleryItemsBuilder).invoke(obj as Pair<*, *>) as List<*>
            28 -> return (function1 as FlowLambdaDispatcher).invoke(obj) as SingleSource<*>
            else -> return (function1 as ActionDispatchFunction).invoke(obj) as SingleSource<*>
        }
    }

    /**
     * Ignores variant entirely. The wrapped function must be a PresentationLambdaRouter whose
     * result is a Boolean, otherwise the cast throws.
     */
    override fun test(obj: Any): Boolean {
        return (this.function as PresentationLambdaRouter).invoke(obj) as Boolean
    }
}
