/*
 * Client-side proxy that turns measurement-service calls into Binder transactions on the IBinder
 * given to ProxyBase. Most methods follow one pattern: obtainParcel, write the arguments in a
 * fixed order, then transact with a method-specific integer code. Strings and longs are written
 * directly and booleans as int 1 or 0. Bundles, zzdb and zzdd values go through
 * ParcelHelper.writeParcelable, and callbacks and ObjectWrappers go as binders through
 * ParcelHelper.writeBinder. Parcel data is read back sequentially, so the write order and the code
 * for each call form the contract with the service.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzdd;

public final class MeasurementServiceProxy extends ProxyBase implements MeasurementService {
    /**
     * All three arguments go to ProxyBase, which supplies obtainParcel and transact.
     */
    public MeasurementServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void initialize(ObjectWrapper objectWrapper, zzdb zzdb, long j) {
        int i = 1;
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, objectWrapper);
        ParcelHelper.writeParcelable(parcel, zzdb);
        parcel.writeLong(j);
        transact(parcel, i);
    }

    @Override
    public final void initializeWithElapsedTime(ObjectWrapper objectWrapper, zzdb zzdb, long j, long j2) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, objectWrapper);
        ParcelHelper.writeParcelable(parcel, zzdb);
        parcel.writeLong(j);
        parcel.writeLong(j2);
        transact(parcel, 60);
    }

    @Override
    public final void logEventWithElapsedTime(String str, String str2, Bundle bundle, boolean z, boolean z2, long j, long j2) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelHelper.writeParcelable(parcel, bundle);
        parcel.writeInt(z ? 1 : 0);
        // The second flag is always sent as set.
        parcel.writeInt(1);
        parcel.writeLong(j);
        parcel.writeLong(j2);
        transact(parcel, 59);
    }

    /**
     * beginAdUnitExposure and endAdUnitExposure share one payload shape, a string then a long, and
     * differ only in their code, 23 versus 24.
     */
    @Override
    public final void beginAdUnitExposure(String str, long j) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeLong(j);
        transact(parcel, 23);
    }

    @Override
    public final void endAdUnitExposure(String str, long j) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeLong(j);
        transact(parcel, 24);
    }

    @Override
    public final void generateEventId(BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, bundleCallback);
        transact(parcel, 22);
    }

    @Override
    public final void getCachedAppInstanceId(BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, bundleCallback);
        transact(parcel, 19);
    }

    @Override
    public final void getConditionalUserProperties(String str, String str2, BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelHelper.writeBinder(parcel, bundleCallback);
        transact(parcel, 10);
    }

    @Override
    public final void getCurrentScreenClass(BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, bundleCallback);
        transact(parcel, 17);
    }

    @Override
    public final void getCurrentScreenName(BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, bundleCallback);
        transact(parcel, 16);
    }

    @Override
    public final void getGmpAppId(BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, bundleCallback);
        transact(parcel, 21);
    }

    @Override
    public final void getMaxUserProperties(String str, BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelHelper.writeBinder(parcel, bundleCallback);
        transact(parcel, 6);
    }

    @Override
    public final void getUserProperties(String str, String str2, boolean z, BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ClassLoader classLoader = ParcelHelper.classLoader;
        parcel.writeInt(z ? 1 : 0);
        ParcelHelper.writeBinder(parcel, bundleCallback);
        transact(parcel, 5);
    }

    @Override
    public final void setDataCollectionEnabled(boolean z) {
        throw null;
    }

    @Override
    public final void logHealthData(int i, String str, ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) {
        Parcel parcel = obtainParcel();
        // The level and message arguments are ignored; fixed values are sent instead.
        parcel.writeInt(5);
        parcel.writeString("Error with data collection. Data lost.");
        ParcelHelper.writeBinder(parcel, objectWrapper);
        ParcelHelper.writeBinder(parcel, objectWrapper2);
        ParcelHelper.writeBinder(parcel, objectWrapper3);
        transact(parcel, 33);
    }

    /**
     * The activity lifecycle calls each send the zzdd value first and a long last, with codes 51
     * to 57: started 51, stopped 52, created 53, destroyed 54, paused 55, resumed 56 and
     * save-instance-state 57. Created adds a bundle between the two, and save-instance-state adds
     * a callback.
     */
    @Override
    public final void onActivityCreatedByScionActivityInfo(zzdd zzdd, Bundle bundle, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, zzdd);
        ParcelHelper.writeParcelable(parcel, bundle);
        parcel.writeLong(j);
        transact(parcel, 53);
    }

    @Override
    public final void onActivityDestroyedByScionActivityInfo(zzdd zzdd, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, zzdd);
        parcel.writeLong(j);
        transact(parcel, 54);
    }

    @Override
    public final void onActivityPausedByScionActivityInfo(zzdd zzdd, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, zzdd);
        parcel.writeLong(j);
        transact(parcel, 55);
    }

    @Override
    public final void onActivityResumedByScionActivityInfo(zzdd zzdd, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, zzdd);
        parcel.writeLong(j);
        transact(parcel, 56);
    }

    @Override
    public final void onActivitySaveInstanceStateByScionActivityInfo(zzdd zzdd, BundleCallback bundleCallback, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, zzdd);
        ParcelHelper.writeBinder(parcel, bundleCallback);
        parcel.writeLong(j);
        transact(parcel, 57);
    }

    @Override
    public final void onActivityStartedByScionActivityInfo(zzdd zzdd, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, zzdd);
        parcel.writeLong(j);
        transact(parcel, 51);
    }

    @Override
    public final void onActivityStoppedByScionActivityInfo(zzdd zzdd, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, zzdd);
        parcel.writeLong(j);
        transact(parcel, 52);
    }

    /**
     * Clearing sends the two strings and a bundle with code 9, while setConditionalUserProperty
     * sends the bundle and a long with code 8.
     */
    @Override
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelHelper.writeParcelable(parcel, bundle);
        transact(parcel, 9);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        parcel.writeLong(j);
        transact(parcel, 8);
    }

    /**
     * Screen info is sent as the zzdd value, two strings and a long under code 50.
     */
    @Override
    public final void setCurrentScreenByScionActivityInfo(zzdd zzdd, String str, String str2, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, zzdd);
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeLong(j);
        transact(parcel, 50);
    }

    @Override
    public final void setMeasurementEnabled(boolean z, long j) {
        Parcel parcel = obtainParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        transact(parcel, 11);
    }

    @Override
    public final void setUserId(String str, long j) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeLong(j);
        transact(parcel, 7);
    }

    @Override
    public final void retrieveAndUploadBatches(UploadBatchesCallback uploadBatchesCallback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, uploadBatchesCallback);
        transact(parcel, 58);
    }

    @Override
    public final void registerOnMeasurementEventListener(IReminderService iReminderService) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, iReminderService);
        transact(parcel, 35);
    }
}
