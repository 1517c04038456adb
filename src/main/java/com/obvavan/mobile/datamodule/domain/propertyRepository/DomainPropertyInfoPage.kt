/*
 * Value describing one info page of a property, matched by its CardType in DomainProperty lookups.
 */
package com.obvavan.mobile.datamodule.domain.propertyRepository

import com.obvavan.mobile.datamodule.data.db.enums.CardType

data class DomainPropertyInfoPage(val title: String, val type: CardType, val imageUrl: String, val contentUrl: String, val externalAppLink: String)
