/*
 * Supplies the labels and messages of a reservations list screen, such as contact details, the
 * empty-list message and the reservation actions. Each method looks up its key in TextRepository
 * under the node given at construction, and the key matches the method name. When the lookup gives
 * null or an empty string, the method returns its defaultValue argument instead. No state is held
 * beyond the two constructor values, so the methods can be called in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * node selects the group of texts that every lookup in this class reads, so one repository can
 * serve several screens.
 */
class McmReservationlistString(private val repository: TextRepository, private val node: String) {
    /**
     * For example, if getText returns "", takeIf turns it into null and the Elvis operator returns
     * "Email". If getText returns null, the same fallback applies.
     */
    fun contactEmail(defaultValue: String = "Email"): String =
        repository.getText(node, "contactEmail")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun contactHeader(defaultValue: String = "For help finding a reservation please contact our team"): String =
        repository.getText(node, "contactHeader")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun contactHome(defaultValue: String = "Home"): String =
        repository.getText(node, "contactHome")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun contactPhone(defaultValue: String = "Phone"): String =
        repository.getText(node, "contactPhone")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun findReservation(defaultValue: String = "Looking for a reservation?"): String =
        repository.getText(node, "findReservation")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun makeReservation(defaultValue: String = "Make a Reservation"): String =
        repository.getText(node, "makeReservation")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun myReservations(defaultValue: String = "MY RESERVATIONS"): String =
        repository.getText(node, "myReservations")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun noReservations(defaultValue: String = "No reservations were found"): String =
        repository.getText(node, "noReservations")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun privateResidence(defaultValue: String = "Private Residence"): String =
        repository.getText(node, "privateResidence")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun requestFolio(defaultValue: String = "Request Folio"): String =
        repository.getText(node, "requestFolio")?.takeIf { it.isNotEmpty() } ?: defaultValue

}
