/*
 * Keeps the elite landing list and one-shot actions as LiveData for the fragment's callbacks.
 * loadContent publishes LOADING, then wraps each list the landing use case emits as SUCCESS.
 * requestElitePassJwt fetches a pass token, switches the card item to its add-to-wallet state,
 * posts a received or failure action carrying that card's index, and then reposts the list.
 */
package com.obvavan.mobile.features.eliteCard.landing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.features.eliteCard.landing.domain.GetEliteLandingUseCase
import com.obvavan.mobile.features.eliteCard.landing.domain.GetElitePassJwtUseCase
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteCardState
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteCard

class EliteLandingViewModel(private val getEliteLandingUseCase: GetEliteLandingUseCase,
                            private val getElitePassJwtUseCase: GetElitePassJwtUseCase
) : BaseBindingViewModel() {

    /**
     * Emitted lists are wrapped as SUCCESS here, so observers see LOADING first and then lists.
     */
    val content = MutableLiveData<Resource<List<StringIdRecyclerItem>>>()
    val actions = MutableLiveData<Event<ActivityAction>>()

    /**
     * Each call observes a new LiveData from the use case, bound to lifecycleOwner so updates stop
     * when it is destroyed.
     */
    fun loadContent(isPayApiAvailable: Boolean, lifecycleOwner: LifecycleOwner) {
        content.value = Resource(ResourceState.LOADING)
        launch {
            getEliteLandingUseCase.getContent(isPayApiAvailable).observe(lifecycleOwner) { content.value = Resource(ResourceState.SUCCESS, it) }
        }
    }

    fun requestElitePassJwt() {
        launch {
            // A null result and a null jwt both become "", which the check below treats as
            // failure.
            val jwt = getElitePassJwtUseCase.execute()?.jwt ?: ""
            // Stays -1 when no UiEliteCard is in the list; with several cards, the last index
            // wins.
            var position = -1
            val updatedItems = (content.value?.data as? List<StringIdRecyclerItem>)?.mapIndexed { index, item ->
                if (item is UiEliteCard) {
                    // Changes the existing item objects, so the list reposted below holds the same
                    // items.
                    item.state = EliteCardState.ADD_TO_WALLET
                    position = index
                }
                item
            }

            if (jwt.isEmpty()) {
                actions.postValue(Event(PassJwtFailureAction(position)))
            } else {
                actions.postValue(Event(PassJwtReceivedAction(jwt, position)))
            }

            // Posted after the action, so the action observer runs before the list observer sees
            // the new states.
            content.postValue(Resource(ResourceState.SUCCESS, updatedItems))
        }
    }

    object ViewAllOffersAction : ClickAction
    data class OfferCardItemAction(val contentUrl: String) : ClickAction
    /**
     * Equality uses only the fixed id, so every instance equals every other one and they share a
     * hash code.
     */
    class ScrollToItemAction : ClickAction {
        val id = "contact"

        override fun equals(other: Any?): Boolean =
            this === other || (other is ScrollToItemAction && id == other.id)

        override fun hashCode(): Int = id.hashCode()

        override fun toString(): String = "ScrollToItemAction(id=$id)"
    }
    /**
     * The jwt is handed to the pay client, and position is the row to redraw.
     */
    data class PassJwtReceivedAction(val jwt: String, val position: Int) : ActivityAction
    data class PassJwtFailureAction(val position: Int) : ActivityAction
}
