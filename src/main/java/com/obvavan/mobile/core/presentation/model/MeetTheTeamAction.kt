/*
 * Singleton ClickAction with no payload; its identity is its only information.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object MeetTheTeamAction : ClickAction
