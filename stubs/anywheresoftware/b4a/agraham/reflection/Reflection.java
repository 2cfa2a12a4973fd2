package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

/** Replacement for the Reflection library: methods and fields of Target, by name. */
public class Reflection {
	public Object Target;

	public Context GetContext(BA ba) {
		return ba.context;
	}

	static Class<?> type(String name) throws ClassNotFoundException {
		switch (name) {
		case "java.lang.int":
			return int.class;
		case "java.lang.boolean":
			return boolean.class;
		case "java.lang.float":
			return float.class;
		case "java.lang.long":
			return long.class;
		case "java.lang.double":
			return double.class;
		default:
			return Class.forName(name);
		}
	}

	private Object invoke(Class<?> cls, Object target, String method, Object[] params, String[] types) throws Exception {
		Class<?>[] t = new Class<?>[types == null ? 0 : types.length];
		for (int i = 0; i < t.length; i++)
			t[i] = type(types[i]);
		java.lang.reflect.Method m = cls.getMethod(method, t);
		m.setAccessible(true);
		return m.invoke(target, params == null ? new Object[0] : params);
	}

	public Object RunMethod(String method) throws Exception {
		return invoke(Target.getClass(), Target, method, null, null);
	}

	/** One parameter given as a string, of the named type (a primitive, an enum constant or a string). */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Object RunMethod2(String method, String param, String type) throws Exception {
		Class<?> t = type(type);
		Object value = param;
		if (t == boolean.class)
			value = Boolean.parseBoolean(param);
		else if (t == int.class)
			value = Integer.parseInt(param);
		else if (t == float.class)
			value = Float.parseFloat(param);
		else if (t.isEnum())
			value = Enum.valueOf((Class<Enum>) t, param);
		return invoke(Target.getClass(), Target, method, new Object[] { value }, new String[] { type });
	}

	public Object RunMethod4(String method, Object[] params, String[] types) throws Exception {
		return invoke(Target.getClass(), Target, method, params, types);
	}

	public Object RunStaticMethod(String className, String method, Object[] params, String[] types) throws Exception {
		return invoke(Class.forName(className), null, method, params, types);
	}

	public Object GetField(String field) throws Exception {
		return field(Target.getClass(), field).get(Target);
	}

	/** The field declared by the class or one of its parents, whatever its access. */
	public static Field field(Class<?> cls, String name) throws NoSuchFieldException {
		for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the parent
			}
		}
		throw new NoSuchFieldException(name);
	}
}
