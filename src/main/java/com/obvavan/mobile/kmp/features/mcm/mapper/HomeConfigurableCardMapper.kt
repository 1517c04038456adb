/*
 * Turns fetched home-card responses into an ordered, display-ready card list, wrapped with a
 * language string and a refresh timestamp. map keeps only items whose enabled value nullToFalse()
 * turns true. It passes each item's primary and secondary action through resolveAction together
 * with its content, replaces missing text with empty strings, and sorts by order on
 * Dispatchers.Default. A CTA counts as available only when its text is non-empty and its resolved
 * action is not Unknown.
 */
package com.obvavan.mobile.kmp.features.mcm.mapper

import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAction
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAndConfig
import com.obvavan.mobile.kmp.features.mcm.model.response.homeCard.HomeConfigurableCardResponse
import com.obvavan.mobile.kmp.utils.nullToFalse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeConfigurableCardMapper {
    suspend fun map(
        mcmJson: String?,
        items: List<HomeConfigurableCardResponse>
    ): HomeConfigurableCardAndConfig {

        // The time is taken before the mapping work starts, so refreshedAt records when mapping
        // began rather than when it finished.
        val timeStamp = System.currentTimeMillis()
        // The filter, the per-item mapping and the sort all run on Dispatchers.Default, and the
        // suspending caller resumes with the finished list.
        val cards = withContext(Dispatchers.Default) {
            items
                .filter { it.enabled.nullToFalse() }
                .map { item ->
                    val primaryCtaAction = resolveAction(
                        item.primaryCtaAction,
                        item.primaryCtaContent
                    )
                    val secondaryCtaAction = resolveAction(
                        item.secondaryCtaAction,
                        item.secondaryCtaContent
                    )
                    // A missing order becomes 0, and sortedBy is stable, so cards with equal order
                    // keep their input order. isVideo checks the URL suffix case-insensitively:
                    // clip.MOV gives true, while clip.webm or a null URL gives false.
                    HomeConfigurableCard(
                        order = item.order ?: 0,
                        backgroundAssetUrl = item.backgroundAssetUrl.orEmpty(),
                        isVideo = item.backgroundAssetUrl.orEmpty()
                            .endsWith(".mp4", ignoreCase = true) ||
                                item.backgroundAssetUrl.orEmpty()
                                    .endsWith(".mov", ignoreCase = true) ||
                                item.backgroundAssetUrl.orEmpty()
                                    .endsWith(".avi", ignoreCase = true),
                        header = item.header.orEmpty(),
                        title = item.title.orEmpty(),

                        primaryCtaText = item.primaryCtaText.orEmpty(),
                        primaryCtaAction = primaryCtaAction,
                        primaryCtaContent = item.primaryCtaContent.orEmpty(),
                        isPrimaryCtaAvailable = item.primaryCtaText.orEmpty().isNotEmpty() &&
                                primaryCtaAction != HomeConfigurableCardAction.Unknown,

                        secondaryCtaText = item.secondaryCtaText.orEmpty(),
                        secondaryCtaAction = secondaryCtaAction,
                        secondaryCtaContent = item.secondaryCtaContent.orEmpty(),
                        isSecondaryCtaAvailable = item.secondaryCtaText.orEmpty().isNotEmpty() &&
                                secondaryCtaAction != HomeConfigurableCardAction.Unknown,

                        enabled = item.enabled.nullToFalse(),
                    )
                }.sortedBy { it.order }
        }

        // The mcmJson argument is stored unchanged as language, and null becomes an empty string.
        return HomeConfigurableCardAndConfig(
            language = mcmJson.orEmpty(),
            refreshedAt = timeStamp,
            cards = cards
        )
    }

    // Web URL actions need content; property actions need a six-character code, otherwise they fall back to a web URL
    private fun resolveAction(
        rawAction: String?,
        content: String?
    ): HomeConfigurableCardAction {
        val action = HomeConfigurableCardAction.from(rawAction)

        val safeContent = content.orEmpty()

        return when (action) {
            HomeConfigurableCardAction.OpenWebUrl ->
                if (safeContent.isNotEmpty()) action else HomeConfigurableCardAction.Unknown
            // Only the length is checked: ABC123 keeps OpenProperty, while ABC12 becomes
            // OpenWebUrl. That fallback does not go through the content check above, so
            // OpenProperty with null content also yields OpenWebUrl.
            HomeConfigurableCardAction.OpenProperty ->
                if (safeContent.length == 6) action else HomeConfigurableCardAction.OpenWebUrl
            else -> action
        }
    }
}
