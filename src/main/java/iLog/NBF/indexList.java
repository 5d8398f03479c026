/*
 * Lists titles and opens the chosen entry, serving two menu levels from one class. With no "opt"
 * extra it shows seven fixed topics; with "opt" naming a raw resource it lists titles read from
 * that resource through nbLib. A click either opens the details activity with a title and body, or
 * restarts this activity with opt set to a topic's resource name. The opt value set in onCreate
 * decides which branch onItemClick takes.
 */
package iLog.NBF;

import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class indexList extends ListActivity  implements AdapterView.OnItemClickListener 
{
	/**
	 * Name of the raw resource being listed; the initial empty value selects the top-level menu.
	 */
	String opt = "";
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
		try
		{
			// A missing extras bundle throws here and is swallowed, leaving opt at its initial
			// value.
			opt = getIntent().getExtras().getString("opt");
		} catch (Exception e) {}

    	ListView list = getListView();
    	// The parent frame is kept so its children can be replaced below by a wrapper carrying the
    	// background image.
    	FrameLayout ln1 = (FrameLayout)list.getParent();
    	list.setBackgroundColor(Color.TRANSPARENT);
		list.setCacheColorHint(Color.TRANSPARENT);
		
		ArrayList<Item> iarr = new ArrayList<Item>();

    	if (opt != "")
    	{
    		// Turns the opt text, for example "sayings", into the id of the raw resource of that
    		// name; -1 is passed as the last argument here, whereas onItemClick passes the clicked
    		// position.
    		int resid = getResources().getIdentifier(opt, "raw", this.getPackageName());
    		ArrayList<String> la = new nbLib().getListArray(getApplicationContext(), "title", "name", "", resid, -1);
    		for (int i = 0; i < la.size(); i++)
    			iarr.add(new Item(R.drawable.blt, la.get(i)));
    	}
    	else
    	{
			// Row order matters: onItemClick maps positions 0 to 6 by index, so position 2,
			// Sermons, restarts this activity with opt "sermons".
			iarr.add(new Item(R.drawable.blt, "The Contents of Nahjul Balaghah"));
			iarr.add(new Item(R.drawable.blt, "Sayings of Imam Ali (A.S.)"));
			iarr.add(new Item(R.drawable.blt, "Sermons"));
			iarr.add(new Item(R.drawable.blt, "Letters"));
			iarr.add(new Item(R.drawable.blt, "Misconceptions about Nahjul Balaghah"));
			iarr.add(new Item(R.drawable.blt, "The Compiler of Nahjul Balaghah"));
			iarr.add(new Item(R.drawable.blt, "The Sources of Nahjul Balaghah"));
    	}

    	CustomAdaptor cad = new CustomAdaptor(this, R.layout.dashboard, iarr);
    	setListAdapter(cad);

    	// The list is moved out of the frame into a vertical LinearLayout with the listbg
    	// background.
    	ln1.removeAllViews();
        LinearLayout ln2 = new LinearLayout(this);
        ln2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        ln2.setOrientation(LinearLayout.VERTICAL);
        ln2.setBackgroundResource(R.drawable.listbg);
        ln2.addView(list);
        ln1.addView(ln2);
		
        list.setOnItemClickListener(this);
    }
    
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
    	Intent it;
    	Bundle  bd;
		
		String v, t;
		
		if (opt == "")
		{
			// Positions 1 to 3 open a sub-list; the others load entry 0 of a fixed raw resource
			// under a hard-coded bold title.
			switch(position)
			{
			case 0:
				v = new nbLib().getListArray(this.getApplicationContext(), "title", "details", "", R.raw.contents, 0).get(0);
	        	t = "<B>The Contents of Nahjul Balaghah</B>";
	        	it = new Intent(getApplicationContext(), details.class);
	        	bd = new Bundle();
	        	bd.putString("dtitle", t);    			        	
	        	bd.putString("desc", v);
	        	it.putExtras(bd);
	        	startActivity(it);
			break;
			case 1:
				it = new Intent(getApplicationContext(),indexList.class);
	        	bd = new Bundle();    			        	
	        	bd.putString("opt", "sayings");
	        	it.putExtras(bd);
	        	startActivity(it);
			break;
			case 2:
				it = new Intent(getApplicationContext(),indexList.class);
	        	bd = new Bundle();    			        	
	        	bd.putString("opt", "sermons");
	        	it.putExtras(bd);
	        	startActivity(it);
			break;
			case 3:
				it = new Intent(getApplicationContext(),indexList.class);
	        	bd = new Bundle();    			        	
	        	bd.putString("opt", "letters");
	        	it.putExtras(bd);
	        	startActivity(it);
			break;
			case 4:
				v = new nbLib().getListArray(this.getApplicationContext(), "title", "details", "", R.raw.misconceptions, 0).get(0);
	        	t = "<B>Misconceptions about Nahjul Balaghah</B>";
	        	it = new Intent(getApplicationContext(), details.class);
	        	bd = new Bundle();
	        	bd.putString("dtitle", t);    			        	
	        	bd.putString("desc", v);
	        	it.putExtras(bd);
	        	startActivity(it);
			break;
			case 5:
				v = new nbLib().getListArray(this.getApplicationContext(), "title", "details", "", R.raw.compilerofnb, 0).get(0);
	        	t = "<B>The Compiler of Nahjul Balaghah</B>";
	        	it = new Intent(getApplicationContext(), details.class);
	        	bd = new Bundle();
	        	bd.putString("dtitle", t);    			        	
	        	bd.putString("desc", v);
	        	it.putExtras(bd);
	        	startActivity(it);
			break;
			case 6:
				v = new nbLib().getListArray(this.getApplicationContext(), "title", "details", "", R.raw.sourcesofnb, 0).get(0);
	        	t = "<B>The Sources of Nahjul Balaghah</B>";
	        	it = new Intent(getApplicationContext(), details.class);
	        	bd = new Bundle();
	        	bd.putString("dtitle", t);    			        	
	        	bd.putString("desc", v);
	        	it.putExtras(bd);
	        	startActivity(it);
			break;
			}
		}
		else
		{
    		int resid = getResources().getIdentifier(opt, "raw", this.getPackageName());
			// The clicked position selects the entry inside the opt resource, and the first string
			// returned becomes the body.
			v = new nbLib().getListArray(this.getApplicationContext(), "title", "details", "", resid, position).get(0);
	    	// The title is read back from the row's second child, which must be a TextView, and
	    	// cut at its first newline: row text "Sermon 1\nPraise" gives "<B>Sermon 1</B>".
	    	t = "" + ((TextView)((LinearLayout)view).getChildAt(1)).getText();
			t = "<B>" + t.substring(0, t.indexOf("\n")) + "</B>";
        	it = new Intent(getApplicationContext(), details.class);
        	bd = new Bundle();
        	bd.putString("dtitle", t);    			        	
        	bd.putString("desc", v);
        	it.putExtras(bd);
        	startActivity(it);
		}
	}
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflate=getMenuInflater();
        inflate.inflate(R.menu.menu, menu);
        menu.removeItem(R.id.copy);
        menu.removeItem(R.id.share);
        return true;
    }
 
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
        // About opens the details activity with the about-us string as its body.
        case R.id.about:
        	String v = getString(R.string.aboutus);
        	String	t = "<B>About Us</B>";
        	Intent it = new Intent(getApplicationContext(),details.class);
        	Bundle  bd = new Bundle();
        	bd.putString("dtitle", t);    			        	
        	bd.putString("desc", v);
        	it.putExtras(bd);
        	startActivity(it);
        break;
        }
         
        return true;
    } 
}
