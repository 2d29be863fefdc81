/*
 * Parses a sync download response with Gson's streaming reader, keeping accountServerVersion, data
 * and deleted and skipping all other keys. Each element of the two arrays is counted against one
 * shared cap and has its uuid and type checked. checkActive runs before every top-level name and
 * before every element, so a cancelled decode stops mid-stream. accountServerVersion and data are
 * required, while deleted may be absent or null. Writing is not supported.
 */
package com.fenlania.relax.data.network;

import kotlin.jvm.functions.Function0;
import com.google.gson.reflect.TypeToken;
import com.fenlania.relax.data.network.sync.DeletedResource;
import com.fenlania.relax.data.network.sync.EntityResource;
import com.fenlania.relax.data.network.sync.GetUpdatedSinceServerVersionResponseData;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

final class SyncDownloadPayloadAdapter extends TypeAdapter<GetUpdatedSinceServerVersionResponseData> {
    /**
     * Cap on data and deleted entries combined, compared after each increment.
     */
    private final int maxResources;
    /**
     * Expected to throw to stop parsing; its Unit result is ignored.
     */
    private final Function0<Unit> checkActive;
    private final Gson gson;

    public SyncDownloadPayloadAdapter(int maxResources, Function0<Unit> checkActive) {
        this.maxResources = maxResources;
        this.checkActive = checkActive;
        // Element adapters come from this default Gson, not from the Gson this adapter is
        // registered with, so adapters registered there do not apply to resources.
        this.gson = new Gson();
    }

    @Override
    public void write(JsonWriter out, GetUpdatedSinceServerVersionResponseData value) {
        throw new java.lang.IllegalStateException("Sync download adapter is read-only");
    }


    @Override
    public GetUpdatedSinceServerVersionResponseData read(JsonReader in) throws IOException {
        // Both callbacks bump the one shared counter. readResources calls them before each
        // element, which is where counting and the cap happen.
        // The counter is shared by "data" and "deleted". With maxResources 100 and 60 data
        // entries, the 41st deleted entry throws RESOURCES.
        Ref.IntRef resourceCount = new Ref.IntRef();
        // A null in any of these three means its key has not been read yet.
        Integer accountVersion = null;
        List<EntityResource> entityResources = null;
        List<DeletedResource> deletedResources = null;

        // A top-level value other than an object makes JsonReader throw IllegalStateException.
        in.beginObject();
        while (true) {
            if (!in.hasNext()) {
                break;
            }
            this.checkActive.invoke();
            String it = in.nextName();
            if (it != null) {
                // The hash switch is confirmed by equals, so a name that only shares a hash
                // reaches skipValue.
                switch (it.hashCode()) {
                    case -697320728:
                        if (it.equals("accountServerVersion")) {
                            // A repeated key overwrites the earlier value; the last one wins.
                            accountVersion = Integer.valueOf(in.nextInt());
                            continue;
                        }
                        break;
                    case 3076010:
                        if (it.equals("data")) {
                            // JSON null here reaches beginArray and throws, unlike deleted. A
                            // repeated data key parses again without resetting the counter, so its
                            // entries count twice.
                            entityResources = readResources(in, EntityResource.class, () -> countResource(this, resourceCount));
                            continue;
                        }
                        break;
                    case 1550463001:
                        if (it.equals("deleted")) {
                            // An explicit JSON null leaves the deleted list absent
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                deletedResources = null;
                                continue;
                            } else {
                                deletedResources = readResources(in, DeletedResource.class, () -> countResource(this, resourceCount));
                            }
                            continue;
                        }
                        break;
                }
            }
            // Unknown names and their whole values, objects or arrays included, are skipped
            // uncounted.
            in.skipValue();
        }
        in.endObject();

        if (accountVersion == null) {
            throw new JsonParseException("Missing account version");
        }
        int it = accountVersion.intValue();
        // An empty data array passes; only a missing key throws.
        if (entityResources == null) {
            throw new JsonParseException("Missing sync resources");
        }
        // deletedResources is null when the key was absent or JSON null.
        return new GetUpdatedSinceServerVersionResponseData(it, entityResources, deletedResources);
    }

    private final <T> List<T> readResources(JsonReader $this$readResources, Class<T> type, Runnable checkActive) throws IOException {
        Gson gson = this.gson;
        // Resolves the reflective adapter for the element class from the default Gson.
        TypeAdapter<T> adapter = gson.getAdapter(TypeToken.get(type));
        List<T> list = new ArrayList<>();
        $this$readResources.beginArray();
        while ($this$readResources.hasNext()) {
            // The callback counts before parsing, so with maxResources 2 the third element throws
            // before it is read.
            checkActive.run();
            T resource = adapter.read($this$readResources);
            // A JSON null element reads as null and is rejected.
            if (resource == null) {
                throw new JsonParseException("Missing resource");
            }
            // Types other than these two are added unchecked.
            if (resource instanceof EntityResource) {
                validateRecoveryKey(((EntityResource)resource).getUuid(), ((EntityResource)resource).getType());
            } else if (resource instanceof DeletedResource) {
                validateRecoveryKey(((DeletedResource)resource).getUuid(), ((DeletedResource)resource).getType());
            }
            list.add(resource);
        }
        $this$readResources.endArray();
        return list;
    }

    /**
     * Null or blank checks run first, so a whitespace-only uuid gives JsonParseException; only
     * then does a 129-character uuid or type give METADATA.
     */
    private final void validateRecoveryKey(String uuid, String type) {
        try {
            if (uuid == null || StringsKt.isBlank(uuid) || type == null || StringsKt.isBlank(type)) {
                throw new JsonParseException("Missing resource key");
            }
            if (uuid.length() > 128 || type.length() > 128) {
                throw new SyncDownloadCapacityException(NetworkCapacityCategory.METADATA);
            }
        } catch (Throwable thrown) {
            // Both exceptions pass through unchanged; nothing is wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Exactly maxResources entries pass, since the throw needs count greater than the cap; with a
     * cap of 0 the first entry fails.
     */
    private static final void countResource(SyncDownloadPayloadAdapter this$0, Ref.IntRef resourceCount) {
        try {
            this$0.checkActive.invoke();
            resourceCount.element = resourceCount.element + 1;
            if (resourceCount.element > this$0.maxResources) {
                throw new SyncDownloadCapacityException(NetworkCapacityCategory.RESOURCES);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
