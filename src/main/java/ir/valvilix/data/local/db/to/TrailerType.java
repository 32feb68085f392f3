/*
 * A plain model of a trailer type: id, name, an int code and a minimum and maximum weight, each
 * behind a getter and a setter.
 */
package ir.valvilix.data.local.db.to;

import androidx.annotation.Keep;

/**
 * A trailer type with its code and weight range; stored in the TrailerType table by id.
 */
@Keep
public class TrailerType {
    private long id;
    private String name;
    private int code;
    /**
     * Nothing ties maxWeight to minWeight: both setters take any int, negatives included, and
     * neither checks the other.
     */
    private int maxWeight;
    private int minWeight;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    public int getMinWeight() {
        return minWeight;
    }

    public void setMinWeight(int minWeight) {
        this.minWeight = minWeight;
    }
}
