/*
 * Stores and reads a token and a user id in SharedPreferences under fixed keys; commit writes
 * synchronously before returning.
 */
package com.example.takhfif.model

import android.content.SharedPreferences

class TokenStorage(private val sharedPref: SharedPreferences) {

    fun writeToken(token: String?) {
        with(sharedPref.edit()) {
            putString("token", token)
            commit()
        }
    }
    fun writeId(id: Int?) {
        // A null id is saved as -1, the same default readId returns when nothing is stored.
        val idFix: Int = id ?: -1
        with(sharedPref.edit()) {
            putInt("userId", idFix)
            commit()
        }
    }
    fun readToken(): String {
        // Falls back to "0" when no token is saved.
        return sharedPref.getString("token",null) ?: "0"
    }
    fun readId(): Int {
        return sharedPref.getInt("userId",-1)
    }
}
