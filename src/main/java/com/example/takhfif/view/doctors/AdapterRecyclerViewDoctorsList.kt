/*
 * Shows specialty categories in a RecyclerView, one row per item, with the category name and the
 * drawable at the same index in a parallel image list. setDataSet replaces both lists and
 * refreshes the view; tapping a row passes that item's id to the onClick callback given at
 * construction.
 */
package com.example.takhfif.view.doctors

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.takhfif.databinding.ItemRecyclerViewCategoryDoctorListBinding
import com.example.takhfif.model.ModelDoctorSpecialty

class AdapterRecyclerViewDoctorsList(
    var onClick: (id: Int) -> Unit
) : RecyclerView.Adapter<AdapterRecyclerViewDoctorsList.ViewHolder>() {
    private val dataSet = ArrayList<ModelDoctorSpecialty>()
    /**
     * Must have at least as many entries as dataSet, since row n reads images[n].
     */
    private lateinit var images: ArrayList<Drawable>

    inner class ViewHolder(val binding: ItemRecyclerViewCategoryDoctorListBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setDataSet(items: ArrayList<ModelDoctorSpecialty>, images: ArrayList<Drawable>) {
        // Clearing first makes this a replace, not an append: loading 5 items and then 3 leaves 3
        // rows.
        clearDataSet()
        this.dataSet.addAll(items)
        this.images = images
        notifyDataSetChanged()
    }

    fun clearDataSet() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterRecyclerViewDoctorsList.ViewHolder {
        val binding = ItemRecyclerViewCategoryDoctorListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun getItemCount() : Int {
        return dataSet.size
    }

    override fun onBindViewHolder(
        holder: AdapterRecyclerViewDoctorsList.ViewHolder,
        position: Int
    ) {
        // set category name
        holder.binding.textView.text = dataSet[position].category

        // set doctor specialty image
        holder.binding.imageView.background = images[position]

        // item click listener
        holder.itemView.setOnClickListener {
            // Reports the id of the item at the position this row was bound to.
            onClick(dataSet[position].id)
        }
    }
}
