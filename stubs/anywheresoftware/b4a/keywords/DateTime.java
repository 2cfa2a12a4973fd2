package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Replacement for the B4A runtime's DateTime keyword: ticks and the date in its default MM/dd/yyyy form. */
public class DateTime {
	public long getNow() {
		return System.currentTimeMillis();
	}

	public String Date(long ticks) {
		return new SimpleDateFormat("MM/dd/yyyy").format(new Date(ticks));
	}
}
