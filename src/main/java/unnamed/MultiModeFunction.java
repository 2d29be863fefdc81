/*
 * A Mapper whose apply does one of three config-store jobs, chosen by kind, with payload cast to
 * match. Kind 0 logs a failed flag commit and returns null. Kind 1 rewrites one user's entry in a
 * SettingsMessage2, keyed by the payload string. Any other kind writes parsed flags and then
 * overrides through FlagsClient, each under its own lock, with disk writes allowed for the
 * duration.
 */
package unnamed;

import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;

public final class MultiModeFunction implements Mapper {
    public final int kind;
    public final Object payload;

    public MultiModeFunction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // unnamed.Mapper
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                // String.valueOf turns a null appId into text, so concat does not throw.
                Log.w("FlagStore", "Failed to commit to updated flags for ".concat(String.valueOf(((CachedConfig) this.payload).appId)), th);
                return null;
            case 1:
                SettingsMessage2 settingsMessage2 = (SettingsMessage2) obj;
                ConfigProvider provider = ProviderRegistry.provider;
                String str = (String) this.payload;
                // A missing record for str yields the default instance, so an entry is built
                // instead of failing.
                UserSettingsMessage userSettingsMessage = settingsMessage2.getRecordOrDefault(str, UserSettingsMessage.getDefaultInstance());
                AbstractFactory itemBuilder = (PreviewViewHolderDelegate) userSettingsMessage.toBuilder();
                // The empty-string item is added only when it is absent, so repeated applies keep
                // a single copy.
                if (!Collections.unmodifiableList(((UserSettingsMessage) itemBuilder.builder).getItemsList()).contains("")) {
                    itemBuilder.ensureWritable();
                    ((UserSettingsMessage) itemBuilder.builder).addItem("");
                }
                AbstractFactory settingsBuilder = (ScopedWrapper) settingsMessage2.toBuilder();
                // ensureWritable is called before each mutation of a builder's message.
                itemBuilder.ensureWritable();
                ((UserSettingsMessage) itemBuilder.builder).clearLabel("");
                UserSettingsMessage userSettingsMessage2 = (UserSettingsMessage) itemBuilder.build();
                settingsBuilder.ensureWritable();
                ((SettingsMessage2) settingsBuilder.builder).getMutableSettings().put(str, userSettingsMessage2);
                return (SettingsMessage2) settingsBuilder.build();
            default:
                ProtoParsedMessage protoParsedMessage = (ProtoParsedMessage) obj;
                ConfigStore configStore = (ConfigStore) this.payload;
                WriteGuard writeGuard = new WriteGuard();
                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                // Permits disk writes under this thread's StrictMode policy. The finally block
                // restores the old policy even when a write throws.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskWrites().build());
                try {
                    // Flags and overrides are written in that order, each inside its own
                    // synchronized block, so the two locks are never held at once. One WriteGuard
                    // is shared by both writes.
                    synchronized (ConfigStore.FLAGS_LOCK) {
                        FlagsClient flagsClient = (FlagsClient) configStore.clientProvider.get();
                        Uri uri = configStore.flagsUri;
                        RawConfig flags = protoParsedMessage.getFlags();
                        ResourceKey resourceKey = new ResourceKey(flags);
                        resourceKey.guards = new WriteGuard[]{writeGuard};
                        flagsClient.write(uri, resourceKey);
                        // lastFlags changes only after the flags write returns without throwing.
                        configStore.lastFlags = protoParsedMessage.getFlags();
                    }
                    synchronized (ConfigStore.OVERRIDES_LOCK) {
                        FlagsClient flagsClient2 = (FlagsClient) configStore.clientProvider.get();
                        Uri uri2 = configStore.overridesUri;
                        RawOverrides overrides = protoParsedMessage.getOverrides();
                        ResourceKey resourceKey2 = new ResourceKey(overrides);
                        resourceKey2.guards = new WriteGuard[]{writeGuard};
                        flagsClient2.write(uri2, resourceKey2);
                        protoParsedMessage.getOverrides();
                    }
                    return null;
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
        }
    }
}
