/*
 * Checked exception thrown for malformed or unknown directives.
 */
package lanvarex.preproc.exif;

public class XParsing extends Exception
{
	public XParsing()
	{
	}

	public XParsing(String msg)
	{
		super(msg);
	}
}
