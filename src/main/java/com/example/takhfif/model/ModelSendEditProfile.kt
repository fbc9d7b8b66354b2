/*
 * Holds a name, last name and national code, all non-null strings.
 */
package com.example.takhfif.model

data class ModelSendEditProfile(
    val name:String,
    val lastName:String,
    val nationalCode:String,
    )
