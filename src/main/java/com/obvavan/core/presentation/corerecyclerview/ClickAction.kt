/*
 * Marker with no members naming the kind of action a click requests.
 */
package com.obvavan.core.presentation.corerecyclerview

interface ClickAction
