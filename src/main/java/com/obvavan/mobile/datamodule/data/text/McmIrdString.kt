/*
 * Looks up display texts for one node of a text repository and substitutes a built-in default
 * whenever the repository yields an empty string. Each method follows the same path: it asks the
 * repository for the text stored under the node given at construction and a fixed key, keeps the
 * result only if it is not empty, and otherwise returns its defaultValue parameter. Nothing is
 * cached here, so every call goes to the repository again and sees its current contents. The node
 * and repository are fixed for the life of the instance, and any call order works.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Texts of the given node; each falls back to its default value when the repository has no text.
 */
class McmIrdString(private val repository: TextRepository,
                   private val node: String) {

    /**
     * The key string, not the method name, decides the lookup, so renaming the method leaves
     * lookups unchanged but editing the key silently points it at a different entry. The check is
     * isNotEmpty, not isNotBlank, so a repository value of a single space is returned as is rather
     * than replaced by the default.
     */
    fun addToOrder(defaultValue: String = "Add to Order") = repository.getText(node, "addToOrder").takeIf { it.isNotEmpty() } ?: defaultValue
    fun alcoholItem(defaultValue: String = "Alcohol Item") = repository.getText(node, "alcoholItem").takeIf { it.isNotEmpty() } ?: defaultValue
    fun applyFilter(defaultValue: String = "Apply Filter") = repository.getText(node, "applyFilter").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * Worked case: if the repository returns an empty string for cafeDescription, the caller gets
     * the default sentence; if it returns "Coffee", the caller gets "Coffee" and the default is
     * ignored.
     */
    fun cafeDescription(defaultValue: String = "Complimentary coffee for pick-up or delivery") = repository.getText(node, "cafeDescription").takeIf { it.isNotEmpty() } ?: defaultValue
    fun cafeTitle(defaultValue: String = "Sottovento Coffee Shop") = repository.getText(node, "cafeTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    fun cartAdminFee(defaultValue: String = "Administrative Fee") = repository.getText(node, "cartAdminFee").takeIf { it.isNotEmpty() } ?: defaultValue
    fun cartDelivery(defaultValue: String = "Delivery Fee") = repository.getText(node, "cartDelivery").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * A caller may pass its own defaultValue, which replaces the built-in one only when the
     * repository text is empty, for example cartNoItems("Empty") yields "Empty" on an empty
     * lookup.
     */
    fun cartNoItems(defaultValue: String = "You have no items in your cart.") = repository.getText(node, "cartNoItems").takeIf { it.isNotEmpty() } ?: defaultValue
    fun cartServiceCharge(defaultValue: String = "Service Charge") = repository.getText(node, "cartServiceCharge").takeIf { it.isNotEmpty() } ?: defaultValue
    fun cartSubtotal(defaultValue: String = "Subtotal") = repository.getText(node, "cartSubtotal").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * This key and cartTax below are looked up separately, so overriding one label in the
     * repository does not change the other.
     */
    fun cartSurchargeTax(defaultValue: String = "Estimated Taxes & Service Charge") = repository.getText(node, "cartSurchargeTax").takeIf { it.isNotEmpty() } ?: defaultValue
    fun cartTax(defaultValue: String = "Estimated Taxes") = repository.getText(node, "cartTax").takeIf { it.isNotEmpty() } ?: defaultValue
    fun change(defaultValue: String = "Change") = repository.getText(node, "change").takeIf { it.isNotEmpty() } ?: defaultValue
    fun close(defaultValue: String = "Close") = repository.getText(node, "close").takeIf { it.isNotEmpty() } ?: defaultValue
    fun confirmOrderDetails(defaultValue: String = "Confirm Order Details") = repository.getText(node, "confirmOrderDetails").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * Long defaults like this one are returned verbatim, so their wording and punctuation appear
     * to the user exactly as written whenever the repository entry is empty.
     */
    fun confirmOrderFailed(defaultValue: String = "Our apologies, we were unable to send your request to the hotel. Please chat with us to complete your order.") = repository.getText(node, "confirmOrderFailed").takeIf { it.isNotEmpty() } ?: defaultValue
    fun confirmOrderSending(defaultValue: String = "Sending your order") = repository.getText(node, "confirmOrderSending").takeIf { it.isNotEmpty() } ?: defaultValue
    fun continueOrder(defaultValue: String = "Continue with order") = repository.getText(node, "continueOrder").takeIf { it.isNotEmpty() } ?: defaultValue
    fun discardOrder(defaultValue: String = "You have not submitted your order yet, are you sure you want to leave?") = repository.getText(node, "discardOrder").takeIf { it.isNotEmpty() } ?: defaultValue
    fun disclaimerTitle(defaultValue: String = "*Estimated Taxes and Fees") = repository.getText(node, "disclaimerTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    fun earliestAvailableTime(defaultValue: String = "Earliest Available Time") = repository.getText(node, "earliestAvailableTime").takeIf { it.isNotEmpty() } ?: defaultValue
    fun edit(defaultValue: String = "Edit") = repository.getText(node, "edit").takeIf { it.isNotEmpty() } ?: defaultValue
    fun enjoyPreparedMeal(defaultValue: String = "Enjoy chef-prepared meals in the privacy of your own room or suite.") = repository.getText(node, "enjoyPreparedMeal").takeIf { it.isNotEmpty() } ?: defaultValue
    fun filter(defaultValue: String = "Filter") = repository.getText(node, "filter").takeIf { it.isNotEmpty() } ?: defaultValue
    fun glutenFree(defaultValue: String = "Gluten Free") = repository.getText(node, "glutenFree").takeIf { it.isNotEmpty() } ?: defaultValue
    fun knockDropMessage(defaultValue: String = "We are limiting the face-to-face interactions with minimal contact delivery.") = repository.getText(node, "knockDropMessage").takeIf { it.isNotEmpty() } ?: defaultValue
    fun knockDropTitle(defaultValue: String = "At your door") = repository.getText(node, "knockDropTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    fun leaveBasket(defaultValue: String = "Empty basket") = repository.getText(node, "leaveBasket").takeIf { it.isNotEmpty() } ?: defaultValue
    fun mainSubmit(defaultValue: String = "Submit") = repository.getText(node, "mainSubmit").takeIf { it.isNotEmpty() } ?: defaultValue
    fun menuFilter(defaultValue: String = "Menu Filter") = repository.getText(node, "menuFilter").takeIf { it.isNotEmpty() } ?: defaultValue
    fun modifierOptional(defaultValue: String = "Optional") = repository.getText(node, "modifierOptional").takeIf { it.isNotEmpty() } ?: defaultValue
    fun modifierSelect(defaultValue: String = "Select") = repository.getText(node, "modifierSelect").takeIf { it.isNotEmpty() } ?: defaultValue
    fun next(defaultValue: String = "Next") = repository.getText(node, "next").takeIf { it.isNotEmpty() } ?: defaultValue
    fun noResultFound(defaultValue: String = "No search results found") = repository.getText(node, "noResultFound").takeIf { it.isNotEmpty() } ?: defaultValue
    fun numberOfGuestsDining(defaultValue: String = "Number of Guests Dining*") = repository.getText(node, "numberOfGuestsDining").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * Shares its default with addToOrder but uses its own key, so the two labels can differ once
     * the repository supplies text for either one.
     */
    fun orderCTA(defaultValue: String = "Add to Order") = repository.getText(node, "orderCTA").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * The default ends with a trailing space, and the fallback returns it unchanged; any trimming
     * is up to the caller.
     */
    fun orderDisabled(defaultValue: String = "Please note that ordering is not available until you submit a mobile app check-in request, or checked in at the hotel. ") = repository.getText(node, "orderDisabled").takeIf { it.isNotEmpty() } ?: defaultValue
    fun orderSummary(defaultValue: String = "Order Summary") = repository.getText(node, "orderSummary").takeIf { it.isNotEmpty() } ?: defaultValue
    fun orderTime(defaultValue: String = "Order Time") = repository.getText(node, "orderTime").takeIf { it.isNotEmpty() } ?: defaultValue
    fun orderTimeAsap(defaultValue: String = "Earliest available") = repository.getText(node, "orderTimeAsap").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * The default here is empty, so unlike the other methods this one returns an empty string when
     * the repository also has no text for orderTimeBody.
     */
    fun orderTimeBody(defaultValue: String = "") = repository.getText(node, "orderTimeBody").takeIf { it.isNotEmpty() } ?: defaultValue
    fun orderTimeDate(defaultValue: String = "Date") = repository.getText(node, "orderTimeDate").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * Worked case: an empty repository value gives "Now"; a value of "Right away" is returned
     * instead.
     */
    fun orderTimeNow(defaultValue: String = "Now") = repository.getText(node, "orderTimeNow").takeIf { it.isNotEmpty() } ?: defaultValue
    fun orderTimeSchedule(defaultValue: String = "Schedule a Time") = repository.getText(node, "orderTimeSchedule").takeIf { it.isNotEmpty() } ?: defaultValue
    fun orderTimeTime(defaultValue: String = "Time") = repository.getText(node, "orderTimeTime").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * Has the same default as yachtOrderTimeTitle but a separate key, so each title can be
     * overridden independently.
     */
    fun orderTimeTitle(defaultValue: String = "Delivery Time") = repository.getText(node, "orderTimeTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    fun peanutFree(defaultValue: String = "Peanut Free") = repository.getText(node, "peanutFree").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * Its default carries a trailing space, which is kept as is whenever the fallback is used.
     */
    fun singleUseUtensilsMessage(defaultValue: String = "If selected, your order will be delivered with earth friendly takeaway packaging with single use utensils. ") = repository.getText(node, "singleUseUtensilsMessage").takeIf { it.isNotEmpty() } ?: defaultValue
    fun singleUseUtensilsTitle(defaultValue: String = "Include single use packaging") = repository.getText(node, "singleUseUtensilsTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    fun specialInstructions(defaultValue: String = "Special Instructions") = repository.getText(node, "specialInstructions").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * Whatever the repository holds for thankYouMessage is returned unchanged; this method does
     * not add anything after the text.
     */
    fun thankYouMessage(defaultValue: String = "Thank you. We'll deliver your order at") = repository.getText(node, "thankYouMessage").takeIf { it.isNotEmpty() } ?: defaultValue
    fun title(defaultValue: String = "In-Room Dining") = repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue
    fun total(defaultValue: String = "Total") = repository.getText(node, "total").takeIf { it.isNotEmpty() } ?: defaultValue
    fun vegan(defaultValue: String = "Vegan") = repository.getText(node, "vegan").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * The default ends with a space; as with every method here, no trimming happens on either the
     * repository value or the default.
     */
    fun yachtDeliverTimeMsg(defaultValue: String = "When would you like your in-suite dining order delivered for? ") = repository.getText(node, "yachtDeliverTimeMsg").takeIf { it.isNotEmpty() } ?: defaultValue
    fun yachtDisclaimer(defaultValue: String = "*Delivery times are approximate and may vary based on order volume and kitchen operations. Thank you for your understanding.") = repository.getText(node, "yachtDisclaimer").takeIf { it.isNotEmpty() } ?: defaultValue
    fun yachtOrderDisabled(defaultValue: String = "Please note that ordering is not available until a delivery time and guests are selected") = repository.getText(node, "yachtOrderDisabled").takeIf { it.isNotEmpty() } ?: defaultValue
    fun yachtOrderTimeTitle(defaultValue: String = "Delivery Time") = repository.getText(node, "yachtOrderTimeTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * Like yachtRoomNumberTitle below, the default ends in a space that is passed through
     * unchanged.
     */
    fun yachtRoomNumberMsg(defaultValue: String = "Select the room number where you'd like your order delivered ") = repository.getText(node, "yachtRoomNumberMsg").takeIf { it.isNotEmpty() } ?: defaultValue
    fun yachtRoomNumberTitle(defaultValue: String = "Room Number ") = repository.getText(node, "yachtRoomNumberTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    fun yachtSelectDateTime(defaultValue: String = "Select Date & Time") = repository.getText(node, "yachtSelectDateTime").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * Both this default and the yachtViewMenu default end in a space, and the fallback returns
     * them exactly as written.
     */
    fun yachtStartToOrder(defaultValue: String = "Start Order ") = repository.getText(node, "yachtStartToOrder").takeIf { it.isNotEmpty() } ?: defaultValue
    fun yachtViewMenu(defaultValue: String = "View Menu ") = repository.getText(node, "yachtViewMenu").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * Two separate keys, yourOrderCTA and yourOrderDetails, back these last two methods, so an
     * empty entry for one falls back to its own default without affecting the other.
     */
    fun yourOrderCTA(defaultValue: String = "Your order") = repository.getText(node, "yourOrderCTA").takeIf { it.isNotEmpty() } ?: defaultValue
    fun yourOrderDetails(defaultValue: String = "Your Order Details") = repository.getText(node, "yourOrderDetails").takeIf { it.isNotEmpty() } ?: defaultValue
}
