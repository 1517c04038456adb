/*
 * Plain holder pairing a title with an error message; it is not an action type.
 */
package com.obvavan.mobile.core.presentation.model

data class ErrorInfo(val title: String, val errorMessage: String)
