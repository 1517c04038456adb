/*
 * Builds the chat and itinerary quick links. Each is titled with a text from the "stay" section of
 * TextRepository, and that title also serves as the item id. The text is looked up again on every
 * call.
 */
package com.obvavan.mobile.redesign.voyage

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.stay.domain.QuickLinkItem
import com.obvavan.mobile.redesign.stay.domain.QuickLinkType

class VoyageQuickLinksMapper(
    val textProvider: TextRepository
) {

    fun chatWithUsLink(): QuickLinkItem {
        val title = textProvider.getText("stay", "chatWithUs")
        return QuickLinkItem(
            id = title,
            linkType = QuickLinkType.ChatWithUs(title),
        )
    }

    fun viewItineraryLink(): QuickLinkItem {
        val title = textProvider.getText("stay", "guestCalendar")
        return QuickLinkItem(
            id = title,
            linkType = QuickLinkType.ViewItinerary(title),
        )
    }
}
