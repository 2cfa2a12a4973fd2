package com.pelravo.iluminacion;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.BA;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Translates the app's Spanish texts from the table strings(key, lang, value) of a SQLite file;
 * a text with no row in the current language stays as it is.
 */
public class localizator {
	private SQLiteDatabase _sql = null;
	private String _language = "";

	/** Opens the file; one in the assets is first copied to the internal folder, as SQLite needs a file. */
	public String _initialize(BA _ba, String _dir, String _filename) throws Exception {
		java.io.File _file = new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirInternal(), _filename);
		InputStream _in = anywheresoftware.b4a.objects.streams.File.OpenInput(_dir, _filename);
		OutputStream _out = new FileOutputStream(_file);
		byte[] _buffer = new byte[8192];
		for (int _n; (_n = _in.read(_buffer)) > 0;)
			_out.write(_buffer, 0, _n);
		_in.close();
		_out.close();
		_sql = SQLiteDatabase.openDatabase(_file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		_language = Locale.getDefault().getLanguage();
		return "";
	}

	public String _localize(String _text) {
		Cursor _c = _sql.rawQuery("SELECT value FROM strings WHERE key = ? AND lang = ?", new String[] { _text, _language });
		try {
			return _c.moveToFirst() ? _c.getString(0) : _text;
		} finally {
			_c.close();
		}
	}

	public String _getlanguage() {
		return _language;
	}

	public String _setlanguage(String _lang) {
		_language = _lang;
		return "";
	}

	/** Sets the language and makes it the default locale too. */
	public String _forcelocale(String _lang) {
		_language = _lang;
		Locale.setDefault(new Locale(_lang));
		return "";
	}
}
