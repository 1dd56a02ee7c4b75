/*
 * Shows a scrollable list of problem-and-solution pairs for one category, with buttons to copy or
 * share each pair, inside an activity run by the B4A runtime. onCreate installs a BALayout and
 * polls with WaitForLayout until that layout has a size. afterFirstLayout then builds the activity
 * BA, runs initializeProcessGlobals and _globals, and raises activity_create and activity_resume
 * by name through processBA, which loaded this class's subs on first creation. _activity_create
 * picks two asset text files by the language in the settings module and the category in the
 * welcome module, reads them as line lists, and stacks views down the scroll panel. Static fields
 * carry the running y offset and item index between calls, and the copy and share handlers find
 * their pair through each button's tag.
 */
package app.zalrinix.drdroid;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One activity instance is meant to be live at a time: mostCurrent points at it and previousOne
 * lets a new instance finish an old one.
 */
public class contents extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static event handlers reach every
	 * instance view through it, so they only work while an instance is current.
	 */
	public static contents mostCurrent;
	/**
	 * Reset in each onCreate and set by WaitForLayout once the root layout has a nonzero width, so
	 * the setup in afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised; it gates creation of processBA and the
	 * SHELL event, and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built on the first onCreate and kept across later instances; every event and
	 * hook in this class is raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance paused without finishing; the next onCreate finishes it, and
     * being weak it does not by itself keep that activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null until the first key press, then caches whether an activity_keypress sub exists, so the
     * lookup runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static String _pendingtext = "";
	public static int _tempcount = 0;
	public static String _templabel = "";
	public static double _tempratio = 0;
	/**
	 * Top edge in pixels for the next view on the scroll panel; _globals starts it at 20dip and
	 * each built item pushes it down.
	 */
	public static int _currenty = 0;
	/**
	 * Next free slot in the 50-entry view arrays; it is also stored as each copy and share
	 * button's tag.
	 */
	public static int _itemindex = 0;
	public static int _activitywidth = 0;
	public static int _fontsize_int = 0;
	public static int _layoutpass = 0;
	/**
	 * Category whose list was last built; _globals resets it to 0, so a new instance rebuilds
	 * unless the selected category is also 0.
	 */
	public static int _currentcategory = 0;
public Common __c = null;
/**
 * Problem and solution labels are paired by index; _globals allocates 50 wrappers for each array.
 */
public LabelWrapper[] _problemlabels = null;
public LabelWrapper[] _solutionlabels = null;
public LabelWrapper[] _extralabels = null;
public ImageViewWrapper[] _splitterimages = null;
/**
 * Opened on asset text files in _activity_create; line i of the problems file pairs with line i of
 * the solutions file.
 */
public File.TextReaderWrapper _problemsreader = null;
public File.TextReaderWrapper _solutionsreader = null;
public StringUtils _stringutils = null;
public ScrollViewWrapper _sv = null;
public List _problemlist = null;
public List _solutionlist = null;
public List _extralist1 = null;
public List _extralist2 = null;
public LabelWrapper _subtitlelabel = null;
public PanelWrapper _panel1 = null;
public BClipboard _clipboardhelper = null;
public ButtonWrapper[] _copybuttons = null;
public ButtonWrapper[] _sharebuttons = null;
public LabelWrapper _title = null;
/**
 * Reinitialized on each share click, so nothing from an earlier share carries over.
 */
public IntentWrapper _sharing = null;
public main _main = null;
public welcome _welcome = null;
public settings _settings = null;
public about _about = null;

public static Class<?> getObject() {
    return contents.class;
}
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Only on first creation: the process BA is built, its subs are loaded from this class by
	// reflection, and the display density is stored for later dip conversions.
	if (isFirst) {
		processBA = new BA(this.getApplicationContext(), null, null, "app.zalrinix.drdroid", "app.zalrinix.drdroid.contents");
        
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (contents).");
			p.finish();
		}
	}
    processBA.runHook("oncreate", this, null);
	// Both window requests come before setContentView, since Android rejects requestFeature once
	// content has been set.
	if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    mostCurrent = this;
    // The activity BA link is cleared here and published again only in afterFirstLayout, so none
    // is exposed while the new layout is still unmeasured.
    processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the flag lets WaitForLayout run again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here, 5 ms out, only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

}
// Polls until the root layout has a size, then finishes the activity setup.
static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		// Stops polling once setup is done, or when no instance is current because onPause cleared
		// mostCurrent.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// A zero width means the layout has not been measured yet, so the check is posted again
		// every 5 ms until it has been.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured size into the layout params so the root keeps exactly that size from
		// here on.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Ignored unless this is still the current instance. The order matters: process globals and
 * _globals must run before activity_create, since _activity_create uses the arrays and readers
 * that _globals allocates.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "app.zalrinix.drdroid", "app.zalrinix.drdroid.contents");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // Restarts the runtime's view id counter for this instance's views.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // In shell mode, SHELL is raised once per process and CREATE hands over the new BA objects
    // before the activity wrapper is reinitialized.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "app.zalrinix.drdroid.contents", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (contents) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
    // activity_create may have paused this instance or started another one; in that case the
    // resume step is skipped.
    if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (contents) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu exists only from SDK 11, so it is called by reflection; it rebuilds
    // the menu so that items added during activity_create appear.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		try {
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
/**
 * Collects menu items added during activity_create; the list is created on the first add.
 */
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(Menu menu) {
	// The home button is enabled only when an activity_actionbarhomeclick sub exists. A hook
	// returning true takes over the whole menu, and with no items false is returned, so no menu is
	// shown.
	super.onCreateOptionsMenu(menu);
    try {
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
		e.printStackTrace();
    }
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	if (menuItems == null)
		return false;
	for (final B4AMenuItem bmi : menuItems) {
		MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
                if (bmi.addToBar) {
				    // SHOW_AS_ACTION_IF_ROOM is set by reflection so
				    // the code still loads on versions before SDK 11.
				    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
		// Each item gets its own listener that carries the item's event name in lower case.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button is routed to activity_actionbarhomeclick and consumed; other
    // items fall through to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
       // Raised only when a matching sub exists, so no event is sent otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
/**
 * Raises eventName_click with the item's title as the sender, and returns true so the menu treats
 * the click as handled.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
	        return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later, Back is consumed at once and the keypress event runs later from
			// a posted runnable, which then decides whether to finish. Other keys are handled at
			// once and their result decides whether the system sees them.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
	        return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes the key; only an explicit false passes it on to the
			// system.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return this newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so there is nothing to report.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (contents) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the user-closed flag, which is true when the activity is going
        // away rather than only being hidden.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, pending WaitForLayout and ResumeMessage runnables do nothing
        // until onResume sets it again.
        mostCurrent = null;
        // Only an instance that stays alive is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not raised here, so it runs after onResume returns and
        	// only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly and is dropped if another instance became current or the activity
     * paused before it ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (contents) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// processBA handles the result first; hooks then see only the request and result codes,
		// not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and allocates fresh per-instance fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // grantResults is read by the same index as permissions, so both arrays are expected to be
        // the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // Each permission raises its own activity_permissionresult event with a true or false flag.
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Runs main's process-globals setup by reflection; any failure is rethrown unchecked, which stops
 * the activity's creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

/**
 * Builds the list only for language AR or EN; any other value returns "" with no layout loaded.
 * Within a language, nothing is rebuilt while the category has not changed, so a repeated create
 * keeps the views already on the panel.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
if ((mostCurrent._settings._language).equals("AR")) { 
// Rebuild the list only when another category was chosen
if (_currentcategory!=mostCurrent._welcome.selectedCategory) { 
// LoadLayout fills the designer views such as _title and _sv; it must run before they are used
// below.
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),mostCurrent._settings._backgroundimage).getObject());
mostCurrent._activity.LoadLayout("Contents",mostCurrent.activityBA);
try { 
mostCurrent._title.setTypeface(TypefaceWrapper.LoadFromAssets("font8.otf"));
mostCurrent._problemlist.Initialize();
mostCurrent._solutionlist.Initialize();
// The width is nonzero here because this runs only after WaitForLayout has seen a measured root
// layout.
_activitywidth = mostCurrent._activity.getWidth();
_fontsize_int = mostCurrent._settings._fontsize;
// Categories 1 to 8 each set _currentcategory, the title and one pair of asset files; any other
// value leaves the readers unopened.
if (mostCurrent._welcome.selectedCategory==1) { 
_currentcategory = 1;
mostCurrent._title.setText(BA.ObjectToCharSequence("مشاكل النظام"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"olqaplfivb.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"qwsdfvbnjh.txt").getObject());
 }else 
{
if (mostCurrent._welcome.selectedCategory==2) { 
_currentcategory = 2;
mostCurrent._title.setText(BA.ObjectToCharSequence("رسائل أخطاء النظام"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"unpoytcvlk.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"merdfqweob.txt").getObject());
 }else 
{
if (mostCurrent._welcome.selectedCategory==3) { 
_currentcategory = 3;
mostCurrent._title.setText(BA.ObjectToCharSequence("مشاكل التطبيقات"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"qifptrfghy.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"bilofvbepp.txt").getObject());
 }else 
{
if (mostCurrent._welcome.selectedCategory==4) { 
_currentcategory = 4;
mostCurrent._title.setText(BA.ObjectToCharSequence("مشاكل سوق بلي"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"poiuasdgfg.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"axkjhpmnev.txt").getObject());
 }else 
{
if (mostCurrent._welcome.selectedCategory==5) { 
_currentcategory = 5;
mostCurrent._title.setText(BA.ObjectToCharSequence("رسائل أخطاء سوق بلي"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"zoefvllaop.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"qwervgfdst.txt").getObject());
 }else 
{
if (mostCurrent._welcome.selectedCategory==6) { 
_currentcategory = 6;
mostCurrent._title.setText(BA.ObjectToCharSequence("مشاكل البطارية"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"mnawepofgt.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"axmhufoert.txt").getObject());
 }else 
{
if (mostCurrent._welcome.selectedCategory==7) { 
_currentcategory = 7;
mostCurrent._title.setText(BA.ObjectToCharSequence("أساسيات وبديهيات"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"uwercgfdst.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"zwedxzsiok.txt").getObject());
 }else 
{
if (mostCurrent._welcome.selectedCategory==8) { 
_currentcategory = 8;
mostCurrent._title.setText(BA.ObjectToCharSequence("مصطلحات أندرويد"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"nervbaspek.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"kplkifbder.txt").getObject());
 }}}}}}}}
mostCurrent._problemlist.Clear();
// Each line of the file becomes one list entry. The problem list's size sets the loop count, so
// the solutions file needs at least as many lines.
mostCurrent._problemlist = mostCurrent._problemsreader.ReadList();
mostCurrent._solutionlist.Clear();
mostCurrent._solutionlist = mostCurrent._solutionsreader.ReadList();
{
final int step = 1;
final int limit = mostCurrent._problemlist.getSize()-1;
_i = 0 ;
// One item per line. Worked example at density 1 with _currenty at 20: a problem label 30 high
// goes to 55, a solution label 60 high goes to 120, the buttons sit at 120, the splitter at 160,
// and the next item starts at 180.
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._problemlabels[_itemindex].Initialize(mostCurrent.activityBA,"ProbLab");
mostCurrent._solutionlabels[_itemindex].Initialize(mostCurrent.activityBA,"SolLab");
mostCurrent._copybuttons[_itemindex].Initialize(mostCurrent.activityBA,"CopyBtn");
mostCurrent._sharebuttons[_itemindex].Initialize(mostCurrent.activityBA,"ShareBtn");
mostCurrent._splitterimages[_itemindex].Initialize(mostCurrent.activityBA,"Splitter");
mostCurrent._problemlabels[_itemindex].setText(BA.ObjectToCharSequence(mostCurrent._problemlist.Get(_i)));
// Each label is added 10dip in from both edges with a provisional height of 50dip; the height is
// then replaced with the measured height of its text at that width.
mostCurrent._sv.getPanel().AddView(mostCurrent._problemlabels[_itemindex].getObject(),Common.DipToCurrent(10),_currenty,_activitywidth-Common.DipToCurrent(20),Common.DipToCurrent(50));
mostCurrent._problemlabels[_itemindex].setTextColor((int) (mostCurrent._settings._fontcolor));
mostCurrent._problemlabels[_itemindex].setTextSize(_fontsize_int);
// Right gravity suits the Arabic text; the EN branch uses left gravity for the same views.
mostCurrent._problemlabels[_itemindex].setGravity(Gravity.RIGHT);
mostCurrent._problemlabels[_itemindex].setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent._settings._fontname));
mostCurrent._problemlabels[_itemindex].setHeight(mostCurrent._stringutils.MeasureMultilineTextHeight(mostCurrent._problemlabels[_itemindex].getObject(),BA.ObjectToCharSequence(mostCurrent._problemlabels[_itemindex].getText())));
_currenty = _currenty+mostCurrent._problemlabels[_itemindex].getHeight()+Common.DipToCurrent(5);
mostCurrent._solutionlabels[_itemindex].setText(BA.ObjectToCharSequence(mostCurrent._solutionlist.Get(_i)));
mostCurrent._sv.getPanel().AddView(mostCurrent._solutionlabels[_itemindex].getObject(),Common.DipToCurrent(10),_currenty,_activitywidth-Common.DipToCurrent(20),Common.DipToCurrent(50));
mostCurrent._solutionlabels[_itemindex].setColor(Colors.ARGB(70,200,200,200));
mostCurrent._solutionlabels[_itemindex].setTextColor((int) (mostCurrent._settings._fontcolor));
// Solution text is 5 smaller than the problem text, so a font size of 18 gives 13.
mostCurrent._solutionlabels[_itemindex].setTextSize(_fontsize_int-5);
mostCurrent._solutionlabels[_itemindex].setGravity(Gravity.RIGHT);
mostCurrent._solutionlabels[_itemindex].setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent._settings._fontname));
mostCurrent._solutionlabels[_itemindex].setHeight(mostCurrent._stringutils.MeasureMultilineTextHeight(mostCurrent._solutionlabels[_itemindex].getObject(),BA.ObjectToCharSequence(mostCurrent._solutionlabels[_itemindex].getText())));
_currenty = _currenty+mostCurrent._solutionlabels[_itemindex].getHeight()+Common.DipToCurrent(5);
// The copy button's left edge is at 51.9% of the width and the share button's at 43.5% less 17dip.
// At width 1000 and density 1 they land at 519 and 418, each 35 wide.
mostCurrent._sv.getPanel().AddView(mostCurrent._copybuttons[_itemindex].getObject(),Common.PerXToCurrent(51.9f,mostCurrent.activityBA),_currenty,Common.DipToCurrent(35),Common.DipToCurrent(35));
mostCurrent._sv.getPanel().AddView(mostCurrent._sharebuttons[_itemindex].getObject(),Common.PerXToCurrent(43.5f,mostCurrent.activityBA)-Common.DipToCurrent(17),_currenty,Common.DipToCurrent(35),Common.DipToCurrent(35));
mostCurrent._copybuttons[_itemindex].SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"copy.png").getObject());
mostCurrent._sharebuttons[_itemindex].SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"share.png").getObject());
// Adds 35dip for the buttons plus a 5dip gap before the splitter.
_currenty = _currenty+Common.DipToCurrent(40);
// The splitter spans the full width at 15dip high, and the next item starts 20dip lower.
mostCurrent._sv.getPanel().AddView(mostCurrent._splitterimages[_itemindex].getObject(),Common.DipToCurrent(0),_currenty,_activitywidth,Common.DipToCurrent(15));
mostCurrent._splitterimages[_itemindex].setGravity(Gravity.FILL);
mostCurrent._splitterimages[_itemindex].SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"devider.png").getObject());
_currenty = _currenty+Common.DipToCurrent(20);
// The tag lets the click handlers find the matching labels
mostCurrent._copybuttons[_itemindex].setTag(_itemindex);
mostCurrent._sharebuttons[_itemindex].setTag(_itemindex);
// _itemindex is static and is reset only in _globals, so it keeps counting across calls within one
// instance.
_itemindex = _itemindex+1;
_layoutpass = 0;
// The panel height is reset on each pass to the running offset plus 50dip, so the scroll view can
// reach the last item.
mostCurrent._sv.getPanel().setHeight(_currenty+Common.DipToCurrent(50));
 }
};
return "";
 }catch (Exception e) {
			// The failure is stored as the last exception and logged; the views built before it
			// stay on the panel.
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));}
 }
 }else 
{
// Mirrors the AR branch with English titles, its own asset files, a different title font and
// left-aligned labels.
if ((mostCurrent._settings._language).equals("EN")) { 
if (_currentcategory!=mostCurrent._welcome.selectedCategory) { 
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),mostCurrent._settings._backgroundimage).getObject());
mostCurrent._activity.LoadLayout("Contents",mostCurrent.activityBA);
try { 
// The title gets its own font file; the item labels use the font named in settings.
mostCurrent._title.setTypeface(TypefaceWrapper.LoadFromAssets("AdditionalsFont.ttf"));
mostCurrent._problemlist.Initialize();
mostCurrent._solutionlist.Initialize();
_activitywidth = mostCurrent._activity.getWidth();
_fontsize_int = mostCurrent._settings._fontsize;
// Categories 1 to 8 each pick a title and one problems/solutions file pair, as in the AR branch.
if (mostCurrent._welcome.selectedCategory==1) { 
_currentcategory = 1;
mostCurrent._title.setText(BA.ObjectToCharSequence("System Problems"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"weozmfldme.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"nazxfghjko.txt").getObject());
 }else 
{
if (mostCurrent._welcome.selectedCategory==2) { 
_currentcategory = 2;
mostCurrent._title.setText(BA.ObjectToCharSequence("System Error Messages"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"lkjhmnbvft.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"qohjnbfeig.txt").getObject());
 }else 
{
if (mostCurrent._welcome.selectedCategory==3) { 
_currentcategory = 3;
mostCurrent._title.setText(BA.ObjectToCharSequence("Applications Problems"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"girdclsdpw.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"moiuygfrcx.txt").getObject());
 }else 
{
if (mostCurrent._welcome.selectedCategory==4) { 
_currentcategory = 4;
mostCurrent._title.setText(BA.ObjectToCharSequence("Google Play Problems"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"ailmgtyuio.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"iwertasdfg.txt").getObject());
 }else 
{
if (mostCurrent._welcome.selectedCategory==5) { 
_currentcategory = 5;
mostCurrent._title.setText(BA.ObjectToCharSequence("Google Play Error Messages"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"plmqirdget.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"zwebnhgdse.txt").getObject());
 }else 
{
if (mostCurrent._welcome.selectedCategory==6) { 
_currentcategory = 6;
mostCurrent._title.setText(BA.ObjectToCharSequence("Battery Problems"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"plokijuhyg.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"aweplmfgoy.txt").getObject());
 }else 
{
if (mostCurrent._welcome.selectedCategory==7) { 
_currentcategory = 7;
mostCurrent._title.setText(BA.ObjectToCharSequence("Basics and Axioms"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"edcpokmntq.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"pkldsachnr.txt").getObject());
 }else 
{
if (mostCurrent._welcome.selectedCategory==8) { 
_currentcategory = 8;
mostCurrent._title.setText(BA.ObjectToCharSequence("Android Terms"));
mostCurrent._problemsreader.Initialize(File.OpenInput(File.getDirAssets(),"yoghfqrvma.txt").getObject());
mostCurrent._solutionsreader.Initialize(File.OpenInput(File.getDirAssets(),"bpwesazxtg.txt").getObject());
 }}}}}}}}
mostCurrent._problemlist.Clear();
mostCurrent._problemlist = mostCurrent._problemsreader.ReadList();
mostCurrent._solutionlist.Clear();
mostCurrent._solutionlist = mostCurrent._solutionsreader.ReadList();
{
final int step = 1;
final int limit = mostCurrent._problemlist.getSize()-1;
_i = 0 ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._problemlabels[_itemindex].Initialize(mostCurrent.activityBA,"ProbLab");
mostCurrent._solutionlabels[_itemindex].Initialize(mostCurrent.activityBA,"SolLab");
mostCurrent._copybuttons[_itemindex].Initialize(mostCurrent.activityBA,"CopyBtn");
mostCurrent._sharebuttons[_itemindex].Initialize(mostCurrent.activityBA,"ShareBtn");
mostCurrent._splitterimages[_itemindex].Initialize(mostCurrent.activityBA,"Splitter");
mostCurrent._problemlabels[_itemindex].setText(BA.ObjectToCharSequence(mostCurrent._problemlist.Get(_i)));
mostCurrent._sv.getPanel().AddView(mostCurrent._problemlabels[_itemindex].getObject(),Common.DipToCurrent(10),_currenty,_activitywidth-Common.DipToCurrent(20),Common.DipToCurrent(50));
mostCurrent._problemlabels[_itemindex].setTextColor((int) (mostCurrent._settings._fontcolor));
mostCurrent._problemlabels[_itemindex].setTextSize(_fontsize_int);
// Left gravity here where the AR branch uses right.
mostCurrent._problemlabels[_itemindex].setGravity(Gravity.LEFT);
mostCurrent._problemlabels[_itemindex].setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent._settings._fontname));
mostCurrent._problemlabels[_itemindex].setHeight(mostCurrent._stringutils.MeasureMultilineTextHeight(mostCurrent._problemlabels[_itemindex].getObject(),BA.ObjectToCharSequence(mostCurrent._problemlabels[_itemindex].getText())));
_currenty = _currenty+mostCurrent._problemlabels[_itemindex].getHeight()+Common.DipToCurrent(5);
mostCurrent._solutionlabels[_itemindex].setText(BA.ObjectToCharSequence(mostCurrent._solutionlist.Get(_i)));
mostCurrent._sv.getPanel().AddView(mostCurrent._solutionlabels[_itemindex].getObject(),Common.DipToCurrent(10),_currenty,_activitywidth-Common.DipToCurrent(20),Common.DipToCurrent(50));
mostCurrent._solutionlabels[_itemindex].setColor(Colors.ARGB(70,200,200,200));
mostCurrent._solutionlabels[_itemindex].setTextColor((int) (mostCurrent._settings._fontcolor));
mostCurrent._solutionlabels[_itemindex].setTextSize(_fontsize_int-5);
mostCurrent._solutionlabels[_itemindex].setGravity(Gravity.LEFT);
mostCurrent._solutionlabels[_itemindex].setTypeface(TypefaceWrapper.LoadFromAssets(mostCurrent._settings._fontname));
mostCurrent._solutionlabels[_itemindex].setHeight(mostCurrent._stringutils.MeasureMultilineTextHeight(mostCurrent._solutionlabels[_itemindex].getObject(),BA.ObjectToCharSequence(mostCurrent._solutionlabels[_itemindex].getText())));
_currenty = _currenty+mostCurrent._solutionlabels[_itemindex].getHeight()+Common.DipToCurrent(5);
mostCurrent._sv.getPanel().AddView(mostCurrent._copybuttons[_itemindex].getObject(),Common.PerXToCurrent(51.9f,mostCurrent.activityBA),_currenty,Common.DipToCurrent(35),Common.DipToCurrent(35));
mostCurrent._sv.getPanel().AddView(mostCurrent._sharebuttons[_itemindex].getObject(),Common.PerXToCurrent(43.5f,mostCurrent.activityBA)-Common.DipToCurrent(17),_currenty,Common.DipToCurrent(35),Common.DipToCurrent(35));
mostCurrent._copybuttons[_itemindex].SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"copy.png").getObject());
mostCurrent._sharebuttons[_itemindex].SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"share.png").getObject());
_currenty = _currenty+Common.DipToCurrent(40);
mostCurrent._sv.getPanel().AddView(mostCurrent._splitterimages[_itemindex].getObject(),Common.DipToCurrent(0),_currenty,_activitywidth,Common.DipToCurrent(15));
mostCurrent._splitterimages[_itemindex].setGravity(Gravity.FILL);
mostCurrent._splitterimages[_itemindex].SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"devider.png").getObject());
_currenty = _currenty+Common.DipToCurrent(20);
mostCurrent._copybuttons[_itemindex].setTag(_itemindex);
mostCurrent._sharebuttons[_itemindex].setTag(_itemindex);
_itemindex = _itemindex+1;
_layoutpass = 0;
mostCurrent._sv.getPanel().setHeight(_currenty+Common.DipToCurrent(50));
 }
};
 }catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));}
 }
 }
}
return "";
}
/**
 * No work on pause; the activity keeps its built views.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * No work on resume; the list is built only in _activity_create.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Uses the sender's tag to find the pair: the tag set when the button was added, for example 3,
 * selects _problemlabels[3] and _solutionlabels[3].
 */
public static String  _copybtn_click() throws Exception{
int _i = 0;
try { 
ConcreteViewWrapper _sender = new ConcreteViewWrapper();
_sender.setObject((View)(Common.Sender(mostCurrent.activityBA)));
_i = (int)(BA.ObjectToNumber(_sender.getTag()));
// The copied text is the problem, a newline, the solution, a newline and a fixed trailing line.
String _copytext = mostCurrent._problemlabels[_i].getText()+"\n"+mostCurrent._solutionlabels[_i].getText()+"\n☆ عبر تطبيق دكتور درويد، دليلك الشامل لصيانة هاتفك.";
BClipboard.setText(mostCurrent.activityBA,_copytext);
// The toast's true argument selects the long display duration.
Common.ToastMessageShow(BA.ObjectToCharSequence("تم النسخ إلى الحافظة"),true);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));};
return "";
}
/**
 * Runs on every new instance, before activity_create, through the globals event. It allocates
 * fresh wrappers and resets the layout counters, so each instance builds its list from the top.
 */
public static String  _globals() throws Exception{
mostCurrent._problemlabels = new LabelWrapper[50];
{
int length = mostCurrent._problemlabels.length;
for (int i = 0;i < length;i++) {
mostCurrent._problemlabels[i] = new LabelWrapper();
}
}
;
mostCurrent._solutionlabels = new LabelWrapper[50];
{
int length = mostCurrent._solutionlabels.length;
for (int i = 0;i < length;i++) {
mostCurrent._solutionlabels[i] = new LabelWrapper();
}
}
;
mostCurrent._extralabels = new LabelWrapper[50];
{
int length = mostCurrent._extralabels.length;
for (int i = 0;i < length;i++) {
mostCurrent._extralabels[i] = new LabelWrapper();
}
}
;
mostCurrent._splitterimages = new ImageViewWrapper[50];
{
int length = mostCurrent._splitterimages.length;
for (int i = 0;i < length;i++) {
mostCurrent._splitterimages[i] = new ImageViewWrapper();
}
}
;
mostCurrent._problemsreader = new File.TextReaderWrapper();
mostCurrent._solutionsreader = new File.TextReaderWrapper();
// The first item starts 20dip below the panel's top.
_currenty = Common.DipToCurrent(20);
_itemindex = 0;
_activitywidth = 0;
_fontsize_int = 0;
mostCurrent._stringutils = new StringUtils();
mostCurrent._sv = new ScrollViewWrapper();
mostCurrent._problemlist = new List();
mostCurrent._solutionlist = new List();
mostCurrent._extralist1 = new List();
mostCurrent._extralist2 = new List();
mostCurrent._subtitlelabel = new LabelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._clipboardhelper = new BClipboard();
mostCurrent._copybuttons = new ButtonWrapper[50];
{
int length = mostCurrent._copybuttons.length;
for (int i = 0;i < length;i++) {
mostCurrent._copybuttons[i] = new ButtonWrapper();
}
}
;
mostCurrent._sharebuttons = new ButtonWrapper[50];
{
int length = mostCurrent._sharebuttons.length;
for (int i = 0;i < length;i++) {
mostCurrent._sharebuttons[i] = new ButtonWrapper();
}
}
;
mostCurrent._title = new LabelWrapper();
mostCurrent._sharing = new IntentWrapper();
_layoutpass = 0;
// Zero makes the next _activity_create see a category change, unless the selected category is
// itself 0.
_currentcategory = 0;
return "";
}
/**
 * Resets the process-level temporary fields to empty values.
 */
public static String  _process_globals() throws Exception{
_pendingtext = "";
_tempcount = 0;
_templabel = "";
_tempratio = 0;
return "";
}
/**
 * Builds the same problem-and-solution text as the copy handler, but with a different trailing
 * line, and hands it to another app.
 */
public static String  _sharebtn_click() throws Exception{
int _i = 0;
String _sharetext = "";
try { 
ConcreteViewWrapper _sender = new ConcreteViewWrapper();
_sender.setObject((View)(Common.Sender(mostCurrent.activityBA)));
_i = (int)(BA.ObjectToNumber(_sender.getTag()));
_sharetext = mostCurrent._problemlabels[_i].getText()+"\n"+mostCurrent._solutionlabels[_i].getText()+"\n☆ دكتور درويد هو دليلك الأول لصيانة مشاكل هاتفك.";
// Sends a plain-text ACTION_SEND intent with the text in EXTRA_TEXT, wrapped in a chooser so the
// user picks the target app.
mostCurrent._sharing.Initialize("android.intent.action.SEND","");
mostCurrent._sharing.SetType("text/plain");
mostCurrent._sharing.PutExtra("android.intent.extra.TEXT",_sharetext);
mostCurrent._sharing.WrapAsIntentChooser("مشاركة");
Common.StartActivity(processBA,mostCurrent._sharing.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));};
return "";
}

/**
 * Delivers a key to activity_keypress, either at once through runDirectly or later when posted as
 * a runnable with kc set.
 */
private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		/**
		 * A null or true result consumes the key. An explicit false on Back finishes the activity,
		 * and on any other key returns false, so onKeyDown passes that key to the system.
		 */
		public boolean runDirectly(int key) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, key);
			if (res == null || res == true) {
	            return true;
			}
			else if (key == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}

	}
}
