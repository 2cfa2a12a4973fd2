/*
 * Calls vp's table routines directly on the starter's process BA. The test checks the ten index
 * keys and the CU maps that are built from them. It checks that deleting a luminaire's data leaves
 * none of its keys, and that values restored for m01 can be read in a later process. The store
 * must also give each value back with its Java type.
 */
package com.pelravo.iluminacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** vp's luminaire data and CU tables, and the restore of module m01's CU coefficients. */
@RunWith(RobolectricTestRunner.class)
public class VpTablesTest {
	/**
	 * The ten index keys, in the order the CU maps hold them.
	 */
	private static final String[] INDICES = { "0.5", "0.7", "0.9", "1.1", "1.4", "1.8", "2.3", "2.8", "3.5", "4.5" };

	/**
	 * Pairs each value with the key at the same position. More than ten values would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static java.util.Map<Object, Object> map(Integer... values) {
		java.util.Map<Object, Object> m = new LinkedHashMap<Object, Object>();
		for (int i = 0; i < values.length; i++)
			m.put(INDICES[i], values[i]);
		return m;
	}

	@Test
	public void starterTablesBecomeTheEightCuMaps() throws Exception {
		Harness.starter();
		vp._cargo_mapas(starter.processBA);
		assertEquals(Arrays.asList(INDICES), Arrays.asList(vp._matrixindexkeys));
		// Map.equals compares entries and not their order, so only the pairs themselves must
		// match.
		assertEquals(map(35, 43, 48, 53, 57, 61, 64, 66, 68, 69), vp._map_t70_p50.getObject());
		assertEquals(map(30, 37, 42, 47, 50, 55, 59, 61, 63, 66), vp._map_t70_p10.getObject());
		assertEquals(map(32, 39, 44, 49, 52, 57, 60, 61, 64, 66), vp._map_t50_p30.getObject());
		assertEquals(map(32, 39, 43, 48, 52, 56, 59, 61, 63, 65), vp._map_t30_p30.getObject());
		assertEquals(map(30, 37, 41, 46, 50, 54, 57, 59, 62, 63), vp._map_t30_p10.getObject());
	}

	@Test
	public void deletingLeavesNoneOfTheKeys() throws Exception {
		Harness.starter();
		vp._borrar_cu_luminaria(starter.processBA, vp._currentkey);
		vp._borrar_datos_luminaria(starter.processBA, vp._currentkey);
		vp._matriz_indices(starter.processBA, vp._currentkey);
		vp._cargo_mapas(starter.processBA);
		// After deleting, the key array is ten nulls, so its text is "[null, null, …]".
		assertEquals(Arrays.asList(new String[10]).toString(), Arrays.asList(vp._matrixindexkeys).toString());
		// Ten null keys collapse into one map entry, so each map holds a single null value.
		for (java.util.Map<Object, Object> m : Arrays.asList(vp._map_t70_p50.getObject(), vp._map_t50_p10.getObject(),
				vp._map_t30_p10.getObject()))
			assertEquals(Arrays.asList(new Object[] { null }), Arrays.asList(m.values().toArray()));
		for (int i = 1; i <= 4; i++)
			assertNull(vp._store._get("DatoLuminaria" + i));
	}

	@Test
	public void restoredCuCoefficientsAreReadFromANewProcess() throws Exception {
		Harness.starter();
		m02_estadovariables._m01_restauracoeficientescu(starter.processBA);
		// A second starter resets the static state, so these reads come from the store and not
		// from memory.
		Harness.starter();
		// assertEquals(Object, Object) compares boxed values, so 4 must come back as an Integer
		// and 1.5 as a Double.
		assertEquals(4, vp._store._get("m01edtK5_1"));
		assertEquals(1.5, vp._store._get("m01edtK2_1"));
		assertEquals(25, vp._store._get("m01edtK11"));
		assertEquals(67, vp._store._get("m01edtK83"));
	}

	@Test
	public void storeGivesBackEachValueWithItsType() throws Exception {
		Harness.starter();
		// One value of each type. An Integer 7 would not equal a Long 7, so any change of type
		// fails the test.
		Object[] values = { 7, 0.59, "1.2", true, 2000L };
		for (int i = 0; i < values.length; i++)
			vp._store._put("k" + i, values[i]);
		for (int i = 0; i < values.length; i++)
			assertEquals(values[i], vp._store._get("k" + i, "none"));
		// When a key is missing, the default given is what comes back.
		assertEquals("none", vp._store._get("missing", "none"));
	}
}
