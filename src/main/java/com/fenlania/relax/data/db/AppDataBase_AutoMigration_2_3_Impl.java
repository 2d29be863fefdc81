/*
 * Upgrades the database from schema version 2 to 3 by adding a nullable subtaskAssociated INTEGER
 * column to task_quantity_info_table, so every existing row reads NULL there.
 */
package com.fenlania.relax.data.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema version 3
class AppDataBase_AutoMigration_2_3_Impl extends Migration {
  public AppDataBase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `task_quantity_info_table` ADD COLUMN `subtaskAssociated` INTEGER DEFAULT NULL");
  }
}
