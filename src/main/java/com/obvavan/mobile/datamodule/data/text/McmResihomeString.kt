/*
 * Supplies display strings for a resident home screen. Each string is looked up by a fixed key
 * under one node in a TextRepository, and an in-code default is used when the repository returns
 * an empty string. Every getter takes the same path: getText(node, key), then ifEmpty turns ""
 * into null, then the elvis operator substitutes defaultValue. The welcome and title getters also
 * pass the chosen text to replacePlaceholders with a map from token names to caller values. The
 * class holds no state beyond its two constructor values, so the getters can be called in any
 * order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Every lookup uses the same node, so one instance serves exactly one group of keys in the
 * repository.
 */
class McmResihomeString(
    private val repository: TextRepository,
    private val node: String,
) {
    /**
     * An empty result counts as missing. If getText returns "", ifEmpty yields null and the result
     * becomes "Chat with us". A string of spaces is not empty, so it is returned unchanged.
     */
    fun chatWithUs(defaultValue: String = "Chat with us") =
        repository.getText(node, "chatWithUs").ifEmpty { null } ?: defaultValue

    fun hereToHelp(defaultValue: String = "We are here to help whenever you need us.") =
        repository.getText(node, "hereToHelp").ifEmpty { null } ?: defaultValue

    fun requestsSectionTitle(defaultValue: String = "Requests upd") =
        repository.getText(node, "requestsSectionTitle").ifEmpty { null } ?: defaultValue

    fun yourRequestsTitle(defaultValue: String = "Your Requests") =
        repository.getText(node, "yourRequestsTitle").ifEmpty { null } ?: defaultValue

    fun requestCTA(defaultValue: String = "Make a Request") =
        repository.getText(node, "requestCTA").ifEmpty { null } ?: defaultValue

    fun maintenanceCTA(defaultValue: String = "Maintenance UPD") =
        repository.getText(node, "maintenanceCTA").ifEmpty { null } ?: defaultValue

    fun vehicleStorageCTA(defaultValue: String = "Vehicle and Storage") =
        repository.getText(node, "vehicleStorageCTA").ifEmpty { null } ?: defaultValue

    /**
     * The default here is empty, so a missing or empty key yields "" and the caller gets a blank
     * label.
     */
    fun HOACTA(defaultValue: String = "") =
        repository.getText(node, "HOACTA").ifEmpty { null } ?: defaultValue

    fun billingAndPaymentCTA(defaultValue: String = "Billing And Payment") =
        repository.getText(node, "billingAndPaymentCTA").ifEmpty { null } ?: defaultValue

    fun bookFacilityCTA(defaultValue: String = "Book a facility UPD") =
        repository.getText(node, "bookFacilityCTA").ifEmpty { null } ?: defaultValue

    fun myPackagesCTA(defaultValue: String = "My Packages") =
        repository.getText(node, "myPackagesCTA").ifEmpty { null } ?: defaultValue

    fun myDocumentsCTA(defaultValue: String = "My Documents") =
        repository.getText(node, "myDocumentsCTA").ifEmpty { null } ?: defaultValue

    fun otherRequestsCTA(defaultValue: String = "Other requests UPD") =
        repository.getText(node, "otherRequestsCTA").ifEmpty { null } ?: defaultValue

    fun meetTheTeam(defaultValue: String = "Meet our team") =
        repository.getText(node, "meetTheTeam").ifEmpty { null } ?: defaultValue

    fun petsCTA(defaultValue: String = "Pets") =
        repository.getText(node, "petsCTA").ifEmpty { null } ?: defaultValue

    fun residentialSectionsTitle(defaultValue: String = "Review") =
        repository.getText(node, "residentialSectionsTitle").ifEmpty { null } ?: defaultValue

    fun localVendorsCTA(defaultValue: String = "Local Vendors") =
        repository.getText(node, "localVendorsCTA").ifEmpty { null } ?: defaultValue

    fun grantRestrictAccess(defaultValue: String = "Home Access") =
        repository.getText(node, "grantRestrictAccess").ifEmpty { null } ?: defaultValue

    /**
     * As with HOACTA, the empty default means a missing key produces an empty title.
     */
    fun hotelAmenitiesTitle(defaultValue: String = "") =
        repository.getText(node, "hotelAmenitiesTitle").ifEmpty { null } ?: defaultValue

    fun switchToTripViewCTA(defaultValue: String = "Switch to trip View") =
        repository.getText(node, "switchToTripViewCTA").ifEmpty { null } ?: defaultValue

    fun switchToTripViewDescription(defaultValue: String = "Access the amenities and services available at this resort.") =
        repository.getText(node, "switchToTripViewDescription").ifEmpty { null } ?: defaultValue

    fun recommended(defaultValue: String = "Recommended") =
        repository.getText(node, "recommended").ifEmpty { null } ?: defaultValue

    /**
     * The default ends with a trailing space, and it is returned exactly as written.
     */
    fun eventsTitle(defaultValue: String = "Events Around You ") =
        repository.getText(node, "eventsTitle").ifEmpty { null } ?: defaultValue

    fun viewAllEvents(defaultValue: String = "View all events") =
        repository.getText(node, "viewAllEvents").ifEmpty { null } ?: defaultValue

    /**
     * The parentheses resolve the fallback first, so placeholders are replaced in repository text
     * and default text alike. Without them, replacePlaceholders would apply only to defaultValue.
     * The default includes a line break after the comma.
     */
    fun welcome(name: String, defaultValue: String = "Welcome {name}, \nWe are here for anything you need, anytime.") =
        (repository.getText(node, "welcome").ifEmpty { null } ?: defaultValue)
            .replacePlaceholders(mapOfPair("name", name))

    /**
     * The default text carries the tokens {property_name} and {unit_no}, which match the two map
     * keys. linkedMapOf keeps property_name before unit_no in iteration order.
     */
    fun title(
        propertyName: String,
        unitNo: String,
        defaultValue: String = "Northwind Private Residence {property_name}, Unit {unit_no}",
    ) = (repository.getText(node, "title").ifEmpty { null } ?: defaultValue)
        .replacePlaceholders(
            linkedMapOf(
                "property_name" to propertyName,
                "unit_no" to unitNo,
            ),
        )
}
