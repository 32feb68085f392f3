/*
 * Shows trailer types in a list and publishes the one the user taps. Each row's binding gets this
 * adapter as its view model, so the layout calls select, which pushes the type into a
 * PublishSubject. Consumers added through subscribe receive only the selections made after they
 * subscribe.
 */
package app.presenters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrailerTypeBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import ir.valvilix.data.local.db.to.TrailerType

class TrailerSelectionListener(
        private val context: Context,
        private val list: ArrayList<TrailerType>) :
        RecyclerView.Adapter<TrailerSelectionListener.TrailerTypeViewHolder>() {
    /**
     * Emits each tapped trailer type to all current subscribers.
     */
    private val selectionSubject = PublishSubject.create<TrailerType>()
    /**
     * Holds every subscription made through subscribe.
     */
    private val disposables = CompositeDisposable()

    inner class TrailerTypeViewHolder(private val listItemTrailerTypeBinding: TrailerTypeBinding) : RecyclerView.ViewHolder(listItemTrailerTypeBinding.root) {

        fun getBinding() = listItemTrailerTypeBinding
    }

    override fun onBindViewHolder(holder: TrailerTypeViewHolder, position: Int) {
        holder.getBinding().setTrailerType(list[position])
        // This lets the row layout call select when it is tapped.
        holder.getBinding().setViewModel(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): TrailerTypeViewHolder {
        val itemBinding = TrailerTypeBinding.inflate(LayoutInflater.from(context), parent, false)
        return TrailerTypeViewHolder(itemBinding)
    }

    fun select(trailerType: TrailerType) {
        selectionSubject.onNext(trailerType)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    val trailers: ArrayList<TrailerType>
        get() = list

    fun subscribe(consumer: Consumer<TrailerType>) {
        // Consumers added later do not receive earlier selections.
        disposables.add(selectionSubject.subscribe(consumer))
    }
}
