/*
 * Supplies list rows that each show an Item's drawable and its title rendered from HTML. getView
 * reuses the recycled row view when one is passed in and inflates the dashboard layout only when
 * none exists, then fills its image and text views from the item at that position.
 */
package iLog.NBF;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class CustomAdaptor extends ArrayAdapter<Item>
{
	Context _context;
	ArrayList<Item> _items;
	
	public CustomAdaptor(Context context, int textViewResourceId, ArrayList<Item> iarr)
	{
		super(context, textViewResourceId, iarr);
		_context = context;
		_items = iarr;
	}
	
	@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			View v = convertView;
			if (v == null)
			{
				LayoutInflater vi = (LayoutInflater)_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.dashboard, null);
			}
			// A null entry skips the filling step, so a recycled view keeps whatever image and
			// text it showed before.
			Item it = _items.get(position);
			if (it != null)
			{
				ImageView imv = (ImageView)v.findViewById(R.id.imageView1);
				imv.setImageResource(it.getImage());
				
				TextView itv = (TextView)v.findViewById(R.id.textView1);
				itv.setText(Html.fromHtml(it.getTitle()));
			}
			return v;
		}
}
