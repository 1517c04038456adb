/*
 * Supplies the labels of a vehicles-and-storage screen. Every method asks the repository for the
 * key named like itself under the node chosen at construction, and returns the default argument
 * when the answer is empty. The class keeps no state beyond those two references, so each call
 * reads the repository again and reflects its current text.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/** Typed vehicle and storage strings read from [node] of the [repository]. */
class McmResivehicleandstorageString(
    private val repository: TextRepository,
    private val node: String,
) {

    /**
     * The key is spelled licencePlateNumber, so an entry stored under any other spelling is not
     * found and the default is shown.
     */
    fun licencePlateNumber(defaultValue: String = "Licence plate number"): String =
        repository.getText(node, "licencePlateNumber").ifEmpty { defaultValue }

    fun assignedDriver(defaultValue: String = "Assigned driver"): String =
        repository.getText(node, "assignedDriver").ifEmpty { defaultValue }

    fun makeModel(defaultValue: String = "Make & Model"): String =
        repository.getText(node, "makeModel").ifEmpty { defaultValue }

    fun assignedVehicle(defaultValue: String = "Assigned vehicle"): String =
        repository.getText(node, "assignedVehicle").ifEmpty { defaultValue }

    fun parking(defaultValue: String = "Parking"): String =
        repository.getText(node, "parking").ifEmpty { defaultValue }

    fun pleaseContactOurTeam(defaultValue: String = "Please contact our team anytime you need assistance."): String =
        repository.getText(node, "pleaseContactOurTeam").ifEmpty { defaultValue }

    fun title(defaultValue: String = "Vehicles and Storage"): String =
        repository.getText(node, "title").ifEmpty { defaultValue }

    fun spotNumber(defaultValue: String = "Spot Number"): String =
        repository.getText(node, "spotNumber").ifEmpty { defaultValue }

    fun notes(defaultValue: String = "Notes"): String =
        repository.getText(node, "notes").ifEmpty { defaultValue }

    fun storage(defaultValue: String = "Storage"): String =
        repository.getText(node, "storage").ifEmpty { defaultValue }

    fun vehicle(defaultValue: String = "Vehicle"): String =
        repository.getText(node, "vehicle").ifEmpty { defaultValue }

    fun locationNote(defaultValue: String = "Location Note"): String =
        repository.getText(node, "locationNote").ifEmpty { defaultValue }

    /**
     * The key is storageCategory while the default reads only "Category", so renaming the key to
     * match the displayed word would miss the stored text.
     */
    fun storageCategory(defaultValue: String = "Category"): String =
        repository.getText(node, "storageCategory").ifEmpty { defaultValue }
}
