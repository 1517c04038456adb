/*
 * Wraps the ordered, mixed row models the mapper builds.
 */
package com.obvavan.mobile.features.seamlessArrival.thirdStep

class UiSeamlessArrivalThirdStepPageContent(
    val items: MutableList<Any>
)
