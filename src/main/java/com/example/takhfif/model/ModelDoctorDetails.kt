/*
 * Maps one doctor's full record from the server's JSON, renaming server keys to Kotlin property
 * names through SerializedName.
 */
package com.example.takhfif.model

import com.google.gson.annotations.SerializedName

/**
 * Properties without SerializedName, such as discount and MENumber, are only filled when their
 * names match the server's JSON keys exactly.
 */
data class ModelDoctorDetails(
    // give get _ variables and @SerializedName for get real name from server
    @SerializedName("id")
    val doctorId: Int,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("doctor_name")
    val doctorName: String,
    @SerializedName("short_description")
    val shortDescription: String,
    @SerializedName("phone")
    val phoneNumber: String,
    val discount: Int,
    val description: String,
    @SerializedName("activity_hours")
    val activityHours: String,
    val MENumber: String,
    val address: String,
    @SerializedName("lat")
    val latitude: Float,
    @SerializedName("log")
    val longitude: Float
)
