/*
 * Singleton error pushed by PropertiesLoadErrorInput when loading properties fails.
 */
package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.Error

object PropertiesLoadError : Error()
