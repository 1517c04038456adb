/*
 * Click action object with no fields; receivers can match it by identity alone.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object CheckboxItemActionClick : ClickAction
