/*
 * Routes many callback interfaces through one class: each call casts target to the type its
 * selector case needs and hands it the argument. The Completable subscribe logs a DomainUser into
 * Smooch and passes a second instance with selector 12, whose run later completes or fails that
 * emitter. The Single subscribe reads the SIM country from the repository's context and always
 * emits a Country, possibly with an empty code. Target and selector are fixed at construction, so
 * a mismatched pair fails only when the callback runs.
 */
package com.obvavan.inroomdining.presentation

import android.content.Context
import android.telephony.TelephonyManager

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.mobile.FSApplication
import com.obvavan.mobile.activities.fullscreen.domain.PropertyContentMapper
import com.obvavan.mobile.core.data.countries.CountryRepositoryImpl
import com.obvavan.mobile.core.data.itinerary.ItineraryRepositoryImpl
import com.obvavan.mobile.core.data.mcm.mobileApi.MobileApiErrorMapper
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.style.utilities.listeners.OnIndexChangedListener

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.smooch.core.InitializationStatus
import io.smooch.core.Smooch
import io.smooch.core.SmoochCallback

import java.util.Locale


/**
 * Nothing checks target against selector here; a wrong pairing surfaces as ClassCastException
 * inside whichever interface method is called.
 */
class DelegatingCallback(val target: Any, val selector: Int) :
    Consumer<Any>, Function<Any, Any>, SmoochCallback, OnIndexChangedListener,
    Predicate<Any>, CompletableOnSubscribe, SingleOnSubscribe<Country> {

    @Throws(Exception::class)
    override fun subscribe(emitter: CompletableEmitter) {
        // The user's profileId and chatJwt are the two values handed to Smooch.login.
        val user = target as DomainUser
        // Only exceptions thrown synchronously by login reach this catch; the later result goes to
        // selector 12, which completes the emitter or passes the login error to it.
        try {
            // Completes or fails the emitter once the Smooch login callback runs
            Smooch.login(user.profileId, user.chatJwt, DelegatingCallback(emitter, 12))
        } catch (t: Throwable) {
            emitter.onError(t)
        }
    }

    @Throws(Exception::class)
    override fun accept(arg: Any?) {
        // Selectors 0, 1, 3 and 8 call target as a one-argument function and drop its result.
        // Selector 7 uses SwitchLambda. Every other selector treats target as MobileApiErrorMapper
        // and needs a Throwable argument.
        when (selector) {
            0 -> (target as (Any?) -> Any?).invoke(arg)
            1 -> (target as (Any?) -> Any?).invoke(arg)
            3 -> (target as (Any?) -> Any?).invoke(arg)
            7 -> {
                val lambda = target as com.obvavan.core.presentation.SwitchLambda
                lambda.invoke(arg)
            }

            8 -> (target as (Any?) -> Any?).invoke(arg)
            else -> (target as MobileApiErrorMapper).invoke(arg as Throwable)
        }
    }

    @Throws(Exception::class)
    override fun apply(arg: Any): Any? {
        // Selectors not listed here, such as 12, take the final branch and call target as a
        // function.
        return when (selector) {
            // The !! throws NullPointerException here when the function returns null, instead of
            // handing null on to the stream.
            2 -> (target as (Any?) -> Any?).invoke(arg)!!
            // The SwitchLambda branches (5 and 19) return the result without a null check.
            5 -> {
                val switchLambda = target as com.obvavan.core.presentation.SwitchLambda
                switchLambda.invoke(arg)
            }
            6 -> (target as PropertyContentMapper).invoke(arg)
            11 -> (target as (Any?) -> Any?).invoke(arg)!!
            13 -> (target as (Any?) -> Any?).invoke(arg)!!
            14 -> {
                val messagesFunction = target as (Any?) -> Any?
                messagesFunction.invoke(arg)!!
            }
            16 -> (target as (Any?) -> Any?).invoke(arg)!!
            19 -> {
                val switchLambda = target as com.obvavan.core.presentation.SwitchLambda
                switchLambda.invoke(arg)
            }
            // Logs the throwable through the repository's logger, which must be an AndroidLogger,
            // and returns an empty list, so an error becomes an empty result.
            20 -> {
                val errorConsumer = target as ItineraryRepositoryImpl
                val throwable = arg as Throwable
                (errorConsumer.logger as AndroidLogger).logException(errorConsumer, throwable)
                emptyList<Any>()
            }
            // Selectors 22 to 27 all map the Throwable through MobileApiErrorMapper.
            22, 23, 24, 25, 26 -> (target as MobileApiErrorMapper).invoke(arg as Throwable)
            27 -> (target as MobileApiErrorMapper).invoke(arg as Throwable)
            28 -> (target as (Any?) -> Any?).invoke(arg)!!
            else -> {
                val apiCallMapper = target as (Any?) -> Any?
                apiCallMapper.invoke(arg)!!
            }
        }
    }

    /** A segmented control's new index goes to the target function. */
    override fun invoke(index: Int) {
        (target as (Int) -> Any?).invoke(index)
    }

    @Throws(Exception::class)
    override fun subscribe(emitter: SingleEmitter<Country>) {
        val repository = target as CountryRepositoryImpl
        val carrierCountry: String
        val country = Country()

        // A thrown exception and a null or empty SIM ISO both give an empty string, so a missing
        // SIM yields an empty code rather than an error.
        carrierCountry = try {
            val tm: TelephonyManager =
                repository.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            val checkCountry = tm.simCountryIso

            if (checkCountry == null || checkCountry.isEmpty()) {
                ""
            } else checkCountry

        } catch (exception: Exception) {
            ""
        }
        // For example, "us " becomes "US"; the case is converted with the device's default locale.
        country.mCode = carrierCountry.trim().uppercase(Locale.getDefault())
        emitter.onSuccess(country)
    }

    /**
     * The selector is ignored here; target must be a function whose result is a Boolean.
     */
    override fun test(arg: Any): Boolean = (target as (Any?) -> Any?).invoke(arg) as Boolean

    override fun run(response: SmoochCallback.Response) { when (selector) {
        4 -> {
            // Only a successful initialization installs the delegates; any other status leaves
            // Smooch unchanged.
            if (response.data === InitializationStatus.SUCCESS) {
                (target as FSApplication).run {
                    Smooch.setConversationDelegate(chatConversionDelegate.value)
                    Smooch.setMessageModifierDelegate(chatMessageModifierDelegate.value)
                }
            }
        }

        else -> {
            // Selector 12, from the login in the Completable subscribe, lands here. A non-null
            // error is wrapped in an Exception.
            val emitter = target as CompletableEmitter
            if (response.error == null) emitter.onComplete()
            else emitter.onError(Exception(response.error))
        }
    } }
}
