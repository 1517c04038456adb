package com.obvavan.mobile.datamodule.data.propertyRepository

private const val gallery0Id = "gallery0"
