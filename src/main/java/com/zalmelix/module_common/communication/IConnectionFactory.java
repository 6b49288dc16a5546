/*
 * Yields a usable connection for an address, reusing one when given.
 */
package com.zalmelix.module_common.communication;

public interface IConnectionFactory {
    IConnection connect(InstrumentAddress address, IConnection con, int type);
}
