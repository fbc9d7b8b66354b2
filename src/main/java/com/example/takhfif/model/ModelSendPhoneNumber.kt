/*
 * Wraps one phone string, the same shape as ModelSendPhoneServer.
 */
package com.example.takhfif.model

data class ModelSendPhoneNumber(
    val phone:String
    )
