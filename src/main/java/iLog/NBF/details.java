/*
 * Shows one entry as a scrolling page: a bold-capable HTML title from the "dtitle" extra above a
 * plain body from "desc", with links detected. Its options menu keeps the About entry, which opens
 * another instance of this same activity with the about-us string as the body.
 */
package iLog.NBF;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class details extends Activity
{
	TextView	tv;
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The extras bundle must be present, since getString is called on it directly; only the
        // title goes through Html.fromHtml, so callers wrap it in tags such as <B>.
        Bundle	extras = getIntent().getExtras();
        String	dt = extras.getString("dtitle");
        String	desc = extras.getString("desc");
        
        ScrollView	sv = new ScrollView(this);
    	sv.setBackgroundResource(R.drawable.listbg);

        LinearLayout ln = new LinearLayout(this);
    	ln.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    	ln.setOrientation(LinearLayout.VERTICAL);

    	TextView tl = new TextView(this);
    	tl.setPadding(5, 5, 5, 5);
    	tl.setTextSize(24);
    	tl.setTextColor(Color.argb(255, 251, 189, 10));
    	tl.setText(Html.fromHtml(dt));
        ln.addView(tl);

        tv = new TextView(this);
    	tv.setPadding(5, 5, 5, 5);
    	tv.setTextSize(16);
    	tv.setTextColor(Color.WHITE);
    	tv.setText(desc);
    	// Linkify runs after setText so it scans the final body text for web, email, phone and map
    	// addresses and makes them clickable.
    	Linkify.addLinks(tv, Linkify.ALL);
        ln.addView(tv);

        sv.addView(ln);
        setContentView(sv);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflate=getMenuInflater();
        inflate.inflate(R.menu.menu, menu);
        // Copy and share are removed after inflation, leaving the rest of the shared menu.
        menu.removeItem(R.id.copy);
        menu.removeItem(R.id.share);
        return true;
    }
 
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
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
         
        // True is returned for every item, handled or not.
        return true;
    } 
}
