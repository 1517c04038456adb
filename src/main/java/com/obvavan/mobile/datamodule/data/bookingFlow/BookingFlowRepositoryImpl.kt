package com.obvavan.mobile.datamodule.data.bookingFlow
