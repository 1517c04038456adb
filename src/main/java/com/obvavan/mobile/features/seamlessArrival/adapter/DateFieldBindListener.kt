package com.obvavan.mobile.features.seamlessArrival.adapter

import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.modules.propertyContent.dateField.DateSelectedListener

/**
 * Set on a DateFieldModule that shows a form row: a picked date goes to item as DateFieldInputChanged
 * for the field of uiModule (a UiDateFieldModule).
 */
class DateFieldBindListener(val item: OnItemActionListener?, val uiModule: RecyclerItem) : DateSelectedListener
