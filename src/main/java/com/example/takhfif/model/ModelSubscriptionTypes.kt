/*
 * Describes one subscription type: id, multi-user count, validity, price text and name.
 */
package com.example.takhfif.model

data class ModelSubscriptionTypes(
    val id:Int,
    val multi_user:Int,
    val validity:Int,
    val price:String,
    val name:String,

)
