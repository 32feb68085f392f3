/*
 * Gson-mapped subcategory of a MainType, identified by id; toString yields only the name for
 * display.
 */
package ir.valvilix.data.model.adv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubType(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("Name")
    val name: String
){
    override fun toString(): String {
        return name
    }
}
