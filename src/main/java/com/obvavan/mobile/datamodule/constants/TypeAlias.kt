package com.obvavan.mobile.datamodule.constants
