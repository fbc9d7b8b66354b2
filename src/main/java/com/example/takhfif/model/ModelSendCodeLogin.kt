/*
 * Holds a phone and a verification code; the identification code may be null.
 */
package com.example.takhfif.model

data class ModelSendCodeLogin(
    val phone:String,
    val verification_code:String,
    val identification_code:String?,
    )
