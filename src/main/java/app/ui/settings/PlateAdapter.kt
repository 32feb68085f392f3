/*
 * Shows slider images with their names, loading each through Glide from either a Base64 string or
 * a URL, as the useBase64 flag set at construction decides. The caching base class calls bindItem
 * for each position, and the caller replaces the items list.
 */
package app.ui.settings

import android.content.Context
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageItemBinding
import app.ui.FragmentNavigator
import com.bumptech.glide.Glide
import ir.valvilix.data.model.SliderItemImage
import java.util.ArrayList
import ui.cardslider.CachingViewHolderAdapter

class PlateAdapter(private var context: Context, private var useBase64: Boolean, private var mFragmentTransaction: FragmentNavigator) : CachingViewHolderAdapter<PlateAdapter.PlateViewHolder>() {
    var items: List<SliderItemImage> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlateViewHolder {
        val binding = ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Forces each page to fill its parent in both directions.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return PlateViewHolder(binding)
    }


    private fun onImageClick(view: View) {

    }

    override fun bindItem(holder: PlateViewHolder, position: Int) {
        if (useBase64) {
            // imageUrl is decoded as Base64 with NO_WRAP and Glide loads the byte array; invalid
            // Base64 makes decode throw IllegalArgumentException.
            Glide.with(context).load(Base64.decode(items[position].imageUrl, Base64.NO_WRAP)).centerCrop().into(holder.binding.imageView)
        } else {
            // Otherwise imageUrl is passed to Glide as a URL or path.
            Glide.with(context).load(items[position].imageUrl).centerCrop().into(holder.binding.imageView)
        }
        holder.binding.imageView.setOnClickListener { onImageClick(it) }
        // The name label is set on every bind, so a reused holder always shows its current item's
        // name.
        holder.binding.labelText.text = items[position].name

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PlateViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
