package unnamed;

/**
 * A message of the protobuf-lite copy, as its writers see it: its encoded size comes from the
 * schema that also writes its body.
 */
public interface ProtoListHelper {

    /** Number of bytes the message takes when written by this schema. */
    int size(MessageFactory schema);
}
