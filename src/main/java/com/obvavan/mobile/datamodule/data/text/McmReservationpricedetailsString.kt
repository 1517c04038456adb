/*
 * Supplies the texts of a reservation rate details view: the loading and failure messages, the
 * price line labels, the title and the footnotes under the total. Each method reads its key from
 * TextRepository under the constructor's node. If the stored text is null or empty, the method
 * uses the caller's defaultValue.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmReservationpricedetailsString(private val repository: TextRepository, private val node: String) {
    fun loadingReservation(defaultValue: String = "Retrieving your reservation details"): String =
        repository.getText(node, "loadingReservation")?.takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The default holds two line breaks, which set the retry advice apart as its own paragraph
     * beneath the failure sentence.
     */
    fun loadingReservationFailure(defaultValue: String = "We were unable to retrieve your reservation details.\n\nPlease check your connection settings and try again."): String =
        repository.getText(node, "loadingReservationFailure")?.takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The percentage exists only as label text and no charge is calculated here. If the rate
     * changes, the repository text or this default has to change with it.
     */
    fun servicecharge15(defaultValue: String = "Service Charge (15%)"): String =
        repository.getText(node, "servicecharge15")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun subtotal(defaultValue: String = "Total Room Rates"): String =
        repository.getText(node, "subtotal")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun title(defaultValue: String = "Rate Details"): String =
        repository.getText(node, "title")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun total(defaultValue: String = "Estimated Total"): String =
        repository.getText(node, "total")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun totalFootnote(defaultValue: String = ""): String =
        repository.getText(node, "totalFootnote")?.takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * This default breaks off mid-sentence after "are ", and the totalFootnote2 default continues
     * with "subject to change". The two defaults form one sentence only when they are shown in
     * that order with nothing between them. A repository override of either key should keep the
     * same split.
     */
    fun totalFootnote1(defaultValue: String = "Estimated total cost of room, service charges and applicable package inclusions. Estimated total cost does not include airport transfers or requested amenities. Service charges, levies, resort fees and surcharges are calculated upon check-out and are "): String =
        repository.getText(node, "totalFootnote1")?.takeIf { it.isNotEmpty() } ?: defaultValue

    fun totalFootnote2(defaultValue: String = "subject to change without notice. Extra person/extra bed charges are additional to the rates displayed unless otherwise noted. Early departure fees may apply. Should you shorten your stay prior to arrival or during your stay, your room rate may change."): String =
        repository.getText(node, "totalFootnote2")?.takeIf { it.isNotEmpty() } ?: defaultValue

}
