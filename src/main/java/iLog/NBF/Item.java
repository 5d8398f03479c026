/*
 * Holds a drawable resource id and a title string, set once by the constructor.
 */
package iLog.NBF;

class Item
{
	protected	int		_image;
	protected	String	_title;
	
	Item(int	img, String	title)
	{
		this._image = img;
		this._title = title;
	}
	
	public int getImage()
	{
		return _image;
	}
	
	public String getTitle()
	{
		return _title;
	}
}
