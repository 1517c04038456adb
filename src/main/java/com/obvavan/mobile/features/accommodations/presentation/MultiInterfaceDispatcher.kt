/*
 * Adapts a single target callable to the RxJava Predicate, Function and Consumer interfaces and to
 * the Material TabLayoutMediator tab callback, so one class can serve wherever any of these is
 * needed. The id fixed at construction picks the type the target is cast to. For Function and
 * Predicate it also picks the type the result is cast to. If the id and the target do not match,
 * the call throws ClassCastException. Ids without a branch fall to each method's else case.
 */
package com.obvavan.mobile.features.accommodations.presentation

import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.mobile.datamodule.data.userData.mapper.SwitchDispatchFunction
import com.obvavan.mobile.features.accommodations.presentation.model.LoadAccommodationsViewModelAction
import com.obvavan.mobile.features.amenitiesRequest.model.UiAmenitiesRequestPageContent
import com.obvavan.mobile.features.bookingFlow.alerts.soldOut.SoldOutListFunction
import com.obvavan.mobile.features.bookingFlow.alerts.soldOut.SoldOutStateCallback
import com.obvavan.mobile.features.bookingFlow.home.BookingHomeUiModel
import com.obvavan.mobile.features.bookingFlow.home.HomeLambdaDispatcher
import com.obvavan.mobile.features.bookingFlow.roomDetail.FlowLambdaDispatcher
import com.obvavan.mobile.features.bookingFlow.searchDestination.domain.BFSearchLambda
import com.obvavan.mobile.features.burger.domain.UiMenu
import com.obvavan.mobile.features.chat.domain.ChatMessagesMapper
import com.obvavan.mobile.features.chat.presentation.model.UiChatMessage
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class MultiInterfaceDispatcher(
    val target: Any,
    val id: Int,
): Predicate<Any>, Function<Any, Any>, Consumer<Any>, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * The target's result must be a Boolean, which AccommodationsFsActionHandler returns only when
     * it is built with id 2, 6 or above 7.
     */
    override fun test(value: Any): Boolean {
        return when (id) {
            0 -> (target as AccommodationsFsActionHandler).invoke(value) as Boolean
            6 -> (target as SwitchDispatchFunction).invoke(value) as Boolean
            else -> (target as AccommodationsFsActionHandler).invoke(value) as Boolean
        }
    }

    /**
     * Forwards to the target and casts its result to the type expected for this id; casts to
     * List<*> or SingleSource<*> check only the outer type, not the element types.
     */
    override fun apply(value: Any): Any {
        return when (id) {
            1 -> (target as SwitchDispatchFunction).invoke(value) as AccommodationCardClick
            7 -> (target as SwitchDispatchFunction).invoke(value) as LoadAccommodationsViewModelAction
            // Any one-argument lambda is accepted here, since the target is cast to the function
            // type itself.
            8 -> (target as (Any) -> Any).invoke(value) as SingleSource<*>
            17 -> (target as SoldOutListFunction).invoke(value) as List<*>
            18 -> (target as SwitchDispatchFunction).invoke(value) as List<*>
            20 -> (target as HomeLambdaDispatcher).invoke(value) as Boolean
            21 -> (target as BFSearchLambda).invoke(value) as List<*>
            22 -> (target as FlowLambdaDispatcher).invoke(value) as SingleSource<*>
            23 -> (target as SwitchLambda).invoke(value) as SingleSource<*>
            24 -> (target as SwitchLambda).invoke(value) as UiMenu
            25 -> (target as HomeLambdaDispatcher).invoke(value) as Boolean
            26 -> (target as SwitchLambda).invoke(value) as UiChatMessage
            27 -> (target as HomeLambdaDispatcher).invoke(value) as List<*>
            28 -> (target as ChatMessagesMapper).invoke(value) as SingleSource<*>
            else -> (target as ChatMessagesMapper).invoke(value) as SingleSource<*>
        }
    }

    /**
     * Invokes the target for its effect and discards whatever it returns, so no result cast is
     * needed.
     */
    override fun accept(value: Any) {
        when (id) {
            2 -> (target as AccommodationsActionHandler).invoke(value)
            3 -> (target as AccommodationsFsActionHandler).invoke(value)
            4 -> (target as AccommodationsFsActionHandler).invoke(value)
            5 -> (target as AccommodationsFsActionHandler).invoke(value)
            9 -> (target as AccommodationsActionHandler).invoke(value)
            10 -> (target as AccommodationsFsActionHandler).invoke(value)
            12 -> (target as AccommodationsActionHandler).invoke(value)
            13 -> (target as AccommodationsFsActionHandler).invoke(value)
            15 -> (target as SoldOutStateCallback).invoke(value)
            else -> (target as SoldOutStateCallback).invoke(value)
        }
    }

    /**
     * TabLayoutMediator calls this once per tab with its position, and the id picks the data
     * source for the label.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (id) {
            14 -> {
                val content = target as UiAmenitiesRequestPageContent
                // Positions at or beyond the category count leave the tab without text instead of
                // throwing IndexOutOfBoundsException.
                if (position < content.categories.size) {
                    tab.setText(content.categories[position].name)
                }
            }
            else -> {
                // Any id other than 14 treats the target as a BookingHomeUiModel and labels tabs
                // with multi-room accommodation titles, guarded by the same bounds check.
                val model = target as BookingHomeUiModel
                if (position < model.multiRoomsAccommodations.size) {
                    tab.setText(model.multiRoomsAccommodations[position].title)
                }
            }
        }
    }
}
