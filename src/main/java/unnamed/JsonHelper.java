/*
 * Static Gson helpers for JSON objects held as strings. removeKeys drops a set of keys and
 * serializes what remains. parseRequired verifies required keys and converts the object into a
 * Java type, reporting problems as SyncParseException with an EntityParseError. Both parse through
 * Gson's JsonParser and share one Gson instance.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public abstract class JsonHelper {
    public static final Gson gson = new Gson();
    public static final AppUtils3 jsonParser = new AppUtils3(0);

    // Re-serializes the JSON object without the excluded keys; null when no key is left.
    public static String removeKeys(String json, Set excludedKeys) {
        json.getClass();
        excludedKeys.getClass();
        jsonParser.getClass();
        // getAsJsonObject throws when the text is valid JSON but not an object; nothing here
        // catches that, so it reaches the caller.
        Set entrySet = JsonParser.parseString(json).getAsJsonObject().entrySet();
        ArrayList arrayList = new ArrayList();
        for (Iterator it = entrySet.iterator(); it.hasNext();) {
            Object next = it.next();
            Map.Entry entry = (Map.Entry) next;
            entry.getClass();
            // Entries with an excluded key are dropped; the rest keep the order in which they were
            // parsed.
            if (!excludedKeys.contains((String) entry.getKey())) {
                arrayList.add(next);
            }
        }
        // The map capacity is derived from the kept count and never goes below 16.
        int mapCapacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeHint(arrayList, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Iterator it2 = arrayList.iterator(); it2.hasNext();) {
            Object next2 = it2.next();
            Map.Entry entry2 = (Map.Entry) next2;
            entry2.getClass();
            linkedHashMap.put((String) entry2.getKey(), entry2.getValue());
        }
        // For example, {"a":1,"b":2} with excluded {"b"} gives {"a":1}, while excluding both keys
        // gives null.
        if (linkedHashMap.isEmpty()) {
            linkedHashMap = null;
        }
        if (linkedHashMap != null) {
            return gson.toJson(linkedHashMap);
        }
        return null;
    }

    // Checks that every required key is present, then reads the JSON object as the given type.
    public static Object parseRequired(String entityName, String json, Class type, Set requiredKeys) {
        EntityParseError malformed = EntityParseError.MALFORMED_JSON;
        json.getClass();
        try {
            jsonParser.getClass();
            JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
            // All missing keys are gathered before throwing, so the error lists every one. For
            // example, required keys id and name checked against {"id":1} report {name}.
            ArrayList missingKeys = new ArrayList();
            for (Iterator it = requiredKeys.iterator(); it.hasNext();) {
                Object next = it.next();
                String key = (String) next;
                if (!jsonObject.has(key)) {
                    missingKeys.add(next);
                }
            }
            Set missing = CollectionsKt.toSet(missingKeys);
            if (!missing.isEmpty()) {
                throw new SyncParseException(entityName, EntityParseError.MISSING_REQUIRED_FIELD, missing, null);
            }
            gson.getClass();
            Object parsed = gson.fromJson(jsonObject, type);
            // For a primitive type such as int, the wrapper class is used, because Class.cast with
            // a primitive class rejects every non-null boxed value.
            Class wrapper = (Class) PrimitiveWrapperMap.primitiveToWrapper.get(type);
            Object result = (wrapper != null ? wrapper : type).cast(parsed);
            // A null conversion result is reported as MALFORMED_JSON rather than returned.
            if (result != null) {
                return result;
            }
            throw new SyncParseException(entityName, malformed, null, null);
        } catch (SyncParseException e) {
            throw e;
        } catch (Exception e) {
            // Cancellation, thrown directly or wrapped as the cause of a JsonParseException, is
            // rethrown as it is so it keeps propagating instead of becoming a parse error.
            CancellationException cancellation;
            if (e instanceof CancellationException) {
                cancellation = (CancellationException) e;
            } else if (e instanceof JsonParseException) {
                Throwable cause = e.getCause();
                if (cause instanceof CancellationException) {
                    cancellation = (CancellationException) cause;
                } else {
                    cancellation = null;
                }
            } else {
                cancellation = null;
            }
            if (cancellation != null) {
                throw cancellation;
            }
            // Any other failure, including non-object JSON or a value that does not fit the type,
            // becomes MALFORMED_JSON with the original exception as cause.
            throw new SyncParseException(entityName, malformed, null, e);
        }
    }
}
