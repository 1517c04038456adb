package com.obvavan.mobile.datamodule.data.reservationData

import android.text.TextUtils
import com.obvavan.mobile.datamodule.data.db.model.Reservation

// A reservation without a confirmation number counts as empty.
fun Reservation.isEmpty(): Boolean = TextUtils.isEmpty(this.mConfirmationNumber)
