/*
 * Mutable pair of strings, both initialised to empty strings rather than null.
 */
package unnamed;

public final class TextPair {
	public String first;
	public String second;

	{
		first = "";
		second = "";
	}

	public TextPair() {
	}
}
