/*
 * Request body carrying a package type id, terminal id and error-code package id. Gson writes each
 * field under the JSON key in its SerializedName rather than under the Java field name, and @Keep
 * stops shrinking from removing or renaming the class.
 */
package ir.valvilix.icapp.web.api.model.request;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@Keep
public class GetPackage {
    /**
     * Sets all three serialized fields, and the setters below can overwrite them after
     * construction.
     */
    public GetPackage(long packageTypeId,
                      long terminalID, long errorCodePackage,
                      @Nullable String note) {
        this.packageTypeId = packageTypeId;
        this.terminalId = terminalID;
        this.errorCodePackage = errorCodePackage;
    }

    @SerializedName("PackageTypeID")
    private long packageTypeId;

    public long getErrorCodePackage() {
        return errorCodePackage;
    }

    public long getPackageTypeId() {
        return packageTypeId;
    }

    public long getTerminalId() {
        return terminalId;
    }

    public void setErrorCodePackage(long errorCodePackage) {
        this.errorCodePackage = errorCodePackage;
    }

    public void setPackageTypeId(long packageTypeId) {
        this.packageTypeId = packageTypeId;
    }

    public void setTerminalId(long terminalId) {
        this.terminalId = terminalId;
    }

    @SerializedName("TerminalID")
    private long terminalId;

    @SerializedName("ErrorCodePackage")
    private long errorCodePackage ;

}
