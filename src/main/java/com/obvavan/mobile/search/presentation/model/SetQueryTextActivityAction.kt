/*
 * Stateless activity action queued after a region is selected, to update query text.
 */
package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.ActivityAction

object SetQueryTextActivityAction : ActivityAction
