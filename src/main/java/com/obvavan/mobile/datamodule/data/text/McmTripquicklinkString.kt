/*
 * Provides the strings of a trip screen's quick-link area: a title, button captions whose keys end
 * in CTA, a description for switching to a residences view, and a prefilled chat text. Every
 * method performs the same lookup, reading its literal key under the constructor's node and
 * returning the default when the stored value is empty. Adding a link means adding one more method
 * of the same shape with a new key.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmTripquicklinkString(private val repository: TextRepository, private val node: String) {
              fun addAmenitiesCTA(defaultValue: String = "Add Amenities"): String = repository.getText(node, "addAmenitiesCTA").takeIf { it.isNotEmpty() } ?: defaultValue
               fun availableServiceCTA(defaultValue: String = "Available Services"): String = repository.getText(node, "availableServiceCTA").takeIf { it.isNotEmpty() } ?: defaultValue
               fun buggyPickup(defaultValue: String = "Buggy Pickup"): String = repository.getText(node, "buggyPickup").takeIf { it.isNotEmpty() } ?: defaultValue
               /**
                * Key and method name mention chat, but the default caption reads only Transfer;
                * stored text must sit under chatToTransferCTA, not under a key that matches the
                * visible wording.
                */
               fun chatToTransferCTA(defaultValue: String = "Transfer"): String = repository.getText(node, "chatToTransferCTA").takeIf { it.isNotEmpty() } ?: defaultValue
               fun discoverSpaCTA(defaultValue: String = "Discover Spa"): String = repository.getText(node, "discoverSpaCTA").takeIf { it.isNotEmpty() } ?: defaultValue
               fun irdCTA(defaultValue: String = "In-Room Dining"): String = repository.getText(node, "irdCTA").takeIf { it.isNotEmpty() } ?: defaultValue
               fun luggagePickUpCTA(defaultValue: String = "Luggage Pickup"): String = repository.getText(node, "luggagePickUpCTA").takeIf { it.isNotEmpty() } ?: defaultValue
               fun makeRequestCTA(defaultValue: String = "Make Request"): String = repository.getText(node, "makeRequestCTA").takeIf { it.isNotEmpty() } ?: defaultValue
               fun mobileKeyCTA(defaultValue: String = "Mobile Key"): String = repository.getText(node, "mobileKeyCTA").takeIf { it.isNotEmpty() } ?: defaultValue
               /**
                * The key says propertyCareInfo while the default reads Property Info, so key and
                * shown text do not line up word for word.
                */
               fun propertyCareInfoCTA(defaultValue: String = "Property Info"): String = repository.getText(node, "propertyCareInfoCTA").takeIf { it.isNotEmpty() } ?: defaultValue
               fun requestFolioCTA(defaultValue: String = "Request Folio"): String = repository.getText(node, "requestFolioCTA").takeIf { it.isNotEmpty() } ?: defaultValue
               fun switchToResidenceViewCTA(defaultValue: String = "Switch to Residences View"): String = repository.getText(node, "switchToResidenceViewCTA").takeIf { it.isNotEmpty() } ?: defaultValue
               /**
                * Unlike the button captions, this default is a full sentence; an empty stored
                * value again yields it unchanged.
                */
               fun switchToResidenceViewDescription(defaultValue: String = "Manage the requests and services available for your residence."): String = repository.getText(node, "switchToResidenceViewDescription").takeIf { it.isNotEmpty() } ?: defaultValue
               fun title(defaultValue: String = "Useful Links"): String = repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue
               /**
                * This default is a whole message rather than a label, and renaming the method
                * leaves the key literal, and so the stored text it reads, untouched.
                */
               fun transferMessage(defaultValue: String = "Hi, I would like to request transportation"): String = repository.getText(node, "transferMessage").takeIf { it.isNotEmpty() } ?: defaultValue
}
