/*
 * Holds the single error code string of an error.
 */
package com.obvavan.mobile.datamodule.data.mcm.model

data class ErrorData(val errorCode: String)
