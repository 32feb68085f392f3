/*
 * Lists news items on a menu and opens the chosen item in a NewsFragment. Each card click builds a
 * fresh Bundle holding the item's id under a key read from string resources. It then asks the
 * FragmentNavigator to add the fragment with a back-stack entry.
 */
package app.presenters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MenuNewsBinding
import app.res.AppStrings
import app.ui.FragmentNavigator
import app.ui.home.NewsFragment
import ir.valvilix.icapp.model.MenuNews

class MenuNewsAdapter constructor(private var fragmentTransactionable: FragmentNavigator, private var context : Context) :
    RecyclerView.Adapter<MenuNewsAdapter.MenuNewsViewHolder>() {
    /**
     * Read by getItemCount and onBindViewHolder; assigning a new list does not notify the adapter
     * by itself.
     */
    var menuNews: List<MenuNews> = ArrayList<MenuNews>()

    override fun onBindViewHolder(menuNewsViewHolder: MenuNewsViewHolder, i: Int) {
        menuNewsViewHolder.binding.setNews(menuNews[i])
        // The click handler looks up menuNews[i] when clicked, using the index captured at bind
        // time.
        menuNewsViewHolder.binding.card.setOnClickListener { v ->
            val args =Bundle()
            // An item whose id is null gets no id in the bundle, but the fragment is still opened.
            menuNews[i].id?.toInt()?.let { args.putInt(context.getString(AppStrings.newsIdKey), it) }
            fragmentTransactionable.addFragmentWithBackStack(NewsFragment.Factory.create(),args)
        }
    }

    override fun onCreateViewHolder(parent : ViewGroup, i : Int): MenuNewsViewHolder {
        val binding = MenuNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuNewsViewHolder(binding)
    }

    override fun getItemCount() = menuNews.size
    inner class MenuNewsViewHolder(itemViewNewsMainMenu: MenuNewsBinding) :
        RecyclerView.ViewHolder(itemViewNewsMainMenu.root) {
        var binding: MenuNewsBinding = itemViewNewsMainMenu
            private set
    }

}
