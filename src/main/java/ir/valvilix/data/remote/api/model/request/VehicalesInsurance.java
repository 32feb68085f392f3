/*
 * Vehicle insurance record read from JSON by Gson and parcelled through Parceler. Its status code
 * is turned into display text by looking up a string resource each time the text is asked for.
 */
package ir.valvilix.data.remote.api.model.request;

import androidx.annotation.Keep;

import com.raizlabs.android.dbflow.config.FlowManager;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class VehicalesInsurance {
    @SerializedName("VehicleId")
    public long VehicaleID;
    @SerializedName("PlateNo")
    public int PlateNo =0;
    @SerializedName("PlateSerialNo")
    public int PlateSerial=0;
    @SerializedName("IsOwnser")
    public boolean IsOwnser;
    @SerializedName("DateTime")
    public String DateTimes;
    @SerializedName("Status")
    public int status;
    @SerializedName("InsuranceRequestId")
    public long InsuranceRequestId =-1;
    /**
     * Has no SerializedName, so Gson reads it under its field name. getGetStausString does not
     * return this field.
     */
    public String getStausString = "";

    public String getGetStausString() {
        // Builds a resource name from status and looks it up among the package's string resources;
        // for example, status 3 gives the name Status_insurance_3.
        int id = FlowManager.c().getResources().getIdentifier(String.format("Status_insurance_%s",status), "string", FlowManager.c().getPackageName());
        // getIdentifier returns 0 when no such resource exists
        if (id != 0)
            return FlowManager.c().getString(id);
        else
            return "";
    }

    public void setGetStausString(String getStausString) {
        this.getStausString = getStausString;
    }
    public String CompletePlateNumber = "";



}
