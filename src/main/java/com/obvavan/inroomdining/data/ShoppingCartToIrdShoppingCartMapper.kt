package com.obvavan.inroomdining.data

import com.obvavan.inroomdining.domain.IrdModifierOptions
import com.obvavan.inroomdining.domain.IrdSubModifier
import com.ixdarex.android.apps.mobilevalethelper.`object`.ModifierOption

class ShoppingCartToIrdShoppingCartMapper {
    companion object {

        /**
         * An option counts as selected when its quantity is above 0, and priceText is always
         * empty. Null sub-modifier or option lists become empty lists. The recursion stops when a
         * level has no options.
         */
        fun mapOptions(modifierOptions: ArrayList<ModifierOption>): ArrayList<IrdModifierOptions> {
            return modifierOptions.map { option ->
                IrdModifierOptions(
                    isModifierSelected = option.quantity > 0,
                    code = option.code,
                    name = option.name,
                    internalName = option.internalName,
                    modifierCode = option.modifierCode,
                    modifierOptionCode = option.modifierOptionCode,
                    optionType = option.optionType,
                    parentCode = option.parentCode,
                    parentOptionType = option.parentOptionType,
                    value = option.value,
                    timeValue = option.timeValue,
                    price = option.price,
                    priceText = "",
                    quantity = option.quantity,
                    subModifiers = (option.subModifiers ?: arrayListOf()).map { modifier ->
                        IrdSubModifier(
                            name = modifier.name,
                            code = modifier.code,
                            type = modifier.type,
                            maximumQuantity = modifier.maximumQuantity,
                            posItemCode = modifier.posItemCode,
                            parentModifierOptionCode = modifier.parentModifierOptionCode,
                            sortOrder = modifier.sortOrder,
                            isRequired = modifier.isRequired,
                            modifierOptions = mapOptions(modifier.modifierOptions ?: arrayListOf()), // Recursive mapping
                        )
                    }
                )
            } as ArrayList<IrdModifierOptions>
        }

        /**
         * The cart line a delete tap names: the item code and its modifier codes as one normalized
         * key, the form the cart managers match lines by.
         */
        fun toShoppingCartItem(code: String, modifierCodes: List<String>): String =
            normalizeModifierCodes(code, ArrayList(modifierCodes))

        /**
         * One key for a modifier: its name, then its option codes in order, joined by "|".
         */
        fun createModifierKey(name: String, optionCodes: List<String>): String =
            (listOf(name) + optionCodes).joinToString("|")

        /**
         * Gives the same string for the same set of codes, whatever their input order. Example:
         * code "b||a" with modifierCodes ["c","a"] gives "a|b|c". distinctBy keeps the first
         * untrimmed spelling, with modifierCodes taking precedence. Whitespace-only parts are not
         * dropped.
         */
        fun normalizeModifierCodes(code: String, modifierCodes: ArrayList<String>): String {
            return modifierCodes.asSequence()
                .plus(code.split("|"))           // Combine modifier codes with the parts of the code
                .filter { it.isNotEmpty() }      // Remove empty strings
                .distinctBy { it.trim() }        // Ensure no duplicates
                .sorted()                        // Sort in natural string order
                .joinToString("|")               // Join them back with '|'
        }
    }
}
