package com.player.control.base;

/**
 * An action for the screen: 1 loading, 2 dismiss, 3 toast, 4 complete, 5 failure, with its message.
 */
public class BaseActionEvent {
    private final int action;
    /**
     * Null until setMessage is called, so readers must allow for an action with no message.
     */
    private String message;

    public BaseActionEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
