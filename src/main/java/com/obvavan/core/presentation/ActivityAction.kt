/*
 * Marker type for actions that a UiModel queues for its hosting activity.
 */
package com.obvavan.core.presentation

interface ActivityAction
