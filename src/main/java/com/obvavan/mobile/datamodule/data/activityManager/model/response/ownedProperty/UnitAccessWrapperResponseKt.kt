/*
 * Reads approval status from the wrapped record's pendingValidation flag.
 */
@file:JvmName("UnitAccessWrapperResponseKt")

package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.datamodule.extensions.unboxOrTrue

/**
 * A null record or flag reaches each helper as null, so these two need not be opposites.
 */
fun UnitAccessWrapperResponse.isConfirmed() = !this.unitAccess?.pendingValidation.unboxOrFalse()

fun UnitAccessWrapperResponse.isPending() = this.unitAccess?.pendingValidation.unboxOrTrue()
