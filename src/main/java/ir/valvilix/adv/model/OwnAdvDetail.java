package ir.valvilix.adv.model;

import androidx.annotation.Keep;

import ir.valvilix.data.model.adv.AdvCity;
import ir.valvilix.data.model.adv.MainType;
import ir.valvilix.data.model.adv.SubType;

import l5.c_2;

import org.parceler.Parcel;

/**
 * Only AdvCity, MainType and SubType come from another module.
 */
@Parcel
@Keep
public class OwnAdvDetail {
    @c_2("States")
    public AdvCity States;

    @c_2("MainType")
    public MainType mainType;

    @c_2("SubType")
    public SubType subType;

    @c_2("ReasonRejection")
    public String ReasonRejection = "";

    @c_2("DateTimeExp")
    public String DateTimeExp = "";

    @c_2("DateTimeINS")
    public String DateTimeINS = "";

    /**
     * The field named Long is a primitive double and shadows java.lang.Long inside this class.
     */
    @c_2("Lat")
    public double Lat = 0.0;

    @c_2("Long")
    public double Long = 0.0;

    @c_2("Description")
    public String Description = "";
}
