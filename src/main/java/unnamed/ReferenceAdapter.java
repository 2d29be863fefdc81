/*
 * Adapts thirty suspend calls to Function2, the branch chosen by selector. Selectors come in
 * blocks of six, one per receiver type, and every block follows the same order: a lookup by UUID,
 * two string queries, a call taking a SyncUploadConfirmation, a call taking one record object,
 * then a third string query. Query branches wrap the string in a UserSyncQuery or UserDataLoader
 * and run it through Room's DBUtil.performSuspending on the receiver's RoomDatabase; the others
 * call the receiver's own suspend method. Every branch casts its second argument to Continuation
 * and returns the call's result.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.jvm.functions.Function2;

import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class ReferenceAdapter extends NoReceiverFunctionReference implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 5 ActivityEventHandler, 6 to 11 RemoteTaskService, 12 to 17
     * TaskQuantityInfoSyncDao, 18 to 23 TaskActionLogDao, 24 to 28 TaskSyncController; every other
     * value, negatives included, falls to the default TaskSyncController query.
     */
    public final int selector;
    /**
     * The constructor reorders its arguments for the superclass, passing flags second and obj
     * fourth; selector is kept only in this class.
     */
    public ReferenceAdapter(int arity, Object obj, Class clazz, String name, String signature, int flags, int selector) {
        super(arity, flags, clazz, obj, name, signature);
        this.selector = selector;
    }

    /**
     * Returns whatever the chosen suspend call returns, which under the coroutine convention is
     * either the finished result or the suspension marker; a receiver or argument of the wrong
     * type for the selector throws ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.selector) {
            // First block, against ActivityEventHandler, whose RoomDatabase sits in its context
            // field.
            case 0:

                UUID uuid0 = (UUID) first;
                Continuation continuation0 = (Continuation) second;
                Object result0 = ((ActivityEventHandler) (this.receiver)).findByUuid(uuid0, continuation0);
                return result0;
            // Query branches pair the string with a fixed number and hand the resulting operation
            // to performSuspending, whose two booleans Room reads as isReadOnly and inTransaction;
            // only the receiver field holding the RoomDatabase differs by block: context, scope,
            // transactionRunner, dispatcher, then repository.
            case 1:

                String query1 = (String) first;
                Continuation continuation1 = (Continuation) second;
                RoomDatabase runner1 = ((ActivityEventHandler) (this.receiver)).context;
                UserSyncQuery operation1 = new UserSyncQuery(query1, 19);
                // Every query case runs through the receiver's RoomDatabase with the same
                // flags, true then false.
                Object result1 = DBUtil.performSuspending(runner1, true, false, operation1, continuation1);
                return result1;
            // Cases 1, 2 and 5 differ only in the fixed number given to UserSyncQuery.
            case 2:

                String query2 = (String) first;
                Continuation continuation2 = (Continuation) second;
                RoomDatabase runner2 = ((ActivityEventHandler) (this.receiver)).context;
                UserSyncQuery operation2 = new UserSyncQuery(query2, 21);
                Object result2 = DBUtil.performSuspending(runner2, true, false, operation2, continuation2);
                return result2;
            case 3:

                // Passes the upload confirmation straight to the receiver's queryEntries without
                // touching the database here.
                SyncUploadConfirmation confirmation3 = (SyncUploadConfirmation) first;
                Continuation continuation3 = (Continuation) second;
                Object result3 = ((ActivityEventHandler) (this.receiver)).queryEntries(confirmation3, continuation3);
                return result3;
            case 4:

                // Record branch of this block: the entity goes to applyRemoteResolved.
                TaskLoopInfoEntity entity4 = (TaskLoopInfoEntity) first;
                Continuation continuation4 = (Continuation) second;
                Object result4 = ((ActivityEventHandler) (this.receiver)).applyRemoteResolved(
                        entity4,
                        continuation4
                );

                return result4;
            case 5:

                String query5 = (String) first;
                Continuation continuation5 = (Continuation) second;
                RoomDatabase runner5 = ((ActivityEventHandler) (this.receiver)).context;
                UserSyncQuery operation5 = new UserSyncQuery(query5, 20);
                Object result5 = DBUtil.performSuspending(runner5, true, false, operation5, continuation5);

                return result5;
            case 6:

                // Second block, RemoteTaskService, reading its RoomDatabase from scope; its three
                // queries all use UserSyncQuery.
                UUID uuid6 = (UUID) first;
                Continuation continuation6 = (Continuation) second;
                Object result6 = ((RemoteTaskService) (this.receiver)).findByUuid(uuid6, continuation6);
                return result6;
            case 7:

                String query7 = (String) first;
                Continuation continuation7 = (Continuation) second;
                RoomDatabase runner7 = ((RemoteTaskService) (this.receiver)).scope;
                UserSyncQuery operation7 = new UserSyncQuery(query7, 26);
                Object result7 = DBUtil.performSuspending(runner7, true, false, operation7, continuation7);
                return result7;
            case 8:

                String query8 = (String) first;
                Continuation continuation8 = (Continuation) second;
                RoomDatabase runner8 = ((RemoteTaskService) (this.receiver)).scope;
                UserSyncQuery operation8 = new UserSyncQuery(query8, 24);
                Object result8 = DBUtil.performSuspending(runner8, true, false, operation8, continuation8);
                return result8;
            case 9:

                SyncUploadConfirmation confirmation9 = (SyncUploadConfirmation) first;
                Continuation continuation9 = (Continuation) second;
                // In this block the confirmation branch calls acknowledgeUpload rather than
                // queryEntries.
                Object result9 = ((RemoteTaskService) (this.receiver)).acknowledgeUpload(confirmation9, continuation9);
                return result9;
            case 10:

                TaskNoteEntity entity10 = (TaskNoteEntity) first;
                Continuation continuation10 = (Continuation) second;
                Object result10 = ((RemoteTaskService) (this.receiver)).applyRemoteResolved(
                        entity10,
                        continuation10
                );

                return result10;
            case 11:

                String query11 = (String) first;
                Continuation continuation11 = (Continuation) second;
                RoomDatabase runner11 = ((RemoteTaskService) (this.receiver)).scope;
                UserSyncQuery operation11 = new UserSyncQuery(query11, 25);
                Object result11 = DBUtil.performSuspending(runner11, true, false, operation11, continuation11);
                return result11;
            case 12:

                // Third block, TaskQuantityInfoSyncDao with transactionRunner; case 13 still
                // builds a UserSyncQuery while cases 14 and 17 switch to UserDataLoader.
                UUID uuid12 = (UUID) first;
                Continuation continuation12 = (Continuation) second;
                Object result12 = ((TaskQuantityInfoSyncDao) (this.receiver)).findByUuid(uuid12, continuation12);
                return result12;
            case 13:

                String query13 = (String) first;
                Continuation continuation13 = (Continuation) second;
                RoomDatabase runner13 = ((TaskQuantityInfoSyncDao) (this.receiver)).transactionRunner;
                UserSyncQuery operation13 = new UserSyncQuery(query13, 29);
                Object result13 = DBUtil.performSuspending(runner13, true, false, operation13, continuation13);

                return result13;
            case 14:

                String query14 = (String) first;
                Continuation continuation14 = (Continuation) second;
                RoomDatabase runner14 = ((TaskQuantityInfoSyncDao) (this.receiver)).transactionRunner;
                UserDataLoader operation14 = new UserDataLoader(query14, 1);
                Object result14 = DBUtil.performSuspending(runner14, true, false, operation14, continuation14);

                return result14;
            case 15:

                SyncUploadConfirmation confirmation15 = (SyncUploadConfirmation) first;
                Continuation continuation15 = (Continuation) second;
                Object result15 = ((TaskQuantityInfoSyncDao) (this.receiver)).queryEntries(confirmation15, continuation15);
                return result15;
            case 16:

                TaskQuantityInfo2 info16 = (TaskQuantityInfo2) first;
                Continuation continuation16 = (Continuation) second;
                // The record branch of this block calls save rather than applyRemoteResolved.
                Object result16 = ((TaskQuantityInfoSyncDao) (this.receiver)).save(
                        info16,
                        continuation16
                );

                return result16;
            case 17:

                String query17 = (String) first;
                Continuation continuation17 = (Continuation) second;
                RoomDatabase runner17 = ((TaskQuantityInfoSyncDao) (this.receiver)).transactionRunner;
                UserDataLoader operation17 = new UserDataLoader(query17, 0);
                Object result17 = DBUtil.performSuspending(runner17, true, false, operation17, continuation17);

                return result17;
            case 18:

                // Fourth block, TaskActionLogDao with dispatcher; all three query branches build a
                // UserDataLoader.
                UUID uuid18 = (UUID) first;
                Continuation continuation18 = (Continuation) second;
                Object result18 = ((TaskActionLogDao) (this.receiver)).findByUuid(uuid18, continuation18);
                return result18;
            case 19:

                String query19 = (String) first;
                Continuation continuation19 = (Continuation) second;
                RoomDatabase runner19 = ((TaskActionLogDao) (this.receiver)).dispatcher;
                UserDataLoader operation19 = new UserDataLoader(query19, 5);
                Object result19 = DBUtil.performSuspending(runner19, true, false, operation19, continuation19);
                return result19;
            case 20:

                String query20 = (String) first;
                Continuation continuation20 = (Continuation) second;
                RoomDatabase runner20 = ((TaskActionLogDao) (this.receiver)).dispatcher;
                UserDataLoader operation20 = new UserDataLoader(query20, 4);
                Object result20 = DBUtil.performSuspending(runner20, true, false, operation20, continuation20);
                return result20;
            case 21:

                SyncUploadConfirmation confirmation21 = (SyncUploadConfirmation) first;
                Continuation continuation21 = (Continuation) second;
                Object result21 = ((TaskActionLogDao) (this.receiver)).queryEntries(confirmation21, continuation21);
                return result21;
            case 22:

                TaskQuantityLogEntry entry22 = (TaskQuantityLogEntry) first;
                Continuation continuation22 = (Continuation) second;
                Object result22 = ((TaskActionLogDao) (this.receiver)).applyRemoteResolved(entry22, continuation22);
                return result22;
            case 23:

                String query23 = (String) first;
                Continuation continuation23 = (Continuation) second;
                RoomDatabase runner23 = ((TaskActionLogDao) (this.receiver)).dispatcher;
                UserDataLoader operation23 = new UserDataLoader(query23, 6);
                Object result23 = DBUtil.performSuspending(runner23, true, false, operation23, continuation23);

                return result23;
            case 24:

                // Fifth block, TaskSyncController with repository; its sixth step is the default
                // branch below.
                UUID uuid24 = (UUID) first;
                Continuation continuation24 = (Continuation) second;
                Object result24 = ((TaskSyncController) (this.receiver)).findByUuid(uuid24, continuation24);
                return result24;
            case 25:

                String query25 = (String) first;
                Continuation continuation25 = (Continuation) second;
                RoomDatabase runner25 = ((TaskSyncController) (this.receiver)).repository;
                UserDataLoader operation25 = new UserDataLoader(query25, 9);
                Object result25 = DBUtil.performSuspending(runner25, true, false, operation25, continuation25);

                return result25;
            case 26:

                String query26 = (String) first;
                Continuation continuation26 = (Continuation) second;
                RoomDatabase runner26 = ((TaskSyncController) (this.receiver)).repository;
                UserDataLoader operation26 = new UserDataLoader(query26, 11);
                Object result26 = DBUtil.performSuspending(runner26, true, false, operation26, continuation26);

                return result26;
            case 27:

                SyncUploadConfirmation confirmation27 = (SyncUploadConfirmation) first;
                Continuation continuation27 = (Continuation) second;
                Object result27 = ((TaskSyncController) (this.receiver)).queryEntries(confirmation27, continuation27);
                return result27;
            case 28:

                TaskStatusEntity entity28 = (TaskStatusEntity) first;
                Continuation continuation28 = (Continuation) second;
                Object result28 = ((TaskSyncController) (this.receiver)).applyRemoteResolved(
                        entity28,
                        continuation28
                );
                return result28;
            // Catches selector 29 and every value outside 0 to 28, so an unexpected selector runs
            // a TaskSyncController query instead of failing fast; it then needs first to be a
            // String and the receiver a TaskSyncController.
            default:

                String query29 = (String) first;
                Continuation continuation29 = (Continuation) second;
                RoomDatabase runner29 = ((TaskSyncController) (this.receiver)).repository;
                UserDataLoader operation29 = new UserDataLoader(query29, 10);
                Object result29 = DBUtil.performSuspending(runner29, true, false, operation29, continuation29);

                return result29;
        }
    }
}
