/*
 * Holds a driver's profile: name, photo URL, national code, document, licence and card numbers,
 * and an active-organisation flag. Gson fills it through the JSON keys in the annotations.
 * DriverInfo$$Parcelable copies it into and out of a Parcel through these getters and setters, in
 * the order that class fixes.
 */
package ir.valvilix.user.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Keep
@Parcel
public class DriverInfo {

    @SerializedName("CardNo")
    private int cardNo;

    @SerializedName("DocNumber")
    private long docNumber;

    /**
     * Read from the JSON key LicenceNo and put into a parcel as a long.
     */
    @SerializedName("LicenceNo")
    private long drivingLicenceNo;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("ImgURL")
    private String ImgURL;

    @SerializedName("NationalCode")
    private String nationalCode;

    @SerializedName("IsActiveOrg")
    private boolean isActiveOrg;

    /**
     * DriverInfo$$Parcelable.read builds each instance through this no-argument constructor before
     * setting its fields one by one.
     */
    public DriverInfo() {
    }

    public int getCardNo() {
        return cardNo;
    }

    public long getDocNumber() {
        return docNumber;
    }

    public long getDrivingLicenceNo() {
        return drivingLicenceNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getImgURL() {
        return ImgURL;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public boolean isActiveOrg() {
        return isActiveOrg;
    }

    public void setActiveOrg(boolean activeOrg) {
        isActiveOrg = activeOrg;
    }

    public void setCardNo(int cardNo) {
        this.cardNo = cardNo;
    }

    public void setDocNumber(long docNumber) {
        this.docNumber = docNumber;
    }

    public void setDrivingLicenceNo(long drivingLicenceNo) {
        this.drivingLicenceNo = drivingLicenceNo;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setImgURL(String imgURL) {
        ImgURL = imgURL;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }
}
