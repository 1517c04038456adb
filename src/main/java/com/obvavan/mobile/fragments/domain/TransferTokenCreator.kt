/*
 * Builds the steps of a transfer token request from the provider's tracker, API service and
 * language repository, with id choosing the step.
 */
package com.obvavan.mobile.fragments.domain

import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.FirebaseEventsTracker
import io.reactivex.internal.operators.single.SingleMap

/**
 * Steps of the transfer token request: creating the token, mapping the language
 * into the request and tracking the outcome.
 */
class TransferTokenCreator(@JvmField val `provider`: WebProfileParamsProvider, @JvmField val id: Int):Function1<Any,Any?>
{
    override fun `invoke`(p1: Any): Any?=when(id)
    {
        // Logs the attempt with origin Profile, then returns what createTransferToken gives for
        // the StringBuilder input.
        0->{
            (provider.eventsTracker as FirebaseEventsTracker).logAttribute(Event.API_CALL_TRANSFER_TOKEN_CREATE, "origin",
                "Profile")
            provider.apiService.createTransferToken(p1 as StringBuilder)
        }
        1->{
            val language = provider.languageRepository.language
            // The cast of p1 runs inside the lambda, so a non-String input fails only when the
            // language is emitted.
            SingleMap(language, CallbackAdapter(
                { lang: Any -> Pair(p1 as String, lang) }, 2))
        }
        else -> {

           (provider.eventsTracker as FirebaseEventsTracker).logAttribute(Event.API_CALL_TRANSFER_TOKEN_CREATE, "origin",
               "Failed")
           Unit
        }
        }
}
