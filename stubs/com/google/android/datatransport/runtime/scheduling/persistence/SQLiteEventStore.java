// Stand-in for Firebase datatransport's SQLiteEventStore (Firebase is not served): the database the app's
// dispatcher deletes uploaded events from, and the dropped-event counts it records.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public class SQLiteEventStore implements ClientHealthMetricsStore {
  public final SQLiteDatabase db;

  public SQLiteEventStore(SQLiteDatabase db) {
    this.db = db;
  }

  /** The ids as an SQL list, e.g. [1, 2] gives "(1,2)". */
  public static String toIdList(Iterable<?> ids) {
    StringBuilder list = new StringBuilder("(");
    for (Object id : ids) {
      if (list.length() > 1) list.append(',');
      list.append(id);
    }
    return list.append(')').toString();
  }

  /** Adds count to the drops recorded for logSource and reason. */
  public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
    db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
        + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    Object[] key = {logSource, reason.ordinal()};
    db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key);
    db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
        + " WHERE log_source = ? AND reason = ?", new Object[] {count, logSource, reason.ordinal()});
  }
}
