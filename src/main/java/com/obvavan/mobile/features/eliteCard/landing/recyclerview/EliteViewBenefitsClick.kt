/*
 * Stateless click action; the one object instance serves every click.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object EliteViewBenefitsClick : ClickAction
