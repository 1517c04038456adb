/*
 * Supplies room and stay display texts, with one method per text key. Each method asks the
 * repository for its key under the node given at construction. When the answer is an empty string,
 * the method returns its defaultValue instead, and the ifEmpty lambda means the default is read
 * only in that case. A caller may pass its own defaultValue to replace the built-in one. A string
 * of only spaces is not empty, so it is returned as it is.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmAccommodationsString(
  private val repository: TextRepository,
  private val node: String
) {

    /**
     * Example: if getText returns "" for accessibleFeaturesTitle, the result is "Accessible
     * Features"; if it returns "Barrier-free", "Barrier-free" is returned.
     */
    fun accessibleFeaturesTitle(defaultValue: String = "Accessible Features"): String {
        return repository.getText(node, "accessibleFeaturesTitle").ifEmpty { defaultValue }
    }

    fun accessibleRoomsTitle(defaultValue: String = "Accessible Rooms"): String {
        return repository.getText(node, "accessibleRoomsTitle").ifEmpty { defaultValue }
    }

    fun amenitiesTitle(defaultValue: String = "Amenities"): String {
        return repository.getText(node, "amenitiesTitle").ifEmpty { defaultValue }
    }

    fun bathroom(defaultValue: String = "Bathroom"): String {
        return repository.getText(node, "bathroom").ifEmpty { defaultValue }
    }

    fun bedOptions(defaultValue: String = "Bed Options"): String {
        return repository.getText(node, "bedOptions").ifEmpty { defaultValue }
    }

    /**
     * call and callToBook read separate keys, so each text can be changed without affecting the
     * other.
     */
    fun call(defaultValue: String = "Call"): String {
        return repository.getText(node, "call").ifEmpty { defaultValue }
    }

    fun callToBook(defaultValue: String = "Call to book this room"): String {
        return repository.getText(node, "callToBook").ifEmpty { defaultValue }
    }

    fun checkIn(defaultValue: String = "Check In"): String {
        return repository.getText(node, "checkIn").ifEmpty { defaultValue }
    }

    fun checkOut(defaultValue: String = "Check Out"): String {
        return repository.getText(node, "checkOut").ifEmpty { defaultValue }
    }

    fun detailsTitle(defaultValue: String = "Details"): String {
        return repository.getText(node, "detailsTitle").ifEmpty { defaultValue }
    }

    fun extraBeds(defaultValue: String = "Extra Beds"): String {
        return repository.getText(node, "extraBeds").ifEmpty { defaultValue }
    }

    fun location(defaultValue: String = "Location"): String {
        return repository.getText(node, "location").ifEmpty { defaultValue }
    }

    /**
     * The built-in default mixes two scripts in one string and is shown unchanged whenever the
     * repository gives an empty string for makeReservation.
     */
    fun makeReservation(defaultValue: String = "Check Rates| 查看房價"): String {
        return repository.getText(node, "makeReservation").ifEmpty { defaultValue }
    }

    fun noData(defaultValue: String = "No Data Available"): String {
        return repository.getText(node, "noData").ifEmpty { defaultValue }
    }

    fun occupancy(defaultValue: String = "Occupancy"): String {
        return repository.getText(node, "occupancy").ifEmpty { defaultValue }
    }

    fun roomSize(defaultValue: String = "Room Size"): String {
        return repository.getText(node, "roomSize").ifEmpty { defaultValue }
    }

    /**
     * The key name "title" alone is the same one the other text classes use; only the node
     * argument passed along with it differs between them.
     */
    fun title(defaultValue: String = "Accommodations"): String {
        return repository.getText(node, "title").ifEmpty { defaultValue }
    }

    fun uniqueFeatures(defaultValue: String = "Unique Features"): String {
        return repository.getText(node, "uniqueFeatures").ifEmpty { defaultValue }
    }

    fun view(defaultValue: String = "View"): String {
        return repository.getText(node, "view").ifEmpty { defaultValue }
    }

    /**
     * As with makeReservation, this default carries two scripts and is returned exactly as written
     * when the lookup yields an empty string.
     */
    fun viewAmenitiesCTA(defaultValue: String = "View Amenities | 迎賓日用品"): String {
        return repository.getText(node, "viewAmenitiesCTA").ifEmpty { defaultValue }
    }

    fun viewFloorplan(defaultValue: String = "View Floorplan"): String {
        return repository.getText(node, "viewFloorplan").ifEmpty { defaultValue }
    }

}
