/*
 * Reply to a submitted feedback item, holding submit and response times, each under a plain key
 * and an SH-suffixed key, along with the original message, the reply, a title and a flag. Gson
 * fills every field from its SerializedName key, and the getters and setters pass values through
 * unchanged.
 */
package ir.valvilix.data.remote.api.model.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FeedBackResponse {

    /**
     * The fields are package-private, and most are declared after their accessors; Gson matches
     * them by the annotated keys regardless of declaration order.
     */
    @SerializedName("DateTimeResponse")
    String dateTimeResponse;

    public String getDateTimeResponse() {
        return dateTimeResponse;
    }
    public void setDateTimeResponse(String dateTimeResponse) {
        this.dateTimeResponse = dateTimeResponse;
    }

    public String getDateTimeResponseSH() {
        return dateTimeResponseSH;
    }

    public void setDateTimeResponseSH(String dateTimeResponseSH) {
        this.dateTimeResponseSH = dateTimeResponseSH;
    }

    public String getDateTimeSubmit() {
        return dateTimeSubmit;
    }

    public void setDateTimeSubmit(String dateTimeSubmit) {
        this.dateTimeSubmit = dateTimeSubmit;
    }

    public String getDateTimeSubmitSH() {
        return dateTimeSubmitSH;
    }

    public void setDateTimeSubmitSH(String dateTimeSubmitSH) {
        this.dateTimeSubmitSH = dateTimeSubmitSH;
    }

    public boolean isIs_Response() {
        return is_Response;
    }

    public void setIs_Response(boolean is_Response) {
        this.is_Response = is_Response;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageRes() {
        return messageRes;
    }

    public void setMessageRes(String messageRes) {
        this.messageRes = messageRes;
    }

    @SerializedName("DateTimeResponseSH")
    String dateTimeResponseSH;
    @SerializedName("DateTimeSubmit")
    String dateTimeSubmit;
    @SerializedName("DateTimeSubmitSH")
    String dateTimeSubmitSH;
    /**
     * Gson matches this key exactly as written, including its leading space, so JSON that has no
     * such key leaves the flag false.
     */
    @SerializedName(" Is_Response")
    boolean is_Response;
    @SerializedName("Message")
    String message;
    @SerializedName("MessageRes")
    String messageRes;

    /**
     * title also has a SerializedName and is filled in the same way as the other fields.
     */
    @SerializedName("Title")
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
