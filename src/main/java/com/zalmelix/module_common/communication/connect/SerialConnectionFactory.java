/*
 * Opens a SerialConnection at a serial address, reusing the given connection when there is one.
 */
package com.zalmelix.module_common.communication.connect;

import com.zalmelix.module_common.communication.IConnection;
import com.zalmelix.module_common.communication.IConnectionFactory;
import com.zalmelix.module_common.communication.InstrumentAddress;

public class SerialConnectionFactory implements IConnectionFactory {
    /**
     * 连接串口
     *
     * @param address 连接地址信息
     * @param con     已有连接
     * @param type    类型 Android/PC
     * @return 连接
     */
    @Override
    public IConnection connect(InstrumentAddress address, IConnection con, int type) {
        // The passed connection must be a SerialConnection or null; type only matters when a new
        // one is created. An open connection is closed and reopened, and it is returned even if
        // the open fails, so callers should check isOpen.
        SerialConnection c = (SerialConnection) con;
        if (c == null) {
            c = new SerialConnection(type);
        }

        if (c.isOpen()) {
            c.close();
        }
        //格式化串口地址
        c.open(InstrumentAddress.CreateSerialAddress(address.getAddress()));
        return c;
    }


}
