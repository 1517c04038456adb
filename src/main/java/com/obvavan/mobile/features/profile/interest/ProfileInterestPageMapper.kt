/*
 * Turns interest types, user preferences and repository text into UI models for the interest
 * screen. createStyledText builds a styled text row, buildEditAction an edit row whose placeholder
 * text comes from the text repository, and toOvalButtons one button per interest type the user has
 * chosen.
 */
package com.obvavan.mobile.features.profile.interest

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPrefInterest
import com.obvavan.mobile.features.profile.recyclerview.ProfileInterestSectionEditClick
import com.obvavan.mobile.features.profile.recyclerview.UiOvalImageButton
import com.obvavan.mobile.features.profile.recyclerview.UiProfileInfoEditAction
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobileapp.R

class ProfileInterestPageMapper(internal val textRepository: TextRepository) {
    companion object {
        /**
         * The text serves as both id and content, so two rows with the same text share an id.
         */
        fun createStyledText(text: String) = UiStyleableText(
            id = text,
            text = text,
            style = R.style.fs2_c3_text_view,
            paddingStart = R.dimen.spacing_default,
            paddingEnd = R.dimen.spacing_large,
            paddingBottom = R.dimen.spacing_default
        )
    }

    fun buildEditAction(
        descriptionTitle: String, clickAction: ProfileInterestSectionEditClick
    ) = UiProfileInfoEditAction(
        title = descriptionTitle,
        hideTitle = descriptionTitle.isEmpty(),
        id = "",
        editInfo = textRepository.getText("interests", "noneSelected"),
        editInfoColorResId = R.color.no_preference_gray,
        icon = R.drawable.ic_profile_edit,
        action = clickAction
    )

    /**
     * Output follows interestTypes order, not preference order: types [A, B, C] with preference
     * codes [C, A] yield buttons A then C. find takes the first match, so duplicate preferences
     * add no extra buttons.
     */
    fun toOvalButtons(interestTypes: ArrayList<ProfileInterestType>, prefInterestList: List<DomainPrefInterest>): ArrayList<UiOvalImageButton> {
        val buttons = ArrayList<UiOvalImageButton>()
        interestTypes.forEach { type ->
            val mapped = prefInterestList.find { it.masterCode == type.key }?.let {
                UiOvalImageButton(
                    drawable = type.iconRes ?: 0,
                    id = type.key,
                    text = type.getTitle(textRepository),
                    code = type.key,
                    isSelected = true,
                    actionEnabled = false
                )
            }
            mapped?.let {
                buttons.add(it)
            }
        }
        return buttons
    }
}
