/*
 * Builds the individual profile-home list items that the UI model builder assembles into a list.
 * It builds section rows, header texts and the welcome item, and reads localized strings from the
 * shared textRepository. Header creation is in the companion object, so it needs no mapper
 * instance.
 */
package com.obvavan.mobile.features.profile.home

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.profile.recyclerview.ProfileHomeSectionClick
import com.obvavan.mobile.features.profile.recyclerview.UiProfileHomeSection
import com.obvavan.mobile.features.profile.recyclerview.UiProfileWelcome
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobileapp.R
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ProfileHomePageMapper(
    val textRepository: TextRepository,
    showPaymentMethodsUseCase: ShowPaymentMethodsUseCase
) {

    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    // The title doubles as the section id
    fun createSection(
        iconId: Int,
        title: String,
        click: ProfileHomeSectionClick,
        iconSize: Float = 0F,
        layoutParamsEndMarginPx: Float = 0f
    ) = UiProfileHomeSection(title, iconId, title, click, iconSize.dp, layoutParamsEndMarginPx.dp)

    companion object {

        // The text is also used as the item id, so two headers with the same text share an id. The
        // margin parameter is placed in paddingTop as given, and callers pass a dimension resource
        // id such as R.dimen.spacing_large.
        fun createHeaderText(margin: Int, text: String) = UiStyleableText(
            id = text,
            text = text,
            style = R.style.fs2_c3_text_view,
            paddingStart = R.dimen.spacing_default,
            paddingTop = margin,
            paddingEnd = R.dimen.spacing_default
        )

    }

    /**
     * With a null card, the conversation text, CTA text and type all stay null. With a card, each
     * of those fields comes from the card.
     */
    fun createWelcome(user: DomainUser, card: UiProfileConversationCard?) = UiProfileWelcome(
        welcome = textRepository.getText("profile", "welcome"),
        name = user.fullName,
        conversationText = card?.text,
        conversationCtaText = card?.ctaText,
        conversationType = card?.type
    )

}
