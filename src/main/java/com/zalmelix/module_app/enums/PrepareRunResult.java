/*
 * Pairs a can-run flag with an optional array of messages.
 */
package com.zalmelix.module_app.enums;

public class PrepareRunResult{
    private String[] messages;
    private boolean canRun;

    public PrepareRunResult(){}
    /**
     * A null or empty array leaves messages null, so callers see null rather than a zero-length
     * array.
     */
    public PrepareRunResult(boolean canRun, String[] messages){
        if(messages != null && messages.length > 0) {
            setMessages(messages);
        }

        setCanRun(canRun);
    }
    /**
     * A single message always means the run is refused.
     */
    public PrepareRunResult(String message) {
        setMessages(new String[]{message});
        setCanRun(false);
    }

    public String[] getMessages() {
        return messages;
    }

    public void setMessages(String[] messages) {
        this.messages = messages;
    }

    public boolean isCanRun() {
        return canRun;
    }

    public void setCanRun(boolean canRun) {
        this.canRun = canRun;
    }
}
