package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

/**
 * Replacement for the B4A runtime's Panel. LoadLayout inflates res/layout/(name in lower case).xml
 * and binds each view whose id matches a field "_" + id (lower case) of the activity: a wrapper
 * gets the view, a custom view class is created on it. The event name is the id, or the value of
 * the view's "eventName" tag.
 */
public class PanelWrapper extends ViewWrapper<ViewGroup> implements BA.IterableList {
	public void LoadLayout(String layout, BA ba) throws Exception {
		loadLayout(layout, getObject(), ba);
	}

	public int getSize() {
		return getObject().getChildCount();
	}

	public Object Get(int index) {
		return getObject().getChildAt(index);
	}

	public static void loadLayout(String layout, ViewGroup parent, BA ba) throws Exception {
		Resources res = parent.getResources();
		int id = res.getIdentifier(layout.toLowerCase(BA.cul), "layout", BA.packageName);
		if (id == 0)
			throw new RuntimeException("Layout not found: " + layout);
		int first = parent.getChildCount();
		LayoutInflater.from(parent.getContext()).inflate(id, parent, true);
		for (int i = first; i < parent.getChildCount(); i++)
			bindTree(parent.getChildAt(i), ba, res);
	}

	private static void bindTree(View v, BA ba, Resources res) throws Exception {
		if (v.getId() != View.NO_ID)
			bindView(v, ba, res);
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++)
				bindTree(g.getChildAt(i), ba, res);
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void bindView(View v, BA ba, Resources res) throws Exception {
		String id = res.getResourceEntryName(v.getId());
		Field f;
		try {
			f = ba.activity.getClass().getField("_" + id.toLowerCase(BA.cul));
		} catch (NoSuchFieldException e) {
			return;
		}
		Object tag = v.getTag(res.getIdentifier("eventName", "id", BA.packageName));
		String eventName = tag != null ? tag.toString() : id;
		Object w = f.get(ba.activity);
		if (w == null) {
			w = f.getType().getDeclaredConstructor().newInstance();
			f.set(ba.activity, w);
		}
		if (w instanceof ViewWrapper) {
			((ViewWrapper) w).setObject(v);
			((ViewWrapper) w).bind(ba, eventName);
		} else {
			w.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(w, ba, ba.activity, eventName);
			w.getClass().getMethod("_designercreateview", Object.class).invoke(w, v);
		}
	}
}
