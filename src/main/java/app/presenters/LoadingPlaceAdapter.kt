/*
 * Shows loading places as an expandable list in which each place is a group with exactly one child
 * row of actions. The child row's buttons do four things. The secondary button opens a detail
 * screen or a map. The action button dials the place's phone. The image toggles one shared bottom
 * sheet. The sheet's container opens the detail screen. That bottom sheet and its binding are
 * built once in `init`. Each tap on the image re-points the sheet's binding at the tapped place,
 * so the sheet always acts on the last place chosen. Both group and child views are inflated fresh
 * on every call, and `convertView` is ignored.
 */
package app.presenters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import app.databinding.LoadingPlaceBinding4 as BottomSheetLoadingPlaceOptionMenuBinding
import app.databinding.LoadingPlaceBinding3 as ItemLoadingPlacesGroupBinding
import app.databinding.LoadingPlaceActionBinding
import extensions.inflater
import fragments.LoadingPlaceDetailFragment
import ir.valvilix.data.remote.api.model.response.LoadingPlace
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import parcel.ParcelUtils
import res.StringRes
import app.ui.FragmentNavigator

class LoadingPlaceAdapter(
    private val context: Context,
    private val mFragmentTransaction: FragmentNavigator
) : BaseExpandableListAdapter() {

    val places = mutableListOf<LoadingPlace>()
    /**
     * Lateinit. It is assigned by `initOptionMenu` from `init`, so it is ready before any view is
     * requested.
     */
    private lateinit var BTMOption: BottomSheetAlertDialog
    /**
     * Shared by all rows. Its `loadingPlace` holds whichever place last opened the sheet.
     */
    private lateinit var bottomSheetLoadingPlaceOptionMenuBinding: BottomSheetLoadingPlaceOptionMenuBinding

    /**
     * Must run before `getChildView`, which reads both lateinit fields.
     */
    init {
        initOptionMenu()
    }

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    /**
     * `childPosition` is ignored. The single child of a group stands for the group's own place.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return places[groupPosition]
    }

    /**
     * Ids equal positions. With `hasStableIds` true, an id names a slot, not a particular place.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Inflated with no parent. A new view is built on every call, even when `convertView`
        // could be reused.
        val itemMeldaLixChildBinding = context.inflater().run {
            LoadingPlaceActionBinding.inflate(this, null, false)
        }
        itemMeldaLixChildBinding.loadingPlace = places[groupPosition]
        itemMeldaLixChildBinding.secondaryButton.setOnClickListener {
            // Without coordinates open the detail screen, otherwise show the place on a map
            if (places[groupPosition].longitude == 0.0 && places[groupPosition].latitude == 0.0) {
                // The place is passed as a Parcelable under a key read from a string resource. The
                // detail screen must read it with the same key.
                val bundle = Bundle().apply {
                    putParcelable(
                        context.getString(StringRes.loadingPlaceKey),
                        ParcelUtils.toParcelable(places[groupPosition])
                    )
                }
                mFragmentTransaction.addFragmentWithBackStack(
                    LoadingPlaceDetailFragment(),
                    bundle
                )
            } else {
                try {
                    // Built as "lat,lon". That text is used as the geo position, as the query, and
                    // as the label in parentheses.
                    val coordinate = "${places[groupPosition].latitude},${places[groupPosition].longitude}"
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("geo:$coordinate?q=$coordinate($coordinate)")
                    )
                    // Starting the activity can throw, for example when no installed app handles
                    // geo URIs. The catch only prints the stack trace, and the tap does nothing
                    // else.
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        // The dial listener is attached only when `tell` is non-null at bind time. Rows without a
        // phone number get no listener at all.
        if (itemMeldaLixChildBinding.loadingPlace?.tell != null) {
            itemMeldaLixChildBinding.actionButton.setOnClickListener {
                val loadingPlace = itemMeldaLixChildBinding.loadingPlace
                // An empty string also counts as no number here. The message needs `context` to be
                // an Activity, or the cast throws.
                if (loadingPlace?.tell == null || loadingPlace.tell.equals("")) {
                    DialogUtils.showMessage((
                            context as Activity),
                        context.getString(StringRes.noPhoneNumber)
                    )
                    return@setOnClickListener
                }
                // ACTION_DIAL opens the dialer with the number filled in. It does not place the
                // call.
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:${loadingPlace?.tell}")
                )
                context.startActivity(intent)
            }
        }
        itemMeldaLixChildBinding.imageView.setOnClickListener {
            // Set before the toggle, so the sheet shows this place even when the tap closes it.
            bottomSheetLoadingPlaceOptionMenuBinding.loadingPlace = places[groupPosition]
            if (BTMOption.isShowing()) {
                BTMOption.dismiss()
            } else {
                BTMOption.show()
            }
        }
        // Reassigned on every child-view build, but the result is the same each time. It reads the
        // place from the sheet's binding, not from `groupPosition`.
        bottomSheetLoadingPlaceOptionMenuBinding.container.setOnClickListener {
            val bundle = Bundle().apply {
                putParcelable(
                    context.getString(StringRes.loadingPlaceKey),
                    ParcelUtils.toParcelable(bottomSheetLoadingPlaceOptionMenuBinding.loadingPlace)
                )
            }
            mFragmentTransaction.addFragmentWithBackStack(
                LoadingPlaceDetailFragment(),
                bundle
            )
            BTMOption.dismiss()
        }

        return itemMeldaLixChildBinding.root
    }

    /**
     * Always one child, the action row, for every group.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun getGroup(groupPosition: Int): Any {
        return places[groupPosition]
    }

    override fun getGroupCount(): Int {
        return places.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val loadingPlace = getGroup(groupPosition) as LoadingPlace
        // Inflated with no parent. A new view is built on every call, even when `convertView`
        // could be reused.
        val binding = ItemLoadingPlacesGroupBinding.inflate(LayoutInflater.from(parent?.context), null, false)
        binding.place = loadingPlace
        binding.expanded = isExpanded

        return binding.root
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    /**
     * Reports non-empty even when `places` has no items.
     */
    override fun isEmpty(): Boolean {
        return false
    }

    private fun initOptionMenu() {
        bottomSheetLoadingPlaceOptionMenuBinding =
            BottomSheetLoadingPlaceOptionMenuBinding.inflate(LayoutInflater.from(context), null, false)
        val builder = BottomSheetAlertDialog.Builder(context)
        BTMOption = builder
            .setCustomView(bottomSheetLoadingPlaceOptionMenuBinding.root)
            .build()
    }
}
