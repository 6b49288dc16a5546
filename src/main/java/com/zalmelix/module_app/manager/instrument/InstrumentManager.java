/*
 * Lazily creates one process-wide manager that owns one Instrument and one PcInstrument and
 * forwards auto-connect calls to them.
 */
package com.zalmelix.module_app.manager.instrument;

public class InstrumentManager {
    /**
     * Passed by Instrument when it builds its serial connection.
     */
    public static final int InstrumentType = 1;
    public static final int PCInstrumentType = 2;
    private Instrument mDeviceIns; // 设备实例，用于处理设备相关操作
    private PcInstrument pcDeviceIns;
    private static volatile InstrumentManager _instance;

    private InstrumentManager() {
        init();
    }

    /**
     * Double-checked locking on a volatile field, so concurrent first callers share one fully
     * built instance.
     */
    public static InstrumentManager Instance() {
        if (_instance == null) {
            synchronized (InstrumentManager.class) {
                if (_instance == null) {
                    _instance = new InstrumentManager();
                }
            }
        }

        return _instance;
    }

    /**
     * Public, so calling it again replaces both device objects and drops references to any open
     * connections they hold.
     */
    public void init() {
        mDeviceIns = new Instrument();

        pcDeviceIns = new PcInstrument();
    }

    public void autoConnect() {
        mDeviceIns.autoConnect();
    }

    public Instrument getMDeviceIns() {
        return mDeviceIns;
    }

    public PcInstrument getPCDeviceIns() { return pcDeviceIns; }

    public void autoPcConnect() { pcDeviceIns.autoConnect(); }
}
