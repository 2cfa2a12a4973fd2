package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Replacement for the B4A runtime's cross-platform view wrapper. */
public class B4XViewWrapper extends AbsObjectWrapper<Object> {
}
