package iLog.NBF;

/**
 * Fixed pair of a drawable resource id and an HTML title string.
 */
class Item
{
	protected	int		_imgx;
	protected	String	_titlex;
	
	Item(int	img, String	title)
	{
		this._imgx = img;
		this._titlex = title;
	}
	
	public int getImage()
	{
		return _imgx;
	}
	
	public String getTitle()
	{
		return _titlex;
	}
}
