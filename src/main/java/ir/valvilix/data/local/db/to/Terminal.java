/*
 * Gson-mapped terminal record holding a name, an address, an id, coordinates and four separate
 * distance values read from distinct JSON keys. Two further fields sit outside any SerializedName:
 * a public boxed stateId that stays null until set, and an isSelected flag. Every method is a
 * plain getter or setter except toString, which returns only the name, so any code that turns a
 * Terminal into text shows its name. Absent JSON keys leave the numeric and boolean fields at 0,
 * 0.0 or false.
 */
package ir.valvilix.data.local.db.to;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Keep
public class Terminal {

    /**
     * If "CheckLocation" is missing from the JSON, the value is false.
     */
    @SerializedName("CheckLocation")
    private boolean CheckLocation;
    /**
     * The field name differs from its key "StateService". The accessors follow the field name, as
     * isStateLocationService and setStateLocationService.
     */
    @SerializedName("StateService")
    private boolean StateLocationService;
    @SerializedName("Name")
    private String name;
    @SerializedName("Address")
    private String address;
    @SerializedName("ID")
    private long id;
    @SerializedName("Longitude")
    private double longitude;
    @SerializedName("Latitude")
    private double latitude;
    /**
     * "Distance", "VS_Distance", "VPS_Distance" and "VTS_Distance" each fill their own field and
     * stay 0.0 when absent.
     */
    @SerializedName("Distance")
    private double distance;

    @SerializedName("VS_Distance")
    private double VsDistance;

    @SerializedName("VPS_Distance")
    private double VpsDistance;

    @SerializedName("VTS_Distance")
    private double VTS_Distance;

    /**
     * A public boxed Long, so it can be null, unlike the primitive id. It has no SerializedName,
     * so under Gson's default naming its key is "stateId".
     */
    public Long stateId;
    /**
     * Has no SerializedName and no relation to the distance or location fields. It is read and
     * written only through isSelected and setSelected.
     */
    private boolean isSelected;


    public boolean isCheckLocation() {
        return CheckLocation;
    }

    public void setCheckLocation(boolean checkLocation) {
        this.CheckLocation = checkLocation;
    }

    public boolean isStateLocationService() {
        return StateLocationService;
    }

    public void setStateLocationService(boolean stateLocationService) {
        StateLocationService = stateLocationService;
    }

    public double getVTS_Distance() {
        return VTS_Distance;
    }

    public void setVTS_Distance(double VTS_Distance) {
        this.VTS_Distance = VTS_Distance;
    }

    public double getVsDistance() {
        return VsDistance;
    }

    public void setVsDistance(double vsDistance) {
        VsDistance = vsDistance;
    }

    /**
     * The no-argument constructor leaves every field at its default: null for references, and 0,
     * 0.0 or false for primitives.
     */
    public Terminal() {

    }

    public double getVpsDistance() {
        return VpsDistance;
    }

    public void setVpsDistance(double vpsDistance) {
        VpsDistance = vpsDistance;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAddress() {
        return address;
    }

    public double getDistance() {
        return distance;
    }

    public long getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public Long getStateId() {
        return stateId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    /**
     * Returns name alone, so a Terminal shown as text displays only its name.
     */
    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
