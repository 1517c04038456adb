/*
 * Flattens the page content into one ordered list of recycler items for the facilities screen.
 * Each facility group adds a header item and its rows. The contact items at the end read the
 * property's name, phone and email and use texts from the text repository. The property is passed
 * through unchanged next to the list.
 */
package com.obvavan.mobile.features.residence.facilities.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.features.residence.adapter.UiCenteredBodyText
import com.obvavan.mobile.features.residence.adapter.UiContactSection
import com.obvavan.mobile.features.residence.adapter.UiResiFacility
import com.obvavan.mobile.features.residence.adapter.UiSectionFS2Header1
import com.obvavan.mobile.features.residence.facilities.ResidenceFacilitiesViewModel
import com.obvavan.mobile.features.residence.facilities.model.ResidenceFacilitiesPageContent
import com.obvavan.mobile.features.residence.facilities.model.UiResidenceFacilitiesPageContent
import com.obvavan.mobile.features.residence.shared.ResiOpeningHoursMapper

/**
 * Turns the facilities page content into the facility rows grouped under their group's header;
 * a facility can be booked only when it is bookable and has opening hours. A contact block follows
 * a non-empty list.
 */
class ResidenceFacilitiesUiMapper(
    val textProvider: TextRepository,
    val openingHoursMapper: ResiOpeningHoursMapper,
) {
    fun map(content: ResidenceFacilitiesPageContent): UiResidenceFacilitiesPageContent {
        val items = ArrayList<RecyclerItem>()
        // groupBy keeps groups in the order they first appear and keeps the facilities' order
        // inside each group. For example, facilities in groups A, B, A give header A with two
        // rows, then header B with one row.
        content.facilities.groupBy { it.group }.forEach { (group, facilities) ->
            items.add(UiSectionFS2Header1(group, group))
            val rows = facilities.map { facility ->
                UiResiFacility(
                    id = facility.id,
                    title = facility.name,
                    imageUrl = facility.imageUrl,
                    description = facility.description,
                    location = facility.location,
                    operatingHours = openingHoursMapper.toOperatingHourItems(facility.openHours),
                    bookable = facility.bookable && facility.openHours.isNotEmpty(),
                    buttonAction = ResidenceFacilitiesViewModel.BookAction(facility.id),
                    attachments = facility.attachments.map { it.url },
                )
            }
            // Only the final row of each group is flagged as last.
            rows.lastOrNull()?.isLastItem = true
            // Rows are added after the isLastItem flag is set, so the item in the list has the
            // flag.
            items.addAll(rows)
        }
        // Every group adds at least a header, so the list is empty only when there are no
        // facilities. In that case the result has no items at all.
        if (items.isNotEmpty()) {
            val property = content.property
            // The first argument is a fixed key, and the second is the plain text for
            // "resiRequestList"/"pleaseContactOurTeam".
            items.add(UiCenteredBodyText("contactUsHeader", textProvider.getPlain("resiRequestList", "pleaseContactOurTeam")))
            items.add(
                UiContactSection(
                    name = property.name,
                    phoneText = textProvider.getText("propertyDetail", "call"),
                    phoneAction = CallAction(property.phoneNumber),
                    emailText = textProvider.getText("propertyDetail", "email"),
                    emailAction = EmailAction(property.email),
                )
            )
        }
        // The original property object is returned with the built items so the screen can use
        // both.
        return UiResidenceFacilitiesPageContent(content.property, items)
    }
}
