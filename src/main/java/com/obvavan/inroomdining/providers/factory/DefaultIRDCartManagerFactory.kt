package com.obvavan.inroomdining.providers.factory

import android.content.Context
import com.obvavan.inroomdining.data.CategoryItemToIrdCategoryMapper
import com.obvavan.inroomdining.data.ShoppingCartToIrdShoppingCartMapper

/**
 * Holds the Android context and the two mappers used to build a cart manager.
 */
class DefaultIRDCartManagerFactory(
    val context: Context,
    val categoryItemToIrdCategoryMapper: CategoryItemToIrdCategoryMapper,
    val shoppingCartToIrdShoppingCartMapper: ShoppingCartToIrdShoppingCartMapper
) : IrdCartManagerFactory
