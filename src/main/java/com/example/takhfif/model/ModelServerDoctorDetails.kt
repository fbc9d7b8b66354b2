/*
 * Pairs a status with doctor details; generated equals compares the array by reference.
 */
package com.example.takhfif.model

data class ModelServerDoctorDetails(
    val status: Int,
    val data:Array<ModelDoctorDetails>
)
