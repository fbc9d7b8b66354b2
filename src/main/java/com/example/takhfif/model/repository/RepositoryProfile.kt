/*
 * Declares reading and editing the user's profile. Both calls take SharedPreferences so the
 * implementation can read the stored token, and each reply arrives as a Single.
 */
package com.example.takhfif.model.repository

import android.content.SharedPreferences

import com.example.takhfif.model.ModelSendEditProfile
import com.example.takhfif.model.ModelServerProfile
import com.example.takhfif.model.ModelServerStatus

import io.reactivex.Single

interface RepositoryProfile {
    fun getProfile(sharedPref : SharedPreferences) : Single<ModelServerProfile>
    fun sendEditProfile(sharedPref : SharedPreferences, modelEditProfile: ModelSendEditProfile)  : Single<ModelServerStatus>
}
