/*
 * Gson request body for a paged query that carries a page number, starting at 1, and a title.
 */
package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GetCompanyADV {
	@SerializedName("PageIndex")
	var pageindex: Int = 1
	@SerializedName("title")
	var title: String = ""

}
