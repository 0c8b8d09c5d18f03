/**
 * Exports the preprocessor package and requires the rafc and TestNG modules.
 */
module lanvarex.preproc
{
    exports lanvarex.preproc.exif;

    requires lanvarex.rafc;
    requires org.testng;
}
