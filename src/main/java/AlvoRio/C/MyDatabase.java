/*
 * Holds city names keyed by code in three tables, which SQLiteOpenHelper creates and loads from a
 * CSV asset once. Callers test for a key with ChkMelli or ChkMobile, then fetch a cursor from a
 * get method. Both paths go through find, an exact Code match that returns the CityName column.
 */
package AlvoRio.C;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The cities behind the three lookups: one table for each kind of key (national-code prefix,
 * mobile prefix, plate code), filled from assets/cities.csv when the database is first created.
 */
public class MyDatabase extends SQLiteOpenHelper {

	private static final String DATA = "cities.csv";
	private final Context context;

	public MyDatabase(Context context) {
		// onCreate runs only when cities.db doesn't exist yet, so later edits to cities.csv never
		// reach a database already created at version 1.
		super(context, "cities.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String table : new String[] { "mellicode", "mobile", "pelak" }) {
			// TEXT keys keep leading zeros. PRIMARY KEY makes a repeated code fail insertOrThrow,
			// which aborts the whole creation.
			db.execSQL("CREATE TABLE " + table + " (Code TEXT PRIMARY KEY, CityName TEXT NOT NULL)");
		}
		try {
			BufferedReader data = new BufferedReader(new InputStreamReader(context.getAssets().open(DATA), "UTF-8"));
			try {
				String line;
				while ((line = data.readLine()) != null) {
					if (line.length() == 0 || line.startsWith("#")) continue;
					// table,key,city name
					String[] row = line.split(",", 3);
					ContentValues values = new ContentValues();
					// The split limit of 3 keeps commas inside the name: "pelak,13,A,B" gives
					// table pelak, key 13 and name "A,B". A line with fewer than two commas
					// throws, and an unknown table name makes the insert throw.
					values.put("Code", row[1]);
					values.put("CityName", row[2]);
					db.insertOrThrow(row[0], null, values);
				}
			} finally {
				data.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("cannot read " + DATA, e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public boolean ChkMelli(String code) {
		return has("mellicode", code);
	}

	public boolean ChkMobile(String code) {
		return has("mobile", code);
	}

	public Cursor getMellicode(String code) {
		return find("mellicode", code);
	}

	public Cursor getMobile(String code) {
		return find("mobile", code);
	}

	public Cursor getPelak(String code) {
		return find("pelak", code);
	}

	private boolean has(String table, String code) {
		Cursor c = find(table, code);
		try {
			// The cursor is closed here whatever the count, because it comes from find and is used
			// only for this test.
			return c.getCount() > 0;
		} finally {
			c.close();
		}
	}

	/** The row of the key, with the cursor already on it. */
	private Cursor find(String table, String code) {
		Cursor c = getReadableDatabase().query(table, new String[] { "CityName" }, "Code = ?",
				new String[] { code }, null, null, null);
		// For an absent key the cursor is empty and moveToFirst returns false, so reading its
		// column fails. The caller owns the cursor and must close it.
		c.moveToFirst();
		return c;
	}
}
