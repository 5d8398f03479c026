/*
 * Drives the app's activities under Robolectric the way a user would, and serves as the helper
 * behind JobsTest. launch starts the package's launch intent. step performs a row click or the
 * About menu selection, then builds the activity that the click asked to start. show prints one
 * screen. Each step returns a new activity and leaves the previous one as it was, so several steps
 * can branch from one screen.
 */
package iLog.NBF;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/**
 * The start: plays the phone for the app in Robolectric, its host here. It launches what the
 * manifest names as launcher, then takes each step of -Dtaps on the screen in front (a number taps
 * that row, "about" selects About in the options menu) and prints every screen it reaches.
 * mvn -q test -Dtest=Start -Dtaps="1 0 about"
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	/** Builds and resumes the activity that the intent names, as Android would. */
	static Activity open(Intent it) throws Exception
	{
		// The component's class is loaded by name and must be an Activity subclass, or asSubclass
		// throws.
		Class<? extends Activity> c = Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class);
		// setup carries the activity through create, start, resume and visible, so its views and
		// list are ready when it returns.
		return Robolectric.buildActivity(c, it).setup().get();
	}

	static Activity launch() throws Exception
	{
		Context app = RuntimeEnvironment.getApplication();
		return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** The options menu as the activity's own onCreateOptionsMenu fills it. */
	static Menu menu(Activity a)
	{
		// A fresh RoboMenu is built on each call, so items from an earlier call never carry over.
		Menu m = new RoboMenu(a);
		a.onCreateOptionsMenu(m);
		return m;
	}

	/** The row's view as the list shows it. */
	static TextView row(Activity a, int n)
	{
		ListView lv = ((ListActivity)a).getListView();
		// getView gets no recycled view, so each call inflates a new row, and only its textView1
		// is returned.
		return (TextView)lv.getAdapter().getView(n, null, lv).findViewById(R.id.textView1);
	}

	/** Takes one step on the screen a and returns the activity that it started. */
	static Activity step(Activity a, String s) throws Exception
	{
		if (s.equals("about"))
			a.onOptionsItemSelected(menu(a).findItem(R.id.about));
		else
		{
			ListView lv = ((ListActivity)a).getListView();
			int n = Integer.parseInt(s);
			// The click passes the row's parent, which is the whole row view, with position and id
			// both set to n.
			lv.performItemClick((View)row(a, n).getParent(), n, n);
		}
		// getNextStartedActivity takes the intent this step recorded; if nothing was started it is
		// null, and open throws on it.
		return open(shadowOf(a).getNextStartedActivity());
	}

	static void show(Activity a)
	{
		System.out.println("== " + a.getClass().getSimpleName());
		// List screens print every row with newlines shown as " / "; any other screen is read as
		// details.
		if (a instanceof ListActivity)
			for (int i = 0; i < ((ListActivity)a).getListAdapter().getCount(); i++)
				System.out.println(i + ": " + row(a, i).getText().toString().replace("\n", " / "));
		else
		{
			TextView tv = ((details)a).tv;
			System.out.println("title: " + ((TextView)((LinearLayout)tv.getParent()).getChildAt(0)).getText());
			System.out.println("description: " + tv.getText());
			for (URLSpan u : tv.getUrls())
				System.out.println("link: " + u.getURL());
		}
		Menu m = menu(a);
		for (int i = 0; i < m.size(); i++)
			System.out.println("menu: " + m.getItem(i).getTitle());
	}

	@Test
	public void run() throws Exception
	{
		Activity a = launch();
		show(a);
		// With no -Dtaps, the split yields one empty string, which is skipped, so only the
		// launcher is printed.
		for (String s : System.getProperty("taps", "").trim().split("\\s+"))
			if (!s.isEmpty())
				show(a = step(a, s));
	}
}
