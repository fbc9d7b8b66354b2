/*
 * Loads, creates and accepts user relations through the repository, each with the same steps. A
 * method posts Loading, runs the call on the io scheduler with results delivered on the main
 * thread, and then posts a final state to that call's own status LiveData. Only getUserRelations
 * also stores response data. All three calls add their Disposable to one CompositeDisposable,
 * which onCleared empties.
 */
package com.example.takhfif.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.takhfif.model.BaseViewContract
import com.example.takhfif.model.BaseViewContractLogin
import com.example.takhfif.model.ModelSendAcceptRelation
import com.example.takhfif.model.ModelSendRelation
import com.example.takhfif.model.ModelServerRelations
import com.example.takhfif.model.repository.repositoryimpl.RepositoryImplUserRelation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ViewModelUserRelation : ViewModel() {
    var baseViewContract = MutableLiveData<BaseViewContract>()
    private var repositoryImplUserRelation = RepositoryImplUserRelation()
    /**
     * Updated only by a 200 response from getUserRelations; a failed or non-200 call leaves the
     * previous relations in place.
     */
    var dataUserRelationLiveData = MutableLiveData<ModelServerRelations>()


    var baseViewContractSendRelation = MutableLiveData<BaseViewContract>()
    /**
     * Uses the login state type so that a rejected accept can be reported as CodeWrong, separate
     * from a transport failure.
     */
    var baseViewContractAcceptRelations = MutableLiveData<BaseViewContractLogin>()

    fun getUserRelations(sharedPreferences: SharedPreferences) {
        baseViewContract.postValue(BaseViewContract.Loading)
        val single = repositoryImplUserRelation.getUserRelation(sharedPreferences)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())

        compositeDisposable.add(single.subscribe({
            // Only status 200 updates the data. Any other status counts as Failed.
            if (it.status == 200) {
                // The data is posted before Successful, so observers of the status find the new
                // relations already set.
                dataUserRelationLiveData.postValue(it)
                baseViewContract.postValue(BaseViewContract.Successful)
            } else {
                baseViewContract.postValue(BaseViewContract.Failed)
            }
        }, {
            baseViewContract.postValue(BaseViewContract.Failed)
        }))
    }

    fun sendNewRelation(sharedPreferences: SharedPreferences, data: ModelSendRelation) {
        baseViewContractSendRelation.postValue(BaseViewContract.Loading)
        val single = repositoryImplUserRelation.sendNewRelation(sharedPreferences, data)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())

        compositeDisposable.add(single.subscribe({
            // A non-200 response counts as Failed, as a thrown error does.
            if (it.status == 200) {
                baseViewContractSendRelation.postValue(BaseViewContract.Successful)
            } else {
                baseViewContractSendRelation.postValue(BaseViewContract.Failed)
            }
        }, {
            it.printStackTrace()
            baseViewContractSendRelation.postValue(BaseViewContract.Failed)
        }))
    }

    fun sendAcceptRelation(sharedPreferences: SharedPreferences, relationId: Int) {
        baseViewContractAcceptRelations.postValue(BaseViewContractLogin.Loading)
        // Wraps the bare id in ModelSendAcceptRelation, the object the repository sends.
        val single =
            repositoryImplUserRelation.sendAcceptRelation(sharedPreferences, ModelSendAcceptRelation(relationId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

        compositeDisposable.add(single.subscribe({
            // A delivered non-200 status becomes CodeWrong, while only a thrown error becomes
            // Failed.
            if (it.status == 200) {
                baseViewContractAcceptRelations.postValue(BaseViewContractLogin.Successful)
            } else {
                baseViewContractAcceptRelations.postValue(BaseViewContractLogin.CodeWrong)
            }
        }, {
            it.printStackTrace()
            baseViewContractAcceptRelations.postValue(BaseViewContractLogin.Failed)
        }))
    }

    /**
     * Initialized at construction like the other properties, so it exists before any request
     * method runs.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposes every pending request so no callback posts after the ViewModel is cleared.
        compositeDisposable.clear()
    }
}
