/*
 * Binds each `Logins` item into one fixed layout through `BaseListAdapter`.
 */
package app.presenters

import android.content.Context
import base.BaseListAdapter
import app.databinding.LoginsBinding
import ir.valvilix.data.remote.api.model.response.Logins
import res.LayoutIds

class LoginsAdapter(context: Context?, loginsList: List<Logins>) :
    BaseListAdapter<Logins, LoginsBinding>(context, loginsList) {

    override fun getLayoutId(position: Int): Int {
        return LayoutIds.itemLogins
    }

    /**
     * When the binding is null, nothing is bound.
     */
    override fun onBind(binding: LoginsBinding?, position: Int) {
        binding?.login = getItem(position)
    }
}
