/*
 * Gson factory that binds one object, acting as a JsonSerializer, a JsonDeserializer or both, to
 * one type token. The constructor sorts the object into those two roles. create hands out a
 * TreeTypeAdapter for a requested token that matches, and returns null otherwise, so Gson goes on
 * to the next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class BoundTypeAdapterFactory implements TypeAdapterFactory {
     public final TypeToken typeToken;
     public final JsonSerializer serializer;

     /**
      * When set, a request for a parameterized type also matches if its raw class is exactly the
      * stored type.
      */
     public final boolean matchRawType;

     public final JsonDeserializer deserializer;


     public BoundTypeAdapterFactory(final Object adapter, final TypeToken typeToken, final boolean matchRawType) {
        // The same object fills both fields when it implements both interfaces; an unimplemented
        // role stays null.
        this.serializer = (JsonSerializer)(adapter instanceof JsonSerializer ? (JsonSerializer)adapter : null);
        this.deserializer = (JsonDeserializer)(adapter instanceof JsonDeserializer ? (JsonDeserializer)adapter : null);
        // At least one role must be present, or checkArgument throws IllegalArgumentException.
        $Gson$Preconditions.checkArgument(this.serializer != null || this.deserializer != null);
        this.typeToken = typeToken;
        this.matchRawType = matchRawType;
     }

     @Override
     public final TypeAdapter create(Gson gson, TypeToken token) {
        TypeToken expected = this.typeToken;
        if (expected != null) {
           boolean matches;
           // It matches on equal tokens, or when matchRawType is set and the stored type is the
           // requested raw class. For example, a stored List.class with matchRawType matches a
           // request for List<String>.
           if (!expected.equals(token) && (!this.matchRawType || expected.getType() != token.getRawType())) {
              matches = false;
           } else {
              matches = true;
           }
           if (matches) {
              // Passing this factory as the skip-past argument lets the adapter find the next
              // delegate for any missing role.
              return new TreeTypeAdapter(this.serializer, this.deserializer, gson, token, this);
           }

           return null;
        } else {
           token.getRawType();
           throw null;
        }
     }
}
