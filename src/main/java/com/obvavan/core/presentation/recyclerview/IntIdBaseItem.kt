package com.obvavan.core.presentation.recyclerview

/*
* Base BaseItem identified by a single Int id and its view type
* */
abstract class IntIdBaseItem(val id: Int, val itemViewType: Int) : BaseItem()
