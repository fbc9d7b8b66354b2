package com.example.takhfif.view.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.takhfif.databinding.LayoutBottomNavigationDrawerAcceptRelationBinding
import com.example.takhfif.model.ModelServerRelationsData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows one relation's name and national code. The accept button passes that same record to
 * onButtonClicked.
 */
class ModalBottomSheetAcceptRelation(
    private val canAcceptUser : Boolean,
    private val data: ModelServerRelationsData,
    var onButtonClicked:(ModelServerRelationsData) -> Unit,
 ) : BottomSheetDialogFragment() {

    /** For the system, which rebuilds the sheet after a rotation; it then closes (see onCreate). */
    constructor() : this(false, ModelServerRelationsData(0, "", "", "", 0), {})

    companion object {
        const val TAG = "ModalBottomSheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt sheet has lost its relation and callback, so it closes; tapping the relation
        // opens it again.
        if (savedInstanceState != null) dismiss()
    }

    private lateinit var binding: LayoutBottomNavigationDrawerAcceptRelationBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = LayoutBottomNavigationDrawerAcceptRelationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewRelationName.text = data.relationName + " " + data.relationLastName
        binding.textViewRelationNationalCode.text = data.relationNationalCode
        // When the user cannot accept, the button and its warning are removed from the layout
        // (GONE, not INVISIBLE), so the user has no way to trigger onButtonClicked.
        if (!canAcceptUser){
            binding.buttonSendRelationAccept.visibility = View.GONE
            binding.textViewWarningAccept.visibility = View.GONE
        }
        binding.buttonSendRelationAccept.setOnClickListener {
            onButtonClicked(data)
        }
    }
}
