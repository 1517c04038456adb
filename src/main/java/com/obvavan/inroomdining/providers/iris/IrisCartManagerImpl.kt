/*
 * Bridges the in-room dining domain model and the external CartManager, which holds every cart
 * keyed by outlet code. addItem turns an IrdCategoryItem and the UI rows the guest picked into a
 * CartManager CategoryItem with quantities of 0 or 1, drops unselected options, and adds it once.
 * removeItem finds a cart entry by rebuilding its normalized code key and lowers its quantity by
 * one. createCart reads the stored cart back and maps it into an IrdShoppingCart, so it needs a
 * cart to exist for that outlet first.
 */
package com.obvavan.inroomdining.providers.iris

import android.content.Context
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.data.CategoryItemToIrdCategoryMapper
import com.obvavan.inroomdining.data.ShoppingCartToIrdShoppingCartMapper
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.domain.IrdModifier
import com.obvavan.inroomdining.domain.IrdModifierOptions
import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.obvavan.inroomdining.domain.IrdShoppingCartItem
import com.obvavan.inroomdining.domain.IrdTax
import com.obvavan.inroomdining.presentation.adapter.NewUiModifierOptionDropdown
import com.obvavan.inroomdining.presentation.adapter.NewUiSubModifierModifierOption
import com.obvavan.inroomdining.presentation.adapter.UiIrdModifier
import com.obvavan.inroomdining.providers.IrdCartManager
import com.obvavan.inroomdining.providers.IrdProvider
import com.ixdarex.android.apps.mobilevalethelper.CartManager
import com.ixdarex.android.apps.mobilevalethelper.`object`.Attribute
import com.ixdarex.android.apps.mobilevalethelper.`object`.CategoryItem
import com.ixdarex.android.apps.mobilevalethelper.`object`.Modifier
import com.ixdarex.android.apps.mobilevalethelper.`object`.ModifierOption
import com.ixdarex.android.apps.mobilevalethelper.`object`.ShoppingCartItem
import com.ixdarex.android.apps.mobilevalethelper.`object`.SubModifier
import com.ixdarex.android.apps.mobilevalethelper.`object`.Tax

/**
 * Keeps no cart state of its own; every read and write goes through static CartManager calls, so
 * separate instances see the same carts.
 */
class IrisCartManagerImpl(
    val context: Context,
    categoryItemToIrdCategoryMapper: CategoryItemToIrdCategoryMapper,
    shoppingCartToIrdShoppingCartMapper: ShoppingCartToIrdShoppingCartMapper,
) : IrdCartManager {

    override fun getItemCount(): Int = CartManager.getNumberOfItemsInCart()

    override fun clear() = CartManager.clearCart(null)

    /**
     * selectedOptions mixes UI row types: UiIrdModifier rows mark which top-level options are
     * checked, and NewUiModifierOptionDropdown rows carry the sub options chosen under an option,
     * matched by code.
     */
    override fun addItem(
        categoryItem: IrdCategoryItem,
        specialInstructions: String,
        selectedOptions: ArrayList<RecyclerItem>
    ) {
        // Despite its name this holds Modifier objects, one per domain modifier; a null modifier
        // list yields an empty list rather than null.
        val categoryItems = ArrayList(
            categoryItem.modifiers?.map { modifier ->
                val modifierOptions = ArrayList(
                    modifier.modifierOptions.map { modifierOption ->
                        ModifierOption().apply {
                            code = modifierOption.code
                            name = modifierOption.name
                            internalName = modifierOption.internalName
                            modifierCode = modifierOption.modifierCode
                            modifierOptionCode = modifierOption.modifierOptionCode
                            optionType = modifierOption.optionType
                            parentCode = modifierOption.parentCode
                            parentOptionType = modifierOption.parentOptionType

                            // The dropdown row whose id equals this option's code, or null when
                            // the option has no dropdown among the selected rows.
                            var selectedSubModifiers =
                                selectedOptions.filterIsInstance<NewUiModifierOptionDropdown>()
                                    .firstOrNull { option -> option.id == modifierOption.code }
                            // A dropdown without any selected sub option contributes no sub modifiers
                            var nestedModifierOptions: ArrayList<SubModifier> =
                                if (selectedSubModifiers?.subModifiers
                                        ?.filterIsInstance<NewUiSubModifierModifierOption>()
                                        ?.none { it.isSelected } == true
                                ) {
                                    ArrayList()
                                } else {
                                    // When no dropdown matched, the safe-call chain above gives
                                    // null, the == true test fails, and this branch still runs, so
                                    // options are then taken from any dropdown that selects a
                                    // matching code.
                                    ArrayList(modifierOption.subModifiers?.map { subModifier ->
                                        SubModifier().apply {
                                            parentModifierOptionCode = subModifier.parentModifierOptionCode
                                            // Set to true for every copied sub modifier, whatever
                                            // the source value.
                                            isRequired = true
                                            posItemCode = subModifier.posItemCode
                                            this.code = subModifier.code
                                            sortOrder = subModifier.sortOrder
                                            this.name = subModifier.name
                                            maximumQuantity = subModifier.maximumQuantity
                                            type = subModifier.type
                                            // Each source sub option is paired with every selected
                                            // row, giving a filled ModifierOption for a selected,
                                            // non-empty, matching sub option and a blank one
                                            // otherwise; e.g. 2 sub options and 3 rows make 6
                                            // candidates. The filter keeps those with quantity
                                            // above zero, which includes each filled one, and a
                                            // sub option selected in two dropdowns appears twice.
                                            this.modifierOptions = ArrayList(
                                                subModifier.modifierOptions.flatMap { subModifierOption ->
                                                    selectedOptions.map { selectedOption ->
                                                        (selectedOption as? NewUiModifierOptionDropdown)
                                                            ?.subModifiers
                                                            ?.filterIsInstance<NewUiSubModifierModifierOption>()
                                                            ?.firstOrNull { subOption ->
                                                                subOption.isSelected &&
                                                                    subModifierOption.code == subOption.id &&
                                                                    subOption.id.isNotEmpty() &&
                                                                    subOption.name.isNotEmpty()
                                                            }
                                                            ?.let { subOption ->
                                                                ModifierOption().apply {
                                                                    // Code, name and price come from the UI row rather
                                                                    // than from the source option, and quantity is fixed
                                                                    // at 1.
                                                                    this.code = subOption.id
                                                                    this.name = subOption.name
                                                                    this.quantity = 1
                                                                    this.price = subOption.price
                                                                }
                                                            } ?: ModifierOption()
                                                    }
                                                }.filter { it.quantity > 0 }
                                            )
                                        }
                                    } ?: emptyList())
                                }

                            value = modifierOption.value
                            timeValue = modifierOption.timeValue
                            optionType = modifierOption.optionType
                            price = modifierOption.price
                            // 1 when any UiIrdModifier row has this option checked, or when any of
                            // its sub modifiers kept a selected option, else 0; so an unchecked
                            // option whose dropdown has a chosen sub option still counts as
                            // selected.
                            quantity =
                                if (selectedOptions.filterIsInstance<UiIrdModifier>().find {
                                        it.modifierOptions.filterIsInstance<IrdModifierOptions>().find { option -> option.code == modifierOption.code && option.isModifierSelected } != null
                                    } != null || nestedModifierOptions.any {
                                        it.modifierOptions.any { option -> option.quantity > 0 }
                                    }) 1 else 0
                            subModifiers = nestedModifierOptions
                        }
                    }
                )

                Modifier()
                    .apply {
                        code = modifier.code
                        name = modifier.name
                        type = modifier.type
                        value = modifier.value
                        sortOrder = modifier.sortOrder
                        maximumQuantity = modifier.maximumQuantity
                        isRequired = modifier.isRequired
                        // Only options with quantity above zero survive, so a modifier with
                        // nothing chosen is still sent but with an empty option list.
                        this.modifierOptions = ArrayList(ArrayList(modifierOptions.filter { it.quantity > 0 }))
                    }
            } ?: emptyList()
        )
        // Only name and displayOrder are copied for each attribute.
        val attributes =
            ArrayList(categoryItem.attributeList.map { attribute ->
                Attribute().apply {
                    name = attribute.name
                    displayOrder = attribute.displayOrder
                }
            })
        val irisCategoryItem = CategoryItem()
            .apply {
                code = categoryItem.code
                name = categoryItem.name
                price = categoryItem.price
                categoryCode = categoryItem.categoryCode
                sectionCode = categoryItem.sectionCode
                imageUrl = categoryItem.imageUrl
                shortDescription = categoryItem.shortDescription
                outletCode = categoryItem.outletCode
                this.attributes = attributes
                this.modifiers = categoryItems
                leadTime = categoryItem.leadTime
                // Each tax carries just its name and rate into the cart item.
                taxes = ArrayList(categoryItem.taxes.map { tax ->
                    Tax().apply {
                        this.name = tax.name
                        rate = tax.rate
                    }
                })

                posItemCode = categoryItem.posItemCode
            }

        // Always adds a single unit under the item's own outlet code, with the fixed label
        // "In-Room Dining" and the guest's instructions.
        CartManager.addItemToCart(
            context,
            irisCategoryItem.outletCode,
            "In-Room Dining",
            irisCategoryItem,
            1,
            specialInstructions
        )
    }

    /**
     * unique is the normalized code key built by ShoppingCartToIrdShoppingCartMapper; when the
     * outlet has no cart the call returns without change, and only the first matching entry is
     * touched.
     */
    override fun removeItem(outletCode: String, unique: String) {
        val shoppingCart = CartManager.getCart(outletCode) ?: return
        // Containment of the item code is checked first; an item with null modifiers is then
        // chosen on containment alone, while others must match the rebuilt key exactly.
        shoppingCart.items.firstOrNull { cartItem ->
            unique.contains(cartItem.item.code) && (cartItem.item.modifiers == null || run {
                // Uses the entry's selectedModifierOptions when non-empty, otherwise all options
                // under its modifiers, which addItem has already trimmed to the selected ones.
                val selectedModifierOptions = cartItem.selectedModifierOptions?.takeIf { it.size > 0 }
                    ?: cartItem.item.modifiers.flatMap { it.modifierOptions }
                // Codes may hold several values joined by "|", so each is split; the comments
                // string is appended last, or an empty string when null.
                val codes = selectedModifierOptions.flatMap {
                    it?.code?.split("|") ?: emptyList()
                } + (cartItem.comments ?: "")
                // Example: option code "a|b", modifierOptionCode "m1" and comments "no ice" give
                // the list ["m1", "a", "b", "no ice"] passed to normalizeModifierCodes.
                val modifierOptionCodes = selectedModifierOptions.flatMap {
                    it.modifierOptionCode?.split("|") ?: emptyList()
                }.filter { it.isNotEmpty() }
                ShoppingCartToIrdShoppingCartMapper.normalizeModifierCodes(
                    cartItem.item.code,
                    ArrayList(modifierOptionCodes + codes)
                ) == unique
            })
        }?.apply {
            // The body runs exactly once, taking one unit off the matched entry; e.g. quantity 2
            // becomes 1 and the entry stays, quantity 1 becomes 0 and it is pruned.
            repeat(1) {
                quantity--
                val position = id
                val updatedQuantity = quantity
                // The entry is looked up again by id in a fresh getCart result and given the new
                // quantity before being handed to CartManager.update.
                CartManager.update(outletCode,
                    CartManager.getCart(outletCode)?.items?.find { it.id == position }?.apply {
                        quantity = updatedQuantity
                    },
                    0)
                // Assigns a pruned copy, without zero-quantity entries, to the cart object fetched
                // at the start of this call.
                shoppingCart.items = ArrayList(shoppingCart.items?.filter { it.quantity > 0 } ?: emptyList())
            }
        }
    }

    override fun createCart(
        // The outlet's delivery charge (TaggedDispatcher passes Outlet.deliveryCharge).
        tax: Float,
        outletCode: String,
        currencyCode: String,
    ): IrdShoppingCart {
        // The !! throws when CartManager has no cart for outletCode, so this must follow at least
        // one addItem for that outlet.
        val cart = CartManager.getCart(outletCode)!!
        // The first argument is the delivery charge; the tax comes from the cart itself.
        return IrdShoppingCart(
            items = cart.items.map { shoppingCartItem: ShoppingCartItem ->
                IrdShoppingCartItem(
                    name = shoppingCartItem.item.name,
                    code = shoppingCartItem.item.code,
                    price = shoppingCartItem.item.price,
                    currencyCode = currencyCode,
                    quantity = shoppingCartItem.quantity,
                    comments = shoppingCartItem.comments,
                    modifiers  = (shoppingCartItem.item.modifiers?: arrayListOf()).map {

                        // The fourth argument is true only when the modifier type is exactly
                        // "select", compared case-sensitively; a null option list maps as empty.
                        IrdModifier(
                            it.code,
                            it.name,
                            it.type,
                            it.type == "select",
                            it.sortOrder,
                            it.maximumQuantity,
                            ShoppingCartToIrdShoppingCartMapper.mapOptions((it.modifierOptions?: arrayListOf())),
                            it.type,
                            it.isRequired,
                            it.value,
                        )
                    },
                    leadTimeMinutes = shoppingCartItem.item.leadTime,
                    taxes = IrdTax.fromTaxes(shoppingCartItem.item.taxes),
                )
            },
            total = cart.total,
            serviceCharge = cart.serviceCharge,
            tax = cart.tax,
            propertyCode = cart.propertyCode,
            outletCode = cart.outletCode,
            currencyCode = currencyCode,
            deliveryCharge = tax,
            type = IrdProvider.IRIS
        )
    }

}
