/*
 * Keeps the app's shared state in static fields and writes one luminaire's data into a key-value
 * store: four data values, ten index values and eight tables of ten coefficients. It then reads
 * these back into an array and maps. _process_globals must run first, since it creates the store,
 * localizer, lists and maps that the other methods use; the store and localizer still need their
 * own _initialize before any put, get or localize. Each key is a prefix plus a fixed name plus a
 * number, so writers and readers must use the same prefix, here _currentkey.
 */
package com.pelravo.iluminacion;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.Arrays;

/**
 * Variables globales, colores, tipografías y tablas de reflexiones
 * compartidas por la aplicación.
 */
public class vp extends Object {
	private static vp mostCurrent = new vp();
	/**
	 * Created by _process_globals, but its database exists only after its _initialize; until then
	 * every _put, _get and _remove made here fails on a null database.
	 */
	public static keyvaluestore _store = null;
	public static int _contador_valoracion = 0;
	public static String _fecha_guardada = "";
	public static boolean pendingFlag = false;
	/**
	 * Height in pixels: _process_globals scales 56 dip to the screen density, and
	 * _aa_dimensionespantalla subtracts it from the usable height.
	 */
	public static int _alto_toolbar = 0;
	public static int _alto_pantalla = 0;
	public static int _alto_scv = 0;
	public static String _ruta_tienda_apps = "";
	public static String _id_intersticial = "";
	public static String _id_banner = "";
	public static String _nombre_programa = "";
	public static boolean _descargada_google_play = false;
	/**
	 * Created unopened by _process_globals; _cargo_variables calls _localize, which needs the
	 * database that the localizer's _initialize opens.
	 */
	public static localizator _localizer = null;
	public static String _idioma_siglas = "";
	public static boolean _idioma_es = false;
	public static boolean _idioma_en = false;
	public static boolean _idioma_pt = false;
	public static boolean _idioma_fr = false;
	public static boolean _idioma_de = false;
	public static boolean _idioma_it = false;
	public static boolean _idioma_el = false;
	public static boolean _idioma_hi = false;
	public static boolean _idioma_pl = false;
	public static boolean _idioma_tr = false;
	public static boolean _idioma_nl = false;
	public static boolean _idioma_ru = false;
	public static int _color_etiqueta_seleccionada = 0;
	public static int _color_etiqueta_no_seleccionada = 0;
	public static int _color_app = 0;
	public static int _color_advertencia = 0;
	public static int _color_candado = 0;
	public static String _currenttag = "";
	public static TypefaceWrapper _primarytypeface = null;
	public static TypefaceWrapper _secondarytypeface = null;
	public static int _alto_banner = 0;
	public static int _tamano_texto_ayuda = 0;
	public static double _ra = 0;
	public static double _rb = 0;
	public static boolean _flag = false;
	public static boolean _flag_ready = false;
	public static byte _ir_a_pantalla = 0;
	public static String[] _reflexiones_70_50_30 = null;
	public static String[] _reflexiones_30_10 = null;
	public static byte[] _memory_datos_key = null;
	/**
	 * The ten stored index values as strings, in index order, used as the keys of the eight maps.
	 * Its length is zero until _matriz_indices fills it, and _mapas_reflexiones reads entries 0 to
	 * 9.
	 */
	public static String[] _matrixindexkeys = null;
	public static double _valoresxy1 = 0;
	public static double _valoresxy2 = 0;
	public static double _valoresxy3 = 0;
	public static double _valoresxy4 = 0;
	/**
	 * _rawl holds keys to look up and _val the values stored under them, in the same order;
	 * _cargo_constantes rebuilds both with one entry each.
	 */
	public static List _val = null;
	public static List _rawl = null;
	public static String _ordercolumn1 = "";
	public static String _currentkey = "";
	/**
	 * One map per stored table, named after the table's key part (this one reads CU_T70_P50_1 to
	 * _10), mapping each index string to its coefficient; _mapas_reflexiones fills them.
	 */
	public static Map _map_t70_p50 = null;
	public static Map _map_t70_p30 = null;
	public static Map _map_t70_p10 = null;
	public static Map _map_t50_p50 = null;
	public static Map _map_t50_p30 = null;
	public static Map _map_t50_p10 = null;
	public static Map _map_t30_p30 = null;
	public static Map _map_t30_p10 = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public main _main = null;
	public m01_calculoiluminacion _m01_calculoiluminacion = null;
	public m01_funciones _m01_funciones = null;
	public m02_estadovariables _m02_estadovariables = null;
	public m02_puntoporpunto _m02_puntoporpunto = null;
	public m03_cu _m03_cu = null;
	public m04_graficalux _m04_graficalux = null;
	public starter _starter = null;
	public httputils2service _httputils2service = null;

	public static Object getObject() {
		throw new RuntimeException("");
	}

	/**
	 * Works from the device height in pixels. For example, with a height of 1920 and a toolbar of
	 * 168, _alto_pantalla becomes (int)(1728 - 168) = 1560 and _alto_scv becomes (int)2112.0 =
	 * 2112.
	 */
	public static String  _aa_dimensionespantalla(BA ba) throws Exception{
_alto_pantalla = (int)(0.9 * Common.GetDeviceLayoutValues(ba).Height - _alto_toolbar);
_alto_scv = (int)(1.1 * Common.GetDeviceLayoutValues(ba).Height);
return "";
}
	public static String  _borrar_cu_luminaria(BA ba,String _key) throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (10);
_i = (int) (1) ;
// Each pass removes index i and the i-th entry of all eight tables, so ten passes delete 90 keys
// under the prefix. A missing key is simply not deleted.
for (;_i <= limit1 ;_i = _i + step1 ) {
_store._remove(_key+"Indice"+BA.NumberToString(_i)+"");
_store._remove(_key+"CU_T70_P50_"+BA.NumberToString(_i)+"");
_store._remove(_key+"CU_T70_P30_"+BA.NumberToString(_i)+"");
_store._remove(_key+"CU_T70_P10_"+BA.NumberToString(_i)+"");
_store._remove(_key+"CU_T50_P50_"+BA.NumberToString(_i)+"");
_store._remove(_key+"CU_T50_P30_"+BA.NumberToString(_i)+"");
_store._remove(_key+"CU_T50_P10_"+BA.NumberToString(_i)+"");
_store._remove(_key+"CU_T30_P30_"+BA.NumberToString(_i)+"");
_store._remove(_key+"CU_T30_P10_"+BA.NumberToString(_i)+"");
 }
};
return "";
}
	/**
	 * Removes the four keys that _datos_luminaria writes under the same prefix.
	 */
	public static String  _borrar_datos_luminaria(BA ba,String _key) throws Exception{
_store._remove(_key+"DatoLuminaria1");
_store._remove(_key+"DatoLuminaria2");
_store._remove(_key+"DatoLuminaria3");
_store._remove(_key+"DatoLuminaria4");
return "";
}
	/**
	 * The order of these calls matters. _valores_indices must store Indice1 to Indice10 before
	 * _matriz_indices reads them, and all calls use _currentkey as the prefix, so the readers find
	 * what the writers stored.
	 */
	public static String  _cargo_constantes(BA ba) throws Exception{
_ruta_tienda_apps = "https://play.google.com/store/apps/details?id="+B4AApplication.getPackageName();
_id_intersticial = "";
_id_banner = "";
_aa_dimensionespantalla(ba);
_datos_luminaria(ba,_currentkey);
_valores_indices(ba,_currentkey);
_matriz_indices(ba,_currentkey);
_reflexiones_techo_70(ba,_currentkey);
_reflexiones_techo_50(ba,_currentkey);
_reflexiones_techo_30(ba,_currentkey);
// Initialize empties both lists, so each call leaves exactly one key and one value rather than
// adding to the last call's entries.
_rawl.Initialize();
_rawl.Add((Object)(_currentkey));
_val.Initialize();
// _convertlist with an empty prefix looks up the bare key. For example, if _rawl is [k], _val
// becomes [the value stored under k], or [null] if nothing is stored there.
_val.AddAll((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_store._convertlist("",_rawl.getObject()))));
return "";
}
	/**
	 * Needs _cargo_constantes to have run first for the same _currentkey, so that _matrixindexkeys
	 * holds ten entries and the tables are stored.
	 */
	public static String  _cargo_mapas(BA ba) throws Exception{
_mapas_reflexiones(ba,_currentkey);
return "";
}
	/**
	 * Builds three and two localized labels, so _localizer must already be initialized. It also
	 * resets the key prefix used by the loaders that run after it.
	 */
	public static String  _cargo_variables(BA ba) throws Exception{
_reflexiones_70_50_30 = new String[]{_localizer._localize(""),_localizer._localize(""),_localizer._localize("")};
_reflexiones_30_10 = new String[]{_localizer._localize(""),_localizer._localize("")};
_currentkey = "";
return "";
}
	/**
	 * The values are stored as serialized Integer objects, so _get returns Integer for them, not
	 * Double.
	 */
	public static String  _datos_luminaria(BA ba,String _key) throws Exception{
_store._put(_key+"DatoLuminaria1",1);
_store._put(_key+"DatoLuminaria2",1);
_store._put(_key+"DatoLuminaria3",2000);
_store._put(_key+"DatoLuminaria4",50);
return "";
}
	/**
	 * Each Initialize empties its map, so entries loaded for an earlier prefix do not remain. An
	 * index string that repeats would keep only the last coefficient put under it.
	 */
	public static String  _mapas_reflexiones(BA ba,String _key) throws Exception{
int _i = 0;
_map_t70_p50.Initialize();
_map_t70_p30.Initialize();
_map_t70_p10.Initialize();
_map_t50_p50.Initialize();
_map_t50_p30.Initialize();
_map_t50_p10.Initialize();
_map_t30_p30.Initialize();
_map_t30_p10.Initialize();
{
final int step10 = 1;
final int limit10 = (int) (10);
_i = (int) (1) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
// For example, with prefix "" and i = 1, the key is the string read from Indice1 (stored as 0.5 by
// _valores_indices) and the value is CU_T70_P50_1 = 35.
_map_t70_p50.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(_store._get(_key+"CU_T70_P50_"+BA.NumberToString(_i)+"")));
_map_t70_p30.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(_store._get(_key+"CU_T70_P30_"+BA.NumberToString(_i)+"")));
_map_t70_p10.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(_store._get(_key+"CU_T70_P10_"+BA.NumberToString(_i)+"")));
_map_t50_p50.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(_store._get(_key+"CU_T50_P50_"+BA.NumberToString(_i)+"")));
_map_t50_p30.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(_store._get(_key+"CU_T50_P30_"+BA.NumberToString(_i)+"")));
_map_t50_p10.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(_store._get(_key+"CU_T50_P10_"+BA.NumberToString(_i)+"")));
_map_t30_p30.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(_store._get(_key+"CU_T30_P30_"+BA.NumberToString(_i)+"")));
_map_t30_p10.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(_store._get(_key+"CU_T30_P10_"+BA.NumberToString(_i)+"")));
 }
};
return "";
}
	/**
	 * Each read uses the same prefix that _valores_indices wrote with; the ten strings keep the
	 * index order 1 to 10.
	 */
	public static String  _matriz_indices(BA ba,String _key) throws Exception{
_matrixindexkeys = new String[]{BA.ObjectToString(_store._get(_key+"Indice1")),BA.ObjectToString(_store._get(_key+"Indice2")),BA.ObjectToString(_store._get(_key+"Indice3")),BA.ObjectToString(_store._get(_key+"Indice4")),BA.ObjectToString(_store._get(_key+"Indice5")),BA.ObjectToString(_store._get(_key+"Indice6")),BA.ObjectToString(_store._get(_key+"Indice7")),BA.ObjectToString(_store._get(_key+"Indice8")),BA.ObjectToString(_store._get(_key+"Indice9")),BA.ObjectToString(_store._get(_key+"Indice10"))};
return "";
}
	/**
	 * Resets every global to its start value. The collections are created empty here and filled
	 * only by the loaders above.
	 */
	public static String  _process_globals() throws Exception{
_store = new keyvaluestore();
_contador_valoracion = 0;
_fecha_guardada = "";
pendingFlag = false;
_alto_toolbar = Common.DipToCurrent(56);
_alto_pantalla = 0;
_alto_scv = 0;
_ruta_tienda_apps = "";
_id_intersticial = "";
_id_banner = "";
_nombre_programa = "";
_descargada_google_play = false;
_localizer = new localizator();
_idioma_siglas = "";
_idioma_es = false;
_idioma_en = false;
_idioma_pt = false;
_idioma_fr = false;
_idioma_de = false;
_idioma_it = false;
_idioma_el = false;
_idioma_hi = false;
_idioma_pl = false;
_idioma_tr = false;
_idioma_nl = false;
_idioma_ru = false;
_color_etiqueta_seleccionada = Colors.ARGB(255,220,20,60);
// -7829368 is 0xFF888888, an opaque gray; the same value is used for _color_candado.
_color_etiqueta_no_seleccionada = -7829368;
_color_app = Colors.ARGB(255,220,20,60);
_color_advertencia = Colors.ARGB(255,255,215,0);
_color_candado = -7829368;
_currenttag = "";
_primarytypeface = new TypefaceWrapper();
_primarytypeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(main.decodeString(new byte[]{},464664)));
_secondarytypeface = new TypefaceWrapper();
_secondarytypeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(main.decodeString(new byte[]{},970462)));
_alto_banner = 0;
_tamano_texto_ayuda = 15;
_ra = 0;
_rb = 0;
_flag = false;
_flag_ready = false;
_ir_a_pantalla = 0;
// These arrays have length zero until _cargo_variables and _matriz_indices replace them with
// filled ones.
_reflexiones_70_50_30 = new String[0];
Arrays.fill(_reflexiones_70_50_30,"");
_reflexiones_30_10 = new String[0];
Arrays.fill(_reflexiones_30_10,"");
_memory_datos_key = new byte[]{(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8)};
_matrixindexkeys = new String[0];
Arrays.fill(_matrixindexkeys,"");
_valoresxy1 = 0;
_valoresxy2 = 0;
_valoresxy3 = 0;
_valoresxy4 = 0;
_rawl = new List();
_val = new List();
_ordercolumn1 = "";
_currentkey = "";
_map_t70_p50 = new Map();
_map_t70_p30 = new Map();
_map_t70_p10 = new Map();
_map_t50_p50 = new Map();
_map_t50_p30 = new Map();
_map_t50_p10 = new Map();
_map_t30_p30 = new Map();
_map_t30_p10 = new Map();
return "";
}
	/**
	 * Two tables of ten Integers, where entry n pairs with Indice n; each table rises with the
	 * index (32 to 65 and 30 to 63).
	 */
	public static String  _reflexiones_techo_30(BA ba,String _key) throws Exception{
_store._put(_key+"CU_T30_P30_1",32);
_store._put(_key+"CU_T30_P30_2",39);
_store._put(_key+"CU_T30_P30_3",43);
_store._put(_key+"CU_T30_P30_4",48);
_store._put(_key+"CU_T30_P30_5",52);
_store._put(_key+"CU_T30_P30_6",56);
_store._put(_key+"CU_T30_P30_7",59);
_store._put(_key+"CU_T30_P30_8",61);
_store._put(_key+"CU_T30_P30_9",63);
_store._put(_key+"CU_T30_P30_10",65);
_store._put(_key+"CU_T30_P10_1",30);
_store._put(_key+"CU_T30_P10_2",37);
_store._put(_key+"CU_T30_P10_3",41);
_store._put(_key+"CU_T30_P10_4",46);
_store._put(_key+"CU_T30_P10_5",50);
_store._put(_key+"CU_T30_P10_6",54);
_store._put(_key+"CU_T30_P10_7",57);
_store._put(_key+"CU_T30_P10_8",59);
_store._put(_key+"CU_T30_P10_9",62);
_store._put(_key+"CU_T30_P10_10",63);
return "";
}
	/**
	 * Three tables of ten Integers under the same numbering, each rising with the index.
	 */
	public static String  _reflexiones_techo_50(BA ba,String _key) throws Exception{
_store._put(_key+"CU_T50_P50_1",35);
_store._put(_key+"CU_T50_P50_2",42);
_store._put(_key+"CU_T50_P50_3",47);
_store._put(_key+"CU_T50_P50_4",52);
_store._put(_key+"CU_T50_P50_5",55);
_store._put(_key+"CU_T50_P50_6",59);
_store._put(_key+"CU_T50_P50_7",62);
_store._put(_key+"CU_T50_P50_8",63);
_store._put(_key+"CU_T50_P50_9",66);
_store._put(_key+"CU_T50_P50_10",67);
_store._put(_key+"CU_T50_P30_1",32);
_store._put(_key+"CU_T50_P30_2",39);
_store._put(_key+"CU_T50_P30_3",44);
_store._put(_key+"CU_T50_P30_4",49);
_store._put(_key+"CU_T50_P30_5",52);
_store._put(_key+"CU_T50_P30_6",57);
_store._put(_key+"CU_T50_P30_7",60);
_store._put(_key+"CU_T50_P30_8",61);
_store._put(_key+"CU_T50_P30_9",64);
_store._put(_key+"CU_T50_P30_10",66);
_store._put(_key+"CU_T50_P10_1",30);
_store._put(_key+"CU_T50_P10_2",37);
_store._put(_key+"CU_T50_P10_3",42);
_store._put(_key+"CU_T50_P10_4",47);
_store._put(_key+"CU_T50_P10_5",50);
_store._put(_key+"CU_T50_P10_6",54);
_store._put(_key+"CU_T50_P10_7",58);
_store._put(_key+"CU_T50_P10_8",60);
_store._put(_key+"CU_T50_P10_9",63);
_store._put(_key+"CU_T50_P10_10",64);
return "";
}
	/**
	 * Three tables of ten Integers. For example, the P50 table goes from 35 at Indice1 to 69 at
	 * Indice10.
	 */
	public static String  _reflexiones_techo_70(BA ba,String _key) throws Exception{
_store._put(_key+"CU_T70_P50_1",35);
_store._put(_key+"CU_T70_P50_2",43);
_store._put(_key+"CU_T70_P50_3",48);
_store._put(_key+"CU_T70_P50_4",53);
_store._put(_key+"CU_T70_P50_5",57);
_store._put(_key+"CU_T70_P50_6",61);
_store._put(_key+"CU_T70_P50_7",64);
_store._put(_key+"CU_T70_P50_8",66);
_store._put(_key+"CU_T70_P50_9",68);
_store._put(_key+"CU_T70_P50_10",69);
_store._put(_key+"CU_T70_P30_1",32);
_store._put(_key+"CU_T70_P30_2",39);
_store._put(_key+"CU_T70_P30_3",45);
_store._put(_key+"CU_T70_P30_4",50);
_store._put(_key+"CU_T70_P30_5",53);
_store._put(_key+"CU_T70_P30_6",57);
_store._put(_key+"CU_T70_P30_7",61);
_store._put(_key+"CU_T70_P30_8",63);
_store._put(_key+"CU_T70_P30_9",66);
_store._put(_key+"CU_T70_P30_10",67);
_store._put(_key+"CU_T70_P10_1",30);
_store._put(_key+"CU_T70_P10_2",37);
_store._put(_key+"CU_T70_P10_3",42);
_store._put(_key+"CU_T70_P10_4",47);
_store._put(_key+"CU_T70_P10_5",50);
_store._put(_key+"CU_T70_P10_6",55);
_store._put(_key+"CU_T70_P10_7",59);
_store._put(_key+"CU_T70_P10_8",61);
_store._put(_key+"CU_T70_P10_9",63);
_store._put(_key+"CU_T70_P10_10",66);
return "";
}
	/**
	 * The ten index values ascend from 0.5 to 4.5 and are stored as Double; entry n of every table
	 * belongs to Indice n.
	 */
	public static String  _valores_indices(BA ba,String _key) throws Exception{
_store._put(_key+"Indice1",0.5);
_store._put(_key+"Indice2",0.7);
_store._put(_key+"Indice3",0.9);
_store._put(_key+"Indice4",1.1);
_store._put(_key+"Indice5",1.4);
_store._put(_key+"Indice6",1.8);
_store._put(_key+"Indice7",2.3);
_store._put(_key+"Indice8",2.8);
_store._put(_key+"Indice9",3.5);
_store._put(_key+"Indice10",4.5);
return "";
}
}
