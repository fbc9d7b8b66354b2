/*
 * User profile fields from the server, where only phone is declared non-null.
 */
package com.example.takhfif.model

data class ModelProfile(
    val name: String?,
    val last_name: String?,
    val phone: String,
    val national_code: String?,
    val editProfile: Int?,
    val identification_code: String?
)
