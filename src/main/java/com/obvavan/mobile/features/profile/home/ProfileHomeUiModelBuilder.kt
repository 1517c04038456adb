/*
 * Assembles the profile home screen as a flat list of recycler items, in one of two modes. In trip
 * view the list has the welcome item with the conversation card, optional membership and
 * elite-guest rows, then the account and preference sections. In residence view it has the welcome
 * item without a card, a residences header and one row per owned property. In both modes a
 * view-switch row is added when any property is owned, and a sign-out item is added unless the
 * user is noUser. The list is then cast to StringIdRecyclerItem and wrapped with the inputs in
 * ProfileHomeUiModel.
 */
package com.obvavan.mobile.features.profile.home

import com.obvavan.mobile.datamodule.domain.usecase.OwnedPropertyWrapper
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.HasMembershipStatus
import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser
import com.obvavan.mobile.features.profile.recyclerview.ProfileHomeSectionClick
import com.obvavan.mobile.features.profile.recyclerview.UiLogoutButtonItem
import com.obvavan.mobile.features.residence.adapter.UiResidenceSwitchView
import com.obvavan.mobileapp.R
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * The order of the appends below is the order of items in the returned list.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod", "returnCount")
internal fun buildProfileHomeUiModel(
    isTripView: Boolean,
    mapper: ProfileHomePageMapper,
    user: DomainUser,
    conversationCard: UiProfileConversationCard?,
    membershipStatus: HasMembershipStatus,
    ownedProperties: List<OwnedPropertyWrapper>,
): ProfileHomeUiModel {

    // Items are collected as Any so that models from the mapper and from this function can be
    // mixed. Each one must still be a StringIdRecyclerItem, or the cast at the end throws
    // ClassCastException.
    val items = mutableListOf<Any>()

    if (isTripView) {
        val textRepository = mapper.textRepository

        items += mapper.createWelcome(user, conversationCard)

        // The membership header and section are added only for members. The same flag later picks
        // the account header's top spacing.
        if (membershipStatus.hasMembership) {
            items += ProfileHomePageMapper.createHeaderText(margin = R.dimen.spacing_default,
                text = textRepository.getText(
                    node = "profile", textId = "memberships"
                ))
            items += mapper.createSection(
                click = ProfileHomeSectionClick(ProfileHomeSectionType.Membership),
                iconId = R.drawable.ic_exclusive_amenities,
                title = textRepository.getText(
                    node = "profile", textId = "lifeByFS"
                ))

        }

        // This check is independent of membership. iconSize 10f becomes 10.dp, and the end margin
        // keeps its 0 default.
        if (user.isEliteGuest) {
            items += mapper.createSection(
                click = ProfileHomeSectionClick(ProfileHomeSectionType.EliteGuest),
                iconId = R.drawable.ic_profile_elite_guest,
                title = textRepository.getText(
                    node = "elite", textId = "service"
                ),
                iconSize = 10f,
            )
        }


        // The account header gets the larger spacing only when the membership block sits above it.
        // For example, hasMembership false gives spacing_default.
        val isTopMarginNeeded = membershipStatus.hasMembership
        val itemsAccount = mutableListOf<Any>()
        itemsAccount += ProfileHomePageMapper.createHeaderText(margin = if (isTopMarginNeeded) R.dimen.spacing_large else R.dimen.spacing_default,
            text = textRepository.getText(
                node = "profile", textId = "account"
            ))
        itemsAccount += mapper.createSection(
            click = ProfileHomeSectionClick(ProfileHomeSectionType.PersonalInfo),
            iconId = R.drawable.ic_profile,
            title = textRepository.getText(
                node = "profile", textId = "personalInfo"
            ))

        items.addAll(itemsAccount)
        val itemsPreference = mutableListOf<Any>()
        // The preferences header always uses the large spacing, because the account block is
        // always added just before it.
        itemsPreference += ProfileHomePageMapper.createHeaderText(margin = R.dimen.spacing_large,
            text = textRepository.getText(
                node = "profile", textId = "preferences"
            ))
        itemsPreference += mapper.createSection(
            click = ProfileHomeSectionClick(ProfileHomeSectionType.EmailCommunication),
            iconId = R.drawable.ic_email,
            title = textRepository.getText(
                node = "profile", textId = "emailComm"
            ))
        itemsPreference += mapper.createSection(
            click = ProfileHomeSectionClick(ProfileHomeSectionType.StayPreferences),
            iconId = R.drawable.ic_beds,
            title = textRepository.getText(
                node = "profile", textId = "stayPref"
            ))
        itemsPreference += mapper.createSection(
            click = ProfileHomeSectionClick(ProfileHomeSectionType.Interests),
            iconId = R.drawable.ic_experience,
            title = textRepository.getText(
                node = "profile", textId = "interests"
            ))
        itemsPreference += mapper.createSection(
            click = ProfileHomeSectionClick(ProfileHomeSectionType.LanguagesCountries),
            iconId = R.drawable.ic_multilingual_concierge,
            title = textRepository.getText(
                node = "profile",
                textId = "languageAndCountry"
            ))

        items.addAll(itemsPreference)

    } else {
        val textRepository = mapper.textRepository


        // Passing null here leaves all conversation fields of the welcome item null in residence
        // view.
        items += mapper.createWelcome(user, null)


        // The residences header is added even when there are no owned properties, in which case
        // nothing follows it in this branch.
        items += ProfileHomePageMapper.createHeaderText(margin = R.dimen.spacing_large,
            text = textRepository.getText(
                node = "resiProfile",
                textId = "myResidences"
            ))

        when {
            ownedProperties.isNotEmpty() -> {
                // One row is added per property, in list order. A count of exactly 1 uses the
                // singular text, and any other count, including 0, uses the plural. For example, 3
                // units gives "3 " followed by the plural text.
                ownedProperties.forEach { propertyWrapper ->
                    val unitsText = if (propertyWrapper.ownedUnits.size == 1) {
                        "${propertyWrapper.ownedUnits.size} ${
                            textRepository.getText(
                                node = "resiProfile",
                                textId = "unit"
                            )
                        }"
                    } else {
                        "${propertyWrapper.ownedUnits.size} ${
                            textRepository.getText(
                                node = "resiProfile",
                                textId = "units"
                            )
                        }"
                    }

                    // The property name serves as both the id and the displayed name, so two
                    // properties with the same name produce the same id.
                    items += UiProfileResidenceItem(
                        id = propertyWrapper.domainProperty.name,
                        imageUrl = propertyWrapper.domainProperty.backgroundImage,
                        residenceName = propertyWrapper.domainProperty.name,
                        unitCount = unitsText,
                        clickAction = ProfileResidenceItemClick(propertyWrapper.domainProperty.propertyCode)
                    )
                }
            }

        }
    }

    // This check runs in both modes. The title and description choose the strings for the opposite
    // view, so trip view gets the switch-to-residence texts and residence view gets the
    // switch-to-trip texts.
    if (ownedProperties.isNotEmpty()) {
        items += UiResidenceSwitchView(
            id = "switch",
            title = if (isTripView) {
                mapper.textRepository.getText(
                    node = "tripQuickLink",
                    textId = "switchToResidenceViewCTA"
                )
            } else {
                mapper.textRepository.getText(
                    node = "resiHome",
                    textId = "switchToTripViewCTA"
                )
            },
            description = if (isTripView) {
                mapper.textRepository.getText(
                    node = "resiProfile",
                    textId = "switchToResiViewMessage"
                )
            } else {
                mapper.textRepository.getText(
                    node = "resiProfile",
                    textId = "switchToTripViewMessage"
                )
            },
            elevation = 0.dp,
            clickAction = ResidenceSwitchClick
        )
    }

    // The != test uses equals against noUser. When the user equals it, no sign-out item is added.
    if (user != noUser) {
        items += UiLogoutButtonItem(
            text = mapper.textRepository.getText(
                node = "profile", textId = "signOut"
            )
        )
    }

    // The map casts every item to StringIdRecyclerItem, and the result is copied into a new
    // ArrayList.
    return ProfileHomeUiModel(
        user = user,
        hasMembership = membershipStatus,
        ownedProperties = ownedProperties,
        items = ArrayList(items.map { it as StringIdRecyclerItem }),
    )
}
