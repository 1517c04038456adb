/*
 * Payload-free click action; being an object, all uses are one instance.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object HotelStatusCheckClick: ClickAction
