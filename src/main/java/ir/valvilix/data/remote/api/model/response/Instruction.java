package ir.valvilix.data.remote.api.model.response;

import androidx.annotation.Keep;

import l5.c_2;

import org.parceler.Parcel;

/**
 * Parcel support writes and reads all six fields, so any field added here must be added to both
 * read and write.
 */
@Parcel
@Keep
public class Instruction {

    /**
     * The field names follow the annotated keys rather than Java naming, and the accessors match
     * those names.
     */
    @c_2("File_Name")
    private String File_Name;
    @c_2("LinkAddress")
    private String linkAddress;

    @c_2("Format")
    private int format;

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    @c_2("Description")
    private String description;
    @c_2("Format_Name")
    private String Format_Name;

    @c_2("Title")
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
