package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Replacement for the B4A runtime's exception wrapper. */
public class B4AException extends AbsObjectWrapper<Exception> {
}
