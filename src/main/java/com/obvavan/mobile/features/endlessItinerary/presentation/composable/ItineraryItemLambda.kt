/*
 * Maps a list index to the result of contentType applied to the entry of items at that index.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

class ItineraryItemLambda(
    private val items: ArrayList<*>,
    private val contentType: Function1<Any?, Any?>
): Function1<Int, Any?> {
    public override operator fun invoke(index: Int): Any? {
        val item: Any? = this.items.get(index);
        return this.contentType.invoke(item);
    }
}
