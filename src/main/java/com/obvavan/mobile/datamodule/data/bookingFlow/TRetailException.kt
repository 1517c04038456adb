/*
 * An exception that carries an optional error dictionary but no message or cause.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFErrorDictionary

class TRetailException(val errorDictionary: BFErrorDictionary?) : Exception()
