/*
 * Lists cargo-number history entries. Tapping a row's icon removes that entry from the shown list.
 * Only when `deleteEnabled` is true is the entry also deleted through the DAO. Otherwise the
 * removal lasts only as long as this list.
 */
package app.presenters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dao.CargoNumberHistoryDao
import app.databinding.CargoNumberHistoryBinding
import ir.valvilix.data.local.db.to.CargoNumberHistory

class CargoHistoryAdapter(
    private val cargoNumberHistoryDao: CargoNumberHistoryDao,
    private val deleteEnabled: Boolean
) : RecyclerView.Adapter<CargoHistoryAdapter.CargoHistoryViewHolder>() {

    var histories: MutableList<CargoNumberHistory> = mutableListOf()

    override fun onBindViewHolder(holder: CargoHistoryViewHolder, position: Int) {
        holder.view.history = histories[position]
        holder.view.icon.setOnClickListener {
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            if (deleteEnabled)
                // Runs before `removeAt`, so the DAO gets the same object that is still in the
                // list at that index.
                cargoNumberHistoryDao.delete(histories[position])

            // adapterPosition is read at click time, since earlier removals shift rows and the
            // bind-time position would be stale.
            histories.removeAt(position)
            // This notifies only the one removed row. The rows below shift up without being
            // rebound.
            notifyItemRemoved(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CargoHistoryViewHolder {
        return CargoHistoryViewHolder(
            CargoNumberHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return histories.size
    }

    inner class CargoHistoryViewHolder(
        val view: CargoNumberHistoryBinding
    ) : RecyclerView.ViewHolder(view.root)
}
