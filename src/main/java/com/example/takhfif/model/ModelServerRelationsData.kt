/*
 * One relation entry with names, national code and an integer relationAccept value.
 */
package com.example.takhfif.model

data class ModelServerRelationsData(
    val relation_id:Int,
    val relationName:String,
    val relationLastName:String,
    val relationNationalCode:String,
    val relationAccept:Int
)
