// Stand-in for the Baidu location SDK (com.baidu.location.BDAbstractLocationListener): receives fixes.
package com.baidu.location;

/** Called on the main thread with each fix of a LocationClient. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
