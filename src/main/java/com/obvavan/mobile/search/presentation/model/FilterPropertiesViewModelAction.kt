/*
 * Stateless marker object that search inputs push to request property filtering.
 */
package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.DataViewModelAction

object FilterPropertiesViewModelAction : DataViewModelAction
