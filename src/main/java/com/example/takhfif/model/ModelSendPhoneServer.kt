/*
 * Wraps one phone string, the same shape as ModelSendPhoneNumber.
 */
package com.example.takhfif.model

data class ModelSendPhoneServer(
    val phone:String,
    )
