package com.obvavan.mobile.kmp.features.mapi.api

interface MapiApi
