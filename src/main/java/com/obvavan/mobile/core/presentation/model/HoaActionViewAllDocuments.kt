/*
 * Stateless singleton implementing ClickAction that carries no data beyond its own type.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object HoaActionViewAllDocuments : ClickAction
