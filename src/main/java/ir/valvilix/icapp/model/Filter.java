/*
 * Holds a name, a count and a FilterType, all set at construction and changeable through setters.
 * Gson maps them to the lowercase keys name, count and filterType.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Filter {

    @SerializedName("name")
    private String name;


    @SerializedName("count")
    private int count;


    @SerializedName("filterType")
    private FilterType filterType;

    /**
     * Arguments are stored as given; nothing rejects a null name, a null type or a negative count.
     */
    public Filter(String name, int count, FilterType type) {
        this.name = name;
        this.count = count;
        this.filterType = type;
    }

    public int getCount() {
        return count;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }

    public void setName(String name) {
        this.name = name;
    }

}
