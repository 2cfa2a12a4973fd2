/*
 * Resets a fixed table of coefficient defaults in the shared key-value store `vp._store` and has
 * no state of its own. Its one working routine writes 32 numeric entries, each under a key built
 * from the prefix "m01" plus a field name. The module-reference fields are never assigned here and
 * stay null.
 */
package com.pelravo.iluminacion;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class m02_estadovariables {
private static m02_estadovariables mostCurrent = new m02_estadovariables();

public Common __c = null;
public main _main = null;
public m01_calculoiluminacion _m01_calculoiluminacion = null;
public m01_funciones _m01_funciones = null;
public m02_puntoporpunto _m02_puntoporpunto = null;
public m03_cu _m03_cu = null;
public m04_graficalux _m04_graficalux = null;
public starter _starter = null;
public vp _vp = null;
public httputils2service _httputils2service = null;
/**
 * Always throws, so this module cannot be passed where an object target is expected.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
// Writes the default CU coefficient values of module "m01" back into the store.
public static String  _m01_restauracoeficientescu(BA _ba) throws Exception{
// The prefix is joined to every field name, so "m01" + "edtK11" writes the key "m01edtK11".
String _modulo = "m01";
String _key = "";
// The first group, edtK1_1 to edtK8_1, takes 1, 1.5, 2, 3, 4, 6, 8 and 10, rising down the list.
_key = _modulo + "edtK1_1";
vp._store._put(_key, 1);
_key = _modulo + "edtK2_1";
vp._store._put(_key, 1.5);
_key = _modulo + "edtK3_1";
vp._store._put(_key, 2);
_key = _modulo + "edtK4_1";
vp._store._put(_key, 3);
_key = _modulo + "edtK5_1";
vp._store._put(_key, 4);
_key = _modulo + "edtK6_1";
vp._store._put(_key, 6);
_key = _modulo + "edtK7_1";
vp._store._put(_key, 8);
_key = _modulo + "edtK8_1";
vp._store._put(_key, 10);
// Three further rows of eight follow, with suffixes 1, 2 and 3. Within each row the values rise,
// for example 25 to 71 in the first.
_key = _modulo + "edtK11";
vp._store._put(_key, 25);
_key = _modulo + "edtK21";
vp._store._put(_key, 36);
_key = _modulo + "edtK31";
vp._store._put(_key, 44);
_key = _modulo + "edtK41";
vp._store._put(_key, 53);
_key = _modulo + "edtK51";
vp._store._put(_key, 59);
_key = _modulo + "edtK61";
vp._store._put(_key, 66);
_key = _modulo + "edtK71";
vp._store._put(_key, 69);
_key = _modulo + "edtK81";
vp._store._put(_key, 71);
_key = _modulo + "edtK12";
vp._store._put(_key, 22);
_key = _modulo + "edtK22";
vp._store._put(_key, 33);
_key = _modulo + "edtK32";
vp._store._put(_key, 40);
_key = _modulo + "edtK42";
vp._store._put(_key, 50);
_key = _modulo + "edtK52";
vp._store._put(_key, 56);
_key = _modulo + "edtK62";
vp._store._put(_key, 63);
_key = _modulo + "edtK72";
vp._store._put(_key, 67);
_key = _modulo + "edtK82";
vp._store._put(_key, 70);
_key = _modulo + "edtK13";
vp._store._put(_key, 16);
_key = _modulo + "edtK23";
vp._store._put(_key, 26);
_key = _modulo + "edtK33";
vp._store._put(_key, 35);
_key = _modulo + "edtK43";
vp._store._put(_key, 45);
_key = _modulo + "edtK53";
vp._store._put(_key, 52);
_key = _modulo + "edtK63";
vp._store._put(_key, 60);
_key = _modulo + "edtK73";
vp._store._put(_key, 64);
_key = _modulo + "edtK83";
vp._store._put(_key, 67);
// The return value carries no data.
return "";
}
/**
 * Empty because the module declares no process-level variables.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
