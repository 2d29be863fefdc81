package unnamed;

/** The markup that marks a bold part of a dialog body: the text between double asterisks (group 1). */
public final class BoldMarkupParser {
    public static final TextPattern pattern = new TextPattern("\\*\\*(.+?)\\*\\*");

    private BoldMarkupParser() {
    }
}
