/*
 * Holds a name, last name and national code under snake_case property names.
 */
package com.example.takhfif.model

data class ModelSendRelation(
    val name:String,
    val last_name:String,
    val national_code:String,
    )
