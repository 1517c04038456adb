/*
 * Creates the quick link items for the stay screen, each labelled with text from TextRepository.
 * Most items use their localized label as the id, so a change in translation also changes the id.
 * Only the mobile key item has a fixed id, and it may be absent depending on the key issue state.
 */
package com.obvavan.mobile.redesign.stay.domain

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyIssueState
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class StayQuickLinksMapper(
    private val textProvider: TextRepository,
    internal val encryptedSharedPrefManager: EncryptedSharedPrefManager) {

    /**
     * Request and amenity items are marked exclusive when isActive (the hotel's exclusive guest
     * services); the other items never are.
     */
    fun createMakeRequestItem(isActive: Boolean): QuickLinkItem {
        val text = textProvider.getText("tripQuickLink", "makeRequestCTA")
        // The label serves as both the id and the link text.
        return QuickLinkItem(
            id = text,
            linkType = QuickLinkType.MakeRequest(text),
            isExclusive = isActive
        )
    }

    fun createAmenityRequestItem(isActive: Boolean): QuickLinkItem {
        val text = textProvider.getText("stay", "welcomeAmenities")
        return QuickLinkItem(
            id = text,
            linkType = QuickLinkType.AmenityRequest(text),
            isExclusive = isActive
        )
    }

    /**
     * Returns null when the state has no matching link, and the caller then gets no mobile key
     * item. All four labels are read before the state is checked.
     */
    fun createMobileKeyItem(keyIssueState: KeyIssueState): QuickLinkItem? {
        val requestText = textProvider.getText("stay", "requestMobileKey")
        val enableText = textProvider.getText("stay", "enableMobileKey")
        val preparingText = textProvider.getText("stay", "prepareMobileKey")
        val useText = textProvider.getText("stay", "useMobileKey")

        // Ready and TokenDelivered show the enable text, and only KeyDelivered shows the use text.
        // Requesting and Pending share the preparing text.
        val type = when (keyIssueState) {
            KeyIssueState.NotRequested -> QuickLinkType.MobileKeyRequest(requestText)
            KeyIssueState.Requesting,
            KeyIssueState.Pending -> QuickLinkType.MobileKeyPending(preparingText)
            KeyIssueState.Ready,
            KeyIssueState.TokenDelivered -> QuickLinkType.MobileKeyUse(enableText)
            KeyIssueState.KeyDelivered -> QuickLinkType.MobileKeyUse(useText)
            else -> null // Return null for unsupported states
        }

        return if (type != null) {
            QuickLinkItem(
                id = "mobileKey",
                linkType = type
            )
        } else null
    }

    /**
     * The label serves as both the id and the link text, as in the other fixed items below.
     */
    fun createViewItineraryItem(): QuickLinkItem {
        val text = textProvider.getText("stay", "viewItinerary")
        return QuickLinkItem(
            id = text,
            linkType = QuickLinkType.ViewItinerary(text)
        )
    }

    /**
     * The label key is bookTransport, but the link type is ChatToTransfer.
     */
    fun createBookTransportItem(): QuickLinkItem {
        val text = textProvider.getText("stay", "bookTransport")
        return QuickLinkItem(
            id = text,
            linkType = QuickLinkType.ChatToTransfer(text)
        )
    }

    fun createGetDirectionsItem(): QuickLinkItem {
        val text = textProvider.getText("stay", "getDirection")
        return QuickLinkItem(
            id = text,
            linkType = QuickLinkType.GetDirections(text)
        )
    }

    fun createMyResidenceItem(): QuickLinkItem {
        val text = textProvider.getText("stay", "myResidences")
        return QuickLinkItem(
            id = text,
            linkType = QuickLinkType.MyResidence(text)
        )
    }


    companion object {
    }
}
