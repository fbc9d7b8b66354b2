package com.example.takhfif.model

//model for send doctor reservation
data class ModelReserveDoctor(
    val doctor_id: Int,
    val relation_id: Int?,
)
