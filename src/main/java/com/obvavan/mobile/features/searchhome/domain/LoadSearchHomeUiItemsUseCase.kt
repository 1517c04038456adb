/*
 * Builds the ordered rows of the search landing page for one property type from the repository's
 * featured properties and localized texts, and also loads the remote settings. Both methods fetch
 * on the IO scheduler and deliver on the main thread, so subscribers may update views directly.
 * Only execute logs an error before passing it downstream; loadSettings passes errors on without
 * logging them.
 */
package com.obvavan.mobile.features.searchhome.domain

import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import io.reactivex.Single
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.data.settingsrepository.RemoteSetting
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.searchhome.presentation.recycleview.UiCheckStatus
import com.obvavan.mobile.features.searchhome.presentation.recycleview.UiDescription
import com.obvavan.mobile.features.searchhome.presentation.recycleview.UiPageHeader
import com.obvavan.mobile.features.searchhome.presentation.recycleview.UiProperty
import com.obvavan.mobile.features.searchhome.presentation.recycleview.UiSearchButton
import com.obvavan.mobile.features.searchhome.presentation.recycleview.UiSectionHeader

class LoadSearchHomeUiItemsUseCase(
    val textProvider: TextRepository,
    private val propertyRepository: PropertyRepository,
    val logger: Logger,
    private val schedulersProvider: SchedulersProvider,
    val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository
) {
    /**
     * The search landing rows of a property type: header, search button, description, the hotel
     * status check (hotels only), then the featured properties under a section header.
     */
    fun execute(propertyType: PropertySearchType): Single<List<RecyclerItem>> {
        val text = McmString(textProvider).searchHome
        // Private retreats are not residences, so they fetch featured properties with isResidence
        // false and share the hotel CTA and description below.
        val isResidence = propertyType == PropertySearchType.Residences
        return propertyRepository.getFeaturedProperties(isResidence)
            .map { properties ->
                val items = mutableListOf<RecyclerItem>(
                    UiPageHeader(
                        title = text.pageTitle(),
                        subTitle = when (propertyType) {
                            // Because this when is an expression with no else branch, adding a
                            // PropertySearchType value stops this from compiling until that value
                            // gets a subtitle.
                            PropertySearchType.Residences -> text.residences()
                            PropertySearchType.PrivateRetreats -> text.privateRetreats()
                            PropertySearchType.Hotel -> text.hotelsAndResorts()
                        },
                    ),
                    UiSearchButton(hint = if (isResidence) text.findResidencesCTA() else text.findHotelCTA()),
                    UiDescription(description = if (isResidence) text.residencesDescription() else text.hotelsDescription()),
                )
                // Only the hotel type gets the status check row, placed right after the
                // description.
                if (propertyType == PropertySearchType.Hotel) items += UiCheckStatus(text = text.checkHotelStatus())
                // With an empty property list, neither the section header nor any property row is
                // added, so the list ends at the description or the status check.
                if (properties.isNotEmpty()) {
                    items += UiSectionHeader(title = text.sectionTitle())
                    items += properties.map {
                        // The property code fills both the first and the fourth constructor
                        // arguments.
                        UiProperty(it.propertyCode, it.backgroundImage, it.title, it.propertyCode, it.name, it.newPropertyUrl)
                    }
                }
                // Widens the mutable list to the read-only type that execute declares.
                items as List<RecyclerItem>
            }
            .doOnError { logger.logException(this, it) }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
    }

    /**
     * The remote settings, which hold the background images of the landing page.
     */
    fun loadSettings(): Single<RemoteSetting> =
        settingsRepository.settings
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())

    companion object
}
