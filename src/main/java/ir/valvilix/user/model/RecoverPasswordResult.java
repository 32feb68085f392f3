/*
 * Response holding the id of the security question from password recovery. It stays 0 when the
 * SecurityQuestionID key is absent.
 */
package ir.valvilix.user.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class RecoverPasswordResult {

    @SerializedName("SecurityQuestionID")
    private long securityQuestionId;

    public long getSecurityQuestionId() {
        return securityQuestionId;
    }

    public void setSecurityQuestionId(long securityQuestionId) {
        this.securityQuestionId = securityQuestionId;
    }
}
