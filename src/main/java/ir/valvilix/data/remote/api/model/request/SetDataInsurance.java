package ir.valvilix.data.remote.api.model.request;

import androidx.annotation.Keep;

import l5.c_2;

import org.parceler.Parcel;

/**
 * Defaults are non-null: empty strings, vehicle id 0 and InsuranceId -1 until they are set.
 */
@Parcel
@Keep
public class SetDataInsurance {
    @c_2("VehicleId")
    public long  VehicleId=0;
    @c_2("ImageVehicleCardFront")
    public String image_card_front="";
    @c_2("ImageVehicleCardBack")
    public String image_card_back="";
    @c_2("ImageoldInsurance")
    public String image_oldInsurance="";
    @c_2("OwnerPhoneNumber")
    public String phoneNumber="";
    @c_2("InsuranceId")
    public int AganceID=-1;



}
