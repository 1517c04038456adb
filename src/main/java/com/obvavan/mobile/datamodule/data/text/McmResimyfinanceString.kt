/*
 * Serves display strings for one fixed node, with one method per text key. Each method forwards
 * the node and a key literal to TextRepository.getText and passes the result through a takeIf
 * check. A null or zero-length result is replaced by the method's defaultValue parameter, while
 * any non-empty string, even one made only of spaces, is returned unchanged. The class keeps no
 * state besides the repository and node and caches nothing, so each call reads the repository
 * again. The methods are independent and can be called in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

// Looks up texts of the given node; an empty text falls back to the passed default value.
class McmResimyfinanceString internal constructor(
    private val repository: TextRepository,
    private val node: String
) {

    /**
     * Example trace: if getText returns "Cuenta", the method returns "Cuenta". If it returns "",
     * takeIf yields null, so the elvis operator hands back "Account". If it returns null, the safe
     * call produces null, the inner elvis turns that into false, and the result is again
     * "Account".
     */
    fun account(defaultValue: String = "Account"): String =
        repository.getText(node, "account").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * The key literal, not the method name, selects the repository entry; here both read "ach",
     * and renaming the method alone leaves the lookup untouched.
     */
    fun ach(defaultValue: String = "ACH"): String =
        repository.getText(node, "ach").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * A caller can override the fallback: addPaymentMethodCta("Add card") returns "Add card" when
     * the repository has nothing for this key, but a stored non-empty text still wins over the
     * argument.
     */
    fun addPaymentMethodCta(defaultValue: String = "Add Payment Method"): String =
        repository.getText(node, "addPaymentMethodCta").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun allFilters(defaultValue: String = "All Filters"): String =
        repository.getText(node, "allFilters").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun allType(defaultValue: String = "All"): String =
        repository.getText(node, "allType").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * The fallback is uppercase "AMOUNT", so the case shown when the repository has no text comes
     * from this literal; a stored text keeps whatever case it has.
     */
    fun amount(defaultValue: String = "AMOUNT"): String =
        repository.getText(node, "amount").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * Only emptiness is tested, so a stored value of " " counts as present and is returned instead
     * of "Amount is required.", which lets blank-looking text appear.
     */
    fun amountRequired(defaultValue: String = "Amount is required."): String =
        repository.getText(node, "amountRequired").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun applyFilter(defaultValue: String = "Apply filter"): String =
        repository.getText(node, "applyFilter").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun balanceDue(defaultValue: String = "Balance Due"): String =
        repository.getText(node, "balanceDue").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * The ampersand in "Billing & Payment" is returned as a plain character; this method does no
     * escaping or markup processing.
     */
    fun billingAndPayment(defaultValue: String = "Billing & Payment"): String =
        repository.getText(node, "billingAndPayment").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun cancelText(defaultValue: String = "Cancel"): String =
        repository.getText(node, "cancelText").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun changePaymentMethod(defaultValue: String = "Change payment method"): String =
        repository.getText(node, "changePaymentMethod").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * The default "close" is lowercase, unlike most fallbacks in this class, and it is what
     * appears when the key is absent or empty.
     */
    fun closeCTA(defaultValue: String = "close"): String =
        repository.getText(node, "closeCTA").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * Long defaults are used whole; nothing here trims, formats or fills placeholders in either
     * the stored text or the fallback.
     */
    fun creditCardSubmitErrorMessage(defaultValue: String = "Our apologies, the request could not be submitted. Please try again."): String =
        repository.getText(node, "creditCardSubmitErrorMessage").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun currentBalance(defaultValue: String = "Current Balance"): String =
        repository.getText(node, "currentBalance").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun cvcErrorMessage(defaultValue: String = "Incorrect security code, please try again"): String =
        repository.getText(node, "cvcErrorMessage").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * The lowercase default matches "status" and "close"; changing it alters the output only when
     * the repository supplies no non-empty text for "date".
     */
    fun date(defaultValue: String = "date"): String =
        repository.getText(node, "date").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun declined(defaultValue: String = "DECLINED"): String =
        repository.getText(node, "declined").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * The name default is not a Kotlin keyword, so it works as an ordinary method name; the
     * fallback "Default" has nothing to do with the defaultValue parameter's name.
     */
    fun default(defaultValue: String = "Default"): String =
        repository.getText(node, "default").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun description(defaultValue: String = "DESCRIPTION"): String =
        repository.getText(node, "description").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun directBill(defaultValue: String = "Direct Bill"): String =
        repository.getText(node, "directBill").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun due(defaultValue: String = "Due"): String =
        repository.getText(node, "due").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun editPaymentMethod(defaultValue: String = "Edit Payment Method"): String =
        repository.getText(node, "editPaymentMethod").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun enterAmount(defaultValue: String = "Enter Amount"): String =
        repository.getText(node, "enterAmount").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * Each call performs a fresh repository lookup, so code that calls expiredText in a loop pays
     * that cost on every iteration, because the result is not stored.
     */
    fun expiredText(defaultValue: String = "Expired"): String =
        repository.getText(node, "expiredText").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun goBackCTA(defaultValue: String = "Go Back"): String =
        repository.getText(node, "goBackCTA").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun houseAccountDues(defaultValue: String = "House Account Dues"): String =
        repository.getText(node, "houseAccountDues").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun howToPay(defaultValue: String = "How To Pay"): String =
        repository.getText(node, "howToPay").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * The keys "invalidAmount" and "amountRequired" are separate entries, so editing one message
     * in the repository leaves the other unchanged.
     */
    fun invalidAmount(defaultValue: String = "Please enter a valid amount"): String =
        repository.getText(node, "invalidAmount").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun lastUpdatedOn(defaultValue: String = "Last updated on"): String =
        repository.getText(node, "lastUpdatedOn").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun makeAPayment(defaultValue: String = "Make a payment"): String =
        repository.getText(node, "makeAPayment").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun managePaymentMethods(defaultValue: String = "Manage payment methods"): String =
        repository.getText(node, "managePaymentMethods").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * An argument passed for defaultValue is evaluated before the call, so a computed string costs
     * that computation even when the repository text ends up being used.
     */
    fun noRecentActivityDescription(defaultValue: String = "Once you have charges posted to your house account, it will show up here."): String =
        repository.getText(node, "noRecentActivityDescription").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun noRecentActivityHeader(defaultValue: String = "You have no recent activity to display."): String =
        repository.getText(node, "noRecentActivityHeader").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun noSearchResultsFound(defaultValue: String = "No search results found"): String =
        repository.getText(node, "noSearchResultsFound").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * The default "other ways to pay" is lowercase and no capitalization is applied, so any title
     * casing must already be in the stored text or in the argument passed.
     */
    fun otherWaysToPay(defaultValue: String = "other ways to pay"): String =
        repository.getText(node, "otherWaysToPay").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * paymentDeclined and declined read different keys and have fallbacks in different case
     * ("Payment Declined" versus "DECLINED"), so they are not interchangeable.
     */
    fun paymentDeclined(defaultValue: String = "Payment Declined"): String =
        repository.getText(node, "paymentDeclined").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun paymentFailedMessage(defaultValue: String = "Your payment was unsuccessful."): String =
        repository.getText(node, "paymentFailedMessage").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun paymentFailedTitle(defaultValue: String = "Payment Failed"): String =
        repository.getText(node, "paymentFailedTitle").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun paymentMethod(defaultValue: String = "Payment Method"): String =
        repository.getText(node, "paymentMethod").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * This method applies no case conversion to either the stored text or the uppercase fallback.
     */
    fun paymentMethodOnFile(defaultValue: String = "PAYMENT METHOD ON FILE"): String =
        repository.getText(node, "paymentMethodOnFile").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun paymentMethods(defaultValue: String = "Payment Methods"): String =
        repository.getText(node, "paymentMethods").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun paymentMethodsDescription(defaultValue: String = "Add your preferred payment methods to ensure a seamless billing and payment experience."): String =
        repository.getText(node, "paymentMethodsDescription").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun paymentProcessed(defaultValue: String = "Payment Processed"): String =
        repository.getText(node, "paymentProcessed").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun paymentRefunded(defaultValue: String = "Payment Refunded"): String =
        repository.getText(node, "paymentRefunded").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun paymentSuccessfulMessage(defaultValue: String = "Your payment has been made successfully."): String =
        repository.getText(node, "paymentSuccessfulMessage").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun paymentSuccessfulTitle(defaultValue: String = "Payment Successful"): String =
        repository.getText(node, "paymentSuccessfulTitle").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * paymentType, statementType and allType share the Type suffix, yet each reads its own key and
     * has its own fallback ("Payment", "Statement", "All").
     */
    fun paymentType(defaultValue: String = "Payment"): String =
        repository.getText(node, "paymentType").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun recentActivity(defaultValue: String = "Recent Activity"): String =
        repository.getText(node, "recentActivity").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun refunded(defaultValue: String = "REFUNDED"): String =
        repository.getText(node, "refunded").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun removeCard(defaultValue: String = "Remove card"): String =
        repository.getText(node, "removeCard").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun removeCardDescription(defaultValue: String = "Are you sure you want to remove this card?"): String =
        repository.getText(node, "removeCardDescription").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun removeText(defaultValue: String = "Remove"): String =
        repository.getText(node, "removeText").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun reset(defaultValue: String = "Reset"): String =
        repository.getText(node, "reset").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * The node is fixed at construction, so saveCTA on two instances built with different nodes
     * can return different texts for the same key "saveCTA".
     */
    fun saveCTA(defaultValue: String = "Save"): String =
        repository.getText(node, "saveCTA").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun sharedAccessWith(defaultValue: String = "Shared access with"): String =
        repository.getText(node, "sharedAccessWith").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun statementType(defaultValue: String = "Statement"): String =
        repository.getText(node, "statementType").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun statementsAndPaymentHistory(defaultValue: String = "Statements and Payment History"): String =
        repository.getText(node, "statementsAndPaymentHistory").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun status(defaultValue: String = "status"): String =
        repository.getText(node, "status").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * The fallback applies on null as well as on empty, so a missing entry here yields the full
     * apology text shown in the signature.
     */
    fun submissionFailedText(defaultValue: String = "Our apologies, the request could not be submitted at this time. Please chat with us to complete the request."): String =
        repository.getText(node, "submissionFailedText").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun submissionFailedTitle(defaultValue: String = "Submission failed"): String =
        repository.getText(node, "submissionFailedTitle").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun submit(defaultValue: String = "Submit"): String =
        repository.getText(node, "submit").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun totalAmount(defaultValue: String = "Total amount"): String =
        repository.getText(node, "totalAmount").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun transactionBreakdown(defaultValue: String = "Transaction breakdown"): String =
        repository.getText(node, "transactionBreakdown").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun transactionDetails(defaultValue: String = "Transaction details"): String =
        repository.getText(node, "transactionDetails").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun tryAgainCTA(defaultValue: String = "Try again"): String =
        repository.getText(node, "tryAgainCTA").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * The key "type" is passed as a string literal, and the method name type is an ordinary Kotlin
     * identifier.
     */
    fun type(defaultValue: String = "Type"): String =
        repository.getText(node, "type").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun updateCTA(defaultValue: String = "Update"): String =
        repository.getText(node, "updateCTA").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun viewDetails(defaultValue: String = "View details"): String =
        repository.getText(node, "viewDetails").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    fun viewStatement(defaultValue: String = "View statement"): String =
        repository.getText(node, "viewStatement").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * The key is camel case while the fallback is all caps; only the key has to match the
     * repository entry.
     */
    fun viewStatementsAndPaymentHistoryCTA(defaultValue: String = "VIEW STATEMENTS AND PAYMENT HISTORY"): String =
        repository.getText(node, "viewStatementsAndPaymentHistoryCTA").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

    /**
     * New texts follow the same pattern as this last lookup: a method whose name matches a key
     * literal, a defaultValue parameter holding the fallback text, and the same takeIf and elvis
     * chain.
     */
    fun year(defaultValue: String = "Year"): String =
        repository.getText(node, "year").takeIf { it?.isNotEmpty() ?: false } ?: defaultValue

}
