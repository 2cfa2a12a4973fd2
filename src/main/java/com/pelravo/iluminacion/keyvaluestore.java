package com.pelravo.iluminacion;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Key-value store kept in a SQLite file. Each value is stored serialized, so it comes back with
 * the type it was put with.
 */
public class keyvaluestore {
	private SQLiteDatabase _sql = null;

	public String _initialize(BA _ba, String _dir, String _filename) throws Exception {
		_sql = SQLiteDatabase.openOrCreateDatabase(new java.io.File(_dir, _filename), null);
		_sql.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value BLOB)");
		return "";
	}

	public String _put(String _key, Object _value) throws Exception {
		ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
		ObjectOutputStream _out = new ObjectOutputStream(_bytes);
		_out.writeObject(_value);
		_out.close();
		ContentValues _row = new ContentValues();
		_row.put("key", _key);
		_row.put("value", _bytes.toByteArray());
		_sql.insertWithOnConflict("main", null, _row, SQLiteDatabase.CONFLICT_REPLACE);
		return "";
	}

	public Object _get(String _key) throws Exception {
		return _get(_key, null);
	}

	/** The value stored under the key, or the default when there is none. */
	public Object _get(String _key, Object _defaultvalue) throws Exception {
		Cursor _c = _sql.rawQuery("SELECT value FROM main WHERE key = ?", new String[] { _key });
		try {
			if (!_c.moveToFirst())
				return _defaultvalue;
			return new ObjectInputStream(new ByteArrayInputStream(_c.getBlob(0))).readObject();
		} finally {
			_c.close();
		}
	}

	public String _remove(String _key) throws Exception {
		_sql.delete("main", "key = ?", new String[] { _key });
		return "";
	}

	/** The values stored under the prefix plus each key, in the keys' order. */
	public java.util.List<Object> _convertlist(String _prefix, java.util.List<Object> _keys) throws Exception {
		ArrayList<Object> _values = new ArrayList<Object>();
		for (Object _key : _keys)
			_values.add(_get(_prefix + _key));
		return _values;
	}
}
