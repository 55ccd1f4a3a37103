package abs.eca.db;

import abs.eca.dao.DevicePreferencesDTO;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads and writes the DEVICE_PREFERENCES table, one row per property name.
 */
public class DevicePreferencesDbManager {

    private final DatabaseHelper databaseHelper;

    DevicePreferencesDbManager(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    /**
     * The stored preference, or null when there is no row for the name.
     */
    public DevicePreferencesDTO queryForProperty(String propertyName) {
        try (Cursor cursor = databaseHelper.getReadableDatabase().query("DEVICE_PREFERENCES", new String[]{"PROPERTY_VALUE"},
                "PROPERTY_NAME = ?", new String[]{propertyName}, null, null, null)) {
            return cursor.moveToFirst() ? new DevicePreferencesDTO(cursor.getString(0)) : null;
        }
    }

    /**
     * Stores the value under the name, replacing an earlier one; a null value deletes the row.
     */
    public void setProperty(String propertyName, String propertyValue) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        if (propertyValue == null) {
            db.delete("DEVICE_PREFERENCES", "PROPERTY_NAME = ?", new String[]{propertyName});
        } else {
            ContentValues values = new ContentValues();
            values.put("PROPERTY_NAME", propertyName);
            values.put("PROPERTY_VALUE", propertyValue);
            db.insertWithOnConflict("DEVICE_PREFERENCES", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
