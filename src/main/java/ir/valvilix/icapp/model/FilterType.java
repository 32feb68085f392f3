/*
 * Categories that a selected cargo filter belongs to, as recorded by FilterCargoSelected.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

@Keep
public enum FilterType {
    DESTINATION,
    COMPANY,
    WEIGHT,
    CARGO_TYPE,
    PRICE,
    DESTINATION_STATES
}
