/*
 * Turns the combined property and MCM content into the header fields and the ordered recycler rows
 * of the meet-the-team screen. The display strings come from the text repository.
 */
package com.obvavan.mobile.features.residence.meetTheTeam.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.core.presentation.model.TeamMemberAction
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.UiCenteredBodyText
import com.obvavan.mobile.features.residence.adapter.UiContactSection
import com.obvavan.mobile.features.residence.adapter.UiSectionFS2Header1
import com.obvavan.mobile.features.residence.adapter.UiTeamMemberCard
import com.obvavan.mobile.features.residence.adapter.UiTeamMemberList
import com.obvavan.mobile.features.residence.meetTheTeam.model.ResidenceMeetTheTeamPageContent
import com.obvavan.mobile.features.residence.meetTheTeam.model.UiResidenceMeetTheTeamPageContent

class MeetTheTeamPageMapper(private val textProvider: TextRepository) {

    /**
     * Each department becomes a header and a carousel of its staff; a tap on a card opens that
     * member. A contact block ends the page.
     */
    fun mapToUi(content: ResidenceMeetTheTeamPageContent): UiResidenceMeetTheTeamPageContent {
        val mcm = content.mcmProperty
        val property = content.property
        val items = ArrayList<RecyclerItem>()
        // Departments with no staff are skipped, so no empty header or carousel appears. A null
        // MCM property gives no department rows, only the contact rows below.
        mcm?.departments.orEmpty().filter { it.staffMembers.isNotEmpty() }.forEach { department ->
            items.add(UiSectionFS2Header1("department${department.id}", department.name))
            val cards = department.staffMembers.map { member ->
                UiTeamMemberCard("member${member.id}", member.imageUrl, member.name, member.role, TeamMemberAction(member))
            }
            // The carousel id uses the team prefix so it differs from the header id of the same
            // department; department 7 gives department7 and team7. The cards are copied into a
            // new ArrayList.
            items.add(UiTeamMemberList("team${department.id}", ArrayList(cards)))
        }
        // The contact rows are added after the loop, so they always end the list, even when there
        // are no departments.
        items.add(UiCenteredBodyText("contactUs", textProvider.getPlain("resiRequestList", "pleaseContactOurTeam")))
        items.add(
            UiContactSection(
                name = property.name,
                phoneText = textProvider.getText("propertyDetail", "call"),
                phoneAction = CallAction(property.phoneNumber),
                emailText = textProvider.getText("propertyDetail", "email"),
                emailAction = EmailAction(property.email),
            )
        )
        // Header fields fall back to empty strings when the MCM data is null or has no value for
        // them.
        return UiResidenceMeetTheTeamPageContent(
            title = mcm?.title.orEmpty(),
            subtitle = mcm?.name.orEmpty(),
            description = mcm?.staffDescription.orEmpty(),
            headerImage = mcm?.residentialUnitImage.orEmpty(),
            property = property,
            items = items,
        )
    }
}
