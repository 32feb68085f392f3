/*
 * A Gson model of one page of adverts: Models holds the page's rows and TotalPages tells the
 * caller how many pages there are. Both fields are public and also have getters.
 */
package ir.valvilix.adv.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** One page of adverts (Adv/GetList). */
@Keep
public class Adv {
    @SerializedName("Models")
    public List<AdvModel> model;

    @SerializedName("TotalPages")
    public int totalPages;

    public List<AdvModel> getModel() {
        return model;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
