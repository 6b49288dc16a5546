/*
 * An immutable pair of address and address type. The private constructor means instances come only
 * from the factory methods, and those fix the type.
 */
package com.zalmelix.module_common.communication;

/**
 * Where an instrument is reached: the address (a serial device path such as /dev/ttyS6) and its
 * type, which ConnectFactory uses to pick a connection factory.
 */
public class InstrumentAddress {
    /**
     * The type value that CreateSerialAddress sets.
     */
    public static final String SerialType = "serial";

    private final String address;
    private final String addressType;

    private InstrumentAddress(String address, String addressType) {
        this.address = address;
        this.addressType = addressType;
    }

    public static InstrumentAddress CreateSerialAddress(String portPath) {
        return new InstrumentAddress(portPath, SerialType);
    }

    public String getAddress() {
        return address;
    }

    public String getAddressType() {
        return addressType;
    }
}
