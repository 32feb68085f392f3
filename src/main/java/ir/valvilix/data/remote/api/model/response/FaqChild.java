/*
 * Gson fills the two package-private fields from the Question and Response keys; either stays null
 * when the JSON lacks it, and the getters return them as read.
 */
package ir.valvilix.data.remote.api.model.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One FAQ entry of a Faq group: the question and the answer shown under it.
 */
@Keep
public class FaqChild {
    @SerializedName("Question")
    String question;
    @SerializedName("Response")
    String response;

    public String getQuestion() {
        return question;
    }

    public String getResponse() {
        return response;
    }
}
