/*
 * Builds the transfer-token query string for the residence web flow, with no analytics logging.
 * The chain fetches the cached access token, requests a transfer token and waits for the language.
 * An error at any step fails the returned Single.
 */
package com.obvavan.mobile.fragments.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.data.mcm.mobileApi.MobileApiService
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.extensions.buildTealiumQuery
import com.obvavan.mobile.fragments.domain.InputParams.ResidenceWebInputParams

import io.reactivex.Single

import java.net.URLEncoder

class ResidenceWebParamsProvider(
    private val apiService: MobileApiService,
    private val cache: CacheRepository,
    private val languageRepository: LanguageRepository,
    private val schedulersProvider: SchedulersProvider
) : ParamsProvider {

    override fun provideParams(inputParams: InputParams): Single<String> {
        return cache.accessToken
            .flatMap { apiService.createTransferToken(it) }
            .flatMap { token -> languageRepository.language.map { language -> Pair(token, language) } }
            .map { tokenAndLanguage ->
                val isResidenceProvider = inputParams is ResidenceWebInputParams
                "transferToken=${URLEncoder.encode(tokenAndLanguage.first, "UTF-8")}&redirect_url=${
                    if(isResidenceProvider) (inputParams as ResidenceWebInputParams).redirectUrl else "/"}${
                    if(isResidenceProvider) (inputParams as ResidenceWebInputParams).propertyId else ""}${
                    if(isResidenceProvider) "/${(inputParams as ResidenceWebInputParams).urlSuffix}" else ""}${
                    "&".buildTealiumQuery(false, false, inputParams.tealiumId)}"
            }
            .observeOn(schedulersProvider.ioScheduler())
    }
}
