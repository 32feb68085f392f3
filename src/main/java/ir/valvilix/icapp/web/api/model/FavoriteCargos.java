/*
 * Pairs a list of FavoriteCargo with a terminal id under the JSON keys FavoriteCargos and
 * TerminalID, with plain accessors for both.
 */
package ir.valvilix.icapp.web.api.model;

import androidx.annotation.Keep;

import ir.valvilix.data.model.cargo.FavoriteCargo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class FavoriteCargos {
    @SerializedName("FavoriteCargos")
     List<FavoriteCargo> favoriteCargos;
     @SerializedName("TerminalID")
     long TerminalID;

    /**
     * Stores the given list reference without copying it, so later changes to the caller's list
     * show through getFavoriteCargos.
     */
    public FavoriteCargos(List<FavoriteCargo> favoriteCargos, long terminalID) {
        this.favoriteCargos = favoriteCargos;
        TerminalID = terminalID;
    }

    public List<FavoriteCargo> getFavoriteCargos() {
        return favoriteCargos;
    }

    public long getTerminalID() {
        return TerminalID;
    }

    public void setFavoriteCargos(List<FavoriteCargo> favoriteCargos) {
        this.favoriteCargos = favoriteCargos;
    }

    public void setTerminalID(long terminalID) {
        TerminalID = terminalID;
    }
}
