/*
 * Holds a single relation id as its only field.
 */
package com.example.takhfif.model

data class ModelSendAcceptRelation(
    val relation_id:Int,
    )
