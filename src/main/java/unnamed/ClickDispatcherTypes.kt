package unnamed

/*
 * ClickDispatcher kinds 16, 18 and 21 (no caller builds them): two sheets closed by a button, and a
 * list row whose model takes the click.
 */

/** A sheet of options that a button closes. */
interface OptionsSheetDialog {
    fun close()
}

/** A details sheet that a button closes. */
interface DetailsSheetDialog {
    fun close()
}

/** A row's model: what a click on it does. */
class RowModel(@JvmField val onClick: () -> Unit)

/** A list row holder over its [row]. */
class ItemRowHolder(@JvmField val row: Row) {
    /** A bound row: its [model]. */
    class Row(@JvmField val model: Any)
}
