/*
 * Describes a navigation route: a checked id, a positive schema version, an argument serializer,
 * presentation and stack settings, deep links and migrations. The constructor enforces these
 * rules. buildEnvelope encodes arguments as JSON into a RouteEnvelope2, and decodeEnvelope reads
 * one back only on an exact id and version match. resolveEnvelope first steps older envelopes
 * forward through migrationsByVersion. Decode and restore failures are reported as result objects.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class RouteSpec {
    public final String routeId;
    public final int schemaVersion;
    public final KSerializer argsSerializer;
    public final DialogType presentation;
    public final LaunchMode stackPolicy;
    public final RoutePolicy policy;
    public final List deepLinks;
    public final List migrations;
    /**
     * Read by resolveEnvelope; every migration is stored under key 1, so it holds at most one
     * entry, the last migration in the list.
     */
    public final LinkedHashMap migrationsByVersion;

    public RouteSpec(String routeId, int schemaVersion, KSerializer argsSerializer, DialogType presentation, LaunchMode stackPolicy, RoutePolicy policy, java.util.List deepLinks, List migrations) {
        // every migration is keyed by source version 1
        Integer sourceVersion = 1;
        // getClass() throws NullPointerException on null, rejecting a missing serializer, stack
        // policy or deep-link list before any field is set.
        argsSerializer.getClass();
        stackPolicy.getClass();
        deepLinks.getClass();
        this.routeId = routeId;
        this.schemaVersion = schemaVersion;
        this.argsSerializer = argsSerializer;
        this.presentation = presentation;
        this.stackPolicy = stackPolicy;
        this.policy = policy;
        this.deepLinks = deepLinks;
        this.migrations = migrations;
        List<RouteMigration> iterable = migrations;
        // Capacity comes from the migration count but is never below 16.
        int mapCapacity = MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(iterable, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(mapCapacity);
        for (Object object : iterable) {
            ((RouteMigration) object).getClass();
            // All puts share one key, so with three migrations only the third remains.
            linkedHashMap.put(sourceVersion, object);
        }
        this.migrationsByVersion = linkedHashMap;
        // Ids start with a lowercase letter followed by lowercase letters, digits, '_', '.' or
        // '-': 'home.detail_2' passes, while 'Home' and '2fa' fail.
        if (!Pattern.compile("[a-z][a-z0-9_.-]*").matcher(this.routeId).matches()) {
            ErrorThrower.throwArgumentWithValue("Invalid route id: ", this.routeId);
            throw null;
        }
        if (this.schemaVersion <= 0) {
            CoroutineErrors.reportError("Route schema version must be positive");
            throw null;
        }
        List<DeepLink> iterable1 = this.deepLinks;
        if (iterable1 == null || !iterable1.isEmpty()) {
            for (Object object1 : iterable1) {
                if (StringsKt.isBlank(((DeepLink) object1).pattern)) {
                    CoroutineErrors.reportError("Deep link patterns must not be blank");
                    throw null;
                }
            }
        }
        List<RouteMigration> iterable2 = this.migrations;
        if (iterable2 == null || !iterable2.isEmpty()) {
            // Every migration counts as targeting version 2, so any non-empty migration list needs
            // a schemaVersion of at least 2; version 1 with one migration is rejected.
            for (Object object2 : iterable2) {
                ((RouteMigration) object2).getClass();
                // every migration targets schema version 2
                if (2 > this.schemaVersion) {
                    CoroutineErrors.reportError("Route migration cannot target a future schema");
                    throw null;
                }
            }
        }
        List<RouteMigration> iterable3 = this.migrations;
        // Collects one source version, always 1, per migration and compares the distinct count
        // with the list size: one migration gives {1} against 1 and passes, while two give {1}
        // against 2 and fail.
        ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable3, 10));
        Iterator it = iterable3.iterator();
        while (true) {
            if (!it.hasNext()) {
                if (CollectionsKt.toSet(CollectionsKt.toList(arrayList)).size() != this.migrations.size()) {
                    CoroutineErrors.reportError("Route migrations must have unique source versions");
                    throw null;
                }
                return;
            }
            ((RouteMigration) it.next()).getClass();
            arrayList.add(sourceVersion);
        }
    }

    /**
     * Fixes schemaVersion at 1 with no migrations; mask bit 16 swaps stackPolicy for
     * LaunchMode.Create and bit 64 swaps deepLinks for an empty list, so mask 80 does both.
     */
    public RouteSpec(String routeId, KSerializer argsSerializer, DialogType presentation, LaunchMode stackPolicy, RoutePolicy policy, java.util.List deepLinks, int mask) {
        this(routeId, 1, argsSerializer, presentation, (mask & 16) != 0 ? LaunchMode.Create : stackPolicy, policy, (mask & 64) != 0 ? EmptyList.INSTANCE : deepLinks, EmptyList.INSTANCE);
    }

    /**
     * Stamps this spec's routeId and current schemaVersion; obj and source must be non-null, and
     * requestId passes through unchanged.
     */
    public final RouteEnvelope2 buildEnvelope(Object obj, RouteSource source, String requestId) {
        obj.getClass();
        source.getClass();
        Object object = RouteEnvelope2.Companion;
        return new RouteEnvelope2(this.routeId, this.schemaVersion, Json.Default.encodeToString(this.argsSerializer, obj), source, requestId);
    }

    /**
     * The id is checked first, so a wrong id with a wrong version reports RouteMismatch; only an
     * exact version match is decoded, and older ones go through resolveEnvelope.
     */
    public final ParseResult decodeEnvelope(RouteEnvelope2 envelope) {
        if (!ObjectEquality.equalsNullSafe(envelope.routeId, this.routeId)) {
            return new ParseFailureResult(ParseFailure.RouteMismatch);
        }
        if (envelope.schemaVersion != this.schemaVersion) {
            return new ParseFailureResult(ParseFailure.UnsupportedVersion);
        }
        Object decoded;
        try {
            decoded = Json.Default.decodeFromString(this.argsSerializer, envelope.payload);
        } catch (Throwable e) {
            decoded = ResultKt.createFailure(e);
        }
        // Any throwable from decoding was captured as a Result failure, so bad JSON ends as
        // MalformedPayload rather than an exception.
        if (CommonUtils5.exceptionOrNull(decoded) == null) {
            return new ParseSuccess(decoded);
        }
        return new ParseFailureResult(ParseFailure.MalformedPayload);
    }

    /**
     * Example: an envelope at version 1 against a spec at version 2 is decoded with the stored
     * migration's fromSerializer, transformed, and encoded with toSerializer, then parsed and
     * rebuilt; a version above schemaVersion is refused as FutureVersion.
     */
    public final RestoreResult resolveEnvelope(RouteEnvelope2 envelope) {
        if (!ObjectEquality.equalsNullSafe(envelope.routeId, this.routeId)) {
            return new RestoreFailed(RestoreFailure.RouteMismatch);
        }
        if (envelope.schemaVersion > this.schemaVersion) {
            return new RestoreFailed(RestoreFailure.FutureVersion);
        }
        while (envelope.schemaVersion < this.schemaVersion) {
            // No migration for the envelope's current version ends the restore with
            // UnsupportedVersion.
            RouteMigration rm = (RouteMigration) this.migrationsByVersion.get(envelope.schemaVersion);
            if (rm == null) {
                return new RestoreFailed(RestoreFailure.UnsupportedVersion);
            }
            String payload = envelope.payload;
            payload.getClass();
            Object decode;
            try {
                decode = Json.Default.decodeFromString(rm.fromSerializer, payload);
            } catch (Throwable e) {
                decode = ResultKt.createFailure(e);
            }
            Object encode;
            // A decode failure maps to MalformedPayload, while an exception from transform or
            // re-encoding maps to MigrationFailed, keeping bad input apart from a failing
            // migration.
            if (CommonUtils5.exceptionOrNull(decode) == null) {
                Object encoded;
                try {
                    encoded = Json.Default.encodeToString(rm.toSerializer, rm.transform.invoke(decode));
                } catch (Throwable e) {
                    encoded = ResultKt.createFailure(e);
                }
                if (CommonUtils5.exceptionOrNull(encoded) == null) {
                    encode = new SuccessResult((String) encoded);
                } else {
                    encode = new RouteMigrationFailure(RestoreFailure.MigrationFailed);
                }
            } else {
                encode = new RouteMigrationFailure(RestoreFailure.MalformedPayload);
            }
            if (encode instanceof SuccessResult) {
                // Only the payload is replaced via copy; the loop then re-tests the copied
                // envelope's version.
                envelope = RouteEnvelope2.copy(envelope, ((SuccessResult) encode).payload, null, null, 25);
            } else {
                if (encode instanceof RouteMigrationFailure) {
                    return new RestoreFailed(((RouteMigrationFailure) encode).reason);
                }
                ErrorThrower.throwDefault();
                return null;
            }
        }
        // The migrated envelope must still pass decodeEnvelope, so its version must now equal
        // schemaVersion; any parse failure becomes MalformedPayload here.
        ParseResult parse = decodeEnvelope(envelope);
        if (parse instanceof ParseSuccess) {
            // buildEnvelope re-encodes the value under this spec's id and version, keeping the
            // envelope's source and requestId.
            return new RestoreSuccess(buildEnvelope(((ParseSuccess) parse).payload, envelope.source, envelope.requestId));
        }
        if (parse instanceof ParseFailureResult) {
            return new RestoreFailed(RestoreFailure.MalformedPayload);
        }
        ErrorThrower.throwDefault();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RouteSpec)) return false;
        RouteSpec routeSpec = (RouteSpec) obj;
        // presentation and stackPolicy compare by reference and the rest through equalsNullSafe;
        // migrationsByVersion is skipped since it derives from migrations.
        return ObjectEquality.equalsNullSafe(this.routeId, routeSpec.routeId) && this.schemaVersion == routeSpec.schemaVersion && ObjectEquality.equalsNullSafe(this.argsSerializer, routeSpec.argsSerializer) && this.presentation == routeSpec.presentation && this.stackPolicy == routeSpec.stackPolicy && ObjectEquality.equalsNullSafe(this.policy, routeSpec.policy) && ObjectEquality.equalsNullSafe(this.deepLinks, routeSpec.deepLinks) && ObjectEquality.equalsNullSafe(this.migrations, routeSpec.migrations);
    }

    @Override
    public final int hashCode() {
        // Combines the same eight fields that equals compares, using multiplier 31, so equal specs
        // hash alike.
        return this.migrations.hashCode() + StringBuilders.combineListHash(this.deepLinks, (this.policy.hashCode() + ((this.stackPolicy.hashCode() + ((this.presentation.hashCode() + ((this.argsSerializer.hashCode() + ErrorReporter.combineHash(this.schemaVersion, this.routeId.hashCode() * 31, 31)) * 31)) * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RouteSpec(id=");
        sb.append(this.routeId);
        sb.append(", schemaVersion=");
        sb.append(this.schemaVersion);
        sb.append(", argsSerializer=");
        sb.append(this.argsSerializer);
        sb.append(", presentation=");
        sb.append(this.presentation);
        sb.append(", stackPolicy=");
        sb.append(this.stackPolicy);
        sb.append(", policy=");
        sb.append(this.policy);
        sb.append(", deepLinks=");
        sb.append(this.deepLinks);
        sb.append(", migrations=");
        return ErrorReporter.appendList(sb, this.migrations, ')');
    }
}
