/*
 * Pairs a status with doctor list entries; equals and hashCode treat the array by identity.
 */
package com.example.takhfif.model

data class ModelServerDoctorList(
   val status: Int,
   val data: Array<ModelDoctorsList>
)
