/*
 * Gson-mapped user profile covering identity numbers, names, phone number, dates, an
 * organization-active flag and a public DriverTypeInfo field. token, ICappState, id, ImgURL and
 * LastVersionApp carry no SerializedName, so under Gson's default naming their keys are the field
 * names. Every member except DriverTypeInfo is a plain private field with a getter and setter.
 * Dates are kept as the raw strings received, with no parsing here.
 */
package ir.valvilix.data.local.db.to;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.http.AppState;
import ir.valvilix.data.model.DriverTypeInfo;

@Keep
public class User {
    /**
     * Has no SerializedName, so under Gson's default naming its key is "token".
     */
    private String token;
    /**
     * Holds an AppState object. Without a SerializedName, its Gson key defaults to "ICappState".
     */
    private AppState ICappState;

    @SerializedName("NationalCode")
    private String nationalCode;
    @SerializedName("DocNumber")
    private long docNumber;
    /**
     * The only public field, and it has no getter or setter. The field name is the same as its
     * type name.
     */
    @SerializedName("DriverTypeInfo")
    public DriverTypeInfo DriverTypeInfo;
    /**
     * An int, so a JSON number outside the int range makes Gson's parsing fail instead of
     * truncating the value.
     */
    @SerializedName("CardNo")
    private int cardNo;
    /**
     * The key is "LicenceNo", while the field and its accessors use drivingLicenceNo.
     */
    @SerializedName("LicenceNo")
    private long drivingLicenceNo;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("PhoneNumber")
    private String phonenumber;
    private long id;
    private String ImgURL;
    /**
     * "ExpireDate" and "HealthCardDate" are stored as the raw strings received.
     */
    @SerializedName("ExpireDate")
    private String ExpireDate;
    @SerializedName("HealthCardDate")
    private String HealthCardDate;
    private String LastVersionApp;
    /**
     * The accessors are isActiveOrg and setActiveOrg, and the value is false when the key is
     * absent.
     */
    @SerializedName("IsActiveOrg")
    private boolean isActiveOrg;

    public String getLastVersionApp() {
        return LastVersionApp;
    }

    public void setLastVersionApp(String lastVersionApp) {
        LastVersionApp = lastVersionApp;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public long getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(long docNumber) {
        this.docNumber = docNumber;
    }

    public int getCardNo() {
        return cardNo;
    }

    public void setCardNo(int cardNo) {
        this.cardNo = cardNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public AppState getICappState() {
        return ICappState;
    }

    public void setICappState(AppState iCappState) {
        this.ICappState = iCappState;
    }

    public long getDrivingLicenceNo() {
        return drivingLicenceNo;
    }

    public void setDrivingLicenceNo(long drivingLicenceNo) {
        this.drivingLicenceNo = drivingLicenceNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImgURL() {
        return ImgURL;
    }

    public void setImgURL(String imgURL) {
        ImgURL = imgURL;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(String expireDate) {
        ExpireDate = expireDate;
    }

    public String getHealthCardDate() {
        return HealthCardDate;
    }

    public void setHealthCardDate(String healthCardDate) {
        HealthCardDate = healthCardDate;
    }

    public boolean isActiveOrg() {
        return isActiveOrg;
    }

    public void setActiveOrg(boolean activeOrg) {
        isActiveOrg = activeOrg;
    }
}
