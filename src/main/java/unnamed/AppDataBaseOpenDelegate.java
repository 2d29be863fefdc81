package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.fenlania.relax.data.db.AppDataBase_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * These are the schema callbacks for AppDataBase_Impl. createAllTables creates the tables,
 * dropAllTables drops them, onOpen sets up each opened connection, onPreMigrate removes leftover
 * triggers, and onValidateSchema checks the live schema against the expected one. The CREATE
 * statements, the DROP list and the expectations all describe the same 21 tables and have to be changed together.
 */
public final class AppDataBaseOpenDelegate extends RoomOpenDelegate {
    /**
     * This field is used in onOpen to set up the database's invalidation tracker when a connection opens.
     */
    public final AppDataBase_Impl database;

    /**
     * Takes the owning database so onOpen can reach its invalidation tracker. The first argument,
     * 15, is the schema version handed to Room, and the two strings are the identity hash and a
     * second hash passed to the same constructor. All three are literals, so an edit to the CREATE
     * statements or the expectations leaves them describing the earlier shape unless they are
     * changed as well.
     */
    public AppDataBaseOpenDelegate(AppDataBase_Impl appDataBase_Impl) {
        // The identity hash equals the one written into room_master_table at the end of
        // createAllTables.
        super(15, "e04fe0abee31c7b09d28f51547a77085", "56f6c33ec6877ecde07b267be101a958");
        // This field is set once and never reassigned. The constructor does not check it for null.
        // A null argument would only fail later, with a NullPointerException at the first onOpen,
        // where a method is called on it.
        this.database = appDataBase_Impl;
    }

    // Creates all tables and indices and records the schema identity hash.
    @Override
    public final void createAllTables(SQLiteConnection database) {
        // Every statement here uses IF NOT EXISTS, so on a file that already has a table of that
        // name the existing definition is left untouched, whatever its columns. Each table must
        // match, column for column, the expectations built in onValidateSchema, or that check fails on the
        // first table that differs. client_version_table is keyed by (userId, id), so each user
        // keeps one value per id.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `client_version_table` (`userId` TEXT NOT NULL, `id` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`userId`, `id`))");
        // This table has the same columns and the same (userId, id) key as client_version_table,
        // so the two tables hold matching values for the same pairs. A second plain insert for an
        // existing pair, for example userId "a" and id 3, conflicts on the primary key. The
        // expectations at the top of onValidateSchema mirror this key with positions 1 and 2.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `server_version_table` (`userId` TEXT NOT NULL, `id` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`userId`, `id`))");
        // The key is (userId, type, uuid), so each user has at most one pending row per resource.
        // decoderRevision and bodyMissing are NOT NULL but carry DEFAULT 0, so an insert that
        // leaves them out still succeeds and stores 0. The last three columns have no NOT NULL and
        // no default, so they hold NULL when omitted. Validation expects the default as the string
        // "0", so changing the DEFAULT here without changing it there fails the check.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `pending_sync_resource_table` (`userId` TEXT NOT NULL, `type` TEXT NOT NULL, `uuid` TEXT NOT NULL, `serverVersion` INTEGER NOT NULL, `content` TEXT NOT NULL, `firstSeenAt` INTEGER NOT NULL, `lastSeenAt` INTEGER NOT NULL, `failureKind` TEXT NOT NULL, `decoderRevision` INTEGER NOT NULL DEFAULT 0, `bodyMissing` INTEGER NOT NULL DEFAULT 0, `lastAttemptCondition` TEXT, `targetServerVersion` INTEGER, `originatingRunId` TEXT, PRIMARY KEY(`userId`, `type`, `uuid`))");
        // The index leads with userId and type and ends with serverVersion, so a query that fixes
        // a user and a type can read rows in serverVersion order from the index. Validation
        // expects this exact name and column order, with all three columns ascending.
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_pending_sync_resource_table_userId_type_serverVersion` ON `pending_sync_resource_table` (`userId`, `type`, `serverVersion`)");
        // The key is userId alone, so each user has exactly one epoch row at most, and a second
        // plain insert for the same user conflicts instead of adding a row.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `sync_owner_epoch_table` (`userId` TEXT NOT NULL, `epoch` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // The key is userId alone, so only one repair row per user can exist, whatever its runId.
        // Storing a new runId for the same user means replacing or updating that row. The two
        // completion timestamps are the only nullable columns, and the counts must always be
        // given.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `sync_manual_repair_table` (`userId` TEXT NOT NULL, `runId` TEXT NOT NULL, `requestedAtMillis` INTEGER NOT NULL, `scanCommittedAtMillis` INTEGER, `completedAtMillis` INTEGER, `repairedCount` INTEGER NOT NULL, `unresolvedCount` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // This table uses the same three-part key as pending_sync_resource_table, so each resource
        // has at most one cooldown row per user. None of its columns has a DEFAULT and all of them
        // are NOT NULL, so every insert must supply all ten values.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `sync_resource_cooldown_table` (`userId` TEXT NOT NULL, `type` TEXT NOT NULL, `uuid` TEXT NOT NULL, `capturedClientVersion` INTEGER NOT NULL, `baseServerVersion` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `remainingMillis` INTEGER NOT NULL, `observedAtMillis` INTEGER NOT NULL, `failureKind` TEXT NOT NULL, `earlyProbeUsed` INTEGER NOT NULL, PRIMARY KEY(`userId`, `type`, `uuid`))");
        // The three maintenance columns are NOT NULL with DEFAULT 0, so a row inserted with only
        // the first four columns still holds 0 in each of them. lastOrdinaryCompletedAtMillis is
        // the only nullable column and has no default.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `sync_read_budget_table` (`userId` TEXT NOT NULL, `usedUnits` INTEGER NOT NULL, `remainingWindowMillis` INTEGER NOT NULL, `observedAtMillis` INTEGER NOT NULL, `maintenanceUsedUnits` INTEGER NOT NULL DEFAULT 0, `maintenanceRemainingMillis` INTEGER NOT NULL DEFAULT 0, `maintenanceObservedAtMillis` INTEGER NOT NULL DEFAULT 0, `lastOrdinaryCompletedAtMillis` INTEGER, PRIMARY KEY(`userId`))");
        // The key is (userId, purpose), so one user can hold several backoff rows, one per
        // purpose. Unlike the pending and cooldown tables, failureKind is nullable here, and
        // validation expects notNull false for it.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `sync_read_backoff_table` (`userId` TEXT NOT NULL, `purpose` TEXT NOT NULL, `failureCount` INTEGER NOT NULL, `remainingMillis` INTEGER NOT NULL, `observedAtMillis` INTEGER NOT NULL, `failureKind` TEXT, PRIMARY KEY(`userId`, `purpose`))");
        // The primary key is id alone. userId is NOT NULL but not part of the key, so an id must
        // be unique across all users in the file, unlike the sync tables above, which are keyed
        // per user. deleted is a nullable INTEGER, so it can be 0, 1 or NULL, and any filter on it
        // has to decide how NULL is treated.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `goal_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `title` TEXT, `goalDescription` TEXT, `themeColor` TEXT, `startDateString` TEXT, `endDateString` TEXT, `taskSortType` INTEGER NOT NULL, `orderID` INTEGER NOT NULL, `unknownFields` TEXT, PRIMARY KEY(`id`))");
        // This index and the single-column userId index on the next line are both listed by name
        // in the goal_table expectations. Removing or renaming either one makes goal_table fail
        // validation, even though both indices start with userId.
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_goal_table_userId_deleted_orderID_createdAt` ON `goal_table` (`userId`, `deleted`, `orderID`, `createdAt`)");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_goal_table_userId` ON `goal_table` (`userId`)");
        // goalId is NOT NULL and references goal_table(id) with ON DELETE CASCADE. While foreign
        // keys are on, deleting a goal removes its paused periods, and an insert whose goalId
        // matches no goal fails. On a connection where onOpen has not run, neither rule is
        // enforced.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `paused_period_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `goalId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `startDateString` TEXT, `endDateString` TEXT, `dataType` INTEGER NOT NULL, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`goalId`) REFERENCES `goal_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_paused_period_table_userId` ON `paused_period_table` (`userId`)");
        // The index on goalId lets SQLite find the child rows of a deleted goal without scanning
        // the whole table when it applies the cascade.
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_paused_period_table_goalId` ON `paused_period_table` (`goalId`)");
        // goalId cascades from goal_table, so deleting goal G removes every task whose goalId is
        // G. The foreign keys on the task child tables then remove those tasks' logs, statuses,
        // loop info, notes, quantity info and time logs in turn. parentTaskId is nullable TEXT
        // with no foreign key, so SQLite does not enforce the parent link and deleting a parent
        // task leaves its subtasks in place.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `task_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `goalId` TEXT NOT NULL, `parentTaskId` TEXT, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `title` TEXT, `syncGoalDate` INTEGER NOT NULL, `startDateString` TEXT, `endDateString` TEXT, `startTimeMinutes` INTEGER, `endTimeMinutes` INTEGER, `orderID` INTEGER NOT NULL, `needNotification` INTEGER NOT NULL, `isFolded` INTEGER, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`goalId`) REFERENCES `goal_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The composite index covers lookups by user, deleted flag and order. The three
        // single-column indices that follow cover userId, the goalId foreign key and parentTaskId.
        // Validation lists all four by name, so the set must stay as it is unless the expectations
        // change with it.
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_table_userId_deleted_orderID_createdAt` ON `task_table` (`userId`, `deleted`, `orderID`, `createdAt`)");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_table_userId` ON `task_table` (`userId`)");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_table_goalId` ON `task_table` (`goalId`)");
        // parentTaskId is nullable, so NULL values also go into this index.
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_table_parentTaskId` ON `task_table` (`parentTaskId`)");
        // Action logs cascade from task_table, and task_quantity_log_table in turn cascades from
        // this table. That makes the chain goal, task, action log, quantity log, so deleting one
        // goal can empty rows in four tables.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `task_action_log_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `dateString` TEXT, `isSimpleDone` INTEGER NOT NULL, `isSkipped` INTEGER NOT NULL, `checkInTimes` INTEGER NOT NULL, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`taskId`) REFERENCES `task_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_action_log_table_userId` ON `task_action_log_table` (`userId`)");
        // The taskId index serves the cascade from task_table, just as the goalId indices serve
        // the cascades from goal_table.
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_action_log_table_taskId` ON `task_action_log_table` (`taskId`)");
        // isDone and isQuit are NOT NULL with no default, while their dates are nullable. An
        // insert must give both flags, but it can leave either date NULL.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `task_status_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `isDone` INTEGER NOT NULL, `doneDate` INTEGER, `isQuit` INTEGER NOT NULL, `quitDate` INTEGER, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`taskId`) REFERENCES `task_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index orders each task's status rows by lastUpdatedAt and then createdAt. The
        // single taskId index two lines down is expected as well, and validation requires both.
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_status_table_taskId_lastUpdatedAt_createdAt` ON `task_status_table` (`taskId`, `lastUpdatedAt`, `createdAt`)");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_status_table_userId` ON `task_status_table` (`userId`)");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_status_table_taskId` ON `task_status_table` (`taskId`)");
        // This table has the same layout as task_status_table, but it hangs off goal_table through
        // goalId and holds review text instead of quit fields. Deleting a goal removes its status
        // rows directly, without going through task_table.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `goal_status_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `goalId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `isDone` INTEGER NOT NULL, `doneDate` INTEGER, `doneReviewEmoji` TEXT, `doneReviewWords` TEXT, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`goalId`) REFERENCES `goal_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index mirrors the task_status_table composite index, with goalId as its leading
        // column.
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_goal_status_table_goalId_lastUpdatedAt_createdAt` ON `goal_status_table` (`goalId`, `lastUpdatedAt`, `createdAt`)");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_goal_status_table_userId` ON `goal_status_table` (`userId`)");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_goal_status_table_goalId` ON `goal_status_table` (`goalId`)");
        // Seven of the recurrence columns are NOT NULL INTEGER with no default, so a row must
        // supply every one of them even for recurrence kinds that do not use them.
        // monthDaysRawValue is the only nullable one besides the shared sync columns.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `task_loop_info_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `loopType` INTEGER NOT NULL, `weekdayOptionsValue` INTEGER NOT NULL, `monthDayValue` INTEGER NOT NULL, `monthDaysRawValue` TEXT, `everyXTypeValue` INTEGER NOT NULL, `everyXDataValue` INTEGER NOT NULL, `frequencyTypeID` INTEGER NOT NULL, `frequencyDays` INTEGER NOT NULL, `frequencyTimes` INTEGER NOT NULL, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`taskId`) REFERENCES `task_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_loop_info_table_userId` ON `task_loop_info_table` (`userId`)");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_loop_info_table_taskId` ON `task_loop_info_table` (`taskId`)");
        // Apart from the columns shared by the user data tables, noteText is the only column, and
        // it is nullable. Each note is its own row keyed by id, so one task can have several
        // notes.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `task_note_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `noteText` TEXT, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`taskId`) REFERENCES `task_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_note_table_userId` ON `task_note_table` (`userId`)");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_note_table_taskId` ON `task_note_table` (`taskId`)");
        // startValue, endValue and dailyGoal are declared REAL, and validation expects the type
        // string "REAL" for each. subtaskAssociated is a nullable INTEGER, so it can hold NULL as
        // well as 0 and 1.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `task_quantity_info_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `startValue` REAL NOT NULL, `endValue` REAL NOT NULL, `completeStrategy` INTEGER NOT NULL, `progressCalculationType` INTEGER NOT NULL, `dailyGoal` REAL NOT NULL, `progressUnit` TEXT, `resetCycle` INTEGER NOT NULL, `subtaskAssociated` INTEGER, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`taskId`) REFERENCES `task_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_quantity_info_table_userId` ON `task_quantity_info_table` (`userId`)");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_quantity_info_table_taskId` ON `task_quantity_info_table` (`taskId`)");
        // The foreign key points at task_action_log_table(id), not at task_table. Deleting a task
        // therefore reaches these rows through its action logs: removing task T removes its action
        // log L, and removing L removes every quantity log whose taskActionLogId is L.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `task_quantity_log_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `taskActionLogId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `loggedValue` REAL NOT NULL, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`taskActionLogId`) REFERENCES `task_action_log_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_quantity_log_table_userId` ON `task_quantity_log_table` (`userId`)");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_quantity_log_table_taskActionLogId` ON `task_quantity_log_table` (`taskActionLogId`)");
        // startDate, endDate and totalSeconds are NOT NULL, so a time log row needs all three. The
        // table does not check whether totalSeconds matches the gap between startDate and endDate.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `task_time_log_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `dateString` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `totalSeconds` INTEGER NOT NULL, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`taskId`) REFERENCES `task_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_time_log_table_userId` ON `task_time_log_table` (`userId`)");
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_task_time_log_table_taskId` ON `task_time_log_table` (`taskId`)");
        // This is the only user-facing table with no userId column and no foreign key. The owner
        // is stored as ownerUserId plus ownerEpoch. The result id columns are plain nullable TEXT,
        // so deleting a goal or log leaves outbox rows that still name it. The key is operationId
        // alone, so each operation can have only one row.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `editor_terminal_outbox_table` (`operationId` TEXT NOT NULL, `scope` TEXT NOT NULL, `routeKey` TEXT NOT NULL, `ownerUserId` TEXT NOT NULL, `ownerEpoch` INTEGER NOT NULL, `schemaVersion` INTEGER NOT NULL, `resultType` TEXT NOT NULL, `resultGoalId` TEXT, `resultGoalStatusId` TEXT, `resultLogId` TEXT, `createdAtMillis` INTEGER NOT NULL, `pendingNotificationTaskIds` TEXT, PRIMARY KEY(`operationId`))");
        // The index fields run owner, epoch, scope and then route key, so lookups that fix the
        // owner and epoch can narrow by scope and route. Validation expects this long name exactly
        // as written.
        SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_editor_terminal_outbox_table_ownerUserId_ownerEpoch_scope_routeKey` ON `editor_terminal_outbox_table` (`ownerUserId`, `ownerEpoch`, `scope`, `routeKey`)");
        // goalId is both the primary key and a cascading foreign key, so each goal has at most one
        // revision row, and that row goes away when the goal is deleted. No other index is created
        // or expected for this table.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `goal_read_revision_table` (`goalId` TEXT NOT NULL, `revision` TEXT NOT NULL, PRIMARY KEY(`goalId`), FOREIGN KEY(`goalId`) REFERENCES `goal_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The master table is created without backticks and is left out of dropAllTables. Its row
        // therefore survives a drop followed by a re-create, and the INSERT below refreshes it.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps a single row. Running
        // createAllTables again overwrites the stored hash instead of adding a second row.
        SQLite.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e04fe0abee31c7b09d28f51547a77085')");
    }

    // Drops every table of the schema.
    @Override
    public final void dropAllTables(SQLiteConnection database) {
        // This drops the same 21 tables createAllTables creates, in the same order, and their indices go with
        // them. room_master_table and room_table_modification_log are not in this list.
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `client_version_table`");
        // Each DROP uses IF EXISTS, so a file that lacks some of these tables is still cleared
        // without an error.
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `server_version_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `pending_sync_resource_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `sync_owner_epoch_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `sync_manual_repair_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `sync_resource_cooldown_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `sync_read_budget_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `sync_read_backoff_table`");
        // When foreign keys are on, SQLite runs an implicit DELETE on a table before dropping it,
        // and cascade actions fire. Dropping goal_table here can therefore remove child rows from
        // tables that come later in this list before those tables are dropped themselves.
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `goal_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `paused_period_table`");
        // Dropping task_table can likewise cascade into the task child tables that are dropped on
        // the following lines.
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `task_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `task_action_log_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `task_status_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `goal_status_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `task_loop_info_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `task_note_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `task_quantity_info_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `task_quantity_log_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `task_time_log_table`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `editor_terminal_outbox_table`");
        // goal_read_revision_table is the last of the 21 tables. Nothing here touches
        // room_master_table, so its identity hash row stays in place after this method returns.
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `goal_read_revision_table`");
    }

    /**
     * Nothing runs after the tables are first created. Since createAllTables writes only the
     * master row, a new database starts with every user and sync table empty.
     */
    @Override
    public final void onCreate(SQLiteConnection database) {
    }

    // Enables foreign keys, then lets the database set up its invalidation tracker on this connection.
    @Override
    public final void onOpen(SQLiteConnection database) {
        // SQLite keeps this setting per connection and leaves it off unless it is set, which is
        // why it runs on every open. Without it, the ON DELETE CASCADE clauses and the goalId and
        // taskId references above are not enforced on this connection.
        SQLite.execSQL(database, "PRAGMA foreign_keys = ON");
        // This call uses the database field set in the constructor, so it needs that field to be
        // non-null. It receives the same connection that just had foreign keys enabled.
        this.database.initInvalidationTracker(database);
    }

    /**
     * Nothing runs after a migration. Foreign keys and the tracker are set up in onOpen, and
     * nothing extra is added for migrated files.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection database) {
    }

    // Drops leftover FTS content sync triggers.
    @Override
    public final void onPreMigrate(SQLiteConnection database) {
        // createAllTables creates no virtual tables or triggers, so on a file built only by this
        // class the call finds nothing to remove.
        DBUtil.dropFtsSyncTriggers(database);
    }

    // Compares every table with the schema the entities expect.
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection database) {
        // For each table, an expected description is built from its columns, foreign keys and
        // indices, then compared with what TableInfo.read returns for the same table name. The first table
        // that differs ends the check, and later tables are not examined.
        LinkedHashMap columnsClientVersion = new LinkedHashMap();
        // The fourth argument is the column's position in the primary key. userId has position 1
        // and id has position 2, which matches PRIMARY KEY(`userId`, `id`). value has 0 because it
        // is not part of the key. The third argument, true, matches NOT NULL, and the fifth, null,
        // means no DEFAULT is expected.
        columnsClientVersion.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        columnsClientVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, 1));
        columnsClientVersion.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
        // The expectation lists no foreign keys and no indices for this table, just as its CREATE
        // statement defines none.
        LinkedHashSet foreignKeysClientVersion = new LinkedHashSet();
        LinkedHashSet indicesClientVersion = new LinkedHashSet();
        // The expected description is the table name plus the three collections, and it is
        // compared with what TableInfo.read reports from the live connection.
        TableInfo _infoClientVersion = new TableInfo("client_version_table", columnsClientVersion, foreignKeysClientVersion, indicesClientVersion);
        TableInfo existingClientVersion = TableInfo.read(database, "client_version_table");
        if (!_infoClientVersion.equals(existingClientVersion)) {
            // The failure message names the table and its entity class, then prints the expected
            // description followed by the one that was found, so the difference can be read from
            // the two dumps. The false result stops the check at this table.
            return new RoomOpenDelegate.ValidationResult(false, "client_version_table(com.fenlania.relax.data.db.entity.ClientVersion).\n Expected:\n" + _infoClientVersion + "\n Found:\n" + existingClientVersion);
        }
        // This block repeats the client version block for server_version_table, with the same
        // column types and key positions.
        LinkedHashMap columnsServerVersion = new LinkedHashMap();
        columnsServerVersion.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        columnsServerVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, 1));
        columnsServerVersion.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysServerVersion = new LinkedHashSet();
        LinkedHashSet indicesServerVersion = new LinkedHashSet();
        TableInfo _infoServerVersion = new TableInfo("server_version_table", columnsServerVersion, foreignKeysServerVersion, indicesServerVersion);
        TableInfo existingServerVersion = TableInfo.read(database, "server_version_table");
        if (!_infoServerVersion.equals(existingServerVersion)) {
            return new RoomOpenDelegate.ValidationResult(false, "server_version_table(com.fenlania.relax.data.db.entity.ServerVersion).\n Expected:\n" + _infoServerVersion + "\n Found:\n" + existingServerVersion);
        }
        // The first three columns get key positions 1, 2 and 3, matching PRIMARY KEY(`userId`,
        // `type`, `uuid`). Swapping the order of the key in either place would break the match.
        LinkedHashMap columnsPendingSync = new LinkedHashMap();
        columnsPendingSync.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        columnsPendingSync.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, 1));
        columnsPendingSync.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 3, null, 1));
        columnsPendingSync.put("serverVersion", new TableInfo.Column("serverVersion", "INTEGER", true, 0, null, 1));
        columnsPendingSync.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        columnsPendingSync.put("firstSeenAt", new TableInfo.Column("firstSeenAt", "INTEGER", true, 0, null, 1));
        columnsPendingSync.put("lastSeenAt", new TableInfo.Column("lastSeenAt", "INTEGER", true, 0, null, 1));
        columnsPendingSync.put("failureKind", new TableInfo.Column("failureKind", "TEXT", true, 0, null, 1));
        // The fifth argument, "0", is the expected default and is written as a string, the form
        // SQLite reports for DEFAULT 0. The same applies to bodyMissing on the next line.
        columnsPendingSync.put("decoderRevision", new TableInfo.Column("decoderRevision", "INTEGER", true, 0, "0", 1));
        columnsPendingSync.put("bodyMissing", new TableInfo.Column("bodyMissing", "INTEGER", true, 0, "0", 1));
        // The trailing three columns pass false for notNull and null for the default, matching
        // their bare declarations in the CREATE statement.
        columnsPendingSync.put("lastAttemptCondition", new TableInfo.Column("lastAttemptCondition", "TEXT", false, 0, null, 1));
        columnsPendingSync.put("targetServerVersion", new TableInfo.Column("targetServerVersion", "INTEGER", false, 0, null, 1));
        columnsPendingSync.put("originatingRunId", new TableInfo.Column("originatingRunId", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysPendingSync = new LinkedHashSet();
        LinkedHashSet indicesPendingSync = new LinkedHashSet();
        // The index is expected to be non-unique, with these three columns in this order and each
        // sorted ASC. A unique index, or one with different columns or order, would not match.
        indicesPendingSync.add(new TableInfo.Index("index_pending_sync_resource_table_userId_type_serverVersion", false, Arrays.asList("userId", "type", "serverVersion"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo _infoPendingSync = new TableInfo("pending_sync_resource_table", columnsPendingSync, foreignKeysPendingSync, indicesPendingSync);
        TableInfo existingPendingSync = TableInfo.read(database, "pending_sync_resource_table");
        if (!_infoPendingSync.equals(existingPendingSync)) {
            return new RoomOpenDelegate.ValidationResult(false, "pending_sync_resource_table(com.fenlania.relax.data.db.entity.PendingSyncResource).\n Expected:\n" + _infoPendingSync + "\n Found:\n" + existingPendingSync);
        }
        // The expectation has userId as the only key column, at position 1, and epoch as a plain
        // NOT NULL integer.
        LinkedHashMap columnsSyncOwnerEpoch = new LinkedHashMap();
        columnsSyncOwnerEpoch.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        columnsSyncOwnerEpoch.put("epoch", new TableInfo.Column("epoch", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysSyncOwnerEpoch = new LinkedHashSet();
        LinkedHashSet indicesSyncOwnerEpoch = new LinkedHashSet();
        TableInfo _infoSyncOwnerEpoch = new TableInfo("sync_owner_epoch_table", columnsSyncOwnerEpoch, foreignKeysSyncOwnerEpoch, indicesSyncOwnerEpoch);
        TableInfo existingSyncOwnerEpoch = TableInfo.read(database, "sync_owner_epoch_table");
        if (!_infoSyncOwnerEpoch.equals(existingSyncOwnerEpoch)) {
            return new RoomOpenDelegate.ValidationResult(false, "sync_owner_epoch_table(com.fenlania.relax.data.db.entity.SyncOwnerEpoch).\n Expected:\n" + _infoSyncOwnerEpoch + "\n Found:\n" + existingSyncOwnerEpoch);
        }
        // runId is NOT NULL but outside the key, with position 0. userId alone has position 1,
        // which matches the single-column key in the CREATE statement.
        LinkedHashMap columnsManualRepair = new LinkedHashMap();
        columnsManualRepair.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        columnsManualRepair.put("runId", new TableInfo.Column("runId", "TEXT", true, 0, null, 1));
        columnsManualRepair.put("requestedAtMillis", new TableInfo.Column("requestedAtMillis", "INTEGER", true, 0, null, 1));
        // The two completion timestamps are the only columns in this table expected with notNull
        // false.
        columnsManualRepair.put("scanCommittedAtMillis", new TableInfo.Column("scanCommittedAtMillis", "INTEGER", false, 0, null, 1));
        columnsManualRepair.put("completedAtMillis", new TableInfo.Column("completedAtMillis", "INTEGER", false, 0, null, 1));
        columnsManualRepair.put("repairedCount", new TableInfo.Column("repairedCount", "INTEGER", true, 0, null, 1));
        columnsManualRepair.put("unresolvedCount", new TableInfo.Column("unresolvedCount", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysManualRepair = new LinkedHashSet();
        LinkedHashSet indicesManualRepair = new LinkedHashSet();
        TableInfo _infoManualRepair = new TableInfo("sync_manual_repair_table", columnsManualRepair, foreignKeysManualRepair, indicesManualRepair);
        TableInfo existingManualRepair = TableInfo.read(database, "sync_manual_repair_table");
        if (!_infoManualRepair.equals(existingManualRepair)) {
            return new RoomOpenDelegate.ValidationResult(false, "sync_manual_repair_table(com.fenlania.relax.data.db.entity.ManualRepairRun).\n Expected:\n" + _infoManualRepair + "\n Found:\n" + existingManualRepair);
        }
        // The key positions 1, 2 and 3 match those of pending_sync_resource_table, and every
        // column here is expected to be NOT NULL without a default.
        LinkedHashMap columnsCooldown = new LinkedHashMap();
        columnsCooldown.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        columnsCooldown.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, 1));
        columnsCooldown.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 3, null, 1));
        columnsCooldown.put("capturedClientVersion", new TableInfo.Column("capturedClientVersion", "INTEGER", true, 0, null, 1));
        columnsCooldown.put("baseServerVersion", new TableInfo.Column("baseServerVersion", "INTEGER", true, 0, null, 1));
        columnsCooldown.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, 1));
        columnsCooldown.put("remainingMillis", new TableInfo.Column("remainingMillis", "INTEGER", true, 0, null, 1));
        columnsCooldown.put("observedAtMillis", new TableInfo.Column("observedAtMillis", "INTEGER", true, 0, null, 1));
        columnsCooldown.put("failureKind", new TableInfo.Column("failureKind", "TEXT", true, 0, null, 1));
        columnsCooldown.put("earlyProbeUsed", new TableInfo.Column("earlyProbeUsed", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeysCooldown = new LinkedHashSet();
        LinkedHashSet indicesCooldown = new LinkedHashSet();
        TableInfo _infoCooldown = new TableInfo("sync_resource_cooldown_table", columnsCooldown, foreignKeysCooldown, indicesCooldown);
        TableInfo existingCooldown = TableInfo.read(database, "sync_resource_cooldown_table");
        if (!_infoCooldown.equals(existingCooldown)) {
            return new RoomOpenDelegate.ValidationResult(false, "sync_resource_cooldown_table(com.fenlania.relax.data.db.entity.SyncResourceCooldown).\n Expected:\n" + _infoCooldown + "\n Found:\n" + existingCooldown);
        }
        // userId is the sole key column. The first three data columns have no expected default.
        LinkedHashMap columnsReadBudget = new LinkedHashMap();
        columnsReadBudget.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        columnsReadBudget.put("usedUnits", new TableInfo.Column("usedUnits", "INTEGER", true, 0, null, 1));
        columnsReadBudget.put("remainingWindowMillis", new TableInfo.Column("remainingWindowMillis", "INTEGER", true, 0, null, 1));
        columnsReadBudget.put("observedAtMillis", new TableInfo.Column("observedAtMillis", "INTEGER", true, 0, null, 1));
        // These three maintenance columns are expected to have the string default "0", matching
        // DEFAULT 0 in the CREATE statement. lastOrdinaryCompletedAtMillis is then expected to be
        // nullable with no default.
        columnsReadBudget.put("maintenanceUsedUnits", new TableInfo.Column("maintenanceUsedUnits", "INTEGER", true, 0, "0", 1));
        columnsReadBudget.put("maintenanceRemainingMillis", new TableInfo.Column("maintenanceRemainingMillis", "INTEGER", true, 0, "0", 1));
        columnsReadBudget.put("maintenanceObservedAtMillis", new TableInfo.Column("maintenanceObservedAtMillis", "INTEGER", true, 0, "0", 1));
        columnsReadBudget.put("lastOrdinaryCompletedAtMillis", new TableInfo.Column("lastOrdinaryCompletedAtMillis", "INTEGER", false, 0, null, 1));
        LinkedHashSet foreignKeysReadBudget = new LinkedHashSet();
        LinkedHashSet indicesReadBudget = new LinkedHashSet();
        TableInfo _infoReadBudget = new TableInfo("sync_read_budget_table", columnsReadBudget, foreignKeysReadBudget, indicesReadBudget);
        TableInfo existingReadBudget = TableInfo.read(database, "sync_read_budget_table");
        if (!_infoReadBudget.equals(existingReadBudget)) {
            return new RoomOpenDelegate.ValidationResult(false, "sync_read_budget_table(com.fenlania.relax.data.db.entity.SyncReadBudgetEntity).\n Expected:\n" + _infoReadBudget + "\n Found:\n" + existingReadBudget);
        }
        // The key positions are userId at 1 and purpose at 2, matching PRIMARY KEY(`userId`,
        // `purpose`).
        LinkedHashMap columnsReadBackoff = new LinkedHashMap();
        columnsReadBackoff.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        columnsReadBackoff.put("purpose", new TableInfo.Column("purpose", "TEXT", true, 2, null, 1));
        columnsReadBackoff.put("failureCount", new TableInfo.Column("failureCount", "INTEGER", true, 0, null, 1));
        columnsReadBackoff.put("remainingMillis", new TableInfo.Column("remainingMillis", "INTEGER", true, 0, null, 1));
        columnsReadBackoff.put("observedAtMillis", new TableInfo.Column("observedAtMillis", "INTEGER", true, 0, null, 1));
        // failureKind is nullable here, unlike the same-named column in the cooldown and pending
        // expectations.
        columnsReadBackoff.put("failureKind", new TableInfo.Column("failureKind", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysReadBackoff = new LinkedHashSet();
        LinkedHashSet indicesReadBackoff = new LinkedHashSet();
        TableInfo _infoReadBackoff = new TableInfo("sync_read_backoff_table", columnsReadBackoff, foreignKeysReadBackoff, indicesReadBackoff);
        TableInfo existingReadBackoff = TableInfo.read(database, "sync_read_backoff_table");
        if (!_infoReadBackoff.equals(existingReadBackoff)) {
            return new RoomOpenDelegate.ValidationResult(false, "sync_read_backoff_table(com.fenlania.relax.data.db.entity.SyncReadBackoffEntity).\n Expected:\n" + _infoReadBackoff + "\n Found:\n" + existingReadBackoff);
        }
        // Here userId has key position 0 and id has position 1. This matches PRIMARY KEY(`id`), so
        // goal_table is keyed by id alone, not per user.
        LinkedHashMap columnsGoal = new LinkedHashMap();
        columnsGoal.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsGoal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsGoal.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsGoal.put("serverVersion", new TableInfo.Column("serverVersion", "INTEGER", true, 0, null, 1));
        columnsGoal.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsGoal.put("clientVersion", new TableInfo.Column("clientVersion", "INTEGER", false, 0, null, 1));
        columnsGoal.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        columnsGoal.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        columnsGoal.put("goalDescription", new TableInfo.Column("goalDescription", "TEXT", false, 0, null, 1));
        columnsGoal.put("themeColor", new TableInfo.Column("themeColor", "TEXT", false, 0, null, 1));
        columnsGoal.put("startDateString", new TableInfo.Column("startDateString", "TEXT", false, 0, null, 1));
        columnsGoal.put("endDateString", new TableInfo.Column("endDateString", "TEXT", false, 0, null, 1));
        columnsGoal.put("taskSortType", new TableInfo.Column("taskSortType", "INTEGER", true, 0, null, 1));
        columnsGoal.put("orderID", new TableInfo.Column("orderID", "INTEGER", true, 0, null, 1));
        columnsGoal.put("unknownFields", new TableInfo.Column("unknownFields", "TEXT", false, 0, null, 1));
        // goal_table is expected to have no foreign keys of its own. It is the parent that the
        // other user tables point at.
        LinkedHashSet foreignKeysGoal = new LinkedHashSet();
        LinkedHashSet indicesGoal = new LinkedHashSet();
        // Both goal indices are listed: the four-column one, with its column order userId,
        // deleted, orderID, createdAt, and the userId one on the next line.
        indicesGoal.add(new TableInfo.Index("index_goal_table_userId_deleted_orderID_createdAt", false, Arrays.asList("userId", "deleted", "orderID", "createdAt"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        indicesGoal.add(new TableInfo.Index("index_goal_table_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
        TableInfo _infoGoal = new TableInfo("goal_table", columnsGoal, foreignKeysGoal, indicesGoal);
        TableInfo existingGoal = TableInfo.read(database, "goal_table");
        if (!_infoGoal.equals(existingGoal)) {
            return new RoomOpenDelegate.ValidationResult(false, "goal_table(com.fenlania.relax.data.db.entity.GoalEntity).\n Expected:\n" + _infoGoal + "\n Found:\n" + existingGoal);
        }
        // These columns follow the shared layout of the user data tables. id is the only key
        // column, and goalId is required.
        LinkedHashMap columnsPausedPeriod = new LinkedHashMap();
        columnsPausedPeriod.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsPausedPeriod.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsPausedPeriod.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 0, null, 1));
        columnsPausedPeriod.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsPausedPeriod.put("serverVersion", new TableInfo.Column("serverVersion", "INTEGER", true, 0, null, 1));
        columnsPausedPeriod.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsPausedPeriod.put("clientVersion", new TableInfo.Column("clientVersion", "INTEGER", false, 0, null, 1));
        columnsPausedPeriod.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        columnsPausedPeriod.put("startDateString", new TableInfo.Column("startDateString", "TEXT", false, 0, null, 1));
        columnsPausedPeriod.put("endDateString", new TableInfo.Column("endDateString", "TEXT", false, 0, null, 1));
        columnsPausedPeriod.put("dataType", new TableInfo.Column("dataType", "INTEGER", true, 0, null, 1));
        columnsPausedPeriod.put("unknownFields", new TableInfo.Column("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysPausedPeriod = new LinkedHashSet();
        // The argument order is referenced table, ON DELETE action, ON UPDATE action, local
        // columns, referenced columns. "CASCADE" then "NO ACTION" matches ON UPDATE NO ACTION ON
        // DELETE CASCADE in the CREATE statement, even though the SQL writes them the other way
        // round.
        foreignKeysPausedPeriod.add(new TableInfo.ForeignKey("goal_table", "CASCADE", "NO ACTION", Collections.singletonList("goalId"), Collections.singletonList("id")));
        LinkedHashSet indicesPausedPeriod = new LinkedHashSet();
        indicesPausedPeriod.add(new TableInfo.Index("index_paused_period_table_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
        indicesPausedPeriod.add(new TableInfo.Index("index_paused_period_table_goalId", false, Collections.singletonList("goalId"), Collections.singletonList("ASC")));
        TableInfo _infoPausedPeriod = new TableInfo("paused_period_table", columnsPausedPeriod, foreignKeysPausedPeriod, indicesPausedPeriod);
        TableInfo existingPausedPeriod = TableInfo.read(database, "paused_period_table");
        if (!_infoPausedPeriod.equals(existingPausedPeriod)) {
            return new RoomOpenDelegate.ValidationResult(false, "paused_period_table(com.fenlania.relax.data.db.entity.PausedPeriodEntity).\n Expected:\n" + _infoPausedPeriod + "\n Found:\n" + existingPausedPeriod);
        }
        // The expected columns of task_table are listed in the same order as its CREATE statement,
        // with id as the only key column.
        LinkedHashMap columnsTask = new LinkedHashMap();
        columnsTask.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsTask.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsTask.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 0, null, 1));
        // parentTaskId is expected to be nullable, and the foreign key set below lists no entry
        // for it. The parent link is checked only as a column, not as a constraint.
        columnsTask.put("parentTaskId", new TableInfo.Column("parentTaskId", "TEXT", false, 0, null, 1));
        columnsTask.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsTask.put("serverVersion", new TableInfo.Column("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTask.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTask.put("clientVersion", new TableInfo.Column("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTask.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        columnsTask.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        columnsTask.put("syncGoalDate", new TableInfo.Column("syncGoalDate", "INTEGER", true, 0, null, 1));
        columnsTask.put("startDateString", new TableInfo.Column("startDateString", "TEXT", false, 0, null, 1));
        columnsTask.put("endDateString", new TableInfo.Column("endDateString", "TEXT", false, 0, null, 1));
        columnsTask.put("startTimeMinutes", new TableInfo.Column("startTimeMinutes", "INTEGER", false, 0, null, 1));
        columnsTask.put("endTimeMinutes", new TableInfo.Column("endTimeMinutes", "INTEGER", false, 0, null, 1));
        columnsTask.put("orderID", new TableInfo.Column("orderID", "INTEGER", true, 0, null, 1));
        columnsTask.put("needNotification", new TableInfo.Column("needNotification", "INTEGER", true, 0, null, 1));
        columnsTask.put("isFolded", new TableInfo.Column("isFolded", "INTEGER", false, 0, null, 1));
        columnsTask.put("unknownFields", new TableInfo.Column("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTask = new LinkedHashSet();
        // task_table is expected to have exactly one foreign key, goalId to goal_table(id), with
        // the same cascade settings as the other child tables.
        foreignKeysTask.add(new TableInfo.ForeignKey("goal_table", "CASCADE", "NO ACTION", Collections.singletonList("goalId"), Collections.singletonList("id")));
        LinkedHashSet indicesTask = new LinkedHashSet();
        // All four task indices must be present with these exact names for task_table to pass.
        indicesTask.add(new TableInfo.Index("index_task_table_userId_deleted_orderID_createdAt", false, Arrays.asList("userId", "deleted", "orderID", "createdAt"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        indicesTask.add(new TableInfo.Index("index_task_table_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
        indicesTask.add(new TableInfo.Index("index_task_table_goalId", false, Collections.singletonList("goalId"), Collections.singletonList("ASC")));
        indicesTask.add(new TableInfo.Index("index_task_table_parentTaskId", false, Collections.singletonList("parentTaskId"), Collections.singletonList("ASC")));
        TableInfo _infoTask = new TableInfo("task_table", columnsTask, foreignKeysTask, indicesTask);
        TableInfo existingTask = TableInfo.read(database, "task_table");
        if (!_infoTask.equals(existingTask)) {
            return new RoomOpenDelegate.ValidationResult(false, "task_table(com.fenlania.relax.data.db.entity.TaskEntity).\n Expected:\n" + _infoTask + "\n Found:\n" + existingTask);
        }
        // This block checks the action log table, whose taskId is the column the task cascade
        // follows.
        LinkedHashMap columnsTaskActionLog = new LinkedHashMap();
        columnsTaskActionLog.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsTaskActionLog.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsTaskActionLog.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        columnsTaskActionLog.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsTaskActionLog.put("serverVersion", new TableInfo.Column("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTaskActionLog.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTaskActionLog.put("clientVersion", new TableInfo.Column("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTaskActionLog.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        columnsTaskActionLog.put("dateString", new TableInfo.Column("dateString", "TEXT", false, 0, null, 1));
        columnsTaskActionLog.put("isSimpleDone", new TableInfo.Column("isSimpleDone", "INTEGER", true, 0, null, 1));
        columnsTaskActionLog.put("isSkipped", new TableInfo.Column("isSkipped", "INTEGER", true, 0, null, 1));
        columnsTaskActionLog.put("checkInTimes", new TableInfo.Column("checkInTimes", "INTEGER", true, 0, null, 1));
        columnsTaskActionLog.put("unknownFields", new TableInfo.Column("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTaskActionLog = new LinkedHashSet();
        // The action log's foreign key points at task_table(id). The quantity log expectation
        // further down points at this table in turn.
        foreignKeysTaskActionLog.add(new TableInfo.ForeignKey("task_table", "CASCADE", "NO ACTION", Collections.singletonList("taskId"), Collections.singletonList("id")));
        LinkedHashSet indicesTaskActionLog = new LinkedHashSet();
        indicesTaskActionLog.add(new TableInfo.Index("index_task_action_log_table_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
        indicesTaskActionLog.add(new TableInfo.Index("index_task_action_log_table_taskId", false, Collections.singletonList("taskId"), Collections.singletonList("ASC")));
        TableInfo _infoTaskActionLog = new TableInfo("task_action_log_table", columnsTaskActionLog, foreignKeysTaskActionLog, indicesTaskActionLog);
        TableInfo existingTaskActionLog = TableInfo.read(database, "task_action_log_table");
        if (!_infoTaskActionLog.equals(existingTaskActionLog)) {
            return new RoomOpenDelegate.ValidationResult(false, "task_action_log_table(com.fenlania.relax.data.db.entity.TaskActionLogEntity).\n Expected:\n" + _infoTaskActionLog + "\n Found:\n" + existingTaskActionLog);
        }
        // isDone and isQuit are expected to be NOT NULL, and their dates nullable, matching the
        // CREATE statement.
        LinkedHashMap columnsTaskStatus = new LinkedHashMap();
        columnsTaskStatus.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsTaskStatus.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsTaskStatus.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        columnsTaskStatus.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsTaskStatus.put("serverVersion", new TableInfo.Column("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTaskStatus.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTaskStatus.put("clientVersion", new TableInfo.Column("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTaskStatus.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        columnsTaskStatus.put("isDone", new TableInfo.Column("isDone", "INTEGER", true, 0, null, 1));
        columnsTaskStatus.put("doneDate", new TableInfo.Column("doneDate", "INTEGER", false, 0, null, 1));
        columnsTaskStatus.put("isQuit", new TableInfo.Column("isQuit", "INTEGER", true, 0, null, 1));
        columnsTaskStatus.put("quitDate", new TableInfo.Column("quitDate", "INTEGER", false, 0, null, 1));
        columnsTaskStatus.put("unknownFields", new TableInfo.Column("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTaskStatus = new LinkedHashSet();
        // The status table's foreign key cascades from task_table(id) through taskId.
        foreignKeysTaskStatus.add(new TableInfo.ForeignKey("task_table", "CASCADE", "NO ACTION", Collections.singletonList("taskId"), Collections.singletonList("id")));
        LinkedHashSet indicesTaskStatus = new LinkedHashSet();
        // The composite status index is expected to have taskId, lastUpdatedAt and createdAt, all
        // ascending.
        indicesTaskStatus.add(new TableInfo.Index("index_task_status_table_taskId_lastUpdatedAt_createdAt", false, Arrays.asList("taskId", "lastUpdatedAt", "createdAt"), Arrays.asList("ASC", "ASC", "ASC")));
        indicesTaskStatus.add(new TableInfo.Index("index_task_status_table_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
        indicesTaskStatus.add(new TableInfo.Index("index_task_status_table_taskId", false, Collections.singletonList("taskId"), Collections.singletonList("ASC")));
        TableInfo _infoTaskStatus = new TableInfo("task_status_table", columnsTaskStatus, foreignKeysTaskStatus, indicesTaskStatus);
        TableInfo existingTaskStatus = TableInfo.read(database, "task_status_table");
        if (!_infoTaskStatus.equals(existingTaskStatus)) {
            return new RoomOpenDelegate.ValidationResult(false, "task_status_table(com.fenlania.relax.data.db.entity.TaskStatusEntity).\n Expected:\n" + _infoTaskStatus + "\n Found:\n" + existingTaskStatus);
        }
        // The goal status columns mirror task status, with goalId in place of taskId and review
        // text columns in place of the quit fields.
        LinkedHashMap columnsGoalStatus = new LinkedHashMap();
        columnsGoalStatus.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsGoalStatus.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsGoalStatus.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 0, null, 1));
        columnsGoalStatus.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsGoalStatus.put("serverVersion", new TableInfo.Column("serverVersion", "INTEGER", true, 0, null, 1));
        columnsGoalStatus.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsGoalStatus.put("clientVersion", new TableInfo.Column("clientVersion", "INTEGER", false, 0, null, 1));
        columnsGoalStatus.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        columnsGoalStatus.put("isDone", new TableInfo.Column("isDone", "INTEGER", true, 0, null, 1));
        columnsGoalStatus.put("doneDate", new TableInfo.Column("doneDate", "INTEGER", false, 0, null, 1));
        columnsGoalStatus.put("doneReviewEmoji", new TableInfo.Column("doneReviewEmoji", "TEXT", false, 0, null, 1));
        columnsGoalStatus.put("doneReviewWords", new TableInfo.Column("doneReviewWords", "TEXT", false, 0, null, 1));
        columnsGoalStatus.put("unknownFields", new TableInfo.Column("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysGoalStatus = new LinkedHashSet();
        // Unlike task_status_table, this foreign key targets goal_table.
        foreignKeysGoalStatus.add(new TableInfo.ForeignKey("goal_table", "CASCADE", "NO ACTION", Collections.singletonList("goalId"), Collections.singletonList("id")));
        LinkedHashSet indicesGoalStatus = new LinkedHashSet();
        // Three indices are expected: the composite on goalId, lastUpdatedAt and createdAt, then
        // userId alone and goalId alone.
        indicesGoalStatus.add(new TableInfo.Index("index_goal_status_table_goalId_lastUpdatedAt_createdAt", false, Arrays.asList("goalId", "lastUpdatedAt", "createdAt"), Arrays.asList("ASC", "ASC", "ASC")));
        indicesGoalStatus.add(new TableInfo.Index("index_goal_status_table_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
        indicesGoalStatus.add(new TableInfo.Index("index_goal_status_table_goalId", false, Collections.singletonList("goalId"), Collections.singletonList("ASC")));
        TableInfo _infoGoalStatus = new TableInfo("goal_status_table", columnsGoalStatus, foreignKeysGoalStatus, indicesGoalStatus);
        TableInfo existingGoalStatus = TableInfo.read(database, "goal_status_table");
        if (!_infoGoalStatus.equals(existingGoalStatus)) {
            return new RoomOpenDelegate.ValidationResult(false, "goal_status_table(com.fenlania.relax.data.db.entity.GoalStatusEntity).\n Expected:\n" + _infoGoalStatus + "\n Found:\n" + existingGoalStatus);
        }
        // Seven recurrence columns are expected as NOT NULL integers, and monthDaysRawValue as
        // nullable TEXT.
        LinkedHashMap columnsTaskLoopInfo = new LinkedHashMap();
        columnsTaskLoopInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsTaskLoopInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsTaskLoopInfo.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        columnsTaskLoopInfo.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("serverVersion", new TableInfo.Column("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTaskLoopInfo.put("clientVersion", new TableInfo.Column("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTaskLoopInfo.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        columnsTaskLoopInfo.put("loopType", new TableInfo.Column("loopType", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("weekdayOptionsValue", new TableInfo.Column("weekdayOptionsValue", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("monthDayValue", new TableInfo.Column("monthDayValue", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("monthDaysRawValue", new TableInfo.Column("monthDaysRawValue", "TEXT", false, 0, null, 1));
        columnsTaskLoopInfo.put("everyXTypeValue", new TableInfo.Column("everyXTypeValue", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("everyXDataValue", new TableInfo.Column("everyXDataValue", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("frequencyTypeID", new TableInfo.Column("frequencyTypeID", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("frequencyDays", new TableInfo.Column("frequencyDays", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("frequencyTimes", new TableInfo.Column("frequencyTimes", "INTEGER", true, 0, null, 1));
        columnsTaskLoopInfo.put("unknownFields", new TableInfo.Column("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTaskLoopInfo = new LinkedHashSet();
        // The loop info foreign key cascades from task_table(id) through taskId.
        foreignKeysTaskLoopInfo.add(new TableInfo.ForeignKey("task_table", "CASCADE", "NO ACTION", Collections.singletonList("taskId"), Collections.singletonList("id")));
        LinkedHashSet indicesTaskLoopInfo = new LinkedHashSet();
        indicesTaskLoopInfo.add(new TableInfo.Index("index_task_loop_info_table_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
        indicesTaskLoopInfo.add(new TableInfo.Index("index_task_loop_info_table_taskId", false, Collections.singletonList("taskId"), Collections.singletonList("ASC")));
        TableInfo _infoTaskLoopInfo = new TableInfo("task_loop_info_table", columnsTaskLoopInfo, foreignKeysTaskLoopInfo, indicesTaskLoopInfo);
        TableInfo existingTaskLoopInfo = TableInfo.read(database, "task_loop_info_table");
        if (!_infoTaskLoopInfo.equals(existingTaskLoopInfo)) {
            return new RoomOpenDelegate.ValidationResult(false, "task_loop_info_table(com.fenlania.relax.data.db.entity.TaskLoopInfoEntity).\n Expected:\n" + _infoTaskLoopInfo + "\n Found:\n" + existingTaskLoopInfo);
        }
        // noteText is expected as nullable TEXT, and there are no other data columns beyond the
        // shared ones.
        LinkedHashMap columnsTaskNote = new LinkedHashMap();
        columnsTaskNote.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsTaskNote.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsTaskNote.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        columnsTaskNote.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsTaskNote.put("serverVersion", new TableInfo.Column("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTaskNote.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTaskNote.put("clientVersion", new TableInfo.Column("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTaskNote.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        columnsTaskNote.put("noteText", new TableInfo.Column("noteText", "TEXT", false, 0, null, 1));
        columnsTaskNote.put("unknownFields", new TableInfo.Column("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTaskNote = new LinkedHashSet();
        foreignKeysTaskNote.add(new TableInfo.ForeignKey("task_table", "CASCADE", "NO ACTION", Collections.singletonList("taskId"), Collections.singletonList("id")));
        LinkedHashSet indicesTaskNote = new LinkedHashSet();
        indicesTaskNote.add(new TableInfo.Index("index_task_note_table_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
        indicesTaskNote.add(new TableInfo.Index("index_task_note_table_taskId", false, Collections.singletonList("taskId"), Collections.singletonList("ASC")));
        TableInfo _infoTaskNote = new TableInfo("task_note_table", columnsTaskNote, foreignKeysTaskNote, indicesTaskNote);
        TableInfo existingTaskNote = TableInfo.read(database, "task_note_table");
        if (!_infoTaskNote.equals(existingTaskNote)) {
            return new RoomOpenDelegate.ValidationResult(false, "task_note_table(com.fenlania.relax.data.db.entity.TaskNoteEntity).\n Expected:\n" + _infoTaskNote + "\n Found:\n" + existingTaskNote);
        }
        // This block checks the quantity info table, with a taskId foreign key and two indices.
        LinkedHashMap columnsTaskQuantityInfo = new LinkedHashMap();
        columnsTaskQuantityInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsTaskQuantityInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsTaskQuantityInfo.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        columnsTaskQuantityInfo.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsTaskQuantityInfo.put("serverVersion", new TableInfo.Column("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTaskQuantityInfo.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTaskQuantityInfo.put("clientVersion", new TableInfo.Column("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTaskQuantityInfo.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        // These columns are expected with type "REAL", matching their declaration. Declaring them
        // INTEGER in the CREATE statement would fail this check.
        columnsTaskQuantityInfo.put("startValue", new TableInfo.Column("startValue", "REAL", true, 0, null, 1));
        columnsTaskQuantityInfo.put("endValue", new TableInfo.Column("endValue", "REAL", true, 0, null, 1));
        columnsTaskQuantityInfo.put("completeStrategy", new TableInfo.Column("completeStrategy", "INTEGER", true, 0, null, 1));
        columnsTaskQuantityInfo.put("progressCalculationType", new TableInfo.Column("progressCalculationType", "INTEGER", true, 0, null, 1));
        columnsTaskQuantityInfo.put("dailyGoal", new TableInfo.Column("dailyGoal", "REAL", true, 0, null, 1));
        columnsTaskQuantityInfo.put("progressUnit", new TableInfo.Column("progressUnit", "TEXT", false, 0, null, 1));
        columnsTaskQuantityInfo.put("resetCycle", new TableInfo.Column("resetCycle", "INTEGER", true, 0, null, 1));
        columnsTaskQuantityInfo.put("subtaskAssociated", new TableInfo.Column("subtaskAssociated", "INTEGER", false, 0, null, 1));
        columnsTaskQuantityInfo.put("unknownFields", new TableInfo.Column("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTaskQuantityInfo = new LinkedHashSet();
        foreignKeysTaskQuantityInfo.add(new TableInfo.ForeignKey("task_table", "CASCADE", "NO ACTION", Collections.singletonList("taskId"), Collections.singletonList("id")));
        LinkedHashSet indicesTaskQuantityInfo = new LinkedHashSet();
        indicesTaskQuantityInfo.add(new TableInfo.Index("index_task_quantity_info_table_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
        indicesTaskQuantityInfo.add(new TableInfo.Index("index_task_quantity_info_table_taskId", false, Collections.singletonList("taskId"), Collections.singletonList("ASC")));
        TableInfo _infoTaskQuantityInfo = new TableInfo("task_quantity_info_table", columnsTaskQuantityInfo, foreignKeysTaskQuantityInfo, indicesTaskQuantityInfo);
        TableInfo existingTaskQuantityInfo = TableInfo.read(database, "task_quantity_info_table");
        if (!_infoTaskQuantityInfo.equals(existingTaskQuantityInfo)) {
            return new RoomOpenDelegate.ValidationResult(false, "task_quantity_info_table(com.fenlania.relax.data.db.entity.TaskQuantityInfoEntity).\n Expected:\n" + _infoTaskQuantityInfo + "\n Found:\n" + existingTaskQuantityInfo);
        }
        // Here taskActionLogId takes the place of taskId as the required reference column.
        LinkedHashMap columnsTaskQuantityLog = new LinkedHashMap();
        columnsTaskQuantityLog.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsTaskQuantityLog.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsTaskQuantityLog.put("taskActionLogId", new TableInfo.Column("taskActionLogId", "TEXT", true, 0, null, 1));
        columnsTaskQuantityLog.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsTaskQuantityLog.put("serverVersion", new TableInfo.Column("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTaskQuantityLog.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTaskQuantityLog.put("clientVersion", new TableInfo.Column("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTaskQuantityLog.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        columnsTaskQuantityLog.put("loggedValue", new TableInfo.Column("loggedValue", "REAL", true, 0, null, 1));
        columnsTaskQuantityLog.put("unknownFields", new TableInfo.Column("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTaskQuantityLog = new LinkedHashSet();
        // This foreign key targets task_action_log_table(id), which makes this table the deepest
        // level of the cascade chain.
        foreignKeysTaskQuantityLog.add(new TableInfo.ForeignKey("task_action_log_table", "CASCADE", "NO ACTION", Collections.singletonList("taskActionLogId"), Collections.singletonList("id")));
        LinkedHashSet indicesTaskQuantityLog = new LinkedHashSet();
        indicesTaskQuantityLog.add(new TableInfo.Index("index_task_quantity_log_table_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
        indicesTaskQuantityLog.add(new TableInfo.Index("index_task_quantity_log_table_taskActionLogId", false, Collections.singletonList("taskActionLogId"), Collections.singletonList("ASC")));
        TableInfo _infoTaskQuantityLog = new TableInfo("task_quantity_log_table", columnsTaskQuantityLog, foreignKeysTaskQuantityLog, indicesTaskQuantityLog);
        TableInfo existingTaskQuantityLog = TableInfo.read(database, "task_quantity_log_table");
        if (!_infoTaskQuantityLog.equals(existingTaskQuantityLog)) {
            return new RoomOpenDelegate.ValidationResult(false, "task_quantity_log_table(com.fenlania.relax.data.db.entity.TaskQuantityLogEntity).\n Expected:\n" + _infoTaskQuantityLog + "\n Found:\n" + existingTaskQuantityLog);
        }
        // startDate, endDate and totalSeconds are expected as NOT NULL integers, and dateString as
        // nullable TEXT.
        LinkedHashMap columnsTaskTimeLog = new LinkedHashMap();
        columnsTaskTimeLog.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsTaskTimeLog.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsTaskTimeLog.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        columnsTaskTimeLog.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsTaskTimeLog.put("serverVersion", new TableInfo.Column("serverVersion", "INTEGER", true, 0, null, 1));
        columnsTaskTimeLog.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1));
        columnsTaskTimeLog.put("clientVersion", new TableInfo.Column("clientVersion", "INTEGER", false, 0, null, 1));
        columnsTaskTimeLog.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        columnsTaskTimeLog.put("dateString", new TableInfo.Column("dateString", "TEXT", false, 0, null, 1));
        columnsTaskTimeLog.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, 1));
        columnsTaskTimeLog.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, 1));
        columnsTaskTimeLog.put("totalSeconds", new TableInfo.Column("totalSeconds", "INTEGER", true, 0, null, 1));
        columnsTaskTimeLog.put("unknownFields", new TableInfo.Column("unknownFields", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysTaskTimeLog = new LinkedHashSet();
        foreignKeysTaskTimeLog.add(new TableInfo.ForeignKey("task_table", "CASCADE", "NO ACTION", Collections.singletonList("taskId"), Collections.singletonList("id")));
        LinkedHashSet indicesTaskTimeLog = new LinkedHashSet();
        indicesTaskTimeLog.add(new TableInfo.Index("index_task_time_log_table_userId", false, Collections.singletonList("userId"), Collections.singletonList("ASC")));
        indicesTaskTimeLog.add(new TableInfo.Index("index_task_time_log_table_taskId", false, Collections.singletonList("taskId"), Collections.singletonList("ASC")));
        TableInfo _infoTaskTimeLog = new TableInfo("task_time_log_table", columnsTaskTimeLog, foreignKeysTaskTimeLog, indicesTaskTimeLog);
        TableInfo existingTaskTimeLog = TableInfo.read(database, "task_time_log_table");
        if (!_infoTaskTimeLog.equals(existingTaskTimeLog)) {
            return new RoomOpenDelegate.ValidationResult(false, "task_time_log_table(com.fenlania.relax.data.db.entity.TaskTimeLogEntity).\n Expected:\n" + _infoTaskTimeLog + "\n Found:\n" + existingTaskTimeLog);
        }
        // This block checks the editor outbox table, which is the only expectation besides the
        // sync tables with an empty foreign key set.
        LinkedHashMap columnsEditorOutbox = new LinkedHashMap();
        // operationId is the only key column, at position 1. ownerUserId and ownerEpoch are plain
        // NOT NULL columns outside the key.
        columnsEditorOutbox.put("operationId", new TableInfo.Column("operationId", "TEXT", true, 1, null, 1));
        columnsEditorOutbox.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, 1));
        columnsEditorOutbox.put("routeKey", new TableInfo.Column("routeKey", "TEXT", true, 0, null, 1));
        columnsEditorOutbox.put("ownerUserId", new TableInfo.Column("ownerUserId", "TEXT", true, 0, null, 1));
        columnsEditorOutbox.put("ownerEpoch", new TableInfo.Column("ownerEpoch", "INTEGER", true, 0, null, 1));
        columnsEditorOutbox.put("schemaVersion", new TableInfo.Column("schemaVersion", "INTEGER", true, 0, null, 1));
        columnsEditorOutbox.put("resultType", new TableInfo.Column("resultType", "TEXT", true, 0, null, 1));
        columnsEditorOutbox.put("resultGoalId", new TableInfo.Column("resultGoalId", "TEXT", false, 0, null, 1));
        columnsEditorOutbox.put("resultGoalStatusId", new TableInfo.Column("resultGoalStatusId", "TEXT", false, 0, null, 1));
        columnsEditorOutbox.put("resultLogId", new TableInfo.Column("resultLogId", "TEXT", false, 0, null, 1));
        columnsEditorOutbox.put("createdAtMillis", new TableInfo.Column("createdAtMillis", "INTEGER", true, 0, null, 1));
        columnsEditorOutbox.put("pendingNotificationTaskIds", new TableInfo.Column("pendingNotificationTaskIds", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeysEditorOutbox = new LinkedHashSet();
        LinkedHashSet indicesEditorOutbox = new LinkedHashSet();
        // The outbox index is expected to be non-unique, with four ascending columns in the order
        // owner, epoch, scope, route key.
        indicesEditorOutbox.add(new TableInfo.Index("index_editor_terminal_outbox_table_ownerUserId_ownerEpoch_scope_routeKey", false, Arrays.asList("ownerUserId", "ownerEpoch", "scope", "routeKey"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        TableInfo _infoEditorOutbox = new TableInfo("editor_terminal_outbox_table", columnsEditorOutbox, foreignKeysEditorOutbox, indicesEditorOutbox);
        TableInfo existingEditorOutbox = TableInfo.read(database, "editor_terminal_outbox_table");
        if (!_infoEditorOutbox.equals(existingEditorOutbox)) {
            return new RoomOpenDelegate.ValidationResult(false, "editor_terminal_outbox_table(com.fenlania.relax.data.db.entity.EditorTerminalOutboxEntity).\n Expected:\n" + _infoEditorOutbox + "\n Found:\n" + existingEditorOutbox);
        }
        // The revision table is expected to have just two columns, both NOT NULL TEXT.
        LinkedHashMap columnsGoalReadRevision = new LinkedHashMap();
        // goalId has key position 1 and also appears in the foreign key below, matching its double
        // role in the CREATE statement.
        columnsGoalReadRevision.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 1, null, 1));
        columnsGoalReadRevision.put("revision", new TableInfo.Column("revision", "TEXT", true, 0, null, 1));
        LinkedHashSet foreignKeysGoalReadRevision = new LinkedHashSet();
        // The revision table's foreign key is expected to cascade from goal_table(id), and the
        // index set after it stays empty.
        foreignKeysGoalReadRevision.add(new TableInfo.ForeignKey("goal_table", "CASCADE", "NO ACTION", Collections.singletonList("goalId"), Collections.singletonList("id")));
        LinkedHashSet indicesGoalReadRevision = new LinkedHashSet();
        TableInfo _infoGoalReadRevision = new TableInfo("goal_read_revision_table", columnsGoalReadRevision, foreignKeysGoalReadRevision, indicesGoalReadRevision);
        TableInfo existingGoalReadRevision = TableInfo.read(database, "goal_read_revision_table");
        if (!_infoGoalReadRevision.equals(existingGoalReadRevision)) {
            return new RoomOpenDelegate.ValidationResult(false, "goal_read_revision_table(com.fenlania.relax.data.db.entity.GoalReadRevisionEntity).\n Expected:\n" + _infoGoalReadRevision + "\n Found:\n" + existingGoalReadRevision);
        }
        // The check reaches this line only when all 21 tables matched. The null message goes with
        // the true result.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
