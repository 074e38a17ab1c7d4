/*
 * Lists permission outcomes, each with a text name from getName; the public non-final mName can be
 * reassigned at runtime.
 */
package com.obnolor.shida.tq.constant;

public enum   BxPermissionStatus {
    PermissionNone("None"),
    PermissionSuccess("Success"),
    PermissionFailure("Failure"),
    PermissionFailureWithAskNeverAgain("FailureWithAskNever"),

    ;

    BxPermissionStatus(String name) {
        this.mName = name;
    }

    public String mName = "";

    public String getName() {
        return mName;
    }
}
