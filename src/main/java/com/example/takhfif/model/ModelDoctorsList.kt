package com.example.takhfif.model

import com.google.gson.annotations.SerializedName

data class ModelDoctorsList(
    // give get _ variables and @SerializedName for get real name from server
    @SerializedName("id")
    val doctorId: Int,
    @SerializedName("doctor_name")
    val doctorName: String,
    @SerializedName("short_description")
    val doctorDescription: String,
    val discount: Int
)
