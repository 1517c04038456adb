/*
 * Data class ClickAction wrapping one MCMStuffMember, so equality and copy follow that member's
 * value.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMStuffMember

data class TeamMemberAction(val stuffMember: MCMStuffMember): ClickAction
