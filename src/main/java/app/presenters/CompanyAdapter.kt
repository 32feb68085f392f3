/*
 * Shows companies in an expandable list where each company is a group with exactly one child, and
 * both views are bound to the same Company. The group view colours the subtitle by rating band
 * once the company has votes. The child view wires three buttons. One passes the company's
 * coordinates to the LocationCallback. One stores the company code in user preferences and reports
 * the name and code. One opens the dialer with the company's phone number.
 */
package app.presenters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.core.content.ContextCompat
import app.base.PreferenceUtil
import app.databinding.CompanyBinding
import app.databinding.CompanyBinding2
import app.util.KeyboardUtils
import app.res.StringRes2
import app.support.LocationCallback
import app.util.StringUtils
import ir.valvilix.data.remote.api.model.response.Company
import ir.valvilix.resources.view.util.DialogUtils
import shared.res.ColorRes

class CompanyAdapter(private val context: Context, private val listener: LocationCallback) :
    BaseExpandableListAdapter() {

    var companies: MutableList<Company> = mutableListOf()

    override fun areAllItemsEnabled(): Boolean = false

    /**
     * Ignores childPosition and returns the company itself, since the single child is that
     * company's detail view.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any = companies[groupPosition]

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // Inflates a new binding for each call, so views are not reused.
        val binding = CompanyBinding2.inflate(LayoutInflater.from(parent?.context), null, false)
        binding.company = companies[groupPosition]
        binding.retryButton.setOnClickListener {
            // Hands the company's latitude and longitude to the listener, with null as the third
            // argument.
            listener.onLocationPicked(binding.company?.latitude, binding.company?.longitude!!, null)
        }
        binding.cancelButton.setOnClickListener {
            val editor = PreferenceUtil
                .getPrefs(context, context.getString(StringRes2.pref_user)).edit()
            // Saves the code to user preferences before notifying the listener, using 0 when the
            // binding has no company.
            editor.putInt(context.getString(StringRes2.pref_generator), binding.company?.code ?: 0)
            editor.apply()
            listener.onPlaceNameSelected(binding.company?.name, binding.company?.code)
        }
        binding.confirmButton.setOnClickListener {
            // A missing or empty number shows a message instead of dialling.
            if (binding.company?.tell == null || binding.company?.tell.equals("")) {
                DialogUtils.showMessage(context as Activity, context.getString(StringRes2.no_tell_found))
                return@setOnClickListener
            }

            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${binding.company?.tell}"))
            context.startActivity(callIntent)
        }
        return binding.root
    }

    /**
     * Each company has exactly one child: its detail view.
     */
    override fun getChildrenCount(groupPosition: Int): Int = 1

    override fun getCombinedChildId(groupId: Long, childId: Long): Long = 0

    override fun getCombinedGroupId(groupId: Long): Long = 0

    override fun getGroup(groupPosition: Int): Any = companies[groupPosition]

    override fun getGroupCount(): Int = companies.size

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val company = getGroup(groupPosition) as Company
        val binding = CompanyBinding.inflate(KeyboardUtils.getInflater(context), null, false)
        binding.company = company
        // Binds the expanded state into the layout's loading variable.
        binding.loading = isExpanded

        // Colours are set only when the company has votes. A rating of 4.2 gives green, 4.5 or
        // more gives orange, 0.5 gives purple, and a negative rating matches no band and keeps the
        // layout's colour.
        if (StringUtils.isNotEmpty(companies) && company.votesnumber != 0) {
            if (company.rating >= 4.5) {
                binding.subtitle.setTextColor(ContextCompat.getColor(context, ColorRes.orange));
            } else if (company.rating >= 4.0 && company.rating < 4.5) {
                binding.subtitle
                    .setTextColor(ContextCompat.getColor(context, ColorRes.green))
            } else if (company.rating < 4.0f && company.rating >= 3.0) {
                binding.subtitle
                    .setTextColor(ContextCompat.getColor(context, ColorRes.blue));
            } else if (company.rating < 3.0f && company.rating >= 2.0) {
                binding.subtitle
                    .setTextColor(ContextCompat.getColor(context, ColorRes.teal_200));
            } else if (company.rating < 2.0f && company.rating >= 1.0) {
                binding.subtitle
                    .setTextColor(ContextCompat.getColor(context, ColorRes.red));
            } else if (company.rating < 1.0f && company.rating >= .0) {
                binding.subtitle
                    .setTextColor(ContextCompat.getColor(context, ColorRes.purple_200));
            }
        }

        return binding.root
    }

    override fun hasStableIds(): Boolean = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    override fun isEmpty(): Boolean = false
}
