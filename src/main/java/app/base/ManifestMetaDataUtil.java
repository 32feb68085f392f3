/*
 * Reads the application's manifest meta-data Bundle from PackageManager and exposes it either as
 * one string value or as a map of every key containing a substring. Both lookup methods go through
 * getMetaData, so each call queries PackageManager again, and a NameNotFoundException from that
 * query propagates to the caller.
 */
package app.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ManifestMetaDataUtil {

    public static Map<String, String> getMetaDataContaining(Context context, final String containingString) throws PackageManager.NameNotFoundException {
        // Stays null when the application has no meta-data Bundle, so callers must handle a null
        // map as well as an empty one.
        Map<String, String> metaDataContainedProperties = null;

        Bundle metaData = getMetaData(context);

        if (metaData != null) {

            Set<String> keys = metaData.keySet();

            List<String> metaDataContaining = new ArrayList<>();

            // The match is case-sensitive, and an empty containingString matches every key; e.g.
            // "api" matches "my.api.key" but not "API_KEY".
            for (String key : keys)
                if (key.contains(containingString))
                    metaDataContaining.add(key);

            // store retrieved metadata and return
            metaDataContainedProperties = new HashMap<>();

            for (int i = 0; i < metaDataContaining.size(); i++) {
                String metaKey = metaDataContaining.get(i);
                // Bundle.getString returns null for a value stored under another type, such as an
                // integer or boolean, so those keys map to null.
                metaDataContainedProperties.put(metaKey, metaData.getString(metaKey));
            }
        }

        return metaDataContainedProperties;
    }

    public static Bundle getMetaData(Context context) throws PackageManager.NameNotFoundException {
        // metaData is null when the manifest declares no meta-data entries, which is why both
        // callers check it before use.
        return context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
    }

    public static String getMetaDataString(Context context, String key) throws PackageManager.NameNotFoundException {
        String result = null;
        Bundle metaData = getMetaData(context);
        if (metaData != null)
            result = metaData.getString(key);
        return result;
    }

}
