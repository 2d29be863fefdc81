/*
 * Upgrades a Room database from schema version 1 to 2. Ten tables get a nullable unknownFields
 * TEXT column in place, while task_table is rebuilt: a new table is created under a temporary
 * name, the old rows are copied in, the old table is dropped, and the new one is renamed. The
 * steps must run in this order because each one depends on the state the previous one left.
 * Indexes and a foreign-key check on the rebuilt table come last.
 */
package com.fenlania.relax.data.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema version 2
class AppDataBase_AutoMigration_1_2_Impl extends Migration {
  /**
   * Passing 1 and 2 tells Room to run this migration when it opens a version-1 database that must
   * reach version 2.
   */
  public AppDataBase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // Each ALTER adds a column that defaults to NULL, so existing rows keep their data and read
    // NULL for unknownFields.
    database.execSQL("ALTER TABLE `task_action_log_table` ADD COLUMN `unknownFields` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `task_time_log_table` ADD COLUMN `unknownFields` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `task_quantity_info_table` ADD COLUMN `unknownFields` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `paused_period_table` ADD COLUMN `unknownFields` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `task_quantity_log_table` ADD COLUMN `unknownFields` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `task_note_table` ADD COLUMN `unknownFields` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `task_loop_info_table` ADD COLUMN `unknownFields` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `task_status_table` ADD COLUMN `unknownFields` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `goal_table` ADD COLUMN `unknownFields` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `goal_status_table` ADD COLUMN `unknownFields` TEXT DEFAULT NULL");
    // The new table is built under a temporary name so the old task_table stays readable while its
    // rows are copied; deleting a goal cascades to its tasks through goalId.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_task_table` (`userId` TEXT NOT NULL, `id` TEXT NOT NULL, `goalId` TEXT NOT NULL, `parentTaskId` TEXT, `createdAt` INTEGER NOT NULL, `serverVersion` INTEGER NOT NULL, `lastUpdatedAt` INTEGER, `clientVersion` INTEGER, `deleted` INTEGER, `title` TEXT, `syncGoalDate` INTEGER NOT NULL, `startDateString` TEXT, `endDateString` TEXT, `startTimeMinutes` INTEGER, `endTimeMinutes` INTEGER, `orderID` INTEGER NOT NULL, `needNotification` INTEGER NOT NULL, `isFolded` INTEGER, `unknownFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`goalId`) REFERENCES `goal_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The insert and select lists pair up by position, and 16 columns are copied; parentTaskId,
    // isFolded and unknownFields are not listed, so every copied row holds NULL in them.
    database.execSQL("INSERT INTO `_new_task_table` (`serverVersion`,`goalId`,`lastUpdatedAt`,`orderID`,`clientVersion`,`title`,`userId`,`endTimeMinutes`,`createdAt`,`needNotification`,`deleted`,`syncGoalDate`,`startTimeMinutes`,`id`,`startDateString`,`endDateString`) SELECT `serverVersion`,`goalId`,`lastUpdatedAt`,`orderID`,`clientVersion`,`title`,`userId`,`endTimeMinutes`,`createdAt`,`needNotification`,`deleted`,`syncGoalDate`,`startTimeMinutes`,`id`,`startDateString`,`endDateString` FROM `task_table`");
    // The drop must come before the rename, because the name task_table is taken until the old
    // table is gone.
    database.execSQL("DROP TABLE `task_table`");
    database.execSQL("ALTER TABLE `_new_task_table` RENAME TO `task_table`");
    // Dropping the old table also removed its indexes, so the three indexes are created again on
    // the renamed table.
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_task_table_userId` ON `task_table` (`userId`)");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_task_table_goalId` ON `task_table` (`goalId`)");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_task_table_parentTaskId` ON `task_table` (`parentTaskId`)");
    // Checks the rebuilt table's foreign keys and fails the migration if a row's goalId has no
    // match in goal_table.
    DBUtil.foreignKeyCheck(database, "task_table");
  }
}
