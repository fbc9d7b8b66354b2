/*
 * Pairs a specialty id with its category name from the server.
 */
package com.example.takhfif.model

data class ModelDoctorSpecialty(
    val id: Int,
    val category: String
)
