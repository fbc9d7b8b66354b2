/*
 * Holds a user's id, names and national code, the same fields as ModelServerUserForReserve.
 */
package com.example.takhfif.model

data class ModelUser (
    val user_id: Int,
    val userName:String,
    val userLastName:String,
    val userNationalCode:String,
    )
