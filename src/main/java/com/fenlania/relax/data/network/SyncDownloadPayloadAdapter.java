package com.fenlania.relax.data.network;

import kotlin.jvm.functions.Function0;
import com.google.gson.reflect.TypeToken;
import com.fenlania.relax.data.network.sync.DeletedResource;
import com.fenlania.relax.data.network.sync.EntityResource;
import com.fenlania.relax.data.network.sync.GetUpdatedSinceServerVersionResponseData;

import java.util.ArrayList;
import java.util.List;

import unnamed.Counter2;
import unnamed.Gson;
import unnamed.JsonReader2;
import unnamed.JsonWriter;
import unnamed.LiveDataUtils;
import unnamed.NoReceiverFunctionReference;
import unnamed.ParseException;
import unnamed.StringUtils;
import unnamed.TypeAdapter;
import unnamed.UnitValue;

/**
 * Streaming, read-only adapter for the sync download payload. It caps the resource count and calls
 * checkActive between tokens so a cancelled job stops parsing early.
 */
final class SyncDownloadPayloadAdapter extends TypeAdapter {
    private final int maxResources;
    private final Function0 checkActive;
    private final Gson gson;

    /**
     * maxResources bounds data and deleted entries combined. checkActive aborts parsing by
     * throwing.
     */
    public SyncDownloadPayloadAdapter(int maxResources, Function0 checkActive) {
        this.maxResources = maxResources;
        this.checkActive = checkActive;
        this.gson = new Gson();
    }

    public void write(JsonWriter out, GetUpdatedSinceServerVersionResponseData value) {
        // Serialising is unsupported. Every write call throws.
        throw new java.lang.IllegalStateException("Sync download adapter is read-only");
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) {
        write(jsonWriter, (GetUpdatedSinceServerVersionResponseData) value);
    }

    @Override
    public GetUpdatedSinceServerVersionResponseData read(JsonReader2 in) {
        // Both callbacks bump the one shared counter. readResources calls them before each
        // element, which is where counting and the cap happen.
        final class DataCountCallback extends NoReceiverFunctionReference implements Function0 {
            final Counter2 resourceCount;
            public DataCountCallback(Counter2 counter) {
                this.resourceCount = counter;
                super(0, LiveDataUtils.class, "countResource", "read$countResource(Lcom/fenlania/relax/data/network/SyncDownloadPayloadAdapter;Lkotlin/jvm/internal/Ref$IntRef;)V", 0);
            }
            public final void runCount() {
                countResource(SyncDownloadPayloadAdapter.this, this.resourceCount);
            }
            @Override
            public Object invoke() {
                runCount();
                return UnitValue.INSTANCE;
            }
        }

        final class DeletedCountCallback extends NoReceiverFunctionReference implements Function0 {
            final Counter2 resourceCount;
            public DeletedCountCallback(Counter2 counter) {
                this.resourceCount = counter;
                super(0, LiveDataUtils.class, "countResource", "read$countResource(Lcom/fenlania/relax/data/network/SyncDownloadPayloadAdapter;Lkotlin/jvm/internal/Ref$IntRef;)V", 0);
            }
            public final void runCount() {
                countResource(SyncDownloadPayloadAdapter.this, this.resourceCount);
            }
            @Override
            public Object invoke() {
                runCount();
                return UnitValue.INSTANCE;
            }
        }

        // The counter is shared by "data" and "deleted". With maxResources 100 and 60 data
        // entries, the 41st deleted entry throws RESOURCES.
        Counter2 resourceCount = new Counter2();
        Integer accountVersion = null;
        List<EntityResource> entityResources = null;
        List<DeletedResource> deletedResources = null;

        in.beginObject();
        while (true) {
            if (!in.hasNext()) {
                break;
            }
            // Cancellation is checked once per top-level field, before its name is read.
            this.checkActive.invoke();
            String it = in.nextName();
            if (it != null) {
                // The hash only narrows the match; equals confirms it. Hash collisions and unknown
                // names fall through to skipValue.
                switch (it.hashCode()) {
                    case -697320728:
                        if (it.equals("accountServerVersion")) {
                            // A repeated field overwrites the earlier value. A repeated "data"
                            // array still counts all its elements against the cap again.
                            accountVersion = Integer.valueOf(in.nextInt());
                            continue;
                        }
                        break;
                    case 3076010:
                        if (it.equals("data")) {
                            entityResources = readResources(in, EntityResource.class, new DataCountCallback(resourceCount));
                            continue;
                        }
                        break;
                    case 1550463001:
                        if (it.equals("deleted")) {
                            // An explicit JSON null leaves the deleted list absent
                            if (in.peek() == 9) {
                                in.nextNull();
                                deletedResources = null;
                                continue;
                            } else {
                                deletedResources = readResources(in, DeletedResource.class, new DeletedCountCallback(resourceCount));
                            }
                            continue;
                        }
                        break;
                }
            }
            // An unknown field, or a null name, has its value skipped so the reader stays
            // positioned on the next name.
            in.skipValue();
        }
        in.endObject();

        // accountServerVersion and data are required. deleted may be absent or null, and is then
        // passed on as null.
        if (accountVersion == null) {
            throw new ParseException("Missing account version");
        }
        int it = accountVersion.intValue();
        if (entityResources == null) {
            throw new ParseException("Missing sync resources");
        }
        return new GetUpdatedSinceServerVersionResponseData(it, entityResources, deletedResources);
    }

    /**
     * Reads one JSON array with Gson's adapter for the given type. An empty array yields an empty
     * list, not null. The counting callback runs before each element, so the element past the cap
     * is never parsed.
     */
    private final <T> List<T> readResources(JsonReader2 $this$readResources, Class<T> type, Function0 checkActive) {
        Gson gson = this.gson;
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        List list = new ArrayList();
        $this$readResources.beginArray();
        while ($this$readResources.hasNext()) {
            checkActive.invoke();
            Object resource = adapter.read($this$readResources);
            // A JSON null element is rejected rather than stored.
            if (resource == null) {
                throw new ParseException("Missing resource");
            }
            if (resource instanceof EntityResource) {
                // Only EntityResource and DeletedResource have their keys checked. Other types are
                // added unchecked.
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
     * uuid and type must both be non-blank, or ParseException is thrown. Either longer than 128
     * characters counts as a METADATA capacity breach instead.
     */
    private final void validateRecoveryKey(String uuid, String type) {
        try {
            if (uuid == null || StringUtils.isBlank(uuid) || type == null || StringUtils.isBlank(type)) {
                throw new ParseException("Missing resource key");
            }
            if (uuid.length() > 128 || type.length() > 128) {
                throw new SyncDownloadCapacityException(NetworkCapacityCategory.METADATA);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so a ParseException stays a
            // ParseException.
            throw sneakyThrow(thrown);
        }
    }

    private static final void countResource(SyncDownloadPayloadAdapter this$0, Counter2 resourceCount) {
        try {
            this$0.checkActive.invoke();
            // The increment comes before the comparison. With maxResources 100, 100 elements are
            // accepted and the 101st throws.
            resourceCount.value = resourceCount.value + 1;
            if (resourceCount.value > this$0.maxResources) {
                throw new SyncDownloadCapacityException(NetworkCapacityCategory.RESOURCES);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op, so the original throwable escapes. The return type
        // only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
