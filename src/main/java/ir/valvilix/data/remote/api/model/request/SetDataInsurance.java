/*
 * Insurance request payload whose public fields Gson maps to the SerializedName keys, wrapped by
 * SetDataInsurance$$Parcelable for parcelling. The defaults are zero, empty strings and -1 until a
 * caller assigns them.
 */
package ir.valvilix.data.remote.api.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class SetDataInsurance {
    @SerializedName("VehicleId")
    public long  VehicleId=0;
    @SerializedName("ImageVehicleCardFront")
    public String image_card_front="";
    @SerializedName("ImageVehicleCardBack")
    public String image_card_back="";
    @SerializedName("ImageoldInsurance")
    public String image_oldInsurance="";
    @SerializedName("OwnerPhoneNumber")
    public String phoneNumber="";
    @SerializedName("InsuranceId")
    public int AganceID=-1;



}
