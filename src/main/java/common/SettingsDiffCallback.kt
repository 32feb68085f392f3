/*
 * Rows match by id, so a row with the same id but changed fields counts as changed in place rather
 * than removed and inserted, and contents are compared with equals. The constructor takes the new
 * list first, so passing the old list first would turn insertions into removals and removals into
 * insertions.
 */
package common

import androidx.recyclerview.widget.DiffUtil
import ir.valvilix.data.remote.api.model.response.SettingsModel

/** Tells the settings list which rows changed between the old and the new list. */
class SettingsDiffCallback(private val newList: List<SettingsModel>, private val oldList: List<SettingsModel>) :
    DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
