/*
 * Lists the doctors of one specialty in a RecyclerView, showing each doctor's name, description
 * and discount label next to one drawable shared by every row. setDataSet replaces the list and
 * the image together; tapping a row passes that doctor's doctorId to the onClick callback.
 */
package com.example.takhfif.view.doctors

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.takhfif.databinding.ItemRecyclerViewSpecialtyDoctorsListBinding
import com.example.takhfif.model.ModelDoctorsList

class AdapterRecyclerViewSpecialtistDoctorsList(
    var onClick: (id: Int) -> Unit
) : RecyclerView.Adapter<AdapterRecyclerViewSpecialtistDoctorsList.ViewHolder>() {
    private val dataSet = ArrayList<ModelDoctorsList>()
    /**
     * A single drawable used as the background of every row's image view.
     */
    private lateinit var image : Drawable

    inner class ViewHolder(val binding: ItemRecyclerViewSpecialtyDoctorsListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Clears before adding, so a second call replaces the rows instead of appending to them.
     */
    fun setDataSet(items : Array<ModelDoctorsList>, image : Drawable) {
        clearDataSet()
        this.dataSet.addAll(items)
        this.image = image
        notifyDataSetChanged()
    }

    fun clearDataSet() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRecyclerViewSpecialtyDoctorsListBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.textViewDoctorName.text = dataSet[position].doctorName
        holder.binding.textViewDoctorDescription.text = dataSet[position].doctorDescription
        holder.binding.imageView.background = image
        // The discount number comes first, then a percent sign and a label, so a discount of 20
        // shows as "20 %" followed by the label.
        holder.binding.textViewDiscountPercent.text = "${dataSet[position].discount} %تخفیف"
        holder.itemView.setOnClickListener {
            onClick(dataSet[position].doctorId)
        }
    }

}
