/*
 * Request body naming the chosen package, an IsCapp flag and an optional master id. The package id
 * and flag are final, while masterId is public, settable and may be null.
 */
package ir.valvilix.payment.web.api.model.request;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@Keep
public class SelectedPackage {

    @SerializedName("PackageID")
    private final long packageId;

    @SerializedName("IsCapp")
    private final boolean isCapp;

    @SerializedName("WelriBexMasterID")
    public String masterId;

    public SelectedPackage(long packageId, boolean isCapp, @Nullable String masterId) {
        this.packageId = packageId;
        this.isCapp = isCapp;
        this.masterId = masterId;
    }
}
