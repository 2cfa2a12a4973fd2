package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayDeque;

/** Replacement for the B4A runtime's rich-text builder: each style opens a span that Pop closes. */
public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayDeque<Object[]> open = new ArrayDeque<Object[]>();

	private static class Shift extends MetricAffectingSpan {
		final int shift;

		Shift(int shift) {
			this.shift = shift;
		}

		@Override
		public void updateDrawState(TextPaint tp) {
			tp.baselineShift += shift;
		}

		@Override
		public void updateMeasureState(TextPaint tp) {
			tp.baselineShift += shift;
		}
	}

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}

	private CSBuilder push(Object span) {
		open.push(new Object[] { span, getObject().length() });
		return this;
	}

	public CSBuilder Typeface(Typeface typeface) {
		return push(new TypefaceSpan(typeface));
	}

	public CSBuilder Size(int size) {
		return push(new AbsoluteSizeSpan(size, true));
	}

	public CSBuilder Color(int color) {
		return push(new ForegroundColorSpan(color));
	}

	public CSBuilder Bold() {
		return push(new StyleSpan(Typeface.BOLD));
	}

	/** Moves the text up by the given pixels. */
	public CSBuilder VerticalAlign(int shift) {
		return push(new Shift(-shift));
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	public CSBuilder Image(Bitmap bitmap, int width, int height, boolean alignBaseline) {
		BitmapDrawable d = new BitmapDrawable(BA.applicationContext.getResources(), bitmap);
		d.setBounds(0, 0, width, height);
		int start = getObject().length();
		getObject().append("\uFFFC");
		getObject().setSpan(new ImageSpan(d, alignBaseline ? ImageSpan.ALIGN_BASELINE : ImageSpan.ALIGN_BOTTOM),
				start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public CSBuilder Pop() {
		Object[] o = open.pop();
		getObject().setSpan(o[0], (Integer) o[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public CSBuilder PopAll() {
		while (!open.isEmpty())
			Pop();
		return this;
	}
}
