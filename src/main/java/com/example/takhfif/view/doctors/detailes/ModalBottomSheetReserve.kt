/*
 * Presents a bottom sheet where the user picks the person a reservation is for, then sends the
 * request. initView turns the supplied data into rows, owner first and then each relation, and
 * hands them to AdapterRecyclerViewReserveDoctor. It keeps whatever id the adapter reports on a
 * tap. The send button passes that id to onSendButtonClicked and starts the button's progress
 * animation. The host must later call one of the stopAnimation methods to revert the animation and
 * show a message. Those methods use binding, so they work only after onCreateView has run.
 */
package com.example.takhfif.view.doctors.detailes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.takhfif.databinding.LayoutBottomNavigationDrawerBinding
import com.example.takhfif.model.ModelServerRelationUserForReserve
import com.example.takhfif.model.ModelServerSubscriptionUserForReserve
import com.example.takhfif.model.ModelServerUserForReserve
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

class ModalBottomSheetReserve(
    val data: ModelServerSubscriptionUserForReserve?,
    var onSendButtonClicked: (id: Int) -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutBottomNavigationDrawerBinding
    /**
     * Id of the chosen person: -1 until a row is tapped, -2 for the owner row, otherwise a
     * relation_id. The send button refuses to act while it is -1.
     */
    private var selectedUserId : Int = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBottomNavigationDrawerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        const val TAG = "ModalBottomSheet"
    }

    fun initView() {
        val adapter = AdapterRecyclerViewReserveDoctor() {
            selectedUserId = it
        }
        binding.recyclerViewYourUsers.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewYourUsers.adapter = adapter

        val listForAdapter = ArrayList<ModelServerUserForReserve>()

        // With null data the list stays empty, so no row can be tapped and the send button never
        // gets past the snackbar check.
        if (data != null) {
            listForAdapter.add(
                ModelServerUserForReserve(
                    data.user.user_id,
                    data.user.userName,
                    data.user.userLastName,
                    data.user.userNationalCode
                )
            )
        }
        // When data is present but has no relations, only the owner row is shown.
        if (data?.data != null) {
            // relation_id fills the user_id slot.
            for (index in 0 until data.data.size) {
                listForAdapter.add(ModelServerUserForReserve(
                    data.data[index].relation_id,
                    data.data[index].relationName,
                    data.data[index].relationLastName,
                    data.data[index].relationNationalCode
                ))
            }
        }
        adapter.setDataSet(listForAdapter)
        
        binding.buttonSendReserveRequest.setOnClickListener { 
            if (selectedUserId == -1){
                Snackbar.make(binding.showSnackBar , "یکی از افراد را انتخاب کنید", Snackbar.LENGTH_SHORT).show()
            }else{
                binding.buttonSendReserveRequest.startAnimation()
                onSendButtonClicked.invoke(selectedUserId)
            }
        }
    }


    /**
     * Reverts the animation started by the send click and shows a short snackbar.
     * stopAnimationButtonFailed does the same with a different message.
     */
    fun stopAnimationButtonCodeWrong() {
        binding.buttonSendReserveRequest.revertAnimation()
        Snackbar.make(binding.showSnackBar , "متاسفانه نمی توان برای این کاربر رزرو کرد", Snackbar.LENGTH_SHORT).show()
    }

    fun stopAnimationButtonFailed() {
        binding.buttonSendReserveRequest.revertAnimation()
        Snackbar.make(binding.showSnackBar , "مشکلی در برقراری ارتباط به وجود آمد", Snackbar.LENGTH_SHORT).show()
    }

}
