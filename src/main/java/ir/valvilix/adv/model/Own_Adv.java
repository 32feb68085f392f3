/*
 * A Gson model of one page of the driver's adverts. Unlike Adv, its fields are private and are
 * read only through getters; getModel returns null if the JSON has no Models key.
 */
package ir.valvilix.adv.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** One page of the driver's own adverts (Adv/GetOwnList). */
@Keep
public class Own_Adv {
    @SerializedName("Models")
    private List<OwnAdvModel> model;

    @SerializedName("TotalPages")
    private int totalPages;

    public List<OwnAdvModel> getModel() {
        return model;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
