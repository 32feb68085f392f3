/*
 * Holds one payment record read from JSON by Gson. Each @SerializedName gives the capitalised JSON
 * key for a field, so the Java names may differ from the keys, and @Keep keeps the class and its
 * fields through code shrinking so the reflective mapping still finds them.
 */
package ir.valvilix.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PaymentReport {
    /**
     * The JSON "Amount" value lands in price as a whole number.
     */
    @SerializedName("Amount")
    private long price;
    /**
     * The timestamp stays a raw string, and nothing here parses it.
     */
    @SerializedName("DateTime")
    private String dateTime;
    @SerializedName("Package")
    private String packageName;
    @SerializedName("Terminal")
    private String terminalName;
    @SerializedName("PackageType")
    private String packageType;
    /**
     * A missing "IsSuccess" key leaves this false.
     */
    @SerializedName("IsSuccess")
    private boolean isSuccess;


    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }
}
