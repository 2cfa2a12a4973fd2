/*
 * Android service that sets up the shared process runtime once, then prepares the app's settings
 * when its create event is raised. onCreate builds the static processBA, runs main's
 * initializeProcessGlobals by reflection and raises service_create. onStartCommand runs
 * handleStart at once or queues it until layouts are ready. _service_create opens the stores,
 * chooses the interface language, loads variables, initializes mobile ads and starts the consent
 * state machine. That machine polls until Main is running and then calls Main's
 * ConsentStateAvailable.
 */
package com.pelravo.iluminacion;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends  android.app.Service{
	/**
	 * Forwards every broadcast to the starter service, with the received intent packed into an
	 * extra when it is not null.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
		}

	}
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so this block runs once per process; later creations of the service
        // reuse it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.pelravo.iluminacion", "com.pelravo.iluminacion.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Any reflection failure is rethrown unchecked, which aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs with this class's handler methods, which handleStart looks up by event
            // name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.pelravo.iluminacion.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        // Forwards to onStartCommand with zero flags and startId.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper returns false, the start is queued instead. The queued runnable raises
    	// service_create again, then runs handleStart, then removes its wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
    		ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
    			public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
    			}
    		});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not restart the service after killing it unless new
		// starts are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// With no service_start handler nothing is raised. A handler that takes parameters
    	// receives the start intent wrapped in an IntentWrapper.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; no service_destroy event is raised here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind to this service.
		return null;
	}public static ConsentManager _consent = null;
public static String _internaldir = "";
public static FirebaseAnalyticsWrapper _analytics = null;
public Common __c = null;
public main _main = null;
public m01_calculoiluminacion _m01_calculoiluminacion = null;
public m01_funciones _m01_funciones = null;
public m02_estadovariables _m02_estadovariables = null;
public m02_puntoporpunto _m02_puntoporpunto = null;
public m03_cu _m03_cu = null;
public m04_graficalux _m04_graficalux = null;
public vp _vp = null;
public httputils2service _httputils2service = null;
// Requests the ad consent info, then waits until Main is running before notifying it.
public static class ResumableSub_Admob_Consent extends BA.ResumableSub {
public ResumableSub_Admob_Consent(com.pelravo.iluminacion.starter parent) {
this.parent = parent;
}
com.pelravo.iluminacion.starter parent;
/**
 * Success flag delivered with consent_infoupdated, read when the machine resumes in state 9.
 */
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // State -1 ends the routine; states 9 and 10 are the resume points after WaitFor and
        // Sleep.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._consent.Initialize(processBA,"consent");
parent._consent.RequestInfoUpdate(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"pub-0000000000000000"}));
// Registers this routine to resume on the consent_infoupdated event and returns at once. result[0]
// then holds the success flag.
anywheresoftware.b4a.keywords.Common.WaitFor("consent_infoupdated", processBA, this, null);
this.state = 9;
return;
case 9:
this.state = 1;
_success = (Boolean) result[0];
;
if (true) break;

case 1:
this.state = 4;
// A failure only logs the last exception; control still reaches state 4, so the state is logged
// and Main is still notified.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("731129607","Error getting consent state: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.LastException(processBA).getObject()),0);
if (true) break;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.LogImpl("731129609","Consent state: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._consent.getConsentState()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("731129610","EU: "+BA.ObjectToString(parent._consent.getIsRequestLocationInEeaOrUnknown()),0);
if (true) break;

case 5:
// Keeps sleeping while Main is paused.
this.state = 8;
// There is no upper limit on the wait. If Main becomes active 350 ms after the first check, four
// 100 ms sleeps pass before state 8.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,main.getObject())) {
this.state = 7;
}
if (true) break;

case 7:
this.state = 5;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,100);
this.state = 10;
return;
case 10:
this.state = 5;
;
 if (true) break;

case 8:
this.state = -1;
;
// Queues the call so it runs inside Main rather than inside this service.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"ConsentStateAvailable");

            }
        }
    
}
}
public static void  _admob_consent() throws Exception{
// A null parent is harmless: resume only reads parent._consent, a static field, which Java
// resolves from the declared type without dereferencing the reference.
new ResumableSub_Admob_Consent(null).resume(processBA, null);
}
/**
 * Left empty; the event's result is consumed by the resumable routine's WaitFor.
 */
public static void  _consent_infoupdated(boolean _success) throws Exception{
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Returns True for every error and does nothing else with it.
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _process_globals() throws Exception{
// Runs before service_create, which later initializes these objects.
_consent = new ConsentManager();
_internaldir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_analytics = new FirebaseAnalyticsWrapper();
return "";
}
public static String  _service_create() throws Exception{
_analytics.Initialize();
// The store must be open before the language lookup below and before the vp loading routines run.
vp._store._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datastore2");
vp._localizer._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"strings.db");
// Stored language, defaulting to the localizer's current language.
vp._idioma_siglas = BA.ObjectToString(vp._store._get("Main_Idioma",vp._localizer._getlanguage()));
// switchObjectToInt gives the index of the matching code, or a non-matching value for anything
// unlisted. "fr" gives 2 and sets only the French flag. "ja" falls to the default, which sets
// English and rewrites the code to "en".
switch (BA.switchObjectToInt(vp._idioma_siglas,"es","pt","fr","de","it","el","hi","pl","tr","nl","ru")) {
case 0: {
vp._idioma_es = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 1: {
vp._idioma_pt = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 2: {
vp._idioma_fr = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 3: {
vp._idioma_de = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 4: {
vp._idioma_it = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 5: {
vp._idioma_el = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 6: {
vp._idioma_hi = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 7: {
vp._idioma_pl = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 8: {
vp._idioma_tr = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 9: {
vp._idioma_nl = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 10: {
vp._idioma_ru = anywheresoftware.b4a.keywords.Common.True;
 break; }
default: {
vp._idioma_en = anywheresoftware.b4a.keywords.Common.True;
vp._idioma_siglas = "en";
 break; }
}
;
// Set after the switch, so unknown codes reach the localizer as "en".
vp._localizer._setlanguage(vp._idioma_siglas);
// Runs after the language is fixed, so loaded values can depend on it.
vp._cargo_variables(processBA);
vp._cargo_constantes(processBA);
new AdViewWrapper.MobileAdsWrapper().Initialize();
// Returns as soon as the routine hits its first WaitFor, so service creation does not block on the
// consent request.
_admob_consent();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Empty, so a start only reaches this handler and has no further effect.
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
}
