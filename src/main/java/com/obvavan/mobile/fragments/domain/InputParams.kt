/*
 * Input variants for ParamsProvider, one per web flow; every variant carries the tealiumId that
 * each provider reads.
 */
package com.obvavan.mobile.fragments.domain

sealed class InputParams(open val tealiumId: String) {

    /**
     * None is not a data class, so instances compare equal only by identity; EMPTY is one shared
     * instance.
     */
    class None(tealiumId: String): InputParams(tealiumId) { companion object { val EMPTY = None("") } }

    data class ResidenceWebInputParams(
        val propertyId: String,
        val redirectUrl: String,
        val urlSuffix: String,
        override val tealiumId: String
    ) : InputParams(tealiumId)

    data class MakeReservationInputParams(
        val queryParams: String,
        val redirectUrlWithParams: String,
        override val tealiumId: String
    ) : InputParams(tealiumId)

    data class WebProfileInputParams(
        val webPath: String,
        override val tealiumId: String
    ) : InputParams(tealiumId)
}
