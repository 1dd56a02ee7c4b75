/*
 * Runs the app's start-up activity on the B4A runtime. It forwards Android lifecycle, menu, key
 * and permission callbacks to a process-wide BA as hooks and named events, and those events run
 * the static subs at the bottom. Creation happens in two phases: onCreate installs an empty
 * BALayout, WaitForLayout polls until the layout has a width, and afterFirstLayout then builds
 * activityBA, runs the globals subs and raises activity_create and activity_resume. The subs
 * choose between a language picker, a terms screen and the main screen, keep settings in an SQLite
 * table, and start a timer whose tick opens Welcome. State is shared through static fields such as
 * mostCurrent, processBA, _database and _timer, which outlive any single instance.
 */
package app.zalrinix.drdroid;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs reach views through it,
	 * and ResumeMessage, WaitForLayout and afterFirstLayout compare it with their own instance so
	 * that work for an instance that is no longer current is dropped.
	 */
	public static main mostCurrent;
	/**
	 * Static flag that each onCreate resets to false and WaitForLayout sets to true once the
	 * layout is measured, so polls already posted for that creation stop.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes. onCreate uses it to choose between building
	 * processBA and finishing a leftover instance, and it reaches activity_create as the firsttime
	 * argument.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run every module's _process_globals only once per process,
     * even though each new instance calls it.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and created on the first add. While it stays null,
     * onCreateOptionsMenu returns false and no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both constants are read in onCreate before setContentView, because window features must be
	 * requested before content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is still alive, so only one instance stays on the stack.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Looked up lazily on the first key event and then cached. The value null means the sub table
     * has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public static Class<?>
    getObject() {
		return main.class;
	}
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is created only in afterFirstLayout, so a pause that arrives before the first
        // layout skips the event and leaves state unchanged.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The isFinishing value becomes the userclosed argument of activity_pause. A plain pause,
        // such as another activity covering this one, passes false.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());	
		processBA.setActivityPaused(true);
        // Clearing it makes any ResumeMessage or WaitForLayout still queued for this instance
        // return without doing anything.
        mostCurrent = null;
        // A finishing instance is not kept, so a later onCreate has nothing to finish.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);	
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The resume event is posted to the handler rather than raised here, so it runs after
        // onResume returns. It carries a weak reference so that a queued message cannot keep a
        // destroyed activity alive.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises activity_resume for one specific instance, and only if that instance is still
     * mostCurrent when the message is handled.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Example: A resumes and posts this message, then pauses before the handler runs it.
			// mostCurrent is now null, so activity_resume is not raised for A.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first creation, processBA is bound to the application context rather than to this
        // activity, so it and the event subs it loaded survive later instances. The display
        // density (for example 2.0) becomes the BALayout scale.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "app.zalrinix.drdroid", "app.zalrinix.drdroid.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Hooks run before any window feature is requested or content is set.
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }   
        
		mostCurrent = this;
        // The weak link to the old activityBA is dropped until afterFirstLayout builds a new one,
        // so nothing reaches a BA from a previous instance in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each new instance, so WaitForLayout waits for this instance's layout and not
		// one already measured.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity receives wl. Only when it returns true is the first poll posted here,
        // 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the current layout has been measured, then fixes its size and hands
	 * over to afterFirstLayout exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not laid the view out yet, so the same runnable is
			// re-posted instead of building views against a zero-sized parent.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel size is copied into the layout params, so later layout passes
			// keep the layout at that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have been created while the poll was waiting; only the current one
        // builds its BA and raises events.
        if (this != mostCurrent)
			return;
		// activityBA is bound to this activity and layout, with processBA as its parent. Views
		// loaded by LoadLayout use it.
		activityBA = new BA(this, layout, processBA, "app.zalrinix.drdroid", "app.zalrinix.drdroid.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter is restarted for each instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode branch only: it announces the creation and then re-initialises _activity for
        // the shell. SHELL is sent on the first creation only.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "app.zalrinix.drdroid.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters. Process globals create _timer, _database and _cursor, and _globals
        // creates the view wrappers. activity_create, raised next, uses both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the event, so activity_create sees true only once per process.
        isFirst = false;
		// Checked again because activity_create can start other activities or finish this one,
		// which changes mostCurrent before the resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 and later. On a failure
        // the stack trace is printed and startup continues.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
		// The action-bar home button is enabled only when an activity_actionbarhomeclick sub
		// exists. Both the ActionBar class and the method are looked up by reflection.
		if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
		}
        }
        catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu, and the stored menuItems are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // The request to show the item on the action bar is made only for items
                    // flagged addToBar, and only on API 11 and later.
                    if (bmi.addToBar) {
				        // SHOW_AS_ACTION_IF_ROOM puts the item in the action
				        // bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul to match how sub names are stored. A click
            // then raises eventName + "_click" with the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button has the fixed id android.R.id.home. It raises activity_actionbarhomeclick
    // and is consumed, while other items go to the superclass and their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook can change the menu, but its result is ignored and the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The sub lookup comes first, so a module without activity_windowfocuschanged raises
       // nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Binds one menu item to its event. Returning true marks the click as handled.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
    	public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
    		return true;
    	}
    }
    /**
     * Reports whether any of the five activities currently has a non-null mostCurrent, meaning it
     * has been created or resumed and not paused since.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
        vis = vis | (welcome.mostCurrent != null);
        vis = vis | (settings.mostCurrent != null);
        vis = vis | (about.mostCurrent != null);
        vis = vis | (contents.mostCurrent != null);
        return vis;
    }
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    	// A hook that returns true consumes the key before the keypress sub is checked.
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
    		// On API 18 and later the Back key is consumed at once and the sub runs on a later
    		// message, after onKeyDown has returned. Its result is then used only to decide
    		// whether to call finish. Other keys, and Back on older APIs, run the sub directly.
    		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
    				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
    			HandleKeyDelayed hkd = new HandleKeyDelayed();
    			hkd.kc = keyCode;
    			BA.handler.post(hkd);
    			return true;
    		}
    		else if (new HandleKeyDelayed().runDirectly(keyCode))
    			return true;
    	}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Result rules: null or true means the key is consumed. False with Back finishes the
			// activity. False with any other key returns false so onKeyDown passes the key to the
			// superclass. Example: _activity_keypress returns false when the user taps Yes, so
			// Back leads to finish().
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
	            return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress, except that a false result for any key, including Back, falls
			// through to the superclass.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
	            return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// The permissions and grantResults arrays are walked together by index.
		for (int i = 0;i < permissions.length;i++) {
			// One activity_permissionresult event is raised per requested permission, with its name
			// and a granted flag.
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Raised through the cross-thread path with the permission and its granted flag as
            // arguments.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
    @Override
    public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first add, so an activity that never adds items keeps the
		// null that onCreateOptionsMenu treats as no menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static SQL objects shared by all instances in the process. They are created in _process_globals
 * and opened or reopened by _loadsettings.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
public static anywheresoftware.b4a.sql.SQL _database = null;
/**
 * Set to 1 by the Arabic choice and 2 by the English choice, and reset to 0 in _process_globals.
 */
public static int _languagechoice = 0;
public anywheresoftware.b4a.objects.LabelWrapper _wt = null;
public anywheresoftware.b4a.objects.LabelWrapper _wb = null;
public anywheresoftware.b4a.objects.LabelWrapper _a = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ars = null;
public anywheresoftware.b4a.objects.LabelWrapper _e = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ens = null;
public anywheresoftware.b4a.objects.LabelWrapper _appterms = null;
/**
 * Process-wide timer. It is initialised with event name Time, so every tick runs _time_tick.
 */
public static anywheresoftware.b4a.objects.Timer _timer = null;
public static boolean _pendingflag = false;
public anywheresoftware.b4a.objects.ButtonWrapper _iagree = null;
public anywheresoftware.b4a.objects.LabelWrapper _tos = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * Set to 1 when the screen is set up and incremented on each activity_resume. A value above 1
 * means a resume after the first.
 */
public static int _startcount = 0;
/**
 * Set to 1 by activity_pause and reset to 0 only in _globals, so a new instance starts unpaused.
 */
public static int _paused = 0;
/**
 * Module references used to read and write values shared with the other activities, such as the
 * settings fields.
 */
public welcome _welcome = null;
public settings _settings = null;
public about _about = null;
public contents _contents = null;

/**
 * The flag is set before the calls, so a module that throws is not retried. Checked exceptions are
 * wrapped in RuntimeException, which fails startup.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		    main._process_globals();
		    welcome._process_globals();
		    settings._process_globals();
		    about._process_globals();
		    contents._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Chooses the first screen. With no database file it shows the language picker, and with a file it
 * goes through _loadsettings. It then switches to the terms screen when settings._ftdstate is 2.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try { 
_startcount = 1;
// no database yet: let the user pick a language first
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"dddb.db")==anywheresoftware.b4a.keywords.Common.Not(true)) { 
mostCurrent._activity.LoadLayout("Startup",mostCurrent.activityBA);
mostCurrent._a.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._ars.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._e.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
mostCurrent._ens.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
 }else {
_loadsettings();
 };
 } 
       catch (Exception e) {
			// Errors are stored and logged but not rethrown, so the _ftdstate check below still
			// runs.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
// The layout loaded above is replaced by the terms layout, and the timer is stopped so its tick
// cannot open Welcome while the terms are shown.
if (mostCurrent._settings._ftdstate==2) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("ToS",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("ToSC",mostCurrent.activityBA);
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Only "AR" and "EN" are handled. Any other language value leaves the terms layout with the text
// and fonts it was loaded with.
if (mostCurrent._settings._language.equals("AR")) { 
mostCurrent._tos.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._appterms.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._iagree.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._appterms.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._appterms.setTextSize(20);
mostCurrent._tos.setText(BA.ObjectToCharSequence("\u0634\u0631\u0648\u0637 \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0648\u0625\u062e\u0644\u0627\u0621 \u0627\u0644\u0645\u0633\u0624\u0648\u0644\u064a\u0629"));
mostCurrent._appterms.setText(BA.ObjectToCharSequence("\u25cf \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0643 \u0644\u062a\u0637\u0628\u064a\u0642 \u062f\u0643\u062a\u0648\u0631 \u062f\u0631\u0648\u064a\u062f\u060c \u0641\u0623\u0646\u062a \u062a\u0639\u0651\u064a \u0648\u062a\u0648\u0627\u0641\u0642 \u0639\u0644\u0649 \u0639\u062f\u0645 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0645\u062d\u062a\u0648\u0627\u0647 \u0636\u0645\u0646 \u0623\u064a \u0639\u0645\u0644 \u0645\u0634\u0627\u0628\u0647 \u0633\u0648\u0627\u0621\u064b\u0627 \u0643\u0627\u0646 \u0634\u062e\u0635\u064a\u064b\u0627 \u0623\u0645 \u062a\u062c\u0627\u0631\u064a\u064b\u0627 \u0625\u0644\u0627 \u0628\u0625\u0630\u0646 \u0645\u0628\u0627\u0634\u0631 \u0645\u0646 \u0627\u0644\u0645\u0637\u0648\u0631\u060c \u0648\u062a\u0648\u0627\u0641\u0642 \u0639\u0644\u0649 \u0639\u062f\u0645 \u0645\u062d\u0627\u0648\u0644\u0629 \u062a\u0639\u062f\u064a\u0644\u0647\u060c \u0625\u0633\u062a\u062e\u0631\u0627\u062c \u0645\u062d\u062a\u0648\u0627\u0647\u060c \u0625\u0639\u0627\u062f\u0629 \u0646\u0634\u0631\u0647 \u0623\u0648 \u0623\u064a \u063a\u0631\u0636 \u0622\u062e\u0631 \u0644\u0645 \u064a\u062a\u0645 \u062a\u0637\u0648\u064a\u0631 \u062f\u0643\u062a\u0648\u0631 \u062f\u0631\u0648\u064a\u062f \u0644\u0644\u0642\u064a\u0627\u0645 \u0628\u0647.\n\n\u25cf \u0628\u0627\u0644\u0631\u063a\u0645 \u0645\u0646 \u0643\u0648\u0646 \u0645\u062d\u062a\u0648\u0649 \u062a\u0637\u0628\u064a\u0642 \u062f\u0643\u062a\u0648\u0631 \u062f\u0631\u0648\u064a\u062f \u0645\u064f\u062c\u0631\u0628 \u0648\u0645\u0636\u0645\u0648\u0646\u060c \u0644\u0643\u0646 \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0643 \u0644\u0647\u0630\u0627 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u060c \u0641\u0625\u0646\u0643 \u062a\u0648\u0627\u0641\u0642 \u0648\u062a\u062a\u062d\u0645\u0644 \u0643\u0627\u0641\u0629 \u0627\u0644\u062a\u0628\u0639\u0627\u062a \u0627\u0644\u0645\u062a\u0631\u062a\u0628\u0629 \u0639\u0644\u0649 \u0645\u062d\u062a\u0648\u0627\u0647\u060c \u0648\u0623\u0646 \u0623\u064a \u062e\u0644\u0644 \u064a\u062d\u062f\u062b \u0644\u0623\u062c\u0647\u0632\u062a\u0643 \u0647\u0648 \u0639\u0644\u0649 \u0645\u0633\u0624\u0648\u0644\u064a\u062a\u0643 \u0627\u0644\u062e\u0627\u0635\u0629 \u0648\u0644\u0627 \u064a\u062a\u062d\u0645\u0644 \u0627\u0644\u0645\u0637\u0648\u0631 \u0623\u064a \u0645\u0633\u0624\u0648\u0644\u064a\u0629 \u0642\u062f \u062a\u0635\u064a\u0628 \u0623\u062c\u0647\u0632\u062a\u0643 \u0648\u0645\u0639\u062f\u0627\u062a\u0643 \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a\u0629."));
// With WRAP_CONTENT the label grows with its text.
mostCurrent._appterms.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
// DipToCurrent scales by density. For example, 480 dip at density 2.0 gives 960 px. The English
// text uses 610 dip instead.
mostCurrent._scrollview1.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(480));
mostCurrent._iagree.setText(BA.ObjectToCharSequence("\u0645\u0648\u0627\u0641\u0642"));
 }else if(mostCurrent._settings._language.equals("EN")) { 
mostCurrent._tos.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
mostCurrent._appterms.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
mostCurrent._iagree.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
mostCurrent._appterms.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._appterms.setTextSize(20);
mostCurrent._tos.setText(BA.ObjectToCharSequence("Terms of use and disclaimer"));
mostCurrent._appterms.setText(BA.ObjectToCharSequence("● By using DrDroid, you understand and agree not to use its content in any similar form either personally or commercially without a direct permission from the developer, and you agree not to attempt to modify, extract, republish or use its content in any form that DrDroid is not developed to do.\n\n● Although the content of DrDroid is tested and guaranteed, but by using this application you agree and assume all the consequences of its content, and that any defect happens to your devices is at your own risk and the developer is not liable for any damage happens to your devices and any other electronic equipments."));
mostCurrent._appterms.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
mostCurrent._scrollview1.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(610));
mostCurrent._iagree.setText(BA.ObjectToCharSequence("I agree"));
 };
 };
return "";
}
/**
 * BA.switchObjectToInt returns 0 when the key is KEYCODE_BACK, so only Back opens the exit dialog.
 * Yes returns false, which HandleKeyDelayed turns into finish(). No returns true, which keeps the
 * activity. Any other answer, any other key, or a language other than AR or EN reaches the final
 * return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// ask before leaving the app
if (mostCurrent._settings._language.equals("AR")) { 
// Msgbox2 is modal and blocks until the user answers. The icon is caution.png from the assets, and
// the middle button is left empty.
int _cb = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0648\u062f \u0627\u0644\u062e\u0631\u0648\u062c \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u061f"),BA.ObjectToCharSequence("\u062a\u0623\u0643\u064a\u062f \u0627\u0644\u062e\u0631\u0648\u062c"),"\u0646\u0639\u0645","","\u0644\u0627",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"caution.png").getObject(),mostCurrent.activityBA);
if (_cb==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
return anywheresoftware.b4a.keywords.Common.False;
 }else if(_cb==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(mostCurrent._settings._language.equals("EN")) { 
int _cb = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do you want to exit the app?"),BA.ObjectToCharSequence("Confirm exit"),"Yes","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"caution.png").getObject(),mostCurrent.activityBA);
if (_cb==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
return anywheresoftware.b4a.keywords.Common.False;
 }else if(_cb==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
 break; }
default:
 break;
}
return false;
}
/**
 * Only records that a pause happened. activity_resume reads the flag.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_paused = 1;
return "";
}
/**
 * Trace: afterFirstLayout raises activity_resume directly after activity_create set _startcount to
 * 1. _paused is 0 and 1 is not above 1, so nothing finishes and the count becomes 2. On any later
 * resume after a pause, _paused is 1 and the count is 2, so the activity finishes and
 * welcome._showwelcome is set to false. A pending settings._restartrequired also finishes it.
 */
public static String  _activity_resume() throws Exception{
if (_paused==1) { 
mostCurrent._activity.Finish();
};
if (_startcount>1) { 
mostCurrent._welcome._showwelcome = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
};
_startcount = _startcount+1;
if (mostCurrent._settings._restartrequired) { 
mostCurrent._activity.Finish();
};
return "";
}
/**
 * Arabic choice: stores "AR" and _ftdstate 1 in the settings module and shows the terms with
 * right-aligned Arabic fonts. Nothing is written to the database here. _iagree_click later passes
 * these values to _loadsettings, whose INSERT records them.
 */
public static String  _ars_click() throws Exception{
_languagechoice = 1;
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("ToS",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("ToSC",mostCurrent.activityBA);
mostCurrent._settings._language = "AR";
mostCurrent._settings._ftdstate = 1;
mostCurrent._tos.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._appterms.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._appterms.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._appterms.setTextSize(20);
mostCurrent._tos.setText(BA.ObjectToCharSequence("\u0634\u0631\u0648\u0637 \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0648\u0625\u062e\u0644\u0627\u0621 \u0627\u0644\u0645\u0633\u0624\u0648\u0644\u064a\u0629"));
mostCurrent._appterms.setText(BA.ObjectToCharSequence("\u25cf \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0643 \u0644\u062a\u0637\u0628\u064a\u0642 \u062f\u0643\u062a\u0648\u0631 \u062f\u0631\u0648\u064a\u062f\u060c \u0641\u0623\u0646\u062a \u062a\u0639\u0651\u064a \u0648\u062a\u0648\u0627\u0641\u0642 \u0639\u0644\u0649 \u0639\u062f\u0645 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0645\u062d\u062a\u0648\u0627\u0647 \u0636\u0645\u0646 \u0623\u064a \u0639\u0645\u0644 \u0645\u0634\u0627\u0628\u0647 \u0633\u0648\u0627\u0621\u064b\u0627 \u0643\u0627\u0646 \u0634\u062e\u0635\u064a\u064b\u0627 \u0623\u0645 \u062a\u062c\u0627\u0631\u064a\u064b\u0627 \u0625\u0644\u0627 \u0628\u0625\u0630\u0646 \u0645\u0628\u0627\u0634\u0631 \u0645\u0646 \u0627\u0644\u0645\u0637\u0648\u0631\u060c \u0648\u062a\u0648\u0627\u0641\u0642 \u0639\u0644\u0649 \u0639\u062f\u0645 \u0645\u062d\u0627\u0648\u0644\u0629 \u062a\u0639\u062f\u064a\u0644\u0647\u060c \u0625\u0633\u062a\u062e\u0631\u0627\u062c \u0645\u062d\u062a\u0648\u0627\u0647\u060c \u0625\u0639\u0627\u062f\u0629 \u0646\u0634\u0631\u0647 \u0623\u0648 \u0623\u064a \u063a\u0631\u0636 \u0622\u062e\u0631 \u0644\u0645 \u064a\u062a\u0645 \u062a\u0637\u0648\u064a\u0631 \u062f\u0643\u062a\u0648\u0631 \u062f\u0631\u0648\u064a\u062f \u0644\u0644\u0642\u064a\u0627\u0645 \u0628\u0647.\n\n\u25cf \u0628\u0627\u0644\u0631\u063a\u0645 \u0645\u0646 \u0643\u0648\u0646 \u0645\u062d\u062a\u0648\u0649 \u062a\u0637\u0628\u064a\u0642 \u062f\u0643\u062a\u0648\u0631 \u062f\u0631\u0648\u064a\u062f \u0645\u064f\u062c\u0631\u0628 \u0648\u0645\u0636\u0645\u0648\u0646\u060c \u0644\u0643\u0646 \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0643 \u0644\u0647\u0630\u0627 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u060c \u0641\u0625\u0646\u0643 \u062a\u0648\u0627\u0641\u0642 \u0648\u062a\u062a\u062d\u0645\u0644 \u0643\u0627\u0641\u0629 \u0627\u0644\u062a\u0628\u0639\u0627\u062a \u0627\u0644\u0645\u062a\u0631\u062a\u0628\u0629 \u0639\u0644\u0649 \u0645\u062d\u062a\u0648\u0627\u0647\u060c \u0648\u0623\u0646 \u0623\u064a \u062e\u0644\u0644 \u064a\u062d\u062f\u062b \u0644\u0623\u062c\u0647\u0632\u062a\u0643 \u0647\u0648 \u0639\u0644\u0649 \u0645\u0633\u0624\u0648\u0644\u064a\u062a\u0643 \u0627\u0644\u062e\u0627\u0635\u0629 \u0648\u0644\u0627 \u064a\u062a\u062d\u0645\u0644 \u0627\u0644\u0645\u0637\u0648\u0631 \u0623\u064a \u0645\u0633\u0624\u0648\u0644\u064a\u0629 \u0642\u062f \u062a\u0635\u064a\u0628 \u0623\u062c\u0647\u0632\u062a\u0643 \u0648\u0645\u0639\u062f\u0627\u062a\u0643 \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a\u0629."));
mostCurrent._appterms.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
// The Arabic terms panel uses 480 dip, and the English one uses 610 dip.
mostCurrent._scrollview1.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(480));
mostCurrent._iagree.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._iagree.setText(BA.ObjectToCharSequence("\u0645\u0648\u0627\u0641\u0642"));
return "";
}
/**
 * English counterpart of _ars_click: stores "EN" and _ftdstate 1 and shows the terms left-aligned
 * with the English font.
 */
public static String  _ens_click() throws Exception{
_languagechoice = 2;
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("ToS",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("ToSC",mostCurrent.activityBA);
mostCurrent._settings._language = "EN";
mostCurrent._settings._ftdstate = 1;
mostCurrent._tos.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
mostCurrent._appterms.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
mostCurrent._appterms.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._appterms.setTextSize(20);
mostCurrent._tos.setText(BA.ObjectToCharSequence("Terms of use and disclaimer"));
mostCurrent._appterms.setText(BA.ObjectToCharSequence("● By using DrDroid, you understand and agree not to use its content in any similar form either personally or commercially without a direct permission from the developer, and you agree not to attempt to modify, extract, republish or use its content in any form that DrDroid is not developed to do.\n\n● Although the content of DrDroid is tested and guaranteed, but by using this application you agree and assume all the consequences of its content, and that any defect happens to your devices is at your own risk and the developer is not liable for any damage happens to your devices and any other electronic equipments."));
mostCurrent._appterms.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
mostCurrent._scrollview1.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(610));
mostCurrent._iagree.setText(BA.ObjectToCharSequence("I agree"));
mostCurrent._iagree.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
return "";
}
/**
 * Runs once per instance from afterFirstLayout. It gives the instance fresh view wrappers, which
 * LoadLayout then binds, and resets the static _startcount and _paused counters for the new
 * instance.
 */
public static String  _globals() throws Exception{
mostCurrent._wt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._a = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ars = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._e = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ens = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._appterms = new anywheresoftware.b4a.objects.LabelWrapper();
_startcount = 0;
_paused = 0;
mostCurrent._iagree = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tos = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * With _ftdstate 2, accepting the terms moves straight to the main layout, writes _ftdstate 3 to
 * the Settings table and starts a 5000 ms timer to Welcome. In any other state it runs
 * _loadsettings. Example: on first run _ftdstate is 1, so _loadsettings copies the database and
 * inserts the chosen settings.
 */
public static String  _iagree_click() throws Exception{
if (mostCurrent._settings._ftdstate==2) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
mostCurrent._settings._ftdstate = 3;
// The UPDATE has no WHERE clause, so the ftd column is set in every row of Settings.
_database.ExecNonQuery2("UPDATE Settings Set ftd = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._settings._ftdstate)}));
mostCurrent._wb.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._wb.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The timer must be initialised before setEnabled(true) below. Its 5000 ms gives the first welcome
// text time to be read before _time_tick opens Welcome.
_timer.Initialize(processBA,"Time",5000);
if (mostCurrent._settings._language.equals("AR")) { 
mostCurrent._wt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._wt.setText(BA.ObjectToCharSequence("\u275e\u0645\u0631\u062d\u0628\u0627\u064b \u0628\u0643 \u0641\u064a \u062f\u0643\u062a\u0648\u0631 \u062f\u0631\u0648\u064a\u062f\u060c \u0645\u064f\u0633\u0627\u0639\u0650\u062f\u0643 \u0627\u0644\u0634\u062e\u0635\u064a \u0627\u0644\u0630\u064a \u064a\u064f\u0631\u0634\u0650\u062f\u0643 \u0644\u0644\u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u0635\u062d\u064a\u062d\u0629 \u0644\u062d\u0644 \u0645\u0634\u0627\u0643\u0644 \u062c\u0647\u0627\u0632\u0643\u060c \u0628\u0633\u0647\u0648\u0644\u0629\u060c \u0648\u064a\u064f\u0633\u0631\u275d"));
 }else if(mostCurrent._settings._language.equals("EN")) { 
mostCurrent._wt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
mostCurrent._wt.setText(BA.ObjectToCharSequence("❝Welcome to DrDroid, your personal assistant that guides you to the right way to solve your android device's problems, simply and easily❞"));
 };
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_loadsettings();
 };
return "";
}
/**
 * Loads the main layout and sets up the database. If dddb.db is missing, it is copied from the
 * assets and the defaults and chosen language are inserted. Otherwise the file is reopened. Either
 * way the first Settings row is read back into the settings module and the timer is started.
 */
public static String  _loadsettings() throws Exception{
mostCurrent._activity.RemoveAllViews();
try { 
_startcount = 1;
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
// first launch: copy the bundled database and store the default settings
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"dddb.db")==anywheresoftware.b4a.keywords.Common.Not(true)) { 
// The bundled database from the assets becomes the writable copy, and the INSERT below adds the
// settings row to it.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dddb.db",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"dddb.db");
mostCurrent._settings._fontname = "font8.otf";
mostCurrent._settings._fontsize = 25;
mostCurrent._settings._backgroundimage = "1.png";
mostCurrent._settings._fontcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"dddb.db",anywheresoftware.b4a.keywords.Common.True);
// The first column is given as NULL, and the six placeholders follow the order fontsize,
// fontcolor, fontname, background image, language, ftd state. Numbers are stored as strings, so
// Colors.Black is stored as "-16777216".
_database.ExecNonQuery2("INSERT INTO Settings VALUES ( NULL,?,?,?,?,?,? )",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._settings._fontsize),BA.NumberToString(mostCurrent._settings._fontcolor),mostCurrent._settings._fontname,mostCurrent._settings._backgroundimage,mostCurrent._settings._language,BA.NumberToString(mostCurrent._settings._ftdstate)}));
mostCurrent._wb.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._wb.setVisible(anywheresoftware.b4a.keywords.Common.False);
_timer.Initialize(processBA,"Time",5000);
if (mostCurrent._settings._language.equals("AR")) { 
mostCurrent._wt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._wt.setText(BA.ObjectToCharSequence("\u275e\u0645\u0631\u062d\u0628\u0627\u064b \u0628\u0643 \u0641\u064a \u062f\u0643\u062a\u0648\u0631 \u062f\u0631\u0648\u064a\u062f\u060c \u0645\u064f\u0633\u0627\u0639\u0650\u062f\u0643 \u0627\u0644\u0634\u062e\u0635\u064a \u0627\u0644\u0630\u064a \u064a\u064f\u0631\u0634\u0650\u062f\u0643 \u0644\u0644\u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u0635\u062d\u064a\u062d\u0629 \u0644\u062d\u0644 \u0645\u0634\u0627\u0643\u0644 \u062c\u0647\u0627\u0632\u0643\u060c \u0628\u0633\u0647\u0648\u0644\u0629\u060c \u0648\u064a\u064f\u0633\u0631\u275d"));
 }else if(mostCurrent._settings._language.equals("EN")) { 
mostCurrent._wt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
mostCurrent._wt.setText(BA.ObjectToCharSequence("❝Welcome to DrDroid, your personal assistant that guides you to the right way to solve your android device's problems, simply and easily❞"));
 };
 }else {
// A new instance in a running process finds the connection of the last load still open.
if (_database.IsInitialized()) { 
_database.Close();
 };
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"dddb.db",anywheresoftware.b4a.keywords.Common.True);
// returning user: show the short welcome-back text instead
mostCurrent._wt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._wt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._wb.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wb.setVisible(anywheresoftware.b4a.keywords.Common.True);
// A returning user waits only 700 ms before Welcome opens, compared with 5000 ms on first launch.
_timer.Initialize(processBA,"Time",700);
 };
// Only the row at position 0 is read. When there are several rows, the first one returned wins.
_cursor.setObject(_database.ExecQuery("SELECT fontsize, fontcolor, fontname, backgrounds, language, ftd FROM Settings"));
_cursor.setPosition(0);
// Values come back as strings and are parsed as doubles, then cast where an int is needed, so both
// "25" and "25.0" give 25.
mostCurrent._settings._fontsize = (int) (Double.parseDouble(_cursor.GetString("fontsize")));
mostCurrent._settings._fontcolor = Double.parseDouble(_cursor.GetString("fontcolor"));
mostCurrent._settings._fontname = _cursor.GetString("fontname");
mostCurrent._settings._backgroundimage = _cursor.GetString("backgrounds");
mostCurrent._settings._language = _cursor.GetString("language");
mostCurrent._settings._ftdstate = (int) (Double.parseDouble(_cursor.GetString("ftd")));
_cursor.Close();
// Cleared after a full reload, so activity_resume does not finish this instance because of a
// restart request.
mostCurrent._settings._restartrequired = anywheresoftware.b4a.keywords.Common.False;
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
// The short welcome-back label gets its font and text here, whichever branch ran. It is visible
// only on the returning-user path.
if (mostCurrent._settings._language.equals("AR")) { 
mostCurrent._wb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._wb.setText(BA.ObjectToCharSequence("\u0645\u0631\u062d\u0628\u0627\u064b \u0628\u0639\u0648\u062f\u062a\u0643"));
 }else if(mostCurrent._settings._language.equals("EN")) { 
mostCurrent._wb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
mostCurrent._wb.setText(BA.ObjectToCharSequence("Welcomeback"));
 };
return "";
}
/**
 * Creates the process-wide timer and SQL objects. It runs once per process through
 * initializeProcessGlobals, before any sub uses them.
 */
public static String  _process_globals() throws Exception{
_timer = new anywheresoftware.b4a.objects.Timer();
_pendingflag = false;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_database = new anywheresoftware.b4a.sql.SQL();
_languagechoice = 0;
return "";
}
/**
 * Runs on every tick of the Time timer and opens the Welcome activity. Nothing here disables the
 * timer.
 */
public static String  _time_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Welcome");
return "";
}
}
