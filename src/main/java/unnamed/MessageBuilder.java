/*
 * Builder around a mutable message spawned from an immutable default instance. Edits go to
 * instance, and buildPartial freezes that instance in place through the schema registry and
 * returns it. ensureMutable must run before any further edit: it swaps in a fresh mutable copy
 * merged from the frozen one. build adds a check that the message is initialized and throws
 * IncompleteMessageException otherwise. clone hands the frozen instance to a new builder, so both
 * share it until one of them calls ensureMutable.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;

    public MessageBuilder(ProtoMessage protoMessage) {
        this.defaultInstance = protoMessage;
        // A mutable default is rejected, because the builder needs an immutable template from
        // which to spawn fresh mutable instances.
        if (!protoMessage.isMutable()) {
            this.instance = protoMessage.newMutableInstance();
        } else {
            ErrorReporter.fail("Default instance must be immutable.");
            throw null;
        }
    }

    public final ProtoMessage buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        ProtoMessage protoMessage = this.instance;
        protoMessage.getClass();
        SchemaRegistry schemaRegistry = SchemaRegistry.DEFAULT;
        schemaRegistry.getClass();
        schemaRegistry.schemaFor(protoMessage.getClass()).makeImmutable(protoMessage);
        protoMessage.seal();
        return this.instance;
    }

    public final ProtoMessage build() {
        ProtoMessage buildPartial = buildPartial();
        buildPartial.getClass();
        if (!ProtoMessage.isInitialized(buildPartial, true)) {
            throw new IncompleteMessageException();
        }
        return buildPartial;
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            ProtoMessage newMutableInstance = this.defaultInstance.newMutableInstance();
            ProtoMessage protoMessage = this.instance;
            SchemaRegistry schemaRegistry = SchemaRegistry.DEFAULT;
            schemaRegistry.getClass();
            schemaRegistry.schemaFor(newMutableInstance.getClass()).mergeFrom(newMutableInstance, protoMessage);
            this.instance = newMutableInstance;
        }
    }

    @Override
    public final Object clone() {
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.dynamicMethod(5);
        messageBuilder.instance = buildPartial();
        return messageBuilder;
    }
}
