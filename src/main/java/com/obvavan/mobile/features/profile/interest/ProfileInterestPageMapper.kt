package com.obvavan.mobile.features.profile.interest

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPrefInterest
import com.obvavan.mobile.features.profile.recyclerview.ProfileInterestSectionEditClick
import com.obvavan.mobile.features.profile.recyclerview.UiOvalImageButton
import com.obvavan.mobile.features.profile.recyclerview.UiProfileInfoEditAction
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobileapp.R

class ProfileInterestPageMapper(private val textRepository: TextRepository) {
    companion object {
        /**
         * The text doubles as the renderable id, so two items with equal text share an id.
         */
        fun createStyledText(text: String) = UiStyleableText(
            renderableId = text,
            text = text,
            styleId = R.style.fs2_c3_text_view,
            marginStart = R.dimen.spacing_default,
            marginEnd = R.dimen.spacing_large,
            marginBottom = R.dimen.spacing_default
        )
    }

    fun buildEditAction(
        descriptionTitle: String, clickAction: ProfileInterestSectionEditClick
    ) = UiProfileInfoEditAction(
        title = descriptionTitle,
        showURL = true,
        renderableId = "",
        description = textRepository.getText("interests", "noneSelected"),
        descriptionColor = R.color.no_preference_gray,
        descriptionIcon = R.drawable.ic_profile_edit,
        clickAction = clickAction
    )

    /**
     * Keeps the order of interestTypes and adds a button only for types whose code matches some
     * masterCode. Repeated matches still give one button per type, and an empty preference list
     * gives an empty result.
     */
    fun toOvalButtons(interestTypes: ArrayList<ProfileInterestType>, prefInterestList: List<DomainPrefInterest>): ArrayList<UiOvalImageButton> {
        val buttons = ArrayList<UiOvalImageButton>()
        interestTypes.forEach { type ->
            val mapped = prefInterestList.find { it.masterCode == type.code }?.let {
                UiOvalImageButton(
                    imageRes = type.imageRes ?: 0,
                    renderableId = type.code,
                    text = type.getTitle(textRepository),
                    contentDescription = type.code,
                    isSelectable = true,
                    isLastItem = false
                )
            }
            mapped?.let {
                buttons.add(it)
            }
        }
        return buttons
    }
}
