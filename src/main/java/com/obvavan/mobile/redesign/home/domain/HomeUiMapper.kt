/*
 * Turns fetched home content into the UI model. The cards and background image pass through
 * unchanged, display texts are looked up in the text repository, and both the signed-in flag and
 * the elite card title come from the user.
 */
package com.obvavan.mobile.redesign.home.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser
import com.obvavan.mobile.redesign.home.model.HomeContentModel
import com.obvavan.mobile.redesign.home.model.HomeUiModel

class HomeUiMapper(
    private val textRepository: TextRepository,
) {
    fun toUiModel(content: HomeContentModel): HomeUiModel {
        val user = content.domainUser
        // A user who is not an elite guest gets a null title, so the model carries no elite
        // message.
        val eliteCardTitle = if (user.isEliteGuest) {
            textRepository.getText("home", "eliteEntryCardTitle")
        } else null

        return HomeUiModel(
            promoCardList = content.promoCardList,
            texts = hashMapOf(
                "searchDestination" to textRepository.getText(
                    "home",
                    "searchDestination"
                ),
                "androidPromptTitle" to textRepository.getText(
                    "onBoarding",
                    "androidPromptTitle",
                ),
                "close" to textRepository.getText("global", "close"),
            ),
            isUserSignedIn = user != noUser,
            backgroundImage = content.backgroundImage,
            eliteCardMessage = eliteCardTitle,
        )
    }
}
