/*
 * Shows a list of relations, one row each with first and last name joined by a space and the
 * national code, and passes the tapped relation to onClick. setDataSet replaces the whole list by
 * emptying it, copying the new items in and redrawing everything. When backgroundColor is true,
 * every card gets the same tint.
 */
package com.example.takhfif.view.family

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.takhfif.databinding.ItemRecyclerViewReserveBinding
import com.example.takhfif.model.ModelServerRelationsData

class AdapterRecyclerViewRelations(
    val backgroundColor: Boolean,
    val onClick: (ModelServerRelationsData) -> Unit,
) : RecyclerView.Adapter<AdapterRecyclerViewRelations.ViewHolder>() {
    /**
     * Later changes to the caller's list do not show here, because setDataSet copies the items in,
     * until setDataSet is called again.
     */
    private var dataSet = ArrayList<ModelServerRelationsData>()

    fun setDataSet(items: ArrayList<ModelServerRelationsData>) {
        // Clearing first makes a repeat call replace the rows rather than append to them.
        this.clearDataSet()
        dataSet.addAll(items)
        notifyDataSetChanged()
    }

    fun clearDataSet() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRecyclerViewReserveBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.textViewName.text =
            dataSet[position].relationName + " " + dataSet[position].relationLastName
        holder.binding.textViewNationalCode.text =
            dataSet[position].relationNationalCode
        if (backgroundColor) {
            // backgroundColor is fixed for the adapter, so every card gets the same tint. An alpha
            // of 40 out of 255 keeps it faint.
            holder.binding.cardViewUser.setBackgroundColor(Color.argb(40, 3, 218, 197))
        }
        holder.itemView.setOnClickListener {
            onClick(dataSet[position])
        }
    }

    inner class ViewHolder(val binding: ItemRecyclerViewReserveBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
