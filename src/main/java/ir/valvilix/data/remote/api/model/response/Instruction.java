/*
 * Instruction entry from the server holding a file name, a link, a numeric format with its name, a
 * description and a title. Gson fills the private fields by their SerializedName keys, and
 * Instruction$$Parcelable moves them through the getters and setters, so every field needs both.
 */
package ir.valvilix.data.remote.api.model.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Marks the class for the Parceler wrapper, which creates instances with the no-argument
 * constructor.
 */
@Parcel
@Keep
public class Instruction {

    @SerializedName("File_Name")
    private String File_Name;
    @SerializedName("LinkAddress")
    private String linkAddress;

    /**
     * format stays 0 when the JSON has no Format key.
     */
    @SerializedName("Format")
    private int format;

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    @SerializedName("Description")
    private String description;
    @SerializedName("Format_Name")
    private String Format_Name;

    @SerializedName("Title")
    private String title;

    public String getDescription() {
        return description;
    }

    public String getFile_Name() {
        return File_Name;
    }

    public int getFormat() {
        return format;
    }

    public String getFormat_Name() {
        return Format_Name;
    }

    public String getTitle() {
        return title;
    }



    public void setDescription(String description) {
        this.description = description;
    }

    public void setFile_Name(String file_Name) {
        File_Name = file_Name;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setFormat_Name(String format_Name) {
        Format_Name = format_Name;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
