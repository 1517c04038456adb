/*
 * Singleton error pushed when filtering yields an empty property list.
 */
package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.Error

object NoPropertyFoundError : Error()
