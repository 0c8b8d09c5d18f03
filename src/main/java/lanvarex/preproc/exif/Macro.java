/*
 * Tracks the conditional block opened by a "#begin" directive and closed by "#end". parse() is fed
 * each directive line and updates the active macro names. The isInMacroBlock methods let callers
 * ask whether any block is open, or whether it names one of their macros.
 */
package lanvarex.preproc.exif;

import java.util.regex.Pattern;

class Macro
{
	boolean isInMacroBlock()
	{
		return (_macros != null);
	}

	/**
	 * True only when a block is open and one of its names equals one of the given names; a null
	 * argument gives false.
	 */
	boolean isInMacroBlock(String... macrosIn)
	{
		boolean ret = false;

		if ((isInMacroBlock() == true) && 
			(macrosIn != null))
		{
			for (String mac : _macros)
			{
				for (String inMac : macrosIn)
				{
					if (inMac.equals(mac) == true)
					{
						ret = true;
						break;
					}
				}
			}
		}

		return ret;
	}

	void parse(String code) throws XParsing
	{
		// "#begin a, b" opens a block with names "a" and "b"; a second begin before an end throws.
		if (code.startsWith(BEGIN) == true)
		{
			if (isInMacroBlock() == true)
			{
				throw new XParsing("begin inside macro block.");
			}

			String def = code.substring(BEGIN.length());
			String[] macros = def.split(Pattern.quote(","));
			int len = macros.length;

			_macros = new String[len];

			for (int n = 0; n < len; ++n)
			{
				_macros[n] = macros[n].trim();
			}
		}
		else
		if (code.startsWith(END) == true)
		{
			_macros = null;
		}
		else
		{
			throw new XParsing("Unknown macro: " + code);
		}
	}

	private final String BEGIN = "#begin ";
	private final String END = "#end";
	/**
	 * Null means no block is open.
	 */
	private String[] _macros = null;
}
