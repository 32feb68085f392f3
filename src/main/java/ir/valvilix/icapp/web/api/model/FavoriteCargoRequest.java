package ir.valvilix.icapp.web.api.model;

import ir.valvilix.data.model.cargo.PriorityVsCargo;

import java.util.List;

import l5.c_2;

/**
 * Request body pairing a list of prioritized cargo entries with a terminal id. The constructor
 * keeps the caller's list reference.
 */
public class FavoriteCargoRequest {
    @c_2("FavoriteCargos")
    List<PriorityVsCargo> favoriteCargos;
    @c_2("TerminalID")
    long terminalId;

    public FavoriteCargoRequest(List<PriorityVsCargo> favoriteCargos, long terminalId) {
        this.favoriteCargos = favoriteCargos;
        this.terminalId = terminalId;
    }

}
