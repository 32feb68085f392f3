/*
 * Pairs an integer Id with a Name string, both set by the constructor and replaceable through
 * setters.
 */
package ir.valvilix.data.model;

import androidx.annotation.Keep;

@Keep
public class Sort {

    int Id;
    String Name;

    public Sort(int id, String name) {
        this.Id = id;
        this.Name = name;
    }

    public String getName() {
        return Name;
    }

    public int getId() {
        return Id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setId(int id) {
        Id = id;
    }

}
