/*
 * Gathers what a residential information screen needs for one property. The current language is
 * fetched first because it forms the content URL. Then chat availability, the property record and
 * the parsed content are combined by zip into a Triple. Work is subscribed on the IO scheduler and
 * results are delivered on the main thread.
 */
package com.obvavan.mobile.viewmodels.residentialInformation

import android.content.Context
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.R
import com.obvavan.mobile.core.domain.useCase.IsChatAvailableUseCase
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.domain.residence.ResidentialInformation
import io.reactivex.Single

class GetFullContentForResidentialInfoUseCase(
    private val context: Context,
    private val getResidentialInformationUseCase: GetResidentialInformationUseCase,
    private val isChatAvailableUseCase: IsChatAvailableUseCase,
    private val propertyRepository: PropertyRepository,
    private val languageRepository: LanguageRepository,
    private val schedulersProvider: SchedulersProvider
) {

    fun execute(
        propertyCode: String,
        contentUrl: String?
    ): Single<Triple<Boolean, DomainProperty, ResidentialInformation>> {

        return languageRepository.language.flatMap { languageName ->
            val requestUrl = getRequestUrl(languageName, propertyCode, contentUrl)

            // Zip emits only after all three sources succeed; the content source never fails
            // because it falls back to an empty result.
            return@flatMap Single.zip(
                isChatAvailableUseCase.getAvailabilityForProperty(propertyCode),
                propertyRepository.getDomainProperty(propertyCode),
                getResidentialInformationUseCase.execute(requestUrl),
                { isChatAvailable, property, residentialInformation ->
                    Triple(isChatAvailable, property, residentialInformation)
                }
            )
        }.subscribeOn(schedulersProvider.ioScheduler()).observeOn(schedulersProvider.mainThreadScheduler())
    }

    private fun getRequestUrl(languageName: String, propertyCode: String, contentUrl: String?): String {
        // Null and empty both fall back to a file named after the property code.
        val url = if (contentUrl.isNullOrEmpty()) {
            "$propertyCode.json"
        } else {
            contentUrl
        }

        // Example: language "en", code "ABC" and no content URL give the API base string followed
        // by "en/residential_info/ABC.json". A given content URL is appended unchanged in place of
        // the file name.
        return context.getString(R.string.mcm_api_url) + "$languageName/residential_info/$url"
    }
}
