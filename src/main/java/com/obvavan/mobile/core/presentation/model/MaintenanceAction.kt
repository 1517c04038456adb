/*
 * Data class ClickAction wrapping a single Service, so equality, hashing and copy follow that
 * value.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.data.propertyContent.requests.Service

data class MaintenanceAction(val maintenanceService: Service) : ClickAction
