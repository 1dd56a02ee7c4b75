/*
 * Runs a settings screen on which the user picks the preview font, font size (20 to 40), font
 * color, background image and interface language, and writes each choice to the Settings table
 * through main's database right away. Android lifecycle callbacks build the runtime context and
 * then raise named events ("globals", "activity_create", "activity_resume", clicks) that reach the
 * static underscore methods. Those methods share static process-level values such as _language and
 * _fontsize, and reach the views through the static mostCurrent instance. The views exist only
 * after _globals and the two LoadLayout calls in _activity_create, so any handler needs those to
 * have run first.
 */
package app.zalrinix.drdroid;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The public static underscore fields outlive any single instance and keep the user's choices
 * between visits to this screen. The view wrapper fields belong to whichever instance mostCurrent
 * points at.
 */
public class settings extends Activity implements B4AActivity{
	/**
	 * Every static handler reaches the views through this field. onCreate and onResume set it, and
	 * onPause clears it to null, so a handler that runs while the screen is paused would
	 * dereference null.
	 */
	public static settings mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a measured layout. After that, later
	 * queued WaitForLayout runs return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create event has been raised. It decides whether
	 * processBA is built in onCreate and is passed to activity_create as _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    /**
     * Tri-state cache: null means "not yet looked up". After the first key press it holds whether
     * an activity_keypress handler exists, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * Asset file name of the screen background, one of "1.png", "2.png" or "3.png" once an image view
 * has been tapped. activity_create loads it from the assets folder.
 */
public static String _backgroundimage = "";
/**
 * Preview text size. The zoom handlers only step it by one between 20 and 40, and each change is
 * written to the fontsize column.
 */
public static int _fontsize = 0;
public static String _fontname = "";
/**
 * Holds an Android color int (ARGB) in a double. Every read casts it back with (int), so it must
 * stay a whole number in int range.
 */
public static double _fontcolor = 0;
/**
 * Compared only with "AR" and "EN". Any other value leaves the localized texts at their layout
 * defaults and makes the font handlers pick the English font set.
 */
public static String _language = "";
/**
 * Set to true once the user confirms a language switch, just before the screen finishes. No code
 * in this class reads it.
 */
public static boolean _restartrequired = false;
/**
 * Any language button click while this equals 1 moves it to 2 and stores it in the ftd column. Any
 * other value is left as it is.
 */
public static int _ftdstate = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _color = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _zoomin = null;
public anywheresoftware.b4a.objects.ButtonWrapper _zoomout = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _font1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _font2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _font3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _font4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _font5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _font6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _font7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _font8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _font9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _font10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _font11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _font12 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _font13 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _font14 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _font15 = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog _colordialog = null;
/**
 * Receives the DialogResponse code returned by the modal color dialog. It is only compared with
 * POSITIVE.
 */
public static int _colordialogresult = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _arabiclang = null;
public anywheresoftware.b4a.objects.ButtonWrapper _englishlang = null;
public anywheresoftware.b4a.objects.LabelWrapper _backgroundlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _fontcolorlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _fontsizelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _languagelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _choosefont = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public welcome _welcome = null;
public about _about = null;
public contents _contents = null;

/**
 * Needs _globals to have run, because it fills the wrappers that _globals creates. The "Settings"
 * layout must be loaded before the "Fonts" layout is loaded into the scroll view's panel, since
 * that panel is part of the first layout. The text size of the preview label is set later, in
 * _activity_resume, which afterFirstLayout raises right after this event.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the layout fills the view fields declared above, so every setText and setTypeface call
// below depends on this line and the next one running first.
mostCurrent._activity.LoadLayout("Settings",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("Fonts",mostCurrent.activityBA);
mostCurrent._label1.setText(BA.ObjectToCharSequence(_fontsize));
mostCurrent._label5.setTextColor((int) (_fontcolor));
// Background and preview font come from the static settings, so a screen recreated after a
// rotation or process restore shows the last saved choice.
mostCurrent._activity.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_backgroundimage).getObject());
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
// The Arabic and English branches give the fifteen preview buttons different asset fonts. The
// index mapping here (button N uses fontN in Arabic, and AdditionalsFont then font16 to font29 in
// English) must match the _fontN_click handlers, or a button would preview one font and save
// another.
if ((_language).equals("AR")) { 
mostCurrent._choosefont.setText(BA.ObjectToCharSequence("اختر نوع الخط"));
mostCurrent._font1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font1.otf"));
mostCurrent._font2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font2.ttf"));
mostCurrent._font3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font3.ttf"));
mostCurrent._font4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font4.otf"));
mostCurrent._font5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font5.ttf"));
mostCurrent._font6.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font6.otf"));
mostCurrent._font7.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font7.ttf"));
mostCurrent._font8.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._font9.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font9.otf"));
mostCurrent._font10.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font10.ttf"));
mostCurrent._font11.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font11.otf"));
mostCurrent._font12.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font12.ttf"));
mostCurrent._font13.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font13.ttf"));
mostCurrent._font14.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font14.ttf"));
mostCurrent._font15.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font15.ttf"));
mostCurrent._font1.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._font2.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._font3.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._font4.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._font5.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._font5.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._font6.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._font7.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._font8.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._font9.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._font10.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._font11.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._font12.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._font13.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._font14.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._font15.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._fontsizelabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._fontcolorlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._languagelabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._backgroundlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font8.otf"));
mostCurrent._fontsizelabel.setText(BA.ObjectToCharSequence("حجم الخط"));
mostCurrent._fontcolorlabel.setText(BA.ObjectToCharSequence("لون الخط"));
mostCurrent._languagelabel.setText(BA.ObjectToCharSequence("اللغة"));
mostCurrent._backgroundlabel.setText(BA.ObjectToCharSequence("اختر الخلفية"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("معاينة النص"));
// The button for the current language is disabled, so only a switch to the other language can be
// started.
mostCurrent._arabiclang.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else if((_language).equals("EN")) { 
mostCurrent._choosefont.setText(BA.ObjectToCharSequence("Select Font Style"));
mostCurrent._font1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
mostCurrent._font2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font16.ttf"));
mostCurrent._font3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font17.ttf"));
mostCurrent._font4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font18.ttf"));
mostCurrent._font5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font19.ttf"));
mostCurrent._font6.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font20.ttf"));
mostCurrent._font7.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font21.ttf"));
mostCurrent._font8.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font22.ttf"));
mostCurrent._font9.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font23.ttf"));
mostCurrent._font10.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font24.ttf"));
mostCurrent._font11.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font25.ttf"));
mostCurrent._font12.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font26.ttf"));
mostCurrent._font13.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font27.ttf"));
mostCurrent._font14.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font28.ttf"));
mostCurrent._font15.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font29.ttf"));
mostCurrent._font1.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._font2.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._font3.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._font4.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._font5.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._font6.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._font7.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._font8.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._font9.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._font10.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._font11.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._font12.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._font13.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._font14.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._font15.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._fontsizelabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
mostCurrent._fontcolorlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
mostCurrent._languagelabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
mostCurrent._backgroundlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("AdditionalsFont.ttf"));
mostCurrent._fontsizelabel.setText(BA.ObjectToCharSequence("Font Size"));
mostCurrent._fontcolorlabel.setText(BA.ObjectToCharSequence("Font Color"));
mostCurrent._languagelabel.setText(BA.ObjectToCharSequence("Language"));
mostCurrent._backgroundlabel.setText(BA.ObjectToCharSequence("Background"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Text Preview"));
mostCurrent._englishlang.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * No state is saved here, because every change was already written to the database when it was
 * made.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Raised after every activity_create and on each later onResume. It reapplies the stored font,
 * size and color to the preview label, because other screens may have changed the static values in
 * the meantime.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._label1.setText(BA.ObjectToCharSequence(_fontsize));
if ((_language).equals("AR")) { 
mostCurrent._label5.setText(BA.ObjectToCharSequence("معاينة النص"));
mostCurrent._arabiclang.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else if((_language).equals("EN")) { 
mostCurrent._label5.setText(BA.ObjectToCharSequence("Text Preview"));
mostCurrent._englishlang.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._label5.setTextSize(_fontsize);
mostCurrent._label5.setTextColor((int) (_fontcolor));
// font size is kept between 20 and 40
if (_fontsize==20) { 
mostCurrent._zoomout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (_fontsize==40) { 
mostCurrent._zoomin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Switches the interface to Arabic after a modal Yes/No prompt, but only when the current language
 * is English. When Arabic is already active, nothing past the ftd update happens.
 */
public static String  _arabiclang_click() throws Exception{
// This runs before the language check, so tapping either language button counts for the ftd state
// even when the switch is declined or not offered.
if (_ftdstate==1) { 
_ftdstate = 2;
// The UPDATE has no WHERE clause, so it sets the column in every row of the Settings table. The
// same holds for every UPDATE in this class.
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set ftd = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_ftdstate)}));
 };
if ((_language).equals("EN")) { 
// Msgbox2 blocks until the user answers. Its neutral button text is empty, so only the positive
// and negative answers have cases. Any other result, such as the dialog being cancelled, leaves
// everything unchanged.
switch (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("تغيير اللغة يتطلب منك إعادة تشغيل التطبيق، إستمرار؟"),BA.ObjectToCharSequence("تنويه"),"نعم","","لا",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"caution.png").getObject(),mostCurrent.activityBA)) {
case anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE: {
_language = "AR";
// This is the opposite value to the one set by _englishlang_click, and it must stay
// paired with the language being chosen.
mostCurrent._main._pendingflag /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set language = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_language}));
mostCurrent._englishlang.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._arabiclang.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_restartrequired = anywheresoftware.b4a.keywords.Common.True;
// The screen closes right after the language is saved, so the restart the prompt asks for begins
// from the screen that opened this one.
mostCurrent._activity.Finish();
 break; }
// Declining restores the button states to match the unchanged English setting.
case anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE: {
mostCurrent._arabiclang.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._englishlang.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
return "";
}
/**
 * Shows a modal color picker titled in the current language. Only a POSITIVE result changes the
 * preview color. The color is then read back from the label and stored in both branches, so a
 * cancelled dialog rewrites the color the label already had.
 */
public static String  _color_click() throws Exception{
if ((_language).equals("AR")) { 
_colordialogresult = mostCurrent._colordialog.Show("إختر لون الخط","تم","","إلغاء",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"color.png").getObject());
if (_colordialogresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم تغيير لون الخط"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label5.setTextColor(mostCurrent._colordialog.getRGB());
 };
// Taking the value from the label instead of the dialog keeps _fontcolor equal to the color on
// screen whether or not the user accepted.
_fontcolor = mostCurrent._label5.getTextColor();
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontcolor = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_fontcolor)}));
 }else if((_language).equals("EN")) { 
_colordialogresult = mostCurrent._colordialog.Show("Select font color","Done","","Cancel",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"color.png").getObject());
if (_colordialogresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Font color has been changed"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label5.setTextColor(mostCurrent._colordialog.getRGB());
 };
_fontcolor = mostCurrent._label5.getTextColor();
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontcolor = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_fontcolor)}));
 };
return "";
}
/**
 * Mirror of _arabiclang_click: it switches to English only when Arabic is active, after the same
 * ftd update and a modal prompt. It enables the Arabic button and disables the English one on
 * success.
 */
public static String  _englishlang_click() throws Exception{
if (_ftdstate==1) { 
_ftdstate = 2;
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set ftd = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_ftdstate)}));
 };
if ((_language).equals("AR")) { 
switch (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Changing language requires you to restart the application, continue?"),BA.ObjectToCharSequence("Attention"),"Yes","","No",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"caution.png").getObject(),mostCurrent.activityBA)) {
case anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE: {
_language = "EN";
// main's _pendingflag is set false for English and true for Arabic. Keep the two handlers in step.
mostCurrent._main._pendingflag /*boolean*/ = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set language = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_language}));
mostCurrent._arabiclang.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._englishlang.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_restartrequired = anywheresoftware.b4a.keywords.Common.True;
// Finishing here ends the screen as soon as the new language is stored.
mostCurrent._activity.Finish();
 break; }
case anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE: {
mostCurrent._englishlang.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._arabiclang.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
return "";
}
/**
 * Each _fontN_click handler follows the same pattern: pick the Arabic or English asset for button
 * N, apply it to the preview label, then store the file name. Any language other than "AR" selects
 * the English asset.
 */
public static String  _font1_click() throws Exception{
if ((_language).equals("AR")) { 
_fontname = "font1.otf";
 }else {
_fontname = "AdditionalsFont.ttf";
 };
// The preview is updated before the database write, so a failing write still leaves the new font
// visible and in _fontname.
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontname = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_fontname}));
return "";
}
public static String  _font10_click() throws Exception{
if ((_language).equals("AR")) { 
_fontname = "font10.ttf";
 }else {
_fontname = "font24.ttf";
 };
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontname = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_fontname}));
return "";
}
public static String  _font11_click() throws Exception{
if ((_language).equals("AR")) { 
_fontname = "font11.otf";
 }else {
_fontname = "font25.ttf";
 };
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontname = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_fontname}));
return "";
}
public static String  _font12_click() throws Exception{
if ((_language).equals("AR")) { 
_fontname = "font12.ttf";
 }else {
_fontname = "font26.ttf";
 };
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontname = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_fontname}));
return "";
}
public static String  _font13_click() throws Exception{
if ((_language).equals("AR")) { 
_fontname = "font13.ttf";
 }else {
_fontname = "font27.ttf";
 };
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontname = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_fontname}));
return "";
}
public static String  _font14_click() throws Exception{
if ((_language).equals("AR")) { 
_fontname = "font14.ttf";
 }else {
_fontname = "font28.ttf";
 };
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontname = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_fontname}));
return "";
}
public static String  _font15_click() throws Exception{
if ((_language).equals("AR")) { 
_fontname = "font15.ttf";
 }else {
_fontname = "font29.ttf";
 };
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontname = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_fontname}));
return "";
}
public static String  _font2_click() throws Exception{
if ((_language).equals("AR")) { 
_fontname = "font2.ttf";
 }else {
_fontname = "font16.ttf";
 };
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontname = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_fontname}));
return "";
}
public static String  _font3_click() throws Exception{
if ((_language).equals("AR")) { 
_fontname = "font3.ttf";
 }else {
_fontname = "font17.ttf";
 };
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontname = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_fontname}));
return "";
}
public static String  _font4_click() throws Exception{
if ((_language).equals("AR")) { 
_fontname = "font4.otf";
 }else {
_fontname = "font18.ttf";
 };
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontname = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_fontname}));
return "";
}
public static String  _font5_click() throws Exception{
if ((_language).equals("AR")) { 
_fontname = "font5.ttf";
 }else {
_fontname = "font19.ttf";
 };
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontname = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_fontname}));
return "";
}
public static String  _font6_click() throws Exception{
if ((_language).equals("AR")) { 
_fontname = "font6.otf";
 }else {
_fontname = "font20.ttf";
 };
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontname = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_fontname}));
return "";
}
public static String  _font7_click() throws Exception{
if ((_language).equals("AR")) { 
_fontname = "font7.ttf";
 }else {
_fontname = "font21.ttf";
 };
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontname = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_fontname}));
return "";
}
public static String  _font8_click() throws Exception{
if ((_language).equals("AR")) { 
_fontname = "font8.otf";
 }else {
_fontname = "font22.ttf";
 };
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontname = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_fontname}));
return "";
}
public static String  _font9_click() throws Exception{
if ((_language).equals("AR")) { 
_fontname = "font9.otf";
 }else {
_fontname = "font23.ttf";
 };
mostCurrent._label5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname));
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontname = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_fontname}));
return "";
}
/**
 * Raised through initializeGlobals in afterFirstLayout, before activity_create. It gives the new
 * instance fresh, unbound wrappers that LoadLayout then fills. Running it on an instance with
 * loaded views would replace them with unbound wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._color = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._zoomin = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._zoomout = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._font1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._font2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._font3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._font4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._font5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._font6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._font7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._font8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._font9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._font10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._font11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._font12 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._font13 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._font14 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._font15 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._colordialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog();
// The dialog result is static but reset here, so each new instance starts from 0.
_colordialogresult = 0;
mostCurrent._arabiclang = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._englishlang = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._backgroundlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fontcolorlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fontsizelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._languagelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._choosefont = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * The three image view handlers store the chosen file name first, then update the static value and
 * the background, so the screen and the database name the same asset.
 */
public static String  _imageview1_click() throws Exception{
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set backgrounds = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"1.png"}));
_backgroundimage = "1.png";
mostCurrent._activity.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.png").getObject());
return "";
}
public static String  _imageview2_click() throws Exception{
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set backgrounds = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"2.png"}));
_backgroundimage = "2.png";
mostCurrent._activity.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2.png").getObject());
return "";
}
public static String  _imageview3_click() throws Exception{
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set backgrounds = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"3.png"}));
_backgroundimage = "3.png";
mostCurrent._activity.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3.png").getObject());
return "";
}
/**
 * Sets every process-level setting back to its empty default. If this ran after the values were
 * loaded, the screen would show an empty background, size 0 and the default color until they were
 * loaded again.
 */
public static String  _process_globals() throws Exception{
_backgroundimage = "";
_fontsize = 0;
_fontname = "";
_fontcolor = 0;
_language = "";
_restartrequired = false;
_ftdstate = 0;
return "";
}
/**
 * Raises the size by one while it is below 40 and stores it. For example, at 39 a tap gives 40,
 * re-enables zoom out and writes "40". The next tap finds 40, shows the localized toast and
 * disables zoom in.
 */
public static String  _zoomin_click() throws Exception{
if (_fontsize<40) { 
_fontsize = _fontsize+1;
mostCurrent._label1.setText(BA.ObjectToCharSequence(_fontsize));
mostCurrent._label5.setTextSize(_fontsize);
// Any increase moves the size away from the lower bound, so zoom out is enabled again here.
mostCurrent._zoomout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontsize = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_fontsize)}));
 }else {
if ((_language).equals("AR")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لايمكن تكبير الخط أكثر لِمنع تشوه النصوص"),anywheresoftware.b4a.keywords.Common.False);
 }else if((_language).equals("EN")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Font can't be further maximized to prevent text distortion"),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._zoomin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Mirror of _zoomin_click with the lower bound 20. For example, at 21 a tap gives 20 and enables
 * zoom in. The next tap shows the toast and disables zoom out.
 */
public static String  _zoomout_click() throws Exception{
if (_fontsize>20) { 
_fontsize = _fontsize-1;
mostCurrent._label1.setText(BA.ObjectToCharSequence(_fontsize));
mostCurrent._label5.setTextSize(_fontsize);
mostCurrent._zoomin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main._database.ExecNonQuery2("UPDATE Settings Set fontsize = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_fontsize)}));
 }else {
if ((_language).equals("AR")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لايمكن تصغير الخط أكثر لِمنع تشوه النصوص"),anywheresoftware.b4a.keywords.Common.False);
 }else if((_language).equals("EN")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Font can't be further minimized to prevent text distortion"),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._zoomout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * The first creation in a process builds processBA once. Later creations finish the previous
 * instance held in previousOne, if it is still alive and is not this one. The window features are
 * set before setContentView, because Android rejects requestFeature once content has been added.
 * Actual screen creation is deferred to WaitForLayout, which waits until the layout has a size.
 */
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
if (isFirst) {
	processBA = new BA(this.getApplicationContext(), null, null, "app.zalrinix.drdroid", "app.zalrinix.drdroid.settings");
	processBA.loadHtSubs(this.getClass());
	// The display density is passed to BALayout so that layout sizes are scaled for this device.
	float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	BALayout.setDeviceScale(deviceScale);
    
}
else if (previousOne != null) {
	Activity p = previousOne.get();
	if (p != null && p != this) {
        BA.LogInfo("Killing previous instance (settings).");
		p.finish();
	}
}
processBA.runHook("oncreate", this, null);
if (!includeTitle) {
    this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
}
if (fullScreen) {
   	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
   			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
   
}
        mostCurrent = this;
		
        // The activity-level BA is cleared until afterFirstLayout creates a new one, so nothing
        // reaches a context belonging to a destroyed instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait begins here with a 5 ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

}
/**
 * Polls every 5 ms until the root layout has a measured width. It then fixes the layout params to
 * the measured size and calls afterFirstLayout exactly once. It stops early if the layout step
 * already ran or if the activity was paused in the meantime.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copying the measured size into the layout params pins the root layout to that size.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Builds the activity-level BA, wraps the activity, and raises the setup events in a fixed order:
 * process globals, then "globals", then activity_create, then activity_resume. The second
 * mostCurrent check catches a create handler that finished this screen or let another instance
 * take over. In that case no resume is raised.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "app.zalrinix.drdroid", "app.zalrinix.drdroid.settings");
	
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resetting the counter restarts view id numbering for the views the layouts create.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "app.zalrinix.drdroid.settings", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Delegates, by reflection, to the main class's initializeProcessGlobals. Any failure there is
    // rethrown unchecked and stops the screen's creation.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (settings) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (settings) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt through reflection, so the call is made only on API levels
        // that have it. A failure there is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
try {
Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
} catch (Exception e) {
	e.printStackTrace();
}
}
    
}
@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, so the raised name matches the lowercase
			// method names that handle events.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
				
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home item is handled here. Every other item goes to the listeners set in
    // onCreateOptionsMenu or to the default handling.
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * The event is raised only when a handler exists, so screens without one skip the dispatch.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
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
    public static Class<?> getObject() {
		return settings.class;
	}
    /**
     * A hook can consume the key first. Without an activity_keypress handler, the key falls
     * through to Android's default handling. On API 18 and above the back key is reported as
     * handled at once, and the event is posted to run on a later message.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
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
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of true, or no result at all, consumes the key. A false result for the
		 * back key finishes the screen, and a false result for any other key passes it to Android.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);	
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHandler(keyCode, event))
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		// Same pattern as key down: hook first, then a cached check for an activity_keyup handler.
		// A null or true result consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls see the newest launch
		// data.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override
    public void onPause() {
        super.onPause();
        // A pause before afterFirstLayout has run finds _activity null, so no pause event is
        // raised for a screen whose create event never ran.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed to activity_pause as the user-closed flag, so it is true when the
        // screen is closing rather than only going to the background.
        BA.LogInfo("** Activity (settings) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A screen that is only going to the background is remembered, so the next onCreate can
        // finish it and avoid two live instances.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference after destruction keeps onCreate from finishing an instance that
		// is already gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// One activity_permissionresult event is raised per requested permission, pairing its name
		// with whether it was granted. The loop relies on both arrays having the same length.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
@Override
	public void onResume() {
        super.onResume();
        mostCurrent = this; 
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first creation, activity_resume is raised by afterFirstLayout instead, so
        // queueing a ResumeMessage here would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity through a weak reference, so a queued message does not keep a closed
     * screen in memory. It raises activity_resume only if that same instance is still the current
     * one when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (settings) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to processBA first, and the hook sees only the request and result codes,
        // not the returned intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals through the event system, which creates the wrapper objects
	 * before activity_create needs them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
}
