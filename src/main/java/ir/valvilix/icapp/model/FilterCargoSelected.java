/*
 * Records one chosen filter entry with a display name, a count, an id and the FilterType it
 * belongs to, in Gson-serializable form.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FilterCargoSelected {
    @SerializedName("name")
    private String name;
    @SerializedName("count")
    private int count;
    /**
     * Boxed Long, so the constructor accepts null, even though getId and setId use a primitive
     * long.
     */
    @SerializedName("id")
    private Long Id;
    @SerializedName("filterType")
    private FilterType filterType;

    public FilterCargoSelected(String name, int count, Long id, FilterType filterType) {
        this.name = name;
        this.count = count;
        Id = id;
        this.filterType = filterType;
    }

    public int getCount() {
        return count;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    /**
     * Unboxes the stored Long, so an instance built with a null id throws NullPointerException
     * here.
     */
    public long getId() {
        return Id;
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

    public void setId(long id) {
        Id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
