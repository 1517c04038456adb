/*
 * Keeps an in-memory list of cart entries and turns it into a cart summary. addItem merges the
 * options chosen in the UI into the category item's own modifiers. It then builds a key from the
 * item code, the selected option codes and the instructions, and either raises the quantity of a
 * matching entry or adds a new priced entry. removeItem, clear and getItemCount work on the same
 * list, and createCart totals the prices, per-item taxes and the fee. The list is a plain
 * ArrayList with no locking.
 */
package com.obvavan.inroomdining.providers.otalio

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.data.ShoppingCartToIrdShoppingCartMapper
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.domain.IrdModifier
import com.obvavan.inroomdining.domain.IrdModifierOptions
import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.obvavan.inroomdining.domain.IrdShoppingCartItem
import com.obvavan.inroomdining.presentation.adapter.UiIrdModifier
import com.obvavan.inroomdining.providers.IrdCartManager
import com.obvavan.inroomdining.providers.IrdProvider

class OtalioCartManagerImpl : IrdCartManager {
    /**
     * Every method shares this list, and the code of each entry is the derived key rather than the
     * raw item code.
     */
    val items = ArrayList<IrdShoppingCartItem>()
    override fun addItem(
        categoryItem: IrdCategoryItem,
        specialInstructions: String,
        selectedOptions: ArrayList<RecyclerItem>
    ) {
        val modifiers = ArrayList<IrdModifier>()
        // Only UiIrdModifier entries count here, and other recycler items are ignored.
        val uiModifiers = selectedOptions.filterIsInstance<UiIrdModifier>()
        uiModifiers.forEach { uiModifier ->
            val baseModifier = categoryItem.modifiers?.firstOrNull { it.code == uiModifier.id }
            if (baseModifier != null) {
                val selectedOptions = uiModifier.modifierOptions.filterIsInstance<IrdModifierOptions>().map { option ->
                    if (option.isModifierSelected && option.quantity == 0) {
                        option.copy(quantity = 1)
                    } else option
                }
                // Copies the category item's modifier but puts the UI's options in place of the
                // base options.
                val mergedModifier = IrdModifier(
                    code = baseModifier.code,
                    name = baseModifier.name,
                    type = baseModifier.type,
                    isSingleChoice = baseModifier.isSingleChoice,
                    sortOrder = baseModifier.sortOrder,
                    maximumQuantity = baseModifier.maximumQuantity,
                    modifierOptions = ArrayList(selectedOptions),
                    singleChoiceText = baseModifier.singleChoiceText,
                    isRequired = baseModifier.isRequired,
                    value = baseModifier.value
                )

                modifiers.add(mergedModifier)
            }
        }
        val itemCode = categoryItem.code
        val selectedModifierCodes = modifiers
            .flatMap { modifier -> modifier.modifierOptions.filter { option -> option.isModifierSelected }.map { it.code } }.toMutableList()
        // Non-empty instructions join the key, so the same item with different instructions
        // becomes a separate entry.
        if (specialInstructions.isNotEmpty()) selectedModifierCodes.add(specialInstructions)
        // The same item with the same options and instructions only raises the quantity
        val uniqueCode = ShoppingCartToIrdShoppingCartMapper.normalizeModifierCodes(itemCode, ArrayList(selectedModifierCodes))
        // Entries are matched by the derived key, which is also the value removeItem expects as
        // unique.
        val existingIndex = items.indexOfFirst { it.code == uniqueCode }
        if (existingIndex != -1) {
            val existingItem = items[existingIndex]
            // Only the quantity changes, and the price, comments and modifiers from the first add
            // are kept.
            val newQuantity = existingItem.quantity + 1
            val updatedItem = IrdShoppingCartItem(
                name = existingItem.name,
                code = existingItem.code,
                price = existingItem.price,
                currencyCode = existingItem.currencyCode,
                quantity = newQuantity,
                comments = existingItem.comments,
                modifiers = existingItem.modifiers,
                leadTimeMinutes = existingItem.leadTimeMinutes,
                taxes = existingItem.taxes
            )
            items[existingIndex] = updatedItem
        } else {
            val selectedModifierOptions = modifiers.flatMap { it.modifierOptions }.filter { it.isModifierSelected }
            // For example, an item priced 10.0 with options of 1.5 at quantity 2 and 0.5 at
            // quantity 1 gets 3.5 here and a stored unit price of 13.5.
            val modifiersPrice = selectedModifierOptions.sumOf { (it.price * it.quantity).toDouble() }
            val totalPrice = (categoryItem.price + modifiersPrice.toFloat())
            val newItem = IrdShoppingCartItem(
                name = categoryItem.name,
                code = uniqueCode,
                price = totalPrice,
                currencyCode = categoryItem.currencyCode,
                quantity = 1,
                comments = specialInstructions,
                modifiers = modifiers,
                leadTimeMinutes = categoryItem.leadTime,
                taxes = categoryItem.taxes
            )
            items.add(newItem)
        }
    }

    override fun removeItem(
        outletCode: String,
        unique: String
    ) {
        // Removes the entry with this key whatever its quantity; outletCode is not used.
        items.removeIf { it.code == unique }
    }

    override fun clear() {
        items.clear()
    }

    override fun createCart(
        fee: Float,
        outletCode: String,
        currencyCode: String
    ): IrdShoppingCart {
        // Multiplies each unit price by its quantity, sums as Double and narrows to Float.
        val subTotal = items.sumOf { (it.price * it.quantity).toDouble() }.toFloat()
        // Each tax rate is read as a percent of the entry's line total, so a rate of 10 on 13.5 x
        // 2 gives 2.7.
        val tax = items.sumOf { item ->
            item.taxes.sumOf { tax -> tax.rate / 100.0 * (item.price * item.quantity).toDouble() }
        }.toFloat()
        // toList copies the entries, so later cart changes do not reach the returned cart; the fee
        // counts in the total and is also reported as the service charge.
        return IrdShoppingCart(
            items = items.toList(),
            total = subTotal + tax + fee,
            serviceCharge = fee,
            tax = tax,
            propertyCode = "",
            outletCode = outletCode,
            currencyCode = currencyCode,
            deliveryCharge = 0f,
            type = IrdProvider.OTALIO
        )
    }

    override fun getItemCount(): Int {
        // Counts units rather than entries, so quantities 2 and 3 give 5.
        return items.fold(0) { acc, item -> acc + item.quantity }
    }
}
