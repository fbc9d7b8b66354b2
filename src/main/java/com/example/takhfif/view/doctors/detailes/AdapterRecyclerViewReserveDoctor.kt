/*
 * Shows a list of people as cards and keeps one row selected. The host fills the list with
 * setDataSet. Each bind writes the name and national code. Once a row has been chosen, each bind
 * also paints every card white except the chosen one. A tap records the row's position and forces
 * a full rebind so the previous choice loses its tint. It then tints the tapped card and passes an
 * id to onUserClicked: -2 for row 0, otherwise that row's user_id.
 */
package com.example.takhfif.view.doctors.detailes

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.takhfif.databinding.ItemRecyclerViewReserveBinding
import com.example.takhfif.model.ModelServerUserForReserve

class AdapterRecyclerViewReserveDoctor(
    var onUserClicked: (id: Int) -> Unit
) : RecyclerView.Adapter<AdapterRecyclerViewReserveDoctor.ViewHolder>() {

    private var dataSet: ArrayList<ModelServerUserForReserve> = ArrayList()


    private var beforeSelectedItemPosition = -1
    /**
     * Adapter position of the tinted row. While it is -1 nothing has been tapped, and
     * onBindViewHolder leaves card colours as the layout set them.
     */
    private var selectItemPosition = -1

    /**
     * Replaces the whole list rather than appending, because clearDataSet empties it first. An
     * empty list simply leaves the adapter with no rows.
     */
    fun setDataSet(items: ArrayList<ModelServerUserForReserve>) {
        this.clearDataSet()
        dataSet.addAll(items)
        if (items.isNotEmpty()) {
            Log.e("reserveAdapter", items[0].toString())
        }
        notifyDataSetChanged()
    }

    fun clearDataSet() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    fun changeAnotherBackgroundColor() {
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemRecyclerViewReserveBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRecyclerViewReserveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.textViewName.text = dataSet[position].userName + " " + dataSet[position].userLastName
        holder.binding.textViewNationalCode.text = dataSet[position].userNationalCode
        if (selectItemPosition != -1) {
            // Every other row is reset to white here and the selected row tinted, so a recycled
            // view keeps no other row's colour; the click handler tints the new row at once.
            if (position != selectItemPosition) {
                holder.binding.cardViewUser.setBackgroundColor(Color.WHITE)
            } else {
                holder.binding.cardViewUser.setBackgroundColor(Color.argb(40, 3, 218, 197))
            }
        }

        holder.itemView.setOnClickListener {

            // Save the old position before overwriting it.
            beforeSelectedItemPosition = selectItemPosition

            // Example: tapping row 3 after row 1 sets this to 3. The full rebind below then paints
            // row 1 white and row 3 tinted.
            selectItemPosition = position

            changeAnotherBackgroundColor()

            holder.binding.cardViewUser.setBackgroundColor(Color.argb(40, 3, 218, 197))

            // the first row is the account owner, reported as -2
            if (selectItemPosition == 0) {
                onUserClicked.invoke(-2)
            } else {
                onUserClicked.invoke(dataSet[selectItemPosition].user_id)
            }
        }
    }
}
