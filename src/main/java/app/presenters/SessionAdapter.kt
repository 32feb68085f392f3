/*
 * Binds each active session to one fixed row layout; it adds no header rows or view types.
 */
package app.presenters

import android.content.Context
import app.adapters.BaseListAdapter
import app.databinding.SessionActiveBinding
import app.res.LayoutIds
import ir.valvilix.data.remote.api.model.response.SessionActive

class SessionAdapter(context: Context?,sessionList : List<SessionActive>?) : BaseListAdapter<SessionActive, SessionActiveBinding>(context, sessionList) {

    override fun getLayoutRes(position: Int): Int {
        return LayoutIds.SESSION_ITEM
    }

    override fun bind(viewDataBinding: SessionActiveBinding?, position: Int) {
        // A null binding is skipped.
        viewDataBinding?.setSession(getItem(position))
    }
}
