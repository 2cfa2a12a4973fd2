/*
 * Shared helpers for an Android app built on the B4A runtime. They cover screen metrics, layout
 * sizing, text-field and label tweaks, number checks, a support e-mail intent, the app's
 * signing-certificate fingerprint and a store-rating prompt. The rating path runs from
 * _checkratingprompt, which picks days from the current date, to _lanzarvaloracion, a resumable
 * state machine. That machine keeps a daily counter and a "rated" flag in the persistent store
 * held by _vp. _process_globals must run before _sendreportbyemail, because it creates the shared
 * static intent that method reuses.
 */
package com.pelravo.iluminacion;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class m01_funciones {
/**
 * Single static instance whose module references are read by the static methods. Of these, only
 * _vp is used here, for the store, the localizer and the app-wide values.
 */
private static m01_funciones mostCurrent = new m01_funciones();
public static IntentWrapper _intent = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.pelravo.iluminacion.main _main = null;
public com.pelravo.iluminacion.m01_calculoiluminacion _m01_calculoiluminacion = null;
public com.pelravo.iluminacion.m02_estadovariables _m02_estadovariables = null;
public com.pelravo.iluminacion.m02_puntoporpunto _m02_puntoporpunto = null;
public com.pelravo.iluminacion.m03_cu _m03_cu = null;
public com.pelravo.iluminacion.m04_graficalux _m04_graficalux = null;
public com.pelravo.iluminacion.starter _starter = null;
public com.pelravo.iluminacion.vp _vp = null;
public com.pelravo.iluminacion.httputils2service _httputils2service = null;

/**
 * Code modules have no wrapped object, so any caller of this method gets an exception.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Builds a content URI for the file named _myfile inside directory _dir. The authority is the
 * package name plus ".provider", so it must match the FileProvider declared in the manifest.
 * FileProvider throws if the file lies outside its configured paths.
 */
public static Object  _fileprovider_getfileuri(anywheresoftware.b4a.BA _ba,String _dir,String _myfile) throws Exception{
anywheresoftware.b4j.object.JavaObject _provider = null;
anywheresoftware.b4j.object.JavaObject _localcontext = null;
anywheresoftware.b4j.object.JavaObject _localfile = null;
_provider = new anywheresoftware.b4j.object.JavaObject();
_localcontext = new anywheresoftware.b4j.object.JavaObject();
_localcontext.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
_provider.InitializeStatic("androidx.core.content.FileProvider");
_localfile = new anywheresoftware.b4j.object.JavaObject();
_localfile.InitializeNewInstance("java.io.File",new Object[]{(Object)(_dir),(Object)(_myfile)});
return _provider.RunMethod("getUriForFile",new Object[]{(Object)(_localcontext.getObject()),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider"),(Object)(_localfile.getObject())});
}
public static void  _lanzarvaloracion(final anywheresoftware.b4a.BA _ba) throws Exception{
ResumableSub_LanzarValoracion rsub = new ResumableSub_LanzarValoracion(null,_ba);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
}
/**
 * State machine behind _lanzarvaloracion. Each resume call loops through the cases until it
 * reaches state -1 or pauses at the Sleep. There it saves state 20 and returns, and the runtime
 * calls resume again after the delay.
 */
public static class ResumableSub_LanzarValoracion extends BA.ResumableSub {
public ResumableSub_LanzarValoracion(com.pelravo.iluminacion.m01_funciones parent,anywheresoftware.b4a.BA _ba) {
// parent is passed as null, but mostCurrent is a static field, so reading it through parent does
// not dereference the null reference.
this.parent = parent;
this._ba = _ba;
}
com.pelravo.iluminacion.m01_funciones parent;
anywheresoftware.b4a.BA _ba;
anywheresoftware.b4a.phone.Phone.PhoneIntents _phone = null;
boolean _valoracionrealizada = false;
int _result = 0;

@Override
public void resume(final anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_phone = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Once the user has accepted the prompt, this flag is true, so the machine skips straight from
// state 1 to 19 and ends without doing anything.
_valoracionrealizada = BA.ObjectToBoolean(parent.mostCurrent._vp._store._get("m00ValoracionRealizada",(Object)(false)));
break;

case 1:
this.state = 19;
if (_valoracionrealizada==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// With no stored date, the default is today's date. The first call then counts as the same day,
// and the date stays unstored until a call falls on a later day.
parent.mostCurrent._vp._fecha_guardada = BA.ObjectToString(parent.mostCurrent._vp._store._get("m00FechaHoy",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))));
break;

case 4:
this.state = 9;
if ((parent.mostCurrent._vp._fecha_guardada).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
// _contador_valoracion lives only in memory, while the date is kept in the store, so a restart on
// the same day starts counting again from 0.
parent.mostCurrent._vp._contador_valoracion = (int) (parent.mostCurrent._vp._contador_valoracion +1);
break;

case 8:
this.state = 9;
// On a new day, counting restarts at 1 and today's date is saved, so the first call of a day never
// prompts.
parent.mostCurrent._vp._contador_valoracion = (int) (1);
parent.mostCurrent._vp._store._put("m00FechaHoy",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
break;

case 9:
this.state = 18;
// After the counter is reset to 1, same-day calls raise it to 2, 3 and then 4, and that fourth
// value opens the prompt. So within one day the prompt appears on every third call after a reset.
if (parent.mostCurrent._vp._contador_valoracion >3) { 
this.state = 11;
}
break;

case 11:
this.state = 12;
_result = (int) (0);
// Msgbox2 is modal and returns the button pressed. Only the POSITIVE response leads to the store
// link; every other response takes the plain thanks branch.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._vp._localizer._localize("Si te gusta esta aplicación y crees que es útil, califícala para apoyarnos")+"."),BA.ObjectToCharSequence(parent.mostCurrent._vp._localizer._localize("¿Te gusta esta aplicación?")),parent.mostCurrent._vp._localizer._localize("Apoyar"),parent.mostCurrent._vp._localizer._localize("En otro momento"),"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"icono_aviso.png").getObject()),_ba);
break;

case 12:
this.state = 17;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 14;
}else {
this.state = 16;
}
break;

case 14:
this.state = 17;
// The rated flag is stored before the browser opens, so later calls skip the prompt even if the
// store page is never used.
parent.mostCurrent._vp._store._put("m00ValoracionRealizada",(Object)(anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA, (Object)(_phone.OpenBrowser(BA.ObjectToString(parent.mostCurrent._vp._ruta_tienda_apps))));
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,5000);
this.state = 20;
return;
case 20:
this.state = 17;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._vp._localizer._localize("Gracias por valorar esta aplicación")),anywheresoftware.b4a.keywords.Common.True);
break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._vp._localizer._localize("Gracias")),anywheresoftware.b4a.keywords.Common.True);
break;

case 17:
this.state = 18;
// Both dialog branches end here, so the same-day count restarts after every prompt.
parent.mostCurrent._vp._contador_valoracion = (int) (1);
break;

case 18:
this.state = 19;
break;

case 19:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Returns the physical diagonal in inches: pixel width over xdpi and pixel height over ydpi, then
 * Pythagoras. Example: 1080×1920 at 480 dpi on both axes gives 2.25 and 4 inches, sqrt(5.0625+16)
 * ≈ 4.59.
 */
public static double  _getscreendiagonalinches(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
double _xdpi = 0;
double _ydpi = 0;
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
double _w = 0;
double _h = 0;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = _ref.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
_ref.Target = _ref.RunMethod("getResources");
_ref.Target = _ref.RunMethod("getDisplayMetrics");
_xdpi = BA.ObjectToNumber(_ref.GetField("xdpi"));
_ydpi = BA.ObjectToNumber(_ref.GetField("ydpi"));
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba);
_w = anywheresoftware.b4a.keywords.Common.Power((_lv.Width/(double)_xdpi),2);
_h = anywheresoftware.b4a.keywords.Common.Power((_lv.Height/(double)_ydpi),2);
return anywheresoftware.b4a.keywords.Common.Sqrt(_h+_w);
}
public static String  _process_globals() throws Exception{
// Creates the intent that _sendreportbyemail initializes again on each call.
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
return "";
}
/**
 * Returns a height in current pixels, converted from one of three dip sizes. Screens under 6
 * inches choose by height in dip. Example: 1920 px at scale 3 is 640 dip, which falls in the ≤720
 * band and gives 50dip. Larger screens choose by orientation alone.
 */
public static int  _getscreenadjusteddip(anywheresoftware.b4a.BA _ba) throws Exception{
float _screenheightscaled = 0f;
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()<6) { 
_screenheightscaled = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Scale));
anywheresoftware.b4a.keywords.Common.LogImpl("722609928","ScreenHeightScaled="+BA.NumberToString(_screenheightscaled),0);
if (_screenheightscaled<=400) { 
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else if(_screenheightscaled<=720) { 
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 }
 }else {
// Tablets: taller than wide (portrait) gets the larger value
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba)) { 
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 }else {
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }
 }
}
/**
 * Builds the colon-separated SHA-1 fingerprint of the app's signing certificate.
 */
public static String  _getsignaturesha1(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _pm = null;
Object[] _signatures = null;
anywheresoftware.b4j.object.JavaObject _sig = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper _de = null;
byte[] _md = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
String _m = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
_pm = _jo.RunMethodJO("getPackageManager",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_signatures = (Object[])(_pm.RunMethodJO("getPackageInfo",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()),(Object)(android.content.pm.PackageManager.GET_SIGNATURES)}).GetField("signatures"));
_sig = new anywheresoftware.b4j.object.JavaObject();
// Only the first signature is hashed. Any further signatures in the array are ignored.
_sig = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _signatures[(int) (0)]);
_de = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper();
_md = _de.GetMessageDigest((byte[])(_sig.RunMethod("toByteArray",(Object[])(anywheresoftware.b4a.keywords.Common.Null))),"SHA-1");
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_m = _bc.HexFromBytes(_md);
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
// Hex pairs separated by ':'
for (_i = 0; _i <= _m.length()-2; _i += 2) {
_sb.Append(BA.ObjectToString(_m.charAt(_i))).Append(BA.ObjectToString(_m.charAt((int) (_i+1)))).Append(":");
 }
// Drops the trailing ':' left by the loop. A 20-byte digest gives 40 hex characters, so the result
// is 59 characters long.
_sb.Remove(_sb.getLength()-1,_sb.getLength());
return _sb.ToString();
}
/**
 * Launches the rating flow on some days. The day is the second '/'-separated field of the current
 * date string, so which field that is depends on the date format in effect.
 */
public static String  _checkratingprompt(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _locale = null;
String _idioma = "";
String[] _s = null;
int _dia = 0;
_locale = new anywheresoftware.b4j.object.JavaObject();
_idioma = BA.ObjectToString(((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _locale.InitializeStatic("java.util.Locale").RunMethod("getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))).RunMethod("getLanguage",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
// For Arabic and Persian locales the date may use native digits, which Double.parseDouble rejects.
// Those digits are mapped to Latin ones first.
switch (BA.switchObjectToInt(_idioma,"ar","fa")) {
case 0: {
// A non-numeric field makes parseDouble throw NumberFormatException, and that exception reaches
// the caller.
_dia = (int) (Double.parseDouble(_arabictolatin(_ba,_s[(int) (1)])));
 break; }
case 1: {
_dia = (int) (Double.parseDouble(_persiantolatin(_ba,_s[(int) (1)])));
 break; }
default: {
_dia = (int) (Double.parseDouble(_s[(int) (1)]));
 break; }
}
// Days 1, 4, 7 and so on up to 31 trigger the flow. Example: 13 % 3 == 1 launches it, while 14
// gives 2 and does nothing.
if (_dia%3==1) { 
_lanzarvaloracion(_ba);}
return "";
}
/**
 * Places _lbl as an icon inside the right end of _et, where _v is the field height used for
 * sizing.
 */
public static String  _placeiconlabel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.EditTextWrapper _et,int _v) throws Exception{
int _iconsize = 0;
int _paddingright = 0;
// Example: _v = 100 gives a 50 px icon, a top of et.top + 25 so it is centred vertically, and a
// left edge 6dip + 50 px in from the field's right edge.
_iconsize = (int) (0.5*_v);
_paddingright = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))+_iconsize);
_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
_lbl.setWidth(_iconsize);
_lbl.setHeight(_iconsize);
_lbl.setTop(_et.getTop()+(int) ((_v-_iconsize)/(double)2));
_lbl.setLeft(_et.getLeft()+_et.getWidth()-_paddingright);
_lbl.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe14c))));
// The size grows by 30% of its current value, so repeated calls on the same label keep enlarging
// it.
_lbl.setTextSize((float) (1.3*_lbl.getTextSize()));
return "";
}
// Replaces Arabic-Indic digits with Latin digits
public static String  _arabictolatin(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
_s = _s.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1632))),"0");
_s = _s.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1633))),"1");
_s = _s.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1634))),"2");
_s = _s.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1635))),"3");
_s = _s.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1636))),"4");
_s = _s.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1637))),"5");
_s = _s.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1638))),"6");
_s = _s.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1639))),"7");
_s = _s.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1640))),"8");
_s = _s.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1641))),"9");
return _s;
}
// Replaces Persian digits with Latin digits
public static String  _persiantolatin(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
_s = _s.replace("۰","0");
_s = _s.replace("۱","1");
_s = _s.replace("۲","2");
_s = _s.replace("۳","3");
_s = _s.replace("۴","4");
_s = _s.replace("۵","5");
_s = _s.replace("۶","6");
_s = _s.replace("۷","7");
_s = _s.replace("۸","8");
_s = _s.replace("۹","9");
return _s;
}
/**
 * Opens a mail chooser addressed to the support mailbox. The subject carries _titulo, and the body
 * is _datos followed by the app name and version line.
 */
public static String  _sendreportbyemail(anywheresoftware.b4a.BA _ba,String _titulo,String _datos) throws Exception{
String _version = "";
String _txt = "";
// This line runs outside the try, so a failure while building the version text is not caught
// below.
_version = anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" | "+mostCurrent._vp._localizer._localize("Versión")+" "+anywheresoftware.b4a.keywords.Common.Application.getVersionName();
try {
_txt = _datos+anywheresoftware.b4a.keywords.Common.CRLF+_version;
_intent.Initialize("android.intent.action.SENDTO","mailto:"+"support@mail.example");
_intent.PutExtra("android.intent.extra.SUBJECT",(Object)(mostCurrent._vp._localizer._localize("Incluir datos luminaria en app")+" - "+_titulo));
_intent.PutExtra("android.intent.extra.TEXT",(Object)(_txt));
_intent.WrapAsIntentChooser(mostCurrent._vp._localizer._localize("Enviar datos luminaria")+"...");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_intent.getObject()));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._vp._localizer._localize("No se ha localizado el correo electrónico")+".\n\n"+mostCurrent._vp._localizer._localize("No se ha podido enviar el informe")+"."),BA.ObjectToCharSequence(mostCurrent._vp._nombre_programa),_ba.processBA != null ? _ba.processBA : _ba);
 }
return "";
}
/**
 * Calls View.setPadding through reflection, so _view can be any object with an int four-argument
 * setPadding. The values are passed unchanged as pixels.
 */
public static String  _setpaddingreflective(anywheresoftware.b4a.BA _ba,Object _view,int _left,int _top,int _right,int _bottom) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = _view;
_ref.RunMethod4("setPadding",new Object[]{(Object)(_left),(Object)(_top),(Object)(_right),(Object)(_bottom)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
return "";
}
public static String  _settextandshowkeyboard(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.EditTextWrapper _ed) throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ed.setText(BA.ObjectToCharSequence(""));
_ed.RequestFocus();
// An empty event name means no IME events are raised; the object is only used to show the
// keyboard.
_ime.Initialize("");
_ime.ShowKeyboard((android.view.View)(_ed.getObject()));
return "";
}
public static String  _requestfocusandmovetoend(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.EditTextWrapper _ed) throws Exception{
_ed.RequestFocus();
// Putting the selection start at the text length places the cursor after the last character.
_ed.setSelectionStart(_ed.getText().length());
return "";
}
public static String  _setsinglelineellipsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _ellipsize) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_lbl.getObject());
_ref.RunMethod2("setSingleLine",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
// _ellipsize is converted to the TextUtils.TruncateAt type, so it must name one of that type's
// constants, such as END.
_ref.RunMethod2("setEllipsize",_ellipsize,"android.text.TextUtils$TruncateAt");
return "";
}
/**
 * Rounds up to the next integer. Examples: 2.3 gives 3, 4.0 gives 4, and -2.5 gives -2, because
 * Floor(-2.5) is -3 and the fraction 0.5 is positive.
 */
public static int  _tointceiling(anywheresoftware.b4a.BA _ba,double _x) throws Exception{
if (_x-anywheresoftware.b4a.keywords.Common.Floor(_x)>0) { 
return (int) ((anywheresoftware.b4a.keywords.Common.Floor(_x)+1));
 }else {
return (int) (anywheresoftware.b4a.keywords.Common.Floor(_x));
 }
}
public static boolean  _validnumberedittext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.EditTextWrapper _et,boolean _strict) throws Exception{
// Short-circuiting means parseDouble only runs once the text is non-empty and IsNumber accepts it.
// Example: "0" passes when _strict is false and fails when it is true.
return (_et.getText().equals("") == false) && (anywheresoftware.b4a.keywords.Common.IsNumber(_et.getText())) && (!_strict || (double)(Double.parseDouble(_et.getText()))>0);
}
}
