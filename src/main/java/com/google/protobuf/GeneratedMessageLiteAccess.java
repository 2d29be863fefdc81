package com.google.protobuf;

/**
 * Accessor for GeneratedMessageLite package-private members read by the app's copied message-info
 * factory (TaskActions' MessageInfoLookup): a message class's registered default instance and the
 * message info that instance builds.
 */
public final class GeneratedMessageLiteAccess {

    private GeneratedMessageLiteAccess() {
    }

    /** The default instance registered for a generated message class (loading the class first). */
    public static GeneratedMessageLite<?, ?> getDefaultInstance(Class<? extends GeneratedMessageLite> messageType) {
        return GeneratedMessageLite.getDefaultInstance((Class<GeneratedMessageLite<?, ?>>) (Class) messageType);
    }

    /** The message info the instance builds (its BUILD_MESSAGE_INFO method). */
    public static Object buildMessageInfo(GeneratedMessageLite<?, ?> message) throws Exception {
        return message.buildMessageInfo();
    }
}
