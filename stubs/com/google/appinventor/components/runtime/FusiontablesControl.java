// Stand-in for App Inventor's FusiontablesControl and the gone Fusion Tables server: SendQuery runs
// the query on the app's SQLite database "fusiontables" and answers GotResult in the server's CSV.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class FusiontablesControl implements Component {
  private final Activity activity;
  private String query;

  public FusiontablesControl(ComponentContainer container) {
    activity = container.$context();
  }

  public void Query(String query) {
    this.query = query;
  }

  public void SendQuery() {
    String result;
    try (SQLiteDatabase database = activity.openOrCreateDatabase("fusiontables", Activity.MODE_PRIVATE, null);
        Cursor cursor = database.rawQuery(query, null)) {
      StringBuilder csv = new StringBuilder();
      appendRow(csv, cursor.getColumnNames());
      String[] fields = new String[cursor.getColumnCount()];
      while (cursor.moveToNext()) {
        for (int i = 0; i < fields.length; i++) {
          fields[i] = cursor.getString(i);
        }
        appendRow(csv, fields);
      }
      result = csv.toString();
    } catch (SQLException e) {
      result = e.getMessage();
    }
    // In this stub GotResult fires on the calling thread before SendQuery returns; App Inventor's
    // control runs the query in the background and fires GotResult later.
    EventDispatcher.dispatchEvent(this, "GotResult", result);
  }

  private static void appendRow(StringBuilder csv, String[] fields) {
    for (int i = 0; i < fields.length; i++) {
      String field = fields[i] == null ? "" : fields[i];
      if (field.matches("(?s).*[,\"\r\n].*")) {
        field = '"' + field.replace("\"", "\"\"") + '"';
      }
      csv.append(i > 0 ? "," : "").append(field);
    }
    csv.append('\n');
  }
}
