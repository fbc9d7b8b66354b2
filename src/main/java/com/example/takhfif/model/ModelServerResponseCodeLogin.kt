/*
 * Login code reply: a status plus separate lists of tokens and user ids.
 */
package com.example.takhfif.model

data class ModelServerResponseCodeLogin(
    val status: Int,
    val token: List<String>,
    val user_id: List<Int>
)
