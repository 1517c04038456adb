package com.obvavan.mobile.kmp.features.bff.model.yacht

// Marker interface for type safety of the 'checklistData' field in ArrivalChecklistGuest
interface ArrivalChecklistData
