/*
 * Builds the transfer-token query string for the reservation web flow. The redirect path is
 * computed from the input as soon as provideParams is called. A Single then chains the cached
 * access token, the transfer-token request and the language lookup, and logs an analytics
 * attribute before the request and on any error. A failure at any step fails the returned Single.
 */
package com.obvavan.mobile.fragments.domain

import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.data.mcm.mobileApi.MobileApiService
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.extensions.buildTealiumQuery
import com.obvavan.mobile.fragments.domain.InputParams.MakeReservationInputParams

import io.reactivex.Single

import java.net.URLEncoder

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class MakeReservationParamsProvider(
    private val apiService: MobileApiService,
    private val cache: CacheRepository,
    private val languageRepository: LanguageRepository,
    private val eventsTracker: EventsTracker,
    private val schedulersProvider: SchedulersProvider
) : ParamsProvider, KoinComponent {

    /**
     * KoinComponent lookups in this class resolve against the global Koin instance, so Koin must
     * already be started.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun provideParams(inputParams: InputParams): Single<String> {
        // For example, queryParams "a=1" gives "/confirm-your-stay?a=1" followed by the tealium
        // query. An empty queryParams falls back to redirectUrlWithParams, and if both are empty
        // the path is "".
        val params = if (inputParams is MakeReservationInputParams) {
            val tealiumQuery = "&".buildTealiumQuery(false, false, inputParams.tealiumId)
            if(inputParams.queryParams.isNotEmpty())
                "/confirm-your-stay?${inputParams.queryParams}${tealiumQuery}"
            else {
                if(inputParams.redirectUrlWithParams.isNotEmpty()) "${inputParams.redirectUrlWithParams}$tealiumQuery"
                else ""
            }
        } else "" // other input types carry no redirect path
        return cache.accessToken
            .flatMap {
                // Runs only once an access token has been emitted, just before the token request.
                eventsTracker.logAttribute(Event.API_CALL_TRANSFER_TOKEN_CREATE, "origin", "Booking")
                apiService.createTransferToken(it)
            }.flatMap { token -> languageRepository.language.map { language -> Pair(token, language) } }
            .map { tokenAndLanguage ->
                "transferToken=${URLEncoder.encode(tokenAndLanguage.first, "UTF-8")}&redirect_url=${params}"
            }
            .doOnError {
                // Logs only; the error still reaches the subscriber.
                eventsTracker.logAttribute(Event.API_CALL_TRANSFER_TOKEN_CREATE, "origin", "Failed")
            }
            .observeOn(schedulersProvider.ioScheduler())
    }

}
