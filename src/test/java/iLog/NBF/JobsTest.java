/*
 * Checks the app's user journeys from end to end. Each test launches the launcher activity through
 * Start, then taps rows or the About menu item. It asserts on the activity that opens: its intent
 * extras, list rows, body text, links and backgrounds. Every test begins from a fresh launch, so
 * no state carries from one test to the next. The last test calls nbLib directly on the sermons
 * resource.
 */
package iLog.NBF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs of JOBS.md, driven through the activities as Start plays them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest
{
	@Test
	public void launcherListsTheSevenSections() throws Exception
	{
		Activity a = Start.launch();
		assertEquals("", ((indexList)a).opt);
		assertEquals(7, ((indexList)a).getListAdapter().getCount());
		TextView row = Start.row(a, 4);
		assertEquals("Misconceptions about Nahjul Balaghah", row.getText().toString());
		// row returns only the text view, so the bullet is looked up in its parent, the whole row;
		// row 4 is the fifth of the seven.
		ImageView bullet = (ImageView)((View)row.getParent()).findViewById(R.id.imageView1);
		assertEquals(R.drawable.blt, shadowOf(bullet.getDrawable()).getCreatedFromResId());
		// The background sits on the list view's parent, not on the list itself.
		View behind = (View)((indexList)a).getListView().getParent();
		assertEquals(R.drawable.listbg, shadowOf(behind.getBackground()).getCreatedFromResId());
	}

	@Test
	public void oneTextSectionsOpenTheirText() throws Exception
	{
		// Each row holds the launcher position to tap, the words that precede "Nahjul Balaghah" in
		// the bold dtitle extra, and the start of the body text.
		String[][] rows = {{"0", "The Contents of", "Nahjul Balaghah gathers"}, {"4", "Misconceptions about", "Some have doubted"},
			{"5", "The Compiler of", "The book was compiled"}, {"6", "The Sources of", "The compiler took"}};
		for (String[] r : rows)
		{
			details d = (details)Start.step(Start.launch(), r[0]);
			assertEquals("<B>" + r[1] + " Nahjul Balaghah</B>", d.getIntent().getStringExtra("dtitle"));
			assertTrue(d.tv.getText().toString().startsWith(r[2]));
		}
	}

	@Test
	public void collectionsListTheirEntries() throws Exception
	{
		// Each row holds the launcher position, the opt the collection list receives and the text
		// of its third row. The resource's <br>, seen in the nbLib test below, appears there as a
		// newline.
		String[][] rows = {{"1", "sayings", "Saying 3\nOn the tongue"}, {"2", "sermons", "Sermon 3\nAsh-Shiqshiqiyya"},
			{"3", "letters", "Letter 53\nTo Malik al-Ashtar"}};
		for (String[] r : rows)
		{
			indexList l = (indexList)Start.step(Start.launch(), r[0]);
			assertEquals(r[1], l.opt);
			assertEquals(3, l.getListAdapter().getCount());
			assertEquals(r[2], Start.row(l, 2).getText().toString());
		}
	}

	@Test
	public void entryOpensWithItsFirstLineAsTitle() throws Exception
	{
		// Launcher row 3 opens letters, and row 1 there is the second entry; its first line
		// becomes the bold title and the rest starts the body.
		details d = (details)Start.step(Start.step(Start.launch(), "3"), "1");
		assertEquals("<B>Letter 31</B>", d.getIntent().getStringExtra("dtitle"));
		assertTrue(d.tv.getText().toString().startsWith("Advice to his son"));
	}

	@Test
	public void everyMenuOffersAboutAlone() throws Exception
	{
		Activity list = Start.launch();
		details about = (details)Start.step(list, "about");
		// The same check runs on the launcher, a collection list and the About screen, so each
		// must build a menu holding only the about item.
		for (Activity a : new Activity[] {list, Start.step(list, "2"), about})
		{
			Menu m = Start.menu(a);
			assertEquals(1, m.size());
			assertEquals(R.id.about, m.getItem(0).getItemId());
		}
		assertEquals("<B>About Us</B>", about.getIntent().getStringExtra("dtitle"));
		assertEquals(about.getString(R.string.aboutus), about.tv.getText().toString());
	}

	@Test
	public void detailsRendersTitleAndLinks() throws Exception
	{
		details d = (details)Start.step(Start.step(Start.launch(), "1"), "1");
		// The title is the first child of the layout that holds tv; it carries one StyleSpan,
		// while its plain text has no markup.
		Spanned title = (Spanned)((TextView)((LinearLayout)d.tv.getParent()).getChildAt(0)).getText();
		assertEquals("Saying 2", title.toString());
		assertEquals(1, title.getSpans(0, title.length(), StyleSpan.class).length);
		assertEquals("http://www.example.com/sayings", d.tv.getUrls()[0].getURL());
		// The background is checked on tv's grandparent, one level above the layout holding title
		// and body.
		assertEquals(R.drawable.listbg, shadowOf(((View)d.tv.getParent().getParent()).getBackground()).getCreatedFromResId());
	}

	@Test
	public void nbLibReadsAllOrTheNthEntry()
	{
		nbLib lib = new nbLib();
		// Index -1 returns the name of all three title elements in document order; index 2 returns
		// only the details of the third.
		assertEquals(Arrays.asList("Sermon 1<br>On creation", "Sermon 2<br>On the Prophet", "Sermon 3<br>Ash-Shiqshiqiyya"),
			lib.getListArray(RuntimeEnvironment.getApplication(), "title", "name", "", R.raw.sermons, -1));
		assertEquals(Arrays.asList("In this sermon Imam Ali (A.S.) speaks of the caliphate and of the events that came before his rule."),
			lib.getListArray(RuntimeEnvironment.getApplication(), "title", "details", "", R.raw.sermons, 2));
	}
}
