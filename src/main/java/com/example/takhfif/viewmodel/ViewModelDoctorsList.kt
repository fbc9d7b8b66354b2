/*
 * Backs the doctor browsing and reservation screens by turning repository calls into LiveData that
 * the UI observes. Each request method first posts a Loading state and runs the repository call on
 * an IO thread. Its callbacks then run on the main thread and post either a result plus a state,
 * or a failure state, based on the response's status field. Every request has its own state
 * LiveData, so requests running at the same time do not overwrite each other's progress.
 * Subscriptions are collected in compositeDisposable and disposed when the ViewModel is cleared.
 */
package com.example.takhfif.viewmodel

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.takhfif.model.BaseViewContract
import com.example.takhfif.model.BaseViewContractLogin
import com.example.takhfif.model.BaseViewContractSubscriptionUser
import com.example.takhfif.model.ModelCategory
import com.example.takhfif.model.ModelDoctorDetails
import com.example.takhfif.model.ModelDoctorsList
import com.example.takhfif.model.ModelReserveDoctor
import com.example.takhfif.model.ModelServerDoctorDetails
import com.example.takhfif.model.ModelServerDoctorList
import com.example.takhfif.model.ModelServerStatus
import com.example.takhfif.model.ModelServerSubscriptionUserForReserve
import com.example.takhfif.model.repository.repositoryimpl.RepositoryImplDoctorsList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ViewModelDoctorsList : ViewModel() {
    var baseViewContract = MutableLiveData<BaseViewContract>()
    /**
     * Holds only the id of each available category, not the full category objects from the
     * response.
     */
    var availableCategories = MutableLiveData<ArrayList<Int>>()
    private val repositoryImplDoctorsList = RepositoryImplDoctorsList()
    /**
     * Holds every request subscription except the one in askServerAboutEndSubscription, which is
     * never subscribed here.
     */
    val compositeDisposable = CompositeDisposable()
    var baseViewContractDoctorsList = MutableLiveData<BaseViewContract>()
    var doctors = MutableLiveData<Array<ModelDoctorsList>>()
    var baseViewContractDoctorsDetails = MutableLiveData<BaseViewContract>()
    var doctorDetails = MutableLiveData<ModelDoctorDetails>()
    /**
     * Uses its own state type, which can also report NoProfile and NoSubscription, unlike the
     * plain success/failure states of the other requests.
     */
    var baseViewContractSubscriptionUserForReserve =
        MutableLiveData<BaseViewContractSubscriptionUser>()

    var dataSubscriptionUserForReserve =
        MutableLiveData<ModelServerSubscriptionUserForReserve>()

    /**
     * Reuses the login state type, where CodeWrong stands for any non-200 reservation response.
     */
    var baseViewContractReserveRequest = MutableLiveData<BaseViewContractLogin>()

    fun loadAvailableCategories() {
        baseViewContract.postValue(BaseViewContract.Loading)
        // subscribeOn places the repository work on the IO scheduler wherever it sits in the
        // chain, while observeOn moves both callbacks onto the main thread.
        val observable = repositoryImplDoctorsList.getAvailableCategories()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        // The second lambda receives any error the stream emits, such as a network failure, and
        // reports it as Failed just like a non-200 status.
        val disposable = observable.subscribe(
            {
                // Any status other than 200 counts as Failed.
                if (it.status == 200) {
                    run {
                        val list = arrayListOf<Int>()
                        // Copies ids in response order, so entries with ids 3 and 7 give [3, 7].
                        // An empty data array still posts an empty list together with Successful.
                        for (i in 0 until it.data.size) {
                            list.add(it.data[i].id)
                        }
                        // The list is posted before Successful, so an observer reacting to the
                        // state change finds the list already updated.
                        availableCategories.postValue(list)
                        baseViewContract.postValue(BaseViewContract.Successful)
                    }
                } else {
                    baseViewContract.postValue(BaseViewContract.Failed)
                }
            },
            {
                baseViewContract.postValue(BaseViewContract.Failed)
                it.printStackTrace()
            }
        )
        compositeDisposable.add(disposable)
    }

    fun getDoctorsList(category: Int) {
        baseViewContractDoctorsList.postValue(BaseViewContract.Loading)
        val observable = repositoryImplDoctorsList.getDoctorsList(category)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        val disposable = observable.subscribe(
            {
                if (it.status == 200) {
                    run {
                        // Posts the server's array as is, with no filtering or copying.
                        doctors.postValue(it.data)
                        baseViewContractDoctorsList.postValue(BaseViewContract.Successful)
                    }
                } else {
                    baseViewContractDoctorsList.postValue(BaseViewContract.Failed)
                }
            },
            {
                baseViewContractDoctorsList.postValue(BaseViewContract.Failed)
                it.printStackTrace()
            }
        )
        compositeDisposable.add(disposable)
    }

    fun getDoctorsDetails(doctorId: Int) {
        baseViewContractDoctorsDetails.postValue(BaseViewContract.Loading)
        val observable = repositoryImplDoctorsList.getDoctorDetails(doctorId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        val disposable = observable.subscribe(
            {
                if (it.status == 200) {
                    run {
                        // Only the first entry of data is used as the doctor's details.
                        doctorDetails.postValue(it.data[0])
                        baseViewContractDoctorsDetails.postValue(BaseViewContract.Successful)
                    }
                } else {
                    baseViewContractDoctorsDetails.postValue(BaseViewContract.Failed)
                }
            },
            {
                baseViewContractDoctorsDetails.postValue(BaseViewContract.Failed)
                it.printStackTrace()
            }
        )
        compositeDisposable.add(disposable)
    }

    fun getSubscriptionUserForReserve(sharedPreferences: SharedPreferences) {
        baseViewContractSubscriptionUserForReserve.postValue(
            BaseViewContractSubscriptionUser.Loading
        )
        val observable = repositoryImplDoctorsList.getSubscriptionUsersForReserveDoctor(
            sharedPreferences
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        compositeDisposable.add(observable.subscribe(
            {
                // Logs every status at error level, and unknown statuses are logged a second time
                // in the else branch.
                Log.e("status",it.status.toString())
                // 200, 403 and 404 each map to their own state. Any other status counts as Failed.
                when(it.status){
                    200 -> {
                    // Posts the whole response rather than only its data, so observers can read
                    // the status and the payload.
                    dataSubscriptionUserForReserve.postValue(it)
                        baseViewContractSubscriptionUserForReserve.postValue(BaseViewContractSubscriptionUser.Successful)
                    }
                    403 -> baseViewContractSubscriptionUserForReserve.postValue(BaseViewContractSubscriptionUser.NoProfile)
                    404 -> baseViewContractSubscriptionUserForReserve.postValue(BaseViewContractSubscriptionUser.NoSubscription)
                    else -> {
                        Log.e("status",it.status.toString())
                        baseViewContractSubscriptionUserForReserve.postValue(BaseViewContractSubscriptionUser.Failed)
                    }
                }
            },
            {
                baseViewContractSubscriptionUserForReserve.postValue(BaseViewContractSubscriptionUser.Failed)
                it.printStackTrace()
            }
        ))
    }

    fun sendReserveRequest(
        sharedPreferences: SharedPreferences,
        modelReserveDoctor: ModelReserveDoctor
    ) {
        // Logs the outgoing reservation through its toString before the request is made.
        Log.e("model", modelReserveDoctor.toString())
        baseViewContractReserveRequest.postValue(BaseViewContractLogin.Loading)
        val observable =
            repositoryImplDoctorsList.postReserveRequest(sharedPreferences, modelReserveDoctor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

        compositeDisposable.add(observable.subscribe(
            {
                if (it.status == 200) {
                    run { baseViewContractReserveRequest.postValue(BaseViewContractLogin.Successful) }
                } else {
                    // Any non-200 status is reported as CodeWrong, while Failed is reserved for
                    // errors raised by the stream itself.
                    baseViewContractReserveRequest.postValue(BaseViewContractLogin.CodeWrong)
                }
            },
            {
                baseViewContractReserveRequest.postValue(BaseViewContractLogin.Failed)
                it.printStackTrace()
            }
        ))

    }

    fun askServerAboutEndSubscription(sharedPreferences: SharedPreferences) {
        // Delegates directly to the repository without posting any state or adding a disposable,
        // so the UI gets no result from this call.
        repositoryImplDoctorsList.askServerAboutEndSubscription(sharedPreferences)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending request, so no callback posts to LiveData after the
        // ViewModel is gone, and the container stays usable.
        compositeDisposable.clear()
    }
}
