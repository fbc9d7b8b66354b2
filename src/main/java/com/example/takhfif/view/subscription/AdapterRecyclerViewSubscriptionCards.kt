/*
 * Shows reserve cards as rows, each with a doctor name, short description, background image,
 * discount label, and the visitor's name and national code. setDataSet supplies items and images
 * together as parallel lists matched by index, and every change redraws the whole list. Tapping a
 * row passes that item's doctor id and category id to the onClick callback.
 */
package com.example.takhfif.view.subscription

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.takhfif.databinding.ItemRecyclerViewSpecialtyDoctorsListBinding
import com.example.takhfif.model.ModelReservesCards

class AdapterRecyclerViewSubscriptionCards(var onClick: (Int,Int)->Unit)  : RecyclerView.Adapter<AdapterRecyclerViewSubscriptionCards.ViewHolder>() {

    /**
     * Set only by setDataSet. It must hold at least as many drawables as dataSet has items,
     * because onBindViewHolder indexes it by row position.
     */
    private lateinit var images: ArrayList<Drawable>
    private var dataSet = ArrayList<ModelReservesCards>()

    /**
     * Existing items are cleared first, so calling this twice with 3 items leaves 3 rows, not 6,
     * and the image list is replaced as a whole.
     */
    fun setDataSet(items: ArrayList<ModelReservesCards>, images: ArrayList<Drawable>) {
        clearDataSet()
        dataSet.addAll(items)
        this.images = images
        notifyDataSetChanged()
    }

    fun clearDataSet() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        val binding: ItemRecyclerViewSpecialtyDoctorsListBinding =
            ItemRecyclerViewSpecialtyDoctorsListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        holder.binding.viewVisitorCardInfo.visibility = View.VISIBLE
        holder.binding.textViewDoctorName.text = dataSet[position].doctorName
        holder.binding.textViewDoctorDescription.text = dataSet[position].shortDes
        holder.binding.imageView.background = images[position]
        // For example, a discount of 20 renders as "20 %تخفیف".
        holder.binding.textViewDiscountPercent.text = "${dataSet[position].discount} %تخفیف"
        // With no relationName, the user's own name and national code are shown. Otherwise the
        // relation's name, last name and national code replace both fields.
        if (dataSet[position].relationName == null){
            holder.binding.textViewVisitorName.text = "${dataSet[position].userName} ${dataSet[position].userLastName}"
            holder.binding.textViewVisitorNationalName.text = dataSet[position].userNationalCode
        } else{
            holder.binding.textViewVisitorName.text = "${dataSet[position].relationName} ${dataSet[position].relationLastName}"
            holder.binding.textViewVisitorNationalName.text = dataSet[position].relationNationalCode
        }

        // Reads the ids from dataSet at click time, using the position this row was bound with.
        holder.itemView.setOnClickListener {
            onClick(dataSet[position].doctorId, dataSet[position].categoryId)
        }

    }

    override fun getItemCount(): Int {
        return dataSet.size
    }


    class ViewHolder(val binding: ItemRecyclerViewSpecialtyDoctorsListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
