/*
 * a turns a model into JSON text and c turns that text back, both using the one Gson this instance
 * holds.
 */
package converter;

import com.google.gson.Gson;

import ir.valvilix.data.model.DriverTypeInfo;

/**
 * Stores a DriverTypeInfo in one TEXT column as its JSON; null stays null both ways.
 */
public class DriverTypeInfoConverter extends o8.h<String, DriverTypeInfo> {
    private final Gson gson = new Gson();

    @Override
    public String a(DriverTypeInfo model) {
        return model == null ? null : gson.toJson(model);
    }

    @Override
    public DriverTypeInfo c(String data) {
        // Text that is not valid JSON for DriverTypeInfo makes Gson throw JsonSyntaxException.
        return data == null ? null : gson.fromJson(data, DriverTypeInfo.class);
    }
}
