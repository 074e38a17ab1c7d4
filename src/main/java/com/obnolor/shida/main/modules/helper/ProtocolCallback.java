package com.obnolor.shida.main.modules.helper;

/**
 * Told when the user agrees to the privacy protocol on first start.
 */
public interface ProtocolCallback {
    void onAgreeClick();
}
