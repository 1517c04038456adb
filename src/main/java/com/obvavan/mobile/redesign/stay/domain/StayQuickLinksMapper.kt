package com.obvavan.mobile.redesign.stay.domain

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyIssueState
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class StayQuickLinksMapper(
    private val textProvider: TextRepository,
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager) {

    /**
     * Request and amenity items take their selection from isActive and use 4 columns. The other
     * items are never selected and use 12.
     */
    fun createMakeRequestItem(isActive: Boolean): QuickLinkItem {
        val text = textProvider.getText("tripQuickLink", "makeRequestCTA")
        return QuickLinkItem(
            text = text,
            type = QuickLinkType.MakeRequest(text),
            isSelected = isActive,
            columnCount = 4
        )
    }

    fun createAmenityRequestItem(isActive: Boolean): QuickLinkItem {
        val text = textProvider.getText("stay", "welcomeAmenities")
        return QuickLinkItem(
            text = text,
            type = QuickLinkType.AmenityRequest(text),
            isSelected = isActive,
            columnCount = 4
        )
    }

    /**
     * All four texts are looked up on every call, though only one is used.
     */
    fun createMobileKeyItem(keyIssueState: KeyIssueState): QuickLinkItem? {
        val requestText = textProvider.getText("stay", "requestMobileKey")
        val enableText = textProvider.getText("stay", "enableMobileKey")
        val preparingText = textProvider.getText("stay", "prepareMobileKey")
        val useText = textProvider.getText("stay", "useMobileKey")

        val type = when (keyIssueState) {
            KeyIssueState.NotRequested -> QuickLinkType.MobileKeyRequest(requestText)
            // Requesting and Pending show the same preparing state.
            KeyIssueState.Requesting,
            KeyIssueState.Pending -> QuickLinkType.MobileKeyPending(preparingText)
            // Ready and TokenDelivered ask the guest to enable the key; only KeyDelivered shows
            // the use text.
            KeyIssueState.Ready,
            KeyIssueState.TokenDelivered -> QuickLinkType.MobileKeyUse(enableText)
            KeyIssueState.KeyDelivered -> QuickLinkType.MobileKeyUse(useText)
            else -> null // Return null for unsupported states
        }

        // Null means no mobile key link for this state, and callers must handle it. The item text
        // is a fixed literal; the looked-up wording travels in type.
        return if (type != null) {
            QuickLinkItem(
                text = "mobileKey",
                type = type,
                isSelected = false,
                columnCount = 12
            )
        } else null
    }

    fun createViewItineraryItem(): QuickLinkItem {
        val text = textProvider.getText("stay", "viewItinerary")
        return QuickLinkItem(
            text = text,
            type = QuickLinkType.ViewItinerary(text),
            isSelected = false,
            columnCount = 12
        )
    }

    fun createBookTransportItem(): QuickLinkItem {
        val text = textProvider.getText("stay", "bookTransport")
        return QuickLinkItem(
            text = text,
            type = QuickLinkType.ChatToTransfer(text),
            isSelected = false,
            columnCount = 12
        )
    }

    fun createGetDirectionsItem(): QuickLinkItem {
        val text = textProvider.getText("stay", "getDirection")
        return QuickLinkItem(
            text = text,
            type = QuickLinkType.GetDirections(text),
            isSelected = false,
            columnCount = 12
        )
    }

    fun createMyResidenceItem(): QuickLinkItem {
        val text = textProvider.getText("stay", "myResidences")
        return QuickLinkItem(
            text = text,
            type = QuickLinkType.MyResidence(text),
            isSelected = false,
            columnCount = 12
        )
    }


    companion object {
    }
}
