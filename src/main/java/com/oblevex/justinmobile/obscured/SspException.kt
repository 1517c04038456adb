/*
 * Unchecked exception that carries only a message, thrown for SSP encryption failures.
 */
package com.oblevex.justinmobile.obscured

class SspException(detailMessage: String?) : RuntimeException(detailMessage)
