/*
 * Generic envelope for server replies. Gson fills the success flag, the message, the numeric code
 * and a Result payload whose type the caller chooses, and getMessage formats the message for
 * display according to the code.
 */
package ir.valvilix.data.remote.api.model.response;

import androidx.annotation.Keep;

import app.http.AppState;
import com.google.gson.annotations.SerializedName;

@Keep
public class BaseResponse<Result> {

    @SerializedName("IsSuccess")
    private boolean isSuccess;
    @SerializedName("Message")
    private String message;
    @SerializedName("Code")
    private int code;
    @SerializedName("Result")
    private Result result;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    /**
     * For the codes of AppState.OK, HAS_UPDATE_VERSION and SendSmsSuccessLater the message is
     * returned unchanged. A negative code such as -105 produces a Persian prefix, then " 105 : ",
     * a space and the message. A positive code produces just a space followed by the message.
     */
    public String getMessage() {
        return (code == AppState.OK.getCode()||code == AppState.HAS_UPDATE_VERSION.getCode() || code == AppState.SendSmsSuccessLater.getCode()) ? message : (String.valueOf(code).contains("-") ? " کد خطا" + String.valueOf(code).replace("-", " ") + " : " : "") + " " + message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "isSuccess=" + isSuccess +
                ", message='" + message + '\'' +
                ", code=" + code +
                ", result=" + result +
                '}';
    }
}
