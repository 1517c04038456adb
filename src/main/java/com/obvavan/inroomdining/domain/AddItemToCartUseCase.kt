package com.obvavan.inroomdining.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository
import io.reactivex.Single

/**
 * Built from schedulers, the repository and the cart quantity use case.
 */
class AddItemToCartUseCase(
    private val schedulersProvider: SchedulersProvider,
    private val inRoomDiningRepository: InRoomDiningRepository,
    private val getCartItemQuantityUseCase: GetCartItemQuantityUseCase,
) {
    /**
     * Adds [categoryItem] with the chosen options and the guest's instructions to the session's
     * cart and emits the new number of items in it. Fails when no ordering session is open.
     */
    operator fun invoke(
        categoryItem: IrdCategoryItem,
        specialInstructions: String,
        selectedOptions: List<*>
    ): Single<Int> = Single.fromCallable {
        val cartManager = inRoomDiningRepository.cartManagerOrNull
            ?: throw IllegalStateException("No in-room dining session")
        cartManager.addItem(
            categoryItem,
            specialInstructions,
            ArrayList(selectedOptions.filterIsInstance<RecyclerItem>())
        )
        cartManager.getItemCount()
    }
        .subscribeOn(schedulersProvider.ioScheduler())
        .observeOn(schedulersProvider.mainThreadScheduler())
}
