/*
 * Maps each provider to a cart manager. Each implementation is built lazily on its first request,
 * and later calls for that provider get the same manager back.
 */
package com.obvavan.inroomdining.providers.factory

import android.content.Context
import com.obvavan.inroomdining.data.CategoryItemToIrdCategoryMapper
import com.obvavan.inroomdining.data.ShoppingCartToIrdShoppingCartMapper
import com.obvavan.inroomdining.providers.IrdCartManager
import com.obvavan.inroomdining.providers.IrdProvider
import com.obvavan.inroomdining.providers.iris.IrisCartManagerImpl
import com.obvavan.inroomdining.providers.otalio.OtalioCartManagerImpl

class DefaultIRDCartManagerFactory(
    val context: Context,
    val categoryItemToIrdCategoryMapper: CategoryItemToIrdCategoryMapper,
    val shoppingCartToIrdShoppingCartMapper: ShoppingCartToIrdShoppingCartMapper
) : IrdCartManagerFactory {
    /**
     * Only this implementation uses the context and both mappers, and it is created once under
     * lazy's synchronized default.
     */
    private val iris by lazy {
        IrisCartManagerImpl(context, categoryItemToIrdCategoryMapper, shoppingCartToIrdShoppingCartMapper)
    }
    private val otalio by lazy { OtalioCartManagerImpl() }

    /**
     * The when has no else branch, so a new enum entry will not compile until it gets a branch
     * here.
     */
    override fun getCartManager(provider: IrdProvider): IrdCartManager = when (provider) {
        IrdProvider.IRIS -> iris
        IrdProvider.OTALIO -> otalio
    }
}
