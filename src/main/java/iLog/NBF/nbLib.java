/*
 * Pulls one attribute out of the matching start tags of a raw XML resource by walking it with a
 * pull parser. It keeps every match, or only the one at a given position among matches. Any
 * exception ends the scan, and the entries found so far are returned.
 */
package iLog.NBF;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads a raw XML resource and collects one attribute of the elements with a given tag.
 */
class nbLib
{
	/**
	 * Returns attribute attr (in namespace ns) of every tag element of raw resource resid, in
	 * document order when index is -1, else of the index-th such element alone.
	 */
	public ArrayList<String> getListArray(Context context, String tag, String attr, String ns, int resid, int index)
	{
		ArrayList<String> la = new ArrayList<String>();
		InputStream in = context.getResources().openRawResource(resid);
		try
		{
			XmlPullParser xp = Xml.newPullParser();
			xp.setInput(in, null);
			int n = 0;
			for (int ev = xp.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = xp.next())
			{
				if (ev != XmlPullParser.START_TAG || !xp.getName().equals(tag))
					continue;
				// n counts only start tags named tag, so index 2 picks the third such element, and
				// -1 keeps every one.
				if (index == -1 || index == n)
					la.add(xp.getAttributeValue(ns, attr));
				n++;
			}
			in.close();
		} catch (Exception e) {}
		return la;
	}
}
