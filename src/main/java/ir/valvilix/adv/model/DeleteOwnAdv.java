/*
 * A request body that names the advert by MasterID and gives the deletion reason as Description;
 * Gson writes both fields.
 */
package ir.valvilix.adv.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/** Deleting one of the driver's adverts, with the reason (Adv/Delete). */
@Keep
public class DeleteOwnAdv {
    @SerializedName("MasterID")
    public long masterId;

    @SerializedName("Description")
    public String desc;
}
