package ir.valvilix.payment.web.api.model.request;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import l5.c_2;

/**
 * Request for choosing a package; only masterId can change after construction.
 */
@Keep
public class SelectedPackage {

    @c_2("PackageID")
    private final long packageId;

    @c_2("IsCapp")
    private final boolean isCapp;

    /**
     * Nullable, matching the constructor parameter, and public with no final modifier unlike the
     * other two fields.
     */
    @c_2("WelriBexMasterID")
    public String masterId;

    public SelectedPackage(long packageId, boolean isCapp, @Nullable String masterId) {
        this.packageId = packageId;
        this.isCapp = isCapp;
        this.masterId = masterId;
    }
}
