/*
 * Supplies the check-out screen's display texts. Each method asks the TextRepository for one key
 * under the node given at construction. If the repository returns an empty string, the method
 * returns its own defaultValue instead. The class keeps no state besides repository and node, so
 * the methods can be called in any order, and each call goes to the repository again.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * node selects which group of keys is read. Only an exactly empty result triggers the fallback, so
 * a string of spaces from the repository is returned as it is.
 */
class McmCheckoutString(
    private val repository: TextRepository,
    private val node: String,
) {
    /**
     * For example, if getText(node, "balanceHeader") returns "", ifEmpty turns it into null and
     * the elvis yields "Your Charges". If it returns "Balance", that is returned and the default
     * is ignored. A caller can pass its own defaultValue to replace the built-in fallback.
     */
    fun balanceHeader(defaultValue: String = "Your Charges") =
        repository.getText(node, "balanceHeader").ifEmpty { null } ?: defaultValue

    fun cardConfirm(defaultValue: String = "Please confirm departure time") =
        repository.getText(node, "cardConfirm").ifEmpty { null } ?: defaultValue

    fun checkOutSubmit(defaultValue: String = "Proceed with Check-Out") =
        repository.getText(node, "checkOutSubmit").ifEmpty { null } ?: defaultValue

    fun checkingOut(defaultValue: String = "Check-Out date") =
        repository.getText(node, "checkingOut").ifEmpty { null } ?: defaultValue

    fun contactEmail(defaultValue: String = "Email") =
        repository.getText(node, "contactEmail").ifEmpty { null } ?: defaultValue

    fun contactHeader(defaultValue: String = "For a printed copy of your folio or any other assistance please contact the Front Desk") =
        repository.getText(node, "contactHeader").ifEmpty { null } ?: defaultValue

    fun contactHome(defaultValue: String = "Home") =
        repository.getText(node, "contactHome").ifEmpty { null } ?: defaultValue

    fun contactPhone(defaultValue: String = "Call") =
        repository.getText(node, "contactPhone").ifEmpty { null } ?: defaultValue

    fun creditCard(defaultValue: String = "Credit Card") =
        repository.getText(node, "creditCard").ifEmpty { null } ?: defaultValue

    fun departureDialogClose(defaultValue: String = "Close") =
        repository.getText(node, "departureDialogClose").ifEmpty { null } ?: defaultValue

    /**
     * The key literal is separate from the method name and must match the repository key exactly,
     * so renaming the method leaves the lookup unchanged. The expression is split over two lines
     * but behaves like the other getters.
     */
    fun departureDialogCurrentTimeError(defaultValue: String = "The time you have selected is in the past") =
        repository.getText(node, "departureDialogCurrentTimeError").ifEmpty { null }
            ?: defaultValue

    fun departureDialogMessage(defaultValue: String = "Please contact the Front Desk and we will try to accommodate your request") =
        repository.getText(node, "departureDialogMessage").ifEmpty { null } ?: defaultValue

    fun departureDialogTitle(defaultValue: String = "Check-Out Request") =
        repository.getText(node, "departureDialogTitle").ifEmpty { null } ?: defaultValue

    fun departureTime(defaultValue: String = "Departure Time") =
        repository.getText(node, "departureTime").ifEmpty { null } ?: defaultValue

    fun editCreditCard(defaultValue: String = "Edit") =
        repository.getText(node, "editCreditCard").ifEmpty { null } ?: defaultValue

    fun editDepartureTime(defaultValue: String = "Set") =
        repository.getText(node, "editDepartureTime").ifEmpty { null } ?: defaultValue

    fun emailFolio(defaultValue: String = "Email your folio") =
        repository.getText(node, "emailFolio").ifEmpty { null } ?: defaultValue

    fun emailFolioAddress(defaultValue: String = "Email") =
        repository.getText(node, "emailFolioAddress").ifEmpty { null } ?: defaultValue

    /**
     * The default contains an em dash and is returned unchanged whenever the repository text is
     * empty.
     */
    fun error(defaultValue: String = "Our apologies, something did not work—please call us for assistance.") =
        repository.getText(node, "error").ifEmpty { null } ?: defaultValue

    fun folio(defaultValue: String = "View the detail of your Folio") =
        repository.getText(node, "folio").ifEmpty { null } ?: defaultValue

    /**
     * The default ends mid-phrase with "in" and holds no place name, so any words completing the
     * sentence have to be added where the text is used.
     */
    fun thankYouHeader(defaultValue: String = "Thank you for staying with us in") =
        repository.getText(node, "thankYouHeader").ifEmpty { null } ?: defaultValue

    fun timeRequired(defaultValue: String = "Please select your expected local departure time.") =
        repository.getText(node, "timeRequired").ifEmpty { null } ?: defaultValue

    /**
     * title reads the key "title" under this node, so it does not clash with a title key read by
     * another string class under a different node.
     */
    fun title(defaultValue: String = "Check-Out") =
        repository.getText(node, "title").ifEmpty { null } ?: defaultValue
}
