/*
 * Lets the user list, add and accept family relations tied to their subscription, talking to
 * ViewModelUserRelation through LiveData. onCreate wires everything: one add-relation dialog, two
 * list adapters that open ModalBottomSheetAcceptRelation on a tap, and four observers. Each send
 * or accept request ends in success by calling getUserRelations again, so the screen always
 * redraws from a fresh server load and never patches its lists locally. The data observer splits
 * the loaded relations into accepted and not accepted, and works out whether more can be accepted.
 * That result is read later, when a bottom sheet is built, together with the kept list that
 * onCompletedForm uses to spot duplicates.
 */
package com.example.takhfif.view.family

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.takhfif.R
import com.example.takhfif.databinding.ActivityManageFamilyBinding
import com.example.takhfif.databinding.LayoutEditUserBinding
import com.example.takhfif.model.BaseViewContract
import com.example.takhfif.model.BaseViewContractLogin
import com.example.takhfif.model.ModelSendRelation
import com.example.takhfif.model.ModelServerRelationsData
import com.example.takhfif.view.HealthCo
import com.example.takhfif.viewmodel.ViewModelUserRelation
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

class ManageFamilyActivity : AppCompatActivity() {
    private lateinit var editUserBinding: LayoutEditUserBinding
    /**
     * Replaced with a new sheet on every list tap, so it only ever refers to the latest sheet;
     * being lateinit, it stays unset until the first tap, hence the isInitialized checks before
     * dismissing.
     */
    private lateinit var modalBottomSheet : ModalBottomSheetAcceptRelation
    private lateinit var adapterRelations: AdapterRecyclerViewRelations
    private lateinit var adapterAcceptedRelations: AdapterRecyclerViewRelations
    private lateinit var binding: ActivityManageFamilyBinding
    /**
     * Created further down in onCreate, after the observers that dismiss it are registered;
     * LiveData only delivers once the activity is started, which is after onCreate has assigned
     * it.
     */
    private lateinit var alertDialog: AlertDialog
    private val viewModel : ViewModelUserRelation by viewModels()
    /**
     * Empty until the first load arrives, so before then every filled form passes the duplicate
     * check.
     */
    private var relations = arrayListOf<ModelServerRelationsData>()
    /**
     * Recomputed on every load and read when a not-accepted relation is tapped, so a sheet always
     * reflects the most recent load.
     */
    private var canAcceptRelation = false
    /**
     * Layout direction and light mode are applied before super.onCreate and before the views are
     * inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) { window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        // Inflated on its own because it becomes the content of the add-relation dialog, not of
        // the activity.
        editUserBinding = LayoutEditUserBinding.inflate(layoutInflater)
        binding = ActivityManageFamilyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tracks the add-relation request: Loading closes the add dialog and shows only the
        // spinner, and Failed shows the retry view.
        viewModel.baseViewContractSendRelation.observe(this){
            when(it){
                BaseViewContract.Loading -> {
                    alertDialog.dismiss()
                    binding.apply {
                        viewNoInternet.visibility= View.GONE
                        spinKit.visibility= View.VISIBLE
                        layoutRelations.visibility= View.GONE
                    }
                }
                BaseViewContract.Failed -> {
                    binding.apply {
                        viewNoInternet.visibility= View.VISIBLE
                        spinKit.visibility= View.GONE
                        layoutRelations.visibility= View.GONE
                    }
                }
                BaseViewContract.Successful -> {
                    // The list is reloaded instead of updated here; that load's progress and
                    // result arrive through baseViewContract and dataUserRelationLiveData.
                    viewModel.getUserRelations((applicationContext as HealthCo).sharedPreferences)

                }
                else -> {}
            }
        }


        editUserBinding.apply {
            // The dialog is not closed on confirm; it closes only when a valid form starts a
            // request and Loading arrives.
            buttonConfirm.setOnClickListener {
                onCompletedForm()

            }
        }

        val builder = AlertDialog.Builder(this)
        builder.apply {

            setView(editUserBinding.root)
        }
        // One dialog is reused for every add; onCompletedForm clears its fields after a successful
        // submit, so it reopens empty.
        alertDialog = builder.create()

        binding.buttonAddRelations.setOnClickListener {
            alertDialog.show()
        }

        // Tracks the accept request, which is started from the confirmation dialog shown over a
        // bottom sheet.
        viewModel.baseViewContractAcceptRelations.observe(this){
            when(it){
                BaseViewContractLogin.Loading -> {
                    alertDialog.dismiss()
                    binding.apply {
                        viewNoInternet.visibility= View.GONE
                        spinKit.visibility= View.VISIBLE
                        layoutRelations.visibility= View.GONE

                    }
                }
                BaseViewContractLogin.CodeWrong -> {
                    // Closes the bottom sheet the accept request was started from, if this activity
                    // opened one (a rebuilt activity gets this state again without it). The screen
                    // then returns to the list.
                    if (::modalBottomSheet.isInitialized) modalBottomSheet.dismissNow()
                    binding.apply {
                        viewNoInternet.visibility= View.GONE
                        spinKit.visibility= View.GONE
                        layoutRelations.visibility= View.VISIBLE

                    }
                }
                // A failed accept also drops the sheet so the retry view is not hidden behind it.
                BaseViewContractLogin.Failed -> {
                    if (::modalBottomSheet.isInitialized) modalBottomSheet.dismissNow()
                    binding.apply {
                        viewNoInternet.visibility= View.VISIBLE
                        spinKit.visibility= View.GONE
                        layoutRelations.visibility= View.GONE

                    }

                }
                BaseViewContractLogin.Successful -> {
                    viewModel.getUserRelations((applicationContext as HealthCo).sharedPreferences)

                }
                else -> {}
            }
        }

        // A tap on a not-accepted relation builds a sheet from the current canAcceptRelation. The
        // sheet's callback asks for confirmation, and only the positive button sends the accept
        // with that relation's relation_id; the neutral button just closes the dialog.
        adapterRelations = AdapterRecyclerViewRelations(false){
            modalBottomSheet = ModalBottomSheetAcceptRelation(canAcceptRelation ,it){relation ->

                MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)
                    .setMessage("از تایید کردن این زیر مجموعه اطمینان دارید؟(تایید کردن غیرقابل بازگشت است)")
                    .setNeutralButton("لغو") { dialog, which ->

                    }
                    .setPositiveButton("تایید زیرمجموعه") { dialog, which ->
                        viewModel.sendAcceptRelation(  (applicationContext as HealthCo).sharedPreferences, relation.relation_id)

                    }
                    .show()

            }
            modalBottomSheet.show(supportFragmentManager, ModalBottomSheetAcceptRelation.TAG)
        }

        // Accepted relations open the same sheet with accepting disabled and a callback that does
        // nothing.
        adapterAcceptedRelations = AdapterRecyclerViewRelations(true){
            modalBottomSheet = ModalBottomSheetAcceptRelation( false ,it){}
            modalBottomSheet.show(supportFragmentManager, ModalBottomSheetAcceptRelation.TAG)
        }
        binding.apply {
            layoutBack.setOnClickListener {
                finish()

            }
            recyclerViewRelationsNotAccepted.layoutManager=LinearLayoutManager(this@ManageFamilyActivity)
            recyclerViewRelationsNotAccepted.adapter=adapterRelations

            recyclerViewAcceptedRelations.layoutManager=LinearLayoutManager(this@ManageFamilyActivity)
            recyclerViewAcceptedRelations.adapter=adapterAcceptedRelations
        }

        // Tapping the retry view repeats the load, whichever request failed.
        binding.viewNoInternet.setOnClickListener {
            viewModel.getUserRelations((applicationContext as HealthCo).sharedPreferences)
        }
        viewModel.dataUserRelationLiveData.observe(this){
            // Each load starts from the full layout and no accepting; the branches below hide
            // what is empty. The relations are kept for the duplicate check in onCompletedForm.
            relations = it.relations
            canAcceptRelation = false
            binding.apply {
                layoutAcceptedRelations.visibility = View.VISIBLE
                recyclerViewRelationsNotAccepted.visibility = View.VISIBLE
                textViewNotFoundRelation.visibility = View.GONE
                recyclerViewAcceptedRelations.visibility = View.VISIBLE
                textViewNotFoundAcceptedRelation.visibility = View.GONE
            }
            // With a subscription type the list is split into accepted and not-accepted sections.
            // Without one, the accepted section is hidden and every relation goes into the first
            // list unsplit.
            if (it.subscription.subscriptionType != null){

                if (it.relations.size == 0){
                    binding.apply {
                        layoutAcceptedRelations.visibility= View.GONE
                        recyclerViewRelationsNotAccepted.visibility= View.GONE
                        textViewNotFoundRelation.visibility= View.VISIBLE
                    }
                }
                else {
                    val relationsNotAccepted = arrayListOf<ModelServerRelationsData>()
                    val relationsAccepted = arrayListOf<ModelServerRelationsData>()
                    for (i in it.relations.indices) {

                        // Only a value of exactly 0 counts as not accepted; any other value lands
                        // in the accepted list.
                        if (it.relations[i].relationAccept == 0)
                            relationsNotAccepted.add(it.relations[i])
                        else
                            relationsAccepted.add(it.relations[i])
                    }
                    if (relationsAccepted.size==0){
                        binding.apply {
                            recyclerViewAcceptedRelations.visibility=View.GONE
                            textViewNotFoundAcceptedRelation.visibility=View.VISIBLE
                        }
                    }
                    // further relations may be accepted while the subscription still has free user slots
                    if (relationsAccepted.size < it.subscription.subscriptionMultiUser?.minus(1) ?: 0)
                        // Example: subscriptionMultiUser 3 gives a limit of 2, so 1 accepted
                        // allows accepting and 2 does not. A null value gives 0, so accepting
                        // stays off.
                        canAcceptRelation = true

                    // Both adapters get fresh lists built from this load, so entries from earlier
                    // loads do not carry over.
                    adapterRelations.setDataSet(relationsNotAccepted)
                    adapterAcceptedRelations.setDataSet(relationsAccepted)
                }

            }
            else{
                binding.layoutAcceptedRelations.visibility= View.GONE
                if(it.relations.size == 0){
                    binding.apply {
                        recyclerViewRelationsNotAccepted.visibility= View.GONE
                        textViewNotFoundRelation.visibility= View.VISIBLE
                    }
                }
                else
                    adapterRelations.setDataSet(it.relations)

            }


        }


        // Status of the relations load itself. Successful only reveals layoutRelations; which
        // sections and lists inside it are visible is set by the data observer.
        viewModel.baseViewContract.observe(this) {
            when (it) {
                BaseViewContract.Loading -> {
                    binding.apply {
                        layoutRelations.visibility = View.GONE
                        viewNoInternet.visibility = View.GONE
                        spinKit.visibility = View.VISIBLE
                    }
                }

                BaseViewContract.Failed -> {
                    binding.apply {
                        layoutRelations.visibility = View.GONE
                        viewNoInternet.visibility = View.VISIBLE
                        spinKit.visibility = View.GONE
                    }
                }

                BaseViewContract.Successful -> {
                    binding.apply {
                        layoutRelations.visibility = View.VISIBLE
                        viewNoInternet.visibility = View.GONE
                        spinKit.visibility = View.GONE
                    }
                }

                else -> {}
            }
        }
        // The first load runs last, after every observer is in place to receive its states.
        viewModel.getUserRelations((applicationContext as HealthCo).sharedPreferences)
    }

    /**
     * Checks run in order and stop at the first failure, each showing a snackbar on the dialog's
     * own view. Example: a national code "12345" has length 5, which is at most 9, so it is
     * rejected as incomplete. Codes of 10 or more characters pass.
     */
    private fun onCompletedForm() {
        if (editUserBinding.editTextName.text.toString() == ""){
            Snackbar.make(editUserBinding.root,"لطفا فیلد نام را بنویسید",Snackbar.LENGTH_SHORT).show()
        }
        else if (editUserBinding.editTextLastName.text.toString() == ""){
            Snackbar.make(editUserBinding.root,"لطفا فیلد نام خانوادگی را بنویسید",Snackbar.LENGTH_SHORT).show()
        }
        else if(editUserBinding.editTextNationalCode.text.toString() == ""){
            Snackbar.make(editUserBinding.root,"لطفا فیلد کدملی را بنویسید",Snackbar.LENGTH_SHORT).show()
        }
        else if (editUserBinding.editTextNationalCode.text.toString().length <= 9){
            Snackbar.make(editUserBinding.root,"لطفا فیلد کدملی را کامل بنویسید",Snackbar.LENGTH_SHORT).show()
        }
        else {
            // A relation counts as a duplicate only when name, last name and national code all
            // equal a kept relation exactly. Example: the same name and code with a different last
            // name is still sent.
            var canAdd = true
            for (i in relations.indices){
                if (relations[i].relationName == editUserBinding.editTextName.text.toString() && relations[i].relationLastName == editUserBinding.editTextLastName.text.toString()){
                    if(relations[i].relationNationalCode == editUserBinding.editTextNationalCode.text.toString()){
                        canAdd = false
                    }
                }
            }
            if (canAdd){
                val userData = ModelSendRelation(
                    editUserBinding.editTextName.text.toString(),
                    editUserBinding.editTextLastName.text.toString(),
                    editUserBinding.editTextNationalCode.text.toString()
                )
                // The fields are cleared before sending; their values were already copied into
                // userData, so the request is unaffected.
                editUserBinding.editTextName.setText("")
                editUserBinding.editTextLastName.setText("")
                editUserBinding.editTextNationalCode.setText("")
                viewModel.sendNewRelation((applicationContext as HealthCo).sharedPreferences,userData)
            }
            else{
                // Nothing is sent and the fields keep their text, so the user can correct them in
                // the still-open dialog.
                Snackbar.make(editUserBinding.root,"نام و کد ملی قبلا وارد شده است.",Snackbar.LENGTH_SHORT).show()
            }

        }
    }
}
