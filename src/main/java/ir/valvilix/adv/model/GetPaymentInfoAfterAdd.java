/*
 * Read from the add-advert answer: AdvID is exposed as getMasterID, and getIs_Payment is true only
 * when PayAmount is above zero, so 0 means nothing is owed.
 */
package ir.valvilix.adv.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/** What Adv/Add answers: the advert's fee invoice. */
@Keep
public class GetPaymentInfoAfterAdd {
    @SerializedName("AdvID")
    private long masterID;

    @SerializedName("PayAmount")
    private long payAmount;

    public boolean getIs_Payment() {
        return payAmount > 0;
    }

    public long getMasterID() {
        return masterID;
    }
}
