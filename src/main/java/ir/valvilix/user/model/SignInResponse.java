/*
 * Sign-in response whose VehicleSubmit flag is exposed as hasVehicle. It reads false when the key
 * is missing.
 */
package ir.valvilix.user.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SignInResponse {

    @SerializedName("VehicleSubmit")
    private boolean hasVehicle;

    public boolean hasVehicle() {
        return hasVehicle;
    }

    public void setHasVehicle(boolean hasVehicle) {
        this.hasVehicle = hasVehicle;
    }
}
