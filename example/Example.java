import java.io.IOException;
import java.util.Arrays;

import lanvarex.preproc.exif.Preprocessor;
import lanvarex.preproc.exif.XParsing;

/**
 * Usage: Example comment lineEnd [macro...] < input; prints each statement on its own line.
 */
public class Example
{
	public static void main(String[] args) throws IOException,
												  XParsing
	{
		Preprocessor preprocessor = new Preprocessor(args[0],
													 args[1],
													 Arrays.copyOfRange(args, 2, args.length));

		preprocessor.process(System.in,
							 System.out::println);
	}
}
