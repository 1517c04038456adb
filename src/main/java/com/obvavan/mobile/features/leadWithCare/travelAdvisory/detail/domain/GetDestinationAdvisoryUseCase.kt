/*
 * Turns the repository's advisory page for one destination into the flat list of rows for the
 * travel advisory detail screen. execute fetches the page from LeadWithCareRepository. When a page
 * comes back, it builds a header, four section parents that each wrap one child, and a closing
 * divider, always in that order. The mapper is used only for its Context, which gives the divider
 * height in pixels.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.domain

import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.mobile.datamodule.domain.lwc.LeadWithCareRepository
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.UiTravelAdvisorySectionChild
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.UiTravelAdvisorySectionHeader
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.UiTravelAdvisorySectionParent
import com.obvavan.mobileapp.R

/**
 * Keeps no state apart from the two injected collaborators, so one instance can serve repeated
 * calls for different destination ids.
 */
class GetDestinationAdvisoryUseCase(
    private val lwcRepo: LeadWithCareRepository,
    private val mapper: TravelAdvisoryPageMapper,
) {
    /**
     * Suspends during the repository call, so it must run inside a coroutine. A found page always
     * yields seven items: the header, sections "1" to "4", then the divider.
     */
    suspend fun execute(destinationId: Int): List<StringIdRecyclerItem> {
        // Because of the safe call and the elvis fallback, a null page gives an empty list, and
        // the screen shows no rows. Each child starts collapsed with no children of its own. Its
        // indicator is the colour of the matching state, its title is the reason, and its
        // description is the requirements text.
        return lwcRepo.getDestinationAdvisory(destinationId)?.let { page ->
            listOf(
                UiTravelAdvisorySectionHeader(destinationTitle = page.destinationName),
                UiTravelAdvisorySectionParent(
                    "1",
                    listOf(
                        UiTravelAdvisorySectionChild(
                            id = "entry",
                            children = emptyList(),
                            indicator = page.entryAllowanceState.color,
                            title = page.entryAllowanceReason,
                            description = page.fullEntryRequirements,
                        ),
                    ),
                    R.drawable.ic_flight_info,
                    "Entry Requirements",
                ),
                UiTravelAdvisorySectionParent(
                    "2",
                    listOf(
                        UiTravelAdvisorySectionChild(
                            id = "quarantineChild",
                            children = emptyList(),
                            indicator = page.quarantineState.color,
                            title = page.quarantineReason,
                            description = page.quarantineRequirements,
                        ),
                    ),
                    R.drawable.ic_quarantine,
                    "Quarantine",
                ),
                UiTravelAdvisorySectionParent(
                    "3",
                    listOf(
                        UiTravelAdvisorySectionChild(
                            id = "forms",
                            children = emptyList(),
                            indicator = page.formState.color,
                            title = page.formReason,
                            description = page.formRequirements,
                        ),
                    ),
                    R.drawable.ic_terms_conditions,
                    "Forms of Applications",
                ),
                UiTravelAdvisorySectionParent(
                    "4",
                    listOf(
                        UiTravelAdvisorySectionChild(
                            id = "covidTest",
                            children = emptyList(),
                            indicator = page.covidTestState.color,
                            title = page.covidTestReason,
                            description = page.covidTestRequirements,
                        ),
                    ),
                    R.drawable.ic_covid_testing,
                    "Covid Test",
                ),
                UiRecyclerViewDivider(
                    "divider",
                    R.color.black,
                    height = mapper.context.resources.getDimensionPixelSize(R.dimen.one_dp),
                ),
            )
        } ?: listOf()
    }
}
