/*
 * Carries version information that Gson reads from JSON: a description, the last version with its
 * link, and the required version with its link. All values stay strings exactly as received, and
 * nothing here compares or parses versions.
 */
package ir.valvilix.data.remote.api.model.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Update {

    /**
     * Unlike the other fields, this one is public, so it can be read or written directly as well
     * as through its getter and setter.
     */
    @SerializedName("Description")
    public String Description ;

    @SerializedName("LastVersion")
    private String lastVersion ;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    @SerializedName("LastVersionLink")
    private String lastVersionLink ;

    @SerializedName("RequiredVersion")
    private String requiredVersion ;

    @SerializedName("RequiredVersionLink")
    private String requiredVersionLink ;

    public String getLastVersion ( ) { return lastVersion ; }

    public void setLastVersion ( String lastVersion ) { this . lastVersion = lastVersion ; }

    public String getLastVersionLink ( ) { return lastVersionLink ; }

    public void setLastVersionLink ( String lastVersionLink ) { this . lastVersionLink = lastVersionLink ; }

    public String getRequiredVersion ( ) { return requiredVersion ; }

    public void setRequiredVersion ( String requiredVersion ) { this . requiredVersion = requiredVersion ; }

    public String getRequiredVersionLink ( ) { return requiredVersionLink ; }

    public void setRequiredVersionLink ( String requiredVersionLink ) { this . requiredVersionLink = requiredVersionLink ; }
}
