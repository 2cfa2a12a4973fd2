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
public class LightingConstants extends Object {
	private static LightingConstants mostCurrent = new LightingConstants();
	public static keyvaluestore store = null;
	public static int pendingCount = 0;
	public static String pendingText = "";
	public static boolean pendingFlag = false;
	public static int _alto_toolbar = 0;
	public static int _alto_pantalla = 0;
	public static int _alto_scv = 0;
	public static String _ruta_tienda_apps = "";
	public static String _id_intersticial = "";
	public static String _id_banner = "";
	public static String _nombre_programa = "";
	public static boolean _descargada_google_play = false;
	public static localizator _localize = null;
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
	public static TypefaceWrapper _primary_typeface = null;
	public static TypefaceWrapper _secondary_typeface = null;
	public static int _index = 0;
	public static int _timeout = 0;
	public static double _ra = 0;
	public static double _rb = 0;
	public static boolean _flag = false;
	public static boolean _flag_ready = false;
	public static byte _ir_a_pantalla = 0;
	public static String[] _reflexiones_70_50_30 = null;
	public static String[] _reflexiones_30_10 = null;
	public static byte[] _memory_datos_key = null;
	public static String[] _matrixindexkeys = null;
	public static double _valoresxy1 = 0;
	public static double _valoresxy2 = 0;
	public static double _valoresxy3 = 0;
	public static double _valoresxy4 = 0;
	public static List _val = null;
	public static List _rawl = null;
	public static String _ordercolumn1 = "";
	public static String _currentkey = "";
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
for (;_i <= limit1 ;_i = _i + step1 ) {
store.remove(_key+""+BA.NumberToString(_i)+"");
store.remove(_key+""+BA.NumberToString(_i)+"");
store.remove(_key+""+BA.NumberToString(_i)+"");
store.remove(_key+""+BA.NumberToString(_i)+"");
store.remove(_key+""+BA.NumberToString(_i)+"");
store.remove(_key+""+BA.NumberToString(_i)+"");
store.remove(_key+""+BA.NumberToString(_i)+"");
store.remove(_key+""+BA.NumberToString(_i)+"");
store.remove(_key+""+BA.NumberToString(_i)+"");
 }
};
return "";
}
	public static String  _borrar_datos_luminaria(BA ba,String _key) throws Exception{
store.remove(_key+"");
store.remove(_key+"");
store.remove(_key+"");
store.remove(_key+"");
return "";
}
	public static String  _cargo_constantes(BA ba) throws Exception{
_ruta_tienda_apps = ""+B4AApplication.getPackageName();
_id_intersticial = "";
_id_banner = "";
_aa_dimensionespantalla(ba);
_datos_luminaria(ba,_currentkey);
_valores_indices(ba,_currentkey);
_matriz_indices(ba,_currentkey);
_reflexiones_techo_70(ba,_currentkey);
_reflexiones_techo_50(ba,_currentkey);
_reflexiones_techo_30(ba,_currentkey);
_rawl.Initialize();
_rawl.Add((Object)(_currentkey));
_val.Initialize();
_val.AddAll((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(store.convertList("",_rawl.getObject()))));
return "";
}
	public static String  _cargo_mapas(BA ba) throws Exception{
_mapas_reflexiones(ba,_currentkey);
return "";
}
	public static String  _cargo_variables(BA ba) throws Exception{
_reflexiones_70_50_30 = new String[]{_localize.localize(""),_localize.localize(""),_localize.localize("")};
_reflexiones_30_10 = new String[]{_localize.localize(""),_localize.localize("")};
_currentkey = "";
return "";
}
	public static String  _datos_luminaria(BA ba,String _key) throws Exception{
store.put(_key+"",1);
store.put(_key+"",1);
store.put(_key+"",2000);
store.put(_key+"",50);
return "";
}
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
_map_t70_p50.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(store.get(_key+""+BA.NumberToString(_i)+"")));
_map_t70_p30.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(store.get(_key+""+BA.NumberToString(_i)+"")));
_map_t70_p10.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(store.get(_key+""+BA.NumberToString(_i)+"")));
_map_t50_p50.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(store.get(_key+""+BA.NumberToString(_i)+"")));
_map_t50_p30.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(store.get(_key+""+BA.NumberToString(_i)+"")));
_map_t50_p10.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(store.get(_key+""+BA.NumberToString(_i)+"")));
_map_t30_p30.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(store.get(_key+""+BA.NumberToString(_i)+"")));
_map_t30_p10.Put((Object)(_matrixindexkeys[(int) (_i-1)]),(Object)(store.get(_key+""+BA.NumberToString(_i)+"")));
 }
};
return "";
}
	public static String  _matriz_indices(BA ba,String _key) throws Exception{
_matrixindexkeys = new String[]{BA.ObjectToString(store.get(_key+"")),BA.ObjectToString(store.get(_key+"")),BA.ObjectToString(store.get(_key+"")),BA.ObjectToString(store.get(_key+"")),BA.ObjectToString(store.get(_key+"")),BA.ObjectToString(store.get(_key+"")),BA.ObjectToString(store.get(_key+"")),BA.ObjectToString(store.get(_key+"")),BA.ObjectToString(store.get(_key+"")),BA.ObjectToString(store.get(_key+""))};
return "";
}
	public static String  _process_globals() throws Exception{
store = new keyvaluestore();
pendingCount = 0;
pendingText = "";
pendingFlag = false;
_alto_toolbar = Common.DipToCurrent(56);
_alto_pantalla = 0;
_alto_scv = 0;
_ruta_tienda_apps = "";
_id_intersticial = "";
_id_banner = "";
_nombre_programa = "";
_descargada_google_play = false;
_localize = new localizator();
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
_color_etiqueta_no_seleccionada = -7829368;
_color_app = Colors.ARGB(255,220,20,60);
_color_advertencia = Colors.ARGB(255,255,215,0);
_color_candado = -7829368;
_currenttag = "";
_primary_typeface = new TypefaceWrapper();
_primary_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(main.decodeString(new byte[]{},464664)));
_secondary_typeface = new TypefaceWrapper();
_secondary_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(main.decodeString(new byte[]{},970462)));
_index = 0;
_timeout = 15;
_ra = 0;
_rb = 0;
_flag = false;
_flag_ready = false;
_ir_a_pantalla = 0;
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
	public static String  _reflexiones_techo_30(BA ba,String _key) throws Exception{
store.put(_key+"",32);
store.put(_key+"",39);
store.put(_key+"",43);
store.put(_key+"",48);
store.put(_key+"",52);
store.put(_key+"",56);
store.put(_key+"",59);
store.put(_key+"",61);
store.put(_key+"",63);
store.put(_key+"",65);
store.put(_key+"",30);
store.put(_key+"",37);
store.put(_key+"",41);
store.put(_key+"",46);
store.put(_key+"",50);
store.put(_key+"",54);
store.put(_key+"",57);
store.put(_key+"",59);
store.put(_key+"",62);
store.put(_key+"",63);
return "";
}
	public static String  _reflexiones_techo_50(BA ba,String _key) throws Exception{
store.put(_key+"",35);
store.put(_key+"",42);
store.put(_key+"",47);
store.put(_key+"",52);
store.put(_key+"",55);
store.put(_key+"",59);
store.put(_key+"",62);
store.put(_key+"",63);
store.put(_key+"",66);
store.put(_key+"",67);
store.put(_key+"",32);
store.put(_key+"",39);
store.put(_key+"",44);
store.put(_key+"",49);
store.put(_key+"",52);
store.put(_key+"",57);
store.put(_key+"",60);
store.put(_key+"",61);
store.put(_key+"",64);
store.put(_key+"",66);
store.put(_key+"",30);
store.put(_key+"",37);
store.put(_key+"",42);
store.put(_key+"",47);
store.put(_key+"",50);
store.put(_key+"",54);
store.put(_key+"",58);
store.put(_key+"",60);
store.put(_key+"",63);
store.put(_key+"",64);
return "";
}
	public static String  _reflexiones_techo_70(BA ba,String _key) throws Exception{
store.put(_key+"",35);
store.put(_key+"",43);
store.put(_key+"",48);
store.put(_key+"",53);
store.put(_key+"",57);
store.put(_key+"",61);
store.put(_key+"",64);
store.put(_key+"",66);
store.put(_key+"",68);
store.put(_key+"",69);
store.put(_key+"",32);
store.put(_key+"",39);
store.put(_key+"",45);
store.put(_key+"",50);
store.put(_key+"",53);
store.put(_key+"",57);
store.put(_key+"",61);
store.put(_key+"",63);
store.put(_key+"",66);
store.put(_key+"",67);
store.put(_key+"",30);
store.put(_key+"",37);
store.put(_key+"",42);
store.put(_key+"",47);
store.put(_key+"",50);
store.put(_key+"",55);
store.put(_key+"",59);
store.put(_key+"",61);
store.put(_key+"",63);
store.put(_key+"",66);
return "";
}
	public static String  _valores_indices(BA ba,String _key) throws Exception{
store.put(_key+"",0.5);
store.put(_key+"",0.7);
store.put(_key+"",0.9);
store.put(_key+"",1.1);
store.put(_key+"",1.4);
store.put(_key+"",1.8);
store.put(_key+"",2.3);
store.put(_key+"",2.8);
store.put(_key+"",3.5);
store.put(_key+"",4.5);
return "";
}
}
