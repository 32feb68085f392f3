/*
 * Gson can fill all four fields from JSON, while the constructor sets only id and errorCodePackage
 * and leaves name and icon null. The int type widens into the long id, so PackageType(2, 1005L)
 * gives id 2 and errorCodePackage 1005.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/**
 * A kind of package (Payment/GetPackageType). Built by hand with the type and the server code that
 * asked for a package, which the package list request passes on.
 */
@Keep
public class PackageType {
    @SerializedName("ID")
    private long id;

    @SerializedName("Name")
    private String name;

    @SerializedName("Icon")
    private String icon;

    @SerializedName("ErrorCodePackage")
    private long errorCodePackage;

    public PackageType(int type, long programId) {
        this.id = type;
        this.errorCodePackage = programId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public long getErrorCodePackage() {
        return errorCodePackage;
    }
}
