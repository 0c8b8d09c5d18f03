/*
 * Turns a line-based text stream into statements for an ICodeLineListener. Lines are trimmed and
 * lines starting with the comment prefix are dropped. Lines starting with "#" go to Macro. Other
 * lines are joined with single spaces until one ends with the line terminator. The joined
 * statement is emitted only outside a block, or when the block names one of the configured macros.
 */
package lanvarex.preproc.exif;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Preprocessor
{
	public Preprocessor(String comment,
						String lineEnd,
						String... macros)
	{
		_comment = comment;
		_lineEnd = lineEnd;
		_macros = macros;
	}

	public void process(InputStream inStream, 
						ICodeLineListener listener) throws IOException,
														   XParsing
	{
		getText(inStream,
				listener);
	}

	private void getText(InputStream stream,
						 ICodeLineListener listener) throws IOException,
															XParsing
	{
		DataInputStream in = new DataInputStream(stream);
		// Bytes are decoded with the platform default charset.
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		String strLine;
		StringBuilder statement = new StringBuilder();

		while ((strLine = br.readLine()) != null)
		{
			// Trimming first means indented comments, directives and terminators are still
			// recognised.
			strLine = strLine.trim();

			if (strLine.startsWith(_comment) == true)
			{
				continue;
			}
			else
			if (strLine.startsWith("#") == true)
			{
				_macro.parse(strLine);
			}
			else
			{
				// With terminator ";", the lines "a = 1" and "+ 2;" become "a = 1 + 2". Text left
				// without a terminator at end of input is never emitted.
				boolean endsWithLineEnd = strLine.endsWith(_lineEnd);
				
				if (endsWithLineEnd == true)
				{
					strLine = strLine.substring(0, strLine.length() - _lineEnd.length());
				}

				if (statement.length() > 0)
				{
					statement.append(" ");
				}

				statement.append(strLine);
				
				if (endsWithLineEnd == true)
				{
					if ((_macro.isInMacroBlock() == false) ||
						(_macro.isInMacroBlock(_macros) == true))
					{
						listener.codeLine(statement.toString());
					}

					// A fresh builder is made even when the statement was suppressed.
					statement = new StringBuilder();
				}
			}
		}
	}

	private final String _comment;
	private final String _lineEnd;
	private final Macro _macro = new Macro();
	private final String[] _macros;
}
