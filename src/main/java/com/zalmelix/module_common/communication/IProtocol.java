/*
 * Command bound with setConnection, then run by execute.
 */
package com.zalmelix.module_common.communication;

/**
 * 协议基本信息
 */
public interface IProtocol {
    /**
     * 执行协议操作（包括协议编码、发送、接收、解码等）
     */
    void execute();

    void setConnection(IConnection conn);
}
