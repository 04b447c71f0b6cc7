/*
 * Runs when the stored schema is older. onUpgrade checks sqlite_master for the followed-city
 * table, then either creates the whole schema outright or rebuilds that table and copies its rows
 * across by matching column name.
 */
package com.component.databasecity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.db.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Opens weatherCity.db; on a schema upgrade the followed cities are kept: the old table is renamed,
 * the new one created, and the columns both have are copied over (new NOT NULL columns get 0).
 */
public class RyUpgradeSQLiteOpenHelper extends DaoMaster.OpenHelper {

    public RyUpgradeSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * oldVersion and newVersion are not read. The same migration runs for any version jump,
     * because it is driven only by the columns the old and new tables actually have.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        String table = AttentionCityEntityDao.TABLENAME;
        String temp = table + "_TEMP";
        // The table name is passed as a bound argument. A database without this table gets the
        // full schema and has no rows to copy.
        Cursor exists = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        boolean hasTable = exists.moveToFirst();
        exists.close();
        if (!hasTable) {
            DaoMaster.createAllTables(db, true);
            return;
        }
        // Any table already named with the _TEMP suffix is removed first, so the rename below
        // cannot clash with it.
        db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
        db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
        DaoMaster.createAllTables(db, false);

        // LIMIT 0 returns no rows; this cursor is used only for its column names.
        Cursor old = db.rawQuery("SELECT * FROM \"" + temp + "\" LIMIT 0", null);
        List<String> oldColumns = Arrays.asList(old.getColumnNames());
        old.close();
        List<String> columns = new ArrayList<>();
        List<String> values = new ArrayList<>();
        // Walks the new table's columns in order. A column the old table also has copies its old
        // value. A new NOT NULL column gets the literal 0 so the insert is not rejected. A new
        // nullable column is left out and takes its default or NULL. Example: old (A, B) and new
        // (A, B, C NOT NULL, D) give INSERT (A,B,C) SELECT A,B,0.
        Cursor info = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        while (info.moveToNext()) {
            String column = info.getString(info.getColumnIndex("name"));
            if (oldColumns.contains(column)) {
                columns.add("\"" + column + "\"");
                values.add("\"" + column + "\"");
            } else if (info.getInt(info.getColumnIndex("notnull")) == 1) {
                columns.add("\"" + column + "\"");
                values.add("0");
            }
        }
        info.close();
        // The temp table is dropped only after the copy, so if the insert throws, the old rows are
        // still held in it.
        db.execSQL("INSERT INTO \"" + table + "\" (" + TextUtils.join(",", columns) + ") SELECT "
                + TextUtils.join(",", values) + " FROM \"" + temp + "\"");
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }
}
