/*
 * Plain carrier for a login request: a type code, a user name and a password, all filled through
 * setters without checks.
 */
package com.zalmelix.module_app.viewModel.login;

/**
 * EventBus message from the PC link; type 5 (MessageType.UppLogin) asks to log in the named user.
 */
public class UpperLoginMessage {
    /**
     * Receivers compare this against their message type codes; it is 0 until set.
     */
    private int messageType;
    private String userName;
    private String password;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
