/*
 * Drives the subscription screens through four request methods. Each method starts one repository
 * call and posts Loading to its own status LiveData. The call runs on the io scheduler and its
 * result is delivered on the Android main thread. The method then posts a final state and, for
 * some calls, the response data to a paired LiveData. Every call's Disposable goes into one shared
 * CompositeDisposable, which onCleared empties so pending calls stop reporting once the ViewModel
 * is gone. The four request pairs share no other state and may be started in any order.
 */
package com.example.takhfif.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.takhfif.model.BaseViewContract
import com.example.takhfif.model.BaseViewContractSubscription
import com.example.takhfif.model.ModelHaveSubscriptionServer
import com.example.takhfif.model.ModelReservesCards
import com.example.takhfif.model.ModelServerBuyRequestResponse
import com.example.takhfif.model.ModelSubscriptionTypes
import com.example.takhfif.model.repository.repositoryimpl.RepositoryImplSubscription

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class ViewModelSubscription : ViewModel() {
    /**
     * Status of getUserSubscription, using the subscription-specific states, which include
     * NoSubscription next to Loading, Successful and Failed.
     */
    val baseViewContract = MutableLiveData<BaseViewContractSubscription>()
    private val repositoryImplSubscription = RepositoryImplSubscription()
    /**
     * Set only when the subscription call returns status 200; otherwise it keeps its last value.
     */
    val dataSubscription = MutableLiveData<ModelHaveSubscriptionServer>()

    val baseViewContractSubscriptionTypes = MutableLiveData<BaseViewContract>()
    val subscriptionTypes = MutableLiveData<ArrayList<ModelSubscriptionTypes>>()

    val baseViewContractReservesCards = MutableLiveData<BaseViewContract>()
    val reservesCards = MutableLiveData<ArrayList<ModelReservesCards>>()

    val baseViewContractBuyRequest = MutableLiveData<BaseViewContract>()
    val buyRequest = MutableLiveData<ModelServerBuyRequestResponse>()

    fun getUserSubscription(sharedPref: SharedPreferences) {
        baseViewContract.postValue(BaseViewContractSubscription.Loading)
        val single = repositoryImplSubscription.getSubscription(sharedPref)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        // A delivered status other than 200 is read as the user having no subscription rather than
        // as a failure.
        compositeDisposable.add(single.subscribe({
            if (it.status == 200) {
                // Successful is posted before the data, so an observer of the state that reads
                // dataSubscription at that moment still sees the old value.
                baseViewContract.postValue(BaseViewContractSubscription.Successful)

                dataSubscription.postValue(it)
            } else {
                baseViewContract.postValue(BaseViewContractSubscription.NoSubscription)
            }
        }, {
            // Retrofit raises an HTTP error status as HttpException, so that case also means no
            // subscription; only other errors, such as network or parsing failures, become Failed.
            if (it is HttpException) {
                baseViewContract.postValue(BaseViewContractSubscription.NoSubscription)
            } else {
                baseViewContract.postValue(BaseViewContractSubscription.Failed)
                it.printStackTrace()
            }
        }))
    }

    fun loadSubscriptionTypes() {
        baseViewContractSubscriptionTypes.postValue(BaseViewContract.Loading)
        val single = repositoryImplSubscription.getSubscriptionTypes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        compositeDisposable.add(single.subscribe({
            // Only a 200 response loads the plans. Any other delivered status counts as Failed.
            if (it.status == 200) {
                baseViewContractSubscriptionTypes.postValue(BaseViewContract.Successful)
                // Copies the response list into a new ArrayList, the type the LiveData holds.
                val types = ArrayList<ModelSubscriptionTypes>()
                types.addAll(it.data)
                subscriptionTypes.postValue(types)
            } else {
                baseViewContractSubscriptionTypes.postValue(BaseViewContract.Failed)
            }
        }, {
            it.printStackTrace()
            baseViewContractSubscriptionTypes.postValue(BaseViewContract.Failed)
        }))
    }

    fun getReservesCards(sharedPref: SharedPreferences) {
        baseViewContractReservesCards.postValue(BaseViewContract.Loading)
        compositeDisposable.add(repositoryImplSubscription.getReserves(sharedPref).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Successful is posted for any delivered response, but the card list is replaced
                // only on status 200, so another status leaves the earlier list in place.
                if (it.status == 200) {
                    val cards = ArrayList<ModelReservesCards>()
                    cards.addAll(it.data)
                    reservesCards.postValue(cards)
                }
                baseViewContractReservesCards.postValue(BaseViewContract.Successful)
            }, {
                baseViewContractReservesCards.postValue(BaseViewContract.Failed)
            }))
    }

    fun sendRequestBuySubscription(sharedPref: SharedPreferences, subscriptionTypeId: Int) {
        baseViewContractBuyRequest.postValue(BaseViewContract.Loading)
        // No status check here: every delivered response is published to buyRequest and marked
        // Successful, so the outcome of the purchase is read by the observer of buyRequest; only a
        // thrown error gives Failed.
        compositeDisposable.add(repositoryImplSubscription.postBuySubscription(sharedPref, subscriptionTypeId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                buyRequest.postValue(it)
                baseViewContractBuyRequest.postValue(BaseViewContract.Successful)

            }, {
                baseViewContractBuyRequest.postValue(BaseViewContract.Failed)
                it.printStackTrace()
            }))
    }

    /**
     * Declared below the methods but still initialized at construction, before any of them can be
     * called; it holds every pending request.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // clear disposes all pending requests so their callbacks no longer post to the LiveData
        // fields, and it leaves the container usable again.
        compositeDisposable.clear()
    }
}
