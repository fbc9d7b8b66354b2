package com.example.takhfif.model

//Model json for this server request
data class ModelServerBuyRequest(
    val subscription_type_id:String,
    val user_id:String
    )
