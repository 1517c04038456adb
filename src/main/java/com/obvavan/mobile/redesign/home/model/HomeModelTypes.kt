package com.obvavan.mobile.redesign.home.model

import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard

/** A promo card of the home pager. */
typealias ConfigurableCardModel = HomeConfigurableCard

/** Home texts by key. */
typealias McmStringData = Map<String, String>
