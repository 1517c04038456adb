/*
 * Groups elite offers and benefits; both lists default to empty when not given.
 */
package com.obvavan.mobile.datamodule.domain.elite

class EliteCard(
    val offers: List<EliteOffer> = emptyList(),
    val benefits: List<EliteBenefit> = emptyList()
)
