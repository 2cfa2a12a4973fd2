package com.pelravo.iluminacion;

/** The HTTP service module: the app calls only its process globals, and it has none. */
public class httputils2service {
	public static String _process_globals() throws Exception {
		return "";
	}
}
