package ir.valvilix.data.remote.api.model.response;

import androidx.annotation.Keep;

import java.util.List;

import l5.c_2;

/**
 * A group of FAQ entries under one type; the list can be null if the FAQ key is missing.
 */
@Keep
public class Faq {
    @c_2("Type")
    String type;
    @c_2("FAQ")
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
