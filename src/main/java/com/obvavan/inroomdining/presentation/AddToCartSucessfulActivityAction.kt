/*
 * Stateless activity action; as an object, every push shares one instance.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ActivityAction

object AddToCartSucessfulActivityAction: ActivityAction
