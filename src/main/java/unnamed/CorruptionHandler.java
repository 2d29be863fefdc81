/*
 * Reacts to a corruption report from SQLite by closing the connection and deleting the affected
 * database files. The wrapper cached in the shared holder is reused when it wraps the reported
 * database; otherwise a new one replaces it, so later users of that holder see the same wrapper. A
 * closed database loses only its main file. For an open one, the attached-database list is read
 * before closing, and the finally block deletes every listed file, or the main file when the list
 * could not be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;

public final class CorruptionHandler implements DatabaseErrorHandler {
   public final FontResult callback;
   public final OptionsHolder mDbRef;

   public CorruptionHandler(FontResult callback, OptionsHolder mDbRef) {
      this.callback = callback;
      this.mDbRef = mDbRef;
   }

   @Override
   public final void onCorruption(SQLiteDatabase dbObj) {
      int logLevel = DatabaseDefaults.LOG_LEVEL;
      // Dereferences the argument so that a null database fails here with a NullPointerException
      // before the holder is touched.
      dbObj.getClass();
      OptionsHolder holder = this.mDbRef;
      ConnectionWrapper dbRef = (ConnectionWrapper) holder.payload;
      // the cached wrapper is reused only while it wraps this same database
      if (dbRef == null || !dbRef.database.equals(dbObj)) {
         dbRef = new ConnectionWrapper(dbObj);
         holder.payload = dbRef;
      }
      SQLiteDatabase database = dbRef.database;
      this.callback.getClass();
      Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + database.getPath());
      if (!database.isOpen()) {
         String path = database.getPath();
         if (path != null) {
            FontResult.deleteFile(path);
            return;
         }
      } else {
         Iterable<Pair<String, String>> attachedDbs = null;
         try {
            try {
               attachedDbs = database.getAttachedDbs();
            } catch (SQLiteException e) {
            }
            try {
               // keeps the IOException catch legal when close() declares no checked exception
               if (false) {
                  throw (IOException) null;
               }
               dbRef.close();
            } catch (IOException e) {
            }
         } finally {
            // This runs even if closing throws an unchecked exception, so the files are still
            // removed. getAttachedDbs also lists the main database, so its file is deleted in this
            // loop as well.
            if (attachedDbs != null) {
               for (Pair<String, String> pair : attachedDbs) {
                  String second = pair.second;
                  second.getClass();
                  FontResult.deleteFile(second);
               }
            } else {
               String path = database.getPath();
               if (path != null) {
                  FontResult.deleteFile(path);
               }
            }
         }
      }
   }
}
