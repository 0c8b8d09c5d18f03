/*
 * Callback that receives each complete statement the preprocessor emits.
 */
package lanvarex.preproc.exif;

public interface ICodeLineListener
{
	public void codeLine(String line);
}
