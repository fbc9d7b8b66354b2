/*
 * Holds one category id, the element type of ModelCategory's data array.
 */
package com.example.takhfif.model

data class ModelCategoryId(
    val id: Int
)
