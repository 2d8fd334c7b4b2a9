/*
 * Holds the options for filtering conversations: integer lists of marks and of conversation types,
 * an unread-only flag, an integer pinned filter and an IsNullFromJava flag. It has no logic beyond
 * storing, returning and printing these values, and nothing checks or limits them. Fields are
 * package-private, so code in this package can reach them directly as well as through the getters
 * and setters.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenConversationFilterOption {

    /**
     * Null until set, since the no-argument constructor assigns nothing.
     */
    ArrayList<Integer> Marks;

    ArrayList<Integer> ConversationTypes;

    boolean IsOnlyUnreadConversation;

    int PinnedFilter;

    boolean IsNullFromJava;

    /**
     * Leaves both lists null, both booleans false and PinnedFilter at 0.
     */
    public ZIMGenConversationFilterOption() {

    }

    public ZIMGenConversationFilterOption(
            ArrayList<Integer> marks,
            ArrayList<Integer> conversationTypes,
            boolean isOnlyUnreadConversation,
            int pinnedFilter,
            boolean isNullFromJava) {
        // The lists are kept by reference, so later changes to the caller's lists show up here.
        this.Marks = marks;
        this.ConversationTypes = conversationTypes;
        this.IsOnlyUnreadConversation = isOnlyUnreadConversation;
        this.PinnedFilter = pinnedFilter;
        this.IsNullFromJava = isNullFromJava;
    }

    public ArrayList<Integer> getMarks() {
        return Marks;
    }

    public void setMarks(ArrayList<Integer> marks) {
        this.Marks = marks;
    }

    public ArrayList<Integer> getConversationTypes() {
        return ConversationTypes;
    }

    public void setConversationTypes(ArrayList<Integer> conversationTypes) {
        this.ConversationTypes = conversationTypes;
    }

    public boolean getIsOnlyUnreadConversation() {
        return IsOnlyUnreadConversation;
    }

    public void setIsOnlyUnreadConversation(boolean isOnlyUnreadConversation) {
        this.IsOnlyUnreadConversation = isOnlyUnreadConversation;
    }

    public int getPinnedFilter() {
        return PinnedFilter;
    }

    public void setPinnedFilter(int pinnedFilter) {
        this.PinnedFilter = pinnedFilter;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    @Override
    public String toString() {
        // A null list prints as "null" through string concatenation.
        return "ZIMGenConversationFilterOption{" +
                "Marks=" + Marks + "," +
                "ConversationTypes=" + ConversationTypes + "," +
                "IsOnlyUnreadConversation=" + IsOnlyUnreadConversation + "," +
                "PinnedFilter=" + PinnedFilter + "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
