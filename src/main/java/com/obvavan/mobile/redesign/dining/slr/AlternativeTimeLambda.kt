/*
 * Handles a tap on an alternative time slot for one restaurant.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.runtime.MutableState
import com.obvavan.mobile.redesign.dining.slr.model.AlternativeRestaurant

class AlternativeTimeLambda(
    val index: Int,
    val onAlternativeTimeClicked: (String, String) -> Unit,
    val restaurant: AlternativeRestaurant,
    val selectedIndex: MutableState<Int?>
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val time = value as String
        // The slot is marked selected before the callback runs, and the callback gets the
        // restaurant id and the tapped time.
        selectedIndex.value = index
        onAlternativeTimeClicked.invoke(restaurant.restaurantId, time)
        return Unit
    }
}
