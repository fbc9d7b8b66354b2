package com.example.takhfif.model

// model of have category api
data class ModelCategory(
    val status: Int,
    val data: Array<ModelCategoryId>
)
