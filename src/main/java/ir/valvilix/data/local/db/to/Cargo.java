/*
 * Defines a shared read/write contract for a cargo listing, so code can handle cargo number,
 * places, weight range, cost, dates and flags without knowing the concrete class. Getters and
 * setters come in pairs over the same properties, plus a long master id. @Keep stops code
 * shrinking from removing or renaming these members.
 */
package ir.valvilix.data.local.db.to;

import androidx.annotation.Keep;

@Keep
public interface Cargo {

    int getCargoNo();

    String getCargo();

    String getLoadingPlace();

    String getDestination();

    int getRemain();

    /**
     * Min and max weight form a range, but nothing in this contract enforces min <= max.
     */
    float getMinWeight();

    float getMaxWeight();

    String getPriority();

    String getPriorityCargo();

    int getCargoCost();

    String getSourceCityName();

    String getDestinationCity();

    String getEndDateTime();

    boolean isCargoForced();

    String getCompany();

    String getPackageType();

    String getDescription();

    String getStates();

    boolean isFavorite();

    boolean isReturn();

    void setMasterId(long value);

    long getMasterId();

    void setCargoNo(int value);

    void setCargo(String value);

    void setLoadingPlace(String value);

    void setDestination(String value);

    void setRemain(int value);

    void setMinWeight(float value);

    void setMaxWeight(float value);

    void setPriority(String value);

    void setPriorityCargo(String value);

    void setCargoCost(int value);

    void setSourceCityName(String value);

    void setDestinationCity(String value);

    void setEndDateTime(String value);

    void setCargoForced(boolean value);

    void setCompany(String value);

    void setPackageType(String value);

    void setDescription(String value);

    void setStates(String value);

    void setFavorite(boolean value);

    /**
     * Takes a boolean despite the parameter name; it pairs with isReturn.
     */
    void setReturn(boolean anInt);
}
