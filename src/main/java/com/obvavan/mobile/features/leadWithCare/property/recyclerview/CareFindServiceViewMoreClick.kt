/*
 * A stateless ClickAction; as an object, every use shares one instance.
 */
package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object CareFindServiceViewMoreClick : ClickAction
