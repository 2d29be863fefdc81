package unnamed;

import com.fenlania.relax.data.db.AppDataBase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

/**
 * These are the schema callbacks for AppDataBase_Impl. a() creates the tables, c() drops them, t()
 * sets up each opened connection, v() removes leftover triggers, and w() checks the live schema
 * against the expected one. The CREATE statements in a(), the DROP list in c() and the
 * expectations in w() all describe the same 21 tables and have to be changed together.
 */
public final class AppDataBaseOpenDelegate extends dw0 {
    /**
     * This field is used in t() to reach the tracker through e() when a connection opens.
     */
    public final AppDataBase_Impl database;

    public AppDataBaseOpenDelegate(AppDataBase_Impl appDataBase_Impl) {
        // The first string equals the identity hash written into room_master_table at the end of
        // a(). The second string and 15 are passed to dw0 as they stand.
        super("e04fe0abee31c7b09d28f51547a77085", 15, "5649d169c4030b8933adee17786fffde");
        this.database = appDataBase_Impl;
    }

    // Creates all tables and indices and records the schema identity hash.
    @Override
    public final void a(su3 database) {
        // Every statement here uses IF NOT EXISTS, so on a file that already has a table of that
        // name the existing definition is left untouched, whatever its columns. Each table must
        // match, column for column, the expectations built in w(), or that check fails on the
        // first table that differs. client_version_table is keyed by (userId, id), so each user
        // keeps one value per id.
        x67.m(database, "CREATE TABLE IF NOT EXISTS `client_version_table` (`userId` TEXT NOT NULL, `id` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`userId`, `id`))");
        x67.m(database, "CREATE TABLE IF NOT EXISTS `server_version_table` (`userId` TEXT NOT NULL, `id` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`userId`, `id`))");
        // There is one pending row per (userId, type, uuid), and a second insert for the same
        // triple conflicts with the key. decoderRevision and bodyMissing default to 0 when an
        // insert omits them. The last three columns may be null.
        x67.m(database, "CREATE TABLE IF NOT EXISTS `pending_sync_resource_table` (`userId` TEXT NOT NULL, `type` TEXT NOT NULL, `uuid` TEXT NOT NULL, `serverVersion` INTEGER NOT NULL, `content` TEXT NOT NULL, `firstSeenAt` INTEGER NOT NULL, `lastSeenAt` INTEGER NOT NULL, `failureKind` TEXT NOT NULL, `decoderRevision` INTEGER NOT NULL DEFAULT 0, `bodyMissing` INTEGER NOT NULL DEFAULT 0, `lastAttemptCondition` TEXT, `targetServerVersion` INTEGER, `originatingRunId` TEXT, PRIMARY KEY(`userId`, `type`, `uuid`))");
        // The index leads with the first two key columns and adds serverVersion, so rows of one
        // user and type can be read in serverVersion order.
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_pending_sync_resource_table_userId_type_serverVersion` ON `pending_sync_resource_table` (`userId`, `type`, `serverVersion`)");
        // There is one epoch row per user.
        x67.m(database, "CREATE TABLE IF NOT EXISTS `sync_owner_epoch_table` (`userId` TEXT NOT NULL, `epoch` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // This table is keyed by userId alone, so each user has at most one repair row. runId is
        // an ordinary column, so a new run for the same user has to replace or update the existing
        // row.
        x67.m(database, "CREATE TABLE IF NOT EXISTS `sync_manual_repair_table` (`userId` TEXT NOT NULL, `runId` TEXT NOT NULL, `requestedAtMillis` INTEGER NOT NULL, `scanCommittedAtMillis` INTEGER, `completedAtMillis` INTEGER, `repairedCount` INTEGER NOT NULL, `unresolvedCount` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Cooldown rows use the same three-column key as pending_sync_resource_table, so there is
        // one cooldown row per resource and user.
        x67.m(database, "CREATE TABLE IF NOT EXISTS `sync_resource_cooldown_table` (`userId` TEXT NOT NULL, `type` TEXT NOT NULL, `uuid` TEXT NOT NULL, `capturedClientVersion` INTEGER NOT NULL, `baseServerVersion` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `remainingMillis` INTEGER NOT NULL, `observedAtMillis` INTEGER NOT NULL, `failureKind` TEXT NOT NULL, `earlyProbeUsed` INTEGER NOT NULL, PRIMARY KEY(`userId`, `type`, `uuid`))");
        // The three maintenance columns default to 0, so rows written without them still satisfy
        // NOT NULL. lastOrdinaryCompletedAtMillis may be null.
        x67.m(database, "CREATE TABLE IF NOT EXISTS `sync_read_budget_table` (`userId` TEXT NOT NULL, `usedUnits` INTEGER NOT NULL, `remainingWindowMillis` INTEGER NOT NULL, `observedAtMillis` INTEGER NOT NULL, `maintenanceUsedUnits` INTEGER NOT NULL DEFAULT 0, `maintenanceRemainingMillis` INTEGER NOT NULL DEFAULT 0, `maintenanceObservedAtMillis` INTEGER NOT NULL DEFAULT 0, `lastOrdinaryCompletedAtMillis` INTEGER, PRIMARY KEY(`userId`))");
        // Backoff state is kept per (userId, purpose).
        x67.m(database, "CREATE TABLE IF NOT EXISTS `sync_read_backoff_table` (`userId` TEXT NOT NULL, `purpose` TEXT NOT NULL, `failureCount` INTEGER NOT NULL, `remainingMillis` INTEGER NOT NULL, `observedAtMillis` INTEGER NOT NULL, `failureKind` TEXT, PRIMARY KEY(`userId`, `purpose`))");
        // goal_table is keyed by id alone, and userId is not part of the key. A goal id can
        // therefore exist only once across all users. The same holds for every table below that
        // uses PRIMARY KEY(`id`).
        x67.m(database, "CREATE TABLE IF NOT EXISTS `goal_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `title` TEXT, `goalDescription` TEXT, `themeColor` TEXT, `startDateString` TEXT, `endDateString` TEXT, `taskSortType` INTEGER NOT NULL, `orderID` INTEGER NOT NULL, `unknownFields` TEXT, PRIMARY KEY(`id`))");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_goal_table_userId_deleted_orderID_createdAt` ON `goal_table` (`userId`, `deleted`, `orderID`, `createdAt`)");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_goal_table_userId` ON `goal_table` (`userId`)");
        // Parent tables are created before the tables that reference them. goal_table comes before
        // paused_period_table, task_table, goal_status_table and goal_read_revision_table.
        // task_table comes before its action log, status, loop, note, quantity and time tables.
        // task_action_log_table comes before task_quantity_log_table.
        x67.m(database, "CREATE TABLE IF NOT EXISTS `paused_period_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `goalId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `startDateString` TEXT, `endDateString` TEXT, `dataType` INTEGER NOT NULL, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`goalId`) REFERENCES `goal_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_paused_period_table_userId` ON `paused_period_table` (`userId`)");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_paused_period_table_goalId` ON `paused_period_table` (`goalId`)");
        // parentTaskId has no foreign key. The database neither checks that it names an existing
        // task nor removes subtasks when their parent task row is deleted; only goalId cascades.
        x67.m(database, "CREATE TABLE IF NOT EXISTS `task_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `goalId` TEXT NOT NULL, `parentTaskId` TEXT, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `title` TEXT, `syncGoalDate` INTEGER NOT NULL, `startDateString` TEXT, `endDateString` TEXT, `startTimeMinutes` INTEGER, `endTimeMinutes` INTEGER, `orderID` INTEGER NOT NULL, `needNotification` INTEGER NOT NULL, `isFolded` INTEGER, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`goalId`) REFERENCES `goal_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_table_userId_deleted_orderID_createdAt` ON `task_table` (`userId`, `deleted`, `orderID`, `createdAt`)");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_table_userId` ON `task_table` (`userId`)");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_table_goalId` ON `task_table` (`goalId`)");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_table_parentTaskId` ON `task_table` (`parentTaskId`)");
        x67.m(database, "CREATE TABLE IF NOT EXISTS `task_action_log_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `dateString` TEXT, `isSimpleDone` INTEGER NOT NULL, `isSkipped` INTEGER NOT NULL, `checkInTimes` INTEGER NOT NULL, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`taskId`) REFERENCES `task_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_action_log_table_userId` ON `task_action_log_table` (`userId`)");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_action_log_table_taskId` ON `task_action_log_table` (`taskId`)");
        x67.m(database, "CREATE TABLE IF NOT EXISTS `task_status_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `isDone` INTEGER NOT NULL, `doneDate` INTEGER, `isQuit` INTEGER NOT NULL, `quitDate` INTEGER, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`taskId`) REFERENCES `task_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_status_table_taskId_lastUpdatedAt_createdAt` ON `task_status_table` (`taskId`, `lastUpdatedAt`, `createdAt`)");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_status_table_userId` ON `task_status_table` (`userId`)");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_status_table_taskId` ON `task_status_table` (`taskId`)");
        x67.m(database, "CREATE TABLE IF NOT EXISTS `goal_status_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `goalId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `isDone` INTEGER NOT NULL, `doneDate` INTEGER, `doneReviewEmoji` TEXT, `doneReviewWords` TEXT, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`goalId`) REFERENCES `goal_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_goal_status_table_goalId_lastUpdatedAt_createdAt` ON `goal_status_table` (`goalId`, `lastUpdatedAt`, `createdAt`)");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_goal_status_table_userId` ON `goal_status_table` (`userId`)");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_goal_status_table_goalId` ON `goal_status_table` (`goalId`)");
        x67.m(database, "CREATE TABLE IF NOT EXISTS `task_loop_info_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `loopType` INTEGER NOT NULL, `weekdayOptionsValue` INTEGER NOT NULL, `monthDayValue` INTEGER NOT NULL, `monthDaysRawValue` TEXT, `everyXTypeValue` INTEGER NOT NULL, `everyXDataValue` INTEGER NOT NULL, `frequencyTypeID` INTEGER NOT NULL, `frequencyDays` INTEGER NOT NULL, `frequencyTimes` INTEGER NOT NULL, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`taskId`) REFERENCES `task_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_loop_info_table_userId` ON `task_loop_info_table` (`userId`)");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_loop_info_table_taskId` ON `task_loop_info_table` (`taskId`)");
        x67.m(database, "CREATE TABLE IF NOT EXISTS `task_note_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `noteText` TEXT, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`taskId`) REFERENCES `task_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_note_table_userId` ON `task_note_table` (`userId`)");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_note_table_taskId` ON `task_note_table` (`taskId`)");
        x67.m(database, "CREATE TABLE IF NOT EXISTS `task_quantity_info_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `startValue` REAL NOT NULL, `endValue` REAL NOT NULL, `completeStrategy` INTEGER NOT NULL, `progressCalculationType` INTEGER NOT NULL, `dailyGoal` REAL NOT NULL, `progressUnit` TEXT, `resetCycle` INTEGER NOT NULL, `subtaskAssociated` INTEGER, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`taskId`) REFERENCES `task_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_quantity_info_table_userId` ON `task_quantity_info_table` (`userId`)");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_quantity_info_table_taskId` ON `task_quantity_info_table` (`taskId`)");
        // task_quantity_log_table references task_action_log_table, not task_table. With foreign
        // keys on, deleting one goal therefore removes its tasks, then their action logs, then
        // those logs' quantity rows: three levels of cascade from a single DELETE.
        x67.m(database, "CREATE TABLE IF NOT EXISTS `task_quantity_log_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `taskActionLogId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `loggedValue` REAL NOT NULL, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`taskActionLogId`) REFERENCES `task_action_log_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_quantity_log_table_userId` ON `task_quantity_log_table` (`userId`)");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_quantity_log_table_taskActionLogId` ON `task_quantity_log_table` (`taskActionLogId`)");
        x67.m(database, "CREATE TABLE IF NOT EXISTS `task_time_log_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `dateString` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `totalSeconds` INTEGER NOT NULL, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`taskId`) REFERENCES `task_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_time_log_table_userId` ON `task_time_log_table` (`userId`)");
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_task_time_log_table_taskId` ON `task_time_log_table` (`taskId`)");
        // The outbox has no foreign keys, so resultGoalId, resultGoalStatusId and resultLogId are
        // plain text that can outlive the rows they name. There is one row per operationId.
        x67.m(database, "CREATE TABLE IF NOT EXISTS `editor_terminal_outbox_table` (`operationId` TEXT NOT NULL, `scope` TEXT NOT NULL, `routeKey` TEXT NOT NULL, `ownerUserId` TEXT NOT NULL, `ownerEpoch` INTEGER NOT NULL, `schemaVersion` INTEGER NOT NULL, `resultType` TEXT NOT NULL, `resultGoalId` TEXT, `resultGoalStatusId` TEXT, `resultLogId` TEXT, `createdAtMillis` INTEGER NOT NULL, `pendingNotificationTaskIds` TEXT, PRIMARY KEY(`operationId`))");
        // This index is not unique, so several outbox rows may share the same owner, epoch, scope
        // and route key.
        x67.m(database, "CREATE INDEX IF NOT EXISTS `index_editor_terminal_outbox_table_ownerUserId_ownerEpoch_scope_routeKey` ON `editor_terminal_outbox_table` (`ownerUserId`, `ownerEpoch`, `scope`, `routeKey`)");
        // goalId is both primary key and foreign key, so a goal has at most one revision row, and
        // that row goes away when the goal is deleted.
        x67.m(database, "CREATE TABLE IF NOT EXISTS `goal_read_revision_table` (`goalId` TEXT NOT NULL, `revision` TEXT NOT NULL, PRIMARY KEY(`goalId`), FOREIGN KEY(`goalId`) REFERENCES `goal_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // room_master_table holds a single row with id 42. INSERT OR REPLACE below overwrites that
        // row on every run instead of adding a second one.
        x67.m(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal is the same one passed first to the super constructor, and the two
        // have to stay identical.
        x67.m(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e04fe0abee31c7b09d28f51547a77085')");
    }

    // Drops every table of the schema.
    @Override
    public final void c(su3 database) {
        // This drops the same 21 tables a() creates, in the same order, and their indices go with
        // them. room_master_table and room_table_modification_log are not in this list.
        x67.m(database, "DROP TABLE IF EXISTS `client_version_table`");
        x67.m(database, "DROP TABLE IF EXISTS `server_version_table`");
        x67.m(database, "DROP TABLE IF EXISTS `pending_sync_resource_table`");
        x67.m(database, "DROP TABLE IF EXISTS `sync_owner_epoch_table`");
        x67.m(database, "DROP TABLE IF EXISTS `sync_manual_repair_table`");
        x67.m(database, "DROP TABLE IF EXISTS `sync_resource_cooldown_table`");
        x67.m(database, "DROP TABLE IF EXISTS `sync_read_budget_table`");
        x67.m(database, "DROP TABLE IF EXISTS `sync_read_backoff_table`");
        // goal_table is dropped before the tables that reference it. With foreign keys on, SQLite
        // runs an implicit DELETE on a table before dropping it. That DELETE cascades into
        // paused_period_table, task_table, goal_status_table and goal_read_revision_table, and
        // through task_table into its own children.
        x67.m(database, "DROP TABLE IF EXISTS `goal_table`");
        x67.m(database, "DROP TABLE IF EXISTS `paused_period_table`");
        x67.m(database, "DROP TABLE IF EXISTS `task_table`");
        x67.m(database, "DROP TABLE IF EXISTS `task_action_log_table`");
        x67.m(database, "DROP TABLE IF EXISTS `task_status_table`");
        x67.m(database, "DROP TABLE IF EXISTS `goal_status_table`");
        x67.m(database, "DROP TABLE IF EXISTS `task_loop_info_table`");
        x67.m(database, "DROP TABLE IF EXISTS `task_note_table`");
        x67.m(database, "DROP TABLE IF EXISTS `task_quantity_info_table`");
        x67.m(database, "DROP TABLE IF EXISTS `task_quantity_log_table`");
        x67.m(database, "DROP TABLE IF EXISTS `task_time_log_table`");
        x67.m(database, "DROP TABLE IF EXISTS `editor_terminal_outbox_table`");
        x67.m(database, "DROP TABLE IF EXISTS `goal_read_revision_table`");
    }

    @Override
    public final void s(su3 database) {
    }

    // Enables foreign keys and, unless the connection is read-only, sets up the
    // temporary table used to track table modifications.
    @Override
    public final void t(su3 database) {
        x67.m(database, "PRAGMA foreign_keys = ON");
        AppDataBase_Impl appDataBase_Impl = this.database;
        int version = AppDataBase_Impl.VERSION;
        z22 tracker = appDataBase_Impl.e();
        q66 triggerTracker = tracker.b;
        // The connection is asked whether it is query-only before anything below writes. A
        // query-only connection gets foreign keys turned on, but none of the temp-table setup.
        zu3 statement = database.Y("PRAGMA query_only");
        boolean queryOnly;
        Throwable failure = null;
        try {
            statement.Q();
            queryOnly = statement.I();
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            s22.g(statement, failure);
        }
        // Every statement in this branch changes connection settings or the schema, so the branch
        // runs only when queryOnly is false.
        if (!queryOnly) {
            // Temp tables for this connection are kept in memory rather than in a temporary file.
            x67.m(database, "PRAGMA temp_store = MEMORY");
            // Writes made by a trigger may fire triggers again.
            x67.m(database, "PRAGMA recursive_triggers = 1");
            // This clears any log table left from an earlier open before the IF NOT EXISTS create
            // below. That create would otherwise keep the old table and its rows. Without a schema
            // prefix, SQLite looks the name up in the temp schema first and then in main.
            x67.m(database, "DROP TABLE IF EXISTS room_table_modification_log");
            // Which form of the create runs depends on triggerTracker.d. Both forms name the same
            // table with the same two columns: table_id as primary key and invalidated defaulting
            // to 0.
            if (triggerTracker.d) {
                x67.m(database, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // The create text is passed to gk4.L with "TEMP" and an empty string. The DROP
                // above covers a table of this name in either schema.
                x67.m(database, gk4.L("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            // The flag is written only after the log table exists, and never on a query-only
            // connection.
            g03 tableStates = triggerTracker.h;
            ReentrantLock lock = tableStates.a;
            // The write happens under the ReentrantLock held in tableStates.a. The unlock sits in
            // finally, so a failure cannot leave the lock held.
            lock.lock();
            try {
                tableStates.d = true;
            } finally {
                lock.unlock();
            }
        }
        // Waits until no other thread holds the tracker's lock.
        synchronized (tracker.g) {
        }
    }

    @Override
    public final void u(su3 database) {
    }

    // Drops leftover FTS content sync triggers.
    @Override
    public final void v(su3 database) {
        // All trigger names are read first and dropped only after the sqlite_master statement has
        // been closed. This way no DROP runs while that query is still open.
        la2 triggerNames = x67.k();
        zu3 statement = database.Y("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        Throwable failure = null;
        try {
            // Each row yields one name from column 0. With no triggers the list stays empty and
            // nothing is dropped.
            while (statement.Q()) {
                triggerNames.add(statement.n(0));
            }
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            s22.g(statement, failure);
        }
        ListIterator listIterator = x67.f(triggerNames).listIterator(0);
        while (listIterator.hasNext()) {
            String triggerName = (String) listIterator.next();
            // Only names starting with room_fts_content_sync_ are dropped, and every other trigger
            // is kept. None of the tables created in a() is a full-text table.
            if (gk4.M(triggerName, "room_fts_content_sync_", false)) {
                x67.m(database, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    // Compares every table with the schema the entities expect.
    @Override
    public final cs3 w(su3 database) {
        // For each table, an expected description is built from its columns, foreign keys and
        // indices, then compared with what r3.B returns for the same table name. The first table
        // that differs ends the check, and later tables are not examined.
        LinkedHashMap columnsClientVersion = new LinkedHashMap();
        // The boolean matches NOT NULL, and the fourth argument matches the column's place in the
        // primary key. Here userId is 1, id is 2, and value is 0 because it sits outside the key.
        columnsClientVersion.put("userId", new tv4("userId", "TEXT", true, 1, null, 1));
        columnsClientVersion.put("id", new tv4("id", "INTEGER", true, 2, null, 1));
        columnsClientVersion.put("value", new tv4("value", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysClientVersion = new LinkedHashSet();
        LinkedHashSet indicesClientVersion = new LinkedHashSet();
        wv4 _infoClientVersion = new wv4("client_version_table", columnsClientVersion, foreignKeysClientVersion, indicesClientVersion);
        wv4 existingClientVersion = r3.B(database, "client_version_table");
        if (!_infoClientVersion.equals(existingClientVersion)) {
            // The message names the table, the entity class mapped to it, and both descriptions,
            // so a mismatch shows expected and found side by side.
            return new cs3(false, "client_version_table(com.fenlania.relax.data.db.entity.ClientVersion).\n Expected:\n" + _infoClientVersion + "\n Found:\n" + existingClientVersion);
        }
        LinkedHashMap columnsServerVersion = new LinkedHashMap();
        columnsServerVersion.put("userId", new tv4("userId", "TEXT", true, 1, null, 1));
        columnsServerVersion.put("id", new tv4("id", "INTEGER", true, 2, null, 1));
        columnsServerVersion.put("value", new tv4("value", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysServerVersion = new LinkedHashSet();
        LinkedHashSet indicesServerVersion = new LinkedHashSet();
        wv4 _infoServerVersion = new wv4("server_version_table", columnsServerVersion, foreignKeysServerVersion, indicesServerVersion);
        wv4 existingServerVersion = r3.B(database, "server_version_table");
        if (!_infoServerVersion.equals(existingServerVersion)) {
            return new cs3(false, "server_version_table(com.fenlania.relax.data.db.entity.ServerVersion).\n Expected:\n" + _infoServerVersion + "\n Found:\n" + existingServerVersion);
        }
        LinkedHashMap columnsPendingSync = new LinkedHashMap();
        // This table has a three-column key: userId is 1, type is 2 and uuid is 3.
        columnsPendingSync.put("userId", new tv4("userId", "TEXT", true, 1, null, 1));
        columnsPendingSync.put("type", new tv4("type", "TEXT", true, 2, null, 1));
        columnsPendingSync.put("uuid", new tv4("uuid", "TEXT", true, 3, null, 1));
        columnsPendingSync.put("serverVersion", new tv4("serverVersion", "INTEGER", true, 0, null, 1));
        columnsPendingSync.put("content", new tv4("content", "TEXT", true, 0, null, 1));
        columnsPendingSync.put("firstSeenAt", new tv4("firstSeenAt", "INTEGER", true, 0, null, 1));
        columnsPendingSync.put("lastSeenAt", new tv4("lastSeenAt", "INTEGER", true, 0, null, 1));
        columnsPendingSync.put("failureKind", new tv4("failureKind", "TEXT", true, 0, null, 1));
        // The "0" here mirrors DEFAULT 0 in the CREATE statement. A default added to only one side
        // makes this table fail the check.
        columnsPendingSync.put("decoderRevision", new tv4("decoderRevision", "INTEGER", true, 0, "0", 1));
        columnsPendingSync.put("bodyMissing", new tv4("bodyMissing", "INTEGER", true, 0, "0", 1));
        columnsPendingSync.put("lastAttemptCondition", new tv4("lastAttemptCondition", "TEXT", false, 0, null, 1));
        columnsPendingSync.put("targetServerVersion", new tv4("targetServerVersion", "INTEGER", false, 0, null, 1));
        columnsPendingSync.put("originatingRunId", new tv4("originatingRunId", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysPendingSync = new LinkedHashSet();
        LinkedHashSet indicesPendingSync = new LinkedHashSet();
        indicesPendingSync.add(new vv4("index_pending_sync_resource_table_userId_type_serverVersion", false, x67.u(new String[]{"userId", "type", "serverVersion"}), x67.u(new String[]{"ASC", "ASC", "ASC"})));
        wv4 _infoPendingSync = new wv4("pending_sync_resource_table", columnsPendingSync, foreignKeysPendingSync, indicesPendingSync);
        wv4 existingPendingSync = r3.B(database, "pending_sync_resource_table");
        if (!_infoPendingSync.equals(existingPendingSync)) {
            return new cs3(false, "pending_sync_resource_table(com.fenlania.relax.data.db.entity.PendingSyncResource).\n Expected:\n" + _infoPendingSync + "\n Found:\n" + existingPendingSync);
        }
        LinkedHashMap columnsSyncOwnerEpoch = new LinkedHashMap();
        columnsSyncOwnerEpoch.put("userId", new tv4("userId", "TEXT", true, 1, null, 1));
        columnsSyncOwnerEpoch.put("epoch", new tv4("epoch", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysSyncOwnerEpoch = new LinkedHashSet();
        LinkedHashSet indicesSyncOwnerEpoch = new LinkedHashSet();
        wv4 _infoSyncOwnerEpoch = new wv4("sync_owner_epoch_table", columnsSyncOwnerEpoch, foreignKeysSyncOwnerEpoch, indicesSyncOwnerEpoch);
        wv4 existingSyncOwnerEpoch = r3.B(database, "sync_owner_epoch_table");
        if (!_infoSyncOwnerEpoch.equals(existingSyncOwnerEpoch)) {
            return new cs3(false, "sync_owner_epoch_table(com.fenlania.relax.data.db.entity.SyncOwnerEpoch).\n Expected:\n" + _infoSyncOwnerEpoch + "\n Found:\n" + existingSyncOwnerEpoch);
        }
        LinkedHashMap columnsManualRepair = new LinkedHashMap();
        columnsManualRepair.put("userId", new tv4("userId", "TEXT", true, 1, null, 1));
        columnsManualRepair.put("runId", new tv4("runId", "TEXT", true, 0, null, 1));
        columnsManualRepair.put("requestedAtMillis", new tv4("requestedAtMillis", "INTEGER", true, 0, null, 1));
        columnsManualRepair.put("scanCommittedAtMillis", new tv4("scanCommittedAtMillis", "INTEGER", false, 0, null, 1));
        columnsManualRepair.put("completedAtMillis", new tv4("completedAtMillis", "INTEGER", false, 0, null, 1));
        columnsManualRepair.put("repairedCount", new tv4("repairedCount", "INTEGER", true, 0, null, 1));
        columnsManualRepair.put("unresolvedCount", new tv4("unresolvedCount", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysManualRepair = new LinkedHashSet();
        LinkedHashSet indicesManualRepair = new LinkedHashSet();
        wv4 _infoManualRepair = new wv4("sync_manual_repair_table", columnsManualRepair, foreignKeysManualRepair, indicesManualRepair);
        wv4 existingManualRepair = r3.B(database, "sync_manual_repair_table");
        if (!_infoManualRepair.equals(existingManualRepair)) {
            return new cs3(false, "sync_manual_repair_table(com.fenlania.relax.data.db.entity.ManualRepairRun).\n Expected:\n" + _infoManualRepair + "\n Found:\n" + existingManualRepair);
        }
        LinkedHashMap columnsCooldown = new LinkedHashMap();
        columnsCooldown.put("userId", new tv4("userId", "TEXT", true, 1, null, 1));
        columnsCooldown.put("type", new tv4("type", "TEXT", true, 2, null, 1));
        columnsCooldown.put("uuid", new tv4("uuid", "TEXT", true, 3, null, 1));
        columnsCooldown.put("capturedClientVersion", new tv4("capturedClientVersion", "INTEGER", true, 0, null, 1));
        columnsCooldown.put("baseServerVersion", new tv4("baseServerVersion", "INTEGER", true, 0, null, 1));
        columnsCooldown.put("attempts", new tv4("attempts", "INTEGER", true, 0, null, 1));
        columnsCooldown.put("remainingMillis", new tv4("remainingMillis", "INTEGER", true, 0, null, 1));
        columnsCooldown.put("observedAtMillis", new tv4("observedAtMillis", "INTEGER", true, 0, null, 1));
        columnsCooldown.put("failureKind", new tv4("failureKind", "TEXT", true, 0, null, 1));
        columnsCooldown.put("earlyProbeUsed", new tv4("earlyProbeUsed", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysCooldown = new LinkedHashSet();
        LinkedHashSet indicesCooldown = new LinkedHashSet();
        wv4 _infoCooldown = new wv4("sync_resource_cooldown_table", columnsCooldown, foreignKeysCooldown, indicesCooldown);
        wv4 existingCooldown = r3.B(database, "sync_resource_cooldown_table");
        if (!_infoCooldown.equals(existingCooldown)) {
            return new cs3(false, "sync_resource_cooldown_table(com.fenlania.relax.data.db.entity.SyncResourceCooldown).\n Expected:\n" + _infoCooldown + "\n Found:\n" + existingCooldown);
        }
        LinkedHashMap columnsReadBudget = new LinkedHashMap();
        columnsReadBudget.put("userId", new tv4("userId", "TEXT", true, 1, null, 1));
        columnsReadBudget.put("usedUnits", new tv4("usedUnits", "INTEGER", true, 0, null, 1));
        columnsReadBudget.put("remainingWindowMillis", new tv4("remainingWindowMillis", "INTEGER", true, 0, null, 1));
        columnsReadBudget.put("observedAtMillis", new tv4("observedAtMillis", "INTEGER", true, 0, null, 1));
        columnsReadBudget.put("maintenanceUsedUnits", new tv4("maintenanceUsedUnits", "INTEGER", true, 0, "0", 1));
        columnsReadBudget.put("maintenanceRemainingMillis", new tv4("maintenanceRemainingMillis", "INTEGER", true, 0, "0", 1));
        columnsReadBudget.put("maintenanceObservedAtMillis", new tv4("maintenanceObservedAtMillis", "INTEGER", true, 0, "0", 1));
        columnsReadBudget.put("lastOrdinaryCompletedAtMillis", new tv4("lastOrdinaryCompletedAtMillis", "INTEGER", false, 0, null, 1));
        LinkedHashSet foreignKeysReadBudget = new LinkedHashSet();
        LinkedHashSet indicesReadBudget = new LinkedHashSet();
        wv4 _infoReadBudget = new wv4("sync_read_budget_table", columnsReadBudget, foreignKeysReadBudget, indicesReadBudget);
        wv4 existingReadBudget = r3.B(database, "sync_read_budget_table");
        if (!_infoReadBudget.equals(existingReadBudget)) {
            return new cs3(false, "sync_read_budget_table(com.fenlania.relax.data.db.entity.SyncReadBudgetEntity).\n Expected:\n" + _infoReadBudget + "\n Found:\n" + existingReadBudget);
        }
        LinkedHashMap columnsReadBackoff = new LinkedHashMap();
        columnsReadBackoff.put("userId", new tv4("userId", "TEXT", true, 1, null, 1));
        columnsReadBackoff.put("purpose", new tv4("purpose", "TEXT", true, 2, null, 1));
        columnsReadBackoff.put("failureCount", new tv4("failureCount", "INTEGER", true, 0, null, 1));
        columnsReadBackoff.put("remainingMillis", new tv4("remainingMillis", "INTEGER", true, 0, null, 1));
        columnsReadBackoff.put("observedAtMillis", new tv4("observedAtMillis", "INTEGER", true, 0, null, 1));
        columnsReadBackoff.put("failureKind", new tv4("failureKind", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysReadBackoff = new LinkedHashSet();
        LinkedHashSet indicesReadBackoff = new LinkedHashSet();
        wv4 _infoReadBackoff = new wv4("sync_read_backoff_table", columnsReadBackoff, foreignKeysReadBackoff, indicesReadBackoff);
        wv4 existingReadBackoff = r3.B(database, "sync_read_backoff_table");
        if (!_infoReadBackoff.equals(existingReadBackoff)) {
            return new cs3(false, "sync_read_backoff_table(com.fenlania.relax.data.db.entity.SyncReadBackoffEntity).\n Expected:\n" + _infoReadBackoff + "\n Found:\n" + existingReadBackoff);
        }
        LinkedHashMap columnsGoal = new LinkedHashMap();
        // goal_table is keyed by id alone, so id is 1 and userId is 0. This differs from the sync
        // tables above, where userId leads the key.
        columnsGoal.put("userId", new tv4("userId", "TEXT", true, 0, null, 1));
        columnsGoal.put("id", new tv4("id", "TEXT", true, 1, null, 1));
        columnsGoal.put("createdAt", new tv4("createdAt", "INTEGER", true, 0, null, 1));
        columnsGoal.put("serverVersion", new tv4("serverVersion", "INTEGER", true, 0, null, 1));
        columnsGoal.put("lastUpdatedAt", new tv4("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsGoal.put("clientVersion", new tv4("clientVersion", "INTEGER", false, 0, null, 1));
        columnsGoal.put("deleted", new tv4("deleted", "INTEGER", false, 0, null, 1));
        columnsGoal.put("title", new tv4("title", "TEXT", false, 0, null, 1));
        columnsGoal.put("goalDescription", new tv4("goalDescription", "TEXT", false, 0, null, 1));
        columnsGoal.put("themeColor", new tv4("themeColor", "TEXT", false, 0, null, 1));
        columnsGoal.put("startDateString", new tv4("startDateString", "TEXT", false, 0, null, 1));
        columnsGoal.put("endDateString", new tv4("endDateString", "TEXT", false, 0, null, 1));
        columnsGoal.put("taskSortType", new tv4("taskSortType", "INTEGER", true, 0, null, 1));
        columnsGoal.put("orderID", new tv4("orderID", "INTEGER", true, 0, null, 1));
        columnsGoal.put("unknownFields", new tv4("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysGoal = new LinkedHashSet();
        LinkedHashSet indicesGoal = new LinkedHashSet();
        // The column list and the order list run in parallel: four columns, four "ASC" entries.
        // The false matches a CREATE INDEX without UNIQUE.
        indicesGoal.add(new vv4("index_goal_table_userId_deleted_orderID_createdAt", false, x67.u(new String[]{"userId", "deleted", "orderID", "createdAt"}), x67.u(new String[]{"ASC", "ASC", "ASC", "ASC"})));
        indicesGoal.add(new vv4("index_goal_table_userId", false, x67.t("userId"), x67.t("ASC")));
        wv4 _infoGoal = new wv4("goal_table", columnsGoal, foreignKeysGoal, indicesGoal);
        wv4 existingGoal = r3.B(database, "goal_table");
        if (!_infoGoal.equals(existingGoal)) {
            return new cs3(false, "goal_table(com.fenlania.relax.data.db.entity.GoalEntity).\n Expected:\n" + _infoGoal + "\n Found:\n" + existingGoal);
        }
        LinkedHashMap columnsPausedPeriod = new LinkedHashMap();
        columnsPausedPeriod.put("userId", new tv4("userId", "TEXT", true, 0, null, 1));
        columnsPausedPeriod.put("id", new tv4("id", "TEXT", true, 1, null, 1));
        columnsPausedPeriod.put("goalId", new tv4("goalId", "TEXT", true, 0, null, 1));
        columnsPausedPeriod.put("createdAt", new tv4("createdAt", "INTEGER", true, 0, null, 1));
        columnsPausedPeriod.put("serverVersion", new tv4("serverVersion", "INTEGER", true, 0, null, 1));
        columnsPausedPeriod.put("lastUpdatedAt", new tv4("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsPausedPeriod.put("clientVersion", new tv4("clientVersion", "INTEGER", false, 0, null, 1));
        columnsPausedPeriod.put("deleted", new tv4("deleted", "INTEGER", false, 0, null, 1));
        columnsPausedPeriod.put("startDateString", new tv4("startDateString", "TEXT", false, 0, null, 1));
        columnsPausedPeriod.put("endDateString", new tv4("endDateString", "TEXT", false, 0, null, 1));
        columnsPausedPeriod.put("dataType", new tv4("dataType", "INTEGER", true, 0, null, 1));
        columnsPausedPeriod.put("unknownFields", new tv4("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysPausedPeriod = new LinkedHashSet();
        // This mirrors FOREIGN KEY(goalId) REFERENCES goal_table(id) with CASCADE and NO ACTION
        // from the CREATE statement. Dropping or changing either side makes paused_period_table
        // fail the check.
        foreignKeysPausedPeriod.add(new uv4("goal_table", "CASCADE", "NO ACTION", x67.t("goalId"), x67.t("id")));
        LinkedHashSet indicesPausedPeriod = new LinkedHashSet();
        indicesPausedPeriod.add(new vv4("index_paused_period_table_userId", false, x67.t("userId"), x67.t("ASC")));
        indicesPausedPeriod.add(new vv4("index_paused_period_table_goalId", false, x67.t("goalId"), x67.t("ASC")));
        wv4 _infoPausedPeriod = new wv4("paused_period_table", columnsPausedPeriod, foreignKeysPausedPeriod, indicesPausedPeriod);
        wv4 existingPausedPeriod = r3.B(database, "paused_period_table");
        if (!_infoPausedPeriod.equals(existingPausedPeriod)) {
            return new cs3(false, "paused_period_table(com.fenlania.relax.data.db.entity.PausedPeriodEntity).\n Expected:\n" + _infoPausedPeriod + "\n Found:\n" + existingPausedPeriod);
        }
        LinkedHashMap columnsTask = new LinkedHashMap();
        columnsTask.put("userId", new tv4("userId", "TEXT", true, 0, null, 1));
        columnsTask.put("id", new tv4("id", "TEXT", true, 1, null, 1));
        columnsTask.put("goalId", new tv4("goalId", "TEXT", true, 0, null, 1));
        columnsTask.put("parentTaskId", new tv4("parentTaskId", "TEXT", false, 0, null, 1));
        columnsTask.put("createdAt", new tv4("createdAt", "INTEGER", true, 0, null, 1));
        columnsTask.put("serverVersion", new tv4("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTask.put("lastUpdatedAt", new tv4("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTask.put("clientVersion", new tv4("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTask.put("deleted", new tv4("deleted", "INTEGER", false, 0, null, 1));
        columnsTask.put("title", new tv4("title", "TEXT", false, 0, null, 1));
        columnsTask.put("syncGoalDate", new tv4("syncGoalDate", "INTEGER", true, 0, null, 1));
        columnsTask.put("startDateString", new tv4("startDateString", "TEXT", false, 0, null, 1));
        columnsTask.put("endDateString", new tv4("endDateString", "TEXT", false, 0, null, 1));
        columnsTask.put("startTimeMinutes", new tv4("startTimeMinutes", "INTEGER", false, 0, null, 1));
        columnsTask.put("endTimeMinutes", new tv4("endTimeMinutes", "INTEGER", false, 0, null, 1));
        columnsTask.put("orderID", new tv4("orderID", "INTEGER", true, 0, null, 1));
        columnsTask.put("needNotification", new tv4("needNotification", "INTEGER", true, 0, null, 1));
        columnsTask.put("isFolded", new tv4("isFolded", "INTEGER", false, 0, null, 1));
        columnsTask.put("unknownFields", new tv4("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTask = new LinkedHashSet();
        foreignKeysTask.add(new uv4("goal_table", "CASCADE", "NO ACTION", x67.t("goalId"), x67.t("id")));
        LinkedHashSet indicesTask = new LinkedHashSet();
        indicesTask.add(new vv4("index_task_table_userId_deleted_orderID_createdAt", false, x67.u(new String[]{"userId", "deleted", "orderID", "createdAt"}), x67.u(new String[]{"ASC", "ASC", "ASC", "ASC"})));
        indicesTask.add(new vv4("index_task_table_userId", false, x67.t("userId"), x67.t("ASC")));
        indicesTask.add(new vv4("index_task_table_goalId", false, x67.t("goalId"), x67.t("ASC")));
        indicesTask.add(new vv4("index_task_table_parentTaskId", false, x67.t("parentTaskId"), x67.t("ASC")));
        wv4 _infoTask = new wv4("task_table", columnsTask, foreignKeysTask, indicesTask);
        wv4 existingTask = r3.B(database, "task_table");
        if (!_infoTask.equals(existingTask)) {
            return new cs3(false, "task_table(com.fenlania.relax.data.db.entity.TaskEntity).\n Expected:\n" + _infoTask + "\n Found:\n" + existingTask);
        }
        LinkedHashMap columnsTaskActionLog = new LinkedHashMap();
        columnsTaskActionLog.put("userId", new tv4("userId", "TEXT", true, 0, null, 1));
        columnsTaskActionLog.put("id", new tv4("id", "TEXT", true, 1, null, 1));
        columnsTaskActionLog.put("taskId", new tv4("taskId", "TEXT", true, 0, null, 1));
        columnsTaskActionLog.put("createdAt", new tv4("createdAt", "INTEGER", true, 0, null, 1));
        columnsTaskActionLog.put("serverVersion", new tv4("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTaskActionLog.put("lastUpdatedAt", new tv4("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTaskActionLog.put("clientVersion", new tv4("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTaskActionLog.put("deleted", new tv4("deleted", "INTEGER", false, 0, null, 1));
        columnsTaskActionLog.put("dateString", new tv4("dateString", "TEXT", false, 0, null, 1));
        columnsTaskActionLog.put("isSimpleDone", new tv4("isSimpleDone", "INTEGER", true, 0, null, 1));
        columnsTaskActionLog.put("isSkipped", new tv4("isSkipped", "INTEGER", true, 0, null, 1));
        columnsTaskActionLog.put("checkInTimes", new tv4("checkInTimes", "INTEGER", true, 0, null, 1));
        columnsTaskActionLog.put("unknownFields", new tv4("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTaskActionLog = new LinkedHashSet();
        foreignKeysTaskActionLog.add(new uv4("task_table", "CASCADE", "NO ACTION", x67.t("taskId"), x67.t("id")));
        LinkedHashSet indicesTaskActionLog = new LinkedHashSet();
        indicesTaskActionLog.add(new vv4("index_task_action_log_table_userId", false, x67.t("userId"), x67.t("ASC")));
        indicesTaskActionLog.add(new vv4("index_task_action_log_table_taskId", false, x67.t("taskId"), x67.t("ASC")));
        wv4 _infoTaskActionLog = new wv4("task_action_log_table", columnsTaskActionLog, foreignKeysTaskActionLog, indicesTaskActionLog);
        wv4 existingTaskActionLog = r3.B(database, "task_action_log_table");
        if (!_infoTaskActionLog.equals(existingTaskActionLog)) {
            return new cs3(false, "task_action_log_table(com.fenlania.relax.data.db.entity.TaskActionLogEntity).\n Expected:\n" + _infoTaskActionLog + "\n Found:\n" + existingTaskActionLog);
        }
        LinkedHashMap columnsTaskStatus = new LinkedHashMap();
        columnsTaskStatus.put("userId", new tv4("userId", "TEXT", true, 0, null, 1));
        columnsTaskStatus.put("id", new tv4("id", "TEXT", true, 1, null, 1));
        columnsTaskStatus.put("taskId", new tv4("taskId", "TEXT", true, 0, null, 1));
        columnsTaskStatus.put("createdAt", new tv4("createdAt", "INTEGER", true, 0, null, 1));
        columnsTaskStatus.put("serverVersion", new tv4("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTaskStatus.put("lastUpdatedAt", new tv4("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTaskStatus.put("clientVersion", new tv4("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTaskStatus.put("deleted", new tv4("deleted", "INTEGER", false, 0, null, 1));
        columnsTaskStatus.put("isDone", new tv4("isDone", "INTEGER", true, 0, null, 1));
        columnsTaskStatus.put("doneDate", new tv4("doneDate", "INTEGER", false, 0, null, 1));
        columnsTaskStatus.put("isQuit", new tv4("isQuit", "INTEGER", true, 0, null, 1));
        columnsTaskStatus.put("quitDate", new tv4("quitDate", "INTEGER", false, 0, null, 1));
        columnsTaskStatus.put("unknownFields", new tv4("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTaskStatus = new LinkedHashSet();
        foreignKeysTaskStatus.add(new uv4("task_table", "CASCADE", "NO ACTION", x67.t("taskId"), x67.t("id")));
        LinkedHashSet indicesTaskStatus = new LinkedHashSet();
        indicesTaskStatus.add(new vv4("index_task_status_table_taskId_lastUpdatedAt_createdAt", false, x67.u(new String[]{"taskId", "lastUpdatedAt", "createdAt"}), x67.u(new String[]{"ASC", "ASC", "ASC"})));
        indicesTaskStatus.add(new vv4("index_task_status_table_userId", false, x67.t("userId"), x67.t("ASC")));
        indicesTaskStatus.add(new vv4("index_task_status_table_taskId", false, x67.t("taskId"), x67.t("ASC")));
        wv4 _infoTaskStatus = new wv4("task_status_table", columnsTaskStatus, foreignKeysTaskStatus, indicesTaskStatus);
        wv4 existingTaskStatus = r3.B(database, "task_status_table");
        if (!_infoTaskStatus.equals(existingTaskStatus)) {
            return new cs3(false, "task_status_table(com.fenlania.relax.data.db.entity.TaskStatusEntity).\n Expected:\n" + _infoTaskStatus + "\n Found:\n" + existingTaskStatus);
        }
        LinkedHashMap columnsGoalStatus = new LinkedHashMap();
        columnsGoalStatus.put("userId", new tv4("userId", "TEXT", true, 0, null, 1));
        columnsGoalStatus.put("id", new tv4("id", "TEXT", true, 1, null, 1));
        columnsGoalStatus.put("goalId", new tv4("goalId", "TEXT", true, 0, null, 1));
        columnsGoalStatus.put("createdAt", new tv4("createdAt", "INTEGER", true, 0, null, 1));
        columnsGoalStatus.put("serverVersion", new tv4("serverVersion", "INTEGER", true, 0, null, 1));
        columnsGoalStatus.put("lastUpdatedAt", new tv4("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsGoalStatus.put("clientVersion", new tv4("clientVersion", "INTEGER", false, 0, null, 1));
        columnsGoalStatus.put("deleted", new tv4("deleted", "INTEGER", false, 0, null, 1));
        columnsGoalStatus.put("isDone", new tv4("isDone", "INTEGER", true, 0, null, 1));
        columnsGoalStatus.put("doneDate", new tv4("doneDate", "INTEGER", false, 0, null, 1));
        columnsGoalStatus.put("doneReviewEmoji", new tv4("doneReviewEmoji", "TEXT", false, 0, null, 1));
        columnsGoalStatus.put("doneReviewWords", new tv4("doneReviewWords", "TEXT", false, 0, null, 1));
        columnsGoalStatus.put("unknownFields", new tv4("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysGoalStatus = new LinkedHashSet();
        foreignKeysGoalStatus.add(new uv4("goal_table", "CASCADE", "NO ACTION", x67.t("goalId"), x67.t("id")));
        LinkedHashSet indicesGoalStatus = new LinkedHashSet();
        indicesGoalStatus.add(new vv4("index_goal_status_table_goalId_lastUpdatedAt_createdAt", false, x67.u(new String[]{"goalId", "lastUpdatedAt", "createdAt"}), x67.u(new String[]{"ASC", "ASC", "ASC"})));
        indicesGoalStatus.add(new vv4("index_goal_status_table_userId", false, x67.t("userId"), x67.t("ASC")));
        indicesGoalStatus.add(new vv4("index_goal_status_table_goalId", false, x67.t("goalId"), x67.t("ASC")));
        wv4 _infoGoalStatus = new wv4("goal_status_table", columnsGoalStatus, foreignKeysGoalStatus, indicesGoalStatus);
        wv4 existingGoalStatus = r3.B(database, "goal_status_table");
        if (!_infoGoalStatus.equals(existingGoalStatus)) {
            return new cs3(false, "goal_status_table(com.fenlania.relax.data.db.entity.GoalStatusEntity).\n Expected:\n" + _infoGoalStatus + "\n Found:\n" + existingGoalStatus);
        }
        LinkedHashMap columnsTaskLoopInfo = new LinkedHashMap();
        columnsTaskLoopInfo.put("userId", new tv4("userId", "TEXT", true, 0, null, 1));
        columnsTaskLoopInfo.put("id", new tv4("id", "TEXT", true, 1, null, 1));
        columnsTaskLoopInfo.put("taskId", new tv4("taskId", "TEXT", true, 0, null, 1));
        columnsTaskLoopInfo.put("createdAt", new tv4("createdAt", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("serverVersion", new tv4("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("lastUpdatedAt", new tv4("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTaskLoopInfo.put("clientVersion", new tv4("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTaskLoopInfo.put("deleted", new tv4("deleted", "INTEGER", false, 0, null, 1));
        columnsTaskLoopInfo.put("loopType", new tv4("loopType", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("weekdayOptionsValue", new tv4("weekdayOptionsValue", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("monthDayValue", new tv4("monthDayValue", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("monthDaysRawValue", new tv4("monthDaysRawValue", "TEXT", false, 0, null, 1));
        columnsTaskLoopInfo.put("everyXTypeValue", new tv4("everyXTypeValue", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("everyXDataValue", new tv4("everyXDataValue", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("frequencyTypeID", new tv4("frequencyTypeID", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("frequencyDays", new tv4("frequencyDays", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("frequencyTimes", new tv4("frequencyTimes", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("unknownFields", new tv4("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTaskLoopInfo = new LinkedHashSet();
        foreignKeysTaskLoopInfo.add(new uv4("task_table", "CASCADE", "NO ACTION", x67.t("taskId"), x67.t("id")));
        LinkedHashSet indicesTaskLoopInfo = new LinkedHashSet();
        indicesTaskLoopInfo.add(new vv4("index_task_loop_info_table_userId", false, x67.t("userId"), x67.t("ASC")));
        indicesTaskLoopInfo.add(new vv4("index_task_loop_info_table_taskId", false, x67.t("taskId"), x67.t("ASC")));
        wv4 _infoTaskLoopInfo = new wv4("task_loop_info_table", columnsTaskLoopInfo, foreignKeysTaskLoopInfo, indicesTaskLoopInfo);
        wv4 existingTaskLoopInfo = r3.B(database, "task_loop_info_table");
        if (!_infoTaskLoopInfo.equals(existingTaskLoopInfo)) {
            return new cs3(false, "task_loop_info_table(com.fenlania.relax.data.db.entity.TaskLoopInfoEntity).\n Expected:\n" + _infoTaskLoopInfo + "\n Found:\n" + existingTaskLoopInfo);
        }
        LinkedHashMap columnsTaskNote = new LinkedHashMap();
        columnsTaskNote.put("userId", new tv4("userId", "TEXT", true, 0, null, 1));
        columnsTaskNote.put("id", new tv4("id", "TEXT", true, 1, null, 1));
        columnsTaskNote.put("taskId", new tv4("taskId", "TEXT", true, 0, null, 1));
        columnsTaskNote.put("createdAt", new tv4("createdAt", "INTEGER", true, 0, null, 1));
        columnsTaskNote.put("serverVersion", new tv4("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTaskNote.put("lastUpdatedAt", new tv4("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTaskNote.put("clientVersion", new tv4("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTaskNote.put("deleted", new tv4("deleted", "INTEGER", false, 0, null, 1));
        columnsTaskNote.put("noteText", new tv4("noteText", "TEXT", false, 0, null, 1));
        columnsTaskNote.put("unknownFields", new tv4("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTaskNote = new LinkedHashSet();
        foreignKeysTaskNote.add(new uv4("task_table", "CASCADE", "NO ACTION", x67.t("taskId"), x67.t("id")));
        LinkedHashSet indicesTaskNote = new LinkedHashSet();
        indicesTaskNote.add(new vv4("index_task_note_table_userId", false, x67.t("userId"), x67.t("ASC")));
        indicesTaskNote.add(new vv4("index_task_note_table_taskId", false, x67.t("taskId"), x67.t("ASC")));
        wv4 _infoTaskNote = new wv4("task_note_table", columnsTaskNote, foreignKeysTaskNote, indicesTaskNote);
        wv4 existingTaskNote = r3.B(database, "task_note_table");
        if (!_infoTaskNote.equals(existingTaskNote)) {
            return new cs3(false, "task_note_table(com.fenlania.relax.data.db.entity.TaskNoteEntity).\n Expected:\n" + _infoTaskNote + "\n Found:\n" + existingTaskNote);
        }
        LinkedHashMap columnsTaskQuantityInfo = new LinkedHashMap();
        columnsTaskQuantityInfo.put("userId", new tv4("userId", "TEXT", true, 0, null, 1));
        columnsTaskQuantityInfo.put("id", new tv4("id", "TEXT", true, 1, null, 1));
        columnsTaskQuantityInfo.put("taskId", new tv4("taskId", "TEXT", true, 0, null, 1));
        columnsTaskQuantityInfo.put("createdAt", new tv4("createdAt", "INTEGER", true, 0, null, 1));
        columnsTaskQuantityInfo.put("serverVersion", new tv4("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTaskQuantityInfo.put("lastUpdatedAt", new tv4("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTaskQuantityInfo.put("clientVersion", new tv4("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTaskQuantityInfo.put("deleted", new tv4("deleted", "INTEGER", false, 0, null, 1));
        columnsTaskQuantityInfo.put("startValue", new tv4("startValue", "REAL", true, 0, null, 1));
        columnsTaskQuantityInfo.put("endValue", new tv4("endValue", "REAL", true, 0, null, 1));
        columnsTaskQuantityInfo.put("completeStrategy", new tv4("completeStrategy", "INTEGER", true, 0, null, 1));
        columnsTaskQuantityInfo.put("progressCalculationType", new tv4("progressCalculationType", "INTEGER", true, 0, null, 1));
        columnsTaskQuantityInfo.put("dailyGoal", new tv4("dailyGoal", "REAL", true, 0, null, 1));
        columnsTaskQuantityInfo.put("progressUnit", new tv4("progressUnit", "TEXT", false, 0, null, 1));
        columnsTaskQuantityInfo.put("resetCycle", new tv4("resetCycle", "INTEGER", true, 0, null, 1));
        columnsTaskQuantityInfo.put("subtaskAssociated", new tv4("subtaskAssociated", "INTEGER", false, 0, null, 1));
        columnsTaskQuantityInfo.put("unknownFields", new tv4("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTaskQuantityInfo = new LinkedHashSet();
        foreignKeysTaskQuantityInfo.add(new uv4("task_table", "CASCADE", "NO ACTION", x67.t("taskId"), x67.t("id")));
        LinkedHashSet indicesTaskQuantityInfo = new LinkedHashSet();
        indicesTaskQuantityInfo.add(new vv4("index_task_quantity_info_table_userId", false, x67.t("userId"), x67.t("ASC")));
        indicesTaskQuantityInfo.add(new vv4("index_task_quantity_info_table_taskId", false, x67.t("taskId"), x67.t("ASC")));
        wv4 _infoTaskQuantityInfo = new wv4("task_quantity_info_table", columnsTaskQuantityInfo, foreignKeysTaskQuantityInfo, indicesTaskQuantityInfo);
        wv4 existingTaskQuantityInfo = r3.B(database, "task_quantity_info_table");
        if (!_infoTaskQuantityInfo.equals(existingTaskQuantityInfo)) {
            return new cs3(false, "task_quantity_info_table(com.fenlania.relax.data.db.entity.TaskQuantityInfoEntity).\n Expected:\n" + _infoTaskQuantityInfo + "\n Found:\n" + existingTaskQuantityInfo);
        }
        LinkedHashMap columnsTaskQuantityLog = new LinkedHashMap();
        columnsTaskQuantityLog.put("userId", new tv4("userId", "TEXT", true, 0, null, 1));
        columnsTaskQuantityLog.put("id", new tv4("id", "TEXT", true, 1, null, 1));
        columnsTaskQuantityLog.put("taskActionLogId", new tv4("taskActionLogId", "TEXT", true, 0, null, 1));
        columnsTaskQuantityLog.put("createdAt", new tv4("createdAt", "INTEGER", true, 0, null, 1));
        columnsTaskQuantityLog.put("serverVersion", new tv4("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTaskQuantityLog.put("lastUpdatedAt", new tv4("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTaskQuantityLog.put("clientVersion", new tv4("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTaskQuantityLog.put("deleted", new tv4("deleted", "INTEGER", false, 0, null, 1));
        columnsTaskQuantityLog.put("loggedValue", new tv4("loggedValue", "REAL", true, 0, null, 1));
        columnsTaskQuantityLog.put("unknownFields", new tv4("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTaskQuantityLog = new LinkedHashSet();
        // The foreign key points at task_action_log_table, matching the CREATE statement. This is
        // the last level of the goal, task, action log, quantity log cascade.
        foreignKeysTaskQuantityLog.add(new uv4("task_action_log_table", "CASCADE", "NO ACTION", x67.t("taskActionLogId"), x67.t("id")));
        LinkedHashSet indicesTaskQuantityLog = new LinkedHashSet();
        indicesTaskQuantityLog.add(new vv4("index_task_quantity_log_table_userId", false, x67.t("userId"), x67.t("ASC")));
        indicesTaskQuantityLog.add(new vv4("index_task_quantity_log_table_taskActionLogId", false, x67.t("taskActionLogId"), x67.t("ASC")));
        wv4 _infoTaskQuantityLog = new wv4("task_quantity_log_table", columnsTaskQuantityLog, foreignKeysTaskQuantityLog, indicesTaskQuantityLog);
        wv4 existingTaskQuantityLog = r3.B(database, "task_quantity_log_table");
        if (!_infoTaskQuantityLog.equals(existingTaskQuantityLog)) {
            return new cs3(false, "task_quantity_log_table(com.fenlania.relax.data.db.entity.TaskQuantityLogEntity).\n Expected:\n" + _infoTaskQuantityLog + "\n Found:\n" + existingTaskQuantityLog);
        }
        LinkedHashMap columnsTaskTimeLog = new LinkedHashMap();
        columnsTaskTimeLog.put("userId", new tv4("userId", "TEXT", true, 0, null, 1));
        columnsTaskTimeLog.put("id", new tv4("id", "TEXT", true, 1, null, 1));
        columnsTaskTimeLog.put("taskId", new tv4("taskId", "TEXT", true, 0, null, 1));
        columnsTaskTimeLog.put("createdAt", new tv4("createdAt", "INTEGER", true, 0, null, 1));
        columnsTaskTimeLog.put("serverVersion", new tv4("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTaskTimeLog.put("lastUpdatedAt", new tv4("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTaskTimeLog.put("clientVersion", new tv4("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTaskTimeLog.put("deleted", new tv4("deleted", "INTEGER", false, 0, null, 1));
        columnsTaskTimeLog.put("dateString", new tv4("dateString", "TEXT", false, 0, null, 1));
        columnsTaskTimeLog.put("startDate", new tv4("startDate", "INTEGER", true, 0, null, 1));
        columnsTaskTimeLog.put("endDate", new tv4("endDate", "INTEGER", true, 0, null, 1));
        columnsTaskTimeLog.put("totalSeconds", new tv4("totalSeconds", "INTEGER", true, 0, null, 1));
        columnsTaskTimeLog.put("unknownFields", new tv4("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTaskTimeLog = new LinkedHashSet();
        foreignKeysTaskTimeLog.add(new uv4("task_table", "CASCADE", "NO ACTION", x67.t("taskId"), x67.t("id")));
        LinkedHashSet indicesTaskTimeLog = new LinkedHashSet();
        indicesTaskTimeLog.add(new vv4("index_task_time_log_table_userId", false, x67.t("userId"), x67.t("ASC")));
        indicesTaskTimeLog.add(new vv4("index_task_time_log_table_taskId", false, x67.t("taskId"), x67.t("ASC")));
        wv4 _infoTaskTimeLog = new wv4("task_time_log_table", columnsTaskTimeLog, foreignKeysTaskTimeLog, indicesTaskTimeLog);
        wv4 existingTaskTimeLog = r3.B(database, "task_time_log_table");
        if (!_infoTaskTimeLog.equals(existingTaskTimeLog)) {
            return new cs3(false, "task_time_log_table(com.fenlania.relax.data.db.entity.TaskTimeLogEntity).\n Expected:\n" + _infoTaskTimeLog + "\n Found:\n" + existingTaskTimeLog);
        }
        LinkedHashMap columnsEditorOutbox = new LinkedHashMap();
        // operationId is the only key column.
        columnsEditorOutbox.put("operationId", new tv4("operationId", "TEXT", true, 1, null, 1));
        columnsEditorOutbox.put("scope", new tv4("scope", "TEXT", true, 0, null, 1));
        columnsEditorOutbox.put("routeKey", new tv4("routeKey", "TEXT", true, 0, null, 1));
        columnsEditorOutbox.put("ownerUserId", new tv4("ownerUserId", "TEXT", true, 0, null, 1));
        columnsEditorOutbox.put("ownerEpoch", new tv4("ownerEpoch", "INTEGER", true, 0, null, 1));
        columnsEditorOutbox.put("schemaVersion", new tv4("schemaVersion", "INTEGER", true, 0, null, 1));
        columnsEditorOutbox.put("resultType", new tv4("resultType", "TEXT", true, 0, null, 1));
        columnsEditorOutbox.put("resultGoalId", new tv4("resultGoalId", "TEXT", false, 0, null, 1));
        columnsEditorOutbox.put("resultGoalStatusId", new tv4("resultGoalStatusId", "TEXT", false, 0, null, 1));
        columnsEditorOutbox.put("resultLogId", new tv4("resultLogId", "TEXT", false, 0, null, 1));
        columnsEditorOutbox.put("createdAtMillis", new tv4("createdAtMillis", "INTEGER", true, 0, null, 1));
        columnsEditorOutbox.put("pendingNotificationTaskIds", new tv4("pendingNotificationTaskIds", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysEditorOutbox = new LinkedHashSet();
        LinkedHashSet indicesEditorOutbox = new LinkedHashSet();
        indicesEditorOutbox.add(new vv4("index_editor_terminal_outbox_table_ownerUserId_ownerEpoch_scope_routeKey", false, x67.u(new String[]{"ownerUserId", "ownerEpoch", "scope", "routeKey"}), x67.u(new String[]{"ASC", "ASC", "ASC", "ASC"})));
        wv4 _infoEditorOutbox = new wv4("editor_terminal_outbox_table", columnsEditorOutbox, foreignKeysEditorOutbox, indicesEditorOutbox);
        wv4 existingEditorOutbox = r3.B(database, "editor_terminal_outbox_table");
        if (!_infoEditorOutbox.equals(existingEditorOutbox)) {
            return new cs3(false, "editor_terminal_outbox_table(com.fenlania.relax.data.db.entity.EditorTerminalOutboxEntity).\n Expected:\n" + _infoEditorOutbox + "\n Found:\n" + existingEditorOutbox);
        }
        LinkedHashMap columnsGoalReadRevision = new LinkedHashMap();
        // goalId is both primary key column 1 and the only foreign key column.
        columnsGoalReadRevision.put("goalId", new tv4("goalId", "TEXT", true, 1, null, 1));
        columnsGoalReadRevision.put("revision", new tv4("revision", "TEXT", true, 0, null, 1));
        LinkedHashSet foreignKeysGoalReadRevision = new LinkedHashSet();
        foreignKeysGoalReadRevision.add(new uv4("goal_table", "CASCADE", "NO ACTION", x67.t("goalId"), x67.t("id")));
        LinkedHashSet indicesGoalReadRevision = new LinkedHashSet();
        wv4 _infoGoalReadRevision = new wv4("goal_read_revision_table", columnsGoalReadRevision, foreignKeysGoalReadRevision, indicesGoalReadRevision);
        wv4 existingGoalReadRevision = r3.B(database, "goal_read_revision_table");
        if (!_infoGoalReadRevision.equals(existingGoalReadRevision)) {
            return new cs3(false, "goal_read_revision_table(com.fenlania.relax.data.db.entity.GoalReadRevisionEntity).\n Expected:\n" + _infoGoalReadRevision + "\n Found:\n" + existingGoalReadRevision);
        }
        // This is reached only when all 21 tables matched.
        return new cs3(true, null);
    }
}
