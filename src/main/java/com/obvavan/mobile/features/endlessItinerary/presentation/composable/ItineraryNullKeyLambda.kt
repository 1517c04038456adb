/*
 * Key function that ignores its argument and always returns null.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

object ItineraryNullKeyLambda: Function1<Any?, Any?> {
    public override operator fun invoke(item: Any?): Any? {
        return null;
    }
}
