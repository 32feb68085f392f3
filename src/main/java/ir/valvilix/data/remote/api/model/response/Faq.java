/*
 * A titled group of questions. Gson fills type from the Type key and the list of FaqChild entries
 * from the FAQ key, and the accessors return both unchanged.
 */
package ir.valvilix.data.remote.api.model.response;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class Faq {
    @SerializedName("Type")
    String type;
    @SerializedName("FAQ")
    List<FaqChild> faqChildren;

    public List<FaqChild> getFaqChildren() {
        return faqChildren;
    }

    public String getType() {
        return type;
    }

    public void setFaqChildren(List<FaqChild> faqChildren) {
        this.faqChildren = faqChildren;
    }

    public void setType(String type) {
        this.type = type;
    }
}
