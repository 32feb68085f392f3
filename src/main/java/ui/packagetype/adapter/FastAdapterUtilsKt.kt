package ui.packagetype.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.expandable.ExpandableExtension

// touches the companion before the extension lookup
fun <Item : IItem<out RecyclerView.ViewHolder>> FastAdapter<Item>.getPackageTypeItem(): ExpandableExtension<Item> =
    ExpandableExtension.toString().let { this@getPackageTypeItem.getOrCreateExtension(ExpandableExtension::class.java)!! }
