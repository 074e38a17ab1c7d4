/*
 * Four permission-request outcomes, each carrying a short name returned by getName; the last
 * covers a denial with never-ask-again.
 */
package com.obnolor.shida.main.constant;

public enum BxPermissionStatus {
    PermissionNone("None"),
    PermissionSuccess("Success"),
    PermissionFailure("Failure"),
    PermissionFailureWithAskNeverAgain("FailureWithAskNever");
    public String mName = "";

    private BxPermissionStatus(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
