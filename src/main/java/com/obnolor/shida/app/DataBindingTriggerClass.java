/*
 * Marker class carrying the BindingBuildInfo annotation and no members.
 */
package com.obnolor.shida.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
