package com.obvavan.mobile.kmp.features.bff.model.yacht

// Empty class for Health Questionnaire data
class HealthQuestionnaireData : ArrivalChecklistData
