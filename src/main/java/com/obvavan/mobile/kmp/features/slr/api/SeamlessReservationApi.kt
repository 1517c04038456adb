package com.obvavan.mobile.kmp.features.slr.api

interface SeamlessReservationApi
