/*
 * Request body pairing a list of PriorityVsCargo with a terminal id, which Gson serializes under
 * FavoriteCargos and TerminalID. Values are fixed at construction and have no accessors.
 */
package ir.valvilix.icapp.web.api.model;

import ir.valvilix.data.model.cargo.PriorityVsCargo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FavoriteCargoRequest {
    @SerializedName("FavoriteCargos")
    List<PriorityVsCargo> favoriteCargos;
    @SerializedName("TerminalID")
    long terminalId;

    public FavoriteCargoRequest(List<PriorityVsCargo> favoriteCargos, long terminalId) {
        this.favoriteCargos = favoriteCargos;
        this.terminalId = terminalId;
    }

}
