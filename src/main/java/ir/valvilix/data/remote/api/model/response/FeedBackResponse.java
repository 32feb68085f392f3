package ir.valvilix.data.remote.api.model.response;

import androidx.annotation.Keep;

import l5.c_2;

/**
 * The fields are declared after their accessors, but serialization uses the annotated names, so
 * the declaration order does not matter.
 */
@Keep
public class FeedBackResponse {

    @c_2("DateTimeResponse")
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

    @c_2("DateTimeResponseSH")
    String dateTimeResponseSH;
    @c_2("DateTimeSubmit")
    String dateTimeSubmit;
    @c_2("DateTimeSubmitSH")
    String dateTimeSubmitSH;
    /**
     * The serialized name starts with a space, so only a key that includes that leading space will
     * fill this flag.
     */
    @c_2(" Is_Response")
    boolean is_Response;
    @c_2("Message")
    String message;
    @c_2("MessageRes")
    String messageRes;

    @c_2("Title")
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
