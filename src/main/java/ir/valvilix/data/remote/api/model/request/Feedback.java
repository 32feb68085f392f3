/*
 * Feedback request body whose five fields Gson maps to the keys in the SerializedName annotations;
 * every value comes from the setters, because only the default constructor exists.
 */
package ir.valvilix.data.remote.api.model.request;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Keep
public class Feedback {
    @SerializedName("FeedBackTypeID")
    private int feedbackTypeId;
    @SerializedName("ErrorCode")
    private long errorCode;
    @SerializedName("Message")
    private String message;
    /**
     * The field name is capitalised, so setTerminalID assigns it without this.
     */
    @SerializedName("TerminalID")
    private long TerminalID;

    @SerializedName("Title")
    private String title;

public long getErrorCode() {
    return errorCode;
}

public int getFeedbackTypeId() {
    return feedbackTypeId;
}

public String getMessage() {
    return message;
}

public long getTerminalID() {
    return TerminalID;
}

public String getTitle() {
    return title;
}

public void setErrorCode(long errorCode) {
    this.errorCode = errorCode;
}

public void setFeedbackTypeId(int feedbackTypeId) {
    this.feedbackTypeId = feedbackTypeId;
}

public void setMessage(String message) {
    this.message = message;
}

public void setTerminalID(long terminalID) {
    TerminalID = terminalID;
}

public void setTitle(String title) {
    this.title = title;
}


    /**
     * Delegates to Object.toString, so the result is the class name and hash code, not the field
     * values.
     */
    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}
