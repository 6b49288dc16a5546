/*
 * Declares the command for ProtocolTypes.ClearRunTime. Its executeLogic step holds no statements,
 * so running it reads and stores nothing, and the ok field is never written.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;

public class ClearRunTimeProtocol extends BaseProtocol{
    private String ok;

    public ClearRunTimeProtocol() {
        this(ProtocolTypes.ClearRunTime);
    }

    public ClearRunTimeProtocol(ProtocolTypes protocol) {
        super(protocol);
    }


    @Override
    protected void executeLogic() {

    }
}
