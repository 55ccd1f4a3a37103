/*
 * Keeps one process-wide SQLiteOpenHelper, created by init and read back through getInstance, so
 * init must run before any other use or getInstance returns null. On first open, onCreate builds
 * two tables: a key/value table for device preferences, reached through the shared
 * DevicePreferencesDbManager, and a table holding the counting lines of one container.
 * storeCountLines overwrites that second table as a whole and queryCountLines reads it back in
 * insertion order. One step writes the list and a later one, such as CountsViewModel.populate,
 * reads the same list.
 */
package abs.eca.db;

import abs.eca.model.CountModelLine;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SQLite database: the device preferences and the lines of the container being counted.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "eca.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file; a higher value sends
     * existing databases through onUpgrade instead of onCreate.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Stays null until init runs; getInstance hands out whatever is here without creating one.
     */
    private static DatabaseHelper instance;

    /**
     * The manager only stores this reference, so handing over this before the constructor finishes
     * leaves it usable once init returns.
     */
    private final DevicePreferencesDbManager devicePreferencesDbManager = new DevicePreferencesDbManager(this);

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called once by the application when it starts.
     */
    public static synchronized void init(Context context) {
        instance = new DatabaseHelper(context);
    }

    public static DatabaseHelper getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // PROPERTY_NAME as primary key allows one row per name, which the CONFLICT_REPLACE insert
        // in setProperty relies on to overwrite an earlier value.
        db.execSQL("CREATE TABLE DEVICE_PREFERENCES (PROPERTY_NAME TEXT PRIMARY KEY, PROPERTY_VALUE TEXT)");
        // No primary key is declared, so rows get SQLite's implicit rowid, which queryCountLines
        // sorts by.
        db.execSQL("CREATE TABLE COUNT_LINE (PLPD_ID INTEGER, PRODUCT_DESC TEXT, SIZE_DESC TEXT, QUANTITY INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only one version exists so far.
    }

    public DevicePreferencesDbManager getDevicePreferencesDbManager() {
        return devicePreferencesDbManager;
    }

    /**
     * Replaces the kept lines with those of the container that was just scanned.
     */
    public void storeCountLines(List<CountModelLine> lines) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and all inserts commit together; if any step throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back, leaving the previous lines in place.
        db.beginTransaction();
        try {
            // Every earlier line is removed first, so the table holds one container's lines at a
            // time; an empty list leaves it empty.
            db.delete("COUNT_LINE", null, null);
            for (CountModelLine line : lines) {
                ContentValues values = new ContentValues();
                values.put("PLPD_ID", line.getPlpdID());
                values.put("PRODUCT_DESC", line.getProductDesc());
                values.put("SIZE_DESC", line.getSizeDesc());
                values.put("QUANTITY", line.getQuantity());
                db.insert("COUNT_LINE", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<CountModelLine> queryCountLines() {
        List<CountModelLine> lines = new ArrayList<>();
        // Ordering by rowid returns the lines in the order storeCountLines inserted them, which is
        // the order of its list; try-with-resources closes the cursor.
        try (Cursor cursor = getReadableDatabase().query("COUNT_LINE", new String[]{"PLPD_ID", "PRODUCT_DESC", "SIZE_DESC", "QUANTITY"},
                null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                CountModelLine line = new CountModelLine();
                // Indexes 0 to 3 follow the order of the projection array above.
                line.setPlpdID(cursor.getLong(0));
                line.setProductDesc(cursor.getString(1));
                line.setSizeDesc(cursor.getString(2));
                line.setQuantity(cursor.getInt(3));
                lines.add(line);
            }
        }
        return lines;
    }
}
