package com.obvavan.mobile.kmp.features.mcm.api

interface McmApi
