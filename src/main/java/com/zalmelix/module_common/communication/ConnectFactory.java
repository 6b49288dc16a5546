package com.zalmelix.module_common.communication;

import com.zalmelix.module_common.communication.connect.SerialConnectionFactory;

import org.apache.commons.lang3.NotImplementedException;

/**
 * Picks a connection factory by the address type.
 */
public class ConnectFactory {
    //serial连接工厂
    private static SerialConnectionFactory _serialFactory = new SerialConnectionFactory();

    /**
     * 连接操作
     * @param address 连接地址信息
     * @param con 已有连接
     * @param type 类型 Android/PC
     * @return 连接
     */
    public static IConnection connect(InstrumentAddress address, IConnection con, int type) {
        // A null address or address type throws NullPointerException here.
        if (address.getAddressType().equals("serial")) {
            //查找 串口连接 对应的连接对象
            return _serialFactory.connect(address, con, type);
        }

        // Any type other than "serial" fails, with the type as the message.
        throw new NotImplementedException(address.getAddressType());
    }
}
