/*
 * Builds the transfer-token query string for the web profile page. The redirect is the current
 * language, then "/", then the profile tealium query, for example "en/" followed by that query. Of
 * the input, only tealiumId is read, so any InputParams variant works. Analytics are logged before
 * the token request and on any failure, and results are delivered on the IO scheduler.
 */
package com.obvavan.mobile.fragments.domain

import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.data.mcm.mobileApi.MobileApiService
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.extensions.buildTealiumQuery

import io.reactivex.Single

import java.net.URLEncoder

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class WebProfileParamsProvider(
    val apiService: MobileApiService,
    private val cache: CacheRepository,
    val languageRepository: LanguageRepository,
    val eventsTracker: EventsTracker,
    private val schedulersProvider: SchedulersProvider
) : ParamsProvider, KoinComponent {

    /**
     * Resolves against the global Koin instance, which must already be started.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun provideParams(inputParams: InputParams): Single<String> {
        return cache.accessToken
            .flatMap {
                // Logged once an access token exists, before the transfer-token request is made.
                eventsTracker.logAttribute(Event.API_CALL_TRANSFER_TOKEN_CREATE, "origin", Event.API_VALUE_AUTHENTICATION)
                apiService.createTransferToken(it)
            }.flatMap { token -> languageRepository.language.map { language -> Pair(token, language) } }
            .map { tokenAndLanguage ->
                "transferToken=${URLEncoder.encode(tokenAndLanguage.first, "UTF-8")}&redirect_url=${tokenAndLanguage.second}/${
                    "profile".buildTealiumQuery(true, true, inputParams.tealiumId)
                }"
            }.doOnError {
                // Covers errors from the token cache, the token request and the language lookup;
                // the error still propagates to the subscriber.
                eventsTracker.logAttribute(Event.API_CALL_TRANSFER_TOKEN_CREATE, "origin", "Failed")
            }.observeOn(schedulersProvider.ioScheduler())
    }


}
