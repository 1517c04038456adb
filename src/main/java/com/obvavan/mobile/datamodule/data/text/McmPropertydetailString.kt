package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Reads property-detail texts stored under node from the repository. Every accessor follows one
 * rule: an empty string from getText falls back to defaultValue, while any non-empty result, even
 * whitespace only, is returned unchanged.
 */
class McmPropertydetailString(
    private val repository: TextRepository,
    private val node: String
) {
    /**
     * Callers may pass their own defaultValue; it is used only when the repository text for this
     * key is empty.
     */
    fun accommodations(defaultValue: String = "Accommodations"): String {
        return repository.getText(node, "accommodations").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun address(defaultValue: String = "Address"): String {
        return repository.getText(node, "address").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun allAccommodationsCTA(defaultValue: String = "All Accommodations"): String {
        return repository.getText(node, "allAccommodationsCTA").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The default joins two texts with " | " and is returned as one string; nothing here splits
     * it.
     */
    fun bookNow(defaultValue: String = "Check Rates | 查看房價"): String {
        return repository.getText(node, "bookNow").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The default keeps a trailing space, so text placed after it stays separated; a repository
     * value gets no such padding added.
     */
    fun bookNowMessage(defaultValue: String = "Would you like to book a stay with us? "): String {
        return repository.getText(node, "bookNowMessage").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun call(defaultValue: String = "Call"): String {
        return repository.getText(node, "call").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Same joined default shape as bookNow; a non-empty repository value replaces the whole
     * string, both halves together.
     */
    fun callUs(defaultValue: String = "Call Us | 到達此處"): String {
        return repository.getText(node, "callUs").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun chat(defaultValue: String = "Chat"): String {
        return repository.getText(node, "chat").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contactUsCta(defaultValue: String = "Contact Us"): String {
        return repository.getText(node, "contactUsCta").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun detailsCTA(defaultValue: String = "Details"): String {
        return repository.getText(node, "detailsCTA").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun developerSiteMessage(defaultValue: String = "For more detailed information, please visit the developer's website."): String {
        return repository.getText(node, "developerSiteMessage").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun directions(defaultValue: String = "Directions"): String {
        return repository.getText(node, "directions").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun email(defaultValue: String = "Email"): String {
        return repository.getText(node, "email").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun friendlyReminder(defaultValue: String = "Friendly Reminder"): String {
        return repository.getText(node, "friendlyReminder").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun gallery(defaultValue: String = "Gallery"): String {
        return repository.getText(node, "gallery").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun learnMoreCta(defaultValue: String = "Learn More"): String {
        return repository.getText(node, "learnMoreCta").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun propertyNotAvailable(defaultValue: String = "Property details are currently unavailable."): String {
        return repository.getText(node, "propertyNotAvailable").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun residenceAt(defaultValue: String = "Residence At"): String {
        return repository.getText(node, "residenceAt").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun residences(defaultValue: String = "Residences"): String {
        return repository.getText(node, "residences").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Each restrict accessor reads its own key, so one section's sign-in message can change
     * without affecting the others.
     */
    fun restrictAbout(defaultValue: String = "Please sign in to access About"): String {
        return repository.getText(node, "restrictAbout").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun restrictDining(defaultValue: String = "Please sign in to access Dining"): String {
        return repository.getText(node, "restrictDining").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun restrictGame(defaultValue: String = "Please sign in to access Game"): String {
        return repository.getText(node, "restrictGame").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun restrictHotelServices(defaultValue: String = "Please sign in to access Hotel Services"): String {
        return repository.getText(node, "restrictHotelServices").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }

    fun restrictMakeReservation(defaultValue: String = "Please sign in to make reservations"): String {
        return repository.getText(node, "restrictMakeReservation").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }

    fun restrictOffers(defaultValue: String = "Please sign in to use the offers"): String {
        return repository.getText(node, "restrictOffers").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun restrictSpa(defaultValue: String = "Please sign in to access Spa"): String {
        return repository.getText(node, "restrictSpa").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun viewAllCTA(defaultValue: String = "View All"): String {
        return repository.getText(node, "viewAllCTA").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * This long default is returned verbatim whenever getText gives an empty string; any non-empty
     * repository text replaces all of it, however short.
     */
    fun visitDeveloperSiteReminder(defaultValue: String = "By clicking on this residential link, you are linking to a third party residential website. Neither Northwind Lodging Corp. nor any of its affiliates (\"Northwind\") guarantee or assume responsibility for, the accuracy or completeness of any information displayed on this residential link/website and expressly disclaims any duty or obligation to review or correct any of the contents of this website. Northwind is not the owner, developer, sponsor or sales or marketing agent of, and Northwind has not made any representations, warranties or guarantees whatsoever with respect to the residential project on the website to which you are linking. Should you choose to use this residential link, you assume total responsibility for your use of the pages and website to which you are linking."): String {
        return repository.getText(node, "visitDeveloperSiteReminder").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }

}
