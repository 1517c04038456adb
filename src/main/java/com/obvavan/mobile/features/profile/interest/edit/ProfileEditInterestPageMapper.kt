/*
 * Builds the UI model for editing one interest category. It turns each ProfileInterestType of that
 * category into a selectable button, and marks the button selected when the user's interest list
 * has a matching masterCode. All page texts come from the "interests" group of TextRepository. The
 * page lists a description text followed by a single section holding all the buttons.
 */
package com.obvavan.mobile.features.profile.interest.edit

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPrefInterest
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.profile.interest.InterestCategory
import com.obvavan.mobile.features.profile.interest.ProfileInterestType
import com.obvavan.mobile.features.profile.recyclerview.UiOvalImageButton
import com.obvavan.mobile.features.profile.recyclerview.UiProfileInterestSection
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobileapp.R

class ProfileEditInterestPageMapper(private val textRepository: TextRepository) {
    /**
     * The same text fills both leading arguments. Padding is small on the top and sides and large
     * at the bottom.
     */
    fun createStyledText(text: String): UiStyleableText =
        UiStyleableText(
            text,
            text,
            R.style.fs2_c3_text_view,
            paddingTop = R.dimen.spacing_small,
            paddingBottom = R.dimen.spacing_large,
            paddingStart = R.dimen.spacing_small,
            paddingEnd = R.dimen.spacing_small
        )

    /**
     * The edit page of one category: its description, then every interest of the category as a
     * selectable button, those the user keeps already selected.
     */
    fun map(user: DomainUser, category: InterestCategory): ProfileEditInterestUiModel {
        // Button order follows the declaration order of ProfileInterestType. A type without an
        // icon gets drawable 0, and its key serves as both id and code.
        val buttons = ProfileInterestType.entries.filter { it.category == category }.map { type ->
            UiOvalImageButton(
                drawable = type.iconRes ?: 0,
                id = type.key,
                text = type.getTitle(textRepository),
                code = type.key,
                isSelected = containsInterestCode(type.key, user.interestList),
                actionEnabled = true
            )
        }
        // This when is an expression over the enum, so adding an InterestCategory fails to compile
        // until it gets a title key here.
        val titleKey = when (category) {
            InterestCategory.FoodDrink -> "foodDrink"
            InterestCategory.HealthWellness -> "healthWellness"
            InterestCategory.TravelLifeStyle -> "travelLifestyle"
        }
        // isUserHasInterests is true when the user has any interest, even one from another
        // category.
        return ProfileEditInterestUiModel(
            updateVisible = true,
            isUserHasInterests = user.interestList.isNotEmpty(),
            title = textRepository.getText("interests", titleKey),
            items = listOf(
                createStyledText(textRepository.getText("interests", "interestsDesc")),
                UiProfileInterestSection(category.name, ArrayList(buttons), isLast = true)
            ),
            updateButtonText = textRepository.getText("interests", "saveMyInterests"),
            scrollToPosition = -1
        )
    }

    /**
     * Linear search on masterCode. For example, code "a" against interests with codes "b" and "a"
     * is true, and any code against an empty list is false.
     */
    fun containsInterestCode(code: String, interests: List<DomainPrefInterest>): Boolean {
        return interests.firstOrNull { it.masterCode == code } != null
    }
}
