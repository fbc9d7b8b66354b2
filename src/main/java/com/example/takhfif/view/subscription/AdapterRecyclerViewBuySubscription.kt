/*
 * Lists subscription types in a RecyclerView, each row showing a name and a price label, and
 * passes the tapped item to the onClick callback. setDataSet replaces the whole list through
 * clearDataSet. Every change triggers a full notifyDataSetChanged redraw rather than item-level
 * updates.
 */
package com.example.takhfif.view.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.takhfif.databinding.ItemRecyclerViewSubscriptionBinding
import com.example.takhfif.model.ModelSubscriptionTypes

class AdapterRecyclerViewBuySubscription(var onClick: (ModelSubscriptionTypes) -> Unit) :
RecyclerView.Adapter<AdapterRecyclerViewBuySubscription.ViewHolder>() {

private var dataSet = ArrayList<ModelSubscriptionTypes>()

fun setDataSet(items: ArrayList<ModelSubscriptionTypes>) {
    clearDataSet()
    dataSet.addAll(items)

    notifyDataSetChanged()
}

fun clearDataSet() {
    dataSet.clear()
    notifyDataSetChanged()
}

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


    val binding = ItemRecyclerViewSubscriptionBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )

    return ViewHolder(binding)
}

override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    holder.binding.textViewSubscriptionName.text = dataSet[position].name
    // Drops the price string's last character before appending the currency word, so a price six
    // characters long shows its first five.
    holder.binding.buttonPriceSubscription.text = dataSet[position].price.substring(
        0,
        dataSet[position].price.length - 1
    ) + "تومان"



    // Hides the separator line only on the final row, e.g. position 2 of a 3-item list.
    holder.binding.viewLineSubscription.visibility = if (dataSet.size - 1 == position) View.GONE else View.VISIBLE

    // The row and the price button both pass the item at this row's position to onClick, reading
    // dataSet when the tap happens.
    holder.itemView.setOnClickListener {
        onClick(dataSet[position])
    }
    holder.binding.buttonPriceSubscription.setOnClickListener {
        onClick(dataSet[position])
    }
}


override fun getItemCount(): Int {


    return dataSet.size
}

class ViewHolder(val binding: ItemRecyclerViewSubscriptionBinding) :
    RecyclerView.ViewHolder(binding.root)
}
