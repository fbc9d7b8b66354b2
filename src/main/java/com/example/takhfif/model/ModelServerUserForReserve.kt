/*
 * Holds a user's id, names and national code as one immutable value.
 */
package com.example.takhfif.model

data class ModelServerUserForReserve (
    val user_id: Int,
    val userName:String,
    val userLastName:String,
    val userNationalCode:String,

)
