package ir.valvilix.data.model;

import androidx.annotation.Keep;

import l5.c_2;

@Keep
public class PaymentReport {
    /**
     * The amount is held in a long.
     */
    @c_2("Amount")
    private long price;
    /**
     * The date is kept as the string it arrives in and is not parsed here.
     */
    @c_2("DateTime")
    private String dateTime;
    @c_2("Package")
    private String packageName;
    @c_2("Terminal")
    private String terminalName;
    @c_2("PackageType")
    private String packageType;
    @c_2("IsSuccess")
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
