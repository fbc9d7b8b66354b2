/*
 * Declares the doctor features as RxJava Singles: categories, doctors for a category id, one
 * doctor's details, the subscription users a reservation can be made for, and posting a
 * reservation. The SharedPreferences arguments give the implementation access to the stored login
 * token.
 */
package com.example.takhfif.model.repository

import android.content.SharedPreferences

import com.example.takhfif.model.ModelCategory
import com.example.takhfif.model.ModelReserveDoctor
import com.example.takhfif.model.ModelServerDoctorDetails
import com.example.takhfif.model.ModelServerDoctorList
import com.example.takhfif.model.ModelServerStatus
import com.example.takhfif.model.ModelServerSubscriptionUserForReserve

import io.reactivex.Single

interface RepositoryDoctorsList {
    fun getAvailableCategories() : Single<ModelCategory>
    fun getDoctorsList(category : Int) : Single<ModelServerDoctorList>
    fun getDoctorDetails(doctorId : Int) : Single<ModelServerDoctorDetails>
    fun getSubscriptionUsersForReserveDoctor(sharedPreferences: SharedPreferences) : Single<ModelServerSubscriptionUserForReserve>
    fun postReserveRequest(sharedPreferences: SharedPreferences,modelReserveDoctor: ModelReserveDoctor) : Single<ModelServerStatus>
    /**
     * Returns Unit, so the implementation has to subscribe itself, and callers get no result or
     * error back.
     */
    fun askServerAboutEndSubscription(sharedPreferences: SharedPreferences)
}
