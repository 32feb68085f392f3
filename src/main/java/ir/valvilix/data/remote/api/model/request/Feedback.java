package ir.valvilix.data.remote.api.model.request;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import l5.c_2;

/**
 * Feedback request body; the TerminalID field is capitalized, but its serialized name comes from
 * its annotation.
 */
@Keep
public class Feedback {
    @c_2("FeedBackTypeID")
    private int feedbackTypeId;
    @c_2("ErrorCode")
    private long errorCode;
    @c_2("Message")
    private String message;
    @c_2("TerminalID")
    private long TerminalID;

    @c_2("Title")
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
     * This override adds nothing beyond Object's own output and only marks the result as non-null.
     */
    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}
