/*
 * Gathers many small RxJava and Play Services task callbacks into one class. Each interface method
 * casts target to the type it expects and forwards the call. The kind value only affects accept
 * and the single-argument apply. The other interface methods ignore kind and always cast to one
 * fixed type, so an instance used through an interface that does not match its target fails with
 * ClassCastException.
 */
package com.obvavan.mobile.features.chatNewConversations.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.inroomdining.TaggedDispatcher
import com.obvavan.mobile.features.bookingFlow.home.HomeLambdaDispatcher
import com.obvavan.mobile.features.bookingFlow.roomDetail.FlowLambdaDispatcher
import com.obvavan.mobile.features.checkIn.domain.GetFirebasePushTokenUseCase
import com.obvavan.mobile.features.checkIn.presentation.CheckInLambdaDispatcher
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingCallback
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingFragment
import com.obvavan.mobile.features.endlessItinerary.domain.ItineraryRecommendationsFunction
import com.obvavan.mobile.features.findReservation.domain.ClearFindReservationCacheUseCase
import com.obvavan.mobile.features.fitness.bio.domain.LoadFitnessBioUseCase
import com.obvavan.mobile.features.fitness.bio.domain.UiFitnessBio
import com.obvavan.mobile.features.fitness.videodetail.domain.LoadFitnessVideoDetailUiItemsUseCase
import com.obvavan.mobile.features.fitness.videodetail.presentation.ErrorLogFunction
import com.obvavan.mobile.features.fitness.videodetail.presentation.VideoDetailFunction
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function4
import io.reactivex.functions.Predicate

// One shared adapter for many callbacks; kind selects which target call a given instance performs.
class DispatchingCallback(private val target: Any, private val kind: Int) : Predicate<Any?>, SingleOnSubscribe<Any?>, Function<Any?, Any?>, Function4<Any, Any, Any, Any, Any>, OnSuccessListener<Any?>, OnFailureListener, Action, Consumer<Any?> {
    /**
     * On the Function4 path, target must be a four-argument Kotlin function, and its result is
     * returned unchanged.
     */
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): Any = (target as (Any, Any, Any, Any) -> Any).invoke(t1, t2, t3, t4)

    override fun accept(item: Any?) {
        // Kinds 26 and 28 pass the item to VideoDetailFunction. Kind 27 and every unlisted kind
        // pass it to ErrorLogFunction.
        when (kind) {
            26 -> (target as VideoDetailFunction).invoke(item)
            27 -> (target as ErrorLogFunction).invoke(item)
            28 -> (target as VideoDetailFunction).invoke(item)
            else -> (target as ErrorLogFunction).invoke(item)
        }
    }

    /**
     * On the mapping path, most kinds forward to a typed lambda. Kind 22 and every unlisted kind
     * instead treat t as a Throwable, log it and return a placeholder value.
     */
    override fun apply(t: Any): Any? = when (kind) {
        2 -> (target as FlowLambdaDispatcher).invoke(t)
        3 -> (target as SwitchLambda).invoke(t)
        4 -> (target as FlowLambdaDispatcher).invoke(t)
        // Kinds 6, 7, 10 and 16 accept any single-argument Kotlin function as target.
        6 -> (target as (Any?) -> Any?).invoke(t)
        7 -> (target as (Any?) -> Any?).invoke(t)
        8 -> (target as SwitchLambda).invoke(t)
        9 -> (target as FlowLambdaDispatcher).invoke(t)
        10 -> (target as (Any?) -> Any?).invoke(t)
        13 -> (target as CheckInLambdaDispatcher).invoke(t)
        14 -> (target as ItineraryRecommendationsFunction).invoke(t)
        15 -> (target as ItineraryRecommendationsFunction).invoke(t)
        16 -> (target as (Any?) -> Any?).invoke(t)
        17 -> (target as FlowLambdaDispatcher).invoke(t)
        19 -> (target as FlowLambdaDispatcher).invoke(t)
        20 -> (target as CheckInLambdaDispatcher).invoke(t)
        21 -> (target as FlowLambdaDispatcher).invoke(t)
        // Example: with a LoadFitnessBioUseCase target and an IOException as t, the exception is
        // logged against the use case. The stream then receives a UiFitnessBio built from two
        // "Error" texts, an empty string and an empty list.
        22 -> {
            val useCase: LoadFitnessBioUseCase = target as LoadFitnessBioUseCase
            (useCase.logger as AndroidLogger).logException(useCase, t as Throwable)
            UiFitnessBio("Error", "Error", "", emptyList())
        }
        23 -> (target as FlowLambdaDispatcher).invoke(t)
        24 -> (target as FlowLambdaDispatcher).invoke(t)
        else -> {
            // Any kind not matched above lands here. Target must then be a
            // LoadFitnessVideoDetailUiItemsUseCase and t a Throwable, and the mapped result is an
            // empty list.
            val useCase = target as LoadFitnessVideoDetailUiItemsUseCase
            (useCase.logger as AndroidLogger).logException(useCase, t as Throwable)
            emptyList<Any>()
        }
    }

    /**
     * Creates the push-token Single. The emitter is handed to a TaggedDispatcher with tag 7, which
     * receives the token task's completion.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val useCase: GetFirebasePushTokenUseCase = target as GetFirebasePushTokenUseCase
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(TaggedDispatcher(7, useCase, emitter) as OnCompleteListener<String>)
        } catch (ex: Exception) {
            // If requesting the token throws synchronously, the Single succeeds with an empty
            // string rather than erroring.
            emitter.onSuccess("")
        }
    }

    override fun onFailure(e: Exception) {
        // This bare cast smart-casts target, so the next line can reach EliteLandingFragment
        // members without another cast.
        target as EliteLandingFragment
        // On task failure, the landing screen asks its view model to load content again, passing
        // false and the fragment's view lifecycle owner.
        target.viewModel.loadContent(false, target.getViewLifecycleOwner())
    }

    override fun onSuccess(result: Any?) {
        (target as EliteLandingCallback).invoke(result)
    }

    /**
     * On the Action path, stored find-reservation credentials are cleared through the use case's
     * cache repository.
     */
    override fun run() {
        (target as ClearFindReservationCacheUseCase).cacheRepository.clearFindReservationCredentials()
    }

    /**
     * On the Predicate path, the dispatcher must return a Boolean, otherwise the cast throws.
     */
    override fun test(t: Any): Boolean = (target as HomeLambdaDispatcher).invoke(t) as Boolean
}
