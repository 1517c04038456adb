package com.obvavan.mobile.datamodule.domain.propertyRepository

import com.obvavan.mobile.datamodule.data.db.enums.CardType
import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.utilities.DateUtil
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Placeholder with blank strings, zero coordinates, false flags and empty lists. Arguments are
 * positional and must follow the constructor order. Each DateTime is captured once, when this
 * file's top-level values are initialized. The first is that day at 15:00, keeping the current
 * seconds and millis.
 */
val emptyDomainProperty = DomainProperty(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        0.0,
        0.0,
        "",
        "",
        false,
        "",
        DateTime().withHourOfDay(15).withMinuteOfHour(0),
        DateTime(),
        DateTime(),
        DateTime(),
        DateTime(),
        DateTime(),
        false,
        false,
        false,
        "",
        emptyList(),
        false,
        PropertyType.UNKNOWN,
        "",
        "",
        "",
        "",
        false,
        emptyList(),
        null,
        false,
        emptyList(),
        "",
        "",
        false,
        false,
        "",
        false,
        false,
        "",
        "",
        "",
        "",
        false,
        "",
        "",
        "",
        "",
        "",
        false,
        0
)

/**
 * True only when a MAKE_RESERVATION page exists and every listed exclusion check is false.
 */
val DomainProperty.canShowForNBF: Boolean
    get() = !isResidenceProperty() && !isPrivateJet() && !isChatElite() && hasInfoPageType(CardType.MAKE_RESERVATION) && !isWRO()

val DomainProperty.timeZone: DateTimeZone
    get() = DateUtil.getTimeZone(timeZone)
