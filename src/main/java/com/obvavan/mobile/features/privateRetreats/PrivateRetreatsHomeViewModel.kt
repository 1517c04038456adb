/*
 * Builds the private retreats home screen as an ordered list of recycler items and publishes it
 * through contentLiveData as a loading, success or error resource. loadContent posts LOADING, then
 * uses the repository's cached search result if there is one, or otherwise collects the use case's
 * content flow. Each Success with data becomes page sections; any other result, or Success without
 * data, posts ERROR. The cached search result is cleared when the view model is cleared.
 */
package com.obvavan.mobile.features.privateRetreats

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.datamodule.data.architecture.Resource.Success
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsUiButton
import com.obvavan.mobile.features.privateRetreats.adapter.UiCardWithImageTitleText
import com.obvavan.mobile.features.privateRetreats.adapter.UiContactSection
import com.obvavan.mobile.features.privateRetreats.adapter.UiDescription
import com.obvavan.mobile.features.privateRetreats.adapter.UiPageHeader
import com.obvavan.mobile.features.privateRetreats.adapter.UiPrivateRetreatsCardList
import com.obvavan.mobile.features.privateRetreats.adapter.UiSearchButton
import com.obvavan.mobile.features.privateRetreats.adapter.UiSectionHeader
import com.obvavan.mobile.features.privateRetreats.adapter.UiVacation
import com.obvavan.mobile.features.privateRetreats.domain.PrivateRetreatsUiMapper
import com.obvavan.mobile.features.privateRetreats.presentation.model.PrivateRetreatsHomeUiModel
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase
import kotlinx.coroutines.flow.flowOf

class PrivateRetreatsHomeViewModel(
    val getPrivateRetreatsContent: GetPrivateRetreatsContentUseCase,
    val mapper: PrivateRetreatsUiMapper,
    val generalSurveyUseCase: GeneralSurveyUseCase,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Holds the latest screen state, and each emission of the collected flow overwrites it, so a
     * flow that emits several times produces several states in order.
     */
    val contentLiveData = MutableLiveData<Resource<PrivateRetreatsHomeUiModel?>>()

    override fun onCleared() {
        super.onCleared()
        // Dropping the cached search result here means that a new view model's loadContent finds
        // no cache and asks the use case instead.
        getPrivateRetreatsContent.repository.clearCachedSearchResult()
    }

    fun loadContent() {
        // Set before launching, so observers get LOADING ahead of any success or error value from
        // the collection below.
        contentLiveData.value = Resource(ResourceState.LOADING)

        launch {
            val cachedResult = getPrivateRetreatsContent.repository.getCachedSearchResult()
            // A non-null cached result is wrapped as a single Success emission, so it goes through
            // the same collect handling and the use case is not called.
            val resultFlow = if (cachedResult != null) {
                flowOf(Success(cachedResult))
            } else {
                getPrivateRetreatsContent()
            }

            resultFlow.collect { result ->
                when (result) {
                    is Success -> {
                        // A Success whose data is null falls through to the run block below and is
                        // shown as an error.
                        result.data?.let { data ->
                            val items = mutableListOf<RecyclerItem>()
                            // Every label is looked up in the "privateRetreats" section by key;
                            // the header and search button are always added, and the later
                            // sections only when their data is present.
                            val textRepository = mapper.textProvider

                            items.add(
                                UiPageHeader(
                                    title = textRepository.getText("privateRetreats", "privateRetreatsHomeTitle"),
                                    subTitle = textRepository.getText("privateRetreats", "privateRetreatsHomeSubTitle")
                                )
                            )

                            items.add(UiSearchButton(hint = textRepository.getText("privateRetreats", "searchPrivateRetreatsCTA")))

                            // Description card
                            data.global?.intro?.takeIf { it.isNotEmpty() }?.let {
                                items.add(UiDescription(description = it))
                            }

                            // Dedicated contact
                            data.global?.contact?.let { contact ->
                                if (!contact.email.isNullOrEmpty() || !contact.phone.isNullOrEmpty()) {
                                    // Added if either email or phone is non-empty; the missing one
                                    // becomes an empty string in its action, e.g. a null phone
                                    // with an email set gives CallAction("").
                                    items.add(
                                        UiContactSection(
                                            phoneText = textRepository.getText("privateRetreats", "dedicatedContact"),
                                            phoneAction = CallAction(contact.phone ?: ""),
                                            emailText = textRepository.getText("privateRetreats", "email"),
                                            emailAction = EmailAction(contact.email ?: "")
                                        )
                                    )
                                }
                            }

                            // Experiences section
                            data.global?.experiences
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { experiences ->
                                    items.add(UiSectionHeader(title = textRepository.getText("privateRetreats", "experiencesSectionTitle")))
                                    // One card per experience, in the order received; the section
                                    // header appears only when the list is non-empty.
                                    experiences.forEach { experience ->
                                        items.add(
                                            UiCardWithImageTitleText(
                                                experience.id,
                                                experience.image,
                                                experience.name,
                                                experience.description
                                            )
                                        )
                                    }
                                }

                            // Consider Adding Vacation Style
                            if (data.privateRetreatsCategories.isNotEmpty()) {
                                // The header and the explore button are added whenever categories
                                // exist, even if the filter below leaves no cards.
                                items.add(UiSectionHeader(title = textRepository.getText("privateRetreats", "chooseVacationSectionTitle")))

                                // Categories with no properties are dropped before cards are
                                // built.
                                val styles = data.privateRetreatsCategories.filter { it.properties.isNotEmpty() }
                                // Sorting uses String ordering, so "Beach" comes before "alpine";
                                // each card's click action carries the category name, not its id.
                                val vacationUiList = styles.sortedBy { it.name }.map { vacation ->
                                    UiVacation(
                                        id = vacation.id,
                                        imageUrl = vacation.image,
                                        description = vacation.name,
                                        clickAction = PrivateRetreatsCarouselItemClicked(vacation.name)
                                    )
                                }

                                items.add(UiPrivateRetreatsCardList(cards = ArrayList(vacationUiList)))
                                items.add(PrivateRetreatsUiButton(buttonText = textRepository.getText("privateRetreats", "exploreAllPropertiesCTA")))
                            }

                            // backgroundImageUrl falls back to an empty string when global or hero
                            // is missing.
                            contentLiveData.value = Resource(
                                ResourceState.SUCCESS,
                                PrivateRetreatsHomeUiModel(
                                    items = ArrayList(items),
                                    backgroundImageUrl = data.global?.hero ?: ""
                                )
                            )
                        } ?: run {
                            contentLiveData.value = Resource(ResourceState.ERROR)
                        }
                    }
                    else -> {
                        // Any result other than Success posts ERROR, even after an earlier
                        // emission has already posted SUCCESS.
                        contentLiveData.value = Resource(ResourceState.ERROR)
                    }
                }
            }
        }
    }

    data class PrivateRetreatsPropertyClicked(val propertyCode: String) : ClickAction

    object SearchButtonClick : ClickAction
    object ExploreAllClick : ClickAction

    /**
     * Built in loadContent with the category's name as its id.
     */
    data class PrivateRetreatsCarouselItemClicked(val id: String) : ClickAction

    data class PrivateRetreatsAccommodationItemClicked(
        val id: String,
        val title: String
    ) : ClickAction

    fun setVisitedSearchScreen() {
        // The survey call runs inside launch, and no result or failure from it is reported back to
        // the caller.
        launch { generalSurveyUseCase.setVisitedSearchScreen() }
    }
}
