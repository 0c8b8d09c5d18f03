// Stand-in for the maker's module lanvarex.rafc: empty, since the library calls nothing in it.
module lanvarex.rafc
{
}
