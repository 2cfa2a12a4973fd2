package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/** Replacement for the B4A runtime's List. */
public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	public void Initialize2(List items) {
		setObject(items.getObject());
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public void AddAll(List items) {
		getObject().addAll(items.getObject());
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public int getSize() {
		return getObject().size();
	}
}
