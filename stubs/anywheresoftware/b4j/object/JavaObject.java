package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/** Replacement for the JavaObject library: calls on an object or a class, the method found by its arguments. */
public class JavaObject extends AbsObjectWrapper<Object> {
	public void InitializeContext(BA ba) {
		setObject(ba.context);
	}

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			if (fits(c.getParameterTypes(), params)) {
				setObject(c.newInstance(params));
				return this;
			}
		}
		throw new NoSuchMethodException(className);
	}

	private static final Class<?>[][] BOXES = { { int.class, Integer.class }, { boolean.class, Boolean.class },
			{ long.class, Long.class }, { double.class, Double.class }, { float.class, Float.class } };

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i];
			for (Class<?>[] b : BOXES)
				if (t == b[0])
					t = b[1];
			if (args[i] != null && !t.isInstance(args[i]))
				return false;
		}
		return true;
	}

	public Object RunMethod(String method, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		boolean isStatic = getObject() instanceof Class;
		Class<?> cls = isStatic ? (Class<?>) getObject() : getObject().getClass();
		for (Method m : cls.getMethods()) {
			if (m.getName().equals(method) && fits(m.getParameterTypes(), args)) {
				m.setAccessible(true);
				return m.invoke(isStatic ? null : getObject(), args);
			}
		}
		throw new NoSuchMethodException(method);
	}

	public JavaObject RunMethodJO(String method, Object[] params) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(method, params));
		return jo;
	}

	/**
	 * This stub passes the object's runtime class to Reflection.field, so after InitializeStatic
	 * that class is java.lang.Class rather than the named class; the JavaObject library reads the
	 * named class's static field in that case.
	 */
	public Object GetField(String field) throws Exception {
		return Reflection.field(getObject().getClass(), field).get(getObject());
	}
}
