/*
 * Stateless ActivityAction singleton with no payload and no constructor arguments.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

object PropertyCareInfoActivityAction : ActivityAction
