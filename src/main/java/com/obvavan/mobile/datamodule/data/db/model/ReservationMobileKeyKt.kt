/*
 * Copies each of the seven MapiMobileKey fields into the same-named ReservationMobileKey property;
 * JvmName fixes the Java class that holds this extension.
 */
@file:JvmName("ReservationMobileKeyKt")

package com.obvavan.mobile.datamodule.data.db.model

import com.obvavan.mobile.kmp.features.mapi.model.MapiMobileKey

fun MapiMobileKey.toReservationMobileKey(): ReservationMobileKey = ReservationMobileKey(
    identifier = identifier,
    status = status,
    okSessionId = okSessionId,
    okRoomNumber = okRoomNumber,
    okHotelId = okHotelId,
    okCheckout = okCheckout,
    okToken = okToken
)
