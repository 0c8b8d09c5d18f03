/*
 * Checks Preprocessor by feeding it UTF-8 text and comparing the statements it emits, collected in
 * order by the helper, against expected lists.
 */
package lanvarex.preproc.exif;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.expectThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.testng.annotations.Test;

public class PreprocessorTest
{
	@Test
	public void joinsStatementsAndDropsComments() throws Exception
	{
		List<String> lines = process(new Preprocessor("//", ";"),
									 "// a comment\nint a;\n  a =\n\t1;\nb = 2;\ntail");

		// The trailing "tail" has no ";" so it is not emitted, and a statement split across lines
		// comes out joined by single spaces.
		assertEquals(lines, List.of("int a", "a = 1", "b = 2"));
	}

	@Test
	public void passesOnlyBlocksNamingAMacro() throws Exception
	{
		String text = "#begin A, B\nx;\n#end\n#begin C\ny\nz;\n#end\nw;";

		// Macro B admits the block naming A, B, while the C block is dropped either way.
		assertEquals(process(new Preprocessor("//", ";", "B"), text), List.of("x", "w"));
		assertEquals(process(new Preprocessor("//", ";"), text), List.of("w"));
	}

	@Test
	public void badDirectivesRaiseXParsing()
	{
		// A #begin naming no macro, or a nested #begin, must throw XParsing.
		expectThrows(XParsing.class, () -> process(new Preprocessor("//", ";"), "#begin\nx;"));
		expectThrows(XParsing.class, () -> process(new Preprocessor("//", ";"), "#begin A\n#begin B\n#end"));
	}

	private List<String> process(Preprocessor preprocessor, String text) throws Exception
	{
		List<String> lines = new ArrayList<>();

		preprocessor.process(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), lines::add);

		return lines;
	}
}
