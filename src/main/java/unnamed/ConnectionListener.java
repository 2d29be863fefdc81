package unnamed;

/** The connection callbacks and the connection failure listener a Play services client is built with. */
public interface ConnectionListener {
}
