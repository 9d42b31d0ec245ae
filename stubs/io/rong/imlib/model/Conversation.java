// Stands in for the RongCloud IM SDK (io.rong.imlib.model.Conversation): the conversation types; a
// type's name is the path segment of the conversation intent's data.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE("private"),
        GROUP("group"),
        CHATROOM("chatroom");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
